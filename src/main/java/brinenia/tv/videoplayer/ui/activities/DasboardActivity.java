/*
 * Runs the dashboard screen. On creation it loads the first saved connection from DatabaseRoom and
 * checks the account against the server's player_api.php endpoint, retrying once with GET
 * parameters before logging out; on success it shows DashboardFragment, whose focus callback sets
 * the header background image and title. It also keeps a shared Weather object that background
 * GenericRequestTask subclasses fill: current weather, UV index, and a city lookup from the device
 * location. The raw weather reply is cached in preferences so it can be replayed at start-up. The
 * lifecycle hooks drive the rest: onResume refetches stale weather, schedules BluePlayer and
 * starts the MassiveClient when consent is given, onStop undoes the listener and player, and
 * onDestroy stops location updates.
 */
package brinenia.tv.videoplayer.ui.activities;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.transition.ViewPropertyTransition;
import com.epic.tv.player.R;
import com.evlador.ads.vsdk.BluePlayer;
import com.google.android.exoplayer2.ui.BluePlayerView;
import com.google.android.material.snackbar.Snackbar;
import com.pelberix.sdk.InitCallback;
import com.pelberix.sdk.MassiveClient;
import com.pelberix.sdk.MassiveClientListener;
import com.pelberix.sdk.MassiveNotificationOptions;
import com.pelberix.sdk.MassiveOptions;
import com.pelberix.sdk.MassiveServiceType;
import com.pelberix.sdk.State;

import brinenia.tv.videoplayer.MyApplication;
import brinenia.tv.videoplayer.common.CommonMethods;
import brinenia.tv.videoplayer.common.CustomDialogs;
import brinenia.tv.videoplayer.common.CustomInterface;
import brinenia.tv.videoplayer.common.MyAsyncClass;
import brinenia.tv.videoplayer.receivers.AlarmReceiver;
import brinenia.tv.videoplayer.task.GenericRequestTask;
import brinenia.tv.videoplayer.task.ParseResult;
import brinenia.tv.videoplayer.task.TaskOutput;
import brinenia.tv.videoplayer.ui.db.DatabaseRoom;
import brinenia.tv.videoplayer.ui.fragments.CustomLoginFragment;
import brinenia.tv.videoplayer.ui.fragments.DashboardFragment;
import brinenia.tv.videoplayer.ui.models.ConnectionInfoModel;
import brinenia.tv.videoplayer.ui.models.RemoteConfigModel;
import brinenia.tv.videoplayer.ui.models.VodModel;
import brinenia.tv.videoplayer.ui.models.Weather;
import brinenia.tv.videoplayer.ui.models.XstreamUserInfoModel;
import brinenia.tv.videoplayer.utils.Config;
import brinenia.tv.videoplayer.utils.Formatting;
import brinenia.tv.videoplayer.utils.TimeUtils;
import brinenia.tv.videoplayer.utils.UnitConvertor;
import brinenia.tv.videoplayer.utils.UtilMethods;
import brinenia.tv.videoplayer.utils.network.ConnectivityProvider;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DasboardActivity extends BaseFragmentActivity implements LocationListener, ConnectivityProvider.ConnectivityStateListener {
    /**
     * That is 300000 ms; shouldUpdate compares the age of the saved "lastUpdate" time against it.
     */
    private static final int NO_UPDATE_REQUIRED_THRESHOLD = 5 * 60 * 1000; // 5 minutes
    private static final String TAG = "DasboardActivity";
    private Context mContext;
    ConnectivityProvider connectivityProvider;
    public ImageView iv_backimage;
    public TextView txtname;
    public ConstraintLayout main_constrain;
    public FrameLayout fltop;
    public ImageView headerlogo;
    private FragmentManager manager;
    public Fragment currentFragment;
    private String portal_url, username, password;
    private SharedPreferences.Editor editor;
    public ConnectionInfoModel connectionInfoModel;
    private List<ConnectionInfoModel> connectionInfoModelList;
    private SharedPreferences prefs;
    private ProgressDialog progressDialog,progressDialogvpn;
    private LocationManager locationManager;
    private Formatting formatting;
    /**
     * This state is shared. parseTodayJson and parseTodayUVIJson write it from the tasks, and the
     * update…UI methods, getTodayUVIndex and preloadUVIndex read it. A non-empty country is taken
     * to mean that a full parse has finished.
     */
    private Weather todayWeather = new Weather();
    /**
     * It is read once in onCreate. onResume persists false, but this field keeps its value for the
     * life of the instance.
     */
    private boolean firstRun;
    /**
     * It is read when the activity instance is constructed. BindView uses it only to pick the
     * header logo, and null falls back to the built-in drawable.
     */
    private RemoteConfigModel remoteConfigModel = MyApplication.getremoteconfig();
    protected static final int MY_PERMISSIONS_ACCESS_FINE_LOCATION = 1;
    private long expire_date;
    private List<VodModel> vodModels;
    private RecyclerView rv_menu;
    private Handler handlerForAdsPlayBack = new Handler(Looper.getMainLooper());
    /**
     * The same Runnable instance is posted and removed, so removeCallbacks in onResume and onStop
     * can cancel a pending player start.
     */
    private Runnable runnableForAdsPlayBack = this::initBluePlayer;
    private BluePlayerView bluePlayerView;
    private BluePlayer bluePlayer;
    /**
     * Being static, the flag is shared by every instance and every callback from
     * checkAccountStatusMethod. parseJson sets it and onSuccess consumes it.
     */
    public static boolean isSendGetRequest = false;
    private MassiveClient client;
    /**
     * checkloginverify sets it to the "/player_api.php" URL, and the GET retry in onSuccess builds
     * its request from it.
     */
    public String authurlforgetmethod = "";
    /**
     * saveLocation sets it to the city id that was stored before the new one is written.
     */
    public String recentCityId = "";

    /**
     * The connectivity listener is registered here and removed in onStop, so it only fires while
     * the activity is visible. The weather and UV views are refreshed from whatever todayWeather
     * holds.
     */
    @Override
    public void onStart() {
        super.onStart();
        /**
         * to listen to internet and vpn connectivity
         * we are passing - this as ConnectivityListener listener
         * in onStateChange() we get interface method
         * */
        connectivityProvider.addListener(this);
        // On a first start, before any parse has set a country, this path calls preloadWeather and
        // queues another replay of the cached reply.
        updateTodayWeatherUI("onStart");
        updateUVIndexUI();
    }

    @Override
    protected void onStop() {
        super.onStop();
        connectivityProvider.removeListener(this);
        // The pending delayed start is cancelled before release, so the player is not built again
        // while the activity is stopped.
        handlerForAdsPlayBack.removeCallbacks(runnableForAdsPlayBack);
        if (bluePlayer != null) {
            bluePlayer.onRelease();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The provider must exist before onStart registers this activity as its listener.
        connectivityProvider = ConnectivityProvider.Companion.createProvider(this);
        // With readAgain false, the XML defaults are written only if they have never been applied,
        // and before any preference is read below.
        PreferenceManager.setDefaultValues(this, R.xml.prefs, false);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        editor = prefs.edit();
        firstRun = prefs.getBoolean("firstRun", true);
        formatting = new Formatting(this);
        setContentView(R.layout.activity_dasboard);
        // mContext has to be set before initDashboard, because BindView and loadConnection both
        // use it.
        mContext = this;

        initDashboard();
    }

    private void initDashboard() {
        // bind views
        BindView();
        // load all connections
        loadConnection();
        // The dialog is created before preloadWeather, preloadUVIndex and refreshWeather, since
        // each task they start receives it.
        progressDialog = new ProgressDialog(this, R.style.MyPorgressDialogStyle);
        // Get weather when available (or an error)
        preloadWeather();
        preloadUVIndex();
        updateLastUpdateTime();

        AlarmReceiver.setRecurringAlarm(this);
        // refreshWeather may show a Snackbar on main_constrain, which BindView has already bound
        // at this point.
        refreshWeather();
    }

    private void initBluePlayer() {
        // This runs from the handler 10 s after each onResume, and onStop releases the player it
        // creates.
        bluePlayerView = (BluePlayerView) findViewById(R.id.bluePlayerView);
        bluePlayer = new BluePlayer(this, true, null, "purple",
                mContext.getResources().getString(R.string.app_name),
                CommonMethods.checkIsTelevision(mContext), false).initPlayer(bluePlayerView);
    }

    @SuppressLint("StaticFieldLeak")
    private void loadConnection() {
        // The database read runs in doInBackground, and the result is used in onPostExecute on the
        // main thread.
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                connectionInfoModelList = DatabaseRoom.with(mContext).getAllConnections();
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // With no saved connection, no account check runs and no fragment is set.
                if (connectionInfoModelList != null && !connectionInfoModelList.isEmpty()) {
                    // Only the first stored connection is ever checked.
                    connectionInfoModel = connectionInfoModelList.get(0);
                    checkloginverify(connectionInfoModel);
                }
            }
        }.execute();
    }

    private void checkloginverify(final ConnectionInfoModel connectionInfoModel) {
        portal_url = UtilMethods.trimurl(connectionInfoModel.getDomain_url());

        username = connectionInfoModel.getUsername();
        password = connectionInfoModel.getPassword();
        authurlforgetmethod = portal_url = portal_url + "/player_api.php";
        // This first attempt is a POST carrying the form body from setParams. The empty origurl
        // marks it as the first attempt, and the raw domain URL becomes the callback's portal_url
        // parameter.
        MyAsyncClass masync = new MyAsyncClass(mContext, MyAsyncClass.POST, portal_url, null, checkAccountStatusMethod(connectionInfoModel.getDomain_url(), ""));
        masync.execute();
    }

    /**
     * Each call returns a fresh callback with its own json_error, json_status and isActive.
     * origurl is empty on the first request and holds the GET base URL on the retry. That is how
     * parseJson lets only the first failure ask for a retry.
     */
    private MyAsyncClass.AsyncInterface checkAccountStatusMethod(final String portal_url, String origurl) {
        return new MyAsyncClass.AsyncInterface() {
            private boolean isActive = false;

            // A null json_error after parsing means success, and the dashboard fragment is shown.
            // Otherwise the callback either retries once with a GET request or shows the error and
            // logs the user out.
            public void onSuccess() {
                if (progressDialogvpn!=null){
                    progressDialogvpn.dismiss();
                }
                UtilMethods.LogMethod("DasboardActivityonSuccess", "onSuccess");
                UtilMethods.LogMethod("DasboardActivityjson_error", String.valueOf(json_error));
                if (json_error == null) {
                    setFragment("");
                } else {
                    // The retry runs once: the static flag is set only by parseJson of the first
                    // reply (origurl empty), when user_info has no status or the JSON error passes
                    // isAuthCatch, and it is cleared before the second request so a second failure
                    // takes the logout branch.
                    if (isSendGetRequest == true) {
                        json_error=null;
                        isSendGetRequest = false;
                        // retry the login with the credentials passed as GET parameters
                        new MyAsyncClass(mContext, MyAsyncClass.GET, CustomLoginFragment.getURLWithGetMethods(authurlforgetmethod, username, password), null,
                                checkAccountStatusMethod(connectionInfoModel.getDomain_url(), authurlforgetmethod)).execute();
                    } else {
                        // The message is shown before json_error is cleared, and logoutuser then
                        // ends the session.
                        UtilMethods.ToastE(mContext, json_error);
                        json_error=null;
                        DashboardFragment.logoutuser(mContext);
                    }
                }
            }

            @Override
            public void onError(final String error) {
                if (progressDialogvpn!=null){
                    progressDialogvpn.dismiss();
                }
                UtilMethods.LogMethod("DasboardActivityonSuccess", "onError");
                UtilMethods.LogMethod("DasboardActivityerror", String.valueOf(error));
                UtilMethods.ToastE(mContext, error);
                startact(mContext, LoginActivity.class, new Intent().putExtra("reqfor",Config.REQFOR_LOGIN));
                finish();
            }

            String json_error = null, json_status = null;

            // There are three outcomes. If user_info has a status, the fields are read and the
            // status decides success. If user_info has no status, the result is an unknown error
            // plus the first-attempt retry flag. If there is no user_info, the result is an
            // unknown error with no retry.
            public void parseJson(String jsonresponce) {
                if (jsonresponce != null) {
                    try {
                        JSONObject root = new JSONObject(jsonresponce);
                        if (root.has("user_info")) {
                            JSONObject jsobject_userinfo = root.getJSONObject("user_info");
                            if (jsobject_userinfo.has("status")) {
                                XstreamUserInfoModel xstreamUserInfoModel = new XstreamUserInfoModel();
                                if (jsobject_userinfo.has("username")) {
                                    xstreamUserInfoModel.setUser_name(jsobject_userinfo.getString("username"));
                                }
                                // The status is taken only when it is a JSON string. A non-string
                                // leaves json_status null, which then fails the "Active" check
                                // below.
                                if (jsobject_userinfo.has("status") && jsobject_userinfo.get("status") instanceof String) {
                                    json_status = jsobject_userinfo.getString("status");
                                    xstreamUserInfoModel.setAccount_status(jsobject_userinfo.getString("status"));
                                }
                                if (jsobject_userinfo.has("exp_date") && jsobject_userinfo.get("exp_date") instanceof String) {
                                    // org.json getLong parses a numeric string. A non-numeric one
                                    // throws JSONException and lands in the catch below.
                                    expire_date = jsobject_userinfo.getLong("exp_date");
                                    xstreamUserInfoModel.setExpiry_date(jsobject_userinfo.getString("exp_date"));
                                }
                                if (jsobject_userinfo.has("is_trial")) {
                                    String str = jsobject_userinfo.getString("is_trial");
                                    // "0", in any case, becomes "No"; every other value becomes
                                    // "Yes".
                                    if (str == null || !str.equalsIgnoreCase("0")) {
                                        xstreamUserInfoModel.setIs_trial("Yes");
                                    } else {
                                        xstreamUserInfoModel.setIs_trial("No");
                                    }
                                }
                                if (jsobject_userinfo.has("active_cons")) {
                                    xstreamUserInfoModel.setActive_connection(jsobject_userinfo.getString("active_cons"));
                                }
                                if (jsobject_userinfo.has("created_at")) {
                                    xstreamUserInfoModel.setCreated_at(jsobject_userinfo.getString("created_at"));
                                }
                                if (jsobject_userinfo.has("max_connections")) {
                                    xstreamUserInfoModel.setMax_connection(jsobject_userinfo.getString("max_connections"));
                                }
                                // The formats are read only when they form a JSON array, and
                                // entries equal to "rtmp", ignoring case, are skipped.
                                if (jsobject_userinfo.has("allowed_output_formats") && jsobject_userinfo.get("allowed_output_formats") instanceof JSONArray) {
                                    List<String> format_list = new ArrayList();
                                    JSONArray jsonArray = jsobject_userinfo.getJSONArray("allowed_output_formats");
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        String str = String.valueOf(jsonArray.get(i));
                                        if (!str.equalsIgnoreCase("rtmp")) {
                                            format_list.add(str);
                                        }
                                    }
                                }
                                if (root.has("server_info")) {
                                    JSONObject jsServerInfo = root.getJSONObject("server_info");
                                    if (jsServerInfo.has("timezone")) {
                                        xstreamUserInfoModel.setTimezone(jsServerInfo.getString("timezone"));
                                    }
                                }
                                // The comparison ignores case, so "active" or "ACTIVE" passes.
                                // "Expired" or a null status sets the no-longer-active error.
                                if ("Active".equalsIgnoreCase(json_status)) {
                                    // Here portal_url is the method parameter, the raw domain URL,
                                    // which shadows the activity field.
                                    UtilMethods.LogMethod("DasboardActivityportal_url", String.valueOf(portal_url));
                                    isActive = true;
                                } else {
                                    json_error = mContext.getString(R.string.str_error_account_no_longer_active);
                                }
                            } else {
                                json_error = mContext.getString(R.string.str_error_unknown);
                                // origurl is empty only on the first request, so a retry reply
                                // with no status sets the flag false and the failure leads to
                                // logout.
                                isSendGetRequest = origurl.isEmpty();
                            }

                        } else {
                            json_error = mContext.getString(R.string.str_error_unknown);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // Only exceptions accepted by CustomLoginFragment.isAuthCatch arm the
                        // retry, and again only on the first request.
                        if(CustomLoginFragment.isAuthCatch(e)==true){
                            isSendGetRequest = origurl.isEmpty();
                        }
                    }
                }
            }

            @Override
            public RequestBody setParams() {
                return new MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .addFormDataPart("username", username)
                        .addFormDataPart("password", password)
                        .build();
            }

            @Override
            public HashMap<String, String> setHeaders() {
                return null;
            }

            @Override
            public void onPreExecute() {
                // A new dialog is made for each request, and both onSuccess and onError dismiss
                // it. On a retry, the first dialog is dismissed before the second is created.
                progressDialogvpn = new ProgressDialog(mContext, R.style.MyPorgressDialogStyle);
                progressDialogvpn.setIndeterminate(true);
                progressDialogvpn.setMessage(getString(R.string.please_wait));
                progressDialogvpn.show();
            }
        };
    }

    private void BindView() {
        main_constrain = (ConstraintLayout) findViewById(R.id.main_constrain);
        fltop = findViewById(R.id.fltop);
        iv_backimage = (ImageView) findViewById(R.id.iv_backimage);
        txtname = (TextView) findViewById(R.id.txtname);
        headerlogo = (ImageView) findViewById(R.id.headerlogo);

        // When the remote config enables app images, the logo is loaded from the database under
        // "app_logo", with ic_headerlogo passed as the fallback resource.
        if (remoteConfigModel != null && remoteConfigModel.isApp_img()) {
            CommonMethods.getBitmapFromDataBase(mContext, "app_logo", headerlogo, R.drawable.ic_headerlogo);
        } else {
            headerlogo.setImageDrawable(getResources().getDrawable(R.drawable.ic_headerlogo));
        }

        // setFragment needs this manager, so BindView must run before any account check finishes.
        manager = getSupportFragmentManager();

    }

    public void setFragment(String frgmnt_tag) {
        // A transaction is committed only when newInstance returns a fragment. The focus listener
        // below updates the header image, title and top frame each time the fragment reports a
        // focus change.
        if ((currentFragment = DashboardFragment.newInstance("", "", new CustomInterface.Headerimglistner() {
            @Override
            public void OnfocusChanged(int imgpath, String imgtext, Object url) {
                Log.e(TAG, "OnfocusChanged: called:" + imgpath);
                ViewPropertyTransition.Animator animationObject = new ViewPropertyTransition.Animator() {
                    @Override
                    public void animate(View view) {
                        // fade the background image in
                        view.setAlpha(0f);

                        ObjectAnimator fadeAnim = ObjectAnimator.ofFloat(view, "alpha", 0f, 0.8f);
                        fadeAnim.setDuration(500);
                        fadeAnim.start();
                    }
                };
                // -1 means there is no resource id. A resource id wins over url, and if both are
                // missing the image stays as it was while the text still changes.
                if (imgpath != -1) {
                    Glide.with(mContext).load(imgpath).transition(GenericTransitionOptions.with(animationObject)).into(iv_backimage);
                } else if (url != null) {
                    Glide.with(mContext).load(url).transition(GenericTransitionOptions.with(animationObject)).into(iv_backimage);
                }
                // "epg", in any case, is shown as the longer label; any other text is shown as
                // given.
                if (imgtext.equalsIgnoreCase("epg")) {
                    imgtext = "Live TV with EPG";
                }
                txtname.setText(imgtext);
                // fltop is set visible on every focus change, not only the first.
                fltop.setVisibility(View.VISIBLE);

            }
        })) != null) {
            FragmentTransaction transaction = manager.beginTransaction();
            // Replace removes any earlier fragment in the container, and the class name serves as
            // the tag.
            transaction.replace(R.id.fragment_container, currentFragment, currentFragment.getClass().getName());
            transaction.commit();
        }
    }

    @Override
    public void onBackPressed() {
        // Back only acts for a single hard-coded package name, and then only when the exit alert
        // is enabled. super.onBackPressed is not called, so back never closes the activity by
        // default.
        if(mContext.getPackageName().equalsIgnoreCase("com.dorvobex.tv.player")) {
            if (MyApplication.getInstance().getPrefManager().getExitAlertEnable())
                CustomDialogs.showExitDialog(mContext);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Log.e(TAG, "onKeyDown: called keyCode:" + keyCode);
        Log.e(TAG, "onKeyDown: called event:" + event);
        // DashboardFragment gets the first chance at the key; returning true consumes it, and
        // otherwise the default handling runs.
        if (currentFragment != null) {

            if (currentFragment instanceof DashboardFragment) {
                DashboardFragment dashboardFragment = ((DashboardFragment) currentFragment);
                if (dashboardFragment.onKeyDown(keyCode, event))
                    return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        Log.e(TAG, "dispatchKeyEvent: called event:" + event);
        // Key dispatch goes the same way: the fragment first, then the activity's default
        // dispatch.
        if (currentFragment != null) {
            if (currentFragment instanceof DashboardFragment) {
                DashboardFragment dashboardFragment = ((DashboardFragment) currentFragment);
                if (dashboardFragment.dispatchKeyEvent(event)) return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared with commit before fetching, so shouldUpdate below no longer sees it
        // and decides only on the age of "lastUpdate".
        if (prefs.getBoolean("cityChanged", false)) {
            prefs.edit().putBoolean("cityChanged", false).commit();
            getTodayWeather();
            getTodayUVIndex();
        }

        // A refetch needs both a stale or missing "lastUpdate" and a connected network.
        if (shouldUpdate() && isNetworkAvailable()) {
            getTodayWeather();
            getTodayUVIndex();

        } else if (firstRun) {
            // "firstRun" is persisted as false only on a resume that does no fetch.
            editor.putBoolean("firstRun", false);
            editor.commit();

        }
        // start the ad player after a delay
        handlerForAdsPlayBack.removeCallbacks(runnableForAdsPlayBack);
        // Removing callbacks first means repeated resumes leave one pending start, due 10000 ms
        // after the latest resume.
        handlerForAdsPlayBack.postDelayed(runnableForAdsPlayBack, 10000);

        // The client is (re)loaded when none exists yet or when it is in any state other than
        // Started.
        if (client == null) {
            loadMassiveSDK();
        } else if (client.getState() != State.Started) {
            loadMassiveSDK();
        }

    }

    private void loadMassiveSDK() {
        // Without consent, no client is requested, and any existing client is stopped.
        if (UtilMethods.isMassiveConsentGiven(DasboardActivity.this)) {
            // getInstance takes a Kotlin function, so the Java lambda has to return a value, and
            // null is returned for Unit.
            MassiveClient.Companion.getInstance(this, result -> {
                client = result;
                client.setListener(new MassiveClientListener() {
                    @Override
                    public void onStateChange(State state) {
                        try {
                            Log.e(TAG, "MASSIVE --> onStateChange: " + state.name());
                            // The listener sends the Initialized state to initMassive, whose state
                            // guard decides whether anything runs.
                            if (state == State.Initialized) {
                                initMassive();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.e(TAG, "MASSIVE --> catch: " + e.getMessage());
                        }
                    }
                });
                // This call covers a client that is already NotInitialized when handed over,
                // without waiting for a state change.
                initMassive();
                return null;
            });
        } else {
            if (client!=null) {
                client.stop();
            }
        }
    }

    private void initMassive() {
        Log.e(TAG, "initMassive: .........1");
        if (client == null) {
            Log.e(TAG, "initMassive: .........2");
            return;
        }

        // initAsync is called only from NotInitialized. Any other state returns early, so repeated
        // calls from onResume and the listener never initialize twice.
        if (client.getState() != State.NotInitialized) {
            Log.e(TAG, "initMassive: .........3");
            return;
        } else {
            Log.e(TAG, "initMassive: .........4");
            // The instance is captured now, so the success callback starts this client even if
            // loadMassiveSDK later replaces the field.
            MassiveClient finalClient = client;
            client.initAsync("YOUR_MASSIVE_API_KEY",
                    new MassiveOptions(
                            MassiveServiceType.Foreground,
                            new MassiveNotificationOptions(
                                    getString(R.string.app_name),
                                    "",
                                    R.mipmap.ic_launcher
                            )
                    ), new InitCallback() {
                        @Override
                        public void onSuccess() {
                            // start() is called only here, after a successful init. onFailure just
                            // logs, leaving the next onResume to try again.
                            finalClient.start();
                            Log.e(TAG, "MASSIVE --> onSuccess: called");
                        }

                        @Override
                        public void onFailure(String s) {
                            Log.e(TAG, "MASSIVE --> onFailure: called");
                        }
                    });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //Calling RemoveUpdates is really important
        if (null != locationManager) {
            try {
                // removeUpdates can throw SecurityException when the location permission has been
                // revoked, so it is caught.
                locationManager.removeUpdates(this);
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }


    @Override
    public void onLocationChanged(Location location) {
        // This hides the "getting location" dialog that getCityByLocation showed.
        progressDialog.hide();
        //1 Remove Updates first
        Log.e(TAG, "onLocationChanged: called");
        try {
            // Removing updates on the first fix makes the lookup one-shot, which also stops the
            // second provider if both were requested.
            locationManager.removeUpdates(this);
        } catch (SecurityException securityException) {
            Log.e(
                    "LocationManager",
                    "Error while trying to stop listening for location updates. This is probably a permissions issue",
                    securityException);
        }
        // 2 Log that it worked
        Log.i("LOCATION (" + location.getProvider().toUpperCase() + ")",
                location.getLatitude() + ", " + location.getLongitude());
        //3 Update App
        double lat = location.getLatitude();
        double lon = location.getLongitude();
        ProvideCityNameTask asyncTask = new ProvideCityNameTask(this, this, progressDialog);
        // The task sends "coords" with the latitude and longitude, saves the returned city id
        // through saveLocation, and then calls refreshWeather.
        asyncTask.execute("coords", Double.toString(lat), Double.toString(lon));
    }


    private void saveLocation(String cityId) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // The previous id is kept in recentCityId, with "2643743" used when none was saved yet.
        recentCityId = prefs.getString("cityId", "2643743");
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("cityId", cityId);
        // commit writes synchronously, so the new cityId is stored before this method returns.
        editor.commit();
    }


    /**
     * Make an API request for curr. weather
     */
    private void getTodayWeather() {
        // execute puts the task on the serial AsyncTask queue, behind any cached replay queued by
        // preloadWeather.
        TodayWeatherTask task = new TodayWeatherTask(this, this, progressDialog);
        task.execute();
    }


    /**
     * Update just the last updated times
     */
    private void updateLastUpdateTime() {
        // "lastUpdate" is -1 when no update time has ever been saved.
        updateLastUpdateTime(
                PreferenceManager.getDefaultSharedPreferences(this)
                        .getLong("lastUpdate", -1L));
    }

    /**
     * "3h" is preferred over "1h", and a null object or one with neither key gives "0". For
     * example, {"1h":0.5} misses "3h", gets "fail", then returns "0.5".
     */
    public static String getRainString(JSONObject rainObj) {
        String rain = "0";
        if (rainObj != null) {
            rain = rainObj.optString("3h", "fail");
            if ("fail".equals(rain)) {
                rain = rainObj.optString("1h", "0");
            }
        }
        return rain;
    }

    /**
     * Interprets the latest weather API response.
     */
    private ParseResult parseTodayJson(String result) {
        // The reply is parsed into todayWeather field by field. The result is OK only when every
        // required key is present, and only then is the raw reply cached for preloadWeather.
        try {
            Log.e(TAG, "parseTodayJson: result :" + result);
            JSONObject reader = new JSONObject(result);

            final String code = reader.optString("cod");
            // "404" returns CITY_NOT_FOUND before todayWeather or the cache is touched.
            if ("404".equals(code)) {
                return ParseResult.CITY_NOT_FOUND;
            }

            // getString throws on a missing key, which gives JSON_EXCEPTION and leaves
            // todayWeather partly filled.
            String city = reader.getString("name");
            String country = "";


            // "sys" is optional; without it the country stays "", and the UI code treats that as
            // no data.
            JSONObject countryOb = reader.optJSONObject("sys");
            if (countryOb != null) {
                country = countryOb.getString("country");
                todayWeather.setSunrise(countryOb.getString("sunrise"));
                todayWeather.setSunset(countryOb.getString("sunset"));
            }

            todayWeather.setCity(city);

            // getJSONObject throws when "coord" is missing, so such a reply ends in
            // JSON_EXCEPTION.
            JSONObject coordinates = reader.getJSONObject("coord");
            if (coordinates != null) {
                todayWeather.setLat(coordinates.getDouble("lat"));
                todayWeather.setLon(coordinates.getDouble("lon"));


                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
                SharedPreferences.Editor editor = prefs.edit();
                // The coordinates are stored as floats under "latitude" and "longitude"; the UV
                // requests read them from todayWeather instead.
                editor.putFloat("latitude", (float) todayWeather.getLat());
                editor.putFloat("longitude", (float) todayWeather.getLon());

                editor.commit();
            }

            JSONObject main = reader.getJSONObject("main");
            todayWeather.setTemperature(main.getString("temp"));

            // Weather
            JSONObject weatherOb = reader.getJSONArray("weather").getJSONObject(0);
            todayWeather.setDescription(weatherOb.getString("description"));

            // Wind
            JSONObject windOb = reader.getJSONObject("wind");
            todayWeather.setWind(windOb.getString("speed"));
            // When "deg" is missing, the direction is set to null to mark it as unknown.
            if (windOb.has("deg")) {
                todayWeather.setWindDirectionDegree(windOb.getDouble("deg"));
            } else {
                Log.e("parseTodayJson", "No wind direction available");
                todayWeather.setWindDirectionDegree(null);
            }

            // Pressure & Humidity
            todayWeather.setPressure(main.getString("pressure"));
            todayWeather.setHumidity(main.getString("humidity"));

            // Rain or Snow?
            JSONObject rainOb = reader.optJSONObject("rain");
            String rain = "0";
            if (rainOb != null) {
                rain = getRainString(rainOb);
            } else {
                JSONObject snowOb = reader.optJSONObject("snow");
                if (snowOb != null) {
                    rain = getRainString(snowOb);
                }
            }
            todayWeather.setRain(rain);

            // ID for Icon
            String weatherId = reader.getJSONArray("weather").getJSONObject(0).getString("id");
            todayWeather.setId(weatherId);
            todayWeather.setIcon(formatting.setWeatherIcon(Integer.parseInt(weatherId),
                    TimeUtils.isDayTime(todayWeather, Calendar.getInstance())));
            // Set last: updateTodayWeatherUI takes a country as "data exists" and may run while this
            // parse is still filling the fields on the task's thread.
            todayWeather.setCountry(country);


            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
            SharedPreferences.Editor editor = prefs.edit();
            // Because the raw body is cached only after every field above parsed, preloadWeather
            // replays only complete replies.
            editor.putString("lastToday", result);
            editor.commit();
        } catch (JSONException e) {
            // This failure path returns without caching the reply.
            Log.e("JSONException Data", result);
            e.printStackTrace();
            return ParseResult.JSON_EXCEPTION;
        }

        return ParseResult.OK;
    }

    /**
     * Publishes {@code todayWeather} to the application and converts its values with the unit preferences
     */
    private void updateTodayWeatherUI(String frim) {
        // If no parse has set a country, this queues the cached weather replay instead of
        // converting. Otherwise it publishes todayWeather to MyApplication and runs the unit
        // conversions with the current preferences.
        Log.e(TAG, "updateTodayWeatherUI: called from " + frim);
        try {
            // just checking if data exist
            if (todayWeather.getCountry().isEmpty()) {
                Log.e(TAG, "updateTodayWeatherUI: called  1 ");
                // Calls from updateMainUI skip the replay. Otherwise a cached reply that sets no
                // country would queue a task whose updateMainUI queues another, over and over.
                if (!"updateMainUI".equals(frim)) {
                    preloadWeather();
                }
                Log.e(TAG, "updateTodayWeatherUI: called  2 ");
                return;
            } else {
                Log.e(TAG, "updateTodayWeatherUI: called  4 ");
            }
        } catch (Exception e) {
            Log.e(TAG, "updateTodayWeatherUI: called  3 " + e.getMessage());
            preloadWeather();
            return;
        }

        try {
            // Other screens read the weather through this static reference.
            MyApplication.todayWeather = todayWeather;
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);

            float temperature = UnitConvertor.convertTemperature(
                    Float.parseFloat(todayWeather.getTemperature()), prefs);
            // For example, a converted value of 20.6 becomes 21 when "temperatureInteger" is on.
            if (prefs.getBoolean("temperatureInteger", false)) {
                temperature = Math.round(temperature);
            }

            UnitConvertor.getRainString(
                    Double.parseDouble(todayWeather.getRain()),
                    prefs);

            double windinfo = 0;
            // A wind value that cannot be parsed falls back to 0 rather than aborting the
            // conversions.
            try {
                windinfo = Double.parseDouble(todayWeather.getWind());
            } catch (Exception e) {
                e.printStackTrace();
            }
            UnitConvertor.convertWind(windinfo, prefs);

            UnitConvertor.convertPressure((float) Double.parseDouble(todayWeather.getPressure()),
                    prefs);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void preloadWeather() {

        Log.e(TAG, "preloadWeather: called 1");
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);

        String lastToday = prefs.getString("lastToday", "");
        Log.e(TAG, "preloadWeather: called 2" + lastToday);
        // The key is empty until the first reply has parsed fully, so a fresh install replays
        // nothing.
        if (!lastToday.isEmpty()) {
            Log.e(TAG, "preloadWeather: called 3" + lastToday);
            TodayWeatherTask task = new TodayWeatherTask(this, this, progressDialog);
            // execute() runs the cached replay one at a time with the live fetches, so they never
            // write todayWeather together. The cached body is passed after "cachedResponse".
            task.execute("cachedResponse", lastToday);
        }

        prefs.getString("lastLongterm", "");
    }

    private boolean shouldUpdate() {
        long lastUpdateTime = PreferenceManager.getDefaultSharedPreferences(this)
                .getLong("lastUpdate", -1L);

        boolean cityChanged = PreferenceManager.getDefaultSharedPreferences(this)
                .getBoolean("cityChanged", false);

        // For example, with the last update at 10:00:00, a check at 10:04:00 gives 240000 ms,
        // which is not stale; at 10:06:00 it gives 360000 ms, which is. A missing time (-1) or a
        // changed city always counts as stale.
        return cityChanged || lastUpdateTime < 0
                || Calendar.getInstance().getTimeInMillis() - lastUpdateTime
                > NO_UPDATE_REQUIRED_THRESHOLD;
    }

    private boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) this.getSystemService(
                Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, which counts as
        // unavailable.
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        // if no network is available networkInfo will be null
        // otherwise check if we are connected
        return networkInfo != null && networkInfo.isConnected();
    }


    private void updateLastUpdateTime(long timeInMillis) {


    }


    /**
     * The current time is stored as "lastUpdate", which shouldUpdate compares against, and is also
     * returned to the caller.
     */
    public static long saveLastUpdateTime(SharedPreferences prefs) {
        Calendar c = Calendar.getInstance();
        long timeInMillis = c.getTimeInMillis();
        prefs.edit().putLong("lastUpdate", timeInMillis).commit();
        return timeInMillis;
    }

    public void refreshWeather() {
        // Without a network, no request is made and only a long Snackbar is shown.
        if (isNetworkAvailable()) {
            getTodayWeather();
            getTodayUVIndex();
        } else {
            Snackbar.make(main_constrain, getString(R.string.msg_connection_not_available), Snackbar.LENGTH_LONG).show();
        }
    }


    private ParseResult parseTodayUVIJson(String result) {
        try {
            JSONObject reader = new JSONObject(result);
            final String code = reader.optString("cod");
            if ("404".equals(code)) {
                // -1 marks an unknown UV index when the city is not found.
                todayWeather.setUvIndex(-1);
                return ParseResult.CITY_NOT_FOUND;
            }
            // A missing "value" throws, giving JSON_EXCEPTION with the UV index unchanged.
            double uvi = reader.getDouble("value");
            todayWeather.setUvIndex(uvi);

            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
            SharedPreferences.Editor editor = prefs.edit();
            // Only a fully parsed UV reply is stored under "lastUVIToday".
            editor.putString("lastUVIToday", result);
            editor.commit();
        } catch (JSONException e) {
            Log.e("JSONException Data", result);
            e.printStackTrace();
            return ParseResult.JSON_EXCEPTION;
        }
        return ParseResult.OK;
    }

    private void updateUVIndexUI() {
        try {
            // The UV view is not updated until a weather parse has set a country. A null country
            // goes to the catch, which starts preloadUVIndex.
            if (todayWeather.getCountry().isEmpty()) {
                return;
            }
        } catch (Exception e) {
            // just checking if data exist
            preloadUVIndex();
            return;
        }

        todayWeather.getUvIndex();
    }

    private void preloadUVIndex() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);

        // A UV request is sent only when a weather reply has been cached at some point.
        String lastToday = prefs.getString("lastToday", "");
        if (!lastToday.isEmpty()) {
            double lat, lon;
            lat = todayWeather.getLat();
            lon = todayWeather.getLon();
            // A position of (0, 0) is treated as not yet known, so no request is sent for it.
            if (lat != 0d || lon != 0d) {
                TodayUVITask task = new TodayUVITask(this, this, progressDialog);
                // THREAD_POOL_EXECUTOR runs this task at once, in parallel, instead of waiting
                // behind the serial weather tasks.
                task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "coords", Double.toString(lat), Double.toString(lon));
            }
        }
    }

    private void getTodayUVIndex() {
        // The coordinates are read at call time, not when the task runs, and no (0, 0) check is
        // done here.
        double lat = todayWeather.getLat();
        double lon = todayWeather.getLon();
        TodayUVITask task = new TodayUVITask(this, this, progressDialog);
        task.execute("coords", Double.toString(lat), Double.toString(lon));
    }

    void getCityByLocation() {
        locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // When Android asks for a rationale, the settings dialog is shown and no permission
            // request is made.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.ACCESS_FINE_LOCATION)) {
                showLocationSettingsDialog();
            } else {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        MY_PERMISSIONS_ACCESS_FINE_LOCATION);
            }
        } else {
            if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ||
                    locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {

                // This replaces the field, so tasks started afterwards receive this cancellable
                // dialog.
                progressDialog = new ProgressDialog(DasboardActivity.this, R.style.MyPorgressDialogStyle);
                progressDialog.setMessage(getString(R.string.getting_location));
                progressDialog.setCancelable(false);
                // Cancel only stops the location updates; no city lookup follows.
                progressDialog.setButton(ProgressDialog.BUTTON_NEGATIVE, getString(R.string.dialog_cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            locationManager.removeUpdates(DasboardActivity.this);
                        } catch (SecurityException e) {
                            e.printStackTrace();
                        }
                    }
                });
                progressDialog.show();

                if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                    // Minimum time and distance of 0 ask for a fix as soon as possible from each
                    // enabled provider.
                    locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, this);
                }
                if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, this);

                }
            } else {
                showLocationSettingsDialog();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case MY_PERMISSIONS_ACCESS_FINE_LOCATION: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    getCityByLocation();

                }
                return;
            }
        }
    }

    private void showLocationSettingsDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.location_settings);
        builder.setMessage(R.string.location_settings_message);

        builder.setPositiveButton(R.string.location_settings_button, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // This opens the system location settings, and nothing re-runs the lookup on
                // return.
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivity(intent);
            }
        });

        builder.setNegativeButton(R.string.dialog_cancel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });

        builder.show();
    }

    @Override
    public void onStateChange(ConnectivityProvider.NetworkState state) {
        Log.e(TAG, "onStateChange: called class ->" + state.getClass());
        boolean isconnected = false;
        // Only a ConnectedState that has internet counts as connected; every other state stores
        // false.
        if (state instanceof ConnectivityProvider.NetworkState.ConnectedState) {
            isconnected = ((ConnectivityProvider.NetworkState.ConnectedState) state).getHasInternet();
        }
        Log.e(TAG, "onStateChange: called ->" + isconnected);
        // The result goes into the static MyApplication.isInternetActive flag for the rest of the
        // app.
        MyApplication.isInternetActive = isconnected;

    }


    /**
     * Fetches or replays current weather through GenericRequestTask. It parses with parseTodayJson
     * and then refreshes the weather and UV views in updateMainUI.
     */
    class TodayWeatherTask extends GenericRequestTask {

        public TodayWeatherTask(Context context, DasboardActivity main, ProgressDialog pd) {
            super(context, main, pd);
            Log.e(TAG, "TodayWeatherTask: called");
        }

        @Override
        protected void onPreExecute() {
            // The inherited loading field is set to 0 before the base pre-execute step runs;
            // TodayUVITask does the same.
            loading = 0;
            super.onPreExecute();
            Log.e(TAG, "TodayWeatherTask: called pre");
        }

        @Override
        protected void onPostExecute(TaskOutput taskOutput) {
            super.onPostExecute(taskOutput);
            Log.e(TAG, "TodayWeatherTask: called post");
        }

        @Override
        protected ParseResult parseResponse(String response) {

            return parseTodayJson(response);
        }

        @Override
        protected String getAPIName() {
            // ProvideCityNameTask uses the same API name, "weather", sending coordinates instead.
            return "weather";
        }

        @Override
        protected void updateMainUI() {
            Log.e(TAG, "TodayWeatherTask: called updateMainUI");
            // The "updateMainUI" tag stops updateTodayWeatherUI from queuing another cached
            // replay.
            updateTodayWeatherUI("updateMainUI");
            updateLastUpdateTime();
            updateUVIndexUI();
        }
    }

    /**
     * Resolves the device coordinates to a city id and stores it, then triggers a full weather
     * refresh.
     */
    class ProvideCityNameTask extends GenericRequestTask {

        public ProvideCityNameTask(Context context, DasboardActivity main, ProgressDialog pd) {
            super(context, main, pd);
        }

        /**
         * The base onPreExecute is not called, so this task shows no progress dialog.
         */
        @Override
        protected void onPreExecute() {
            // Do not show progress dialog
        }

        @Override
        protected ParseResult parseResponse(String response) {
            Log.i("RESULT", response.toString());
            try {
                JSONObject reader = new JSONObject(response);

                final String code = reader.optString("cod");
                if ("404".equals(code)) {
                    Log.e("Geolocation", "No city found");
                    return ParseResult.CITY_NOT_FOUND;
                }
                // The id is written to "cityId" through saveLocation, which also keeps the
                // previous id in recentCityId.
                saveLocation(reader.getString("id"));
            } catch (JSONException e) {
                Log.e("JSONException Data", response);
                e.printStackTrace();
                return ParseResult.JSON_EXCEPTION;
            }
            return ParseResult.OK;
        }

        @Override
        protected void onPostExecute(TaskOutput taskOutput) {
            // This replaces the base onPostExecute. It handles the output, then starts fresh
            // weather and UV requests after the city id has been saved.
            this.handleTaskOutput(taskOutput);
            refreshWeather();
        }

        @Override
        protected String getAPIName() {
            return "weather";
        }
    }

    /**
     * Class for getting the UV index.
     */

    class TodayUVITask extends GenericRequestTask {

        public TodayUVITask(Context context, DasboardActivity main, ProgressDialog pd) {
            super(context, main, pd);
        }

        @Override
        protected void onPreExecute() {
            // loading is set to 0 the same way as in TodayWeatherTask.
            loading = 0;
            super.onPreExecute();
        }

        @Override
        protected ParseResult parseResponse(String response) {
            return parseTodayUVIJson(response);
        }

        @Override
        protected String getAPIName() {
            // "uvi" selects the UV-index request in GenericRequestTask.
            return "uvi";
        }

        @Override
        protected void updateMainUI() {
            // Only the UV view is refreshed; the weather fields are left to TodayWeatherTask.
            updateUVIndexUI();
        }
    }

}
