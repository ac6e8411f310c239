/*
 * Turns a list of radio channels into RecyclerView rows showing name, number, logo and badges for
 * favourite, archive, parental lock and scheduled recording. One row at a time is shown as
 * selected. Before the first click, the row whose name matches the last-played channel stored in
 * preferences is selected; after a click, the clicked position is selected. Clicks go to the owner
 * through adapterInterface. A popup menu, opened after the external player list is read from the
 * database, lets the user toggle favourite or archive state. Those toggles run as AsyncTasks that
 * write the Room database on the thread pool and then update the row on the main thread.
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

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.epic.tv.player.R;

import brinenia.tv.videoplayer.MyApplication;
import brinenia.tv.videoplayer.common.CommonMethods;
import brinenia.tv.videoplayer.event.NotifyAdapter;
import brinenia.tv.videoplayer.ui.activities.RadioChannelActivity;
import brinenia.tv.videoplayer.ui.adapter.PopupAdapter;
import brinenia.tv.videoplayer.ui.db.DatabaseRoom;
import brinenia.tv.videoplayer.ui.models.ConnectionInfoModel;
import brinenia.tv.videoplayer.ui.models.ExternalPlayerModel;
import brinenia.tv.videoplayer.ui.models.LiveChannelModel;
import brinenia.tv.videoplayer.utils.Config;
import brinenia.tv.videoplayer.utils.UtilMethods;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Every row uses the ChannelViewHolder layout. The adapter shares its list with the caller, so
 * removals made here also change the caller's list.
 */
public class ClassicRadioChannelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "ClassicChannelAdapter";
    private final int TYPE_ADD = 1;
    private final int TYPE_PLAYLIST = 2;
    /**
     * Holds recording descriptions that onBindViewHolder matches against channel names by
     * substring. It starts empty in the constructor.
     */
    List<String> currently_recording_list;
    boolean b = false;
    private Context mContext;
    private List<LiveChannelModel> mList;
    private LayoutInflater inflater;
    private adapterInterface listener;
    private ConnectionInfoModel connectionInfoModel;
    private LiveChannelModel liveChannelModel;
    /**
     * Replaced by the clicked channel only if it was already non-null when the click happened.
     */
    private LiveChannelModel currentPlayingChannel;
    private boolean fromClassic;
    /**
     * The row view that currently carries the selected state, so a new selection can clear the old
     * mark before setting its own.
     */
    private View previousSelected;
    private TextView text_channel;
    private PopupWindow popupWindow;
    /**
     * -1 means no row has been clicked yet; while it stays -1, the last-played preference decides
     * which row is highlighted.
     */
    int selectedPos = -1;

    public ClassicRadioChannelAdapter(Context mContext, List<LiveChannelModel> mList, LiveChannelModel currentPlayingChannel, boolean fromClassic, adapterInterface listener, ConnectionInfoModel connectionInfoModel) {
        this.mContext = mContext;
        this.mList = mList;
        this.listener = listener;
        this.fromClassic = fromClassic;
        this.currentPlayingChannel = currentPlayingChannel;
        inflater = LayoutInflater.from(mContext);
        currently_recording_list = new ArrayList<>();
        UtilMethods.LogMethod("currentRecording123_", Arrays.toString(new List[]{currently_recording_list}));
        this.connectionInfoModel = connectionInfoModel;
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so a row's id changes when rows above it are removed.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so the RecyclerView pool only reuses a holder for
        // the same position, and onCreateViewHolder runs once for each newly shown position.
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        // A layout is inflated only when fromClassic is true; ChannelViewHolder then looks up
        // every child view in it.
        View view = null;
        //Listing channels
        if (fromClassic) {
            view = inflater.inflate(R.layout.cardview_channel_classic_purple, parent, false);

        }

        RecyclerView.ViewHolder holder = new ChannelViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof ChannelViewHolder) {
            final ChannelViewHolder channelHolder = (ChannelViewHolder) holder;
            // This local model shadows the liveChannelModel field, and the listeners created below
            // capture it for this position.
            final LiveChannelModel liveChannelModel = mList.get(position);

            channelHolder.text_channel_name.setText(liveChannelModel.getName());
            // Formats the channel number with the default locale, so digits follow the device
            // language.
            channelHolder.text_num.setText(String.format("%d", liveChannelModel.getNum()));
            // Starts a database query in the background; the recording icon changes only when the
            // query finishes, which can be after the row is already on screen.
            isRecordingRunning(liveChannelModel, channelHolder);

            UtilMethods.LogMethod("stream_icon123", String.valueOf(liveChannelModel.getStream_icon()));
            // A logo is loaded only when the icon value is non-null and contains "http"; otherwise
            // channel_logo keeps whatever the layout shows.
            if (liveChannelModel.getStream_icon() != null) {

                if (liveChannelModel.getStream_icon().contains("http")) {

                    UtilMethods.LogMethod("stream_icon123", String.valueOf(liveChannelModel.getStream_icon()));

                    // The same drawable is used while loading and when loading fails.
                    RequestOptions options = new RequestOptions();
                    options.placeholder(R.drawable.ic_tvic);
                    options.error(R.drawable.ic_tvic);
                    Glide.with(mContext).load(liveChannelModel.getStream_icon()).apply(options).
                            into(channelHolder.channel_logo);


                }
            }

            // A row gets the catch-up badge when any entry contains the channel name. For example,
            // the entry "Radio One evening" contains "Radio One", so that row's badge becomes
            // visible and the loop stops at the first match.
            if (currently_recording_list.size() > 0) {
                for (int i = 0; i < currently_recording_list.size(); i++) {
                    if (currently_recording_list.get(i).contains(liveChannelModel.getName())) {
                        channelHolder.img_catch_up.setVisibility(View.VISIBLE);
                        break;
                    }
                }
            } else {
                channelHolder.img_catch_up.setVisibility(View.GONE);
            }

            if (liveChannelModel.isFavourite()) {
                channelHolder.img_favourite.setVisibility(View.VISIBLE);
            } else {
                channelHolder.img_favourite.setVisibility(View.GONE);
            }
            if (liveChannelModel.isChannelarchive()) {
                channelHolder.img_archive.setVisibility(View.VISIBLE);
            } else {
                channelHolder.img_archive.setVisibility(View.GONE);
            }
            if (liveChannelModel.isParental_control()) {
                channelHolder.img_lock.setVisibility(View.VISIBLE);
            } else {
                channelHolder.img_lock.setVisibility(View.GONE);
            }

            // Example: the preference holds "Radio One" and nothing has been clicked. Only the row
            // named "Radio One" requests focus and is marked selected, and the view marked before
            // it is cleared.
            if (selectedPos == -1 && !MyApplication.getPref().getlastplayedchannel().equals("")) {
                if (MyApplication.getPref().getlastplayedchannel().equals(liveChannelModel.getName())) {
                    // Clearing the previous view first keeps a single row marked when several
                    // binds happen in turn.
                    if (previousSelected != null) {
                        previousSelected.setSelected(false);
                    }
                    channelHolder.itemView.requestFocus();
                    channelHolder.itemView.setSelected(true);
                    Log.e(TAG, "onBindViewHolder_ : channel is matched---------------" + position);
                    previousSelected = channelHolder.itemView;
                    channelHolder.text_channel_name.setTextColor(ContextCompat.getColor(mContext, com.tornero.app.R.color.white));
                } else {
                    channelHolder.text_channel_name.setTextColor(ContextCompat.getColor(mContext, com.tornero.app.R.color.white));
                }
            } else {
                // After a click, the highlight follows the stored position instead of the
                // preferred name.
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

            // The name's selected state follows the row's focus. When focus leaves the row of the
            // last-played channel, its name switches to the text_selected_channel colour; other
            // rows keep their colour.
            channelHolder.itemView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        channelHolder.text_channel_name.setSelected(true);
                        if (holder instanceof ChannelViewHolder) {
                            channelHolder.text_channel_name.setTextColor(ContextCompat.getColor(mContext, com.tornero.app.R.color.white));
                        }
                    } else {

                        channelHolder.text_channel_name.setSelected(false);
                        // The empty-string check keeps rows from matching when no channel has been
                        // played yet.
                        if (holder instanceof ChannelViewHolder && !MyApplication.getPref().getlastplayedchannel().equals("")) {
                            if (MyApplication.getPref().getlastplayedchannel().equals(liveChannelModel.getName())) {
                                channelHolder.text_channel_name.setTextColor(ContextCompat.getColor(mContext, R.color.text_selected_channel));
                            }
                        }
                    }
                }
            });

            // The steps run in order: clear the old mark, mark this row, store its position,
            // rebind every row so the selectedPos branch applies, then tell the listener.
            channelHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (previousSelected != null) {
                        previousSelected.setSelected(false);
                        channelHolder.text_channel_name.setTextColor(ContextCompat.getColor(mContext, com.tornero.app.R.color.white));
                    }
                    channelHolder.text_channel_name.setSelected(true);
                    previousSelected = channelHolder.itemView;
                    // The current channel is only tracked once a value was passed to the
                    // constructor.
                    if (currentPlayingChannel != null) {

                        currentPlayingChannel = liveChannelModel;
                    }
                    previousSelected.setSelected(true);
                    selectedPos = position;
                    // The full rebind also updates the rows whose selection changed off screen.
                    notifyDataSetChanged();
                    // The listener gets the holder, the bound model and the bound position; that
                    // position can be outdated if rows were removed without a rebind.
                    if (listener != null) {
                        listener.onClick(holder, liveChannelModel, position);
                    }

                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // The count is read from the shared list, so removals made elsewhere show up at the next
        // layout pass.
        return mList.size();
    }

    /**
     * Builds and shows a one-column popup menu anchored under the given view. The archive and
     * favourite entries are offered only when a model is given, each worded as the opposite of the
     * channel's current state, and a close entry is always added last.
     */
    private void openPopup(View longPressedView, final List<ExternalPlayerModel> mExternalList, final ChannelViewHolder channelHolder, final LiveChannelModel liveTVModel, final int adapterPosition) {
        // Dismisses any popup already open, so only one menu is shown at a time.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewGroup container = (ViewGroup) layoutInflater.inflate(R.layout.layout_popup, null);
        MyApplication.getremoteconfig();
        RecyclerView recyclerView = container.findViewById(R.id.recycler_popup);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The width comes from a dimension resource and the height wraps the items; the true flag
        // makes the popup focusable so it receives remote and key input.
        popupWindow = new PopupWindow(container, (int) mContext.getResources().getDimension(R.dimen.popup_dialog_width), ViewGroup.LayoutParams.WRAP_CONTENT, true);

        final ArrayList<String> menuList = new ArrayList<>();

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

        menuList.add(mContext.getString(R.string.popup_close));

        recyclerView.setAdapter(new PopupAdapter(mContext, menuList, new PopupAdapter.BluetoothClickInterface() {
            @Override
            public void onClick(PopupAdapter.PopupViewHolder holder, int position) {
                // Menu choices are matched by their displayed text, so each branch below compares
                // with the same localized string used to build the menu.
                String clickText = menuList.get(position);
                String url = null;
                ConnectionInfoModel mconnectionInfoModel = null;

                // A stream id that already contains "http" is used directly as the URL. Otherwise
                // a live m3u8 URL is built from the connection info of the hosting
                // RadioChannelActivity, and it stays null when there is no such activity or no
                // connection info.
                if (liveTVModel.getStream_id().contains("http")) {
                    url = liveTVModel.getStream_id();
                } else {
                    if (mContext instanceof RadioChannelActivity) {
                        mconnectionInfoModel = ((RadioChannelActivity) mContext).connectionInfoModel;
                    }

                    if (mconnectionInfoModel != null) {
                        url = CommonMethods.makeMediaUrl(mContext, mconnectionInfoModel, "live", liveTVModel.getStream_id(), "m3u8");
                    }

                }


                if (clickText.equals(mContext.getString(R.string.longpressed_popup_play))) {

                } else if (clickText.equals(mContext.getString(R.string.dialog_start_recording))) {
                    // Recording needs both a resolved URL and connection info; otherwise the
                    // choice is ignored.
                    if (url != null && mconnectionInfoModel != null) {
                        openRecordingDialog(liveTVModel, liveTVModel.getName(), url, mconnectionInfoModel);
                    }
                } else if (clickText.equals(mContext.getString(R.string.str_remove_from_favourite))) {
                    favouriteTask("remove", liveTVModel, channelHolder, adapterPosition);
                } else if (clickText.equals(mContext.getString(R.string.str_add_to_favourite))) {
                    favouriteTask("add", liveTVModel, channelHolder, adapterPosition);
                } else if (clickText.equals(Config.SETTINGS_DEFAULT_PLAYER) || clickText.equals(Config.SETTINGS_DEFAULT_EXO_PLAYER) || clickText.contains(".")) {
                    Log.e(TAG, "onClick: clickText:" + clickText);
                    if (listener != null) {
                        if (clickText.equals(Config.SETTINGS_DEFAULT_PLAYER) || clickText.equals(Config.SETTINGS_DEFAULT_EXO_PLAYER)) {
                            listener.onPopupPlayClick(channelHolder, liveTVModel, adapterPosition, clickText, false);
                        } else {
                            listener.onPopupPlayClick(channelHolder, liveTVModel, adapterPosition, clickText, true);
                        }

                    }
                } else if (clickText.equals(mContext.getString(R.string.longpressed_popup_remove_from_recent))) {
                    // The row is removed by the position captured when the popup opened.
                    removeFromRecentTask(liveTVModel, adapterPosition);
                } else if (clickText.equals(mContext.getString(R.string.str_cloud_time_shift))) {
                    if (mContext instanceof RadioChannelActivity) {

                    }
                } else if (clickText.equals(mContext.getString(R.string.str_cloud_catchup))) {
                    if (mContext instanceof RadioChannelActivity) {
                        // The flag is static on the activity, so it stays set for later reads by
                        // that class.
                        RadioChannelActivity.from_cloud_shift = true;
                    }
                } else if (clickText.equals(mContext.getString(R.string.str_addarchive))) {
                    archiveTask("add", liveTVModel, channelHolder, adapterPosition);
                } else if (clickText.equals(mContext.getString(R.string.str_removearchive))) {
                    archiveTask("remove", liveTVModel, channelHolder, adapterPosition);
                }

                // Every choice, including close, dismisses the popup after it is handled.
                popupWindow.dismiss();

            }
        }));

        // Nothing is shown without an anchor view, though the popup object stays stored for the
        // next call.
        if (popupWindow != null) {
            if (longPressedView != null) {
                popupWindow.showAsDropDown(longPressedView, 0, 0);
            }
        }
    }

    /**
     * Writes the favourite flag to the database by connection id and stream id on a pool thread
     * and sets the same flag on the model. Any action other than "add" (ignoring case) counts as a
     * removal. On the main thread it updates the heart icon, posts a NotifyAdapter event with the
     * position and new state, shows a toast, and notifies the listener.
     */
    private void favouriteTask(final String action, final LiveChannelModel liveChannelModel, final ChannelViewHolder channelHolder, final int position) {
        new AsyncTask<Void, Void, Void>() {

            @Override
            protected Void doInBackground(Void... voids) {
                if (action.equalsIgnoreCase("add")) {
                    Log.e(TAG, "doInBackground: liveChannelModel" + liveChannelModel);
                    DatabaseRoom.with(mContext).updateFavouriteLiveChannels(liveChannelModel.getConnection_id(), liveChannelModel.getStream_id(), true);
                    liveChannelModel.setFavourite(true);
                } else {
                    DatabaseRoom.with(mContext).updateFavouriteLiveChannels(liveChannelModel.getConnection_id(), liveChannelModel.getStream_id(), false);
                    liveChannelModel.setFavourite(false);
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                if (action.equalsIgnoreCase("add")) {
                    channelHolder.img_favourite.setVisibility(View.VISIBLE);
                    // Other screens that subscribe to NotifyAdapter on the default EventBus
                    // receive the position, the new favourite state and the model.
                    EventBus.getDefault().post(new NotifyAdapter(position, true, liveChannelModel));
                    Toast.makeText(mContext, mContext.getResources().getString(R.string.str_added_to_favourite), Toast.LENGTH_SHORT).show();
                } else {
                    channelHolder.img_favourite.setVisibility(View.GONE);
                    EventBus.getDefault().post(new NotifyAdapter(position, false, liveChannelModel));
                    Toast.makeText(mContext, mContext.getResources().getString(R.string.str_remove_from_favourite1), Toast.LENGTH_SHORT).show();
                }
                if (listener != null) {
                    Log.e(TAG, "onPostExecute: lis not null ");
                    listener.notifyitemaddedremoved(position);
                } else {
                    Log.e(TAG, "onPostExecute: lis  null ");
                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Like favouriteTask, but for the archive flag. When a channel is archived and the preference
     * to hide archived channels is on, its row is removed from the shared list at the captured
     * position. That position must still match the channel, or another row would be removed.
     */
    private void archiveTask(final String action, final LiveChannelModel liveChannelModel, final ChannelViewHolder channelHolder, final int position) {
        new AsyncTask<Void, Void, Void>() {

            @Override
            protected Void doInBackground(Void... voids) {
                if (action.equalsIgnoreCase("add")) {
                    Log.e(TAG, "doInBackground: liveChannelModel" + liveChannelModel);
                    DatabaseRoom.with(mContext).updateArchiveLiveChannelsIndividual(liveChannelModel.getConnection_id(), liveChannelModel.getStream_id(), true);
                    liveChannelModel.setChannelarchive(true);
                } else {
                    DatabaseRoom.with(mContext).updateArchiveLiveChannelsIndividual(liveChannelModel.getConnection_id(), liveChannelModel.getStream_id(), false);
                    liveChannelModel.setChannelarchive(false);
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                if (action.equalsIgnoreCase("add")) {
                    channelHolder.img_archive.setVisibility(View.VISIBLE);

                    // The hide-archived preference is read when the task finishes, not when the
                    // popup opened.
                    if (MyApplication.getInstance().getPrefManager().getSHOWHIDE_ARCHIVE_LIVETV_CHANNEL()) {
                        mList.remove(position);
                        notifyItemRemoved(position);
                        notifyItemRangeRemoved(position, getItemCount());
                        notifyDataSetChanged();
                    }
                } else {
                    channelHolder.img_archive.setVisibility(View.GONE);

                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Deletes the channel's "live" history entry on a pool thread, then removes the row at the
     * captured position and rebinds the list on the main thread.
     */
    private void removeFromRecentTask(final LiveChannelModel liveChannelModel, final int position) {
        new AsyncTask<Void, Void, Void>() {

            @Override
            protected Void doInBackground(Void... voids) {
                DatabaseRoom.with(mContext).deleteSingleHistory(liveChannelModel.getConnection_id(), liveChannelModel.getStream_id(), "live");
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                mList.remove(position);
                notifyDataSetChanged();
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Reads every external player from the database on a pool thread, then opens the popup on the
     * main thread, so the menu is only built after the read finishes.
     */
    private void onPlayerSelectionClick(final View clickedView, final ChannelViewHolder channelHolder, final LiveChannelModel liveTVModel, final int adapterPosition) {
        new AsyncTask<Void, Void, Void>() {
            // Filled in doInBackground and read in onPostExecute; AsyncTask makes the background
            // result visible to the main thread.
            List<ExternalPlayerModel> playerList;

            @Override
            protected Void doInBackground(Void... voids) {
                playerList = DatabaseRoom.with(mContext).getAllExternalPlayer();
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                openPopup(clickedView, playerList, channelHolder, liveTVModel, adapterPosition);
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Asks the database whether the channel, identified by connection id and name, has a scheduled
     * recording. The recording icon is then shown or hidden on the main thread.
     */
    private void isRecordingRunning(final LiveChannelModel liveChannelModel, final ChannelViewHolder channelViewHolder) {
        new AsyncTask<Void, Void, Void>() {
            boolean result = false;

            @Override
            protected Void doInBackground(Void... voids) {
                result = DatabaseRoom.with(mContext).isChannelInScheduleRecording(liveChannelModel.getConnection_id(), liveChannelModel.getName());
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

    private void openRecordingDialog(LiveChannelModel liveTVModel, String name, String url, ConnectionInfoModel connectionInfoModel) {
    }

    /**
     * Implemented by the hosting screen to receive row clicks, player choices from the popup, and
     * the position of a row whose favourite state changed.
     */
    public interface adapterInterface {
        void onClick(RecyclerView.ViewHolder holder, LiveChannelModel liveChannelModel, int position);

        void onPopupPlayClick(RecyclerView.ViewHolder holder, LiveChannelModel liveTVModel, int adapterPosition, String clickText, boolean isExternal);

        void notifyitemaddedremoved(int position);

    }

    /**
     * Looks up the row's child views once, so binding does not search the layout again.
     */
    public class ChannelViewHolder extends RecyclerView.ViewHolder {

        public final TextView text_channel_name;
        private final TextView text_current_epg_programme;
        private final ProgressBar progressBar_epg;
        private final ImageView img_favourite, img_recording, img_catch_up, img_lock, img_archive;
        private final TextView text_num;
        private final RelativeLayout relative_epg_detail;
        private final ImageView channel_logo;


        public ChannelViewHolder(View v) {
            super(v);
            text_channel_name = v.findViewById(R.id.text_channel_name);
            text_current_epg_programme = v.findViewById(R.id.text_current_epg_programme);
            progressBar_epg = v.findViewById(R.id.progressBar_epg);
            text_num = v.findViewById(R.id.text_num);
            relative_epg_detail = v.findViewById(R.id.relative_epg_detail);
            channel_logo = v.findViewById(R.id.channel_logo);
            img_catch_up = v.findViewById(R.id.img_catch_up);
            img_favourite = v.findViewById(R.id.img_favourite);
            img_lock = v.findViewById(R.id.img_lock);
            img_recording = v.findViewById(R.id.img_recording);
            img_archive = v.findViewById(R.id.img_archive);

        }
    }

}
