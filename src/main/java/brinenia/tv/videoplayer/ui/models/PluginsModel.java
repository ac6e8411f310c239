/*
 * Holds a plugin's id, name, optional version, two download locations, a status flag and a package
 * name, with getters and setters, and makes it Parcelable. The Parcel constructor and
 * writeToParcel, joined through CREATOR, share one field order and one rule for the nullable
 * version.
 */
package brinenia.tv.videoplayer.ui.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One plugin app offered to the user (a row of the PluginsModel table). version may be null.
 */
public class PluginsModel extends BaseModel implements Parcelable {

    private long ids;
    private String name;
    /**
     * version is a boxed Long so that null can mean no version. A caller that unboxes a null
     * getVersion() result into a long gets a NullPointerException.
     */
    private Long version;
    private String playstore_url;
    private String apk_url;
    private boolean status;
    private String pkg_name;

    public PluginsModel() {
    }

    protected PluginsModel(Parcel in) {
        ids = in.readLong();
        name = in.readString();
        // A presence byte comes before the version. A 0 means null and no long follows; any other
        // value means a long follows.
        if (in.readByte() == 0) {
            version = null;
        } else {
            version = in.readLong();
        }
        playstore_url = in.readString();
        apk_url = in.readString();
        status = in.readByte() != 0;
        pkg_name = in.readString();
    }

    public static final Creator<PluginsModel> CREATOR = new Creator<PluginsModel>() {
        @Override
        public PluginsModel createFromParcel(Parcel in) {
            return new PluginsModel(in);
        }

        @Override
        public PluginsModel[] newArray(int size) {
            return new PluginsModel[size];
        }
    };

    public long getIds() {
        return ids;
    }

    public void setIds(long ids) {
        this.ids = ids;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getVersion() {
        return version;
    }

    public void setVersion(Long version) {
        this.version = version;
    }

    public String getPlaystore_url() {
        return playstore_url;
    }

    public void setPlaystore_url(String playstore_url) {
        this.playstore_url = playstore_url;
    }

    public String getApk_url() {
        return apk_url;
    }

    public void setApk_url(String apk_url) {
        this.apk_url = apk_url;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getPkg_name() {
        return pkg_name;
    }

    public void setPkg_name(String pkg_name) {
        this.pkg_name = pkg_name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(ids);
        parcel.writeString(name);
        // Writes the presence byte before the value so the reader knows whether to read a long.
        // For example, version 7 is written as byte 1 followed by long 7, while null is written as
        // byte 0 alone. The writer and the reader must both keep this byte or both drop it.
        if (version == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(version);
        }
        parcel.writeString(playstore_url);
        parcel.writeString(apk_url);
        // status travels as one byte, 1 for true and 0 for false.
        parcel.writeByte((byte) (status ? 1 : 0));
        parcel.writeString(pkg_name);
    }
}
