/*
 * Shows a list of live TV channels in a RecyclerView, one row per entry: icon, number, name and
 * archive, lock and favourite badges. It keeps at most one row drawn as the selected, playing one.
 * That selection lives in two adapter fields, the last selected row view and its Lottie animation,
 * which binding and row clicks both clear and reassign. A long press reads external players from
 * the Room database on a background thread, then opens a popup menu. Its choices either toggle
 * archive or favourite state in the database and on the row badge, or pass a play request to the
 * host through OnClickAdapter, which also receives row clicks and focus changes.
 */
package brinenia.tv.videoplayer.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.epic.tv.player.R;

import brinenia.tv.videoplayer.MyApplication;
import brinenia.tv.videoplayer.common.CommonMethods;
import brinenia.tv.videoplayer.ui.activities.LiveTvNewActivity;
import brinenia.tv.videoplayer.ui.db.DatabaseRoom;
import brinenia.tv.videoplayer.ui.models.BaseModel;
import brinenia.tv.videoplayer.ui.models.ConnectionInfoModel;
import brinenia.tv.videoplayer.ui.models.ExternalPlayerModel;
import brinenia.tv.videoplayer.ui.models.LiveChannelModel;
import brinenia.tv.videoplayer.ui.models.LiveChannelWithEpgModel;
import brinenia.tv.videoplayer.utils.Config;
import brinenia.tv.videoplayer.utils.UtilMethods;

import java.util.ArrayList;
import java.util.List;

public class ChannelListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "TempAdaptor";
    /**
     * Both fields hold the same constructor argument. context is used for Glide and drawables,
     * mContext for database, popup, string and toast work.
     */
    private Context context, mContext;
    /**
     * Backing list. Entries that are not LiveChannelWithEpgModel get a row inflated but no content
     * or listeners bound. Removing a channel from recent history removes it from this list in
     * place.
     */
    private ArrayList<BaseModel> basemodels;
    /**
     * When true, the first row is auto-selected on its first bind; _isselected makes that happen
     * at most once per adapter.
     */
    private boolean defaultfirstfocused;
    /**
     * Compared ignoring case with "multiScreen"; in that mode a long press returns false and no
     * popup opens.
     */
    private String reqfor;
    private boolean _isselected = true;
    public OnClickAdapter onClickAdapter;
    /**
     * Rows whose channel number equals this model's number are drawn selected when bound, so
     * matching is by number, not by object identity.
     */
    LiveChannelWithEpgModel currentPlayingChannel;
    LayoutInflater inflater;
    /**
     * Holds the one open popup so that opening another first dismisses it.
     */
    private PopupWindow popupWindow;
    /**
     * Row view currently drawn as selected; each new selection resets its selected flag and
     * background before replacing it.
     */
    private View previousSelectedChannel;
    /**
     * Animation of the selected row; each new selection cancels and hides it before replacing it.
     */
    private LottieAnimationView previousSelectedChannelanimation;

    public ChannelListAdapter(Context context, ArrayList<BaseModel> base_models, String reqfor, OnClickAdapter onClickAdapter, boolean defaultfirstfocused, LiveChannelWithEpgModel currentPlayingChannel) {
        this.basemodels = base_models;
        this.defaultfirstfocused = defaultfirstfocused;
        this.context = context;
        this.mContext = context;
        this.reqfor = reqfor;
        this.onClickAdapter = onClickAdapter;
        this.currentPlayingChannel = currentPlayingChannel;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every view type inflates this same layout, even though getItemViewType gives each
        // position its own type.
        View view = inflater.inflate(R.layout.list_item_category_big, parent, false);
        return new ChannelListAdapter.ChannelViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        final ChannelViewHolder channelViewHolder = (ChannelViewHolder) holder;
        final BaseModel baseModel = basemodels.get(position);
        if (baseModel instanceof LiveChannelWithEpgModel) {
            final LiveChannelWithEpgModel liveTVWithEpg = (LiveChannelWithEpgModel) baseModel;
            final LiveChannelModel liveTVModel1 = liveTVWithEpg.getLiveTVModel();


            // Only icons whose text contains "http" are loaded; others leave the image view as the
            // layout defines it. The placeholder is shown while loading and the same drawable is
            // shown if loading fails.
            if (liveTVModel1.getStream_icon() != null) {
                if (liveTVModel1.getStream_icon().contains("http")) {
                    RequestOptions requestOptions = new RequestOptions();
                    requestOptions.placeholder(R.drawable.ic_tvic);
                    requestOptions.error(R.drawable.ic_tvic);
                    Glide.with(context).load(liveTVModel1.getStream_icon()).apply(requestOptions).into(channelViewHolder.iv_chicon);
                }
            }

            channelViewHolder.txtchno.setVisibility(View.VISIBLE);
            Log.e(TAG, "SetDetails: channel no:" + liveTVModel1.getNum());
            // The number is formatted as a plain integer, e.g. num 7 shows "7".
            channelViewHolder.txtchno.setText(String.format("%d", liveTVModel1.getNum()));
            // Fires only for row 0, only when first-focus was requested, and only once, since
            // _isselected is cleared right away. Later rebinds of row 0 skip this block.
            if ((defaultfirstfocused && position == 0) && _isselected) {
                Log.e(TAG, "onBindViewHolder: defaultfirstfocused");
                _isselected = false;

                // The old selection is cleared first so two rows never keep the activated
                // background from this path.
                if (previousSelectedChannel != null) {
                    previousSelectedChannel.setSelected(false);
                    previousSelectedChannel.setBackground(context.getResources().getDrawable(R.drawable.bg_common_menu_cat));
                }
                if (previousSelectedChannelanimation != null) {
                    previousSelectedChannelanimation.cancelAnimation();
                    previousSelectedChannelanimation.setVisibility(View.INVISIBLE);
                }

                previousSelectedChannelanimation = channelViewHolder.lottieplaying;
                previousSelectedChannelanimation.setVisibility(View.VISIBLE);
                previousSelectedChannelanimation.playAnimation();
                previousSelectedChannel = channelViewHolder.itemView;
                // currentPlayingChannel is replaced only when the adapter was given a non-null
                // one. With a null starting value it stays null, and the number match below stays
                // off.
                if (currentPlayingChannel != null) {
                    currentPlayingChannel = liveTVWithEpg;

                }

                previousSelectedChannel.setSelected(true);
                previousSelectedChannel.setBackground(context.getResources().getDrawable(R.drawable.bg_common_menu_cat_activated));
                // Moves focus to this row so D-pad navigation starts from the first channel.
                previousSelectedChannel.requestFocus();


            }
            if (currentPlayingChannel != null) {
                // Channel numbers are compared, e.g. playing num 12 and row num 12 highlight this
                // row, start its animation and request focus for it.
                if (currentPlayingChannel.getLiveTVModel().getNum() == (liveTVWithEpg.getLiveTVModel().getNum())) {
                    Log.e(TAG, "onBindViewHolder:channel is  matched");
                    channelViewHolder.itemView.setSelected(true);
                    previousSelectedChannel = channelViewHolder.itemView;
                    previousSelectedChannel.setBackground(context.getResources().getDrawable(R.drawable.bg_common_menu_cat_activated));
                    previousSelectedChannel.requestFocus();
                    previousSelectedChannelanimation = channelViewHolder.lottieplaying;
                    previousSelectedChannelanimation.setVisibility(View.VISIBLE);
                    previousSelectedChannelanimation.playAnimation();
                    Log.e(TAG, "onBindViewHolder:channel is  matched 1");

                } else {
                    Log.e(TAG, "onBindViewHolder:channel is not matched");
                }
            } else {
                Log.e(TAG, "onBindViewHolder:channel currentPlayingChannel is null");
            }
            // INVISIBLE rather than GONE keeps each badge's space, so rows line up whatever flags
            // are set.
            if (liveTVModel1.isChannelarchive()) {
                Log.e(TAG, "onBindViewHolder: isArchive found:" + liveTVModel1);
                channelViewHolder.iv_archive.setVisibility(View.VISIBLE);
            } else {
                channelViewHolder.iv_archive.setVisibility(View.INVISIBLE);
            }
            if (liveTVModel1.isParental_control()) {
                channelViewHolder.iv_lock.setVisibility(View.VISIBLE);
            } else {
                channelViewHolder.iv_lock.setVisibility(View.INVISIBLE);
            }
            if (liveTVModel1.isFavourite()) {
                channelViewHolder.iv_favorite.setVisibility(View.VISIBLE);
            } else {
                channelViewHolder.iv_favorite.setVisibility(View.INVISIBLE);
            }

            channelViewHolder.txtcatname.setText(liveTVModel1.getName());
            // A long press opens the player/options popup unless the adapter serves the
            // multi-screen picker. Returning true consumes the press so no click follows.
            channelViewHolder.ll_catitem.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    if (reqfor.equalsIgnoreCase("multiScreen")) {
                        return false;
                    }
                    onPlayerSelectionClick(view, channelViewHolder, liveTVModel1, liveTVWithEpg, position);
                    return true;
                }
            });
            channelViewHolder.ll_catitem.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean hasfocus) {
                    // Reports the bind-time position together with the model and whether the row
                    // gained or lost focus.
                    if (onClickAdapter != null) {
                        onClickAdapter.OnFoucsed(position, baseModel, hasfocus);
                    }

                }
            });
            // A click moves the playing animation and activated background from the old row to
            // this one, then notifies the host.
            channelViewHolder.ll_catitem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (previousSelectedChannelanimation != null) {
                        previousSelectedChannelanimation.cancelAnimation();
                        previousSelectedChannelanimation.setVisibility(View.INVISIBLE);
                    }
                    previousSelectedChannelanimation = channelViewHolder.lottieplaying;
                    previousSelectedChannelanimation.setVisibility(View.VISIBLE);
                    previousSelectedChannelanimation.playAnimation();
                    if (previousSelectedChannel != null) {
                        previousSelectedChannel.setSelected(false);
                        previousSelectedChannel.setBackground(context.getResources().getDrawable(R.drawable.bg_common_menu_cat));
                    }

                    previousSelectedChannel = channelViewHolder.itemView;
                    if (currentPlayingChannel != null) {
                        currentPlayingChannel = liveTVWithEpg;

                    }

                    previousSelectedChannel.setSelected(true);
                    previousSelectedChannel.setBackground(context.getResources().getDrawable(R.drawable.bg_common_menu_cat_activated));

                    if (onClickAdapter != null) {
                        // getAdapterPosition gives the holder's current position, which can differ
                        // from the position captured at bind time.
                        onClickAdapter.OnClicked(channelViewHolder.getAdapterPosition(), baseModel, channelViewHolder.itemView);
                    }
                }
            });


        }


    }

    /**
     * Reads the external player list off the UI thread, then builds the popup in onPostExecute,
     * which runs on the UI thread. adapterPosition is the position from the bind that set the
     * long-press listener.
     */
    private void onPlayerSelectionClick(final View clickedView, final ChannelViewHolder channelHolder, final LiveChannelModel liveTVModel, final LiveChannelWithEpgModel liveTVWithEpg, final int adapterPosition) {


        // THREAD_POOL_EXECUTOR lets this task run in parallel with other AsyncTasks instead of
        // queueing on the default serial executor.
        new AsyncTask<Void, Void, Void>() {
            List<ExternalPlayerModel> playerList;

            @Override
            protected Void doInBackground(Void... voids) {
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
     * Builds the menu in order: archive toggle, favourite toggle, each stored external player
     * except the one saved as the live TV player, then close. Example: not archived, favourite,
     * players A and B, saved player A gives add-archive, remove-favourite, B, close.
     */
    private void openPopup(View longPressedView, final List<ExternalPlayerModel> mExternalList, final ChannelViewHolder channelHolder, final LiveChannelWithEpgModel liveTVWithEpg, final LiveChannelModel liveTVModel, final int adapterPosition) {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.layout_popup, null);
        RecyclerView recyclerPopup = (RecyclerView) view.findViewById(R.id.recycler_popup);
        recyclerPopup.setLayoutManager(new LinearLayoutManager(mContext));
        int dimen = (int) mContext.getResources().getDimension(R.dimen.popup_dialog_width);
        // The popup is created focusable so it receives touch and key input while open.
        popupWindow = new PopupWindow(view, dimen, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        final ArrayList<String> menuList = new ArrayList<>();
        // With a null channel model no archive or favourite entries are added.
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
        if (mExternalList != null) {
            String playerForLiveTV = MyApplication.getInstance().getPrefManager().getPlayerForLiveTV();
            for (int i = 0; i < mExternalList.size(); i++) {
                ExternalPlayerModel epm = mExternalList.get(i);
                // The player already saved for live TV is left out, so only other player packages
                // are offered.
                if (!playerForLiveTV.equals(epm.getPlayer_package_name())) {
                    menuList.add(epm.getPlayer_package_name());
                }
            }
        }

        menuList.add(mContext.getString(R.string.popup_close));
        recyclerPopup.setAdapter(new PopupAdapter(mContext, menuList, new PopupAdapter.BluetoothClickInterface() {
            @Override
            public void onClick(PopupAdapter.PopupViewHolder holder, int clickPos) {
                // Choices are told apart by label text, so each label must match the string
                // resource or Config constant it is compared with below.
                String clickText = menuList.get(clickPos);

                if (liveTVModel.getStream_id().contains("http")) {
                    liveTVModel.getStream_id();
                } else {
                    ConnectionInfoModel connectionInfoModel = null;
                    if (mContext instanceof LiveTvNewActivity) {
                        connectionInfoModel = ((LiveTvNewActivity) mContext).connectionInfoModel;
                    }
                    if (connectionInfoModel != null) {
                        CommonMethods.makeMediaUrl(mContext, connectionInfoModel, "live", liveTVModel.getStream_id(), "m3u8");
                    }

                }
                if (clickText.equals(mContext.getString(R.string.longpressed_popup_play)) || clickText.equals(mContext.getString(R.string.dialog_start_recording))) {
                    // play and record entries need no action here
                } else if (clickText.equals(mContext.getString(R.string.str_remove_from_favourite))) {
                    favouriteTask("remove", liveTVModel, channelHolder, clickPos);
                } else if (clickText.equals(mContext.getString(R.string.str_add_to_favourite))) {
                    favouriteTask("add", liveTVModel, channelHolder, clickPos);
                } else if (clickText.equals(Config.SETTINGS_DEFAULT_PLAYER) || clickText.equals(Config.SETTINGS_DEFAULT_EXO_PLAYER) || clickText.contains(".")) {
                    Log.e(TAG, "onClick: clickText:" + clickText);

                    if (onClickAdapter != null) {
                        // The last argument is false for the two built-in player names and true
                        // for an external player package.
                        if (clickText.equals(Config.SETTINGS_DEFAULT_PLAYER) || clickText.equals(Config.SETTINGS_DEFAULT_EXO_PLAYER)) {
                            onClickAdapter.onPopupPlayClick(channelHolder, liveTVModel, adapterPosition, clickText, false);
                        } else {
                            onClickAdapter.onPopupPlayClick(channelHolder, liveTVModel, adapterPosition, clickText, true);
                        }
                    }
                } else if (clickText.equals(mContext.getString(R.string.longpressed_popup_remove_from_recent))) {
                    // Removes the row at the position captured when the long-press listener was
                    // bound.
                    removeFromRecentTask(liveTVModel, adapterPosition);
                } else if (clickText.equals(mContext.getString(R.string.str_addarchive))) {
                    archiveTask("add", liveTVModel, channelHolder, clickPos);
                } else if (clickText.equals(mContext.getString(R.string.str_removearchive))) {
                    archiveTask("remove", liveTVModel, channelHolder, clickPos);
                }
                // The popup closes after every choice; Close matches no branch above and only
                // reaches this dismiss.
                popupWindow.dismiss();
            }
        }));

        // Anchored under the long-pressed row with no offset.
        if (popupWindow != null && longPressedView != null) {
            popupWindow.showAsDropDown(longPressedView, 0, 0);
        }
    }

    /**
     * Writes the archive flag for the channel, keyed by connection id and stream id, then sets the
     * same flag on the in-memory model. Both happen on the background thread. The row badge is
     * updated afterwards on the UI thread. Any text other than "add" (ignoring case) clears the
     * flag.
     */
    private void archiveTask(final String arctext, final LiveChannelModel liveTVModel, final ChannelViewHolder channelHolder, final int i) {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {

                if (arctext.equalsIgnoreCase("add")) {
                    Log.e(TAG, "doInBackground: liveChannelModel" + liveTVModel);
                    DatabaseRoom.with(mContext).updateArchiveLiveChannels(liveTVModel.getConnection_id(), liveTVModel.getStream_id(), true);
                    liveTVModel.setChannelarchive(true);

                } else {
                    DatabaseRoom.with(mContext).updateArchiveLiveChannels(liveTVModel.getConnection_id(), liveTVModel.getStream_id(), false);
                    liveTVModel.setChannelarchive(false);
                }
                return null;
            }


            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                if (arctext.equalsIgnoreCase("add")) {
                    channelHolder.iv_archive.setVisibility(View.VISIBLE);
                } else {
                    channelHolder.iv_archive.setVisibility(View.INVISIBLE);
                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Deletes the channel's "live" history entry in the background. Then, on the UI thread, it
     * drops the list entry at the given position and redraws every row.
     */
    private void removeFromRecentTask(final LiveChannelModel liveTVModel, final int adapterPosition) {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                DatabaseRoom.with(mContext).deleteSingleHistory(liveTVModel.getConnection_id(), liveTVModel.getStream_id(), "live");
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // Positions after the removed one shift down by one; notifyDataSetChanged rebinds
                // all rows so their listeners capture the new positions.
                basemodels.remove(adapterPosition);
                notifyDataSetChanged();
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Same database and model flow as archiveTask, but for the favourite flag. On completion it
     * also shows a toast and tells the host through notifyitemaddedremoved so other lists can
     * refresh.
     */
    private void favouriteTask(final String favtext, final LiveChannelModel liveTVModel, final ChannelViewHolder channelHolder, final int i) {

        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                if (favtext.equalsIgnoreCase("add")) {
                    Log.e(TAG, "doInBackground: liveChannelModel" + liveTVModel);
                    DatabaseRoom.with(mContext).updateFavouriteLiveChannels(liveTVModel.getConnection_id(), liveTVModel.getStream_id(), true);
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
                // The badge and toast follow the requested action, e.g. "add" shows the badge and
                // the added-to-favourites message.
                if (favtext.equalsIgnoreCase("add")) {
                    channelHolder.iv_favorite.setVisibility(View.VISIBLE);
                    Toast.makeText(mContext, mContext.getResources().getString(R.string.str_added_to_favourite), Toast.LENGTH_SHORT).show();
                } else {
                    channelHolder.iv_favorite.setVisibility(View.INVISIBLE);
                    Toast.makeText(mContext, mContext.getResources().getString(R.string.str_remove_from_favourite1), Toast.LENGTH_SHORT).show();
                }
                // With no listener the row badge still changes, but the host gets no refresh call.
                if (onClickAdapter != null) {
                    Log.e(TAG, "onPostExecute: lis not null ");
                    onClickAdapter.notifyitemaddedremoved();
                } else {
                    Log.e(TAG, "onPostExecute: lis  null ");
                }

            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private int getheight() {
        return UtilMethods.dpToPx((int) context.getResources().getDimension(R.dimen.epg_grid_event_layout_height1));
    }

    @Override
    public int getItemCount() {
        // One row per entry in the backing list, including entries that bind no content.
        return basemodels.size();
    }


    @Override
    public int getItemViewType(int position) {
        // Every position gets its own view type, so holders are never shared between positions for
        // reuse.
        return position;
    }

    public void updateselected() {

    }


    /**
     * Callbacks the host implements. Row clicks report the current adapter position, focus changes
     * report the bind-time position with the focus state, and favourite changes ask for a refresh.
     * Popup play choices pass the player name and whether it is an external package.
     */
    public interface OnClickAdapter {
        void OnClicked(int index, BaseModel model, View itemView);

        void OnLongclick(int position, BaseModel baseModel, RecyclerView.ViewHolder holder, ImageView isdowlaodimg, ImageView iswatchedimg);

        void OnFoucsed(int index, BaseModel model, boolean hasFocus);

        void notifyitemaddedremoved();

        void onPopupPlayClick(RecyclerView.ViewHolder holder, LiveChannelModel baseModel, int adapterPosition, String playerName, boolean clicktext);
    }


    /**
     * Looks up the row's child views once, when the holder is created, so binding only sets their
     * content.
     */
    public class ChannelViewHolder extends RecyclerView.ViewHolder {
        private TextView txtcatname, txtchno;
        private LinearLayout ll_catitem;
        private ImageView iv_lock, iv_chicon, iv_archive, iv_favorite;

        private FrameLayout flchbg;
        public LottieAnimationView lottieplaying;

        public ChannelViewHolder(@NonNull View itemView) {
            super(itemView);
            txtcatname = (TextView) itemView.findViewById(R.id.txtcatname);
            txtchno = (TextView) itemView.findViewById(R.id.txtchno);
            ll_catitem = (LinearLayout) itemView.findViewById(R.id.ll_catitem);
            iv_lock = (ImageView) itemView.findViewById(R.id.iv_lock);
            iv_chicon = (ImageView) itemView.findViewById(R.id.iv_chicon);
            iv_archive = itemView.findViewById(R.id.iv_archive);
            iv_favorite = itemView.findViewById(R.id.iv_favorite);

            flchbg = itemView.findViewById(R.id.flchbg);
            lottieplaying = itemView.findViewById(R.id.lottieplaying);
            // Marks the holder as not recyclable while set, so RecyclerView keeps it out of the
            // reuse pool; listeners and selection visuals set during binding stay with this row.
            setIsRecyclable(false);

        }
    }
}
