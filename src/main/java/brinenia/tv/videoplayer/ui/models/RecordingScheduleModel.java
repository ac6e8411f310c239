/*
 * Holds a scheduled recording's show and channel names, start and end times, status text, stream
 * URL, package name and record path, with getters and setters, and makes it Parcelable.
 * writeToParcel and the Parcel constructor, reached through CREATOR, process the same ten fields
 * in one order. Any change must be made in both places at the same position.
 */
package brinenia.tv.videoplayer.ui.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One scheduled recording of a connection (a row of the RecordingScheduleModel table).
 * Times are epoch milliseconds.
 */
public class RecordingScheduleModel extends BaseModel implements Parcelable {

    private long uid;
    private long connection_id;
    private String showName;
    private String channelName;
    /**
     * A one-hour recording has endTime − startTime = 60 × 60 × 1000 = 3,600,000. Neither setter
     * checks that endTime comes after startTime.
     */
    private long startTime;
    private long endTime;
    /**
     * status is free text with no default, so it is null until set.
     */
    private String status;
    private String url;
    private String pkgname;
    private String recordpath;

    public RecordingScheduleModel() {
    }

    /**
     * Reads uid, connection_id, the two names, the two times and then the four strings, which is
     * the order writeToParcel uses. A string written as null is read back as null.
     */
    protected RecordingScheduleModel(Parcel in) {
        uid = in.readLong();
        connection_id = in.readLong();
        showName = in.readString();
        channelName = in.readString();
        startTime = in.readLong();
        endTime = in.readLong();
        status = in.readString();
        url = in.readString();
        pkgname = in.readString();
        recordpath = in.readString();
    }

    /**
     * Android finds this field by name to recreate instances. newArray returns an array of nulls.
     */
    public static final Creator<RecordingScheduleModel> CREATOR = new Creator<RecordingScheduleModel>() {
        @Override
        public RecordingScheduleModel createFromParcel(Parcel in) {
            return new RecordingScheduleModel(in);
        }

        @Override
        public RecordingScheduleModel[] newArray(int size) {
            return new RecordingScheduleModel[size];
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

    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPkgname() {
        return pkgname;
    }

    public void setPkgname(String pkgname) {
        this.pkgname = pkgname;
    }

    public String getRecordpath() {
        return recordpath;
    }

    public void setRecordpath(String recordpath) {
        this.recordpath = recordpath;
    }

    /**
     * Returns 0 because none of the fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(uid);
        parcel.writeLong(connection_id);
        parcel.writeString(showName);
        parcel.writeString(channelName);
        // The times go out as raw longs between channelName and status, so the millisecond values
        // come back unchanged.
        parcel.writeLong(startTime);
        parcel.writeLong(endTime);
        parcel.writeString(status);
        parcel.writeString(url);
        parcel.writeString(pkgname);
        parcel.writeString(recordpath);
    }
}
