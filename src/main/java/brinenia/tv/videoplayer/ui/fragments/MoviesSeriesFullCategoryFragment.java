/*
 * Shows one category of movies or series from the local database in a six-column grid and, as each
 * item takes focus, fills a details panel above it. A background task reads the list for the host
 * activity's reqfor and id, then setRecycler attaches an adapter whose focus callback sets mediaId
 * and posts a get_vod_info or get_series_info request through the movieInfo or seriesInfo
 * callbacks. Both callbacks parse the reply into a MediaInfoModel and pass it to setInfo. When an
 * item has no id, or the connection has no username or password, makeM3uDataModel builds a
 * name-and-poster model instead. A shimmer placeholder covers the panel from view binding until
 * setInfo or an onError callback turns it off, and the host must be a DetailedCategoryActivity
 * whose connection is set before the view is created.
 */
package brinenia.tv.videoplayer.ui.fragments;

import android.app.ProgressDialog;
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
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.epic.tv.player.R;

import brinenia.tv.videoplayer.common.MyAsyncClass;
import brinenia.tv.videoplayer.ui.activities.DetailedCategoryActivity;
import brinenia.tv.videoplayer.ui.adapter.homelistAdapter;
import brinenia.tv.videoplayer.ui.db.DatabaseRoom;
import brinenia.tv.videoplayer.ui.models.BaseModel;
import brinenia.tv.videoplayer.ui.models.ConnectionInfoModel;
import brinenia.tv.videoplayer.ui.models.LiveChannelModel;
import brinenia.tv.videoplayer.ui.models.LiveChannelWithEpgModel;
import brinenia.tv.videoplayer.ui.models.MediaInfoModel;
import brinenia.tv.videoplayer.ui.models.SeriesInfoModel;
import brinenia.tv.videoplayer.ui.models.SeriesModel;
import brinenia.tv.videoplayer.ui.models.VodModel;
import brinenia.tv.videoplayer.utils.UtilMethods;
import brinenia.tv.videoplayer.utils.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements View.OnClickListener with an empty onClick, so registering it on a view has no
 * effect.
 */
public class MoviesSeriesFullCategoryFragment extends Fragment implements View.OnClickListener {
    private static final String TAG = "MSFullCategory";
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Static, so it is shared by every instance; newInstance overwrites it and in this class it is
     * only written to the log, while loading follows mContext.reqfor instead.
     */
    private static String reqfor = "";
    private View rl_moviesmain;
    private VerticalGridView rvcatlist;
    private homelistAdapter homelistAdapter;
    private TextView txtname,txtdiscription,txtreleaseyear;
    private LinearLayout llmainlayout, llplaceholder;
    private ProgressBar progressBar;
    private String mParam1;
    private String mParam2;
    /**
     * Filled by the background task; onPostExecute checks this list or seriesModels to decide
     * whether the grid is built.
     */
    private List<VodModel> vodModels;
    private List<SeriesModel> seriesModels;
    private ConnectionInfoModel connectionInfoModel;
    /**
     * Set by the focus handler just before a request starts and read by both callbacks' setParams
     * as vod_id or series_id, so it must be assigned before execute.
     */
    String mediaId, mediaExtension;
    /**
     * The series that last took focus; seriesInfo.parseJson casts it to SeriesModel to copy series
     * id, name and category into every episode.
     */
    private BaseModel baseModel123;
    /**
     * Built only when a series reply contains a seasons array.
     */
    private SeriesInfoModel seriesInfoModel;
    /**
     * Backing list handed to the adapter; the background task appends to it rather than replacing
     * it.
     */
    private List<BaseModel> baseModel = new ArrayList<>();
    private ImageView iv_backimage;
    private String youtube_id;
    ShimmerFrameLayout parentShimmerLayout;
    ProgressDialog progress;

    /**
     * Callback for one "get_vod_info" request; movieModel lives on this single object and is reset
     * on every response, so it stays null when a response carries no usable "info".
     */
    private MyAsyncClass.AsyncInterface movieInfo = new MyAsyncClass.AsyncInterface() {
        String jError = null;
        MediaInfoModel movieModel;

        @Override
        public void onSuccess() {
            Log.e(TAG, "onSuccess: called");

            // setInfo also stops the shimmer that the focus handler started, so this call ends the
            // loading state for a successful reply.
            setInfo("movie", movieModel);
        }

        @Override
        public void onPreExecute() {
        }

        @Override
        public void onError(String error) {
            Log.e(TAG, "onError: called");
            // Only the shimmer is stopped here; the panel keeps whatever setInfo last wrote into
            // it.
            enableDisableshimer(false);

        }

        @Override
        public HashMap<String, String> setHeaders() {
            return null;
        }

        @Override
        public RequestBody setParams() {
            // Reads mediaId and the connection fields at the moment it runs, so the body matches
            // the item that most recently took focus.
            return new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("username", connectionInfoModel.getUsername())
                    .addFormDataPart("password", connectionInfoModel.getPassword())
                    .addFormDataPart("action", "get_vod_info")
                    .addFormDataPart("vod_id", mediaId).build();
        }

        @Override
        public void parseJson(String s) {
            try {
                movieModel = null;
                JSONObject mainObject = new JSONObject(s);
                // Each key inside info is optional; a missing key leaves that field at the model's
                // default.
                if (mainObject.has("info")) {
                    movieModel = new MediaInfoModel();
                    JSONObject infoObj = mainObject.getJSONObject("info");
                    if (infoObj.has("o_name"))
                        movieModel.setName(infoObj.getString("o_name"));
                    if (infoObj.has("movie_image"))
                        movieModel.setPoster_image(infoObj.getString("movie_image"));
                    // Only an array is read, and only its first entry; a backdrop given as a plain
                    // string or an empty array leaves no back image.
                    if (infoObj.has("backdrop_path") && infoObj.get("backdrop_path") instanceof JSONArray) {
                        JSONArray arr = infoObj.getJSONArray("backdrop_path");
                        if (arr.length() > 0) {
                            movieModel.setBack_image(String.valueOf(arr.get(0)));
                        }
                    }
                    if (infoObj.has("youtube_trailer"))
                        movieModel.setYoutube_id(infoObj.getString("youtube_trailer"));
                    if (infoObj.has("genre"))
                        movieModel.setGenre(infoObj.getString("genre"));
                    if (infoObj.has("plot"))
                        movieModel.setPlot(infoObj.getString("plot"));
                    if (infoObj.has("cast"))
                        movieModel.setCasts(infoObj.getString("cast"));
                    // getDouble accepts a number or a numeric string; anything else throws, and
                    // the catch below drops the whole model, not only the rating.
                    if (infoObj.has("rating"))
                        movieModel.setRating(infoObj.getDouble("rating"));
                    if (infoObj.has("director"))
                        movieModel.setDirector(infoObj.getString("director"));
                    if (infoObj.has("releasedate"))
                        movieModel.setRelease_date(infoObj.getString("releasedate"));
                    if (infoObj.has("tmdb_id"))
                        movieModel.setTmdb_id(infoObj.getString("tmdb_id"));
                    // The same key is stored twice, as text for setInfo to format and as a long; a
                    // non-numeric value makes getLong throw and discards the model.
                    if (infoObj.has("duration_secs"))
                        movieModel.setDuration(infoObj.getString("duration_secs"));
                    if (infoObj.has("duration_secs"))
                        movieModel.setDuration_sec(infoObj.getLong("duration_secs"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
                // Reset here too so a half-filled model never reaches setInfo; jError gets the
                // localized unknown-error text.
                movieModel = null;
                jError = mContext.getString(R.string.str_unknown);
            }
        }
    };
    /**
     * Callback for one get_series_info request: parseJson turns the reply into a MediaInfoModel
     * for the panel and, when seasons are present, a SeriesInfoModel of seasons and episodes
     * stored on the fragment.
     */
    private MyAsyncClass.AsyncInterface seriesInfo = new MyAsyncClass.AsyncInterface() {
        String jError = null;
        // Only replaced when a reply has an info object.
        MediaInfoModel seriesDetailModel;

        @Override
        public void onSuccess() {
            setInfo("series", seriesDetailModel);
        }

        @Override
        public void onPreExecute() {
        }

        @Override
        public void onError(String error) {
            // Also hides the progress bar, which the movie callback's onError leaves as it is.
            progressBar.setVisibility(View.GONE);
            enableDisableshimer(false);
        }

        @Override
        public HashMap<String, String> setHeaders() {
            return null;
        }

        @Override
        public RequestBody setParams() {
            return new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("username", connectionInfoModel.getUsername())
                    .addFormDataPart("password", connectionInfoModel.getPassword())
                    .addFormDataPart("action", "get_series_info")
                    .addFormDataPart("series_id", mediaId).build();
        }

        @Override
        public void parseJson(String s) {
            try {
                Log.e(TAG, "parseJson: s:"+s );

                JSONObject mainObject = new JSONObject(s);

                // Series keys differ from the movie ones: name, cover and releaseDate here instead
                // of o_name, movie_image and releasedate.
                if (mainObject.has("info")) {
                    seriesDetailModel = new MediaInfoModel();
                    JSONObject infoObj = mainObject.getJSONObject("info");
                    if (infoObj.has("name"))
                        seriesDetailModel.setName(infoObj.getString("name"));
                    if (infoObj.has("cover"))
                        seriesDetailModel.setPoster_image(infoObj.getString("cover"));
                    if (infoObj.has("plot"))
                        seriesDetailModel.setPlot(infoObj.getString("plot"));
                    if (infoObj.has("cast"))
                        seriesDetailModel.setCasts(infoObj.getString("cast"));
                    if (infoObj.has("director"))
                        seriesDetailModel.setDirector(infoObj.getString("director"));
                    if (infoObj.has("genre"))
                        seriesDetailModel.setGenre(infoObj.getString("genre"));
                    if (infoObj.has("releaseDate"))
                        seriesDetailModel.setRelease_date(infoObj.getString("releaseDate"));
                    if (infoObj.has("rating"))
                        seriesDetailModel.setRating(infoObj.getDouble("rating"));
                    if (infoObj.has("youtube_trailer"))
                        seriesDetailModel.setYoutube_id(infoObj.getString("youtube_trailer"));
                    // Same backdrop rule as for movies: first entry of an array only.
                    if (infoObj.has("backdrop_path") && infoObj.get("backdrop_path") instanceof JSONArray) {

                        JSONArray arr = infoObj.getJSONArray("backdrop_path");
                        if (arr.length() > 0) {
                            seriesDetailModel.setBack_image(String.valueOf(arr.get(0)));
                        }
                    }

                }

                if (mainObject.has("seasons")) {
                    seriesInfoModel = new SeriesInfoModel();
                    // Takes its name from the info block, so it relies on seriesDetailModel having
                    // been built from this or an earlier reply.
                    seriesInfoModel.setName(seriesDetailModel.getName());
                    ArrayList<SeriesInfoModel.Seasons> seasonList = new ArrayList<>();
                    JSONArray seriesArray = mainObject.getJSONArray("seasons");
                    // Seasons keep reply order; each gets a fresh Seasons object so missing keys
                    // stay unset.
                    for (int i = 0; i < seriesArray.length(); i++) {
                        JSONObject innerObj = seriesArray.getJSONObject(i);
                        SeriesInfoModel.Seasons seriesModel = new SeriesInfoModel.Seasons();
                        if (innerObj.has("air_date"))
                            seriesModel.setAir_date(innerObj.getString("air_date"));
                        if (innerObj.has("episode_count"))
                            seriesModel.setEpisode_count(innerObj.getString("episode_count"));
                        if (innerObj.has("id"))
                            seriesModel.setId(innerObj.getString("id"));
                        if (innerObj.has("name"))
                            seriesModel.setName(innerObj.getString("name"));
                        if (innerObj.has("overview"))
                            seriesModel.setOverview(innerObj.getString("overview"));
                        if (innerObj.has("season_number"))
                            seriesModel.setSeason_number(innerObj.getString("season_number"));
                        if (innerObj.has("cover"))
                            seriesModel.setCover(innerObj.getString("cover"));
                        if (innerObj.has("cover_big"))
                            seriesModel.setCover_big(innerObj.getString("cover_big"));
                        // season "0" holds specials and is left out
                        if (!seriesModel.getSeason_number().equalsIgnoreCase("0"))
                            seasonList.add(seriesModel);
                    }

                    seriesInfoModel.setSeasonList(seasonList);
                }


                // episodes is an object keyed by season, each value an array; all arrays are
                // flattened into one list in key iteration order, so keys with 3 and 2 entries
                // give 5 episodes.
                if (mainObject.has("episodes")) {
                    JSONObject episodeListToParse = mainObject.getJSONObject("episodes");
                    ArrayList<String> episodeKey = new ArrayList<>();
                    // Keys are copied out first so the nested loops below index a plain list.
                    Iterator<String> keysItr = episodeListToParse.keys();
                    while (keysItr.hasNext()) {
                        String key = keysItr.next();
                        episodeKey.add(key);
                    }

                    ArrayList<SeriesInfoModel.Episodes> episodesList = new ArrayList<>();
                    for (int i = 0; i < episodeKey.size(); i++) {
                        JSONArray seasonEpisodeArray = episodeListToParse.getJSONArray(episodeKey.get(i));
                        for (int j = 0; j < seasonEpisodeArray.length(); j++) {
                            JSONObject obj = seasonEpisodeArray.getJSONObject(j);
                            SeriesInfoModel.Episodes episodes = new SeriesInfoModel.Episodes();
                            // Series id, name and category come from the focused series, not from
                            // the reply.
                            episodes.setSeries_id(((SeriesModel) baseModel123).getSeries_id());
                            episodes.setSeries_name(((SeriesModel) baseModel123).getName());
                            episodes.setCategory_id(((SeriesModel) baseModel123).getCategory_id());

                            if (obj.has("id"))
                                episodes.setId(obj.getString("id"));
                            if (obj.has("episode_num"))
                                episodes.setEpisode_num(obj.getString("episode_num"));
                            if (obj.has("title"))
                                episodes.setTitle(obj.getString("title"));
                            if (obj.has("container_extension"))
                                episodes.setContainer_extension(obj.getString("container_extension"));
                            if (obj.has("custom_sid"))
                                episodes.setCustom_sid(obj.getString("custom_sid"));
                            if (obj.has("added"))
                                episodes.setAdded(obj.getString("added"));
                            if (obj.has("season"))
                                episodes.setSeason(obj.getString("season"));
                            if (obj.has("direct_source"))
                                episodes.setDirect_source(obj.getString("direct_source"));

                            // Per-episode details sit in a nested info object; rating is kept as a
                            // string here, unlike the series rating read with getDouble.
                            if (obj.has("info")) {
                                JSONObject infoObj = obj.getJSONObject("info");
                                if (infoObj.has("movie_image"))
                                    episodes.setMovie_image(infoObj.getString("movie_image"));
                                if (infoObj.has("plot"))
                                    episodes.setPlot(infoObj.getString("plot"));
                                if (infoObj.has("releasedate"))
                                    episodes.setReleasedate(infoObj.getString("releasedate"));
                                if (infoObj.has("rating"))
                                    episodes.setRating(infoObj.getString("rating"));
                                if (infoObj.has("name"))
                                    episodes.setName(infoObj.getString("name"));
                                if (infoObj.has("duration_secs"))
                                    episodes.setDuration_secs(infoObj.getString("duration_secs"));
                                if (infoObj.has("duration"))
                                    episodes.setDuration(infoObj.getString("duration"));
                                if (infoObj.has("bitrate"))
                                    episodes.setBitrate(infoObj.getString("bitrate"));
                            }

                            episodesList.add(episodes);
                        }
                    }

                    // Episodes are attached only when a seasons array created the holder;
                    // otherwise the parsed list is not kept.
                    if (seriesInfoModel != null) {
                        seriesInfoModel.setEpisodesList(episodesList);
                    }
                }
            } catch (JSONException e) {
                // Parsing stops at the first bad value; whatever was assigned before it stays in
                // place.
                Log.e(TAG, "parseJson: error:"+e.getMessage() );
                e.printStackTrace();
                jError = mContext.getString(R.string.str_unknown);
            }
        }
    };
    /**
     * The host activity, set in onCreate; it supplies the connection, category id and reqfor, and
     * is the context for database, network and image calls.
     */
    private DetailedCategoryActivity mContext;


    public MoviesSeriesFullCategoryFragment() {
        // Required empty public constructor
    }

    /**
     * param2 is stored under ARG_PARAM1, param3 under ARG_PARAM2 and in the static reqfor; param1
     * is not kept.
     */
    public static MoviesSeriesFullCategoryFragment newInstance(String param1, String param2, String param3) {
        MoviesSeriesFullCategoryFragment fragment = new MoviesSeriesFullCategoryFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param2);
        args.putString(ARG_PARAM2, param3);
        reqfor = param3;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires the host to be a DetailedCategoryActivity; bindViews and the
        // background task read its connectionInfoModel, id and reqfor.
        mContext = (DetailedCategoryActivity) getActivity();
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragmentmoviesseriesfullcat, container, false);
        // Binding runs here, after onCreate has set mContext, because bindViews uses mContext for
        // the layout manager and the connection.
        bindViews(v);
        return v;
    }

    private void bindViews(View v) {

        llmainlayout = v.findViewById(R.id.llmainlayout);
        llplaceholder = v.findViewById(R.id.llplaceholder);
        parentShimmerLayout = (ShimmerFrameLayout) v.findViewById(R.id.parentShimmerLayout);
        // Must come after the three views it toggles are found; the placeholder stays until
        // setInfo or an onError callback hides it.
        enableDisableshimer(true);
        progressBar = v.findViewById(R.id.progressBar);
        rl_moviesmain = v.findViewById(R.id.rl_moviesmain);
        rvcatlist = v.findViewById(R.id.rvcatlist);
        txtname = v.findViewById(R.id.txtname);
        txtdiscription = v.findViewById(R.id.txtdiscription);
        txtreleaseyear = v.findViewById(R.id.txtreleaseyear);
        iv_backimage = v.findViewById(R.id.iv_backimage);
        // Six columns per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 6);
        rvcatlist.setLayoutManager(gridLayoutManager);

        // Without a connection nothing is loaded and the placeholder keeps showing.
        connectionInfoModel = mContext.connectionInfoModel;
        if (connectionInfoModel != null) {
            Log.e(TAG, "bindViews: connectionInfoModel is not null");
            loadData();
        } else {
            Log.e(TAG, "bindViews: connectionInfoModel is null");

        }



    }

    private void loadData() {
        Log.e(TAG, "loadData: called" + reqfor);
        // Database reads run on a background thread through AsyncTask; the grid is built in
        // onPostExecute on the main thread.
        new AsyncTasks().execute();
    }

    private void setRecycler() {
        // The adapter gets the shared baseModel list, this focus listener, true, and the
        // activity's reqfor.
        homelistAdapter = new homelistAdapter(mContext, baseModel, new homelistAdapter.OnFocusedListener() {
            @Override
            public void Onfocused(BaseModel vodModel1, int i) {
                // Each focus change shows the placeholder again until setInfo or onError hides it.
                enableDisableshimer(true);

                if (vodModel1 instanceof VodModel) {
                    Log.e(TAG, "onFoucsed: instanceof VodModel");

                    VodModel vodModel = (VodModel) vodModel1;

                    txtname.setText(vodModel.getName());
                    if (connectionInfoModel != null) {


                        // The endpoint is the domain plus /player_api.php; a domain D becomes
                        // D/player_api.php.
                        String apiUrl = connectionInfoModel.getDomain_url();
                        apiUrl = apiUrl.concat("/player_api.php");
                        mediaId = vodModel.getStream_id();
                        mediaExtension = vodModel.getContainer_extension();


                        // Without a stream id or full credentials no request is made;
                        // makeM3uDataModel fills the panel from the list item alone.
                        if (mediaId == null || TextUtils.isEmpty(connectionInfoModel.getUsername()) || TextUtils.isEmpty(connectionInfoModel.getPassword())) {
                            makeM3uDataModel(vodModel);
                        } else {
                            // The same movieInfo callback serves every movie request, so its
                            // movieModel holds the most recently parsed reply.
                            MyAsyncClass asyncClass = new MyAsyncClass(mContext, MyAsyncClass.POST, apiUrl, null, movieInfo);
                            asyncClass.execute();
                        }
                    } else {
                        Log.e(TAG, "connectionInfoModel is null");
                    }

                } else if (vodModel1 instanceof SeriesModel) {

                    // Stored before the request so seriesInfo.parseJson can copy series fields
                    // into each episode.
                    baseModel123 = vodModel1;

                    SeriesModel vodModel = (SeriesModel) vodModel1;

                    txtname.setText(vodModel.getName());
                    if (connectionInfoModel != null) {
                        String apiUrl = connectionInfoModel.getDomain_url();
                        apiUrl = apiUrl.concat("/player_api.php");
                        mediaId = vodModel.getSeries_id();

                        if (mediaId == null || TextUtils.isEmpty(connectionInfoModel.getUsername()) || TextUtils.isEmpty(connectionInfoModel.getPassword())) {
                            makeM3uDataModel(vodModel);
                        } else {
                            MyAsyncClass asyncClass = new MyAsyncClass(mContext, MyAsyncClass.POST, apiUrl, null, seriesInfo);
                            asyncClass.execute();
                        }
                    }

                }
            }

            @Override
            public void OnCLicked(BaseModel vodModel1, int vodModel) {
            }
        },true,mContext.reqfor);
        // Keeps focus on the same item when the grid lays out again.
        rvcatlist.setPreserveFocusAfterLayout(true);
        rvcatlist.setAdapter(homelistAdapter);
        homelistAdapter.notifyDataSetChanged();
    }


    @Override
    public void onClick(View view) {
    }

    /**
     * True shows the placeholder, starts the shimmer and hides the main layout; false does the
     * reverse. The three views must already be bound.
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
    /**
     * Renders a MediaInfoModel into the panel as a line of release date, genre and duration, the
     * plot, and the backdrop image; it always stops the shimmer first.
     */
    private void setInfo(String media_type, MediaInfoModel mediaInfoModel) {
        enableDisableshimer(false);
        Log.e(TAG, "setInfo: called");
        // mContext is checked as well because isDestroyed and Glide below depend on it.
        if (mediaInfoModel != null && mContext!=null) {
            Log.e(TAG, "setInfo: mediaInfoModel is not null");

            String info_director = mediaInfoModel.getDirector();
            String info_releaseDate = mediaInfoModel.getRelease_date();
            String info_genre = mediaInfoModel.getGenre();
            String info_cast = mediaInfoModel.getCasts();
            String info_plot = mediaInfoModel.getPlot();
            String description = mediaInfoModel.getPlot();
            String img_logo = mediaInfoModel.getPoster_image();
            String backdrop_path = mediaInfoModel.getBack_image();
            long duration_secs;
            String rating = String.valueOf(mediaInfoModel.getRating());

            String s = mediaInfoModel.getName();
            // Kept on the fragment, so it holds the trailer id of the latest model shown.
            youtube_id = mediaInfoModel.getYoutube_id();

            // duration comes in seconds; values that don't parse are shown as they are
            String duration = mediaInfoModel.getDuration();
            // For a duration of 5400, 5400 × 1000 = 5400000 ms is passed to convertMilliToTime;
            // "N/A" skips conversion.
            if (duration != null && !duration.equalsIgnoreCase("N/A")){
                try {
                    duration_secs = Long.parseLong(duration) * 1000;
                    duration = UtilMethods.convertMilliToTime(duration_secs,true);
                }catch (Exception e){
                }
            }

            if (info_releaseDate == null) {
                info_releaseDate = "";
            }
            // Genre and duration carry their own " | " prefix so an absent part adds no stray bar.
            if (info_genre == null) {
                info_genre = "";
            } else {
                info_genre = " | " + info_genre;
            }

            if (duration == null) {
                duration = "";
            } else {
                duration = " | " + duration;
            }
            // Example: release R, genre Drama and duration T give "R   | Drama   | T"; missing
            // parts become empty strings and leave only spaces.
            String mediaDescription = String.format("%s  %s  %s", info_releaseDate, info_genre, duration);
            txtreleaseyear.setText(mediaDescription);

            Log.e(TAG, "setInfo: description:"+description );
            txtdiscription.setText(description);
            if (media_type.equals("movie")) {


            } else if (media_type.equals("series")) {


            }

            UtilMethods.LogMethod("name123_", String.valueOf(s));
            RequestOptions placeholder = new RequestOptions()
                    .placeholder(R.drawable.cover_vod);
            // Glide.with rejects a destroyed activity, so the image load is skipped once the host
            // is gone.
            if(!mContext.isDestroyed()){
                Glide.with(mContext)
                        .load(backdrop_path)
                        .into(iv_backimage);
            }



        }else {
            Log.e(TAG, "setInfo: mediaInfoModel is  null");
            // Without details, the previous item's text and backdrop must not stay in the panel.
            txtreleaseyear.setText("");
            txtdiscription.setText("");
            iv_backimage.setImageDrawable(null);
        }
    }


    /**
     * Builds a MediaInfoModel from the list item's name and stream icon when no info request can
     * be made; with no plot, date or genre, setInfo leaves those parts of the panel empty.
     */
    private void makeM3uDataModel(BaseModel baseModel1) {
        MediaInfoModel mediaInfoModel = new MediaInfoModel();
        if (baseModel1 instanceof VodModel) {
            VodModel vodModel = (VodModel) baseModel1;
            mediaInfoModel.setName(vodModel.getName());
            mediaInfoModel.setPoster_image(vodModel.getStream_icon());

            setInfo("movie", mediaInfoModel);
        } else if (baseModel1 instanceof SeriesModel) {
            SeriesModel seriesModel = (SeriesModel) baseModel1;

            mediaInfoModel.setName(seriesModel.getName());
            mediaInfoModel.setPoster_image(seriesModel.getStream_icon());

            setInfo("series", mediaInfoModel);
        }
    }


    /**
     * Collects the names, not ids, of favourites stored for the current connection uid; live
     * channels are checked through their nested LiveTVModel and other favourite types are skipped.
     */
    private ArrayList<String> getPreviouslyFavouriteList() {
        ArrayList<String> favouriteList = new ArrayList<>();
        BaseModel baseModel;
        List<BaseModel> favList = DatabaseRoom.with(mContext)
                .getAllFavourites(connectionInfoModel.getUid());
        UtilMethods.LogMethod("previouslyFavourite123_connectionInfoModel", String.valueOf(connectionInfoModel));
        UtilMethods.LogMethod("previouslyFavourite123_favouriteList", String.valueOf(favList.size()));
        if (favList != null) {
            for (int i = 0; i < favList.size(); i++) {

                baseModel = favList.get(i);
                UtilMethods.LogMethod("previouslyFavourite123_baseModel", String.valueOf(baseModel));

                if (baseModel instanceof LiveChannelWithEpgModel) {
                    LiveChannelWithEpgModel liveModel = (LiveChannelWithEpgModel) baseModel;

                    if (liveModel.getLiveTVModel().getConnection_id() == connectionInfoModel.getUid())
                        favouriteList.add(liveModel.getLiveTVModel().getName());

                } else if (baseModel instanceof VodModel) {
                    VodModel vodModel = (VodModel) baseModel;
                    if (vodModel.getConnection_id() == connectionInfoModel.getUid())
                        favouriteList.add(vodModel.getName());

                } else if (baseModel instanceof SeriesModel) {
                    SeriesModel seriesModel = (SeriesModel) baseModel;
                    if (seriesModel.getConnection_id() == connectionInfoModel.getUid())
                        favouriteList.add(seriesModel.getName());
                }
            }
        }
        return favouriteList;
    }

    /**
     * Moves a live, movie or series item into an "Uncategorised" category with
     * default_category_index 10000; any other type is left untouched.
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
     * Loads the category's items from the database off the main thread and builds the grid back on
     * it.
     */
    private class AsyncTasks extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... voids) {
            Log.e(TAG, "loadData: called doInBackground ");
            // Any reqfor other than Movies or Series loads nothing.
            if (mContext.reqfor.equals("Movies")) {
                Log.e(TAG, "loadData: called REQ_TYPE_Movies");
                vodModels = new ArrayList<>();
                // Filtered by the connection uid and the activity's category id.
                vodModels = DatabaseRoom.with(mContext).getVodListByCategory(connectionInfoModel.getUid(), mContext.id);
                // Appended to the shared baseModel list that setRecycler hands to the adapter.
                baseModel.addAll(vodModels);

            } else if (mContext.reqfor.equals("Series")) {
                Log.e(TAG, "loadData: called REQ_TYPE_Series");
                seriesModels = new ArrayList<>();
                seriesModels = DatabaseRoom.with(mContext).getSeriesListByCategory(connectionInfoModel.getUid(), mContext.id);
                baseModel.addAll(seriesModels);
            }


            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // A null or empty result skips setRecycler, so no adapter is attached and the
            // placeholder from bindViews stays visible.
            if (mContext.reqfor.equals("Movies")) {
                if (vodModels != null && !vodModels.isEmpty()) {
                    Log.e(TAG, "onPostExecute: movies not null ");
                    Log.e(TAG, "onPostExecute: vo:" + vodModels.size());

                    setRecycler();
                } else {
                    Log.e(TAG, "onPostExecute: movies null or blank");
                }

            } else if (mContext.reqfor.equals("Series")) {
                if (seriesModels != null && !seriesModels.isEmpty()) {

                    setRecycler();
                    Log.e(TAG, "onPostExecute: seriesModels is not empty" + seriesModels.size());

                } else {

                    Log.e(TAG, "onPostExecute: seriesModels is   empty");

                }
            }
        }
    }

}
