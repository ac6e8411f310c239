/*
 * Persists the app's settings, sort orders, show/hide flags and cached values in five Android
 * SharedPreferences files, mostly through getter and setter pairs. The constructor opens every
 * file and creates one editor for each, and both are kept for the life of the manager. Each setter
 * writes through the editor that belongs to its file and commits at once. Each getter reads that
 * same file and falls back to a fixed default when the key is absent. A value is only visible to
 * getters that read the file it was written to, so a key and its file must always be changed
 * together.
 */
package brinenia.tv.videoplayer.pref;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;

import com.epic.tv.player.R;

import brinenia.tv.videoplayer.ui.models.OnlineUserModel;
import brinenia.tv.videoplayer.utils.Config;

public class MyPreferenceManager {
    /**
     * These strings are the on-disk file names. Renaming one leaves the old file behind, and every
     * getter for that file then returns its default as if nothing had ever been saved. This
     * default file holds the code-login URL, the play duration and the mobile flag.
     */
    private static final String PREF_NAME = "androidx.multidex_default";
    /**
     * Holds only the online user entries written by storeOnlineUser and read by getOnlineUser.
     */
    private static final String PREF_NAME_ONLINE = "androidx.multidex_online";
    /**
     * Holds player choices, stream and time formats, the time zone, exit-alert flags, daily
     * auto-update and first-fetch flags, the catch-up option, the parental control password, and
     * the live and catch-up category sort values.
     */
    private static final String PREF_NAME_SETTINGS = "androidx.multidex_settings";
    /**
     * Opened in the constructor with its own editor, like the other four files.
     */
    private static final String PREF_NAME_XSTREAM_USER_INFO = "androidx.multidex_xstream_info";
    /**
     * Keeps one handle per file. Reading a key from the wrong handle returns the getter's default
     * rather than the stored value. For example, set_LIVECATSORT(3) writes to pref_settings, so
     * reading KEY_CURRENTLIVECATSORT from pref_custom would still give 1.
     */
    SharedPreferences pref, pref_online, pref_custom, pref_settings;
    SharedPreferences pref_xstream_user_info;
    /**
     * Each editor is created once and reused. Every setter puts its value and then calls commit,
     * which writes synchronously on the calling thread, so no change is left pending on a shared
     * editor between calls.
     */
    SharedPreferences.Editor editor, settings_editor, online_editor, custom_editor;

    SharedPreferences.Editor xstream_user_info_editor;
    /**
     * Kept so getRecordingStoragePath can resolve a string resource for its default path.
     */
    Context _context;
    // shared pref mode
    int PRIVATE_MODE = 0;
    /* Keys for OnlineUsers */
    private static final String KEY_ONLINE_USERID = "key_online_userid";
    private static final String KEY_APP_TYPE = "key_app_type";
    /**
     * Holds the same string as KEY_APP_TYPE. Used on the same file, the two constants would
     * address one entry.
     */
    private static final String KEY_APP_TYPE_CUSTOM = "key_app_type";
    private static final String KEY_APP_EXTERNALPLUGIN = "app_external_plugin";
    private static final String KEY_PRIVATE_ACCESS_ON = "key_private_access";
    private static final String KEY_PREMIUM = "online_user_premium";
    /**
     * The remote configuration is kept as one string in the custom file. It reads "" until it is
     * first set.
     */
    private static final String KEY_REMOTECONFIG = "KEY_REMOTECONFIG";
    /**
     * Names the custom file. It holds show/hide flags, most sort values, the language, last-played
     * items, stored credentials, URLs, last-update dates, the recording path and the external
     * storage URI.
     */
    private static final String PREF_NAME_CUSTOM = "androidx.multidex_custom";
    private static final String KEY_UNIVERSAL_APP_CODE = "universal_app_code";

    /**
     * getchannelsortting returns 1 for this key until a value is saved.
     */
    private static final String KEY_CHANNELSORT = "channelsortby";
    private static final String KEY_SHOW_LANGUAGE_SELECTION = "key_show_language_selection";
    /**
     * getLanguageCode returns "en" for this key when nothing is stored.
     */
    private static final String KEY_LANGUAGE_CODE = "key_language_code";


    /* Keys for shared pref settings start */
    private static final String KEY_INROCOMPLATED = "introcomplated";
    private static final String KEY_STARTUPPLUGININSTALL = "startup_plugin_install";
    private static final String KEY_PUBLICURL = "publicurl";
    private static final String KEY_customUSERNAMEINPREF = "u_nameinprefcustom";
    private static final String KEY_customPASSINPREF = "pass_inprefcustom";
    /**
     * The username and password entries live in the custom file and read "" when none have been
     * saved.
     */
    private static final String KEY_xtreamUSERNAMEINPREF = "u_nameinprefxtream";
    private static final String KEY_xtreamPASSINPREF = "pass_inprefxtream";

    //epg popup
    private static final String KEY_SET_EPGPOPUPSHOWN = "setepgpopup";
    private static final String KEY_DASHBOARDTICKER = "dashboardticker";
    private static final String KEY_LOGINTICKER = "loginticker";
    private static final String KEY_SET_EXTERNALPLUGINWARNING = "setextplayerarn";
    private static final String KEY_GEN_SET_SHOWALLCH = "gensetshowallch";
    private static final String KEY_GEN_SET_SHOWALLCHWITHEPGONLY = "gensetshowallchwithepg";
    /**
     * The last played channel and group are stored as strings in the custom file, each defaulting
     * to "".
     */
    private static final String KEY_LASTPLAYEDCHANNEL = "lastplayedchannel";
    private static final String KEY_LASTPLAYEDCAT = "lastplayedcat";
    private static final String KEY_INROLANG = "introlang";
    private static final String KEY_DEFAULTPLAY = "defaultplay";
    private static final String KEY_DEFAULTCITY = "defaultcityselected";
    private static final String KEY_INROPLUGIN = "introplugin";
    private static final String KEY_FLAGFORLOGIN = "isautologin";
    /**
     * The enable and disable exit-alert values are two independent keys. Nothing in this class
     * keeps them consistent with each other.
     */
    private static final String KEY_SETTINGS_ALERT_ENABLE = "exit_alert_enable";
    private static final String KEY_SETTINGS_ALERT_DISABLE = "exit_alert_disable";
    private static final String KEY_SETTINGS_STREAM_FORMAT = "stream_format";
    /**
     * Each content type has its own player key in the settings file, and all of them default to
     * Config.SETTINGS_DEFAULT_PLAYER.
     */
    private static final String KEY_SETTINGS_PLAYER_FOR_LIVE_TV = "player_for_livetv";
    private static final String KEY_SETTINGS_PLAYER_FOR_CATCHUP = "player_for_catchup";
    private static final String KEY_SETTINGS_PLAYER_FOR_CLOUDSHIFT = "player_for_cloudshift";
    private static final String KEY_SETTINGS_PLAYER_FOR_SERIES = "player_for_series";
    private static final String KEY_SETTINGS_PLAYER_FOR_MOVIE = "player_for_movie";
    private static final String KEY_SETTINGS_PLAYER_FOR_EPG = "player_for_epg";
    private static final String KEY_SETTINGS_PLAYER_FOR_PRIVATE_MEDIA = "player_for_private_media";
    private static final String KEY_SETTINGS_PERMISSIONSHOWN = "permissiondialogshown";
    //xstream
    private static final String KEY_LASTUPDATECHANNELTIME = "lastchannelupdatedate";
    private static final String KEY_LASTUPDATEEPGTIME = "lastepgpdatedate";
    /**
     * The EPG last-update setter and getter use this key, not KEY_LASTUPDATEEPGTIME above it.
     */
    private static final String KEY_LASTUPDATEEPGTIMES = "lastepgupdatedates";
    private static final String KEY_LASTUPDATESHOWSTIME = "lastShowsupdatedate";
    private static final String KEY_LASTUPDATEMOVIETIME = "lastmovieupdatedate";
    private static final String KEY_LASTUPDATEMOVIESTIME = "lastMoviesupdatedate";

    private static final String KEY_STOREFIRSTNOTIFICATIONID = "storenotificationid";
    private static final String KEY_STORENOTIFICATIONMODEL = "storenotificationmodel";
    private static final String KEY_SETTINGS_TIME_FORMAT = "time_format";
    private static final String KEY_SETTINGS_TIME_ZONE = "time_zone";

    /**
     * This key reads null when nothing is stored, so callers can tell "no password set" apart from
     * an empty string.
     */
    private static final String KEY_SETTINGS_PARENTAL_CONTROL_PASSWORD = "parental_control_password";

    //setting
    private static final String KEY_SETTINGS_CANBOOTONSTARTUP = "can_start_on_boot_up";
    /**
     * The four daily auto-update flags read true until they are explicitly switched off.
     */
    private static final String KEY_SETTINGS_AUTOUPDATED_DAILY_CHANNEL = "updatedailylive";
    private static final String KEY_SETTINGS_AUTOUPDATED_DAILY_EPG = "updatedailyepg";
    private static final String KEY_SETTINGS_AUTOUPDATED_DAILY_MOVIES = "updatedailymovies";
    private static final String KEY_SETTINGS_AUTOUPDATED_DAILY_SHOWS = "updatedailyshows";
    /**
     * The catch-up option reads true when unset.
     */
    private static final String KEY_SETTINGS_CATCHUP_OPTION = "catchupurloption";
    /**
     * The first-fetch flags read false until their setters mark a fetch as done.
     */
    private static final String KEY_FIRST_FETCH_LIVETV = "firstfetchlivetv";
    private static final String KEY_FIRST_FETCH_EPG = "firstfetchepg";
    private static final String KEY_FIRST_FETCH_VOD = "firstfetchvod";
    private static final String KEY_FIRST_FETCH_SERIES = "firstfetchseries";

    /**
     * The live and catch-up category sort values are kept in the settings file, while the other
     * sort integers live in the custom file.
     */
    private static final String KEY_CURRENTLIVE247CATSORT = "currentlylive247catsort";
    private static final String KEY_CURRENTLIVECATSORT = "currentlylivecatsort";
    private static final String KEY_CURRENTMOVIESCATSORT = "currentlymoviescatsort";
    private static final String KEY_CURRENTSERIESCATSORT = "currentlyseriescatsort";
    private static final String KEY_CURRENTCATCHUPCATSORT = "currentlycatchupcatsort";
    /**
     * Each of these sort keys reads 1 when unset.
     */
    private static final String KEYSERIESSORTBY = "keyseriessortby";
    private static final String KEYSERIESLISTSORTBY = "keyserieslistsortby";
    private static final String KEYMOVIESSORTBY = "keymoviessortby";
    private static final String KEYMOVIESLISTSORTBY = "keymovieslistsortby";
    private static final String KEYLIVETVSORTBY = "keylivetvsortby";

    private static final String KEY_BGIMGES = "bgimgs";
    /**
     * Every show/hide flag is kept in the custom file and reads false when unset.
     */
    private static final String KEY_SHOWHIDE_LIVE_TVCATEGORY = "showhide_tv_category";
    private static final String KEY_SHOWHIDE_MOVIECATEGORY = "showhide_movie_category";
    private static final String KEY_SHOWHIDE_SERIESCATEGORY = "showhide_series_category";
    private static final String KEY_SHOWHIDE_ARCHIVE_CATCHUP = "showhide_archive_catchup";
    private static final String KEY_SHOWHIDE_ARCHIVE_EPG = "showhide_archive_epg";
    private static final String KEY_SHOWHIDE_ARCHIVE_LIVETV = "showhide_archive_livetv";
    private static final String KEY_SHOWHIDE_ARCHIVE_MOVIE = "showhide_archive_movie";
    private static final String KEY_SHOWHIDE_ARCHIVE_SERIES = "showhide_archive_series";
    private static final String KEY_SHOWHIDE_ARCHIVE_LIVETV_CHANNEL = "showhide_archive_livetv_channel";
    private static final String KEY_SETTINGS_LAYOUT = "wanted_layout";
    private static final String KEY_SETTINGS_AUTO_BACKGROUND = "auto_background";
    private static final String KEY_SETTINGS_DEFAULT_MULTISCREEN_LAYOUT = "multiscreen_default_layout";
    private static final String KEY_SETTINGS_MULTISCREEN_LAYOUT_DIALOG_SHOW = "multiscreen_layout_dialog";
    /**
     * Reads null until a URI is saved, which distinguishes "never chosen" from any stored value.
     */
    private static final String KEY_EXTERNAL_STORAGE_URL = "key_external_storage_uri";
    /**
     * These three keys are stored in the default file through the editor field, not in the custom
     * or settings file.
     */
    private static final String KEY_FOR_CODE_URL = "KEY_FOR_CODE_URL";
    private static final String KEY_FOR_DURATION = "KEY_FOR_DURATION";
    private static final String KEY_FOR_MOBILE_INSTRUCTION = "KEY_FOR_MOBILE_INSTRUCTION";
    private static final String KEY_SETTINGS_START_ON_BOOT_UP_SHOWN = "start_on_boot_upshowed";
    private static final String KEY_SETTINGS_START_ON_BOOT_UP = "start_on_boot_up";
    private static final String KEY_SHOW_DEVICE_LAYOUT_SELECTION = "Device_layout_selection";
    private static final String KEY_SHOW_INSTRUCTION_DIALOG = "show_instruction_dialog";
    private static final String KEY_IS_LOGIN_SHOWN = "is_login_shown";
    private static final String KEY_SMART_TV_CODE = "key_smart_tv_code";
    private static final String KEY_STORE_RESPONSE = "store_response";
    private static final String KEY_LAST_REWARDED_AD_TIME = "key_last_rewarded_ad_time";
    private static final String KEY_RECENTPLAY = "recentplay";
    private static final String KEY_CURRENT_RECORDING_STRING_SET = "currently_recording_string_set";
    /**
     * When this key is unset, getRecordingStoragePath builds a default path from external storage.
     */
    private static final String KEY_RECORDING_STORAGE_PATH = "key_recording_storage_path";


    /* *
     * Config keys
     * */
    private static final String KEY_CONFIG_IS_SUBSCRIBED = "is_subscribed";
    private static final String KEY_CONFIG_IS_REMOTE_SUPPORT = "is_remote_support";
    private static final String KEY_CONFIG_APP_MODE = "app_mode";
    private static final String KEY_CONFIG_DEVICE_TYPE = "device_type";
    private static final String KEY_CONFIG_ImdbApi = "imdb_api";
    private static final String KEY_CONFIG_TraktApiKey = "trakt_api_key";
    private static final String KEY_CONFIG_BACKGROUND_AUTO_CHANGE = "background_auto_change";
    private static final String KEY_CONFIG_PRIVATE_MENU = "private_menu";
    private static final String KEY_CONFIG_CLOUD_CATCHUP = "cloud_catchup";
    private static final String KEY_CONFIG_CLOUD_TIME_SHIFT = "cloud_time_shift";
    private static final String KEY_CONFIG_Is4kOn = "is_4k_on";
    private static final String KEY_CONFIG_IsCastOn = "is_cast_on";
    private static final String KEY_CONFIG_IsVpnOn = "is_vpn_on";
    private static final String KEY_CONFIG_BACKGROUND_COLOR = "background_color";
    private static final String KEY_CONFIG_BACKGROUND_IMAGE_ARRAY = "background_image_array";
    private static final String KEY_CONFIG_SHOW_SETTINGS = "background_show_settings";
    private static final String KEY_CONFIG_SHOW_WIFI = "background_show_wifi";
    private static final String KEY_CONFIG_BACKGROUND_MANUAL_CHANGE = "background_manual_change";
    private static final String KEY_CLOUDRECORDING = "cloud_recording";
    private static final String KEY_CONFIG_PACKAGE_NAME = "package_name";
    private static final String KEY_CLOUDREMINDER = "isreminderenable";
    private static final String KEY_CLOUDRECENT_FAV = "cloud_recent_fav";
    private static final String KEY_CLOUDRECENT_URL = "cloud_recent_fav_url";
    private static final String KEY_CONFIG_APP_LIST = "background_show_app";
    private static final String KEY_CHATURL = "chaturls";


    private static final String KEY_CONFIG_Private4kGdrivaApiKey = "private_4k_gdrive_api_key";
    private static final String KEY_CONFIG_Private4KUrl = "private_4k_url";
    private static final String KEY_CONFIG_PRIVATE_DOMAIN_URL = "private_domain_url";
    private static final String KEY_CONFIG_VpnPASSWORD = "vpn_password";
    private static final String KEY_CONFIG_VpnUSERNAME = "vpn_user_name";
    private static final String KEY_CONFIG_VpnUrl = "vpn_url";
    private static final String KEY_CONFIG_VpnGateUrl = "vpn_gate_url";
    private static final String KEY_CONFIG_VpnGateId = "vpn_gate_id";
    private static final String KEY_CONFIG_DNS_LIST = "dns_list";
    private static final String KEY_CONFIG_BASE_M3U_TO_JSON = "base_m3u_tojson_converter";

    private static final String KEY_CONFIG_MainConfigUrl = "main_config_url";
    private static final String KEY_CONFIG_SupportEmail = "support_email";
    private static final String KEY_CONFIG_SupportSkype = "support_skype";
    private static final String KEY_CONFIG_SupportTelegram = "support_telegram";
    private static final String KEY_CONFIG_SupportWeb = "support_web";
    private static final String KEY_CONFIG_SupportWhatsapp = "support_whatsapp";
    private static final String KEY_CONFIG_AboutWhatsapp = "about_whatsapp";
    private static final String KEY_CONFIG_AboutSkype = "about_skype";
    private static final String KEY_CONFIG_WebPrivacyPolicy = "web_privacy_policy";
    private static final String KEY_CONFIG_AboutTelegram = "about_telegram";
    private static final String KEY_CONFIG_ExpiryDate = "expire_Date";
    private static final String KEY_CONFIG_AboutDeveloped = "about_developed";
    private static final String KEY_CONFIG_AboutDescription = "about_description";
    private static final String KEY_CONFIG_AboutName = "about_name";
    private static final String KEY_CONFIG_SHOW_ADS = "showAds";
    private static final String KEY_CONFIG_StartupMsg = "startupMsg";
    private static final String KEY_CONFIG_AppTvBanner = "app_tv_banner";
    private static final String KEY_CONFIG_AppLogo = "app_logo";
    private static final String KEY_CONFIG_AppImage = "app_image";
    private static final String KEY_CONFIG_AppMobileIcon = "app_mobile_icon";
    private static final String KEY_CONFIG_AppBackImage = "back_image";
    private static final String KEY_CONFIG_SplashImage = "splash_image";

    private static final String KEY_CONFIG_DomainUrl = "domain_url";
    private static final String KEY_CONFIG_ImdbImageApi = "imdb_image_api";
    private static final String KEY_CONFIG_PortalUrl = "portal_url";
    private static final String KEY_CONFIG_AppType = "app_type";
    private static final String KEY_CONFIG_VersionCode = "version_code";
    private static final String KEY_CONFIG_VersionName = "version_name";
    private static final String KEY_CONFIG_VersionUrl = "version_url";
    private static final String KEY_CONFIG_VersionUrlApk = "version_url_apk";
    private static final String KEY_CONFIG_VersionForceUpdate = "version_force_update";
    private static final String KEY_CONFIG_VersionMessage = "version_message";
    private static final String KEY_CONFIG_SlackToken = "slack_token";
    private static final String KEY_CONFIG_YandexKey = "yandexKey";
    private static final String KEY_CONFIG_OnlineLogin = "onlineLogin";
    private static final String KEY_CONFIG_OnlineRegister = "onlineRegister";
    private static final String KEY_CONFIG_OnlineAddM3uList = "onlineAddM3uList";
    private static final String KEY_CONFIG_OnlineAddXstreamList = "onlineAddXstreamList";
    private static final String KEY_CONFIG_OnlineGetLIst = "onlineGetList";
    private static final String KEY_CONFIG_OnlineHeaderKey = "onlineHeaderKey";
    private static final String KEY_CONFIG_OnlineHeaderValue = "onlineHeaderValue";
    private static final String KEY_CONFIG_OnlineUpdateM3uEpgUrl = "onlineUpdateM3uEpgUrl";
    private static final String KEY_CONFIG_OnlineDeleteListItem = "onlineDeleteListItem";

    private static final String KEY_CONFIG_GoogleAppAdID = "googleAppAdId";
    private static final String KEY_CONFIG_GoogleBannerAdId = "googleBannerAdId";
    private static final String KEY_CONFIG_GoogleInterstitialAdId = "googleInterstitialAdID";
    private static final String KEY_CONFIG_GoogleRewardAdId = "googleRewardedAdId";
    private static final String KEY_CONFIG_SubLicenceKey = "sub_licence_key";
    private static final String KEY_CONFIG_SubProductId = "sub_product_id";
    private static final String KEY_CONFIG_SubInAppStatus = "sub_in_app_status";

    private static final String KEY_CONFIG_IsPrivateAccessOn = "is_private_access_on";

    //Themes...
    private static final String KEY_CONFIG_THEME_DEVICE_TYPE = "theme_device_type";
    private static final String KEY_CONFIG_THEME_DEFAULT_LAYOUT = "theme_defult_layout";
    private static final String KEY_CONFIG_THEME_LIVE_TV = "theme_live_tv";
    private static final String KEY_CONFIG_THEME_CATCHUP = "theme_catchup";
    private static final String KEY_CONFIG_THEME_MOVIES = "theme_movies";
    private static final String KEY_CONFIG_THEME_SERIES = "theme_series";
    private static final String KEY_CONFIG_THEME_MULTI_SCREEN = "theme_multi_screen";
    private static final String KEY_CONFIG_THEME_SHARE_SCREEN = "theme_share_screen";
    private static final String KEY_CONFIG_THEME_PLAYER_SELECTION = "theme_player_selection";
    private static final String KEY_CONFIG_THEME_SEARCH = "theme_search";
    private static final String KEY_CONFIG_THEME_FAVOURITE = "theme_favorite";
    private static final String KEY_CONFIG_THEME_RECENT = "theme_recent";
    private static final String KEY_CONFIG_THEME_MENU_IMAGE_STATUS = "theme_menu_image_status";
    private static final String KEY_CONFIG_THEME_EPG_GUIDE = "theme_epg_guide";
    private static final String KEY_CONFIG_THEME_VPN = "theme_vpn";

    private static final String KEY_CONFIG_THEME_ACCOUNT_INFO = "theme_account_info";
    private static final String KEY_CONFIG_THEME_CLEAR_CATCH = "theme_clear_cache";
    private static final String KEY_CONFIG_THEME_APP_SETTINGS = "theme_app_settings";
    private static final String KEY_CONFIG_THEME_GENERAL_SETTINGS = "theme_genEral_setting";
    private static final String KEY_CONFIG_THEME_STREAM_FORMAT = "theme_stream_format";
    private static final String KEY_CONFIG_THEME_PARENTAL_CONTROL = "theme_parent_control";
    private static final String KEY_CONFIG_THEME_CHANGE_LANGUAGE = "theme_change_language";
    private static final String KEY_CONFIG_THEME_TIME_FORMAT = "theme_time_format";
    private static final String KEY_CONFIG_THEME_RECORDING = "theme_recording";
    private static final String KEY_CONFIG_THEME_SYSTEM_SETTINGS = "theme_system_settings";
    private static final String KEY_CONFIG_THEME_SPEED_TEST = "theme_speed_test";
    private static final String KEY_CONFIG_THEME_PRIVACY_POLICY = "theme_privacy_policy";
    private static final String KEY_CONFIG_THEME_CHECK_UPDATE = "theme_check_update";
    private static final String KEY_CONFIG_THEME_SUPPORT = "theme_support";
    private static final String KEY_CONFIG_THEME_EXTERNAL_PLAYER = "theme_external_player";

    /**
     * Opens all five files and creates one editor per file, so every accessor is usable right
     * after construction. Context.getSharedPreferences returns the same instance for a given name
     * within a process. Two managers therefore read the same underlying data, although each keeps
     * its own editors. The context must be non-null, because the first line dereferences it.
     */
    public MyPreferenceManager(Context context) {
        this._context = context;
        pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        pref_online = _context.getSharedPreferences(PREF_NAME_ONLINE, PRIVATE_MODE);
        pref_custom = _context.getSharedPreferences(PREF_NAME_CUSTOM, PRIVATE_MODE);
        pref_settings = _context.getSharedPreferences(PREF_NAME_SETTINGS, PRIVATE_MODE);
        pref_xstream_user_info = _context.getSharedPreferences(PREF_NAME_XSTREAM_USER_INFO, PRIVATE_MODE);
        editor = pref.edit();
        settings_editor = pref_settings.edit();
        online_editor = pref_online.edit();
        custom_editor = pref_custom.edit();
        xstream_user_info_editor = pref_xstream_user_info.edit();
    }

    /**
     * Exposes the default file so callers can read keys that have no accessor here. Any writes
     * made through it need the caller's own editor and commit.
     */
    public SharedPreferences getPref() {
        return pref;
    }

    /* For Online Users */

    public void storeOnlineUser(OnlineUserModel user) {
        online_editor.putString(KEY_ONLINE_USERID, user.getUserId());
        online_editor.putString(KEY_APP_TYPE, user.getApp_type());
        online_editor.putBoolean(KEY_PRIVATE_ACCESS_ON, user.isPrivateAccess());
        online_editor.putBoolean(KEY_PREMIUM, user.isPremium());
        online_editor.commit();
    }

    /**
     * Returns null when no user id is stored. Otherwise it builds a new model from the stored user
     * id and the private-access and premium flags, each flag defaulting to false. The id is read
     * twice: once for the test and once for the model.
     */
    public OnlineUserModel getOnlineUser() {
        if (pref_online.getString(KEY_ONLINE_USERID, null) != null) {
            OnlineUserModel onlineUserModel = new OnlineUserModel();
            onlineUserModel.setUserId(pref_online.getString(KEY_ONLINE_USERID, null));
            onlineUserModel.setPrivateAccess(pref_online.getBoolean(KEY_PRIVATE_ACCESS_ON, false));
            onlineUserModel.setPremium(pref_online.getBoolean(KEY_PREMIUM, false));
            return onlineUserModel;
        }
        return null;
    }

    /**
     * The parameter is named time_format, but the value goes into the time zone key.
     */
    public void setTimeZone(String time_format) {
        settings_editor.putString(KEY_SETTINGS_TIME_ZONE, time_format);
        settings_editor.commit();
    }

    public String getTimeZone() {
        // Returns Config.SETTINGS_TIMEZONE until a zone has been saved.
        return pref_settings.getString(KEY_SETTINGS_TIME_ZONE, Config.SETTINGS_TIMEZONE);
    }

    /**
     * Stores the chosen clock format in the settings file.
     */
    public void setTimeFormat(String time_format) {
        settings_editor.putString(KEY_SETTINGS_TIME_FORMAT, time_format);
        settings_editor.commit();
    }

    public String getTimeFormat() {
        // Falls back to Config.SETTINGS_24_hour_format when no format is stored.
        return pref_settings.getString(KEY_SETTINGS_TIME_FORMAT, Config.SETTINGS_24_hour_format);
    }

    /**
     * The player is stored as a package-name string and read back by getPlayerForMovie.
     */
    public void setPlayerForMovie(String package_name) {
        settings_editor.putString(KEY_SETTINGS_PLAYER_FOR_MOVIE, package_name);
        settings_editor.commit();
    }

    /**
     * Returns the series player, or Config.SETTINGS_DEFAULT_PLAYER when none is saved.
     */
    public String getPlayerForSeries() {
        return pref_settings.getString(KEY_SETTINGS_PLAYER_FOR_SERIES, Config.SETTINGS_DEFAULT_PLAYER);
    }

    public String getPlayerForPrivateMedia() {
        return pref_settings.getString(KEY_SETTINGS_PLAYER_FOR_PRIVATE_MEDIA, Config.SETTINGS_DEFAULT_PLAYER);
    }

    /**
     * Stored under the cloud-shift key and read back by getPlayerForCloudtimeshift.
     */
    public void setPlayerForCloudtimeshift(String package_name) {
        settings_editor.putString(KEY_SETTINGS_PLAYER_FOR_CLOUDSHIFT, package_name);
        settings_editor.commit();
    }

    public String getPlayerForCloudtimeshift() {
        return pref_settings.getString(KEY_SETTINGS_PLAYER_FOR_CLOUDSHIFT, Config.SETTINGS_DEFAULT_PLAYER);
    }

    /**
     * The catch-up player uses its own key, separate from the live TV and EPG players.
     */
    public void setPlayerForCatchUp(String package_name) {
        settings_editor.putString(KEY_SETTINGS_PLAYER_FOR_CATCHUP, package_name);
        settings_editor.commit();
    }

    public String getPlayerForCatchUp() {
        return pref_settings.getString(KEY_SETTINGS_PLAYER_FOR_CATCHUP, Config.SETTINGS_DEFAULT_PLAYER);
    }

    public void setPlayerForSeries(String package_name) {
        settings_editor.putString(KEY_SETTINGS_PLAYER_FOR_SERIES, package_name);
        settings_editor.commit();
    }

    public void setPlayerForPrivateMedia(String package_name) {
        settings_editor.putString(KEY_SETTINGS_PLAYER_FOR_PRIVATE_MEDIA, package_name);
        settings_editor.commit();
    }

    public String getPlayerForMovie() {
        return pref_settings.getString(KEY_SETTINGS_PLAYER_FOR_MOVIE, Config.SETTINGS_DEFAULT_PLAYER);
    }

    /**
     * The parameter is named time_format but is saved as the stream format.
     */
    public void setStreamFormat(String time_format) {
        settings_editor.putString(KEY_SETTINGS_STREAM_FORMAT, time_format);
        settings_editor.commit();
    }

    public String getStreamFormat() {
        // Falls back to Config.SETTINGS_DEFAULT_STREAM_TYPE when no format is stored.
        return pref_settings.getString(KEY_SETTINGS_STREAM_FORMAT, Config.SETTINGS_DEFAULT_STREAM_TYPE);
    }

    /**
     * Writes to the custom file, where getShowhideLiveTvcategory reads it with a default of false.
     */
    public void setShowhideLiveTvcategory(boolean doShow) {
        custom_editor.putBoolean(KEY_SHOWHIDE_LIVE_TVCATEGORY, doShow);
        custom_editor.commit();

    }

    /**
     * Show/hide values are stored as given, with no link between the category flags and the
     * archive flags.
     */
    public void setSHOWHIDE_ARCHIVE_CATCHUP(boolean doShow) {
        custom_editor.putBoolean(KEY_SHOWHIDE_ARCHIVE_CATCHUP, doShow);
        custom_editor.commit();

    }

    public boolean getSHOWHIDE_ARCHIVE_CATCHUP() {
        return pref_custom.getBoolean(KEY_SHOWHIDE_ARCHIVE_CATCHUP, false);
    }

    public boolean getShowhideLiveTvcategory() {
        return pref_custom.getBoolean(KEY_SHOWHIDE_LIVE_TVCATEGORY, false);
    }


    /**
     * Written to and read from the custom file. It reads false until it is set.
     */
    public void setSHOWHIDE_ARCHIVE_EPG(boolean doShow) {
        custom_editor.putBoolean(KEY_SHOWHIDE_ARCHIVE_EPG, doShow);
        custom_editor.commit();
    }

    public boolean getSHOWHIDE_ARCHIVE_EPG() {
        return pref_custom.getBoolean(KEY_SHOWHIDE_ARCHIVE_EPG, false);
    }


    /**
     * Controls the EPG-only filter key that GetShowchannelwithEpg reads.
     */
    public void setShowchannelwithEpg(boolean start) {
        settings_editor.putBoolean(KEY_GEN_SET_SHOWALLCHWITHEPGONLY, start);
        settings_editor.commit();
    }

    /**
     * Unset reads as true, so channels are filtered to those with EPG until the user turns it off.
     * GetShowAllChannels, its opposite, defaults to false.
     */
    public boolean GetShowchannelwithEpg() {
        return pref_settings.getBoolean(KEY_GEN_SET_SHOWALLCHWITHEPGONLY, true);
    }

    public void setExitAlertEnable(boolean start) {
        settings_editor.putBoolean(KEY_SETTINGS_ALERT_ENABLE, start);
        settings_editor.commit();
    }

    /**
     * Unset reads false. Together with getExitAlertDisable, a fresh install reads enable=false and
     * disable=true.
     */
    public boolean getExitAlertEnable() {
        return pref_settings.getBoolean(KEY_SETTINGS_ALERT_ENABLE, false);
    }

    public void setExitAlertDisable(boolean start) {
        settings_editor.putBoolean(KEY_SETTINGS_ALERT_DISABLE, start);
        settings_editor.commit();
    }

    /**
     * Unset reads true, the opposite default of getExitAlertEnable, even though the two keys are
     * stored separately.
     */
    public boolean getExitAlertDisable() {
        return pref_settings.getBoolean(KEY_SETTINGS_ALERT_DISABLE, true);
    }


    /**
     * The EPG player is stored under its own key in the settings file.
     */
    public void setPlayerForEPG(String package_name) {
        settings_editor.putString(KEY_SETTINGS_PLAYER_FOR_EPG, package_name);
        settings_editor.commit();
    }

    public String getPlayerForEPG() {
        return pref_settings.getString(KEY_SETTINGS_PLAYER_FOR_EPG, Config.SETTINGS_DEFAULT_PLAYER);
    }

    public void setRecordingStoragePath(String path) {
        custom_editor.putString(KEY_RECORDING_STORAGE_PATH, path);
        custom_editor.commit();
    }

    /**
     * The default argument is built on every call, even when a path is stored. With an external
     * root of /storage/emulated/0, the default is that root, a slash, and the text of
     * R.string.defaultrecordpath. A stored path is returned exactly as saved.
     */
    public String getRecordingStoragePath() {
        return pref_custom.getString(KEY_RECORDING_STORAGE_PATH, Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + _context.getString(R.string.defaultrecordpath));
    }

    /**
     * The password is stored as given, in the settings file.
     */
    public void setParentalControlPassword(String password) {
        settings_editor.putString(KEY_SETTINGS_PARENTAL_CONTROL_PASSWORD, password);
        settings_editor.commit();
    }

    /**
     * Returns null when no password has been set.
     */
    public String getParentalControlPassword() {
        return pref_settings.getString(KEY_SETTINGS_PARENTAL_CONTROL_PASSWORD, null);
    }

    /**
     * The live TV and live TV channel archive flags use separate keys in the custom file.
     */
    public void setSHOWHIDE_ARCHIVE_LIVETV(boolean doShow) {
        custom_editor.putBoolean(KEY_SHOWHIDE_ARCHIVE_LIVETV, doShow);
        custom_editor.commit();
    }

    public boolean getSHOWHIDE_ARCHIVE_LIVETV() {
        return pref_custom.getBoolean(KEY_SHOWHIDE_ARCHIVE_LIVETV, false);
    }

    public void setPlayerForLiveTV(String package_name) {
        settings_editor.putString(KEY_SETTINGS_PLAYER_FOR_LIVE_TV, package_name);
        settings_editor.commit();
    }

    public String getPlayerForLiveTV() {
        return pref_settings.getString(KEY_SETTINGS_PLAYER_FOR_LIVE_TV, Config.SETTINGS_DEFAULT_PLAYER);
    }

    public void setSHOWHIDE_ARCHIVE_LIVETV_CHANNEL(boolean doShow) {
        custom_editor.putBoolean(KEY_SHOWHIDE_ARCHIVE_LIVETV_CHANNEL, doShow);
        custom_editor.commit();
    }

    public boolean getSHOWHIDE_ARCHIVE_LIVETV_CHANNEL() {
        return pref_custom.getBoolean(KEY_SHOWHIDE_ARCHIVE_LIVETV_CHANNEL, false);
    }

    /**
     * Stored as an int in the custom file. Unset reads 1, so callers' sort selection starts at 1.
     */
    public void setSeriessortby(int doShow) {
        custom_editor.putInt(KEYSERIESSORTBY, doShow);
        custom_editor.commit();
    }

    public int getSeriessortby() {
        return pref_custom.getInt(KEYSERIESSORTBY, 1);
    }

    /**
     * The list sort value is separate from the series sort value above.
     */
    public void setSeriesListSortby(int doShow) {
        custom_editor.putInt(KEYSERIESLISTSORTBY, doShow);
        custom_editor.commit();
    }

    public int getSeriesListSortby() {
        return pref_custom.getInt(KEYSERIESLISTSORTBY, 1);
    }

    /**
     * Mirrors the series pair: two independent ints for movies, each defaulting to 1.
     */
    public void setMoviessortby(int doShow) {
        custom_editor.putInt(KEYMOVIESSORTBY, doShow);
        custom_editor.commit();
    }

    public int getMoviessortby() {
        return pref_custom.getInt(KEYMOVIESSORTBY, 1);
    }

    public void setMoviesListSortby(int doShow) {
        custom_editor.putInt(KEYMOVIESLISTSORTBY, doShow);
        custom_editor.commit();
    }

    public int getMoviesListSortby() {
        return pref_custom.getInt(KEYMOVIESLISTSORTBY, 1);
    }

    /**
     * The live TV sort value uses its own key, separate from KEY_CHANNELSORT and
     * KEY_CURRENTLIVECATSORT.
     */
    public void setLivetvsortby(int doShow) {
        custom_editor.putInt(KEYLIVETVSORTBY, doShow);
        custom_editor.commit();
    }

    public int getLivetvsortby() {
        return pref_custom.getInt(KEYLIVETVSORTBY, 1);
    }

    /**
     * Stored in the custom file and read back with a default of false.
     */
    public void setSHOWHIDE_ARCHIVE_MOVIE(boolean doShow) {
        custom_editor.putBoolean(KEY_SHOWHIDE_ARCHIVE_MOVIE, doShow);
        custom_editor.commit();

    }

    public boolean getSHOWHIDE_ARCHIVE_MOVIE() {
        return pref_custom.getBoolean(KEY_SHOWHIDE_ARCHIVE_MOVIE, false);
    }


    /**
     * The movie and series category flags follow the same pattern as the live TV one.
     */
    public void setShowhideMoviecategory(boolean doShow) {
        custom_editor.putBoolean(KEY_SHOWHIDE_MOVIECATEGORY, doShow);
        custom_editor.commit();
    }

    public boolean getShowhideMoviecategory() {
        return pref_custom.getBoolean(KEY_SHOWHIDE_MOVIECATEGORY, false);
    }

    public void setShowhideSeriescategory(boolean doShow) {
        custom_editor.putBoolean(KEY_SHOWHIDE_SERIESCATEGORY, doShow);
        custom_editor.commit();
    }

    public boolean getShowhideSeriescategory() {
        return pref_custom.getBoolean(KEY_SHOWHIDE_SERIESCATEGORY, false);
    }

    public void setSHOWHIDE_ARCHIVE_SERIES(boolean doShow) {
        custom_editor.putBoolean(KEY_SHOWHIDE_ARCHIVE_SERIES, doShow);
        custom_editor.commit();

    }

    public boolean getSHOWHIDE_ARCHIVE_SERIES() {
        return pref_custom.getBoolean(KEY_SHOWHIDE_ARCHIVE_SERIES, false);
    }


    /**
     * The boot-start choice goes to the settings file and reads false until it is enabled.
     */
    public void setAppstartonboot(boolean start) {
        settings_editor.putBoolean(KEY_SETTINGS_CANBOOTONSTARTUP, start);
        settings_editor.commit();
    }

    public boolean getAppstartonBoot() {
        return pref_settings.getBoolean(KEY_SETTINGS_CANBOOTONSTARTUP, false);
    }

    /**
     * The code is stored verbatim, and getLanguageCode returns "en" when nothing is saved.
     */
    public void setLanguageCode(String code) {
        custom_editor.putString(KEY_LANGUAGE_CODE, code);
        custom_editor.commit();
    }

    public String getLanguageCode() {
        return pref_custom.getString(KEY_LANGUAGE_CODE, "en");
    }

    /**
     * The four daily auto-update setters share this pattern. Each getter reads true when unset, so
     * updates are on by default.
     */
    public void setAutoupdateDailychannel(boolean start) {
        settings_editor.putBoolean(KEY_SETTINGS_AUTOUPDATED_DAILY_CHANNEL, start);
        settings_editor.commit();
    }

    public boolean getAutoupdateDailychannel() {
        return pref_settings.getBoolean(KEY_SETTINGS_AUTOUPDATED_DAILY_CHANNEL, true);
    }

    public void setAutoupdateDailyEpg(boolean start) {
        settings_editor.putBoolean(KEY_SETTINGS_AUTOUPDATED_DAILY_EPG, start);
        settings_editor.commit();
    }

    public boolean getAutoupdateDailyEpg() {
        return pref_settings.getBoolean(KEY_SETTINGS_AUTOUPDATED_DAILY_EPG, true);
    }

    public void setAutoupdateDailyMovies(boolean start) {
        settings_editor.putBoolean(KEY_SETTINGS_AUTOUPDATED_DAILY_MOVIES, start);
        settings_editor.commit();
    }

    public boolean getAutoupdateDailyMovies() {
        return pref_settings.getBoolean(KEY_SETTINGS_AUTOUPDATED_DAILY_MOVIES, true);
    }

    public void setAutoupdateDailyshows(boolean start) {
        settings_editor.putBoolean(KEY_SETTINGS_AUTOUPDATED_DAILY_SHOWS, start);
        settings_editor.commit();
    }

    public boolean getAutoupdateDailyshows() {
        return pref_settings.getBoolean(KEY_SETTINGS_AUTOUPDATED_DAILY_SHOWS, true);
    }

    /**
     * Writes the show-all flag, whose unset reading of false is the opposite default of
     * GetShowchannelwithEpg.
     */
    public void SetShowAllChannels(boolean start) {
        settings_editor.putBoolean(KEY_GEN_SET_SHOWALLCH, start);
        settings_editor.commit();
    }

    public boolean GetShowAllChannels() {
        return pref_settings.getBoolean(KEY_GEN_SET_SHOWALLCH, false);
    }

    /**
     * Stores a last-update date string in the custom file. The getter returns "", so a caller can
     * detect that no update has been recorded yet.
     */
    public void setAutoDailylastdateShows(String doShow) {
        custom_editor.putString(KEY_LASTUPDATESHOWSTIME, doShow);
        custom_editor.commit();
    }

    public String getAutoDailylastdateShows() {
        return pref_custom.getString(KEY_LASTUPDATESHOWSTIME, "");
    }

    /**
     * The movie date uses KEY_LASTUPDATEMOVIESTIME, not KEY_LASTUPDATEMOVIETIME.
     */
    public void setAutoDailylastdateMovies(String doShow) {
        custom_editor.putString(KEY_LASTUPDATEMOVIESTIME, doShow);
        custom_editor.commit();
    }

    public String getAutoDailylastdateMovies() {
        return pref_custom.getString(KEY_LASTUPDATEMOVIESTIME, "");
    }

    /**
     * The channel date uses KEY_LASTUPDATECHANNELTIME in the custom file.
     */
    public void setAutoDailylastdatechannel(String doShow) {
        custom_editor.putString(KEY_LASTUPDATECHANNELTIME, doShow);
        custom_editor.commit();
    }

    public String getAutoDailylastdatechannel() {
        return pref_custom.getString(KEY_LASTUPDATECHANNELTIME, "");
    }

    /**
     * The EPG date is written under KEY_LASTUPDATEEPGTIMES, and getAutoDailylastdateEpg reads the
     * same key.
     */
    public void setAutoDailylastdateEpg(String doShow) {
        custom_editor.putString(KEY_LASTUPDATEEPGTIMES, doShow);
        custom_editor.commit();
    }

    public String getAutoDailylastdateEpg() {
        return pref_custom.getString(KEY_LASTUPDATEEPGTIMES, "");
    }

    /**
     * First-fetch flags live in the settings file and read false until set, so any fetch that was
     * never marked reports as not done.
     */
    public void setFirstFetchedLivetv(boolean start) {
        settings_editor.putBoolean(KEY_FIRST_FETCH_LIVETV, start);
        settings_editor.commit();
    }

    public boolean getFirstFetchedLivetv() {
        return pref_settings.getBoolean(KEY_FIRST_FETCH_LIVETV, false);
    }

    public void setFirstFetchedEPG(boolean start) {
        settings_editor.putBoolean(KEY_FIRST_FETCH_EPG, start);
        settings_editor.commit();
    }

    public boolean getFirstFetchedEPG() {
        return pref_settings.getBoolean(KEY_FIRST_FETCH_EPG, false);
    }

    public void setFirstFetchedVOD(boolean start) {
        settings_editor.putBoolean(KEY_FIRST_FETCH_VOD, start);
        settings_editor.commit();
    }

    public boolean getFirstFetchedVOD() {
        return pref_settings.getBoolean(KEY_FIRST_FETCH_VOD, false);
    }

    public void setFirstFetchedSERIES(boolean start) {
        settings_editor.putBoolean(KEY_FIRST_FETCH_SERIES, start);
        settings_editor.commit();
    }

    public boolean getFirstFetchedSERIES() {
        return pref_settings.getBoolean(KEY_FIRST_FETCH_SERIES, false);
    }

    //user pass for xstream
    public void setusernameinpref(String doShow) {
        custom_editor.putString(KEY_xtreamUSERNAMEINPREF, doShow);
        custom_editor.commit();
    }

    public String getusernameinpref() {
        return pref_custom.getString(KEY_xtreamUSERNAMEINPREF, "");
    }

    /**
     * Saves the password under its own key in the custom file, with the same "" default.
     */
    public void setpassinpref(String doShow) {
        custom_editor.putString(KEY_xtreamPASSINPREF, doShow);
        custom_editor.commit();
    }

    public String getpassinpref() {
        return pref_custom.getString(KEY_xtreamPASSINPREF, "");
    }


    /**
     * The public URL is stored in the custom file and reads "" when unset.
     */
    public void setPUBLICURL(String doShow) {
        custom_editor.putString(KEY_PUBLICURL, doShow);
        custom_editor.commit();
    }

    public String getPUBLICURL() {
        return pref_custom.getString(KEY_PUBLICURL, "");
    }

    /**
     * The catch-up option is written to the settings file, and GetCatchupXstream reads true until
     * it is set.
     */
    public void setCatchupXstream(boolean start) {
        settings_editor.putBoolean(KEY_SETTINGS_CATCHUP_OPTION, start);
        settings_editor.commit();
    }

    public boolean GetCatchupXstream() {
        return pref_settings.getBoolean(KEY_SETTINGS_CATCHUP_OPTION, true);
    }


    //Background
    public String getBgimage() {
        return pref_custom.getString(KEY_BGIMGES, "");
    }

    public void setbgimage(String doShow) {
        custom_editor.putString(KEY_BGIMGES, doShow);
        custom_editor.commit();
    }


    /**
     * Returns the stored remote configuration string, or "" before the first save.
     */
    public String getremoteconfig() {
        return pref_custom.getString(KEY_REMOTECONFIG, "");
    }

    public void setremoteconfig(String doShow) {
        custom_editor.putString(KEY_REMOTECONFIG, doShow);
        custom_editor.commit();
    }

    //default selcted
    public boolean getdefaultcityselected() {
        return pref_custom.getBoolean(KEY_DEFAULTCITY, false);
    }

    public void setdefaultcityselected(boolean doShow) {
        custom_editor.putBoolean(KEY_DEFAULTCITY, doShow);
        custom_editor.commit();
    }


    //sorting sortting
    public int getchannelsortting() {
        return pref_custom.getInt(KEY_CHANNELSORT, 1);
    }

    public void setchannelsortting(int doShow) {
        custom_editor.putInt(KEY_CHANNELSORT, doShow);
        custom_editor.commit();
    }


    //lastplayed group name
    public String getlastplayedgroupname() {
        return pref_custom.getString(KEY_LASTPLAYEDCAT, "");
    }

    public void setlastplayedgroupname(String doShow) {
        custom_editor.putString(KEY_LASTPLAYEDCAT, doShow);
        custom_editor.commit();
    }


    //lastplayed channel
    public String getlastplayedchannel() {
        return pref_custom.getString(KEY_LASTPLAYEDCHANNEL, "");
    }

    public void setlastplayedchannel(String doShow) {
        custom_editor.putString(KEY_LASTPLAYEDCHANNEL, doShow);
        custom_editor.commit();
    }


    /**
     * Unlike most sort setters, this one writes to the settings file, and get_LIVECATSORT reads it
     * from there with a default of 1.
     */
    public void set_LIVECATSORT(int start) {
        settings_editor.putInt(KEY_CURRENTLIVECATSORT, start);
        settings_editor.commit();
    }

    public int get_LIVECATSORT() {
        return pref_settings.getInt(KEY_CURRENTLIVECATSORT, 1);
    }


    /**
     * Also stored in the settings file, with a default of 1 when read.
     */
    public void set_CATCHUPCATSORT(int start) {
        settings_editor.putInt(KEY_CURRENTCATCHUPCATSORT, start);
        settings_editor.commit();
    }

    public int get_CATCHUPCATSORT() {
        return pref_settings.getInt(KEY_CURRENTCATCHUPCATSORT, 1);
    }


    /**
     * Stores the URI string in the custom file. getExternalStorageUri returns null until this has
     * been called.
     */
    public void setExternalStorageUri(String uri) {
        custom_editor.putString(KEY_EXTERNAL_STORAGE_URL, uri);
        custom_editor.commit();
    }

    public String getExternalStorageUri() {
        return pref_custom.getString(KEY_EXTERNAL_STORAGE_URL, null);
    }

    /**
     * Writes to the default file through editor, the same file getPref exposes.
     */
    public void setCodeLoginUrl(String url) {
        editor.putString(KEY_FOR_CODE_URL, url);
        editor.commit();
    }

    public String getCodeLoginUrl() {
        return pref.getString(KEY_FOR_CODE_URL, "");
    }

    /**
     * The parameter is named date, but it is stored as an int duration in the default file.
     */
    public void setVastVODPlayDuration(int date) {
        editor.putInt(KEY_FOR_DURATION, date);
        editor.commit();
    }

    public int getVastVODPlayDuration() {
        // Returns -1 when no duration has been saved, which lets callers tell "unset" apart from a
        // stored 0.
        return pref.getInt(KEY_FOR_DURATION, -1);
    }

    /**
     * The argument is stored exactly as passed, and isNotForMobile returns it unchanged.
     */
    public void setIsNotForMobile(boolean isAvailableInMobile) {
        editor.putBoolean(KEY_FOR_MOBILE_INSTRUCTION, isAvailableInMobile);
        editor.commit();
    }

    public boolean isNotForMobile() {
        // Reads false when the key has never been written.
        return pref.getBoolean(KEY_FOR_MOBILE_INSTRUCTION, false);
    }
}
