/*
 * Lets the user type a code, appends it to the API endpoint from the app's current remote config,
 * and fetches a config document for that code. The response flows through MyAsyncClass into
 * dataInterface. onPreExecute takes the current config model, parseJson unwraps the body and
 * copies the fields it recognises onto that model and into preference storage, and onSuccess saves
 * the request URL and the model as JSON before opening LoginActivity. The model field is the state
 * these callbacks share, so parseJson relies on onPreExecute having run before it. The back button
 * goes to LoginActivity without making any request.
 */
package brinenia.tv.videoplayer.ui.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Html;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.epic.tv.player.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;

import brinenia.tv.videoplayer.MyApplication;
import brinenia.tv.videoplayer.common.MyAsyncClass;
import brinenia.tv.videoplayer.ui.models.DnsModel;
import brinenia.tv.videoplayer.ui.models.RemoteConfigModel;
import brinenia.tv.videoplayer.utils.Config;
import brinenia.tv.videoplayer.utils.UtilConstant;
import brinenia.tv.videoplayer.utils.UtilMethods;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Random;
import java.util.Set;

import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivityBasicCode extends BaseActivity {
    /**
     * The view fields are filled in bindViews and stay null until onCreate has called
     * setContentView.
     */
    TextInputEditText edtCode;
    RelativeLayout backFromCode;
    RelativeLayout login;
    AppCompatTextView instructMsg;
    private final static String TAG = "ActivityBasicCode";
    /**
     * Read once when the activity object is created, so bindViews sees the config held at that
     * moment. dataInterface.onPreExecute reloads it before each request, and parseJson then writes
     * into whatever object this field holds.
     */
    private RemoteConfigModel remoteConfigModel = MyApplication.getremoteconfig();
    /**
     * Holds this activity for the listeners and callbacks, because a bare this inside an anonymous
     * class would refer to that class and not to the activity.
     */
    ActivityBasicCode mContext;
    /**
     * Starts true and is replaced only when a response carries version.version_check.
     */
    boolean is_version_check_on = true;
    /**
     * Set by getRemoteConfigData just before a request starts, and read in onSuccess to store the
     * URL that produced the accepted config. It is empty until the first request.
     */
    String loginUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set before bindViews because the click listeners and getRemoteConfigData pass mContext
        // as the activity.
        mContext = this;
        // The window flags are added before the layout is set, so the screen runs full screen and
        // stays awake while this activity is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        setContentView(R.layout.activity_basic_code);
        // Views can be looked up only after setContentView has inflated the layout, so bindViews
        // must come after it.
        bindViews();

    }


    /**
     * Looks up the views, shows the remote legal message when one is configured, and wires the two
     * buttons. Login checks the code and starts the fetch; back returns to LoginActivity.
     */
    private void bindViews() {
        edtCode = findViewById(R.id.code);
        backFromCode = findViewById(R.id.backFromCode);
        login = findViewById(R.id.login);
        instructMsg = findViewById(R.id.instructMsg);

        // The layout's own text stays when there is no config or the legal message is empty.
        // Otherwise the message is rendered from HTML markup.
        if (remoteConfigModel!=null && !remoteConfigModel.getLegal_msg().isEmpty()){
            instructMsg.setText(Html.fromHtml(remoteConfigModel.getLegal_msg()));
        }

        login.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The text is used as typed, with no trimming, so a code made only of spaces
                // passes the empty check below and is sent unchanged.
                String strCode = edtCode.getText().toString();

                if (!strCode.isEmpty()) {

                    // Without an API endpoint there is no URL to build, so the code cannot be
                    // checked at all.
                    if (MyApplication.getremoteconfig() == null
                            || MyApplication.getremoteconfig().getApp_api_endpoint() == null
                            || MyApplication.getremoteconfig().getApp_api_endpoint().isEmpty()) {

                        // finishAffinity closes this activity together with the activities below
                        // it in the same task.
                        finishAffinity();

                    } else {

                        // The code is appended straight onto the endpoint, with no separator and
                        // no encoding, so the endpoint must already end where the code belongs.
                        // For example, an endpoint ending in code= plus the input 1234 gives a URL
                        // ending in code=1234.
                        String url = MyApplication.getremoteconfig().getApp_api_endpoint() + strCode;
                        getRemoteConfigData(url);
                    }

                } else {
                    // An empty field shows an inline error on the input and sends no request.
                    edtCode.setError("Enter code.");
                    Log.e(TAG, "null code value...");
                }
            }
        });

        // Going back leaves the config as it is. It opens LoginActivity with the same two extras
        // that next() sets.
        backFromCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The target class and an Intent carrying the extras are handed to startact, which
                // is inherited from BaseActivity.
                startact(mContext, LoginActivity.class,
                        new Intent()
                                .putExtra("reqfor", Config.REQFOR_LOGIN)
                                .putExtra("from", "splash")
                );
                // finish destroys this screen, so pressing back from LoginActivity does not return
                // here.
                finish();
            }
        });

    }

    /**
     * Records the URL for onSuccess, then starts a GET request with no body through MyAsyncClass.
     * The request runs on AsyncTask's thread pool executor rather than the serial default, and it
     * reports to the shared dataInterface.
     */
    private void getRemoteConfigData(String url) {
        loginUrl = url;
        new MyAsyncClass(mContext, MyAsyncClass.GET, url, null, dataInterface).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Callbacks for the config request. onPreExecute must run before parseJson, because parseJson
     * writes into remoteConfigModel, and onSuccess then saves that same model. The fields data and
     * remoteConfigString carry each decoding pass's output into the next pass.
     */
    private MyAsyncClass.AsyncInterface dataInterface = new MyAsyncClass.AsyncInterface() {
        byte[] data = null;
        private String remoteConfigString = "";

        @Override
        public void onPreExecute() {
            // Reloads the model just before the request, so the parsed values land on the
            // application's current config and not on whatever was read when the activity was
            // created.
            remoteConfigModel = MyApplication.getremoteconfig();
        }

        @Override
        public RequestBody setParams() {
            // No request body is supplied for this GET.
            return null;
        }

        @Override
        public HashMap<String, String> setHeaders() {
            // No extra headers are supplied.
            return null;
        }

        // Unwraps the response into JSON and copies each recognised section onto remoteConfigModel
        // or into preferences. Most text values equal to # are skipped, which leaves the earlier
        // value in place, and outside the player section an absent key also leaves its field
        // untouched. A JSONException from any getter stops parsing at that point: sections read
        // before it stay applied and later ones are lost.
        @Override
        public void parseJson(String str) {
            try {

                // The response is Base64-encoded four times; the JSON is parsed after the last decode.
                for (int i = 0; i < 4; i++) {

                    // The first pass decodes the raw response body. Each later pass decodes the
                    // text that the previous pass left in remoteConfigString, so stale values from
                    // an earlier call are overwritten, never read.
                    if (i == 0) {
                        data = Base64.decode(str.getBytes(), Base64.DEFAULT);
                    } else {
                        data = Base64.decode(remoteConfigString.getBytes(), Base64.DEFAULT);
                    }
                    // Each pass reads its bytes as UTF-8 text. UTF-8 is always available in Java,
                    // so the UnsupportedEncodingException catch exists only because that checked
                    // exception must be handled.
                    remoteConfigString = new String(data, "UTF-8");

                    // Only the output of the fourth decode, when i is 3, is treated as JSON. The
                    // earlier passes produce more encoded text.
                    if (i == 3) {
                        try {
                            JSONObject jsonObject = new JSONObject(remoteConfigString);

                            // app_mode is copied without the # check that most other text fields
                            // use.
                            if (jsonObject.has("app_mode")) {
                                remoteConfigModel.setApp_mode(jsonObject.getString("app_mode"));
                            }
                            if (jsonObject.has("language")) {
                                // Inside language, the payload spells the default-language key as
                                // defult_language, and the value # means keep the current default
                                // language.
                                JSONObject jsObj = jsonObject.getJSONObject("language");
                                if (jsObj.has("defult_language")) {
                                    String default_language = jsObj.getString("defult_language");
                                    if (!default_language.equals("#")) {
                                        remoteConfigModel.setDefault_language(default_language);
                                    }
                                }
                                if (jsObj.has("firstime_select_language")) {
                                    // getBoolean also accepts the strings true and false. Any
                                    // other value throws JSONException, which ends the parse here.
                                    boolean show_language_selection = jsObj.getBoolean("firstime_select_language");
                                    Log.e(TAG, "parseJson: setShow_language_selection:" + show_language_selection);
                                    remoteConfigModel.setShow_language_selection(show_language_selection);
                                }
                            }
                            if (jsonObject.has("app_conf")) {
                                // app_conf holds identity and feature switches. Its text entries
                                // follow the # skip rule; its boolean entries are copied whenever
                                // they are present, whether true or false.
                                JSONObject jsObj = jsonObject.getJSONObject("app_conf");
                                if (jsObj.has("package_name")) {
                                    String package_name = jsObj.getString("package_name");
                                    if (!package_name.equals("#")) {
                                        remoteConfigModel.setPackage_name(package_name);
                                    }
                                }
                                if (jsObj.has("privacy_policy")) {
                                    String privacy_policy = jsObj.getString("privacy_policy");
                                    // The privacy policy is logged before the # check, after it,
                                    // and once more as read back from the model, which shows
                                    // whether the setter kept the value.
                                    Log.e(TAG, "parsejsonstring:privacy_policy1 : " + privacy_policy);
                                    if (!privacy_policy.equals("#")) {
                                        Log.e(TAG, "parsejsonstring:privacy_policy2 : " + privacy_policy);
                                        remoteConfigModel.setWeb_privacy_policy(privacy_policy);
                                        Log.e(TAG, "parsejsonstring:privacy_policy 3: " + remoteConfigModel.getWeb_privacy_policy());
                                    }
                                }
                                if (jsObj.has("startup_msg")) {
                                    String startup_msg = jsObj.getString("startup_msg");
                                    if (!startup_msg.equals("#")) {
                                        remoteConfigModel.setStartupMsg(startup_msg);
                                    }
                                }
                                // This vpn flag sits in app_conf and only turns the feature on or
                                // off. The vpn section further down carries the connection
                                // details.
                                if (jsObj.has("vpn")) {
                                    boolean vpn = jsObj.getBoolean("vpn");
                                    remoteConfigModel.setIs_vpn_on(vpn);
                                }
                                if (jsObj.has("remote_support")) {
                                    boolean remote_support = jsObj.getBoolean("remote_support");
                                    remoteConfigModel.setIs_remote_support(remote_support);
                                }
                                if (jsObj.has("wifi_option")) {
                                    boolean wifi_option = jsObj.getBoolean("wifi_option");
                                    remoteConfigModel.setShowWIFI(wifi_option);
                                }
                                if (jsObj.has("setting_option")) {
                                    boolean setting_option = jsObj.getBoolean("setting_option");
                                    remoteConfigModel.setShowSettings(setting_option);
                                }
                                if (jsObj.has("app_list_status")) {
                                    boolean app_list_status = jsObj.getBoolean("app_list_status");
                                    remoteConfigModel.setShowAppList(app_list_status);
                                }
                                if (jsObj.has("private_menu")) {
                                    boolean private_menu = jsObj.getBoolean("private_menu");
                                    remoteConfigModel.setPrivate_menu(private_menu);
                                }
                                // The payload key is spelled dashbord_ticker, and the value goes
                                // to the model's dashbord ticker setter.
                                if (jsObj.has("dashbord_ticker")) {
                                    boolean dashboard_ticker = jsObj.getBoolean("dashbord_ticker");
                                    remoteConfigModel.setDashbord_ticker(dashboard_ticker);
                                }
                                if (jsObj.has("login_ticker")) {
                                    boolean login_ticker = jsObj.getBoolean("login_ticker");
                                    remoteConfigModel.setLogin_ticker(login_ticker);
                                }

                            }

                            if (jsonObject.has("weather")) {
                                JSONObject jsObj = jsonObject.getJSONObject("weather");
                                if (jsObj.has("city_id")) {
                                    String city_id = jsObj.getString("city_id");
                                    // The config city is applied only while no default city has
                                    // been chosen and the id is not empty. The flag is then set,
                                    // so later configs cannot replace the city.
                                    if (!MyApplication.getInstance().getPrefManager().getdefaultcityselected() && !city_id.isEmpty()) {
                                        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
                                        // Each commit writes to storage synchronously, and cityId
                                        // and cityChanged are committed in two separate edits.
                                        preferences.edit().putString("cityId", city_id).commit();
                                        preferences.edit().putBoolean("cityChanged", true).commit();
                                        MyApplication.getInstance().getPrefManager().setdefaultcityselected(true);
                                    }
                                }
                            }

                            // A non-array app_dns is ignored. An array always replaces the whole
                            // DNS list, with an empty list if no entry matches.
                            if (jsonObject.has("app_dns") && jsonObject.get("app_dns") instanceof JSONArray) {
                                JSONArray jArray = jsonObject.getJSONArray("app_dns");
                                ArrayList<DnsModel> dnsList = new ArrayList<DnsModel>();

                                for (int index = 0; index < jArray.length(); index++) {
                                    JSONObject jObj = jArray.getJSONObject(index);

                                    // One entry can yield two models, one from main_dns and one
                                    // from url, both under the same dns_title. For example, an
                                    // entry with dns_title A, main_dns X and url Y adds (A, X) and
                                    // then (A, Y). If dns_title is missing, getString throws
                                    // JSONException here.
                                    if (jObj.has("main_dns")) {
                                        dnsList.add(new DnsModel.Builder()
                                                .withDnsTitle(jObj.getString("dns_title"))
                                                .withMainDns(jObj.getString("main_dns"))
                                                .build()
                                        );
                                    }
                                    if (jObj.has("url")) {
                                        dnsList.add(new DnsModel.Builder()
                                                .withDnsTitle(jObj.getString("dns_title"))
                                                .withMainDns(jObj.getString("url"))
                                                .build()
                                        );
                                    }
                                }
                                // The list keeps the payload order, with each entry's main_dns
                                // model placed before its url model.
                                remoteConfigModel.setDnsArray(dnsList);
                            }


                            // Image entries are passed to the model as sent. Every text entry
                            // skips #, while the boolean app_img is always copied and logged.
                            if (jsonObject.has("app_image")) {

                                JSONObject jsObj = jsonObject.getJSONObject("app_image");
                                if (jsObj.has("app_img")) {
                                    boolean isApp_img = jsObj.getBoolean("app_img");
                                    UtilMethods.LogMethod("appdesign123_value", String.valueOf(isApp_img));
                                    remoteConfigModel.setApp_img(isApp_img);
                                }

                                if (jsObj.has("app_logo")) {
                                    String app_logo = jsObj.getString("app_logo");
                                    if (!app_logo.equals("#")) {
                                        remoteConfigModel.setApp_logo(app_logo);
                                    }
                                }

                                if (jsObj.has("app_mobile_icon")) {
                                    String icon = jsObj.getString("app_mobile_icon");
                                    if (!icon.equals("#")) {
                                        remoteConfigModel.setApp_mobile_icon(icon);
                                    }
                                }

                                if (jsObj.has("app_tv_banner")) {
                                    String banner = jsObj.getString("app_tv_banner");
                                    if (!banner.equals("#")) {
                                        remoteConfigModel.setApp_tv_banner(banner);
                                    }
                                }

                                if (jsObj.has("splash_image")) {
                                    String splash_image = jsObj.getString("splash_image");
                                    if (!splash_image.equals("#")) {
                                        remoteConfigModel.setSplash_image(splash_image);
                                    }
                                }

                                if (jsObj.has("back_image")) {
                                    String back_image = jsObj.getString("back_image");
                                    if (!back_image.equals("#")) {
                                        remoteConfigModel.setBack_image(back_image);
                                    }
                                }

                            }

                            // The about and support sections follow the same pattern: each contact
                            // field is copied unless it is #, and an empty string is copied as it
                            // is.
                            if (jsonObject.has("about")) {
                                JSONObject jsObj = jsonObject.getJSONObject("about");
                                if (jsObj.has("description")) {
                                    String description = jsObj.getString("description");
                                    if (!description.equals("#")) {
                                        remoteConfigModel.setAbout_description(description);
                                    }
                                }

                                if (jsObj.has("developed")) {
                                    String developed = jsObj.getString("developed");
                                    if (!developed.equals("#")) {
                                        remoteConfigModel.setAbout_developed(developed);
                                    }
                                }
                                if (jsObj.has("name")) {
                                    String name = jsObj.getString("name");
                                    if (!name.equals("#")) {
                                        remoteConfigModel.setAbout_name(name);
                                    }
                                }
                                if (jsObj.has("skype")) {
                                    String skype = jsObj.getString("skype");
                                    if (!skype.equals("#")) {
                                        remoteConfigModel.setAbout_skype(skype);
                                    }
                                }
                                if (jsObj.has("telegram")) {
                                    String telegram = jsObj.getString("telegram");
                                    if (!telegram.equals("#")) {
                                        remoteConfigModel.setAbout_telegram(telegram);
                                    }
                                }
                                if (jsObj.has("whatsapp")) {
                                    String whatsapp = jsObj.getString("whatsapp");
                                    if (!whatsapp.equals("#")) {
                                        remoteConfigModel.setAbout_whatsapp(whatsapp);
                                    }
                                }
                            }

                            // Support contacts go to model fields separate from the about
                            // contacts, even where the two sections use the same key names.
                            if (jsonObject.has("support")) {
                                JSONObject jsObj = jsonObject.getJSONObject("support");
                                if (jsObj.has("email")) {
                                    String email = jsObj.getString("email");
                                    if (!email.equals("#")) {
                                        remoteConfigModel.setSupport_email(email);
                                    }
                                }
                                if (jsObj.has("skype")) {
                                    String skype = jsObj.getString("skype");
                                    if (!skype.equals("#")) {
                                        remoteConfigModel.setSupport_skype(skype);
                                    }
                                }
                                if (jsObj.has("telegram")) {
                                    String telegram = jsObj.getString("telegram");
                                    if (!telegram.equals("#")) {
                                        remoteConfigModel.setSupport_telegram(telegram);
                                    }
                                }
                                if (jsObj.has("web")) {
                                    String web = jsObj.getString("web");
                                    if (!web.equals("#")) {
                                        remoteConfigModel.setSupport_web(web);
                                    }
                                }
                                if (jsObj.has("whatsapp")) {
                                    String whatsapp = jsObj.getString("whatsapp");
                                    if (!whatsapp.equals("#")) {
                                        remoteConfigModel.setSupport_whatsapp(whatsapp);
                                    }
                                }
                            }


                            // Logs whether the version section exists before the section is read.
                            UtilMethods.LogMethod("config123_has", String.valueOf(jsonObject.has("version")));
                            if (jsonObject.has("version")) {
                                UtilMethods.LogMethod("version123_version_code", "version");
                                JSONObject jsObj = jsonObject.getJSONObject("version");
                                if (jsObj.has("version_check")){
                                    // This value is stored on the activity rather than on the
                                    // model, so it is not part of what onSuccess saves.
                                    is_version_check_on = jsObj.getBoolean("version_check");
                                }
                                // version_code arrives as text and is parsed into a long, so the
                                // text 42 becomes 42L. The values # and empty are skipped.
                                if (jsObj.has("version_code")) {
                                    String version_code = jsObj.getString("version_code");
                                    if (!version_code.equals("#") && !version_code.isEmpty()) {
                                        remoteConfigModel.setVersion_code(Long.parseLong(version_code));
                                    }
                                }

                                // From here on, the text fields in version, vpn and api_key skip
                                // empty strings as well as #.
                                if (jsObj.has("version_name")) {
                                    String version_name = jsObj.getString("version_name");
                                    if (!version_name.equals("#") && !version_name.isEmpty()) {
                                        remoteConfigModel.setVersion_name(version_name);
                                    }
                                }

                                if (jsObj.has("version_download_url")) {
                                    String version_download_url = jsObj.getString("version_download_url");
                                    if (!version_download_url.equals("#") && !version_download_url.isEmpty()) {
                                        remoteConfigModel.setVersion_url(version_download_url);
                                    }
                                }

                                if (jsObj.has("version_download_url_apk")) {
                                    String version_download_url_apk = jsObj.getString("version_download_url_apk");
                                    if (!version_download_url_apk.equals("#") && !version_download_url_apk.isEmpty()) {
                                        remoteConfigModel.setVersion_url_apk(version_download_url_apk);
                                    }
                                }

                                if (jsObj.has("version_update_msg")) {
                                    String version_update_msg = jsObj.getString("version_update_msg");
                                    if (!version_update_msg.equals("#") && !version_update_msg.isEmpty()) {
                                        remoteConfigModel.setVersion_message(version_update_msg);
                                    }
                                }
                                // version_force_update is copied whenever it is present, whether
                                // true or false.
                                if (jsObj.has("version_force_update")) {
                                    boolean forceUpdate = jsObj.getBoolean("version_force_update");
                                    remoteConfigModel.setVersion_force_update(forceUpdate);
                                }
                            }

                            // Holds the VPN connection details. Whether the VPN is on comes from
                            // app_conf.vpn.
                            if (jsonObject.has("vpn")) {
                                JSONObject jsObj = jsonObject.getJSONObject("vpn");
                                if (jsObj.has("vpn_mode")) {
                                    String vpn_mode = jsObj.getString("vpn_mode");
                                    if (!vpn_mode.equals("#") && !vpn_mode.isEmpty()) {
                                        remoteConfigModel.setVpn_mode(vpn_mode);
                                    }
                                }

                                if (jsObj.has("vpn_url")) {
                                    String vpn_url = jsObj.getString("vpn_url");
                                    if (!vpn_url.equals("#") && !vpn_url.isEmpty()) {
                                        remoteConfigModel.setVpn_url(vpn_url);
                                    }
                                }
                                if (jsObj.has("vpn_username")) {
                                    String vpn_username = jsObj.getString("vpn_username");
                                    if (!vpn_username.equals("#") && !vpn_username.isEmpty()) {
                                        remoteConfigModel.setVpn_user_name(vpn_username);
                                    }
                                }
                                if (jsObj.has("vpn_password")) {
                                    String vpn_password = jsObj.getString("vpn_password");
                                    if (!vpn_password.equals("#") && !vpn_password.isEmpty()) {
                                        remoteConfigModel.setVpn_password(vpn_password);
                                    }
                                }
                            }

                            // api_key can also carry vpn_url, vpn_username and vpn_password.
                            // Because this section is read after vpn, any of those keys present
                            // here replace the values just taken from vpn.
                            if (jsonObject.has("api_key")) {
                                JSONObject jsObj = jsonObject.getJSONObject("api_key");
                                if (jsObj.has("imdb_api")) {
                                    String imdb_api = jsObj.getString("imdb_api");
                                    if (!imdb_api.equals("#") && !imdb_api.isEmpty()) {
                                        remoteConfigModel.setImdb_api(imdb_api);
                                    }
                                }
                                if (jsObj.has("g_api_key")) {
                                    String g_api_key = jsObj.getString("g_api_key");
                                    if (!g_api_key.equals("#") && !g_api_key.isEmpty()) {
                                        remoteConfigModel.setPrivate_4k_gdrive_api_key(g_api_key);
                                    }
                                }
                                if (jsObj.has("image_imdb")) {
                                    String image_imdb = jsObj.getString("image_imdb");
                                    if (!image_imdb.equals("#") && !image_imdb.isEmpty()) {
                                        remoteConfigModel.setImdb_image_api(image_imdb);
                                    }
                                }
                                if (jsObj.has("trakt_api_key")) {
                                    String trakt_api_key = jsObj.getString("trakt_api_key");
                                    if (!trakt_api_key.equals("#") && !trakt_api_key.isEmpty()) {
                                        remoteConfigModel.setTrakt_api_key(trakt_api_key);
                                    }
                                }

                                if (jsObj.has("weather_api")) {
                                    String weather_api = jsObj.getString("weather_api");
                                    if (!weather_api.equals("#") && !weather_api.isEmpty()) {
                                        remoteConfigModel.setWeather_api(weather_api);
                                    }
                                }

                                if (jsObj.has("vpn_url")) {
                                    String vpn_url = jsObj.getString("vpn_url");
                                    if (!vpn_url.equals("#") && !vpn_url.isEmpty()) {
                                        remoteConfigModel.setVpn_url(vpn_url);
                                    }
                                }
                                if (jsObj.has("vpn_username")) {
                                    String vpn_username = jsObj.getString("vpn_username");
                                    if (!vpn_username.equals("#") && !vpn_username.isEmpty()) {
                                        remoteConfigModel.setVpn_user_name(vpn_username);
                                    }
                                }
                                if (jsObj.has("vpn_password")) {
                                    String vpn_password = jsObj.getString("vpn_password");
                                    if (!vpn_password.equals("#") && !vpn_password.isEmpty()) {
                                        remoteConfigModel.setVpn_password(vpn_password);
                                    }
                                }
                            }

                            // The two mode flags are read before background_url, so they are
                            // already on the model when the URL list below chooses an image.
                            if (jsonObject.has("background")) {
                                JSONObject jsObj = jsonObject.getJSONObject("background");
                                if (jsObj.has("background_auto_change")) {
                                    boolean auto_change = jsObj.getBoolean("background_auto_change");
                                    remoteConfigModel.setBackground_auto_change(auto_change);
                                }
                                if (jsObj.has("back_remote_change")) {
                                    boolean back_remote_change = jsObj.getBoolean("back_remote_change");
                                    remoteConfigModel.setBack_remote_change(back_remote_change);
                                }
                                // This overlay value is copied even when it is #, unlike the
                                // colour code below. The key is spelled
                                // back_orverlay_remote_change.
                                if (jsObj.has("back_orverlay_remote_change")) {
                                    String back_orverlay_remote_change = jsObj.getString("back_orverlay_remote_change");
                                    remoteConfigModel.setBack_orverlay_remote_change(back_orverlay_remote_change);
                                }
                                // The payload key is spelled background_mannual_change, and it
                                // feeds the manual-mode check used further down.
                                if (jsObj.has("background_mannual_change")) {
                                    boolean mannual_change = jsObj.getBoolean("background_mannual_change");
                                    remoteConfigModel.setBackground_mannual_change(mannual_change);
                                }
                                if (jsObj.has("background_orverlay_color_code")) {
                                    String color_code = jsObj.getString("background_orverlay_color_code");
                                    if (!color_code.equals("#")) {
                                        remoteConfigModel.setBackground_orverlay_color_code(color_code);
                                    }
                                }

                                // A non-array background_url is ignored. The URLs go into a
                                // HashSet, which drops duplicates and does not keep the payload
                                // order; entries without url are skipped.
                                if (jsObj.has("background_url") && jsObj.get("background_url") instanceof JSONArray) {
                                    JSONArray jArray = jsObj.getJSONArray("background_url");
                                    Set<String> urls = new HashSet<>();
                                    for (int index = 0; index < jArray.length(); index++) {
                                        JSONObject jObj = jArray.getJSONObject(index);

                                        if (jObj.has("url")) {
                                            urls.add(jObj.getString("url"));
                                        }
                                    }

                                    // When there is at least one URL, one is chosen as the current
                                    // background. Manual change takes the first URL in set order,
                                    // auto change takes a random one, and with neither flag set
                                    // the choice is cleared; manual wins if both flags are on. For
                                    // example, entries a, b, a give two URLs, and auto change
                                    // picks index 0 or 1 from nextInt(2).
                                    if (urls.size() > 0) {
                                        ArrayList<String> finalUrls = new ArrayList<>();
                                        finalUrls.addAll(urls);

                                        if (remoteConfigModel.isBackground_mannual_change()) {
                                            UtilConstant.currently_selected_background_image = finalUrls.get(0);
                                            // The choice is kept both in the static UtilConstant
                                            // field and in preferences, so the two always receive
                                            // the same value.
                                            MyApplication.getInstance().getPrefManager().setbgimage(UtilConstant.currently_selected_background_image);
                                        } else if (remoteConfigModel.isBackground_auto_change()) {
                                            UtilConstant.currently_selected_background_image = finalUrls.get((new Random()).nextInt(finalUrls.size()));
                                            MyApplication.getInstance().getPrefManager().setbgimage(UtilConstant.currently_selected_background_image);
                                        } else {
                                            // With neither mode on, null is stored in both places,
                                            // so no background image is selected.
                                            UtilConstant.currently_selected_background_image = null;
                                            MyApplication.getInstance().getPrefManager().setbgimage(UtilConstant.currently_selected_background_image);
                                        }
                                    }
                                    // The set is stored even when it is empty, which replaces any
                                    // earlier list.
                                    remoteConfigModel.setImageBackArray(urls);
                                }
                            }

                            // Player choices are written only into preferences that are still
                            // empty, so a choice the user has already stored survives. For a key
                            // that is present, an empty value or exo player in any letter case
                            // selects the exo default, and any other text selects the standard
                            // default. A missing key instead sets the standard default
                            // unconditionally, overwriting any stored choice.
                            if (jsonObject.has("player")) {
                                JSONObject jObjPlayer = jsonObject.getJSONObject("player");
                                if (jObjPlayer.has("live_tv")) {
                                    String live_tv = jObjPlayer.getString("live_tv");
                                    // Only a stored value that is not null but empty counts as
                                    // unset. For example, an empty stored value with live_tv set
                                    // to Exo Player gives SETTINGS_DEFAULT_EXO_PLAYER, while any
                                    // other non-empty name gives SETTINGS_DEFAULT_PLAYER.
                                    if (MyApplication.getInstance().getPrefManager().getPlayerForLiveTV() != null && MyApplication.getInstance().getPrefManager().getPlayerForLiveTV().isEmpty()) {
                                        if (!live_tv.isEmpty() && !live_tv.equalsIgnoreCase("Exo player") && !live_tv.equalsIgnoreCase("exo player")) {
                                            MyApplication.getInstance().getPrefManager().setPlayerForLiveTV(Config.SETTINGS_DEFAULT_PLAYER);
                                        } else {
                                            MyApplication.getInstance().getPrefManager().setPlayerForLiveTV(Config.SETTINGS_DEFAULT_EXO_PLAYER);
                                        }
                                    }
                                } else {
                                    MyApplication.getInstance().getPrefManager().setPlayerForLiveTV(Config.SETTINGS_DEFAULT_PLAYER);
                                }

                                // EPG has no key of its own. When its preference is empty it
                                // copies the live TV choice, so this step must follow the live TV
                                // step above.
                                if (MyApplication.getInstance().getPrefManager().getPlayerForEPG() != null && MyApplication.getInstance().getPrefManager().getPlayerForEPG().isEmpty()) {
                                    MyApplication.getInstance().getPrefManager().setPlayerForEPG(MyApplication.getInstance().getPrefManager().getPlayerForLiveTV());
                                }

                                // Movie, series and catch-up apply the same rule as live TV to the
                                // keys vod, series and catch_up.
                                if (jObjPlayer.has("vod")) {
                                    String vod = jObjPlayer.getString("vod");
                                    if (MyApplication.getInstance().getPrefManager().getPlayerForMovie() != null && MyApplication.getInstance().getPrefManager().getPlayerForMovie().isEmpty()) {
                                        if (!vod.isEmpty() && !vod.equalsIgnoreCase("Exo player") && !vod.equalsIgnoreCase("exo player")) {
                                            MyApplication.getInstance().getPrefManager().setPlayerForMovie(Config.SETTINGS_DEFAULT_PLAYER);
                                        } else {
                                            MyApplication.getInstance().getPrefManager().setPlayerForMovie(Config.SETTINGS_DEFAULT_EXO_PLAYER);
                                        }
                                    }
                                } else {
                                    MyApplication.getInstance().getPrefManager().setPlayerForMovie(Config.SETTINGS_DEFAULT_PLAYER);
                                }

                                if (jObjPlayer.has("series")) {
                                    String series = jObjPlayer.getString("series");
                                    if (MyApplication.getInstance().getPrefManager().getPlayerForSeries() != null && MyApplication.getInstance().getPrefManager().getPlayerForSeries().isEmpty()) {
                                        if (!series.isEmpty() && !series.equalsIgnoreCase("Exo player") && !series.equalsIgnoreCase("exo player")) {
                                            MyApplication.getInstance().getPrefManager().setPlayerForSeries(Config.SETTINGS_DEFAULT_PLAYER);
                                        } else {
                                            MyApplication.getInstance().getPrefManager().setPlayerForSeries(Config.SETTINGS_DEFAULT_EXO_PLAYER);
                                        }
                                    }
                                } else {
                                    MyApplication.getInstance().getPrefManager().setPlayerForSeries(Config.SETTINGS_DEFAULT_PLAYER);
                                }

                                if (jObjPlayer.has("catch_up")) {
                                    String catchUp = jObjPlayer.getString("catch_up");
                                    if (MyApplication.getInstance().getPrefManager().getPlayerForCatchUp() != null && MyApplication.getInstance().getPrefManager().getPlayerForCatchUp().isEmpty()) {
                                        if (!catchUp.isEmpty() && !catchUp.equalsIgnoreCase("Exo player") && !catchUp.equalsIgnoreCase("exo player")) {
                                            MyApplication.getInstance().getPrefManager().setPlayerForCatchUp(Config.SETTINGS_DEFAULT_PLAYER);
                                        } else {
                                            MyApplication.getInstance().getPrefManager().setPlayerForCatchUp(Config.SETTINGS_DEFAULT_EXO_PLAYER);
                                        }
                                    }
                                } else {
                                    MyApplication.getInstance().getPrefManager().setPlayerForCatchUp(Config.SETTINGS_DEFAULT_PLAYER);
                                }

                            }

                        } catch (JSONException e) {
                            // Parse errors are only printed, and any fields applied before the
                            // failing key stay on the model.
                            e.printStackTrace();
                        }
                    }
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        // Saves the code URL and the whole model, serialised by Gson, into preferences, then opens
        // LoginActivity. If there is no model, nothing is saved and the screen stays open.
        @Override
        public void onSuccess() {

            if (remoteConfigModel!=null){

                Gson gson = new Gson();
                // loginUrl is the URL of the request that produced this response, as recorded by
                // getRemoteConfigData.
                MyApplication.getInstance().getPrefManager().setCodeLoginUrl(loginUrl);
                MyApplication.getInstance().getPrefManager().setremoteconfig(gson.toJson(remoteConfigModel));
                Log.e(TAG, "onSuccess: "+remoteConfigModel.toString() );
                // Navigation happens only after both values are stored, so the next screen can
                // read the new config from preferences.
                next();
            }else {
                Log.e(TAG, "onSuccess remote config model is null..");
            }
        }

        @Override
        public void onError(String error) {

        }
    };


    /**
     * Opens LoginActivity with reqfor set to the login request code and from set to splash, then
     * finishes, so this screen is not left on the back stack.
     */
    public void next() {
        Intent iLogin = new Intent(mContext, LoginActivity.class);
        iLogin.putExtra("reqfor", Config.REQFOR_LOGIN);
        iLogin.putExtra("from", "splash");
        startActivity(iLogin);
        finish();
    }

}
