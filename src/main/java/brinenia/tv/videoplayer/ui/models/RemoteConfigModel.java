/*
 * Holds the app's remote configuration as private fields with getters and setters. The only logic
 * is in getLegal_msg and getQrInstructionMsg, which return an empty string instead of null, and in
 * the field initializers that preset a few values. Gson maps each field by its name, since no
 * field carries another key, so renaming a field changes which key is read from already stored
 * JSON. Many fields have a setter but no getter in this class.
 */
package brinenia.tv.videoplayer.ui.models;

import java.util.ArrayList;
import java.util.Set;

import brinenia.tv.videoplayer.utils.MakerUrls;

/**
 * The app's remote configuration: what the launcher reply, the app detail reply and the code reply
 * carry (see CustomLoginFragment.parsejsonstring and ActivityBasicCode). It is kept as Gson JSON in
 * the preferences (MyApplication.getremoteconfig / setremoteconfig), so it holds plain fields only.
 * Gson builds it through the no-arg constructor, so a key missing from the stored JSON keeps the
 * default given here.
 */
public class RemoteConfigModel {

    /**
     * app_api_endpoint and app_mode start null. Nothing here defaults them, so callers see null
     * until a setter or stored JSON fills them.
     */
    private String app_api_endpoint;
    /**
     * legal_msg starts as an empty string rather than null.
     */
    private String legal_msg = "";
    private String app_mode;
    /**
     * default_language, package_name and startupMsg, like many fields below, have a setter but no
     * getter in this class.
     */
    private String default_language;
    private String package_name;
    private String web_privacy_policy;
    private String startupMsg;
    /**
     * The boolean switches default to false. For example, show_language_selection stays false when
     * the stored JSON has no such key.
     */
    private boolean show_language_selection;
    private boolean is_vpn_on;
    private boolean is_remote_support;
    private boolean showWIFI;
    private boolean showSettings;
    private boolean showAppList;
    private boolean private_menu;
    private boolean dashbord_ticker;
    private boolean login_ticker;
    /**
     * Gson rebuilds this list as DnsModel objects because the element type is declared on the
     * field.
     */
    private ArrayList<DnsModel> dnsArray;
    private boolean app_img;
    private String app_logo;
    private String app_mobile_icon;
    private String app_tv_banner;
    private String splash_image;
    private String back_image;
    private String about_description;
    private String about_developed;
    private String about_name;
    private String about_skype;
    private String about_telegram;
    private String about_whatsapp;
    private String support_email;
    private String support_skype;
    private String support_telegram;
    private String support_web;
    private String support_whatsapp;
    private long version_code;
    private String version_name;
    private String version_url;
    private String version_url_apk;
    private String version_message;
    private boolean version_force_update;
    private String vpn_mode;
    private String vpn_url;
    private String vpn_user_name;
    private String vpn_password;
    private String imdb_api;
    private String private_4k_gdrive_api_key;
    private String imdb_image_api;
    private String trakt_api_key;
    private String weather_api;
    private boolean background_auto_change;
    private boolean back_remote_change;
    private boolean background_mannual_change;
    private String back_orverlay_remote_change;
    private String background_orverlay_color_code;
    /**
     * imageBackArray is declared as a Set, so when Gson restores it, any repeated strings in the
     * JSON array collapse to one entry.
     */
    private Set<String> imageBackArray;
    /**
     * The ad settings come in six pairs, each a status flag and a string: s and h for each of
     * live, vod and series. The flags default to false and the strings to null.
     */
    private boolean app_vast_ads_s_status_live;
    private String app_vast_ads_s_live;
    private boolean app_vast_ads_h_status_live;
    private String app_vast_ads_h_live;
    private boolean app_vast_ads_s_status_vod;
    private String app_vast_ads_s_vod;
    private boolean app_vast_ads_h_status_vod;
    private String app_vast_ads_h_vod;
    private boolean app_vast_ads_s_status_series;
    private String app_vast_ads_s_series;
    private boolean app_vast_ads_h_status_series;
    private String app_vast_ads_h_series;
    /* The code login, the QR login (and its panel URLs), reminders and "recent play" are switched on here, as no reply sets them. */
    private boolean login_code_universal = true;
    /**
     * login_code_universal and login_qr have getters but no setters, so on an object built in code
     * they stay true. A stored JSON value of false for either key overrides that default on
     * restore.
     */
    private boolean login_qr = true;
    /**
     * The two QR endpoints are set at construction through MakerUrls.of and have getters but no
     * setters. A stored JSON value for qrRegisterAPI or qrLoginAPI replaces them on restore.
     */
    private String qrRegisterAPI = MakerUrls.of("https://panel.example/api/qr/register");
    private String qrLoginAPI = MakerUrls.of("https://panel.example/api/qr/login");
    private String qrInstructionMsg = "";
    /**
     * onlineHeaderKey, onlineHeaderValue and the two cloud_recent_fav fields have getters only and
     * no preset, so they are null unless stored JSON fills them.
     */
    private String onlineHeaderKey;
    private String onlineHeaderValue;
    private String cloud_recent_fav;
    private String cloud_recent_fav_url;
    /**
     * remind_me and recent_play default to true, while default_play defaults to false. None of the
     * three has a setter.
     */
    private boolean remind_me = true;
    private boolean default_play;
    private boolean recent_play = true;

    public String getApp_api_endpoint() {
        return app_api_endpoint;
    }

    public void setApp_api_endpoint(String app_api_endpoint) {
        this.app_api_endpoint = app_api_endpoint;
    }

    /**
     * Maps a null legal_msg to an empty string. For example, after setLegal_msg(null) this getter
     * still returns "" rather than null.
     */
    public String getLegal_msg() {
        return legal_msg == null ? "" : legal_msg;
    }

    /**
     * Accepts null; the getter above then returns an empty string instead.
     */
    public void setLegal_msg(String legal_msg) {
        this.legal_msg = legal_msg;
    }

    public String getApp_mode() {
        return app_mode;
    }

    public void setApp_mode(String app_mode) {
        this.app_mode = app_mode;
    }

    public void setDefault_language(String default_language) {
        this.default_language = default_language;
    }

    public void setPackage_name(String package_name) {
        this.package_name = package_name;
    }

    /**
     * Returns null when the policy was never set, because the field has no preset.
     */
    public String getWeb_privacy_policy() {
        return web_privacy_policy;
    }

    public void setWeb_privacy_policy(String web_privacy_policy) {
        this.web_privacy_policy = web_privacy_policy;
    }

    public void setStartupMsg(String startupMsg) {
        this.startupMsg = startupMsg;
    }

    public void setShow_language_selection(boolean show_language_selection) {
        this.show_language_selection = show_language_selection;
    }

    public void setIs_vpn_on(boolean is_vpn_on) {
        this.is_vpn_on = is_vpn_on;
    }

    public void setIs_remote_support(boolean is_remote_support) {
        this.is_remote_support = is_remote_support;
    }

    public void setShowWIFI(boolean showWIFI) {
        this.showWIFI = showWIFI;
    }

    public void setShowSettings(boolean showSettings) {
        this.showSettings = showSettings;
    }

    /**
     * Returns false by default. showWIFI and showSettings beside it have setters only.
     */
    public boolean isShowAppList() {
        return showAppList;
    }

    public void setShowAppList(boolean showAppList) {
        this.showAppList = showAppList;
    }

    public void setPrivate_menu(boolean private_menu) {
        this.private_menu = private_menu;
    }

    public void setDashbord_ticker(boolean dashbord_ticker) {
        this.dashbord_ticker = dashbord_ticker;
    }

    public void setLogin_ticker(boolean login_ticker) {
        this.login_ticker = login_ticker;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that edits it edits this config.
     * Returns null until setDnsArray or stored JSON fills it.
     */
    public ArrayList<DnsModel> getDnsArray() {
        return dnsArray;
    }

    /**
     * Stores the given list reference as is, so later changes the caller makes to that list show
     * up in this config.
     */
    public void setDnsArray(ArrayList<DnsModel> dnsArray) {
        this.dnsArray = dnsArray;
    }

    /**
     * This is the one image-related getter. The logo, mobile icon, banner, splash and back image
     * strings have setters only.
     */
    public boolean isApp_img() {
        return app_img;
    }

    public void setApp_img(boolean app_img) {
        this.app_img = app_img;
    }

    public void setApp_logo(String app_logo) {
        this.app_logo = app_logo;
    }

    public void setApp_mobile_icon(String app_mobile_icon) {
        this.app_mobile_icon = app_mobile_icon;
    }

    public void setApp_tv_banner(String app_tv_banner) {
        this.app_tv_banner = app_tv_banner;
    }

    public void setSplash_image(String splash_image) {
        this.splash_image = splash_image;
    }

    public void setBack_image(String back_image) {
        this.back_image = back_image;
    }

    public void setAbout_description(String about_description) {
        this.about_description = about_description;
    }

    public void setAbout_developed(String about_developed) {
        this.about_developed = about_developed;
    }

    /**
     * about_name is the only about field with a getter. The description, developer and contact
     * fields have setters only.
     */
    public String getAbout_name() {
        return about_name;
    }

    public void setAbout_name(String about_name) {
        this.about_name = about_name;
    }

    public void setAbout_skype(String about_skype) {
        this.about_skype = about_skype;
    }

    public void setAbout_telegram(String about_telegram) {
        this.about_telegram = about_telegram;
    }

    public void setAbout_whatsapp(String about_whatsapp) {
        this.about_whatsapp = about_whatsapp;
    }

    public void setSupport_email(String support_email) {
        this.support_email = support_email;
    }

    public void setSupport_skype(String support_skype) {
        this.support_skype = support_skype;
    }

    public void setSupport_telegram(String support_telegram) {
        this.support_telegram = support_telegram;
    }

    public void setSupport_web(String support_web) {
        this.support_web = support_web;
    }

    public void setSupport_whatsapp(String support_whatsapp) {
        this.support_whatsapp = support_whatsapp;
    }

    /**
     * Returns 0 when no version was ever set, since long fields start at 0.
     */
    public long getVersion_code() {
        return version_code;
    }

    public void setVersion_code(long version_code) {
        this.version_code = version_code;
    }

    public String getVersion_name() {
        return version_name;
    }

    public void setVersion_name(String version_name) {
        this.version_name = version_name;
    }

    public String getVersion_url() {
        return version_url;
    }

    public void setVersion_url(String version_url) {
        this.version_url = version_url;
    }

    /**
     * version_url and version_url_apk are separate fields, and each is returned as stored, null
     * when unset.
     */
    public String getVersion_url_apk() {
        return version_url_apk;
    }

    public void setVersion_url_apk(String version_url_apk) {
        this.version_url_apk = version_url_apk;
    }

    public void setVersion_message(String version_message) {
        this.version_message = version_message;
    }

    public void setVersion_force_update(boolean version_force_update) {
        this.version_force_update = version_force_update;
    }

    public void setVpn_mode(String vpn_mode) {
        this.vpn_mode = vpn_mode;
    }

    public String getVpn_url() {
        return vpn_url;
    }

    public void setVpn_url(String vpn_url) {
        this.vpn_url = vpn_url;
    }

    public String getVpn_user_name() {
        return vpn_user_name;
    }

    public void setVpn_user_name(String vpn_user_name) {
        this.vpn_user_name = vpn_user_name;
    }

    public String getVpn_password() {
        return vpn_password;
    }

    public void setVpn_password(String vpn_password) {
        this.vpn_password = vpn_password;
    }

    public void setImdb_api(String imdb_api) {
        this.imdb_api = imdb_api;
    }

    public void setPrivate_4k_gdrive_api_key(String private_4k_gdrive_api_key) {
        this.private_4k_gdrive_api_key = private_4k_gdrive_api_key;
    }

    public void setImdb_image_api(String imdb_image_api) {
        this.imdb_image_api = imdb_image_api;
    }

    public void setTrakt_api_key(String trakt_api_key) {
        this.trakt_api_key = trakt_api_key;
    }

    /**
     * weather_api is the only API key field with a getter. imdb_api, private_4k_gdrive_api_key,
     * imdb_image_api and trakt_api_key have setters only.
     */
    public String getWeather_api() {
        return weather_api;
    }

    public void setWeather_api(String weather_api) {
        this.weather_api = weather_api;
    }

    public boolean isBackground_auto_change() {
        return background_auto_change;
    }

    public void setBackground_auto_change(boolean background_auto_change) {
        this.background_auto_change = background_auto_change;
    }

    public void setBack_remote_change(boolean back_remote_change) {
        this.back_remote_change = back_remote_change;
    }

    /**
     * Both background getters return false by default. back_remote_change and the two overlay
     * strings have setters only.
     */
    public boolean isBackground_mannual_change() {
        return background_mannual_change;
    }

    public void setBackground_mannual_change(boolean background_mannual_change) {
        this.background_mannual_change = background_mannual_change;
    }

    public void setBack_orverlay_remote_change(String back_orverlay_remote_change) {
        this.back_orverlay_remote_change = back_orverlay_remote_change;
    }

    public void setBackground_orverlay_color_code(String background_orverlay_color_code) {
        this.background_orverlay_color_code = background_orverlay_color_code;
    }

    public void setImageBackArray(Set<String> imageBackArray) {
        this.imageBackArray = imageBackArray;
    }

    /**
     * Pairs with getApp_vast_ads_s_live below. Each half of a pair is read and written
     * independently, so a true flag may sit beside a null string.
     */
    public boolean isApp_vast_ads_s_status_live() {
        return app_vast_ads_s_status_live;
    }

    public void setApp_vast_ads_s_status_live(boolean app_vast_ads_s_status_live) {
        this.app_vast_ads_s_status_live = app_vast_ads_s_status_live;
    }

    public String getApp_vast_ads_s_live() {
        return app_vast_ads_s_live;
    }

    public void setApp_vast_ads_s_live(String app_vast_ads_s_live) {
        this.app_vast_ads_s_live = app_vast_ads_s_live;
    }

    public boolean isApp_vast_ads_h_status_live() {
        return app_vast_ads_h_status_live;
    }

    public void setApp_vast_ads_h_status_live(boolean app_vast_ads_h_status_live) {
        this.app_vast_ads_h_status_live = app_vast_ads_h_status_live;
    }

    public String getApp_vast_ads_h_live() {
        return app_vast_ads_h_live;
    }

    public void setApp_vast_ads_h_live(String app_vast_ads_h_live) {
        this.app_vast_ads_h_live = app_vast_ads_h_live;
    }

    public boolean isApp_vast_ads_s_status_vod() {
        return app_vast_ads_s_status_vod;
    }

    public void setApp_vast_ads_s_status_vod(boolean app_vast_ads_s_status_vod) {
        this.app_vast_ads_s_status_vod = app_vast_ads_s_status_vod;
    }

    public String getApp_vast_ads_s_vod() {
        return app_vast_ads_s_vod;
    }

    public void setApp_vast_ads_s_vod(String app_vast_ads_s_vod) {
        this.app_vast_ads_s_vod = app_vast_ads_s_vod;
    }

    public boolean isApp_vast_ads_h_status_vod() {
        return app_vast_ads_h_status_vod;
    }

    public void setApp_vast_ads_h_status_vod(boolean app_vast_ads_h_status_vod) {
        this.app_vast_ads_h_status_vod = app_vast_ads_h_status_vod;
    }

    public String getApp_vast_ads_h_vod() {
        return app_vast_ads_h_vod;
    }

    public void setApp_vast_ads_h_vod(String app_vast_ads_h_vod) {
        this.app_vast_ads_h_vod = app_vast_ads_h_vod;
    }

    public boolean isApp_vast_ads_s_status_series() {
        return app_vast_ads_s_status_series;
    }

    public void setApp_vast_ads_s_status_series(boolean app_vast_ads_s_status_series) {
        this.app_vast_ads_s_status_series = app_vast_ads_s_status_series;
    }

    public String getApp_vast_ads_s_series() {
        return app_vast_ads_s_series;
    }

    public void setApp_vast_ads_s_series(String app_vast_ads_s_series) {
        this.app_vast_ads_s_series = app_vast_ads_s_series;
    }

    public boolean isApp_vast_ads_h_status_series() {
        return app_vast_ads_h_status_series;
    }

    public void setApp_vast_ads_h_status_series(boolean app_vast_ads_h_status_series) {
        this.app_vast_ads_h_status_series = app_vast_ads_h_status_series;
    }

    public String getApp_vast_ads_h_series() {
        return app_vast_ads_h_series;
    }

    public void setApp_vast_ads_h_series(String app_vast_ads_h_series) {
        this.app_vast_ads_h_series = app_vast_ads_h_series;
    }

    /**
     * These boolean getters use the get prefix instead of is. This one returns true unless stored
     * JSON set false.
     */
    public boolean getLogin_code_universal() {
        return login_code_universal;
    }

    public boolean getLogin_qr() {
        return login_qr;
    }

    public String getQrRegisterAPI() {
        return qrRegisterAPI;
    }

    /**
     * Returns the field as is, so it can be null if stored JSON held null for this key. Unlike
     * qrInstructionMsg, it has no null mapping.
     */
    public String getQrLoginAPI() {
        return qrLoginAPI;
    }

    /**
     * Returns an empty string in place of null, for example when stored JSON holds an explicit
     * null for this key.
     */
    public String getQrInstructionMsg() {
        return qrInstructionMsg == null ? "" : qrInstructionMsg;
    }

    public String getOnlineHeaderKey() {
        return onlineHeaderKey;
    }

    public String getOnlineHeaderValue() {
        return onlineHeaderValue;
    }

    public String getCloud_recent_fav() {
        return cloud_recent_fav;
    }

    public String getCloud_recent_fav_url() {
        return cloud_recent_fav_url;
    }

    /**
     * Returns true by default. There is no setter in this class, so a change must come through the
     * stored JSON.
     */
    public boolean getRemind_me() {
        return remind_me;
    }

    public boolean isDefault_play() {
        return default_play;
    }

    /**
     * Returns true by default from the field initializer. Like default_play, it has no setter.
     */
    public boolean isRecent_play() {
        return recent_play;
    }
}
