/*
 * Carries one history entry as plain fields with getters and setters and lets Android pass it
 * between components as a Parcelable. writeToParcel writes uid, connection_id and the three
 * strings in a fixed order. The Parcel constructor, reached through CREATOR, reads them back in
 * that same order, so the two lists must always change together.
 */
package brinenia.tv.videoplayer.ui.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One recently played item of a connection (a row of the HistoryModel table): the stream id and
 * its type ("live", "movie" or "series") and when it was played.
 */
public class HistoryModel extends BaseModel implements Parcelable {

    /**
     * uid and connection_id are private longs that start at 0 until they are set. The three string
     * fields below are public, so callers may assign them directly as well as through the setters.
     */
    private long uid;
    private long connection_id;
    public String stream_id;
    public String stream_type;
    public String timedate;

    public HistoryModel() {
    }

    /**
     * Reads the fields in the exact order writeToParcel wrote them. Reading a string where a long
     * was written would shift every later field.
     */
    protected HistoryModel(Parcel in) {
        uid = in.readLong();
        connection_id = in.readLong();
        stream_id = in.readString();
        stream_type = in.readString();
        timedate = in.readString();
    }

    public static final Creator<HistoryModel> CREATOR = new Creator<HistoryModel>() {
        @Override
        public HistoryModel createFromParcel(Parcel in) {
            return new HistoryModel(in);
        }

        @Override
        public HistoryModel[] newArray(int size) {
            return new HistoryModel[size];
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

    public String getStream_id() {
        return stream_id;
    }

    public void setStream_id(String stream_id) {
        this.stream_id = stream_id;
    }

    public String getStream_type() {
        return stream_type;
    }

    public void setStream_type(String stream_type) {
        this.stream_type = stream_type;
    }

    public String getTimedate() {
        return timedate;
    }

    public void setTimedate(String timedate) {
        this.timedate = timedate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(uid);
        parcel.writeLong(connection_id);
        parcel.writeString(stream_id);
        parcel.writeString(stream_type);
        parcel.writeString(timedate);
    }
}
