/*
 * Holds one downloaded design image with its type, media type, source url and image bytes. As a
 * Parcelable it passes between components by writing and reading the five fields in one fixed
 * order: uid, type, media_type, urls, then the bytes.
 */
package brinenia.tv.videoplayer.ui.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One downloaded design image (a row of the AppDesignModel table): its type, media type,
 * source url and the image bytes.
 */
public class AppDesignModel extends BaseModel implements Parcelable {

    private long uid;
    private String type;
    private String media_type;
    private String urls;
    /**
     * The full image is kept in memory, and writeToParcel copies all of it into the parcel.
     */
    private byte[] byteArray;

    public AppDesignModel() {
    }

    /**
     * Must read in exactly the order writeToParcel writes. A null array written by writeByteArray
     * comes back as null from createByteArray.
     */
    protected AppDesignModel(Parcel in) {
        uid = in.readLong();
        type = in.readString();
        media_type = in.readString();
        urls = in.readString();
        byteArray = in.createByteArray();
    }

    /**
     * Parcelable requires this static CREATOR to rebuild objects and arrays from a parcel.
     */
    public static final Creator<AppDesignModel> CREATOR = new Creator<AppDesignModel>() {
        @Override
        public AppDesignModel createFromParcel(Parcel in) {
            return new AppDesignModel(in);
        }

        @Override
        public AppDesignModel[] newArray(int size) {
            return new AppDesignModel[size];
        }
    };

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMedia_type() {
        return media_type;
    }

    public void setMedia_type(String media_type) {
        this.media_type = media_type;
    }

    public String getUrls() {
        return urls;
    }

    public void setUrls(String urls) {
        this.urls = urls;
    }

    public byte[] getByteArray() {
        return byteArray;
    }

    public void setByteArray(byte[] byteArray) {
        this.byteArray = byteArray;
    }

    @Override
    public int describeContents() {
        // 0 because the object writes no file descriptors into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(uid);
        parcel.writeString(type);
        parcel.writeString(media_type);
        parcel.writeString(urls);
        parcel.writeByteArray(byteArray);
    }
}
