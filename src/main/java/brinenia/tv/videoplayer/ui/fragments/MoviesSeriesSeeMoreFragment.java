/*
 * Shows one category of movies or series as a six-column grid inside SeeMoreActivity, with a
 * delayed text filter, a sort dialog and click-through to detail or live playback screens.
 * bindViews finds the views and, when the activity holds a connection, calls loadData. loadData's
 * AsyncTasks reads the Room database off the main thread into its own list, then swaps that list
 * into baseModel and builds the adapter through setRecycler. baseModel is the shared list that the
 * adapter, favourite updates from EventBus, sort-preference lookups and clicks all read by
 * position. The grid's selection listener records currentSelectedPosition, which onKeyDown uses to
 * send D-pad up from the first row to the search box.
 */
package brinenia.tv.videoplayer.ui.fragments;

import android.app.Dialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.leanback.widget.OnChildViewHolderSelectedListener;
import androidx.recyclerview.widget.RecyclerView;

import com.epic.tv.player.R;

import brinenia.tv.videoplayer.MyApplication;
import brinenia.tv.videoplayer.common.CustomDialogs;
import brinenia.tv.videoplayer.common.CustomInterface;
import brinenia.tv.videoplayer.event.NotifyAdapter;
import brinenia.tv.videoplayer.ui.activities.LiveTvNewActivity;
import brinenia.tv.videoplayer.ui.activities.MoviesSeriesDetailsActivity;
import brinenia.tv.videoplayer.ui.activities.SeeMoreActivity;
import brinenia.tv.videoplayer.ui.adapter.VodSeriesListAdapter;
import brinenia.tv.videoplayer.ui.adapter.homelistAdapter;
import brinenia.tv.videoplayer.ui.db.DatabaseRoom;
import brinenia.tv.videoplayer.ui.models.BaseModel;
import brinenia.tv.videoplayer.ui.models.ConnectionInfoModel;
import brinenia.tv.videoplayer.ui.models.LiveChannelWithEpgModel;
import brinenia.tv.videoplayer.ui.models.SeriesInfoModel;
import brinenia.tv.videoplayer.ui.models.SeriesModel;
import brinenia.tv.videoplayer.ui.models.VodModel;
import brinenia.tv.videoplayer.views.LiveVerticalGridView;
import brinenia.tv.videoplayer.views.SearchEditTextView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MoviesSeriesSeeMoreFragment extends Fragment implements View.OnClickListener {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Static, so every instance shares it and it holds the param2 of the most recently created
     * fragment; here it is only logged, while loading branches on the activity's reqfor.
     */
    private static String reqfor = "";
    private static final String TAG = "MSFullCategory";
    private homelistAdapter homelistAdapter;
    /**
     * Backing list for the grid, cleared and refilled by each load. Favourite events index it
     * directly, and the sort-preference helpers read its first item to tell movies from series.
     */
    private List<BaseModel> baseModel = new ArrayList<>();
    private List<VodModel> vodModels;
    private List<SeriesModel> seriesModels;
    private SeriesInfoModel seriesInfoModel;
    /**
     * Host activity, set in onCreate; its connectionInfoModel, reqfor and id choose what gets
     * loaded.
     */
    private SeeMoreActivity mContext;
    private String mParam1;
    private String mParam2;
    VodSeriesListAdapter vodSeriesListAdapter;

    private BaseModel baseModel123;
    /**
     * Stays -1 until the grid reports a selection; onKeyDown compares it against the column count.
     */
    private int currentSelectedPosition = -1;
    private LiveVerticalGridView rvcatlist;
    private ProgressBar progressBar;
    private View llsearchmenu;
    private TextView text_no_data_found;
    public SearchEditTextView searchEditTextView;
    /**
     * Passed to loadData on the first load and on each sort reload; nothing in this class sets it
     * to true.
     */
    public boolean issearch = false;
    private View btn_search_cancel;
    String currentSelectedPlayer = "";
    String mediaId, mediaExtension;
    private ImageView btn_sorting_option;
    private ConnectionInfoModel connectionInfoModel;
    /**
     * Tied to the looper of the thread that constructs the fragment; it holds at most one pending
     * search filter because each keystroke clears its queue first.
     */
    private final Handler searchHandler = new Handler();

    public MoviesSeriesSeeMoreFragment() {

    }

    /**
     * Stores param1 and param2 as arguments, which survive fragment re-creation, and also writes
     * param2 to the static reqfor; header is not stored anywhere.
     */
    public static MoviesSeriesSeeMoreFragment newInstance(String header, String param1, String param2) {
        MoviesSeriesSeeMoreFragment fragment = new MoviesSeriesSeeMoreFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_PARAM1, param1);
        bundle.putString(ARG_PARAM2, param2);
        reqfor = param2;
        fragment.setArguments(bundle);
        return fragment;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires the host to be SeeMoreActivity; any other host throws
        // ClassCastException here.
        mContext = (SeeMoreActivity) getActivity();
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_moviesseries_seemore, container, false);

        // Registration follows the view lifecycle and is undone in onDestroyView, so re-creating
        // the view does not register the same subscriber twice, which EventBus rejects.
        EventBus.getDefault().register(this);

        bindViews(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregister EventBus
        EventBus.getDefault().unregister(this);

    }

    /**
     * Runs on the main thread and treats the event position as an index into baseModel. It sets
     * the favourite flag on that movie or series object and asks the adapter to redraw that row.
     * Position -1, or an item of another type, changes nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateAdapter(NotifyAdapter event) {
        Log.e(TAG, "updateAdapter: called currentSelectedPosition:" + event.getPosition());
        if (event != null) {
            if (vodSeriesListAdapter != null) {
                if (event.getPosition() != -1) {
                    if (baseModel.get(event.getPosition()) instanceof VodModel) {
                        VodModel streamsModel = (VodModel) baseModel.get(event.getPosition());
                        streamsModel.setFavourite(event.isFavourite());
                        vodSeriesListAdapter.notifyItemChanged(event.getPosition());
                        vodSeriesListAdapter.notifyItemChanged(event.getPosition(), baseModel);
                    } else if (baseModel.get(event.getPosition()) instanceof SeriesModel) {
                        SeriesModel streamsModel = (SeriesModel) baseModel.get(event.getPosition());
                        streamsModel.setFavourite(event.isFavourite());
                        vodSeriesListAdapter.notifyItemChanged(event.getPosition());
                        vodSeriesListAdapter.notifyItemChanged(event.getPosition(), baseModel);
                    }

                }
            }
        }
    }

    private void bindViews(View v) {
        btn_sorting_option = v.findViewById(R.id.btn_sorting_option);
        progressBar = v.findViewById(R.id.progressBar);
        text_no_data_found = v.findViewById(R.id.text_no_data_found);
        text_no_data_found.setVisibility(View.GONE);
        rvcatlist = v.findViewById(R.id.rvcatlist);

        // The three views above must be found before loadData, because executeOnExecutor runs
        // onPreExecute at once on this thread and that changes their visibility. The grid is only
        // filled later, in onPostExecute, after this method has returned.
        connectionInfoModel = mContext.connectionInfoModel;
        if (connectionInfoModel != null) {
            Log.e(TAG, "bindViews: connectionInfoModel is not null");
            loadData(issearch, "");
        } else {
            Log.e(TAG, "bindViews: connectionInfoModel is null");
        }

        llsearchmenu = v.findViewById(R.id.llsearchmenu);
        btn_search_cancel = v.findViewById(R.id.btn_search_cancel);
        btn_search_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchEditTextView.setText("");
                text_no_data_found.setVisibility(View.GONE);
            }
        });
        searchEditTextView = v.findViewById(R.id.et_search);
        // Starts with the focused background; the listener below then swaps it as focus enters or
        // leaves the search field.
        llsearchmenu.setBackground(mContext.getResources().getDrawable(R.drawable.bg_search_etfocused));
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
                // Cancels any filter still waiting from an earlier keystroke, so only the latest
                // text is applied. For example, typing "a" and then "ab" within two seconds
                // filters once, for "ab", two seconds after the second key.
                searchHandler.removeCallbacksAndMessages(null);
                if (text == null) {
                    text = "";
                }

                // An empty query restores the full list at once, without the delay, and brings
                // back the sort button; this path leaves the no-data message as it was.
                if (text.toString().equalsIgnoreCase("")) {
                    btn_sorting_option.setVisibility(View.VISIBLE);
                    if (vodSeriesListAdapter != null) {
                        vodSeriesListAdapter.filter(text.toString());
                    }
                } else {
                    btn_sorting_option.setVisibility(View.GONE);
                    CharSequence finalText = text;
                    // Filter the list after a short delay
                    searchHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The adapter exists only after the first successful load, so a query
                            // whose delay ends before then is dropped.
                            if (vodSeriesListAdapter == null) {
                                return;
                            }
                            vodSeriesListAdapter.filter(finalText.toString());
                            Log.e(TAG, "run " + vodSeriesListAdapter.getItemCount());
                            // The item count after filtering decides the empty message; a query
                            // that matches none of 40 items leaves 0 and shows it.
                            if (vodSeriesListAdapter.getItemCount() == 0) {
                                text_no_data_found.setVisibility(View.VISIBLE);
                            } else {
                                text_no_data_found.setVisibility(View.GONE);
                            }
                        }
                    }, 2000);


                }
            }
        });
        btn_sorting_option.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens the dialog with the stored sort value for the current list type; the
                // chosen value is saved and the list is reloaded.
                CustomDialogs.showListSortingDialog(mContext, getListSorting(), new CustomInterface.SortByListener() {
                    @Override
                    public void onSortData(Dialog dialog, int sort_type) {
                        onMoviesSortClick(sort_type);
                    }
                });
            }
        });
    }

    /**
     * Picks the preference from the type of the first loaded item; with an empty list the choice
     * is not saved at all.
     */
    private void saveMoviessorting(int sort_type) {
        if (baseModel != null && !baseModel.isEmpty()) {
            BaseModel model = baseModel.get(0);
            if (model instanceof SeriesModel) {
                MyApplication.getInstance().getPrefManager().setSeriesListSortby(sort_type);
            } else if (model instanceof VodModel) {
                MyApplication.getInstance().getPrefManager().setMoviesListSortby(sort_type);
            }
        }
    }

    /**
     * Reloads with the current issearch field and an empty query string.
     */
    private void onMoviesSortClick(final int sort_type) {
        saveMoviessorting(sort_type);
        if (connectionInfoModel != null) {
            loadData(issearch, "");
        }
    }

    /**
     * Returns 0 when nothing is loaded or when the first item is neither a movie nor a series.
     */
    private int getListSorting() {
        if (baseModel != null && !baseModel.isEmpty()) {
            BaseModel model = baseModel.get(0);
            if (model instanceof SeriesModel) {
                return MyApplication.getInstance().getPrefManager().getSeriesListSortby();
            } else if (model instanceof VodModel) {
                return MyApplication.getInstance().getPrefManager().getMoviesListSortby();
            }
        }
        return 0;
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Each call starts a new task on the shared pool executor. Each task fills its own list and
     * copies it into baseModel on the main thread.
     */
    private void loadData(boolean issearch, String search_query) {
        Log.e(TAG, "loadData: called" + reqfor);
        new AsyncTasks(issearch, search_query).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

    }


    // Moves focus from the top grid row up to the search field
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only key-down events count. With six columns, positions 0 to 5 form the top row. At
        // position 3, up moves focus to the search field and returns true. At position 8 it
        // returns false, so the grid moves focus itself. The check applies only while the focused
        // view's id is frame_vod.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_DPAD_UP:
                    if (mContext.getCurrentFocus() != null) {

                        if (mContext.getCurrentFocus().getId() == R.id.frame_vod) {
                            if (currentSelectedPosition < 6) {
                                searchEditTextView.requestFocus();
                                return true;
                            }
                        }
                    }
                    break;

            }
        }
        return false;
    }


    /**
     * Routes a clicked item by its runtime type. Movies and series open the details screen with
     * their id and grid position. A live channel opens full-screen live playback. A null or any
     * other type does nothing.
     */
    private void playfavorite(BaseModel baseModel, int pos) {
        Log.e(TAG, "playfavorite: called");
        if (baseModel != null) {
            if (baseModel instanceof VodModel) {
                VodModel vodModel = (VodModel) baseModel;
                Log.e(TAG, "playfavorite: VodModel called" + vodModel.toString());
                // An item whose stream type is "More Movies" opens another see-more screen for
                // movies instead of a details page.
                if (vodModel.getStream_type().equalsIgnoreCase("More Movies")) {
                    mContext.startact(mContext, SeeMoreActivity.class, new Intent().putExtra("reqfor", "Movies"));
                } else {
                    if (vodModel.isParental_control()) {
                        // With parental control set, the details screen opens only from the
                        // dialog's submit callback; cancel and back leave the user on the grid.
                        CustomDialogs.showParentalDialog(mContext, new CustomInterface.onParentalListener() {
                            @Override
                            public void onSubmit(Dialog dialog) {
                                // Reads the movie player preference into currentSelectedPlayer;
                                // the intent built below does not carry it.
                                currentSelectedPlayer = MyApplication.getInstance().getPrefManager().getPlayerForMovie();
                                Intent intent = new Intent(mContext, MoviesSeriesDetailsActivity.class);
                                intent.putExtra("connectionInfoModel", connectionInfoModel);
                                intent.putExtra("reqfor", "Movies");
                                intent.putExtra("pos", pos);
                                intent.putExtra("id", vodModel.getStream_id());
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
                        currentSelectedPlayer = MyApplication.getInstance().getPrefManager().getPlayerForMovie();
                        Intent intent = new Intent(mContext, MoviesSeriesDetailsActivity.class);
                        intent.putExtra("connectionInfoModel", connectionInfoModel);
                        intent.putExtra("reqfor", "Movies");
                        intent.putExtra("pos", pos);
                        intent.putExtra("id", vodModel.getStream_id());
                        mContext.startActivity(intent);
                    }
                }

            } else if (baseModel instanceof SeriesModel) {
                SeriesModel seriesModel = (SeriesModel) baseModel;
                // Same flow as for movies, but with reqfor "Series" and the series id; it still
                // reads the movie player preference.
                if (seriesModel.isParental_control()) {
                    CustomDialogs.showParentalDialog(mContext, new CustomInterface.onParentalListener() {
                        @Override
                        public void onSubmit(Dialog dialog) {
                            currentSelectedPlayer = MyApplication.getInstance().getPrefManager().getPlayerForMovie();
                            Intent intent = new Intent(mContext, MoviesSeriesDetailsActivity.class);
                            intent.putExtra("connectionInfoModel", connectionInfoModel);
                            intent.putExtra("reqfor", "Series");
                            intent.putExtra("pos", pos);
                            intent.putExtra("id", seriesModel.getSeries_id());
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
                    currentSelectedPlayer = MyApplication.getInstance().getPrefManager().getPlayerForMovie();
                    Intent intent = new Intent(mContext, MoviesSeriesDetailsActivity.class);
                    intent.putExtra("connectionInfoModel", connectionInfoModel);
                    intent.putExtra("reqfor", "Series");
                    intent.putExtra("pos", pos);
                    intent.putExtra("id", seriesModel.getSeries_id());

                    mContext.startActivity(intent);
                }
            } else if (baseModel instanceof LiveChannelWithEpgModel) {
                // Unlike the other branches, this uses the activity's connectionInfoModel directly
                // and passes the whole channel object plus its category name.
                LiveChannelWithEpgModel liveTVModel = (LiveChannelWithEpgModel) baseModel;
                Intent intent = new Intent(mContext, LiveTvNewActivity.class);
                intent.putExtra("media_type", "live_fullscreen");
                intent.putExtra("reqfor", "live");
                intent.putExtra("from", "favoritedashboard");
                intent.putExtra("connectionInfoModel", mContext.connectionInfoModel);
                intent.putExtra("currentPlayingChannel", liveTVModel);
                intent.putExtra("currentlySelectedGroupName", liveTVModel.getLiveTVModel().getCategory_name());
                mContext.startActivity(intent);
            }

        }
    }


    /**
     * Builds a new adapter over baseModel after every non-empty load instead of reusing the old
     * one; item clicks go to playfavorite with the adapter's model and position.
     */
    private void setRecycler() {
        rvcatlist.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        text_no_data_found.setVisibility(View.GONE);


        vodSeriesListAdapter = new VodSeriesListAdapter(mContext, baseModel, new VodSeriesListAdapter.adapterInterface() {
            @Override
            public void onClick(RecyclerView.ViewHolder holder, BaseModel baseModel, int position) {
                playfavorite(baseModel, position);
            }
        }, connectionInfoModel, null);
        // Six columns; onKeyDown depends on this number to detect the top row.
        rvcatlist.setNumColumns(6);
        rvcatlist.setLoop(false);
        rvcatlist.setVerticalSpacing(10);
        rvcatlist.setHorizontalSpacing(10);
        rvcatlist.setPreserveFocusAfterLayout(true);
        rvcatlist.setAdapter(vodSeriesListAdapter);
        // Keeps currentSelectedPosition in step with the grid selection for the D-pad handling in
        // onKeyDown.
        rvcatlist.setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
            @Override
            public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {
                super.onChildViewHolderSelected(parent, child, position, subposition);
                currentSelectedPosition = position;
            }
        });

    }


    /**
     * Loads on a pool thread and fills baseModel in onPostExecute. onPreExecute and onPostExecute
     * run on the main thread, so only they touch views.
     */
    private class AsyncTasks extends AsyncTask<Void, Void, Void> {
        public boolean issearch;
        String search_query;
        /**
         * Per-task result list, filled on the pool thread and only copied into baseModel in
         * onPostExecute, so this class writes baseModel only on the main thread.
         */
        List<BaseModel> loaded = new ArrayList<>();

        /**
         * The constructor parameter named reqfor is the search flag, not a request type.
         */
        public AsyncTasks(boolean reqfor, String s) {
            this.issearch = reqfor;
            this.search_query = s;

        }

        @Override
        protected void onPreExecute() {
            if (baseModel != null) {
                // Empties the shared list before the grid is hidden and the progress bar shown.
                baseModel.clear();
            }
            rvcatlist.setVisibility(View.GONE);
            text_no_data_found.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected Void doInBackground(Void... voids) {
            Log.e(TAG, "loadData: called doInBackground ");
            // Search mode queries all stored content for the connection and keeps only the kind
            // matching the activity's reqfor: VodModel for "Movies", SeriesModel for "Series". Any
            // other reqfor leaves the result empty.
            if (this.issearch) {
                List<BaseModel> models = DatabaseRoom.with(mContext).getAllSearchData(connectionInfoModel.getUid(), search_query);
                if (models != null) {
                    if (mContext.reqfor.equals("Movies")) {
                        for (BaseModel baseModel1 : models) {
                            if (baseModel1 instanceof VodModel) {
                                loaded.add((VodModel) baseModel1);

                            }
                        }
                    } else if (mContext.reqfor.equals("Series")) {
                        for (BaseModel baseModel1 : models) {
                            if (baseModel1 instanceof SeriesModel) {
                                loaded.add((SeriesModel) baseModel1);

                            }
                        }
                    }

                }

            } else {
                // Category mode loads by the connection uid and the activity's id, and also stores
                // the result in vodModels or seriesModels, which onPostExecute checks.
                if (mContext.reqfor.equals("Movies")) {
                    Log.e(TAG, "loadData: called REQ_TYPE_Movies");
                    vodModels = new ArrayList<>();
                    vodModels = DatabaseRoom.with(mContext).getVodListByCategory(connectionInfoModel.getUid(), mContext.id);
                    loaded.addAll(vodModels);
                } else if (mContext.reqfor.equals("Series")) {
                    Log.e(TAG, "loadData: called REQ_TYPE_Series");
                    seriesModels = new ArrayList<>();
                    seriesModels = DatabaseRoom.with(mContext).getSeriesListByCategory(connectionInfoModel.getUid(), mContext.id);
                    loaded.addAll(seriesModels);
                }
            }


            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Replaces the shared list's contents in one step on the main thread.
            baseModel.clear();
            baseModel.addAll(loaded);

            // The choice between the grid and the no-data message rests on vodModels or
            // seriesModels from the latest category load, not on loaded. If reqfor is neither
            // value, no branch runs and the progress bar stays visible with the grid hidden.
            if (mContext.reqfor.equals("Movies")) {
                if (vodModels != null && !vodModels.isEmpty()) {
                    Log.e(TAG, "onPostExecute: movies not null ");
                    Log.e(TAG, "onPostExecute: vo:" + vodModels.size());
                    setRecycler();
                } else {
                    text_no_data_found.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                    rvcatlist.setVisibility(View.GONE);
                    Log.e(TAG, "onPostExecute: movies null or blank");
                }

            } else if (mContext.reqfor.equals("Series")) {

                if (seriesModels != null && !seriesModels.isEmpty()) {
                    setRecycler();
                    Log.e(TAG, "onPostExecute: seriesModels is not empty" + seriesModels.size());
                } else {
                    text_no_data_found.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                    rvcatlist.setVisibility(View.GONE);
                    Log.e(TAG, "onPostExecute: seriesModels is   empty");

                }
            }


        }
    }

}
