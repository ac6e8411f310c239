/*
 * Runs a search screen for the first saved portal connection and makes sure its live, movie and
 * series lists are stored locally before showing results. onCreate reads the intent extras, binds
 * the views and loads the connection. checkdataavailbaleornot then decides which of the three
 * kinds is still missing. For each missing kind the activity first POSTs a categories request to
 * the portal's player_api.php and then a streams request, writes the streams to the Room database
 * in batches, and moves on to the next missing kind. When the check finds all three present, it
 * dismisses the progress dialog and installs a SearchFragment, which gets typed queries through
 * FragmentRefreshListener.
 */
package brinenia.tv.videoplayer.ui.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.epic.tv.player.R;

import brinenia.tv.videoplayer.MyApplication;
import brinenia.tv.videoplayer.common.CustomInterface;
import brinenia.tv.videoplayer.common.MyAsyncClass;
import brinenia.tv.videoplayer.ui.db.DatabaseRoom;
import brinenia.tv.videoplayer.ui.fragments.SearchFragment;
import brinenia.tv.videoplayer.ui.fragments.tempfrag.LiveClassicFragment;
import brinenia.tv.videoplayer.ui.models.BaseModel;
import brinenia.tv.videoplayer.ui.models.ConnectionInfoModel;
import brinenia.tv.videoplayer.ui.models.LiveChannelModel;
import brinenia.tv.videoplayer.ui.models.SeriesModel;
import brinenia.tv.videoplayer.ui.models.VodModel;
import brinenia.tv.videoplayer.utils.EpgDownloaderparser;
import brinenia.tv.videoplayer.utils.UtilMethods;
import brinenia.tv.videoplayer.views.SearchEditTextView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity behind the search and favourites screen. All of its state lives in fields shared by the
 * Room tasks, the network listeners and the UI callbacks, and every callback that reads or changes
 * that state runs on the main thread. The fetch chain is driven only by the three availability
 * flags and the three loaded flags below. Each listener sets one of them and then calls the next
 * fetch or the check again.
 */
public class SearchFavActivity extends BaseFragmentActivity {
    private static final String TAG = "SearchFavActivity" ;
    /**
     * Set to the first stored connection by loadConnection. Every request body and database call
     * below reads the portal URL, username, password or uid from it, so none of them may run
     * before loadConnection has finished.
     */
    public ConnectionInfoModel connectionInfoModel;
    /**
     * Set from the "from" intent extra. The value "Search" selects search mode in BindView and
     * onKeyDown, and any other value shows titlename as a plain header instead.
     */
    public String from = "";
    public String titlename = "";
    public Fragment currentFragment;
    public SearchEditTextView searchEditTextView;
    /**
     * Whether each kind counts as present for this connection. checkdataavailbaleornot recomputes
     * them from the database lists, and the stream listeners set them to true after a download so
     * the chain can choose what to fetch next.
     */
    public boolean islivetvdataavailable = false, isvoddataavailable = false, isseriesdataavailable = false;
    private SearchFavActivity mContext;
    private RecyclerView rv_menu;
    private FragmentManager manager;
    private ImageView headerlogo, btn_search_cancel;
    private TextView header_title1;
    private View llsearchmenu;
    private TextView activity_no_data;
    private List<ConnectionInfoModel> connectionInfoModelList;
    private List<VodModel> vodModels;
    private List<BaseModel> baseModelsforlivetv;
    private List<BaseModel> baseModelsforSeries;
    private List<BaseModel> baseModelsforVod;
    private FragmentRefreshListener fragmentRefreshListener;
    /**
     * Set to true at the start of each stream parse. If the portal sends an empty list, the
     * database list stays empty, and these flags still let checkdataavailbaleornot count that kind
     * as available rather than fetching it again.
     */
    private boolean isSeriesLoaded = false, isVodLoaded = false, isLiveLoaded = false;
    // category id -> "<category name>_<index>", shared by the category and stream listeners
    HashMap<String, String> hashMap;
    /**
     * Buffer for live channels waiting to be written to the database in batches by
     * fetchLiveTVChannelsTask.parseJson. It is cleared after every flush.
     */
    private List<LiveChannelModel> liveChannelModelArrayList = new ArrayList<>();

    /**
     * Registers the receiver of search text. The delayed search callback in BindView calls
     * onclicked on whatever listener is stored here.
     */
    public void setFragmentRefreshListener(FragmentRefreshListener fragmentRefreshListener) {
        this.fragmentRefreshListener = fragmentRefreshListener;
    }

    public FragmentRefreshListener getFragmentRefreshListener() {
        return fragmentRefreshListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        mContext = this;
        // handleintent must run before BindView, because BindView branches on from and shows
        // titlename. loadConnection starts the asynchronous chain that ends in setFragment.
        handleintent();
        BindView();
        loadConnection();
        initobserval();

    }

    /**
     * Subscription for the once-per-second focus log. It is kept so it can be disposed on a
     * repeated init and in onDestroy.
     */
    private Disposable playbackObservable;

    /**
     * Every second, logs which view holds focus, for D-pad navigation on TV. Any earlier
     * subscription is disposed first, so calling this twice does not leave two tickers running.
     */
    private void initobserval() {
        if (playbackObservable != null) {
            playbackObservable.dispose();
            playbackObservable = null;
        }

        // observeOn(mainThread) makes getCurrentFocus run on the UI thread. The try/catch keeps a
        // failed log call from ending the subscription through onError.
        playbackObservable = Observable.interval(1000, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(i -> {


                    try {
                        UtilMethods.LogMethod(TAG, "checking curr focus:"+mContext.getCurrentFocus());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                });


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing here stops the interval from calling into this activity after it is destroyed.
        if (playbackObservable != null) {
            playbackObservable.dispose();
            playbackObservable = null;
        }
    }

    /**
     * Copies the two extras into fields. An extra that is missing leaves the field null rather
     * than the empty default.
     */
    private void handleintent() {
        Intent intent = getIntent();
        from = intent.getStringExtra("from");
        titlename = intent.getStringExtra("titlename");
    }


    /**
     * Reads all stored connections on the thread pool and then takes the first one on the main
     * thread. With no stored connection, or a null first entry, nothing is fetched and no fragment
     * is shown.
     */
    private void loadConnection() {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                connectionInfoModelList = DatabaseRoom.with(mContext).getAllConnections();
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                if (connectionInfoModelList != null && !connectionInfoModelList.isEmpty()) {
                    connectionInfoModel = connectionInfoModelList.get(0);
                    if (connectionInfoModel != null) {

                        checkdataavailbaleornot();

                    }
                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }
    /**
     * Central decision step, run after the connection loads and again at the end of most fetches.
     * onPreExecute swaps in empty lists on the main thread, the background step fills them with
     * this connection's categories, and onPostExecute sets the flags. Only one fetch starts per
     * run: live first, then movies, then series. For example, if live categories exist but the
     * movie list is empty and isVodLoaded is false, only loadMovies is started. Its listener later
     * continues the chain.
     */
    public void checkdataavailbaleornot() {
        new AsyncTask<Void, Void, Void>() {
            @Override protected void onPreExecute() {
                super.onPreExecute();
                clearandinit();
            }

            @Override
            protected Void doInBackground(Void... voids) {


                // These lists come only from the database; nothing here touches the network. The
                // live query is limited to the "live" stream type, matching the type that live
                // parsing stores for "created_live".
                List<VodModel> vodModelslist = DatabaseRoom.with(mContext).getAllVodCategoryList(connectionInfoModel.getUid(), false);
                List<SeriesModel> seriesModelslist = DatabaseRoom.with(mContext).getAllSeriesCategoryList(connectionInfoModel.getUid(), false);

                List<LiveChannelModel> categoryList = DatabaseRoom.with(mContext).getLiveCategoryList(connectionInfoModel.getUid(), false, "live");
                // The lists were replaced in onPreExecute before this background step started, so
                // these additions never mix with a previous run's results.
                baseModelsforlivetv.addAll(categoryList);
                baseModelsforSeries.addAll(seriesModelslist);
                baseModelsforVod.addAll(vodModelslist);

                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // A kind counts as available when stored categories exist, or when its stream list
                // was already downloaded in this activity even though it produced nothing.
                // Example: the series list is empty but isSeriesLoaded is true, so
                // isseriesdataavailable becomes true and series is not fetched again.
                if (baseModelsforlivetv != null && !baseModelsforlivetv.isEmpty()) {
                    islivetvdataavailable = true;
                }else{
                    if(isLiveLoaded){
                        islivetvdataavailable = true;
                    }else{
                        islivetvdataavailable = false;
                    }

                }


                if (baseModelsforSeries != null && !baseModelsforSeries.isEmpty()) {
                    isseriesdataavailable = true;
                }else{
                    if(isSeriesLoaded){
                        isseriesdataavailable = true;
                    }else{
                        isseriesdataavailable = false;
                    }

                }

                if (baseModelsforVod != null && !baseModelsforVod.isEmpty()) {
                    isvoddataavailable = true;
                }else{
                    if(isVodLoaded){
                        isvoddataavailable = true;
                    }else{
                        isvoddataavailable = false;
                    }
                }



                // The nested else chain fixes the fetch priority as live, then VOD, then series.
                // The fragment is shown only when none of the three is missing.
                if(!islivetvdataavailable){
                    Log.e(TAG, "onPostExecute: ----- islivetvdataavailable not available" );
                    fetchPortalLive(true);
                }else{
                    if(!isvoddataavailable){
                        Log.e(TAG, "onPostExecute: ----- isvoddataavailable not available" );
                        loadMovies();
                    }else{
                        if(!isseriesdataavailable){
                            Log.e(TAG, "onPostExecute: ----- isseriesdataavailable not available" );
                            fetchSeries();
                        }else{
                            Log.e(TAG, "onPostExecute: ----- all available");
                            // All three kinds count as available, so the progress dialog is closed
                            // and the search fragment is installed. The no-data text appears only
                            // when all three lists are empty, which happens when every kind
                            // counted as available only through its loaded flag.
                            Disableprogress();
                            setFragment("");
                            if (baseModelsforlivetv != null && baseModelsforlivetv.isEmpty() && baseModelsforVod != null && baseModelsforVod.isEmpty() && baseModelsforSeries != null && baseModelsforSeries.isEmpty()) {
                                activity_no_data.setVisibility(View.VISIBLE);
                            } else {
                                activity_no_data.setVisibility(View.GONE);
                            }
                        }
                    }
                }


            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }

    /**
     * Shows a plain non-cancelable "please wait" dialog and stores it in progressDialog, so
     * Disableprogress acts on this dialog.
     */
    private void showprogress() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.please_wait)); // Setting Message
        progressDialog.setCancelable(false);
        progressDialog.show(); // Display Progress Dialog
    }

    /**
     * Empties any existing lists and then allocates new ones. Code still holding a list from an
     * earlier run sees it empty, and the next background fill writes only into the new lists.
     */
    private void clearandinit() {
        if (baseModelsforlivetv != null && !baseModelsforlivetv.isEmpty()) {
            baseModelsforlivetv.clear();

        }

        if (baseModelsforSeries != null && !baseModelsforSeries.isEmpty()) {
            baseModelsforSeries.clear();

        }

        if (baseModelsforVod != null && !baseModelsforVod.isEmpty()) {
            baseModelsforVod.clear();

        }


        baseModelsforVod = new ArrayList<>();
        baseModelsforlivetv = new ArrayList<>();
        baseModelsforSeries = new ArrayList<>();
    }

    /**
     * The most recently created progress dialog. Each Enableprogress or showprogress call replaces
     * the reference, and Disableprogress dismisses only the dialog this field points to.
     */
    ProgressDialog progressDialog;

    /**
     * Finds the views, wires up focus styling, the search callback and the clear button, and
     * applies either the search layout or the title layout depending on from. It also stores the
     * fragment manager that setFragment needs.
     */
    private void BindView() {
        activity_no_data = findViewById(R.id.activity_no_data);
        llsearchmenu = findViewById(R.id.llsearchmenu);
        headerlogo = findViewById(R.id.headerlogo);
        header_title1 = findViewById(R.id.header_title1);
        btn_search_cancel = findViewById(R.id.btn_search_cancel);
        searchEditTextView = findViewById(R.id.et_search);

        // Starts with the focused background, because search mode requests focus on the search
        // field right below.
        llsearchmenu.setBackground(mContext.getResources().getDrawable(R.drawable.bg_search_etfocused));

        // The search bar background follows the field's focus, so on a TV the user can see when
        // the field is selected.
        searchEditTextView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    llsearchmenu.setBackground(mContext.getResources().getDrawable(R.drawable.bg_search_etfocused));
                } else {
                    llsearchmenu.setBackground(mContext.getResources().getDrawable(R.drawable.bg_search_et));

                }
            }
        });

        searchEditTextView.setSearchListener(new SearchEditTextView.SearchEditTextListener() {
            @Override
            public void onSearch(CharSequence charSequence) {

                Log.e(TAG, "onSearch: " + charSequence.toString());
                // The query reaches the fragment 1000 ms later on the main thread. It is forwarded
                // only when the current fragment is a SearchFragment, so text typed before
                // setFragment has run is dropped. Each onSearch call posts its own delayed
                // runnable, so several quick calls each deliver their own text.
                new Handler().postDelayed(new Runnable() {
                    @Override public void run() {
                        Log.e(TAG, "run: " + currentFragment);
                        if (currentFragment instanceof SearchFragment) {
                            fragmentRefreshListener.onclicked(charSequence.toString());
                        }

                    }
                }, 1000);


            }
        });

        // Search mode shows the search bar, gives it focus and hides the header title. Any other
        // mode hides the search bar and shows titlename as the header.
        if (from.equals("Search")) {
            llsearchmenu.setVisibility(View.VISIBLE);

            searchEditTextView.requestFocus();

            header_title1.setVisibility(View.GONE);

        } else {
            header_title1.setVisibility(View.VISIBLE);
            header_title1.setText(titlename);
            llsearchmenu.setVisibility(View.GONE);

        }
        // The cancel icon clears the query and puts focus back in the field so typing can go on at
        // once.
        btn_search_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchEditTextView.setText("");
                searchEditTextView.requestFocus();

            }
        });


        manager = getSupportFragmentManager();
    }


    /**
     * Builds a new SearchFragment each time and puts it in fragment_container with the class name
     * as tag; the type argument is not read. If the manager is already destroyed, the transaction
     * is dropped instead of committed. Committing on a destroyed FragmentManager throws
     * IllegalStateException, which could happen if the activity closed while the background check
     * was running.
     */
    public void setFragment(String type) {
        currentFragment = SearchFragment.newInstance("", "", new CustomInterface.Headerimglistner() {
            @Override
            public void OnfocusChanged(int img_type, String path, Object liveChannel) {
                Log.e(TAG, "OnfocusChanged: called:" + img_type);
            }
        });

        if (currentFragment != null) {
            FragmentTransaction fragmentTransaction = manager.beginTransaction();
            fragmentTransaction.replace(R.id.fragment_container, currentFragment, currentFragment.getClass().getName());
            if (manager.isDestroyed()) {

                return;
            }
            fragmentTransaction.commit();
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * In search mode with an empty query, D-pad down sends focus back to the search field. The
     * method then returns whether requestFocus succeeded and skips the default handling. All other
     * keys, or a non-empty query, fall through to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
            if (from.equals("Search") && searchEditTextView.getText().length() == 0) {
                return searchEditTextView.requestFocus();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Shows a spinner dialog with the given text that the user cannot cancel. It is created again
     * on each call and replaces progressDialog, so every step that shows one must end with
     * Disableprogress.
     */
    public void Enableprogress(final String message) {
        progressDialog = new ProgressDialog(mContext, R.style.MyPorgressDialogStyle);
        progressDialog.setMessage(message);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    /**
     * Dismisses the dialog in progressDialog. It does nothing if no dialog has been created yet.
     */
    public void Disableprogress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Starts the live download by asking the portal for live categories; the channel request
     * follows from liveCategoryListener.onSuccess. The flag is kept for
     * fetchLiveTVChannelsTask.onPostExecute, which continues to VOD and series only when it is
     * true. Every call in this class passes true.
     */
    private void fetchPortalLive(boolean liveselected) {
        isliveselected = liveselected;
        Log.e(TAG, "fetchPortalLive: called" );
        String playlisturl = connectionInfoModel.getDomain_url() + "/player_api.php";
        new MyAsyncClass(mContext, MyAsyncClass.POST, playlisturl, null,
                liveCategoryListener
        ).execute();
        UtilMethods.LogMethod("SearchFavActivitylive_category", String.valueOf(playlisturl));


    }
    private boolean isliveselected;

    /**
     * Callbacks for the live-categories POST. parseJson fills the shared hashMap, onSuccess hands
     * that map to fetchLiveTVChannelsTask, and onError closes the activity.
     */
    MyAsyncClass.AsyncInterface liveCategoryListener = new MyAsyncClass.AsyncInterface() {

        @Override
        public HashMap<String, String> setHeaders() {
            return null;
        }

        @Override
        public RequestBody setParams() {
            // Form fields for the portal's player API. The action selects which list it returns,
            // and the other listeners differ only in that value.
            MultipartBody multipartBody = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("username", connectionInfoModel.getUsername())
                    .addFormDataPart("password", connectionInfoModel.getPassword())
                    .addFormDataPart("action", "get_live_categories")
                    .build();
            return multipartBody;
        }

        @Override
        public void onPreExecute() {

            Enableprogress(getString(R.string.str_please_wait_live_tv));
        }

        @Override
        public void parseJson(String data) {
            // Builds id → "name_index", where index is the position in the response. Example: an
            // array whose third entry has category_id "7" and category_name "Kids_HD" stores "7" →
            // "Kids_HD_2". The stream parser later splits at the last underscore to get back
            // "Kids_HD" and 2. The shared field is replaced, so the movie or series map from a
            // previous step is gone.
            hashMap = new HashMap<>();
            try {
                JSONArray jsonArray = new JSONArray(data);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    String category_id = jsonObject.getString("category_id");
                    String category_name = jsonObject.getString("category_name") + "_" + i;
                    hashMap.put(category_id, category_name);
                }

            } catch (JSONException e) {
                e.printStackTrace();
                UtilMethods.LogMethod("SearchFavActivitylive_category_ee", String.valueOf(e));
            }
        }

        @Override
        public void onSuccess() {
            String playlisturl = connectionInfoModel.getDomain_url() + "/player_api.php";

            UtilMethods.LogMethod("SearchFavActivityhashMap", String.valueOf(hashMap));
            // Passes the map to the task's constructor, so channel parsing uses this map even if
            // another listener later replaces hashMap.
            new fetchLiveTVChannelsTask(hashMap).execute(playlisturl);
            UtilMethods.LogMethod("SearchFavActivitylive_category_success", String.valueOf(playlisturl));

        }

        // A failed category request shows the error and closes the whole activity, so no later
        // kind is fetched.
        @Override
        public void onError(String error) {
            Disableprogress();


            Toast.makeText(mContext, error, Toast.LENGTH_LONG).show();
            finish();


        }


    };

    /**
     * Starts EPG downloading for this connection once live channels have been stored.
     */
    private void startEpgService() {
        EpgDownloaderparser.startEpgService(connectionInfoModel, mContext);
    }

    /**
     * Calendar shared by the three updateDatefortoday methods. Each one sets it to the current
     * time before formatting.
     */
    Calendar mCalendar;

    /**
     * Stores today's date as the last daily update for live channels. The format is the day, a
     * three-letter month and a four-digit year. Locale.US keeps the month abbreviation in English
     * whatever the device language, so stored values stay comparable across devices.
     */
    private void updateDatefortoday_channel() {
        if (mCalendar == null) {
            mCalendar = Calendar.getInstance();
        }
        mCalendar.setTimeInMillis(System.currentTimeMillis());


        SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
        String currentTime = sdf.format(mCalendar.getTime());
        Log.e(TAG, "onFinish: date:" + currentTime);


        MyApplication.getInstance().getPrefManager().setAutoDailylastdatechannel(currentTime);


    }


    /**
     * Starts the VOD download by requesting movie categories; the streams request follows from
     * movieCategoryListener.onSuccess.
     */
    private void loadMovies() {
        String playlisturl = connectionInfoModel.getDomain_url() + "/player_api.php";
        UtilMethods.LogMethod("SearchFavActivitymovie_category", String.valueOf(playlisturl));
        new MyAsyncClass(mContext, MyAsyncClass.POST, playlisturl, null,
                movieCategoryListener
        ).execute();

    }

    /**
     * Callbacks for the VOD-categories POST. jError records a parse failure so that onSuccess can
     * take the failure branch instead of requesting streams.
     */
    MyAsyncClass.AsyncInterface movieCategoryListener = new MyAsyncClass.AsyncInterface() {
        private String jError = null;

        @Override
        public HashMap<String, String> setHeaders() {
            return null;
        }

        @Override
        public RequestBody setParams() {
            MultipartBody multipartBody = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("username", connectionInfoModel.getUsername())
                    .addFormDataPart("password", connectionInfoModel.getPassword())
                    .addFormDataPart("action", "get_vod_categories")
                    .build();

            return multipartBody;
        }

        @Override
        public void onPreExecute() {
            Enableprogress(getString(R.string.str_please_wait_fetch_vod));
        }

        @Override
        public void parseJson(String data) {
            // Same id → "name_index" map as for live categories, stored in the shared field that
            // VodListener.parseJson reads later.
            hashMap = new HashMap<>();
            try {
                JSONArray jsonArray = new JSONArray(data);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    String category_id = jsonObject.getString("category_id");
                    String category_name = jsonObject.getString("category_name") + "_" + i;
                    hashMap.put(category_id, category_name);
                }
            } catch (JSONException e) {
                // The dialog is dismissed here because onSuccess does not request streams after a
                // parse error, so nothing else would close it.
                Disableprogress();
                e.printStackTrace();
                jError = getString(R.string.str_unknown);
            }
        }

        @Override
        public void onSuccess() {
            // A non-empty map leads to the streams request, and the dialog stays up until
            // VodListener.onSuccess. An empty map marks VOD as loaded, so the next check counts
            // VOD as available, and then continues with series or runs the check again. After a
            // parse error, the chain goes on only if series is still missing.
            if (jError == null) {
                UtilMethods.LogMethod("SearchFavActivity_movieCategoryListener", "movieCategoryListener");
                if (hashMap != null && hashMap.size() > 0) {
                    activity_no_data.setVisibility(View.GONE);
                    String playlisturl = connectionInfoModel.getDomain_url() + "/player_api.php";
                    UtilMethods.LogMethod("SearchFavActivitymovie_url", String.valueOf(playlisturl));
                    new MyAsyncClass(mContext, MyAsyncClass.POST, playlisturl, null,
                            VodListener
                    ).execute();
                } else {
                    activity_no_data.setVisibility(View.VISIBLE);
                    Disableprogress();
                    isVodLoaded = true;
                    if(!isseriesdataavailable){
                        fetchSeries();
                    }else{
                        checkdataavailbaleornot();
                    }
                }

            } else {
                activity_no_data.setVisibility(View.VISIBLE);
                Disableprogress();
                if(!isseriesdataavailable){
                    fetchSeries();
                }
            }

        }

        // A failed request closes the activity without a message.
        @Override
        public void onError(String error) {
            Disableprogress();
            finish();


        }
    };
    /**
     * Buffer for movies waiting to be written to the database in batches by VodListener.parseJson.
     */
    private List<VodModel> vodModelArrayList = new ArrayList<>();
    /**
     * Callbacks for the get_vod_streams POST. onPreExecute is empty because the dialog from the
     * category step is still showing. parseJson turns the array into VodModel rows in the
     * database, and onSuccess moves the chain on.
     */
    MyAsyncClass.AsyncInterface VodListener = new MyAsyncClass.AsyncInterface() {
        private String jError = null;

        @Override
        public HashMap<String, String> setHeaders() {
            return null;
        }

        @Override
        public RequestBody setParams() {
            MultipartBody multipartBody = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("username", connectionInfoModel.getUsername())
                    .addFormDataPart("password", connectionInfoModel.getPassword())
                    .addFormDataPart("action", "get_vod_streams")
                    .build();
            return multipartBody;
        }

        @Override
        public void onPreExecute() {

        }

        @Override
        public void parseJson(String data) {
            try {
                // Set before parsing, so VOD is marked loaded even if parsing then fails.
                isVodLoaded = true;
                JSONArray jsonArray = new JSONArray(data);
                // The favourite, parental-lock and archive lists are collected before the stored
                // movies are deleted, and each new row is matched against them below. This way the
                // user's marks carry over to the refreshed rows.
                ArrayList<String> previouslyFavouriteList = LiveClassicFragment.getPreviouslyFavouriteList(mContext, connectionInfoModel);
                ArrayList<String> previouslyParentLockList = LiveTvNewActivity.getPreviouslyParentLockList("", mContext, connectionInfoModel);
                ArrayList<String> previouslyArchiveList = LiveTvNewActivity.getPreviouslyArchiveList("", mContext, connectionInfoModel);
                DatabaseRoom.with(mContext).deleteAllMovies();

                UtilMethods.LogMethod("SearchFavActivity previouslyFavourite123_", String.valueOf(Arrays.asList(previouslyFavouriteList)));
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    VodModel temp = new VodModel();
                    temp.setConnection_id(connectionInfoModel.getUid());

                    if (jsonObject.has("num")) {
                        temp.setNum(jsonObject.getLong("num"));
                    }
                    if (jsonObject.has("name")) {
                        temp.setName(jsonObject.getString("name"));
                    }
                    if (jsonObject.has("stream_type")) {
                        temp.setStream_type(jsonObject.getString("stream_type"));
                    }

                    if (jsonObject.has("stream_id")) {
                        temp.setStream_id(jsonObject.getString("stream_id"));
                    }
                    if (jsonObject.has("stream_icon")) {
                        temp.setStream_icon(jsonObject.getString("stream_icon"));
                    }
                    // Ratings are copied only when the JSON value is an Integer. A decimal or
                    // string rating leaves the model's default.
                    if (jsonObject.has("rating")) {
                        if (jsonObject.get("rating") instanceof Integer) {
                            temp.setRating(jsonObject.getInt("rating"));
                        }
                    }

                    if (jsonObject.has("rating_5based")) {
                        if (jsonObject.get("rating_5based") instanceof Integer) {
                            temp.setRating_5based(jsonObject.getInt("rating_5based"));
                        }

                    }
                    // The added timestamp is converted only when the key is present, not JSON null
                    // and not an empty string.
                    if (jsonObject.has("added")) {
                        if (!jsonObject.isNull("added")) {
                            if (!jsonObject.get("added").equals("")) {
                                temp.setAdded(UtilMethods.convertmilisectodattime(jsonObject.getString("added")));
                            }

                        }

                    }
                    // A string id is stored as it is. Any other value is stored as its
                    // String.valueOf text, for example the number 12 becomes "12". Either way the
                    // id is looked up in the category map to get the name and the default index.
                    if (jsonObject.has("category_id")) {
                        Object category_id_obj = jsonObject.get("category_id");
                        String category_temp = String.valueOf(category_id_obj);
                        if (category_id_obj instanceof String) {
                            temp.setCategory_id(jsonObject.getString("category_id"));
                            if (hashMap != null) {
                                String category_name = hashMap.get(temp.getCategory_id());
                                // Example: the map holds "Kids_HD_2" for this id, so the name
                                // becomes "Kids_HD" and the index 2. An id missing from the map
                                // sends the movie to LiveClassicFragment's uncategorised data with
                                // no category name.
                                if (category_name != null && category_name.contains("_")) {
                                    String categoryname = category_name.substring(0, category_name.lastIndexOf("_"));
                                    UtilMethods.LogMethod("category123_category_name", categoryname);
                                    String categoryIndex = category_name.substring(category_name.lastIndexOf("_") + 1);

                                    // The suffix always parses as an integer, because every
                                    // category parser in this class builds the value as name + "_"
                                    // + loop index.
                                    int defaultCategoryIndex = Integer.parseInt(categoryIndex);
                                    UtilMethods.LogMethod("category123_default_category_index", String.valueOf(defaultCategoryIndex));

                                    temp.setCategory_name(categoryname);
                                    temp.setDefault_category_index(defaultCategoryIndex);
                                } else {
                                    LiveClassicFragment.addUncategoriedData(temp);
                                }
                            }
                        } else if (jsonObject.isNull("category_id") && category_temp.equals("")) {
                            LiveClassicFragment.addUncategoriedData(temp);
                        } else {
                            temp.setCategory_id(category_temp);
                            if (hashMap != null) {
                                String category_name = hashMap.get(temp.getCategory_id());
                                if (category_name != null && category_name.contains("_")) {
                                    String categoryname = category_name.substring(0, category_name.lastIndexOf("_"));
                                    UtilMethods.LogMethod("category123_category_name", categoryname);
                                    String categoryIndex = category_name.substring(category_name.lastIndexOf("_") + 1);

                                    int defaultCategoryIndex = Integer.parseInt(categoryIndex);
                                    UtilMethods.LogMethod("category123_default_category_index", String.valueOf(defaultCategoryIndex));

                                    temp.setCategory_name(categoryname);
                                    temp.setDefault_category_index(defaultCategoryIndex);
                                } else {
                                    LiveClassicFragment.addUncategoriedData(temp);
                                }
                            }
                        }
                    }
                    if (jsonObject.has("custom_sid")) {
                        temp.setCustom_sid(jsonObject.getString("custom_sid"));
                    }


                    if (jsonObject.has("container_extension")) {
                        temp.setContainer_extension(jsonObject.getString("container_extension"));
                    }
                    if (jsonObject.has("direct_source")) {
                        temp.setDirect_source(jsonObject.getString("direct_source"));
                    }

                    UtilMethods.LogMethod("SearchFavActivitypreviouslyFavourite123_getName", String.valueOf(temp.getName()));
                    // Favourites are matched on the exact movie name, while parental lock and
                    // archive are matched on the category name. An uncategorised movie has no
                    // category name, so it does not match lock or archive entries that carry a
                    // name.
                    boolean isFavourite = previouslyFavouriteList.size() > 0 && previouslyFavouriteList.contains(temp.getName());
                    temp.setFavourite(isFavourite);
                    boolean isParentLock = !previouslyParentLockList.isEmpty() && previouslyParentLockList.contains(temp.getCategory_name());
                    temp.setParental_control(isParentLock);

                    boolean isuserArchive = !previouslyArchiveList.isEmpty() && previouslyArchiveList.contains(temp.getCategory_name());
                    temp.setArchive(isuserArchive);

                    vodModelArrayList.add(temp);
                    // Rows are written each time the buffer reaches FetchDataActivity.DB_THRESOLD,
                    // which keeps memory use flat for large catalogues. For example, were the
                    // threshold 500, 1,203 movies would be written as 500, 500 and then 203 after
                    // the loop.
                    if (vodModelArrayList.size() == FetchDataActivity.DB_THRESOLD) {
                        DatabaseRoom.with(mContext).updateVodList(vodModelArrayList, connectionInfoModel.getUid());
                        vodModelArrayList.clear();
                    }

                }
                if (vodModelArrayList != null && !vodModelArrayList.isEmpty()) {
                    DatabaseRoom.with(mContext).updateVodList(vodModelArrayList, connectionInfoModel.getUid());
                    vodModelArrayList.clear();
                    vodModelArrayList = null;
                }
                // Records when VOD was last refreshed for this connection.
                DatabaseRoom.with(mContext).updateLastVodUpdateTime(System.currentTimeMillis(), connectionInfoModel.getUid());
            } catch (JSONException e) {
                UtilMethods.LogMethod("SearchFavActivityeeeeee_", String.valueOf(e));
                e.printStackTrace();
                jError = mContext.getString(R.string.unknown);
            }
        }

        // The dialog is closed and any parse error is shown. VOD is then marked available in both
        // cases, so a parse failure does not cause a refetch. The chain continues with series if
        // missing, else live if missing, else a new check, which shows the fragment once
        // everything is present.
        @Override
        public void onSuccess() {
            UtilMethods.LogMethod("SearchFavActivityonSuccess", "onSuccess");
            Disableprogress();
            if (jError != null) {
                Toast.makeText(mContext, jError, Toast.LENGTH_LONG).show();
            } else {
                if (!MyApplication.getInstance().getPrefManager().getFirstFetchedVOD()) {
                    MyApplication.getInstance().getPrefManager().setFirstFetchedVOD(true);
                }
                updateDatefortoday_movies();
            }

            isvoddataavailable = true;
            if(!isseriesdataavailable){
                fetchSeries();
            }else{
                if(!islivetvdataavailable){
                    fetchPortalLive(true);
                }else{
                    checkdataavailbaleornot();
                }
            }

        }

        // A failed streams request closes the activity; the error text is only logged.
        @Override
        public void onError(String error) {
            Disableprogress();
            UtilMethods.LogMethod("SearchFavActivityonError", "onError");
            UtilMethods.LogMethod("SearchFavActivityerror", String.valueOf(error));
            finish();
        }
    };



    /**
     * Same date format as the channel version, stored as the last daily update for movies.
     */
    private void updateDatefortoday_movies() {
        if (mCalendar == null) {
            mCalendar = Calendar.getInstance();
        }
        mCalendar.setTimeInMillis(System.currentTimeMillis());


        SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);

        String currentTime = sdf.format(mCalendar.getTime());
        Log.e(TAG, "onFinish: date:" + currentTime);

        MyApplication.getInstance().getPrefManager().setAutoDailylastdateMovies(currentTime);

    }

    /**
     * Same date format again, stored as the last daily update for series.
     */
    private void updateDatefortoday_series() {
        if (mCalendar == null) {
            mCalendar = Calendar.getInstance();
        }
        mCalendar.setTimeInMillis(System.currentTimeMillis());


        SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);

        String currentTime = sdf.format(mCalendar.getTime());
        Log.e(TAG, "onFinish: date:" + currentTime);

        MyApplication.getInstance().getPrefManager().setAutoDailylastdateShows(currentTime);

    }

    /**
     * Starts the series download by requesting series categories; the streams request follows from
     * seriesCategoryListener.onSuccess.
     */
    private void fetchSeries() {
        String playlisturl = connectionInfoModel.getDomain_url() + "/player_api.php";
        UtilMethods.LogMethod("SearchFavActivityseries_category", String.valueOf(playlisturl));
        new MyAsyncClass(mContext, MyAsyncClass.POST, playlisturl, null,
                seriesCategoryListener
        ).execute();

    }

    /**
     * Callbacks for the series-categories POST. On an empty map or a parse error, onSuccess only
     * dismisses the dialog and shows the no-data text. It neither sets isSeriesLoaded nor calls
     * another fetch or the check.
     */
    MyAsyncClass.AsyncInterface seriesCategoryListener = new MyAsyncClass.AsyncInterface() {
        private String jError = null;

        @Override
        public HashMap<String, String> setHeaders() {
            return null;
        }

        @Override
        public RequestBody setParams() {
            MultipartBody multipartBody = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("username", connectionInfoModel.getUsername())
                    .addFormDataPart("password", connectionInfoModel.getPassword())
                    .addFormDataPart("action", "get_series_categories")
                    .build();

            return multipartBody;
        }

        @Override
        public void onPreExecute() {
            Enableprogress(getString(R.string.str_please_wait_fetch_series));
        }

        @Override
        public void parseJson(String data) {

            // Replaces the shared map with series categories in the same id → "name_index" form,
            // which SeriesListener.parseJson splits back.
            hashMap = new HashMap<>();
            try {
                JSONArray jsonArray = new JSONArray(data);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    String category_id = jsonObject.getString("category_id");
                    String category_name = jsonObject.getString("category_name") + "_" + i;
                    hashMap.put(category_id, category_name);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                jError = mContext.getString(R.string.str_unknown);
            }
        }

        @Override
        public void onSuccess() {
            if (jError == null) {
                UtilMethods.LogMethod("SearchFavActivity_seriesCategoryListener", "seriesCategoryListener");
                // Only a non-empty category map leads to the series streams request, and the
                // dialog stays up until SeriesListener.onSuccess.
                if (hashMap != null && hashMap.size() > 0) {
                    activity_no_data.setVisibility(View.GONE);
                    String playlisturl = connectionInfoModel.getDomain_url() + "/player_api.php";
                    UtilMethods.LogMethod("SearchFavActivitymovie_url", String.valueOf(playlisturl));
                    new MyAsyncClass(mContext, MyAsyncClass.POST, playlisturl, null,
                            SeriesListener
                    ).execute();
                } else {
                    activity_no_data.setVisibility(View.VISIBLE);
                    Disableprogress();
                }

            } else {
                activity_no_data.setVisibility(View.VISIBLE);
                Disableprogress();
            }
        }

        // A failed request closes the activity.
        @Override
        public void onError(String error) {
            Disableprogress();
            finish();
        }
    };
    /**
     * Buffer for series waiting to be written to the database in batches by
     * SeriesListener.parseJson.
     */
    private List<SeriesModel> seriesModelArrayList = new ArrayList<>();
    /**
     * Callbacks for the get_series POST. parseJson turns the array into SeriesModel rows in the
     * database, and onSuccess marks series available and moves the chain on.
     */
    MyAsyncClass.AsyncInterface SeriesListener = new MyAsyncClass.AsyncInterface() {
        private String jError = null;

        @Override
        public HashMap<String, String> setHeaders() {
            return null;
        }

        @Override
        public RequestBody setParams() {
            MultipartBody multipartBody = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("username", connectionInfoModel.getUsername())
                    .addFormDataPart("password", connectionInfoModel.getPassword())
                    .addFormDataPart("action", "get_series")
                    .build();

            return multipartBody;
        }

        @Override
        public void onPreExecute() {
        }

        @Override
        public void parseJson(String data) {
            try {
                // Set before parsing, so series is marked loaded even if parsing fails partway.
                isSeriesLoaded = true;
                JSONArray jsonArray = new JSONArray(data);
                Log.e(TAG, "series json : " + jsonArray.length());
                // User marks are collected before the stored series are deleted, then matched
                // against each new row by name or category name.
                ArrayList<String> previouslyFavourite = LiveClassicFragment.getPreviouslyFavouriteList(mContext, connectionInfoModel);
                ArrayList<String> previouslyParentLockList = LiveTvNewActivity.getPreviouslyParentLockList("", mContext, connectionInfoModel);
                ArrayList<String> previouslyArchiveList = LiveTvNewActivity.getPreviouslyArchiveList("", mContext, connectionInfoModel);

                DatabaseRoom.with(mContext).deleteAllseries();

                UtilMethods.LogMethod("previouslyFavourite123_", String.valueOf(Arrays.asList(previouslyFavourite)));

                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    SeriesModel seriesModel = new SeriesModel();
                    seriesModel.setConnection_id(connectionInfoModel.getUid());
                    if (jsonObject.has("num")) {
                        seriesModel.setNum(jsonObject.getLong("num"));
                    }
                    if (jsonObject.has("name")) {
                        seriesModel.setName(jsonObject.getString("name"));
                    }
                    // Category handling is the same as for movies: a string id or its
                    // String.valueOf text is looked up in the map. An entry with no underscore, or
                    // with no name at all, goes to LiveClassicFragment's uncategorised data.
                    if (jsonObject.has("category_id")) {
                        Object category_id_obj = jsonObject.get("category_id");
                        String category_temp = String.valueOf(category_id_obj);
                        if (category_id_obj instanceof String) {
                            seriesModel.setCategory_id(jsonObject.getString("category_id"));
                            if (hashMap != null) {
                                String category_name = hashMap.get(seriesModel.getCategory_id());
                                UtilMethods.LogMethod("category123_id", category_id_obj + "--" + seriesModel.getName() + "--" + category_name);

                                if (!(TextUtils.isEmpty(category_name)) && category_name.contains("_")) {

                                    String categoryname = category_name.substring(0, category_name.lastIndexOf("_"));
                                    UtilMethods.LogMethod("category123_category_name", categoryname);
                                    String categoryIndex = category_name.substring(category_name.lastIndexOf("_") + 1);

                                    int defaultCategoryIndex = Integer.parseInt(categoryIndex);
                                    UtilMethods.LogMethod("category123_default_category_index", String.valueOf(defaultCategoryIndex));

                                    seriesModel.setCategory_name(categoryname);
                                    seriesModel.setDefault_category_index(defaultCategoryIndex);
                                } else {
                                    LiveClassicFragment.addUncategoriedData(seriesModel);
                                }
                            }
                        } else if (jsonObject.isNull("category_id") && category_temp.equals("")) {
                            LiveClassicFragment.addUncategoriedData(seriesModel);
                        } else {
                            seriesModel.setCategory_id(category_temp);
                            if (hashMap != null) {
                                String category_name = hashMap.get(seriesModel.getCategory_id());
                                UtilMethods.LogMethod("category123_id", category_id_obj + "--" + seriesModel.getName() + "--" + category_name);

                                if (!(TextUtils.isEmpty(category_name)) && category_name.contains("_")) {

                                    String categoryname = category_name.substring(0, category_name.lastIndexOf("_"));
                                    UtilMethods.LogMethod("category123_category_name", categoryname);
                                    String categoryIndex = category_name.substring(category_name.lastIndexOf("_") + 1);

                                    int defaultCategoryIndex = Integer.parseInt(categoryIndex);
                                    UtilMethods.LogMethod("category123_default_category_index", String.valueOf(defaultCategoryIndex));

                                    seriesModel.setCategory_name(categoryname);
                                    seriesModel.setDefault_category_index(defaultCategoryIndex);
                                } else {
                                    LiveClassicFragment.addUncategoriedData(seriesModel);
                                }
                            }
                        }


                    }
                    if (jsonObject.has("series_id")) {
                        seriesModel.setSeries_id(jsonObject.getString("series_id"));
                    }
                    if (jsonObject.has("cover")) {
                        seriesModel.setStream_icon(jsonObject.getString("cover"));
                    }
                    if (jsonObject.has("plot")) {
                        seriesModel.setPlot(jsonObject.getString("plot"));
                    }
                    if (jsonObject.has("cast")) {
                        seriesModel.setCast(jsonObject.getString("cast"));
                    }
                    if (jsonObject.has("director")) {
                        seriesModel.setDirector(jsonObject.getString("director"));
                    }
                    if (jsonObject.has("genre")) {
                        seriesModel.setGenre(jsonObject.getString("genre"));
                    }
                    if (jsonObject.has("rating")) {
                        // optInt returns 0 for a non-numeric rating. getInt below throws on a
                        // non-numeric rating_5based value, which ends the whole parse in the catch
                        // with jError set.
                        seriesModel.setRating(jsonObject.optInt("rating"));
                    }
                    if (jsonObject.has("rating_5based")) {
                        seriesModel.setRating_5based(jsonObject.getInt("rating_5based"));
                    }
                    if (jsonObject.has("releaseDate")) {
                        seriesModel.setReleaseDate(jsonObject.getString("releaseDate"));
                    }
                    // The cover image is stored as the stream icon. last_modified is converted
                    // with the same helper that VOD uses for added.
                    if (jsonObject.has("last_modified")) {
                        seriesModel.setLast_modified(UtilMethods.convertmilisectodattime(jsonObject.getString("last_modified")));
                    }
                    if (jsonObject.has("youtube_trailer")) {
                        seriesModel.setYoutube_trailer(jsonObject.getString("youtube_trailer"));
                    }
                    if (jsonObject.has("episode_run_time")) {
                        seriesModel.setEpisode_run_time(jsonObject.getString("episode_run_time"));
                    }
                    // Only the first backdrop is kept, and only when the field is a non-empty
                    // array.
                    if (jsonObject.has("backdrop_path")) {
                        if (jsonObject.get("backdrop_path") instanceof JSONArray) {
                            JSONArray backdrop_Array = jsonObject.getJSONArray("backdrop_path");
                            if (backdrop_Array.length() > 0) {
                                seriesModel.setBackdrop_path(String.valueOf(backdrop_Array.get(0)));
                            }
                        }
                    }

                    UtilMethods.LogMethod("previouslyFavourite123_getName", String.valueOf(seriesModel.getName()));
                    boolean isFavourite = previouslyFavourite.size() > 0 && previouslyFavourite.contains(seriesModel.getName());
                    seriesModel.setFavourite(isFavourite);
                    boolean isParentLock = !previouslyParentLockList.isEmpty() && previouslyParentLockList.contains(seriesModel.getCategory_name());
                    seriesModel.setParental_control(isParentLock);

                    boolean isuserArchive = !previouslyArchiveList.isEmpty() && previouslyArchiveList.contains(seriesModel.getCategory_name());
                    seriesModel.setArchive(isuserArchive);


                    seriesModelArrayList.add(seriesModel);
                    // Written in FetchDataActivity.DB_THRESOLD-sized batches, with the remainder
                    // flushed after the loop.
                    if (seriesModelArrayList.size() == FetchDataActivity.DB_THRESOLD) {
                        DatabaseRoom.with(mContext).updateSeriesList(seriesModelArrayList);
                        seriesModelArrayList.clear();
                    }
                }
                if (seriesModelArrayList != null && !seriesModelArrayList.isEmpty()) {
                    DatabaseRoom.with(mContext).updateSeriesList(seriesModelArrayList);
                    seriesModelArrayList.clear();
                    seriesModelArrayList = null;
                }
                // Records when series were last refreshed for this connection.
                DatabaseRoom.with(mContext).updateLastSeriesUpdateTime(System.currentTimeMillis(), connectionInfoModel.getUid());

            } catch (JSONException e) {
                e.printStackTrace();
                jError = mContext.getString(R.string.unknown);
            }
        }

        // The dialog is closed and series is marked available even after a parse error. The chain
        // then goes to live if missing, else VOD if missing, else a new check.
        @Override
        public void onSuccess() {
            Disableprogress();
            UtilMethods.LogMethod("SearchFavActivityonSuccess", "onSuccess");
            if (jError != null) {
                Toast.makeText(mContext, jError, Toast.LENGTH_LONG).show();
            } else {
                if (!MyApplication.getInstance().getPrefManager().getFirstFetchedSERIES()) {
                    MyApplication.getInstance().getPrefManager().setFirstFetchedSERIES(true);
                }
                updateDatefortoday_series();
            }
            isseriesdataavailable = true;
            if(!islivetvdataavailable){
                fetchPortalLive(true);
            }else{
                if(!isvoddataavailable){
                    loadMovies();
                }else{
                    checkdataavailbaleornot();
                }
            }

        }

        // A failed request shows the error and closes the activity.
        @Override
        public void onError(String error) {
            UtilMethods.LogMethod("SearchFavActivityonError", "onError");
            UtilMethods.LogMethod("SearchFavActivityerror", String.valueOf(error));
            Toast.makeText(mContext, error, Toast.LENGTH_LONG).show();

            finish();
        }
    };

    /**
     * Downloads the live channel list with OkHttp directly instead of MyAsyncClass, reading the
     * whole body into memory on the background thread and parsing it there. result becomes 1 only
     * when the body was read. onPostExecute uses result and error_msg to pick either the error
     * path or the next fetch.
     */
    private class fetchLiveTVChannelsTask extends AsyncTask<String, String, Void> {
        int result = 0;
        HashMap<String, String> category_map;
        String error_msg = "";
        private long count;

        public fetchLiveTVChannelsTask(HashMap<String, String> category_map) {
            // The map from liveCategoryListener is captured here, so channel categories are
            // resolved against the live map even if hashMap is replaced later.
            this.category_map = category_map;

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected Void doInBackground(String... param) {
            if (!isCancelled()) {
                String url = param[0];
                // A URL without "http" skips the request and reports the invalid-URL message.
                if (url != null && url.contains("http")) {
                    RequestBody requestBody = new MultipartBody.Builder()
                            .setType(MultipartBody.FORM)
                            .addFormDataPart("username", connectionInfoModel.getUsername())
                            .addFormDataPart("password", connectionInfoModel.getPassword())
                            .addFormDataPart("action", "get_live_streams")
                            .build();
                    Request.Builder builder = new Request.Builder();
                    builder.url(param[0]);
                    builder.post(requestBody);
                    Request request = builder.build();
                    // Three-minute connect, read and write timeouts allow for large channel lists
                    // on slow portals.
                    OkHttpClient client = new OkHttpClient.Builder()
                            .connectTimeout(3, TimeUnit.MINUTES)
                            .readTimeout(3, TimeUnit.MINUTES)
                            .writeTimeout(3, TimeUnit.MINUTES)
                            .build();
                    Response response = null;
                    try {
                        response = client.newCall(request).execute();
                        // With no network response there is no status code to check, and that case
                        // is reported as a server error.
                        if (response.networkResponse() != null) {
                            int statusCode = response.networkResponse().code();
                            UtilMethods.LogMethod("SearchFavActivityfetch1231_status", String.valueOf(statusCode));

                            // Both 200 and 401 lead to reading the body. Any other status reports
                            // the no-connection message.
                            if (statusCode == 200 || statusCode == 401) {
                                if (response.body() != null) {
                                    InputStream in = response.body().byteStream();
                                    long len = response.body().contentLength();
                                    UtilMethods.LogMethod("SearchFavActivityfetch1231_lengthoffile", String.valueOf(len));
                                    final int BUFFER_SIZE = 1024;
                                    byte[] buffer = new byte[BUFFER_SIZE];
                                    long total = 0;
                                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                                    // Progress is the percentage of the known length. For example,
                                    // 512 KB read of a 2048 KB body gives 25. When contentLength
                                    // is -1 (unknown), an empty string is published instead.
                                    // onProgressUpdate does not display either value.
                                    while ((count = in.read(buffer)) != -1) {
                                        total += count;
                                        out.write(buffer, 0, (int) count);
                                        if (len != -1) {
                                            publishProgress("" + (int) ((total * 100) / len));
                                        } else {
                                            publishProgress("");
                                        }
                                    }
                                    UtilMethods.LogMethod("SearchFavActivityfetch1231_stringBuilder", String.valueOf(out.toString("UTF-8")));
                                    // Parsing runs here on the background thread. parseJson
                                    // catches its own JSON errors, so a malformed body still ends
                                    // with result = 1.
                                    parseJson(out.toString("UTF-8"));
                                    in.close();
                                    result = 1;

                                } else {
                                    result = 0;
                                    error_msg = mContext.getString(R.string.str_error_internal_server_error);
                                }
                            } else {
                                result = 0;
                                error_msg = mContext.getString(com.tornero.app.R.string.str_error_no_internet_connection);
                            }
                        } else {
                            result = 0;
                            error_msg = mContext.getString(R.string.str_error_internal_server_error);
                        }
                    } catch (Exception e) {
                        result = 0;
                        e.printStackTrace();
                        UtilMethods.LogMethod("SearchFavActivityfetch1231_eeeee", String.valueOf(e));
                        error_msg = mContext.getString(R.string.str_error_internal_server_error);
                    } finally {
                        // Closing the response releases the connection whether the read succeeded
                        // or threw.
                        if (response != null) {
                            response.close();
                        }
                    }
                } else {
                    result = 0;
                    error_msg = mContext.getString(R.string.str_error_invalid_url);
                }
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        /**
         * On failure the error is shown and the check runs again, and it chooses the next step
         * from what the database now holds. On success the first-fetch flag is set and the EPG
         * service started. The chain then continues only when the fetch was started as part of it:
         * live is marked available and VOD or series is fetched if missing, else the check runs.
         */
        @Override
        protected void onPostExecute(final Void aVoid) {
            super.onPostExecute(aVoid);
            Disableprogress();
            if (result == 0) {

                Toast.makeText(mContext, error_msg, Toast.LENGTH_LONG).show();
                checkdataavailbaleornot();
            } else {
                if (!MyApplication.getInstance().getPrefManager().getFirstFetchedLivetv()) {
                    MyApplication.getInstance().getPrefManager().setFirstFetchedLivetv(true);
                }
                startEpgService();
                if(isliveselected){
                    updateDatefortoday_channel();
                    islivetvdataavailable = true;
                    if(!isvoddataavailable){
                        loadMovies();
                    }else{
                        if(!isseriesdataavailable){
                            fetchSeries();
                        }else{
                            checkdataavailbaleornot();
                        }
                    }
                }
            }

        }

        /**
         * Replaces this connection's stored channels with the downloaded list, keeping the user's
         * favourite, lock and archive marks. The channel-archive list is matched on channel name,
         * while lock and archive are matched on category name.
         */
        public void parseJson(String data) {
            try {
                // Set first, so even a parse that fails marks live as loaded for the next check.
                isLiveLoaded = true;
                JSONArray jsonArray = new JSONArray(data);
                ArrayList<String> previouslyFavourite = LiveClassicFragment.getPreviouslyFavouriteList(mContext, connectionInfoModel);
                ArrayList<String> previouslyParentLockList = LiveTvNewActivity.getPreviouslyParentLockList("", mContext, connectionInfoModel);
                ArrayList<String> previouslyArchiveList = LiveTvNewActivity.getPreviouslyArchiveList("", mContext, connectionInfoModel);
                ArrayList<String> previouslyArchiveChannelList = LiveTvNewActivity.getPreviouslychannelArchiveList("", mContext, connectionInfoModel);
                // Only channels of this connection are deleted, after the marks above have been
                // collected.
                DatabaseRoom.with(mContext).deleteAllChannelsByConnectionId(connectionInfoModel.getUid());
                UtilMethods.LogMethod("previouslyFavourite123_", String.valueOf(Arrays.asList(previouslyFavourite)));
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    LiveChannelModel temp = new LiveChannelModel();
                    temp.setConnection_id(connectionInfoModel.getUid());
                    if (jsonObject.has("num")) {
                        temp.setNum(jsonObject.getLong("num"));
                    }
                    if (jsonObject.has("name")) {
                        temp.setName(jsonObject.getString("name"));
                    }
                    if (jsonObject.has("stream_type")) {
                        String type = jsonObject.getString("stream_type");
                        // "created_live" is stored as "live", so these channels appear in the live
                        // category query that checkdataavailbaleornot uses.
                        if (type.equals("created_live")) {
                            type = "live";
                        }

                        temp.setStream_type(type);
                    }
                    if (jsonObject.has("stream_id")) {
                        temp.setStream_id(jsonObject.getString("stream_id"));
                    }
                    if (jsonObject.has("stream_icon")) {
                        temp.setStream_icon(jsonObject.getString("stream_icon"));
                    }
                    if (jsonObject.has("epg_channel_id")) {
                        temp.setEpg_channel_id(jsonObject.getString("epg_channel_id"));
                    }
                    if (jsonObject.has("added")) {
                        temp.setAdded(jsonObject.getString("added"));
                    }
                    if (jsonObject.has("category_id")) {
                        Object category_id_obj = jsonObject.get("category_id");
                        String category_temp = String.valueOf(category_id_obj);
                        // A string id is stored as it is. Other values go through getString, which
                        // turns a number such as 12 into "12". The id is then resolved against the
                        // captured category map, and a missing or underscore-free entry sends the
                        // channel to the uncategorised data.
                        if (category_id_obj instanceof String) {
                            temp.setCategory_id(jsonObject.getString("category_id"));
                            if (category_map != null) {
                                String category_name = category_map.get(temp.getCategory_id());

                                if (category_name != null && category_name.contains("_")) {
                                    String categoryname = category_name.substring(0, category_name.lastIndexOf("_"));
                                    UtilMethods.LogMethod("category123_category_name", categoryname);
                                    String categoryIndex = category_name.substring(category_name.lastIndexOf("_") + 1);

                                    int defaultCategoryIndex = Integer.parseInt(categoryIndex);
                                    UtilMethods.LogMethod("category123_default_category_index", String.valueOf(defaultCategoryIndex));

                                    temp.setCategory_name(categoryname);
                                    temp.setDefault_category_index(defaultCategoryIndex);
                                } else {
                                    LiveClassicFragment.addUncategoriedData(temp);
                                }
                            }
                        } else if (jsonObject.isNull("category_id") && category_temp.equals("")) {
                            LiveClassicFragment.addUncategoriedData(temp);
                        } else {
                            temp.setCategory_id(jsonObject.getString("category_id"));
                            if (category_map != null) {
                                String category_name = category_map.get(temp.getCategory_id());

                                if (category_name != null && category_name.contains("_")) {
                                    String categoryname = category_name.substring(0, category_name.lastIndexOf("_"));
                                    UtilMethods.LogMethod("category123_category_name", categoryname);
                                    String categoryIndex = category_name.substring(category_name.lastIndexOf("_") + 1);

                                    int defaultCategoryIndex = Integer.parseInt(categoryIndex);
                                    UtilMethods.LogMethod("category123_default_category_index", String.valueOf(defaultCategoryIndex));

                                    temp.setCategory_name(categoryname);
                                    temp.setDefault_category_index(defaultCategoryIndex);
                                } else {
                                    LiveClassicFragment.addUncategoriedData(temp);
                                }
                            }
                        }

                    }

                    if (jsonObject.has("custom_sid")) {
                        temp.setCustom_sid(jsonObject.getString("custom_sid"));
                    }
                    if (jsonObject.has("tv_archive")) {
                        temp.setTv_archive(jsonObject.getString("tv_archive"));

                    }
                    if (jsonObject.has("direct_source")) {
                        temp.setDirect_source(jsonObject.getString("direct_source"));
                    }
                    if (jsonObject.has("tv_archive_duration")) {
                        temp.setTv_archive_duration(jsonObject.getString("tv_archive_duration"));
                    }

                    UtilMethods.LogMethod("previouslyFavourite123_getName", String.valueOf(temp.getName()));
                    boolean isFavourite = previouslyFavourite.size() > 0 && previouslyFavourite.contains(temp.getName());
                    temp.setFavourite(isFavourite);
                    boolean isParentLock = !previouslyParentLockList.isEmpty() && previouslyParentLockList.contains(temp.getCategory_name());
                    temp.setParental_control(isParentLock);

                    boolean isuserArchive = !previouslyArchiveList.isEmpty() && previouslyArchiveList.contains(temp.getCategory_name());
                    temp.setArchive(isuserArchive);

                    boolean isuserchannelArchive = previouslyArchiveChannelList.size() > 0 && previouslyArchiveChannelList.contains(temp.getName());
                    temp.setChannelarchive(isuserchannelArchive);

                    liveChannelModelArrayList.add(temp);

                    // Channels are written in FetchDataActivity.DB_THRESOLD-sized batches, and the
                    // remainder is flushed after the loop. The buffer is cleared but kept, so a
                    // later download can reuse it.
                    if (liveChannelModelArrayList.size() == FetchDataActivity.DB_THRESOLD) {

                        DatabaseRoom.with(mContext).updateLiveTVChanel(liveChannelModelArrayList);

                        liveChannelModelArrayList.clear();
                    }
                }
                if (liveChannelModelArrayList != null && !liveChannelModelArrayList.isEmpty()) {

                    DatabaseRoom.with(mContext).updateLiveTVChanel(liveChannelModelArrayList);
                    liveChannelModelArrayList.clear();

                }

                // Records when live channels were last refreshed for this connection.
                DatabaseRoom.with(mContext).updateLastUpdateTime(System.currentTimeMillis(), connectionInfoModel.getUid());


            } catch (JSONException e) {
                e.printStackTrace();
                UtilMethods.LogMethod("SearchFavActivity_eeee", String.valueOf(e));
            }
        }


        @Override
        protected void onCancelled(Void aVoid) {

        }
    }

    /**
     * Callback set through setFragmentRefreshListener. onclicked receives the search text that
     * BindView forwards one second after each onSearch call.
     */
    public interface FragmentRefreshListener {

        void onRefresh(final BaseModel baseModel);

        void onclicked(String search);
    }

}
