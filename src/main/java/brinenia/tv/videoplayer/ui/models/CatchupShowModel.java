/*
 * Holds one catch-up programme: its ids, title, language, description, channel, start and end
 * times, and two int values. It passes between screens and the player as a Parcelable, writing 11
 * strings and then 2 ints in a fixed order that the Parcel constructor reads back. Several fields
 * can be set but have no getter, so code using this class can read back only the ids, title, start
 * and the two timestamps.
 */
package brinenia.tv.videoplayer.ui.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One programme of a channel's catch-up listing (the server's epg_listings entry), grouped per day
 * and handed to the catch-up pages and the player.
 */
public class CatchupShowModel implements Parcelable {

    private String stream_id;
    private String id;
    private String epg_id;
    private String programTitle;
    private String lang;
    private String description;
    private String channel_id;
    /**
     * The times are kept as the strings received; nothing here parses or checks them.
     */
    private String start;
    private String end;
    private String start_timestamp;
    private String stop_timestamp;
    /**
     * Parcelled as plain ints, with no range check.
     */
    private int now_playing;
    private int has_archive;

    public CatchupShowModel() {
    }

    /**
     * The order must match writeToParcel field for field. Adding a field means adding it to both,
     * in the same position.
     */
    protected CatchupShowModel(Parcel in) {
        stream_id = in.readString();
        id = in.readString();
        epg_id = in.readString();
        programTitle = in.readString();
        lang = in.readString();
        description = in.readString();
        channel_id = in.readString();
        start = in.readString();
        end = in.readString();
        start_timestamp = in.readString();
        stop_timestamp = in.readString();
        now_playing = in.readInt();
        has_archive = in.readInt();
    }

    public static final Creator<CatchupShowModel> CREATOR = new Creator<CatchupShowModel>() {
        @Override
        public CatchupShowModel createFromParcel(Parcel in) {
            return new CatchupShowModel(in);
        }

        @Override
        public CatchupShowModel[] newArray(int size) {
            return new CatchupShowModel[size];
        }
    };

    /**
     * Writes the 11 strings first and the two ints last, which is the order the Parcel constructor
     * expects.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(stream_id);
        dest.writeString(id);
        dest.writeString(epg_id);
        dest.writeString(programTitle);
        dest.writeString(lang);
        dest.writeString(description);
        dest.writeString(channel_id);
        dest.writeString(start);
        dest.writeString(end);
        dest.writeString(start_timestamp);
        dest.writeString(stop_timestamp);
        dest.writeInt(now_playing);
        dest.writeInt(has_archive);
    }

    @Override
    public int describeContents() {
        // 0 because the object writes no file descriptors into the parcel.
        return 0;
    }

    public String getStream_id() {
        return stream_id;
    }

    public void setStream_id(String stream_id) {
        this.stream_id = stream_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setEpg_id(String epg_id) {
        this.epg_id = epg_id;
    }

    public String getProgramTitle() {
        return programTitle;
    }

    public void setProgramTitle(String programTitle) {
        this.programTitle = programTitle;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public String getStart_timestamp() {
        return start_timestamp;
    }

    public void setStart_timestamp(String start_timestamp) {
        this.start_timestamp = start_timestamp;
    }

    public String getStop_timestamp() {
        return stop_timestamp;
    }

    public void setStop_timestamp(String stop_timestamp) {
        this.stop_timestamp = stop_timestamp;
    }

    public void setNow_playing(int now_playing) {
        this.now_playing = now_playing;
    }

    public void setHas_archive(int has_archive) {
        this.has_archive = has_archive;
    }
}
