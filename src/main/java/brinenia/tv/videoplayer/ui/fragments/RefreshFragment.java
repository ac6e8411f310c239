/*
 * Builds a settings screen with five refresh actions (live TV, EPG, movies, series and all). Each
 * action re-downloads a catalogue from the connection's player_api.php endpoint and rewrites the
 * local database through DatabaseRoom. Every refresh takes two requests. First a category list is
 * parsed into the shared hashMap as id to "name_index". Then the stream list is fetched, and each
 * item takes its category name and index from that map. Live channels go through the inner
 * fetchLiveTVChannelsTask, and movies and series through MyAsyncClass listeners. When isallclear
 * is set, the live step's completion calls loadMovies and the movie step's completion calls
 * fetchSeries, so a full refresh runs live, then movies, then series. Enableprogress and
 * Disableprogress swap each row's Lottie spinner for its success animation.
 */
package brinenia.tv.videoplayer.ui.fragments;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.leanback.widget.VerticalGridView;

import com.airbnb.lottie.LottieAnimationView;
import com.epic.tv.player.R;

import brinenia.tv.videoplayer.MyApplication;
import brinenia.tv.videoplayer.common.CustomInterface;
import brinenia.tv.videoplayer.common.MyAsyncClass;
import brinenia.tv.videoplayer.ui.activities.FetchDataActivity;
import brinenia.tv.videoplayer.ui.activities.LiveTvNewActivity;
import brinenia.tv.videoplayer.ui.activities.SettingActivity;
import brinenia.tv.videoplayer.ui.adapter.MenuAdapter;
import brinenia.tv.videoplayer.ui.db.DatabaseRoom;
import brinenia.tv.videoplayer.ui.fragments.tempfrag.LiveClassicFragment;
import brinenia.tv.videoplayer.ui.models.BaseModel;
import brinenia.tv.videoplayer.ui.models.ConnectionInfoModel;
import brinenia.tv.videoplayer.ui.models.LiveChannelModel;
import brinenia.tv.videoplayer.ui.models.ModelCommonMenu;
import brinenia.tv.videoplayer.ui.models.SeriesModel;
import brinenia.tv.videoplayer.ui.models.VodModel;
import brinenia.tv.videoplayer.utils.Config;
import brinenia.tv.videoplayer.utils.EpgDownloaderparser;
import brinenia.tv.videoplayer.utils.SettingView;
import brinenia.tv.videoplayer.utils.UtilMethods;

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
 * Must be hosted by a SettingActivity, because onCreate casts the activity and every request reads
 * that activity's connectionInfoModel for the domain, credentials and uid.
 */
public class RefreshFragment extends Fragment implements View.OnClickListener {
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String TAG = "VPNFragment";
    /**
     * Static, so every instance sees the listener passed to the most recent newInstance call. It
     * lives outside the arguments Bundle, so the system does not restore it along with param1 and
     * param2.
     */
    public static CustomInterface.Headerimglistner headerimglistner;
    /**
     * Category map shared by the three category listeners. Each category parse replaces it with id
     * to "name_index" entries, and VodListener and SeriesListener read it while parsing streams. A
     * stream request must therefore start only after its own category parse, which the listener
     * chain ensures.
     */
    HashMap<String, String> hashMap;
    /**
     * Created lazily by the updateDatefortoday methods and then reused, so each call only resets
     * its time to now.
     */
    Calendar mCalendar;
    private String mParam1;
    private String mParam2;
    /**
     * Host activity, cast in onCreate. It serves as the Context for requests, toasts, string
     * lookups and every database call.
     */
    private SettingActivity mContext;
    private MenuAdapter menuAdapter;
    private ArrayList<BaseModel> menuTextViewArrayList;
    /**
     * Copied from the host in onCreateView. It supplies the domain URL, username, password and uid
     * for every request and database write, so it must be set before any refresh can run.
     */
    private ConnectionInfoModel connectionInfoModel;
    private SettingView refresh_all, refresh_epg, refresh_livetv, refresh_series, refresh_movie;
    /**
     * Looping progress animations, one per row. Enableprogress starts them and Disableprogress
     * cancels them.
     */
    private LottieAnimationView refresh_all_anim, refresh_epg_anim, refresh_livetv_anim, refresh_series_anim, refresh_movie_anim;
    /**
     * Success animations. Disableprogress loads each one with R.raw.refreshsuccess and plays it
     * once, with a repeat count of 0, when its row finishes.
     */
    private LottieAnimationView refresh_all_anim_sucess, refresh_epg_anim_sucess, refresh_livetv_anim_sucess, refresh_series_anim_sucess, refresh_movie_anim_sucess;
    /**
     * Hidden with GONE at bind time, made visible while a refresh runs, then set INVISIBLE when a
     * step ends. After the first refresh it therefore keeps its layout space.
     */
    private View txtpleasewait;
    private VerticalGridView vg_setting_refresh_list;
    ProgressDialog progress;
    ProgressDialog progressDialog;

    @Override
    public void onPause() {
        super.onPause();
    }

    public RefreshFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment RefreshFragment.
     */
    public static RefreshFragment newInstance(String param1, String param2, CustomInterface.Headerimglistner HeaderimglistnerNew) {
        RefreshFragment fragment = new RefreshFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        headerimglistner = HeaderimglistnerNew;
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the view exists. A host that is not a SettingActivity makes this cast throw
        // ClassCastException.
        mContext = (SettingActivity) getActivity();
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_refreshnow, container, false);
        // Read when the view is created rather than in onCreate, so the host must have its
        // connection ready by this point.
        connectionInfoModel = mContext.connectionInfoModel;
        bindViews(view);
        bindData();
        return view;
    }

    /**
     * Looks up each row with its spinner and success animation, labels the rows, and wires row
     * clicks to onClick. It also builds the grid menu, whose request codes the menu listener maps
     * to the same fetch calls that onClick uses.
     */
    private void bindViews(View view) {

        refresh_all = view.findViewById(R.id.refresh_all);
        refresh_epg = view.findViewById(R.id.refresh_epg);

        refresh_livetv = view.findViewById(R.id.refresh_livetv);
        refresh_series = view.findViewById(R.id.refresh_series);
        refresh_movie = view.findViewById(R.id.refresh_movie);

        txtpleasewait = view.findViewById(R.id.txtpleasewait);
        txtpleasewait.setVisibility(View.GONE);
        vg_setting_refresh_list = (VerticalGridView) view.findViewById(R.id.vg_setting_refresh_list);

        refresh_movie_anim = view.findViewById(R.id.refresh_movie_anim);
        refresh_movie_anim_sucess = view.findViewById(R.id.refresh_movie_anim_sucess);
        refresh_epg_anim = view.findViewById(R.id.refresh_epg_anim);
        refresh_epg_anim_sucess = view.findViewById(R.id.refresh_epg_anim_sucess);
        refresh_livetv_anim = view.findViewById(R.id.refresh_livetv_anim);
        refresh_livetv_anim_sucess = view.findViewById(R.id.refresh_livetv_anim_sucess);
        refresh_series_anim = view.findViewById(R.id.refresh_series_anim);
        refresh_series_anim_sucess = view.findViewById(R.id.refresh_series_anim_sucess);


        refresh_all_anim = view.findViewById(R.id.refresh_all_anim);
        refresh_all_anim_sucess = view.findViewById(R.id.refresh_all_anim_sucess);

        refresh_movie.setTextAndSize(mContext.getResources().getString(R.string.refres_movie), 17, R.drawable.ic_movies, (int) mContext.getResources().getDimension(R.dimen.dashboard_image_size_mastermind_30));
        refresh_series.setTextAndSize(mContext.getResources().getString(R.string.refres_series), 17, R.drawable.ic_series, (int) mContext.getResources().getDimension(R.dimen.dashboard_image_size_mastermind_30));
        refresh_livetv.setTextAndSize(mContext.getResources().getString(R.string.refres_livetv), 17, R.drawable.ic_livetv, (int) mContext.getResources().getDimension(R.dimen.dashboard_image_size_mastermind_30));
        refresh_epg.setTextAndSize(mContext.getResources().getString(R.string.refres_epg), 17, R.drawable.ic_epg, (int) mContext.getResources().getDimension(R.dimen.dashboard_image_size_mastermind_30));
        refresh_all.setTextAndSize(mContext.getResources().getString(R.string.refres_all), 17, R.drawable.ic_update, (int) mContext.getResources().getDimension(R.dimen.dashboard_image_size_mastermind_30));

        // Row clicks and menu clicks reach the same fetch methods. onClick dispatches on view id,
        // and the menu listener dispatches on request code.
        refresh_all.setOnClickListener(this);

        refresh_epg.setOnClickListener(this);
        refresh_livetv.setOnClickListener(this);
        refresh_series.setOnClickListener(this);
        refresh_movie.setOnClickListener(this);
        //Set Main Menu
        CustomInterface.MenuListner menuListner;
        menuTextViewArrayList = new ArrayList<>();

        // Request codes are 3 for live TV, 4 for EPG, 1 for movies, 2 for series and 5 for all.
        // The order of the add calls, not the codes, decides the grid order, so live TV comes
        // first and refresh-all comes last.
        menuTextViewArrayList.add(new ModelCommonMenu.Builder()
                .withMenuicon(R.drawable.ic_livetv)
                .withmenudisplayname(mContext.getResources().getString(R.string.refres_livetv))
                .withMenuname(Config.SETTINGS_REFRESH_LIVE_TV) .withMenuRequest(3)
                .build());
        menuTextViewArrayList.add(new ModelCommonMenu.Builder()
                .withMenuicon(R.drawable.ic_epg)
                .withmenudisplayname(mContext.getResources().getString(R.string.refres_epg))
                .withMenuname(Config.SETTINGS_REFRESH_EPG) .withMenuRequest(4)
                .build());
        menuTextViewArrayList.add(new ModelCommonMenu.Builder()
                .withMenuicon(R.drawable.ic_movies)
                .withmenudisplayname(mContext.getResources().getString(R.string.refres_movie))
                .withMenuname(Config.SETTINGS_REFRESH_MOVIES) .withMenuRequest(1)
                .build());
        menuTextViewArrayList.add(new ModelCommonMenu.Builder()
                .withMenuicon(R.drawable.ic_series)
                .withmenudisplayname(mContext.getResources().getString(R.string.refres_series))
                .withMenuname(Config.SETTINGS_REFRESH_SERIES) .withMenuRequest(2)
                .build());
        menuTextViewArrayList.add(new ModelCommonMenu.Builder()
                .withMenuicon(R.drawable.ic_update)
                .withmenudisplayname(mContext.getResources().getString(R.string.refres_all))
                .withMenuname(Config.SETTINGS_REFRESH_ALL) .withMenuRequest(5)
                .build());
        // Decodes a tapped entry by its request code. Each branch sets isallclear before it starts
        // a fetch, because the chain and progress logic read that flag later.
        menuListner = new CustomInterface.MenuListner() {
            @Override
            public void onClicked(int pos, BaseModel model) {
                ModelCommonMenu modelCommonMenu1 = (ModelCommonMenu) model;
                Log.e(TAG, "onClicked:  modelCommonMenu1.getMenuname():" + modelCommonMenu1.getMenuname());
                // A code outside 1 to 5 falls through default into case 0 and does nothing.
                switch (modelCommonMenu1.getMenureq()) {
                    default:
                    case 0:
                        break;
                    case 1:
                        isallclear = false;
                        loadMovies();
                        break;

                    case 2:
                        isallclear = false;
                        fetchSeries();
                        break;

                    // Live TV and EPG share one request. Both call fetchPortalLive, whose channel
                    // task starts the EPG service when it succeeds.
                    case 3:
                    case 4:
                        isallclear = false;
                        fetchPortalLive(true);
                        break;
                    // Only code 5 sets isallclear. With it set, the finish of the live step starts
                    // movies and the finish of the movie step starts series.
                    case 5:
                        isallclear = true;
                        fetchPortalLive(true);
                        break;
                }
            }

            @Override
            public void onFocused(int pos, BaseModel model) {

            }
        };
        // The adapter receives the listener above, so taps and focus changes on the grid come back
        // through onClicked and onFocused.
        menuAdapter = new MenuAdapter(mContext, menuTextViewArrayList, "", menuListner, 0);
        vg_setting_refresh_list.setAdapter(menuAdapter);
        // Five columns place the five entries in a single row.
        vg_setting_refresh_list.setNumColumns(5);
        // Focus goes to the grid so that remote D-pad navigation starts on the menu.
        vg_setting_refresh_list.requestFocus();
    }

    private void bindData() {
    }


    /**
     * Only ACTION_DOWN events for the four D-pad keys reach a helper. Every helper returns false,
     * as do the default branch and the fall-out, so this method returns false for every key and
     * consumes nothing.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (event.getAction()) {
            case KeyEvent.ACTION_DOWN: {
                switch (keyCode) {
                    case KeyEvent.KEYCODE_DPAD_LEFT:
                        return onkeyLeft();
                    case KeyEvent.KEYCODE_DPAD_RIGHT:
                        return onkeyright();
                    case KeyEvent.KEYCODE_DPAD_UP:
                        return onKeyUp();
                    case KeyEvent.KEYCODE_DPAD_DOWN:
                        return onKeydownfun();
                    default:
                        break;
                }
            }
        }
        return false;
    }

    private boolean onKeyUp() {
        return false;
    }

    private boolean onKeydownfun() {
        return false;
    }

    private boolean onkeyLeft() {
        return false;
    }

    private boolean onkeyright() {
        return false;
    }

    /**
     * Mirrors the menu listener. refresh_all sets isallclear and the other rows clear it.
     * refresh_epg and refresh_livetv start the same live fetch.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.refresh_all:
                isallclear = true;
                fetchPortalLive(true);
                break;
            case R.id.refresh_epg:
                isallclear = false;
                fetchPortalLive(true);
                break;

            case R.id.refresh_livetv:
                isallclear = false;
                fetchPortalLive(true);
                break;
            case R.id.refresh_series:
                isallclear = false;
                fetchSeries();
                break;
            case R.id.refresh_movie:
                isallclear = false;
                loadMovies();
                break;
        }
    }

    /**
     * Shows the wait text, hides the refresh-all success animation from an earlier run, and starts
     * the spinner for the row named by fromwhere. The "livetv" key drives both the live and the
     * EPG rows because one fetch covers both. While isallclear is set, the refresh-all spinner is
     * restarted each time a step begins. Any other fromwhere value only toggles those two shared
     * views.
     */
    public void Enableprogress(String titleid, String fromwhere) {
        txtpleasewait.setVisibility(View.VISIBLE);
        if (refresh_all_anim_sucess.getVisibility() == View.VISIBLE) {
            refresh_all_anim_sucess.setVisibility(View.INVISIBLE);
        }
        switch (fromwhere) {
            case "movies":
                refresh_movie_anim_sucess.setVisibility(View.INVISIBLE);
                if (isallclear) {
                    refresh_all_anim.setVisibility(View.VISIBLE);
                    refresh_all_anim.playAnimation();
                }
                refresh_movie_anim.setVisibility(View.VISIBLE);
                refresh_movie_anim.playAnimation();
                break;
            case "series":
                refresh_series_anim_sucess.setVisibility(View.INVISIBLE);

                if (isallclear) {
                    refresh_all_anim.setVisibility(View.VISIBLE);
                    refresh_all_anim.playAnimation();
                }
                refresh_series_anim.setVisibility(View.VISIBLE);
                refresh_series_anim.playAnimation();

                break;

            case "livetv":
                refresh_epg_anim_sucess.setVisibility(View.INVISIBLE);
                refresh_livetv_anim_sucess.setVisibility(View.INVISIBLE);

                if (isallclear) {
                    refresh_all_anim.setVisibility(View.VISIBLE);
                    refresh_all_anim.playAnimation();
                }
                refresh_livetv_anim.setVisibility(View.VISIBLE);
                refresh_livetv_anim.playAnimation();
                refresh_epg_anim.setVisibility(View.VISIBLE);
                refresh_epg_anim.playAnimation();
                break;
        }
    }

    /**
     * Stops the spinner for the fromwhere row and plays its success animation once. The
     * refresh-all success animation plays only in the "series" case with isallclear set, because
     * series is the last step of a full refresh. The movies and livetv cases only stop the
     * refresh-all spinner.
     */
    public void Disableprogress(String fromwhere) {
        txtpleasewait.setVisibility(View.INVISIBLE);
        switch (fromwhere) {
            case "movies":
                if (isallclear) {
                    refresh_all_anim.setVisibility(View.INVISIBLE);
                    refresh_all_anim.cancelAnimation();
                }
                refresh_movie_anim.setVisibility(View.INVISIBLE);
                refresh_movie_anim.cancelAnimation();

                refresh_movie_anim_sucess.setVisibility(View.VISIBLE);
                refresh_movie_anim_sucess.setAnimation(R.raw.refreshsuccess);
                refresh_movie_anim_sucess.setRepeatCount(0);
                refresh_movie_anim_sucess.playAnimation();
                break;
            case "series":
                if (isallclear) {
                    refresh_all_anim.setVisibility(View.INVISIBLE);
                    refresh_all_anim.cancelAnimation();
                    refresh_all_anim_sucess.setVisibility(View.VISIBLE);
                    refresh_all_anim_sucess.setAnimation(R.raw.refreshsuccess);
                    refresh_all_anim_sucess.setRepeatCount(0);
                    refresh_all_anim_sucess.playAnimation();
                }
                refresh_series_anim.setVisibility(View.INVISIBLE);
                refresh_series_anim.cancelAnimation();

                refresh_series_anim_sucess.setVisibility(View.VISIBLE);
                refresh_series_anim_sucess.setAnimation(R.raw.refreshsuccess);
                refresh_series_anim_sucess.setRepeatCount(0);
                refresh_series_anim_sucess.playAnimation();
                break;

            // The livetv key finishes both rows together, because live channels and EPG come from
            // one request.
            case "livetv":
                if (isallclear) {
                    refresh_all_anim.setVisibility(View.INVISIBLE);
                    refresh_all_anim.cancelAnimation();
                }
                refresh_livetv_anim.setVisibility(View.INVISIBLE);
                refresh_livetv_anim.cancelAnimation();
                refresh_epg_anim.setVisibility(View.INVISIBLE);
                refresh_epg_anim.cancelAnimation();

                refresh_livetv_anim_sucess.setVisibility(View.VISIBLE);
                refresh_livetv_anim_sucess.setAnimation(R.raw.refreshsuccess);
                refresh_livetv_anim_sucess.setRepeatCount(0);
                refresh_livetv_anim_sucess.playAnimation();

                refresh_epg_anim_sucess.setVisibility(View.VISIBLE);
                refresh_epg_anim_sucess.setAnimation(R.raw.refreshsuccess);
                refresh_epg_anim_sucess.setRepeatCount(0);
                refresh_epg_anim_sucess.playAnimation();

                break;
        }
    }

    /**
     * Set by onClick or the menu listener before a fetch starts. The finish paths read it to
     * decide whether to chain live to movies and movies to series, and the progress methods read
     * it to drive the refresh-all row.
     */
    private boolean isallclear = false;
    /**
     * Starts the live category request on the thread pool. Its listener hands the parsed map to
     * fetchLiveTVChannelsTask, which posts to the same URL for streams. Every caller here passes
     * true.
     */
    private void fetchPortalLive(boolean islivetvselected) {

        isliveselected = islivetvselected;
        Log.e(TAG, "fetchPortalLive: called");
        // Every request in this class posts to this one endpoint and differs only in the action
        // form field.
        String url = connectionInfoModel.getDomain_url() + "/player_api.php";

        MyAsyncClass myAsyncClass = new MyAsyncClass(mContext, MyAsyncClass.POST, url, null, liveCategoryListener);
        myAsyncClass.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        UtilMethods.LogMethod("VPNFragmentlive_category", String.valueOf(url));

    }

    /**
     * First half of the live refresh. It parses live categories into hashMap, and onSuccess either
     * starts the channel task or ends the live step.
     */
    MyAsyncClass.AsyncInterface liveCategoryListener = new MyAsyncClass.AsyncInterface() {

        @Override
        public void onPreExecute() {
            Enableprogress(getString(R.string.str_wait_refresh_live_tv), "livetv");
        }

        @Override
        public void onSuccess() {
            String tempURL = connectionInfoModel.getDomain_url() + "/player_api.php";
            UtilMethods.LogMethod("VPNFragment" + "hashMap", String.valueOf(hashMap));
            // A null or empty map ends the live step here. loadMovies is not called in this
            // branch, even with isallclear set.
            if (hashMap != null && hashMap.size() > 0) {
                // The task keeps this map object as category_map, so it still reads these live
                // categories even if a later category parse assigns a new map to hashMap.
                new fetchLiveTVChannelsTask(hashMap).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, tempURL);
                UtilMethods.LogMethod("VPNFragment" + "live_category_success", String.valueOf(tempURL));
            } else {
                Disableprogress("livetv");
            }
        }

        @Override
        public void onError(String jError) {
            // A request error ends the live step. With isallclear set, movies start anyway, so one
            // failed catalogue does not stop the others.
            Disableprogress("livetv");
            UtilMethods.ToastE(mContext, jError);
            if (isallclear)
                loadMovies();

        }

        @Override
        public void parseJson(String json) {
            // A new map replaces the previous one. If parsing stops partway, entries read before
            // the bad element remain. For example, when element 5 lacks category_name, entries 0
            // to 4 stay and onSuccess still starts the channel fetch with them.
            hashMap = new HashMap<>();
            try {
                JSONArray jsonArray = new JSONArray(json);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                    String id = jsonObject1.getString("category_id");
                    String name = jsonObject1.getString("category_name");
                    // category name carries its position as a "_index" suffix
                    String newname = name + "_" + i;
                    hashMap.put(id, newname);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                UtilMethods.LogMethod("VPNFragment" + "live_category_ee", String.valueOf(e));
            }
        }

        @Override
        public RequestBody setParams() {
            // Credentials and action go as multipart form fields. The parse above expects a JSON
            // array of objects that carry category_id and category_name.
            return new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("username", connectionInfoModel.getUsername())
                    .addFormDataPart("password", connectionInfoModel.getPassword())
                    .addFormDataPart("action", "get_live_categories")
                    .build();
        }

        @Override
        public HashMap<String, String> setHeaders() {
            return null;
        }
    };


    /**
     * First half of the movie refresh. It parses VOD categories into hashMap and, when the parse
     * succeeds with a non-empty map, starts VodListener's stream request.
     */
    MyAsyncClass.AsyncInterface movieCategoryListener = new MyAsyncClass.AsyncInterface() {
        // Set by parseJson when the category JSON cannot be parsed. onSuccess then ends the movie
        // step instead of fetching streams.
        private String jError = null;

        @Override
        public void onPreExecute() {
            Enableprogress(getString(R.string.str_please_wait_refreshing_movies), "movies");
        }

        @Override
        public void onSuccess() {
            // Neither the error branch nor the empty-map branch calls fetchSeries, so a full
            // refresh ends after movies in those cases.
            if (jError == null) {
                UtilMethods.LogMethod("VPNFragment" + "_movieCategoryListener", "movieCategoryListener");
                if (hashMap != null && hashMap.size() > 0) {
                    String url = connectionInfoModel.getDomain_url() + "/player_api.php";
                    UtilMethods.LogMethod("VPNFragment" + "movie_url", String.valueOf(url));
                    MyAsyncClass myAsyncClass = new MyAsyncClass(mContext, MyAsyncClass.POST, url, null, VodListener);
                    myAsyncClass.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                } else {

                    Disableprogress("movies");
                }
            } else {
                Disableprogress("movies");

            }
        }

        @Override
        public void onError(String jError) {
            // After a movie category request error, series still start when isallclear is set.
            Disableprogress("movies");
            UtilMethods.ToastE(mContext, jError);
            if (isallclear)
                fetchSeries();
        }

        @Override
        public void parseJson(String json) {
            hashMap = new HashMap<>();
            try {
                JSONArray jsonArray = new JSONArray(json);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                    String id = jsonObject1.getString("category_id");
                    String name = jsonObject1.getString("category_name");
                    // category name carries its position as a "_index" suffix
                    String newname = name + "_" + i;
                    hashMap.put(id, newname);
                }
            } catch (JSONException e) {
                Disableprogress("movies");
                e.printStackTrace();
                jError = getString(R.string.str_unknown);
            }
        }

        @Override
        public RequestBody setParams() {
            return new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("username", connectionInfoModel.getUsername())
                    .addFormDataPart("password", connectionInfoModel.getPassword())
                    .addFormDataPart("action", "get_vod_categories")
                    .build();
        }

        @Override
        public HashMap<String, String> setHeaders() {
            return null;
        }
    };
    /**
     * Delegates to EpgDownloaderparser with the current connection and host. Its only caller is
     * the success path of the live channel task.
     */
    private void startEpgService() {
        EpgDownloaderparser.startEpgService(connectionInfoModel,mContext);
    }


    /**
     * Buffer for movie rows between database writes. As a field it outlives one parse, so it is
     * cleared after every flush and on a parse error.
     */
    private List<VodModel> vodModelArrayList = new ArrayList<>();
    /**
     * Second half of the movie refresh. It downloads get_vod_streams, replaces every stored movie,
     * then records the update time, the first-fetch flag and today's date.
     */
    MyAsyncClass.AsyncInterface VodListener = new MyAsyncClass.AsyncInterface() {
        private String jError = null;

        @Override
        public void onPreExecute() {
        }

        @Override
        public void onSuccess() {
            UtilMethods.LogMethod("VPNFragment" + "onSuccess", "onSuccess");
            // parseJson records a JSON failure in jError. onSuccess passes it to onError, so the
            // failure path, including the chain to series, runs once from here.
            if (jError != null) {
                onError(jError);
                return;
            }
            Disableprogress("movies");
            // Marks that movies have been fetched at least once. The flag is only ever set to true
            // here.
            if (!MyApplication.getInstance().getPrefManager().getFirstFetchedVOD())
                MyApplication.getInstance().getPrefManager().setFirstFetchedVOD(true);
            updateDatefortoday_movies();
            UtilMethods.ToastS(mContext, getString(R.string.str_movie_successfully_refreshed));
            if (isallclear)
                fetchSeries();
        }

        @Override
        public void onError(String jError) {
            Disableprogress("movies");
            UtilMethods.ToastE(mContext, jError);
            UtilMethods.LogMethod("VPNFragment" + "onError", "onError");
            UtilMethods.LogMethod("VPNFragment" + "error", String.valueOf(jError));
            if (isallclear)
                fetchSeries();
        }

        @Override
        public void parseJson(String json) {
            // Cleared at the start of each parse, so a failure from an earlier run does not mark
            // this run as failed.
            jError = null;
            try {
                JSONArray jsonArray = new JSONArray(json);

                // These lookups run before deleteAllMovies below, and whatever they return is
                // matched against the new rows. Favourites match by item name, while parental lock
                // and archive match by category name.
                ArrayList<String> previouslyFavourite = LiveClassicFragment.getPreviouslyFavouriteList(mContext, connectionInfoModel);
                ArrayList<String> previouslyParentLock = LiveTvNewActivity.getPreviouslyParentLockList("", mContext, connectionInfoModel);
                ArrayList<String> previouslyArchived = LiveTvNewActivity.getPreviouslyArchiveList("", mContext, connectionInfoModel);
                UtilMethods.LogMethod("VPNFragment" + " previouslyFavourite123_", String.valueOf(Arrays.asList(previouslyFavourite)));
                // All stored movies are deleted before the loop writes anything. If a later
                // element fails to parse, batches already flushed stay in the database and the
                // remaining items are not written.
                DatabaseRoom.with(mContext).deleteAllMovies();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    final VodModel vodModel = new VodModel();
                    vodModel.setConnection_id(connectionInfoModel.getUid());
                    if (jsonObject.has("num"))
                        vodModel.setNum(jsonObject.getLong("num"));
                    if (jsonObject.has("name"))
                        vodModel.setName(jsonObject.getString("name"));
                    if (jsonObject.has("stream_type"))
                        vodModel.setStream_type(jsonObject.getString("stream_type"));
                    if (jsonObject.has("stream_id"))
                        vodModel.setStream_id(jsonObject.getString("stream_id"));
                    if (jsonObject.has("stream_icon"))
                        vodModel.setStream_icon(jsonObject.getString("stream_icon"));
                    // Ratings are copied only when the JSON value is an Integer. A rating sent as
                    // a string or a decimal is skipped.
                    if (jsonObject.has("rating") && jsonObject.get("rating") instanceof Integer)
                        vodModel.setRating(jsonObject.getInt("rating"));
                    if (jsonObject.has("rating_5based") && jsonObject.get("rating_5based") instanceof Integer)
                        vodModel.setRating_5based(jsonObject.getInt("rating_5based"));
                    // added is converted only when it is present, not JSON null and not an empty
                    // string.
                    if (jsonObject.has("added") && !jsonObject.isNull("added") && !jsonObject.get("added").equals(""))
                        vodModel.setAdded(UtilMethods.convertmilisectodattime(jsonObject.getString("added")));
                    // A string id is looked up directly, while any other type becomes text through
                    // String.valueOf, so a numeric 12 looks up "12". A hit such as "Drama_Kids_4"
                    // splits at its last underscore into name "Drama_Kids" and default index 4, so
                    // underscores inside names survive. A miss goes to
                    // LiveClassicFragment.addUncategoriedData. With a null hashMap, the row gets
                    // no name and is not added there.
                    if (jsonObject.has("category_id")) {
                        Object o = jsonObject.get("category_id");
                        String uncategorisedid = String.valueOf(o);
                        if (o instanceof String) {
                            vodModel.setCategory_id(jsonObject.getString("category_id"));
                            if (hashMap != null) {
                                String category_name_tempwithindex = hashMap.get(vodModel.getCategory_id());
                                if (category_name_tempwithindex != null && category_name_tempwithindex.contains("_")) {
                                    String category_name = category_name_tempwithindex.substring(0, category_name_tempwithindex.lastIndexOf("_"));
                                    UtilMethods.LogMethod("category123_category_name", category_name);
                                    String index = category_name_tempwithindex.substring(category_name_tempwithindex.lastIndexOf("_") + 1);
                                    int default_category_index = Integer.parseInt(index);
                                    UtilMethods.LogMethod("category123_default_category_index", String.valueOf(default_category_index));
                                    vodModel.setCategory_name(category_name);
                                    vodModel.setDefault_category_index(default_category_index);
                                } else {
                                    LiveClassicFragment.addUncategoriedData(vodModel);
                                }
                            }
                        } else {
                            if (!jsonObject.isNull("category_id") || !uncategorisedid.equals("")) {
                                vodModel.setCategory_id(uncategorisedid);
                                if (hashMap != null) {
                                    String category_name_tempwithindex = hashMap.get(vodModel.getCategory_id());
                                    if (category_name_tempwithindex != null && category_name_tempwithindex.contains("_")) {
                                        String category_name = category_name_tempwithindex.substring(0, category_name_tempwithindex.lastIndexOf("_"));
                                        UtilMethods.LogMethod("category123_category_name", category_name);
                                        String index = category_name_tempwithindex.substring(category_name_tempwithindex.lastIndexOf("_") + 1);
                                        int default_category_index = Integer.parseInt(index);
                                        UtilMethods.LogMethod("category123_default_category_index", String.valueOf(default_category_index));
                                        vodModel.setCategory_name(category_name);
                                        vodModel.setDefault_category_index(default_category_index);
                                    } else {
                                        LiveClassicFragment.addUncategoriedData(vodModel);
                                    }
                                }
                            } else {
                                LiveClassicFragment.addUncategoriedData(vodModel);
                            }
                        }
                    }
                    if (jsonObject.has("custom_sid"))
                        vodModel.setCustom_sid(jsonObject.getString("custom_sid"));
                    if (jsonObject.has("container_extension"))
                        vodModel.setContainer_extension(jsonObject.getString("container_extension"));
                    if (jsonObject.has("direct_source"))
                        vodModel.setDirect_source(jsonObject.getString("direct_source"));

                    UtilMethods.LogMethod("VPNFragment" + "previouslyFavourite123_getName", String.valueOf(vodModel.getName()));
                    // Matching is by exact name, so a movie renamed on the server loses its
                    // favourite flag.
                    boolean isfav = (previouslyFavourite.size() > 0 && previouslyFavourite.contains(vodModel.getName()));
                    vodModel.setFavourite(isfav);
                    // getCategory_name is null for a row that had no map hit, so such rows get
                    // neither parental lock nor archive.
                    boolean ispakrentlovk = (!previouslyParentLock.isEmpty() && previouslyParentLock.contains(vodModel.getCategory_name()));
                    vodModel.setParental_control(ispakrentlovk);
                    boolean isarcive = (!previouslyArchived.isEmpty() && previouslyArchived.contains(vodModel.getCategory_name()));
                    vodModel.setArchive(isarcive);
                    vodModelArrayList.add(vodModel);
                    // write to the database in batches of 5000
                    if (vodModelArrayList.size() == FetchDataActivity.DB_THRESOLD) {
                        DatabaseRoom.with(mContext).updateVodList(vodModelArrayList, connectionInfoModel.getUid());
                        vodModelArrayList.clear();
                    }
                }

                // Writes the remainder that is smaller than a full batch. An empty buffer skips
                // the write.
                if (vodModelArrayList != null && !vodModelArrayList.isEmpty()) {
                    DatabaseRoom.with(mContext).updateVodList(vodModelArrayList, connectionInfoModel.getUid());
                    vodModelArrayList.clear();
                }
                // Runs only after every batch is written. A JSON error jumps past it, so the
                // stored update time stays unchanged on failure.
                DatabaseRoom.with(mContext).updateLastVodUpdateTime(System.currentTimeMillis(), connectionInfoModel.getUid());
            } catch (JSONException e) {
                UtilMethods.LogMethod("VPNFragment" + "eeeeee_", String.valueOf(e));
                e.printStackTrace();
                // Dropping buffered rows stops a half-built batch from reaching the database on
                // the next run.
                vodModelArrayList.clear();
                jError = mContext.getString(R.string.unknown);
            }

        }

        @Override
        public RequestBody setParams() {
            return new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("username", connectionInfoModel.getUsername())
                    .addFormDataPart("password", connectionInfoModel.getPassword())
                    .addFormDataPart("action", "get_vod_streams")
                    .build();
        }

        @Override
        public HashMap<String, String> setHeaders() {
            return null;
        }
    };
    /**
     * Copied from fetchPortalLive's argument. onPostExecute records today's date, shows the
     * success toast and chains to movies only when this is true.
     */
    private boolean isliveselected;
    /**
     * Entry point for the movie refresh. Its listener parses categories and then starts
     * VodListener.
     */
    private void loadMovies() {
        String url = connectionInfoModel.getDomain_url() + "/player_api.php";

        UtilMethods.LogMethod("VPNFragment" + "movie_category", String.valueOf(url));
        MyAsyncClass myAsyncClass = new MyAsyncClass(mContext, MyAsyncClass.POST, url, null, movieCategoryListener);
        myAsyncClass.execute();

    }

    /**
     * Buffer for series rows, flushed and cleared in the same way as the movie buffer.
     */
    private List<SeriesModel> seriesModelArrayList = new ArrayList<>();
    /**
     * Buffer for channel rows, filled and flushed by the inner task's parseJson on its worker
     * thread.
     */
    private List<LiveChannelModel>liveChannelModelArrayList = new ArrayList<>();
    /**
     * Second half of the series refresh. It downloads get_series, replaces all stored series, and
     * records the update time and today's date.
     */
    MyAsyncClass.AsyncInterface SeriesListener = new MyAsyncClass.AsyncInterface() {
        private String jError = null;

        @Override
        public void onPreExecute() {
        }

        @Override
        public void onSuccess() {
            // Series is the last step of a full refresh, so neither this path nor onError chains
            // anything further.
            Disableprogress("series");
            UtilMethods.LogMethod("VPNFragment" + "onSuccess", "onSuccess");
            if (!MyApplication.getInstance().getPrefManager().getFirstFetchedSERIES())
                MyApplication.getInstance().getPrefManager().setFirstFetchedSERIES(true);
            UtilMethods.ToastS(mContext, getString(R.string.str_series_successfully_refreshed));
            updateDatefortoday_series();
        }

        @Override
        public void onError(String jError) {
            Disableprogress("series");
            UtilMethods.LogMethod("VPNFragment" + "onError", "onError");
            UtilMethods.LogMethod("VPNFragment" + "error", String.valueOf(jError));
            UtilMethods.ToastE(mContext, jError);
        }

        @Override
        public void parseJson(String json) {
            try {
                JSONArray jsonArray = new JSONArray(json);
                // Read before deleteAllseries, as in the movie parse. Favourites match by series
                // name, while lock and archive match by category name.
                ArrayList<String> previouslyFavourite = LiveClassicFragment.getPreviouslyFavouriteList(mContext, connectionInfoModel);
                ArrayList<String> previouslyParentLock = LiveTvNewActivity.getPreviouslyParentLockList("", mContext, connectionInfoModel);
                ArrayList<String> previouslyArchived = LiveTvNewActivity.getPreviouslyArchiveList("", mContext, connectionInfoModel);
                DatabaseRoom.with(mContext).deleteAllseries();
                UtilMethods.LogMethod("previouslyFavourite123_", String.valueOf(Arrays.asList(previouslyFavourite)));
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    final SeriesModel seriesModel = new SeriesModel();
                    seriesModel.setConnection_id(connectionInfoModel.getUid());
                    if (jsonObject.has("num"))
                        seriesModel.setNum(jsonObject.getLong("num"));
                    if (jsonObject.has("name"))
                        seriesModel.setName(jsonObject.getString("name"));

                    if (jsonObject.has("category_id")) {
                        Object o = jsonObject.get("category_id");
                        String uncategorisedid = String.valueOf(o);
                        if (o instanceof String) {
                            seriesModel.setCategory_id(jsonObject.getString("category_id"));
                            if (hashMap != null) {
                                // The lookup result is logged together with the raw id and name,
                                // which helps trace a series that ends up uncategorised.
                                String category_name_tempwithindex = hashMap.get(seriesModel.getCategory_id());
                                UtilMethods.LogMethod("category123_id", o+"--"+seriesModel.getName()+"--"+category_name_tempwithindex);
                                // TextUtils.isEmpty treats both null and "" as a miss, so either
                                // sends the row to the uncategorised list.
                                if (!TextUtils.isEmpty(category_name_tempwithindex) && category_name_tempwithindex.contains("_")) {
                                    String category_name = category_name_tempwithindex.substring(0, category_name_tempwithindex.lastIndexOf("_"));
                                    UtilMethods.LogMethod("category123_category_name", category_name);
                                    String index = category_name_tempwithindex.substring(category_name_tempwithindex.lastIndexOf("_") + 1);
                                    int default_category_index = Integer.parseInt(index);
                                    UtilMethods.LogMethod("category123_default_category_index", String.valueOf(default_category_index));
                                    seriesModel.setCategory_name(category_name);
                                    seriesModel.setDefault_category_index(default_category_index);
                                } else {
                                    LiveClassicFragment.addUncategoriedData(seriesModel);
                                }
                            }
                        } else {
                            if (!jsonObject.isNull("category_id") || !uncategorisedid.equals("")) {
                                seriesModel.setCategory_id(uncategorisedid);
                                if (hashMap != null) {
                                    String category_name_tempwithindex = hashMap.get(seriesModel.getCategory_id());
                                    UtilMethods.LogMethod("category123_id", o+"--"+seriesModel.getName()+"--"+category_name_tempwithindex);
                                    if (!TextUtils.isEmpty(category_name_tempwithindex) && category_name_tempwithindex.contains("_")) {
                                        String category_name = category_name_tempwithindex.substring(0, category_name_tempwithindex.lastIndexOf("_"));
                                        UtilMethods.LogMethod("category123_category_name", category_name);
                                        String index = category_name_tempwithindex.substring(category_name_tempwithindex.lastIndexOf("_") + 1);
                                        int default_category_index = Integer.parseInt(index);
                                        UtilMethods.LogMethod("category123_default_category_index", String.valueOf(default_category_index));
                                        seriesModel.setCategory_name(category_name);
                                        seriesModel.setDefault_category_index(default_category_index);
                                    } else {
                                        LiveClassicFragment.addUncategoriedData(seriesModel);
                                    }
                                }
                            } else {
                                LiveClassicFragment.addUncategoriedData(seriesModel);
                            }
                        }
                    }
                    if (jsonObject.has("series_id"))
                        seriesModel.setSeries_id(jsonObject.getString("series_id"));
                    // The cover field is stored as the stream icon.
                    if (jsonObject.has("cover"))
                        seriesModel.setStream_icon(jsonObject.getString("cover"));
                    if (jsonObject.has("plot"))
                        seriesModel.setPlot(jsonObject.getString("plot"));
                    if (jsonObject.has("cast"))
                        seriesModel.setCast(jsonObject.getString("cast"));
                    if (jsonObject.has("director"))
                        seriesModel.setDirector(jsonObject.getString("director"));
                    if (jsonObject.has("genre"))
                        seriesModel.setGenre(jsonObject.getString("genre"));
                    // Unlike movies, ratings here are read without a type check. optInt accepts
                    // numbers and numeric strings, and gives 0 for an empty string.
                    if (jsonObject.has("rating"))
                        seriesModel.setRating(jsonObject.optInt("rating"));
                    // getInt accepts numbers and numeric strings but throws JSONException for any
                    // other value. That jumps to the catch below and ends the whole parse.
                    if (jsonObject.has("rating_5based"))
                        seriesModel.setRating_5based(jsonObject.getInt("rating_5based"));
                    if (jsonObject.has("releaseDate"))
                        seriesModel.setReleaseDate(jsonObject.getString("releaseDate"));
                    // Passed through convertmilisectodattime as movie added values are, and only
                    // when the key is present.
                    if (jsonObject.has("last_modified"))
                        seriesModel.setLast_modified(UtilMethods.convertmilisectodattime(jsonObject.getString("last_modified")));
                    if (jsonObject.has("youtube_trailer"))
                        seriesModel.setYoutube_trailer(jsonObject.getString("youtube_trailer"));
                    if (jsonObject.has("episode_run_time"))
                        seriesModel.setEpisode_run_time(jsonObject.getString("episode_run_time"));
                    // Only the first backdrop is kept. A non-array value or an empty array leaves
                    // the backdrop unset.
                    if (jsonObject.has("backdrop_path") && jsonObject.get("backdrop_path") instanceof JSONArray) {
                        JSONArray jsonArrayback = jsonObject.getJSONArray("backdrop_path");
                        if (jsonArrayback.length() > 0)
                            seriesModel.setBackdrop_path(String.valueOf(jsonArrayback.get(0)));
                    }
                    UtilMethods.LogMethod("previouslyFavourite123_getName", String.valueOf(seriesModel.getName()));
                    boolean isfav = (previouslyFavourite.size() > 0 && previouslyFavourite.contains(seriesModel.getName()));
                    seriesModel.setFavourite(isfav);
                    boolean ispakrentlovk = (!previouslyParentLock.isEmpty() && previouslyParentLock.contains(seriesModel.getCategory_name()));
                    seriesModel.setParental_control(ispakrentlovk);
                    boolean isarcive = (!previouslyArchived.isEmpty() && previouslyArchived.contains(seriesModel.getCategory_name()));
                    seriesModel.setArchive(isarcive);
                    seriesModelArrayList.add(seriesModel);
                    // write to the database in batches of 5000
                    if (seriesModelArrayList.size() == FetchDataActivity.DB_THRESOLD) {
                        DatabaseRoom.with(mContext).updateSeriesList(seriesModelArrayList);
                        seriesModelArrayList.clear();
                    }
                }

                if (seriesModelArrayList != null && !seriesModelArrayList.isEmpty()) {
                    DatabaseRoom.with(mContext).updateSeriesList(seriesModelArrayList);
                    seriesModelArrayList.clear();
                }

                // Runs only after every batch is written, so a JSON error leaves the stored series
                // update time unchanged.
                DatabaseRoom.with(mContext).updateLastSeriesUpdateTime(System.currentTimeMillis(), connectionInfoModel.getUid());
            } catch (JSONException e) {
                // The catch clears the buffer and stops the series spinner before jError is
                // recorded.
                seriesModelArrayList.clear();
                Disableprogress("series");
                e.printStackTrace();
                jError = mContext.getString(R.string.unknown);
            }
        }

        @Override
        public RequestBody setParams() {
            return new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("username", connectionInfoModel.getUsername())
                    .addFormDataPart("password", connectionInfoModel.getPassword())
                    .addFormDataPart("action", "get_series")
                    .build();
        }

        @Override
        public HashMap<String, String> setHeaders() {
            return null;
        }
    };


    /**
     * Stores today in preferences using the pattern dd-MMM-yyyy. Locale.US keeps month
     * abbreviations in English whatever the device locale is, so later string comparisons of the
     * stored value stay consistent.
     */
    private void updateDatefortoday_channel() {
        if (mCalendar == null)
            mCalendar = Calendar.getInstance();
        mCalendar.setTimeInMillis(System.currentTimeMillis());
        String date = new SimpleDateFormat("dd-MMM-yyyy", Locale.US).format(mCalendar.getTime());
        Log.e(TAG, "onFinish: date:" + date);
        MyApplication.getInstance().getPrefManager().setAutoDailylastdatechannel(date);
    }

    /**
     * Same format and clock as the channel date, stored under the movies key after a successful
     * movie refresh.
     */
    private void updateDatefortoday_movies() {
        if (mCalendar == null)
            mCalendar = Calendar.getInstance();
        mCalendar.setTimeInMillis(System.currentTimeMillis());
        String date = new SimpleDateFormat("dd-MMM-yyyy", Locale.US).format(mCalendar.getTime());
        Log.e(TAG, "onFinish: date:" + date);
        MyApplication.getInstance().getPrefManager().setAutoDailylastdateMovies(date);
    }

    /**
     * Same format and clock, stored under the shows key after a successful series refresh.
     */
    private void updateDatefortoday_series() {
        if (mCalendar == null)
            mCalendar = Calendar.getInstance();
        mCalendar.setTimeInMillis(System.currentTimeMillis());
        String date = new SimpleDateFormat("dd-MMM-yyyy", Locale.US).format(mCalendar.getTime());
        Log.e(TAG, "onFinish: date:" + date);
        MyApplication.getInstance().getPrefManager().setAutoDailylastdateShows(date);
    }

    /**
     * Entry point for the series refresh. Its listener parses series categories into hashMap and
     * then starts SeriesListener.
     */
    private void fetchSeries() {
        String url = connectionInfoModel.getDomain_url() + "/player_api.php";
        UtilMethods.LogMethod("VPNFragment" + "series_category", String.valueOf(url));
        MyAsyncClass myAsyncClass = new MyAsyncClass(mContext, MyAsyncClass.POST, url, null, seriesCategoryListener);
        myAsyncClass.execute();

    }

    /**
     * First half of the series refresh. It parses series categories into hashMap and starts
     * SeriesListener only when the parse succeeds with a non-empty map.
     */
    MyAsyncClass.AsyncInterface seriesCategoryListener = new MyAsyncClass.AsyncInterface() {
        private String jError = null;

        @Override
        public void onPreExecute() {
            Enableprogress(getString(R.string.str_please_wait_refreshing_series), "series");
        }

        @Override
        public void onSuccess() {
            if (jError == null) {
                UtilMethods.LogMethod("VPNFragment" + "_seriesCategoryListener", "seriesCategoryListener");
                // The empty-map branch stops the spinner without a message.
                if (hashMap != null && hashMap.size() > 0) {
                    String url = connectionInfoModel.getDomain_url() + "/player_api.php";
                    UtilMethods.LogMethod("VPNFragment" + "movie_url", String.valueOf(url));
                    MyAsyncClass myAsyncClass = new MyAsyncClass(mContext, MyAsyncClass.POST, url, null, SeriesListener);
                    myAsyncClass.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                } else {
                    Disableprogress("series");
                }
            } else {
                // A parse error is shown to the user as a toast before the series step ends.
                UtilMethods.ToastE(mContext, jError);
                Disableprogress("series");

            }
        }

        @Override
        public void onError(String jError) {
            UtilMethods.ToastE(mContext, jError);
            Disableprogress("series");
        }

        @Override
        public void parseJson(String json) {
            hashMap = new HashMap<>();
            // Reset for every parse, so an earlier failure does not block this run.
            jError = null;
            try {
                JSONArray jsonArray = new JSONArray(json);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                    String id = jsonObject1.getString("category_id");
                    String name = jsonObject1.getString("category_name");
                    // category name carries its position as a "_index" suffix
                    String newname = name + "_" + i;
                    hashMap.put(id, newname);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                jError = mContext.getString(R.string.str_unknown);
            }
        }

        @Override
        public RequestBody setParams() {
            return new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("username", connectionInfoModel.getUsername())
                    .addFormDataPart("password", connectionInfoModel.getPassword())
                    .addFormDataPart("action", "get_series_categories")
                    .build();
        }

        @Override
        public HashMap<String, String> setHeaders() {
            return null;
        }
    };


    /**
     * Downloads get_live_streams with its own OkHttp client and parses it on the background
     * thread. result, where 1 means success and 0 means failure, and error_msg carry the outcome
     * to onPostExecute on the UI thread.
     */
    private class fetchLiveTVChannelsTask extends AsyncTask<String, String, Void> {

        /**
         * The live category map captured when the task was created. It is used in place of hashMap
         * for every channel lookup.
         */
        HashMap<String, String> category_map;
        /**
         * Bytes returned by the last read, or -1 at end of stream.
         */
        private long count;
        int result = 0;
        String error_msg = "";

        public fetchLiveTVChannelsTask(HashMap<String, String> hashMap) {
            category_map = hashMap;
        }


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(String... strings) {
            // If the task is cancelled first, the request is skipped, and AsyncTask calls the
            // empty onCancelled instead of onPostExecute.
            if (!isCancelled()) {
                // The URL must be non-null and contain "http". Otherwise the invalid-URL message
                // is reported.
                if (strings[0] != null && strings[0].contains("http")) {
                    RequestBody formBody = new MultipartBody.Builder()
                            .setType(MultipartBody.FORM)
                            .addFormDataPart("username", connectionInfoModel.getUsername())
                            .addFormDataPart("password", connectionInfoModel.getPassword())
                            .addFormDataPart("action", "get_live_streams")
                            .build();
                    Request.Builder builder = new Request.Builder();
                    builder.url(strings[0]);
                    builder.post(formBody);

                    Request request = builder.build();
                    // A new client is built for each run, with three-minute connect, read and
                    // write timeouts.
                    OkHttpClient httpClient = new OkHttpClient.Builder().connectTimeout(3, TimeUnit.MINUTES).readTimeout(3, TimeUnit.MINUTES).writeTimeout(3, TimeUnit.MINUTES).build();

                    // try-with-resources closes the response, and its body, on every path,
                    // including exceptions.
                    try (Response response = httpClient.newCall(request).execute()) {

                        // networkResponse is null when OkHttp answered without using the network,
                        // such as a response served only from cache. That case is reported as a
                        // server error.
                        if (response.networkResponse() == null) {
                            result = 0;
                            error_msg = mContext.getString(R.string.str_error_internal_server_error);
                        } else {

                            int responseCode = response.networkResponse().code();
                            UtilMethods.LogMethod("VPNFragment" + "fetch1231_status", String.valueOf(responseCode));
                            // Bodies of both 200 and 401 responses are read and parsed. Any other
                            // code reports the no-connection message.
                            if (responseCode == 200 || responseCode == 401) {

                                if (response.body() != null) {

                                    InputStream in = response.body().byteStream();

                                    // contentLength is -1 when the server sends no length, and the
                                    // loop below then publishes an empty progress value.
                                    long lengthOfFile = response.body().contentLength();
                                    UtilMethods.LogMethod("VPNFragment" + "fetch1231_lengthoffile", String.valueOf(lengthOfFile));
                                    // The body is read in 1 KB chunks and decoded as UTF-8.
                                    byte[] b = new byte[1024];

                                    long total = 0L;
                                    StringBuilder stringBuilder = new StringBuilder();
                                    // The bytes are collected here and decoded once at the end, so
                                    // a multi-byte UTF-8 character split across two reads still
                                    // decodes correctly.
                                    ByteArrayOutputStream bodyBytes = new ByteArrayOutputStream();

                                    while ((count = in.read(b)) != -1) {
                                        total += count;

                                        bodyBytes.write(b, 0, (int) count);

                                        // The percentage is computed in long arithmetic,
                                        // multiplying before dividing. For a 2048-byte body, the
                                        // first 1024-byte read gives 1024 * 100 / 2048 = 50, and
                                        // the second gives 100.
                                        if (lengthOfFile != -1)
                                            publishProgress("" + (int) ((total * 100) / lengthOfFile));
                                        else
                                            publishProgress("");
                                    }
                                    stringBuilder.append(bodyBytes.toString("UTF-8"));
                                    UtilMethods.LogMethod("VPNFragment" + "fetch1231_stringBuilder", stringBuilder.toString());
                                    // parseJson runs here on the worker thread and writes to the
                                    // database. On bad JSON it throws IllegalStateException, which
                                    // the catch below turns into result 0.
                                    parseJson(stringBuilder.toString());
                                    in.close();
                                    // result is set only after parseJson returns, so any failure
                                    // before this point leaves it at 0.
                                    result = 1;
                                } else {
                                    result = 0;
                                    error_msg = mContext.getString(R.string.str_error_internal_server_error);
                                }
                            } else {
                                result = 0;
                                error_msg = mContext.getString(com.tornero.app.R.string.str_error_no_internet_connection);
                            }
                        }
                    } catch (Exception e) {
                        result = 0;
                        e.printStackTrace();
                        UtilMethods.LogMethod("VPNFragment" + "fetch1231_eeeee", String.valueOf(e));
                        error_msg = mContext.getString(R.string.str_error_internal_server_error);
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

        @Override
        protected void onCancelled(Void aVoid) {
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            Disableprogress("livetv");
            if (result == 0) {
                UtilMethods.ToastE(mContext, error_msg);
                if (isallclear)
                    loadMovies();
            } else {
                // Marks that live TV has been fetched at least once. The flag is only ever set to
                // true.
                if (!MyApplication.getInstance().getPrefManager().getFirstFetchedLivetv())
                    MyApplication.getInstance().getPrefManager().setFirstFetchedLivetv(true);
                startEpgService();
                if (isliveselected) {
                    updateDatefortoday_channel();
                    UtilMethods.ToastS(mContext, getString(R.string.str_live_tv_and_epg_successfully_refreshed));
                    if (isallclear)
                        loadMovies();
                }
            }
        }

        /**
         * Follows the movie parse, with three differences. Deletion is limited to this
         * connection's uid, stream types are normalised, and an extra channel-archive flag is
         * matched by channel name.
         */
        public void parseJson(String json) {

            try {
                JSONArray jsonArray = new JSONArray(json);
                ArrayList<String> previouslyFavourite = LiveClassicFragment.getPreviouslyFavouriteList(mContext, connectionInfoModel);
                ArrayList<String> previouslyParentLock = LiveTvNewActivity.getPreviouslyParentLockList("", mContext, connectionInfoModel);
                ArrayList<String> previouslyArchived = LiveTvNewActivity.getPreviouslyArchiveList("", mContext, connectionInfoModel);
                // Unlike the category-based archive list, this list is matched against channel
                // names below.
                ArrayList<String> previouslychannelArchived = LiveTvNewActivity.getPreviouslychannelArchiveList("", mContext, connectionInfoModel);

                // Only this connection's channels are removed before the new rows are written.
                // Batches flushed before a parse error stay in place.
                DatabaseRoom.with(mContext).deleteAllChannelsByConnectionId(connectionInfoModel.getUid());

                UtilMethods.LogMethod("previouslyFavourite123_", String.valueOf(Arrays.asList(previouslyFavourite)));
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    final LiveChannelModel liveChannelModel = new LiveChannelModel();
                    liveChannelModel.setConnection_id(connectionInfoModel.getUid());
                    if (jsonObject.has("num"))
                        liveChannelModel.setNum(jsonObject.getLong("num"));
                    if (jsonObject.has("name"))
                        liveChannelModel.setName(jsonObject.getString("name"));
                    if (jsonObject.has("stream_type")) {
                        // A stream_type of "created_live" is stored as "live", and every other
                        // value is kept as sent.
                        String streamtype = jsonObject.getString("stream_type").equals("created_live") ? "live" : jsonObject.getString("stream_type");
                        liveChannelModel.setStream_type(streamtype);
                    }
                    if (jsonObject.has("stream_id"))
                        liveChannelModel.setStream_id(jsonObject.getString("stream_id"));
                    if (jsonObject.has("stream_icon"))
                        liveChannelModel.setStream_icon(jsonObject.getString("stream_icon"));
                    if (jsonObject.has("epg_channel_id"))
                        liveChannelModel.setEpg_channel_id(jsonObject.getString("epg_channel_id"));
                    if (jsonObject.has("added"))
                        liveChannelModel.setAdded(jsonObject.getString("added"));
                    if (jsonObject.has("category_id")) {

                        Object o = jsonObject.get("category_id");
                        String uncategorisedid = String.valueOf(o);
                        if (o instanceof String) {
                            liveChannelModel.setCategory_id(jsonObject.getString("category_id"));
                            if (category_map != null) {
                                String category_name_tempwithindex = category_map.get(liveChannelModel.getCategory_id());
                                // A hit such as "Sports_HD_2" splits at its last underscore into
                                // name "Sports_HD" and default index 2. A miss goes to
                                // LiveClassicFragment.addUncategoriedData.
                                if (category_name_tempwithindex != null && category_name_tempwithindex.contains("_")) {
                                    String category_name = category_name_tempwithindex.substring(0, category_name_tempwithindex.lastIndexOf("_"));
                                    UtilMethods.LogMethod("category123_category_name", category_name);
                                    String index = category_name_tempwithindex.substring(category_name_tempwithindex.lastIndexOf("_") + 1);
                                    int default_category_index = Integer.parseInt(index);
                                    UtilMethods.LogMethod("category123_default_category_index", String.valueOf(default_category_index));
                                    liveChannelModel.setCategory_name(category_name);
                                    liveChannelModel.setDefault_category_index(default_category_index);
                                } else {
                                    LiveClassicFragment.addUncategoriedData(liveChannelModel);
                                }
                            }
                        } else {
                            if (!jsonObject.isNull("category_id") || !uncategorisedid.equals("")) {
                                liveChannelModel.setCategory_id(uncategorisedid);
                                if (category_map != null) {
                                    String category_name_tempwithindex = category_map.get(liveChannelModel.getCategory_id());
                                    if (category_name_tempwithindex != null && category_name_tempwithindex.contains("_")) {
                                        String category_name = category_name_tempwithindex.substring(0, category_name_tempwithindex.lastIndexOf("_"));
                                        UtilMethods.LogMethod("category123_category_name", category_name);
                                        String index = category_name_tempwithindex.substring(category_name_tempwithindex.lastIndexOf("_") + 1);
                                        int default_category_index = Integer.parseInt(index);
                                        UtilMethods.LogMethod("category123_default_category_index", String.valueOf(default_category_index));
                                        liveChannelModel.setCategory_name(category_name);
                                        liveChannelModel.setDefault_category_index(default_category_index);
                                    } else {
                                        LiveClassicFragment.addUncategoriedData(liveChannelModel);
                                    }
                                }
                            } else {
                                LiveClassicFragment.addUncategoriedData(liveChannelModel);
                            }
                        }
                    }

                    if (jsonObject.has("custom_sid"))
                        liveChannelModel.setCustom_sid(jsonObject.getString("custom_sid"));
                    if (jsonObject.has("tv_archive"))
                        liveChannelModel.setTv_archive(jsonObject.getString("tv_archive"));
                    if (jsonObject.has("direct_source"))
                        liveChannelModel.setDirect_source(jsonObject.getString("direct_source"));
                    if (jsonObject.has("tv_archive_duration"))
                        liveChannelModel.setTv_archive_duration(jsonObject.getString("tv_archive_duration"));
                    UtilMethods.LogMethod("previouslyFavourite123_getName", String.valueOf(liveChannelModel.getName()));
                    boolean isfav = (previouslyFavourite.size() > 0 && previouslyFavourite.contains(liveChannelModel.getName()));
                    liveChannelModel.setFavourite(isfav);
                    boolean ispakrentlovk = (!previouslyParentLock.isEmpty() && previouslyParentLock.contains(liveChannelModel.getCategory_name()));
                    liveChannelModel.setParental_control(ispakrentlovk);
                    boolean isarcive = (!previouslyArchived.isEmpty() && previouslyArchived.contains(liveChannelModel.getCategory_name()));
                    liveChannelModel.setArchive(isarcive);

                    // Matched by exact channel name, as favourites are, rather than by category
                    // name.
                    boolean ischannelarcive = (previouslychannelArchived.size() > 0 && previouslychannelArchived.contains(liveChannelModel.getName()));
                    liveChannelModel.setChannelarchive(ischannelarcive);
                    liveChannelModelArrayList.add(liveChannelModel);
                    // write to the database in batches of 5000
                    if (liveChannelModelArrayList.size() == FetchDataActivity.DB_THRESOLD) {
                        DatabaseRoom.with(mContext).updateLiveTVChanel(liveChannelModelArrayList);
                        liveChannelModelArrayList.clear();
                    }
                }
                if (liveChannelModelArrayList != null && !liveChannelModelArrayList.isEmpty()) {
                    DatabaseRoom.with(mContext).updateLiveTVChanel(liveChannelModelArrayList);
                    liveChannelModelArrayList.clear();
                }
                // Runs only after every batch is written, so the last update time moves forward
                // only on a complete parse.
                DatabaseRoom.with(mContext).updateLastUpdateTime(System.currentTimeMillis(), connectionInfoModel.getUid());
            } catch (JSONException e) {
                e.printStackTrace();
                UtilMethods.LogMethod("VPNFragment" + "_eeee", String.valueOf(e));
                liveChannelModelArrayList.clear();
                // Wrapping the JSONException in IllegalStateException lets it leave this method.
                // doInBackground's catch then sets result to 0 with the server-error message.
                throw new IllegalStateException(e);
            }
        }
    }
}
