/*
 * Runs inside a CategoriesActivity and takes its selected category name and connection from it.
 * Data moves in two background passes: AsyncTasks reads the category list from DatabaseRoom, and
 * if that list is non-empty goNext builds a LinkedHashMap from row label to items. On the first
 * load setrecycler hands that map to a new SeasonsEpisodesAdapter; on a NotifyAdapter event
 * setNewMapList pushes it into the existing adapter. Focus events go through the handler to the
 * seriesInfo callback, which parses the server reply, may resend the request once as a GET, and
 * ends in setInfo. Clicks go through playfavorite to a details, see-more or live TV screen, and
 * the static isSendGetRequest and onfirstleftfocused are shared by all instances.
 */
package brinenia.tv.videoplayer.ui.fragments.tempfrag;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.leanback.widget.OnChildViewHolderSelectedListener;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.epic.tv.player.R;

import brinenia.tv.videoplayer.MyApplication;
import brinenia.tv.videoplayer.common.CustomDialogs;
import brinenia.tv.videoplayer.common.CustomInterface;
import brinenia.tv.videoplayer.common.MyAsyncClass;
import brinenia.tv.videoplayer.event.NotifyAdapter;
import brinenia.tv.videoplayer.ui.activities.CategoriesActivity;
import brinenia.tv.videoplayer.ui.activities.FetchDataActivity;
import brinenia.tv.videoplayer.ui.activities.LiveTvNewActivity;
import brinenia.tv.videoplayer.ui.activities.MoviesSeriesDetailsActivity;
import brinenia.tv.videoplayer.ui.activities.SeeMoreActivity;
import brinenia.tv.videoplayer.ui.adapter.SeasonsEpisodesAdapter;
import brinenia.tv.videoplayer.ui.db.DatabaseRoom;
import brinenia.tv.videoplayer.ui.fragments.CustomLoginFragment;
import brinenia.tv.videoplayer.ui.models.BaseModel;
import brinenia.tv.videoplayer.ui.models.ConnectionInfoModel;
import brinenia.tv.videoplayer.ui.models.LiveChannelModel;
import brinenia.tv.videoplayer.ui.models.LiveChannelWithEpgModel;
import brinenia.tv.videoplayer.ui.models.MediaInfoModel;
import brinenia.tv.videoplayer.ui.models.SeriesInfoModel;
import brinenia.tv.videoplayer.ui.models.SeriesModel;
import brinenia.tv.videoplayer.ui.models.VodModel;
import brinenia.tv.videoplayer.utils.UtilMethods;
import brinenia.tv.videoplayer.utils.network.ConnectivityProvider;
import brinenia.tv.videoplayer.utils.shimmer.ShimmerFrameLayout;
import brinenia.tv.videoplayer.views.LiveVerticalGridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows series as one row per category in a vertical grid, with a header above it that describes
 * the focused series. Loading only happens when this fragment's reqfor equals "Series". Focusing a
 * series waits focusinterval, then asks the server for its info and fills the header from the
 * reply.
 */
public class SeriesFragmentNew extends Fragment implements View.OnClickListener, ConnectivityProvider.ConnectivityStateListener {

    /**
     * Bundle keys under which newInstance stores param1 and param2; onCreate reads them back with
     * the same keys.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;
    private static final String TAG = "SeriesFragmentNew";
    private ProgressBar progressBar;
    private FragmentManager manager;
    /**
     * Set in onCreate by casting getActivity(), so the host must be a CategoriesActivity or the
     * cast throws ClassCastException. Its connectionInfoModel and currentselectedcatname drive the
     * queries here.
     */
    private CategoriesActivity mContext;
    /**
     * The param2 of this fragment's own arguments.
     */
    private String reqfor = "";

    private BaseModel baseModel123;
    private ConnectionInfoModel connectionInfoModel;
    private List<ConnectionInfoModel> connectionInfoModelList;
    private TextView text_no_data_found;
    /**
     * clearandinit replaces this with a fresh LinkedHashMap on each load. goNext builds and shows
     * its own local map, so clearing this one in updateAdapter does not touch the rows the adapter
     * holds.
     */
    LinkedHashMap<String, List<BaseModel>> map;
    HashMap<String, String> hashMap;
    SeasonsEpisodesAdapter mAdapter;
    private LiveVerticalGridView rvcatlist;

    /**
     * Delay in milliseconds passed to Handler.postDelayed. With 1000, the info request starts one
     * second after focus rests on a series, and each new focus within that second restarts the
     * wait.
     */
    private long focusinterval = 1000;
    private List<SeriesModel> seriesModels;
    private List<SeriesModel> seriesModel123;


    private List<VodModel> vodModels, vodModels123;


    private TextView txtname;
    private TextView txtdiscription;
    private TextView txtreleaseyear;
    private ImageView iv_backimage;
    private String youtube_id;

    /**
     * Static, so it is replaced by each newInstance call; the fragment that set it clears it in
     * onDestroy.
     */
    public static Onfirstleftfocused onfirstleftfocused;

    /**
     * Header panels that enableDisableshimer switches between: llplaceholder holds the shimmer
     * while info loads, and llmainlayout holds the filled header.
     */
    private LinearLayout llmainlayout, llplaceholder;

    private boolean ishasfav = false;
    public String authurlforgetmethod = "";
    String currentSelectedPlayer = "";
    String mediaId;
    String mediaExtension;
    ShimmerFrameLayout parentShimmerLayout;
    /**
     * Handler() with no argument binds to the Looper of the thread that constructs this fragment;
     * hide_view_runnable1 is posted to it and removed from it.
     */
    Handler handler = new Handler();

    // Requests the series info once the focus has rested on an item
    Runnable hide_view_runnable1 = new Runnable() {
        @Override
        public void run() {
            // The endpoint is rebuilt on every run because connectionInfoModel can change between
            // focus events. MyAsyncClass.POST is the first attempt; GET below is the retry.
            authurlforgetmethod = connectionInfoModel.getDomain_url() + "/" + "player_api.php";
            // Reset on each focus so that the GET fallback in onSuccess can run once for this
            // item.
            isGetRetry = false;
            new MyAsyncClass(mContext, MyAsyncClass.POST, authurlforgetmethod, null, seriesInfo).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    };
    /**
     * Seasons and episodes parsed by seriesInfo.parseJson from the latest reply that carried a
     * "seasons" array.
     */
    private SeriesInfoModel seriesInfoModel;
    private boolean isGetRetry = false;
    private Onfirstleftfocused ownfirstleftfocused;


    /**
     * One callback instance serves both the POST and the GET retry, so seriesDetailModel and
     * jError carry over between the two.
     */
    private MyAsyncClass.AsyncInterface seriesInfo = new MyAsyncClass.AsyncInterface() {
        // Replaced only when a reply contains "info". A reply without it leaves the previous
        // reply's model in place, and onSuccess may pass that model to setInfo.
        MediaInfoModel seriesDetailModel;

        @Override
        public void onPreExecute() {
        }

        @Override
        public void onSuccess() {
            // The flag is set when the reply has "user_info" instead of "info", or when the JSON
            // error is an auth error. The request is then sent again as a GET with credentials and
            // the series id in the query, once per focus. The flag is cleared first, so this
            // response is not treated as needing a retry again.
            if (isSendGetRequest) {
                isSendGetRequest = false;
                // If the reply to the GET retry is also auth-style, the method returns here
                // without calling setInfo, so the header stays in the shimmer state set on focus.
                if (isGetRetry) return;
                isGetRetry = true;
                // LinkedHashMap keeps the four parameters in the order they are put. Unlike
                // setParams, the credentials here come from FetchDataActivity.getusername and
                // getPassword rather than straight from connectionInfoModel.
                HashMap<String, String> hashMap = new LinkedHashMap<>();
                hashMap.put("username", FetchDataActivity.getusername(false, connectionInfoModel));
                hashMap.put("password", FetchDataActivity.getPassword(false, connectionInfoModel));
                hashMap.put("action", "get_series_info");
                hashMap.put("series_id", mediaId);
                new MyAsyncClass(mContext, MyAsyncClass.GET, FetchDataActivity.getMethodsargs(authurlforgetmethod, hashMap), null, seriesInfo).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

            } else {


                // Skips setInfo while the no-data text is showing, so a reply that arrives after
                // the empty state appeared does not fill the header.
                if (text_no_data_found.getVisibility() == View.GONE || text_no_data_found.getVisibility() == View.INVISIBLE) {
                    setInfo("series", seriesDetailModel);
                }

            }
        }

        @Override
        public void onError(String err) {
            // Only the progress bar is hidden. The header keeps the shimmer started on focus, and
            // no retry is made.
            progressBar.setVisibility(View.GONE);
        }

        @Override
        public void parseJson(String s) {

            try {
                Log.e(TAG, "parseJson: s:" + s);
                // A malformed body, or one that is not a JSON object, throws JSONException and
                // lands in the catch below.
                JSONObject jsonObject = new JSONObject(s);

                // Each field is copied only when its key exists, so a missing key leaves the
                // MediaInfoModel default.
                if (jsonObject.has("info")) {
                    seriesDetailModel = new MediaInfoModel();
                    JSONObject innerObject = jsonObject.getJSONObject("info");
                    if (innerObject.has("name"))
                        seriesDetailModel.setName(innerObject.getString("name"));
                    if (innerObject.has("cover"))
                        seriesDetailModel.setPoster_image(innerObject.getString("cover"));
                    if (innerObject.has("plot"))
                        seriesDetailModel.setPlot(innerObject.getString("plot"));
                    if (innerObject.has("cast"))
                        seriesDetailModel.setCasts(innerObject.getString("cast"));
                    if (innerObject.has("director"))
                        seriesDetailModel.setDirector(innerObject.getString("director"));
                    if (innerObject.has("genre"))
                        seriesDetailModel.setGenre(innerObject.getString("genre"));
                    if (innerObject.has("releaseDate"))
                        seriesDetailModel.setRelease_date(innerObject.getString("releaseDate"));
                    if (innerObject.has("rating"))
                        seriesDetailModel.setRating(innerObject.getDouble("rating"));
                    if (innerObject.has("youtube_trailer"))
                        seriesDetailModel.setYoutube_id(innerObject.getString("youtube_trailer"));

                    // When backdrop_path is a JSON array, its first element becomes the back
                    // image, e.g. ["a.jpg","b.jpg"] gives "a.jpg". An empty array or a non-array
                    // value leaves it unset.
                    if (!innerObject.has("backdrop_path")) {
                    } else if (innerObject.get("backdrop_path") instanceof JSONArray) {
                        JSONArray backdrop_path = innerObject.getJSONArray("backdrop_path");
                        if (backdrop_path != null && backdrop_path.length() > 0)
                            seriesDetailModel.setBack_image(String.valueOf(backdrop_path.get(0)));
                    }
                } else if (jsonObject.has("user_info")) {
                    //if not auth then send auth request

                    isSendGetRequest = true;
                }

                // The series model takes its name from seriesDetailModel, so this step relies on
                // "info" having been parsed from this reply or an earlier one.
                if (jsonObject.has("seasons")) {
                    seriesInfoModel = new SeriesInfoModel();
                    seriesInfoModel.setName(seriesDetailModel.getName());
                    List<SeriesInfoModel.Seasons> seasonsList = new ArrayList<>();
                    JSONArray seasonsArray = jsonObject.getJSONArray("seasons");

                    for (int i = 0; i < seasonsArray.length(); i++) {
                        JSONObject jsonObject1 = seasonsArray.getJSONObject(i);

                        SeriesInfoModel.Seasons seasons = new SeriesInfoModel.Seasons();
                        if (jsonObject1.has("air_date"))
                            seasons.setAir_date(jsonObject1.getString("air_date"));
                        if (jsonObject1.has("episode_count"))
                            seasons.setEpisode_count(jsonObject1.getString("episode_count"));
                        if (jsonObject1.has("id"))
                            seasons.setId(jsonObject1.getString("id"));
                        if (jsonObject1.has("name"))
                            seasons.setName(jsonObject1.getString("name"));
                        if (jsonObject1.has("overview"))
                            seasons.setOverview(jsonObject1.getString("overview"));
                        if (jsonObject1.has("season_number"))
                            seasons.setSeason_number(jsonObject1.getString("season_number"));
                        if (jsonObject1.has("cover"))
                            seasons.setCover(jsonObject1.getString("cover"));
                        if (jsonObject1.has("cover_big"))
                            seasons.setCover_big(jsonObject1.getString("cover_big"));


                        // Seasons whose number is the string "0" are dropped, so season numbers 0,
                        // 1 and 2 give a list with seasons 1 and 2.
                        if (!seasons.getSeason_number().equalsIgnoreCase("0"))
                            seasonsList.add(seasons);

                    }
                    seriesInfoModel.setSeasonList(seasonsList);
                }

                // "episodes" is an object, and its keys are collected first. Each array under each
                // key is then flattened into one list in key order, e.g. key "1" with 3 episodes
                // and key "2" with 2 give 5 entries.
                if (jsonObject.has("episodes")) {
                    JSONObject episodesJsonObject = jsonObject.getJSONObject("episodes");
                    List<String> episode_keys = new ArrayList<>();
                    Iterator keys = episodesJsonObject.keys();
                    while (keys.hasNext()) {
                        String dynamicKey = (String) keys.next();
                        episode_keys.add(dynamicKey);
                    }


                    List<SeriesInfoModel.Episodes> episodesList = new ArrayList<>();
                    for (int j = 0; j < episode_keys.size(); j++) {

                        JSONArray currentEpisodeJsonArray = episodesJsonObject.getJSONArray(episode_keys.get(j));

                        for (int k = 0; k < currentEpisodeJsonArray.length(); k++) {

                            JSONObject episodesJsonObject1 = currentEpisodeJsonArray.getJSONObject(k);
                            SeriesInfoModel.Episodes episodes = new SeriesInfoModel.Episodes();

                            // Series id, name and category come from baseModel123, the item
                            // focused most recently, not from the reply. The cast needs that item
                            // to be a SeriesModel, and the focus handler only stores SeriesModel
                            // instances there.
                            episodes.setSeries_id(((SeriesModel) baseModel123).getSeries_id());
                            episodes.setSeries_name(((SeriesModel) baseModel123).getName());
                            episodes.setCategory_id(((SeriesModel) baseModel123).getCategory_id());

                            if (episodesJsonObject1.has("id"))
                                episodes.setId(episodesJsonObject1.getString("id"));
                            if (episodesJsonObject1.has("episode_num"))
                                episodes.setEpisode_num(episodesJsonObject1.getString("episode_num"));
                            if (episodesJsonObject1.has("title"))
                                episodes.setTitle(episodesJsonObject1.getString("title"));
                            if (episodesJsonObject1.has("container_extension"))
                                episodes.setContainer_extension(episodesJsonObject1.getString("container_extension"));
                            if (episodesJsonObject1.has("custom_sid"))
                                episodes.setCustom_sid(episodesJsonObject1.getString("custom_sid"));
                            if (episodesJsonObject1.has("added"))
                                episodes.setAdded(episodesJsonObject1.getString("added"));
                            if (episodesJsonObject1.has("season"))
                                episodes.setSeason(episodesJsonObject1.getString("season"));
                            if (episodesJsonObject1.has("direct_source"))
                                episodes.setDirect_source(episodesJsonObject1.getString("direct_source"));

                            if (episodesJsonObject1.has("info")) {
                                JSONObject infoJsonObject = episodesJsonObject1.getJSONObject("info");
                                if (infoJsonObject.has("movie_image"))
                                    episodes.setMovie_image(infoJsonObject.getString("movie_image"));
                                if (infoJsonObject.has("plot"))
                                    episodes.setPlot(infoJsonObject.getString("plot"));
                                if (infoJsonObject.has("releasedate"))
                                    episodes.setReleasedate(infoJsonObject.getString("releasedate"));
                                if (infoJsonObject.has("rating"))
                                    episodes.setRating(infoJsonObject.getString("rating"));
                                if (infoJsonObject.has("name"))
                                    episodes.setName(infoJsonObject.getString("name"));
                                if (infoJsonObject.has("duration_secs"))
                                    episodes.setDuration_secs(infoJsonObject.getString("duration_secs"));
                                if (infoJsonObject.has("duration"))
                                    episodes.setDuration(infoJsonObject.getString("duration"));
                                if (infoJsonObject.has("bitrate"))
                                    episodes.setBitrate(infoJsonObject.getString("bitrate"));
                            }

                            episodesList.add(episodes);
                        }

                    }

                    // The episode list is attached only when a SeriesInfoModel exists, normally
                    // the one just built from "seasons".
                    if (seriesInfoModel != null) seriesInfoModel.setEpisodesList(episodesList);
                }
            } catch (JSONException e) {
                Log.e(TAG, "parseJson: error:" + e.getMessage());
                e.printStackTrace();
                jError = mContext.getString(R.string.str_unknown);

                if (CustomLoginFragment.isAuthCatch(e)) {
                    isSendGetRequest = true;
                }
            }
        }

        // Set to the localized unknown-error text when parsing fails, and kept by this callback
        // across requests.
        String jError = null;

        @Override
        public RequestBody setParams() {
            // The first attempt sends the four fields as a multipart form body, with the
            // credentials as stored on connectionInfoModel. mediaId is the field the last focus
            // set, so the request names that series.
            return new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("username", connectionInfoModel.getUsername())
                    .addFormDataPart("password", connectionInfoModel.getPassword())
                    .addFormDataPart("action", "get_series_info")
                    .addFormDataPart("series_id", mediaId)
                    .build();
        }

        @Override
        public HashMap<String, String> setHeaders() {
            return null;
        }
    };
    ProgressDialog progress;

    @Override
    public void onStop() {
        super.onStop();
        // The listener is attached only between onStart and onStop, so network changes made while
        // the fragment is stopped are not seen here.
        connectivityProvider.removeListener(this);

    }

    @Override
    public void onStart() {
        super.onStart();
        connectivityProvider.addListener(this);

    }

    @Override
    public void onStateChange(ConnectivityProvider.NetworkState networkState) {
        Log.e(TAG, "onStateChange: called class ->" + networkState.getClass());
        // Any state other than ConnectedState counts as offline; a connected state still gives
        // false when it reports no internet.
        boolean hasInternet = false;
        if (networkState instanceof ConnectivityProvider.NetworkState.ConnectedState) {
            hasInternet = ((ConnectivityProvider.NetworkState.ConnectedState) networkState).getHasInternet();

        }
        Log.e(TAG, "onStateChange: called ->" + hasInternet);
        // Global flag that playfavorite checks before opening any screen.
        MyApplication.isInternetActive = hasInternet;
    }

    ConnectivityProvider connectivityProvider;

    /**
     * Receives the adapter position of the item that just took focus in the grid.
     */
    public interface Onfirstleftfocused {
        void onfirstshowcat(int currentselectedposition);
    }

    /**
     * param2 goes into both the arguments and this instance's reqfor. The listener is also kept
     * statically, so the latest call wins for every instance.
     */
    public static SeriesFragmentNew newInstance(String reqType, String param1, String param2, Onfirstleftfocused onfirstleftfocused1) {
        SeriesFragmentNew fragment = new SeriesFragmentNew();

        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        // Also set directly here. onCreate reads it again from the arguments, so a fragment
        // recreated from saved state still gets the value.
        fragment.reqfor = param2;
        onfirstleftfocused = onfirstleftfocused1;
        fragment.ownfirstleftfocused = onfirstleftfocused1;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate so that onStart can add this fragment as its listener.
        connectivityProvider = ConnectivityProvider.Companion.createProvider(requireContext());
        mContext = (CategoriesActivity) getActivity();
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
            // Falls back to "" when the key is missing, and then neither load pass reads any
            // series.
            reqfor = getArguments().getString(ARG_PARAM2, "");
        }


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragmentmoviesn, container, false);

        manager = mContext.getSupportFragmentManager();
        // Only onclicked acts: it reloads all rows from the database through loadData.
        mContext.setFragmentRefreshListener(new CategoriesActivity.FragmentRefreshListener() {
            @Override
            public void onRefresh(BaseModel catid) {

            }

            @Override
            public void onclicked(BaseModel catid) {
                Log.e(TAG, "onclicked: called");
                loadData();
            }
        });

        // Registered here and unregistered in onDestroyView, so registration follows the view
        // lifecycle. EventBus throws if the same subscriber registers twice without unregistering
        // in between.
        EventBus.getDefault().register(this);

        bindViews(view);
        return view;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops a pending info request so it cannot run against a destroyed view.
        handler.removeCallbacks(hide_view_runnable1);

        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static listener only if no newer instance has replaced it.
        if (onfirstleftfocused == ownfirstleftfocused) {
            onfirstleftfocused = null;
        }
        ownfirstleftfocused = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateAdapter(NotifyAdapter notifyAdapterEvent) {
        Log.e(TAG, "updateAdapter: called ..........1");
        Log.e(TAG, "updateAdapter: called currentSelectedPosition:" + notifyAdapterEvent.getPosition());
        if (notifyAdapterEvent != null && notifyAdapterEvent.getPosition() != -1) {
            Log.e(TAG, "updateAdapter: called ..........2");
            if (map != null && !map.isEmpty()) {
                Log.e(TAG, "updateAdapter: called ..........3");
                map.clear();

            }
            goNext(false, notifyAdapterEvent.getPosition(), notifyAdapterEvent.isFavourite());
            if (notifyAdapterEvent.getBaseModel() != null) {
                Log.e(TAG, "updateAdapter: called ..........4");
                Log.e(TAG, "updateAdapter from series detail fragment");

                // Events that carry a model are also forwarded to the host activity.
                mContext.updateAdapter(notifyAdapterEvent);
                Log.e(TAG, "updateAdapter: called currentSelectedPosition:" + notifyAdapterEvent.getPosition());

            }
        } else {
            Log.e(TAG, "updateAdapter else.... ");
        }
    }

    /**
     * Starts the shimmer before anything loads. Loading begins only when the activity already has
     * a connection; otherwise the placeholder stays on screen.
     */
    private void bindViews(View v) {
        llmainlayout = v.findViewById(R.id.llmainlayout);
        llplaceholder = v.findViewById(R.id.llplaceholder);
        parentShimmerLayout = v.findViewById(R.id.parentShimmerLayout);
        enableDisableshimer(true);
        progressBar = v.findViewById(R.id.progressBar);
        text_no_data_found = v.findViewById(R.id.text_no_data_found);
        rvcatlist = v.findViewById(R.id.rvcatlist);
        txtname = v.findViewById(R.id.txtname);
        txtdiscription = v.findViewById(R.id.txtdiscription);
        txtreleaseyear = v.findViewById(R.id.txtreleaseyear);
        iv_backimage = v.findViewById(R.id.iv_backimage);

        GridLayoutManager gridLayoutManager123 = new GridLayoutManager(mContext, 1);


        connectionInfoModel = mContext.connectionInfoModel;
        if (connectionInfoModel != null) {
            loadData();
        }


    }


    /**
     * Only the first pass starts here; goNext is chained from its onPostExecute.
     */
    private void loadData() {
        Log.e(TAG, "loadData: called" + reqfor);


        new AsyncTasks().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

    }

    /**
     * Runs on the AsyncTasks background thread, before the category query. map ends up as a new
     * empty LinkedHashMap even when it was null.
     */
    private void clearandinit() {

        if (map != null && !map.isEmpty()) {
            map.clear();

        }
        if (vodModels != null && !vodModels.isEmpty()) {
            vodModels.clear();
        }


        if (seriesModels != null && !seriesModels.isEmpty()) {
            seriesModels.clear();
        }
        map = new LinkedHashMap<>();

    }

    /**
     * isfromloaddata chooses between building a new adapter with setrecycler and updating the
     * existing one. notifyItemChanged and isfav are only passed on to setNewMapList.
     */
    private void goNext(boolean isfromloaddata, int notifyItemChanged, boolean isfav) {
        // A dialog left from an earlier pass is dismissed before onPreExecute creates a new one in
        // the same field.
        if (progress != null && progress.isShowing()) {
            progress.dismiss();
        }
        new AsyncTask<Void, Void, Void>() {
            // Each pass builds its rows in its own map and list, so the map the adapter shows is
            // never changed while it is displayed.
            LinkedHashMap<String, List<BaseModel>> map = new LinkedHashMap<>();
            List<SeriesModel> seriesModel123;

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // Not cancelable, so the user waits until onPostExecute dismisses it.
                progress = new ProgressDialog(mContext, R.style.MyPorgressDialogStyle);
                progress.setMessage(getString(R.string.please_wait));
                progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progress.setIndeterminate(true);
                progress.setCancelable(false);
                progress.show();
            }

            @Override
            protected Void doInBackground(Void... voids) {

                if (seriesModel123 != null && !seriesModel123.isEmpty()) {
                    seriesModel123.clear();
                }
                if (reqfor.equals("Series")) {
                    Log.e(TAG, "doInBackground: goNext REQ_TYPE_Series");

                    List<SeriesModel> seriesModels;
                    // For "All", two preferences choose one of four queries. When
                    // getShowhideSeriescategory() is false, getSHOWHIDE_ARCHIVE_SERIES() true
                    // picks getAllSeriesCategoryList and false picks the parent-lock variant. When
                    // it is true, the same test picks between the two parenthide variants. Any
                    // other name queries that one category.
                    if (mContext.currentselectedcatname.equalsIgnoreCase("All")) {
                        if (!MyApplication.getInstance().getPrefManager().getShowhideSeriescategory()) {
                            if (MyApplication.getInstance().getPrefManager().getSHOWHIDE_ARCHIVE_SERIES()) {
                                seriesModels = DatabaseRoom.with(mContext).getAllSeriesCategoryList(connectionInfoModel.getUid(), true);
                            } else {
                                seriesModels = DatabaseRoom.with(mContext).getAllSeriesCategoryListbywithparentlockwitharchivehide(connectionInfoModel.getUid(), true);
                            }
                        } else {

                            if (MyApplication.getInstance().getPrefManager().getSHOWHIDE_ARCHIVE_SERIES()) {
                                seriesModels = DatabaseRoom.with(mContext).getAllSeriesCategoryListwithparenthidewitharchiveshow(connectionInfoModel.getUid(), true);
                            } else {
                                seriesModels = DatabaseRoom.with(mContext).getAllSeriesCategoryListwithparenthidewitharchivehide(connectionInfoModel.getUid(), true);
                            }
                        }
                    } else {
                        seriesModels = DatabaseRoom.with(mContext).getSeriesListByCategoryName(connectionInfoModel.getUid(), mContext.currentselectedcatname);

                    }


                    if (seriesModels != null && !seriesModels.isEmpty()) {
                        seriesModel123 = new ArrayList<>();
                        // Favourites builds a single row. The query runs with the literal category
                        // "Favourites" and keeps only items whose isFavourite() is true, while the
                        // label counts every item the query returned.
                        if (mContext.currentselectedcatname.equalsIgnoreCase("Favourites")) {
                            seriesModel123 = DatabaseRoom.with(mContext).getSeriesListByCategory(connectionInfoModel.getUid(), "Favourites");
                            List<BaseModel> baseModels123 = new ArrayList<>();
                            for (int i = 0; i < seriesModel123.size(); i++) {
                                if (seriesModel123.get(i).isFavourite()) {
                                    baseModels123.add(seriesModel123.get(i));
                                }
                            }
                            map.put("Favourites" + " ( " + seriesModel123.size() + " )", baseModels123);

                        } else {
                            // Each category returned above is queried by its category id and
                            // becomes one entry in the map.
                            for (int j = 0; j < seriesModels.size(); j++) {
                                seriesModel123 = DatabaseRoom.with(mContext).getSeriesListByCategory(connectionInfoModel.getUid(), seriesModels.get(j).getCategory_id());

                                List<BaseModel> baseModels123 = new ArrayList<>();
                                for (int i = 0; i < seriesModel123.size(); i++) {

                                    // The size test admits items while the row holds 0 to 9, so a
                                    // row keeps at most the first 10 series; e.g. 25 series give
                                    // 10 items here.
                                    if (baseModels123.isEmpty() || baseModels123.size() <= 9)
                                        baseModels123.add(seriesModel123.get(i));

                                }

                                // More than 9 series add a tile after those items. So 25 series
                                // give 10 items plus a tile named "More 25 Series", and exactly 10
                                // series give all 10 plus a tile.
                                if (seriesModel123.size() > 9) {
                                    SeriesModel baseModel = new SeriesModel();
                                    baseModel.setName("More" + " " + seriesModel123.size() + " " + "Series");
                                    // The director value "More Series" is the marker the focus and
                                    // click handlers test to recognise this tile.
                                    baseModel.setDirector("More Series");
                                    baseModel.setCategory_name(seriesModels.get(j).getCategory_name());
                                    baseModel.setCategory_id(seriesModels.get(j).getCategory_id());
                                    baseModels123.add(baseModel);

                                }


                                // The label joins the name and the count, e.g. "Drama( 25 )". A
                                // second category with the same name and count maps to the same
                                // key and replaces the first row's items in its original position.
                                map.put(seriesModels.get(j).getCategory_name() + "( " + seriesModel123.size() + " )", baseModels123);


                            }

                        }

                    }


                }

                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                Log.e(TAG, "onPostExecute: .........1");
                // An empty map hides the grid and both header panels, shows the no-data text, and
                // moves focus to that text in place of the hidden grid.
                if (map != null && !map.isEmpty()) {
                    Log.e(TAG, "onPostExecute: .........2");
                    progressBar.setVisibility(View.GONE);
                    if (progress != null && progress.isShowing()) {
                        progress.dismiss();
                    }
                    if (isfromloaddata) {
                        Log.e(TAG, "onPostExecute: .........3");

                        setrecycler(map);
                    } else {
                        Log.e(TAG, "onPostExecute: .........4");
                        // Reuses the adapter built by setrecycler instead of putting a new one on
                        // the grid.
                        mAdapter.setNewMapList(map, notifyItemChanged, isfav);

                    }


                } else {
                    Log.e(TAG, "onPostExecute: .........5");
                    if (progress != null && progress.isShowing()) {
                        progress.dismiss();
                    }
                    text_no_data_found.setVisibility(View.VISIBLE);
                    rvcatlist.setVisibility(View.GONE);
                    parentShimmerLayout.stopShimmer();
                    parentShimmerLayout.setVisibility(View.GONE);
                    llmainlayout.setVisibility(View.GONE);
                    llplaceholder.setVisibility(View.GONE);

                    text_no_data_found.requestFocus();
                    Log.e(TAG, "onPostExecute: no  data found");
                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

    }

    /**
     * Static, so all instances share it. parseJson sets it on an auth-style reply, and
     * seriesInfo.onSuccess reads it and clears it.
     */
    public static boolean isSendGetRequest = false;

    /**
     * Each call builds a new adapter around the given map and puts it on rvcatlist.
     */
    private void setrecycler(LinkedHashMap<String, List<BaseModel>> map) {

        mAdapter = new SeasonsEpisodesAdapter(mContext, map, new SeasonsEpisodesAdapter.AdapterMovieModel() {
            @Override
            public void onFoucsed(BaseModel basemodel, int pos, RecyclerView.ViewHolder viewHolder) {
                // Uses the static listener, so the host passed to the newest newInstance call is
                // told the position.
                if (onfirstleftfocused != null) {
                    onfirstleftfocused.onfirstshowcat(pos);
                }


                mContext.currentlyselectedmovies_seriesitem = viewHolder.itemView;
                // Each onFoucsed call switches the header to the shimmer. setInfo switches it back
                // once data is ready, and the "More" tile hides both panels instead.
                enableDisableshimer(true);
                if (basemodel instanceof SeriesModel) {
                    baseModel123 = basemodel;
                    SeriesModel seriesModel = (SeriesModel) basemodel;
                    // A "More" tile has no series to describe, so any pending request is cancelled
                    // and the header is blanked.
                    if (seriesModel.getDirector().equalsIgnoreCase("More Series")) {

                        handler.removeCallbacks(hide_view_runnable1);
                        parentShimmerLayout.stopShimmer();
                        llmainlayout.setVisibility(View.GONE);
                        llplaceholder.setVisibility(View.GONE);

                    } else {
                        txtname.setText(seriesModel.getName());
                        if (connectionInfoModel != null) {
                            // mediaId is a field that is read when the request and its GET retry
                            // are built, so both use the series focused at that moment.
                            mediaId = seriesModel.getSeries_id();
                            // With a series id and credentials, the request is debounced:
                            // removeCallbacks drops any earlier post, so passing through five
                            // items in under a second sends one request, for the last. Without
                            // credentials, the header is built from the list item alone. When
                            // connectionInfoModel is null, nothing is requested and the shimmer
                            // stays.
                            if (mediaId != null && !TextUtils.isEmpty(connectionInfoModel.getUsername()) && !TextUtils.isEmpty(connectionInfoModel.getPassword())) {
                                handler.removeCallbacks(hide_view_runnable1);
                                handler.postDelayed(hide_view_runnable1, focusinterval);
                            } else {
                                makeM3uDataModel(basemodel);

                            }


                        }

                    }
                }

            }

            @Override
            public void onClicked(BaseModel basemodel, int pos) {
                playfavorite(basemodel, pos);
            }

            @Override
            public void notifyItemRemoved(int pos, String categoryId123) {
            }
        }, reqfor, rvcatlist);


        // No wrap-around and a single column, so the grid stacks the adapter's rows vertically.
        rvcatlist.setLoop(false);
        rvcatlist.setNumColumns(1);
        rvcatlist.setPreserveFocusAfterLayout(true);
        rvcatlist.setAdapter(mAdapter);
        rvcatlist.setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
            @Override
            public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {
                super.onChildViewHolderSelected(parent, child, position, subposition);

            }
        });


        mAdapter.notifyDataSetChanged();
        rvcatlist.setVisibility(View.VISIBLE);
        if (progress != null && progress.isShowing()) {
            progress.dismiss();
        }


    }

    private void playfavorite(BaseModel vodModel12, int pos) {

        // Without internet a dialog is shown and nothing opens, whatever was clicked.
        if (!MyApplication.isInternetActive) {
            CustomDialogs.showNoInternetDialog(mContext, null);
            return;
        }

        if (vodModel12 != null) {
            if (vodModel12 instanceof VodModel) {
                VodModel vodModel = (VodModel) vodModel12;
                // A parental-locked item opens the details screen only from the dialog's onSubmit;
                // cancel and back just close the dialog.
                if (vodModel.isParental_control()) {
                    CustomDialogs.showParentalDialog(mContext, new CustomInterface.onParentalListener() {
                        @Override
                        public void onSubmit(Dialog dialog) {
                            dialog.dismiss();
                            currentSelectedPlayer = MyApplication.getInstance().getPrefManager().getPlayerForMovie();

                            // Details open with reqfor "Movies" and the stream id; pos is the
                            // clicked adapter position.
                            Intent i = new Intent(mContext, MoviesSeriesDetailsActivity.class);
                            i.putExtra("connectionInfoModel", connectionInfoModel);
                            i.putExtra("reqfor", "Movies");
                            i.putExtra("pos", pos);
                            i.putExtra("id", vodModel.getStream_id());
                            mContext.startActivity(i);
                        }

                        @Override
                        public void onCancel(Dialog dialog) {
                            dialog.dismiss();

                        }

                        @Override
                        public void onBackPressed(Dialog dialog) {
                            dialog.dismiss();

                        }
                    });

                } else {

                    currentSelectedPlayer = MyApplication.getInstance().getPrefManager().getPlayerForMovie();

                    Intent i = new Intent(mContext, MoviesSeriesDetailsActivity.class);
                    i.putExtra("connectionInfoModel", connectionInfoModel);
                    i.putExtra("reqfor", "Movies");
                    i.putExtra("pos", pos);
                    i.putExtra("id", vodModel.getStream_id());
                    mContext.startActivity(i);
                }
            } else if (vodModel12 instanceof SeriesModel) {
                SeriesModel seriesModel = (SeriesModel) vodModel12;
                // The "More" tile opens the see-more screen for the tile's category id instead of
                // a details screen.
                if (seriesModel.getDirector().equalsIgnoreCase("More Series")) {
                    mContext.startact(mContext, SeeMoreActivity.class, new Intent().putExtra("reqfor", "Series").putExtra("id", seriesModel.getCategory_id()));
                } else {
                    if (seriesModel.isParental_control()) {
                        CustomDialogs.showParentalDialog(mContext, new CustomInterface.onParentalListener() {
                            @Override
                            public void onSubmit(Dialog dialog) {
                                dialog.dismiss();
                                currentSelectedPlayer = MyApplication.getInstance().getPrefManager().getPlayerForMovie();

                                // Same as the movie path, but with reqfor "Series" and the series
                                // id.
                                Intent i = new Intent(mContext, MoviesSeriesDetailsActivity.class);
                                i.putExtra("connectionInfoModel", connectionInfoModel);
                                i.putExtra("reqfor", "Series");
                                i.putExtra("pos", pos);
                                i.putExtra("id", seriesModel.getSeries_id());
                                mContext.startActivity(i);
                            }

                            @Override
                            public void onCancel(Dialog dialog) {
                                dialog.dismiss();

                            }

                            @Override
                            public void onBackPressed(Dialog dialog) {
                                dialog.dismiss();

                            }
                        });

                    } else {

                        currentSelectedPlayer = MyApplication.getInstance().getPrefManager().getPlayerForMovie();

                        Intent i = new Intent(mContext, MoviesSeriesDetailsActivity.class);
                        i.putExtra("connectionInfoModel", connectionInfoModel);
                        i.putExtra("reqfor", "Series");
                        i.putExtra("pos", pos);
                        i.putExtra("id", seriesModel.getSeries_id());
                        mContext.startActivity(i);
                    }
                }
            } else if (vodModel12 instanceof LiveChannelWithEpgModel) {
                // A live channel opens fullscreen in LiveTvNewActivity with the channel and its
                // category name. Any other model type matches no branch, and nothing opens.
                LiveChannelWithEpgModel liveTVModel = (LiveChannelWithEpgModel) vodModel12;
                String currentlySelectedGroupName = liveTVModel.getLiveTVModel().getCategory_name();
                Intent intent = new Intent(mContext, LiveTvNewActivity.class);
                intent.putExtra("media_type", "live_fullscreen");
                intent.putExtra("reqfor", "live");
                intent.putExtra("from", "favoritedashboard");
                intent.putExtra("connectionInfoModel", mContext.connectionInfoModel);
                intent.putExtra("currentPlayingChannel", liveTVModel);
                intent.putExtra("currentlySelectedGroupName", currentlySelectedGroupName);
                mContext.startActivity(intent);
            }

        }
    }


    @Override
    public void onClick(View view) {

    }


    /**
     * true shows the placeholder and runs the shimmer with the main header hidden; false does the
     * reverse.
     */
    private void enableDisableshimer(boolean b) {
        llplaceholder.setVisibility(b ? View.VISIBLE : View.GONE);
        if (b) {
            parentShimmerLayout.startShimmer();
        } else {
            parentShimmerLayout.stopShimmer();
        }
        llmainlayout.setVisibility(b ? View.GONE : View.VISIBLE);
    }


    private void setInfo(String media_type, MediaInfoModel mediaInfoModel) {

        // The shimmer is turned off before the null check, so a null model reveals the header with
        // whatever text it held before.
        enableDisableshimer(false);
        Log.e(TAG, "setInfo: called");
        if (mediaInfoModel != null && mContext != null) {
            Log.e(TAG, "setInfo: mediaInfoModel is not null");
            String director = mediaInfoModel.getDirector();
            String release_date = mediaInfoModel.getRelease_date();
            String genre = mediaInfoModel.getGenre();
            String casts = mediaInfoModel.getCasts();
            String plot = mediaInfoModel.getPlot();
            String plot2 = mediaInfoModel.getPlot();
            String poster_image = mediaInfoModel.getPoster_image();
            String back_image = mediaInfoModel.getBack_image();
            String rating = String.valueOf(mediaInfoModel.getRating());
            String name123_ = mediaInfoModel.getName();
            youtube_id = mediaInfoModel.getYoutube_id();


            // duration is read as seconds: "90" becomes 90000 ms for convertMilliToTime. "N/A" is
            // kept as it is, and a value that fails to parse stays as the raw string.
            String duration = mediaInfoModel.getDuration();
            try {
                if (duration != null && !duration.equalsIgnoreCase("N/A"))
                    duration = UtilMethods.convertMilliToTime(Long.parseLong(duration) * 1000, true);
            } catch (Exception e) {

            }


            // Missing parts become "", e.g. release "2019", genre "Drama" and no duration give
            // "2019   | Drama  ".
            release_date = release_date == null ? "" : release_date;
            genre = genre == null ? "" : " | " + genre;
            duration = duration == null ? "" : " | " + duration;
            txtreleaseyear.setText(String.format("%s  %s  %s", release_date, genre, duration));
            txtdiscription.setText(plot2);


            UtilMethods.LogMethod("name123_", String.valueOf(name123_));
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.cover_vod);

            // Glide.with throws for a destroyed activity, so the image loads only while the host
            // is alive. iv_backimage receives back_image only.
            if (!mContext.isDestroyed()) {
                Glide.with(mContext)
                        .load(back_image)
                        .into(iv_backimage);

            }
        } else {
            Log.e(TAG, "setInfo: mediaInfoModel is  null");
        }
    }

    /**
     * Builds the header from the list item alone, with its name and icon, for connections without
     * credentials, so no server request is made.
     */
    private void makeM3uDataModel(BaseModel vodModel12) {
        MediaInfoModel mediaInfoModel = new MediaInfoModel();
        if (vodModel12 instanceof VodModel) {
            VodModel vodModel123 = (VodModel) vodModel12;
            mediaInfoModel.setName(vodModel123.getName());
            mediaInfoModel.setPoster_image(vodModel123.getStream_icon());

            setInfo("movie", mediaInfoModel);
        } else if (vodModel12 instanceof SeriesModel) {
            SeriesModel seriesModel = (SeriesModel) vodModel12;
            mediaInfoModel.setName(seriesModel.getName());
            mediaInfoModel.setPoster_image(seriesModel.getStream_icon());

            setInfo("series", mediaInfoModel);
        }

    }

    /**
     * Collects the names of favourites whose connection id equals the current connection's uid,
     * for live, movie and series models; other types are skipped.
     */
    private ArrayList<String> getPreviouslyFavouriteList() {
        ArrayList<String> previouslyFavourite = new ArrayList<>();
        List<BaseModel> favouriteList = DatabaseRoom.with(mContext).getAllFavourites(connectionInfoModel.getUid());
        UtilMethods.LogMethod("previouslyFavourite123_connectionInfoModel", String.valueOf(connectionInfoModel));
        UtilMethods.LogMethod("previouslyFavourite123_favouriteList", String.valueOf(favouriteList.size()));
        if (favouriteList != null) {
            for (int i = 0; i < favouriteList.size(); i++) {
                BaseModel baseModel = favouriteList.get(i);
                UtilMethods.LogMethod("previouslyFavourite123_baseModel", String.valueOf(baseModel));
                if (baseModel instanceof LiveChannelWithEpgModel) {
                    LiveChannelWithEpgModel liveChannelWithEpgModel = (LiveChannelWithEpgModel) baseModel;
                    if (liveChannelWithEpgModel.getLiveTVModel().getConnection_id() == connectionInfoModel.getUid()) {
                        previouslyFavourite.add(liveChannelWithEpgModel.getLiveTVModel().getName());
                    }
                } else if (baseModel instanceof VodModel) {
                    VodModel vodModel = (VodModel) baseModel;
                    if (vodModel.getConnection_id() == connectionInfoModel.getUid()) {
                        previouslyFavourite.add(vodModel.getName());
                    }

                } else if (baseModel instanceof SeriesModel) {
                    SeriesModel seriesModel = (SeriesModel) baseModel;
                    if (seriesModel.getConnection_id() == connectionInfoModel.getUid()) {
                        previouslyFavourite.add(seriesModel.getName());
                    }
                }
            }
        }
        return previouslyFavourite;
    }

    /**
     * Puts a live, movie or series model into the "Uncategorised" group with default index 10000;
     * other types are left unchanged.
     */
    private void addUncategoriedData(BaseModel baseModel) {
        if (baseModel instanceof LiveChannelModel) {
            LiveChannelModel liveChannelModel = (LiveChannelModel) baseModel;
            liveChannelModel.setCategory_id("Uncategorised");
            liveChannelModel.setCategory_name("Uncategorised");
            liveChannelModel.setDefault_category_index(10000);

        } else if (baseModel instanceof VodModel) {
            VodModel vodModel = (VodModel) baseModel;
            vodModel.setCategory_id("Uncategorised");
            vodModel.setCategory_name("Uncategorised");
            vodModel.setDefault_category_index(10000);

        } else if (baseModel instanceof SeriesModel) {
            SeriesModel seriesModel = (SeriesModel) baseModel;
            seriesModel.setCategory_id("Uncategorised");
            seriesModel.setCategory_name("Uncategorised");
            seriesModel.setDefault_category_index(10000);

        }

    }


    /**
     * First load pass: it only finds out whether the selected category has any series, and then
     * hands the row building to goNext.
     */
    private class AsyncTasks extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... voids) {
            // Runs off the main thread, before the queries, and empties the lists and the map that
            // the previous load filled.
            clearandinit();

            Log.e(TAG, "loadData: called doInBackground ");
            if (reqfor.equals("Series")) {
                Log.e(TAG, "loadData: called REQ_TYPE_Series" + mContext.currentselectedcatname);
                seriesModels = new ArrayList<>();

                // For "All" this pass uses getAllSeriesCategoryList whatever the preferences.
                // goNext applies the preferences afterwards and shows the no-data state itself if
                // its own query comes back empty.
                if (mContext.currentselectedcatname.equalsIgnoreCase("All")) {
                    seriesModels = DatabaseRoom.with(mContext).getAllSeriesCategoryList(connectionInfoModel.getUid(), true);
                } else {
                    seriesModels = DatabaseRoom.with(mContext).getSeriesListByCategoryName(connectionInfoModel.getUid(), mContext.currentselectedcatname);

                }


            }


            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            if (reqfor.equals("Series")) {
                if (seriesModels != null && !seriesModels.isEmpty()) {
                    Log.e(TAG, "onPostExecute: seriesModels is not empty");
                    text_no_data_found.setVisibility(View.GONE);
                    rvcatlist.setVisibility(View.VISIBLE);
                    parentShimmerLayout.startShimmer();
                    parentShimmerLayout.setVisibility(View.VISIBLE);

                    // true makes goNext create the adapter through setrecycler; 0 and false are
                    // not used on that path.
                    goNext(true, 0, false);
                } else {
                    // With no series, the empty state is shown without the progress dialog, which
                    // only goNext opens.
                    text_no_data_found.setVisibility(View.VISIBLE);
                    rvcatlist.setVisibility(View.GONE);
                    parentShimmerLayout.stopShimmer();
                    parentShimmerLayout.setVisibility(View.GONE);
                    Log.e(TAG, "onPostExecute: seriesModels is   empty");
                }
            }
        }
    }
}
