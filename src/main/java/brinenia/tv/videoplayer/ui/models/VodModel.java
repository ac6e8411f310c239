/*
 * Carries one video-on-demand row's fields as plain getters and setters, and turns them into an
 * Android Parcel and back so an instance can be handed between components. The no-argument
 * constructor plus setters builds an instance from data, while the Parcel constructor, reached
 * through CREATOR, rebuilds one that writeToParcel flattened. Those two methods share one rule:
 * they read and write the fields in the same order with matching types, and nothing else links
 * them.
 */
package brinenia.tv.videoplayer.ui.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One movie of a connection (a row of the VodModel table). Category lists reuse it with
 * channel_count_per_group holding the number of movies in the category.
 */
public class VodModel extends BaseModel implements Parcelable {

    /**
     * The declaration order here does not matter to parcelling; only the order used in
     * writeToParcel and the Parcel constructor does, and those two must stay identical.
     */
    private long uid;
    private long connection_id;
    private String category_id;
    private String category_name;
    private long num;
    private String name;
    private String stream_type;
    private String stream_id;
    private String stream_icon;
    private int rating;
    private int rating_5based;
    private String added;
    private String custom_sid;
    private String container_extension;
    private String direct_source;
    /**
     * The three booleans of this class travel through the Parcel as single bytes, 1 for true and 0
     * for false.
     */
    private boolean parental_control;
    private boolean favourite;
    private int channel_count_per_group;
    private String epg_channel_id;
    private String user_agent;
    private int default_category_index;
    private boolean archive;

    public VodModel() {
    }

    /**
     * Reads back exactly what writeToParcel wrote, in the same order and with the same types:
     * long, long, two strings, long, four strings, two ints, four strings, two bytes, int, two
     * strings, int, byte. One missing, extra or swapped read shifts every later field, which gives
     * wrong values or a failed read. A new field needs a read here and a write there at the same
     * position.
     */
    protected VodModel(Parcel in) {
        uid = in.readLong();
        connection_id = in.readLong();
        category_id = in.readString();
        category_name = in.readString();
        num = in.readLong();
        name = in.readString();
        stream_type = in.readString();
        stream_id = in.readString();
        stream_icon = in.readString();
        rating = in.readInt();
        rating_5based = in.readInt();
        added = in.readString();
        custom_sid = in.readString();
        container_extension = in.readString();
        direct_source = in.readString();
        // Any nonzero byte counts as true, matching the 1/0 written for booleans.
        parental_control = in.readByte() != 0;
        favourite = in.readByte() != 0;
        channel_count_per_group = in.readInt();
        epg_channel_id = in.readString();
        user_agent = in.readString();
        default_category_index = in.readInt();
        archive = in.readByte() != 0;
    }

    /**
     * Android's Parcelable support finds this object by the name CREATOR, so it has to stay
     * public, static and named this way.
     */
    public static final Creator<VodModel> CREATOR = new Creator<VodModel>() {
        @Override
        public VodModel createFromParcel(Parcel in) {
            return new VodModel(in);
        }

        @Override
        public VodModel[] newArray(int size) {
            // The array comes back filled with nulls; the caller fills in the elements.
            return new VodModel[size];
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

    public String getStream_type() {
        return stream_type;
    }

    public void setStream_type(String stream_type) {
        this.stream_type = stream_type;
    }

    public String getStream_id() {
        return stream_id;
    }

    public void setStream_id(String stream_id) {
        this.stream_id = stream_id;
    }

    public String getStream_icon() {
        return stream_icon;
    }

    public void setStream_icon(String stream_icon) {
        this.stream_icon = stream_icon;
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

    public String getAdded() {
        return added;
    }

    public void setAdded(String added) {
        this.added = added;
    }

    public String getCustom_sid() {
        return custom_sid;
    }

    public void setCustom_sid(String custom_sid) {
        this.custom_sid = custom_sid;
    }

    public String getContainer_extension() {
        return container_extension;
    }

    public void setContainer_extension(String container_extension) {
        this.container_extension = container_extension;
    }

    public String getDirect_source() {
        return direct_source;
    }

    public void setDirect_source(String direct_source) {
        this.direct_source = direct_source;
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
        // No field holds a file descriptor, so no special contents are reported.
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
        parcel.writeString(stream_type);
        parcel.writeString(stream_id);
        parcel.writeString(stream_icon);
        parcel.writeInt(rating);
        parcel.writeInt(rating_5based);
        parcel.writeString(added);
        parcel.writeString(custom_sid);
        parcel.writeString(container_extension);
        parcel.writeString(direct_source);
        // Booleans are written as bytes because the constructor reads them back with readByte.
        parcel.writeByte((byte) (parental_control ? 1 : 0));
        parcel.writeByte((byte) (favourite ? 1 : 0));
        parcel.writeInt(channel_count_per_group);
        parcel.writeString(epg_channel_id);
        parcel.writeString(user_agent);
        parcel.writeInt(default_category_index);
        parcel.writeByte((byte) (archive ? 1 : 0));
    }
}
