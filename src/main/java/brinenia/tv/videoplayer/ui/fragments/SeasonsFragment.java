/*
 * Shows the seasons and episodes of one series on a TV screen. When its view is built, the
 * fragment posts a get_series_info form request through MyAsyncClass, using the connection details
 * and series id held by the hosting SeasonsActivity. The seriesInfo callback parses the JSON reply
 * into a SeriesInfoModel that holds a season list and one flat episode list. setadapter then
 * groups the episodes under their season on a background AsyncTask, marks watched episodes from
 * DatabaseRoom, and hands the ordered map to SeasonsEpisodesAdapter in a one-column grid. An
 * UpdateEpisodesEvent reruns that grouping, and the EventBus registration lasts from onCreateView
 * to onDestroyView.
 */
package brinenia.tv.videoplayer.ui.fragments;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.leanback.widget.HorizontalGridView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.epic.tv.player.R;

import brinenia.tv.videoplayer.MyApplication;
import brinenia.tv.videoplayer.common.CommonMethods;
import brinenia.tv.videoplayer.common.CustomInterface;
import brinenia.tv.videoplayer.common.MyAsyncClass;
import brinenia.tv.videoplayer.event.UpdateEpisodesEvent;
import brinenia.tv.videoplayer.ui.activities.SeasonsActivity;
import brinenia.tv.videoplayer.ui.adapter.SeasonsEpisodesAdapter;
import brinenia.tv.videoplayer.ui.db.DatabaseRoom;
import brinenia.tv.videoplayer.ui.models.BaseModel;
import brinenia.tv.videoplayer.ui.models.ConnectionInfoModel;
import brinenia.tv.videoplayer.ui.models.EpisodeWatchModel;
import brinenia.tv.videoplayer.ui.models.LiveChannelWithEpgModel;
import brinenia.tv.videoplayer.ui.models.MediaInfoModel;
import brinenia.tv.videoplayer.ui.models.SeriesInfoModel;
import brinenia.tv.videoplayer.ui.models.SeriesModel;
import brinenia.tv.videoplayer.ui.models.VodModel;
import brinenia.tv.videoplayer.utils.UtilMethods;
import brinenia.tv.videoplayer.views.LiveVerticalGridView;
import brinenia.tv.videoplayer.views.SearchEditTextView;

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
 * The click handler is registered on no view in this class, and its switch has no cases, so a call
 * to it does nothing. Most of the work flows through the seriesInfo callback and setadapter, which
 * share the progress, seriesModel and seriesInfoModel fields.
 */
public class SeasonsFragment extends Fragment implements View.OnClickListener{

    /**
     * Bundle keys under which newInstance stores its two string arguments and onCreate reads them
     * back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String TAG = "SeasonsFragment";
    private LiveVerticalGridView vg_seasonsepisodes;

    private String mParam1;
    private String mParam2;
    private ProgressDialog progress;
    private SeriesModel seriesModel;
    private ConnectionInfoModel connectionInfoModel;
    private SeriesInfoModel seriesInfoModel;
    private ProgressBar progressBar;
    private TextView text_no_data_found;
    private HorizontalGridView rv_menu;
    private ScrollView parentscrollview;
    public ArrayList<VodModel> vodList;
    public ArrayList<SeriesModel> seriesList;
    public ArrayList<LiveChannelWithEpgModel> liveChannelList;
    public ArrayList<LiveChannelWithEpgModel> unknownList;
    private FragmentManager manager;
    private HorizontalGridView hg_livetv;
    private HorizontalGridView hg_movies;
    private HorizontalGridView hg_series;
    private LinearLayoutManager linearLayoutManager;
    private View llsearchmenu;
    private SearchEditTextView searchEditTextView;
    private RecyclerView rv_favorite;
    private HorizontalGridView rv_announcement;
    /**
     * Static, so each call to newInstance replaces the listener seen by every SeasonsFragment
     * instance, not just the new one.
     */
    public static CustomInterface.Headerimglistner headerimglistner;
    private BaseModel baseModel;
    /**
     * Host activity cast once in onCreate; the fragment reads seriesid, from and
     * connectionInfoModel straight from its fields.
     */
    private SeasonsActivity mContext;
    View llmoviessearch, llchannelsearch, llseriessearch;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them;
     * arguments go through newInstance instead.
     */
    public SeasonsFragment() {
    }

    /**
     * Packs the two strings into the argument Bundle, which survives re-creation. The listener
     * goes into the static field rather than the Bundle, so it is not saved with the fragment
     * state.
     */
    public static SeasonsFragment newInstance(String param1, String param2, CustomInterface.Headerimglistner headerimglistner) {
        SeasonsFragment fragment = new SeasonsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        SeasonsFragment.headerimglistner = headerimglistner;
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Arguments are read here, before any view exists, so mParam1 and mParam2 are ready by the
     * time onCreateView runs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host must be a SeasonsActivity; any other activity makes this cast throw
        // ClassCastException.
        mContext = (SeasonsActivity) getActivity();
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);

        }
    }

    /**
     * connectionInfoModel is copied from the activity before bindViews, because bindViews can
     * start the request whose URL and form fields need it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_seasons, container, false);
        manager = mContext.getSupportFragmentManager();
        connectionInfoModel = mContext.connectionInfoModel;
        // Paired with the unregister in onDestroyView so the subscription follows the view's
        // lifetime. EventBus throws if the same subscriber registers twice, so the two calls must
        // stay balanced.
        EventBus.getDefault().register(this);
        bindViews(view);

        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    /**
     * Looks up the views, hides the three search result rows, gives the search box its first focus
     * and style, and then starts loading the seasons if the activity supplied a series id.
     */
    private void bindViews(View v) {
        vg_seasonsepisodes = v.findViewById(R.id.vg_seasonsepisodes);
        // One column, so the grid shows one season row under another; setLoop(false) keeps D-pad
        // focus from wrapping from the last row to the first.
        vg_seasonsepisodes.setNumColumns(1);
        vg_seasonsepisodes.setLoop(false);

        llsearchmenu = v.findViewById(R.id.llsearchmenu);
        searchEditTextView = v.findViewById(R.id.et_search);

        llmoviessearch = v.findViewById(R.id.llmoviessearch);
        llseriessearch = v.findViewById(R.id.llseriessearch);
        llchannelsearch = v.findViewById(R.id.llchannelsearch);
        llseriessearch.setVisibility(View.GONE);
        llmoviessearch.setVisibility(View.GONE);
        llchannelsearch.setVisibility(View.GONE);
        progressBar = v.findViewById(R.id.progressBar);
        text_no_data_found = v.findViewById(R.id.text_no_data_found);
        hg_movies = v.findViewById(R.id.hg_movies);
        hg_series = v.findViewById(R.id.hg_series);
        hg_livetv = v.findViewById(R.id.hg_livetv);
        hg_movies.setNumRows(1);
        hg_series.setNumRows(1);
        hg_livetv.setNumRows(1);

        // The focused background is set by hand here because the focus listener is attached only
        // afterward and would not see this first focus change.
        searchEditTextView.requestFocus();
        llsearchmenu.setBackground(mContext.getResources().getDrawable(R.drawable.bg_search_etfocused));
        // Swaps the search bar background between its focused and unfocused drawables as focus
        // enters and leaves the text field.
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
            public void onSearch(CharSequence text) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                    }
                }, 1000);
            }
        });

        if (this.mContext.from != null && !this.mContext.from.equals("")) {
            if (this.mContext.from.equals("Favorites")) {
            } else {

            }
        }

        // With a null or empty series id no request is made, so the screen stays empty apart from
        // the search bar and nothing else is shown to the user.
        if (this.mContext.seriesid != null && !this.mContext.seriesid.equals("")) {
            loadSeasonswithepisodes(this.mContext.seriesid);
        } else {
            Log.e(TAG, "bindViews: seriesid is null");
        }
    }

    /**
     * Builds the endpoint by appending /player_api.php to the server domain and starts a POST. The
     * form body, including the series id, comes from seriesInfo.setParams, which reads the id from
     * the activity.
     */
    private void loadSeasonswithepisodes(String seriesid) {
        String url = connectionInfoModel.getDomain_url() + "/player_api.php";
        MyAsyncClass classAsyncClass = new MyAsyncClass(mContext, MyAsyncClass.POST, url, null, seriesInfo);
        classAsyncClass.execute();
    }

    /**
     * Callback object kept in a field, so its jError and seriesDetailModel fields carry over from
     * one request to the next. setadapter, called from onSuccess, relies on parseJson having
     * filled seriesInfoModel.
     */
    public MyAsyncClass.AsyncInterface seriesInfo = new MyAsyncClass.AsyncInterface() {
        // Holds a message when parsing fails, so onSuccess can show it to the user.
        String jError = null;
        MediaInfoModel seriesDetailModel;

        @Override
        public void onPreExecute() {
            // Cleared before each request so that a failure message from an earlier run is not
            // shown again after a later good parse.
            jError = null;
            // The dialog is not cancelable, so the user cannot leave it open by mistake. It is
            // dismissed in onSuccess or onError.
            progress = new ProgressDialog(mContext, R.style.MyPorgressDialogStyle);
            progress.setMessage(getString(R.string.please_wait));
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.setIndeterminate(true);
            progress.setCancelable(false);
            progress.show();
        }

        // A parse error is reported with a toast, but setadapter still runs. It then shows
        // whatever parseJson managed to build, or returns at once if there are no seasons.
        @Override
        public void onSuccess() {
            if (jError != null) {
                UtilMethods.ToastE(mContext, jError);
            }
            setadapter();
            if ((progress != null) && progress.isShowing()) {
                progress.dismiss();
            }
        }

        // Dismisses the dialog before the toast so the message is not hidden behind the spinner;
        // no adapter is built on this path.
        @Override
        public void onError(String error) {
            if ((progress != null) && progress.isShowing()) {
                progress.dismiss();
            }
            UtilMethods.ToastE(mContext, error);
        }

        // Fills the series details from "info", builds the season list either from "seasons" or
        // from the keys of "episodes", and then flattens every episode into one list. Any
        // JSONException stops the parse at that point and leaves only the models built so far.
        @Override
        public void parseJson(String json) {
            try {
                // The stored series record is loaded first, because each parsed episode below is
                // stamped with its series id, name and category.
                seriesModel = DatabaseRoom.with(mContext).getsingleSeries(mContext.seriesid);
                baseModel = seriesModel;
                System.out.printf("srrrrrr%s", json);
                JSONObject object = new JSONObject(json);
                // Each detail is copied only if its key is present, so missing keys leave the
                // model's default values in place.
                if (object.has("info")) {
                    seriesDetailModel = new MediaInfoModel();
                    JSONObject info = object.getJSONObject("info");
                    if (info.has("name")) {
                        seriesDetailModel.setName(info.getString("name"));
                    }
                    if (info.has("cover")) {
                        seriesDetailModel.setPoster_image(info.getString("cover"));
                    }
                    if (info.has("plot")) {
                        seriesDetailModel.setPlot(info.getString("plot"));
                    }
                    if (info.has("cast")) {
                        seriesDetailModel.setCasts(info.getString("cast"));
                    }
                    if (info.has("director")) {
                        seriesDetailModel.setDirector(info.getString("director"));
                    }
                    if (info.has("genre")) {
                        seriesDetailModel.setGenre(info.getString("genre"));
                    }
                    if (info.has("releaseDate")) {
                        seriesDetailModel.setRelease_date(info.getString("releaseDate"));
                    }
                    // getDouble accepts a number or a numeric string; any other value throws and
                    // ends the whole parse in the catch block.
                    if (info.has("rating")) {
                        seriesDetailModel.setRating(info.getDouble("rating"));
                    }
                    if (info.has("youtube_trailer")) {
                        seriesDetailModel.setYoutube_id(info.getString("youtube_trailer"));
                    }
                    // The backdrop is used only when it is a non-empty JSON array, and then only
                    // its first entry is taken; a plain string value is ignored.
                    if (info.has("backdrop_path") && info.get("backdrop_path") instanceof JSONArray) {
                        JSONArray backdrop_path = info.getJSONArray("backdrop_path");
                        if (backdrop_path.length() > 0) {
                            seriesDetailModel.setBack_image(String.valueOf(backdrop_path.get(0)));
                        }
                    }
                }
                // A JSON null reads back as the text "null", which this check rejects. A "seasons"
                // value that is neither null nor an array makes getJSONArray throw, and the parse
                // then fails in the catch block.
                if (object.has("seasons")
                        && object.getString("seasons") != null
                        && !object.getString("seasons").equalsIgnoreCase("null") && object.getJSONArray("seasons").length() > 0) {
                    seriesInfoModel = new SeriesInfoModel();
                    seriesInfoModel.setName(seriesDetailModel.getName());
                    ArrayList<SeriesInfoModel.Seasons> seasonsArrayList = new ArrayList<>();
                    JSONArray jsonArray = object.getJSONArray("seasons");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        SeriesInfoModel.Seasons seasons = new SeriesInfoModel.Seasons();
                        if (jsonObject.has("air_date")) {
                            seasons.setAir_date(jsonObject.getString("air_date"));
                        }
                        if (jsonObject.has("episode_count")) {
                            seasons.setEpisode_count(jsonObject.getString("episode_count"));
                        }
                        if (jsonObject.has("id")) {
                            seasons.setId(jsonObject.getString("id"));
                        }
                        if (jsonObject.has("name")) {
                            seasons.setName(jsonObject.getString("name"));
                        }
                        if (jsonObject.has("overview")) {
                            seasons.setOverview(jsonObject.getString("overview"));
                        }
                        if (jsonObject.has("season_number")) {
                            seasons.setSeason_number(jsonObject.getString("season_number"));
                        }
                        if (jsonObject.has("cover")) {
                            seasons.setCover(jsonObject.getString("cover"));
                        }
                        if (jsonObject.has("cover_big")) {
                            seasons.setCover_big(jsonObject.getString("cover_big"));
                        }
                        // Season number "0" is left out. For example, seasons numbered "0", "1"
                        // and "2" produce a list of "1" and "2". This filter applies only in this
                        // branch, not in the fallback built from episode keys.
                        if (!seasons.getSeason_number().equalsIgnoreCase("0")) {
                            seasonsArrayList.add(seasons);
                        }
                    }

                    seriesInfoModel.setSeasonList(seasonsArrayList);
                } else {
                    // Fallback when there is no usable "seasons" array: one season is made for
                    // each key of the "episodes" object, in the order the keys come back.
                    seriesInfoModel = new SeriesInfoModel();
                    seriesInfoModel.setName(seriesDetailModel.getName());
                    ArrayList<SeriesInfoModel.Seasons> seasonsArrayList = new ArrayList<>();
                    if (object.has("episodes")) {
                        JSONObject episodes = object.getJSONObject("episodes");
                        ArrayList<String> keyvalue = new ArrayList<>();
                        Iterator it = episodes.keys();
                        while (it.hasNext()) {
                            keyvalue.add((String) it.next());
                        }
                        // For a key "2" holding three episodes, this gives season number "2", name
                        // "Season 2" and episode count "3".
                        for (int q = 0; q < keyvalue.size(); q++) {
                            JSONArray jsonArray = episodes.getJSONArray(keyvalue.get(q));
                            SeriesInfoModel.Seasons seasons = new SeriesInfoModel.Seasons();
                            seasons.setEpisode_count(String.valueOf(jsonArray.length()));
                            // Season numbers follow the key text. For example, keys "1" and "3"
                            // give seasons "1" and "3". Episodes are later grouped by matching
                            // their own "season" field against these numbers.
                            seasons.setSeason_number(keyvalue.get(q));
                            seasons.setName("Season " + keyvalue.get(q));
                            Log.e(TAG, "parseJson: keyArray size:" + jsonArray.length());
                            // Within this loop the only result kept is the air date, taken from
                            // the first episode's releasedate (j == 0); the Episodes objects made
                            // here are not stored.
                            for (int j = 0; j < jsonArray.length(); j++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(j);
                                SeriesInfoModel.Episodes episodes1 = new SeriesInfoModel.Episodes();
                                if (jsonObject.has("episode_num")) {
                                    episodes1.setEpisode_num(jsonObject.getString("episode_num"));
                                }
                                if (jsonObject.has("info")) {
                                    JSONObject info = jsonObject.getJSONObject("info");
                                    if (info.has("movie_image")) {
                                        episodes1.setMovie_image(info.getString("movie_image"));
                                    }
                                    if (info.has("releasedate")) {
                                        if (j == 0) {
                                            Log.e(TAG, "parseJson: releasedate:" + info.getString("releasedate"));
                                            seasons.setAir_date(info.getString("releasedate"));
                                        }
                                    }
                                }
                            }
                            seasonsArrayList.add(seasons);
                        }
                        seriesInfoModel.setSeasonList(seasonsArrayList);
                    }
                }

                // Second pass over "episodes": every episode under every key goes into one flat
                // list, and grouping is left to setadapter, which matches each episode's own
                // "season" field.
                if (object.has("episodes")) {
                    if (seriesInfoModel == null) {
                        seriesInfoModel = new SeriesInfoModel();
                        seriesInfoModel.setName(seriesDetailModel.getName());
                    } else if (seriesInfoModel.getSeasonList() == null || seriesInfoModel.getSeasonList().isEmpty()) {
                        seriesInfoModel = new SeriesInfoModel();
                        seriesInfoModel.setName(seriesDetailModel.getName());
                    }
                    Log.e(TAG, "parseJson:startingObject.has(\"episodes\") ");
                    JSONObject episodes = object.getJSONObject("episodes");
                    ArrayList<String> keyvalue = new ArrayList<>();
                    Iterator it = episodes.keys();
                    while (it.hasNext()) {
                        keyvalue.add((String) it.next());
                    }
                    // Episodes are added key by key and in array order inside each key, and
                    // setadapter keeps that order inside each season.
                    ArrayList<SeriesInfoModel.Episodes> episodesList1 = new ArrayList<>();
                    for (int q = 0; q < keyvalue.size(); q++) {
                        JSONArray jsonArray = episodes.getJSONArray(keyvalue.get(q));
                        for (int j = 0; j < jsonArray.length(); j++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(j);
                            SeriesInfoModel.Episodes episodes1 = new SeriesInfoModel.Episodes();
                            // These three values come from the database record, not from the
                            // reply, so they depend on the local series table holding this series
                            // id.
                            episodes1.setSeries_id(seriesModel.getSeries_id());
                            episodes1.setSeries_name(seriesModel.getName());
                            episodes1.setCategory_id(seriesModel.getCategory_id());
                            if (jsonObject.has("id")) {
                                episodes1.setId(jsonObject.getString("id"));
                            }
                            if (jsonObject.has("episode_num")) {
                                episodes1.setEpisode_num(jsonObject.getString("episode_num"));
                            }
                            if (jsonObject.has("title")) {
                                episodes1.setTitle(jsonObject.getString("title"));
                            }
                            if (jsonObject.has("container_extension")) {
                                episodes1.setContainer_extension(jsonObject.getString("container_extension"));
                            }
                            if (jsonObject.has("custom_sid")) {
                                episodes1.setCustom_sid(jsonObject.getString("custom_sid"));
                            }
                            if (jsonObject.has("added")) {
                                episodes1.setAdded(jsonObject.getString("added"));
                            }
                            if (jsonObject.has("season")) {
                                episodes1.setSeason(jsonObject.getString("season"));
                            }
                            if (jsonObject.has("direct_source")) {
                                episodes1.setDirect_source(jsonObject.getString("direct_source"));
                            }
                            // The info block is read only when it is a JSON object; any other
                            // form, such as an array, leaves the episode's detail fields unset.
                            if (jsonObject.has("info") && jsonObject.get("info") instanceof JSONObject) {
                                JSONObject info = jsonObject.getJSONObject("info");
                                if (info.has("movie_image")) {
                                    episodes1.setMovie_image(info.getString("movie_image"));
                                }
                                if (info.has("plot")) {
                                    episodes1.setPlot(info.getString("plot"));
                                }
                                if (info.has("releasedate")) {
                                    episodes1.setReleasedate(info.getString("releasedate"));
                                }
                                if (info.has("rating")) {
                                    episodes1.setRating(info.getString("rating"));
                                }
                                if (info.has("name")) {
                                    episodes1.setName(info.getString("name"));
                                }
                                if (info.has("duration_secs")) {
                                    episodes1.setDuration_secs(info.getString("duration_secs"));
                                }
                                if (info.has("duration")) {
                                    episodes1.setDuration(info.getString("duration"));
                                }
                                if (info.has("bitrate")) {
                                    episodes1.setBitrate(info.getString("bitrate"));
                                }
                            }

                            episodesList1.add(episodes1);
                        }
                    }

                    if (seriesInfoModel != null) {
                        Log.e(TAG, "parseJson:seriesInfoModel not null ");
                        seriesInfoModel.setEpisodesList(episodesList1);
                        Log.e(TAG, "parseJson: seriesInfoModel episode:" + seriesInfoModel.getEpisodesList().size());
                    } else {
                        Log.e(TAG, "parseJson:seriesInfoModel null ");
                    }
                }
            } catch (JSONException e) {
                // On any JSON error the user gets a generic unknown-error string rather than the
                // parser's own message.
                Log.e(TAG, "parseJson: error:" + e.getMessage());
                e.printStackTrace();
                jError = mContext.getString(R.string.str_unknown);
            }
        }

        // Multipart form carrying the account credentials from connectionInfoModel, the
        // get_series_info action, and the series id taken from the activity rather than from
        // loadSeasonswithepisodes' parameter.
        @Override
        public RequestBody setParams() {
            RequestBody requestBody = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("username", connectionInfoModel.getUsername())
                    .addFormDataPart("password", connectionInfoModel.getPassword())
                    .addFormDataPart("action", "get_series_info")
                    .addFormDataPart("series_id", mContext.seriesid)
                    .build();
            return requestBody;
        }

        // This request supplies no extra headers, so null is returned here.
        @Override
        public HashMap<String, String> setHeaders() {
            return null;
        }


    };
    /**
     * Replaced with a new adapter on every successful run of setadapter, including the runs
     * started by UpdateEpisodesEvent.
     */
    SeasonsEpisodesAdapter seasonsEpisodesAdapter;

    /**
     * Not a Fragment override, so it runs only if other code calls it. Only ACTION_DOWN events for
     * the four D-pad directions reach the helpers, and since every helper returns false, this
     * method returns false for all input and leaves each key unhandled.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        switch (event.getAction()) {
            case KeyEvent.ACTION_DOWN:
                switch (keyCode) {
                    case KeyEvent.KEYCODE_DPAD_DOWN:
                        return onKeydownfun();

                    case KeyEvent.KEYCODE_DPAD_UP:
                        return onKeyUp();

                    case KeyEvent.KEYCODE_DPAD_LEFT:
                        return onkeyLeft();

                    case KeyEvent.KEYCODE_DPAD_RIGHT:
                        return onkeyright();

                }

        }
        return false;
    }

    private boolean onkeyright() {
        return false;
    }

    private boolean onkeyLeft() {
        return false;
    }

    /**
     * Groups episodes by season off the main thread and then builds the adapter on the main
     * thread. It returns without any message when there is no season list, so the screen then
     * stays empty with no toast.
     */
    private void setadapter() {
        if (seriesInfoModel == null || seriesInfoModel.getSeasonList() == null || seriesInfoModel.getSeasonList().isEmpty()) {
            return;
        }
        // Runs on THREAD_POOL_EXECUTOR rather than the serial default, so it does not wait behind
        // other AsyncTasks; the database lookups below are the reason it runs in the background.
        new AsyncTask<Void, Void, Void>() {
            // A new map for each call, so each rebuild starts fresh. LinkedHashMap keeps the
            // seasons in the order of the season list.
            LinkedHashMap<String,List<BaseModel>> map = new LinkedHashMap<>();

            @Override
            protected Void doInBackground(Void... voids) {
                ArrayList<SeriesInfoModel.Seasons> seasonsArrayList = seriesInfoModel.getSeasonList();
                ArrayList<SeriesInfoModel.Episodes> episodesList = seriesInfoModel.getEpisodesList();
                // When there are no episodes the map stays empty, and onPostExecute then shows a
                // toast and closes the screen.
                if (seasonsArrayList == null || seasonsArrayList.isEmpty() || episodesList == null || episodesList.isEmpty()) {
                } else {
                    for (SeriesInfoModel.Seasons seasons : seasonsArrayList) {
                        List<BaseModel> baseModels = new ArrayList<>();
                        for (SeriesInfoModel.Episodes episodes : episodesList) {
                            // An exact string match: an episode with season "01" does not join
                            // season "1". For seasons 1 and 2 and episodes in seasons 1, 1 and 2,
                            // the map becomes Season 1 with two episodes and Season 2 with one.
                            if (episodes.getSeason().equals(seasons.getSeason_number())) {
                                // One database lookup per matching episode, keyed by account uid,
                                // series id and episode id; a record whose episode id matches
                                // marks the episode as watched.
                                EpisodeWatchModel episodeWatchModel = DatabaseRoom.with(mContext).getAllWatchEpisodesList(connectionInfoModel.getUid(), mContext.seriesid, episodes.getId());

                                if (episodeWatchModel != null) {
                                    if (episodeWatchModel.getEpisodeId().equals(episodes.getId())) {
                                        episodes.setIsWatch("true");
                                    }
                                }
                                baseModels.add(episodes);

                            }
                            // The put runs after each episode is checked, but it stores the same
                            // list under the same key, so the entry keeps its first position and
                            // ends up holding every match. Seasons that share a name end up as one
                            // entry holding the last such season's list.
                            if (!baseModels.isEmpty()) {
                                Log.e(TAG, "setadapter: baseModels is not empty");
                                map.put(seasons.getName(), baseModels);
                            } else {
                                Log.e(TAG, "setadapter: baseModels is empty");
                            }
                        }
                    }

                }
                return null;
            }

            // Runs on the main thread, so it is safe to attach the adapter to the grid and move
            // focus to it here.
            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                if (!map.isEmpty()) {
                    seasonsEpisodesAdapter = new SeasonsEpisodesAdapter(mContext, connectionInfoModel, map, new SeasonsEpisodesAdapter.AdapterMovieModel() {
                        @Override
                        public void onClicked(BaseModel baseModel, int position) {
                            // The player preference is read at click time, so a change of player
                            // takes effect without rebuilding the adapter.
                            String selectedPlayer = MyApplication.getInstance().getPrefManager().getPlayerForSeries();
                            CommonMethods.goToPlayer(mContext, connectionInfoModel, baseModel, selectedPlayer);
                        }

                        @Override
                        public void onFoucsed(BaseModel baseModel, int position, RecyclerView.ViewHolder viewHolder) {

                        }

                        @Override
                        public void notifyItemRemoved(int position, String mediaType) {

                        }
                    }, "", vg_seasonsepisodes);
                    vg_seasonsepisodes.setNumColumns(1);
                    vg_seasonsepisodes.setAdapter(seasonsEpisodesAdapter);
                    vg_seasonsepisodes.requestFocus();

                } else {
                    // With nothing to show, the user is told and the activity's back action is
                    // used to leave the screen.
                    UtilMethods.ToastE(mContext, "Episodes not available");
                    mContext.onBackPressed();
                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

    }

    /**
     * Undoes the registration made in onCreateView, so events stop reaching a fragment whose views
     * are gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread. The event's position is only logged; the whole map and adapter
     * are rebuilt, and watched flags are read again from the database.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateAdapter(UpdateEpisodesEvent event) {
        Log.e(TAG, "updateAdapter: called currentSelectedPosition:" + event.getPosition());
        setadapter();
    }

    private boolean onKeyUp() {
        return false;
    }

    private boolean onKeydownfun() {

        return false;
    }

}
