/*
 * Holds one guide programme for one connection: title, description, guide channel id, and start
 * and end times. It passes between components as a Parcelable, with eight fields written and read
 * in one fixed order. The selected flag is part of that order, so a parcelled copy keeps its
 * highlight even though the flag is not stored.
 */
package brinenia.tv.videoplayer.ui.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One programme of the guide (a row of the EPGModel table), matched to channels by epg_channel_id.
 * Times are epoch milliseconds. selected is screen state only and is not stored.
 */
public class EPGModel extends BaseModel implements Parcelable {

    private long uid;
    /**
     * The uid of the owning connection, so the guide rows of different logins stay apart.
     */
    private long connection_id;
    private String programme_title;
    private String programme_desc;
    /**
     * Programmes belong to a channel through this string, not through a numeric channel id.
     */
    private String epg_channel_id;
    /**
     * A programme runs from start_time to end_time, both longs in the same unit, so its length is
     * their difference.
     */
    private long start_time;
    private long end_time;
    /**
     * Written to the parcel like the stored fields, so a copy passed between screens keeps its
     * selection state.
     */
    private boolean selected;

    public EPGModel() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them; selected is the last one, read as a
     * non-zero byte.
     */
    protected EPGModel(Parcel in) {
        uid = in.readLong();
        connection_id = in.readLong();
        programme_title = in.readString();
        programme_desc = in.readString();
        epg_channel_id = in.readString();
        start_time = in.readLong();
        end_time = in.readLong();
        selected = in.readByte() != 0;
    }

    /**
     * Parcelable requires this static CREATOR to rebuild objects and arrays from a parcel.
     */
    public static final Creator<EPGModel> CREATOR = new Creator<EPGModel>() {
        @Override
        public EPGModel createFromParcel(Parcel in) {
            return new EPGModel(in);
        }

        @Override
        public EPGModel[] newArray(int size) {
            return new EPGModel[size];
        }
    };

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public long getConnection_id() {
        return connection_id;
    }

    public void setConnection_id(long connection_id) {
        this.connection_id = connection_id;
    }

    public String getProgramme_title() {
        return programme_title;
    }

    public void setProgramme_title(String programme_title) {
        this.programme_title = programme_title;
    }

    public String getProgramme_desc() {
        return programme_desc;
    }

    public void setProgramme_desc(String programme_desc) {
        this.programme_desc = programme_desc;
    }

    public String getEpg_channel_id() {
        return epg_channel_id;
    }

    public void setEpg_channel_id(String epg_channel_id) {
        this.epg_channel_id = epg_channel_id;
    }

    public long getStart_time() {
        return start_time;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public long getEnd_time() {
        return end_time;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int describeContents() {
        // 0 because the object writes no file descriptors into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(uid);
        parcel.writeLong(connection_id);
        parcel.writeString(programme_title);
        parcel.writeString(programme_desc);
        parcel.writeString(epg_channel_id);
        parcel.writeLong(start_time);
        parcel.writeLong(end_time);
        // The boolean goes in as a byte, 1 or 0, to match the readByte() != 0 in the constructor.
        parcel.writeByte((byte) (selected ? 1 : 0));
    }
}
