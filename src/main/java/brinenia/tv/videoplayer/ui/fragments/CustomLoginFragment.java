/*
 * Drives the login screen of a streaming client whose accounts are checked through a portal's
 * player_api.php. It reads the remote config model to decide which login options, DNS entries and
 * URL field to offer, validates the typed user id and password, and resolves the portal URL
 * through HTTP redirects on a background thread before posting the credentials. checkAccountStatus
 * parses the reply, stores the connection and the account details through DatabaseRoom when the
 * status is Active, and either opens the dashboard or retries once with a GET query before showing
 * an error. The refresh action re-fetches the config in two chained requests, dataInterfaceNew
 * then dataInterface, which fill one shared remoteConfigModel and save it as JSON. Fields such as
 * portal_url, username, password, ispublicmode and dnsArray are shared between the click handler,
 * the background tasks and these callbacks, so their order of assignment matters.
 */
package brinenia.tv.videoplayer.ui.fragments;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.net.Uri;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Html;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.leanback.widget.VerticalGridView;

import com.epic.tv.player.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;

import brinenia.tv.videoplayer.MyApplication;
import brinenia.tv.videoplayer.common.CustomDialogs;
import brinenia.tv.videoplayer.common.CustomInterface;
import brinenia.tv.videoplayer.common.MyAsyncClass;
import brinenia.tv.videoplayer.ui.activities.ActivityBasicCode;
import brinenia.tv.videoplayer.ui.activities.ActivityQRCodeLogin;
import brinenia.tv.videoplayer.ui.activities.DasboardActivity;
import brinenia.tv.videoplayer.ui.activities.LoginActivity;
import brinenia.tv.videoplayer.ui.activities.SettingActivity;
import brinenia.tv.videoplayer.ui.adapter.DnsAdapter;
import brinenia.tv.videoplayer.ui.db.DatabaseRoom;
import brinenia.tv.videoplayer.ui.models.ConnectionInfoModel;
import brinenia.tv.videoplayer.ui.models.DnsModel;
import brinenia.tv.videoplayer.ui.models.OnlineUserModel;
import brinenia.tv.videoplayer.ui.models.RemoteConfigModel;
import brinenia.tv.videoplayer.ui.models.XstreamUserInfoModel;
import brinenia.tv.videoplayer.utils.Config;
import brinenia.tv.videoplayer.utils.MakerUrls;
import brinenia.tv.videoplayer.utils.UtilConstant;
import brinenia.tv.videoplayer.utils.UtilMethods;
import brinenia.tv.videoplayer.utils.network.ConnectivityProvider;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Listens for clicks on the login, QR, code-login and refresh views through onClick, and for
 * connectivity changes through onStateChange, which keeps the app-wide internet flag that the
 * click handlers check first.
 */
public class CustomLoginFragment extends Fragment implements View.OnClickListener, ConnectivityProvider.ConnectivityStateListener {

    /**
     * Bundle keys used by newInstance and read back in onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String TAG = "CustomLoginFragment";
    private String mParam1;
    private String mParam2;
    /**
     * DNS entries from the remote config. Null when the config has none. Its size picks the login
     * path: more than one entry opens the chooser dialog, and exactly one is used directly as
     * portal_url.
     */
    private ArrayList<DnsModel> dnsArray = null;
    /**
     * Cast from getActivity() in onCreate, so the fragment must be hosted by LoginActivity or the
     * cast throws ClassCastException. The fragment also uses it to finish the screen, build
     * dialogs and resolve strings.
     */
    private LoginActivity mContext = null;
    private List<ConnectionInfoModel> mConnectionsList;
    private String passwordS;
    private String user_idS;
    private ImageView view_password;

    private TextInputEditText et_login_userid, et_login_passcode, et_login_url;
    private TextView txt_remember, btn_login_login;
    private AppCompatCheckBox cb_rememberme;
    private TextView btnQRLogin, btn_code_login;

    private FrameLayout codeLoginLayout, qrLayout;
    private OnlineUserModel mainModel = null;

    LinearLayout sf_linear;
    /**
     * Remember-me flag toggled by txt_remember and sf_linear. The save-or-clear step in
     * checkAccountStatus reads sf_linear's selected state directly.
     */
    private boolean ischecked = true;

    private String serverurl = "http://streams.example";
    /**
     * Trimmed credentials captured when login is pressed. setParams, the GET retry URL and
     * addPlaylistToLocalDatabase all read these fields, so they must be set before any auth
     * request starts.
     */
    String username = "";
    String password = "";
    /**
     * Portal base URL. After onPostExecute in each login path it holds the URL without the
     * /player_api.php suffix, and that is the value saved with the connection and used to look up
     * its id.
     */
    private String portal_url;
    private ProgressBar progress_login;
    /**
     * Fixed label stored as the connection's friendly name. It is also the key, together with
     * portal_url, for DatabaseRoom.getConnectionId.
     */
    private String friendly_name = "EPICSTREAM";

    /**
     * Stays -1 unless a reply carries exp_date as a string. addPlaylistToLocalDatabase copies it
     * onto the saved connection.
     */
    private long expire_date = -1;
    AppCompatTextView instructMsg;
    /**
     * True only when the config's app_mode equals "full", ignoring case. In that mode the user
     * types the portal URL and the DNS list is not used.
     */
    private boolean ispublicmode = false;
    /**
     * Starts from the app-level saved config when the instance is built. The refresh flow replaces
     * it with a new RemoteConfigModel in dataInterfaceNew.onPreExecute.
     */
    private RemoteConfigModel remoteConfigModel = MyApplication.getremoteconfig();
    /**
     * Static flag set by checkAccountStatus.parseJson when a reply has user_info without a status,
     * or when a JSON error message contains "auth". onSuccess then retries once with a GET
     * request. Being static, it is shared by every instance.
     */
    public static boolean isSendGetRequest = false;
    /**
     * Full player_api.php URL of the latest attempt. The GET retry appends the query string to it.
     */
    public String authurlforgetmethod = "";
    /**
     * Static handle to the DNS chooser dialog. The dismiss listener clears it, and the adapter
     * click dismisses through it.
     */
    static Dialog dialog;

    private TextView txt_refreshdns;
    /**
     * Created in dataInterfaceNew.onPreExecute and dismissed by dataInterface's callbacks. Both
     * rely on the refresh chain having created it first.
     */
    ProgressDialog progress;

    ConnectivityProvider connectivityProvider;
    /**
     * First step of the DNS refresh. It fetches the launcher config, copies ad and legal-message
     * fields into a fresh remoteConfigModel, and then starts the second request.
     */
    private MyAsyncClass.AsyncInterface dataInterfaceNew = new MyAsyncClass.AsyncInterface() {
        @Override
        public void onPreExecute() {
            // Replaces the model so values from the old config do not survive a refresh. Any field
            // that neither reply sets keeps whatever a new RemoteConfigModel holds.
            remoteConfigModel = new RemoteConfigModel();
            progress = new ProgressDialog(mContext, R.style.MyPorgressDialogStyle);
            progress.setMessage(getString(R.string.please_wait));
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.setIndeterminate(true);
            // Not cancelable, so the user cannot act on the screen until dataInterface dismisses
            // it on success or error.
            progress.setCancelable(false);
            progress.show();
        }

        @Override
        public void onSuccess() {
            // Starts the second request with dataInterface as its handler. That handler decodes
            // the reply into the same remoteConfigModel and then saves it.
            new MyAsyncClass(mContext, MyAsyncClass.GET, MakerUrls.of("https://panel.example/api/appdetail?code=YOUR_APP_CODE"), null, dataInterface).execute();
        }

        @Override
        public void onError(String str) {
            // A failed first request still moves on to the second one. The refresh then ends with
            // only the fields the second reply provides.
            onSuccess();
        }

        @Override
        public void parseJson(String response) {
            // A null response leaves the model as it is. Every key below is optional, and a
            // missing key simply skips its setter.
            if (response != null) {
                try {
                    Log.e(TAG, "parseJson new API : "+response.toString());
                    JSONObject json = new JSONObject(response);
                    if (json.has("app_api_endpoint")) { remoteConfigModel.setApp_api_endpoint(json.getString("app_api_endpoint")); }
                    if (json.has("content")) {
                        JSONObject content = json.getJSONObject("content");
                        if (content.has("legal_msg")) {
                            Log.e(TAG, "parseJson: "+content.getString("legal_msg"));
                            remoteConfigModel.setLegal_msg(content.getString("legal_msg"));
                        }
                    }
                    // Each of the three sections live_tv, vod and show feeds its own group of
                    // setters (_live, _vod and _series). Each group gets two status booleans and
                    // two string values, for the s and h keys.
                    if (json.has("vast_ads")) {
                        JSONObject vast_ads = json.getJSONObject("vast_ads");
                        if (vast_ads.has("live_tv")) {
                            JSONObject live_tv = vast_ads.getJSONObject("live_tv");
                            if (live_tv.has("app_vast_ads_s_status")) { remoteConfigModel.setApp_vast_ads_s_status_live(live_tv.getBoolean("app_vast_ads_s_status")); }
                            if (live_tv.has("app_vast_ads_s")) { remoteConfigModel.setApp_vast_ads_s_live(live_tv.getString("app_vast_ads_s")); }
                            if (live_tv.has("app_vast_ads_h_status")) { remoteConfigModel.setApp_vast_ads_h_status_live(live_tv.getBoolean("app_vast_ads_h_status")); }
                            if (live_tv.has("app_vast_ads_h")) { remoteConfigModel.setApp_vast_ads_h_live(live_tv.getString("app_vast_ads_h")); }
                        }
                        if (vast_ads.has("vod")) {
                            JSONObject vod = vast_ads.getJSONObject("vod");
                            if (vod.has("app_vast_ads_s_status")) { remoteConfigModel.setApp_vast_ads_s_status_vod(vod.getBoolean("app_vast_ads_s_status")); }
                            if (vod.has("app_vast_ads_s")) { remoteConfigModel.setApp_vast_ads_s_vod(vod.getString("app_vast_ads_s")); }
                            if (vod.has("app_vast_ads_h_status")) { remoteConfigModel.setApp_vast_ads_h_status_vod(vod.getBoolean("app_vast_ads_h_status")); }
                            if (vod.has("app_vast_ads_h")) { remoteConfigModel.setApp_vast_ads_h_vod(vod.getString("app_vast_ads_h")); }
                        }
                        if (vast_ads.has("show")) {
                            JSONObject show = vast_ads.getJSONObject("show");
                            if (show.has("app_vast_ads_s_status")) { remoteConfigModel.setApp_vast_ads_s_status_series(show.getBoolean("app_vast_ads_s_status")); }
                            if (show.has("app_vast_ads_s")) { remoteConfigModel.setApp_vast_ads_s_series(show.getString("app_vast_ads_s")); }
                            if (show.has("app_vast_ads_h_status")) { remoteConfigModel.setApp_vast_ads_h_status_series(show.getBoolean("app_vast_ads_h_status")); }
                            if (show.has("app_vast_ads_h")) { remoteConfigModel.setApp_vast_ads_h_series(show.getString("app_vast_ads_h")); }
                        }
                    }
                } catch (JSONException e) {
                    // A JSONException stops parsing at the first bad field. Setters that already
                    // ran keep their values, and the chain still continues in onSuccess.
                    e.printStackTrace();
                }
            }
        }

        @Override
        public HashMap<String, String> setHeaders() {
            // Supplies no extra headers or body for this GET.
            return null;
        }

        @Override
        public RequestBody setParams() {
            return null;
        }
    };

    /**
     * Second step of the refresh. Its parseJson decodes the app detail reply into
     * remoteConfigModel, and its callbacks close the spinner, then save the model or roll it back.
     */
    private MyAsyncClass.AsyncInterface dataInterface = new MyAsyncClass.AsyncInterface() {
        @Override
        public void onPreExecute() {
        }

        @Override
        public void onSuccess() {
            // Closes the spinner opened in dataInterfaceNew.onPreExecute before reporting success.
            progress.dismiss();
            UtilMethods.ToastS(mContext, "DNS Refreshed successfully");
            UtilMethods.LogMethod("config123_model", String.valueOf(remoteConfigModel));
            if (remoteConfigModel != null) {
                Gson gson = new Gson();
                // Saves the whole model as Gson JSON through the preference manager, so the
                // refreshed config outlives this screen.
                MyApplication.getInstance().getPrefManager().setremoteconfig(gson.toJson(remoteConfigModel));
                if (remoteConfigModel != null) {
                    // Recomputes the mode and the DNS list the same way onCreateView does. For
                    // example, app_mode "FULL" gives true, while null or "basic" gives false.
                    ispublicmode = (remoteConfigModel.getApp_mode() != null && remoteConfigModel.getApp_mode().equalsIgnoreCase("full"));
                    dnsArray = new ArrayList<>();
                    dnsArray = remoteConfigModel.getDnsArray();
                    if (dnsArray != null && !dnsArray.isEmpty()) {
                        Log.e(TAG, "onClick: dnsArray:" + dnsArray.size());
                        // With several entries, portal_url is left unset and the user picks a
                        // server at login. With exactly one entry, its main DNS becomes portal_url
                        // at once.
                        if (dnsArray.size() > 1) {
                            Log.e(TAG, "onCreateView: grater then 1");
                        } else {
                            Log.e(TAG, "onCreateView: only one data ");
                            portal_url = dnsArray.get(0).getMainDns();
                        }
                    }
                }
            }
        }

        @Override
        public void onError(String str) {
            UtilMethods.ToastE(mContext, "Something went wrong");
            progress.dismiss();
            // On failure, reloads the saved config from the application, dropping whatever
            // dataInterfaceNew had already filled in.
            remoteConfigModel = MyApplication.getremoteconfig();
        }

        @Override
        public void parseJson(String value) {
            // The reply is Base64 text that parsejsonstring decodes before reading any field.
            parsejsonstring(value);
        }
        @Override
        public HashMap<String, String> setHeaders() {
            return null;
        }

        @Override
        public RequestBody setParams() {
            return null;
        }
    };

    /**
     * Builds the fragment with both strings stored in its arguments Bundle, which onCreate reads
     * back.
     */
    public static CustomLoginFragment newInstance(String param1, String param2) {
        CustomLoginFragment fragment = new CustomLoginFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Public no-argument constructor, which the framework needs to recreate fragments.
     */
    public CustomLoginFragment() { }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        connectivityProvider = ConnectivityProvider.Companion.createProvider(requireContext());
        mContext = (LoginActivity) getActivity();
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_custom_login, container, false);

        instructMsg = view.findViewById(R.id.instructMsg);
        btn_code_login = view.findViewById(R.id.btn_code_login);
        btnQRLogin = view.findViewById(R.id.btnQRLogin);
        qrLayout = view.findViewById(R.id.qrLayout);
        codeLoginLayout = view.findViewById(R.id.codeLoginLayout);

        // Shows the legal message, rendered as HTML, only when the host package matches one fixed
        // name. For every other package the text is cleared. The check needs getLegal_msg() to
        // return a non-null string.
        if (remoteConfigModel != null && !remoteConfigModel.getLegal_msg().isEmpty()) {

            if (mContext.getPackageName().equalsIgnoreCase("com.dorvobex.tv.player")) {
                instructMsg.setText(Html.fromHtml(remoteConfigModel.getLegal_msg()));
            } else {
                instructMsg.setText("");
            }
        }

        // Offer to change the code if a code login URL is already saved.
        if (MyApplication.getInstance().getPrefManager().getCodeLoginUrl() != null && !MyApplication.getInstance().getPrefManager().getCodeLoginUrl().isEmpty()) {
            // The label switches to "change code" when a code-login URL is already saved, and
            // otherwise offers code login.
            btn_code_login.setText(getResources().getText(R.string.str_change_code));
        } else {
            btn_code_login.setText(getResources().getText(R.string.str_login_with_code));
        }

        // The code-login and QR sections are shown only when the matching config flags are true.
        if (remoteConfigModel.getLogin_code_universal()) {
            codeLoginLayout.setVisibility(View.VISIBLE);
        } else {
            codeLoginLayout.setVisibility(View.GONE);
        }

        if(remoteConfigModel.getLogin_qr()){
            qrLayout.setVisibility(View.VISIBLE);
        }else{
           qrLayout.setVisibility(View.GONE);
        }

        if (remoteConfigModel != null) {
            Log.e(TAG, "onCreateView remote config data if... ");
            ispublicmode = (remoteConfigModel.getApp_mode() != null && remoteConfigModel.getApp_mode().equalsIgnoreCase("full"));
            dnsArray = new ArrayList<>();
            dnsArray = remoteConfigModel.getDnsArray();
            if (dnsArray != null && !dnsArray.isEmpty()) {
                Log.e(TAG, "onClick: dnsArray:" + dnsArray.size());
                if (dnsArray.size() > 1) {
                    Log.e(TAG, "onCreateView: grater then 1");
                } else {
                    Log.e(TAG, "onCreateView: only one data ");
                    // A single entry is chosen here, so pressing login skips the chooser dialog.
                    portal_url = dnsArray.get(0).getMainDns();
                }
            }
        } else {
            Log.e(TAG, "onCreateView null config model.. ");
        }

        // Must run after ispublicmode is computed above, because bindViews uses it to show or hide
        // the URL field and to prefill it.
        bindViews(view);
        return view;
    }
    /**
     * Finds the input views, prefills them from saved preferences, sets the remember-me state and
     * wires the click listeners. btnQRLogin and btn_code_login must already be found by
     * onCreateView.
     */
    private void bindViews(View view) {
        et_login_userid = view.findViewById(R.id.et_login_userid);
        et_login_passcode = view.findViewById(R.id.et_login_passcode);
        et_login_url = view.findViewById(R.id.et_login_url);
        et_login_url.setVisibility(ispublicmode ? View.VISIBLE : View.GONE);
        txt_remember = view.findViewById(R.id.txt_remember);
        btn_login_login = view.findViewById(R.id.btn_login_login);
        txt_refreshdns = view.findViewById(R.id.txt_refreshdns);
        progress_login = view.findViewById(R.id.progress_login);
        cb_rememberme = view.findViewById(R.id.cb_rememberme);

        // Prefills the saved credentials. These are empty when an earlier successful login ran
        // with remember-me off, since checkAccountStatus clears them in that case.
        et_login_userid.setText(MyApplication.getInstance().getPrefManager().getusernameinpref());
        et_login_passcode.setText(MyApplication.getInstance().getPrefManager().getpassinpref());
        if (ispublicmode) {
            et_login_url.setText(MyApplication.getInstance().getPrefManager().getPUBLICURL());
        }
        // Puts each cursor at the end of the prefilled text.
        et_login_userid.setSelection(et_login_userid.getText().length());
        et_login_passcode.setSelection(et_login_passcode.getText().length());
        et_login_url.setSelection(et_login_url.getText().length());
        et_login_userid.requestFocus();
        txt_remember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the label flips ischecked and mirrors it on the checkbox.
                ischecked = !ischecked;
                cb_rememberme.setChecked(ischecked);
            }
        });

        btn_login_login.setOnClickListener(this);
        btnQRLogin.setOnClickListener(this);

        sf_linear = view.findViewById(R.id.sf_linear);
        // The selected state of this row is what checkAccountStatus reads to decide whether to
        // save or clear the credentials.
        sf_linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sf_linear.isSelected()) {
                    sf_linear.setSelected(false);
                    ischecked = true;
                } else {
                    sf_linear.setSelected(true);
                    ischecked = false;
                }
            }
        });

        // The row starts selected when a saved user name exists, so a returning user keeps
        // remember-me on by default.
        if (!MyApplication.getInstance().getPrefManager().getusernameinpref().equals("")) {
            sf_linear.setSelected(true);
            ischecked = true;
        } else {
            sf_linear.setSelected(false);
            ischecked = false;
        }

        txt_refreshdns.setOnClickListener(this);
        //On code login button click
        btn_code_login.setOnClickListener(this);
    }
    @Override
    public void onStart() {
        super.onStart();
        connectivityProvider.addListener(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        connectivityProvider.removeListener(this);
    }
    @Override
    public void onStateChange(ConnectivityProvider.NetworkState state) {
        Log.e(TAG, "onStateChange: called class ->"+state.getClass());
        boolean flag = false;
        if (state instanceof ConnectivityProvider.NetworkState.ConnectedState) {
            flag = ((ConnectivityProvider.NetworkState.ConnectedState) state).getHasInternet();
        }

        Log.e(TAG, "onStateChange: called ->"+flag);
        MyApplication.isInternetActive = flag;
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnQRLogin:
                // QR and code login each open their own activity and finish LoginActivity, so back
                // does not return to this form.
                Intent intent = new Intent(mContext, ActivityQRCodeLogin.class);
                mContext.startActivity(intent);
                mContext.finish();
                break;
            case R.id.btn_code_login:
                Intent intentLogin = new Intent(mContext, ActivityBasicCode.class);
                mContext.startActivity(intentLogin);
                mContext.finish();
                break;

            case R.id.btn_login_login:
                // Checks the flag kept by onStateChange and shows the no-internet dialog instead
                // of attempting a login.
                if (!MyApplication.isInternetActive) {
                    CustomDialogs.showNoInternetDialog(mContext, null);
                    return;
                }

                if (!isLoginValid()) {
                    return;
                }
                username = et_login_userid.getText().toString().trim();
                password = et_login_passcode.getText().toString().trim();

                if (ispublicmode) {
                    String mUrlChecker = et_login_url.getText().toString().trim();
                    if (!mUrlChecker.contains("http://") && !mUrlChecker.contains("https://")) {
                        portal_url = "http://" + mUrlChecker;
                    } else {
                        portal_url = mUrlChecker;
                    }

                    // getFinalURL does blocking network I/O, so it runs on the thread pool.
                    // onPostExecute then builds the auth URL and sends the request on the main
                    // thread.
                    new AsyncTask<Void, Void, Void>() {
                        // Snapshot taken before redirect resolution. It is restored when
                        // resolution throws, or when the resolved URL contains the literal checked
                        // below.
                        String tempurl = portal_url;

                        @Override
                        protected void onPreExecute() {
                            super.onPreExecute();
                            // Hides the login button and shows the spinner. checkAccountStatus
                            // restores both on every outcome except the GET retry.
                            progress_login.setVisibility(View.VISIBLE);
                            btn_login_login.setVisibility(View.GONE);
                        }

                        @Override
                        protected Void doInBackground(Void... params) {
                            try {
                                portal_url = getFinalURL(new URL(portal_url)).toString();
                                if (portal_url.contains("google.c"))
                                    portal_url = tempurl;

                            } catch (Exception e) {
                                e.printStackTrace();
                                portal_url = tempurl;
                            }
                            return null;
                        }

                        @Override
                        protected void onPostExecute(Void result) {
                            super.onPostExecute(result);
                            String auth_url = "";
                            if (portal_url.contains("/player_api.php")) {
                                auth_url = portal_url;
                                portal_url = portal_url.replace("/player_api.php", "");
                            } else {
                                auth_url = portal_url + "/player_api.php";
                            }
                            authurlforgetmethod = auth_url;
                            UtilMethods.LogMethod("auth1234_", auth_url);
                            // POSTs to the endpoint with the multipart body from
                            // checkAccountStatus.setParams.
                            new MyAsyncClass(mContext, MyAsyncClass.POST, auth_url, null, checkAccountStatus).execute();
                        }
                    }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                } else {
                    // Outside public mode the URL comes from the config's DNS list. When that list
                    // is null or empty, this branch starts no request.
                    if (dnsArray != null && !dnsArray.isEmpty()) {
                        if (dnsArray.size() > 1) {
                            showDNSListDialog(mContext, new CustomInterface.OnDnsServerSelectListner() {
                                @Override
                                public void onClicked(int position) {
                                    // The position from the dialog indexes dnsArray directly. This
                                    // works because the dialog builds exactly one title per entry,
                                    // in the same order.
                                    portal_url = dnsArray.get(position).getMainDns();
                                    new AsyncTask<Void, Void, Void>() {
                                        String tempurl = portal_url;

                                        @Override
                                        protected void onPreExecute() {
                                            super.onPreExecute();
                                            progress_login.setVisibility(View.VISIBLE);
                                            btn_login_login.setVisibility(View.GONE);
                                        }

                                        @Override
                                        protected Void doInBackground(Void... params) {
                                            try {
                                                portal_url = getFinalURL(new URL(portal_url)).toString();
                                                if (portal_url.contains("google.c"))
                                                    portal_url = tempurl;

                                            } catch (Exception e) {
                                                e.printStackTrace();
                                                portal_url = tempurl;
                                            }
                                            return null;
                                        }

                                        @Override
                                        protected void onPostExecute(Void result) {
                                            super.onPostExecute(result);
                                            String auth_url = "";
                                            if (portal_url.contains("/player_api.php")) {
                                                auth_url = portal_url;
                                                portal_url = portal_url.replace("/player_api.php", "");
                                            } else {
                                                auth_url = portal_url + "/player_api.php";
                                            }
                                            authurlforgetmethod = auth_url;
                                            UtilMethods.LogMethod("auth1234_", auth_url);
                                            new MyAsyncClass(mContext, MyAsyncClass.POST, auth_url, null, checkAccountStatus).execute();
                                        }
                                    }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                                }
                            }, dnsArray);
                        } else {
                            // Single-entry path. Its onPreExecute leaves the button and spinner as
                            // they are, unlike the other two paths.
                            portal_url = dnsArray.get(0).getMainDns();
                            new AsyncTask<Void, Void, Void>() {
                                String tempurl = portal_url;

                                @Override
                                protected void onPreExecute() {
                                    super.onPreExecute();
                                }

                                @Override
                                protected Void doInBackground(Void... params) {
                                    try {
                                        portal_url = getFinalURL(new URL(portal_url)).toString();
                                        if (portal_url.contains("google.c"))
                                            portal_url = tempurl;

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        portal_url = tempurl;
                                    }
                                    return null;
                                }

                                @Override
                                protected void onPostExecute(Void result) {
                                    super.onPostExecute(result);
                                    String auth_url = "";
                                    if (portal_url.contains("/player_api.php")) {
                                        auth_url = portal_url;
                                        portal_url = portal_url.replace("/player_api.php", "");
                                    } else {
                                        auth_url = portal_url + "/player_api.php";
                                    }
                                    authurlforgetmethod = auth_url;
                                    UtilMethods.LogMethod("auth1234_", auth_url);
                                    new MyAsyncClass(mContext, MyAsyncClass.POST, auth_url, null, checkAccountStatus).execute();
                                }
                            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                        }
                    }
                }

                break;

            case R.id.txt_refreshdns:
                if (!MyApplication.isInternetActive) {
                    CustomDialogs.showNoInternetDialog(mContext, null);
                    return;
                }
                // Starts the two-step refresh, which replaces remoteConfigModel and may change
                // dnsArray, portal_url and ispublicmode.
                getRemoteConfigDataNew();
                break;
        }
    }

    private void getRemoteConfigDataNew() {
        // Runs on the thread-pool executor. dataInterfaceNew then chains the app detail request.
        new MyAsyncClass(mContext, MyAsyncClass.GET, MakerUrls.of("https://config.example/launcher/rb_v1.json"), null, dataInterfaceNew).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Shows a full-window, single-column list of server titles and passes the chosen index to
     * listener after dismissing. The dialog is held in the static field dialog.
     */
    public static void showDNSListDialog(final Context mContext, final CustomInterface.OnDnsServerSelectListner listener, ArrayList<DnsModel> dnsArray) {


        dialog = new Dialog(mContext, R.style.ThemeDialog) {
            @Override
            public void onBackPressed() {
                // After the default back handling, the dialog is also dismissed explicitly when
                // the host is not a SettingActivity.
                super.onBackPressed();
                Log.e(TAG, "onBackPressed: showParentalDialog ");
                if (!(mContext instanceof SettingActivity)) {
                    if ((dialog != null && dialog.isShowing())) {
                        dialog.dismiss();
                    }
                }
            }
        };
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                // Clears the static reference only if it still points at this dialog. This keeps
                // an older dialog's dismissal from wiping the handle of a newer one.
                if (dialog == d) {
                    dialog = null;
                }
            }
        });
        dialog.setContentView(R.layout.dialog_dnsserver);
        VerticalGridView rv_contry = (VerticalGridView) dialog.findViewById(R.id.recycler_sf);
        TextView btnsave = (TextView) dialog.findViewById(R.id.sp_btn_ok);
        TextView btncancel = (TextView) dialog.findViewById(R.id.sp_btn_cancel);

        TextView txttitle = (TextView) dialog.findViewById(R.id.txttitlename);
        txttitle.setText("Choose Server");

        // One title per DNS entry. A null or empty title shows as "Unknown", so list positions
        // always line up with dnsArray indexes.
        ArrayList<String> dnsArrayInDialog = new ArrayList<>();
        for (int i = 0; i < dnsArray.size(); i++) {
            if (dnsArray.get(i).getDnsTitle() != null) {
                if (!dnsArray.get(i).getDnsTitle().isEmpty()) {
                    dnsArrayInDialog.add(dnsArray.get(i).getDnsTitle());
                } else {
                    dnsArrayInDialog.add("Unknown");
                }
            } else {
                dnsArrayInDialog.add("Unknown");
            }
        }
        rv_contry.setAdapter(new DnsAdapter(mContext, dnsArrayInDialog, new DnsAdapter.BluetoothClickInterface() {
            @Override
            public void onClick(DnsAdapter.StreamFormatViewHolder bookmarkViewHolder, int position) {
                // Dismisses before calling the listener, which then starts the login task for that
                // position.
                dialog.dismiss();
                if (listener != null) {
                    listener.onClicked(position);
                }
            }

            @Override
            public void onFocused(DnsAdapter.StreamFormatViewHolder historyViewHolder, int position, boolean hasFocus) { }
        }));
        // One column with the first item selected and focused, so a remote's D-pad lands on the
        // list right away.
        rv_contry.setNumColumns(1);
        rv_contry.scrollToPosition(0);
        rv_contry.setSelectedPosition(0);
        rv_contry.requestFocus();

        // The OK and cancel buttons are hidden. A choice is made only by clicking an item, and
        // back closes the dialog without one.
        btncancel.setVisibility(View.GONE);
        btnsave.setVisibility(View.GONE);

        // Stretches the dialog window to the full screen in both directions.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.show();
    }


    public static String getURLWithGetMethods(String portal_url, String username, String password) {
        return portal_url + "?username=" + Uri.encode(username) + "&password=" + Uri.encode(password);
    }

    /**
     * One shared handler for both the POST and the GET retry. Its fields keep their values between
     * calls, and onSuccess reads the json_error that parseJson left.
     */
    private MyAsyncClass.AsyncInterface checkAccountStatus = new MyAsyncClass.AsyncInterface() {

        String json_error = null;
        String json_status = null;
        // isGetRetried allows at most one GET retry per login attempt. It is reset once that
        // attempt ends in an error.
        private boolean isActive = false;
        private boolean isGetRetried = false;

        @Override
        public void onPreExecute() {

        }

        @Override
        public void onSuccess() {
            // A null json_error means parseJson found an Active account and already saved it. The
            // credentials are then saved or cleared, depending on the remember-me row, before the
            // dashboard opens.
            if (json_error == null) {
                Log.e(TAG, "parseJson: onSuccess json_error == null");
                if (sf_linear.isSelected()) {
                    MyApplication.getInstance().getPrefManager().setusernameinpref(et_login_userid.getText().toString().trim());
                    MyApplication.getInstance().getPrefManager().setpassinpref(et_login_passcode.getText().toString().trim());
                    // The typed portal URL is remembered only in public mode, because that is the
                    // only mode with a URL field.
                    if (ispublicmode) {
                        MyApplication.getInstance().getPrefManager().setPUBLICURL(et_login_url.getText().toString().trim());
                    }
                } else {
                    MyApplication.getInstance().getPrefManager().setusernameinpref("");
                    MyApplication.getInstance().getPrefManager().setpassinpref("");
                    if (ispublicmode) {
                        MyApplication.getInstance().getPrefManager().setPUBLICURL("");
                    }
                }
                UtilMethods.ToastS(mContext, getString(R.string.str_login_successfull));
                progress_login.setVisibility(View.GONE);
                btn_login_login.setVisibility(View.VISIBLE);
                // Hands over to LoginActivity.startact with DasboardActivity as the target.
                mContext.startact(mContext, DasboardActivity.class);
            } else {
                // For example, a POST reply without a status sets json_error and isSendGetRequest.
                // This branch then marks the retry, clears both and sends a GET with the query
                // string. If that reply also fails, isGetRetried is true, so the error is shown
                // instead of retrying again.
                if (isSendGetRequest && !isGetRetried) {
                    isGetRetried = true;
                    isSendGetRequest = false;
                    // Cleared so the GET reply is judged on its own. Otherwise the POST error
                    // would still be set when onSuccess runs again.
                    json_error = null;
                    new MyAsyncClass(mContext, MyAsyncClass.GET, getURLWithGetMethods(authurlforgetmethod, username, password), null, checkAccountStatus).execute();
                } else {
                    // Resets both retry flags so the next press of login can retry once again.
                    isSendGetRequest = isGetRetried = false;
                    progress_login.setVisibility(View.GONE);
                    btn_login_login.setVisibility(View.VISIBLE);

                    Log.e(TAG, "parseJson: onSuccess json_error != null");
                    UtilMethods.ToastE(mContext, json_error);
                    // Cleared after being shown, so a later successful reply is not taken as an
                    // error.
                    json_error = null;
                }
            }
        }

        @Override
        public void onError(String str) {
            // Transport failure. It shows the message and restores the button with focus, with no
            // GET retry on this path.
            btn_login_login.requestFocus();
            UtilMethods.ToastE(mContext, str);
            progress_login.setVisibility(View.GONE);
            btn_login_login.setVisibility(View.VISIBLE);
        }

        @Override
        public void parseJson(String value) {
            // Expects a reply shaped like {"user_info": {"status": ...}, "server_info": {...}}.
            // Each field is copied only when present.
            if (value != null) {
                try {

                    JSONObject json = new JSONObject(value);
                    if (json.has("user_info")) {
                        JSONObject json_userinfo = json.getJSONObject("user_info");
                        if (json_userinfo.has("status")) {
                            XstreamUserInfoModel mainModel = new XstreamUserInfoModel();

                            if (json_userinfo.has("username")) {
                                mainModel.setUser_name(json_userinfo.getString("username"));
                            }

                            // status and exp_date are read only when they are JSON strings. A
                            // numeric value for either is skipped.
                            if (json_userinfo.has("status") && json_userinfo.get("status") instanceof String) {
                                json_status = json_userinfo.getString("status");
                                mainModel.setAccount_status(json_userinfo.getString("status"));
                            }

                            if (json_userinfo.has("exp_date") && json_userinfo.get("exp_date") instanceof String) {
                                // getLong parses the string value, so "12345" gives 12345. A
                                // non-numeric string throws JSONException, which the catch below
                                // reports as an unknown error.
                                expire_date = json_userinfo.getLong("exp_date");
                                mainModel.setExpiry_date(json_userinfo.getString("exp_date"));
                            }

                            if (json_userinfo.has("is_trial")) {
                                String is_trial = json_userinfo.getString("is_trial");
                                // "0" marks the account as not a trial. Any other value, including
                                // "false", is stored as "Yes".
                                if (is_trial != null && is_trial.equalsIgnoreCase("0")) {
                                    mainModel.setIs_trial("No");
                                } else {
                                    mainModel.setIs_trial("Yes");
                                }
                            }

                            if (json_userinfo.has("active_cons")) {
                                mainModel.setActive_connection(json_userinfo.getString("active_cons"));
                            }
                            if (json_userinfo.has("created_at")) {
                                mainModel.setCreated_at(json_userinfo.getString("created_at"));
                            }
                            if (json_userinfo.has("max_connections")) {
                                mainModel.setMax_connection(json_userinfo.getString("max_connections"));
                            }

                            if (json_userinfo.has("allowed_output_formats") && json_userinfo.get("allowed_output_formats") instanceof JSONArray) {
                                ArrayList<String> allowed_output_formats_array = new ArrayList<>();
                                JSONArray allowed_output_formats = json_userinfo.getJSONArray("allowed_output_formats");
                                for (int i = 0; i < allowed_output_formats.length(); i++) {
                                    String format_value = String.valueOf(allowed_output_formats.get(i));
                                    // Copies every allowed output format except "rtmp", compared
                                    // ignoring case, into a local list.
                                    if (!format_value.equalsIgnoreCase("rtmp")) {
                                        allowed_output_formats_array.add(format_value);
                                    }
                                }
                            }

                            if (json.has("server_info")) {
                                JSONObject json_serverinfo = json.getJSONObject("server_info");
                                if (json_serverinfo.has("timezone")) {
                                    mainModel.setTimezone(json_serverinfo.getString("timezone"));
                                }
                            }

                            // The status must equal "Active", ignoring case. Any other status
                            // leaves json_error set to the "no longer active" message, which
                            // onSuccess shows.
                            if ("Active".equalsIgnoreCase(json_status)) {

                                Log.e(TAG, "parseJson: json_status inside if");
                                isActive = true;

                                // The connection row is inserted first so that getConnectionId can
                                // find it by friendly_name and portal_url. The user info is then
                                // stored against that id.
                                addPlaylistToLocalDatabase();

                                mainModel.setConnection_id(DatabaseRoom.with(mContext).getConnectionId(friendly_name, portal_url));
                                DatabaseRoom.with(mContext).addXstreamUserInfo(mainModel);
                            } else {
                                Log.e(TAG, "parseJson: json_status inside else");
                                json_error = mContext.getString(R.string.str_error_account_no_longer_active);
                            }
                        } else {
                            // user_info without status counts as unknown and asks onSuccess for
                            // one GET retry. A reply with no user_info at all gets the same error
                            // but no retry.
                            json_error = mContext.getString(R.string.str_error_unknown);
                            isSendGetRequest = true;
                        }
                    } else {
                        json_error = mContext.getString(R.string.str_error_unknown);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    json_error = mContext.getString(R.string.str_error_unknown);
                    // An exception message containing "auth" also triggers the GET retry, for
                    // example when the reply is not valid JSON.
                    if (isAuthCatch(e)) {
                        isSendGetRequest = true;
                    }
                }
            }
        }

        @Override
        public HashMap<String, String> setHeaders() {
            return null;
        }

        // Sends the credentials as multipart form fields, built from the username and password
        // fields set when login was pressed.
        @Override
        public RequestBody setParams() {
            return new MultipartBody
                    .Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("username", username)
                    .addFormDataPart("password", password)
                    .build();
        }

    };

    /**
     * Returns true only when the message contains the lowercase text "auth", so the check is
     * case-sensitive. For example, "authorization failed" gives true, while "Auth failed" or a
     * null message gives false.
     */
    public static boolean isAuthCatch(Exception catchValue) {
        boolean retrunBoolean = false;
        try {
            if (catchValue.getMessage() != null && !catchValue.getMessage().isEmpty()) {
                if (catchValue.getMessage().contains("auth")) {
                    retrunBoolean = true;
                }
            }
        } catch (Exception e) {

        }
        return retrunBoolean;
    }

    private void addPlaylistToLocalDatabase() {
        // Builds the saved connection from the login fields: type "portal", offline, and the
        // expire_date taken from the reply, or -1.
        ConnectionInfoModel connectionInfoModel = new ConnectionInfoModel();
        connectionInfoModel.setFriendly_name(friendly_name);
        connectionInfoModel.setDomain_url(portal_url);
        connectionInfoModel.setUsername(username);
        connectionInfoModel.setPassword(password);
        connectionInfoModel.setType("portal");
        connectionInfoModel.setOnline(false);
        connectionInfoModel.setExpire_date(expire_date);

        DatabaseRoom.with(mContext).addConnection(connectionInfoModel);
    }

    private void bindData() {
    }


    /**
     * Checks run in a fixed order, and the first failure sets the error on that field, focuses it
     * and returns false. The user id is checked for emptiness before spaces, the password for
     * spaces before emptiness, and the URL only in public mode. Any space fails, even a trailing
     * one that trim would remove later.
     */
    private boolean isLoginValid() {
        if (et_login_userid.getText().toString().length() <= 0) {
            et_login_userid.setError(mContext.getString(R.string.login_enter_user_id));
            et_login_userid.requestFocus();
            return false;
        } else if (et_login_userid.getText().toString().contains(" ")) {
            et_login_userid.setError(mContext.getString(R.string.login_enter_user_namevalid));
            et_login_userid.requestFocus();
            return false;
        } else if (et_login_passcode.getText().toString().contains(" ")) {
            et_login_passcode.setError(mContext.getString(R.string.login_enter_pass_valid));
            et_login_passcode.requestFocus();
            return false;
        } else if (et_login_passcode.getText().toString().length() <= 0) {
            et_login_passcode.setError(mContext.getString(R.string.login_enter_password));
            et_login_passcode.requestFocus();
            return false;
        } else {
            if (ispublicmode) {
                if (et_login_url.getText().toString().contains(" ")) {
                    et_login_url.setError(mContext.getString(R.string.login_enter_valid_url));
                    et_login_url.requestFocus();
                    return false;
                } else if (et_login_url.getText().toString().length() <= 0) {
                    et_login_url.setError(mContext.getString(R.string.login_enter_valid_url));
                    et_login_url.requestFocus();
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Decodes the reply four times in a row and parses the JSON after the fourth round. Every key
     * is optional. A string value of "#" means "leave unset", and the version, vpn and api_key
     * strings must also be non-empty.
     */
    private void parsejsonstring(String value) {
        if (value != null) {
            String strValue = value;

            // The config is Base64-encoded four times; parse it after the last decode.
            for (int i = 0; i < 4; i++) {
                try {
                    // Each round decodes the output of the previous one as UTF-8. If a round
                    // throws, strValue stays as it was, the next round tries to decode it again,
                    // and parsing still happens in the round where i is 3.
                    byte[] data = Base64.decode(strValue.getBytes(), Base64.DEFAULT);
                    strValue = new String(data, "UTF-8");
                    if (i == 3) {
                        try {

                            UtilMethods.LogMethod("config123_ssss", String.valueOf(value));

                            JSONObject json = new JSONObject(strValue);

                            if (json.has("app_mode")) {
                                remoteConfigModel.setApp_mode(json.getString("app_mode"));
                            }

                            // add default language support
                            if (json.has("language")) {
                                JSONObject defaultLanguageData = json.getJSONObject("language");
                                // The key is read exactly as spelled, "defult_language".
                                if (defaultLanguageData.has("defult_language")) {
                                    String data1 = defaultLanguageData.getString("defult_language");
                                    if (!data1.equals("#")) {
                                        remoteConfigModel.setDefault_language(data1);
                                    }
                                }

                                if (defaultLanguageData.has("firstime_select_language")) {
                                    boolean isShowLanguage = defaultLanguageData.getBoolean("firstime_select_language");
                                    Log.e(TAG, "parseJson: setShow_language_selection:" + isShowLanguage);
                                    remoteConfigModel.setShow_language_selection(isShowLanguage);
                                }
                            }


                            if (json.has("app_conf")) {
                                JSONObject json_app_conf = json.getJSONObject("app_conf");

                                if (json_app_conf.has("package_name")) {
                                    String data1 = json_app_conf.getString("package_name");
                                    if (!data1.equals("#")) {
                                        remoteConfigModel.setPackage_name(data1);
                                    }
                                }

                                if (json_app_conf.has("privacy_policy")) {
                                    String data1 = json_app_conf.getString("privacy_policy");
                                    Log.e(TAG, "parsejsonstring:privacy_policy1 : "+data1);
                                    if (!data1.equals("#")) {
                                        Log.e(TAG, "parsejsonstring:privacy_policy2 : "+data1);
                                        remoteConfigModel.setWeb_privacy_policy(data1);
                                        Log.e(TAG, "parsejsonstring:privacy_policy 3: "+remoteConfigModel.getWeb_privacy_policy());
                                    }
                                }

                                if (json_app_conf.has("startup_msg")) {
                                    String data1 = json_app_conf.getString("startup_msg");
                                    if (!data1.equals("#")) {
                                        remoteConfigModel.setStartupMsg(data1);
                                    }
                                }

                                if (json_app_conf.has("vpn")) {
                                    boolean data1 = json_app_conf.getBoolean("vpn");
                                    remoteConfigModel.setIs_vpn_on(data1);
                                }

                                if (json_app_conf.has("remote_support")) {
                                    boolean data1 = json_app_conf.getBoolean("remote_support");
                                    remoteConfigModel.setIs_remote_support(data1);
                                }

                                if (json_app_conf.has("wifi_option")) {
                                    boolean data1 = json_app_conf.getBoolean("wifi_option");
                                    remoteConfigModel.setShowWIFI(data1);
                                }

                                if (json_app_conf.has("setting_option")) {
                                    boolean data1 = json_app_conf.getBoolean("setting_option");
                                    remoteConfigModel.setShowSettings(data1);
                                }
                                if (json_app_conf.has("app_list_status")) {
                                    boolean data1 = json_app_conf.getBoolean("app_list_status");
                                    remoteConfigModel.setShowAppList(data1);
                                }

                                if (json_app_conf.has("private_menu")) {
                                    boolean data1 = json_app_conf.getBoolean("private_menu");
                                    remoteConfigModel.setPrivate_menu(data1);
                                }

                                if (json_app_conf.has("dashbord_ticker")) {
                                    boolean data1 = json_app_conf.getBoolean("dashbord_ticker");
                                    remoteConfigModel.setDashbord_ticker(data1);
                                }

                                if (json_app_conf.has("login_ticker")) {
                                    boolean data1 = json_app_conf.getBoolean("login_ticker");
                                    remoteConfigModel.setLogin_ticker(data1);
                                }
                            }

                            if (json.has("weather")) {
                                JSONObject json_weather = json.getJSONObject("weather");
                                if (json_weather.has("city_id")) {
                                    String data1 = json_weather.getString("city_id");
                                    // The config's city id is written only until a default city
                                    // has been chosen once. An empty id writes nothing, so a
                                    // user's later choice is never overwritten.
                                    if (!MyApplication.getInstance().getPrefManager().getdefaultcityselected()) {
                                        if (!data1.isEmpty()) {
                                            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(MyApplication.getContext());
                                            // commit writes synchronously, so both values are
                                            // stored before the flag below is set.
                                            sharedPreferences.edit().putString("cityId", data1).commit();
                                            sharedPreferences.edit().putBoolean("cityChanged", true).commit();

                                            MyApplication.getInstance().getPrefManager().setdefaultcityselected(true);
                                        }
                                    }

                                }
                            }

                            if (json.has("app_dns") && json.get("app_dns") instanceof JSONArray) {
                                JSONArray json_app_dns = json.getJSONArray("app_dns");
                                ArrayList<DnsModel> list = new ArrayList<>();
                                // One entry can add two DnsModels, one for main_dns and one for
                                // url, both with the same title. Every added entry needs
                                // dns_title, because getString throws when it is missing and that
                                // ends the whole parse.
                                for (int j = 0; j < json_app_dns.length(); j++) {
                                    JSONObject jsonObject1 = json_app_dns.getJSONObject(j);
                                    if (jsonObject1.has("main_dns")) {
                                        list.add(new DnsModel.Builder()
                                                .withDnsTitle(jsonObject1.getString("dns_title"))
                                                .withMainDns(jsonObject1.getString("main_dns"))
                                                .build());
                                    }
                                    if (jsonObject1.has("url")) {
                                        list.add(new DnsModel.Builder()
                                                .withDnsTitle(jsonObject1.getString("dns_title"))
                                                .withMainDns(jsonObject1.getString("url"))
                                                .build());
                                    }
                                }
                                // Replaces the DNS list only when app_dns is a JSON array.
                                // Otherwise the model keeps its current list.
                                remoteConfigModel.setDnsArray(list);
                            }

                            if (json.has("app_image")) {
                                JSONObject json_app_image = json.getJSONObject("app_image");

                                if (json_app_image.has("app_img")) {
                                    boolean data1 = json_app_image.getBoolean("app_img");
                                    UtilMethods.LogMethod("appdesign123_value", String.valueOf(data1));
                                    remoteConfigModel.setApp_img(data1);
                                }

                                if (json_app_image.has("app_logo")) {
                                    String data1 = json_app_image.getString("app_logo");
                                    if (!data1.equals("#")) {
                                        remoteConfigModel.setApp_logo(data1);
                                    }
                                }

                                if (json_app_image.has("app_mobile_icon")) {
                                    String data1 = json_app_image.getString("app_mobile_icon");
                                    if (!data1.equals("#")) {
                                        remoteConfigModel.setApp_mobile_icon(data1);
                                    }
                                }

                                if (json_app_image.has("app_tv_banner")) {
                                    String data1 = json_app_image.getString("app_tv_banner");
                                    if (!data1.equals("#")) {
                                        remoteConfigModel.setApp_tv_banner(data1);
                                    }
                                }

                                if (json_app_image.has("splash_image")) {
                                    String data1 = json_app_image.getString("splash_image");
                                    if (!data1.equals("#")) {
                                        remoteConfigModel.setSplash_image(data1);
                                    }
                                }

                                if (json_app_image.has("back_image")) {
                                    String data1 = json_app_image.getString("back_image");
                                    if (!data1.equals("#")) {
                                        remoteConfigModel.setBack_image(data1);
                                    }
                                }
                            }

                            if (json.has("about")) {
                                JSONObject json_about = json.getJSONObject("about");
                                if (json_about.has("description")) {
                                    String data1 = json_about.getString("description");
                                    if (!data1.equals("#")) {
                                        remoteConfigModel.setAbout_description(data1);
                                    }
                                }

                                if (json_about.has("developed")) {
                                    String data1 = json_about.getString("developed");
                                    if (!data1.equals("#")) {
                                        remoteConfigModel.setAbout_developed(data1);
                                    }
                                }

                                if (json_about.has("name")) {
                                    String data1 = json_about.getString("name");
                                    if (!data1.equals("#")) {
                                        remoteConfigModel.setAbout_name(data1);
                                    }
                                }

                                if (json_about.has("skype")) {
                                    String data1 = json_about.getString("skype");
                                    if (!data1.equals("#")) {
                                        remoteConfigModel.setAbout_skype(data1);
                                    }
                                }

                                if (json_about.has("telegram")) {
                                    String data1 = json_about.getString("telegram");
                                    if (!data1.equals("#")) {
                                        remoteConfigModel.setAbout_telegram(data1);
                                    }
                                }

                                if (json_about.has("whatsapp")) {
                                    String data1 = json_about.getString("whatsapp");
                                    if (!data1.equals("#")) {
                                        remoteConfigModel.setAbout_whatsapp(data1);
                                    }
                                }
                            }

                            if (json.has("support")) {
                                JSONObject json_support = json.getJSONObject("support");
                                if (json_support.has("email")) {
                                    String data1 = json_support.getString("email");
                                    if (!data1.equals("#")) {
                                        remoteConfigModel.setSupport_email(data1);
                                    }
                                }

                                if (json_support.has("skype")) {
                                    String data1 = json_support.getString("skype");
                                    if (!data1.equals("#")) {
                                        remoteConfigModel.setSupport_skype(data1);
                                    }
                                }

                                if (json_support.has("telegram")) {
                                    String data1 = json_support.getString("telegram");
                                    if (!data1.equals("#")) {
                                        remoteConfigModel.setSupport_telegram(data1);
                                    }
                                }

                                if (json_support.has("web")) {
                                    String data1 = json_support.getString("web");
                                    if (!data1.equals("#")) {
                                        remoteConfigModel.setSupport_web(data1);
                                    }
                                }

                                if (json_support.has("whatsapp")) {
                                    String data1 = json_support.getString("whatsapp");
                                    if (!data1.equals("#")) {
                                        remoteConfigModel.setSupport_whatsapp(data1);
                                    }
                                }
                            }

                            UtilMethods.LogMethod("config123_has", String.valueOf(json.has("version")));
                            if (json.has("version")) {
                                UtilMethods.LogMethod("version123_version_code", "version");
                                JSONObject json_check = json.getJSONObject("version");
                                if ((json_check.has("version_check"))) {
                                }
                                if (json_check.has("version_code")) {
                                    String data1 = json_check.getString("version_code");
                                    if (!data1.equals("#") && !data1.isEmpty()) {
                                        // Long.parseLong throws on a non-numeric code. The inner
                                        // catch then stops every section that comes after this
                                        // one.
                                        remoteConfigModel.setVersion_code(Long.parseLong(data1));
                                    }
                                }

                                if (json_check.has("version_name")) {
                                    String data1 = json_check.getString("version_name");
                                    if (!data1.equals("#") && !data1.isEmpty()) {
                                        remoteConfigModel.setVersion_name(data1);
                                    }
                                }

                                if (json_check.has("version_download_url")) {
                                    String data1 = json_check.getString("version_download_url");
                                    if (!data1.equals("#") && !data1.isEmpty()) {
                                        remoteConfigModel.setVersion_url(data1);
                                    }
                                }
                                if (json_check.has("version_download_url_apk")) {
                                    String data1 = json_check.getString("version_download_url_apk");
                                    if (!data1.equals("#") && !data1.isEmpty()) {
                                        remoteConfigModel.setVersion_url_apk(data1);
                                    }
                                }
                                if (json_check.has("version_update_msg")) {
                                    String data1 = json_check.getString("version_update_msg");
                                    if (!data1.equals("#") && !data1.isEmpty()) {
                                        remoteConfigModel.setVersion_message(data1);
                                    }
                                }
                                if (json_check.has("version_force_update")) {
                                    boolean data1 = json_check.getBoolean("version_force_update");
                                    remoteConfigModel.setVersion_force_update(data1);
                                }
                            }

                            // Both the vpn and api_key sections can set the VPN URL, user name and
                            // password. api_key is read later, so its values win when both are
                            // present.
                            if (json.has("vpn")) {
                                JSONObject json_vpn = json.getJSONObject("vpn");

                                if (json_vpn.has("vpn_mode")) {
                                    String data1 = json_vpn.getString("vpn_mode");
                                    if (!data1.equals("#") && !data1.isEmpty()) {
                                        remoteConfigModel.setVpn_mode(data1);
                                    }
                                }

                                if (json_vpn.has("vpn_url")) {
                                    String data1 = json_vpn.getString("vpn_url");
                                    if (!data1.equals("#") && !data1.isEmpty()) {
                                        remoteConfigModel.setVpn_url(data1);
                                    }
                                }

                                if (json_vpn.has("vpn_username")) {
                                    String data1 = json_vpn.getString("vpn_username");
                                    if (!data1.equals("#") && !data1.isEmpty()) {
                                        remoteConfigModel.setVpn_user_name(data1);
                                    }
                                }

                                if (json_vpn.has("vpn_password")) {
                                    String data1 = json_vpn.getString("vpn_password");
                                    if (!data1.equals("#") && !data1.isEmpty()) {
                                        remoteConfigModel.setVpn_password(data1);
                                    }
                                }
                            }

                            if (json.has("api_key")) {
                                JSONObject json_api_key = json.getJSONObject("api_key");
                                if (json_api_key.has("imdb_api")) {
                                    String data1 = json_api_key.getString("imdb_api");
                                    if (!data1.equals("#") && !data1.isEmpty()) {
                                        remoteConfigModel.setImdb_api(data1);
                                    }
                                }

                                if (json_api_key.has("g_api_key")) {
                                    String data1 = json_api_key.getString("g_api_key");
                                    if (!data1.equals("#") && !data1.isEmpty()) {
                                        remoteConfigModel.setPrivate_4k_gdrive_api_key(data1);
                                    }
                                }

                                if (json_api_key.has("image_imdb")) {
                                    String data1 = json_api_key.getString("image_imdb");
                                    if (!data1.equals("#") && !data1.isEmpty()) {
                                        remoteConfigModel.setImdb_image_api(data1);
                                    }
                                }

                                if (json_api_key.has("trakt_api_key")) {
                                    String data1 = json_api_key.getString("trakt_api_key");
                                    if (!data1.equals("#") && !data1.isEmpty()) {
                                        remoteConfigModel.setTrakt_api_key(data1);
                                    }
                                }

                                if (json_api_key.has("weather_api")) {
                                    String data1 = json_api_key.getString("weather_api");
                                    if (!data1.equals("#") && !data1.isEmpty()) {
                                        remoteConfigModel.setWeather_api(data1);
                                    }
                                }

                                if (json_api_key.has("vpn_url")) {
                                    String data1 = json_api_key.getString("vpn_url");
                                    if (!data1.equals("#") && !data1.isEmpty()) {
                                        remoteConfigModel.setVpn_url(data1);
                                    }
                                }

                                if (json_api_key.has("vpn_username")) {
                                    String data1 = json_api_key.getString("vpn_username");
                                    if (!data1.equals("#") && !data1.isEmpty()) {
                                        remoteConfigModel.setVpn_user_name(data1);
                                    }
                                }

                                if (json_api_key.has("vpn_password")) {
                                    String data1 = json_api_key.getString("vpn_password");
                                    if (!data1.equals("#") && !data1.isEmpty()) {
                                        remoteConfigModel.setVpn_password(data1);
                                    }
                                }
                            }


                            if (json.has("background")) {
                                JSONObject json_version = json.getJSONObject("background");

                                if (json_version.has("background_auto_change")) {
                                    boolean data1 = json_version.getBoolean("background_auto_change");
                                    remoteConfigModel.setBackground_auto_change(data1);
                                }

                                if (json_version.has("back_remote_change")) {
                                    boolean data1 = json_version.getBoolean("back_remote_change");
                                    remoteConfigModel.setBack_remote_change(data1);
                                }

                                if (json_version.has("back_orverlay_remote_change")) {
                                    String data1 = json_version.getString("back_orverlay_remote_change");
                                    remoteConfigModel.setBack_orverlay_remote_change(data1);
                                }

                                if (json_version.has("background_mannual_change")) {
                                    boolean data1 = json_version.getBoolean("background_mannual_change");
                                    remoteConfigModel.setBackground_mannual_change(data1);
                                }

                                if (json_version.has("background_orverlay_color_code")) {
                                    String data1 = json_version.getString("background_orverlay_color_code");
                                    if (!data1.equals("#")) {
                                        remoteConfigModel.setBackground_orverlay_color_code(data1);
                                    }
                                }

                                if (json_version.has("background_url") && json_version.get("background_url") instanceof JSONArray) {
                                    JSONArray background_url = json_version.getJSONArray("background_url");

                                    // The set removes duplicate URLs, but a HashSet has no order,
                                    // so mListBack.get(0) is not necessarily the first URL in the
                                    // JSON.
                                    Set<String> mySet = new HashSet<String>();
                                    ArrayList<String> mListBack = new ArrayList<>();
                                    for (int k = 0; k < background_url.length(); k++) {
                                        JSONObject jsonObject1 = background_url.getJSONObject(k);
                                        if (jsonObject1.has("url")) {
                                            mySet.add(jsonObject1.getString("url"));
                                        }
                                    }
                                    if (mySet.size() > 0) {
                                        mListBack.addAll(mySet);
                                        // Manual change picks the first URL in the list, and
                                        // otherwise auto change picks a random one. With neither
                                        // flag set, the saved background is set to null. No URLs
                                        // means the saved background is left alone.
                                        if (remoteConfigModel.isBackground_mannual_change()) {
                                            UtilConstant.currently_selected_background_image = mListBack.get(0);
                                            MyApplication.getInstance().getPrefManager().setbgimage(UtilConstant.currently_selected_background_image);
                                        } else {
                                            if (remoteConfigModel.isBackground_auto_change()) {
                                                UtilConstant.currently_selected_background_image = mListBack.get(new Random().nextInt(mListBack.size()));
                                                MyApplication.getInstance().getPrefManager().setbgimage(UtilConstant.currently_selected_background_image);
                                            } else {
                                                UtilConstant.currently_selected_background_image = null;
                                                MyApplication.getInstance().getPrefManager().setbgimage(UtilConstant.currently_selected_background_image);
                                            }
                                        }
                                    }
                                    // The set is stored even when empty, replacing any earlier
                                    // list.
                                    remoteConfigModel.setImageBackArray(mySet);
                                }
                            }
                            if (json.has("player")) {
                                JSONObject objPlayer = json.getJSONObject("player");
                                if (objPlayer.has("live_tv")) {
                                    String defaulrPlayerLiveTV = objPlayer.getString("live_tv");
                                    //if Default player is not set by user set it
                                    if (MyApplication.getInstance().getPrefManager().getPlayerForLiveTV() != null && MyApplication.getInstance().getPrefManager().getPlayerForLiveTV().isEmpty()) {
                                        if (defaulrPlayerLiveTV.isEmpty() || defaulrPlayerLiveTV.equalsIgnoreCase("Exo player") || defaulrPlayerLiveTV.equalsIgnoreCase("exo player")) {
                                            MyApplication.getInstance().getPrefManager().setPlayerForLiveTV(Config.SETTINGS_DEFAULT_EXO_PLAYER);
                                        } else {
                                            MyApplication.getInstance().getPrefManager().setPlayerForLiveTV(Config.SETTINGS_DEFAULT_PLAYER);
                                        }
                                    }
                                } else {
                                    MyApplication.getInstance().getPrefManager().setPlayerForLiveTV(Config.SETTINGS_DEFAULT_PLAYER);
                                }
                                // Runs after the live TV choice is settled, so an unset EPG player
                                // copies whatever live TV now uses.
                                if (MyApplication.getInstance().getPrefManager().getPlayerForEPG() != null && MyApplication.getInstance().getPrefManager().getPlayerForEPG().isEmpty()) {
                                    MyApplication.getInstance().getPrefManager().setPlayerForEPG(MyApplication.getInstance().getPrefManager().getPlayerForLiveTV());
                                }
                                if (objPlayer.has("vod")) {
                                    String defaulrPlayerVod = objPlayer.getString("vod");
                                    //if Default player is not set by user set it
                                    if (MyApplication.getInstance().getPrefManager().getPlayerForMovie() != null && MyApplication.getInstance().getPrefManager().getPlayerForMovie().isEmpty()) {
                                        if (defaulrPlayerVod.isEmpty() || defaulrPlayerVod.equalsIgnoreCase("Exo player") || defaulrPlayerVod.equalsIgnoreCase("exo player")) {
                                            MyApplication.getInstance().getPrefManager().setPlayerForMovie(Config.SETTINGS_DEFAULT_EXO_PLAYER);
                                        } else {
                                            MyApplication.getInstance().getPrefManager().setPlayerForMovie(Config.SETTINGS_DEFAULT_PLAYER);
                                        }
                                    }
                                } else {
                                    MyApplication.getInstance().getPrefManager().setPlayerForMovie(Config.SETTINGS_DEFAULT_PLAYER);
                                }

                                if (objPlayer.has("series")) {
                                    String defaulrPlayerSeries = objPlayer.getString("series");
                                    //if Default player is not set by user set it
                                    if (MyApplication.getInstance().getPrefManager().getPlayerForSeries() != null && MyApplication.getInstance().getPrefManager().getPlayerForSeries().isEmpty()) {
                                        if (defaulrPlayerSeries.isEmpty() || defaulrPlayerSeries.equalsIgnoreCase("Exo player") || defaulrPlayerSeries.equalsIgnoreCase("exo player")) {
                                            MyApplication.getInstance().getPrefManager().setPlayerForSeries(Config.SETTINGS_DEFAULT_EXO_PLAYER);
                                        } else {
                                            MyApplication.getInstance().getPrefManager().setPlayerForSeries(Config.SETTINGS_DEFAULT_PLAYER);
                                        }
                                    }
                                } else {
                                    MyApplication.getInstance().getPrefManager().setPlayerForSeries(Config.SETTINGS_DEFAULT_PLAYER);
                                }

                                if (objPlayer.has("catch_up")) {

                                    String defaulrPlayerCatchUp = objPlayer.getString("catch_up");
                                    //if Default player is not set by user set it
                                    if (MyApplication.getInstance().getPrefManager().getPlayerForCatchUp() != null && MyApplication.getInstance().getPrefManager().getPlayerForCatchUp().isEmpty()) {
                                        if (defaulrPlayerCatchUp.isEmpty() || defaulrPlayerCatchUp.equalsIgnoreCase("Exo player") || defaulrPlayerCatchUp.equalsIgnoreCase("exo player")) {
                                            MyApplication.getInstance().getPrefManager().setPlayerForCatchUp(Config.SETTINGS_DEFAULT_EXO_PLAYER);
                                        } else {
                                            MyApplication.getInstance().getPrefManager().setPlayerForCatchUp(Config.SETTINGS_DEFAULT_PLAYER);
                                        }
                                    }
                                } else {
                                    MyApplication.getInstance().getPrefManager().setPlayerForCatchUp(Config.SETTINGS_DEFAULT_PLAYER);
                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /** The splash screen loads the config through the same parsers: the launcher reply, then the app detail reply. */
    public static RemoteConfigModel parseRemoteConfig(String launcherJson, String appDetail) {
        // Builds a detached instance only to reuse the two parsers. Neither parser touches views
        // or mContext, so the instance needs no attachment. The model is reset first, because the
        // field initializer loaded the saved config.
        CustomLoginFragment parser = new CustomLoginFragment();
        parser.remoteConfigModel = new RemoteConfigModel();
        parser.dataInterfaceNew.parseJson(launcherJson);
        parser.parsejsonstring(appDetail);
        return parser.remoteConfigModel;
    }

    public static URL getFinalURL(URL url) {
        HttpURLConnection con = null;
        try {
            con = (HttpURLConnection) url.openConnection();
            // Automatic redirects are turned off so each hop's Location header can be read and
            // resolved here.
            con.setInstanceFollowRedirects(false);
            // Sends a fixed browser-style User-Agent and Accept-Language header with every hop.
            con.setRequestProperty("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/62.0.3202.94 Safari/537.36");
            con.addRequestProperty("Accept-Language", "en-US,en;q=0.8");
            con.connect();
            int resCode = con.getResponseCode();
            if (resCode == HttpURLConnection.HTTP_SEE_OTHER
                    || resCode == HttpURLConnection.HTTP_MOVED_PERM
                    || resCode == HttpURLConnection.HTTP_MOVED_TEMP) {
                String Location = con.getHeaderField("Location");
                // Only a Location starting with "/" is resolved against the current URL. Any other
                // value must already be a full URL.
                if (Location.startsWith("/")) {
                    Location = new URL(url, Location).toString();
                }
                return getFinalURL(new URL(Location));
            }
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println(e.getMessage());
        } finally {
            // Runs for each hop, after its recursive call returns, so every connection opened
            // along the chain is disconnected.
            if (con != null) {
                con.disconnect();
            }
        }
        return url;

    }
}
