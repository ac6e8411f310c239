/*
 * Holds one saved login: name, type, server, guide and VOD addresses, credentials, guide settings,
 * expiry, last-update times, last login and user agent. It is passed between screens as a
 * Parcelable. writeToParcel and the Parcel constructor handle all 18 fields in the same order, and
 * the boolean travels as a byte. Every field has a getter and a setter, so Gson can read and fill
 * each one from JSON.
 */
package brinenia.tv.videoplayer.ui.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One saved playlist or portal login (a row of the ConnectionInfoModel table). Its uid keys every
 * other table's connection_id. Passed between screens as a Parcelable extra and stored as JSON by Gson.
 */
public class ConnectionInfoModel extends BaseModel implements Parcelable {

    /**
     * The database row id; other tables store it as their connection_id.
     */
    private long uid;
    private String friendly_name;
    private String type;
    /**
     * A boolean goes into the parcel as a byte: 1 for true, 0 for false.
     */
    private boolean online;
    private String domain_url;
    private String epg_url;
    private String vod_url;
    private String username;
    private String password;
    private String epg_mode;
    /**
     * A plain long; nothing here converts or checks it.
     */
    private long expire_date;
    /**
     * Kept as a string, just as it is set; nothing here parses it as a number.
     */
    private String epg_offset;
    private String group_channel_numbering;
    /**
     * These three times and last_login are longs and are parcelled in the same order in which they
     * are declared here.
     */
    private long last_live_updated_time;
    private long last_vod_updated_time;
    private long last_series_updated_time;
    private long last_login;
    private String user_agent;

    public ConnectionInfoModel() {
    }

    /**
     * Reads the 18 fields in exactly the order writeToParcel writes them. A field left out or
     * reordered on either side shifts every value read after it.
     */
    protected ConnectionInfoModel(Parcel in) {
        uid = in.readLong();
        friendly_name = in.readString();
        type = in.readString();
        // Any non-zero byte reads as true, which matches the 1/0 that writeToParcel writes.
        online = in.readByte() != 0;
        domain_url = in.readString();
        epg_url = in.readString();
        vod_url = in.readString();
        username = in.readString();
        password = in.readString();
        epg_mode = in.readString();
        expire_date = in.readLong();
        epg_offset = in.readString();
        group_channel_numbering = in.readString();
        last_live_updated_time = in.readLong();
        last_vod_updated_time = in.readLong();
        last_series_updated_time = in.readLong();
        last_login = in.readLong();
        user_agent = in.readString();
    }

    /**
     * Parcelable requires this static CREATOR to rebuild objects and arrays from a parcel.
     */
    public static final Creator<ConnectionInfoModel> CREATOR = new Creator<ConnectionInfoModel>() {
        @Override
        public ConnectionInfoModel createFromParcel(Parcel in) {
            return new ConnectionInfoModel(in);
        }

        @Override
        public ConnectionInfoModel[] newArray(int size) {
            return new ConnectionInfoModel[size];
        }
    };

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getFriendly_name() {
        return friendly_name;
    }

    public void setFriendly_name(String friendly_name) {
        this.friendly_name = friendly_name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public String getDomain_url() {
        return domain_url;
    }

    public void setDomain_url(String domain_url) {
        this.domain_url = domain_url;
    }

    public String getEpg_url() {
        return epg_url;
    }

    public void setEpg_url(String epg_url) {
        this.epg_url = epg_url;
    }

    public String getVod_url() {
        return vod_url;
    }

    public void setVod_url(String vod_url) {
        this.vod_url = vod_url;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getEpg_mode() {
        return epg_mode;
    }

    public void setEpg_mode(String epg_mode) {
        this.epg_mode = epg_mode;
    }

    public long getExpire_date() {
        return expire_date;
    }

    public void setExpire_date(long expire_date) {
        this.expire_date = expire_date;
    }

    public String getEpg_offset() {
        return epg_offset;
    }

    public void setEpg_offset(String epg_offset) {
        this.epg_offset = epg_offset;
    }

    public String getGroup_channel_numbering() {
        return group_channel_numbering;
    }

    public void setGroup_channel_numbering(String group_channel_numbering) {
        this.group_channel_numbering = group_channel_numbering;
    }

    public long getLast_live_updated_time() {
        return last_live_updated_time;
    }

    public void setLast_live_updated_time(long last_live_updated_time) {
        this.last_live_updated_time = last_live_updated_time;
    }

    public long getLast_vod_updated_time() {
        return last_vod_updated_time;
    }

    public void setLast_vod_updated_time(long last_vod_updated_time) {
        this.last_vod_updated_time = last_vod_updated_time;
    }

    public long getLast_series_updated_time() {
        return last_series_updated_time;
    }

    public void setLast_series_updated_time(long last_series_updated_time) {
        this.last_series_updated_time = last_series_updated_time;
    }

    public long getLast_login() {
        return last_login;
    }

    public void setLast_login(long last_login) {
        this.last_login = last_login;
    }

    public String getUser_agent() {
        return user_agent;
    }

    public void setUser_agent(String user_agent) {
        this.user_agent = user_agent;
    }

    @Override
    public int describeContents() {
        // 0 because the object writes no file descriptors into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(uid);
        parcel.writeString(friendly_name);
        parcel.writeString(type);
        // Written as a single byte 1 or 0; the constructor reads it back with readByte() != 0.
        parcel.writeByte((byte) (online ? 1 : 0));
        parcel.writeString(domain_url);
        parcel.writeString(epg_url);
        parcel.writeString(vod_url);
        parcel.writeString(username);
        parcel.writeString(password);
        parcel.writeString(epg_mode);
        parcel.writeLong(expire_date);
        parcel.writeString(epg_offset);
        parcel.writeString(group_channel_numbering);
        parcel.writeLong(last_live_updated_time);
        parcel.writeLong(last_vod_updated_time);
        parcel.writeLong(last_series_updated_time);
        parcel.writeLong(last_login);
        // The last field both sides handle. New fields go after this one, in the same place in the
        // constructor.
        parcel.writeString(user_agent);
    }
}
