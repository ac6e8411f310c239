/*
 * Runs the home dashboard for DasboardActivity, which supplies the context, the connection and the
 * popup anchor. It builds a horizontal menu row, routes menu clicks to other activities, fetches
 * announcements once the view is created, and shows a favourites row under the live, EPG, movie
 * and series entries. A menu selection starts a 500 ms debounce, then a second 500 ms delay,
 * before the favourites are read from the database on a background task and bound. Focusing a
 * favourite movie or series stores its id and name in shared fields, and a debounced POST then
 * fetches its details so the header image listener can show the backdrop. The host activity must
 * forward key events to the public onKeyDown and dispatchKeyEvent, which decide scrolling and the
 * jump back from favourites to the menu.
 */
package brinenia.tv.videoplayer.ui.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.leanback.widget.HorizontalGridView;
import androidx.leanback.widget.OnChildViewHolderSelectedListener;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.epic.tv.player.R;

import brinenia.tv.videoplayer.MyApplication;
import brinenia.tv.videoplayer.common.CommonMethods;
import brinenia.tv.videoplayer.common.CustomDialogs;
import brinenia.tv.videoplayer.common.CustomInterface;
import brinenia.tv.videoplayer.common.MyAsyncClass;
import brinenia.tv.videoplayer.event.NotifyAdapter;
import brinenia.tv.videoplayer.ui.activities.CatchupActivity;
import brinenia.tv.videoplayer.ui.activities.CategoriesActivity;
import brinenia.tv.videoplayer.ui.activities.DasboardActivity;
import brinenia.tv.videoplayer.ui.activities.FetchDataActivity;
import brinenia.tv.videoplayer.ui.activities.LiveTVActivity;
import brinenia.tv.videoplayer.ui.activities.LoginActivity;
import brinenia.tv.videoplayer.ui.activities.MoviesSeriesDetailsActivity;
import brinenia.tv.videoplayer.ui.activities.MultiScreenActivity;
import brinenia.tv.videoplayer.ui.activities.RadioChannelActivity;
import brinenia.tv.videoplayer.ui.activities.SearchFavActivity;
import brinenia.tv.videoplayer.ui.activities.SettingActivity;
import brinenia.tv.videoplayer.ui.activities.SplashActivity;
import brinenia.tv.videoplayer.ui.adapter.AnnoucementAdapter;
import brinenia.tv.videoplayer.ui.adapter.MenuAdapter;
import brinenia.tv.videoplayer.ui.adapter.MoviesSeriesSearchAdapter;
import brinenia.tv.videoplayer.ui.adapter.MultipleTypeAdapter;
import brinenia.tv.videoplayer.ui.adapter.PopupAdapter;
import brinenia.tv.videoplayer.ui.adapter.homelistAdapter;
import brinenia.tv.videoplayer.ui.db.DatabaseRoom;
import brinenia.tv.videoplayer.ui.fragments.tempfrag.MoviesFragmentNew;
import brinenia.tv.videoplayer.ui.models.BaseModel;
import brinenia.tv.videoplayer.ui.models.ConnectionInfoModel;
import brinenia.tv.videoplayer.ui.models.LiveChannelWithEpgModel;
import brinenia.tv.videoplayer.ui.models.MediaInfoModel;
import brinenia.tv.videoplayer.ui.models.ModelCommonMenu;
import brinenia.tv.videoplayer.ui.models.RemoteConfigModel;
import brinenia.tv.videoplayer.ui.models.SeriesInfoModel;
import brinenia.tv.videoplayer.ui.models.SeriesModel;
import brinenia.tv.videoplayer.ui.models.VodModel;
import brinenia.tv.videoplayer.ui.models.XstreamUserInfoModel;
import brinenia.tv.videoplayer.ui.models.update.AnnaouncementModel;
import brinenia.tv.videoplayer.utils.Config;
import brinenia.tv.videoplayer.utils.MakerUrls;
import brinenia.tv.videoplayer.utils.UtilMethods;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DashboardFragment extends Fragment implements View.OnClickListener {

    private static final String TAG = "DashboardFragment";
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Static, so the listener passed to the most recent newInstance call serves every instance.
     * Each header update goes through it: menu selections pass the menu's background drawable and
     * display name, and focused favourites pass a title plus an image. Every use is guarded by a
     * null check.
     */
    public static CustomInterface.Headerimglistner headerimglistner;

    private ArrayList<AnnaouncementModel> annaouncementModels;
    private AnnoucementAdapter annoucementAdapter;


    /**
     * The three typed lists below are refilled by loadFavorites on the main thread after its
     * background query and emptied by initarray. They are the source for basmodelforfavorite.
     */
    public ArrayList<BaseModel> modelAnnouncementArrayList;
    public ArrayList<LiveChannelWithEpgModel> unknownList;
    public ArrayList<LiveChannelWithEpgModel> liveChannelList = new ArrayList<>();
    public ArrayList<VodModel> vodList = new ArrayList<>();
    public ArrayList<SeriesModel> seriesList = new ArrayList<>();
    MoviesSeriesSearchAdapter moviesSeriesSearchAdapter_movies;
    private ConnectionInfoModel connectionInfoModel;
    private View rl_menu;
    private DasboardActivity mContext;
    private MenuAdapter menuAdapter;
    private List<BaseModel> commonbaseforfavorites;
    /**
     * Backing list for the favourites row. The same instance is handed to the
     * MoviesSeriesSearchAdapter and to the popup, and archiveTask removes items from it by
     * position, so its indexes must match the adapter's positions.
     */
    private List<BaseModel> basmodelforfavorite = new ArrayList<>();
    private ArrayList<BaseModel> menuTextViewArrayList;
    private RecyclerView.LayoutManager layoutManager;
    private homelistAdapter homelistAdapter;
    private String mParam1;
    private String mParam2;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Display name of the selected menu entry, set on every menu focus. setupfavorite hides the
     * whole favourites area when this equals "Home".
     */
    private String focusedmenu = "";
    /**
     * Holds "menu", "fav" or "ANNOUNCEMENT", depending on which row last reported a selection or
     * focus. The key handlers use it to choose scrolling and whether D-pad up returns to the menu.
     */
    private String _currentlyfocusedview = "";
    /**
     * True only while a favourite tile has focus. The detail-request callbacks check it so that a
     * response arriving after focus has moved back to the menu does not replace the menu's header
     * image.
     */
    private boolean isHasFavFocus = false;
    /**
     * The item view and position of the last selected menu entry. The position stays -1 until the
     * first selection, and hide_view_runnable1 and updateAdapter index menuTextViewArrayList with
     * it, so they need a prior selection.
     */
    private View _currentlyfocusedmenu = null;
    private int _currentlyfocusedmenuposition = -1;
    private View fl_favorite, rl_favorite, txtnotfound;
    /**
     * Name, id and extension of the last focused favourite, written by loadfocused. The request
     * runnables and their onSuccess callbacks read these fields when they run, so they always use
     * the latest focus, not the value at the time of scheduling.
     */
    String mname;
    String mediaId;
    String mediaExtension;
    private FragmentManager manager;
    private ProgressBar progressBar_favorite;
    private HorizontalGridView rv_menu;
    private HorizontalGridView rv_announcement;
    private HorizontalGridView rv_favorite;
    private View llannouncement;
    private TextView txt_no_announcement;
    private MultipleTypeAdapter multipleTypeAdapter;
    private PopupWindow popupWindow;
    /**
     * Created without an explicit looper, so it posts to the looper of the thread that constructs
     * the fragment. It carries only the debounced favourites loader.
     */
    Handler hide_view_handler1 = new Handler();
    private ScrollView parentscrollview;
    /**
     * Second stage of the favourites debounce. It reads _currentlyfocusedmenuposition when it
     * runs, not when it was posted. For live, epg, Movies and Series it waits another 500 ms
     * before loading, so the row appears about one second after the last selection. Every other
     * entry hides the row and its progress bar at once.
     */
    Runnable hide_view_runnable1 = new Runnable() {

        @Override
        public void run() {

            if (connectionInfoModel != null) {
                Log.e(TAG, "onFocused: connectionInfoModel is not null");
                isdd = true;
                BaseModel baseModel;
                baseModel = menuTextViewArrayList.get(_currentlyfocusedmenuposition);
                if (baseModel instanceof ModelCommonMenu) {
                    ModelCommonMenu modelCommonMenu = (ModelCommonMenu) baseModel;

                    if (modelCommonMenu.getMenuname().equalsIgnoreCase("live") || modelCommonMenu.getMenuname().equalsIgnoreCase("epg")
                            || modelCommonMenu.getMenuname().equalsIgnoreCase("Movies") || modelCommonMenu.getMenuname().equalsIgnoreCase("Series")) {

                        // The inner runnable reads the position again when it runs, so a selection
                        // made during these 500 ms is the one that gets loaded.
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                loadFavorites(_currentlyfocusedmenuposition, menuTextViewArrayList.get(_currentlyfocusedmenuposition));
                                setscroll(rv_menu);
                            }
                        }, 500);


                    } else {

                        showhidefavoriteprogress(false);
                        rv_favorite.setVisibility(View.GONE);
                        rl_favorite.setVisibility(View.GONE);
                        fl_favorite.setVisibility(View.GONE);
                        txtnotfound.setVisibility(View.GONE);

                    }
                }
            } else {
                Log.e(TAG, "onFocused: connectionInfoModel is null");
            }

        }
    };
    boolean isdd = true;
    /**
     * Main-looper handler that debounces the movie and series detail requests scheduled by
     * loadfocused.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Sends the movie detail POST to the connection's domain URL with "/player_api.php" appended.
     * The form fields come from movieInfo.setParams, which reads mediaId at the moment the request
     * is built.
     */
    Runnable hide_view_runnable = new Runnable() {

        @Override
        public void run() {

            String url = connectionInfoModel.getDomain_url() + "/player_api.php";
            MyAsyncClass myAsyncClassGetDetails = new MyAsyncClass(mContext, MyAsyncClass.POST, url, null, movieInfo);
            myAsyncClassGetDetails.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    };
    /**
     * Series counterpart of hide_view_runnable. It uses the same endpoint and sends the body from
     * seriesInfo.
     */
    Runnable hide_series_runnable = new Runnable() {

        @Override
        public void run() {

            String url = connectionInfoModel.getDomain_url() + "/player_api.php";
            MyAsyncClass myAsyncClassGetDetails = new MyAsyncClass(mContext, MyAsyncClass.POST, url, null, seriesInfo);
            myAsyncClassGetDetails.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    };
    String currentSelectedPlayer = "";
    /**
     * Callbacks for the movie detail request. The parsed model is a field of this single shared
     * instance, so it is replaced only when a response contains "info". Otherwise the model from
     * an earlier response stays in place for onSuccess.
     */
    private MyAsyncClass.AsyncInterface movieInfo = new MyAsyncClass.AsyncInterface() {
        MediaInfoModel movieModel;
        String jError = null;

        @Override
        public void onPreExecute() {

        }

        @Override
        public void parseJson(String response) {

            JSONObject jsonObj;
            try {
                jsonObj = new JSONObject(response);
                // A response without an "info" object leaves movieModel untouched.
                if (jsonObj.has("info")) {

                    movieModel = new MediaInfoModel();
                    JSONObject infoObj = jsonObj.getJSONObject("info");
                    // The name comes from "o_name". The series parser reads "name" instead.
                    if (infoObj.has("o_name")) {
                        movieModel.setName(infoObj.getString("o_name"));
                    }
                    if (infoObj.has("movie_image")) {
                        movieModel.setPoster_image((infoObj.getString("movie_image")));
                    }
                    if (infoObj.has("backdrop_path")) {
                        Object backdropValue = infoObj.get("backdrop_path");
                        // the remaining details are only read when backdrop_path is an array
                        if (backdropValue instanceof JSONArray) {
                            JSONArray backdropArray = infoObj.getJSONArray("backdrop_path");
                            if (backdropArray.length() > 0) {
                                // Only the first backdrop entry is used. With a two-element array,
                                // back image is the first element rendered as a string.
                                movieModel.setBack_image(String.valueOf(backdropArray.get(0)));
                            }
                            if (infoObj.has("youtube_trailer")) {
                                movieModel.setYoutube_id((infoObj.getString("youtube_trailer")));
                            }
                            if (infoObj.has("genre")) {
                                movieModel.setGenre((infoObj.getString("genre")));
                            }
                            if (infoObj.has("plot")) {
                                movieModel.setPlot((infoObj.getString("plot")));
                            }
                            if (infoObj.has("cast")) {
                                movieModel.setCasts((infoObj.getString("cast")));
                            }
                            if (infoObj.has("rating")) {
                                // getDouble throws JSONException when "rating" is not numeric. The
                                // catch below then stops parsing, and the fields set before this
                                // line stay on the model.
                                movieModel.setRating((infoObj.getDouble("rating")));
                            }
                            if (infoObj.has("director")) {
                                movieModel.setDirector((infoObj.getString("director")));
                            }
                            if (infoObj.has("releasedate")) {
                                movieModel.setRelease_date(infoObj.getString("releasedate"));
                            }
                            if (infoObj.has("tmdb_id")) {
                                movieModel.setTmdb_id(infoObj.getString("tmdb_id"));
                            }
                            // Duration is stored twice, as the raw string and as a long. getLong
                            // fails for a non-numeric value such as an empty string, which again
                            // ends parsing through the catch.
                            if (infoObj.has("duration_secs")) {
                                movieModel.setDuration(infoObj.getString("duration_secs"));
                            }
                            if(infoObj.has("duration_secs")) {
                                long durationSec = infoObj.getLong("duration_secs");
                                movieModel.setDuration_sec(durationSec);
                            }
                        }
                    }
                }
            }
            catch (JSONException e) {
                e.printStackTrace();
                // A parse failure only records a generic error text from resources. movieModel
                // keeps whatever it had when the exception occurred.
                jError = mContext.getString(R.string.str_unknown);
            }
        }

        @Override
        public void onError(String error) {
            Log.e(TAG, "onError: called");

        }

        @Override
        public void onSuccess() {
            Log.e(TAG, "onSuccess: called");
            // The header receives the backdrop only while a favourite still has focus and a model
            // exists. The title is mname at the time of success, which can belong to a tile
            // focused later than the one requested. The image may be null when the response had no
            // backdrop array.
            if(headerimglistner != null && isHasFavFocus && movieModel != null) {
                headerimglistner.OnfocusChanged(-1,mname,movieModel.getBack_image());
            }
        }

        @Override
        public HashMap<String, String> setHeaders() {
            return null;
        }

        @Override
        public RequestBody setParams() {
            // Multipart form with the connection credentials, action get_vod_info and vod_id.
            // loadfocused schedules this request only when mediaId is non-null and both
            // credentials are non-empty.
            RequestBody formBody = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("username", connectionInfoModel.getUsername())
                    .addFormDataPart("password", connectionInfoModel.getPassword())
                    .addFormDataPart("action", "get_vod_info")
                    .addFormDataPart("vod_id", mediaId)
                    .build();
            return formBody;
        }
    };
    /**
     * Callbacks for the series detail request, parallel to movieInfo but reading series keys:
     * "cover" for the poster and camel-case "releaseDate". Unlike the movie parser, the other
     * details are read whether or not the backdrop is an array.
     */
    private MyAsyncClass.AsyncInterface seriesInfo = new MyAsyncClass.AsyncInterface() {
        MediaInfoModel seriesDetailModel;
        String jError = null;

        @Override
        public void onPreExecute() {

        }

        @Override
        public void parseJson(String response) {

            JSONObject jsonObj;
            try {
                Log.e(TAG, "parseJson: s:" + response);
                jsonObj = new JSONObject(response);

                if (jsonObj.has("info")) {
                    seriesDetailModel = new MediaInfoModel();

                    JSONObject infoObj = jsonObj.getJSONObject("info");

                    if (infoObj.has("name")) {
                        seriesDetailModel.setName((infoObj.getString("name")));
                    }

                    if (infoObj.has("cover")) {
                        seriesDetailModel.setPoster_image((infoObj.getString("cover")));

                    }
                    if (infoObj.has("plot")) {
                        seriesDetailModel.setPlot((infoObj.getString("plot")));

                    }

                    if (infoObj.has("cast")) {
                        seriesDetailModel.setCasts((infoObj.getString("cast")));

                    }
                    if (infoObj.has("director")) {
                        seriesDetailModel.setDirector((infoObj.getString("director")));

                    }

                    if (infoObj.has("genre")) {
                        seriesDetailModel.setGenre((infoObj.getString("genre")));
                    }
                    if (infoObj.has("releaseDate")) {
                        seriesDetailModel.setRelease_date((infoObj.getString("releaseDate")));
                    }

                    if (infoObj.has("rating")) {
                        seriesDetailModel.setRating((infoObj.getDouble("rating")));
                    }
                    if (infoObj.has("youtube_trailer")) {
                        seriesDetailModel.setYoutube_id((infoObj.getString("youtube_trailer")));
                    }

                    if (infoObj.has("backdrop_path")) {
                        Object backdropValue = infoObj.get("backdrop_path");
                        // A backdrop_path that is a plain string or null is ignored, so back image
                        // stays unset.
                        if (backdropValue instanceof JSONArray) {
                            JSONArray backdropArray = infoObj.getJSONArray("backdrop_path");
                            if (backdropArray.length() > 0) {
                                    seriesDetailModel.setBack_image(String.valueOf(backdropArray.get(0)));
                            }
                        }
                    }

                }

            } catch (JSONException e) {
                e.printStackTrace();
                jError = mContext.getString(R.string.str_unknown);

            }
        }

        @Override
        public void onError(String error) {
            Log.e(TAG, "onError: called");

        }

        @Override
        public void onSuccess() {
            Log.e(TAG, "onSuccess: called");
            // Only a non-empty backdrop updates the header. Otherwise the header keeps the
            // title-only update that loadfocused made on focus.
            if(headerimglistner != null && isHasFavFocus) {
            if(seriesDetailModel != null && seriesDetailModel.getBack_image() != null
                    && !seriesDetailModel.getBack_image().isEmpty()) {
                headerimglistner.OnfocusChanged(-1,mname,seriesDetailModel.getBack_image());

            }
            }
        }

        @Override
        public HashMap<String, String> setHeaders() {
            return null;
        }

        @Override
        public RequestBody setParams() {
            // Same form as the movie request, but with action get_series_info, and mediaId is sent
            // as series_id.
            RequestBody formBody = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("username", connectionInfoModel.getUsername())
                    .addFormDataPart("password", connectionInfoModel.getPassword())
                    .addFormDataPart("action", "get_series_info")
                    .addFormDataPart("series_id", mediaId)
                    .build();
            return formBody;
        }
    };

    public DashboardFragment() {
        // Required empty public constructor
    }

    /**
     * Arguments go into the Bundle and survive re-creation. The listener goes into the static
     * field, so it is not restored with the arguments.
     */
    public static DashboardFragment newInstance(String param1, String param2, CustomInterface.Headerimglistner headerimglistner1) {
        DashboardFragment fragment = new DashboardFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        headerimglistner = headerimglistner1;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast ties the fragment to DasboardActivity. onCreate runs before onCreateView, so
        // mContext is set before any view code below uses it.
        mContext = (DasboardActivity) getActivity();
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_dasboard, container, false);
        // The connection is copied from the activity once per view creation. Later changes to the
        // activity's field are not seen until the view is rebuilt, although the live-channel
        // intents read mContext.connectionInfoModel directly.
        manager = mContext.getSupportFragmentManager();
        connectionInfoModel = mContext.connectionInfoModel;
        bindViews(view);
        // Registration lets updateAdapter receive NotifyAdapter events. It is paired with
        // unregister in onDestroyView so a destroyed view is not updated.
        EventBus.getDefault().register(this);
        // Runs after bindViews because the announcement callback writes into rv_announcement and
        // txt_no_announcement.
        setupannaouncement();

        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the register call in onCreateView. Without it, events would reach a fragment
        // whose views are gone.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Builds a GET URL by appending "?code=" and the app code to the panel endpoint, then runs it
     * on the thread pool. dataInterface decodes and binds the result.
     */
    private void setupannaouncement() {

        String actionm3ublocal = MakerUrls.of("https://panel.example/api/appdetail");
        StringBuilder query = new StringBuilder();
        query.append(actionm3ublocal);
        query.append("?");
        query.append("code").append("=").append("YOUR_APP_CODE");

        MyAsyncClass myAsyncClassGetDetails = new MyAsyncClass(mContext, MyAsyncClass.GET, query.toString(), null, dataInterface);
        myAsyncClassGetDetails.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }


    /**
     * Wires the dashboard's views and builds the menu in a fixed order. Index 0 must stay Home,
     * because the selection listener shows the announcement block only at position 0. The App List
     * entry is inserted before Logout only when remote config allows it, so Logout sits at index
     * 14 or 15.
     */
    private void bindViews(View view) {

        parentscrollview = view.findViewById(R.id.parentscrollview);
        txt_no_announcement = view.findViewById(R.id.txt_no_announcement);
        rv_menu = view.findViewById(R.id.rv_menu);
        rv_announcement = view.findViewById(R.id.rv_announcement);
        // One row turns the leanback grid into a single horizontal strip. The favourites grid
        // below is set the same way.
        rv_announcement.setNumRows(1);
        llannouncement = view.findViewById(R.id.llannouncement);
        fl_favorite = view.findViewById(R.id.fl_favorite);
        rl_favorite = view.findViewById(R.id.rl_favorite);
        rl_menu = view.findViewById(R.id.rl_menu);
        progressBar_favorite = view.findViewById(R.id.progressBar_favorite);
        rv_favorite = view.findViewById(R.id.rv_favorite);
        txtnotfound = view.findViewById(R.id.txtnotfound);
        linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        rv_favorite.setNumRows(1);
        rv_favorite.setPreserveFocusAfterLayout(true);


        menuTextViewArrayList = new ArrayList<>();
        menuTextViewArrayList.add(new ModelCommonMenu.Builder()
                .withMenuicon(R.drawable.ic_home)
                .withmenudisplayname(mContext.getResources().getString(R.string.home))
                .withMenuname("Home")
                .withMenubgimage(R.drawable.d_home_img)
                .build());
        menuTextViewArrayList.add(new ModelCommonMenu.Builder()
                .withMenuicon(R.drawable.ic_serach)
                .withmenudisplayname(mContext.getResources().getString(R.string.search))
                .withMenuname("Search")
                .withMenubgimage(R.drawable.d_search_img)
                .build());
        menuTextViewArrayList.add(new ModelCommonMenu.Builder()
                .withMenuicon(R.drawable.ic_livetv)
                .withmenudisplayname(mContext.getResources().getString(R.string.livetv))
                .withMenuname("live")
                .withMenubgimage(R.drawable.d_live_img)
                .build());
        menuTextViewArrayList.add(new ModelCommonMenu.Builder()
                .withMenuicon(R.drawable.ic_epg)
                .withmenudisplayname(mContext.getResources().getString(R.string.EPG))
                .withMenuname("epg")
                .withMenubgimage(R.drawable.d_epg_img)
                .build());
        menuTextViewArrayList.add(new ModelCommonMenu.Builder()
                .withMenuicon(R.drawable.ic_movies)
                .withmenudisplayname(mContext.getResources().getString(R.string.Movies))
                .withMenuname("Movies")
                .withMenubgimage(R.drawable.d_movies_img)
                .build());
        menuTextViewArrayList.add(new ModelCommonMenu.Builder()
                .withMenuicon(R.drawable.ic_series)
                .withmenudisplayname(mContext.getResources().getString(R.string.Series))
                .withMenuname("Series")
                .withMenubgimage(R.drawable.d_series_img)
                .build());

        // The radio entry reuses the live TV background image as its header art.
        menuTextViewArrayList.add(new ModelCommonMenu.Builder()
                .withMenuicon(R.drawable.ic_radio)
                .withmenudisplayname(mContext.getResources().getString(R.string.radio))
                .withMenuname("radio_streams")
                .withMenubgimage(R.drawable.d_live_img)
                .build());

        menuTextViewArrayList.add(new ModelCommonMenu.Builder()
                .withMenuicon(R.drawable.new_ic_catch_up)
                .withmenudisplayname(mContext.getResources().getString(R.string.catchup))
                .withMenuname("Catch up")
                .withMenubgimage(R.drawable.d_catchup_img)
                .build());

        menuTextViewArrayList.add(new ModelCommonMenu.Builder()
                .withMenuicon(R.drawable.ic_favorite)
                .withmenudisplayname(mContext.getResources().getString(R.string.Favorites))
                .withMenuname("Favorites")
                .withMenubgimage(R.drawable.d_fav_img)
                .build());

        menuTextViewArrayList.add(new ModelCommonMenu.Builder()
                .withMenuicon(R.drawable.ic_history_menu)
                .withmenudisplayname(mContext.getResources().getString(R.string.History))
                .withMenuname("History")
                .withMenubgimage(R.drawable.d_history_img)
                .build());


        menuTextViewArrayList.add(new ModelCommonMenu.Builder()
                .withMenuicon(R.drawable.ic_settings_vpn_svg)
                .withmenudisplayname(mContext.getResources().getString(R.string.VPN))
                .withMenuname("VPN")
                .withMenubgimage(R.drawable.d_vpn_img)
                .build());


        menuTextViewArrayList.add(new ModelCommonMenu.Builder()
                .withMenuicon(R.drawable.new_ic_multi_screen)
                .withmenudisplayname(mContext.getResources().getString(R.string.MultiScreen))
                .withMenuname("Multi Screen")
                .withMenubgimage(R.drawable.d_multiscreen_img)
                .build());

        menuTextViewArrayList.add(new ModelCommonMenu.Builder()
                .withMenuicon(R.drawable.ic_accont_info)
                .withmenudisplayname(mContext.getResources().getString(R.string.setiing_ac_info))
                .withMenuname("Account Info")
                .withMenubgimage(R.drawable.d_account_info_img)
                .build());

        menuTextViewArrayList.add(new ModelCommonMenu.Builder()
                .withMenuicon(R.drawable.ic_setting)
                .withmenudisplayname(mContext.getResources().getString(R.string.Settings))
                .withMenuname("Settings")
                .withMenubgimage(R.drawable.d_settings_img)
                .build());

        // The panel's app_conf.app_list_status adds the entry that opens the list of launchable apps.
        RemoteConfigModel remoteConfigModel = MyApplication.getremoteconfig();
        if (remoteConfigModel != null && remoteConfigModel.isShowAppList()) {
            menuTextViewArrayList.add(new ModelCommonMenu.Builder()
                    .withMenuicon(R.drawable.ic_external_player)
                    .withmenudisplayname(mContext.getResources().getString(R.string.app_list))
                    .withMenuname("App List")
                    .withMenubgimage(R.drawable.d_settings_img)
                    .build());
        }

        menuTextViewArrayList.add(new ModelCommonMenu.Builder()
                .withMenuicon(R.drawable.ic_logout)
                .withmenudisplayname(mContext.getResources().getString(R.string.Logout))
                .withMenuname("Logout")
                .withMenubgimage(R.drawable.d_logout_img)
                .build());


        //set adapter
        menuAdapter = new MenuAdapter(mContext, menuTextViewArrayList, "", new CustomInterface.MenuListner() {

            // Fires when the adapter reports focus on an entry. Focus is back on the menu, so the
            // favourite-focus flag is cleared first, then the header shows the entry's background
            // and display name.
            @Override
            public void onFocused(int currentSelectedPostion, BaseModel baseModel) {


                isHasFavFocus = false;
                if (headerimglistner != null) {
                    ModelCommonMenu modelCommonMenu = (ModelCommonMenu) menuTextViewArrayList.get(currentSelectedPostion);
                    focusedmenu = modelCommonMenu.getMenudisplayname();
                    Log.e(TAG, "onFocused: hearderview:" + modelCommonMenu.getmMenubgimage());
                    headerimglistner.OnfocusChanged(modelCommonMenu.getmMenubgimage(), modelCommonMenu.getMenudisplayname(), "");

                }

            }

            @Override
            public void onClicked(int index, BaseModel baseModel) {

                // Routing uses the internal menu name, not the translated display name, so
                // localisation does not affect which case runs. Home has no case, so a click on it
                // does nothing here.
                ModelCommonMenu modelCommonMenu1 = (ModelCommonMenu) baseModel;
                Log.e(TAG, "onClicked:  modelCommonMenu1.getMenuname():" + modelCommonMenu1.getMenuname());
                // Most entries check connectivity first and return early with a dialog when
                // offline. Settings, Account Info, App List and Logout open without that check.
                switch (modelCommonMenu1.getMenuname()) {
                    case "VPN":

                        if (!MyApplication.isInternetActive) {
                            CustomDialogs.showNoInternetDialog(mContext, null);
                            return;
                        }
                        // VPN opens the settings screen with "from" set to the menu name and a
                        // REQFOR extra of 4.
                        mContext.startact(mContext, SettingActivity.class
                                , new Intent().putExtra("from", modelCommonMenu1.getMenuname()).putExtra("REQFOR", 4));

                        break;

                    case "Settings":

                        mContext.startact(mContext, SettingActivity.class
                                , new Intent().putExtra("from", modelCommonMenu1.getMenuname()).putExtra("titlename", modelCommonMenu1.getMenudisplayname()));


                        break;

                    // Movies falls through to Series. Both open CategoriesActivity, with the menu
                    // name as "reqfor", which tells the two apart.
                    case "Movies":

                    case "Series":

                        if (!MyApplication.isInternetActive) {
                            CustomDialogs.showNoInternetDialog(mContext, null);
                            return;
                        }
                        mContext.startact(mContext, CategoriesActivity.class
                                , new Intent().putExtra("reqfor", modelCommonMenu1.getMenuname())
                                        .putExtra("connectionInfoModel", connectionInfoModel)
                                        .putExtra("titlename", modelCommonMenu1.getMenudisplayname()));

                        break;
                    case "Catch up":

                        if (!MyApplication.isInternetActive) {
                            CustomDialogs.showNoInternetDialog(mContext, null);
                            return;
                        }
                        mContext.startact(mContext, CatchupActivity.class
                                , new Intent().putExtra("reqfor", modelCommonMenu1.getMenuname())
                                        .putExtra("connectionInfoModel", connectionInfoModel)
                                        .putExtra("titlename", modelCommonMenu1.getMenudisplayname()));
                        break;

                    // Favorites and Search fall through to History. All three open
                    // SearchFavActivity, and the "from" extra carries which one was clicked.
                    case "Favorites":

                    case "Search":

                    case "History":
                        if (!MyApplication.isInternetActive) {
                            CustomDialogs.showNoInternetDialog(mContext, null);

                            return;
                        }
                        mContext.startact(mContext, SearchFavActivity.class
                                , new Intent().putExtra("from", modelCommonMenu1.getMenuname()).putExtra("titlename", modelCommonMenu1.getMenudisplayname()));
                        break;
                    case "App List":

                        // App List is opened through LoginActivity with the app-list request code,
                        // not through a screen of its own.
                        mContext.startact(mContext, LoginActivity.class, new Intent().putExtra("reqfor", Config.REQFOR_APPLIST));
                        break;

                    case "Account Info":

                        showacinfodialog();
                        break;

                    case "Multi Screen":

                        if (!MyApplication.isInternetActive) {
                            CustomDialogs.showNoInternetDialog(mContext, null);
                            return;
                        }
                        mContext.startact(mContext, MultiScreenActivity.class
                                , new Intent().putExtra("from", modelCommonMenu1.getMenuname()).putExtra("connectionInfoModel", connectionInfoModel).putExtra("titlename", modelCommonMenu1.getMenudisplayname()));

                        break;


                    // The three stream entries share one path. checkdataavailableornot chooses
                    // between the player screens and a data fetch.
                    case "epg":

                    case "live":

                    case "radio_streams":
                        if (!MyApplication.isInternetActive) {
                            CustomDialogs.showNoInternetDialog(mContext, null);
                            return;
                        }
                        checkdataavailableornot(modelCommonMenu1.getMenuname(), modelCommonMenu1.getMenudisplayname());
                        break;
                    case "Logout":

                        // Logout needs confirmation. Only onYes acts, and onNo leaves the dialog
                        // to CustomDialogs.
                        CustomDialogs.ShowWarningDialog(mContext, mContext.getResources().getString(R.string.str_logout_warning), new CustomInterface.dialogWarningonLogout() {
                            @Override
                            public void onYes(Dialog dialog) {
                                logoutuser(mContext);
                            }

                            @Override
                            public void onNo(Dialog dialog) {

                            }
                        });

                        break;
                }

            }
        }, 150);
        rv_menu.setNumRows(1);
        rv_menu.setPreserveFocusAfterLayout(true);
        rv_menu.setAdapter(menuAdapter);

        // Leanback selection events track the selected menu item even while focus is elsewhere.
        // They update the fields that D-pad up, updateAdapter and the debounce runnable depend on.
        rv_menu.setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
            @Override
            public void onChildViewHolderSelected(@NonNull RecyclerView parent, @Nullable RecyclerView.ViewHolder child, int position, int subposition) {
                super.onChildViewHolderSelected(parent, child, position, subposition);

                if (_currentlyfocusedmenu != null) {
                    _currentlyfocusedmenu = null;
                }

                _currentlyfocusedmenu = child.itemView;
                _currentlyfocusedview = "menu";
                Log.e(TAG, "onFocused: called pos:" + position);

                _currentlyfocusedmenuposition = position;


                // Any entry other than Home hides the announcements and scrolls so the menu sits
                // near the top. For example, a visible-rect top of 300 scrolls to y = 200, and
                // ScrollView clamps negative targets to 0.
                if (position != 0) {

                    llannouncement.setVisibility(View.GONE);

                    Rect scrollBounds = new Rect();
                    rl_menu.getLocalVisibleRect(scrollBounds);
                    parentscrollview.setSmoothScrollingEnabled(true);
                    parentscrollview.scrollTo(0, scrollBounds.top - 100);

                } else {

                    llannouncement.setVisibility(View.VISIBLE);
                }

                if (headerimglistner != null) {
                    ModelCommonMenu modelCommonMenu = (ModelCommonMenu) menuTextViewArrayList.get(position);
                    focusedmenu = modelCommonMenu.getMenudisplayname();
                    Log.e(TAG, "onFocused: hearderview:" + modelCommonMenu.getmMenubgimage());
                    headerimglistner.OnfocusChanged(modelCommonMenu.getmMenubgimage(), modelCommonMenu.getMenudisplayname(), "");

                }

                // Every selection clears favourite focus and restarts the debounced favourites
                // load. Moving quickly across the menu therefore loads only for the entry where
                // the selection stops.
                isHasFavFocus = false;
                setandloadfavorites();

            }
        });


        menuAdapter.notifyDataSetChanged();

        // Gives the menu initial focus so D-pad navigation starts on the menu row.
        rl_menu.requestFocus();

    }

    /**
     * Reads the stored account details for this connection's uid off the main thread, then shows
     * the account-info dialog on the main thread. The dialog's listener callbacks are empty, so
     * closing it is left to the dialog.
     */
    private void showacinfodialog() {
        new AsyncTask<Void, Void, Void>() {
            XstreamUserInfoModel xstreamUserInfoModel;

            @Override
            protected Void doInBackground(Void... voids) {

                xstreamUserInfoModel = DatabaseRoom.with(mContext).getXstreamUserInfo(connectionInfoModel.getUid());
                return null;
            }


            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                CustomDialogs.showAcinfoDialog(mContext, new CustomInterface.onParentalListener() {
                    @Override
                    public void onSubmit(Dialog dialog) {

                    }

                    @Override
                    public void onCancel(Dialog dialog) {

                    }

                    @Override
                    public void onBackPressed(Dialog dialog) {

                    }

                }, xstreamUserInfoModel, "");

            }

        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

    }

    /**
     * Decides whether the live, EPG or radio screen can open directly. Only a "portal" connection
     * can count as having data. Any other type leaves the flag false and always goes to
     * FetchDataActivity. For example, a portal with 0 live channels opening "epg" starts
     * FetchDataActivity with media_type "epg".
     */
    private void checkdataavailableornot(final String stream_type, String menutitle) {

        new AsyncTask<Void, Void, Void>() {

            boolean isDataAvailable = false;

            @Override
            protected Void doInBackground(Void... voids) {

                if (connectionInfoModel.getType().equals("portal")) {
                    // EPG and radio are judged by the live channel count as well, since all three
                    // are checked with getTotalLiveChannels.
                    if (stream_type.equals("live") || (stream_type.equals("epg") || stream_type.equals("radio_streams"))) {
                        if (DatabaseRoom.with(mContext).getTotalLiveChannels(connectionInfoModel.getUid()) > 0) {
                            isDataAvailable = true;
                        }
                    } else if (stream_type.equals("movie")) {
                        if (DatabaseRoom.with(mContext).getTotalVod(connectionInfoModel.getUid()) > 0) {
                            isDataAvailable = true;
                        }
                    } else if (stream_type.equals("series")) {
                        if (DatabaseRoom.with(mContext).getTotalSeries(connectionInfoModel.getUid()) > 0) {
                            isDataAvailable = true;
                        }
                    }
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                if (isDataAvailable) {

                    // Radio gets its own activity. Live and EPG both open LiveTVActivity and are
                    // told apart by "reqfor" and "media_type".
                    if (stream_type.equals("radio_streams")) {
                        mContext.startact(mContext, RadioChannelActivity.class
                                , new Intent().putExtra("reqfor", stream_type)
                                        .putExtra("media_type", stream_type)
                                        .putExtra("connectionInfoModel", connectionInfoModel)
                                        .putExtra("titlename", menutitle)
                                        .putExtra("fromMain", true));
                    } else {
                        mContext.startact(mContext, LiveTVActivity.class
                                , new Intent().putExtra("reqfor", stream_type)
                                        .putExtra("media_type", stream_type)
                                        .putExtra("connectionInfoModel", connectionInfoModel)
                                        .putExtra("titlename", menutitle)
                                        .putExtra("fromMain", true));
                    }

                } else {

                    // This path starts the activity directly rather than through startact, with
                    // fromMain and the requested media type so the fetch screen knows what to
                    // load.
                    Intent intent = new Intent(mContext, FetchDataActivity.class);
                    intent.putExtra("connectionInfoModel", connectionInfoModel);
                    intent.putExtra("fromMain", true);
                    intent.putExtra("media_type", stream_type);
                    mContext.startActivity(intent);

                }

            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }


    /**
     * Static so it can be called from other screens with any Activity context. The work runs on a
     * background task: it deletes all stored connections, removes every entry in the app's data
     * directory except "lib", and clears preferences. After that it shows a toast, starts
     * SplashActivity and finishes the whole task. The context must be an Activity because of the
     * cast in onPostExecute.
     */
    public static void logoutuser(Context mContext) {

        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {

                DatabaseRoom.with(mContext).deleteAllConnection();

                File cache = mContext.getCacheDir();
                if (cache != null) {
                    // The parent of the cache directory is the app's data directory. For children
                    // cache, databases, shared_prefs and lib, the contents of the first three are
                    // deleted and lib is skipped.
                    File appDir = new File(cache.getParent());
                    if (appDir.exists()) {
                        String[] children = appDir.list();
                        for (String s : children) {
                            if (!s.equals("lib")) {
                                deleteFile(new File(appDir, s));
                            }
                        }
                    }
                }
                // The two last-played values are written after the clear, so they end up stored as
                // empty strings rather than absent.
                MyApplication.getInstance().getPrefManager().getPref().edit().clear().apply();
                MyApplication.getPref().setlastplayedgroupname("");
                MyApplication.getPref().setlastplayedchannel("");

                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                UtilMethods.ToastS(mContext, mContext.getResources().getString(R.string.str_successfully_logged_out));
                mContext.startActivity(new Intent(mContext, SplashActivity.class));
                ((Activity) mContext).finishAffinity();

            }

        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Recursively deletes files. Directories are emptied but left in place, and a null argument
     * returns true. Because the recursive call comes before the && in the loop, every child is
     * still attempted after a failure. For example, with a.txt deleted and b.txt failing, the
     * result is false and both deletes were tried.
     */
    public static boolean deleteFile(File file) {
        boolean deletedAll = true;
        if (file != null) {
            if (file.isDirectory()) {
                String[] children = file.list();
                for (int i = 0; i < children.length; i++) {
                    deletedAll = deleteFile(new File(file, children[i])) && deletedAll;
                }
            } else {
                deletedAll = file.delete();
            }
        }

        return deletedAll;
    }

    /**
     * Debounce: removing the pending runnable before posting means only the last selection within
     * 500 ms triggers hide_view_runnable1.
     */
    private void setandloadfavorites() {

        hide_view_handler1.removeCallbacks(hide_view_runnable1);
        hide_view_handler1.postDelayed(hide_view_runnable1, 500);
    }

    /**
     * Null check because the progress bar exists only after bindViews.
     */
    private void showhidefavoriteprogress(boolean b) {
        if (progressBar_favorite != null) {
            progressBar_favorite.setVisibility(b ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Rebuilds the favourites row for the given menu entry. Lists are cleared on the main thread
     * before the background query, filled in the background into lists owned by the task, and
     * copied into the shared lists and handed to the adapter on the main thread afterwards.
     * Favourites of any other model type are ignored.
     */
    private void loadFavorites(int whichpostion, BaseModel baseModel123) {
        new AsyncTask<Void, Void, Void>() {
            private final ArrayList<LiveChannelWithEpgModel> live = new ArrayList<>();
            private final ArrayList<VodModel> vod = new ArrayList<>();
            private final ArrayList<SeriesModel> series = new ArrayList<>();

            @Override
            protected void onPreExecute() {
                super.onPreExecute();

                // Clearing the shared lists here empties the row's data before the query starts,
                // so the adapter does not keep stale favourites during the load.
                showhidefavoriteprogress(true);
                initarray();
                basmodelforfavorite.clear();

            }

            @Override
            protected Void doInBackground(Void... voids) {

                if (baseModel123 instanceof ModelCommonMenu) {

                    // Reads every favourite for the current connection uid, then splits them by
                    // model type into lists owned by this task. Items of any other type are
                    // dropped.
                    List<BaseModel> favourites = DatabaseRoom.with(mContext).getAllFavourites(connectionInfoModel.getUid());
                    commonbaseforfavorites = favourites;
                    ModelCommonMenu modelCommonMenu = (ModelCommonMenu) baseModel123;

                    if (favourites != null) {
                        for (int i = 0; i < favourites.size(); i++) {
                            BaseModel baseModel = favourites.get(i);
                            if (baseModel instanceof LiveChannelWithEpgModel) {
                                live.add((LiveChannelWithEpgModel) baseModel);
                            } else if (baseModel instanceof VodModel) {
                                vod.add((VodModel) baseModel);
                            } else if (baseModel instanceof SeriesModel) {
                                series.add((SeriesModel) baseModel);
                            }

                        }
                    }


                }

                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);

                Log.e(TAG, "onPostExecute: called");
                // Clears again on the main thread before copying. If two loads overlap, each
                // replaces the shared lists instead of appending to the other's results.
                initarray();
                liveChannelList.addAll(live);
                vodList.addAll(vod);
                seriesList.addAll(series);
                ModelCommonMenu modelCommonMenu = (ModelCommonMenu) baseModel123;

                // live and epg both show live-channel favourites. Movies shows VOD and Series
                // shows series. Any other entry reaches default with an empty list, which
                // setupfavorite shows as "not found" unless the focused entry is Home. For
                // example, a NotifyAdapter event while Settings is selected shows the not-found
                // text.
                switch (modelCommonMenu.getMenuname()) {
                    case "live":
                    case "epg":
                        if (liveChannelList != null && !liveChannelList.isEmpty()) {
                            Log.e(TAG, "onPostExecute: liveChannelList not null "+liveChannelList.size());
                            basmodelforfavorite.addAll(liveChannelList);
                        } else {
                            Log.e(TAG, "onPostExecute: liveChannelList   null ");
                        }
                        setupfavorite();
                        break;
                    case "Movies":
                        if (vodList != null && !vodList.isEmpty()) {

                            Log.e(TAG, "onPostExecute: vodList not null "+vodList.size());
                            basmodelforfavorite.addAll(vodList);


                        } else {
                            Log.e(TAG, "onPostExecute: vodList   null ");
                        }
                        setupfavorite();

                        break;
                    case "Series":

                        if (seriesList != null && !seriesList.isEmpty()) {
                            Log.e(TAG, "onPostExecute: seriesList not null "+seriesList.size());
                            basmodelforfavorite.addAll(seriesList);
                        } else {
                            Log.e(TAG, "onPostExecute: seriesList   null ");
                        }
                        setupfavorite();
                        break;

                    default:
                        setupfavorite();
                        break;
                }


            }

        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Resets the three typed lists and the adapter list. The isEmpty checks only skip no-op
     * clears, and the list instances are kept rather than replaced.
     */
    private void initarray() {
        if (liveChannelList != null && !liveChannelList.isEmpty()) {
            liveChannelList.clear();
        }
        if (vodList != null && !vodList.isEmpty()) {
            vodList.clear();
        }
        if (seriesList != null && !seriesList.isEmpty()) {
            seriesList.clear();
        }

        if (basmodelforfavorite != null)
            basmodelforfavorite.clear();
    }

    /**
     * Shows one of three states. On Home the whole area is hidden. With favourites it shows the
     * grid, and with an empty list it shows the container plus the not-found text. Each call
     * builds a new adapter over the shared basmodelforfavorite list.
     */
    private void setupfavorite() {
        showhidefavoriteprogress(false);
        if (!focusedmenu.equals("Home")) {

            if (basmodelforfavorite != null && !basmodelforfavorite.isEmpty()) {
                Log.e(TAG, "setupfavorite: called: "+focusedmenu);

                Log.e(TAG, "setupfavorite: basmodelforfavorite: "+basmodelforfavorite.size());
                rl_favorite.setVisibility(View.VISIBLE);

                rv_favorite.setVisibility(View.VISIBLE);

                fl_favorite.setVisibility(View.GONE);
                txtnotfound.setVisibility(View.GONE);

                moviesSeriesSearchAdapter_movies = new MoviesSeriesSearchAdapter(mContext, basmodelforfavorite, new MoviesSeriesSearchAdapter.adapterClick() {
                    @Override
                    public void onClick(MoviesSeriesSearchAdapter.ExternalPlayerViewHolder holder, int pos, BaseModel baseModel) {

                        // The click opens the options popup. The position passed is the adapter
                        // position, which archiveTask later uses as an index into
                        // basmodelforfavorite.
                        openpopupmenu(baseModel, pos, basmodelforfavorite);

                    }

                    @Override
                    public void onLongPressed(MoviesSeriesSearchAdapter.ExternalPlayerViewHolder holder, int pos, BaseModel baseModel) {


                    }

                    @Override
                    public void onFocused(MoviesSeriesSearchAdapter.ExternalPlayerViewHolder holder, int pos, boolean isfocued) {

                        // Marking focus as "fav" lets D-pad up return to the menu, and the focus
                        // flag gates the detail-request header updates.
                        _currentlyfocusedview = "fav";


                        Log.e(TAG, "onFocused: called MoviesSeriesSearchAdapter");
                        isHasFavFocus = isfocued;
                        loadfocused(pos, -1, basmodelforfavorite);

                    }
                });
                rv_favorite.setAdapter(moviesSeriesSearchAdapter_movies);
                moviesSeriesSearchAdapter_movies.notifyDataSetChanged();

                rv_favorite.setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
                    @Override
                    public void onChildViewHolderSelected(@NonNull RecyclerView parent, @Nullable RecyclerView.ViewHolder child, int position, int subposition) {
                        super.onChildViewHolderSelected(parent, child, position, subposition);

                        Log.e(TAG, "onChildViewHolderSelected: pos :" + position);
                    }
                });


            } else {

                rv_favorite.setVisibility(View.GONE);
                fl_favorite.setVisibility(View.GONE);
                rl_favorite.setVisibility(View.VISIBLE);
                txtnotfound.setVisibility(View.VISIBLE);

            }
        } else {
            rv_favorite.setVisibility(View.GONE);
            rl_favorite.setVisibility(View.GONE);
            fl_favorite.setVisibility(View.GONE);
            txtnotfound.setVisibility(View.GONE);
        }

    }

    /**
     * Shows a centred options popup for one favourite, dismissing any popup already open. Options
     * depend on type: live gets Play and a favourite toggle, movies get Play, Movie info and the
     * toggle, and series get Series info and the toggle. Close is always last. For example, a
     * favourite movie lists Play, Movie info, Remove from favourite, Close.
     */
    private void openpopupmenu(BaseModel baseModel, int positionfromlist, List<BaseModel> basmodelforfavorite) {
        if (popupWindow != null)
            popupWindow.dismiss();
        LayoutInflater layoutInflater
                = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View customView = layoutInflater.inflate(R.layout.layout_popup, null);

        RecyclerView recycler_popup = customView.findViewById(R.id.recycler_popup);
        recycler_popup.setLayoutManager(new LinearLayoutManager(mContext));

        // The popup is focusable (last argument true), so D-pad input goes to its list while it is
        // shown.
        popupWindow = new PopupWindow(
                customView,
                (int) mContext.getResources().getDimension(R.dimen.popup_dialog_width),
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true);

        ArrayList<String> menuList = new ArrayList<>();
        if (baseModel instanceof LiveChannelWithEpgModel) {
            LiveChannelWithEpgModel liveChannelWithEpgModel = (LiveChannelWithEpgModel) baseModel;
            menuList.add(mContext.getString(R.string.longpressed_popup_play));
            if (liveChannelWithEpgModel.getLiveTVModel().isFavourite()) {
                //favourite
                menuList.add(mContext.getString(R.string.str_remove_from_favourite));
            } else {
                //non favourite
                menuList.add(mContext.getString(R.string.str_add_to_favourite));
            }
        } else if (baseModel instanceof VodModel) {
            VodModel vodModel = (VodModel) baseModel;
            menuList.add(mContext.getString(R.string.longpressed_popup_play));
            menuList.add(mContext.getString(R.string.ongpressed_popup_movie_info));
            if (vodModel.isFavourite()) {
                //favourite
                menuList.add(mContext.getString(R.string.str_remove_from_favourite));
            } else {
                //non favourite
                menuList.add(mContext.getString(R.string.str_add_to_favourite));
            }
        } else if (baseModel instanceof SeriesModel) {
            SeriesModel seriesModel = (SeriesModel) baseModel;
            menuList.add(mContext.getString(R.string.ongpressed_popup_series_info));
            if (seriesModel.isFavourite()) {
                //favourite
                menuList.add(mContext.getString(R.string.str_remove_from_favourite));
            } else {
                //non favourite
                menuList.add(mContext.getString(R.string.str_add_to_favourite));
            }
        }
        menuList.add(mContext.getString(R.string.popup_close));
        // Options are matched by comparing their text with the same string resources used to build
        // the list. Any option that matches no branch only closes the popup.
        recycler_popup.setAdapter(new PopupAdapter(mContext, menuList, new PopupAdapter.BluetoothClickInterface() {
            @Override
            public void onClick(PopupAdapter.PopupViewHolder holder, int adapterPosition) {
                String currentSelectedMenu = menuList.get(adapterPosition);
                // The player preference is read for movies and for series episodes. Every other
                // type passes an empty string to playfavorite.
                String currentSelectedPlayer = "";
                if (baseModel instanceof VodModel) {
                    //for movie
                    currentSelectedPlayer = MyApplication.getInstance().getPrefManager().getPlayerForMovie();
                } else if (baseModel instanceof SeriesInfoModel.Episodes) {
                    //for episode
                    currentSelectedPlayer = MyApplication.getInstance().getPrefManager().getPlayerForSeries();
                }
                if (currentSelectedMenu.equalsIgnoreCase(mContext.getString(R.string.str_remove_from_favourite))) {
                    // remove from favourite
                    archiveTask("remove", baseModel, holder, positionfromlist);
                } else if (currentSelectedMenu.equalsIgnoreCase(mContext.getString(R.string.longpressed_popup_play))) {
                    // play selected item
                    playfavorite(baseModel, positionfromlist, currentSelectedPlayer);
                } else if (currentSelectedMenu.equals(mContext.getString(R.string.ongpressed_popup_movie_info))
                        || currentSelectedMenu.equals(mContext.getString(R.string.ongpressed_popup_series_info))) {
                    // show detail screen for selected item
                    setiponclick(baseModel, positionfromlist);
                } else if (currentSelectedMenu.equalsIgnoreCase(mContext.getString(R.string.popup_close))) {
                    //close popup
                    popupWindow.dismiss();
                }
                // Runs after every choice, so the popup closes once the chosen action has been
                // started.
                popupWindow.dismiss();
            }
        }));

        if (popupWindow != null)
            popupWindow.showAtLocation(mContext.main_constrain, Gravity.CENTER, 0, 0);
    }

    /**
     * Opens the detail screen for a movie or series, with the id, the list position and "reqfor"
     * Movies or Series. A live channel opens full-screen LiveTVActivity instead. Items under
     * parental control go through the parental dialog first, and only onSubmit continues.
     */
    private void setiponclick(BaseModel model, final int positionfromlist) {

        if (model instanceof VodModel) {

            VodModel vodModel = (VodModel) model;
            if (vodModel.isParental_control()) {

                CustomDialogs.showParentalDialog(mContext, new CustomInterface.onParentalListener() {

                    @Override
                    public void onSubmit(Dialog dialog) {

                        dialog.dismiss();
                        Intent moviesIntent = new Intent(mContext, MoviesSeriesDetailsActivity.class);
                        moviesIntent.putExtra("connectionInfoModel", connectionInfoModel);
                        moviesIntent.putExtra("reqfor", "Movies");
                        moviesIntent.putExtra("pos", positionfromlist);
                        moviesIntent.putExtra("id", vodModel.getStream_id());
                        mContext.startActivity(moviesIntent);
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
                Intent moviesIntent = new Intent(mContext, MoviesSeriesDetailsActivity.class);
                moviesIntent.putExtra("connectionInfoModel", connectionInfoModel);
                moviesIntent.putExtra("reqfor", "Movies");
                moviesIntent.putExtra("pos", positionfromlist);
                moviesIntent.putExtra("id", vodModel.getStream_id());
                mContext.startActivity(moviesIntent);
            }
        } else if (model instanceof SeriesModel) {

            SeriesModel seriesModel = (SeriesModel) model;
            if (seriesModel.isParental_control()) {

                CustomDialogs.showParentalDialog(mContext, new CustomInterface.onParentalListener() {

                    @Override
                    public void onSubmit(Dialog dialog) {

                        dialog.dismiss();
                        Intent moviesIntent = new Intent(mContext, MoviesSeriesDetailsActivity.class);
                        moviesIntent.putExtra("connectionInfoModel", connectionInfoModel);
                        moviesIntent.putExtra("reqfor", "Series");
                        moviesIntent.putExtra("pos", positionfromlist);
                        moviesIntent.putExtra("id", seriesModel.getSeries_id());
                        mContext.startActivity(moviesIntent);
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
                Intent moviesIntent = new Intent(mContext, MoviesSeriesDetailsActivity.class);
                moviesIntent.putExtra("connectionInfoModel", connectionInfoModel);
                moviesIntent.putExtra("reqfor", "Series");
                moviesIntent.putExtra("pos", positionfromlist);
                moviesIntent.putExtra("id", seriesModel.getSeries_id());
                mContext.startActivity(moviesIntent);
            }
        } else if (model instanceof LiveChannelWithEpgModel) {
            final LiveChannelWithEpgModel liveChannelWithEpgModel = (LiveChannelWithEpgModel) model;

            if (liveChannelWithEpgModel.getLiveTVModel().isParental_control()) {

                CustomDialogs.showParentalDialog(mContext, new CustomInterface.onParentalListener() {

                    @Override
                    public void onSubmit(Dialog dialog) {
                        dialog.dismiss();
                        Intent intent = new Intent(mContext, LiveTVActivity.class);
                        intent.putExtra("media_type", "live_fullscreen");
                        intent.putExtra("connectionInfoModel", mContext.connectionInfoModel);
                        intent.putExtra("currentPlayingChannel", liveChannelWithEpgModel);
                        intent.putExtra("currentlySelectedGroupName", liveChannelWithEpgModel.getLiveTVModel().getCategory_name());
                        mContext.startActivity(intent);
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
                Intent intent = new Intent(mContext, LiveTVActivity.class);
                intent.putExtra("media_type", "live_fullscreen");
                intent.putExtra("connectionInfoModel", mContext.connectionInfoModel);
                intent.putExtra("currentPlayingChannel", liveChannelWithEpgModel);
                intent.putExtra("currentlySelectedGroupName", liveChannelWithEpgModel.getLiveTVModel().getCategory_name());
                mContext.startActivity(intent);
            }

        }
    }

    /**
     * Unmarks a favourite in the database and on the in-memory model off the main thread, then
     * removes it from the row by position on the main thread. The type argument is not read, since
     * this method only removes.
     */
    private void archiveTask(String type, BaseModel baseModel, PopupAdapter.PopupViewHolder holder, int pooos) {

        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                if (baseModel instanceof LiveChannelWithEpgModel) {
                    // The database row is found by connection id plus stream id, or series id for
                    // series.
                    DatabaseRoom.with(mContext).updateFavouriteLiveChannels(((LiveChannelWithEpgModel) baseModel).getLiveTVModel().getConnection_id(), ((LiveChannelWithEpgModel) baseModel).getLiveTVModel().getStream_id(), false);
                    ((LiveChannelWithEpgModel) baseModel).getLiveTVModel().setFavourite(false);
                } else if (baseModel instanceof VodModel) {
                    DatabaseRoom.with(mContext).updateFavouriteVod(((VodModel) baseModel).getConnection_id(), ((VodModel) baseModel).getStream_id(), false);
                    ((VodModel) baseModel).setFavourite(false);
                } else if (baseModel instanceof SeriesModel) {
                    DatabaseRoom.with(mContext).updateFavouriteSeries(((SeriesModel) baseModel).getConnection_id(), ((SeriesModel) baseModel).getSeries_id(), false);
                    ((SeriesModel) baseModel).setFavourite(false);
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // Removal is by the captured position. The list must not have been reloaded
                // between the popup click and this callback, or a different item would be removed.
                basmodelforfavorite.remove(pooos);
                moviesSeriesSearchAdapter_movies.notifyItemRemoved(pooos);
                moviesSeriesSearchAdapter_movies.notifyItemRangeChanged(pooos,basmodelforfavorite.size());
                moviesSeriesSearchAdapter_movies.notifyDataSetChanged();
                UtilMethods.ToastS(mContext, mContext.getResources().getString(R.string.str_item_removed_from_favourite));
                // When the last favourite is removed, the header is reset to a category title with
                // the default image, and setupfavorite switches the row to its not-found state.
                // For example, removing the only movie shows the movies title.
                if (basmodelforfavorite.isEmpty()) {
                    Log.e(TAG, "list empty to set new data...");
                    if (headerimglistner != null) {
                        if (baseModel instanceof VodModel) {
                            mname = mContext.getResources().getString(R.string.movies);

                        } else if (baseModel instanceof SeriesModel) {
                            mname = mContext.getResources().getString(R.string.series);
                        } else if (baseModel instanceof LiveChannelWithEpgModel) {
                            mname = mContext.getResources().getString(R.string.livetv);
                        }

                        headerimglistner.OnfocusChanged(-1, mname,R.drawable.default_img);
                    }
                    setupfavorite();

                }
            }

        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

    }

    /**
     * EventBus delivers this on the main thread. It reloads favourites for the selected menu
     * entry, which needs at least one menu selection so the position is not -1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateAdapter(NotifyAdapter event) {

        Log.e(TAG, "updateAdapter: called currentSelectedPosition:" + event.getPosition());
        loadFavorites(_currentlyfocusedmenuposition, menuTextViewArrayList.get(_currentlyfocusedmenuposition));
    }

    /**
     * Handles focus on favourite number i. A movie or series records its id and name, puts the
     * title in the header at once, and restarts the detail request on a delay of
     * MoviesFragmentNew.focusinterval, so only the tile where focus rests triggers a network call.
     * A live channel only updates the header with the home image, and nothing happens without a
     * connection.
     */
    private void loadfocused(int i, int adapterPosition, List<BaseModel> favouriteBaseModels) {
        if (favouriteBaseModels != null && !favouriteBaseModels.isEmpty()) {
            BaseModel model = favouriteBaseModels.get(i);
            if (model instanceof VodModel) {
                VodModel vodModel = (VodModel) model;
                if (connectionInfoModel != null) {
                    mediaId = vodModel.getStream_id();
                    mname = vodModel.getName();
                    mediaExtension = vodModel.getContainer_extension();

                    if(headerimglistner != null) {
                        headerimglistner.OnfocusChanged(-1, mname,"");
                    }

                    // The request needs an id and non-empty credentials for the form body. Without
                    // them the header keeps the title-only update.
                    if (mediaId != null && !TextUtils.isEmpty(connectionInfoModel.getUsername())
                            && !TextUtils.isEmpty(connectionInfoModel.getPassword())) {
                        handler.removeCallbacks(hide_view_runnable);
                        handler.postDelayed(hide_view_runnable, MoviesFragmentNew.focusinterval);
                    }
                }


            } else if (model instanceof SeriesModel) {
                SeriesModel seriesModel = (SeriesModel) model;
                if (connectionInfoModel != null) {
                    mediaId = seriesModel.getSeries_id();
                    mname = seriesModel.getName();
                    mediaExtension = "";

                    if(headerimglistner != null) {
                        headerimglistner.OnfocusChanged(-1, mname,"");
                    }

                    if (mediaId != null && !TextUtils.isEmpty(connectionInfoModel.getUsername())
                            && !TextUtils.isEmpty(connectionInfoModel.getPassword())) {
                        handler.removeCallbacks(hide_series_runnable);
                        handler.postDelayed(hide_series_runnable, MoviesFragmentNew.focusinterval);
                    }
                }

            } else if (model instanceof LiveChannelWithEpgModel) {

                LiveChannelWithEpgModel liveChannelWithEpgModel = (LiveChannelWithEpgModel) model;

                if (connectionInfoModel != null) {
                    mediaId = liveChannelWithEpgModel.getLiveTVModel().getStream_id();
                    mname = liveChannelWithEpgModel.getLiveTVModel().getName();
                    mediaExtension = "";

                    if(headerimglistner != null) {
                        headerimglistner.OnfocusChanged(-1, mname,R.drawable.d_home_img);
                    }


                }


            }

            Log.e(TAG, "isHasFavFocus : " + isHasFavFocus);


        }
    }

    /**
     * Starts playback of a favourite. Movies and series go to CommonMethods.goToPlayer with the
     * chosen player, and live channels open full-screen LiveTVActivity. Parental control puts a
     * PIN dialog first, and only its onSubmit continues. Only the unrestricted live path sets
     * isDirectPlay.
     */
    private void playfavorite(BaseModel baseModel, int pos, String selected_player) {

        if (baseModel != null) {

            if (baseModel instanceof VodModel) {

                if (((VodModel) baseModel).isParental_control()) {

                    CustomDialogs.showParentalDialog(mContext, new CustomInterface.onParentalListener() {

                        @Override
                        public void onSubmit(Dialog dialog) {

                            if (baseModel instanceof VodModel) {
                                CommonMethods.goToPlayer(mContext, mContext.connectionInfoModel, baseModel, selected_player);
                            }
                        }

                        @Override
                        public void onCancel(Dialog dialog) {

                        }

                        @Override
                        public void onBackPressed(Dialog dialog) {

                        }

                    });

                } else if (baseModel instanceof VodModel) {

                    CommonMethods.goToPlayer(mContext, mContext.connectionInfoModel, baseModel, selected_player);

                }

            } else if (baseModel instanceof SeriesModel) {
                if (((SeriesModel) baseModel).isParental_control()) {

                    CustomDialogs.showParentalDialog(mContext, new CustomInterface.onParentalListener() {

                        @Override
                        public void onSubmit(Dialog dialog) {

                            if (baseModel instanceof SeriesModel) {
                                CommonMethods.goToPlayer(mContext, mContext.connectionInfoModel, baseModel, selected_player);
                            }
                        }

                        @Override
                        public void onCancel(Dialog dialog) {

                        }

                        @Override
                        public void onBackPressed(Dialog dialog) {

                        }

                    });

                } else if (baseModel instanceof SeriesModel) {

                    CommonMethods.goToPlayer(mContext, mContext.connectionInfoModel, baseModel, selected_player);

                }

            } else if (baseModel instanceof LiveChannelWithEpgModel) {
                final LiveChannelWithEpgModel liveChannelWithEpgModel = (LiveChannelWithEpgModel) baseModel;
                if (liveChannelWithEpgModel.getLiveTVModel().isParental_control()) {

                    CustomDialogs.showParentalDialog(mContext, new CustomInterface.onParentalListener() {

                        @Override
                        public void onSubmit(Dialog dialog) {
                            Intent intent = new Intent(mContext, LiveTVActivity.class);
                            intent.putExtra("media_type", "live_fullscreen");
                            intent.putExtra("connectionInfoModel", mContext.connectionInfoModel);
                            intent.putExtra("currentPlayingChannel", liveChannelWithEpgModel);
                            intent.putExtra("currentlySelectedGroupName", liveChannelWithEpgModel.getLiveTVModel().getCategory_name());
                            mContext.startActivity(intent);
                        }

                        @Override
                        public void onCancel(Dialog dialog) {

                        }

                        @Override
                        public void onBackPressed(Dialog dialog) {

                        }

                    });

                } else {
                    Intent intent = new Intent(mContext, LiveTVActivity.class);
                    intent.putExtra("media_type", "live_fullscreen");
                    intent.putExtra("connectionInfoModel", mContext.connectionInfoModel);
                    intent.putExtra("currentPlayingChannel", liveChannelWithEpgModel);
                    intent.putExtra("isDirectPlay", true);
                    intent.putExtra("currentlySelectedGroupName", liveChannelWithEpgModel.getLiveTVModel().getCategory_name());
                    mContext.startActivity(intent);
                }
            }

        }
    }

    private void getDeepChildOffset(
            final ViewGroup mainParent,
            final ViewParent parent,
            final View child,
            final Point accumulatedOffset) {

        ViewGroup parentGroup = (ViewGroup) parent;
        accumulatedOffset.x += child.getLeft();
        accumulatedOffset.y += child.getBottom();
        if (parentGroup.equals(mainParent)) {
            return;
        }
        getDeepChildOffset(mainParent, parentGroup.getParent(), parentGroup, accumulatedOffset);
    }


    /**
     * Not a Fragment override, so the host activity must forward key events here. Only ACTION_DOWN
     * is handled. The return value tells the caller whether the event was consumed, and only D-pad
     * up can return true.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        Log.e(TAG, "onKeyDown: called keyCode" + keyCode);
        Log.e(TAG, "onKeyDown: called event" + event);
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_DPAD_UP:

                    return onKeyUp();


                case KeyEvent.KEYCODE_DPAD_DOWN:

                    return onKeydownfun();

                case KeyEvent.KEYCODE_DPAD_RIGHT:

                    return onkeyright();

                case KeyEvent.KEYCODE_DPAD_LEFT:

                    return onkeyLeft();

            }

        }
        return false;
    }

    /**
     * Scrolls toward the bottom and returns false so normal focus search still moves focus down.
     * ScrollView clamps the target to its scroll range.
     */
    private boolean onKeydownfun() {

        parentscrollview.smoothScrollTo(0, parentscrollview.getBottom());
        return false;
    }

    /**
     * D-pad up is consumed only when a favourite has focus and a menu item exists to return to. In
     * every other case the default focus search runs.
     */
    private boolean onKeyUp() {
        Log.e(TAG, "onKeyUp: isfocusonfav():" + isfocusonfav());

        if (isfocusonfav()) {
            return jumptomenu();
        } else {
            Log.e(TAG, "onKeyUp: not focus on fav");
        }

        return false;
    }

    /**
     * Moves focus back to the last selected menu item and scrolls to the top. It returns false
     * when no menu item has been selected yet, so the key falls back to default handling.
     */
    private boolean jumptomenu() {
        if (_currentlyfocusedmenu != null) {
            Log.e(TAG, "jumptomenu: called");
            _currentlyfocusedmenu.requestFocus();
            _currentlyfocusedmenu.setSelected(true);
            parentscrollview.smoothScrollTo(0, parentscrollview.getTop());
            return true;
        } else {
            Log.e(TAG, "jumptomenu: called else");
            return false;
        }

    }

    private boolean isfocusonfav() {
        return _currentlyfocusedview != null && _currentlyfocusedview.equals("fav");
    }


    /**
     * Also called by the host. It only adjusts scrolling and always returns false, so normal
     * dispatch continues afterwards. Up and down from the menu or announcements scroll to the menu
     * top minus 100 px. Down from favourites scrolls past the visible bottom, so a visible bottom
     * of 720 scrolls to 820.
     */
    public boolean dispatchKeyEvent(KeyEvent keyEvent) {

        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP) {

                Log.e(TAG, "dispatchKeyEvent: called KEYCODE_DPAD_UP");
                Rect scrollBounds = new Rect();
                rl_menu.getLocalVisibleRect(scrollBounds);
                parentscrollview.setSmoothScrollingEnabled(true);
                parentscrollview.scrollTo(0, scrollBounds.top - 100);

            } else if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN) {
                Log.e(TAG, "dispatchKeyEvent: called KEYCODE_DPAD_DOWN:" + _currentlyfocusedview);
                if (_currentlyfocusedview.equalsIgnoreCase("ANNOUNCEMENT") || _currentlyfocusedview.equalsIgnoreCase("menu")) {
                    Rect scrollBounds1 = new Rect();
                    rl_menu.getLocalVisibleRect(scrollBounds1);
                    parentscrollview.setSmoothScrollingEnabled(true);
                    parentscrollview.scrollTo(0, scrollBounds1.top - 100);
                } else {

                    Rect scrollBounds2 = new Rect();
                    parentscrollview.setSmoothScrollingEnabled(true);
                    parentscrollview.getLocalVisibleRect(scrollBounds2);
                    parentscrollview.scrollTo(0, scrollBounds2.bottom + 100);
                }
            }
        }
        return false;
    }

    /**
     * Callbacks for the announcement request. onPreExecute starts a fresh list, parseJson fills
     * it, and onSuccess binds it. onError leaves the announcement views as they are.
     */
    private MyAsyncClass.AsyncInterface dataInterface = new MyAsyncClass.AsyncInterface() {

        @Override
        public void onPreExecute() {
            annaouncementModels = new ArrayList<>();

        }


        @Override
        public void parseJson(String param) {

            if (param != null) {

                // the response is Base64-encoded four times; the last decoded value is the JSON
                for (int i = 0; i < 4; i++) {

                    try {
                        // A failed decode leaves param unchanged and skips to the next pass. If
                        // the fourth pass fails, the JSON parse for that pass is skipped too and
                        // the list stays empty.
                        byte[] data = Base64.decode(param.getBytes(), Base64.DEFAULT);
                        param = new String(data, "UTF-8");
                    } catch (Exception e) {
                        e.printStackTrace();
                        continue;
                    }

                    if (i == 3) {
                        try {

                            JSONObject jsonObject = new JSONObject(param);


                            if (jsonObject.has("app_announce")) {

                                JSONArray jsonArray = jsonObject.getJSONArray("app_announce");

                                // Each entry must have title, short_description and image, because
                                // getString throws when a key is missing. The exception ends the
                                // loop, and the entries added before it are kept. For example, if
                                // the second of three entries lacks "image", only the first is
                                // shown.
                                for (int j = 0; j < jsonArray.length(); j++) {

                                    JSONObject jsonObject1 = jsonArray.getJSONObject(j);

                                    String title = jsonObject1.getString("title");
                                    String description = jsonObject1.getString("short_description");
                                    String image = jsonObject1.getString("image");

                                    AnnaouncementModel annaouncementModel = new AnnaouncementModel();
                                    annaouncementModel.setAnnounce_banner(image);
                                    annaouncementModel.setMannounce_Description(description);
                                    annaouncementModel.setmAnnounce_title(title);
                                    annaouncementModels.add(annaouncementModel);

                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }


                }


            }
        }

        @Override
        public void onError(String error) {

        }

        @Override
        public void onSuccess() {

            setadapter();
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
     * Binds the parsed announcements, or shows the no-announcement text when the list is null or
     * empty. The adapter's click and focus callbacks do nothing, and only the grid selection
     * listener marks the announcement row as focused.
     */
    private void setadapter() {
        if (annaouncementModels != null && !annaouncementModels.isEmpty()) {
            txt_no_announcement.setVisibility(View.GONE);
            rv_announcement.setVisibility(View.VISIBLE);
            annoucementAdapter = new AnnoucementAdapter(mContext, annaouncementModels, new AnnoucementAdapter.BluetoothClickInterface() {
                @Override
                public void onClick(AnnoucementAdapter.StreamFormatViewHolder holder, int adapterPosition) {


                }

                @Override
                public void onFocused(AnnoucementAdapter.StreamFormatViewHolder holder, int adapterPosition, boolean isfocused) {

                }
            });
            rv_announcement.setAdapter(annoucementAdapter);
            rv_announcement.setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
                @Override
                public void onChildViewHolderSelected(@NonNull RecyclerView parent, @Nullable RecyclerView.ViewHolder child, int position, int subposition) {
                    super.onChildViewHolderSelected(parent, child, position, subposition);

                    Log.e(TAG, "onChildViewHolderSelected: called");
                    _currentlyfocusedview = "ANNOUNCEMENT";
                }
            });
            annoucementAdapter.notifyDataSetChanged();


        } else {

            txt_no_announcement.setVisibility(View.VISIBLE);
            rv_announcement.setVisibility(View.GONE);

        }
    }

    /**
     * Left and right are never consumed, so the grids' own focus movement handles them.
     */
    private boolean onkeyLeft() {
        return false;
    }

    private boolean onkeyright() {
        return false;
    }

    private void setscroll(View view) {
    }


}
