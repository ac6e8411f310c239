/*
 * Binds live TV channels, each paired with its EPG programmes, into classic-style RecyclerView
 * rows and passes row clicks and long presses back to the host through adapterInterface. Each bind
 * fills in the name, number, logo and flag icons. It then starts background tasks that find the
 * current programme and check the recording schedule, and these write into the same holder on the
 * main thread. Which row is highlighted and focused depends on shared state: selectedPos,
 * previousSelected and the last-played channel name stored in preferences. A long press loads
 * external players from the database and opens a popup whose entries toggle favourite or archive
 * state in the database, update the row, and notify the listener or EventBus.
 */
package brinenia.tv.videoplayer.ui.adapter.purple;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.epic.tv.player.R;

import brinenia.tv.videoplayer.MyApplication;
import brinenia.tv.videoplayer.common.CommonMethods;
import brinenia.tv.videoplayer.event.NotifyAdapter;
import brinenia.tv.videoplayer.ui.activities.LiveTVActivity;
import brinenia.tv.videoplayer.ui.adapter.PopupAdapter;
import brinenia.tv.videoplayer.ui.db.DatabaseRoom;
import brinenia.tv.videoplayer.ui.fragments.purple.LiveFullScreenFragmentPurple;
import brinenia.tv.videoplayer.ui.models.ConnectionInfoModel;
import brinenia.tv.videoplayer.ui.models.EPGModel;
import brinenia.tv.videoplayer.ui.models.ExternalPlayerModel;
import brinenia.tv.videoplayer.ui.models.LiveChannelModel;
import brinenia.tv.videoplayer.ui.models.LiveChannelWithEpgModel;
import brinenia.tv.videoplayer.utils.Config;
import brinenia.tv.videoplayer.utils.UtilMethods;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Each background task started here keeps the holder and position from the bind that started it,
 * and writes into that holder once it finishes on the main thread.
 */
public class ClassicChannelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "ClassicChannelAdapter";
    private Context mContext;
    private LayoutInflater inflater;
    /**
     * This is the caller's own list object, because the constructor only stores the reference, so
     * removals made by the archive and recent-history tasks change the caller's list as well.
     */
    private List<LiveChannelWithEpgModel> mList;
    /**
     * May be null, and every call made through it checks for null first, so the adapter still
     * works with no host callbacks.
     */
    private adapterInterface listener;
    private PopupWindow popupWindow;
    /**
     * On click it is replaced by the clicked row's model, but only when it already held a channel
     * when the click happened.
     */
    private LiveChannelWithEpgModel currentPlayingChannel;
    private ConnectionInfoModel connectionInfoModel;
    private LiveChannelModel liveChannelModel;

    /**
     * Each entry is matched by substring against a channel name to show the catch-up icon; the
     * list starts empty in the constructor.
     */
    List<String> currently_recording_list;
    /**
     * When true, rows use the classic purple layout and the EPG progress bar is filled in.
     */
    private boolean fromClassic;

    private final int TYPE_ADD = 1;
    private final int TYPE_PLAYLIST = 2;
    boolean initialFlag = false;
    private TextView text_channel;
    /**
     * Stays -1 until a row is clicked. While it is -1, the last-played channel from preferences
     * picks the highlighted row; after a click, only the row at this position is highlighted.
     */
    int selectedPos = -1;
    /**
     * The row view marked selected most recently; it is deselected before another row is marked,
     * so the highlight moves instead of building up across rows.
     */
    private View previousSelected;

    /**
     * Stores references and creates the empty recording list; no channel data is read until rows
     * are bound.
     */
    public ClassicChannelAdapter(Context mContext, List<LiveChannelWithEpgModel> mList, LiveChannelWithEpgModel currentPlayingChannel, boolean fromClassic, adapterInterface listener, ConnectionInfoModel connectionInfoModel) {
        this.mContext = mContext;
        this.mList = mList;
        this.listener = listener;
        this.fromClassic = fromClassic;
        this.currentPlayingChannel = currentPlayingChannel;
        this.inflater = LayoutInflater.from(mContext);
        this.currently_recording_list = new ArrayList<>();
        UtilMethods.LogMethod("currentRecording123_", Arrays.toString(new List[]{currently_recording_list}));
        this.connectionInfoModel = connectionInfoModel;


    }

    /**
     * Inflates the row with attachToRoot false so that RecyclerView, not the inflater, adds it to
     * the parent.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = null;

        if (fromClassic) {
            view = inflater.inflate(R.layout.cardview_channel_classic_purple, parent, false);
        }

        return new ChannelViewHolder(view);
    }

    /**
     * Ids equal positions, so a row's id changes when an earlier row is removed from the list.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ChannelViewHolder) {
            final ChannelViewHolder channelHolder = (ChannelViewHolder) holder;
            final LiveChannelWithEpgModel liveTVWithEpg = mList.get(position);
            final LiveChannelModel liveTVModel = liveTVWithEpg.getLiveTVModel();
            channelHolder.text_channel_name.setText(liveTVModel.getName());
            // String.format uses the default locale, so the digits of the channel number follow
            // the device locale.
            channelHolder.text_num.setText(String.format("%d", liveTVModel.getNum()));
            // Runs a database lookup off the main thread; the recording icon is set later, when
            // the lookup finishes.
            isRecordingRunning(liveTVModel, channelHolder);
            UtilMethods.LogMethod("stream_icon123",String.valueOf(liveTVModel.getStream_icon()));
            // Glide loads only icon strings that contain "http", showing the placeholder while
            // loading and on failure; for any other value no image request is made for this row.
            if (liveTVModel.getStream_icon() != null && liveTVModel.getStream_icon().contains("http")) {
                UtilMethods.LogMethod("stream_icon123",String.valueOf(liveTVModel.getStream_icon()));

                RequestOptions requestOptions = new RequestOptions();
                requestOptions.placeholder(R.drawable.ic_tvic);
                requestOptions.error(R.drawable.ic_tvic);
                Glide.with(mContext).load(liveTVModel.getStream_icon()).apply(requestOptions).into(channelHolder.channel_logo);


            }


            // Substring match: a recording entry "Sports HD 2" would light the catch-up icon on a
            // channel named "Sports HD". The loop stops at the first match.
            if (currently_recording_list.size() > 0) {

                for (int i = 0; i < currently_recording_list.size(); i++) {
                    if (currently_recording_list.get(i).contains(liveTVModel.getName())) {
                        channelHolder.img_catch_up.setVisibility(View.VISIBLE);
                        break;
                    }

                }

            } else {
                channelHolder.img_catch_up.setVisibility(View.GONE);


            }
            // Each flag icon is set in both branches because holders are recycled, and a view left
            // visible from another channel would otherwise show the wrong state.
            if (liveTVModel.isFavourite()) {
                channelHolder.img_favourite.setVisibility(View.VISIBLE);
            } else {
                channelHolder.img_favourite.setVisibility(View.GONE);
            }
            if (liveTVModel.isChannelarchive()) {
                channelHolder.img_archive.setVisibility(View.VISIBLE);
            } else {
                channelHolder.img_archive.setVisibility(View.GONE);
            }



            if (liveTVModel.isParental_control()) {
                channelHolder.img_lock.setVisibility(View.VISIBLE);
            } else {
                channelHolder.img_lock.setVisibility(View.GONE);
            }


            // Starts the search for the current programme; the title and progress appear
            // asynchronously after this bind returns.
            getCurrentEPGData(liveTVWithEpg, channelHolder);

            // Before any click, the row whose name equals the non-empty stored last-played channel
            // takes focus and selection, and the old highlighted view is cleared first.
            if (selectedPos == -1 && !MyApplication.getPref().getlastplayedchannel().equals("") && MyApplication.getPref().getlastplayedchannel().equals(liveTVWithEpg.getLiveTVModel().getName())) {
                if (previousSelected != null) {
                    previousSelected.setSelected(false);
                }

                channelHolder.itemView.requestFocus();
                channelHolder.itemView.setSelected(true);
                Log.e(TAG, "onBindViewHolder_ : channel is matched---------------" + position);
                previousSelected = channelHolder.itemView;
                channelHolder.text_channel_name.setTextColor(ContextCompat.getColor(mContext, com.tornero.app.R.color.white));
            } else {
                // After a click, the rebind triggered by notifyDataSetChanged reaches this branch
                // for the clicked position and moves focus and selection to that row.
                if (selectedPos == position) {

                    if (previousSelected != null) {

                        previousSelected.setSelected(false);

                    }

                    channelHolder.itemView.requestFocus();
                    channelHolder.itemView.setSelected(true);

                    previousSelected = channelHolder.itemView;
                    channelHolder.text_channel_name.setTextColor(ContextCompat.getColor(mContext, com.tornero.app.R.color.white));
                } else {
                    channelHolder.text_channel_name.setTextColor(ContextCompat.getColor(mContext, com.tornero.app.R.color.white));
                }
            }


            // Focus is tracked separately from selection, so D-pad movement changes the text state
            // without changing selectedPos.
            channelHolder.itemView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {

                    // Marking the name TextView selected while the row has focus, and unselected
                    // when focus leaves, switches the name's selected state with focus.
                    if (hasFocus) {
                        channelHolder.text_channel_name.setSelected(true);
                        if (holder instanceof ChannelViewHolder) {
                            channelHolder.text_channel_name.setTextColor(ContextCompat.getColor(mContext, com.tornero.app.R.color.white));

                        }

                    } else {
                        channelHolder.text_channel_name.setSelected(false);
                        if (holder instanceof ChannelViewHolder) {
                            // When focus leaves the last-played channel's row, its name is given
                            // the selected-channel colour, so it stays distinct from the other
                            // rows, which keep white text.
                            if (!MyApplication.getPref().getlastplayedchannel().equals("") && MyApplication.getPref().getlastplayedchannel().equals(liveTVWithEpg.getLiveTVModel().getName())) {
                                channelHolder.text_channel_name.setTextColor(ContextCompat.getColor(mContext, R.color.text_selected_channel));

                            }


                        }


                    }
                }
            });


            // The order matters: the old highlight is cleared, this row is recorded and marked,
            // and selectedPos is stored before the full rebind and before the host is told which
            // channel was chosen.
            channelHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {


                    if (previousSelected != null) {
                        previousSelected.setSelected(false);
                        channelHolder.text_channel_name.setTextColor(ContextCompat.getColor(mContext, com.tornero.app.R.color.white));
                    }
                    channelHolder.text_channel_name.setSelected(true);

                    previousSelected = channelHolder.itemView;
                    if (currentPlayingChannel != null) {
                        currentPlayingChannel = liveTVWithEpg;
                    }
                    previousSelected.setSelected(true);
                    selectedPos = position;
                    // Rebinds every visible row so the selectedPos branch above runs again with
                    // the new position.
                    notifyDataSetChanged();
                    if (listener != null) {
                        // The holder, the model and the bound position are forwarded so the host
                        // can start playback.
                        listener.onClick(holder, liveTVModel, position);
                    }
                }
            });

            // Returning true consumes the long press, so the click listener does not also fire and
            // start playback.
            channelHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {

                    // The popup opens only after the external player list has been read on a
                    // background thread.
                    onPlayerSelectionClick(view, channelHolder, liveTVModel, liveTVWithEpg, position);
                    return true;
                }
            });

        }
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Looks up each child view once per holder, so binding and the background tasks reach them
     * directly without calling findViewById again.
     */
    public class ChannelViewHolder extends RecyclerView.ViewHolder {
        private final ImageView channel_logo, img_favourite, img_archive, img_lock,
                img_catch_up, img_recording;
        private final TextView text_num;
        public final TextView text_channel_name;
        private final TextView text_current_epg_programme;
        private final RelativeLayout relative_epg_detail;
        private final ProgressBar progressBar_epg;

        public ChannelViewHolder(@NonNull View itemView) {
            super(itemView);

            text_channel_name = itemView.findViewById(R.id.text_channel_name);
            text_current_epg_programme = itemView.findViewById(R.id.text_current_epg_programme);
            progressBar_epg = itemView.findViewById(R.id.progressBar_epg);
            text_num = itemView.findViewById(R.id.text_num);
            relative_epg_detail = itemView.findViewById(R.id.relative_epg_detail);
            channel_logo = itemView.findViewById(R.id.channel_logo);
            img_catch_up = itemView.findViewById(R.id.img_catch_up);
            img_favourite = itemView.findViewById(R.id.img_favourite);
            img_lock = itemView.findViewById(R.id.img_lock);
            img_recording = itemView.findViewById(R.id.img_recording);
            img_archive = itemView.findViewById(R.id.img_archive);

        }
    }

    /**
     * Scans the channel's EPG list on a pool thread and, on the main thread, fills the title and
     * progress or hides both when nothing is found. The scan picks the first entry, in list order,
     * whose end time is later than now, so it yields the current programme only when the list is
     * sorted by time. For example, with entries ending at 10:00 and 11:00 and the time now 10:20,
     * the 11:00 entry is chosen.
     */
    private void getCurrentEPGData(final LiveChannelWithEpgModel liveTVWithEpg, final ChannelViewHolder channelHolder) {

        new AsyncTask<Void, Void, Void>() {
            EPGModel currentEpgModel;
            @Override
            protected Void doInBackground(Void... voids) {
                // A null EPG list leaves currentEpgModel null, which hides the EPG views in
                // onPostExecute.
                if (liveTVWithEpg.getEpg_list() != null) {
                    for (int i = 0; i < liveTVWithEpg.getEpg_list().size(); i++) {
                        EPGModel epgModel = liveTVWithEpg.getEpg_list().get(i);
                        if (epgModel.getEnd_time() > System.currentTimeMillis()) {
                            currentEpgModel = epgModel;
                            break;
                        }
                    }
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                if (currentEpgModel != null) {
                    channelHolder.text_current_epg_programme.setText(currentEpgModel.getProgramme_title());
                    // The programme title is shown only when the host is LiveTVActivity and its
                    // current fragment is the full-screen purple fragment; in all other cases it
                    // stays hidden even though its text is set.
                    if (mContext instanceof LiveTVActivity && ((LiveTVActivity) mContext).currentFragment instanceof LiveFullScreenFragmentPurple) {
                        channelHolder.text_current_epg_programme.setVisibility(View.VISIBLE);
                    } else {
                        channelHolder.text_current_epg_programme.setVisibility(View.GONE);
                    }
                    if (fromClassic) {
                        // Both values are in milliseconds measured from the programme start. For a
                        // programme running 3,600,000 ms that began 900,000 ms ago, max is
                        // 3,600,000 and progress is 900,000, so the bar is one quarter full.
                        long startMillis = currentEpgModel.getStart_time();
                        long max = currentEpgModel.getEnd_time() - startMillis;
                        long progress = System.currentTimeMillis() - startMillis;
                        channelHolder.progressBar_epg.setMax((int) max);
                        channelHolder.progressBar_epg.setProgress((int) progress);
                        channelHolder.relative_epg_detail.setVisibility(View.VISIBLE);
                    }
                } else {
                    channelHolder.relative_epg_detail.setVisibility(View.GONE);
                    channelHolder.text_current_epg_programme.setVisibility(View.GONE);
                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }


    /**
     * Builds and shows the long-press menu for one channel, anchored below the pressed row. The
     * entries are chosen from the channel's archive and favourite flags, and each click is
     * dispatched by comparing the entry text with string resources.
     */
    private void openPopup(View clickedView, final List<ExternalPlayerModel> mExternalList, final ChannelViewHolder channelHolder, final LiveChannelWithEpgModel liveTVWithEpg, final LiveChannelModel liveTVModel, final int adapterPosition) {
        // Only one menu is kept open at a time: a popup still open from an earlier long press is
        // closed before the new one replaces it.
        if (popupWindow != null)
            popupWindow.dismiss();
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View dialogView = inflater.inflate(R.layout.layout_popup, null);
        MyApplication.getremoteconfig();
        RecyclerView recyclerView = dialogView.findViewById(R.id.recycler_popup);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        // The width comes from a dimension resource, the height wraps the list, and focusable is
        // true so the popup receives key input.
        popupWindow = new PopupWindow(dialogView, (int) mContext.getResources().getDimension(R.dimen.popup_dialog_width), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        final List<String> menuList = new ArrayList<>();
        // Each toggle entry offers the opposite of the current state: an archived channel gets the
        // remove entry, and a channel that is not archived gets the add entry; favourites work the
        // same way.
        if (liveTVModel != null) {
            if (!liveTVModel.isChannelarchive()) {
                menuList.add(mContext.getString(R.string.str_addarchive));
            } else {
                menuList.add(mContext.getString(R.string.str_removearchive));
            }
            if (liveTVModel.isFavourite()) {
                menuList.add(mContext.getString(R.string.str_remove_from_favourite));
            } else {
                menuList.add(mContext.getString(R.string.str_add_to_favourite));
            }
        }

        // The close entry matches no branch in the handler, so clicking it only reaches the
        // dismiss at the end.
        menuList.add(mContext.getString(R.string.popup_close));

        PopupAdapter recordingAdapter = new PopupAdapter(mContext, menuList, new PopupAdapter.BluetoothClickInterface() {
            @Override
            public void onClick(PopupAdapter.PopupViewHolder holder, final int position) {
                // Dispatch depends on the label text, so two entries with identical strings would
                // run the same branch.
                String clickText = menuList.get(position);
                ConnectionInfoModel connectionInfoModel = null;
                String streamUrl = null;
                // A stream id that contains "http" is used directly as the URL; any other id is
                // turned into a live m3u8 URL built from the host activity's connection info, when
                // that info is available.
                if (liveTVModel.getStream_id().contains("http")) {
                    streamUrl = liveTVModel.getStream_id();
                } else {
                    if (mContext instanceof LiveTVActivity) {
                        connectionInfoModel = ((LiveTVActivity) mContext).connectionInfoModel;
                    }
                    if (connectionInfoModel != null) {
                        streamUrl = CommonMethods.makeMediaUrl(mContext, connectionInfoModel, "live", liveTVModel.getStream_id(), "m3u8");
                    }
                }
                // The play label runs no branch here; like every other entry, it only closes the
                // popup.
                if (!clickText.equals(mContext.getString(R.string.longpressed_popup_play))) {
                    if (clickText.equals(mContext.getString(R.string.dialog_start_recording))) {
                        if (streamUrl != null && connectionInfoModel != null) {
                            openRecordingDialog(liveTVModel, liveTVModel.getName(), streamUrl, connectionInfoModel);
                        }
                    } else if (clickText.equals(mContext.getString(R.string.str_remove_from_favourite))) {
                        favouriteTask("remove", liveTVModel, channelHolder, adapterPosition);
                    } else if (clickText.equals(mContext.getString(R.string.str_add_to_favourite))) {
                        favouriteTask("add", liveTVModel, channelHolder, adapterPosition);
                    } else if (clickText.equals(Config.SETTINGS_DEFAULT_PLAYER)
                            || clickText.equals(Config.SETTINGS_DEFAULT_EXO_PLAYER)
                            || clickText.contains(".")) {
                        //Default, Exo and External Player
                        Log.e(TAG, "onClick: clickText:" + clickText);
                        // Default and Exo player labels are matched exactly, while any other label
                        // containing a dot is passed on with the external flag set to true.
                        if (listener != null) {
                            if (clickText.equals(Config.SETTINGS_DEFAULT_PLAYER) || clickText.equals(Config.SETTINGS_DEFAULT_EXO_PLAYER)) {
                                //Default or Exo Player
                                listener.onPopupPlayClick(channelHolder, liveTVModel, adapterPosition, clickText, false);
                            } else {
                                //External Player
                                listener.onPopupPlayClick(channelHolder, liveTVModel, adapterPosition, clickText, true);
                            }
                        }
                    } else if (clickText.equals(mContext.getString(R.string.longpressed_popup_remove_from_recent))) {

                        removeFromRecentTask(liveTVModel, adapterPosition);
                    } else if (clickText.equals(mContext.getString(R.string.str_cloud_time_shift))) {
                        // Cloud TimeShift
                        if (mContext instanceof LiveTVActivity) {
                            AlertUserToInstallMXplugin(connectionInfoModel, liveTVWithEpg);
                        }
                    } else if (clickText.equals(mContext.getString(R.string.str_cloud_catchup))) {
                        // Cloud CatchUp
                        if (mContext instanceof LiveTVActivity) {
                            // The static flag is set before the fragment switch so the fragment
                            // created for index 1 can read it.
                            LiveTVActivity.from_cloud_shift = true;
                            ((LiveTVActivity) mContext).setFragments(1);
                        }

                    } else if (clickText.equals(mContext.getString(R.string.str_addarchive))) {
                        archiveTask("add", liveTVModel, channelHolder, adapterPosition);
                    } else if (clickText.equals(mContext.getString(R.string.str_removearchive))) {
                        archiveTask("remove", liveTVModel, channelHolder, adapterPosition);
                    }
                }
                // Runs after every branch, so any click closes the menu, including clicks that
                // only started a background task.
                popupWindow.dismiss();
            }
        });
        recyclerView.setAdapter(recordingAdapter);
        // Shown as a drop-down at zero offset from the pressed row; if no view was passed, the
        // popup is built but not shown.
        if (popupWindow != null && clickedView != null) {
            popupWindow.showAsDropDown(clickedView, 0, 0);
        }
    }


    private void openRecordingDialog(LiveChannelModel liveTVModel, String channelName, String streamURL, final ConnectionInfoModel connectionInfoModel) {
    }

    /**
     * Writes the favourite flag for this connection and stream to the database and mirrors it on
     * the shared model on a pool thread. It then updates the icon, posts a NotifyAdapter event
     * with the position, flag and model, shows a toast, and tells the listener on the main thread.
     * Any action other than "add", compared ignoring case, removes the favourite.
     */
    private void favouriteTask(final String action, final LiveChannelModel liveTVModel, final ChannelViewHolder channelHolder, final int adapterPosition) {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                //Adding to DB
                if (action.equalsIgnoreCase("add")) {
                    Log.e(TAG, "doInBackground: liveChannelModel" + liveTVModel);

                    DatabaseRoom.with(mContext).updateFavouriteLiveChannels(liveTVModel.getConnection_id(), liveTVModel.getStream_id(), true);
                    // The model is changed on the background thread, so a rebind that happens
                    // before onPostExecute may already show the new favourite state.
                    liveTVModel.setFavourite(true);

                } else {
                    DatabaseRoom.with(mContext).updateFavouriteLiveChannels(liveTVModel.getConnection_id(), liveTVModel.getStream_id(), false);
                    liveTVModel.setFavourite(false);

                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                if (action.equalsIgnoreCase("add")) {
                    channelHolder.img_favourite.setVisibility(View.VISIBLE);
                    // Other screens subscribed on the default EventBus receive the position and
                    // new state and can refresh their own lists.
                    EventBus.getDefault().post(new NotifyAdapter(adapterPosition, true,liveTVModel));
                    Toast.makeText(mContext, mContext.getResources().getString(R.string.str_added_to_favourite), Toast.LENGTH_SHORT).show();
                } else {
                    channelHolder.img_favourite.setVisibility(View.GONE);
                    EventBus.getDefault().post(new NotifyAdapter(adapterPosition, false,liveTVModel));
                    Toast.makeText(mContext, mContext.getResources().getString(R.string.str_remove_from_favourite1), Toast.LENGTH_SHORT).show();
                }
                if (listener != null) {
                    Log.e(TAG, "onPostExecute: lis not null ");
                    listener.notifyitemaddedremoved(adapterPosition);
                } else {
                    Log.e(TAG, "onPostExecute: lis  null ");
                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Writes the archive flag for one stream to the database and mirrors it on the model on a pool
     * thread. On the main thread it sets the archive icon and, when archived channels are hidden
     * by preference, takes the newly archived row out of the list.
     */
    private void archiveTask(final String action, final LiveChannelModel liveTVModel, final ChannelViewHolder channelHolder, final int adapterPosition) {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                //Adding to DB
                if (action.equalsIgnoreCase("add")) {
                    Log.e(TAG, "doInBackground: liveChannelModel" + liveTVModel);

                    DatabaseRoom.with(mContext).updateArchiveLiveChannelsIndividual(liveTVModel.getConnection_id(), liveTVModel.getStream_id(), true);
                    liveTVModel.setChannelarchive(true);

                } else {
                    DatabaseRoom.with(mContext).updateArchiveLiveChannelsIndividual(liveTVModel.getConnection_id(), liveTVModel.getStream_id(), false);
                    liveTVModel.setChannelarchive(false);

                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                if (action.equalsIgnoreCase("add")) {

                    channelHolder.img_archive.setVisibility(View.VISIBLE);
                    // adapterPosition is the position from the bind that opened the popup, so the
                    // removal assumes the list has not changed since then.
                    if (MyApplication.getInstance().getPrefManager().getSHOWHIDE_ARCHIVE_LIVETV_CHANNEL()) {
                        mList.remove(adapterPosition);
                        notifyItemRemoved(adapterPosition);
                        notifyItemRangeRemoved(adapterPosition, getItemCount());
                        notifyDataSetChanged();
                    }
                } else {
                    channelHolder.img_archive.setVisibility(View.GONE);
                }

            }

        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Deletes the channel's "live" history record on a pool thread, then drops the row at the
     * bound position and rebinds the whole list on the main thread.
     */
    private void removeFromRecentTask(final LiveChannelModel liveTVModel, final int adapterPosition) {

        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                //Remove from Recent DB
                DatabaseRoom.with(mContext).deleteSingleHistory(liveTVModel.getConnection_id(), liveTVModel.getStream_id(), "live");
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                mList.remove(adapterPosition);
                notifyDataSetChanged();
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Reads all external players from the database on a pool thread, then opens the popup on the
     * main thread, where UI work has to run.
     */
    private void onPlayerSelectionClick(final View clickedView, final ChannelViewHolder channelHolder, final LiveChannelModel liveTVModel, final LiveChannelWithEpgModel liveTVWithEpg, final int adapterPosition) {

        new AsyncTask<Void, Void, Void>() {
            List<ExternalPlayerModel> playerList;

            @Override
            protected Void doInBackground(Void... voids) {
                //Get External Player list from DB, then open the popup.
                playerList = DatabaseRoom.with(mContext).getAllExternalPlayer();
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                openPopup(clickedView, playerList, channelHolder, liveTVWithEpg, liveTVModel, adapterPosition);
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

    }

    /**
     * Checks on a pool thread whether a scheduled recording exists for this connection and channel
     * name, then shows or hides the recording icon on the main thread.
     */
    private void isRecordingRunning(final LiveChannelModel liveTVModel, final ChannelViewHolder channelViewHolder) {
        new AsyncTask<Void, Void, Void>() {
            // Starts false, so if the lookup gives no match the icon ends up hidden.
            boolean result = false;

            @Override
            protected Void doInBackground(Void... voids) {
                //returns true if there is already a schedule record of the channel.
                result = DatabaseRoom.with(mContext).isChannelInScheduleRecording(liveTVModel.getConnection_id(), liveTVModel.getName());
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                if (result) {
                    channelViewHolder.img_recording.setVisibility(View.VISIBLE);
                } else {
                    channelViewHolder.img_recording.setVisibility(View.GONE);
                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Callbacks the host implements: a row click, a play request through a chosen player together
     * with whether that player is external, and a favourite change at a position.
     */
    public interface adapterInterface {
        void onClick(RecyclerView.ViewHolder holder, LiveChannelModel liveTVModel, int currentPosition);

        void onPopupPlayClick(RecyclerView.ViewHolder holder, LiveChannelModel liveTVModel, int adapterPosition, String player, boolean isExternalPlayer);

        void notifyitemaddedremoved(int position);
    }

    private void AlertUserToInstallMXplugin(final ConnectionInfoModel connectionInfoModel, final LiveChannelWithEpgModel liveTVWithEpg) {

    }

    private void checkifmxplugininstalledornot() {

    }

    private void showExternalplayerplginscreen(ConnectionInfoModel connectionInfoModel) {

    }
}
