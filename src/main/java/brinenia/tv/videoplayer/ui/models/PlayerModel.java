/*
 * Carries the data needed to start playback as a Parcelable with getters and setters.
 * writeToParcel and the Parcel constructor, reached through CREATOR, handle the same five fields
 * in the same order. Nothing else happens in the class.
 */
package brinenia.tv.videoplayer.ui.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What a player screen is started with (intent extra "player_model"): the title, the stream URL,
 * an optional user agent, the stream id, and whether it is a series episode.
 */
public class PlayerModel implements Parcelable {

    private String media_name;
    private String media_url;
    /**
     * user_agent may be null. Parcel.writeString writes a null marker and readString returns null,
     * so an absent agent stays absent after the round trip.
     */
    private String user_agent;
    private String streamId;
    private boolean series;

    public PlayerModel() {
    }

    /**
     * Reads the fields in write order. series was written as one byte, 1 or 0, and any non-zero
     * byte reads back as true.
     */
    protected PlayerModel(Parcel in) {
        media_name = in.readString();
        media_url = in.readString();
        user_agent = in.readString();
        streamId = in.readString();
        series = in.readByte() != 0;
    }

    public static final Creator<PlayerModel> CREATOR = new Creator<PlayerModel>() {
        @Override
        public PlayerModel createFromParcel(Parcel in) {
            return new PlayerModel(in);
        }

        @Override
        public PlayerModel[] newArray(int size) {
            return new PlayerModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(media_name);
        dest.writeString(media_url);
        dest.writeString(user_agent);
        dest.writeString(streamId);
        dest.writeByte((byte) (series ? 1 : 0));
    }

    /**
     * Returns 0 because no file descriptor is written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getMedia_name() {
        return media_name;
    }

    public void setMedia_name(String media_name) {
        this.media_name = media_name;
    }

    public String getMedia_url() {
        return media_url;
    }

    public void setMedia_url(String media_url) {
        this.media_url = media_url;
    }

    public String getUser_agent() {
        return user_agent;
    }

    public void setUser_agent(String user_agent) {
        this.user_agent = user_agent;
    }

    public String getStreamId() {
        return streamId;
    }

    public void setStreamId(String streamId) {
        this.streamId = streamId;
    }

    public boolean isSeries() {
        return series;
    }

    public void setSeries(boolean series) {
        this.series = series;
    }
}
