/*
 * Binds category rows (live groups, VOD categories, series categories and seasons) into cards.
 * Each card shows a name, a count, a parental-lock badge and an archive badge. The selected row is
 * tracked through selectedPos, previousSelected and currentlySelectedGroupName. isfirstshow lets
 * the adapter give focus to one starting row only once. For live groups that row is the one
 * matching the last played group name stored in preferences; for VOD and series it is the "All"
 * row. A click records selectedPos and calls notifyDataSetChanged, so the rebind puts focus on
 * that live row, and then the listener is told. For season rows, the count is recomputed from the
 * episodes in series_info_model.
 */
package brinenia.tv.videoplayer.ui.adapter.purple;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.epic.tv.player.R;

import brinenia.tv.videoplayer.MyApplication;
import brinenia.tv.videoplayer.ui.models.BaseModel;
import brinenia.tv.videoplayer.ui.models.LiveChannelModel;
import brinenia.tv.videoplayer.ui.models.SeriesInfoModel;
import brinenia.tv.videoplayer.ui.models.SeriesModel;
import brinenia.tv.videoplayer.ui.models.VodModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final float UNFOCUSED_FLOAT = 1.0F;
    private static final float FOCUSED_FLOAT = 1.07F;
    private static final String TAG = "CategoryAdapter";
    LayoutInflater inflater;
    Context mContext;
    List<BaseModel> list;
    /**
     * The live group treated as selected. When a row loses focus and its name matches this value
     * (ignoring case), its text turns text_selected_channel.
     */
    String currentlySelectedGroupName;
    adapterInterface listener;
    /**
     * The row view last marked selected. It is unselected before another row is selected.
     */
    private View previousSelected;
    /**
     * Read only for season rows. setcorrectnumber casts it to SeriesInfoModel to count the
     * episodes in each season.
     */
    BaseModel series_info_model;


    /**
     * -1 means no row has been clicked yet, which is a condition for focusing the last played live
     * group. A click sets it to the clicked position.
     */
    int selectedPos = -1;
    private PopupWindow popupWindow;

    /**
     * When fromParentalControl is true, the lock frame is always shown, with either the lock or
     * the unlock icon. isfirstshow stays true until one row has taken automatic focus.
     */
    boolean fromParentalControl, isfirstshow = true;
    SimpleDateFormat simpleDateFormat;

    /**
     * Starts with a known selected group name, so the focus-loss colouring works before any row is
     * bound as selected.
     */
    public CategoryAdapter(Context mContext, List<BaseModel> list, String currentlySelectedGroupName, boolean fromParentalControl, adapterInterface listener, BaseModel series_info_model) {
        this.mContext = mContext;
        this.list = list;
        this.currentlySelectedGroupName = currentlySelectedGroupName;
        this.listener = listener;
        this.series_info_model = series_info_model;
        this.fromParentalControl = fromParentalControl;

        inflater = LayoutInflater.from(mContext);

    }

    /**
     * Leaves currentlySelectedGroupName null until a live row is bound as selected.
     */
    public CategoryAdapter(Context mContext, List<BaseModel> list, boolean fromParentalControl, adapterInterface listener, BaseModel series_info_model) {
        this.mContext = mContext;
        this.list = list;
        this.listener = listener;
        this.series_info_model = series_info_model;
        this.fromParentalControl = fromParentalControl;

        inflater = LayoutInflater.from(mContext);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.cardview_category, parent, false);
        return new CategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holderr, final int position) {
        // Both flags default to false. Season rows never set them, so they show no archive badge
        // and show the lock frame only in parental-control mode.
        boolean parental_control = false, archive = false;

        if ((holderr instanceof CategoryViewHolder)) {
            final BaseModel model = list.get(position);
            final CategoryViewHolder holder = (CategoryViewHolder) holderr;
            if (model instanceof LiveChannelModel) {
                final LiveChannelModel liveModel = (LiveChannelModel) list.get(position);
                holder.text_name.setText(liveModel.getCategory_name());
                holder.text_category_item_size.setText(String.format("%d", liveModel.getChannel_count_per_group()));

                parental_control = liveModel.isParental_control();
                archive = liveModel.isArchive();

                // Auto-focuses on the first bind that meets all the conditions: no click yet, a
                // non-empty stored name, and a stored name equal to this group's name. For
                // example, if the stored name is "Sports", the row "Sports" takes focus, and
                // isfirstshow becomes false so no later bind repeats this.
                if (isfirstshow && selectedPos == -1 && !MyApplication.getPref().getlastplayedgroupname().equals("") && MyApplication.getPref().getlastplayedgroupname().equals(liveModel.getCategory_name())) {
                    if (previousSelected != null) {
                        previousSelected.setSelected(false);
                    }
                    isfirstshow = false;
                    holder.itemView.requestFocus();
                    holder.itemView.setSelected(true);
                    previousSelected = holder.itemView;
                    this.currentlySelectedGroupName = liveModel.getCategory_name();
                    holder.text_name.setTextColor(ContextCompat.getColor(mContext, com.tornero.app.R.color.white));

                } else if (selectedPos == position) {
                    if (previousSelected != null) {
                        previousSelected.setSelected(false);
                    }
                    isfirstshow = false;
                    holder.itemView.requestFocus();
                    holder.itemView.setSelected(true);
                    previousSelected = holder.itemView;
                    this.currentlySelectedGroupName = liveModel.getCategory_name();
                    holder.text_name.setTextColor(ContextCompat.getColor(mContext, com.tornero.app.R.color.white));
                } else {
                    holder.text_name.setTextColor(ContextCompat.getColor(mContext, com.tornero.app.R.color.white));
                }


                if (holderr instanceof CategoryViewHolder) {
                    holder.itemView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                        @Override
                        public void onFocusChange(View view, boolean b) {
                            if (b) {

                                holder.text_name.setSelected(true);
                                if (model instanceof LiveChannelModel) {
                                    holder.text_name.setTextColor(ContextCompat.getColor(mContext, com.tornero.app.R.color.white));
                                }

                            } else {
                                holder.text_name.setSelected(false);
                                if (model instanceof LiveChannelModel) {
                                    // On focus loss, only the row whose name matches the selected
                                    // group keeps the highlight colour. The null and empty checks
                                    // stop the match from ever succeeding before a group is known.
                                    if (currentlySelectedGroupName != null && !(currentlySelectedGroupName.equalsIgnoreCase("")) && (currentlySelectedGroupName.equalsIgnoreCase(liveModel.getCategory_name()))) {
                                        holder.text_name.setTextColor(ContextCompat.getColor(mContext, R.color.text_selected_channel));
                                    }
                                }


                            }

                        }
                    });
                }
                // The press is consumed (returns true) only when a listener exists. Otherwise it
                // falls through to default handling.
                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {

                        if (!(model instanceof SeriesInfoModel.Seasons)) {
                            if (listener != null) {
                                listener.onLongPressed(list, holder, position);
                                return true;
                            }
                        }
                        return false;
                    }
                });

            } else if (model instanceof VodModel) {

                final VodModel vodModel = (VodModel) list.get(position);
                // For VOD, the "All" category takes the one-time initial focus. These rows have no
                // selectedPos branch, so a click does not give them focus again on rebind.
                if (vodModel.getCategory_name().equalsIgnoreCase("All")) {
                    if (isfirstshow) {
                        isfirstshow = false;
                        holder.itemView.requestFocus();
                        holder.itemView.setSelected(true);
                        previousSelected = holder.itemView;
                    }
                }

                holder.text_name.setText(vodModel.getCategory_name());
                holder.text_category_item_size.setText("" + vodModel.getChannel_count_per_group());

                parental_control = vodModel.isParental_control();
                archive = vodModel.isArchive();
            } else if (model instanceof SeriesModel) {
                final SeriesModel seriesModel = (SeriesModel) list.get(position);
                // The series counterpart of the VOD "All" rule.
                if (seriesModel.getCategory_name().equalsIgnoreCase("All")) {
                    if (isfirstshow) {
                        isfirstshow = false;
                        holder.itemView.requestFocus();
                        holder.itemView.setSelected(true);
                        previousSelected = holder.itemView;
                    }
                }
                holder.text_name.setText(seriesModel.getCategory_name());
                holder.text_category_item_size.setText("" + seriesModel.getChannel_count_per_group());

                parental_control = seriesModel.isParental_control();
                archive = seriesModel.isArchive();
            }
            else if (model instanceof SeriesInfoModel.Seasons) {
                SeriesInfoModel.Seasons seasonModel = (SeriesInfoModel.Seasons) list.get(position);
                Log.e(TAG, "onBindViewHolder: seasonModel:" + seasonModel.toString());
                // The episode count from the model is shown first, and setcorrectnumber overwrites
                // it when it can count the episodes.
                holder.text_name.setText("Season " + seasonModel.getSeason_number());
                holder.text_category_item_size.setText("" + seasonModel.getEpisode_count());
                setcorrectnumber(holder.text_category_item_size, seasonModel, model, position, holder.itemView);
            }


            // In parental-control mode every row shows either the lock or the unlock icon. Outside
            // that mode, only locked rows show the frame, with the lock icon.
            if (fromParentalControl) {
                holder.frame_parent_lock.setVisibility(View.VISIBLE);
                if (parental_control) {
                    holder.iv_parent_lock.setVisibility(View.VISIBLE);
                    holder.iv_parent_unlock.setVisibility(View.GONE);
                } else {
                    holder.iv_parent_lock.setVisibility(View.GONE);
                    holder.iv_parent_unlock.setVisibility(View.VISIBLE);
                }

            } else {
                if (parental_control) {
                    holder.frame_parent_lock.setVisibility(View.VISIBLE);
                    holder.iv_parent_lock.setVisibility(View.VISIBLE);
                    holder.iv_parent_unlock.setVisibility(View.GONE);
                } else {
                    holder.frame_parent_lock.setVisibility(View.GONE);
                }

            }

            // The archive frame and icon are shown or hidden together.
            if (archive) {
                holder.frame_archive.setVisibility(View.VISIBLE);
                holder.iv_archive.setVisibility(View.VISIBLE);
            } else {
                holder.frame_archive.setVisibility(View.GONE);
                holder.iv_archive.setVisibility(View.GONE);
            }
            // Order matters. The previous row is unselected, this row is focused and selected, and
            // then the position is recorded. The rebind triggered by notifyDataSetChanged sees
            // selectedPos and reselects the row, and the listener is told last.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (previousSelected != null) {
                        previousSelected.setSelected(false);
                    }

                    holder.itemView.requestFocus();
                    holder.itemView.setSelected(true);
                    holder.text_name.setTextColor(ContextCompat.getColor(mContext, com.tornero.app.R.color.white));

                    previousSelected = holder.itemView;
                    selectedPos = position;
                    notifyDataSetChanged();
                    if (listener != null) {
                        listener.onClick(list, holder, position, holder.itemView);
                    }
                }
            });
        }

    }

    // Counts the episodes of the series info that belong to the given season
    private void setcorrectnumber(TextView text_category_item_size, SeriesInfoModel.Seasons seasonModel, BaseModel model, int position, View itemView) {

        // Any failure is logged and the count from the model stays, including a series_info_model
        // that is not a SeriesInfoModel. For example, episodes in seasons 1, 1 and 2 give season 1
        // the count 2.
        try {
            if (series_info_model != null) {
                Log.e(TAG, "setcorrectnumber: series_info_model is not null");
                ArrayList<SeriesInfoModel.Episodes> episodeList = ((SeriesInfoModel) series_info_model).getEpisodesList();
                if (episodeList != null) {
                    Log.e(TAG, "setcorrectnumber: episodeList:" + episodeList.size());
                    int correctnumber = 0;
                    for (int i = 0; i < episodeList.size(); i++) {
                        // Each episode whose season equals this season's number (by equals) adds
                        // one to the count.
                        if (episodeList.get(i).getSeason().equals(seasonModel.getSeason_number())) {
                            Log.e(TAG, "setcorrectnumber: aaaaaaaaaaa:" + i);
                            correctnumber++;
                        }
                    }
                    Log.e(TAG, "setcorrectnumber: dsdsdsd:" + correctnumber);
                    text_category_item_size.setText("" + correctnumber);
                } else {
                    Log.e(TAG, "setcorrectnumber: episodeList: is null or empty");
                }
            } else {
                Log.e(TAG, "setcorrectnumber: series_info_model is null");
            }
        } catch (Exception e) {
            Log.e(TAG, "setcorrectnumber: catch:" + e.getMessage());
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * The caller is called back after a click has updated the selection. onLongPressed is wired
     * only for live rows.
     */
    public interface adapterInterface {
        void onClick(List<BaseModel> list, CategoryViewHolder holder, int adapterPosition, View v);

        void onLongPressed(List<BaseModel> list, CategoryViewHolder holder, int adapterPosition);
    }

    /**
     * Holds the views for the name, the count, the lock and unlock icons, the archive icon and
     * their frames.
     */
    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        public final TextView text_name;
        private final TextView text_category_item_size;
        private final ImageView iv_parent_lock, iv_parent_unlock, iv_archive;
        private final FrameLayout frame_parent_lock, frame_archive, frame_category_item;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            text_name = itemView.findViewById(R.id.text_category_name);
            text_category_item_size = itemView.findViewById(R.id.text_category_item_size);
            iv_parent_lock = itemView.findViewById(R.id.iv_parent_lock);
            iv_parent_unlock = itemView.findViewById(R.id.iv_parent_unlock);
            iv_archive = itemView.findViewById(R.id.iv_archive);

            frame_parent_lock = itemView.findViewById(R.id.frame_parent_lock);
            frame_archive = itemView.findViewById(R.id.frame_archive);
            frame_category_item = itemView.findViewById(R.id.frame_category_item);

        }
    }


}
