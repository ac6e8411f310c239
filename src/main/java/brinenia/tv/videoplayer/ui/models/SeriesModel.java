/*
 * Holds one series row as plain fields and carries it between Android components as a Parcelable;
 * it has no logic beyond that. writeToParcel and the Parcel constructor walk the same 26 fields in
 * the same order, using fixed-width longs and ints, strings that may be null, and one byte per
 * boolean. That field order is the parcel layout, so both methods must always change together.
 */
package brinenia.tv.videoplayer.ui.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One series of a connection (a row of the SeriesModel table; backdrop_path is stored in the
 * backdrop_image column). Category lists reuse it with channel_count_per_group holding the count.
 */
public class SeriesModel extends BaseModel implements Parcelable {

    /**
     * Zero until set. The long fields uid, connection_id and num are written with writeLong, so
     * values beyond the int range survive the parcel.
     */
    private long uid;
    private long connection_id;
    /**
     * category_id and series_id are kept as text, unlike the numeric uid and connection_id.
     */
    private String category_id;
    private String category_name;
    private long num;
    private String name;
    private String series_id;
    private String stream_icon;
    private String plot;
    private String cast;
    private String director;
    private String genre;
    private String releaseDate;
    private String last_modified;
    /**
     * rating and rating_5based are separate ints, and this class does not derive either one from
     * the other.
     */
    private int rating;
    private int rating_5based;
    private String backdrop_path;
    private String youtube_trailer;
    private String episode_run_time;
    /**
     * The three booleans default to false and are each written as one byte.
     */
    private boolean parental_control;
    private boolean favourite;
    /**
     * Zero by default, and nothing in this class reads it or sets it.
     */
    private int channel_count_per_group;
    private String epg_channel_id;
    private String user_agent;
    /**
     * Zero by default and written with writeInt, so negative values also round-trip.
     */
    private int default_category_index;
    private boolean archive;

    /**
     * Leaves strings null, numbers zero and booleans false.
     */
    public SeriesModel() {
    }

    /**
     * Reads fields in the exact order writeToParcel writes them. A mismatch would not fail at
     * once; it could put one string's text into the next field, or read a long where an int was
     * written, and shift every later field.
     */
    protected SeriesModel(Parcel in) {
        uid = in.readLong();
        connection_id = in.readLong();
        category_id = in.readString();
        category_name = in.readString();
        num = in.readLong();
        name = in.readString();
        series_id = in.readString();
        stream_icon = in.readString();
        plot = in.readString();
        cast = in.readString();
        director = in.readString();
        genre = in.readString();
        releaseDate = in.readString();
        last_modified = in.readString();
        // Both ratings are read with readInt to match their writeInt calls. Reading them as longs
        // would take eight bytes each and shift the rest.
        rating = in.readInt();
        rating_5based = in.readInt();
        backdrop_path = in.readString();
        youtube_trailer = in.readString();
        episode_run_time = in.readString();
        // A boolean reads back as true for any nonzero byte, so the 1 written for true and the 0
        // for false round-trip exactly.
        parental_control = in.readByte() != 0;
        favourite = in.readByte() != 0;
        channel_count_per_group = in.readInt();
        epg_channel_id = in.readString();
        user_agent = in.readString();
        default_category_index = in.readInt();
        archive = in.readByte() != 0;
    }

    /**
     * Must keep the exact name CREATOR and stay public static, because Android looks it up by that
     * name to rebuild the object.
     */
    public static final Creator<SeriesModel> CREATOR = new Creator<SeriesModel>() {
        @Override
        public SeriesModel createFromParcel(Parcel in) {
            return new SeriesModel(in);
        }

        @Override
        public SeriesModel[] newArray(int size) {
            // Returns an array of nulls of the requested size for the parcel machinery to fill.
            return new SeriesModel[size];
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

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public long getNum() {
        return num;
    }

    public void setNum(long num) {
        this.num = num;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSeries_id() {
        return series_id;
    }

    public void setSeries_id(String series_id) {
        this.series_id = series_id;
    }

    public String getStream_icon() {
        return stream_icon;
    }

    public void setStream_icon(String stream_icon) {
        this.stream_icon = stream_icon;
    }

    public String getPlot() {
        return plot;
    }

    public void setPlot(String plot) {
        this.plot = plot;
    }

    public String getCast() {
        return cast;
    }

    public void setCast(String cast) {
        this.cast = cast;
    }

    public String getDirector() {
        return director;
    }

    public void setDirector(String director) {
        this.director = director;
    }

    public String getGenre() {
        return genre;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    public String getLast_modified() {
        return last_modified;
    }

    public void setLast_modified(String last_modified) {
        this.last_modified = last_modified;
    }

    public int getRating() {
        return rating;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    public int getRating_5based() {
        return rating_5based;
    }

    public void setRating_5based(int rating_5based) {
        this.rating_5based = rating_5based;
    }

    public String getBackdrop_path() {
        return backdrop_path;
    }

    public void setBackdrop_path(String backdrop_path) {
        this.backdrop_path = backdrop_path;
    }

    public String getYoutube_trailer() {
        return youtube_trailer;
    }

    public void setYoutube_trailer(String youtube_trailer) {
        this.youtube_trailer = youtube_trailer;
    }

    public String getEpisode_run_time() {
        return episode_run_time;
    }

    public void setEpisode_run_time(String episode_run_time) {
        this.episode_run_time = episode_run_time;
    }

    public boolean isParental_control() {
        return parental_control;
    }

    public void setParental_control(boolean parental_control) {
        this.parental_control = parental_control;
    }

    public boolean isFavourite() {
        return favourite;
    }

    public void setFavourite(boolean favourite) {
        this.favourite = favourite;
    }

    public int getChannel_count_per_group() {
        return channel_count_per_group;
    }

    public void setChannel_count_per_group(int channel_count_per_group) {
        this.channel_count_per_group = channel_count_per_group;
    }

    public String getEpg_channel_id() {
        return epg_channel_id;
    }

    public void setEpg_channel_id(String epg_channel_id) {
        this.epg_channel_id = epg_channel_id;
    }

    public String getUser_agent() {
        return user_agent;
    }

    public void setUser_agent(String user_agent) {
        this.user_agent = user_agent;
    }

    public int getDefault_category_index() {
        return default_category_index;
    }

    public void setDefault_category_index(int default_category_index) {
        this.default_category_index = default_category_index;
    }

    public boolean isArchive() {
        return archive;
    }

    public void setArchive(boolean archive) {
        this.archive = archive;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(uid);
        parcel.writeLong(connection_id);
        parcel.writeString(category_id);
        parcel.writeString(category_name);
        parcel.writeLong(num);
        parcel.writeString(name);
        parcel.writeString(series_id);
        parcel.writeString(stream_icon);
        parcel.writeString(plot);
        parcel.writeString(cast);
        parcel.writeString(director);
        parcel.writeString(genre);
        parcel.writeString(releaseDate);
        parcel.writeString(last_modified);
        parcel.writeInt(rating);
        parcel.writeInt(rating_5based);
        parcel.writeString(backdrop_path);
        parcel.writeString(youtube_trailer);
        parcel.writeString(episode_run_time);
        // true becomes byte 1 and false becomes byte 0, one byte each for parental_control,
        // favourite and archive.
        parcel.writeByte((byte) (parental_control ? 1 : 0));
        parcel.writeByte((byte) (favourite ? 1 : 0));
        parcel.writeInt(channel_count_per_group);
        parcel.writeString(epg_channel_id);
        parcel.writeString(user_agent);
        parcel.writeInt(default_category_index);
        // archive is written last and read last, so a new field must go at the same position in
        // both methods.
        parcel.writeByte((byte) (archive ? 1 : 0));
    }
}
