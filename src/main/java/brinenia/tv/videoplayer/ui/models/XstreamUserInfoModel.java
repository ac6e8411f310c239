/*
 * Holds one connection's account details as the server sent them, as plain text fields plus a
 * numeric uid and connection id. It can travel through an Android Parcel: writeToParcel flattens
 * it, and CREATOR rebuilds it through the protected Parcel constructor, which reads the fields in
 * the same order.
 */
package brinenia.tv.videoplayer.ui.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The account info the server returned for a connection (a row of the XstreamUserInfoModel
 * table). Values are kept as the server sent them.
 */
public class XstreamUserInfoModel extends BaseModel implements Parcelable {

    /**
     * An int, parcelled with writeInt and readInt; changing its type means changing both calls.
     */
    private int uid;
    private long connection_id;
    private String user_name;
    private String account_status;
    private String expiry_date;
    /**
     * Flags and counts such as is_trial, active_connection and max_connection are stored as
     * strings, so any reader that needs a number or a boolean must parse them itself.
     */
    private String is_trial;
    private String active_connection;
    private String created_at;
    private String max_connection;
    private String timezone;

    public XstreamUserInfoModel() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: int, long, then eight strings. Any mismatch
     * moves every later value into the wrong field.
     */
    protected XstreamUserInfoModel(Parcel in) {
        uid = in.readInt();
        connection_id = in.readLong();
        user_name = in.readString();
        account_status = in.readString();
        expiry_date = in.readString();
        is_trial = in.readString();
        active_connection = in.readString();
        created_at = in.readString();
        max_connection = in.readString();
        timezone = in.readString();
    }

    /**
     * Found by Android under the name CREATOR; it has to stay public static final with this name.
     */
    public static final Creator<XstreamUserInfoModel> CREATOR = new Creator<XstreamUserInfoModel>() {
        @Override
        public XstreamUserInfoModel createFromParcel(Parcel in) {
            return new XstreamUserInfoModel(in);
        }

        @Override
        public XstreamUserInfoModel[] newArray(int size) {
            return new XstreamUserInfoModel[size];
        }
    };

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public long getConnection_id() {
        return connection_id;
    }

    public void setConnection_id(long connection_id) {
        this.connection_id = connection_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getAccount_status() {
        return account_status;
    }

    public void setAccount_status(String account_status) {
        this.account_status = account_status;
    }

    public String getExpiry_date() {
        return expiry_date;
    }

    public void setExpiry_date(String expiry_date) {
        this.expiry_date = expiry_date;
    }

    public String getIs_trial() {
        return is_trial;
    }

    public void setIs_trial(String is_trial) {
        this.is_trial = is_trial;
    }

    public String getActive_connection() {
        return active_connection;
    }

    public void setActive_connection(String active_connection) {
        this.active_connection = active_connection;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getMax_connection() {
        return max_connection;
    }

    public void setMax_connection(String max_connection) {
        this.max_connection = max_connection;
    }

    public String getTimezone() {
        return timezone;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    @Override
    public int describeContents() {
        // No field is a file descriptor, so 0 is returned.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(uid);
        parcel.writeLong(connection_id);
        parcel.writeString(user_name);
        parcel.writeString(account_status);
        parcel.writeString(expiry_date);
        parcel.writeString(is_trial);
        parcel.writeString(active_connection);
        parcel.writeString(created_at);
        parcel.writeString(max_connection);
        parcel.writeString(timezone);
    }
}
