/*
 * Runs a full-screen live TV overlay on top of the host LiveTVActivity. The overlay has an info
 * bar (channel name, number, logo and up to three unfinished EPG entries), a side list of channels
 * for the open category, a channel-number entry box and a list of today's catch-up shows. Remote
 * keys arrive through onKeyDown and taps through onClick. Both route to handlers that open or
 * close these panels, step through channels, switch category or start playback. They share
 * current_channelList, local_currentSelectedChannel and the host's currentlySelectedGroupName,
 * currentPlayingChannel, groupList and map. Open panels hide after 15 seconds, and while an ad
 * runs isAdsActive blocks key handling and channel clicks.
 */
package brinenia.tv.videoplayer.ui.fragments.purple;

import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.leanback.widget.OnChildViewHolderSelectedListener;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.epic.tv.player.R;

import brinenia.tv.videoplayer.MyApplication;
import brinenia.tv.videoplayer.common.CommonMethods;
import brinenia.tv.videoplayer.common.CustomDialogs;
import brinenia.tv.videoplayer.common.CustomInterface;
import brinenia.tv.videoplayer.common.MyAsyncClass;
import brinenia.tv.videoplayer.ui.activities.LiveTVActivity;
import brinenia.tv.videoplayer.ui.adapter.CatchupShowAdapter;
import brinenia.tv.videoplayer.ui.adapter.purple.ClassicChannelAdapter;
import brinenia.tv.videoplayer.ui.db.DatabaseRoom;
import brinenia.tv.videoplayer.ui.models.BaseModel;
import brinenia.tv.videoplayer.ui.models.CatchupShowModel;
import brinenia.tv.videoplayer.ui.models.ConnectionInfoModel;
import brinenia.tv.videoplayer.ui.models.EPGModel;
import brinenia.tv.videoplayer.ui.models.LiveChannelModel;
import brinenia.tv.videoplayer.ui.models.LiveChannelWithEpgModel;
import brinenia.tv.videoplayer.utils.Config;
import brinenia.tv.videoplayer.utils.UtilMethods;
import brinenia.tv.videoplayer.views.LiveVerticalGridView;
import brinenia.tv.videoplayer.views.WDate;
import brinenia.tv.videoplayer.views.WDigitalClock;

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LiveFullScreenFragmentPurple extends Fragment implements View.OnClickListener, CustomInterface.AdsListener {
    public static final boolean SHOW_SPEED_IN_BITS = false;
    private static final String TAG = "LiveFullScreenFragment";
    /**
     * Bundle keys that carry the two strings from newInstance into mParam1 and mParam2 in
     * onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Built again on every setChannelAdapter call. onSortClickchannel notifies it after sorting
     * the list it wraps in place.
     */
    ClassicChannelAdapter adapter;
    private String mParam1;
    private String mParam2;
    private TextView text_channel_category_name;
    private ImageView iv_left_category;
    private ImageView iv_right_category;
    private RelativeLayout ll_channel;
    private View rl_info;
    private LiveVerticalGridView recycler_channels;
    private ProgressBar channel_progressBar;
    /**
     * Index into current_channelList of the channel the info bar shows. Up and down move it with
     * wraparound, center plays it, and hideChannelInfo puts it back on the playing channel.
     */
    private int local_currentSelectedChannel = 0;
    /**
     * Copy of local_currentSelectedChannel, taken after each up or down step.
     */
    private int current_inforbar_model_position=0;
    private TextView live_classic_no_channel;
    private TextView live_classic_channel_name;
    private TextView live_full_channel_no;
    private TextView p2pindicator;
    private  View view_p2p;
    private TextView text_downloadspeed;
    private TextView textp2pupload;
    private TextView textp2pdownload;
    private TextView textp2pinfo;
    private TextView textp2ppeers;
    private ImageView live_full_channel_logo;
    private LiveTVActivity mContext;
    /**
     * Channels of the open category, replaced on each getChannelDataFromDatabase run. The info
     * bar, the side list and the number search all index into it.
     */
    private List<LiveChannelWithEpgModel> current_channelList;
    private LinearLayout ll_epg_details;
    private ConnectionInfoModel connectionInfoModel;
    private TextView live_classic_current_epg_time;
    private TextView live_classic_current_epg_name;
    private TextView live_classic_current_epg_description;
    private ProgressBar live_classic_epg_progress;
    private View player_view;
    private TextView live_classic_next_epg_time;
    private TextView live_classic_next_epg_name;
    private TextView live_classic_sec_next_epg_time;
    private TextView live_classic_sec_next_epg_name;
    private TextView live_classic_no_epg;
    private Handler mHandler = new Handler();
    private RelativeLayout rl_channel_top;
    private RelativeLayout rl_channel_by_number;
    private TextView tv_channel_by_number;
    private View view_channel_by_number;
    private TextView text_channel_by_number_not_found;
    private RelativeLayout ll_catch_up, rl_catch_up_channel_top;
    private LiveVerticalGridView recycler_catch_up_channels;
    private TextView text_catch_up_channel_name;
    private ImageView btn_subtitle;
    private ImageView open_channel_list;
    /**
     * Digits typed so far for channel-by-number entry. It is reset to "" when the delayed lookup
     * in onNumberClick fires, so the next digit starts a new entry.
     */
    String number_text = "";
    /**
     * Panel that hide_view_runnable hides when its timer fires; null means nothing is scheduled to
     * hide. It is read when the runnable runs, not when it is posted, so the latest assignment
     * wins.
     */
    View currently_visible_view = null;
    /**
     * Two separate main-looper handlers, so the info-bar timer and the timer for the other panel
     * can be cancelled and restarted on their own.
     */
    Handler hide_view_handler = new Handler(Looper.getMainLooper());
    Handler hide_view_handler_rlinfo = new Handler(Looper.getMainLooper());
    /**
     * Set by OnAdsStartTimer and cleared by OnAdsCompletion. While it is true, digit and D-pad
     * keys are not consumed and channel clicks in the list do nothing.
     */
    boolean isAdsActive = false;
    /**
     * True after the parental PIN dialog is submitted, which lets the next locked category or
     * channel open without asking. A category change that does not prompt resets it, so the unlock
     * lasts for one move.
     */
    boolean isCategoryUnlock = false;
    private ProgressBar catch_up_channel_progressBar;
    private WDigitalClock live_clock;
    private WDate live_date;
    private TextView live_catch_up_no_channel;
    /**
     * Time of the last accepted arrow click or D-pad key, used for a 1000 ms debounce. It is
     * shared by both category arrows and by up, down, left, right and center; ENTER is not
     * debounced.
     */
    private long lastClick=0;
    /**
     * EPG time format from CommonMethods.getEPGTimeFormat. It formats the start and end of each
     * programme in the info bar.
     */
    private SimpleDateFormat simpleDateFormat;
    /**
     * Hides whichever panel currently_visible_view points to at run time; nothing happens if it is
     * null.
     */
    Runnable hide_view_runnable = new Runnable() {
        @Override
        public void run() {
            if (currently_visible_view != null) {
                currently_visible_view.setVisibility(View.GONE);
            }
        }
    };
    /**
     * Always hides the info bar, whatever currently_visible_view holds.
     */
    Runnable hide_view_info_runnable = new Runnable() {
        @Override
        public void run() {
            if (rl_info != null) {
                rl_info.setVisibility(View.GONE);
            }
        }
    };

    public LiveFullScreenFragmentPurple() {
        // Required empty public constructor
    }

    /**
     * Puts both strings in the arguments Bundle, which the framework keeps when it recreates the
     * fragment, so onCreate can read them back.
     */
    public static LiveFullScreenFragmentPurple newInstance(String param1, String param2) {
        LiveFullScreenFragmentPurple fragment = new LiveFullScreenFragmentPurple();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The host must be a LiveTVActivity: the cast throws ClassCastException otherwise.
        // onCreateView and every handler depend on mContext and connectionInfoModel being set
        // here.
        super.onCreate(savedInstanceState);
        mContext = (LiveTVActivity) getActivity();
        connectionInfoModel = mContext.connectionInfoModel;
        simpleDateFormat =  CommonMethods.getEPGTimeFormat(mContext);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // bindViews has to run before bindData, because bindData writes to the views and starts
        // loads whose callbacks touch them.
        View view = inflater.inflate(R.layout.fragment_live_full_screen_purple, container, false);
        bindViews(view);
        bindData();
        initp2pspeed();

        return view;
    }

    /**
     * Registers a listener on the host that updates the upload, download and peer-count labels.
     * The upload and download callbacks cast obj[0] to String. The peer callback formats obj[0]
     * with %d, so it must be an integer type or String.format throws. An exception thrown while
     * registering is only printed.
     */
    private void initp2pspeed(){
        try {

            mContext.setFragmentRefreshListener(new LiveTVActivity.FragmentRefreshListener() {
                @Override
                public void onupload(Object... obj) {
                    // Sets the info label to a fixed text each time an upload or download figure
                    // arrives.
                    textp2pinfo.setText(" 2131952865");
                    textp2pupload.setText(" ↑ " + (String) obj[0]);
                }

                @Override
                public void ondownload(Object... obj) {
                    textp2pinfo.setText(" 2131952865");
                    textp2pdownload.setText(" ↓ " + (String) obj[0]);
                }

                @Override
                public void onpeer(Object... obj) {
                    // Adds the number placeholder after the localized "peers" label; for example a
                    // peer count of 7 is shown as the label followed by "  7".
                    String source = getString(R.string.str_peers) +"  %d";
                    String string = String.format(source, obj[0]);
                    textp2ppeers.setText(string);
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        // Dispatches the five views that bindViews wires to this listener.
        switch (view.getId()) {
            case R.id.iv_left_category:
                // Debounce: with lastClick at t=0, a click at t=600 ms returns early and lastClick
                // stays 0. A click at t=1200 ms is accepted and moves to the previous category.
                if (System.currentTimeMillis() - lastClick < 1000) {
                    return;
                }
                lastClick = System.currentTimeMillis();
                shiftLeftCategory();
                hideViewHandler();
                break;
            case R.id.iv_right_category:
                if (System.currentTimeMillis() - lastClick < 1000) {
                    return;
                }
                lastClick = System.currentTimeMillis();
                shiftRightCategory();
                hideViewHandler();
                break;
            case R.id.player_view:
                // Tapping the video toggles the info bar, but only while the channel list is
                // hidden. Showing it starts the hide timer and draws the channel at
                // local_currentSelectedChannel.
                if (ll_channel.getVisibility() == View.GONE) {
                    if (rl_info.getVisibility() == View.GONE) {
                        rl_info.setVisibility(View.VISIBLE);
                        currently_visible_view = rl_info;
                        hideViewHandler();
                        if (current_channelList != null) {
                            // An index outside current_channelList only prints a stack trace here;
                            // the bar stays visible with its previous content.
                            try {
                                Log.e(TAG, "onClick: local_currentSelectedChannel :" + local_currentSelectedChannel);
                                Log.e(TAG, "onClick: current_channelList :" + current_channelList.size());
                                setLiveTVInfoBar(current_channelList.get(local_currentSelectedChannel));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        rl_info.setVisibility(View.GONE);
                        currently_visible_view = null;
                    }
                }
                break;
            case R.id.btn_subtitle:
                mContext.openSubtitleDialog();
                break;
            case R.id.open_channel_list:
                // Opens the channel list from its button. The info bar is hidden first, then the
                // adapter is rebuilt from the current list, so the selection follows the playing
                // channel.
                rl_info.setVisibility(View.GONE);
                if (current_channelList != null) {
                    setChannelAdapter(current_channelList);
                }
                ll_channel.setVisibility(View.VISIBLE);
                currently_visible_view = ll_channel;
                hideViewHandler();
                break;
        }
    }


    /**
     * Closes one panel per back press, checking them in this order: channel list, catch-up list,
     * info bar, number box. It returns true when a panel was closed and false when nothing was
     * open, leaving back handling to the caller. The pending panel-hide post is cancelled first;
     * the info-bar timer is left running.
     */
    public boolean onBackPressed() {
        hide_view_handler.removeCallbacks(hide_view_runnable);

        if (ll_channel.getVisibility() == View.VISIBLE) {
            ll_channel.setVisibility(View.GONE);
            return true;
        } else if (ll_catch_up.getVisibility() == View.VISIBLE) {
            ll_catch_up.setVisibility(View.GONE);
            return true;
        } else if (rl_info.getVisibility() == View.VISIBLE) {
            hideChannelInfo();
            return true;
        } else if (rl_channel_by_number.getVisibility() == View.VISIBLE) {
            rl_channel_by_number.setVisibility(View.GONE);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Looks up every view of the inflated layout. Only the two category arrows, the player
     * surface, the subtitle button and the channel-list button get this fragment as click
     * listener.
     */
    private void bindViews(View view) {
        ll_channel = view.findViewById(R.id.ll_channel);
        rl_info = view.findViewById(R.id.rl_info);
        textp2pupload=view.findViewById(R.id.textp2pupload);
        textp2pdownload=view.findViewById(R.id.textp2pdownload);
        textp2pinfo=view.findViewById(R.id.textp2pinfo);
        textp2ppeers=view.findViewById(R.id.textp2ppeers);
        rl_channel_top = view.findViewById(R.id.rl_channel_top);
        text_channel_category_name = view.findViewById(R.id.text_channel_category_name);
        iv_left_category = view.findViewById(R.id.iv_left_category);
        iv_right_category = view.findViewById(R.id.iv_right_category);
        recycler_channels = view.findViewById(R.id.recycler_channels);
        channel_progressBar = view.findViewById(R.id.channel_progressBar);
        live_classic_no_channel = view.findViewById(R.id.live_classic_no_channel);
        live_classic_channel_name = view.findViewById(R.id.live_classic_channel_name);
        p2pindicator=view.findViewById(R.id.p2pindicator);
        view_p2p=view.findViewById(R.id.view_p2p);
        text_downloadspeed=view.findViewById(R.id.text_downloadspeed);
        live_full_channel_no = view.findViewById(R.id.live_full_channel_no);
        live_full_channel_logo = view.findViewById(R.id.live_full_channel_logo);
        ll_epg_details = view.findViewById(R.id.ll_epg_details);
        live_classic_current_epg_time = view.findViewById(R.id.live_classic_current_epg_time);
        live_classic_current_epg_name = view.findViewById(R.id.live_classic_current_epg_name);
        live_classic_current_epg_description = view.findViewById(R.id.live_classic_current_epg_description);
        live_classic_epg_progress = view.findViewById(R.id.live_classic_epg_progress);
        player_view = view.findViewById(R.id.player_view);
        live_classic_next_epg_time = view.findViewById(R.id.live_classic_next_epg_time);
        live_classic_next_epg_name = view.findViewById(R.id.live_classic_next_epg_name);
        live_classic_sec_next_epg_time = view.findViewById(R.id.live_classic_sec_next_epg_time);
        live_classic_sec_next_epg_name = view.findViewById(R.id.live_classic_sec_next_epg_name);
        live_classic_no_epg = view.findViewById(R.id.live_classic_no_epg);
        open_channel_list = view.findViewById(R.id.open_channel_list);
        rl_channel_by_number = view.findViewById(R.id.rl_channel_by_number);
        tv_channel_by_number = view.findViewById(R.id.tv_channel_by_number);
        view_channel_by_number = view.findViewById(R.id.view_channel_by_number);
        text_channel_by_number_not_found = view.findViewById(R.id.text_channel_by_number_not_found);
        ll_catch_up = view.findViewById(R.id.ll_catch_up);
        rl_catch_up_channel_top = view.findViewById(R.id.rl_catch_up_channel_top);
        text_catch_up_channel_name = view.findViewById(R.id.text_catch_up_channel_name);
        recycler_catch_up_channels = view.findViewById(R.id.recycler_catch_up_channels);
        catch_up_channel_progressBar = view.findViewById(R.id.catch_up_channel_progressBar);
        live_catch_up_no_channel = view.findViewById(R.id.live_catch_up_no_channel);
        btn_subtitle = view.findViewById(R.id.btn_subtitle);


        iv_left_category.setOnClickListener(this);
        iv_right_category.setOnClickListener(this);
        player_view.setOnClickListener(this);
        btn_subtitle.setOnClickListener(this);
        open_channel_list.setOnClickListener(this);
    }

    private void bindData() {

        // Loads the category the host has selected. If the host's static from_cloud_shift flag is
        // set, it also opens the catch-up list, and openCatchupRecycler clears that flag.
        openChannelList(mContext.currentlySelectedGroupName);
        if (LiveTVActivity.from_cloud_shift) {
            openCatchupRecycler();
        }


    }

    /**
     * A null group name does nothing. Otherwise the header shows the name at once and the channels
     * load asynchronously; the list appears in that load's onPostExecute.
     */
    private void openChannelList(String currentlySelectedGroupName) {
        UtilMethods.LogMethod("key123_currentlyPlayingModel", String.valueOf(currentlySelectedGroupName));

        if (currentlySelectedGroupName != null) {
            Log.e(TAG, "openChannelList: not instance of LiveRadioFragment");

            text_channel_category_name.setText(currentlySelectedGroupName);
            getChannelDataFromDatabase(currentlySelectedGroupName);
        }
    }

    private void setChannelAdapter(List<LiveChannelWithEpgModel> channelList) {
        // One-element array, so the anonymous selection listener can swap which row title is
        // highlighted; Java only lets inner classes capture effectively final locals.
        View[] previousSelectedView = {null};
        if (channelList != null && channelList.size() > 0) {
            recycler_channels.setVisibility(View.VISIBLE);
            live_classic_no_channel.setVisibility(View.GONE);
            text_channel_category_name.setText(mContext.currentlySelectedGroupName);
            // Adapter callbacks: onClick plays with the player chosen in preferences, and
            // onPopupPlayClick plays with the player picked in the popup. Both do nothing during
            // an ad. Both ask for the parental PIN when the channel is locked and no unlock is
            // pending. Only the onClick path sets isCategoryUnlock after a correct PIN.
            adapter = new ClassicChannelAdapter(mContext, channelList, mContext.currentPlayingChannel,
                    true, new ClassicChannelAdapter.adapterInterface() {
                @Override
                public void onClick(RecyclerView.ViewHolder viewHolder, LiveChannelModel itemList, int position) {
                    if (!isAdsActive) {
                        if (!isCategoryUnlock && itemList.isParental_control()) {
                            CustomDialogs.showParentalDialog(mContext, new CustomInterface.onParentalListener() {
                                @Override
                                public void onSubmit(Dialog d) {
                                    isCategoryUnlock = true;
                                    onChannelClick(channelList, itemList, position, MyApplication.getInstance().getPrefManager().getPlayerForLiveTV());
                                }

                                @Override
                                public void onBackPressed(Dialog dialog) {

                                }

                                @Override
                                public void onCancel(Dialog d) {

                                }
                            });
                        } else {
                            onChannelClick(channelList, itemList, position, MyApplication.getInstance().getPrefManager().getPlayerForLiveTV());
                        }
                    }
                }

                @Override
                public void onPopupPlayClick(RecyclerView.ViewHolder viewHolder, LiveChannelModel itemList, int position, String player_name, boolean isFromPopup) {
                    if (!isAdsActive) {
                        if (!isCategoryUnlock && itemList.isParental_control()) {
                            CustomDialogs.showParentalDialog(mContext, new CustomInterface.onParentalListener() {
                                @Override
                                public void onSubmit(Dialog d) {
                                    onChannelClick(channelList, itemList, position, player_name);
                                }

                                @Override
                                public void onBackPressed(Dialog dialog) {

                                }

                                @Override
                                public void onCancel(Dialog d) {

                                }
                            });
                        } else {
                            onChannelClick(channelList, itemList, position, player_name);
                        }
                    }
                }

                @Override
                public void notifyitemaddedremoved(int size) {

                }
            }, connectionInfoModel);
            // On a television device the leanback grid is set to one column without wraparound.
            // Elsewhere it gets a GridLayoutManager with span 1, which is also a single column.
            if (CommonMethods.checkIsTelevision(mContext)) {
                recycler_channels.setNumColumns(1);
                recycler_channels.setLoop(false);
            } else {
                recycler_channels.setLayoutManager(new GridLayoutManager(mContext, 1));
            }

            recycler_channels.setPreserveFocusAfterLayout(true);
            recycler_channels.setAdapter(adapter);
            // The return value is not used here. The code next reads the host's
            // currentPlayingChannelposition, and when it is not -1 the list selects, scrolls to
            // and records that row.
            mContext.getCurrentChannelIndex(channelList);
            if (mContext.currentPlayingChannelposition != -1) {
                recycler_channels.setSelectedPosition(mContext.currentPlayingChannelposition);
                recycler_channels.scrollToPosition(mContext.currentPlayingChannelposition);
                local_currentSelectedChannel=mContext.currentPlayingChannelposition;
            }
            // Moving focus highlights the focused row's title and clears the previous one. It also
            // shows that channel in the info bar and restarts the hide timers, without changing
            // playback. During an ad it does nothing.
            recycler_channels.setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
                @Override
                public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {
                    super.onChildViewHolderSelected(parent, child, position, subposition);
                    if (!isAdsActive) {
                        try {
                            if (previousSelectedView[0] != null) {
                                previousSelectedView[0].setSelected(false);
                            }
                            previousSelectedView[0] = ((ClassicChannelAdapter.ChannelViewHolder) child).text_channel_name;
                            previousSelectedView[0].setSelected(true);
                            LiveChannelWithEpgModel currentItem = channelList.get(position);
                            setLiveTVInfoBar(currentItem);
                            hideViewHandler();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
            // Focus moves into the list, but the info bar shows the channel that is playing rather
            // than the focused one.
            recycler_channels.requestFocus();
            setLiveTVInfoBar(mContext.currentPlayingChannel);
        } else {
            // For an empty or null list the "no channel" label takes focus. onLeftClick and
            // onRightClick accept that label as a focused item, so category switching still works
            // from an empty category.
            recycler_channels.setVisibility(View.GONE);
            live_classic_no_channel.setVisibility(View.VISIBLE);
            live_classic_no_channel.setFocusable(true);
            live_classic_no_channel.requestFocus();
        }
    }




    /**
     * Finds the last-played channel by exact name match against the saved preference and stores
     * its index in the host's currentPlayingChannelposition. For example, names [A, B, C] and a
     * saved "B" give position 1 and return B. An empty preference, an empty or null list, or no
     * match sets position 0 and returns null.
     */
    private LiveChannelWithEpgModel findchannelpositionbychannelname() {
        if (!MyApplication.getPref().getlastplayedchannel().equals("")){
            if (current_channelList != null && !current_channelList.isEmpty()) {
                for (int i = 0; i < current_channelList.size(); i++) {
                    if (current_channelList.get(i).getLiveTVModel().getName().equals(MyApplication.getPref().getlastplayedchannel())) {
                        mContext.currentPlayingChannelposition = i;
                        return current_channelList.get(i);
                    }
                }
            }else {
                mContext.currentPlayingChannelposition=0;
                return null;
            }

        }
        mContext.currentPlayingChannelposition=0;
        return null;
    }

    private void onSortClickchannel(int sort_type,List<LiveChannelWithEpgModel> currentChannelList) {
        // The chosen sort type is saved before sorting, so the next load sorts the same way.
        MyApplication.getPref().setchannelsortting(sort_type);
     try {
            // Sorts the list in place. Type 1 sorts by channel number ascending: 12 against 5
            // gives 7, so 5 comes first. Type 3 sorts by name A to Z ignoring case, and type 4 by
            // name Z to A. Any other type makes every pair compare equal, and Collections.sort is
            // stable, so the order stays as loaded.
            Collections.sort(currentChannelList, new Comparator<BaseModel>() {
                @Override
                public int compare(BaseModel a, BaseModel b) {
                    switch (sort_type) {
                        case 1:
                            return (int) (((LiveChannelWithEpgModel) a).getLiveTVModel().getNum() - ((LiveChannelWithEpgModel) b).getLiveTVModel().getNum());
                        case 3:
                            return (((LiveChannelWithEpgModel) a).getLiveTVModel().getName()).compareToIgnoreCase(((LiveChannelWithEpgModel) b).getLiveTVModel().getName());
                        case 4:
                            return (((LiveChannelWithEpgModel) b).getLiveTVModel().getName()).compareToIgnoreCase(((LiveChannelWithEpgModel) a).getLiveTVModel().getName());
                    }
                    return 0;
                }
            });
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Fills the info bar from one channel; a null model leaves the bar unchanged. The logo loads
     * through Glide, with the TV icon as both placeholder and error image.
     */
    private void setLiveTVInfoBar(LiveChannelWithEpgModel channelWithEpgModel) {
        if (channelWithEpgModel != null) {
            LiveChannelModel liveTVModel = channelWithEpgModel.getLiveTVModel();
            live_classic_channel_name.setText(liveTVModel.getName());
            live_classic_channel_name.setSelected(true);
            // The channel number is cast to int, so it is shown without a fractional part.
            live_full_channel_no.setText(String.valueOf((int) liveTVModel.getNum()));
            RequestOptions requestOptions = new RequestOptions();
            requestOptions.placeholder(R.drawable.ic_tvic);
            requestOptions.error(R.drawable.ic_tvic);
            Glide.with(mContext).load(liveTVModel.getStream_icon()).apply(requestOptions).into(live_full_channel_logo);
            // An EPG list that is null or empty shows the "no EPG" label in place of the details
            // block.
            if (channelWithEpgModel.getEpg_list() != null && channelWithEpgModel.getEpg_list().size() > 0) {
                int epg_count = 0;
                live_classic_no_epg.setVisibility(View.GONE);
                ll_epg_details.setVisibility(View.VISIBLE);
                // Every slot is cleared first, so with fewer than three unfinished programmes the
                // unused slots are blank and not left from the previous channel.
                live_classic_current_epg_name.setText("");
                live_classic_current_epg_description.setText("");
                live_classic_current_epg_time.setText("");
                live_classic_epg_progress.setProgress(0);
                live_classic_next_epg_name.setText("");
                live_classic_next_epg_time.setText("");
                live_classic_sec_next_epg_name.setText("");
                live_classic_sec_next_epg_time.setText("");
                // Walks the EPG in stored order, skips programmes whose end time has passed, and
                // fills current, next and the one after from the first three left. For example, at
                // 10:30 with entries 9–10, 10–11, 11–12, 12–13 and 13–14, current is 10–11 at 30
                // of 60 minutes, next is 11–12, the third slot is 12–13, and the loop stops there.
                for (int i = 0; i < channelWithEpgModel.getEpg_list().size(); i++) {
                    EPGModel epgModel = channelWithEpgModel.getEpg_list().get(i);
                    if (epgModel.getEnd_time() > System.currentTimeMillis()) {
                        if (epg_count == 0) {
                            epg_count++;
                            live_classic_current_epg_name.setText(epgModel.getProgramme_title());
                            live_classic_current_epg_description.setText(epgModel.getProgramme_desc());
                            live_classic_current_epg_time.setText(String.format("%s - %s",
                                    simpleDateFormat.format(epgModel.getStart_time()),
                                    simpleDateFormat.format(epgModel.getEnd_time())));
                            long startMillis = epgModel.getStart_time();
                            long stopMillis = epgModel.getEnd_time();
                            long totalDurationMillis = stopMillis - startMillis;
                            long elapsedMillis = System.currentTimeMillis() - startMillis;
                            // The progress bar's maximum is the programme length in milliseconds
                            // and its progress is the time elapsed since the start. A 60-minute
                            // programme 30 minutes in gives 1,800,000 of 3,600,000.
                            live_classic_epg_progress.setMax((int) totalDurationMillis);
                            live_classic_epg_progress.setProgress((int) elapsedMillis);
                        } else if (epg_count == 1) {
                            epg_count++;
                            live_classic_next_epg_name.setText(epgModel.getProgramme_title());
                            live_classic_next_epg_time.setText(String.format("%s - %s",
                                    simpleDateFormat.format(epgModel.getStart_time()),
                                    simpleDateFormat.format(epgModel.getEnd_time())));
                        } else if (epg_count == 2) {
                            live_classic_sec_next_epg_name.setText(epgModel.getProgramme_title());
                            live_classic_sec_next_epg_time.setText(String.format("%s - %s",
                                    simpleDateFormat.format(epgModel.getStart_time()),
                                    simpleDateFormat.format(epgModel.getEnd_time())));
                            break;
                        }
                    }
                }

            } else {
                live_classic_no_epg.setVisibility(View.VISIBLE);
                ll_epg_details.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Every click is saved as the default channel in the database in the background. The two
     * built-in player settings set the host's current channel and group, then call its playMedia.
     * Any other player name gets a stream URL launched in that external player: a stream_id
     * containing "http" is used as it is, otherwise makeMediaUrl builds a live "ts" URL from the
     * connection.
     */
    private void onChannelClick(List<LiveChannelWithEpgModel> channelList, LiveChannelModel itemList, int position, String player_name) {
        if (itemList != null) {
            setDefaultChannel(itemList);
            if (player_name.equals(Config.SETTINGS_DEFAULT_PLAYER) || player_name.equals(Config.SETTINGS_DEFAULT_EXO_PLAYER)) {
                mContext.setCurrentPlayingChannel(channelList.get(position), "LiveFullScreenFragment onchannel click");
                mContext.currentlySelectedGroupName = itemList.getCategory_name();
                mContext.playMedia(mContext.currentPlayingChannel.getLiveTVModel(), "LiveFullScreenFragment onChannelClick 1");
            } else {
                String streamUrl = null;
                if (itemList.getStream_id().contains("http")) {
                    streamUrl = itemList.getStream_id();
                } else {
                    streamUrl = CommonMethods.makeMediaUrl(mContext, connectionInfoModel, "live", itemList.getStream_id(), "ts");
                }
                if (streamUrl != null) {
                    CommonMethods.launchExternalPlayer(mContext, player_name, streamUrl);
                }
            }
        }
    }

    /**
     * Left has three cases. With nothing open, it rebuilds the list and shows both the list and
     * the info bar. With only the info bar open, it shows the list. With the list open and focus
     * on a channel row or the "no channel" label, it moves to the previous category. Any other
     * state returns false, so the key is not consumed.
     */
    private boolean onLeftClick() {
        // Stops any scroll in progress, so the list does not keep moving while panels or
        // categories change.
        recycler_channels.stopScroll();
        Log.e(TAG, "onLeftClick:.............. " + (mContext.getCurrentFocus() != null && mContext.getCurrentFocus().getId() == R.id.live_classic_no_channel));
        if (ll_channel.getVisibility() == View.GONE && rl_info.getVisibility() == View.GONE && ll_catch_up.getVisibility() == View.GONE) {
            if (current_channelList != null && !current_channelList.isEmpty()) {
                setChannelAdapter(current_channelList);
            }
            ll_channel.setVisibility(View.VISIBLE);
            if (current_channelList != null && local_currentSelectedChannel >= 0 && local_currentSelectedChannel < current_channelList.size()) {
                setLiveTVInfoBar(current_channelList.get(local_currentSelectedChannel));
            }
            rl_info.setVisibility(View.VISIBLE);
            currently_visible_view = ll_channel;
            hideViewHandler();
            return true;
        } else if (ll_channel.getVisibility() == View.GONE && rl_info.getVisibility() == View.VISIBLE && ll_catch_up.getVisibility() == View.GONE) {
            if (current_channelList != null && !current_channelList.isEmpty()) {
                setChannelAdapter(current_channelList);
            }
            ll_channel.setVisibility(View.VISIBLE);
            currently_visible_view = ll_channel;
            hideViewHandler();
            return true;
        } else if (ll_channel.getVisibility() == View.VISIBLE && (mContext.getCurrentFocus() != null && (mContext.getCurrentFocus().getId() == R.id.ll_live_channel_item || mContext.getCurrentFocus().getId() == R.id.live_classic_no_channel))) {
            shiftLeftCategory();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Right never opens panels. It moves to the next category only while focus is on a channel row
     * or the "no channel" label, and returns false otherwise.
     */
    private boolean onRightClick() {
        recycler_channels.stopScroll();
        if (mContext.getCurrentFocus() != null && (mContext.getCurrentFocus().getId() == R.id.ll_live_channel_item || mContext.getCurrentFocus().getId() == R.id.live_classic_no_channel)) {
            shiftRightCategory();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Saves the clicked channel's connection id and stream id as the default channel on the
     * thread-pool executor. Nothing runs on the main thread afterwards.
     */
    private void setDefaultChannel(LiveChannelModel itemList) {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                DatabaseRoom.with(mContext).updateDefaultChannel(itemList.getConnection_id(), itemList.getStream_id());
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Moves to the previous category, wrapping from index 0 to the last. When the previous
     * category is an archive category and the archive preference is off, it steps back one more
     * with modulo. For example, with 5 groups at index 1 and group 0 archived, the target is
     * (1-2+5)%5 = 4. The wrap branch at index 0 does not apply that skip.
     */
    private void shiftLeftCategory() {
        UtilMethods.LogMethod("groupList123_", String.valueOf(mContext.groupList));
        if (mContext.groupList != null) {
            if (mContext.getCurrentGroupIndex() != -1) {
                int current_group_index = mContext.getCurrentGroupIndex();
                LiveChannelModel nextCategory;
                if (current_group_index == 0) {
                    nextCategory = mContext.groupList.get(mContext.groupList.size() - 1);
                    // The host's selected group name changes before any PIN prompt, so it points
                    // at the new category even while the dialog is open.
                    mContext.currentlySelectedGroupName = nextCategory.getCategory_name();
                    Log.e(TAG, "shiftLeftCategory if : " + nextCategory.getName());
                } else {
                    nextCategory = mContext.groupList.get(current_group_index - 1);
                    if (nextCategory.isArchive() && !MyApplication.getInstance().getPrefManager().getSHOWHIDE_ARCHIVE_LIVETV()) {
                        nextCategory = mContext.groupList.get((current_group_index - 2 + mContext.groupList.size()) % mContext.groupList.size());
                        Log.e(TAG, "shiftLeftCategory else : " + nextCategory.getName());
                    }
                    mContext.currentlySelectedGroupName = nextCategory.getCategory_name();
                }
                // A locked category prompts for the PIN unless one is pending. Otherwise the
                // pending unlock is consumed and the list opens.
                if (!isCategoryUnlock && nextCategory.isParental_control()) {
                    checkParentalControl("left", nextCategory);
                } else {
                    isCategoryUnlock = false;
                    openChannelList(nextCategory.getCategory_name());
                }
            }
        }
    }

    /**
     * Moves to the next category, wrapping from the last index to 0. An archive category is
     * skipped with (index+2)%size when the archive preference is off. For example, with 5 groups
     * at index 3 and group 4 archived, the target is (3+2)%5 = 0.
     */
    private void shiftRightCategory() {
        if (mContext.groupList != null) {
            if (mContext.getCurrentGroupIndex() != -1) {
                int current_group_index = mContext.getCurrentGroupIndex();
                LiveChannelModel nextCategory;
                if (current_group_index == (mContext.groupList.size() - 1)) {
                    nextCategory = mContext.groupList.get(0);
                    mContext.currentlySelectedGroupName = nextCategory.getCategory_name();
                    Log.e(TAG, "shiftRightCategory if : " + nextCategory.getName());
                } else {
                    nextCategory = mContext.groupList.get(current_group_index + 1);
                    if (nextCategory.isArchive() && !MyApplication.getInstance().getPrefManager().getSHOWHIDE_ARCHIVE_LIVETV()) {
                        nextCategory = mContext.groupList.get((current_group_index + 2) % mContext.groupList.size());
                        Log.e(TAG, "shiftRightCategory else : " + nextCategory.getName());
                    }
                    mContext.currentlySelectedGroupName = nextCategory.getCategory_name();
                }
                if (!isCategoryUnlock && nextCategory.isParental_control()) {
                    checkParentalControl("right", nextCategory);
                } else {
                    isCategoryUnlock = false;
                    openChannelList(nextCategory.getCategory_name());
                }

            }
        }
    }

    /**
     * Asks for the PIN before opening a locked category; the dialog gets the "livetv" tag. Submit
     * sets the one-time unlock and opens the list. Cancel calls onLeftClick or onRightClick again
     * for the same direction, and those only shift category when the list state and focus allow
     * it. An unlocked category takes the same direction call directly.
     */
    private void checkParentalControl(String click_direction, LiveChannelModel currentSelected) {
        if (currentSelected != null && currentSelected.isParental_control()) {
            CustomDialogs.showParentalDialog(mContext, new CustomInterface.onParentalListener() {
                @Override
                public void onSubmit(Dialog d) {
                    isCategoryUnlock = true;
                    openChannelList(currentSelected.getCategory_name());
                }

                @Override
                public void onBackPressed(Dialog dialog) {

                }

                @Override
                public void onCancel(Dialog d) {
                    if (click_direction.equals("left")) {
                        onLeftClick();
                    } else if (click_direction.equals("right")) {
                        onRightClick();
                    }
                }
            }, "livetv");
        } else {
            if (click_direction.equals("left")) {
                onLeftClick();
            } else if (click_direction.equals("right")) {
                onRightClick();
            }
        }
    }

    /**
     * Up only acts while the channel list and catch-up list are closed; otherwise it returns
     * false. If the info bar is hidden, it shows the bar on the playing channel's index, using 0
     * when that index is -1. If the bar is visible, it steps to the previous channel and wraps
     * from 0 to the last; with 4 channels at index 0 it moves to 3.
     */
    private boolean onUpClick() {
        if (ll_channel.getVisibility() == View.GONE && ll_catch_up.getVisibility() == View.GONE) {
            if (rl_info.getVisibility() == View.GONE) {
                rl_info.setVisibility(View.VISIBLE);
                currently_visible_view = rl_info;
                hideViewHandler();
                local_currentSelectedChannel = mContext.getCurrentChannelIndex(current_channelList);
                if (local_currentSelectedChannel == -1) local_currentSelectedChannel = 0;
                if (current_channelList != null && !current_channelList.isEmpty()) {
                    setLiveTVInfoBar(current_channelList.get(local_currentSelectedChannel));
                }
                return true;
            } else if (rl_info.getVisibility() == View.VISIBLE) {
                if (current_channelList != null) {
                    if (local_currentSelectedChannel == 0) {
                        if (!current_channelList.isEmpty()) {
                            setLiveTVInfoBar(current_channelList.get(current_channelList.size() - 1));
                            local_currentSelectedChannel=current_channelList.size() - 1;
                        }
                        return true;
                    } else {
                        if (!current_channelList.isEmpty()) {
                            local_currentSelectedChannel--;
                            current_inforbar_model_position=local_currentSelectedChannel;
                            if(current_inforbar_model_position<current_channelList.size()) {
                                setLiveTVInfoBar(current_channelList.get(current_inforbar_model_position));
                            }
                        }
                        return true;
                    }
                }
                return true;
            }
        } else {
            return false;
        }
        return false;
    }

    /**
     * Down mirrors onUpClick, wrapping from the last channel to 0; with 4 channels at index 3 it
     * moves to 0. When it opens a hidden info bar, the playing channel's index is used as
     * returned, and any exception from the lookup is printed with the key still consumed.
     */
    private boolean onDownClick() {
        if (ll_channel.getVisibility() == View.GONE && ll_catch_up.getVisibility() == View.GONE) {
            if (rl_info.getVisibility() == View.GONE) {
                rl_info.setVisibility(View.VISIBLE);
                currently_visible_view = rl_info;
                local_currentSelectedChannel = mContext.getCurrentChannelIndex(current_channelList);
                hideViewHandler();
                try {
                    if (!current_channelList.isEmpty()) {
                        setLiveTVInfoBar(current_channelList.get(local_currentSelectedChannel));
                    }
                    return true;
                } catch (Exception e) {
                    e.printStackTrace();
                    return true;
                }
            } else if (rl_info.getVisibility() == View.VISIBLE) {
                if (current_channelList != null) {
                    if (local_currentSelectedChannel == (current_channelList.size() - 1)) {
                        setLiveTVInfoBar(current_channelList.get(0));
                        local_currentSelectedChannel=0;
                        return true;
                    } else {
                        if (!current_channelList.isEmpty()) {
                            local_currentSelectedChannel++;
                            current_inforbar_model_position=local_currentSelectedChannel;
                            if(current_inforbar_model_position<current_channelList.size()) {
                                setLiveTVInfoBar(current_channelList.get(current_inforbar_model_position));
                            }
                        }
                        return true;
                    }
                }
            }
        } else {
            return false;
        }
        return false;
    }

    /**
     * With the info bar hidden, center shows it on the playing channel and syncs the browsed index
     * to it. With the bar visible and a different channel browsed, it plays that channel, asking
     * for the PIN first if the channel is locked. When the browsed channel is already playing, or
     * another panel is open, it returns false.
     */
    private boolean onCenterClick() {
        UtilMethods.LogMethod("center123_", "onCenterClick");
        UtilMethods.LogMethod("center123_ll_channel", String.valueOf(ll_channel.getVisibility()));
        UtilMethods.LogMethod("center123_rl_info", String.valueOf(rl_info.getVisibility()));

        if (ll_channel.getVisibility() == View.GONE && ll_catch_up.getVisibility() == View.GONE) {
            if (rl_info.getVisibility() == View.GONE) {

                rl_info.setVisibility(View.VISIBLE);
                currently_visible_view = rl_info;
                hideViewHandler();
                if (mContext.currentPlayingChannel != null) {
                    setLiveTVInfoBar(mContext.currentPlayingChannel);
                    local_currentSelectedChannel = mContext.getCurrentChannelIndex(current_channelList);
                }
                return true;
            } else if (rl_info.getVisibility() == View.VISIBLE) {
                UtilMethods.LogMethod("center123_", "elseeeiffff");
                if (current_channelList != null && (mContext.getCurrentChannelIndex(current_channelList) != local_currentSelectedChannel)) {
                    if (current_channelList.isEmpty()) {
                        return false;
                    }
                    if (current_channelList.get(local_currentSelectedChannel).getLiveTVModel().isParental_control()) {
                        CustomDialogs.showParentalDialog(mContext, new CustomInterface.onParentalListener() {
                            @Override
                            public void onSubmit(Dialog d) {
                                isCategoryUnlock = true;
                                onChannelClick(current_channelList,
                                        current_channelList.get(local_currentSelectedChannel).getLiveTVModel(),
                                        local_currentSelectedChannel,
                                        MyApplication.getInstance().getPrefManager().getPlayerForLiveTV());
                            }

                            @Override
                            public void onBackPressed(Dialog dialog) {

                            }

                            @Override
                            public void onCancel(Dialog d) {

                            }
                        });
                    } else {
                        onChannelClick(current_channelList, current_channelList.get(local_currentSelectedChannel).getLiveTVModel(),
                                local_currentSelectedChannel, MyApplication.getInstance().getPrefManager().getPlayerForLiveTV());
                    }

                    return true;
                }
            }
        } else {
            return false;
        }
        return false;
    }

    /**
     * Hides the info bar and moves the browsed index back to the playing channel, so the next up
     * or down step starts from it. If the playing channel is not in the list (-1), the old index
     * is kept.
     */
    private void hideChannelInfo() {
        rl_info.setVisibility(View.GONE);
        currently_visible_view = null;
        if (current_channelList != null) {
            int current_selected_index = mContext.getCurrentChannelIndex(current_channelList);
            if (current_selected_index != -1) {
                local_currentSelectedChannel = current_selected_index;
            }
        }
    }

    /**
     * Closes the channel list and cancels its pending hide, so the timer cannot later hide a panel
     * opened after it.
     */
    private void hideChannelListSideBar() {
        currently_visible_view = null;
        ll_channel.setVisibility(View.GONE);
        hide_view_handler.removeCallbacks(hide_view_runnable);
    }

    /**
     * The first digit, with the box hidden or no digits typed, closes the other panels, shows the
     * box and schedules the lookup 3 seconds later. Later digits only add to the text, so the 3
     * seconds count from the first press. Pressing 1 then 2 within that time looks up channel 12.
     */
    private boolean onNumberClick(int keyCode) {
        UtilMethods.LogMethod("channel_no123_isEmpty", String.valueOf(TextUtils.isEmpty(number_text)));

        int number_selected = -1;
        if (rl_channel_by_number.getVisibility() == View.GONE || TextUtils.isEmpty(number_text)) {
            hideChannelInfo();
            hideChannelListSideBar();
            ll_catch_up.setVisibility(View.GONE);
            rl_channel_by_number.setVisibility(View.VISIBLE);
            view_channel_by_number.setVisibility(View.GONE);
            text_channel_by_number_not_found.setVisibility(View.GONE);
            // Uses a Handler on the calling thread's looper. The lookup reads the box text when it
            // runs, not when it is posted.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    UtilMethods.LogMethod("channel_no123_mHandler", String.valueOf(mHandler));
                    findChannelByNumber(Long.parseLong(tv_channel_by_number.getText().toString()));
                    number_text = "";
                }
            }, 3000);
        }

        // Maps each digit key code to its value; any other code leaves -1 and adds nothing.
        switch (keyCode) {
            case KeyEvent.KEYCODE_0:
                number_selected = 0;
                break;
            case KeyEvent.KEYCODE_1:
                number_selected = 1;
                break;
            case KeyEvent.KEYCODE_2:
                number_selected = 2;
                break;
            case KeyEvent.KEYCODE_3:
                number_selected = 3;
                break;
            case KeyEvent.KEYCODE_4:
                number_selected = 4;
                break;
            case KeyEvent.KEYCODE_5:
                number_selected = 5;
                break;
            case KeyEvent.KEYCODE_6:
                number_selected = 6;
                break;
            case KeyEvent.KEYCODE_7:
                number_selected = 7;
                break;
            case KeyEvent.KEYCODE_8:
                number_selected = 8;
                break;
            case KeyEvent.KEYCODE_9:
                number_selected = 9;
                break;
        }

        UtilMethods.LogMethod("channel_no123_number", String.valueOf(number_selected));
        UtilMethods.LogMethod("channel_no123_number_text", String.valueOf(number_text));
        if (number_selected != -1) {
            number_text = number_text + String.valueOf(number_selected);
            UtilMethods.LogMethod("channel_no123_number_text_1111", String.valueOf(number_text));
            tv_channel_by_number.setText(number_text);
        }

        // Always returns true, so digit keys are consumed even when nothing was added.
        return true;
    }


    /**
     * Looks up a channel by number for this connection in the database on a background thread.
     * When found, it closes the box, makes the channel current, shows it in the info bar and
     * reloads its category. Playback then starts in that reload's onPostExecute when its
     * conditions hold. When not found, a "not found" message shows and the box closes 2 seconds
     * later.
     */
    private void findChannelByNumber(long channel_number) {

        new AsyncTask<Void, Void, Void>() {
            LiveChannelWithEpgModel liveChannelWithEpgModel;

            @Override
            protected Void doInBackground(Void... voids) {
                liveChannelWithEpgModel = DatabaseRoom.with(mContext).getLiveTVChannelByChannelNo(connectionInfoModel.getUid(), channel_number);
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                UtilMethods.LogMethod("channel_no123_", String.valueOf(liveChannelWithEpgModel));
                if (liveChannelWithEpgModel != null) {
                    rl_channel_by_number.setVisibility(View.GONE);
                    mContext.setCurrentPlayingChannel(liveChannelWithEpgModel, "LiveFullScreenFragment findChannelByNumber");
                    setLiveTVInfoBar(liveChannelWithEpgModel);
                    rl_info.setVisibility(View.VISIBLE);
                    currently_visible_view = rl_info;
                    hideViewHandler();
                    mContext.currentlySelectedGroupName = liveChannelWithEpgModel.getLiveTVModel().getCategory_name();
                    getChannelDataFromDatabase(mContext.currentlySelectedGroupName);
                } else {
                    view_channel_by_number.setVisibility(View.VISIBLE);
                    text_channel_by_number_not_found.setVisibility(View.VISIBLE);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            UtilMethods.LogMethod("channel_no123_", String.valueOf(liveChannelWithEpgModel));
                            rl_channel_by_number.setVisibility(View.GONE);
                        }
                    }, 2000);
                }

            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Reloads current_channelList for group_name. It is replaced by an empty list on the main
     * thread before loading, and the adapter is rebuilt afterwards.
     */
    private void getChannelDataFromDatabase(String group_name) {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // Runs on the main thread before the load. A non-null list is swapped for an empty
                // one, so code that reads it during the load sees no channels instead of the
                // previous category; a null list stays null.
                if (current_channelList != null) {
                    current_channelList = new ArrayList<>();
                }

                channel_progressBar.setVisibility(View.VISIBLE);
                live_classic_no_channel.setVisibility(View.GONE);
            }

            @Override
            protected Void doInBackground(Void... voids) {
                // Uses the host's in-memory map for this group first. Otherwise it picks one of
                // four database queries from two preferences: archive-channel hiding off with
                // category hiding off uses the plain query; off with on uses the parental-lock
                // query; on with off uses the archive-hide query; on with on uses the combined
                // one. A null connection leaves the list as it was.
                if (connectionInfoModel != null) {
                    if (mContext.map != null && mContext.map.containsKey(group_name)) {
                        current_channelList = mContext.map.get(group_name);
                    } else {
                        Log.e(TAG, "doInBackground: from db.........0:" + MyApplication.getInstance().getPrefManager().getSHOWHIDE_ARCHIVE_LIVETV_CHANNEL());

                        if (!MyApplication.getInstance().getPrefManager().getSHOWHIDE_ARCHIVE_LIVETV_CHANNEL()) {
                            Log.e(TAG, "doInBackground: from db...........1:" + MyApplication.getInstance().getPrefManager().getShowhideLiveTvcategory());
                            if (!MyApplication.getInstance().getPrefManager().getShowhideLiveTvcategory()) {
                                Log.e(TAG, "doInBackground: from db...........2:" + group_name);
                                current_channelList = DatabaseRoom.with(mContext).getLiveTVChannelListWithEpgByGroupName(connectionInfoModel.getUid(), group_name);
                                Log.e(TAG, "doInBackground: channelList :" + current_channelList.size());

                            } else {
                                Log.e(TAG, "doInBackground: from db...........3:" + group_name);
                                current_channelList = DatabaseRoom.with(mContext).getLiveTVChannelListWithEpgByGroupNamewithparentlock(connectionInfoModel.getUid(), group_name, false);

                            }

                        } else {
                            Log.e(TAG, "doInBackground: from db...........4:" + MyApplication.getInstance().getPrefManager().getShowhideLiveTvcategory());
                            if (!MyApplication.getInstance().getPrefManager().getShowhideLiveTvcategory()) {
                                Log.e(TAG, "doInBackground: from db...........5:" + group_name);
                                current_channelList = DatabaseRoom.with(mContext).getLiveTVChannelListWithEpgByGroupNameArchivehide(connectionInfoModel.getUid(), group_name);
                                Log.e(TAG, "doInBackground: from db...........5.1 size:" + current_channelList.size());
                            } else {
                                Log.e(TAG, "doInBackground: from db...........6:" + group_name);
                                current_channelList = DatabaseRoom.with(mContext).getLiveTVChannelListWithEpgByGroupNamewithparentlockwithcharchivehide(connectionInfoModel.getUid(), group_name, false);
                            }

                        }

                    }
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                channel_progressBar.setVisibility(View.GONE);
                // With channels loaded and a last-played name saved, the list is sorted by the
                // saved type. If nothing is playing yet, the last-played channel is picked by
                // name. The current channel is then played, and this happens on every such reload,
                // category switches included.
                if (current_channelList != null && current_channelList.size() > 0  && !MyApplication.getPref().getlastplayedchannel().equals("")){
                    onSortClickchannel(MyApplication.getPref().getchannelsortting(), current_channelList);
                    if (mContext.currentPlayingChannel == null) {
                        mContext.setCurrentPlayingChannel(findchannelpositionbychannelname(), "LiveFullScreenFragment getChannelDataFromDatabase");
                    }
                    if (mContext.currentPlayingChannel != null) {
                        mContext.playMedia(mContext.currentPlayingChannel.getLiveTVModel(), "LiveFullScreenFragment:getChannelDataFromDatabase");
                    }
                }
                  if (current_channelList != null && current_channelList.size() > 0) {
                    LiveChannelWithEpgModel liveChannelWithEpgModel=mContext.currentPlayingChannel;
                }
                // The adapter is rebuilt in all cases; an empty or null list shows the "no
                // channel" label.
                setChannelAdapter(current_channelList);
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Handles only ACTION_DOWN events; the return value tells the caller whether the key was
     * consumed. While an ad runs, every handled key returns false. With language code "ar", left
     * and right are swapped so the arrows follow the right-to-left reading direction. Up, down,
     * left, right and center share the 1-second debounce, and a debounced press still returns
     * true.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        UtilMethods.LogMethod("channel_by_num", String.valueOf(keyCode));
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_0:
                case KeyEvent.KEYCODE_1:
                case KeyEvent.KEYCODE_2:
                case KeyEvent.KEYCODE_3:
                case KeyEvent.KEYCODE_4:
                case KeyEvent.KEYCODE_5:
                case KeyEvent.KEYCODE_6:
                case KeyEvent.KEYCODE_7:
                case KeyEvent.KEYCODE_8:
                case KeyEvent.KEYCODE_9:
                    if (!isAdsActive) {
                        return onNumberClick(keyCode);
                    }
                    return false;
                case KeyEvent.KEYCODE_DPAD_LEFT:
                    if (!isAdsActive) {
                        if (System.currentTimeMillis() - lastClick < 1000) return true;
                        lastClick = System.currentTimeMillis();
                        if (MyApplication.getInstance().getPrefManager().getLanguageCode().equalsIgnoreCase("ar"))
                            return onRightClick();
                        else return onLeftClick();
                    }
                    return false;
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    if (!isAdsActive) {
                        if (System.currentTimeMillis() - lastClick < 1000) return true;
                        lastClick = System.currentTimeMillis();
                        if (MyApplication.getInstance().getPrefManager().getLanguageCode().equalsIgnoreCase("ar"))
                            return onLeftClick();
                        else return onRightClick();
                    }
                    return false;
                case KeyEvent.KEYCODE_DPAD_UP:
                    if (!isAdsActive) {
                        if (System.currentTimeMillis() - lastClick < 1000) return true;
                        lastClick = System.currentTimeMillis();
                        return onUpClick();
                    }
                    return false;
                case KeyEvent.KEYCODE_DPAD_DOWN:
                    if (!isAdsActive) {
                        if (System.currentTimeMillis() - lastClick < 1000) return true;
                        lastClick = System.currentTimeMillis();
                        return onDownClick();
                    }
                    return false;
                case KeyEvent.KEYCODE_ENTER:
                    if (!isAdsActive) {
                        return onCenterClick();
                    }
                    return false;
                case KeyEvent.KEYCODE_DPAD_CENTER:
                    if (!isAdsActive) {
                        if (System.currentTimeMillis() - lastClick < 1000) return true;
                        lastClick = System.currentTimeMillis();
                        return onCenterClick();
                    }
                    return false;
                default:
                    return false;
            }
        }
        return false;
    }

    /**
     * Restarts both hide timers at 15 seconds. Removing the pending posts first means each
     * interaction pushes the hide back: shown at t=0 and touched at t=10 s, the panel hides at
     * t=25 s.
     */
    private void hideViewHandler() {
        hideinfoHandler();
        hide_view_handler.removeCallbacks(hide_view_runnable);
        hide_view_handler.postDelayed(hide_view_runnable, 15000);
    }

    private void hideinfoHandler() {
        hide_view_handler_rlinfo.removeCallbacks(hide_view_info_runnable);
        hide_view_handler_rlinfo.postDelayed(hide_view_info_runnable, 15000);
    }

    /**
     * Clears the static flag first, so a cloud-shift request opens the catch-up list only once. It
     * needs a playing channel. It shows the catch-up panel, hides the other panels and POSTs to
     * the connection domain plus "/player_api.php" through MyAsyncClass, with getCatchupTask as
     * callbacks.
     */
    public void openCatchupRecycler() {
        LiveTVActivity.from_cloud_shift = false;
        if (mContext.currentPlayingChannel != null) {
            ll_catch_up.setVisibility(View.VISIBLE);
            ll_channel.setVisibility(View.GONE);
            rl_info.setVisibility(View.GONE);
            text_catch_up_channel_name.setText(mContext.currentPlayingChannel.getLiveTVModel().getName());
            String url = mContext.connectionInfoModel.getDomain_url() + "/player_api.php";
            UtilMethods.LogMethod("catch121_url", String.valueOf(url));
            new MyAsyncClass(mContext, MyAsyncClass.POST, url, null, getCatchupTask).execute();
        }
    }

    /**
     * Callbacks for the catch-up request. parseJson fills the list field and onSuccess hands it to
     * setCatchupRecycler. No extra headers are sent.
     */
    MyAsyncClass.AsyncInterface getCatchupTask = new MyAsyncClass.AsyncInterface() {
        private ArrayList<CatchupShowModel> list;

        @Override
        public RequestBody setParams() {
            // Multipart form body: the "get_simple_data_table" action plus the playing channel's
            // stream id.
            RequestBody params = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("action", "get_simple_data_table")
                    .addFormDataPart("stream_id", mContext.currentPlayingChannel.getLiveTVModel().getStream_id())
                    .build();
            return params;
        }

        @Override
        public HashMap<String, String> setHeaders() {
            return null;
        }

        @Override
        public void onPreExecute() {
            catch_up_channel_progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onSuccess() {
            // A successful response never schedules a hide, so the catch-up panel stays open until
            // back is pressed or an ad starts.
            catch_up_channel_progressBar.setVisibility(View.GONE);
            live_catch_up_no_channel.setVisibility(View.GONE);
            setCatchupRecycler(list);
        }

        @Override
        public void onError(String message) {
            catch_up_channel_progressBar.setVisibility(View.GONE);
            live_catch_up_no_channel.setVisibility(View.VISIBLE);
            // On error the catch-up panel shows its empty label and is scheduled to hide after 15
            // seconds.
            currently_visible_view = ll_catch_up;
            hideViewHandler();
        }

        @Override
        public void parseJson(String json_response) {
            // Builds the show list from "epg_listings". An entry is kept only if has_archive is an
            // Integer equal to 1 and its start_timestamp falls on today's date as formatted by
            // UtilMethods.getDateFromMilli. Entries without start_timestamp are never added. A
            // JSON or encoding error prints the trace and leaves the entries added so far.
            list = new ArrayList<>();
            try {
                JSONObject rootObject = new JSONObject(json_response);
                if (rootObject.has("epg_listings")) {
                    JSONArray epgArray = rootObject.getJSONArray("epg_listings");
                    for (int i = 0; i < epgArray.length(); i++) {
                        JSONObject epgObject = epgArray.getJSONObject(i);
                        if (epgObject.has("has_archive")) {
                            // A has_archive sent as a string or boolean fails the Integer check,
                            // so that entry is skipped.
                            if ((epgObject.get("has_archive") instanceof Integer) && epgObject.getInt("has_archive") == 1) {
                                CatchupShowModel epg = new CatchupShowModel();
                                epg.setStream_id(mContext.currentPlayingChannel.getLiveTVModel().getStream_id());
                                if (epgObject.has("id")) {
                                    epg.setId(epgObject.getString("id"));
                                }
                                if (epgObject.has("epg_id")) {
                                    epg.setEpg_id(epgObject.getString("epg_id"));
                                }
                                if (epgObject.has("title")) {
                                    String encoded_title = epgObject.getString("title");
                                    // Title and description arrive Base64-encoded and are decoded
                                    // as UTF-8 text.
                                    byte[] b_text = Base64.decode(encoded_title, Base64.DEFAULT);
                                    epg.setProgramTitle(new String(b_text, "UTF-8"));
                                }
                                if (epgObject.has("lang")) {
                                    epg.setLang(epgObject.getString("lang"));
                                }
                                if (epgObject.has("description")) {
                                    String encoded_description = epgObject.getString("description");
                                    byte[] b_text = Base64.decode(encoded_description, Base64.DEFAULT);
                                    epg.setDescription(new String(b_text, "UTF-8"));
                                }
                                if (epgObject.has("channel_id")) {
                                    epg.setChannel_id(epgObject.getString("channel_id"));
                                }
                                if (epgObject.has("now_playing")) {
                                    epg.setNow_playing(epgObject.getInt("now_playing"));
                                }
                                if (epgObject.has("has_archive")) {
                                    epg.setHas_archive(epgObject.getInt("has_archive"));
                                }
                                if (epgObject.has("end")) {
                                    epg.setEnd(epgObject.getString("end"));
                                }
                                if (epgObject.has("start")) {
                                    epg.setStart(epgObject.getString("start"));
                                }
                                if (epgObject.has("stop_timestamp")) {
                                    epg.setStop_timestamp(epgObject.getString("stop_timestamp"));
                                }
                                if (epgObject.has("start_timestamp")) {
                                    String start_timestamp = epgObject.getString("start_timestamp");
                                    epg.setStart_timestamp(start_timestamp);
                                    // The start timestamp is in seconds and is multiplied by 1000
                                    // for milliseconds; 1,000 s becomes 1,000,000 ms. Only the
                                    // date strings are compared, not the times.
                                    String date_string = UtilMethods.getDateFromMilli(Long.parseLong(start_timestamp) * 1000);
                                    UtilMethods.LogMethod("catch121_date_string", String.valueOf(date_string));
                                    String current_date_string = UtilMethods.getDateFromMilli(System.currentTimeMillis());
                                    if (date_string != null && date_string.equals(current_date_string)) {
                                        list.add(epg);
                                    }

                                }
                            }
                        }
                    }
                    // The kept entries are reversed, so the list shows them in the reverse of the
                    // server's order.
                    Collections.reverse(list);
                }
            } catch (JSONException | UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * A non-empty list gets a fresh adapter whose row click passes the show to playMedia. On
     * television the grid is set to one column; elsewhere it gets a LinearLayoutManager. The first
     * row is then selected. An empty or null list shows "No Shows Found." and gives that label
     * focus.
     */
    private void setCatchupRecycler(ArrayList<CatchupShowModel> mList) {
        if (mList != null && mList.size() > 0) {
            recycler_catch_up_channels.setVisibility(View.VISIBLE);
            live_catch_up_no_channel.setVisibility(View.GONE);
            CatchupShowAdapter catchupShowAdapter = new CatchupShowAdapter(mContext, mList, true, new CatchupShowAdapter.adpterInterface() {
                @Override
                public void onClick(CatchupShowAdapter.CatchupShowViewHolder holder, int postion) {
                    playMedia(mList.get(postion));
                }

                @Override
                public void onLongPressed(CatchupShowAdapter.CatchupShowViewHolder holder, int postion) {

                }
            });
            recycler_catch_up_channels.setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
                @Override
                public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {
                    super.onChildViewHolderSelected(parent, child, position, subposition);
                }
            });
            if (CommonMethods.checkIsTelevision(mContext)) {
              recycler_catch_up_channels.setNumColumns(1);
            } else {
                recycler_catch_up_channels.setLayoutManager(new LinearLayoutManager(mContext));
            }
            recycler_catch_up_channels.setAdapter(catchupShowAdapter);

            recycler_catch_up_channels.setSelectedPosition(0);
            recycler_catch_up_channels.scrollToPosition(0);
        } else {
            recycler_catch_up_channels.setVisibility(View.GONE);
            live_catch_up_no_channel.setVisibility(View.VISIBLE);
            live_catch_up_no_channel.setText("No Shows Found.");
            live_catch_up_no_channel.requestFocus();
        }
    }

    private void playMedia(CatchupShowModel catchupShowModel) {
    }

    @Override
    public void onAttach(Context context) {
        // onAttach runs before onCreate, so ad callbacks can reach this fragment from the start.
        // The context must be a LiveTVActivity.
        super.onAttach(context);
        ((LiveTVActivity)context).setAdsListener(this);
    }

    @Override
    public void OnAdsCompletion() {
        // Only clears the flag; panels closed when the ad started stay closed until the user opens
        // them again.
        isAdsActive = false;
    }

    @Override
    public void OnAdsStartTimer() {
        // Sets the flag and closes the info bar, number box, catch-up list and channel list, so no
        // panel covers the ad.
        isAdsActive = true;
        rl_info.setVisibility(View.GONE);
        rl_channel_by_number.setVisibility(View.GONE);
        ll_catch_up.setVisibility(View.GONE);
        ll_channel.setVisibility(View.GONE);
    }
}
