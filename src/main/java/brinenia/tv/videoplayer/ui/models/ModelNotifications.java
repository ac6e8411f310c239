/*
 * Holds one notification record, which Gson can fill from JSON or code can assemble through the
 * nested Builder. Seven fields take their JSON keys from @SerializedName. The fields isreminder,
 * isvideo, vdo_url and push carry no annotation, so their keys follow whatever Gson field naming
 * policy is in use. The seven annotated fields have getters but no setters, so they get values
 * only from Builder.build or deserialization, while the other four also have setters.
 */
package brinenia.tv.videoplayer.ui.models;

import com.google.gson.annotations.SerializedName;

public class ModelNotifications {

    /**
     * A primitive boolean, so it reads false when never set or when the JSON lacks its key.
     */
    private boolean isreminder;

    public boolean isIsreminder() {
        return isreminder;
    }

    public void setIsreminder(boolean isreminder) {
        this.isreminder = isreminder;
    }
    private String isvideo;
    private String vdo_url;

    public String getIsvideo() {
        return isvideo;
    }

    public void setIsvideo(String isvideo) {
        this.isvideo = isvideo;
    }

    public String getVdo_url() {
        return vdo_url;
    }

    public void setVdo_url(String vdo_url) {
        this.vdo_url = vdo_url;
    }

    /**
     * Collects values through chained with* calls, each of which returns this, and copies them all
     * at once in build. Any field never set stays null, or false for isreminder.
     */
    public static class Builder {

        private String isvideo;
        private String vdo_url;
        private String mId;
        private String mImgUrl;
        private String mIsimage;
        private String mMsg;
        private String mPopup;
        private String mTicker;
        private String mTitle;

        private String push;
        private boolean isreminder;

        /**
         * Sets the reminder flag that build copies into isreminder.
         */
        public ModelNotifications.Builder withIsremainder(boolean id) {
            this.isreminder = id;
            return this;
        }

        public ModelNotifications.Builder withIspush(String id) {
            this.push = id;
            return this;
        }
        public ModelNotifications.Builder withIsvideo(String id) {
            this.isvideo = id;
            return this;
        }

        public ModelNotifications.Builder withvdo_url(String id) {
            this.vdo_url = id;
            return this;
        }

        public ModelNotifications.Builder withId(String id) {
            this.mId = id;
            return this;
        }

        public ModelNotifications.Builder withImgUrl(String imgUrl) {
            this.mImgUrl = imgUrl;
            return this;
        }

        public ModelNotifications.Builder withIsimage(String isimage) {
            this.mIsimage = isimage;
            return this;
        }

        public ModelNotifications.Builder withMsg(String msg) {
            this.mMsg = msg;
            return this;
        }

        public ModelNotifications.Builder withPopup(String popup) {
            this.mPopup = popup;
            return this;
        }

        public ModelNotifications.Builder withTicker(String ticker) {
            this.mTicker = ticker;
            return this;
        }

        public ModelNotifications.Builder withTitle(String title) {
            this.mTitle = title;
            return this;
        }

        /**
         * Each call makes a new instance from the builder's current values. One builder can
         * therefore yield several objects, and later with* calls leave objects already built
         * unchanged. The nested class may write the outer private fields directly, which is how
         * the getter-only fields receive values.
         */
        public ModelNotifications build() {
            ModelNotifications modelNotifications = new ModelNotifications();
            modelNotifications.mId = mId;
            modelNotifications.mImgUrl = mImgUrl;
            modelNotifications.mIsimage = mIsimage;
            modelNotifications.mMsg = mMsg;
            modelNotifications.mPopup = mPopup;
            modelNotifications.mTicker = mTicker;
            modelNotifications.mTitle = mTitle;
            modelNotifications.push = push;
            modelNotifications.isreminder = isreminder; modelNotifications.isvideo = isvideo; modelNotifications.vdo_url = vdo_url;
            return modelNotifications;
        }
    }

    @SerializedName("id")
    private String mId;
    @SerializedName("img_url")
    private String mImgUrl;
    @SerializedName("isimage")
    private String mIsimage;
    @SerializedName("msg")
    private String mMsg;
    @SerializedName("popup")
    private String mPopup;
    @SerializedName("ticker")
    private String mTicker;
    @SerializedName("title")
    private String mTitle;

    public String getId() {
        return mId;
    }

    public String getImgUrl() {
        return mImgUrl;
    }

    public String getIsimage() {
        return mIsimage;
    }

    public String getMsg() {
        return mMsg;
    }

    public String getPopup() {
        return mPopup;
    }

    public String getTicker() {
        return mTicker;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getPush() {
        return push;
    }

    public void setPush(String push) {
        this.push = push;
    }

    private String push;


    /**
     * Prints every field except isreminder, each value wrapped in single quotes, so an unset field
     * shows as 'null'. For example, a built object given only withId("7") prints starting with
     * ModelNotifications{mId='7', mImgUrl='null'.
     */
    @Override
    public String toString() {
        return "ModelNotifications{" +
                "mId='" + mId + '\'' +
                ", mImgUrl='" + mImgUrl + '\'' +
                ", mIsimage='" + mIsimage + '\'' +
                ", mMsg='" + mMsg + '\'' +
                ", mPopup='" + mPopup + '\'' +
                ", mTicker='" + mTicker + '\'' +
                ", mTitle='" + mTitle + '\'' +
                ", isvideo='" + isvideo + '\'' +
                ", vdo_url='" + vdo_url + '\'' +
                ", push='" + push + '\'' +
                '}';
    }
}
