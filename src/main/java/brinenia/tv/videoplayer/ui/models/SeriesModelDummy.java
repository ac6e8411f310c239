/*
 * Maps one series entry from JSON through Jackson, with each field bound to the key named in its
 * @JsonProperty. Every field is typed Object, so it keeps whatever type Jackson picks for the JSON
 * token, and callers must check or cast before use. Unknown keys are skipped rather than failing
 * the read. Three flags start as false, so an absent key leaves them false. The getters and
 * setters pass values through with no conversion or checks.
 */
package brinenia.tv.videoplayer.ui.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * With ignoreUnknown, Jackson drops keys that have no matching property, so a payload with extra
 * keys still deserializes instead of raising an unrecognized-property error.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SeriesModelDummy {
    /**
     * As with every field here, Jackson's untyped binding by default stores a JSON string as
     * String, a whole number as Integer, Long or BigInteger by size, a fraction as Double, true or
     * false as Boolean, an array as a List and an object as a Map. For example, "num": 5 gives
     * Integer 5, while "num": "5" gives the String "5".
     */
    @JsonProperty("uid")
    private Object uid;
    @JsonProperty("connection_id")
    private Object connection_id;
    @JsonProperty("category_id")
    private Object category_id;
    @JsonProperty("category_name")
    private Object category_name;
    @JsonProperty("num")
    private Object num;
    @JsonProperty("name")
    private Object name;
    @JsonProperty("series_id")
    private Object series_id;
    @JsonProperty("stream_icon")
    private Object stream_icon;
    @JsonProperty("plot")
    private Object plot;
    @JsonProperty("cast")
    private Object cast;
    @JsonProperty("director")
    private Object director;
    @JsonProperty("genre")
    private Object genre;
    @JsonProperty("releaseDate")
    private Object releaseDate;
    @JsonProperty("last_modified")
    private Object last_modified;
    @JsonProperty("rating")
    private Object rating;
    @JsonProperty("rating_5based")
    private Object rating_5based;
    /**
     * The JSON key backdrop_image is read into a field whose name and accessors say backdrop_path,
     * so code and JSON use different names for the same value.
     */
    @JsonProperty("backdrop_image")
    private Object backdrop_path;
    @JsonProperty("youtube_trailer")
    private Object youtube_trailer;
    @JsonProperty("episode_run_time")
    private Object episode_run_time;
    /**
     * Starts as Boolean.FALSE through autoboxing, so it stays false when the key is absent. An
     * explicit JSON null or a non-boolean value replaces it with null or that value.
     */
    @JsonProperty("parental_control")
    private Object parental_control = false;
    /**
     * Defaults to false like parental_control, with the same outcome for absent, null or
     * non-boolean values.
     */
    @JsonProperty("favourite")
    private Object favourite = false;
    @JsonProperty("channel_count_per_group")
    private Object channel_count_per_group;
    @JsonProperty("epg_channel_id")
    private Object epg_channel_id;
    @JsonProperty("user_agent")
    private Object user_agent;
    @JsonProperty("default_category_index")
    private Object default_category_index;
    /**
     * Same default and replacement rules as the other two flags.
     */
    @JsonProperty("archive")
    private Object archive = false;

    public Object getUid() {
        return uid;
    }

    public void setUid(Object uid) {
        this.uid = uid;
    }

    public Object getConnection_id() {
        return connection_id;
    }

    public void setConnection_id(Object connection_id) {
        this.connection_id = connection_id;
    }

    public Object getCategory_id() {
        return category_id;
    }

    public void setCategory_id(Object category_id) {
        this.category_id = category_id;
    }

    public Object getCategory_name() {
        return category_name;
    }

    public void setCategory_name(Object category_name) {
        this.category_name = category_name;
    }

    public Object getNum() {
        return num;
    }

    public void setNum(Object num) {
        this.num = num;
    }

    public Object getName() {
        return name;
    }

    public void setName(Object name) {
        this.name = name;
    }

    public Object getSeries_id() {
        return series_id;
    }

    public void setSeries_id(Object series_id) {
        this.series_id = series_id;
    }

    public Object getStream_icon() {
        return stream_icon;
    }

    public void setStream_icon(Object stream_icon) {
        this.stream_icon = stream_icon;
    }

    public Object getPlot() {
        return plot;
    }

    public void setPlot(Object plot) {
        this.plot = plot;
    }

    public Object getCast() {
        return cast;
    }

    public void setCast(Object cast) {
        this.cast = cast;
    }

    public Object getDirector() {
        return director;
    }

    public void setDirector(Object director) {
        this.director = director;
    }

    public Object getGenre() {
        return genre;
    }

    public void setGenre(Object genre) {
        this.genre = genre;
    }

    public Object getReleaseDate() {
        return releaseDate;
    }

    public void setReleaseDate(Object releaseDate) {
        this.releaseDate = releaseDate;
    }

    public Object getLast_modified() {
        return last_modified;
    }

    public void setLast_modified(Object last_modified) {
        this.last_modified = last_modified;
    }

    public Object getRating() {
        return rating;
    }

    public void setRating(Object rating) {
        this.rating = rating;
    }

    public Object getRating_5based() {
        return rating_5based;
    }

    public void setRating_5based(Object rating_5based) {
        this.rating_5based = rating_5based;
    }

    public Object getBackdrop_path() {
        return backdrop_path;
    }

    public void setBackdrop_path(Object backdrop_path) {
        this.backdrop_path = backdrop_path;
    }

    public Object getYoutube_trailer() {
        return youtube_trailer;
    }

    public void setYoutube_trailer(Object youtube_trailer) {
        this.youtube_trailer = youtube_trailer;
    }

    public Object getEpisode_run_time() {
        return episode_run_time;
    }

    public void setEpisode_run_time(Object episode_run_time) {
        this.episode_run_time = episode_run_time;
    }

    /**
     * Named like a boolean getter but returns Object, so callers get Boolean.FALSE by default yet
     * may get any JSON type after a read. A cast to Boolean throws ClassCastException if the JSON
     * held, say, the string "1".
     */
    public Object isParental_control() {
        return parental_control;
    }

    public void setParental_control(Object parental_control) {
        this.parental_control = parental_control;
    }

    public Object isFavourite() {
        return favourite;
    }

    public void setFavourite(Object favourite) {
        this.favourite = favourite;
    }


    public Object getChannel_count_per_group() {
        return channel_count_per_group;
    }

    public void setChannel_count_per_group(Object channel_count_per_group) {
        this.channel_count_per_group = channel_count_per_group;
    }

    public Object getEpg_channel_id() {
        return epg_channel_id;
    }

    public void setEpg_channel_id(Object epg_channel_id) {
        this.epg_channel_id = epg_channel_id;
    }

    public Object getUser_agent() {
        return user_agent;
    }

    public void setUser_agent(Object user_agent) {
        this.user_agent = user_agent;
    }

    public Object getDefault_category_index() {
        return default_category_index;
    }

    public void setDefault_category_index(Object default_category_index) {
        this.default_category_index = default_category_index;
    }

    public Object isArchive() {
        return archive;
    }

    public void setArchive(Object archive) {
        this.archive = archive;
    }

    /**
     * Declared apart from the other mapped fields but bound the same way, from the JSON key cover.
     */
    @JsonProperty("cover")
    private Object cover;
    public Object getCover() {
        return cover;
    }

    public void setCover(Object cover) {
        this.cover = cover;
    }
}
