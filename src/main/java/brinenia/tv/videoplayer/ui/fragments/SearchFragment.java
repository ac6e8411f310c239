/*
 * Shows search, favourite or history results for the host SearchFavActivity as three single-row
 * horizontal grids: live channels, movies and series, each backed by its own
 * MoviesSeriesSearchAdapter. Data comes either from loadAllFavorites, started from bindViews when
 * the activity's from field is "Favorites" or "History", or from getDataTask, which the activity
 * starts with a query string through the refresh listener registered in onCreateView. Both split a
 * mixed BaseModel list by runtime type into liveChannelList, vodList and seriesList and hand them
 * to setupsearch. Taps go to setiponclick and long presses go through onPlayerSelectionClick to a
 * popup menu that plays the item, shows its info, toggles the favourite or removes it from recent.
 * Favourite changes made elsewhere arrive as NotifyAdapter events on the EventBus and rewrite the
 * same lists.
 */
package brinenia.tv.videoplayer.ui.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.leanback.widget.HorizontalGridView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.epic.tv.player.R;

import brinenia.tv.videoplayer.MyApplication;
import brinenia.tv.videoplayer.common.CommonMethods;
import brinenia.tv.videoplayer.common.CustomDialogs;
import brinenia.tv.videoplayer.common.CustomInterface;
import brinenia.tv.videoplayer.event.NotifyAdapter;
import brinenia.tv.videoplayer.ui.activities.LiveTVActivity;
import brinenia.tv.videoplayer.ui.activities.MoviesSeriesDetailsActivity;
import brinenia.tv.videoplayer.ui.activities.SearchFavActivity;
import brinenia.tv.videoplayer.ui.adapter.MoviesSeriesSearchAdapter;
import brinenia.tv.videoplayer.ui.adapter.PopupAdapter;
import brinenia.tv.videoplayer.ui.db.DatabaseRoom;
import brinenia.tv.videoplayer.ui.models.BaseModel;
import brinenia.tv.videoplayer.ui.models.ConnectionInfoModel;
import brinenia.tv.videoplayer.ui.models.ExternalPlayerModel;
import brinenia.tv.videoplayer.ui.models.LiveChannelModel;
import brinenia.tv.videoplayer.ui.models.LiveChannelWithEpgModel;
import brinenia.tv.videoplayer.ui.models.SeriesInfoModel;
import brinenia.tv.videoplayer.ui.models.SeriesModel;
import brinenia.tv.videoplayer.ui.models.VodModel;
import brinenia.tv.videoplayer.utils.UtilMethods;
import brinenia.tv.videoplayer.views.SearchEditTextView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchFragment extends Fragment implements View.OnClickListener {

    /**
     * Bundle keys under which newInstance stores its two string arguments and onCreate reads them
     * back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Tag used for every Log call in this class.
     */
    private static final String TAG = "DashboardFragment";
    /**
     * Static, so each newInstance call overwrites the listener for all instances, and it lives
     * outside the arguments bundle, so it is not restored when the fragment is recreated.
     */
    public static CustomInterface.Headerimglistner headerimglistner;
    /**
     * Mixed result of the last favourites or history load. getDataTask keeps its own field of the
     * same name, so searches never write this one.
     */
    List<BaseModel> baseList;
    private String mParam1;
    private String mParam2;
    private View llsearchmenu;
    /**
     * Host activity, cast in onCreate. The fragment reads its from, connectionInfoModel and
     * fragment manager, so attaching it to any other activity fails with a ClassCastException.
     */
    private SearchFavActivity mContext;
    private SearchEditTextView searchEditTextView;
    private ConnectionInfoModel connectionInfoModel;
    /**
     * Written by favouriteTask on its background thread to record the kind of the last toggled
     * item and whether it was an add.
     */
    private boolean ismovieselected = false;
    private boolean ismovieaddselected = false;
    private boolean isseriesaddselected = false;
    /**
     * Identifiers of the last item favouriteTask touched, kept as strings. Connection_id is the
     * string form of the model's numeric connection id.
     */
    private String stream_type = "", stream_id = "", seriesid = "", Connection_id = "";
    private LinearLayoutManager linearLayoutManager;
    private HorizontalGridView hg_movies, hg_livetv, hg_series, rv_announcement;
    /**
     * One adapter per row. Each stays null until setupsearch finds items for its row, which is why
     * every use in event and task handlers is null-checked.
     */
    private MoviesSeriesSearchAdapter moviesSeriesSearchAdapter_movies, moviesSeriesSearchAdapter_livetv, moviesSeriesSearchAdapter_series;
    private TextView text_no_data_found;
    private ProgressBar progressBar;
    /**
     * Typed lists behind the three rows. Each load replaces them wholesale, and adapter positions
     * index them directly because each adapter is built from a copy in the same order.
     */
    public ArrayList<LiveChannelWithEpgModel> liveChannelList;
    public ArrayList<LiveChannelWithEpgModel> unknownList;
    public ArrayList<VodModel> vodList;
    public ArrayList<SeriesModel> seriesList;
    private PopupWindow popupWindow;
    private Drawable poster_image;
    private HorizontalGridView rv_menu;
    private RecyclerView rv_favorite;
    private FragmentManager manager;
    /**
     * Section containers for the three rows. bindViews hides them all, and setupsearch shows one
     * only when its list has at least one item.
     */
    View llmoviessearch, llseriessearch, llchannelsearch;


    public SearchFragment() {
        // Required empty public constructor
    }

    /**
     * Keeps both strings in the arguments bundle so onCreate can read them after recreation. The
     * listener goes into the static field instead.
     */
    public static SearchFragment newInstance(String param1, String param2, CustomInterface.Headerimglistner listner) {
        SearchFragment fragment = new SearchFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        headerimglistner = listner;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onCreateView, which reads the fragment manager and connection model from
        // this reference.
        mContext = (SearchFavActivity) getActivity();
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_search, container, false);
        // connectionInfoModel is copied before bindViews and before any search can start, because
        // getDataTask and setiponclick read the field rather than the activity.
        manager = mContext.getSupportFragmentManager();
        connectionInfoModel = mContext.connectionInfoModel;
        bindViews(view);
        // The activity calls onclicked with the search text. Each call creates a new getDataTask,
        // since an AsyncTask runs only once. execute() uses the default serial executor, so
        // overlapping searches finish in order and the last one's results stay on screen.
        // onRefresh ignores its model.
        mContext.setFragmentRefreshListener(new SearchFavActivity.FragmentRefreshListener() {
            @Override
            public void onclicked(String model) {
                new getDataTask(model.toString()).execute();
            }

            @Override
            public void onRefresh(BaseModel model) {
            }
        });
        // Paired with unregister in onDestroyView, so a view rebuilt from the back stack registers
        // again without EventBus rejecting a duplicate subscriber.
        EventBus.getDefault().register(this);
        return view;
    }

    //Favorites Screen Work On Long Pressed Delete From Fav
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateAdapter(NotifyAdapter event) {
        // Runs on the main thread because of ThreadMode.MAIN. A position of -1 is ignored. In
        // Favorites mode an item whose favourite flag went false is removed and its row hidden
        // once empty. In History or Search mode the item stays and only its flag is updated.
        if (mContext.from.equals("Favorites")) {
            if (event != null) {
                if (event.getPosition() != -1) {
                    if (event.getBaseModel() instanceof LiveChannelModel) {
                        if (!event.isFavourite()) {
                            // Live items are matched by stream_id rather than by event position,
                            // and the loop stops at the first match. With stream ids [10, 20] and
                            // an event carrying 20, index 1 is removed.
                            for (int i = 0; i < liveChannelList.size(); i++) {
                                if (liveChannelList.get(i).getLiveTVModel().getStream_id().equals(((LiveChannelModel) event.getBaseModel()).getStream_id())) {
                                    liveChannelList.remove(i);
                                    // The typed list is copied into a new List of BaseModel
                                    // because the adapter takes that element type. The adapter
                                    // then gets a list separate from liveChannelList.
                                    ArrayList<BaseModel> cats = new ArrayList<>(liveChannelList);
                                    if (moviesSeriesSearchAdapter_livetv != null) {
                                        moviesSeriesSearchAdapter_livetv.updateMovieSeriesSearchAdapter(cats);
                                    }
                                    break;
                                }
                            }
                        }
                        // Runs whether or not anything was removed, so an already empty row is
                        // also hidden here.
                        if (moviesSeriesSearchAdapter_livetv != null) {
                            if (moviesSeriesSearchAdapter_livetv.getItemCount() == 0) {
                                llchannelsearch.setVisibility(View.GONE);
                            }
                        }
                    } else if (event.getBaseModel() instanceof VodModel) {
                        if (!event.isFavourite()) {
                            // Movies and series are removed by event position, not by id, so the
                            // sender's position must index vodList in the same order. Position 2
                            // removes the third movie.
                            vodList.remove(event.getPosition());
                            ArrayList<BaseModel> cats = new ArrayList<>(vodList);
                            if (moviesSeriesSearchAdapter_movies != null) {
                                moviesSeriesSearchAdapter_movies.updateMovieSeriesSearchAdapter(cats);
                            }
                        }
                        // Hides the movies section once the refreshed adapter reports zero items.
                        if (moviesSeriesSearchAdapter_movies != null) {
                            if (moviesSeriesSearchAdapter_movies.getItemCount() == 0) {
                                llmoviessearch.setVisibility(View.GONE);
                            }
                        }
                    } else if (event.getBaseModel() instanceof SeriesModel) {
                        if (!event.isFavourite()) {
                            // Same position-based removal as for movies, applied to seriesList.
                            seriesList.remove(event.getPosition());
                            ArrayList<BaseModel> cats = new ArrayList<>(seriesList);
                            if (moviesSeriesSearchAdapter_series != null) {
                                moviesSeriesSearchAdapter_series.updateMovieSeriesSearchAdapter(cats);
                            }
                        }
                        if (moviesSeriesSearchAdapter_series != null) {
                            if (moviesSeriesSearchAdapter_series.getItemCount() == 0) {
                                llseriessearch.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }
        } else if (mContext.from.equals("History") || mContext.from.equals("Search")) {
            // In History and Search modes nothing is removed. The favourite flag of the item at
            // the event position is set from the event and the row is rebuilt from the typed list.
            if (event != null) {
                if (event.getPosition() != -1) {
                    if (event.getBaseModel() instanceof LiveChannelWithEpgModel) {
                        // Live items carry the flag on their nested live model, so it is set there
                        // rather than on the wrapper.
                        liveChannelList.get(event.getPosition()).getLiveTVModel().setFavourite(event.isFavourite());
                        ArrayList<BaseModel> cats = new ArrayList<>(liveChannelList);
                        if (moviesSeriesSearchAdapter_livetv != null) {
                            moviesSeriesSearchAdapter_livetv.updateMovieSeriesSearchAdapter(cats);
                        }

                    } else if (event.getBaseModel() instanceof VodModel) {
                        vodList.get(event.getPosition()).setFavourite(event.isFavourite());
                        ArrayList<BaseModel> cats = new ArrayList<>(vodList);
                        if (moviesSeriesSearchAdapter_movies != null) {
                            moviesSeriesSearchAdapter_movies.updateMovieSeriesSearchAdapter(cats);
                        }
                    } else if (event.getBaseModel() instanceof SeriesModel) {
                        seriesList.get(event.getPosition()).setFavourite(event.isFavourite());
                        ArrayList<BaseModel> cats = new ArrayList<>(seriesList);
                        if (moviesSeriesSearchAdapter_series != null) {
                            moviesSeriesSearchAdapter_series.updateMovieSeriesSearchAdapter(cats);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
                     }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Balances the register call in onCreateView so events stop reaching this fragment once
        // its views are gone.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Looks up all views and hides the three sections until data arrives. Favorites and History
     * modes start loading at once, while Search mode waits for the activity's onclicked call.
     */
    private void bindViews(View v) {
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

        // Each grid shows a single horizontal row. setupsearch sets this again when it attaches an
        // adapter.
        hg_movies.setNumRows(1);
        hg_series.setNumRows(1);
        hg_livetv.setNumRows(1);

        // A null or empty from loads nothing here. Any mode other than Favorites and History
        // depends on onclicked for data.
        if (mContext.from != null && !mContext.from.equals("")) {
            if (mContext.from.equals("Favorites") || mContext.from.equals("History")) {
                loadAllFavorites();
            }
        }
    }

    // Getting All Favorite List From Table Work Done
    private void loadAllFavorites() {
        // Runs on THREAD_POOL_EXECUTOR, so it can overlap other tasks instead of queuing behind
        // them. Results sit in task-local lists and reach the fragment fields only in
        // onPostExecute on the main thread.
        new AsyncTask<Void, Void, Void>() {
            ArrayList<LiveChannelWithEpgModel> loadedLive;
            ArrayList<VodModel> loadedVod;
            ArrayList<SeriesModel> loadedSeries;

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // Shows the spinner and hides the no-data text before the query starts.
                progressBar.setVisibility(View.VISIBLE);
                text_no_data_found.setVisibility(View.GONE);
                // Empties the list object left by the previous load before the background query
                // replaces the field.
                if (!(baseList == null) && !baseList.isEmpty()) {
                    baseList.clear();
                }
            }

            @Override
            protected Void doInBackground(Void... voids) {
                if (mContext.from.equals("Favorites")) {
                    // "Favorites" reads the favourites table and any other mode reads history.
                    // Both are scoped to the current connection's uid.
                    baseList = DatabaseRoom.with(mContext).getAllFavourites(mContext.connectionInfoModel.getUid());
                } else {
                    baseList = DatabaseRoom.with(mContext).getAllHistoryData(mContext.connectionInfoModel.getUid());
                }

                // The three typed lists are created only when rows came back, so after an empty
                // result they stay null.
                if (!(baseList == null) && !baseList.isEmpty()) {
                    loadedLive = new ArrayList<>();
                    loadedVod = new ArrayList<>();
                    loadedSeries = new ArrayList<>();
                    // Sorts each row by runtime type into the three lists, keeping its order
                    // within each type. A BaseModel of any other subtype is dropped.
                    for (int i = 0; i < baseList.size(); i++) {
                        BaseModel baseModel = baseList.get(i);
                        if (baseModel instanceof LiveChannelWithEpgModel) {
                            loadedLive.add((LiveChannelWithEpgModel) baseModel);
                        } else if (baseModel instanceof VodModel) {
                            loadedVod.add((VodModel) baseModel);
                        } else if (baseModel instanceof SeriesModel) {
                            loadedSeries.add((SeriesModel) baseModel);
                        }
                    }
                    UtilMethods.LogMethod("search123_liveChannelList11111", String.valueOf(loadedLive.size()));
                    UtilMethods.LogMethod("search123_vodList11111", String.valueOf(loadedVod.size()));
                    UtilMethods.LogMethod("search123_seriesList11111", String.valueOf(loadedSeries.size()));


                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                progressBar.setVisibility(View.GONE);
                // A null or empty result goes to the no-data branch, which hides every section.
                if (baseList != null && !baseList.isEmpty()) {
                    text_no_data_found.setVisibility(View.GONE);
                    // The three lists are created together in doInBackground, so testing one of
                    // them is enough to know all three exist.
                    if (loadedLive != null) {
                        liveChannelList = loadedLive;
                        vodList = loadedVod;
                        seriesList = loadedSeries;
                    }
                    // Rebuilds all three rows from the newly published fields.
                    setupsearch(liveChannelList, vodList, seriesList, unknownList);
                } else {
                    Log.e(TAG, "onPostExecute: baseList == null");
                    // Shows the no-data text and hides every section. A removal that empties the
                    // last item's row also lands here through the reload in favouriteTask or
                    // removeFromRecentTask.
                    text_no_data_found.setVisibility(View.VISIBLE);
                    llmoviessearch.setVisibility(View.GONE);
                    llseriessearch.setVisibility(View.GONE);
                    llchannelsearch.setVisibility(View.GONE);

                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    // All Live TV, Movies ,Series Work done separtely on Diff Adapter
    private void setupsearch(ArrayList<LiveChannelWithEpgModel> liveChannelList, ArrayList<VodModel> vodList, ArrayList<SeriesModel> seriesList, ArrayList<LiveChannelWithEpgModel> unknownlist) {

//            <!--  Live Dynamic Category Data Add Here  -->
        if (liveChannelList != null && liveChannelList.size() > 0) {
            // The parameters shadow the fields of the same names. The callers pass those fields,
            // so the rows reflect the fragment's current lists.
            llchannelsearch.setVisibility(View.VISIBLE);
            hg_livetv.setVisibility(View.VISIBLE);
            // Keeps D-pad focus on the focused item when the grid relays out after its data
            // changes.
            hg_livetv.setPreserveFocusAfterLayout(true);
            // One copy is both handed to the adapter and captured by the long-press callback.
            // Later removals through finalList_lc in favouriteTask and removeFromRecentTask
            // therefore act on the list this adapter was built with, not on liveChannelList.
            final List<BaseModel> finalList_lc = new ArrayList<>(liveChannelList);
            moviesSeriesSearchAdapter_livetv = new MoviesSeriesSearchAdapter(mContext, finalList_lc, new MoviesSeriesSearchAdapter.adapterClick() {
                @Override
                public void onClick(MoviesSeriesSearchAdapter.ExternalPlayerViewHolder holder, int position, BaseModel baseModel) {
                    // A tap on any row item takes the same path as choosing info from the popup.
                    setiponclick(holder, position, baseModel);
                }

                @Override
                public void onLongPressed(MoviesSeriesSearchAdapter.ExternalPlayerViewHolder holder, int position, BaseModel baseModel) {
                    // The holder's itemView becomes the anchor the popup is shown against.
                    onPlayerSelectionClick(holder.itemView, holder, baseModel, position, finalList_lc);
                }

                @Override
                public void onFocused(MoviesSeriesSearchAdapter.ExternalPlayerViewHolder holder, int position, boolean inFocus) {

                }
            });
            hg_livetv.setNumRows(1);
            hg_livetv.setAdapter(moviesSeriesSearchAdapter_livetv);
            // Requests a full redraw of the new adapter straight after it is attached.
            moviesSeriesSearchAdapter_livetv.notifyDataSetChanged();


        } else {
            // With no live items the section is hidden, and any adapter from an earlier load stays
            // attached but out of sight.
            llchannelsearch.setVisibility(View.GONE);
        }

//            <!--  vod Dynamic Category Data Add Here  -->
        if (vodList != null && vodList.size() > 0) {
            Log.e(TAG, "setupsearch: vodList :" + vodList);
            llmoviessearch.setVisibility(View.VISIBLE);
            hg_movies.setVisibility(View.VISIBLE);
            hg_movies.setPreserveFocusAfterLayout(true);
            // Same arrangement as the live row: one copy shared by the adapter and the long-press
            // callback.
            final List<BaseModel> finalList_lc = new ArrayList<>(vodList);
            moviesSeriesSearchAdapter_movies = new MoviesSeriesSearchAdapter(mContext, finalList_lc, new MoviesSeriesSearchAdapter.adapterClick() {
                @Override
                public void onClick(MoviesSeriesSearchAdapter.ExternalPlayerViewHolder holder, int position, BaseModel baseModel) {
                    setiponclick(holder, position, baseModel);
                }

                @Override
                public void onLongPressed(MoviesSeriesSearchAdapter.ExternalPlayerViewHolder holder, int position, BaseModel baseModel) {
                    onPlayerSelectionClick(holder.itemView, holder, baseModel, position, finalList_lc);
                }

                @Override
                public void onFocused(MoviesSeriesSearchAdapter.ExternalPlayerViewHolder holder, int position, boolean inFocus) {

                }
            });
            hg_movies.setNumRows(1);
            hg_movies.setAdapter(moviesSeriesSearchAdapter_movies);
            moviesSeriesSearchAdapter_movies.notifyDataSetChanged();


        } else {
            // Hides the movies section when vodList is null or empty.
            llmoviessearch.setVisibility(View.GONE);
            Log.e(TAG, "setupsearch: vodList  is null or blank");
        }

//            <!--  series Dynamic Category Data Add Here  -->
        if (seriesList != null && seriesList.size() > 0) {
            llseriessearch.setVisibility(View.VISIBLE);
            hg_series.setVisibility(View.VISIBLE);
            hg_series.setPreserveFocusAfterLayout(true);
            // Series row, built the same way from its own copy of seriesList.
            final List<BaseModel> finalList_lc = new ArrayList<>(seriesList);
            moviesSeriesSearchAdapter_series = new MoviesSeriesSearchAdapter(mContext, finalList_lc, new MoviesSeriesSearchAdapter.adapterClick() {
                @Override
                public void onClick(MoviesSeriesSearchAdapter.ExternalPlayerViewHolder holder, int position, BaseModel baseModel) {
                    setiponclick(holder, position, baseModel);
                }

                @Override
                public void onLongPressed(MoviesSeriesSearchAdapter.ExternalPlayerViewHolder holder, int position, BaseModel baseModel) {
                    onPlayerSelectionClick(holder.itemView, holder, baseModel, position, finalList_lc);
                }

                @Override
                public void onFocused(MoviesSeriesSearchAdapter.ExternalPlayerViewHolder holder, int position, boolean inFocus) {

                }
            });
            hg_series.setNumRows(1);
            hg_series.setAdapter(moviesSeriesSearchAdapter_series);
            moviesSeriesSearchAdapter_series.notifyDataSetChanged();


        } else {
            // Hides the series section when seriesList is null or empty.
            llseriessearch.setVisibility(View.GONE);
        }
    }


//   onclick Method..

    private void setiponclick(MoviesSeriesSearchAdapter.ExternalPlayerViewHolder holder, int position, BaseModel baseModel) {
        // Dispatches on runtime type. A movie opens MoviesSeriesDetailsActivity with reqfor
        // "Movies" and the stream id, a series opens it with reqfor "Series" and the series id,
        // and a live channel opens LiveTVActivity in fullscreen direct play. Any other type does
        // nothing. "pos" is the adapter position within the tapped row.
        if (baseModel instanceof VodModel) {
            VodModel vodModel = ((VodModel) baseModel);
            if (vodModel.isParental_control()) {
                Log.e(TAG, "setiponclick ");
                // For a parental-controlled item the intent is built only inside onSubmit. Cancel
                // and back just close the dialog, so nothing opens.
                CustomDialogs.showParentalDialog(mContext, new CustomInterface.onParentalListener() {
                    @Override
                    public void onSubmit(Dialog dialog) {
                        dialog.dismiss();
                        Intent intent = new Intent(mContext, MoviesSeriesDetailsActivity.class);
                        // The model passed here is the field copied in onCreateView, the same
                        // object the live branch reads from mContext.
                        intent.putExtra("connectionInfoModel", connectionInfoModel);
                        intent.putExtra("reqfor", "Movies");
                        intent.putExtra("pos", position);
                        intent.putExtra("id", vodModel.getStream_id());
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
                Log.e(TAG, "setiponclick 2");
                Intent intent = new Intent(mContext, MoviesSeriesDetailsActivity.class);
                intent.putExtra("connectionInfoModel", connectionInfoModel);
                intent.putExtra("reqfor", "Movies");
                intent.putExtra("pos", position);
                intent.putExtra("id", vodModel.getStream_id());
                mContext.startActivity(intent);
            }
        } else if (baseModel instanceof SeriesModel) {
            SeriesModel seriesModel = ((SeriesModel) baseModel);
            // Series use the same gate as movies, keyed on the series model's own parental flag.
            if (seriesModel.isParental_control()) {

                CustomDialogs.showParentalDialog(mContext, new CustomInterface.onParentalListener() {
                    @Override
                    public void onSubmit(Dialog dialog) {
                        dialog.dismiss();
                        Intent intent = new Intent(mContext, MoviesSeriesDetailsActivity.class);
                        intent.putExtra("connectionInfoModel", connectionInfoModel);
                        intent.putExtra("reqfor", "Series");
                        intent.putExtra("pos", position);
                        intent.putExtra("id", seriesModel.getSeries_id());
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
                Intent intent = new Intent(mContext, MoviesSeriesDetailsActivity.class);
                intent.putExtra("connectionInfoModel", connectionInfoModel);
                intent.putExtra("reqfor", "Series");
                intent.putExtra("pos", position);
                intent.putExtra("id", seriesModel.getSeries_id());
                mContext.startActivity(intent);
            }
        } else if (baseModel instanceof LiveChannelWithEpgModel) {
            LiveChannelWithEpgModel liveChannelWithEpgModel = ((LiveChannelWithEpgModel) baseModel);
            // Live channels keep the parental flag on the nested live model, not on the wrapper.
            if (liveChannelWithEpgModel.getLiveTVModel().isParental_control()) {
                CustomDialogs.showParentalDialog(mContext, new CustomInterface.onParentalListener() {
                    @Override
                    public void onSubmit(Dialog dialog) {
                        dialog.dismiss();
                        Intent intent = new Intent(mContext, LiveTVActivity.class);
                        // The extras ask LiveTVActivity for immediate fullscreen play of this
                        // channel and pass its category name as the selected group.
                        intent.putExtra("media_type", "live_fullscreen");
                        intent.putExtra("connectionInfoModel", mContext.connectionInfoModel);
                        intent.putExtra("currentPlayingChannel", liveChannelWithEpgModel);
                        intent.putExtra("isDirectPlay", true);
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
                intent.putExtra("isDirectPlay", true);
                intent.putExtra("currentlySelectedGroupName", liveChannelWithEpgModel.getLiveTVModel().getCategory_name());
                mContext.startActivity(intent);
            }
        }
    }

    //  key down Event onCLick
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Called directly with a key code and event. Only ACTION_DOWN is handled: left and right
        // report the key as consumed, while up, down and every other key return false so the
        // caller handles them. KEYCODE_DPAD_LEFT on a down event goes through onkeyLeft and
        // returns true.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {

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
                    return false;
            }
        }
        return false;
    }

    private boolean onkeyright() {
        return true;
    }

    private boolean onkeyLeft() {
        return true;
    }

    private boolean onKeyUp() {
        return false;
    }

    private boolean onKeydownfun() {
        return false;
    }

    //   Long Pressed Data Show Different Acc to Data.
    private void onPlayerSelectionClick(final View v, final MoviesSeriesSearchAdapter.ExternalPlayerViewHolder itemHolder, final BaseModel baseModel, final int position, final List<BaseModel> finalList_lc) {
        // The external-player table is read off the main thread. The popup is then built in
        // onPostExecute, because views may only be touched on the main thread. A null list from
        // the database is passed through, and openPopup skips the player entries in that case.
        new AsyncTask<Void, Void, Void>() {
            List<ExternalPlayerModel> mExternalList;

            @Override
            protected Void doInBackground(Void... voids) {
                mExternalList = DatabaseRoom.with(mContext).getAllExternalPlayer();
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                openPopup(v, mExternalList, itemHolder, baseModel, position, finalList_lc);
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    // Show Popup on Long Pressed .Acc data to data.
    private void openPopup(final View clicked_view, final List<ExternalPlayerModel> mExternalList, final MoviesSeriesSearchAdapter.ExternalPlayerViewHolder itemHolder, final BaseModel baseModel, final int adapterPosition, final List<BaseModel> finalList_lc) {
        // Dismisses any popup still open so a second long press never stacks two menus.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.layout_popup, null);

        RecyclerView recycler_popup = layout.findViewById(R.id.recycler_popup);
        recycler_popup.setLayoutManager(new LinearLayoutManager(mContext));

        // Width comes from the popup_dialog_width dimension and height wraps the list. The last
        // argument makes the popup focusable, so D-pad input goes to the menu while it is open.
        popupWindow = new PopupWindow(layout, (int) (mContext.getResources().getDimension(R.dimen.popup_dialog_width)), ViewGroup.LayoutParams.WRAP_CONTENT, true);

        // Entries are display strings, and the click handler picks the action by comparing text.
        // For a non-favourite movie in History mode the list is: play, movie info, add to
        // favourite, remove from recent, then external players, then close.
        final ArrayList<String> menuList = new ArrayList<>();
        if (baseModel instanceof VodModel) {
            menuList.add(mContext.getString(R.string.longpressed_popup_play));
            menuList.add(mContext.getString(R.string.ongpressed_popup_movie_info));
            if (((VodModel) baseModel).isFavourite()) {
                menuList.add(mContext.getString(R.string.str_remove_from_favourite));
            } else {
                menuList.add(mContext.getString(R.string.str_add_to_favourite));
            }
            // mContext is declared as SearchFavActivity, so this check passes for any non-null
            // reference and the entry depends on from being "History".
            if (mContext instanceof SearchFavActivity && mContext.from.equals("History")) {
                menuList.add(mContext.getString(R.string.longpressed_popup_remove_from_recent));
            }
        } else if (baseModel instanceof SeriesModel) {
            menuList.add(mContext.getString(R.string.ongpressed_popup_series_info));
            if (((SeriesModel) baseModel).isFavourite()) {
                menuList.add(mContext.getString(R.string.str_remove_from_favourite));
            } else {
                menuList.add(mContext.getString(R.string.str_add_to_favourite));
            }
            if (mContext instanceof SearchFavActivity && mContext.from.equals("History")) {
                menuList.add(mContext.getString(R.string.longpressed_popup_remove_from_recent));
            }
        } else if (baseModel instanceof SeriesInfoModel.Episodes) {
            menuList.add(mContext.getString(R.string.longpressed_popup_play));
            if (mContext instanceof SearchFavActivity && mContext.from.equals("History")) {
                menuList.add(mContext.getString(R.string.longpressed_popup_remove_from_recent));
            }
        } else if (baseModel instanceof LiveChannelWithEpgModel) {
            LiveChannelWithEpgModel liveChannelWithEpgModel = (LiveChannelWithEpgModel) baseModel;
            menuList.add(mContext.getString(R.string.longpressed_popup_play));
            if (liveChannelWithEpgModel.getLiveTVModel().isFavourite()) {
                menuList.add(mContext.getString(R.string.str_remove_from_favourite));
            } else {
                menuList.add(mContext.getString(R.string.str_add_to_favourite));
            }
            if (mContext instanceof SearchFavActivity && mContext.from.equals("History")) {
                menuList.add(mContext.getString(R.string.longpressed_popup_remove_from_recent));
            }
        }

        // Appends each external player by package name, skipping the one already chosen as the
        // default for this content type. With players P and Q and P as the movie default, a movie
        // gets only Q. Types without a default lookup compare against an empty string.
        if (mExternalList != null) {
            String selected_player = "";
            if (baseModel instanceof VodModel) {
                selected_player = MyApplication.getInstance().getPrefManager().getPlayerForMovie();
            } else if (baseModel instanceof SeriesModel) {
                selected_player = MyApplication.getInstance().getPrefManager().getPlayerForSeries();
            } else if (baseModel instanceof LiveChannelWithEpgModel) {
                selected_player = MyApplication.getInstance().getPrefManager().getPlayerForLiveTV();
            }

            for (int i = 0; i < mExternalList.size(); i++) {
                ExternalPlayerModel externalPlayerModel = mExternalList.get(i);
                if (!selected_player.equals(externalPlayerModel.getPlayer_package_name())) {
                    menuList.add(externalPlayerModel.getPlayer_package_name());
                }
            }
        }

        // Close is always last. Its text matches no branch below, so choosing it only dismisses
        // the popup.
        menuList.add(mContext.getString(R.string.popup_close));
        recycler_popup.setAdapter(new PopupAdapter(mContext, menuList, new PopupAdapter.BluetoothClickInterface() {
            @Override
            public void onClick(PopupAdapter.PopupViewHolder holder, int position) {
                String messageType = menuList.get(position);
                String selected_player = "";
                // The default player here is looked up for movies and episodes only, so for series
                // and live items selected_player starts empty.
                if (baseModel instanceof VodModel) {
                    selected_player = MyApplication.getInstance().getPrefManager().getPlayerForMovie();
                } else if (baseModel instanceof SeriesInfoModel.Episodes) {
                    selected_player = MyApplication.getInstance().getPrefManager().getPlayerForSeries();
                }
                // A picked external player entry plays the item with that player.
                boolean isExternalPlayer = false;
                // A picked entry counts as an external player when it equals one of the loaded
                // package names. Live channels are excluded and always take the LiveTVActivity
                // path.
                if (mExternalList != null && !(baseModel instanceof LiveChannelWithEpgModel)) {
                    for (ExternalPlayerModel player : mExternalList) {
                        if (messageType.equals(player.getPlayer_package_name())) isExternalPlayer = true;
                    }
                }
                // The chosen package replaces the default player for this playback.
                if (isExternalPlayer) selected_player = messageType;
                // Play and any external player share one path, which routes by the item's runtime
                // type and applies the parental dialog where the item's flag is set.
                if (messageType.equals(mContext.getString(R.string.longpressed_popup_play)) || isExternalPlayer) {
                    if (mContext instanceof SearchFavActivity) {
                        if (baseModel instanceof LiveChannelWithEpgModel) {
                            if (((LiveChannelWithEpgModel) baseModel).getLiveTVModel().isParental_control()) {
                                CustomDialogs.showParentalDialog(mContext, new CustomInterface.onParentalListener() {
                                    @Override
                                    public void onSubmit(Dialog dialog) {
                                        dialog.dismiss();
                                        // Stores the channel name as the last played channel
                                        // before LiveTVActivity starts.
                                        MyApplication.getPref().setlastplayedchannel(((LiveChannelWithEpgModel) baseModel).getLiveTVModel().getName());
                                        Log.e(TAG, "onClick LiveChannelWithEpgModel: ");

                                        Intent intent = new Intent(mContext, LiveTVActivity.class);
                                        intent.putExtra("media_type", "live_fullscreen");
                                        intent.putExtra("connectionInfoModel", mContext.connectionInfoModel);
                                        intent.putExtra("currentPlayingChannel", (LiveChannelWithEpgModel) baseModel);
                                        intent.putExtra("currentlySelectedGroupName", (((LiveChannelWithEpgModel) baseModel).getLiveTVModel().getCategory_name()));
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
                                MyApplication.getPref().setlastplayedchannel(((LiveChannelWithEpgModel) baseModel).getLiveTVModel().getName());
                                Log.e(TAG, "onClick LiveChannelWithEpgModel: ");

                                // Unlike setiponclick, this intent omits isDirectPlay.
                                Intent intent = new Intent(mContext, LiveTVActivity.class);
                                intent.putExtra("media_type", "live_fullscreen");
                                intent.putExtra("connectionInfoModel", mContext.connectionInfoModel);
                                intent.putExtra("currentPlayingChannel", (LiveChannelWithEpgModel) baseModel);
                                intent.putExtra("currentlySelectedGroupName", (((LiveChannelWithEpgModel) baseModel).getLiveTVModel().getCategory_name()));
                                mContext.startActivity(intent);
                            }
                        } else if (baseModel instanceof LiveChannelModel) {
                            if (((LiveChannelModel) baseModel).isParental_control()) {
                                // selected_player is reassigned above, so it is copied to a local
                                // the anonymous listener can capture.
                                String finalSelected_player = selected_player;
                                CustomDialogs.showParentalDialog(mContext, new CustomInterface.onParentalListener() {
                                    @Override
                                    public void onSubmit(Dialog dialog) {
                                        // Records the last played channel only after the dialog is
                                        // submitted.
                                        MyApplication.getPref().setlastplayedchannel(((LiveChannelModel) baseModel).getName());
                                        dialog.dismiss();
                                        CommonMethods.goToPlayer(mContext, mContext.connectionInfoModel, baseModel, finalSelected_player);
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
                                MyApplication.getPref().setlastplayedchannel(((LiveChannelModel) baseModel).getName());
                                CommonMethods.goToPlayer(mContext, mContext.connectionInfoModel, baseModel, selected_player);
                            }
                        } else if (baseModel instanceof VodModel) {
                            if (((VodModel) baseModel).isParental_control()) {
                                // Same capture for the movie branch.
                                String finalSelected_player = selected_player;
                                CustomDialogs.showParentalDialog(mContext, new CustomInterface.onParentalListener() {
                                    @Override
                                    public void onSubmit(Dialog dialog) {
                                        dialog.dismiss();
                                        CommonMethods.goToPlayer(mContext, mContext.connectionInfoModel, baseModel, finalSelected_player);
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
                                CommonMethods.goToPlayer(mContext, mContext.connectionInfoModel, baseModel, selected_player);
                            }
                        } else if (baseModel instanceof SeriesModel) {
                            if (((SeriesModel) baseModel).isParental_control()) {
                                // Same capture for the series branch.
                                String finalSelected_player = selected_player;
                                CustomDialogs.showParentalDialog(mContext, new CustomInterface.onParentalListener() {
                                    @Override
                                    public void onSubmit(Dialog dialog) {
                                        dialog.dismiss();
                                        CommonMethods.goToPlayer(mContext, mContext.connectionInfoModel, baseModel, finalSelected_player);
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
                                CommonMethods.goToPlayer(mContext, mContext.connectionInfoModel, baseModel, selected_player);
                            }
                        } else {
                            // Any other type, such as an episode, goes straight to the player with
                            // no parental check.
                            CommonMethods.goToPlayer(mContext, mContext.connectionInfoModel, baseModel, selected_player);
                        }
                    }
                } else if (messageType.equals(mContext.getString(R.string.dialog_start_recording))) {
                    // Recording is not handled from this screen
                } else if (messageType.equals(mContext.getString(R.string.ongpressed_popup_movie_info)) || messageType.equals(mContext.getString(R.string.ongpressed_popup_series_info))) {
                    // The info entries reuse the tap behaviour, opening the details screen for
                    // this row position.
                    setiponclick(itemHolder, adapterPosition, baseModel);
                } else if (messageType.equals(mContext.getString(R.string.str_remove_from_favourite))) {
                    // The removal branch also updates the Favorites screen live, through
                    // finalList_lc and the row position.
                    favouriteTask("remove", baseModel, itemHolder, adapterPosition, finalList_lc);
                } else if (messageType.equals(mContext.getString(R.string.str_add_to_favourite))) {
                    favouriteTask("add", baseModel, itemHolder, adapterPosition, finalList_lc);
                } else if (messageType.equals(mContext.getString(R.string.longpressed_popup_remove_from_recent))) {
                    // Deletes the history row in the background, then drops the item from this
                    // row.
                    removeFromRecentTask(baseModel, adapterPosition, finalList_lc);
                }
                // Runs after every branch, including close and unmatched text.
                popupWindow.dismiss();
            }
        }));


        if (popupWindow != null) {
            if (clicked_view != null) {
                // showAsDropDown places the popup below the anchor, shifted by the offsets. For a
                // 200 by 300 pixel item the offsets are 100 and -150, so the menu starts at the
                // item's horizontal centre and overlaps its lower half.
                popupWindow.showAsDropDown(clicked_view, clicked_view.getWidth() / 2, -clicked_view.getHeight() / 2);
            }
        }
    }

    // Fav Task With Diff Data Set Here
    private void favouriteTask(final String type, final BaseModel baseModel, final MoviesSeriesSearchAdapter.ExternalPlayerViewHolder itemHolder, final int position, List<BaseModel> finalList_lc) {
        // The database write and the model flag change happen in the background, and the icon,
        // toasts and list edits happen in onPostExecute. type is compared ignoring case, and any
        // value other than "add" counts as a removal.
        Log.e(TAG, "favouriteTask: action" + type);
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... v) {
                if (baseModel instanceof VodModel) {
                    // Records that a movie was toggled, along with its ids.
                    ismovieselected = true;
                    VodModel vodModel = (VodModel) baseModel;
                    stream_id = vodModel.getStream_id();
                    stream_type = "movie";
                    Connection_id = String.valueOf(vodModel.getConnection_id());
                    if (type.equalsIgnoreCase("add")) {
                        ismovieaddselected = true;
                        // Both the stored row and the in-memory model are updated, so the popup's
                        // next open shows the opposite entry without a reload.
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
                    if (type.equalsIgnoreCase("add")) {
                        isseriesaddselected = true;
                        DatabaseRoom.with(mContext).updateFavouriteSeries(seriesModel.getConnection_id(), seriesModel.getSeries_id(), true);
                        seriesModel.setFavourite(true);
                    } else {
                        isseriesaddselected = false;
                        DatabaseRoom.with(mContext).updateFavouriteSeries(seriesModel.getConnection_id(), seriesModel.getSeries_id(), false);
                        seriesModel.setFavourite(false);

                    }
                } else if (baseModel instanceof LiveChannelWithEpgModel) {
                    ismovieselected = false;
                    LiveChannelWithEpgModel liveChannelModel = (LiveChannelWithEpgModel) baseModel;
                    if (type.equalsIgnoreCase("add")) {
                        isseriesaddselected = true;
                        // Live channels are keyed by the connection and stream id of the nested
                        // live model.
                        DatabaseRoom.with(mContext).updateFavouriteLiveChannels(liveChannelModel.getLiveTVModel().getConnection_id(), liveChannelModel.getLiveTVModel().getStream_id(), true);
                        liveChannelModel.getLiveTVModel().setFavourite(true);
                    } else {
                        isseriesaddselected = false;
                        DatabaseRoom.with(mContext).updateFavouriteLiveChannels(liveChannelModel.getLiveTVModel().getConnection_id(), liveChannelModel.getLiveTVModel().getStream_id(), false);
                        liveChannelModel.getLiveTVModel().setFavourite(false);
                    }
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                if (type.equalsIgnoreCase("add")) {
                    // Toggles the favourite marker on the holder captured at long-press time.
                    itemHolder.img_favourite.setVisibility(View.VISIBLE);
                    Toast.makeText(mContext, mContext.getResources().getString(R.string.str_added_to_favourite), Toast.LENGTH_SHORT).show();
                } else {
                    itemHolder.img_favourite.setVisibility(View.GONE);

                    Toast.makeText(mContext, mContext.getResources().getString(R.string.str_remove_from_favourite1), Toast.LENGTH_SHORT).show();
                    // Long Pressed Operation for Realtime update in Favourites Activity
                    if (mContext.from.equals("Favorites")) {
                        // In Favorites mode the item leaves both the adapter's captured copy and
                        // the typed field list at the same position, and the row is rebuilt from
                        // the field list. The position must therefore index both lists
                        // identically.
                        finalList_lc.remove(position);
                        if (baseModel instanceof VodModel) {
                            vodList.remove(position);
                            ArrayList<BaseModel> cats = new ArrayList<>(vodList);
                            if (moviesSeriesSearchAdapter_movies != null) {
                                moviesSeriesSearchAdapter_movies.updateMovieSeriesSearchAdapter(cats);
                            }
                            // Hides the movies section once its last item is gone.
                            if (moviesSeriesSearchAdapter_movies != null) {
                                if (moviesSeriesSearchAdapter_movies.getItemCount() == 0) {
                                    llmoviessearch.setVisibility(View.GONE);
                                }
                            }
                        } else if (baseModel instanceof SeriesModel) {
                            seriesList.remove(position);
                            ArrayList<BaseModel> cats = new ArrayList<>(seriesList);
                            if (moviesSeriesSearchAdapter_series != null) {
                                moviesSeriesSearchAdapter_series.updateMovieSeriesSearchAdapter(cats);
                            }
                            if (moviesSeriesSearchAdapter_series != null) {
                                if (moviesSeriesSearchAdapter_series.getItemCount() == 0) {
                                    llseriessearch.setVisibility(View.GONE);
                                }
                            }
                        } else if (baseModel instanceof LiveChannelWithEpgModel) {
                            // Live removal uses the position here, unlike the stream id match in
                            // updateAdapter.
                            liveChannelList.remove(position);
                            ArrayList<BaseModel> cats = new ArrayList<>(liveChannelList);
                            if (moviesSeriesSearchAdapter_livetv != null) {
                                moviesSeriesSearchAdapter_livetv.updateMovieSeriesSearchAdapter(cats);
                            }
                            if (moviesSeriesSearchAdapter_livetv != null) {
                                if (moviesSeriesSearchAdapter_livetv.getItemCount() == 0) {
                                    llchannelsearch.setVisibility(View.GONE);
                                }
                            }
                        }

                        // A second toast follows the one shown above.
                        UtilMethods.ToastS(mContext, mContext.getResources().getString(R.string.str_item_removed_from_favourite));
                        // When the row's copy empties, everything is reloaded so the rows and the
                        // no-data text match the database. Removing the only movie makes
                        // finalList_lc empty and triggers loadAllFavorites.
                        if (finalList_lc.isEmpty()) {
                            loadAllFavorites();
                        }
                    }
                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    // Remove From Recent Work Done.
    private void removeFromRecentTask(BaseModel baseModel, int position, List<BaseModel> finalList_lc) {
        // Deletes one history row keyed by connection id, item id and a type string: "movie",
        // "series" or "live". For any other type the delete runs with 0 and empty strings.
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                long connection_id = 0;
                String id = "", type = "";
                if (baseModel instanceof VodModel) {
                    connection_id = ((VodModel) baseModel).getConnection_id();
                    type = "movie";
                    id = ((VodModel) baseModel).getStream_id();
                } else if (baseModel instanceof SeriesModel) {
                    connection_id = ((SeriesModel) baseModel).getConnection_id();
                    type = "series";
                    id = ((SeriesModel) baseModel).getSeries_id();
                } else if (baseModel instanceof LiveChannelWithEpgModel) {
                    connection_id = ((LiveChannelWithEpgModel) baseModel).getLiveTVModel().getConnection_id();
                    type = "live";
                    id = ((LiveChannelWithEpgModel) baseModel).getLiveTVModel().getStream_id();
                }
                DatabaseRoom.with(mContext).deleteSingleHistory(connection_id, id, type);
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // Drops the item from the captured copy and from the matching typed list at the
                // same position. The row's adapter is then notified, ending with a full data-set
                // refresh.
                finalList_lc.remove(position);
                if (baseModel instanceof VodModel) {
                    vodList.remove(position);
                    moviesSeriesSearchAdapter_movies.notifyItemRemoved(position);
                    moviesSeriesSearchAdapter_movies.notifyItemRangeRemoved(position, finalList_lc.size());
                    moviesSeriesSearchAdapter_movies.notifyDataSetChanged();
                } else if (baseModel instanceof SeriesModel) {
                    seriesList.remove(position);
                    moviesSeriesSearchAdapter_series.notifyItemRemoved(position);
                    moviesSeriesSearchAdapter_series.notifyItemRangeRemoved(position, finalList_lc.size());
                    moviesSeriesSearchAdapter_series.notifyDataSetChanged();
                } else if (baseModel instanceof LiveChannelWithEpgModel) {
                    liveChannelList.remove(position);
                    moviesSeriesSearchAdapter_livetv.notifyItemRemoved(position);
                    moviesSeriesSearchAdapter_livetv.notifyItemRangeRemoved(position, finalList_lc.size());
                    moviesSeriesSearchAdapter_livetv.notifyDataSetChanged();
                }


                UtilMethods.ToastS(mContext, mContext.getResources().getString(R.string.str_item_removed_from_recent));
                // An emptied row triggers a full reload from the history table.
                if (finalList_lc.isEmpty()) {
                    loadAllFavorites();
                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /*fetch and update the movies,live and series*/
    private class getDataTask extends AsyncTask<Void, Void, Void> {
        /**
         * Shadows the fragment's baseList, so search results never touch the list used by
         * loadAllFavorites.
         */
        List<BaseModel> baseList;
        String search_query;
        /**
         * Task-local typed results, published to the fragment fields only in onPostExecute.
         */
        ArrayList<LiveChannelWithEpgModel> foundLive;
        ArrayList<VodModel> foundVod;
        ArrayList<SeriesModel> foundSeries;

        /**
         * Each task holds one query string. A new task is created per query because an AsyncTask
         * instance executes once.
         */
        public getDataTask(String model) {
            super();
            search_query = model;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Shows the spinner and hides any earlier no-data text before the query runs.
            progressBar.setVisibility(View.VISIBLE);
            text_no_data_found.setVisibility(View.GONE);

        }

        @Override
        protected Void doInBackground(Void... voids) {

            if (!(baseList == null) && !baseList.isEmpty()) {
                baseList.clear();
            }
            UtilMethods.LogMethod("search123_search_query", String.valueOf(search_query));
            // An empty query skips the database, leaving baseList null so onPostExecute takes the
            // empty branch.
            if (!TextUtils.isEmpty(search_query)) {
                // The search is scoped to the connection's uid through the field set in
                // onCreateView.
                baseList = DatabaseRoom.with(mContext).getAllSearchData(connectionInfoModel.getUid(), search_query);
            }
            UtilMethods.LogMethod("search123_baseList", String.valueOf(baseList));

            if (baseList != null && !baseList.isEmpty()) {
                foundLive = new ArrayList<>();
                foundVod = new ArrayList<>();
                foundSeries = new ArrayList<>();
                // Splits rows by runtime type as in loadAllFavorites, dropping any other subtype.
                for (int i = 0; i < baseList.size(); i++) {
                    BaseModel baseModel = baseList.get(i);
                    if (baseModel instanceof LiveChannelWithEpgModel) {
                        foundLive.add((LiveChannelWithEpgModel) baseModel);
                    } else if (baseModel instanceof VodModel) {
                        foundVod.add((VodModel) baseModel);
                    } else if (baseModel instanceof SeriesModel) {
                        foundSeries.add((SeriesModel) baseModel);
                    }
                }
                UtilMethods.LogMethod("search123_liveChannelList11111", String.valueOf(foundLive.size()));
                UtilMethods.LogMethod("search123_vodList11111", String.valueOf(foundVod.size()));
                UtilMethods.LogMethod("search123_seriesList11111", String.valueOf(foundSeries.size()));


            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            progressBar.setVisibility(View.GONE);

            if (baseList != null && !baseList.isEmpty()) {
                text_no_data_found.setVisibility(View.GONE);
                // Replaces the fragment's lists, so later events, favourite toggles and history
                // removals index these results.
                liveChannelList = foundLive;
                vodList = foundVod;
                seriesList = foundSeries;
                setupsearch(liveChannelList, vodList, seriesList, unknownList);

            } else {
                Log.e(TAG, "onPostExecute: baseList == null or empty");

                // An empty query clears the rows without the no-data message, while a non-empty
                // query with no match shows it. Query "" hides the text, and a query that finds
                // nothing makes it visible.
                if (!search_query.isEmpty()) {
                    text_no_data_found.setVisibility(View.VISIBLE);
                } else {
                    text_no_data_found.setVisibility(View.GONE);
                }
                // All three sections are hidden whenever there is nothing to show, whatever the
                // query was.
                llmoviessearch.setVisibility(View.GONE);
                llseriessearch.setVisibility(View.GONE);
                llchannelsearch.setVisibility(View.GONE);
            }
        }
    }

}
