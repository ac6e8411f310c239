/*
 * AdsH maps the JSON keys "Full", "Xstream" and "CodeMode" onto three strings, and callers can
 * replace each of them through its setter. The Parcel constructor and writeToParcel carry the
 * three values in the order xstream, codeMode, full.
 */
package com.evlador.ads.vsdk.adsModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AdsH implements Parcelable {
    @SerializedName("Full")
    private String full;

    @SerializedName("Xstream")
    private String xstream;

    @SerializedName("CodeMode")
    private String codeMode;

    /**
     * The read order is xstream, codeMode, full, which is not the declaration order. It must match
     * writeToParcel, and a null string comes back as null.
     */
    public AdsH(Parcel in) {
        xstream = in.readString();
        codeMode = in.readString();
        full = in.readString();
    }

    public static final Creator<AdsH> CREATOR = new Creator<AdsH>() {
        @Override
        public AdsH createFromParcel(Parcel in) {
            return new AdsH(in);
        }

        @Override
        public AdsH[] newArray(int size) {
            return new AdsH[size];
        }
    };

    public String getFull() {
        return full;
    }

    public String getXstream() {
        return xstream;
    }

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
        // If this order changes, the constructor must change with it, because all three values are
        // strings and would load into the wrong fields without any error.
        dest.writeString(xstream);
        dest.writeString(codeMode);
        dest.writeString(full);
    }
}
