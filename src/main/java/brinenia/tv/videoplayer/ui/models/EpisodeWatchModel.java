/*
 * Mutable record of one episode's watch state, keyed by series, episode and season strings plus an
 * int id and a long connection_id, that can be passed between Android components as a Parcelable.
 * The Parcel constructor and writeToParcel must read and write the fields in the same order: int,
 * long, three strings, a byte, then a string. CREATOR rebuilds instances through that constructor.
 */
package brinenia.tv.videoplayer.ui.models;

import android.os.Parcel;
import android.os.Parcelable;

public class EpisodeWatchModel extends BaseModel implements Parcelable {

    private int id;
  private long  connection_id;
   private String seriesId;
   private String episodeId;
    private String title;
    private boolean isWatch;
    private String seasonNum;

    public EpisodeWatchModel() {
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; reordering a field, or adding
     * one on only one side, shifts every later read.
     */
    protected EpisodeWatchModel(Parcel in) {
        id = in.readInt();
        connection_id = in.readLong();
        seriesId = in.readString();
        episodeId = in.readString();
        title = in.readString();
        // The boolean travels as a byte: true is written as 1, and any non-zero byte reads back as
        // true.
        isWatch = in.readByte() != 0;
        seasonNum = in.readString();
    }

    public static final Creator<EpisodeWatchModel> CREATOR = new Creator<EpisodeWatchModel>() {
        @Override
        public EpisodeWatchModel createFromParcel(Parcel in) {
            return new EpisodeWatchModel(in);
        }

        @Override
        public EpisodeWatchModel[] newArray(int size) {
            return new EpisodeWatchModel[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getConnection_id() {
        return connection_id;
    }

    public void setConnection_id(long connection_id) {
        this.connection_id = connection_id;
    }

    public String getSeriesId() {
        return seriesId;
    }

    public void setSeriesId(String seriesId) {
        this.seriesId = seriesId;
    }

    public String getEpisodeId() {
        return episodeId;
    }

    public void setEpisodeId(String episodeId) {
        this.episodeId = episodeId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isWatch() {
        return isWatch;
    }

    public void setWatch(boolean watch) {
        isWatch = watch;
    }

    public String getSeasonNum() {
        return seasonNum;
    }

    public void setSeasonNum(String seasonNum) {
        this.seasonNum = seasonNum;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(id);
        parcel.writeLong(connection_id);
        parcel.writeString(seriesId);
        parcel.writeString(episodeId);
        parcel.writeString(title);
        parcel.writeByte((byte) (isWatch ? 1 : 0));
        parcel.writeString(seasonNum);
    }
}
