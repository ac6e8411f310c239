/*
 * Downloads the live channel, movie or series catalogue for one saved connection from the server's
 * player_api.php endpoint, stores it in the local database through DatabaseRoom, then moves on to
 * the next screen. The intent extras decide which catalogue is fetched. Each fetch is two
 * requests: first the category list, whose id-to-name map is kept in the shared hashMap field,
 * then the item list, whose rows are labelled from that map. Static helpers parse item lists with
 * Jackson, reapply favourite, parental-lock and archive marks by name, and write rows in batches.
 * If a live request fails in a way the login helper treats as an auth error, it is repeated once
 * as a GET with query parameters, and every path ends in goNext.
 */
package brinenia.tv.videoplayer.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;

import com.epic.tv.player.R;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import brinenia.tv.videoplayer.MyApplication;
import brinenia.tv.videoplayer.common.MyAsyncClass;
import brinenia.tv.videoplayer.ui.db.DatabaseRoom;
import brinenia.tv.videoplayer.ui.fragments.CustomLoginFragment;
import brinenia.tv.videoplayer.ui.models.BaseModel;
import brinenia.tv.videoplayer.ui.models.ConnectionInfoModel;
import brinenia.tv.videoplayer.ui.models.LiveChannelModel;
import brinenia.tv.videoplayer.ui.models.LiveChannelModelDummy;
import brinenia.tv.videoplayer.ui.models.LiveChannelWithEpgModel;
import brinenia.tv.videoplayer.ui.models.RemoteConfigModel;
import brinenia.tv.videoplayer.ui.models.SeriesModel;
import brinenia.tv.videoplayer.ui.models.SeriesModelDummy;
import brinenia.tv.videoplayer.ui.models.VodModel;
import brinenia.tv.videoplayer.ui.models.VodModelDummy;
import brinenia.tv.videoplayer.utils.EpgDownloaderparser;
import brinenia.tv.videoplayer.utils.UtilMethods;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import okhttp3.CipherSuite;
import okhttp3.ConnectionSpec;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.TlsVersion;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The screen only shows status text and a progress bar while fetching, and finishes itself in
 * goNext. The parse and lookup helpers are public static methods that take the Context and
 * connection as arguments instead of reading instance fields, but they share the static buffers
 * and failure flags declared below.
 */
public class FetchDataActivity extends BaseActivity {
    /*RECEIVING DATA FROM PRIOR ACTIVITY*/
    private ConnectionInfoModel connectionInfoModel;
    private RemoteConfigModel remoteConfigModel;
    /**
     * Prefix for log tags. Log keys are built by appending a suffix, as in TAG + "live_category".
     */
    public static final String TAG = "FetchDataActivity123_";
    /**
     * Set to this in onCreate. The anonymous listeners and the inner task use it for strings,
     * toasts and as the Context passed to MyAsyncClass and the database.
     */
    private FetchDataActivity mContext;
    private AppCompatTextView text_connecting_to, textMsgForFetchData;
    private ProgressBar progressBar;
    private String media_type;
    private boolean fromMain;
    /**
     * Batch size for database writes in the three parse helpers. A parse of 12,345 channels writes
     * 5,000 at the 5,000th item, 5,000 more at the 10,000th, then the remaining 2,345 after the
     * loop.
     */
    public static final int DB_THRESOLD = 5000;
    /**
     * The three lists are static buffers shared by every parse call. Each helper adds one model at
     * a time and clears its buffer after every write, so a buffer never holds more than
     * DB_THRESOLD items and the exact equality check is enough to trigger the flush.
     */
    private static List<VodModel> vodModelArrayList = new ArrayList<>();
    private static List<SeriesModel> seriesModelArrayList = new ArrayList<>();
    private static List<LiveChannelModel> liveChannelModelArrayList = new ArrayList<>();
    /**
     * Written in fetchData from iscodemode(connectionInfoModel), which returns false for any
     * connection.
     */
    public static boolean iscodemode = false;
    /**
     * Static and read when choosing live credentials and URL. When it is true, onPostExecute of
     * the channel task does not start the EPG service.
     */
    public static boolean is247catselected = false;
    private String m3u_Url;
    /**
     * Read buffer size for the GET download path. The POST path uses a 1024-byte buffer instead.
     */
    public static final int BUFFER_SIZE = 8192;
    /**
     * Shared retry signal. The live category parser and parseLivetv raise it when
     * CustomLoginFragment.isAuthCatch accepts the caught exception. The category listener's
     * onSuccess and the task's onPostExecute read it to start a GET retry, and they clear it first
     * so the retry cannot trigger itself again through a stale value.
     */
    public static boolean IS_TRIED_WITH_GET_METHOD = false;
    /**
     * Slot 0 holds the category request and slot 1 the movie or series item request started after
     * it.
     */
    private AsyncTask[] asyncArray = new AsyncTask[2];
    /**
     * Each parse helper sets its flag to true on entry and back to false only as its last step,
     * after every batch and the update time are stored. Callers read the flag after the helper
     * returns to learn whether the whole parse succeeded. The flag is volatile because the write
     * happens on a background thread.
     */
    private static volatile boolean liveParseFailed, seriesParseFailed, moviesParseFailed;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must run before bindViews, and bindViews before bindData, because
        // bindData writes to the text view and the listeners started by fetchData touch the
        // progress bar.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fetch_data);
        mContext = this;
        bindViews();
        bindData();
    }

    private void bindViews() {
        text_connecting_to = findViewById(R.id.text_connecting_to);
        textMsgForFetchData = findViewById(R.id.textMsgForFetchData);
        progressBar = findViewById(R.id.progressBar);
    }

    private void bindData() {
        // The remote config is read here but not used again in this class.
        remoteConfigModel = MyApplication.getremoteconfig();
        // Without a connectionInfoModel extra, bindData does nothing further. No request starts
        // and the screen stays on its initial layout.
        connectionInfoModel = getIntent().getParcelableExtra("connectionInfoModel");
        fromMain = getIntent().getBooleanExtra("fromMain", false);
        // isrefresh picks the heading text here. Together with isfromsetting it later decides in
        // goNext whether a success toast is shown and whether the screen just finishes.
        isrefresh = getIntent().getBooleanExtra("isrefresh", false);
        isfromsetting = getIntent().getBooleanExtra("isfromsetting", false);
        // fetchData recognises the values live, epg, radio_streams, movie and series.
        media_type = getIntent().getStringExtra("media_type");
        UtilMethods.LogMethod(TAG + "_stream_type", String.valueOf(media_type));
        // All fetching depends on the connection, since every URL and credential comes from it.
        if (connectionInfoModel != null) {
            if (isrefresh) {
                text_connecting_to.setText(mContext.getString(R.string.refreshinprogress));
            } else {
                text_connecting_to.setText(String.format(mContext.getString(R.string.connecting_to), mContext.getString(R.string.app_name)));
            }
            fetchData();
        }
    }

    /**
     * These fields are assigned in bindData and read in goNext. Both default to false when the
     * intent lacks the extras.
     */
    private boolean isrefresh = false, isfromsetting = false;

    /**
     * Returns false for any connection. The argument is not read.
     */
    public static boolean iscodemode(ConnectionInfoModel connectionInfoModel) {
        return false;
    }

    private void fetchData() {
        Log.e(TAG, "fetchData: called");

        // Stores the result in the static iscodemode field so other code can read it without the
        // connection.
        iscodemode = iscodemode(connectionInfoModel);

        Log.e(TAG, "fetchData: if portal");
        // A launch from the main screen with a known media type fetches only that catalogue. A
        // launch from the main screen with an unrecognised media type starts no request at all.
        // Any launch not from the main screen, or with no media type, fetches live channels.
        if (fromMain && media_type != null) {
            if (media_type.equals("live") || media_type.equals("epg") || media_type.equals("radio_streams")) {
                fetchPortalLive();
            } else if (media_type.equals("movie")) {
                fetchMovies();
            } else if (media_type.equals("series")) {
                fetchSeries();
            }
        } else {
            Log.e(TAG, "fetchData: poratllive");
            fetchPortalLive();
        }

    }

    /**
     * Both flags are ignored. The URL is always the connection's domain followed by
     * /player_api.php, so a domain of host:port gives host:port/player_api.php. get247livetvurl
     * and getmovieseriesurl build the same string.
     */
    public static String getlivetvurl(boolean is247, ConnectionInfoModel connectionInfoModel) {
        Log.e(TAG, "getlivetvurl:1 ");
        Log.e(TAG, "getlivetvurl:3 ");
        String dom = connectionInfoModel.getDomain_url();
        String mUrl = dom + "/player_api.php";
        return mUrl;
    }

    /**
     * Returns the connection's username unchanged. The flag only appears in a log line.
     */
    public static String getlivetvUsername(boolean is247, ConnectionInfoModel connectionInfoModel) {
        Log.e(TAG, "getlivetvUsername:1 ");
        Log.e(TAG, "getlivetvUsername:3 ");
        return connectionInfoModel.getUsername();
    }

    /**
     * Returns the stored password unchanged. The flag is logged but does not change the result.
     */
    public static String getlivetvPassword(boolean is247, ConnectionInfoModel connectionInfoModel) {
        Log.e(TAG, "getlivetvurl:1 " + is247);
        Log.e(TAG, "getlivetvurl:3 ");
        return connectionInfoModel.getPassword();
    }

    /**
     * Builds the same URL as getlivetvurl. It exists as a separate entry point that
     * fetchPortalLive247 uses.
     */
    public static String get247livetvurl(ConnectionInfoModel connectionInfoModel) {
        Log.e(TAG, "getlivetvurl:1 ");
        Log.e(TAG, "getlivetvurl:3 ");
        String dom = connectionInfoModel.getDomain_url();
        String mUrl = dom + "/player_api.php";
        return mUrl;
    }

    /**
     * The movie or series flag is ignored. Both catalogues use the same endpoint and are told
     * apart only by the action form field set in each listener's setParams.
     */
    public static String getmovieseriesurl(boolean ismovie, ConnectionInfoModel connectionInfoModel) {
        String dom = connectionInfoModel.getDomain_url();
        String mUrl = dom + "/player_api.php";
        return mUrl;
    }

    /**
     * Returns the connection's username, with no dependence on the flag.
     */
    public static String getusername(boolean ismovie, ConnectionInfoModel connectionInfoModel) {
        Log.e(TAG, "getusername:1 ");
        Log.e(TAG, "getusername:3 ");
        return connectionInfoModel.getUsername();
    }

    /**
     * Returns the connection's password, with no dependence on the flag.
     */
    public static String getPassword(boolean ismovie, ConnectionInfoModel connectionInfoModel) {
        return connectionInfoModel.getPassword();
    }

    /**
     * Starts the same live-category POST as fetchPortalLive, but does not record
     * authurlforgetmethod. A GET retry after this call therefore uses whatever base URL was stored
     * before, which is empty on a fresh activity.
     */
    private void fetchPortalLive247() {
        Log.e(TAG, "fetchPortalLive: called");
        String mUrl = get247livetvurl(connectionInfoModel);
        asyncArray[0] = new MyAsyncClass(mContext, MyAsyncClass.POST, mUrl, null, liveCategoryListener).execute();
    }

    /**
     * Base URL kept for GET retries. It is set when the live category request starts and again
     * before the channel task starts. Both GET paths append query parameters to it.
     */
    public String authurlforgetmethod = "";
    /**
     * Limits the category request to a single GET retry per activity. Once it is true, later auth
     * failures go straight on to the channel download.
     */
    private boolean isGetRetried = false;

    /**
     * Records the base URL before sending, because the GET retry in liveCategoryListener.onSuccess
     * rebuilds its request from authurlforgetmethod rather than from mUrl.
     */
    private void fetchPortalLive() {
        Log.e(TAG, "fetchPortalLive: called");
        String mUrl = getlivetvurl(false, connectionInfoModel);
        authurlforgetmethod = mUrl;
        asyncArray[0] = new MyAsyncClass(mContext, MyAsyncClass.POST, mUrl, null, liveCategoryListener).execute();
        UtilMethods.LogMethod(TAG + "live_category", String.valueOf(mUrl));
    }

    /**
     * Starts the movie chain. movieCategoryListener loads the categories, then VodListener loads
     * and stores the streams.
     */
    private void fetchMovies() {
        String mUrl = getmovieseriesurl(true, connectionInfoModel);
        UtilMethods.LogMethod(TAG + "movie_category", String.valueOf(mUrl));
        asyncArray[0] = new MyAsyncClass(mContext, MyAsyncClass.POST, mUrl, null, movieCategoryListener).execute();
    }

    /**
     * Starts the series chain. seriesCategoryListener fills hashMap, then SeriesListener loads and
     * stores the series list.
     */
    private void fetchSeries() {
        String mUrl = getmovieseriesurl(false, connectionInfoModel);
        UtilMethods.LogMethod(TAG + "series_category", String.valueOf(mUrl));
        asyncArray[0] = new MyAsyncClass(mContext, MyAsyncClass.POST, mUrl, null, seriesCategoryListener).execute();

    }

    /**
     * Callbacks for the live category request. parseJson rebuilds hashMap and may raise the GET
     * flag. onSuccess reads that flag, so it relies on parseJson having already run on the same
     * response, and then either resends the request as a GET or starts the channel download.
     */
    MyAsyncClass.AsyncInterface liveCategoryListener = new MyAsyncClass.AsyncInterface() {
        @Override
        public void onPreExecute() {
            textMsgForFetchData.setText(mContext.getString(R.string.str_please_wait_live_tv));
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setIndeterminate(true);
        }

        @Override
        public void onSuccess() {
            // Retries only when the last parse hit an auth-type error and no GET retry has been
            // made yet. Setting isGetRetried and clearing the flag before sending ensures this
            // branch runs at most once.
            if (IS_TRIED_WITH_GET_METHOD && !isGetRetried) {
                isGetRetried = true;
                IS_TRIED_WITH_GET_METHOD = false;
                //its tried with get method
                HashMap<String, String> fparams = new LinkedHashMap<>();
                fparams.put("username", getlivetvUsername(false, connectionInfoModel));
                fparams.put("password", getlivetvPassword(false, connectionInfoModel));
                fparams.put("action", "get_live_categories");
                // Same listener, so parseJson and onSuccess run again on the GET response. Example
                // URL: base?username=u&password=p&action=get_live_categories, with each value
                // URL-encoded by getMethodsargs in insertion order.
                new MyAsyncClass(mContext, MyAsyncClass.GET, getMethodsargs(authurlforgetmethod, fparams), null, liveCategoryListener).execute();
            } else {
                // The channel download starts even when the category parse failed. In that case
                // hashMap is empty or partial, and channels whose category id is not in it are
                // filed as Uncategorised.
                progressBar.setVisibility(View.GONE);
                progressBar.setIndeterminate(false);
                String mUrl = getlivetvurl(is247catselected, connectionInfoModel);
                authurlforgetmethod = mUrl;
                UtilMethods.LogMethod(TAG + "hashMap", String.valueOf(hashMap));
                new fetchLiveTVChannelsTask(hashMap, false).execute(mUrl);
                UtilMethods.LogMethod(TAG + "live_category_success", String.valueOf(mUrl));
            }
        }

        @Override
        public void onError(String error) {
            // Any transport error for the categories ends the flow. goNext(false) opens the
            // dashboard instead of the live screen.
            Toast.makeText(mContext, error, Toast.LENGTH_LONG).show();
            progressBar.setVisibility(View.GONE);
            goNext(false);
        }

        @Override
        public void parseJson(String s) {
            // A fresh map for each response, so a GET retry does not mix its categories with those
            // from the first attempt.
            hashMap = new HashMap<>();
            try {
                // Cleared before parsing, so a successful response leaves no auth flag from an
                // earlier attempt.
                IS_TRIED_WITH_GET_METHOD = false;
                JSONArray jsonArray = new JSONArray(s);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    String category_id = jsonObject.getString("category_id");
                    String category_name = jsonObject.getString("category_name");
                    // The array position is packed into the name so the parse helpers can recover
                    // the server's category order. Category "Sports_HD" at position 3 is stored as
                    // "Sports_HD_3". Splitting later at the last underscore gives back "Sports_HD"
                    // and 3.
                    category_name = category_name + "_" + i;
                    hashMap.put(category_id, category_name);
                    //default_category_index is used to save the order of the category
                }
            } catch (JSONException e) {
                e.printStackTrace();
                UtilMethods.LogMethod(TAG + "live_category_ee", String.valueOf(e));
                // Only errors that the login helper classifies as auth failures start the GET
                // retry. Other JSON errors fall through to the channel download with whatever
                // entries were already stored.
                if (CustomLoginFragment.isAuthCatch(e)) {
                    IS_TRIED_WITH_GET_METHOD = true;
                }
            }
        }

        @Override
        public RequestBody setParams() {
            // A multipart form with username, password and action fields. The action value tells
            // the endpoint which list to return.
            MultipartBody multipartBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("username", getlivetvUsername(is247catselected, connectionInfoModel))
                    .addFormDataPart("password", getlivetvPassword(is247catselected, connectionInfoModel))
                    .addFormDataPart("action", "get_live_categories")
                    .build();
            return multipartBody;
        }

        @Override
        public HashMap<String, String> setHeaders() {
            // Null means this request adds no extra headers.
            return null;
        }
    };
    /**
     * Callbacks for the movie category request. jError belongs to this listener object. parseJson
     * sets it on empty or malformed data, and onSuccess uses it to choose between starting the
     * stream request and ending the flow.
     */
    MyAsyncClass.AsyncInterface movieCategoryListener = new MyAsyncClass.AsyncInterface() {
        private String jError = null;

        @Override
        public void onPreExecute() {
            textMsgForFetchData.setText(mContext.getString(R.string.str_please_wait_fetch_vod));
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setIndeterminate(true);
        }

        @Override
        public void onSuccess() {
            // A successful category parse with at least one category starts the stream request,
            // tracked in asyncArray slot 1. An empty map with no error ends the flow as a success
            // without fetching streams.
            if (jError == null) {
                UtilMethods.LogMethod(TAG + "_movieCategoryListener", "movieCategoryListener");
                if (hashMap != null && hashMap.size() > 0) {
                    String mUrl = getmovieseriesurl(true, connectionInfoModel);
                    UtilMethods.LogMethod(TAG + "movie_url", String.valueOf(mUrl));
                    asyncArray[1] = new MyAsyncClass(mContext, MyAsyncClass.POST, mUrl, null, VodListener).execute();
                } else {
                    goNext(true);
                }
            } else {
                // The movie refresh date is stamped on this failure path too, as it is on every
                // ending of the movie flow.
                updateDatefortoday_movies();
                Toast.makeText(mContext, jError, Toast.LENGTH_LONG).show();
                goNext(false);
            }

        }

        @Override
        public void onError(String error) {
            Toast.makeText(mContext, error, Toast.LENGTH_LONG).show();
            progressBar.setVisibility(View.GONE);
            updateDatefortoday_movies();
            goNext(false);
        }

        @Override
        public void parseJson(String s) {
            // The map is replaced before parsing, so VodListener sees only this response's
            // categories.
            hashMap = new HashMap<>();
            try {
                JSONArray jsonArray = new JSONArray(s);
                // An empty category array counts as an error here, unlike the live flow, which
                // goes on even with no categories.
                if (jsonArray.length() > 0) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        String category_id = jsonObject.getString("category_id");
                        String category_name = jsonObject.getString("category_name");
                        category_name = category_name + "_" + i;
                        hashMap.put(category_id, category_name);
                        //default_category_index is used to save the order of the category
                    }
                } else {
                    Log.e(TAG, "parseJson: vod cat is empty");
                    // Set as a literal message instead of a string resource, so it is shown
                    // untranslated in the toast from onSuccess.
                    jError = "No data Found";
                }
            } catch (JSONException e) {
                e.printStackTrace();
                // Any malformed entry or missing category_id or category_name field aborts the
                // whole category list with the generic unknown message.
                jError = mContext.getString(R.string.unknown);
            }
        }

        @Override
        public RequestBody setParams() {
            // Same credentials as the stream request that follows. Only the action field differs.
            MultipartBody multipartBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("username", getusername(true, connectionInfoModel))
                    .addFormDataPart("password", getPassword(true, connectionInfoModel))
                    .addFormDataPart("action", "get_vod_categories")
                    .build();
            return multipartBody;
        }

        @Override
        public HashMap<String, String> setHeaders() {
            return null;
        }
    };
    /**
     * Callbacks for the movie stream request. parseJson stores the movies through parseMovies, and
     * onSuccess reports the outcome and leaves the screen.
     */
    MyAsyncClass.AsyncInterface VodListener = new MyAsyncClass.AsyncInterface() {
        private String jError = null;

        @Override
        public void onPreExecute() {
        }

        @Override
        public void onSuccess() {
            UtilMethods.LogMethod(TAG + "onSuccess", "onSuccess");
            // The date is stamped before goNext regardless of the parse result.
            updateDatefortoday_movies();
            if (jError != null) {
                Toast.makeText(mContext, jError, Toast.LENGTH_LONG).show();
            }
            // goNext(true) only when parseMovies finished every step. Otherwise the toast above
            // has already shown the error and the dashboard opens.
            goNext(jError == null);
        }

        @Override
        public void onError(String error) {
            UtilMethods.LogMethod(TAG + "onError", "onError");
            UtilMethods.LogMethod(TAG + "error", String.valueOf(error));
            Toast.makeText(mContext, error, Toast.LENGTH_LONG).show();
            updateDatefortoday_movies();
            goNext(false);
        }

        @Override
        public void parseJson(String s) {
            // The jError argument is a String reference passed by value, so nothing parseMovies
            // assigns to it reaches this field. The outcome is read back from the static
            // moviesParseFailed flag instead.
            parseMovies(s, mContext, connectionInfoModel, jError, TAG, hashMap);
            jError = moviesParseFailed ? mContext.getString(R.string.unknown) : null;
        }

        @Override
        public RequestBody setParams() {
            // Requests the full movie stream list. parseMovies matches each entry to a category
            // through the hashMap filled by movieCategoryListener.
            MultipartBody multipartBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("username", getusername(true, connectionInfoModel))
                    .addFormDataPart("password", getPassword(true, connectionInfoModel))
                    .addFormDataPart("action", "get_vod_streams")
                    .build();
            return multipartBody;
        }

        @Override
        public HashMap<String, String> setHeaders() {
            return null;
        }
    };
    /**
     * Callbacks for the series category request. They mirror movieCategoryListener but pass
     * control to SeriesListener and stamp the series refresh date.
     */
    MyAsyncClass.AsyncInterface seriesCategoryListener = new MyAsyncClass.AsyncInterface() {
        private String jError = null;

        @Override
        public void onPreExecute() {
            textMsgForFetchData.setText(mContext.getString(R.string.str_please_wait_fetch_series));
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setIndeterminate(true);
        }

        @Override
        public void onSuccess() {
            // Starts the series list request only when categories parsed without error and at
            // least one exists. A parse error shows a toast, stamps the date and ends the flow
            // through goNext(false).
            if (jError == null) {
                UtilMethods.LogMethod(TAG + "_seriesCategoryListener", "seriesCategoryListener");
                if (hashMap != null && hashMap.size() > 0) {
                    String mUrl = getmovieseriesurl(false, connectionInfoModel);
                    UtilMethods.LogMethod(TAG + "movie_url", String.valueOf(mUrl));
                    asyncArray[1] = new MyAsyncClass(mContext, MyAsyncClass.POST, mUrl, null, SeriesListener).execute();
                } else {
                    goNext(true);
                }
            } else {
                Toast.makeText(mContext, jError, Toast.LENGTH_LONG).show();
                updateDatefortoday_series();
                goNext(false);
            }
        }

        @Override
        public void onError(String error) {
            // A transport error ends the series flow the same way a category parse error does.
            Toast.makeText(mContext, error, Toast.LENGTH_LONG).show();
            progressBar.setVisibility(View.GONE);
            updateDatefortoday_series();
            goNext(false);
        }

        @Override
        public void parseJson(String s) {
            // Replaces hashMap, so SeriesListener labels series using only this response's
            // categories, packed as name_position.
            hashMap = new HashMap<>();
            try {
                JSONArray jsonArray = new JSONArray(s);
                if (jsonArray.length() > 0) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        String category_id = jsonObject.getString("category_id");
                        String category_name = jsonObject.getString("category_name");
                        category_name = category_name + "_" + i;
                        hashMap.put(category_id, category_name);
                        //default_category_index is used to save the order of the category
                    }
                } else {
                    Log.e(TAG, "parseJson: series cat is empty");
                    // An empty series category array is reported as an error and stops the flow
                    // before the series list is requested.
                    jError = "No data Found";
                }
            } catch (JSONException e) {
                e.printStackTrace();
                jError = mContext.getString(R.string.unknown);
            }
        }

        @Override
        public RequestBody setParams() {
            // The series credentials come from the same connection fields as the movie ones. Only
            // the action value differs.
            MultipartBody multipartBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("username", getusername(false, connectionInfoModel))
                    .addFormDataPart("password", getPassword(false, connectionInfoModel))
                    .addFormDataPart("action", "get_series_categories")
                    .build();
            return multipartBody;
        }

        @Override
        public HashMap<String, String> setHeaders() {
            return null;
        }
    };
    /**
     * Callbacks for the series list request. Its structure matches VodListener, with parseSeries
     * and the series date.
     */
    MyAsyncClass.AsyncInterface SeriesListener = new MyAsyncClass.AsyncInterface() {
        private String jError = null;

        @Override
        public void onPreExecute() {
        }

        @Override
        public void onSuccess() {
            UtilMethods.LogMethod(TAG + "onSuccess", "onSuccess");
            // Stamped before the outcome is checked, so even a failed series parse counts as
            // today's refresh.
            updateDatefortoday_series();
            if (jError != null) {
                Toast.makeText(mContext, jError, Toast.LENGTH_LONG).show();
            }
            goNext(jError == null);
        }

        @Override
        public void onError(String error) {
            UtilMethods.LogMethod(TAG + "onError", "onError");
            UtilMethods.LogMethod(TAG + "error", String.valueOf(error));
            Toast.makeText(mContext, error, Toast.LENGTH_LONG).show();
            updateDatefortoday_series();
            goNext(false);
        }

        @Override
        public void parseJson(String s) {
            // As with movies, success is read from the static seriesParseFailed flag, because
            // parseSeries cannot change this listener's jError.
            parseSeries(s, mContext, connectionInfoModel, jError, TAG, hashMap);
            jError = seriesParseFailed ? mContext.getString(R.string.unknown) : null;
        }

        @Override
        public RequestBody setParams() {
            // Requests the series list with action get_series, using the movie and series
            // credential helpers.
            MultipartBody multipartBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("username", getusername(false, connectionInfoModel))
                    .addFormDataPart("password", getPassword(false, connectionInfoModel))
                    .addFormDataPart("action", "get_series")
                    .build();
            return multipartBody;
        }

        @Override
        public HashMap<String, String> setHeaders() {
            return null;
        }
    };
    /**
     * Created the first time a date is stamped and reused afterwards. Each stamp resets it to the
     * current time before formatting.
     */
    Calendar mCalendar;
    /**
     * Category id to packed "name_position" map shared by every listener and the channel task.
     * Each category parse replaces it, and the following item parse reads it.
     */
    HashMap<String, String> hashMap;

    /**
     * Stores today's date as the last channel refresh. The format is a two-digit day, the English
     * three-letter month abbreviation and a four-digit year joined by hyphens, with Locale.US so
     * the month text does not depend on the device language.
     */
    private void updateDatefortoday_channel() {
        if (mCalendar == null) {
            mCalendar = Calendar.getInstance();
        }
        mCalendar.setTimeInMillis(System.currentTimeMillis());
        String datetime = new SimpleDateFormat("dd-MMM-yyyy", Locale.US).format(mCalendar.getTime());
        Log.e(TAG, "onFinish: date:" + datetime);
        MyApplication.getInstance().getPrefManager().setAutoDailylastdatechannel(datetime);
    }

    /**
     * Same format as the channel date, saved under the movie key. It is called on every ending of
     * the movie flow.
     */
    private void updateDatefortoday_movies() {
        if (mCalendar == null) {
            mCalendar = Calendar.getInstance();
        }
        mCalendar.setTimeInMillis(System.currentTimeMillis());
        String datetime = new SimpleDateFormat("dd-MMM-yyyy", Locale.US).format(mCalendar.getTime());
        Log.e(TAG, "onFinish: date:" + datetime);
        MyApplication.getInstance().getPrefManager().setAutoDailylastdateMovies(datetime);
    }

    /**
     * Same format again, saved under the key for shows, which the series flow uses.
     */
    private void updateDatefortoday_series() {
        if (mCalendar == null) {
            mCalendar = Calendar.getInstance();
        }
        mCalendar.setTimeInMillis(System.currentTimeMillis());
        String datetime = new SimpleDateFormat("dd-MMM-yyyy", Locale.US).format(mCalendar.getTime());
        Log.e(TAG, "onFinish: date:" + datetime);
        MyApplication.getInstance().getPrefManager().setAutoDailylastdateShows(datetime);
    }


    /**
     * Downloads and stores the live channel list on a background thread. It is started with the
     * base URL as its single argument. isGet picks a GET with query parameters or a multipart
     * POST. The category map passed in is used to label channels. onPostExecute either starts one
     * GET retry or ends the flow.
     */
    private class fetchLiveTVChannelsTask extends AsyncTask<String, String, Void> {
        /**
         * Byte count of the latest read into the buffer. The value -1 marks the end of the stream
         * and stops the copy loop.
         */
        private long count;
        /**
         * 0 means failure and 1 means success. It becomes 1 only after parseJson returns, so any
         * exception before that leaves 0.
         */
        int result = 0;
        /**
         * Message shown in a toast by onPostExecute when result is 0.
         */
        String error_msg = "";
        HashMap<String, String> category_map;
        /**
         * True only for the retry task created in onPostExecute, which stops that task from
         * retrying again.
         */
        boolean isGet = false;

        public fetchLiveTVChannelsTask(HashMap<String, String> category_map, boolean isGet) {
            this.category_map = category_map;
            this.isGet = isGet;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Indeterminate until the first progress update with a known length arrives.
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setIndeterminate(true);
        }

        @Override
        protected Void doInBackground(String... strings) {
            // A task cancelled before it started skips all work and ends with result 0 and an
            // empty message.
            if (!isCancelled()) {
                // Rejects a null URL or one without "http" anywhere in it, before any network
                // call.
                if (strings[0] == null || !strings[0].contains("http")) {
                    result = 0;
                    error_msg = mContext.getString(R.string.str_error_invalid_url);
                } else {
                    if (isGet) {
                        // A LinkedHashMap keeps the put order, so the query string lists username,
                        // password and action in that order.
                        HashMap<String, String> fparams = new LinkedHashMap<>();
                        fparams.put("username", getlivetvUsername(is247catselected, connectionInfoModel));
                        fparams.put("password", getlivetvPassword(is247catselected, connectionInfoModel));
                        fparams.put("action", "get_live_streams");
                        Request request = new Request.Builder().url(getMethodsargs(strings[0], fparams)).get().build();
                        List<ConnectionSpec> specs = new ArrayList<>();
                        // Custom TLS profile for the GET retry. It allows TLS 1.2, 1.1 and 1.0
                        // with a fixed set of ECDHE and DHE suites. It is listed before the
                        // library's MODERN_TLS profile.
                        specs.add(new ConnectionSpec
                                .Builder(ConnectionSpec.MODERN_TLS)
                                .supportsTlsExtensions(true)
                                .tlsVersions(TlsVersion.TLS_1_2, TlsVersion.TLS_1_1, TlsVersion.TLS_1_0)
                                .cipherSuites(
                                        CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256,
                                        CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256,
                                        CipherSuite.TLS_DHE_RSA_WITH_AES_128_GCM_SHA256,
                                        CipherSuite.TLS_ECDHE_ECDSA_WITH_CHACHA20_POLY1305_SHA256,
                                        CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_CBC_SHA,
                                        CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_256_CBC_SHA)
                                .build());
                        // CLEARTEXT must be in OkHttp's connection spec list for plain http URLs
                        // to be allowed on this client.
                        specs.addAll(Arrays.asList(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT));

                        // The verifier passes every check to the platform's default
                        // HttpsURLConnection verifier. Timeouts are a 5-second connect, a 3-minute
                        // read and a 5-minute write.
                        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                                .hostnameVerifier(new HostnameVerifier() {
                                    @Override
                                    public boolean verify(String s, SSLSession sslSession) {
                                        return HttpsURLConnection.getDefaultHostnameVerifier().verify(s, sslSession);
                                    }
                                })
                                .connectionSpecs(specs)
                                .connectTimeout(5, TimeUnit.SECONDS)
                                .readTimeout(3, TimeUnit.MINUTES)
                                .writeTimeout(5, TimeUnit.MINUTES);
                        OkHttpClient finalClient = builder.build();
                        // try-with-resources closes the response, and with it the body stream, on
                        // every path, including when parseJson throws.
                        try (Response response = finalClient.newCall(request).execute()) {
                            // A null networkResponse means the reply did not come from the
                            // network. Only 200 and 401 are accepted after that, so a 401 body
                            // still reaches parseJson, where an auth failure can raise the GET
                            // flag.
                            if (response.networkResponse() == null) {
                                result = 0;
                                error_msg = mContext.getString(R.string.str_error_internal_server_error);
                            } else if (response.networkResponse().code() != 200 &&
                                    response.networkResponse().code() != 401) {
                                result = 0;
                                error_msg = mContext.getString(com.tornero.app.R.string.str_error_no_internet_connection);
                            } else if (response.body() == null) {
                                result = 0;
                                error_msg = mContext.getString(com.tornero.app.R.string.str_error_no_internet_connection);
                            } else {
                                InputStream is = null;
                                is = response.body().byteStream();
                                // contentLength is -1 when the server sends no length, which makes
                                // progress updates empty.
                                long lenghtOfFile = response.body().contentLength();
                                long total = 0;
                                byte data[] = new byte[BUFFER_SIZE];
                                ByteArrayOutputStream stringBuilder = new ByteArrayOutputStream();
                                // Copies the body byte by byte into memory. After each chunk it
                                // publishes a percentage or, when the length is unknown, an empty
                                // string.
                                while ((count = is.read(data)) != -1) {
                                    total += count;
                                    for (int i = 0; i < count; i++) {
                                        stringBuilder.write(data[i]);
                                    }
                                    if (lenghtOfFile != -1) {
                                        // Integer percentage of bytes read so far. With a
                                        // 40,000-byte body, after 8,192 bytes it is 819,200 /
                                        // 40,000 = 20.
                                        publishProgress("" + (int) ((total * 100) / lenghtOfFile));
                                    } else {
                                        publishProgress("");
                                    }
                                }
                                // The whole body is decoded as UTF-8 only after it has been fully
                                // read.
                                String jsonData = stringBuilder.toString("UTF-8");
                                // On this GET path an empty body is reported as a server error
                                // without calling the parser.
                                if (!jsonData.isEmpty()) {
                                    // parseJson throws when parsing fails with a status other than
                                    // 401. The throw skips result = 1, and the catch below records
                                    // the error.
                                    parseJson(jsonData, response.networkResponse().code());
                                    is.close();
                                    result = 1;
                                } else {
                                    result = 0;
                                    error_msg = mContext.getString(R.string.str_error_internal_server_error);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // result keeps its starting value of 0 here, so onPostExecute shows
                            // this message.
                            error_msg = mContext.getString(R.string.str_error_internal_server_error);
                        }
                    } else {
                        // The first attempt posts credentials as a multipart form, the same way
                        // the category request does.
                        RequestBody formBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                                .addFormDataPart("username", getlivetvUsername(is247catselected, connectionInfoModel))
                                .addFormDataPart("password", getlivetvPassword(is247catselected, connectionInfoModel))
                                .addFormDataPart("action", "get_live_streams")
                                .build();
                        Request.Builder post = new Request.Builder()
                                .url(strings[0])
                                .post(formBody);
                        Request request = post.build();
                        // All three timeouts are 180 seconds and the default connection specs
                        // apply. This differs from the GET client above.
                        OkHttpClient finalClient = new OkHttpClient.Builder().
                                connectTimeout(180, TimeUnit.SECONDS)
                                .readTimeout(180, TimeUnit.SECONDS)
                                .writeTimeout(180, TimeUnit.SECONDS)
                                .build();
                        try (Response response = finalClient.newCall(request).execute()) {
                            if (response.networkResponse() == null) {
                                result = 0;
                                error_msg = mContext.getString(R.string.str_error_internal_server_error);
                            } else {
                                // Logs the status code before the 200/401 check.
                                UtilMethods.LogMethod(TAG + "fetch1231_status", String.valueOf(response.networkResponse().code()));
                                // Any status other than 200 or 401 is treated as a connection
                                // problem.
                                if (response.networkResponse().code() != 200 &&
                                        response.networkResponse().code() != 401) {
                                    result = 0;
                                    error_msg = mContext.getString(com.tornero.app.R.string.str_error_no_internet_connection);
                                } else if (response.body() == null) {
                                    result = 0;
                                    error_msg = mContext.getString(R.string.str_error_internal_server_error);
                                } else {
                                    InputStream is = null;
                                    is = response.body().byteStream();
                                    long lenghtOfFile = response.body().contentLength();
                                    UtilMethods.LogMethod(TAG + "fetch1231_lengthoffile", String.valueOf(lenghtOfFile));
                                    long total = 0;
                                    // A 1 KB buffer, so this path publishes progress more often
                                    // than the GET path.
                                    byte data[] = new byte[1024];
                                    ByteArrayOutputStream stringBuilder = new ByteArrayOutputStream();
                                    while ((count = is.read(data)) != -1) {
                                        total += count;
                                        for (int i = 0; i < count; i++) {
                                            stringBuilder.write(data[i]);
                                        }
                                        if (lenghtOfFile != -1) {
                                            publishProgress("" + (int) ((total * 100) / lenghtOfFile));
                                        } else {
                                            publishProgress("");
                                        }
                                    }
                                    // Logs the entire response text before parsing, which can be
                                    // very large for big channel lists.
                                    UtilMethods.LogMethod(TAG + "fetch1231_stringBuilder", stringBuilder.toString());
                                    // Unlike the GET path, an empty body is still handed to the
                                    // parser.
                                    parseJson(stringBuilder.toString("UTF-8"), response.networkResponse().code());
                                    is.close();
                                    result = 1;
                                }
                            }
                        } catch (Exception e) {
                            // Setting result to 0 here makes sure a thrown parse failure is
                            // reported, even though result would otherwise still be 0.
                            result = 0;
                            e.printStackTrace();
                            UtilMethods.LogMethod(TAG + "fetch1231_eeeee", String.valueOf(e));
                            error_msg = mContext.getString(R.string.str_error_internal_server_error);
                        }
                    }
                }
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
            if (!values[0].equalsIgnoreCase("")) {
                progressBar.setIndeterminate(true);
                if (progressBar != null) {
                    progressBar.setProgress(Integer.parseInt(values[0]));
                }
            } else {
                progressBar.setIndeterminate(true);
            }
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Retries only when the parse raised the auth flag and this task was not itself the
            // retry. Clearing the flag first stops the retry from scheduling another. The retry
            // uses the activity's current hashMap and the base URL in authurlforgetmethod.
            if (IS_TRIED_WITH_GET_METHOD && !isGet) {
                IS_TRIED_WITH_GET_METHOD = false;
                //its try with get method
                new fetchLiveTVChannelsTask(hashMap, true).execute(authurlforgetmethod);
            } else {
                // The EPG service starts whenever the 24/7 mode is off, whether or not the channel
                // download succeeded.
                if (!is247catselected) {
                    startEpgService();
                }
                // On failure the toast shows error_msg, which is empty if the task was cancelled
                // before doing any work.
                if (result == 0) {
                    Toast.makeText(mContext, error_msg, Toast.LENGTH_LONG).show();
                    goNext(false);
                } else {
                    // The channel refresh date is stamped only after a successful download and
                    // parse.
                    updateDatefortoday_channel();
                    goNext(true);
                }
            }
        }

        @Override
        protected void onCancelled(Void aVoid) {
        }

        /**
         * parseLivetv reports failure only through liveParseFailed. Throwing converts that into
         * the exception path of doInBackground, so result stays 0. A 401 response is exempt, so
         * its outcome depends on the auth flag checked in onPostExecute.
         */
        public void parseJson(String s, int code) {
            parseLivetv(s, mContext, connectionInfoModel, "", TAG, category_map);
            if (liveParseFailed && code != 401) {
                throw new IllegalStateException("Live channel list could not be parsed");
            }
        }
    }

    /**
     * Hands the connection and this activity to EpgDownloaderparser.startEpgService.
     */
    private void startEpgService() {
        EpgDownloaderparser.startEpgService(connectionInfoModel, mContext);
    }


    /**
     * Ends the fetch flow. isSuccess only matters for launches from the main screen. Every other
     * combination goes to the dashboard.
     */
    private void goNext(boolean isSuccess) {
        if (fromMain && isSuccess) {
            // Launched from settings: the screen just closes, with a toast when this was a
            // refresh.
            if (isfromsetting) {
                if (isrefresh) {
                    Toast.makeText(mContext, mContext.getResources().getString(R.string.str_refreshed_successfully), Toast.LENGTH_SHORT).show();
                }
                finish();
            } else {
                // Any media type other than radio_streams, including movie and series, opens
                // LiveTVActivity. The media type is passed as both reqfor and media_type, with an
                // empty title.
                startact(mContext, "radio_streams".equals(media_type) ? RadioChannelActivity.class : LiveTVActivity.class,
                        new Intent().putExtra("reqfor", media_type).putExtra("media_type", media_type).putExtra("connectionInfoModel", connectionInfoModel).putExtra("titlename", ""));

                if (isrefresh) {
                    Toast.makeText(mContext, mContext.getResources().getString(R.string.str_refreshed_successfully), Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            // Failures, and every launch not from the main screen, open the dashboard with the
            // connection.
            Intent intent = new Intent(mContext, DasboardActivity.class);
            intent.putExtra("connectionInfoModel", connectionInfoModel);
            startActivity(intent);
        }
        // Runs on every path, so this screen never stays in the back stack after a fetch ends.
        finish();
    }

    /**
     * Files a live channel, movie or series under the fixed "Uncategorised" id and name. Its index
     * of 10000 is higher than any position taken from a category array with fewer than 10,000
     * entries. Any other BaseModel subtype is left unchanged.
     */
    public static void addUncategoriedData(BaseModel baseModel) {
        if (baseModel instanceof LiveChannelModel) {
            LiveChannelModel baseModel1 = (LiveChannelModel) baseModel;
            baseModel1.setCategory_id("Uncategorised");
            baseModel1.setCategory_name("Uncategorised");
            baseModel1.setDefault_category_index(10000);
        } else if (baseModel instanceof VodModel) {
            VodModel baseModel1 = (VodModel) baseModel;
            baseModel1.setCategory_id("Uncategorised");
            baseModel1.setCategory_name("Uncategorised");
            baseModel1.setDefault_category_index(10000);
        } else if (baseModel instanceof SeriesModel) {
            SeriesModel baseModel1 = (SeriesModel) baseModel;
            baseModel1.setCategory_id("Uncategorised");
            baseModel1.setCategory_name("Uncategorised");
            baseModel1.setDefault_category_index(10000);
        }
    }


    /**
     * Collects the names of favourites stored for this connection. The parse helpers use the names
     * to re-mark favourites after a refresh. Live favourites are stored as
     * LiveChannelWithEpgModel, so their name and connection id come from the wrapped channel
     * model. Entries of other types are skipped.
     */
    public static ArrayList<String> getPreviouslyFavouriteList(Context mContext, ConnectionInfoModel connectionInfoModel) {
        ArrayList<String> favlist = new ArrayList<>();
        List<BaseModel> favouriteList = DatabaseRoom.with(mContext).getAllFavourites(connectionInfoModel.getUid());
        UtilMethods.LogMethod("previouslyFavourite123_connectionInfoModel", String.valueOf(connectionInfoModel));
        UtilMethods.LogMethod("previouslyFavourite123_favouriteList", String.valueOf(favouriteList.size()));
        if (favouriteList != null) {
            for (int i = 0; i < favouriteList.size(); i++) {
                BaseModel baseModel = favouriteList.get(i);
                UtilMethods.LogMethod("previouslyFavourite123_baseModel", String.valueOf(baseModel));
                if (baseModel instanceof LiveChannelWithEpgModel) {
                    LiveChannelWithEpgModel baseModel1 = (LiveChannelWithEpgModel) baseModel;
                    // Keeps only entries whose connection id equals the connection's uid. The
                    // result may contain the same name more than once.
                    if (baseModel1.getLiveTVModel().getConnection_id() == connectionInfoModel.getUid()) {
                        favlist.add(baseModel1.getLiveTVModel().getName());
                    }
                } else if (baseModel instanceof VodModel) {
                    VodModel baseModel1 = (VodModel) baseModel;
                    if (baseModel1.getConnection_id() == connectionInfoModel.getUid()) {
                        favlist.add(baseModel1.getName());
                    }
                } else if (baseModel instanceof SeriesModel) {
                    SeriesModel baseModel1 = (SeriesModel) baseModel;
                    if (baseModel1.getConnection_id() == connectionInfoModel.getUid()) {
                        favlist.add(baseModel1.getName());
                    }
                }
            }
        }
        return favlist;
    }

    /**
     * Returns the category names of parent-locked entries for this connection. reqfor is passed
     * through to the database query, and the parse helpers always pass an empty string.
     */
    public static ArrayList<String> getPreviouslyParentLockList(String reqfor, Context mContext, ConnectionInfoModel connectionInfoModel) {
        ArrayList<String> favlist = new ArrayList<>();
        List<BaseModel> favouriteList = DatabaseRoom.with(mContext).getAllParentlocked(connectionInfoModel.getUid(), reqfor);
        UtilMethods.LogMethod("previouslyFavourite123_connectionInfoModel", String.valueOf(connectionInfoModel));
        UtilMethods.LogMethod("previouslyFavourite123_favouriteList", String.valueOf(favouriteList.size()));
        if (!favouriteList.isEmpty()) {
            for (int i = 0; i < favouriteList.size(); i++) {
                BaseModel baseModel = favouriteList.get(i);
                UtilMethods.LogMethod("previouslyFavourite123_baseModel", String.valueOf(baseModel));
                if (baseModel instanceof LiveChannelModel) {
                    LiveChannelModel baseModel1 = (LiveChannelModel) baseModel;
                    if (baseModel1.getConnection_id() == connectionInfoModel.getUid()) {
                        // Category names, not item names, are collected here. The parse helpers
                        // test them against each model's category name.
                        favlist.add(baseModel1.getCategory_name());
                    }
                } else if (baseModel instanceof VodModel) {
                    VodModel baseModel1 = (VodModel) baseModel;
                    if (baseModel1.getConnection_id() == connectionInfoModel.getUid()) {
                        favlist.add(baseModel1.getCategory_name());
                    }
                } else if (baseModel instanceof SeriesModel) {
                    SeriesModel baseModel1 = (SeriesModel) baseModel;
                    if (baseModel1.getConnection_id() == connectionInfoModel.getUid()) {
                        favlist.add(baseModel1.getCategory_name());
                    }
                }
            }
        }
        return favlist;
    }

    /**
     * Returns the category names of archived entries for this connection, collected the same way
     * as the parent-lock list.
     */
    public static ArrayList<String> getPreviouslyArchiveList(String reqfor, Context mContext, ConnectionInfoModel connectionInfoModel) {
        ArrayList<String> favlist = new ArrayList<>();
        List<BaseModel> favouriteList = DatabaseRoom.with(mContext).getAllArchived(connectionInfoModel.getUid(), reqfor);
        UtilMethods.LogMethod("previouslyFavourite123_connectionInfoModel", String.valueOf(connectionInfoModel));
        UtilMethods.LogMethod("previouslyFavourite123_favouriteList", String.valueOf(favouriteList.size()));
        if (favouriteList != null) {
            for (int i = 0; i < favouriteList.size(); i++) {
                BaseModel baseModel = favouriteList.get(i);
                UtilMethods.LogMethod("previouslyFavourite123_baseModel", String.valueOf(baseModel));
                if (baseModel instanceof LiveChannelModel) {
                    LiveChannelModel baseModel1 = (LiveChannelModel) baseModel;
                    if (baseModel1.getConnection_id() == connectionInfoModel.getUid()) {
                        favlist.add(baseModel1.getCategory_name());
                    }
                } else if (baseModel instanceof VodModel) {
                    VodModel baseModel1 = (VodModel) baseModel;
                    if (baseModel1.getConnection_id() == connectionInfoModel.getUid()) {
                        favlist.add(baseModel1.getCategory_name());
                    }
                } else if (baseModel instanceof SeriesModel) {
                    SeriesModel baseModel1 = (SeriesModel) baseModel;
                    if (baseModel1.getConnection_id() == connectionInfoModel.getUid()) {
                        favlist.add(baseModel1.getCategory_name());
                    }
                }
            }
        }
        return favlist;
    }

    /**
     * Returns the names of individual archived channels, not category names. parseLivetv matches
     * them against each channel's name.
     */
    public static ArrayList<String> getPreviouslychannelArchiveList(String reqfor, Context mContext, ConnectionInfoModel connectionInfoModel) {
        ArrayList<String> favlist = new ArrayList<>();
        List<BaseModel> favouriteList = DatabaseRoom.with(mContext).getAllChannelArchived(connectionInfoModel.getUid(), reqfor);
        UtilMethods.LogMethod("previouslyFavourite123_connectionInfoModel", String.valueOf(connectionInfoModel));
        UtilMethods.LogMethod("previouslyFavourite123_favouriteList", String.valueOf(favouriteList.size()));
        if (favouriteList != null) {
            for (int i = 0; i < favouriteList.size(); i++) {
                BaseModel baseModel = favouriteList.get(i);
                UtilMethods.LogMethod("previouslyFavourite123_baseModel", String.valueOf(baseModel));
                if (baseModel instanceof LiveChannelModel) {
                    LiveChannelModel baseModel1 = (LiveChannelModel) baseModel;
                    if (baseModel1.getConnection_id() == connectionInfoModel.getUid()) {
                        favlist.add(baseModel1.getName());
                    }
                } else if (baseModel instanceof VodModel) {
                    VodModel baseModel1 = (VodModel) baseModel;
                    if (baseModel1.getConnection_id() == connectionInfoModel.getUid()) {
                        favlist.add(baseModel1.getName());
                    }
                } else if (baseModel instanceof SeriesModel) {
                    SeriesModel baseModel1 = (SeriesModel) baseModel;
                    if (baseModel1.getConnection_id() == connectionInfoModel.getUid()) {
                        favlist.add(baseModel1.getName());
                    }
                }
            }
        }
        return favlist;
    }

    /**
     * Replaces this connection's stored live channels with the list in s. Category ids are
     * labelled from category_map, and favourite, archive, channel-archive and parental marks are
     * reapplied by name before the rows are written in batches. jError is not read. Success is
     * reported only through liveParseFailed, and auth failures only through
     * IS_TRIED_WITH_GET_METHOD.
     */
    public static void parseLivetv(String s, Context mContext, ConnectionInfoModel connectionInfoModel, String jError, String TAG, HashMap<String, String> category_map) {
        // Set before any work, so an exception at any step leaves the failure visible to the
        // caller.
        liveParseFailed = true;
        try {
            // Cleared at the start so that only an auth error in this parse can request a GET
            // retry.
            IS_TRIED_WITH_GET_METHOD = false;
            // The mark lists are gathered before the delete below, so they can be reapplied by
            // name to the freshly parsed rows.
            ArrayList<String> previouslyFavourite = getPreviouslyFavouriteList(mContext, connectionInfoModel);
            ArrayList<String> previouslyParentLock = getPreviouslyParentLockList("", mContext, connectionInfoModel);
            ArrayList<String> previouslyarchived = getPreviouslyArchiveList("", mContext, connectionInfoModel);
            ArrayList<String> previouslychannelarchived = getPreviouslychannelArchiveList("", mContext, connectionInfoModel);
            // Removes this connection's channels before the new list is parsed. The rows are then
            // rewritten in batches as the loop runs.
            DatabaseRoom.with(mContext).deleteAllChannelsByConnectionId(connectionInfoModel.getUid());
            // The text is converted back to bytes with the platform charset and mapped by Jackson
            // into an array of loosely typed dummy models, whose fields may be numbers or strings.
            byte[] ptext = s.getBytes();
            ObjectMapper mapper = new ObjectMapper();
            ArrayList<LiveChannelModelDummy> autoDummymodels = new ArrayList<>(Arrays.asList(mapper.readValue(ptext, LiveChannelModelDummy[].class)));
            List<LiveChannelModelDummy> liveChannelModelDummies = autoDummymodels;
            Log.e(TAG, "parseLivetv: liveChannelModelDummies :" + liveChannelModelDummies.size());
            for (LiveChannelModelDummy dummymodel : liveChannelModelDummies) {
                LiveChannelModel model = new LiveChannelModel();
                //if Log required to fetch all channel detail
                Log.e(TAG, "parseLivetv: ------>" + dummymodel.toString());
                model.setConnection_id(connectionInfoModel.getUid());
                // num must be numeric. A null or string value throws, and the catch below handles
                // it as a failed parse.
                model.setNum(((Number) dummymodel.getNum()).longValue());
                model.setName(getString(dummymodel.getName()));
                if (getString(dummymodel.getStream_type()) != null) {
                    // The server's created_live stream type is stored as live. Any other type is
                    // kept as its text.
                    model.setStream_type(getString(dummymodel.getStream_type()).equals("created_live") ? "live" : getString(dummymodel.getStream_type()));
                }
                model.setStream_id(getString(dummymodel.getStream_id()));
                model.setStream_icon(getString(dummymodel.getStream_icon()));
                model.setEpg_channel_id(getString(dummymodel.getEpg_channel_id()));
                model.setAdded(getString(dummymodel.getAdded()));

                // A channel with no category_id gets no category fields at all, not even the
                // Uncategorised fallback.
                if (dummymodel.getCategory_id() != null) {
                    String category_name;
                    Object catIdObj = dummymodel.getCategory_id();
                    String catId = String.valueOf(catIdObj);

                    // A textual id is looked up as it is. When category_map is null, the id is
                    // kept but no name or index is set.
                    if (catIdObj instanceof String) {
                        model.setCategory_id(getString(dummymodel.getCategory_id()));
                        if (category_map != null) {
                            category_name = category_map.get(model.getCategory_id());
                            // Splits the packed value at the last underscore. For example,
                            // "News_Local_12" gives the name "News_Local" and the index 12. A
                            // missing entry, or one with no underscore, falls back to
                            // Uncategorised.
                            if (category_name != null && category_name.contains("_")) {
                                String categoryName = category_name.substring(0, category_name.lastIndexOf("_"));
                                UtilMethods.LogMethod("category123_category_name", categoryName);
                                String default_index = category_name.substring(category_name.lastIndexOf("_") + 1);
                                int index = Integer.parseInt(default_index);
                                UtilMethods.LogMethod("category123_default_category_index", String.valueOf(index));
                                model.setCategory_name(categoryName);
                                model.setDefault_category_index(index);
                            } else {
                                addUncategoriedData(model);
                            }
                        }
                    } else {
                        if (!catId.equals("")) {
                            model.setCategory_id(catId);
                            if (category_map != null) {
                                category_name = category_map.get(model.getCategory_id());
                                if (category_name != null && category_name.contains("_")) {
                                    String categoryName = category_name.substring(0, category_name.lastIndexOf("_"));
                                    UtilMethods.LogMethod("category123_category_name", categoryName);
                                    String default_index = category_name.substring(category_name.lastIndexOf("_") + 1);
                                    int index = Integer.parseInt(default_index);
                                    UtilMethods.LogMethod("category123_default_category_index", String.valueOf(index));
                                    model.setCategory_name(categoryName);
                                    model.setDefault_category_index(index);
                                } else {
                                    addUncategoriedData(model);
                                }
                            }
                        } else {
                            addUncategoriedData(model);
                        }

                    }

                }

                // Optional fields are copied only when present, so absent ones keep the model's
                // defaults.
                if (dummymodel.getCustom_sid() != null) {
                    model.setCustom_sid(getString(dummymodel.getCustom_sid()));
                }

                if (dummymodel.getTv_archive() != null) {
                    model.setTv_archive(getString(dummymodel.getTv_archive()));
                }
                if (dummymodel.getDirect_source() != null) {
                    model.setDirect_source(getString(dummymodel.getDirect_source()));
                }
                if (dummymodel.getTv_archive_duration() != null) {
                    model.setTv_archive_duration(getString(dummymodel.getTv_archive_duration()));
                }
                UtilMethods.LogMethod("previouslyFavourite123_getName", String.valueOf(model.getName()));
                // Favourites are matched by channel name, so renamed channels lose their mark and
                // channels sharing a name all gain it.
                if (previouslyFavourite.size() > 0) {
                    if (previouslyFavourite.contains(model.getName())) {
                        UtilMethods.LogMethod("previouslyFavourite123_getName", "iffff");
                        model.setFavourite(true);
                    } else {
                        model.setFavourite(false);
                    }
                } else {
                    model.setFavourite(false);
                }
                // The archive flag compares against the channel's category name, while the
                // channel-archive flag below uses the channel name.
                if (previouslyarchived.size() > 0) {
                    if (previouslyarchived.contains(model.getCategory_name())) {
                        UtilMethods.LogMethod("previouslyFavourite123_getName", "iffff");
                        model.setArchive(true);
                    } else {
                        model.setArchive(false);
                    }
                } else {
                    model.setArchive(false);
                }
                if (previouslychannelarchived.size() > 0) {
                    if (previouslychannelarchived.contains(model.getName())) {
                        UtilMethods.LogMethod("previouslyFavourite123_getName", "iffff");
                        model.setChannelarchive(true);
                    } else {
                        model.setChannelarchive(false);
                    }
                } else {
                    model.setChannelarchive(false);
                }
                // Parental control is applied per category: every channel whose category name is
                // in the locked list is marked.
                if (previouslyParentLock.size() > 0) {
                    if (previouslyParentLock.contains(model.getCategory_name())) {
                        UtilMethods.LogMethod("previouslyFavourite123_getName", "iffff");
                        model.setParental_control(true);
                    } else {
                        model.setParental_control(false);
                    }
                } else {
                    model.setParental_control(false);
                }
                liveChannelModelArrayList.add(model);
                // Writes and clears the shared buffer every DB_THRESOLD channels to keep memory
                // bounded on large lists.
                if (liveChannelModelArrayList.size() == DB_THRESOLD) {
                    DatabaseRoom.with(mContext).updateLiveTVChanel(liveChannelModelArrayList);
                    liveChannelModelArrayList.clear();
                }
            }
            // Flushes the final partial batch. With exactly 10,000 channels the buffer is already
            // empty here and nothing more is written.
            if (liveChannelModelArrayList != null && !liveChannelModelArrayList.isEmpty()) {
                DatabaseRoom.with(mContext).updateLiveTVChanel(liveChannelModelArrayList);
                liveChannelModelArrayList.clear();
            }
            // The update time is written only after every batch has been stored. The failure flag
            // is cleared after it.
            DatabaseRoom.with(mContext).updateLastUpdateTime(System.currentTimeMillis(), connectionInfoModel.getUid());
            liveParseFailed = false;
            previouslyarchived.clear();
            previouslychannelarchived.clear();
            previouslyFavourite.clear();
            previouslyParentLock.clear();
        } catch (Exception e) {
            e.printStackTrace();
            if (CustomLoginFragment.isAuthCatch(e)) {
                IS_TRIED_WITH_GET_METHOD = true;
            }
        }
    }

    /**
     * Replaces the stored series with the list in s, using the same category labelling, mark
     * reapplication and batching as parseLivetv, plus series details. Here favourites and archive
     * marks are matched by series name and parental locks by category name. Assigning jError has
     * no effect outside this method, so seriesParseFailed is the only result.
     */
    public static void parseSeries(String s, Context mContext, ConnectionInfoModel connectionInfoModel, String jError, String TAG, HashMap<String, String> category_map) {
        // Set to true first and cleared only after the update time is written.
        seriesParseFailed = true;
        try {
            ArrayList<String> previouslyFavourite = getPreviouslyFavouriteList(mContext, connectionInfoModel);
            ArrayList<String> previouslyParentLock = getPreviouslyParentLockList("", mContext, connectionInfoModel);
            ArrayList<String> previouslyarchived = getPreviouslyArchiveList("", mContext, connectionInfoModel);
            // Clears series rows with no connection id argument, unlike the live parser, which
            // deletes only this connection's channels.
            DatabaseRoom.with(mContext).deleteAllseries();
            UtilMethods.LogMethod("previouslyFavourite123_", String.valueOf(Arrays.asList(previouslyFavourite)));
            byte[] ptext = s.getBytes();
            ObjectMapper mapper = new ObjectMapper();
            // Jackson maps the whole response into loosely typed dummy models before any row is
            // built.
            List<SeriesModelDummy> liveChannelModelDummies = Arrays.asList(mapper.readValue(ptext, SeriesModelDummy[].class));
            for (SeriesModelDummy dummymodel : liveChannelModelDummies) {
                String category_name;
                String default_index;
                SeriesModel model = new SeriesModel();
                model.setConnection_id(connectionInfoModel.getUid());
                model.setNum(((Number) dummymodel.getNum()).longValue());
                // Name and textual category ids are cast straight to String. Other fields go
                // through getString or getint, which accept numbers as well.
                model.setName((String) dummymodel.getName());
                if (dummymodel.getCategory_id() != null) {
                    Object catIdObj = dummymodel.getCategory_id();
                    String catId = String.valueOf(catIdObj);

                    if (catIdObj instanceof String) {
                        model.setCategory_id((String) dummymodel.getCategory_id());

                        if (category_map != null) {
                            category_name = category_map.get(model.getCategory_id());
                            UtilMethods.LogMethod("category123_id", catIdObj + "--" + model.getName() + "--" + category_name);
                            // TextUtils.isEmpty also rejects an empty mapped name, which would
                            // otherwise pass a plain null check.
                            if (!TextUtils.isEmpty(category_name) && category_name.contains("_")) {
                                String categoryName = category_name.substring(0, category_name.lastIndexOf("_"));
                                UtilMethods.LogMethod("category123_category_name", categoryName);
                                default_index = category_name.substring(category_name.lastIndexOf("_") + 1);
                                int index = Integer.parseInt(default_index);
                                UtilMethods.LogMethod("category123_default_category_index", String.valueOf(index));
                                model.setCategory_name(categoryName);
                                model.setDefault_category_index(index);
                            } else {
                                addUncategoriedData(model);
                            }
                        }
                    } else {
                        if (!catId.equals("")) {
                            model.setCategory_id(catId);
                            if (category_map != null) {
                                category_name = category_map.get(model.getCategory_id());
                                UtilMethods.LogMethod("category123_id", catIdObj + "--" + model.getName() + "--" + category_name);
                                if (!TextUtils.isEmpty(category_name) && category_name.contains("_")) {
                                    String categoryName = category_name.substring(0, category_name.lastIndexOf("_"));
                                    UtilMethods.LogMethod("category123_category_name", categoryName);
                                    default_index = category_name.substring(category_name.lastIndexOf("_") + 1);
                                    int index = Integer.parseInt(default_index);
                                    UtilMethods.LogMethod("category123_default_category_index", String.valueOf(index));
                                    model.setCategory_name(categoryName);
                                    model.setDefault_category_index(index);
                                } else {
                                    addUncategoriedData(model);
                                }
                            }
                        } else {
                            addUncategoriedData(model);
                        }

                    }

                }
                model.setSeries_id(getString(dummymodel.getSeries_id()));
                model.setStream_icon(getString(dummymodel.getCover()));
                model.setPlot(getString(dummymodel.getPlot()));
                model.setCast(getString(dummymodel.getCast()));
                model.setDirector(getString(dummymodel.getDirector()));
                model.setGenre(getString(dummymodel.getGenre()));
                // Ratings are rounded to whole numbers by getint. A text rating of "7.6" is stored
                // as 8, and an empty one as 0.
                model.setRating(getint(dummymodel.getRating()));
                model.setRating_5based(getint(dummymodel.getRating_5based()));
                model.setReleaseDate(getString(dummymodel.getReleaseDate()));
                // An empty last_modified is stored as empty. Any other value is converted by
                // UtilMethods.convertmilisectodattime.
                model.setLast_modified(getString(dummymodel.getLast_modified()).equals("") ? "" : UtilMethods.convertmilisectodattime(getString(dummymodel.getLast_modified())));
                model.setYoutube_trailer(getString(dummymodel.getYoutube_trailer()));
                model.setEpisode_run_time(getString(dummymodel.getEpisode_run_time()));
                // A backdrop is taken only when the value is an org.json JSONArray with at least
                // one item, and then only its first entry is used. JSONArray.get can throw
                // JSONException, which the first catch below handles.
                if (dummymodel.getBackdrop_path() instanceof JSONArray) {
                    JSONArray crewObj = (JSONArray) dummymodel.getBackdrop_path();
                    if (crewObj.length() > 0) {
                        model.setBackdrop_path(String.valueOf(crewObj.get(0)));
                    }
                }

                UtilMethods.LogMethod("previouslyFavourite123_getName", String.valueOf(model.getName()));
                // A series is a favourite only when its exact name is in the saved favourites list
                // for this connection.
                if (previouslyFavourite != null) {
                    if (previouslyFavourite.size() > 0) {
                        if (previouslyFavourite.contains(model.getName())) {
                            UtilMethods.LogMethod("previouslyFavourite123_getName", "iffff");
                            model.setFavourite(true);
                        } else {
                            model.setFavourite(false);
                        }
                    } else {
                        model.setFavourite(false);
                    }
                } else {
                    model.setFavourite(false);
                }

                if (previouslyParentLock != null) {
                    if (!previouslyParentLock.isEmpty()) {
                        if (previouslyParentLock.contains(model.getCategory_name())) {
                            model.setParental_control(true);
                        } else {
                            model.setParental_control(false);
                        }
                    } else {
                        model.setParental_control(false);
                    }
                } else {
                    model.setParental_control(false);
                }
                // The archive flag is matched against the series name in the list returned by
                // getPreviouslyArchiveList.
                if (previouslyarchived != null) {
                    if (!previouslyarchived.isEmpty()) {
                        if (previouslyarchived.contains(model.getName())) {
                            model.setArchive(true);
                        } else {
                            model.setArchive(false);
                        }
                    } else {
                        model.setArchive(false);
                    }
                } else {
                    model.setArchive(false);
                }
                // The same batch rule as the live parser, using the static series buffer and
                // updateSeriesList.
                seriesModelArrayList.add(model);
                if (seriesModelArrayList.size() == DB_THRESOLD) {
                    DatabaseRoom.with(mContext).updateSeriesList(seriesModelArrayList);
                    seriesModelArrayList.clear();
                }
            }
            if (seriesModelArrayList != null && !seriesModelArrayList.isEmpty()) {
                DatabaseRoom.with(mContext).updateSeriesList(seriesModelArrayList);
                seriesModelArrayList.clear();
            }
            // Records the series update time for this connection only when every batch was
            // written.
            DatabaseRoom.with(mContext).updateLastSeriesUpdateTime(System.currentTimeMillis(), connectionInfoModel.getUid());
            seriesParseFailed = false;
        } catch (JSONException e) {
            e.printStackTrace();
            jError = mContext.getString(R.string.unknown);
        } catch (JsonParseException e) {
            e.printStackTrace();
        } catch (JsonMappingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the stored movies with the list in s, using the same category labelling, mark
     * matching and batching as parseSeries. It adds stream id, container and source fields.
     * Because it catches Exception and OutOfMemoryError, any failure, including a very large
     * response, ends in moviesParseFailed staying true instead of propagating.
     */
    public static void parseMovies(String s, Context mContext, ConnectionInfoModel connectionInfoModel, String jError, String TAG, HashMap<String, String> category_map) {
        moviesParseFailed = true;
        try {
            ArrayList<String> previouslyFavourite = getPreviouslyFavouriteList(mContext, connectionInfoModel);
            ArrayList<String> previouslyParentLock = getPreviouslyParentLockList("", mContext, connectionInfoModel);
            ArrayList<String> previouslyarchived = getPreviouslyArchiveList("", mContext, connectionInfoModel);
            // All stored movies are cleared before the new list is parsed and written.
            DatabaseRoom.with(mContext).deleteAllMovies();
            byte[] ptext = s.getBytes();
            ObjectMapper mapper = new ObjectMapper();
            List<VodModelDummy> liveChannelModelDummies = Arrays.asList(mapper.readValue(ptext, VodModelDummy[].class));
            for (VodModelDummy dummymodel : liveChannelModelDummies) {
                Log.e(TAG, "onSuccess: model 1------->:" + dummymodel);
                VodModel model = new VodModel();
                model.setConnection_id(connectionInfoModel.getUid());
                model.setNum(((Number) dummymodel.getNum()).longValue());
                model.setName((String) dummymodel.getName());
                model.setStream_type((String) dummymodel.getStream_type());
                // Numeric and textual stream ids both end up as their String.valueOf text. Integer
                // 42 is stored as "42".
                model.setStream_id(String.valueOf((dummymodel.getStream_id() instanceof Long) ||
                        (dummymodel.getStream_id() instanceof Integer) || (dummymodel.getStream_id() instanceof Number) ? (dummymodel.getStream_id()) : dummymodel.getStream_id()));
                model.setStream_icon((String) dummymodel.getStream_icon());
                // Ratings pass through getint, so "6.5" becomes 7 and a missing value becomes 0.
                model.setRating(getint(dummymodel.getRating()));
                model.setRating_5based(getint(dummymodel.getRating_5based()));
                // The added time is converted only when present. Otherwise the model keeps its
                // default.
                if (dummymodel.getAdded() != null) {
                    model.setAdded(UtilMethods.convertmilisectodattime(getString(dummymodel.getAdded())));
                }
                String category_name;
                if (dummymodel.getCategory_id() != null) {
                    Object catIdObj = dummymodel.getCategory_id();
                    String catId = String.valueOf(catIdObj);
                    if (catIdObj instanceof String) {
                        model.setCategory_id((String) dummymodel.getCategory_id());
                        if (category_map != null) {
                            category_name = category_map.get(model.getCategory_id());
                            if (category_name != null && category_name.contains("_")) {
                                String categoryName = category_name.substring(0, category_name.lastIndexOf("_"));
                                UtilMethods.LogMethod("category123_category_name", categoryName);
                                String default_index = category_name.substring(category_name.lastIndexOf("_") + 1);
                                int index = Integer.parseInt(default_index);
                                UtilMethods.LogMethod("category123_default_category_index", String.valueOf(index));
                                model.setCategory_name(categoryName);
                                model.setDefault_category_index(index);
                            } else {
                                addUncategoriedData(model);
                            }
                        }
                    } else {
                        if (!catId.equals("")) {
                            model.setCategory_id(catId);
                            if (category_map != null) {
                                category_name = category_map.get(model.getCategory_id());
                                if (category_name != null && category_name.contains("_")) {
                                    String categoryName = category_name.substring(0, category_name.lastIndexOf("_"));
                                    UtilMethods.LogMethod("category123_category_name", categoryName);
                                    String default_index = category_name.substring(category_name.lastIndexOf("_") + 1);
                                    int index = Integer.parseInt(default_index);
                                    UtilMethods.LogMethod("category123_default_category_index", String.valueOf(index));
                                    model.setCategory_name(categoryName);
                                    model.setDefault_category_index(index);
                                } else {
                                    addUncategoriedData(model);
                                }
                            }

                        } else {
                            addUncategoriedData(model);
                        }

                    }

                }

                // Direct casts: a non-String value here throws ClassCastException, which the catch
                // below records as a failed parse.
                model.setCustom_sid((String) dummymodel.getCustom_sid());
                model.setContainer_extension((String) dummymodel.getContainer_extension());
                model.setDirect_source((String) dummymodel.getDirect_source());
                UtilMethods.LogMethod(TAG + "previouslyFavourite123_getName", String.valueOf(model.getName()));

                // A movie counts as a favourite only when its name matches an entry in the saved
                // favourites.
                if (previouslyFavourite != null) {

                    if (previouslyFavourite.size() > 0) {
                        if (previouslyFavourite.contains(model.getName())) {
                            UtilMethods.LogMethod(TAG + "previouslyFavourite123_getName", "iffff");
                            model.setFavourite(true);
                        } else {
                            model.setFavourite(false);
                        }
                    } else {
                        model.setFavourite(false);
                    }
                } else {
                    model.setFavourite(false);
                }

                if (previouslyParentLock != null) {
                    if (!previouslyParentLock.isEmpty()) {
                        if (previouslyParentLock.contains(model.getCategory_name())) {
                            model.setParental_control(true);
                        } else {
                            model.setParental_control(false);
                        }
                    } else {
                        model.setParental_control(false);
                    }
                } else {
                    model.setParental_control(false);
                }
                if (previouslyarchived != null) {
                    if (!previouslyarchived.isEmpty()) {
                        if (previouslyarchived.contains(model.getName())) {
                            model.setArchive(true);
                        } else {
                            model.setArchive(false);
                        }
                    } else {
                        model.setArchive(false);
                    }
                } else {
                    model.setArchive(false);
                }
                // Batches go through updateVodList with the connection uid, every DB_THRESOLD
                // movies and once more for the remainder.
                vodModelArrayList.add(model);
                if (vodModelArrayList.size() == DB_THRESOLD) {
                    DatabaseRoom.with(mContext).updateVodList(vodModelArrayList, connectionInfoModel.getUid());
                    vodModelArrayList.clear();
                }
            }
            if (vodModelArrayList != null && !vodModelArrayList.isEmpty()) {
                DatabaseRoom.with(mContext).updateVodList(vodModelArrayList, connectionInfoModel.getUid());
                vodModelArrayList.clear();
            }
            // The update time is written only after every batch succeeded, and the failure flag is
            // cleared just after.
            DatabaseRoom.with(mContext).updateLastVodUpdateTime(System.currentTimeMillis(), connectionInfoModel.getUid());
            moviesParseFailed = false;
        } catch (OutOfMemoryError | Exception e) {
            e.printStackTrace();
            jError = mContext.getString(R.string.unknown);
        }
    }

    /**
     * Appends the parameters to url as an encoded query string in the map's iteration order. For
     * example, base with username "a b" and password "p&q" gives base?username=a+b&password=p%26q,
     * since URLEncoder turns a space into + and & into %26.
     */
    public static String getMethodsargs(String url, HashMap<String, String> parameters) {
        StringBuilder postData = new StringBuilder();
        if (parameters != null && !parameters.isEmpty()) {
            int ii = 0;
            for (Map.Entry<String, String> param : parameters.entrySet()) {
                String key = param.getKey();
                String value = encodeQueryValue(param.getValue());
                // The first pair has no leading ampersand. Every later pair is prefixed with one.
                if (ii == 0) {
                    postData.append(key);
                    postData.append("=");
                    postData.append(value);
                } else {
                    postData.append("&");
                    postData.append(key);
                    postData.append("=");
                    postData.append(value);
                }
                ii++;
            }
        }
        // A null or empty map still adds the question mark, giving base?.
        url = url + "?" + postData;
        return url;

    }

    /**
     * URL-encodes one query value as UTF-8. If the encoding is rejected, the raw value is
     * returned, and a null value stays null.
     */
    private static String encodeQueryValue(String value) {
        if (value == null) {
            return null;
        }
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }

    /**
     * Converts a loosely typed JSON value to an int, with 0 for null or blank text. Text and
     * floating values are rounded to the nearest whole number, and a Long is narrowed with
     * intValue.
     */
    public static int getint(Object mod) {
        int pos = 0;
        if (mod != null) {
            if (mod instanceof String) {
                if (!((String) mod).trim().isEmpty()) {
                    // Text is trimmed and parsed as a double before rounding, so " 4.6 " gives 5.
                    // Non-numeric text throws NumberFormatException to the caller.
                    pos = (int) Math.round(Double.parseDouble(((String) mod).trim()));
                }
            } else if (mod instanceof Float) {
                // Float.round returns an int, so 2.5f becomes 3 with no cast.
                pos = Math.round((Float) mod);
            } else if (mod instanceof Double) {
                pos = (int) Math.round((Double) mod);
            } else if (mod instanceof Long) {
                // A Long outside the int range keeps only its low 32 bits.
                pos = ((Long) mod).intValue();
            } else if (mod instanceof Number) {
                pos = ((Integer) mod).intValue();
            } else {
                pos = (Integer) mod;
            }
        }
        return pos;
    }

    /**
     * Turns a loosely typed JSON value into text for storage. null and any unlisted type, such as
     * Boolean, become the empty string. Numbers use their standard Java text form.
     */
    public static String getString(Object mod) {
        if (mod == null) {
            return "";
        } else {
            if (mod instanceof Double) {
                // Doubles always keep a decimal part, so 5.0 is returned as "5.0", not "5".
                return String.valueOf(((Double) mod).doubleValue());
            } else if (mod instanceof Integer) {
                return ((Integer) mod).toString();
            } else if (mod instanceof Long) {
                return Long.toString((Long) mod);
            } else if (mod instanceof Number) {
                return ((Integer) mod).toString();
            } else if (mod instanceof String) {
                // Strings are returned as they are. This is the usual case for fields the server
                // sends as text.
                return String.valueOf(mod);
            } else {
                return "";
            }
        }
    }

}
