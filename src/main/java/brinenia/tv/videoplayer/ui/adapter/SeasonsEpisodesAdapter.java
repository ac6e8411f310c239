/*
 * Shows a vertical list of titled rows, one per entry of a LinkedHashMap in its iteration order,
 * where each non-empty row hosts a horizontal grid driven by a new SeasonsAdapter over that
 * entry's list. Binding a row records its index, key and row adapter in shared fields, so those
 * fields describe the most recently bound row, and setNewMapList relies on them to push updates
 * into that row. Clicks and focus changes inside a row are forwarded to the AdapterMovieModel
 * callback. When a connection is known and the clicked item is an episode, the episode is also
 * marked watched in the database on a background thread, and the row is refreshed once that write
 * returns.
 */
package brinenia.tv.videoplayer.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.leanback.widget.HorizontalGridView;
import androidx.recyclerview.widget.RecyclerView;

import com.epic.tv.player.R;

import brinenia.tv.videoplayer.common.CommonMethods;
import brinenia.tv.videoplayer.ui.db.DatabaseRoom;
import brinenia.tv.videoplayer.ui.models.BaseModel;
import brinenia.tv.videoplayer.ui.models.ConnectionInfoModel;
import brinenia.tv.videoplayer.ui.models.EpisodeWatchModel;
import brinenia.tv.videoplayer.ui.models.SeriesInfoModel;
import brinenia.tv.videoplayer.views.LiveVerticalGridView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SeasonsEpisodesAdapter extends RecyclerView.Adapter<SeasonsEpisodesAdapter.MyViewHolder> {
    RecyclerView.LayoutManager mLayoutManager;
    /**
     * Row adapter created by the latest bind of a non-empty row; null until then, and replaced on
     * every later such bind.
     */
    SeasonsAdapter watchlistAdapter;
    /**
     * Position of the latest bound row, or -1 before any bind; setNewMapList reads it as an index
     * into the map's values.
     */
    int selectedPos = -1;
    /**
     * Key of the latest bound row, empty rows included; the shown code only logs it.
     */
    String selectedCat = "";
    Context context;
    /**
     * Row data: each key becomes a row title and its list the row's items, and the iteration order
     * fixes each row's position.
     */
    LinkedHashMap<String, List<BaseModel>> map;
    public AdapterMovieModel adapterMovieModel;
    private String reqfor;
    LiveVerticalGridView rvcatlist;
    private static final String TAG = "SeasonsEpisodesAdapter";
    /**
     * Needed to record watch state; when it is null, clicks are only forwarded and nothing is
     * written.
     */
    ConnectionInfoModel connectionInfoModel;
    public SeasonsEpisodesAdapter(Context context, ConnectionInfoModel connectionInfoModel,
                                  LinkedHashMap<String, List<BaseModel>> map,
                                  AdapterMovieModel adapterMovieModel, String reqfor, LiveVerticalGridView rvcatlist) {
        this.context = context;
        this.map = map;
        this.adapterMovieModel = adapterMovieModel;
        this.reqfor = reqfor;
        this.rvcatlist = rvcatlist;
        this.connectionInfoModel=connectionInfoModel;
    }
    /**
     * Leaves connectionInfoModel null, so episode clicks made through this adapter are passed on
     * without being stored as watched.
     */
    public SeasonsEpisodesAdapter(Context context, LinkedHashMap<String, List<BaseModel>> map,
                                  AdapterMovieModel adapterMovieModel, String reqfor, LiveVerticalGridView rvcatlist) {
        this.context = context;
        this.map = map;
        this.adapterMovieModel = adapterMovieModel;
        this.reqfor = reqfor;
        this.rvcatlist = rvcatlist;
    }

    /**
     * Replaces the map and rebinds the rows. Only when pos is 0 to 10 does it push the
     * list at selectedPos into the last created SeasonsAdapter. At least one row must have been
     * bound first, or getByIndex is called with -1 and throws.
     */
    public void setNewMapList(LinkedHashMap<String, List<BaseModel>> mapList, int pos, boolean isnotfound) {
        // notifyDataSetChanged only schedules a rebind, so selectedPos below still holds the value
        // from earlier binds, not from the new map.
        this.map = mapList;
        notifyDataSetChanged();
        Log.e(TAG, "setNewMapList: " + this.selectedPos);
        Log.e(TAG, "setNewMapList Category: " + this.selectedCat);
        // Example: pos 3 with selectedPos 2 takes the third list of the new map and passes it with
        // index 3 to the row adapter; pos -1 or pos 11 skips the row update and only rebinds.
        if (pos != -1 && pos < 11) {
            List<BaseModel> baseModelArrayList = getByIndex(mapList, this.selectedPos);
            if (watchlistAdapter != null) {
                watchlistAdapter.updateItem(baseModelArrayList, pos, isnotfound);
            }
        }
    }

    /**
     * Copies all values into a new list on every call to reach the index, because a LinkedHashMap
     * has no positional access; an index outside 0 to size-1 throws IndexOutOfBoundsException.
     */
    public List<BaseModel> getByIndex(LinkedHashMap<String, List<BaseModel>> map, int index) {
        return new ArrayList<>(map.values()).get(index);
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.seasons_main_item, parent, false);
        return new MyViewHolder(view);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        // The progress bar shows until one of the two branches below settles the row; both of them
        // hide it.
        holder.progressBar.setVisibility(View.VISIBLE);
        Log.e(TAG, "onBindViewHolder: position:" + position);
        // Set before the loop, so even an empty row becomes the position that setNewMapList uses.
        selectedPos = position;
        // For the first row, scrolls the outer grid to the title's visible top minus 100 pixels;
        // for example, a visible top of 40 gives scrollTo(0, -60).
        if (position == 0) {
            Rect offsetViewBounds = new Rect();
            holder.title.getLocalVisibleRect(offsetViewBounds);
            rvcatlist.scrollTo(0, offsetViewBounds.top - 100);

        }
        // Counts entries up to position because map entries cannot be indexed; position 2 stops at
        // the third entry, and the break ends the walk once that row is bound.
        int pos = 0;
        for (Map.Entry<String, List<BaseModel>> entry : map.entrySet()) {
            if (position == pos) {
                String key = entry.getKey();
                List<BaseModel> value = entry.getValue();
                Log.e(TAG, "onBindViewHolder: key:" + key);
                selectedCat = key;
                if (value != null && !value.isEmpty()) {
                    Log.e(TAG, "onBindViewHolder:chechking array is not empty : "+value.size()+" name-->"+key);
                    holder.title.setText(key);
                    // A one-element array lets the click callback reach the row adapter, which
                    // only exists after the callback object is built; it is filled right after
                    // construction, before any click can arrive.
                    final SeasonsAdapter[] rowAdapter = new SeasonsAdapter[1];
                    // Every bind builds a fresh row adapter and overwrites watchlistAdapter, so
                    // rebinding a row discards the adapter it had before.
                    watchlistAdapter = new SeasonsAdapter(context, value, new SeasonsAdapter.adapterClick() {
                        @Override
                        public void onClick(SeasonsAdapter.ExternalPlayerViewHolder holder, int position, BaseModel baseModel) {
                            if (adapterMovieModel != null) {
                                // Only episodes are stored; any other model goes straight to
                                // onClicked.
                                if(connectionInfoModel!=null && baseModel instanceof SeriesInfoModel.Episodes ){
                                    // Hands a copy of this row's whole list to CommonMethods
                                    // before the watch record is built.
                                    CommonMethods.setEpisodeList(new ArrayList<>(value));
                                    EpisodeWatchModel episodeWatchModel = new EpisodeWatchModel();
                                    episodeWatchModel.setConnection_id(connectionInfoModel.getUid());
                                    SeriesInfoModel.Episodes episodes=(SeriesInfoModel.Episodes) baseModel;
                                    episodeWatchModel.setSeriesId(episodes.getSeries_id());
                                    episodeWatchModel.setEpisodeId(episodes.getId());
                                    episodeWatchModel.setSeasonNum(episodes.getSeason());
                                    episodeWatchModel.setTitle(episodes.getTitle());
                                    episodeWatchModel.setWatch(true);
                                    // Mark the episode as watched: update the stored row if present, otherwise insert it
                                    new AsyncTask<Void, Void, Void>() {
                                        @Override
                                        protected Void doInBackground(Void... voids) {
                                            // Whether this updates or inserts depends on
                                            // EpisodeWatchModel.equals between the new model and
                                            // the record looked up by connection, series and
                                            // episode id.
                                            if(episodeWatchModel.equals(DatabaseRoom.with(context).getEpisodesWatchModelById(connectionInfoModel.getUid(),episodeWatchModel.getSeriesId(),episodeWatchModel.getEpisodeId()))){
                                                DatabaseRoom.with(context).updateEpisodesWatchModel(true,episodeWatchModel.getConnection_id(),episodeWatchModel.getSeriesId(),episodeWatchModel.getEpisodeId());
                                            }else{
                                                DatabaseRoom.with(context).insertEpisodeWatchData(episodeWatchModel);
                                            }
                                            return null;
                                        }

                                        @Override
                                        protected void onPostExecute(Void unused) {
                                            super.onPostExecute(unused);
                                            ((SeriesInfoModel.Episodes) baseModel).setIsWatch("true");
                                            // Rebinds the clicked item twice, once fully and once
                                            // with the model as payload; position here is the
                                            // item's index inside its own row.
                                            rowAdapter[0].notifyItemChanged(position);
                                            rowAdapter[0].notifyItemChanged(position,baseModel);
                                        }
                                    }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

                                }
                                // Runs right away, without waiting for the background write to
                                // finish.
                                adapterMovieModel.onClicked(baseModel, position);

                            }
                        }

                        @Override
                        public void onLongPressed(SeasonsAdapter.ExternalPlayerViewHolder holder, int position, BaseModel baseModel) {
                        }

                        @Override
                        public void onFocused(SeasonsAdapter.ExternalPlayerViewHolder holder, int position, BaseModel baseModel) {
                            if (adapterMovieModel != null) {
                                adapterMovieModel.onFoucsed(baseModel, position, holder);
                            }
                        }

                        @Override
                        public void notifyItemRemoved(int removePosition) {
                        }
                    }, key);
                    rowAdapter[0] = watchlistAdapter;
                    // txtnotfound is hidden only here; the empty branch below touches neither it
                    // nor the title text.
                    holder.txtnotfound.setVisibility(View.GONE);
                    holder.cat_recycler.setVisibility(View.VISIBLE);
                    holder.cat_recycler.setAdapter(watchlistAdapter);
                    holder.progressBar.setVisibility(View.GONE);
                    holder.llfirst.setVisibility(View.VISIBLE);
                } else {
                    Log.e(TAG, "onBindViewHolder:chechking array is empty or null-->"+key );
                    // Empty or null lists hide the row content and create no row adapter, so
                    // watchlistAdapter keeps pointing at an earlier row.
                    holder.llfirst.setVisibility(View.GONE);
                    holder.cat_recycler.setVisibility(View.GONE);
                    holder.progressBar.setVisibility(View.GONE);
                }
                break;
            }
            pos = pos + 1;
        }
    }

    @Override
    public int getItemCount() {
        // One row per key, including keys whose list is empty or null.
        return map.size();
    }

    /**
     * Holds the views of one row; the inner grid is limited to a single horizontal line.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView title, more, txtnotfound;
        ProgressBar progressBar;
        HorizontalGridView cat_recycler;
        View llfirst;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.cat_title);
            llfirst = itemView.findViewById(R.id.llfirst);
            more = itemView.findViewById(R.id.more);
            progressBar = itemView.findViewById(R.id.progressBar);
            cat_recycler = itemView.findViewById(R.id.videosrecyclerview);
            txtnotfound = itemView.findViewById(R.id.txtnotfound);
            cat_recycler.setNumRows(1);
            cat_recycler.setPreserveFocusAfterLayout(true);
            // Holders are never recycled, so each row keeps its own views and inner adapter.
            this.setIsRecyclable(false);
        }

    }

    /**
     * Callbacks for the hosting screen; this adapter calls onClicked and onFoucsed with the inner
     * item's model and its position within its row.
     */
    public interface AdapterMovieModel {
        public void onClicked(BaseModel baseModel, int position);

        public void onFoucsed(BaseModel baseModel, int position, RecyclerView.ViewHolder holder);

        public void notifyItemRemoved(int pos, String name);
    }


}
