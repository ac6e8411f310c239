/*
 * VastData holds sixteen strings describing the device, the network, the app, consent and size,
 * filled by Gson from snake_case keys. It has getters but no setters, so its values come only from
 * Gson, from the field initialisers or from a Parcel. The Parcel constructor and writeToParcel
 * handle all sixteen fields in declaration order.
 */
package com.evlador.ads.vsdk.adsModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class VastData implements Parcelable {

    @SerializedName("device_model")
    private String deviceModel = "";

    @SerializedName("device_id")
    private String deviceId = "";

    /**
     * ip and isp sit next to each other and are both strings. If their parcel order is swapped in
     * only one method, each value lands in the other field without any error.
     */
    @SerializedName("ip")
    private String ip = "";

    @SerializedName("isp")
    private String isp = "";

    @SerializedName("description")
    private String description = "";

    @SerializedName("consent")
    private String consent = "";

    @SerializedName("app_user_agent")
    private String appUserAgent = "";

    @SerializedName("device_os")
    private String deviceOs = "";

    @SerializedName("url")
    private String url = "";

    @SerializedName("app_name")
    private String appName = "";

    @SerializedName("lmt")
    private String lmt = "";

    @SerializedName("app_bundle")
    private String appBundle = "";

    /**
     * width and hight are kept as strings, so a caller that needs numbers has to parse them and
     * deal with empty or null values.
     */
    @SerializedName("width")
    private String width = "";

    @SerializedName("hight")
    private String hight = "";

    @SerializedName("app_store_url")
    private String appStoreUrl = "";

    @SerializedName("app_id")
    private String appId = "";

    /**
     * Reads all sixteen strings in declaration order, matching writeToParcel. Because every field
     * is a String, a change to either order still runs but puts values in the wrong fields.
     */
    public VastData(Parcel in) {
        deviceModel = in.readString();
        deviceId = in.readString();
        ip = in.readString();
        isp = in.readString();
        description = in.readString();
        consent = in.readString();
        appUserAgent = in.readString();
        deviceOs = in.readString();
        url = in.readString();
        appName = in.readString();
        lmt = in.readString();
        appBundle = in.readString();
        width = in.readString();
        hight = in.readString();
        appStoreUrl = in.readString();
        // appId is the last value read. Adding a field means appending it at the same position
        // here and in writeToParcel.
        appId = in.readString();
    }

    public static final Creator<VastData> CREATOR = new Creator<VastData>() {
        @Override
        public VastData createFromParcel(Parcel in) {
            return new VastData(in);
        }

        @Override
        public VastData[] newArray(int size) {
            return new VastData[size];
        }
    };

    public String getDeviceModel() {
        return deviceModel;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getIp() {
        return ip;
    }

    public String getIsp() {
        return isp;
    }

    public String getDescription() {
        return description;
    }

    public String getAppUserAgent() {
        return appUserAgent;
    }

    public String getConsent() {
        return consent;
    }

    public String getDeviceOs() {
        return deviceOs;
    }

    public String getUrl() {
        return url;
    }

    public String getAppName() {
        return appName;
    }

    public String getLmt() {
        return lmt;
    }

    public String getAppBundle() {
        return appBundle;
    }

    public String getWidth() {
        return width;
    }

    public String getHight() {
        return hight;
    }

    public String getAppStoreUrl() {
        return appStoreUrl;
    }

    public String getAppId() {
        return appId;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeString accepts null, so a field left null by Gson round-trips as null rather than as an
     * empty string.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(deviceModel);
        dest.writeString(deviceId);
        dest.writeString(ip);
        dest.writeString(isp);
        dest.writeString(description);
        dest.writeString(consent);
        dest.writeString(appUserAgent);
        dest.writeString(deviceOs);
        dest.writeString(url);
        dest.writeString(appName);
        dest.writeString(lmt);
        dest.writeString(appBundle);
        dest.writeString(width);
        dest.writeString(hight);
        dest.writeString(appStoreUrl);
        // This write order must stay the same as the Parcel constructor, with appId last.
        dest.writeString(appId);
    }
}
