/*
 * AdsV has the same shape as AdsH: three strings filled from the JSON keys "Full", "Xstream" and
 * "CodeMode", with getters and setters. It is parcelled field by field in the order xstream,
 * codeMode, full, even though the fields are declared in a different order.
 */
package com.evlador.ads.vsdk.adsModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AdsV implements Parcelable {
    @SerializedName("Full")
    private String full;

    /**
     * Reads xstream, codeMode, full in the order writeToParcel writes them, even though xstream
     * and codeMode are declared further down the class.
     */
    public AdsV(Parcel in) {
        xstream = in.readString();
        codeMode = in.readString();
        full = in.readString();
    }

    public static final Creator<AdsV> CREATOR = new Creator<AdsV>() {
        @Override
        public AdsV createFromParcel(Parcel in) {
            return new AdsV(in);
        }

        @Override
        public AdsV[] newArray(int size) {
            return new AdsV[size];
        }
    };

    public String getFull() {
        return full;
    }
    @SerializedName("Xstream")
    private String xstream;

    public String getXstream() {
        return xstream;
    }
    @SerializedName("CodeMode")
    private String codeMode;

    public String getCodeMode() {
        return codeMode;
    }

    public void setCodeMode(String codeMode) {
        this.codeMode = codeMode;
    }

    public void setFull(String full) {
        this.full = full;
    }

    public void setXstream(String xstream) {
        this.xstream = xstream;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the Parcel constructor. Since every value is a string, a mismatch
        // only shows up as swapped values.
        dest.writeString(xstream);
        dest.writeString(codeMode);
        dest.writeString(full);
    }
}
