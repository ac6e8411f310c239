/*
 * VastAdResponse is the top-level wrapper that Gson fills from the "ads" key. Its parcel methods
 * hand the single Ads field to Ads' own writeToParcel and CREATOR through writeParcelable and
 * readParcelable.
 */
package com.evlador.ads.vsdk.adsModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class VastAdResponse implements Parcelable {

    @SerializedName("ads")
    private Ads ads;

    public VastAdResponse(Parcel in) {
        // Ads' class loader lets the Parcel resolve the class name stored by writeParcelable. A
        // null ads field round-trips as null.
        ads = in.readParcelable(Ads.class.getClassLoader());
    }

    public static final Creator<VastAdResponse> CREATOR = new Creator<VastAdResponse>() {
        @Override
        public VastAdResponse createFromParcel(Parcel in) {
            return new VastAdResponse(in);
        }

        @Override
        public VastAdResponse[] newArray(int size) {
            return new VastAdResponse[size];
        }
    };

    public Ads getAds() {
        return ads;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      // The flags are passed down to Ads.writeToParcel, and a null ads is written so that it reads
      // back as null.
      dest.writeParcelable(ads,flags);
    }
}
