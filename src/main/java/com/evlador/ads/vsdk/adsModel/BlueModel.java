/*
 * BlueModel is a settings object that Gson fills from snake_case JSON keys. Its comments group the
 * fields into set, tag, ping and impression behaviour, followed by two xid strings. Unlike the
 * other models here it is not Parcelable; its text form is the JSON that toString produces with
 * Gson. A key missing from the input leaves an int at 0, a boolean false and a reference null.
 */
package com.evlador.ads.vsdk.adsModel;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BlueModel {

    /**
     * Set behaviour.
     */
    @SerializedName("set_int")
    private int set_int;
    public int getSet_int() {
        return set_int;
    }
    public void setSet_int(int set_int) {
        this.set_int = set_int;
    }

    /**
     * Gson fills this list from a JSON array of numbers as boxed Integers. It stays null when the
     * key is absent, and an entry can be null if the array contains null.
     */
    @SerializedName("set_int_range")
    private ArrayList<Integer> set_int_range;
    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this object.
     */
    public ArrayList<Integer> getSet_int_range() {
        return set_int_range;
    }
    public void setSet_int_range(ArrayList<Integer> set_int_range) {
        this.set_int_range = set_int_range;
    }

    /**
     * This is a primitive boolean, so an absent key and an explicit false both read as false.
     */
    @SerializedName("set_ctv")
    private boolean set_ctv;
    public boolean isSet_ctv() {
        return set_ctv;
    }
    public void setSet_ctv(boolean set_ctv) {
        this.set_ctv = set_ctv;
    }

    @SerializedName("set_xc")
    private String set_xc;
    public String getSet_xc() {
        return set_xc;
    }
    public void setSet_xc(String set_xc) {
        this.set_xc = set_xc;
    }

    /**
     * Tag Behaviour
     */
    @SerializedName("tag_id")
    private int tag_id;
    public int getTag_id() {
        return tag_id;
    }
    public void setTag_id(int tag_id) {
        this.tag_id = tag_id;
    }

    @SerializedName("tag_status")
    private boolean tag_status;
    public boolean isTag_status() {
        return tag_status;
    }
    public void setTag_status(boolean tag_status) {
        this.tag_status = tag_status;
    }

    @SerializedName("tag_type")
    private String tag_type;
    public String getTag_type() {
        return tag_type;
    }
    public void setTag_type(String tag_type) {
        this.tag_type = tag_type;
    }

    @SerializedName("tag_pkg")
    private String tag_pkg;
    public String getTag_pkg() {
        return tag_pkg;
    }
    public void setTag_pkg(String tag_pkg) {
        this.tag_pkg = tag_pkg;
    }

    /**
     * Tag Main/Fallback
     */
    @SerializedName("tag_main")
    private String tag_main;
    public String getTag_main() {
        return tag_main;
    }
    public void setTag_main(String tag_main) {
        this.tag_main = tag_main;
    }

    /**
     * tag_fallback has the same String type as tag_main, and both are set only by Gson, by their
     * setters or by the full constructor.
     */
    @SerializedName("tag_fallback")
    private String tag_fallback;
    public String getTag_fallback() {
        return tag_fallback;
    }
    public void setTag_fallback(String tag_fallback) {
        this.tag_fallback = tag_fallback;
    }

    /**
     * Ping Behaviour
     */
    @SerializedName("ping_interval")
    private int ping_interval;
    public int getPing_interval() {
        return ping_interval;
    }
    public void setPing_interval(int ping_interval) {
        this.ping_interval = ping_interval;
    }

    @SerializedName("ping_status")
    private boolean ping_status;
    public boolean isPing_status() {
        return ping_status;
    }
    public void setPing_status(boolean ping_status) {
        this.ping_status = ping_status;
    }

    @SerializedName("ping_url")
    private String ping_url;
    public String getPing_url() {
        return ping_url;
    }
    public void setPing_url(String ping_url) {
        this.ping_url = ping_url;
    }

    /**
     * Impression Behaviour
     */
    @SerializedName("imp_interval")
    private int imp_interval;
    public int getImp_interval() {
        return imp_interval;
    }
    public void setImp_interval(int imp_interval) {
        this.imp_interval = imp_interval;
    }

    @SerializedName("imp_status")
    private boolean imp_status;
    public boolean isImp_status() {
        return imp_status;
    }
    public void setImp_status(boolean imp_status) {
        this.imp_status = imp_status;
    }

    @SerializedName("imp_url")
    private String imp_url;
    public String getImp_url() {
        return imp_url;
    }
    public void setImp_url(String imp_url) {
        this.imp_url = imp_url;
    }

    /**
     * tag_main_xid and tag_fallback_xid are independent strings and are not derived from tag_main
     * or tag_fallback.
     */
    @SerializedName("tag_main_xid")
    private String tag_main_xid;

    public String getTag_main_xid() {
        return tag_main_xid;
    }

    public void setTag_main_xid(String tag_main_xid) {
        this.tag_main_xid = tag_main_xid;
    }

    @SerializedName("tag_fallback_xid")
    private String tag_fallback_xid;

    public String getTag_fallback_xid() {
        return tag_fallback_xid;
    }

    public void setTag_fallback_xid(String tag_fallback_xid) {
        this.tag_fallback_xid = tag_fallback_xid;
    }

    /**
     * The empty constructor lets Gson or a caller create an instance and then fill it field by
     * field.
     */
    public BlueModel() {}

    /**
     * The parameters follow the field declaration order: four set values, six tag values, three
     * ping values, three impression values, then the two xid strings. Many neighbouring parameters
     * share a type, for example tag_main and tag_fallback, so swapping them still compiles.
     */
    public BlueModel(int set_int, ArrayList<Integer> set_int_range, boolean set_ctv, String set_xc,int tag_id,
                     boolean tag_status, String tag_type, String tag_pkg, String tag_main, String tag_fallback,
                     int ping_interval, boolean ping_status, String ping_url, int imp_interval, boolean imp_status,
                     String imp_url,String tag_main_xid, String tag_fallback_xid) {
        this.set_int = set_int;
        // The list reference is stored as given, so the caller and this object share the same
        // list.
        this.set_int_range = set_int_range;
        this.set_ctv = set_ctv;
        this.set_xc = set_xc;

        this.tag_id = tag_id;
        this.tag_status = tag_status;
        this.tag_type = tag_type;
        this.tag_pkg = tag_pkg;
        this.tag_main = tag_main;
        this.tag_fallback = tag_fallback;

        this.ping_interval = ping_interval;
        this.ping_status = ping_status;
        this.ping_url = ping_url;

        this.imp_interval = imp_interval;
        this.imp_status = imp_status;
        this.imp_url = imp_url;

        this.tag_main_xid = tag_main_xid;
        this.tag_fallback_xid = tag_fallback_xid;
    }

    @Override
    public String toString() {
        // Gson uses the @SerializedName keys and by default leaves out null fields. A fresh
        // instance therefore gives {"set_int":0,"set_ctv":false,"tag_id":0,"tag_status":false,...}
        // with no string entries.
        try {
            return new Gson().toJson(this);
        }catch (Exception e) {
            // Any exception during serialization is swallowed here, and an empty string is
            // returned in place of JSON.
            return "";
        }
    }
}
