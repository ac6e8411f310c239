/*
 * Holds one external player: a row id, a display name and an app package name. As a Parcelable it
 * writes and reads these three fields in a fixed order: uid, player_name, then
 * player_package_name.
 */
package brinenia.tv.videoplayer.ui.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An installed player app the user added (a row of the ExternalPlayerModel table).
 */
public class ExternalPlayerModel extends BaseModel implements Parcelable {

    /**
     * The database row id.
     */
    private long uid;
    private String player_name;
    /**
     * The package name of the installed app, kept as a plain string.
     */
    private String player_package_name;

    public ExternalPlayerModel() {
    }

    /**
     * Reads the three fields back in the same order writeToParcel writes them.
     */
    protected ExternalPlayerModel(Parcel in) {
        uid = in.readLong();
        player_name = in.readString();
        player_package_name = in.readString();
    }

    /**
     * Parcelable requires this static CREATOR to rebuild objects and arrays from a parcel.
     */
    public static final Creator<ExternalPlayerModel> CREATOR = new Creator<ExternalPlayerModel>() {
        @Override
        public ExternalPlayerModel createFromParcel(Parcel in) {
            return new ExternalPlayerModel(in);
        }

        @Override
        public ExternalPlayerModel[] newArray(int size) {
            return new ExternalPlayerModel[size];
        }
    };

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getPlayer_name() {
        return player_name;
    }

    public void setPlayer_name(String player_name) {
        this.player_name = player_name;
    }

    public String getPlayer_package_name() {
        return player_package_name;
    }

    public void setPlayer_package_name(String player_package_name) {
        this.player_package_name = player_package_name;
    }

    @Override
    public int describeContents() {
        // 0 because the object writes no file descriptors into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This order must stay the same as the constructor's reads: the long first, then the two
        // strings.
        parcel.writeLong(uid);
        parcel.writeString(player_name);
        parcel.writeString(player_package_name);
    }
}
