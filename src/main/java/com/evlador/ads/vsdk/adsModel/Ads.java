/*
 * Ads holds one block of ad settings that Gson reads from the JSON keys in the annotations, and it
 * can be passed between Android components as a Parcel. The Parcel constructor and writeToParcel
 * handle delayRange, adsStatus and the adsVast list, writing and reading them in that same order.
 * The adsV and adsH members are reached through their getters and setters.
 */
package com.evlador.ads.vsdk.adsModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ads implements Parcelable {

    @SerializedName("delay_range")
    private String delayRange = "";

    public AdsV getAdsV() {
        return adsV;
    }

    public void setAdsV(AdsV adsV) {
        this.adsV = adsV;
    }

    @SerializedName("ads_v")
    private AdsV adsV;


    public AdsH getAdsH() {
        return adsH;
    }

    public void setAdsH(AdsH adsH) {
        this.adsH = adsH;
    }

    @SerializedName("ads_h")
    private AdsH adsH;

    @SerializedName("ads_vast")
    private List<AdsVastItem> adsVast;

    @SerializedName("ads_status")
    private String adsStatus = "";

    /**
     * Reads the values in exactly the order writeToParcel writes them: two strings, then the typed
     * list. A change on one side must be made on the other, or each later value lands in the wrong
     * field.
     */
    public Ads(Parcel in) {
      delayRange = in.readString();
        adsStatus = in.readString();
        // The list is rebuilt item by item with AdsVastItem.CREATOR, and it comes back null if a
        // null list was written.
        adsVast = in.createTypedArrayList(AdsVastItem.CREATOR);
    }

    public static final Creator<Ads> CREATOR = new Creator<Ads>() {
        @Override
        public Ads createFromParcel(Parcel in) {
            return new Ads(in);
        }

        @Override
        public Ads[] newArray(int size) {
            return new Ads[size];
        }
    };

    public String getDelayRange() {
        return delayRange;
    }

    public String getAdsStatus() {
        return adsStatus;
    }

    public List<AdsVastItem> getAdsVast() {
        return adsVast;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(delayRange);
        dest.writeString(adsStatus);
        // writeTypedList accepts a null list and marks it so that createTypedArrayList returns
        // null for it.
        dest.writeTypedList(adsVast);
    }
}
