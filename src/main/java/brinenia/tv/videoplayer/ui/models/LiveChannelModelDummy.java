/*
 * Jackson-bound view of one live channel entry. Every JSON property is held as a plain Object, so
 * a key can arrive as a string, number, boolean or nested structure without failing
 * deserialization. @JsonIgnoreProperties skips unknown keys, and the @JsonProperty annotations on
 * the private fields let Jackson set them directly after the no-argument constructor runs. Getters
 * and setters pass the Object through unchanged, so callers must check the runtime type before
 * casting.
 */
package brinenia.tv.videoplayer.ui.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * With ignoreUnknown set, extra keys in the JSON are dropped instead of raising an
 * unrecognized-property error.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LiveChannelModelDummy {

    /**
     * Because the type is Object, Jackson picks the Java type from the JSON token: "stream_id":
     * 123 becomes an Integer and "stream_id": "123" a String, so both forms load.
     */
    @JsonProperty("stream_id")
    private Object stream_id;

    @JsonProperty("custom_sid")
    private Object custom_sid;

    @JsonProperty("stream_type")
    private Object stream_type;
    @JsonProperty("favourite")
    private Object favourite;

    /**
     * Seeds four flags with Boolean false. Jackson calls this constructor first and overwrites
     * only the fields whose keys appear, so an entry without "favourite" keeps false, while other
     * absent keys stay null.
     */
    public LiveChannelModelDummy() {
        this.parental_control = Boolean.valueOf(false);
        this.favourite = Boolean.valueOf(false);
        this.archive = Boolean.valueOf(false);
        this.channelarchive = Boolean.valueOf(false);
    }

    @JsonProperty("set_as_default")
    private Object set_as_default;

    @JsonProperty("uid")
    private Object uid;

    @JsonProperty("tv_archive")
    private Object tv_archive;

    @JsonProperty("connection_id")
    private Object connection_id;

    @JsonProperty("category_id")
    private Object category_id;
    @JsonProperty("archive")
    private Object archive;
    @JsonProperty("category_name")
    private Object category_name;

    @JsonProperty("num")
    private Object num;

    @JsonProperty("added")
    private Object added;

    @JsonProperty("direct_source")
    private Object direct_source;

    /**
     * These accessors appear before the field's declaration; Jackson binds through the field
     * annotation, so the order inside the class has no effect.
     */
    public Object getDefault_category_index() {
        return default_category_index;
    }

    public void setDefault_category_index(Object default_category_index) {
        this.default_category_index = default_category_index;
    }

    @JsonProperty("default_category_index")
    private Object default_category_index;


    /**
     * Named like a boolean getter but returns the raw Object. That may be the seeded Boolean false
     * or whatever type the JSON supplied, such as a number or a string.
     */
    public Object isArchive() {
        return this.archive;
    }

    public void setArchive(Object archive) {
        this.archive = archive;
    }

    public Object isSet_as_default() {
        return this.set_as_default;
    }

    public void setSet_as_default(Object set_as_default) {
        this.set_as_default = set_as_default;
    }


    public Object getUid() {
        return this.uid;
    }

    public void setUid(Object uid) {
        this.uid = uid;
    }

    public Object getConnection_id() {
        return this.connection_id;
    }

    public void setConnection_id(Object connection_id) {
        this.connection_id = connection_id;
    }

    public Object getCategory_id() {
        return this.category_id;
    }

    @JsonProperty("name")
    private Object name;

    public Object getName() {
        return this.name;
    }

    public void setName(Object name) {
        this.name = name;
    }

    public void setCategory_id(Object category_id) {
        this.category_id = category_id;
    }

    public Object getCategory_name() {
        return this.category_name;
    }

    public void setCategory_name(Object category_name) {
        this.category_name = category_name;
    }

    public Object getNum() {
        return this.num;
    }

    public void setNum(Object num) {
        this.num = num;
    }

    public Object getStream_type() {
        return this.stream_type;
    }

    public void setStream_type(Object stream_type) {
        this.stream_type = stream_type;
    }

    public Object getStream_id() {
        return this.stream_id;
    }

    public void setStream_id(Object stream_id) {
        this.stream_id = stream_id;
    }

    public Object getStream_icon() {
        return this.stream_icon;
    }


    @JsonProperty("stream_icon")
    private Object stream_icon;

    public void setStream_icon(Object stream_icon) {
        this.stream_icon = stream_icon;
    }


    @JsonProperty("epg_channel_id")
    private Object epg_channel_id;

    public Object getEpg_channel_id() {
        return this.epg_channel_id;
    }

    public void setEpg_channel_id(Object epg_channel_id) {
        this.epg_channel_id = epg_channel_id;
    }

    public Object getAdded() {
        return this.added;
    }

    public void setAdded(Object added) {
        this.added = added;
    }

    public Object getCustom_sid() {
        return this.custom_sid;
    }

    public void setCustom_sid(Object custom_sid) {
        this.custom_sid = custom_sid;
    }

    public Object getTv_archive() {
        return this.tv_archive;
    }

    public void setTv_archive(Object tv_archive) {
        this.tv_archive = tv_archive;
    }

    public Object getDirect_source() {
        return this.direct_source;
    }

    public void setDirect_source(Object direct_source) {
        this.direct_source = direct_source;
    }

    /**
     * Keeps whatever JSON type was sent: a numeric 7 arrives as an Integer and "7" as a String, so
     * callers converting it to a number must handle both.
     */
    @JsonProperty("tv_archive_duration")
    private Object tv_archive_duration;

    public Object getTv_archive_duration() {
        return tv_archive_duration;
    }

    public void setTv_archive_duration(Object tv_archive_duration) {
        this.tv_archive_duration = tv_archive_duration;
    }

    /**
     * One of the four fields seeded to false in the constructor, so it is null only if the JSON
     * holds null for it or a setter passes null.
     */
    @JsonProperty("parental_control")
    private Object parental_control;

    public Object isParental_control() {
        return parental_control;
    }

    public void setParental_control(Object parental_control) {
        this.parental_control = parental_control;
    }

    public Object isFavourite() {
        return this.favourite;
    }

    public void setFavourite(Object favourite) {
        this.favourite = favourite;
    }

    public Object getChannel_count_per_group() {
        return this.channel_count_per_group;
    }

    public void setChannel_count_per_group(Object channel_count_per_group) {
        this.channel_count_per_group = channel_count_per_group;
    }

    public Object getUser_agent() {
        return this.user_agent;
    }

    public void setUser_agent(Object user_agent) {
        this.user_agent = user_agent;
    }

    @JsonProperty("channel_count_per_group")
    private Object channel_count_per_group;

    @JsonProperty("user_agent")
    private Object user_agent;

    /**
     * Seeded to false by the constructor; it binds to its own JSON key, "channelarchive", separate
     * from archive and tv_archive.
     */
    @JsonProperty("channelarchive")
    private Object channelarchive;

    public Object isChannelarchive() {
        return this.channelarchive;
    }

    public void setChannelarchive(Object channelarchive) {
        this.channelarchive = channelarchive;
    }
}
