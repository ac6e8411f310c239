/*
 * AdsVastItem is one entry of the ads_vast list. It holds string settings, a nested VastData and
 * two state fields, doNotPlayUntil and isAdsPlayedSuccessfully, which callers change through
 * setters. The Parcel constructor and writeToParcel share one fixed order for all ten fields, so
 * an item handed between components keeps its parsed values and its current state. toString prints
 * every field for logging.
 */
package com.evlador.ads.vsdk.adsModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AdsVastItem implements Parcelable {
    @SerializedName("vast_type")
    private String vastType = "";

    @SerializedName("vast_priority")
    private String vastPriority = "";

    @SerializedName("vast_status")
    private String vastStatus = "";

    @SerializedName("vast_url")
    private String vastUrl = "";

    @SerializedName("vast_data")
    private VastData vastData;

    @SerializedName("vast_max_retry")
    private String vastMaxRetry = "";

    @SerializedName("vast_id")
    private String vastId = "";

    @SerializedName("vast_delay")
    private String vastDelay = "";

    /**
     * This is a long timestamp-like value, not a string like the other settings. It starts at -1
     * and travels through the parcel with writeLong and readLong.
     */
    @SerializedName("doNotPlayUntil")
    private long doNotPlayUntil = -1;

    /**
     * This flag travels through the parcel as a single byte, because the code has no boolean
     * write.
     */
    @SerializedName("isAdsPlayedSuccessfully")
    private boolean isAdsPlayedSuccessfully = false;

    public boolean isAdsPlayedSuccessfully() {
        return isAdsPlayedSuccessfully;
    }

    public void setAdsPlayedSuccessfully(boolean adsPlayedSuccessfully) {
        isAdsPlayedSuccessfully = adsPlayedSuccessfully;
    }

    /**
     * Reads the fields in the same order as writeToParcel: four strings, the nested VastData,
     * three strings, a long, then a byte. Moving any one of these calls shifts every value after
     * it.
     */
    public AdsVastItem(Parcel in) {
        vastType = in.readString();
        vastPriority = in.readString();
        vastStatus = in.readString();
        vastUrl = in.readString();
        // VastData's class loader lets the Parcel resolve the class name that writeParcelable
        // stored. A null vastData comes back as null.
        vastData = in.readParcelable(VastData.class.getClassLoader());
        vastMaxRetry = in.readString();
        vastId = in.readString();
        vastDelay = in.readString();
        doNotPlayUntil = in.readLong();
        // Any nonzero byte counts as true. The writer only ever stores 1 or 0.
        isAdsPlayedSuccessfully = in.readByte() != 0;
    }

    public static final Creator<AdsVastItem> CREATOR = new Creator<AdsVastItem>() {
        @Override
        public AdsVastItem createFromParcel(Parcel in) {
            return new AdsVastItem(in);
        }

        @Override
        public AdsVastItem[] newArray(int size) {
            return new AdsVastItem[size];
        }
    };

    /**
     * Returns the same static CREATOR instance, for callers that use a getter.
     */
    public static Creator<AdsVastItem> getCREATOR() {
        return CREATOR;
    }

    public String getVastType() {
        return vastType;
    }

    public String getVastPriority() {
        return vastPriority;
    }

    public String getVastStatus() {
        return vastStatus;
    }

    public String getVastUrl() {
        return vastUrl;
    }

    public VastData getVastData() {
        return vastData;
    }

    public String getVastMaxRetry() {
        return vastMaxRetry;
    }

    public void setVastType(String vastType) {
        this.vastType = vastType;
    }

    public void setVastPriority(String vastPriority) {
        this.vastPriority = vastPriority;
    }

    public void setVastStatus(String vastStatus) {
        this.vastStatus = vastStatus;
    }

    public void setVastUrl(String vastUrl) {
        this.vastUrl = vastUrl;
    }

    public void setVastData(VastData vastData) {
        this.vastData = vastData;
    }

    public void setVastMaxRetry(String vastMaxRetry) {
        this.vastMaxRetry = vastMaxRetry;
    }

    public String getVastId() {
        return vastId;
    }

    public String getVastDelay() {
        return vastDelay;
    }

    public void setVastId(String vastId) {
        this.vastId = vastId;
    }

    public void setVastDelay(String vastDelay) {
        this.vastDelay = vastDelay;
    }

    public long getDoNotPlayUntil() {
        return doNotPlayUntil;
    }

    public void setDoNotPlayUntil(long doNotPlayUntil) {
        this.doNotPlayUntil = doNotPlayUntil;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(vastType);
        dest.writeString(vastPriority);
        dest.writeString(vastStatus);
        dest.writeString(vastUrl);
        // writeParcelable writes the class name before the VastData fields and passes the flags
        // down to VastData.writeToParcel.
        dest.writeParcelable(vastData, flags);
        dest.writeString(vastMaxRetry);
        dest.writeString(vastId);
        dest.writeString(vastDelay);
        dest.writeLong(doNotPlayUntil);
        // true is stored as 1 and false as 0, which the constructor turns back into a boolean with
        // != 0.
        dest.writeByte((byte) (isAdsPlayedSuccessfully ? 1 : 0));
    }

    @Override
    public String toString() {
        // doNotPlayUntil is printed in quotes like the string fields, so a value of -1 appears as
        // doNotPlayUntil='-1'. vastData is added through its own toString, or shows as null.
        return "AdsVastItem{" +
                "vastType='" + vastType + '\'' +
                ", vastPriority='" + vastPriority + '\'' +
                ", vastStatus='" + vastStatus + '\'' +
                ", vastUrl='" + vastUrl + '\'' +
                ", vastData=" + vastData +
                ", vastMaxRetry='" + vastMaxRetry + '\'' +
                ", vastId='" + vastId + '\'' +
                ", vastDelay='" + vastDelay + '\'' +
                ", doNotPlayUntil='" + doNotPlayUntil + '\'' +
                ", isAdsPlayedSuccessfully=" + isAdsPlayedSuccessfully +
                '}';
    }
}
