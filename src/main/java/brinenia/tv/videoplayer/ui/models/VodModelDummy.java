/*
 * Maps one entry from JSON through Jackson, with each field tied to the key in its @JsonProperty
 * and typed Object, so it holds whatever type Jackson picks for the token. Unknown keys are
 * skipped, and parental_control, favourite and archive start as false. Getters return values
 * unchanged. Most setters take Object, but those three flags are set through boolean parameters.
 */
package brinenia.tv.videoplayer.ui.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Keys without a matching property are dropped instead of raising an error, so payloads with extra
 * keys still deserialize.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class VodModelDummy {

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
    @JsonProperty("stream_type")
    private Object stream_type;
    /**
     * Like the other untyped fields, this may hold a String, Integer, Long, Double, Boolean, List
     * or Map depending on the JSON token, or null when the key is absent or null. For example,
     * "stream_id": 12 gives Integer 12, and "stream_id": "12" gives the String "12".
     */
    @JsonProperty("stream_id")
    private Object stream_id;
    @JsonProperty("stream_icon")
    private Object stream_icon;
    @JsonProperty("rating")
    private Object rating;
    @JsonProperty("rating_5based")
    private Object rating_5based;
    @JsonProperty("added")
    private Object added;
    @JsonProperty("custom_sid")
    private Object custom_sid;
    @JsonProperty("container_extension")
    private Object container_extension;
    @JsonProperty("direct_source")
    private Object direct_source;
    /**
     * Starts as Boolean.FALSE through autoboxing, so an entry whose JSON omits the key still reads
     * false.
     */
    @JsonProperty("parental_control")
    private Object parental_control = false;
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
     * Defaults to false like the other two flags.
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


    public Object getStream_type() {
        return stream_type;
    }

    public void setStream_type(Object stream_type) {
        this.stream_type = stream_type;
    }

    public Object getStream_id() {
        return stream_id;
    }

    public void setStream_id(Object stream_id) {
        this.stream_id = stream_id;
    }

    public Object getStream_icon() {
        return stream_icon;
    }

    public void setStream_icon(Object stream_icon) {
        this.stream_icon = stream_icon;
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

    public Object getAdded() {
        return added;
    }

    public void setAdded(Object added) {
        this.added = added;
    }

    public Object getCustom_sid() {
        return custom_sid;
    }

    public void setCustom_sid(Object custom_sid) {
        this.custom_sid = custom_sid;
    }

    public Object getContainer_extension() {
        return container_extension;
    }

    public void setContainer_extension(Object container_extension) {
        this.container_extension = container_extension;
    }

    public Object getDirect_source() {
        return direct_source;
    }

    public void setDirect_source(Object direct_source) {
        this.direct_source = direct_source;
    }

    /**
     * Returns Object although named like a boolean getter. The value is a Boolean after the
     * default or a setter call, but a JSON read may leave another type or null there, so a cast to
     * Boolean can fail.
     */
    public Object isParental_control() {
        return parental_control;
    }

    /**
     * Takes a primitive boolean, which autoboxes to Boolean, so a call to this setter can never
     * store null or a non-boolean value in the Object field.
     */
    public void setParental_control(boolean parental_control) {
        this.parental_control = parental_control;
    }

    public Object isFavourite() {
        return favourite;
    }

    /**
     * Follows the same boolean-only rule as setParental_control.
     */
    public void setFavourite(boolean favourite) {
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

    /**
     * As with the other flag setters, only a boolean fits, so after this call isArchive returns
     * Boolean.TRUE or Boolean.FALSE.
     */
    public void setArchive(boolean archive) {
        this.archive = archive;
    }
}
