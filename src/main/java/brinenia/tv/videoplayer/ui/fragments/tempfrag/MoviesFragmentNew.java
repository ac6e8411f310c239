/*
 * Shows movie rows grouped by category inside a CategoriesActivity host, plus a header describing
 * the focused item. loadData checks the local database for anything to show, then goNext builds a
 * category-to-items map and either creates the adapter through setrecycler or hands the map to the
 * existing one. Focus on an item posts a delayed get_vod_info request whose parsed reply fills the
 * header through setInfo. An auth-style reply triggers one GET retry, and the list item's own name
 * and icon serve as fallback. Clicks open detail, see-more or live screens after connectivity and
 * parental checks.
 */
package brinenia.tv.videoplayer.ui.fragments.tempfrag;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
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
 * Registered as a connectivity listener only between onStart and onStop, and as an EventBus
 * subscriber only while its view exists; onClick is implemented but does nothing.
 */
public class MoviesFragmentNew extends Fragment implements View.OnClickListener, ConnectivityProvider.ConnectivityStateListener {

    private static final String TAG = "MoviesFragmentNew";
    /**
     * Delay in milliseconds between focus landing on an item and the detail request being sent; it
     * is static, so a change applies to every instance.
     */
    public static long focusinterval = 1000;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * "Movies" or "Series", read from the arguments in onCreate; it picks the branch both loaders
     * take, and any other value gives them nothing to show.
     */
    private String reqfor = "";
    /**
     * Set by movieInfo.parseJson when a reply calls for a GET retry and cleared in onSuccess;
     * being static, it is shared by every instance of this fragment.
     */
    public static boolean isSendGetRequest = false;

    private String mParam1;
    private String mParam2;
    private boolean ishasfav = false;
    private boolean isrunning = false;
    /**
     * Limits the GET retry to one per detail request: hide_view_runnable1 resets it, and
     * movieInfo.onSuccess sets it before resending.
     */
    private boolean isMovieInfoRetried = false;
    /**
     * Bound to the main looper, so the delayed detail request starts on the UI thread and can be
     * cancelled with removeCallbacks before it runs.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Blocking dialog created by goNext; whichever of goNext's onPostExecute or setrecycler
     * finishes the pass dismisses it.
     */
    ProgressDialog progress;
    ConnectivityProvider connectivityProvider;
    Runnable runnable;

    /**
     * Host activity cast in onCreate; its connectionInfoModel, currentselectedcatname and adapter
     * are read and called directly, so the host must be a CategoriesActivity.
     */
    private CategoriesActivity mContext;
    private LinearLayout llplaceholder, llmainlayout;
    ShimmerFrameLayout parentShimmerLayout;
    private LiveVerticalGridView rvcatlist;


    private TextView txtname, txtdiscription, txtreleaseyear, text_no_data_found;
    private ProgressBar progressBar;
    private ImageView iv_backimage;
    SeasonsEpisodesAdapter mAdapter;
    /**
     * Reset by AsyncTasks on each load; goNext builds rows in a map of its own and does not read
     * this one.
     */
    LinkedHashMap<String, List<BaseModel>> map;
    /**
     * vodModels holds the result of the AsyncTasks pre-check; it only decides whether goNext runs
     * or the no-data state is shown.
     */
    private List<VodModel> vodModels, vodModels123;
    private List<SeriesModel> seriesModels, seriesModel123;
    private ConnectionInfoModel connectionInfoModel;
    /**
     * Stream id and extension of the focused item; setParams and the retry read mediaId when the
     * request is built, so they always use the most recent focus.
     */
    String mediaId, mediaExtension;
    private String youtube_id;
    String currentSelectedPlayer="";
    private SeriesInfoModel seriesInfoModel;
    /**
     * Last focused VodModel, used as the fallback source in movieInfo.onSuccess; seriesInfo also
     * casts it to SeriesModel when tagging episodes.
     */
    private BaseModel baseModel123;
    /**
     * URL of the last POST, kept so the GET retry in movieInfo.onSuccess goes to the same
     * endpoint.
     */
    public String authurlforgetmethod = "";
    private FragmentManager manager;
    /**
     * Static, so it holds whichever listener the latest newInstance call passed in, shared by all
     * instances.
     */
    public static Onfirstleftfocused onfirstleftfocused;

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with the addListener call in onStart, so connectivity callbacks reach this
        // fragment only while it is started.
        connectivityProvider.removeListener(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        connectivityProvider.addListener(this);
    }

    @Override
    public void onStateChange(ConnectivityProvider.NetworkState state) {
        // Only a ConnectedState that reports internet yields true; any other state, or a
        // connection without internet, stores false in the app-wide flag that playfavorite checks.
        boolean isConnected = false;
        Log.e(TAG, "onStateChange: called class ->" + state.getClass());
        if (state instanceof ConnectivityProvider.NetworkState.ConnectedState) {
            isConnected = ((ConnectivityProvider.NetworkState.ConnectedState) state).getHasInternet();
        }
        Log.e(TAG, "onStateChange: called ->" + isConnected);
        MyApplication.isInternetActive = isConnected;
    }

    /**
     * Callback told the adapter position of each newly focused item; setrecycler calls it before
     * updating the header.
     */
    public interface Onfirstleftfocused {
        public void onfirstshowcat(int position);
    }

    public MoviesFragmentNew() {
        // Required empty public constructor
    }

    /**
     * Builds the fragment; param2 becomes this instance's reqfor ("Movies" or "Series"), and the
     * listener is stored in the static field.
     */
    public static MoviesFragmentNew newInstance(String name, String param1, String param2, Onfirstleftfocused onfirstleftfocuseds) {
        MoviesFragmentNew fragment = new MoviesFragmentNew();

        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        // onfirstleftfocused is static, so every instance reads the listener from the latest
        // newInstance call, not from its own arguments.
        fragment.reqfor = param2;
        onfirstleftfocused = onfirstleftfocuseds;
        // The arguments let onCreate restore reqfor after the system recreates the fragment; the
        // static listener is not restored this way.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // One provider per fragment instance; listening starts in onStart, so this must run before
        // that.
        connectivityProvider = ConnectivityProvider.Companion.createProvider(requireContext());
        // Throws ClassCastException if the fragment is attached to any other activity type.
        mContext = (CategoriesActivity) getActivity();
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
            // Overrides the value newInstance wrote, with "" when the argument is absent, so a
            // recreated fragment gets reqfor back from its arguments.
            reqfor = getArguments().getString(ARG_PARAM2, "");
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragmentmoviesn, container, false);
        manager = mContext.getSupportFragmentManager();
        // Unregistered in onDestroyView; EventBus throws if the same subscriber registers twice,
        // so registration must stay tied to the view lifecycle.
        EventBus.getDefault().register(this);
        // Replaces any listener the activity held; onRefresh is ignored, while onclicked reloads
        // all rows through loadData.
        mContext.setFragmentRefreshListener(new CategoriesActivity.FragmentRefreshListener() {
            @Override
            public void onRefresh(BaseModel baseModel) {

            }

            @Override
            public void onclicked(BaseModel baseModel) {
                Log.e(TAG, "onclicked: called");
                loadData();
            }
        });
        // Runs after the refresh listener is set, because bindViews may already start loadData,
        // which needs the views found there.
        bindViews(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Called on the main thread for each NotifyAdapter event; goNext(false, …) refreshes the
     * existing adapter in place, so mAdapter must already exist from an earlier setrecycler.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateAdapter(NotifyAdapter event) {
        Log.e(TAG, "updateAdapter: called currentSelectedPosition:" + event.getPosition());
        // A position of -1 means the event carries nothing to refresh, so it is only logged.
        if (event == null || event.getPosition() == -1) {
            Log.e(TAG, "updateAdapter else.... ");
        } else {
            goNext(false, event.getPosition(),event.isFavourite());
            // The event is forwarded to the activity only when it carries a model, after this list
            // has started refreshing.
            if (event.getBaseModel() != null) {
                Log.e(TAG, "updateAdapter from vod detail fragment");
                mContext.updateAdapter(event);
            }

        }

    }

    private void bindViews(View v) {
        llmainlayout = v.findViewById(R.id.llmainlayout);
        llplaceholder = v.findViewById(R.id.llplaceholder);
        parentShimmerLayout = v.findViewById(R.id.parentShimmerLayout);
        // enableDisableshimer touches llplaceholder, llmainlayout and parentShimmerLayout, so it
        // must run after those three are found; the header starts in its loading state.
        enableDisableshimer(true);
        progressBar = v.findViewById(R.id.progressBar);
        rvcatlist = v.findViewById(R.id.rvcatlist);
        txtname = v.findViewById(R.id.txtname);
        txtdiscription = v.findViewById(R.id.txtdiscription);
        txtreleaseyear = v.findViewById(R.id.txtreleaseyear);
        text_no_data_found = v.findViewById(R.id.text_no_data_found);
        iv_backimage = v.findViewById(R.id.iv_backimage);
        GridLayoutManager mLayoutManager = new GridLayoutManager(mContext, 1);
        // The connection is copied once from the host; when the host has none yet, nothing loads
        // until the activity calls onclicked.
        connectionInfoModel = mContext.connectionInfoModel;

        if (connectionInfoModel != null) {
            loadData();
        }


    }

    public void intit() {

    }


    @SuppressLint("NotifyDataSetChanged")
    private void loadData() {
        Log.e(TAG, "loadData: called" + reqfor);
        // THREAD_POOL_EXECUTOR lets this task run alongside other AsyncTasks instead of waiting in
        // the serial queue that plain execute uses.
        new AsyncTasks().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @SuppressLint("NotifyDataSetChanged")
    private void goNext(boolean appliedterms, int position,boolean isFav) {

        // The field is about to point at a new dialog, so an old one still showing is closed first
        // rather than left on screen with no reference.
        if (progress != null && progress.isShowing()) {
            progress.dismiss();
        }

        new AsyncTask<Void, Void, Void>() {
            // Each pass builds its rows in its own map and list, so the map the adapter shows is
            // never changed while it is displayed.
            LinkedHashMap<String, List<BaseModel>> map = new LinkedHashMap<>();
            List<VodModel> vodModels123;

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                if (map != null && !map.isEmpty()) {
                    map.clear();
                }
                // Not cancelable, so the user cannot act on the list until the pass ends and the
                // dialog is dismissed.
                progress = new ProgressDialog(mContext, R.style.MyPorgressDialogStyle);
                progress.setMessage(getString(R.string.please_wait));
                progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progress.setIndeterminate(true);
                progress.setCancelable(false);
                progress.show();
            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            protected Void doInBackground(Void... voids) {

                if (vodModels123 != null && !vodModels123.isEmpty()) {
                    vodModels123.clear();
                }


                // Only the Movies request builds rows here; for any other reqfor the map stays
                // empty and onPostExecute shows the no-data state.
                if (reqfor.equals("Movies")) {
                    Log.e(TAG, "doInBackground: currentselectedcatname:" + mContext.currentselectedcatname);
                    List<VodModel> vod_list = null;
                    // For "All", two preferences choose among four category queries:
                    // getShowhideMoviecategory picks the parenthide variants, and
                    // getSHOWHIDE_ARCHIVE_MOVIE picks archive show or archive hide.
                    if (mContext.currentselectedcatname.equalsIgnoreCase("All")) {
                        if (!MyApplication.getInstance().getPrefManager().getShowhideMoviecategory()) {
                            if (MyApplication.getInstance().getPrefManager().getSHOWHIDE_ARCHIVE_MOVIE()) {
                                vod_list = DatabaseRoom.with(mContext).getAllVodCategoryList(connectionInfoModel.getUid(), true);
                            } else {
                                vod_list = DatabaseRoom.with(mContext).getAllVodCategoryListwitharchivehide(connectionInfoModel.getUid(), true);
                            }
                        } else {
                            if (MyApplication.getInstance().getPrefManager().getSHOWHIDE_ARCHIVE_MOVIE()) {
                                vod_list = DatabaseRoom.with(mContext).getAllVodCategoryListwithparenthidewitharchiveshow(connectionInfoModel.getUid(), true);
                            } else {
                                vod_list = DatabaseRoom.with(mContext).getAllVodCategoryListwithparenthidewitharchivehide(connectionInfoModel.getUid(), true);
                            }
                        }
                    } else {
                        Log.e(TAG, "VOD Categroy Name : " + mContext.currentselectedcatname);
                        // Any other selection looks up categories by the selected name; the log
                        // line right after assumes a non-null list.
                        vod_list = DatabaseRoom.with(mContext).getVodListByCategoryName(connectionInfoModel.getUid(), mContext.currentselectedcatname);
                        Log.e(TAG, " vod_list.size() : " + vod_list.size());
                    }
                    // An empty or null category list leaves the map empty, which onPostExecute
                    // turns into the no-data state.
                    if (vod_list != null && !vod_list.isEmpty()) {
                        vodModels123 = new ArrayList<>();
                        // Favourites becomes a single row of items flagged isFavourite. Its label
                        // counts every item returned, so 12 returned with 8 flagged gives
                        // "Favourites ( 12 )" over 8 tiles.
                        if (mContext.currentselectedcatname.equalsIgnoreCase("Favourites")) {
                            vodModels123 = DatabaseRoom.with(mContext).getVodListByCategory(connectionInfoModel.getUid(), "Favourites");
                            List<BaseModel> finalMV_List = new ArrayList<>();
                            for (int j = 0; j < vodModels123.size(); j++) {
                                if (vodModels123.get(j).isFavourite()) {
                                    finalMV_List.add(vodModels123.get(j));
                                }
                            }
                            map.put("Favourites ( " + vodModels123.size() + " )", finalMV_List);
                        } else {
                            // One database query per category, in the order the category list
                            // returned; the LinkedHashMap keeps that order as the row order on
                            // screen.
                            for (int i = 0; i < vod_list.size(); i++) {
                                vodModels123 = DatabaseRoom.with(mContext).getVodListByCategory(connectionInfoModel.getUid(), vod_list.get(i).getCategory_id());
                                List<BaseModel> finalMV_List = new ArrayList<>();
                                for (int j = 0; j < vodModels123.size(); j++) {
                                    // Adds while the row holds 0 to 9 items, so a row keeps at
                                    // most the first 10; with 25 items, items 0 through 9 are
                                    // kept.
                                    if (finalMV_List.isEmpty() || finalMV_List.size() <= 9) {
                                        finalMV_List.add(vodModels123.get(j));
                                    }

                                }
                                // Placeholder entry that opens the full category list
                                if (vodModels123.size() > 9) {
                                    // A category with 25 items shows 10 tiles plus one tile named
                                    // "More 25 Movies"; with exactly 10 the extra tile still
                                    // appears, with 9 it does not.
                                    VodModel vodModel = new VodModel();
                                    vodModel.setName("More " + vodModels123.size() + " Movies");
                                    // This stream type is the marker that onFoucsed and
                                    // playfavorite check to treat the tile as a link to the full
                                    // category instead of a movie.
                                    vodModel.setStream_type("More Movies");
                                    vodModel.setCategory_name(vod_list.get(i).getCategory_name());
                                    vodModel.setCategory_id(vod_list.get(i).getCategory_id());
                                    finalMV_List.add(vodModel);
                                }
                                // Key is the category name plus its total count, e.g. "Action( 25
                                // )"; two categories with the same name and count share a key, and
                                // the later one's rows replace the earlier's but keep its
                                // position.
                                map.put(vod_list.get(i).getCategory_name() + "( " + vodModels123.size() + " )", finalMV_List);
                            }
                        }
                    }

                }

                return null;
            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                Log.e(TAG, "onPostExecute.... ");
                // Any rows found: the spinning progress bar goes away, and appliedterms picks a
                // full adapter rebuild or an in-place update.
                if (map != null && !map.isEmpty()) {
                    progressBar.setVisibility(View.GONE);
                    if (appliedterms) {
                        setrecycler(map);
                    } else {
                        // The in-place path keeps the adapter and its scroll state and passes the
                        // position and favourite flag from the triggering event; it dismisses the
                        // dialog itself because setrecycler is not called.
                        mAdapter.setNewMapList(map, position,isFav);
                        if (progress != null && progress.isShowing()) {
                            progress.dismiss();
                        }
                    }
                } else {
                    if (progress != null && progress.isShowing()) {
                        progress.dismiss();
                    }
                    // No rows at all: every list and header view is hidden and focus moves to the
                    // no-data text so the remaining visible view can take D-pad focus.
                    text_no_data_found.setVisibility(View.VISIBLE);
                    rvcatlist.setVisibility(View.GONE);
                    llplaceholder.setVisibility(View.GONE);
                    llmainlayout.setVisibility(View.GONE);
                    parentShimmerLayout.setVisibility(View.GONE);
                    parentShimmerLayout.stopShimmer();
                    text_no_data_found.requestFocus();

                    Log.e(TAG, "onPostExecute: no  data found");

                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);


    }

    /**
     * Background pre-check of the local database. For "All" it queries getAllVodCategoryList(uid,
     * true) whatever the preferences, while goNext later picks the query by preferences.
     */
    private class AsyncTasks extends AsyncTask<Void, Void, Void> {

        @SuppressLint("NotifyDataSetChanged")
        @Override
        protected Void doInBackground(Void... voids) {
            // Old results are emptied before the fields are reassigned below, so a pass that finds
            // nothing leaves no stale list behind.
            if (vodModels != null && !vodModels.isEmpty()) {
                vodModels.clear();
            }
            if (seriesModels != null && !seriesModels.isEmpty()) {
                seriesModels.clear();
            }

            // Fresh map per load; rows shown on screen come from goNext, not from this field.
            map = new LinkedHashMap<>();
            Log.e(TAG, "loadData: called doInBackground ");

            if (reqfor.equals("Movies")) {
                Log.e(TAG, "loadData: called REQ_TYPE_Movies");

                vodModels = new ArrayList<>();
                if (mContext.currentselectedcatname.equalsIgnoreCase("All")) {
                    vodModels = DatabaseRoom.with(mContext).getAllVodCategoryList(connectionInfoModel.getUid(), true);
                } else {
                    vodModels = DatabaseRoom.with(mContext).getVodListByCategoryName(connectionInfoModel.getUid(), mContext.currentselectedcatname);
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            if (reqfor.equals("Movies")) {
                // Data exists: the header loading animation starts and goNext rebuilds the rows
                // from scratch, with position 0 and no favourite flag.
                if (vodModels != null && !vodModels.isEmpty()) {
                    text_no_data_found.setVisibility(View.GONE);
                    parentShimmerLayout.setVisibility(View.VISIBLE);
                    parentShimmerLayout.startShimmer();
                    Log.e(TAG, "onPostExecute: movies not null ");
                    Log.e(TAG, "onPostExecute: vo:" + vodModels.size());
                    goNext(true, 0,false);
                } else {
                    text_no_data_found.setVisibility(View.VISIBLE);
                    rvcatlist.setVisibility(View.GONE);
                    parentShimmerLayout.stopShimmer();
                    parentShimmerLayout.setVisibility(View.GONE);

                    Log.e(TAG, "onPostExecute: movies null or blank");
                }

            } else if (reqfor.equals("Series")) {


                // Same flow as the Movies branch, keyed on seriesModels instead of vodModels.
                if (seriesModels != null && !seriesModels.isEmpty()) {
                    text_no_data_found.setVisibility(View.GONE);
                    Log.e(TAG, "onPostExecute: seriesModels is not empty");
                    parentShimmerLayout.setVisibility(View.VISIBLE);
                    parentShimmerLayout.startShimmer();
                    goNext(true, 0,false);

                } else {
                    text_no_data_found.setVisibility(View.VISIBLE);
                    rvcatlist.setVisibility(View.GONE);
                    parentShimmerLayout.stopShimmer();
                    parentShimmerLayout.setVisibility(View.GONE);
                    Log.e(TAG, "onPostExecute: seriesModels is   empty");
                }

            }

        }
    }

    /**
     * Creates a new adapter for each full rebuild and wires its focus and click callbacks to the
     * header update and to playfavorite.
     */
    private void setrecycler(LinkedHashMap<String, List<BaseModel>> map) {

        mAdapter = new SeasonsEpisodesAdapter(mContext, map, new SeasonsEpisodesAdapter.AdapterMovieModel() {
            @Override
            public void onFoucsed(BaseModel baseModel, int position, RecyclerView.ViewHolder rvchildholder) {
                // The static listener may be null when newInstance received none.
                if (onfirstleftfocused != null) {
                    onfirstleftfocused.onfirstshowcat(position);
                }

                // The activity keeps the focused item's view, overwritten on every focus change.
                mContext.currentlyselectedmovies_seriesitem = rvchildholder.itemView;
                Log.e(TAG, "onFoucsed: callled");
                // Each focus change puts the header back into its loading animation until a detail
                // reply, a fallback or an error replaces it.
                enableDisableshimer(true);
                if (baseModel instanceof VodModel) {
                    baseModel123 = baseModel;
                    Log.e(TAG, "onFoucsed: instanceof VodModel");
                    VodModel vodModel = (VodModel) baseModel;
                    // The "More" tile has no details: any pending request is cancelled so a
                    // previous item's reply is not queued, and both header layouts are hidden.
                    if (vodModel.getStream_type().equalsIgnoreCase("More Movies")) {
                        Log.e(TAG, "onFoucsed: More Movies called ");
                        Log.e(TAG, "onFoucsed: More Movies called cat name " + vodModel.getCategory_name());
                        Log.e(TAG, "onFoucsed: More Movies called cat id " + vodModel.getCategory_id());
                        handler.removeCallbacks(hide_view_runnable1);
                        llplaceholder.setVisibility(View.GONE);
                        llmainlayout.setVisibility(View.GONE);
                        parentShimmerLayout.stopShimmer();

                    } else {
                        txtname.setText(vodModel.getName());
                        if (connectionInfoModel != null) {
                            mediaId = vodModel.getStream_id();
                            mediaExtension = vodModel.getContainer_extension();
                            // Without a stream id or without stored credentials no request can be
                            // built, so the header is filled at once from the list item's own name
                            // and icon.
                            if (mediaId == null || TextUtils.isEmpty(connectionInfoModel.getUsername()) || TextUtils.isEmpty(connectionInfoModel.getPassword())) {
                                makeM3uDataModel(vodModel);
                            } else {
                                // Removing before posting restarts the delay on each focus: moving
                                // across items A, B and C 300 ms apart sends only C's request,
                                // 1000 ms after C gains focus.
                                handler.removeCallbacks(hide_view_runnable1);
                                handler.postDelayed(hide_view_runnable1, focusinterval);
                            }
                        } else {
                            Log.e(TAG, "connectionInfoModel is null");
                        }
                    }
                }

            }

            @Override
            public void onClicked(BaseModel baseModel, int position) {
                // The position from the adapter is forwarded unchanged as the "pos" extra of the
                // details screen.
                playfavorite(baseModel, position);

            }

            @Override
            public void notifyItemRemoved(int position, String name) {

            }
        }, reqfor, rvcatlist);
        // One column with no wrap-around, and focus is kept on the same item when the list lays
        // itself out again after data changes.
        rvcatlist.setLoop(false);
        rvcatlist.setNumColumns(1);
        rvcatlist.setPreserveFocusAfterLayout(true);
        rvcatlist.setAdapter(mAdapter);

        // Called after setAdapter so the grid binds every row of the new map at once.
        mAdapter.notifyDataSetChanged();
        rvcatlist.setVisibility(View.VISIBLE);
        // Closes the dialog that goNext showed for this pass.
        if (progress != null && progress.isShowing()) {
            progress.dismiss();
        }


    }

    /**
     * Opens the screen for a clicked item, chosen by its model type; any other model type, or
     * null, does nothing.
     */
    private void playfavorite(BaseModel baseModel, int position) {
        Log.e(TAG, "playfavorite: called");
        // Uses the flag kept by onStateChange; while offline every click, including the "More"
        // tile, only shows the no-internet dialog.
        if (!MyApplication.isInternetActive) {
            CustomDialogs.showNoInternetDialog(mContext, null);
            return;
        }

        if (baseModel != null) {
            if (baseModel instanceof VodModel) {
                VodModel vodModel = (VodModel) baseModel;
                Log.e(TAG, "playfavorite: VodModel called" + vodModel.toString());
                // The "More" tile opens the full list for its category through the host activity
                // instead of opening details.
                if (vodModel.getStream_type().equalsIgnoreCase("More Movies")) {
                    mContext.startact(mContext, SeeMoreActivity.class, new Intent().putExtra("reqfor", "Movies").putExtra("id", vodModel.getCategory_id()));
                    return;
                }
                // Parental-controlled movies open only after onSubmit in the dialog; cancel and
                // back just close the dialog.
                if (vodModel.isParental_control()) {
                    CustomDialogs.showParentalDialog(mContext, new CustomInterface.onParentalListener() {
                        @Override
                        public void onSubmit(Dialog dialog) {
                            dialog.dismiss();
                            currentSelectedPlayer = MyApplication.getInstance().getPrefManager().getPlayerForMovie();
                            Intent intent7 = new Intent(mContext, MoviesSeriesDetailsActivity.class);
                            // The details screen receives the connection, the request type, the
                            // clicked position and the item's stream id.
                            intent7.putExtra("connectionInfoModel", connectionInfoModel);
                            intent7.putExtra("reqfor", "Movies");
                            intent7.putExtra("pos", position);
                            intent7.putExtra("id", vodModel.getStream_id());
                            mContext.startActivity(intent7);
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
                    Intent intent7 = new Intent(mContext, MoviesSeriesDetailsActivity.class);
                    intent7.putExtra("connectionInfoModel", connectionInfoModel);
                    intent7.putExtra("reqfor", "Movies");
                    intent7.putExtra("pos", position);
                    intent7.putExtra("id", vodModel.getStream_id());
                    mContext.startActivity(intent7);
                }

            } else if (baseModel instanceof SeriesModel) {
                // Series follow the same parental and launch steps as movies but pass the series
                // id and "Series" as the request type.
                SeriesModel seriesModel = (SeriesModel) baseModel;
                if (seriesModel.isParental_control()) {
                    CustomDialogs.showParentalDialog(mContext, new CustomInterface.onParentalListener() {
                        @Override
                        public void onSubmit(Dialog dialog) {
                            dialog.dismiss();
                            currentSelectedPlayer = MyApplication.getInstance().getPrefManager().getPlayerForMovie();
                            Intent intent7 = new Intent(mContext, MoviesSeriesDetailsActivity.class);
                            intent7.putExtra("connectionInfoModel", connectionInfoModel);
                            intent7.putExtra("reqfor", "Series");
                            intent7.putExtra("pos", position);
                            intent7.putExtra("id", seriesModel.getSeries_id());
                            mContext.startActivity(intent7);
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
                    Intent intent7 = new Intent(mContext, MoviesSeriesDetailsActivity.class);
                    intent7.putExtra("connectionInfoModel", connectionInfoModel);
                    intent7.putExtra("reqfor", "Series");
                    intent7.putExtra("pos", position);
                    intent7.putExtra("id", seriesModel.getSeries_id());
                    mContext.startActivity(intent7);
                }
            } else if (baseModel instanceof LiveChannelWithEpgModel) {
                // Live channels skip the parental check and open full-screen live TV, using the
                // activity's connection and the category name of the nested live model.
                LiveChannelWithEpgModel itemListBean = (LiveChannelWithEpgModel) baseModel;
                Intent intent = new Intent(mContext, LiveTvNewActivity.class);
                intent.putExtra("media_type", "live_fullscreen");
                intent.putExtra("reqfor", "live");
                intent.putExtra("from", "favoritedashboard");
                intent.putExtra("connectionInfoModel", mContext.connectionInfoModel);
                intent.putExtra("currentPlayingChannel", itemListBean);
                intent.putExtra("currentlySelectedGroupName", itemListBean.getLiveTVModel().getCategory_name());
                mContext.startActivity(intent);
            }
        }
    }

    // Requests the VOD details once focus has settled on an item
    Runnable hide_view_runnable1 = () -> {

        // The detail endpoint sits at player_api.php under the connection's domain URL.
        String url = connectionInfoModel.getDomain_url() + "/player_api.php";
        authurlforgetmethod = url;
        // Each new request gets one fresh retry chance.
        isMovieInfoRetried = false;
        // The lambda reads movieInfo when it runs, so the field declared after it is set by then;
        // the POST body comes from movieInfo.setParams.
        new MyAsyncClass(mContext, MyAsyncClass.POST, url, null, this.movieInfo).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

    };
    /**
     * Callback for the movie detail request; movieModel holds the parsed reply between parseJson
     * and onSuccess.
     */
    private MyAsyncClass.AsyncInterface movieInfo = new MyAsyncClass.AsyncInterface() {
        String jError = null;
        MediaInfoModel movieModel;

        @Override
        public void onPreExecute() {
        }

        @Override
        public void onSuccess() {
            Log.e(TAG, "onSuccess: called");
            // parseJson sets isSendGetRequest when the reply carries "user_info" instead of
            // "info", or fails with an auth error. The flag is cleared before resending, and the
            // request is resent once per focus, so the retry's onSuccess shows the result. The
            // flag is static and shared by all instances.
            if (isSendGetRequest && !isMovieInfoRetried) {
                isSendGetRequest = false;
                isMovieInfoRetried = true;

                // A LinkedHashMap keeps username, password, action and vod_id in insertion order
                // when getMethodsargs builds the query URL.
                HashMap<String, String> params = new LinkedHashMap<>();
                params.put("username", FetchDataActivity.getusername(false, connectionInfoModel));
                params.put("password", FetchDataActivity.getPassword(false, connectionInfoModel));
                params.put("action", "get_vod_info");
                params.put("vod_id", mediaId);

                // Uses this same callback, so the retry's reply is parsed into movieModel again
                // and its onSuccess takes the else branch because isMovieInfoRetried is now true.
                new MyAsyncClass(mContext, MyAsyncClass.GET, FetchDataActivity.getMethodsargs(authurlforgetmethod, params), null, movieInfo).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            } else {
                // Cleared so a later request starts without a pending retry.
                isSendGetRequest = false;
                // The header is updated only while the list is on screen; when the no-data text is
                // visible, the reply is dropped.
                if (text_no_data_found.getVisibility() == View.GONE || text_no_data_found.getVisibility() == View.INVISIBLE) {
                    if (movieModel != null) {
                        setInfo("movie", movieModel);
                    } else {
                        // A reply without "info" leaves movieModel null, so the header falls back
                        // to the last focused item's name and icon.
                        makeM3uDataModel(baseModel123);
                    }
                }

            }
        }

        @Override
        public void onError(String msg) {
            Log.e(TAG, "onError: called");
            // On failure the loading animation stops and the main layout reappears with whatever
            // text it last showed.
            enableDisableshimer(false);
        }

        @Override
        public void parseJson(String response) {
            // Reset on every reply so details of an earlier item never reach the header for a
            // later one.
            movieModel = null;
            try {
                JSONObject jRootObj = new JSONObject(response);
                // movieModel is set only when the reply has "info"; any other reply leaves it
                // null, and onSuccess then shows the focused list item instead.
                if (jRootObj.has("info")) {
                    movieModel = new MediaInfoModel();
                    JSONObject jRootInfo = jRootObj.getJSONObject("info");

                    if (jRootInfo.has("o_name")) {
                        movieModel.setName(jRootInfo.getString("o_name"));
                    }
                    if (jRootInfo.has("movie_image")) {
                        movieModel.setPoster_image(jRootInfo.getString("movie_image"));
                    }
                    // Only an array backdrop is read, taking its first element; a plain string or
                    // an empty array leaves no back image.
                    if (jRootInfo.has("backdrop_path")) {
                        if (jRootInfo.get("backdrop_path") instanceof JSONArray) {
                            JSONArray jArrBackdrop = jRootInfo.getJSONArray("backdrop_path");
                            if (jArrBackdrop.length() > 0) {
                                movieModel.setBack_image(String.valueOf(jArrBackdrop.get(0)));
                            }
                        }
                    }
                    if (jRootInfo.has("youtube_trailer")) {
                        movieModel.setYoutube_id(jRootInfo.getString("youtube_trailer"));
                    }
                    if (jRootInfo.has("genre")) {
                        movieModel.setGenre(jRootInfo.getString("genre"));
                    }
                    if (jRootInfo.has("plot")) {
                        movieModel.setPlot(jRootInfo.getString("plot"));
                    }
                    if (jRootInfo.has("cast")) {
                        movieModel.setCasts(jRootInfo.getString("cast"));
                    }
                    // getDouble throws JSONException for a value that cannot be read as a number;
                    // movieModel already exists then, so onSuccess shows the fields read up to
                    // that point.
                    if (jRootInfo.has("rating")) {
                        movieModel.setRating(jRootInfo.getDouble("rating"));
                    }
                    if (jRootInfo.has("director")) {
                        movieModel.setDirector(jRootInfo.getString("director"));
                    }
                    if (jRootInfo.has("releasedate")) {
                        movieModel.setRelease_date(jRootInfo.getString("releasedate"));
                    }
                    if (jRootInfo.has("tmdb_id")) {
                        movieModel.setTmdb_id(jRootInfo.getString("tmdb_id"));
                    }
                    // duration_secs is stored twice, once as text for setInfo's display and once
                    // as a long.
                    if (jRootInfo.has("duration_secs")) {
                        movieModel.setDuration(jRootInfo.getString("duration_secs"));
                    }
                    if (jRootInfo.has("duration_secs")) {
                        movieModel.setDuration_sec(jRootInfo.getLong("duration_secs"));
                    }

                } else if (jRootObj.has("user_info")) {
                    isSendGetRequest = true;
                }
            } catch (JSONException e) {
                e.printStackTrace();
                jError = mContext.getString(R.string.str_unknown);
                // An exception that isAuthCatch recognizes sets the flag, so onSuccess resends the
                // request as a GET.
                if (CustomLoginFragment.isAuthCatch(e)) {
                    isSendGetRequest = true;
                }
            }
        }

        @Override
        public RequestBody setParams() {
            // Multipart form with the stored credentials and the focused stream id; mediaId is
            // read when the request is built.
            return new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("username", connectionInfoModel.getUsername())
                    .addFormDataPart("password", connectionInfoModel.getPassword())
                    .addFormDataPart("action", "get_vod_info")
                    .addFormDataPart("vod_id", mediaId)
                    .build();
        }

        @Override
        public HashMap<String, String> setHeaders() {
            // No extra headers are sent.
            return null;
        }
    };
    /**
     * Callback for a get_series_info request: parses header details, seasons and episodes, then
     * updates the header with setInfo("series", …).
     */
    private MyAsyncClass.AsyncInterface seriesInfo = new MyAsyncClass.AsyncInterface() {
        String jError = null;
        MediaInfoModel seriesDetailModel;


        @Override
        public void onPreExecute() {
        }

        @Override
        public void onSuccess() {

            // As in movieInfo, the header changes only while the list is on screen; a null model
            // just stops the loading animation inside setInfo.
            if (text_no_data_found.getVisibility() == View.GONE || text_no_data_found.getVisibility() == View.INVISIBLE) {
                setInfo("series", seriesDetailModel);
            }
        }

        @Override
        public void onError(String msg) {
            // On failure only the progress bar is hidden; the header loading animation is left as
            // it is.
            progressBar.setVisibility(View.GONE);
        }

        @Override
        public void parseJson(String response) {
            try {
                Log.e(TAG, "parseJson: s:" + response);
                JSONObject jRootObj = new JSONObject(response);
                //info, seasons, episodes
                if (jRootObj.has("info")) {
                    // A new model is created only when the reply has "info"; otherwise the field
                    // keeps the value from an earlier reply.
                    seriesDetailModel = new MediaInfoModel();
                    JSONObject jRootInfo = jRootObj.getJSONObject("info");
                    if (jRootInfo.has("name")) {
                        seriesDetailModel.setName(jRootInfo.getString("name"));
                    }
                    if (jRootInfo.has("cover")) {
                        seriesDetailModel.setPoster_image(jRootInfo.getString("cover"));
                    }
                    if (jRootInfo.has("plot")) {
                        seriesDetailModel.setPlot(jRootInfo.getString("plot"));
                    }
                    if (jRootInfo.has("cast")) {
                        seriesDetailModel.setCasts(jRootInfo.getString("cast"));
                    }
                    if (jRootInfo.has("director")) {
                        seriesDetailModel.setDirector(jRootInfo.getString("director"));
                    }
                    if (jRootInfo.has("genre")) {
                        seriesDetailModel.setGenre(jRootInfo.getString("genre"));
                    }
                    if (jRootInfo.has("releaseDate")) {
                        seriesDetailModel.setRelease_date(jRootInfo.getString("releaseDate"));
                    }
                    if (jRootInfo.has("rating")) {
                        seriesDetailModel.setRating(jRootInfo.getDouble("rating"));
                    }
                    if (jRootInfo.has("youtube_trailer")) {
                        seriesDetailModel.setYoutube_id(jRootInfo.getString("youtube_trailer"));
                    }


                    if (jRootInfo.has("backdrop_path")) {
                        if (jRootInfo.get("backdrop_path") instanceof JSONArray) {
                            JSONArray jBackDropArr = jRootInfo.getJSONArray("backdrop_path");
                            if (jBackDropArr.length() > 0) {
                                seriesDetailModel.setBack_image(String.valueOf(jBackDropArr.get(0)));
                            }
                        }
                    }
                }


                // The season list takes its name from seriesDetailModel, so this step depends on
                // the "info" block having been parsed.
                if (jRootObj.has("seasons")) {
                    seriesInfoModel = new SeriesInfoModel();
                    seriesInfoModel.setName(seriesDetailModel.getName());

                    ArrayList<SeriesInfoModel.Seasons> mArrSeasons = new ArrayList<>();
                    JSONArray jArrSeasons = jRootObj.getJSONArray("seasons");
                    for (int i = 0; i < jArrSeasons.length(); i++) {
                        JSONObject jRootSeason = jArrSeasons.getJSONObject(i);
                        SeriesInfoModel.Seasons seasons = new SeriesInfoModel.Seasons();

                        if (jRootSeason.has("air_date")) {
                            seasons.setAir_date(jRootSeason.getString("air_date"));
                        }
                        if (jRootSeason.has("episode_count")) {
                            seasons.setEpisode_count(jRootSeason.getString("episode_count"));
                        }
                        if (jRootSeason.has("id")) {
                            seasons.setId(jRootSeason.getString("id"));
                        }
                        if (jRootSeason.has("name")) {
                            seasons.setName(jRootSeason.getString("name"));
                        }
                        if (jRootSeason.has("overview")) {
                            seasons.setOverview(jRootSeason.getString("overview"));
                        }
                        if (jRootSeason.has("season_number")) {
                            seasons.setSeason_number(jRootSeason.getString("season_number"));
                        }
                        if (jRootSeason.has("cover")) {
                            seasons.setCover(jRootSeason.getString("cover"));
                        }
                        if (jRootSeason.has("cover_big")) {
                            seasons.setCover_big(jRootSeason.getString("cover_big"));
                        }

                        // Seasons numbered "0" are left out of the list; every other season is
                        // kept in reply order.
                        if (!seasons.getSeason_number().equalsIgnoreCase("0")) {
                            mArrSeasons.add(seasons);
                        }

                    }
                    seriesInfoModel.setSeasonList(mArrSeasons);
                }

                if (jRootObj.has("episodes")) {
                    JSONObject jEpisodesObj = jRootObj.getJSONObject("episodes");

                    ArrayList<String> mEpisodesKeysList = new ArrayList<>();
                    // Keys are collected in the JSON object's iteration order, and each key's
                    // array of episodes is appended in that order to one flat list.
                    for (Iterator<String> episodesKeys = jEpisodesObj.keys(); episodesKeys.hasNext(); ) {
                        mEpisodesKeysList.add(episodesKeys.next());
                    }

                    ArrayList<SeriesInfoModel.Episodes> mArrEpisodes = new ArrayList<>();
                    for (int i = 0; i < mEpisodesKeysList.size(); i++) {
                        JSONArray jEpisodeArr = jEpisodesObj.getJSONArray(mEpisodesKeysList.get(i));

                        for (int j = 0; j < jEpisodeArr.length(); j++) {
                            JSONObject jRootObjEpisode = jEpisodeArr.getJSONObject(j);
                            SeriesInfoModel.Episodes episodes = new SeriesInfoModel.Episodes();

                            // Every episode is tagged with the focused item's series id, name and
                            // category; the casts throw ClassCastException unless baseModel123 is
                            // a SeriesModel.
                            episodes.setSeries_id(((SeriesModel) baseModel123).getSeries_id());
                            episodes.setSeries_name(((SeriesModel) baseModel123).getName());
                            episodes.setCategory_id(((SeriesModel) baseModel123).getCategory_id());
                            if (jRootObjEpisode.has("id")) {
                                episodes.setId(jRootObjEpisode.getString("id"));
                            }
                            if (jRootObjEpisode.has("episode_num")) {
                                episodes.setEpisode_num(jRootObjEpisode.getString("episode_num"));
                            }
                            if (jRootObjEpisode.has("title")) {
                                episodes.setTitle(jRootObjEpisode.getString("title"));
                            }
                            if (jRootObjEpisode.has("container_extension")) {
                                episodes.setContainer_extension(jRootObjEpisode.getString("container_extension"));
                            }
                            if (jRootObjEpisode.has("custom_sid")) {
                                episodes.setCustom_sid(jRootObjEpisode.getString("custom_sid"));
                            }
                            if (jRootObjEpisode.has("added")) {
                                episodes.setAdded(jRootObjEpisode.getString("added"));
                            }
                            if (jRootObjEpisode.has("season")) {
                                episodes.setSeason(jRootObjEpisode.getString("season"));
                            }
                            if (jRootObjEpisode.has("direct_source")) {
                                episodes.setDirect_source(jRootObjEpisode.getString("direct_source"));
                            }

                            if (jRootObjEpisode.has("info")) {
                                JSONObject jRootObjInfo = jRootObjEpisode.getJSONObject("info");

                                if (jRootObjInfo.has("movie_image")) {
                                    episodes.setMovie_image(jRootObjInfo.getString("movie_image"));
                                }
                                if (jRootObjInfo.has("plot")) {
                                    episodes.setPlot(jRootObjInfo.getString("plot"));
                                }
                                if (jRootObjInfo.has("releasedate")) {
                                    episodes.setReleasedate(jRootObjInfo.getString("releasedate"));
                                }
                                if (jRootObjInfo.has("rating")) {
                                    episodes.setRating(jRootObjInfo.getString("rating"));
                                }
                                if (jRootObjInfo.has("name")) {
                                    episodes.setName(jRootObjInfo.getString("name"));
                                }
                                if (jRootObjInfo.has("duration_secs")) {
                                    episodes.setDuration_secs(jRootObjInfo.getString("duration_secs"));
                                }
                                if (jRootObjInfo.has("duration")) {
                                    episodes.setDuration(jRootObjInfo.getString("duration"));
                                }
                                if (jRootObjInfo.has("bitrate")) {
                                    episodes.setBitrate(jRootObjInfo.getString("bitrate"));
                                }
                            }

                            mArrEpisodes.add(episodes);
                        }

                    }
                    // seriesInfoModel is a fragment field, so a reply without "seasons" attaches
                    // its episodes to the model left by an earlier reply, if there is one.
                    if (seriesInfoModel != null) {
                        seriesInfoModel.setEpisodesList(mArrEpisodes);
                    }
                }

            } catch (JSONException e) {
                Log.e(TAG, "parseJson: error:" + e.getMessage());
                e.printStackTrace();
                jError = mContext.getString(R.string.str_unknown);
            }
        }

        @Override
        public RequestBody setParams() {
            // Same form as the movie request with the series action, sending mediaId as the series
            // id.
            return new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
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

    /**
     * Exactly one of the loading placeholder and the main header layout is visible at a time; the
     * shimmer runs only while the placeholder shows.
     */
    private void enableDisableshimer(boolean isenabled) {
        llplaceholder.setVisibility(isenabled ? View.VISIBLE : View.GONE);
        if (isenabled) {
            parentShimmerLayout.startShimmer();
        } else {
            parentShimmerLayout.stopShimmer();
        }

        llmainlayout.setVisibility(isenabled ? View.GONE : View.VISIBLE);
    }

    private void setInfo(String type, MediaInfoModel mediaModel) {
        // The loading animation stops first, so even a null model leaves the main layout visible
        // with its previous text.
        enableDisableshimer(false);
        Log.e(TAG, "setInfo: called");
        if (mediaModel == null || mContext == null) {
            Log.e(TAG, "setInfo: mediaInfoModel is  null");
            return;
        }
        String director = mediaModel.getDirector();
        String releaseDate = mediaModel.getRelease_date();
        String genre = mediaModel.getGenre();
        String cast = mediaModel.getCasts();
        String ovw = mediaModel.getPlot();
        String plot1 = mediaModel.getPlot();
        String poster_path = mediaModel.getPoster_image();
        String background_path1 = mediaModel.getBack_image();
        String rating = String.valueOf(mediaModel.getRating());
        String name = mediaModel.getName();
        // The trailer id is kept in a field; the name shown in the header comes from onFoucsed,
        // not from here.
        youtube_id = mediaModel.getYoutube_id();
        String duration = mediaModel.getDuration();


        Log.e(TAG, "setInfo: mediaInfoModel is not null:" + mediaModel);

        // Numeric seconds become milliseconds for UtilMethods, so "5400" is passed as 5400000;
        // "N/A" is kept as is, and text that does not parse, such as "90 min", stays unchanged.
        if (duration != null && !duration.equalsIgnoreCase("N/A")) {
            try {
                duration = UtilMethods.convertMilliToTime(Long.parseLong(duration) * 1000, true);
            } catch (Exception ignored) {
            }
        }

        // Missing parts become empty: release date "2019", genre "Drama" and no duration give
        // "2019", two spaces, " | Drama", two spaces, then nothing.
        releaseDate = releaseDate == null ? "" : releaseDate;
        genre = genre == null ? "" : " | " + genre;
        duration = duration == null ? "" : " | " + duration;

        txtreleaseyear.setText(String.format("%s  %s  %s", releaseDate, genre, duration));
        txtdiscription.setText(plot1);

        UtilMethods.LogMethod("name123_", String.valueOf(name));

        // The cover drawable shows while the backdrop loads and stays when the backdrop URL is
        // null.
        RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.cover_vod);

        // Glide throws when a load starts for a destroyed activity, so replies arriving after the
        // host is gone skip the image.
        if (!mContext.isDestroyed()) {
            Glide.with(mContext).load(background_path1).apply(requestOptions).into(iv_backimage);
        }
    }

    @Override
    public void onClick(View view) {
    }

    /**
     * Builds a minimal detail model from the list item alone, with name and icon, and passes it to
     * setInfo; any other model type leaves the header in its loading state.
     */
    private void makeM3uDataModel(BaseModel baseModel) {
        MediaInfoModel mediaInfoModel = new MediaInfoModel();

        if (baseModel instanceof VodModel) {
            VodModel vodModel = (VodModel) baseModel;
            mediaInfoModel.setName(vodModel.getName());
            mediaInfoModel.setPoster_image(vodModel.getStream_icon());
            setInfo("movie", mediaInfoModel);
        } else if (baseModel instanceof SeriesModel) {
            SeriesModel seriesModel = (SeriesModel) baseModel;
            mediaInfoModel.setName(seriesModel.getName());
            mediaInfoModel.setPoster_image(seriesModel.getStream_icon());
            setInfo("series", mediaInfoModel);
        }
    }

}
