/*
 * Holds seven DNS strings, named for auth, catchup, EPG, live, movie, series and main, plus a
 * title. Gson fills them from the JSON keys given in @SerializedName, or callers fill them through
 * the nested Builder. There are no setters, so after construction the values change only through
 * Gson reflection or by building a new object. build() copies the Builder's current fields into a
 * fresh DnsModel.
 */
package brinenia.tv.videoplayer.ui.models;

import com.google.gson.annotations.SerializedName;

public class DnsModel {

    @SerializedName("auth_dns")
    private String mAuthDns;
    @SerializedName("catchup_dns")
    private String mCatchupDns;
    @SerializedName("dns_title")
    private String mDnsTitle;
    @SerializedName("epg_dns")
    private String mEpgDns;
    @SerializedName("live_dns")
    private String mLiveDns;
    private String mMainDns;
    @SerializedName("movie_dns")
    private String mMovieDns;
    @SerializedName("series_dns")
    private String mSeriesDns;

    public String getAuthDns() {
        return mAuthDns;
    }

    public String getCatchupDns() {
        return mCatchupDns;
    }

    public String getDnsTitle() {
        return mDnsTitle;
    }

    public String getEpgDns() {
        return mEpgDns;
    }

    public String getLiveDns() {
        return mLiveDns;
    }

    public String getMainDns() {
        return mMainDns;
    }

    public String getMovieDns() {
        return mMovieDns;
    }

    public String getSeriesDns() {
        return mSeriesDns;
    }

    /**
     * Fluent builder: each with* call stores one value and returns the same Builder, so calls
     * chain; any field never set stays null in the built model.
     */
    public static class Builder {

        private String mAuthDns;
        private String mCatchupDns;
        private String mDnsTitle;
        private String mEpgDns;
        private String mLiveDns;
        private String mMainDns;
        private String mMovieDns;
        private String mSeriesDns;

        public Builder withAuthDns(String val) {
            mAuthDns = val;
            return this;
        }

        public Builder withCatchupDns(String val) {
            mCatchupDns = val;
            return this;
        }

        public Builder withDnsTitle(String val) {
            mDnsTitle = val;
            return this;
        }

        public Builder withEpgDns(String val) {
            mEpgDns = val;
            return this;
        }

        public Builder withLiveDns(String val) {
            mLiveDns = val;
            return this;
        }

        public Builder withMainDns(String val) {
            mMainDns = val;
            return this;
        }

        public Builder withMovieDns(String val) {
            mMovieDns = val;
            return this;
        }

        public Builder withSeriesDns(String val) {
            mSeriesDns = val;
            return this;
        }

        /**
         * Copies the current values into a new object, so one Builder can produce several models,
         * and later with* calls do not alter models already built.
         */
        public DnsModel build() {
            DnsModel DnsModel = new DnsModel();
            DnsModel.mAuthDns = mAuthDns;
            DnsModel.mCatchupDns = mCatchupDns;
            DnsModel.mDnsTitle = mDnsTitle;
            DnsModel.mEpgDns = mEpgDns;
            DnsModel.mLiveDns = mLiveDns;
            DnsModel.mMainDns = mMainDns;
            DnsModel.mMovieDns = mMovieDns;
            DnsModel.mSeriesDns = mSeriesDns;
            return DnsModel;
        }

    }

}
