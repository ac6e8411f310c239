/*
 * Shows the details screen for one movie or series chosen in MoviesSeriesDetailsActivity, whose
 * reqfor ("Movies" or "Series") and id select the stored record. loadData reads that record and
 * the first stored connection off the main thread, then either fills the screen from the record
 * alone or posts get_vod_info or get_series_info to the connection's player_api.php through
 * MyAsyncClass. The movieInfo and seriesInfo callbacks parse the reply, may send one GET retry,
 * and end in setInfo. For a series, a season list follows, a season click filters episodes and an
 * episode click records it as watched and starts the player; favourites go to Room and out as
 * NotifyAdapter events.
 */
package brinenia.tv.videoplayer.ui.fragments;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.leanback.widget.HorizontalGridView;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.epic.tv.player.R;

import brinenia.tv.videoplayer.MyApplication;
import brinenia.tv.videoplayer.common.CommonMethods;
import brinenia.tv.videoplayer.common.CustomDialogs;
import brinenia.tv.videoplayer.common.MyAsyncClass;
import brinenia.tv.videoplayer.event.NotifyAdapter;
import brinenia.tv.videoplayer.event.UpdateEpisodesEvent;
import brinenia.tv.videoplayer.ui.activities.FetchDataActivity;
import brinenia.tv.videoplayer.ui.activities.MoviesSeriesDetailsActivity;
import brinenia.tv.videoplayer.ui.activities.SeasonsActivity;
import brinenia.tv.videoplayer.ui.activities.TrailerActivity;
import brinenia.tv.videoplayer.ui.adapter.SeasonsAdapter;
import brinenia.tv.videoplayer.ui.adapter.homelistAdapter;
import brinenia.tv.videoplayer.ui.db.DatabaseRoom;
import brinenia.tv.videoplayer.ui.models.BaseModel;
import brinenia.tv.videoplayer.ui.models.ConnectionInfoModel;
import brinenia.tv.videoplayer.ui.models.EpisodeWatchModel;
import brinenia.tv.videoplayer.ui.models.LiveChannelModel;
import brinenia.tv.videoplayer.ui.models.MediaInfoModel;
import brinenia.tv.videoplayer.ui.models.SeriesInfoModel;
import brinenia.tv.videoplayer.ui.models.SeriesModel;
import brinenia.tv.videoplayer.ui.models.VodModel;
import brinenia.tv.videoplayer.utils.UtilMethods;
import brinenia.tv.videoplayer.utils.like.LikeButton;
import brinenia.tv.videoplayer.utils.network.ConnectivityProvider;
import brinenia.tv.videoplayer.utils.shimmer.ShimmerFrameLayout;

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
 * Acts as the click listener for the play, favourite and trailer buttons and as a connectivity
 * listener. The host must be a MoviesSeriesDetailsActivity, because onCreate casts getActivity()
 * to it and reads its public reqfor and id throughout.
 */
public class MoviesSeriesDetailsFragment extends Fragment implements View.OnClickListener, ConnectivityProvider.ConnectivityStateListener {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Static, so the newest newInstance call sets it for every instance. It is parsed from param1
     * and passed into each NotifyAdapter event that favouriteTask posts. For example,
     * newInstance(x, "3", y) makes it 3, and a non-numeric param1 makes Integer.parseInt throw
     * NumberFormatException.
     */
    private static int reqPosition = -1;
    /**
     * Static. newInstance fills it from param2, not from its own reqfor argument. The loading code
     * branches on mContext.reqfor, the activity's field, not on this one.
     */
    private static String reqfor = "";

    private VodModel vodModel;
    private SeriesModel seriesModel;
    private LinearLayout llmainlayout, llplaceholder;
    private ScrollView scrollviewtop;
    /**
     * Set by setInfo from the parsed trailer id. When it is null, setInfo hides the trailer
     * button, and onClick sends a non-empty value to TrailerActivity.
     */
    private String youtube_id;
    private SeriesInfoModel seriesInfoModel;
    private ProgressBar progressBarforeisod;
    private LikeButton star_button;
    private TextView txtname, txtdiscription, txtnoepisode,
            txtreleaseyear, txtreleasedate, txtdirectorname, txtbudget, txtlaunguage,
            txtwatchtrailor, txt_playnow, txtadd_removefavorite;
    private ImageView iv_backimage;
    private homelistAdapter homemainAdapter;
    private ScrollView nestedscroll;
    /**
     * The season most recently clicked in the seasons row. updateAdapter needs it to reload that
     * season's episodes when an UpdateEpisodesEvent arrives; it stays null until the first season
     * click.
     */
    private BaseModel baseModelForRefreshData;
    private String mParam1;
    private String mParam2;
    private HorizontalGridView rvepisodes, rvcatlist;
    private View rl_seasons, rl_seasons_episodes;
    /**
     * The host activity, cast once in onCreate. Every Room call, toast, resource lookup and
     * request uses it as the Context.
     */
    private MoviesSeriesDetailsActivity mContext;
    ArrayList<SeriesInfoModel.Seasons> seasons;
    private List<ConnectionInfoModel> connectionInfoModelList;
    private ConnectionInfoModel connectionInfoModel;
    SeasonsAdapter episodesadapter;
    SeasonsAdapter seasonsAdapter;
    /**
     * The episode list currently shown. Each loadEpisodes run replaces it: first with an empty
     * list in onPreExecute, then with the task's own filled list in onPostExecute.
     */
    List<BaseModel> baseModels;
    /**
     * The movie or series record that loadData read from Room. Favourite toggling, the movie
     * player and the episode fields copied in the series parser all use it; the series parser
     * casts it to SeriesModel.
     */
    private BaseModel baseModel, baseModel123;


    /**
     * mediaId is the movie's stream_id or the series' series_id. It is sent as vod_id or series_id
     * in both the POST and the GET retry, and as the "seriesid" extra to SeasonsActivity, so it is
     * null until loadData's onPostExecute runs.
     */
    String mediaExtension, mediaId;
    /**
     * Starts from the stored record's favourite flag in loadData and is flipped by favouriteTask's
     * onPostExecute. It decides whether the next favourite click adds or removes, and which label
     * setInfo shows.
     */
    boolean isMediaFavourite;
    private String stream_type = "", stream_id = "", seriesid = "";
    private String Connection_id = "";
    ConnectivityProvider connectivityProvider;
    ShimmerFrameLayout parentShimmerLayout;
    /**
     * Guards against overlapping favourite tasks. onClick sets it before starting favouriteTask,
     * and only that task's onPostExecute clears it, so clicks in between are ignored.
     */
    public boolean clickOnFav = false;
    private boolean ismovieselected = false;
    private boolean ismovieaddselected = false;
    private boolean isseriesaddselected = false;
    /**
     * Static, so one value is shared by every instance and by both the movie and series callbacks.
     * parseJson sets it when the reply carries "user_info" instead of "info", or when the JSON
     * error passes CustomLoginFragment.isAuthCatch. onSuccess then clears it and sends one GET
     * retry; isGetRetried keeps the retry's own parse from sending another.
     */
    public static boolean isSendGetRequest = false;
    /**
     * Per instance, and only ever set to true here. With it, each fragment sends at most one GET
     * retry, however many replies later set isSendGetRequest.
     */
    private boolean isGetRetried = false;
    private static final String TAG = "MoviesSeriesDetails";

    public MoviesSeriesDetailsFragment() {
    }

    /**
     * The provider is built in onCreate, which the fragment lifecycle runs before onStart. The
     * listener is added here and removed in onStop, so connectivity changes are only received
     * while the fragment is started.
     */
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

    /**
     * The arguments Bundle keeps param1 and param2 for onCreate. The two static fields take param1
     * as an int and param2 as a string at once, before the fragment is attached.
     */
    public static MoviesSeriesDetailsFragment newInstance(String reqfor, String param1, String param2) {
        MoviesSeriesDetailsFragment fragment = new MoviesSeriesDetailsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        reqPosition = Integer.parseInt(param1);
        MoviesSeriesDetailsFragment.reqfor = param2;
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * mContext must be assigned here, before onCreateView, because bindViews and loadData read
     * mContext.reqfor and mContext.id. A host of any other activity type makes the cast throw
     * ClassCastException.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        connectivityProvider = ConnectivityProvider.Companion.createProvider(requireContext());
        mContext = (MoviesSeriesDetailsActivity) getActivity();
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    /**
     * Any state other than ConnectedState counts as no internet, as does a connected state whose
     * getHasInternet is false. The result goes into the global MyApplication.isInternetActive,
     * which the play and trailer clicks check.
     */
    @Override
    public void onStateChange(ConnectivityProvider.NetworkState state) {
        boolean hasInternet = false;
        Log.e(TAG, "onStateChange: called class ->" + state.getClass());
        if (state instanceof ConnectivityProvider.NetworkState.ConnectedState) {
            hasInternet = ((ConnectivityProvider.NetworkState.ConnectedState) state).getHasInternet();
        }
        Log.e(TAG, "onStateChange: called ->" + hasInternet);
        MyApplication.isInternetActive = hasInternet;
    }

    /**
     * The order matters: bindViews must assign every view field before loadData starts, because
     * loadData's onPostExecute and the request callbacks write to those views. The EventBus
     * registration here is paired with the unregister in onDestroyView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragmentmoviesseriesdetails, container, false);
        EventBus.getDefault().register(this);
        bindViews(v);
        loadData();
        return v;
    }

    /**
     * Play and trailer show the no-internet dialog and stop when MyApplication.isInternetActive is
     * false. The favourite button does not check connectivity, because it only writes to the local
     * Room database.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txt_playnow:
                if (!MyApplication.isInternetActive) {
                    CustomDialogs.showNoInternetDialog(mContext, null);
                    return;
                }
                // A series does not play from here. It opens SeasonsActivity with mediaId as
                // "seriesid", while a movie goes straight to CommonMethods.goToPlayer with
                // baseModel and the player chosen in preferences for movies.
                if (mContext.reqfor.equals("Series")) {
                    mContext.startact(mContext, SeasonsActivity.class,
                            new Intent().putExtra("seriesid", mediaId));
                } else {
                    String selectedPlayer = MyApplication.getInstance().getPrefManager().getPlayerForMovie();
                    CommonMethods.goToPlayer(mContext, connectionInfoModel, baseModel, selectedPlayer);
                }
                break;
            case R.id.txtadd_removefavorite:
                // isMediaFavourite picks the action, so a favourite item is removed and any other
                // item is added. While an earlier task is still running, clickOnFav drops the
                // click.
                if (!clickOnFav) {
                    clickOnFav = true;
                    if (isMediaFavourite) {
                        favouriteTask("remove", baseModel, reqPosition);
                    } else {
                        favouriteTask("add", baseModel, reqPosition);
                    }
                }
                break;
            case R.id.txtwatchtrailor:
                // Any exception inside this case, including one from reading youtube_id, is
                // printed and the click ends without opening anything.
                try {
                    if (!MyApplication.isInternetActive) {
                        CustomDialogs.showNoInternetDialog(mContext, null);
                        return;
                    }
                    Log.e(TAG, "onClick: " + youtube_id);
                    if (!youtube_id.isEmpty() && !youtube_id.equals("")) {
                        Intent intent = new Intent(mContext, TrailerActivity.class);
                        intent.putExtra("youtube_id", youtube_id);
                        startActivity(intent);
                    } else {
                        Toast.makeText(mContext, mContext.getResources().getString(R.string.str_can_not_play), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Uses AsyncTask.execute, so it runs on the serial executor. doInBackground writes the Room
     * favourite flag by connection id and stream_id for a VodModel, or by connection id and
     * series_id for a SeriesModel, and also sets the flag on the in-memory model. onPostExecute
     * then, on the main thread, updates isMediaFavourite, the label and the star, and posts
     * NotifyAdapter(reqPosition, added, baseModel) for other screens.
     */
    private void favouriteTask(String tasktoRun, BaseModel baseModel, int reqPosition) {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                if (baseModel instanceof VodModel) {
                    ismovieselected = true;
                    VodModel vodModel = (VodModel) baseModel;
                    // stream_id, stream_type, Connection_id and seriesid are fields written from
                    // the background thread. They hold the type and ids of the item most recently
                    // toggled.
                    stream_id = vodModel.getStream_id();
                    stream_type = "movie";
                    Connection_id = String.valueOf(vodModel.getConnection_id());
                    if (tasktoRun.equalsIgnoreCase("add")) {
                        ismovieaddselected = true;
                        DatabaseRoom.with(mContext).updateFavouriteVod(vodModel.getConnection_id(), vodModel.getStream_id(), true);
                        vodModel.setFavourite(true);
                    } else {
                        ismovieaddselected = false;
                        UtilMethods.LogMethod("favo1234_eee", "elseee");
                        DatabaseRoom.with(mContext).updateFavouriteVod(vodModel.getConnection_id(), vodModel.getStream_id(), false);
                        vodModel.setFavourite(false);
                    }
                } else if (baseModel instanceof SeriesModel) {
                    ismovieselected = false;
                    SeriesModel seriesModel = (SeriesModel) baseModel;
                    stream_type = "series";
                    seriesid = seriesModel.getSeries_id();
                    Connection_id = String.valueOf(seriesModel.getConnection_id());
                    if (tasktoRun.equalsIgnoreCase("add")) {
                        isseriesaddselected = true;
                        DatabaseRoom.with(mContext).updateFavouriteSeries(seriesModel.getConnection_id(), seriesModel.getSeries_id(), true);
                        seriesModel.setFavourite(true);
                    } else {
                        isseriesaddselected = false;
                        seriesid = seriesModel.getSeries_id();
                        DatabaseRoom.with(mContext).updateFavouriteSeries(seriesModel.getConnection_id(), seriesModel.getSeries_id(), false);
                        seriesModel.setFavourite(false);
                    }
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // onPostExecute branches on tasktoRun alone, so the button label and star follow
                // the action requested, not a value read back from Room.
                if (tasktoRun.equalsIgnoreCase("add")) {
                    isMediaFavourite = true;
                    txtadd_removefavorite.setText(mContext.getResources().getString(R.string.str_remove_from_favourite));
                    EventBus.getDefault().post(new NotifyAdapter(reqPosition, true, baseModel));
                    Toast.makeText(mContext, mContext.getResources().getString(R.string.str_added_to_favourite), Toast.LENGTH_SHORT).show();
                    star_button.setLiked(true);
                } else {
                    isMediaFavourite = false;
                    Toast.makeText(mContext, mContext.getResources().getString(R.string.str_remove_from_favourite1), Toast.LENGTH_SHORT).show();
                    star_button.setLiked(false);
                    EventBus.getDefault().post(new NotifyAdapter(reqPosition, false, baseModel));
                    txtadd_removefavorite.setText(mContext.getResources().getString(R.string.str_add_to_favourite));
                }
                // Cleared last, after the UI and event updates, so the next favourite click sees
                // the new isMediaFavourite.
                clickOnFav = false;
            }
        }.execute();
    }

    /**
     * Runs once from onCreateView. The seasons row, the episode area and the episode list start
     * hidden and are shown only by the series flow. The shimmer placeholder is turned on until
     * setInfo or onError turns it off.
     */
    private void bindViews(View v) {
        rl_seasons = v.findViewById(R.id.rl_seasons);
        rvepisodes = v.findViewById(R.id.rvepisodes);
        nestedscroll = v.findViewById(R.id.nestedscroll);
        progressBarforeisod = v.findViewById(R.id.progressBarforeisod);
        rl_seasons_episodes = v.findViewById(R.id.rl_seasons_episodes);
        rvepisodes.setVisibility(View.GONE);
        rl_seasons_episodes.setVisibility(View.GONE);
        rl_seasons.setVisibility(View.GONE);
        llmainlayout = v.findViewById(R.id.llmainlayout);
        llplaceholder = v.findViewById(R.id.llplaceholder);
        parentShimmerLayout = v.findViewById(R.id.parentShimmerLayout);
        enableDisableshimer(true);
        rvcatlist = v.findViewById(R.id.rvcatlist);
        rvcatlist.setVisibility(View.GONE);
        txtname = v.findViewById(R.id.txtname);
        txtdiscription = v.findViewById(R.id.txtdiscription);
        txtnoepisode = v.findViewById(R.id.txtnoepisode);
        txtreleaseyear = v.findViewById(R.id.txtreleaseyear);
        iv_backimage = v.findViewById(R.id.iv_backimage);
        txtreleasedate = v.findViewById(R.id.txtreleasedate);
        txtdirectorname = v.findViewById(R.id.txtdirectorname);
        txtbudget = v.findViewById(R.id.txtbudget);
        txtlaunguage = v.findViewById(R.id.txtlaunguage);
        txtwatchtrailor = v.findViewById(R.id.txtwatchtrailor);
        txt_playnow = v.findViewById(R.id.txt_playnow);
        // Series and movies share the play button, so its label is set from mContext.reqfor here.
        // onClick then uses the same check to choose SeasonsActivity or the player.
        if (mContext.reqfor.equals("Series")) {
            txt_playnow.setText(mContext.getResources().getString(R.string.str_seasons_and_episodes));
        } else {
            txt_playnow.setText(mContext.getResources().getString(R.string.str_play_now));
        }
        txt_playnow.requestFocus();
        txtadd_removefavorite = v.findViewById(R.id.txtadd_removefavorite);
        star_button = v.findViewById(R.id.star_button);
        GridLayoutManager seasonsLayoutManager = new GridLayoutManager(mContext, 1);
        rvcatlist.setNumRows(1);

        // Runs on the serial AsyncTask executor, while loadData runs on THREAD_POOL_EXECUTOR, so
        // the two are not ordered; loadData reads the connection itself when this has not run
        // yet. The first stored connection is always the one used.
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                connectionInfoModelList = DatabaseRoom.with(mContext).getAllConnections();
                if (connectionInfoModelList != null && !connectionInfoModelList.isEmpty()) {
                    connectionInfoModel = connectionInfoModelList.get(0);
                }
                return null;
            }
        }.execute();

        txt_playnow.setOnClickListener(this);
        txtadd_removefavorite.setOnClickListener(this);
        txtwatchtrailor.setOnClickListener(this);
    }

    /**
     * doInBackground runs on THREAD_POOL_EXECUTOR and reads the record by mContext.id.
     * onPostExecute needs connectionInfoModel: if no connection is stored, or the record is not
     * found, or reqfor is neither "Movies" nor "Series", no request is made and the shimmer
     * placeholder stays on screen.
     */
    private void loadData() {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                // bindViews's own connection lookup may not have finished yet, so this reads the
                // first stored connection itself. It only does so when that lookup has not
                // assigned one.
                if (connectionInfoModel == null && !DatabaseRoom.with(mContext).getAllConnections().isEmpty()) {
                    connectionInfoModel = DatabaseRoom.with(mContext).getAllConnections().get(0);
                }
                if (mContext.reqfor.equals("Movies")) {
                    vodModel = DatabaseRoom.with(mContext).getsinglevod(mContext.id);
                    baseModel = vodModel;
                } else if (mContext.reqfor.equals("Series")) {
                    seriesModel = DatabaseRoom.with(mContext).getsingleSeries(mContext.id);
                    baseModel = seriesModel;
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                if (mContext.reqfor.equals("Movies")) {
                    if (vodModel != null) {
                        Log.e(TAG, "onPostExecute: vodModel is not null");
                        txtname.setText(vodModel.getName());
                        if (connectionInfoModel != null) {
                            String url = connectionInfoModel.getDomain_url() + "/player_api.php";
                            mediaId = vodModel.getStream_id();
                            mediaExtension = vodModel.getContainer_extension();
                            txt_playnow.requestFocus();
                            isMediaFavourite = vodModel.isFavourite();
                            // TextUtils.isEmpty treats null and "" alike. A connection missing
                            // either the username or the password skips the server request, and
                            // the screen shows only what the stored record holds, through
                            // makeM3uDataModel.
                            if (TextUtils.isEmpty(connectionInfoModel.getUsername()) ||
                                    TextUtils.isEmpty(connectionInfoModel.getPassword())) {
                                makeM3uDataModel(vodModel);
                            } else {
                                // Saved before the POST so that the GET retry in
                                // movieInfo.onSuccess can reuse the same player_api.php address.
                                authurlforgetmethod = url;
                                // The request body comes from movieInfo.setParams, so
                                // connectionInfoModel and mediaId must be set before this call, as
                                // they are just above.
                                new MyAsyncClass(mContext, MyAsyncClass.POST, url, null, movieInfo).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                            }
                        }
                    } else {
                        Log.e(TAG, "onPostExecute: vodModel is null");
                    }
                } else if (mContext.reqfor.equals("Series")) {
                    if (seriesModel != null) {
                        Log.e(TAG, "onPostExecute: seriesModel is not null");
                        baseModel123 = seriesModel;
                        txtname.setText(seriesModel.getName());
                        if (connectionInfoModel != null) {

                            String url = connectionInfoModel.getDomain_url() + "/player_api.php";
                            // The series branch stores the retry address before checking
                            // credentials; for a connection without credentials it is simply never
                            // used.
                            authurlforgetmethod = url;
                            mediaId = seriesModel.getSeries_id();
                            Log.e(TAG, "onPostExecute: mediaId:" + mediaId);
                            isMediaFavourite = seriesModel.isFavourite();
                            if (TextUtils.isEmpty(connectionInfoModel.getUsername()) ||
                                    TextUtils.isEmpty(connectionInfoModel.getPassword())) {
                                // Through makeM3uDataModel, the series shows only its name and
                                // poster; seriesInfo is never called, so no seasons or episodes
                                // are loaded.
                                makeM3uDataModel(seriesModel);
                            } else {
                                new MyAsyncClass(mContext, MyAsyncClass.POST, url, null, seriesInfo).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                            }
                        }
                    } else {
                        Log.e(TAG, "onPostExecute: seriesModel is null");
                    }
                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }


    /**
     * A single object that serves both the first POST and the GET retry. Its fields movieModel and
     * jError therefore carry over between the two replies. If the first reply only had
     * "user_info", movieModel stays null until a retry reply with "info" fills it; otherwise
     * setInfo receives null and only hides the shimmer.
     */
    private MyAsyncClass.AsyncInterface movieInfo = new MyAsyncClass.AsyncInterface() {

        String jError = null;
        MediaInfoModel movieModel;

        @Override
        public void onPreExecute() {

        }

        @Override
        public void onSuccess() {

            // The flag is cleared before the retry is queued, so the retry's parseJson starts from
            // false. The GET retry is sent once; the retry's onSuccess shows the parsed info.
            if (isSendGetRequest && !isGetRetried) {
                isSendGetRequest = false;
                isGetRetried = true;
                HashMap<String, String> jsonParams = new LinkedHashMap<>();
                jsonParams.put("username", FetchDataActivity.getusername(false, connectionInfoModel));
                jsonParams.put("password", FetchDataActivity.getPassword(false, connectionInfoModel));
                jsonParams.put("action", "get_vod_info");
                jsonParams.put("vod_id", mediaId);
                // The GET retry uses authurlforgetmethod, saved in loadData, with the credentials
                // from FetchDataActivity.getusername and getPassword. It passes request code
                // MyAsyncClass.GET, where the first request used POST, and the parameters go through
                // getMethodsargs instead of the multipart body from setParams.
                new MyAsyncClass(mContext, MyAsyncClass.GET, FetchDataActivity.getMethodsargs(authurlforgetmethod, jsonParams), null, movieInfo).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            } else {
                isSendGetRequest = false;
                // Clearing the static flag here as well keeps a value set by this reply from
                // reaching a later request in any instance once the retry has been used.
                setInfo("movie", movieModel);
            }
        }

        @Override
        public HashMap<String, String> setHeaders() {
            return null;
        }

        // Used for the POST. The form fields are username, password, action=get_vod_info and
        // vod_id=mediaId. loadData only reaches the POST with a non-null connection whose username
        // and password are both non-empty.
        @Override
        public RequestBody setParams() {
            RequestBody requestBody = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("username", connectionInfoModel.getUsername())
                    .addFormDataPart("password", connectionInfoModel.getPassword())
                    .addFormDataPart("action", "get_vod_info")
                    .addFormDataPart("vod_id", mediaId)
                    .build();

            return requestBody;
        }

        // Only hides the shimmer, so on a failed request the main layout appears with the views'
        // initial text and setInfo is never called.
        @Override
        public void onError(String error) {
            enableDisableshimer(false);

        }

        // Each field is copied only when its key exists, so missing keys leave the MediaInfoModel
        // defaults in place. A value of the wrong type, such as a non-numeric rating or
        // duration_secs, throws JSONException and stops parsing there. Fields already copied are
        // kept.
        @Override
        public void parseJson(String response) {
            try {
                // A reply that is not a JSON object throws here, and the catch block decides
                // through CustomLoginFragment.isAuthCatch whether a GET retry is requested.
                JSONObject mainObject = new JSONObject(response);
                if (mainObject.has("info")) {
                    movieModel = new MediaInfoModel();

                    JSONObject infoObj = mainObject.getJSONObject("info");
                    if (infoObj.has("o_name")) {
                        movieModel.setName(infoObj.getString("o_name"));
                    }
                    if (infoObj.has("movie_image")) {
                        movieModel.setPoster_image(infoObj.getString("movie_image"));
                    }

                    // backdrop_path is used only when it is a JSON array, and only its first
                    // element becomes the backdrop image. A plain string or an empty array leaves
                    // the backdrop unset.
                    if (infoObj.has("backdrop_path") && infoObj.get("backdrop_path") instanceof JSONArray) {
                        JSONArray backDropArray = infoObj.getJSONArray("backdrop_path");
                        if (backDropArray.length() > 0) {
                            movieModel.setBack_image(String.valueOf(backDropArray.get(0)));
                        }
                    }
                    if (infoObj.has("youtube_trailer")) {
                        movieModel.setYoutube_id(infoObj.getString("youtube_trailer"));
                    }
                    if (infoObj.has("genre")) {
                        movieModel.setGenre(infoObj.getString("genre"));
                    }
                    if (infoObj.has("plot")) {
                        movieModel.setPlot(infoObj.getString("plot"));
                    }
                    if (infoObj.has("cast")) {
                        movieModel.setCasts(infoObj.getString("cast"));
                    }
                    if (infoObj.has("rating")) {
                        movieModel.setRating(infoObj.getDouble("rating"));
                    }
                    if (infoObj.has("director")) {
                        movieModel.setDirector(infoObj.getString("director"));
                    }
                    if (infoObj.has("releasedate")) {
                        movieModel.setRelease_date(infoObj.getString("releasedate"));
                    }
                    if (infoObj.has("tmdb_id")) {
                        movieModel.setTmdb_id(infoObj.getString("tmdb_id"));
                    }
                    // duration_secs is read twice: as text for setDuration, which setInfo formats
                    // for display, and as a long for setDuration_sec. A value that is not a whole
                    // number makes getLong throw after the text copy.
                    if (infoObj.has("duration_secs")) {
                        movieModel.setDuration(infoObj.getString("duration_secs"));
                    }
                    if (infoObj.has("duration_secs")) {
                        movieModel.setDuration_sec(infoObj.getLong("duration_secs"));
                    }
                } else if (mainObject.has("user_info")) {
                    isSendGetRequest = true;
                }
            } catch (JSONException e) {
                e.printStackTrace();
                jError = mContext.getString(R.string.str_unknown);
                if (CustomLoginFragment.isAuthCatch(e)) {
                    isSendGetRequest = true;
                }

            }
        }
    };

    /**
     * Base player_api.php address, set in loadData. Both GET retries pass it to
     * FetchDataActivity.getMethodsargs together with the parameter map.
     */
    public String authurlforgetmethod = "";
    /**
     * Works like movieInfo, with action get_series_info and series_id. After setInfo, onSuccess
     * also calls loadseasonslist, which reads the seriesInfoModel field that parseJson built, so
     * the parse must finish before the season row is built.
     */
    public MyAsyncClass.AsyncInterface seriesInfo = new MyAsyncClass.AsyncInterface() {

        String jError = null;
        MediaInfoModel seriesDetailModel;

        @Override
        public void onPreExecute() {
        }

        @Override
        public void onSuccess() {
            if (isSendGetRequest && !isGetRetried) {
                isSendGetRequest = false;
                isGetRetried = true;
                HashMap<String, String> jsonParams = new LinkedHashMap<>();
                jsonParams.put("username", FetchDataActivity.getusername(false, connectionInfoModel));
                jsonParams.put("password", FetchDataActivity.getPassword(false, connectionInfoModel));
                jsonParams.put("action", "get_series_info");
                jsonParams.put("series_id", mediaId);
                new MyAsyncClass(mContext, MyAsyncClass.GET, FetchDataActivity.getMethodsargs(authurlforgetmethod, jsonParams), null, seriesInfo).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            } else {
                isSendGetRequest = false;
                setInfo("series", seriesDetailModel);
                // Runs after setInfo, so the seasons row appears once the header fields are
                // filled. When parseJson built no seasons, it hides the row.
                loadseasonslist();

            }

        }

        @Override
        public HashMap<String, String> setHeaders() {
            return null;
        }

        @Override
        public RequestBody setParams() {
            // The POST form for a series. Same guarantees as movieInfo.setParams: a non-null
            // connection with non-empty credentials, and mediaId holding the series_id.
            RequestBody requestBody = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("username", connectionInfoModel.getUsername())
                    .addFormDataPart("password", connectionInfoModel.getPassword())
                    .addFormDataPart("action", "get_series_info")
                    .addFormDataPart("series_id", mediaId)
                    .build();

            return requestBody;
        }

        @Override
        public void onError(String error) {
            enableDisableshimer(false);

        }

        // Unlike the movie parser, it creates seriesDetailModel before any check, so setInfo
        // always gets a non-null model after a parsed object and shows "N/A" labels for missing
        // fields. Seasons come from the "seasons" array when usable, otherwise from the keys of
        // "episodes". All episodes are then gathered into one flat list that loadEpisodes filters
        // by season.
        @Override
        public void parseJson(String response) {
            try {
                JSONObject mainObject = new JSONObject(response);

                seriesDetailModel = new MediaInfoModel();
                if (mainObject.has("info")) {
                    JSONObject infoObj = mainObject.getJSONObject("info");
                    if (infoObj.has("name")) {
                        seriesDetailModel.setName(infoObj.getString("name"));
                    }
                    if (infoObj.has("cover")) {
                        seriesDetailModel.setPoster_image(infoObj.getString("cover"));
                    }
                    if (infoObj.has("plot")) {
                        seriesDetailModel.setPlot(infoObj.getString("plot"));
                    }
                    if (infoObj.has("cast")) {
                        seriesDetailModel.setCasts(infoObj.getString("cast"));
                    }
                    if (infoObj.has("director")) {
                        seriesDetailModel.setDirector(infoObj.getString("director"));
                    }
                    if (infoObj.has("genre")) {
                        seriesDetailModel.setGenre(infoObj.getString("genre"));
                    }
                    if (infoObj.has("releaseDate")) {
                        seriesDetailModel.setRelease_date(infoObj.getString("releaseDate"));
                    }
                    if (infoObj.has("rating")) {
                        seriesDetailModel.setRating(infoObj.getDouble("rating"));
                    }
                    if (infoObj.has("youtube_trailer")) {
                        seriesDetailModel.setYoutube_id(infoObj.getString("youtube_trailer"));
                    }
                    if (infoObj.has("backdrop_path") && infoObj.get("backdrop_path") instanceof JSONArray) {
                        JSONArray backDropArray = infoObj.getJSONArray("backdrop_path");
                        if (backDropArray.length() > 0) {
                            seriesDetailModel.setBack_image(String.valueOf(backDropArray.get(0)));
                        }
                    }
                } else if (mainObject.has("user_info")) {
                    isSendGetRequest = true;
                }
                // getString on a JSON null returns the text "null", which is rejected here. The
                // later getJSONArray requires a real array, and an empty array falls through to
                // the episodes-based season list.
                if (mainObject.has("seasons") && mainObject.getString("seasons") != null &&
                        !mainObject.getString("seasons").equalsIgnoreCase("null")
                        && mainObject.getJSONArray("seasons").length() > 0
                ) {
                    seriesInfoModel = new SeriesInfoModel();
                    seriesInfoModel.setName(seriesDetailModel.getName());
                    ArrayList<SeriesInfoModel.Seasons> seasonList = new ArrayList<>();
                    JSONArray seasonsArray = mainObject.getJSONArray("seasons");
                    for (int i = 0; i < seasonsArray.length(); i++) {
                        JSONObject seasonsObject = seasonsArray.getJSONObject(i);
                        SeriesInfoModel.Seasons seasons = new SeriesInfoModel.Seasons();

                        if (seasonsObject.has("air_date")) {
                            seasons.setAir_date(seasonsObject.getString("air_date"));
                        }
                        if (seasonsObject.has("episode_count")) {
                            seasons.setEpisode_count(seasonsObject.getString("episode_count"));
                        }
                        if (seasonsObject.has("id")) {
                            seasons.setId(seasonsObject.getString("id"));
                        }
                        if (seasonsObject.has("name")) {
                            seasons.setName(seasonsObject.getString("name"));
                        }
                        if (seasonsObject.has("overview")) {
                            seasons.setOverview(seasonsObject.getString("overview"));
                        }
                        if (seasonsObject.has("season_number")) {
                            seasons.setSeason_number(seasonsObject.getString("season_number"));
                        }
                        if (seasonsObject.has("cover")) {
                            seasons.setCover(seasonsObject.getString("cover"));
                        }
                        if (seasonsObject.has("cover_big")) {
                            seasons.setCover_big(seasonsObject.getString("cover_big"));
                        }
                        // Season number "0" is left out of the list. For example, seasons numbered
                        // "0", "1" and "2" give a two-item list with seasons 1 and 2.
                        if (!seasons.getSeason_number().equalsIgnoreCase("0")) {
                            seasonList.add(seasons);
                        }


                    }
                    seriesInfoModel.setSeasonList(seasonList);
                } else {
                    // No usable "seasons" array: one season is made per key of the "episodes"
                    // object. Seasons are numbered by the key text, as the episodes' "season" fields
                    // are, and each takes its episode count from the array length.
                    seriesInfoModel = new SeriesInfoModel();
                    seriesInfoModel.setName(seriesDetailModel.getName());
                    ArrayList<SeriesInfoModel.Seasons> seasonList = new ArrayList<>();
                    if (mainObject.has("episodes") && mainObject.get("episodes") instanceof JSONObject) {
                        JSONObject episodesObject = mainObject.getJSONObject("episodes");
                        ArrayList<String> listOfkeys = new ArrayList<>();
                        Iterator<String> keys = episodesObject.keys();

                        while (keys.hasNext()) {
                            String key = keys.next();
                            listOfkeys.add(key);
                        }
                        // For example, an episodes object {"1":[a,b],"2":[c]} gives "Season 1"
                        // with episode_count "2" and "Season 2" with episode_count "1". The order
                        // follows the keys' iteration order.
                        for (int i = 0; i < listOfkeys.size(); i++) {
                            JSONArray keyArray = episodesObject.getJSONArray(listOfkeys.get(i));
                            SeriesInfoModel.Seasons seasons = new SeriesInfoModel.Seasons();
                            seasons.setEpisode_count(String.valueOf(keyArray.length()));
                            seasons.setSeason_number(listOfkeys.get(i));
                            seasons.setName("Season " + listOfkeys.get(i));
                            Log.e(TAG, "parseJson:Season: " + (i + 1));
                            Log.e(TAG, "parseJson: keyArray size:" + keyArray.length());
                            for (int j = 0; j < keyArray.length(); j++) {
                                JSONObject object = keyArray.getJSONObject(j);
                                SeriesInfoModel.Episodes episodes = new SeriesInfoModel.Episodes();
                                if (object.has("episode_num")) {
                                    episodes.setEpisode_num(object.getString("episode_num"));
                                }

                                if (object.has("info")) {
                                    JSONObject infoObject = object.getJSONObject("info");
                                    if (infoObject.has("movie_image")) {
                                        episodes.setMovie_image(infoObject.getString("movie_image"));
                                    }
                                    if (infoObject.has("releasedate")) {
                                        // Only the first episode of each key can set the season's
                                        // air date, taken from its info.releasedate.
                                        if (j == 0) {
                                            Log.e(TAG, "parseJson: releasedate:" + infoObject.getString("releasedate"));
                                            seasons.setAir_date(infoObject.getString("releasedate"));
                                        }
                                    }
                                }
                            }
                            seasonList.add(seasons);
                        }
                        seriesInfoModel.setSeasonList(seasonList);
                    }
                }
                if (mainObject.has("episodes")) {
                    // If no season was built, for example when every season was numbered "0",
                    // seriesInfoModel is replaced by a new model without a season list.
                    // loadseasonslist then hides the seasons row, even though episodes are parsed.
                    if (seriesInfoModel == null || seriesInfoModel.getSeasonList() == null || seriesInfoModel.getSeasonList().isEmpty()) {
                        seriesInfoModel = new SeriesInfoModel();
                        seriesInfoModel.setName(seriesDetailModel.getName());
                    }
                    Log.e(TAG, "parseJson:startingObject.has(\"episodes\") ");
                    Object object = mainObject.get("episodes");
                    ArrayList<SeriesInfoModel.Episodes> episodesList = new ArrayList<>();
                    if (object instanceof JSONObject) {
                        JSONObject episodesObject = mainObject.getJSONObject("episodes");
                        ArrayList<String> listOfkeys = new ArrayList<>();
                        Iterator<String> keys = episodesObject.keys();

                        while (keys.hasNext()) {
                            String key = keys.next();
                            listOfkeys.add(key);
                        }
                        for (int i = 0; i < listOfkeys.size(); i++) {
                            JSONArray keyArray = episodesObject.getJSONArray(listOfkeys.get(i));
                            for (int j = 0; j < keyArray.length(); j++) {
                                JSONObject object1 = keyArray.getJSONObject(j);
                                SeriesInfoModel.Episodes episodes = new SeriesInfoModel.Episodes();
                                // Every episode takes its series id, name and category from
                                // baseModel, which is the SeriesModel that loadData loaded for the
                                // series flow.
                                episodes.setSeries_id(((SeriesModel) baseModel).getSeries_id());
                                episodes.setSeries_name(((SeriesModel) baseModel).getName());
                                episodes.setCategory_id(((SeriesModel) baseModel).getCategory_id());
                                if (object1.has("id")) {
                                    episodes.setId(object1.getString("id"));
                                }
                                if (object1.has("episode_num")) {
                                    episodes.setEpisode_num(object1.getString("episode_num"));
                                }
                                if (object1.has("title")) {
                                    episodes.setTitle(object1.getString("title"));
                                }
                                if (object1.has("container_extension")) {
                                    episodes.setContainer_extension(object1.getString("container_extension"));
                                }
                                if (object1.has("custom_sid")) {
                                    episodes.setCustom_sid(object1.getString("custom_sid"));
                                }
                                if (object1.has("added")) {
                                    episodes.setAdded(object1.getString("added"));
                                }
                                // The "season" text is stored as it comes. loadEpisodes later
                                // compares it to the season number with exact string equality.
                                if (object1.has("season")) {
                                    episodes.setSeason(object1.getString("season"));
                                }
                                if (object1.has("direct_source")) {
                                    episodes.setDirect_source(object1.getString("direct_source"));
                                }


                                if (object1.has("info")
                                        && object1.get("info") instanceof JSONObject) {
                                    JSONObject infoObj = object1.getJSONObject("info");

                                    if (infoObj.has("movie_image")) {
                                        episodes.setMovie_image(infoObj.getString("movie_image"));
                                    }
                                    if (infoObj.has("plot")) {
                                        episodes.setPlot(infoObj.getString("plot"));

                                    }
                                    if (infoObj.has("releasedate")) {
                                        episodes.setReleasedate(infoObj.getString("releasedate"));
                                    }
                                    if (infoObj.has("rating")) {
                                        episodes.setRating(infoObj.getString("rating"));
                                    }
                                    if (infoObj.has("name")) {
                                        episodes.setName(infoObj.getString("name"));
                                    }
                                    if (infoObj.has("duration_secs")) {
                                        episodes.setDuration_secs(infoObj.getString("duration_secs"));
                                    }
                                    if (infoObj.has("duration")) {
                                        episodes.setDuration(infoObj.getString("duration"));
                                    }
                                    if (infoObj.has("bitrate")) {
                                        episodes.setBitrate(infoObj.getString("bitrate"));
                                    }
                                }

                                episodesList.add(episodes);
                            }

                        }
                    } else if (object instanceof JSONArray) {
                        // Array form: the outer array holds one array per season. Any outer entry
                        // that is not an array, and any inner entry that is not an object, is
                        // skipped without adding an episode.
                        JSONArray mainArray = mainObject.getJSONArray("episodes");
                        Log.e(TAG, "parseJson: jsonArray len:" + mainArray.length());
                        for (int i = 0; i < mainArray.length(); i++) {
                            Object obj = mainArray.get(i);
                            if (obj instanceof JSONArray) {
                                JSONArray keyArray = mainArray.getJSONArray(i);
                                for (int j = 0; j < keyArray.length(); j++) {
                                    Object object1 = keyArray.get(j);
                                    if (object1 instanceof JSONObject) {
                                        JSONObject object2 = keyArray.getJSONObject(j);
                                        SeriesInfoModel.Episodes episodes = new SeriesInfoModel.Episodes();
                                        episodes.setSeries_id(((SeriesModel) baseModel).getSeries_id());
                                        episodes.setSeries_name(((SeriesModel) baseModel).getName());
                                        episodes.setCategory_id(((SeriesModel) baseModel).getCategory_id());
                                        if (object2.has("id")) {
                                            episodes.setId(object2.getString("id"));
                                        }
                                        if (object2.has("episode_num")) {
                                            episodes.setEpisode_num(object2.getString("episode_num"));
                                        }
                                        if (object2.has("title")) {
                                            episodes.setTitle(object2.getString("title"));
                                        }
                                        if (object2.has("container_extension")) {
                                            episodes.setContainer_extension(object2.getString("container_extension"));
                                        }
                                        if (object2.has("custom_sid")) {
                                            episodes.setCustom_sid(object2.getString("custom_sid"));
                                        }
                                        if (object2.has("added")) {
                                            episodes.setAdded(object2.getString("added"));
                                        }
                                        if (object2.has("season")) {
                                            episodes.setSeason(object2.getString("season"));
                                        }
                                        if (object2.has("direct_source")) {
                                            episodes.setDirect_source(object2.getString("direct_source"));
                                        }


                                        if (object2.has("info")
                                                && object2.get("info") instanceof JSONObject) {
                                            JSONObject infoObj = object2.getJSONObject("info");

                                            if (infoObj.has("movie_image")) {
                                                episodes.setMovie_image(infoObj.getString("movie_image"));
                                            }
                                            if (infoObj.has("plot")) {
                                                episodes.setPlot(infoObj.getString("plot"));
                                            }
                                            if (infoObj.has("releasedate")) {
                                                episodes.setReleasedate(infoObj.getString("releasedate"));
                                            }
                                            if (infoObj.has("rating")) {
                                                episodes.setRating(infoObj.getString("rating"));
                                            }
                                            if (infoObj.has("name")) {
                                                episodes.setName(infoObj.getString("name"));
                                            }
                                            if (infoObj.has("duration_secs")) {
                                                episodes.setDuration_secs(infoObj.getString("duration_secs"));
                                            }
                                            if (infoObj.has("duration")) {
                                                episodes.setDuration(infoObj.getString("duration"));
                                            }
                                            if (infoObj.has("bitrate")) {
                                                episodes.setBitrate(infoObj.getString("bitrate"));
                                            }
                                        }

                                        episodesList.add(episodes);
                                    }

                                    Log.e(TAG, "parseJson: oooooooppppp" + object1.getClass());
                                }
                            }
                            Log.e(TAG, "parseJson: oooooo:" + obj.getClass());

                        }

                    }
                    if (seriesInfoModel != null) {
                        Log.e(TAG, "parseJson:seriesInfoModel not null ");
                        // The flat list of every season's episodes, in reply order. It is set even
                        // when empty; loadEpisodes treats an empty list as no episodes.
                        seriesInfoModel.setEpisodesList(episodesList);
                        Log.e(TAG, "parseJson: seriesInfoModel episode:" + seriesInfoModel.getEpisodesList().size());
                    } else {
                        Log.e(TAG, "parseJson:seriesInfoModel null ");
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
                jError = mContext.getString(R.string.unknown);
                // As in the movie parser, an exception that passes CustomLoginFragment.isAuthCatch
                // raises the static flag so onSuccess sends the one GET retry. Anything parsed
                // before the exception stays in the fields.
                if (CustomLoginFragment.isAuthCatch(e)) {
                    isSendGetRequest = true;
                }

            }

        }
    };

    /**
     * The placeholder and the main layout are always opposite: true shows the shimmer and hides
     * llmainlayout, false does the reverse.
     */
    private void enableDisableshimer(boolean enable) {
        llplaceholder.setVisibility(enable ? View.VISIBLE : View.GONE);
        if (enable) {
            parentShimmerLayout.startShimmer();
        } else {
            parentShimmerLayout.stopShimmer();
        }
        llmainlayout.setVisibility(enable ? View.GONE : View.VISIBLE);
    }

    /**
     * Hides the shimmer before the null check, so even a null model shows the main layout. For a
     * model, it fills the release, genre and duration line, the description, the director and
     * release labels, the backdrop, and the favourite label and star from isMediaFavourite. Its
     * type argument does not change what is shown.
     */
    private void setInfo(String type, MediaInfoModel movieModel) {
        enableDisableshimer(false);
        Log.e(TAG, "setInfo: called");
        if (movieModel != null && mContext != null) {
            Log.e(TAG, "setInfo: mediaInfoModel is not null");
            String director = movieModel.getDirector();
            String releaseDate = movieModel.getRelease_date();
            String genre = movieModel.getGenre();
            String casts = movieModel.getCasts();
            String overVieW = movieModel.getPlot();
            String plot = movieModel.getPlot();
            String posterImgPath = movieModel.getPoster_image();
            String backDropImgPath = movieModel.getBack_image();
            String rating = String.valueOf(movieModel.getRating());
            String name = movieModel.getName();
            youtube_id = movieModel.getYoutube_id();
            String duration = movieModel.getDuration();
            // duration holds seconds as text. It is multiplied by 1000 and formatted by
            // UtilMethods.convertMilliToTime; for example, "5400" becomes 5,400,000 ms before
            // formatting. A value that does not parse as a long stays as raw text, because the
            // exception is ignored, and "N/A" is kept as it is.
            if (duration != null && !duration.equalsIgnoreCase("N/A")) {
                try {
                    long longttt = Long.parseLong(duration);
                    duration = UtilMethods.convertMilliToTime((longttt * 1000), true);
                } catch (Exception e) {

                }

            }
            if (releaseDate == null) {
                releaseDate = "";
            }
            // Null parts become empty and present ones get a " | " prefix, so the format "%s  %s
            // %s" always has three slots. With only a release value R, the line is R followed by
            // four spaces.
            if (genre == null) {
                genre = "";
            } else {
                genre = " | " + genre;
            }
            if (duration == null) {
                duration = "";
            } else {
                duration = " | " + duration;
            }
            txtreleaseyear.setText(String.format("%s  %s  %s", releaseDate, genre, duration));
            txtdiscription.setText(plot);
            // The trailer button is shown for any non-null trailer id, including an empty one.
            // onClick then shows the can-not-play toast for that case.
            if (youtube_id != null) {
                txtwatchtrailor.setVisibility(View.VISIBLE);
            } else {
                txtwatchtrailor.setVisibility(View.GONE);
            }

            if (type.equals("movie")) {


            } else if (type.equals("series")) {

            }
            if (director != null && director.length() > 0) {
                txtdirectorname.setText("Director : " + director);
            } else {
                txtdirectorname.setText("Director : N/A");

            }
            if (releaseDate != null && releaseDate.length() > 0) {
                txtreleasedate.setText("Release date : " + releaseDate);
            } else {
                txtreleasedate.setText("Release date : N/A");

            }
            if (plot != null && plot.length() > 0) {
                txtdiscription.setText(plot);
            } else {
                txtdiscription.setText("");

            }

            UtilMethods.LogMethod("name123_", String.valueOf(name));

            RequestOptions options = new RequestOptions().placeholder(R.drawable.cover_vod);
            // Glide.with on a destroyed activity throws, and a request reply can arrive after the
            // user has left, so the backdrop is loaded only while the host is alive.
            if (!mContext.isDestroyed()) {
                Glide.with(mContext).load(backDropImgPath).into(iv_backimage);
            }

            if (isMediaFavourite) {
                txtadd_removefavorite.setText(mContext.getResources().getString(R.string.str_remove_from_favourite));
                star_button.setDefaultLiked(true);
            } else {
                txtadd_removefavorite.setText(mContext.getResources().getString(R.string.str_add_to_favourite));
                star_button.setLiked(false);

            }
        } else {
            Log.e(TAG, "setInfo: mediaInfoModel is  null");
        }
    }


    /**
     * Used when the connection has no credentials. Only the name and stream icon from the stored
     * record are copied, so the backdrop loads from null, the trailer button is hidden and no
     * seasons are built.
     */
    private void makeM3uDataModel(BaseModel baseModel) {
        MediaInfoModel movieModel = new MediaInfoModel();
        if (baseModel instanceof VodModel) {
            VodModel vodModel = (VodModel) baseModel;
            movieModel.setName(vodModel.getName());
            movieModel.setPoster_image(vodModel.getStream_icon());
            setInfo("movie", movieModel);
        } else if (baseModel instanceof SeriesModel) {
            SeriesModel seriesModel = (SeriesModel) baseModel;
            movieModel.setName(seriesModel.getName());
            movieModel.setPoster_image(seriesModel.getStream_icon());
            setInfo("series", movieModel);
        }
    }

    /**
     * Needs a non-empty season list in seriesInfoModel; otherwise the seasons row stays hidden.
     * The adapter gets a copy of the list. A season click scrolls the page to its end, stores the
     * season for updateAdapter and loads that season's episodes.
     */
    private void loadseasonslist() {
        if (seriesInfoModel != null && seriesInfoModel.getSeasonList() != null && !seriesInfoModel.getSeasonList().isEmpty()) {
            seasons = seriesInfoModel.getSeasonList();
            rl_seasons.setVisibility(View.VISIBLE);
            rvcatlist.setVisibility(View.VISIBLE);
            seasonsAdapter = new SeasonsAdapter(mContext, new ArrayList<>(seasons), new SeasonsAdapter.adapterClick() {
                @Override
                public void onClick(SeasonsAdapter.ExternalPlayerViewHolder holder, int pos, BaseModel baseModel) {
                    Log.e(TAG, "onClick:loadseasonslist called ");
                    // Posted so that it runs after pending layout. The distance is the last
                    // child's bottom plus the bottom padding minus the visible bottom edge; for
                    // example, 2000 + 0 − (500 + 1080) scrolls 420 pixels further.
                    nestedscroll.post(() -> {
                        int scrollDistance = nestedscroll.getChildAt(nestedscroll.getChildCount() - 1).getBottom()
                                + nestedscroll.getPaddingBottom() - (nestedscroll.getScrollY() + nestedscroll.getHeight());
                        nestedscroll.smoothScrollBy(0, scrollDistance);
                    });
                    baseModelForRefreshData = baseModel;
                    loadEpisodes(baseModel);

                }

                @Override
                public void onFocused(SeasonsAdapter.ExternalPlayerViewHolder holder, int pos, BaseModel baseModel) {

                }

                @Override
                public void notifyItemRemoved(int position) {

                }

                @Override
                public void onLongPressed(SeasonsAdapter.ExternalPlayerViewHolder holder, int pos, BaseModel baseModel) {

                }
            });
            rvcatlist.setAdapter(seasonsAdapter);
            rvcatlist.setPreserveFocusAfterLayout(true);
            seasonsAdapter.notifyDataSetChanged();
        } else {
            rl_seasons.setVisibility(View.GONE);
            rvcatlist.setVisibility(View.GONE);
        }
    }


    /**
     * Works only for a Seasons item, and needs episodes that seriesInfoModel.getEpisodesList
     * already holds. doInBackground keeps the episodes whose season text equals the season number
     * exactly, so "01" does not match "1". It also marks each one watched when Room holds a watch
     * record for it. onPostExecute shows the list or the no-episode text and scrolls to the
     * bottom.
     */
    private void loadEpisodes(BaseModel baseModel) {
        Log.e(TAG, "loadEpisodes: called");
        if (baseModel instanceof SeriesInfoModel.Seasons) {
            if (seriesInfoModel.getEpisodesList() != null && !seriesInfoModel.getEpisodesList().isEmpty()) {

                new AsyncTask<Void, Void, Void>() {

                    private final List<BaseModel> taskModels = new ArrayList<>();

                    @Override
                    protected void onPreExecute() {
                        progressBarforeisod.setVisibility(View.VISIBLE);
                        rvepisodes.setVisibility(View.GONE);
                        super.onPreExecute();
                        // The shared list is reset on the main thread; doInBackground fills this task's own list.
                        // The list filled by an earlier run stays with the adapter and
                        // CommonMethods.setEpisodeList.
                        baseModels = new ArrayList<>();
                    }

                    @Override
                    protected Void doInBackground(Void... voids) {
                        ArrayList<SeriesInfoModel.Episodes> episodesList = seriesInfoModel.getEpisodesList();
                        SeriesInfoModel.Seasons seasons = (SeriesInfoModel.Seasons) baseModel;
                        for (SeriesInfoModel.Episodes episodes : episodesList) {
                            // The same Episodes objects are shared across runs, so an isWatch
                            // value set here stays on the object for later loads of that season.
                            if (episodes.getSeason().equals(seasons.getSeason_number())) {
                                EpisodeWatchModel episodeWatch = DatabaseRoom.with(mContext)
                                        .getAllWatchEpisodesList(connectionInfoModel.getUid(), mContext.id, episodes.getId());
                                // The lookup uses the connection uid, the host activity's id and
                                // the episode id. The extra id comparison accepts only a record
                                // for this exact episode.
                                if (episodeWatch != null && episodeWatch.getEpisodeId().equals(episodes.getId()))
                                    episodes.setIsWatch("true");
                                taskModels.add(episodes);
                            }
                        }
                        return null;
                    }

                    @Override
                    protected void onPostExecute(Void aVoid) {
                        super.onPostExecute(aVoid);
                        rl_seasons_episodes.setVisibility(View.VISIBLE);
                        progressBarforeisod.setVisibility(View.GONE);

                        // The task's own list replaces the shared field only now, on the main
                        // thread. The same list is then given to CommonMethods.setEpisodeList and
                        // to the new adapter.
                        baseModels = taskModels;
                        if (baseModels != null && !baseModels.isEmpty()) {
                            CommonMethods.setEpisodeList(baseModels);
                            txtnoepisode.setVisibility(View.GONE);
                            rvepisodes.setVisibility(View.VISIBLE);
                            Log.e(TAG, "onPostExecute: baseModels not null and filled");
                            episodesadapter = new SeasonsAdapter(mContext, baseModels, new SeasonsAdapter.adapterClick() {
                                @Override
                                public void onClick(SeasonsAdapter.ExternalPlayerViewHolder holder, int pos, BaseModel baseModel) {
                                    // Records the episode as watched using the connection uid,
                                    // series id, episode id, season and title. The Room write runs
                                    // on the pool, and goToPlayer is called at once without
                                    // waiting for it. The row's watched icon is shown only after
                                    // the write finishes.
                                    String selectedPlayer = MyApplication.getInstance().getPrefManager().getPlayerForSeries();
                                    EpisodeWatchModel episodeWatchModel = new EpisodeWatchModel();
                                    episodeWatchModel.setConnection_id(connectionInfoModel.getUid());
                                    SeriesInfoModel.Episodes episodes = (SeriesInfoModel.Episodes) baseModel;
                                    episodeWatchModel.setSeriesId(episodes.getSeries_id());
                                    episodeWatchModel.setEpisodeId(episodes.getId());
                                    episodeWatchModel.setSeasonNum(episodes.getSeason());
                                    episodeWatchModel.setTitle(episodes.getTitle());
                                    episodeWatchModel.setWatch(true);
                                    new AsyncTask<Void, Void, Void>() {
                                        @Override
                                        protected Void doInBackground(Void... voids) {
                                            EpisodeWatchModel episodeWatch = DatabaseRoom.with(mContext)
                                                    .getEpisodesWatchModelById(connectionInfoModel.getUid(), episodeWatchModel.getSeriesId(),
                                                            episodeWatchModel.getEpisodeId());
                                            // Decides between update and insert through
                                            // EpisodeWatchModel.equals against the stored row. A
                                            // null lookup result always leads to an insert.
                                            if (episodeWatchModel.equals(episodeWatch)) {
                                                DatabaseRoom.with(mContext)
                                                        .updateEpisodesWatchModel(true, episodeWatchModel.getConnection_id(),
                                                                episodeWatchModel.getSeriesId(), episodeWatchModel.getEpisodeId());
                                            } else {
                                                DatabaseRoom.with(mContext).insertEpisodeWatchData(episodeWatchModel);
                                            }
                                            return null;
                                        }

                                        @Override
                                        protected void onPostExecute(Void unused) {
                                            super.onPostExecute(unused);
                                            holder.img_watch_episode.setVisibility(View.VISIBLE);
                                        }
                                    }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                                    CommonMethods.goToPlayer(mContext, connectionInfoModel, baseModel, selectedPlayer);
                                }

                                @Override
                                public void onFocused(SeasonsAdapter.ExternalPlayerViewHolder holder,
                                                      int pos, BaseModel baseModel) {
                                }

                                @Override
                                public void notifyItemRemoved(int position) {

                                }

                                @Override
                                public void onLongPressed(SeasonsAdapter.ExternalPlayerViewHolder holder,
                                                          int pos, BaseModel baseModel) {

                                }

                            });
                            rvepisodes.setNumRows(1);
                            rvepisodes.setPreserveFocusAfterLayout(false);
                            rvepisodes.setAdapter(episodesadapter);
                            episodesadapter.notifyDataSetChanged();
                        } else {
                            txtnoepisode.setVisibility(View.VISIBLE);
                            rvepisodes.setVisibility(View.GONE);
                            Log.e(TAG, "onPostExecute: episods is null or blank ");
                        }
                        // Scrolls again after the list or the no-episode text has changed the page
                        // height, so that the episode area ends up in view.
                        nestedscroll.post(() -> {
                            int scrollDistance = nestedscroll.getChildAt(nestedscroll.getChildCount() - 1).getBottom()
                                    + nestedscroll.getPaddingBottom() - (nestedscroll.getScrollY() + nestedscroll.getHeight());
                            nestedscroll.smoothScrollBy(0, scrollDistance);
                        });
                    }
                }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            } else {
                // With no parsed episodes, the whole episode area is hidden instead of showing the
                // no-episode text.
                Log.e(TAG, "loadEpisodes: getEpisodesList null or empty");
                rl_seasons_episodes.setVisibility(View.GONE);
                rvepisodes.setVisibility(View.GONE);
            }
        } else {
            Log.e(TAG, "loadEpisodes: not ins of SeriesInfoModel.Seasons");
            progressBarforeisod.setVisibility(View.GONE);
        }
    }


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
     * Pairs with the register in onCreateView. EventBus throws when the same subscriber registers
     * twice, so a recreated view depends on this unregister having run.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread. It reloads the last clicked season so that watched marks saved
     * elsewhere show up. The event's position is only logged, and before any season click the
     * event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateAdapter(UpdateEpisodesEvent updateEpisodesEvent) {
        Log.e(TAG, "updateAdapter: called currentSelectedPosition:" + updateEpisodesEvent.getPosition());
        if (baseModelForRefreshData != null) {
            loadEpisodes(baseModelForRefreshData);
        }else{
            Log.e(TAG, "updateAdapter else..");
        }
    }
}
