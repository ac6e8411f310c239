/*
 * Shows live TV categories beside an EPG grid of the chosen category's channels, inside a
 * LiveTVActivity that owns playback and the shared selection state. On creation the category list
 * is loaded off the main thread, then setRecycler restores the remembered group, asking for the
 * parental code first if that group is locked, and setChannelList fills the EPG view from the
 * activity's cached map or from a Room query. A single EPG click plays the channel through the
 * activity, and a double click chains three steps: load external players, check the recording and
 * favourite state, then build a context menu. The activity fields currentlySelectedGroupName,
 * currentPlayingChannel and the position fields are read and written here. isAdsActive blocks
 * input while an ad runs, and isCategoryUnlock records whether the parental code was accepted for
 * the current category.
 */
package brinenia.tv.videoplayer.ui.fragments.purple;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.leanback.widget.OnChildViewHolderSelectedListener;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.epic.tv.player.R;

import brinenia.tv.videoplayer.MyApplication;
import brinenia.tv.videoplayer.common.CommonMethods;
import brinenia.tv.videoplayer.common.CustomDialogs;
import brinenia.tv.videoplayer.common.CustomInterface;
import brinenia.tv.videoplayer.epg.EPGView;
import brinenia.tv.videoplayer.epg.EpgTVAdapter;
import brinenia.tv.videoplayer.event.NotifyAdapter;
import brinenia.tv.videoplayer.ui.activities.FetchDataActivity;
import brinenia.tv.videoplayer.ui.activities.LiveTVActivity;
import brinenia.tv.videoplayer.ui.activities.SettingActivity;
import brinenia.tv.videoplayer.ui.adapter.PopupAdapter;
import brinenia.tv.videoplayer.ui.adapter.purple.CategoryAdapter;
import brinenia.tv.videoplayer.ui.db.DatabaseRoom;
import brinenia.tv.videoplayer.ui.models.BaseModel;
import brinenia.tv.videoplayer.ui.models.ConnectionInfoModel;
import brinenia.tv.videoplayer.ui.models.EPGModel;
import brinenia.tv.videoplayer.ui.models.ExternalPlayerModel;
import brinenia.tv.videoplayer.ui.models.LiveChannelModel;
import brinenia.tv.videoplayer.ui.models.LiveChannelWithEpgModel;
import brinenia.tv.videoplayer.ui.models.RemoteConfigModel;
import brinenia.tv.videoplayer.utils.Config;
import brinenia.tv.videoplayer.utils.RuntimePermissionClass;
import brinenia.tv.videoplayer.utils.UtilMethods;
import brinenia.tv.videoplayer.utils.network.ConnectivityProvider;
import brinenia.tv.videoplayer.views.LiveVerticalGridView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * Also registers as the host's ads listener, which toggles isAdsActive. It listens for
 * connectivity changes, which update the global internet flag that the refresh menu entry checks.
 */
public class LiveEPGFragmentPurple extends Fragment implements CustomInterface.AdsListener, View.OnClickListener, ConnectivityProvider.ConnectivityStateListener {
    /**
     * Bundle keys written by newInstance and read back in onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Checked through RuntimePermissionClass before a recording menu entry may call
     * addToScheduleRecording.
     */
    public static String[] PERMISSION_LIST = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"
    };
    private static final String TAG = "LiveEPGFragment";
    /**
     * Static, so every instance shares it. While true, the player view click is ignored, and the
     * popup's play and fullscreen entries call playMedia directly instead of switching fragments.
     */
    public static boolean iscastplaying = false;
    /**
     * Static marker that onLongClick sets to "fromlivetv" before the category popup opens. Both
     * the popup's menu switch and addremovearchive's background switch branch on it.
     */
    private static String longclickeitem = "";
    /**
     * Read once when the instance is created. It only decides whether the "add to reminder" entry
     * appears for future programmes.
     */
    private final RemoteConfigModel remoteConfigModel = MyApplication.getremoteconfig();
    /**
     * Set in onCreate by casting the host activity. Every method here assumes the host is a
     * LiveTVActivity.
     */
    private LiveTVActivity mContext;
    private String mParam1;
    private String mParam2;
    private EPGView epg_view;
    private ProgressBar epg_progressBar;
    private LiveVerticalGridView recycler_group;
    private SimpleDateFormat simpleDateFormat;
    /**
     * Channels of the currently shown group. Every channel position passed in by EPG callbacks and
     * popups is an index into this list, so it must match what EPGView shows.
     */
    List<LiveChannelWithEpgModel> channelList;
    private TextView text_header_group_name;
    private TextView text_top_group_name;
    private LiveVerticalGridView live_category_recycler;
    private ConnectionInfoModel connectionInfoModel;
    private LinearLayout ll_cat;
    private PopupWindow popupWindow;
    private ImageView iv_settingtopic;
    private ProgressDialog progressDialog;
    private LinearLayout ll_group;
    private TextView epg_current_programme_name, epg_current_programme_time;
    private TextView live_current_epg_description;
    String uu = "";
    /**
     * Set by OnAdsStartTimer and cleared by OnAdsCompletion. While true, the player click, EPG
     * clicks, selections and category clicks all return early.
     */
    boolean isAdsActive = false;
    /**
     * True after the parental code was accepted for the selected category. Channel clicks then
     * skip the per-channel parental dialog, and it is reset to false whenever an unlocked category
     * is chosen.
     */
    boolean isCategoryUnlock = false;
    private TextView epg_text_no_information;
    private RelativeLayout rl_epg_detail;
    private View player_view;
    private ImageView btn_back;
    private TextView txtname;
    private TextView text_downloadspeed;
    /**
     * Category rows for the left panel. The entry at index 1 has its channel count changed by one
     * when a favourite is added or removed.
     */
    List<BaseModel> cat_list;
    private CategoryAdapter categoryAdapter;
    /**
     * Pairs with archiveRunnable. After an archive update, the progress dialog is dismissed 2000
     * ms later instead of immediately.
     */
    Handler archiveHandler = new Handler();
    /**
     * Dismisses the progress dialog only if it exists and is still showing, so running it more
     * than once is harmless.
     */
    Runnable archiveRunnable = new Runnable() {
        @Override
        public void run() {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    };
    /**
     * Created in onCreate. Its listener is attached only between onStart and onStop, so network
     * callbacks reach this fragment only while it is started.
     */
    ConnectivityProvider connectivityProvider;

    @Override
    public void onStart() {
        super.onStart();
        connectivityProvider.addListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the pending delayed dismiss so it cannot fire after destruction. It then runs
        // the dismiss at once, so a dialog still on screen is closed before the fragment goes
        // away.
        archiveHandler.removeCallbacks(archiveRunnable);
        archiveRunnable.run();
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public void onStop() {
        super.onStop();
        connectivityProvider.removeListener(this);
    }

    /**
     * Treats every state other than ConnectedState as offline. For a connected state it copies
     * getHasInternet, because a connection can exist without reaching the internet.
     */
    @Override
    public void onStateChange(ConnectivityProvider.NetworkState state) {
        boolean hasInternet = false;
        Log.e("LiveEPGFragment", "onStateChange: called class ->" + state.getClass());
        if (state instanceof ConnectivityProvider.NetworkState.ConnectedState) {
            hasInternet = ((ConnectivityProvider.NetworkState.ConnectedState) state).getHasInternet();
        }
        Log.e("LiveEPGFragment", "onStateChange: called ->" + hasInternet);
        // Global flag that the refresh entry in the settings popup checks before launching a data
        // refresh.
        MyApplication.isInternetActive = hasInternet;
    }


    /**
     * Standard factory. The two strings travel in the arguments bundle so they survive fragment
     * re-creation.
     */
    public static LiveEPGFragmentPurple newInstance(String param1, String param2) {
        LiveEPGFragmentPurple fragment = new LiveEPGFragmentPurple();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs a context, so it is built here, before onStart first uses it.
        connectivityProvider = ConnectivityProvider.Companion.createProvider(requireContext());
        mContext = (LiveTVActivity) getActivity();
        // Time format later used by setLiveTVInfoBar for the start and end of a programme.
        simpleDateFormat = CommonMethods.getEPGTimeFormat(mContext);
        // Copied from the activity. If it is null, opencategory does nothing and no categories or
        // channels are ever loaded.
        connectionInfoModel = mContext.connectionInfoModel;
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // bindViews must run before bindData, because bindData starts the category load whose
        // callbacks write into these views.
        View rootView = inflater.inflate(R.layout.fragment_live_epg_purple, container, false);
        Log.e(TAG, "onCreateView: called");
        bindViews(rootView);
        bindData();
        return rootView;
    }


    /**
     * Dispatches on view id. Back finishes the whole activity, the settings icon opens the
     * settings popup, and the preview area switches the activity to fragment 1.
     */
    @Override
    public void onClick(View view) {
        UtilMethods.LogMethod("onclick1232_", String.valueOf(view));
        int id = view.getId();
        if (id == R.id.epg_back_icon1) {
            UtilMethods.LogMethod("onclick1232_", "epg_back_icon1");
            mContext.finish();
        } else if (id == R.id.iv_settingtopic) {
            ShowPopupSetting(view);
        } else if (id == R.id.player_view) {
            // The preview click is ignored both during an ad and while casting, so neither is
            // interrupted by a fragment switch.
            if (isAdsActive) {
                return;
            }
            if (iscastplaying) {
                return;
            }
            // Asks the activity to show fragment index 1. The popup's play and fullscreen entries
            // use the same call.
            mContext.setFragments(1);
        }
    }

    /**
     * Builds the category settings popup each time, dismissing any earlier popup first so only one
     * is open. Its entries are refresh, close, parental control, archive show/hide and sort order.
     */
    private void ShowPopupSetting(View v) {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view1 = inflater.inflate(R.layout.layout_popup_cat_setting, null);
        view1.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.popupanim));
        LinearLayout linear_sortby = view1.findViewById(R.id.linear_sortby);
        LinearLayout linear_perentalcontrol = view1.findViewById(R.id.linear_perentalcontrol);
        LinearLayout linear_showhiearchive = view1.findViewById(R.id.linear_showhiearchive);
        LinearLayout linear_refresh = view1.findViewById(R.id.linear_refresh);
        linear_refresh.setVisibility(View.VISIBLE);
        linear_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Refresh needs the network, so it stops at a no-internet dialog when the flag set
                // by onStateChange is false.
                if (!MyApplication.isInternetActive) {
                    CustomDialogs.showNoInternetDialog(mContext, null);
                    return;
                }
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                // Reloads data through FetchDataActivity with the same connection, marked as a
                // refresh of EPG data. The current activity is finished so the user returns to
                // fresh data.
                Intent intent = new Intent(mContext, FetchDataActivity.class);
                intent.putExtra("connectionInfoModel", connectionInfoModel);
                intent.putExtra("fromMain", true);
                intent.putExtra("isrefresh", true);
                intent.putExtra("media_type", "epg");
                mContext.startActivity(intent);
                mContext.finish();
            }
        });
        LinearLayout linear_close = view1.findViewById(R.id.linear_close);
        // The last argument makes the popup focusable, so it takes D-pad input. Its width comes
        // from a dimension resource and its height wraps its content.
        popupWindow = new PopupWindow(view1, (int) mContext.getResources().getDimension(R.dimen.popup_dialog_width), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        linear_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });
        linear_perentalcontrol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                // Opens settings with a marker that the request comes from live TV and a request
                // code of 1 in the extras.
                mContext.startact(mContext, SettingActivity.class, new Intent().putExtra("from", "livetv").putExtra("REQFOR", 1));
            }
        });
        linear_showhiearchive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                // Flips the stored archive visibility flag and reloads the categories.
                // getLiveCategoryList reads this flag to choose between archive-including and
                // archive-hiding queries.
                if (MyApplication.getInstance().getPrefManager().getSHOWHIDE_ARCHIVE_LIVETV()) {
                    MyApplication.getInstance().getPrefManager().setSHOWHIDE_ARCHIVE_LIVETV(false);
                } else {
                    MyApplication.getInstance().getPrefManager().setSHOWHIDE_ARCHIVE_LIVETV(true);
                }
                opencategory();
            }
        });
        linear_sortby.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                // The sorting dialog is seeded with the stored sort type so the current choice is
                // shown. The chosen value goes to onsortcatclick.
                CustomDialogs.showSortingDialog(mContext, getSortedType(), new CustomInterface.SortByListener() {
                    @Override
                    public void onSortData(Dialog dialog, int sort_type) {
                        onsortcatclick(sort_type);
                    }
                });
            }
        });
        if (popupWindow != null && v != null) {
            Rect rec1 = new Rect();
            Rect rec2 = new Rect();
            // getGlobalVisibleRect overwrites what getLocalVisibleRect put in the same rect. Only
            // the global screen coordinates are used below.
            iv_settingtopic.getLocalVisibleRect(rec1);
            iv_settingtopic.getGlobalVisibleRect(rec1);
            ll_cat.getLocalVisibleRect(rec2);
            ll_cat.getGlobalVisibleRect(rec2);
            // Anchors the popup at the left edge of the category panel, just below the settings
            // icon, with top-left gravity. Coordinates are in screen pixels.
            popupWindow.showAtLocation(v, Gravity.TOP | Gravity.LEFT, rec2.left, rec1.bottom);
        }
    }

    /**
     * Stores the new sort type, clears the category list, and reloads it through opencategory.
     */
    private void onsortcatclick(int sort_type) {
        savesorttopref(sort_type);
        if (cat_list != null) {
            cat_list.clear();
        }
        opencategory();
    }

    private void savesorttopref(int sort_type) {
        Log.e(TAG, "savesorttopref:sort_type: " + sort_type);
        MyApplication.getInstance().getPrefManager().set_LIVECATSORT(sort_type);
    }

    private int getSortedType() {
        return MyApplication.getPref().get_LIVECATSORT();
    }

    /**
     * Returns true when it used the back press to hide the open category panel. Returns false to
     * let the activity handle back itself.
     */
    public boolean onBackPressed() {
        if (ll_cat.getVisibility() == View.VISIBLE) {
            ll_cat.setVisibility(View.GONE);
            return true;
        }
        return false;
    }

    /**
     * Handles only ACTION_DOWN. Each branch returns true when it moved focus itself, and false
     * when the system's default focus search should run.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_DPAD_UP:
                    // With the first category row selected, up moves focus to the settings icon
                    // above the list.
                    if (currentlySelectedPositioncat == 0) {
                        iv_settingtopic.requestFocus();
                        return true;
                    } else if (ll_cat.getVisibility() == View.VISIBLE) {
                        return false;
                    } else if (epg_view != null && epg_view.currentSelectedChannelPosition == 0) {
                        btn_back.setFocusable(true);
                        btn_back.requestFocus();
                        return true;
                    }
                case KeyEvent.KEYCODE_DPAD_DOWN:
                    if (ll_cat.getVisibility() == View.VISIBLE) {
                        return false;
                    }
                    // Leaving the back button downward makes it non-focusable again. It can then
                    // only be reached through the top-row up press above.
                    if (btn_back != null && btn_back.isFocused()) {
                        btn_back.setFocusable(false);
                    }
                    return false;
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                case KeyEvent.KEYCODE_DPAD_LEFT:
                    // Left or right with the category panel open sends focus into the category
                    // list before the EPG gets the key.
                    if (ll_cat.getVisibility() == View.VISIBLE) {
                        live_category_recycler.requestFocus();
                    }
                    if (epg_view != null) {
                        // Marks the key as tracked, which Android requires before it reports a
                        // long press of that key. The key is then forwarded to EPGView, whose
                        // result decides whether it was consumed.
                        event.startTracking();
                        return epg_view.onKeyDown(keyCode, event);
                    } else {
                        return false;
                    }
                default:
                    return false;
            }
        }
        return false;
    }


    /**
     * Looks up the views and attaches listeners only, with no data work. The EPG action listener
     * registered here is epgListener.
     */
    private void bindViews(View rootView) {
        btn_back = rootView.findViewById(R.id.epg_back_icon1);
        text_header_group_name = rootView.findViewById(R.id.epg_group_name1);
        epg_text_no_information = rootView.findViewById(R.id.epg_text_no_information);
        rl_epg_detail = rootView.findViewById(R.id.rl_epg_detail);
        epg_current_programme_time = rootView.findViewById(R.id.epg_current_programme_time);
        epg_current_programme_name = rootView.findViewById(R.id.epg_current_programme_name);
        live_current_epg_description = rootView.findViewById(R.id.live_current_epg_description);
        ll_group = rootView.findViewById(R.id.ll_group);
        ll_cat = rootView.findViewById(R.id.ll_cat);
        text_top_group_name = rootView.findViewById(R.id.text_top_group_name);
        recycler_group = rootView.findViewById(R.id.recycler_group);

        epg_view = rootView.findViewById(R.id.epg_view);
        epg_progressBar = rootView.findViewById(R.id.epg_progressBar);
        player_view = rootView.findViewById(R.id.player_view);
        player_view.setOnClickListener(this);
        btn_back.setOnClickListener(this);
        text_header_group_name.setOnClickListener(this);
        epg_view.setOnActionListener(epgListener);
        text_downloadspeed = rootView.findViewById(R.id.text_downloadspeed);

        live_category_recycler = rootView.findViewById(R.id.live_category_recycler);
        iv_settingtopic = rootView.findViewById(R.id.iv_settingtopic);
        iv_settingtopic.setOnClickListener(this);
        txtname = rootView.findViewById(R.id.txtname);
        // On focus the settings icon scales up and takes the focus tint, and on blur it scales
        // back and turns white. setFillAfter keeps the final scale after each animation ends.
        iv_settingtopic.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    Animation scale_in = AnimationUtils.loadAnimation(mContext, R.anim.scale_in_tv);
                    iv_settingtopic.startAnimation(scale_in);
                    scale_in.setFillAfter(true);
                    iv_settingtopic.setColorFilter(ContextCompat.getColor(mContext, R.color.splash_focus_color));
                } else {
                    Animation scale_out = AnimationUtils.loadAnimation(mContext, R.anim.scale_out_tv);
                    iv_settingtopic.startAnimation(scale_out);
                    scale_out.setFillAfter(true);
                    iv_settingtopic.setColorFilter(ContextCompat.getColor(mContext, com.tornero.app.R.color.white));
                }
            }
        });

    }


    /**
     * Also called after an archive change, so the category list and channel grid are rebuilt from
     * the database.
     */
    private void bindData() {
        opencategory();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1 is handled. A grant and a denial both reload the current group's
        // channels, so the result changes nothing but the log message.
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0]
                    == PackageManager.PERMISSION_GRANTED) {
                Log.e(TAG, "onRequestPermissionsResult: permission done");
                setChannelList(mContext.currentlySelectedGroupName);
            } else {
                Log.e(TAG, "onRequestPermissionsResult: permission not  done");
                setChannelList(mContext.currentlySelectedGroupName);
            }
        }
    }

    /**
     * Does nothing for a null group name. Otherwise it shows the name in the header and fills the
     * EPG from the activity's map when the map has entries, falling back to an asynchronous
     * database load.
     */
    private void setChannelList(String currentlySelectedGroupName) {
        Log.e(TAG, "setChannelList: called");
        UtilMethods.LogMethod("key123_currentlyPlayingModel", String.valueOf(currentlySelectedGroupName));
        if (currentlySelectedGroupName != null) {
            Log.e(TAG, "setChannelList: called if");
            text_header_group_name.setText(currentlySelectedGroupName);
            if (mContext.map != null && mContext.map.size() > 0) {
                Log.e(TAG, "setChannelList: from if");
                // channelList becomes whatever the activity map holds under this group name,
                // without a copy. The playing channel is then highlighted in the grid.
                channelList = mContext.map.get(currentlySelectedGroupName);
                UtilMethods.LogMethod("key123_channelList", String.valueOf(channelList));
                epg_view.setEpgList(channelList);
                epg_view.selectCurrentSelected(mContext.currentPlayingChannel);
            } else {
                Log.e(TAG, "setChannelList: from else");
                // Only used when the activity has no cached map. The query runs in the background
                // and onPostExecute fills the grid.
                getChannelDataFromDatabase(currentlySelectedGroupName);
            }
        }
    }


    /**
     * Reacts to EPGView actions. A click plays a channel, a double click opens the context menu
     * chain, and a selection only updates the info bar.
     */
    private EPGView.performActionOnEvent epgListener = new EPGView.performActionOnEvent() {

        @Override
        public void onClick(int currentChannelPosition, EPGModel event, Object o) {
            if (isAdsActive) {
                return;
            }
            if (event != null) {
                // The parental dialog appears only when the category was not unlocked and the
                // clicked channel is flagged. Events without a programme, where event is null, do
                // nothing.
                if (!isCategoryUnlock && channelList.get(currentChannelPosition).getLiveTVModel().isParental_control()) {
                    CustomDialogs.showParentalDialog(mContext, new CustomInterface.onParentalListener() {
                        @Override
                        public void onSubmit(Dialog dialog) {
                            // Stores the channel as the activity's current one and saves its name
                            // as last played. findchannelpositionbychannelname uses that name to
                            // reselect it later. Playback then starts and the info bar shows the
                            // programme.
                            mContext.currentPlayingChannel = channelList.get(currentChannelPosition);
                            MyApplication.getPref().setlastplayedchannel(mContext.currentPlayingChannel.getLiveTVModel().getName());
                            mContext.playMedia(mContext.currentPlayingChannel.getLiveTVModel(), "LiveEPGFragment epgListener 1");
                            setLiveTVInfoBar(event);
                        }

                        @Override
                        public void onCancel(Dialog dialog) {
                            // Cancelling or backing out of the code dialog only closes it, so
                            // nothing plays.
                            dialog.dismiss();
                        }

                        @Override
                        public void onBackPressed(Dialog dialog) {
                            dialog.dismiss();
                        }
                    });
                } else {
                    mContext.currentPlayingChannel = channelList.get(currentChannelPosition);
                    MyApplication.getPref().setlastplayedchannel(mContext.currentPlayingChannel.getLiveTVModel().getName());
                    mContext.playMedia(mContext.currentPlayingChannel.getLiveTVModel(), "LiveEPGFragment epgListener 2");
                    setLiveTVInfoBar(event);
                }
            }
        }

        @Override
        public void onDoubleClick(int currentChannelPosition, EPGModel event, Object o) {
            if (isAdsActive) {
                return;
            }
            Log.e(TAG, "onDoubleClick: " + currentChannelPosition);
            if (event == null) {
                return;
            }
            onPlayerSelectionClick(currentChannelPosition, event, o);
        }

        @Override
        public void onSelected(int currentChannelPosition, EPGModel event) {
            if (isAdsActive) {
                return;
            }
            UtilMethods.LogMethod("epgClick3211_", "onSelected");
            UtilMethods.LogMethod("epgClick3211_onClick", String.valueOf(event));
            if (event != null) {
                setLiveTVInfoBar(event);
            }


        }
    };

    /**
     * Shows title, description and a "start - end" time built from the epoch milliseconds of the
     * programme. For example, with an HH:mm pattern, 20:00 and 21:00 give "20:00 - 21:00". A null
     * model leaves the bar unchanged.
     */
    private void setLiveTVInfoBar(EPGModel epgModel) {
        if (epgModel != null) {
            epg_current_programme_name.setText(epgModel.getProgramme_title());
            live_current_epg_description.setText(epgModel.getProgramme_desc());
            epg_current_programme_time.setText(String.format("%s - %s", simpleDateFormat.format(epgModel.getStart_time()), simpleDateFormat.format(epgModel.getEnd_time())));
        }
    }

    /**
     * Loads one group's channels with their EPG on a background thread. The progress bar is shown
     * first, and the grid or the "no information" text is shown afterward.
     */
    private void getChannelDataFromDatabase(final String group_name) {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // Clears the previous list while the progress bar replaces the grid and the
                // empty-state text.
                if (channelList != null)
                    channelList.clear();
                epg_progressBar.setVisibility(View.VISIBLE);
                epg_view.setVisibility(View.GONE);
                epg_text_no_information.setVisibility(View.GONE);
            }

            @Override
            protected Void doInBackground(Void... voids) {
                Log.e(TAG, "doInBackground: getChannelDataFromDatabase called");
                if (connectionInfoModel != null) {
                    Log.e(TAG, "doInBackground: GetShowchannelwithEpg 0");
                    // Query choice: the "show channels with EPG" preference wins. Otherwise the
                    // hide-category preference picks a plain query or one that also applies
                    // parental lock and archive hiding.
                    if (MyApplication.getInstance().getPrefManager().GetShowchannelwithEpg()) {
                        Log.e(TAG, "doInBackground: GetShowchannelwithEpg 1");
                        channelList = DatabaseRoom.with(mContext).getEPGTVChannelListWithEpgByGroupNamewithChannelarchivehide(connectionInfoModel.getUid(), group_name);
                    } else {
                        Log.e(TAG, "doInBackground: GetShowchannelwithEpg 2");
                        if (!MyApplication.getInstance().getPrefManager().getShowhideLiveTvcategory()) {
                            Log.e(TAG, "doInBackground: GetShowchannelwithEpg 3");
                            channelList = DatabaseRoom.with(mContext).getLiveTVChannelListWithEpgByGroupName(connectionInfoModel.getUid(), group_name);
                        } else {
                            Log.e(TAG, "doInBackground: GetShowchannelwithEpg 4");
                            channelList = DatabaseRoom.with(mContext).getLiveTVChannelListWithEpgByGroupNamewithparentlockwithcharchivehide(connectionInfoModel.getUid(), group_name, false);
                        }
                    }
                    Log.e(TAG, "doInBackground: channelList:" + channelList.size());
                    UtilMethods.LogMethod("channelEPG123_", String.valueOf(channelList));

                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                epg_progressBar.setVisibility(View.GONE);
                // For a non-empty result, the last played channel is looked up by name, the grid
                // is filled, that channel is highlighted, and focus moves into the grid for D-pad
                // use.
                if (channelList != null && channelList.size() > 0) {
                    Log.e(TAG, "onPostExecute: called channelList :" + channelList.size());
                    mContext.currentPlayingChannel = findchannelpositionbychannelname();
                    epg_view.setVisibility(View.VISIBLE);
                    epg_view.setEpgList(channelList);
                    epg_view.selectCurrentSelected(mContext.currentPlayingChannel);
                    epg_view.requestFocus();
                } else {
                    Log.e(TAG, "onPostExecute: called channelList : is null or data not available");
                    // A null or empty result shows the "no information" text and keeps the grid
                    // hidden.
                    epg_text_no_information.setVisibility(View.VISIBLE);
                    epg_view.setVisibility(View.GONE);
                }

            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }


    /**
     * Linear search by channel name for the stored last played channel. The first match wins when
     * names repeat, and its index is written to the activity. A blank stored name, an empty or
     * null list, or no match gives position 0 and null. Example: with channels [A, B, C] and "B"
     * stored, the position becomes 1 and B is returned.
     */
    private LiveChannelWithEpgModel findchannelpositionbychannelname() {
        if (!MyApplication.getPref().getlastplayedchannel().equals("")) {
            if (channelList != null && !channelList.isEmpty()) {
                for (int i = 0; i < channelList.size(); i++) {
                    if (channelList.get(i).getLiveTVModel().getName().equals(MyApplication.getPref().getlastplayedchannel())) {
                        mContext.currentPlayingChannelposition = i;
                        return channelList.get(i);
                    }
                }
                mContext.currentPlayingChannelposition = 0;
                return null;
            } else {
                mContext.currentPlayingChannelposition = 0;
                return null;
            }
        } else {
            mContext.currentPlayingChannelposition = 0;
            return null;
        }
    }


    /**
     * Builds the channel context menu. Trace for a programme still to start, with no recording,
     * reminders enabled, and players p1 and the selected one: "Play" is removed, giving
     * fullscreen, add to reminder, p1, the favourite entry and close.
     */
    private void openPopup(final int channelPosition, final EPGModel event, final List<ExternalPlayerModel> mExternalList, boolean isAvailableInScheduleRecording, boolean isfav, LiveChannelModel liveChannelModel1, Object channelHolder) {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.layout_popup, null);
        final RecyclerView recycler_popup = (RecyclerView) view.findViewById(R.id.recycler_popup);
        recycler_popup.setLayoutManager(new LinearLayoutManager(mContext));
        popupWindow = new PopupWindow(view, (int) mContext.getResources().getDimension(R.dimen.popup_dialog_width), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        final ArrayList<String> menuList = new ArrayList<>();
        menuList.add(mContext.getString(R.string.longpressed_popup_play));
        // Programmes that already ended keep only "Play" before the player and favourite entries.
        // The swaps below apply only while the end time is still ahead of the current time.
        if (event.getEnd_time() > System.currentTimeMillis()) {
            // When a recording is scheduled, "Play" becomes fullscreen plus "remove scheduled
            // recording".
            if (isAvailableInScheduleRecording) {
                menuList.remove(mContext.getString(R.string.longpressed_popup_play));
                menuList.add(mContext.getString(R.string.fullscreen));
                menuList.add(mContext.getString(R.string.recording_remove_schedule_recording));

            } else if (event.getStart_time() > System.currentTimeMillis()) {
                menuList.remove(mContext.getString(R.string.longpressed_popup_play));
                menuList.add(mContext.getString(R.string.fullscreen));

                if (event.getStart_time() > System.currentTimeMillis()) {
                    if (remoteConfigModel != null && remoteConfigModel.getRemind_me()) {
                        menuList.add(mContext.getString(R.string.add_to_remainder));
                    }
                }

            }
        }


        // Lists each installed external player by package name, except the one already chosen for
        // EPG playback. The click handler later recognises these entries by the "." they contain.
        if (mExternalList != null) {
            String selectedPlayer = MyApplication.getInstance().getPrefManager().getPlayerForEPG();
            for (int i = 0; i < mExternalList.size(); i++) {
                ExternalPlayerModel model = mExternalList.get(i);
                if (!selectedPlayer.equals(model.getPlayer_package_name())) {
                    menuList.add(model.getPlayer_package_name());
                }
            }
        }
        // Exactly one favourite entry appears, chosen by the favourite flag read in
        // isShowRecordingRunning.
        if (isfav) {
            menuList.add(mContext.getString(R.string.str_remove_from_favourite));
        } else {
            menuList.add(mContext.getString(R.string.str_add_to_favourite));
        }
        menuList.add(mContext.getString(R.string.popup_close));
        // Dispatches by comparing the clicked label with localized strings, so each menu label
        // must be unique among the entries.
        PopupAdapter adapter = new PopupAdapter(mContext, menuList, new PopupAdapter.BluetoothClickInterface() {
            @Override
            public void onClick(PopupAdapter.PopupViewHolder holder, int position) {
                String clickText = menuList.get(position);
                if (clickText.equals(mContext.getString(R.string.longpressed_popup_play))) {
                    // Play uses the stored EPG player. The default and Exo players switch the
                    // activity to fragment 1, or call playMedia when casting, while any other
                    // value is launched as an external package.
                    String selectedPlayer = MyApplication.getInstance().getPrefManager().getPlayerForEPG();
                    if (!isCategoryUnlock && liveChannelModel1.isParental_control()) {
                        CustomDialogs.showParentalDialog(mContext, new CustomInterface.onParentalListener() {
                            @Override
                            public void onSubmit(Dialog dialog) {
                                if (selectedPlayer.equals(Config.SETTINGS_DEFAULT_PLAYER) || selectedPlayer.equals(Config.SETTINGS_DEFAULT_EXO_PLAYER)) {
                                    // While casting, playback goes straight to playMedia. The
                                    // early return skips the dismiss at the end, so the popup is
                                    // dismissed here.
                                    if (iscastplaying) {
                                        mContext.playMedia(liveChannelModel1, "LiveEPGFragment openPopup 1");
                                        popupWindow.dismiss();
                                        return;
                                    }
                                    mContext.setFragments(1);
                                } else {
                                    playOnExternalPlayer(event, channelPosition, selectedPlayer);
                                }
                            }

                            @Override
                            public void onCancel(Dialog dialog) {

                            }

                            @Override
                            public void onBackPressed(Dialog dialog) {

                            }
                        });
                    } else {
                        if (selectedPlayer.equals(Config.SETTINGS_DEFAULT_PLAYER) || selectedPlayer.equals(Config.SETTINGS_DEFAULT_EXO_PLAYER)) {
                            if (iscastplaying) {
                                mContext.playMedia(liveChannelModel1, "LiveEPGFragment openPopup 2");
                                popupWindow.dismiss();
                                return;
                            }
                            mContext.setFragments(1);
                        } else {
                            playOnExternalPlayer(event, channelPosition, selectedPlayer);
                        }
                    }
                } else if (clickText.equals(mContext.getString(R.string.fullscreen))) {
                    // Fullscreen follows the same casting rule as play but never uses an external
                    // player. The parental dialog is required only for locked channels in a
                    // category that was not unlocked.
                    if (!isCategoryUnlock && liveChannelModel1.isParental_control()) {
                        CustomDialogs.showParentalDialog(mContext, new CustomInterface.onParentalListener() {
                            @Override
                            public void onSubmit(Dialog dialog) {
                                if (iscastplaying) {
                                    mContext.playMedia(liveChannelModel1, "LiveEPGFragment openPopup 3");
                                    popupWindow.dismiss();
                                    return;
                                }
                                mContext.setFragments(1);
                            }

                            @Override
                            public void onCancel(Dialog dialog) {

                            }

                            @Override
                            public void onBackPressed(Dialog dialog) {

                            }
                        });
                    } else {
                        if (iscastplaying) {
                            mContext.playMedia(liveChannelModel1, "LiveEPGFragment openPopup 4");
                            popupWindow.dismiss();
                            return;
                        }
                        mContext.setFragments(1);
                    }
                } else if (clickText.equals(mContext.getString(R.string.recording_add_schedule_recording)) || clickText.equals(mContext.getString(R.string.recording_startnow))) {
                    if (RuntimePermissionClass.getInstance(mContext).isPermissionsGranted(PERMISSION_LIST)) {
                        addToScheduleRecording(event, channelPosition, connectionInfoModel);
                    }
                } else if (clickText.equals(Config.SETTINGS_DEFAULT_PLAYER) || clickText.contains(".") || clickText.equals(Config.SETTINGS_DEFAULT_EXO_PLAYER)) {
                    if (!isCategoryUnlock && liveChannelModel1.isParental_control()) {

                        CustomDialogs.showParentalDialog(mContext, new CustomInterface.onParentalListener() {
                            @Override
                            public void onSubmit(Dialog dialog) {
                                if (clickText.equals(Config.SETTINGS_DEFAULT_PLAYER) || clickText.equals(Config.SETTINGS_DEFAULT_EXO_PLAYER)) {
                                    mContext.setFragments(1);
                                } else {
                                    playOnExternalPlayer(event, channelPosition, clickText);
                                }
                            }

                            @Override
                            public void onCancel(Dialog dialog) {

                            }

                            @Override
                            public void onBackPressed(Dialog dialog) {

                            }
                        });

                    } else {
                        if (clickText.equals(Config.SETTINGS_DEFAULT_PLAYER) || clickText.equals(Config.SETTINGS_DEFAULT_EXO_PLAYER)) {
                            mContext.setFragments(1);
                        } else {
                            playOnExternalPlayer(event, channelPosition, clickText);
                        }
                    }
                } else if (clickText.equals(mContext.getString(R.string.recording_remove_schedule_recording))) {
                    removeFromScheduleRecording(event, channelPosition);
                } else if (clickText.equals(mContext.getString(R.string.add_to_remainder))) {
                    addToSchedule(event, channelPosition);
                } else if (clickText.equals(mContext.getString(R.string.str_add_to_favourite))) {
                    favouriteTask("add", liveChannelModel1, channelPosition, channelHolder);
                } else if (clickText.equals(mContext.getString(R.string.str_remove_from_favourite))) {
                    favouriteTask("remove", liveChannelModel1, channelPosition, channelHolder);
                }
                // Reached by every entry that does not return early, including close, so the popup
                // always closes after a choice.
                popupWindow.dismiss();

            }
        });
        recycler_popup.setAdapter(adapter);
        // Centered on the fragment's root view, and only while that view exists.
        if (popupWindow != null && getView() != null) {
            popupWindow.showAtLocation(getView(), Gravity.CENTER, 0, 0);
        }

    }

    /**
     * Writes the favourite flag for the channel, keyed by connection id and stream id, on a
     * background thread and mirrors it on the model. The main-thread part then updates the row
     * icon, posts a NotifyAdapter event on EventBus, shows a toast and adjusts the category count.
     */
    private void favouriteTask(final String action, final LiveChannelModel liveChannelModel, int position, Object holder) {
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
                    // These UI updates run only when the holder is an EpgTVAdapter.TestViewHolder.
                    // For any other holder, just the database and model change.
                    if (holder != null && holder instanceof EpgTVAdapter.TestViewHolder) {
                        EpgTVAdapter.TestViewHolder holder1 = (EpgTVAdapter.TestViewHolder) holder;
                        holder1.epg_img_fav.setVisibility(View.VISIBLE);
                        // Broadcasts the position and new state through EventBus to the
                        // subscribers of NotifyAdapter.
                        EventBus.getDefault().post(new NotifyAdapter(position, true));
                        Toast.makeText(mContext, mContext.getResources().getString(R.string.str_added_to_favourite), Toast.LENGTH_SHORT).show();
                        if (categoryAdapter != null) {
                            if (cat_list.get(1) instanceof LiveChannelModel) {
                                ((LiveChannelModel) cat_list.get(1)).setChannel_count_per_group(((LiveChannelModel) cat_list.get(1)).getChannel_count_per_group() + 1);
                            }
                            categoryAdapter.notifyItemChanged(1, cat_list.size());
                        }
                    }
                } else {
                    if (holder != null && holder instanceof EpgTVAdapter.TestViewHolder) {
                        EpgTVAdapter.TestViewHolder holder1 = (EpgTVAdapter.TestViewHolder) holder;
                        holder1.epg_img_fav.setVisibility(View.GONE);
                        EventBus.getDefault().post(new NotifyAdapter(position, false));
                        Toast.makeText(mContext, mContext.getResources().getString(R.string.str_remove_from_favourite1), Toast.LENGTH_SHORT).show();
                        if (cat_list.get(1) instanceof LiveChannelModel) {
                            // The count is never lowered below zero. For example, a count of 0
                            // stays 0 while a count of 3 becomes 2.
                            if (((LiveChannelModel) cat_list.get(1)).getChannel_count_per_group() != 0)
                                ((LiveChannelModel) cat_list.get(1)).setChannel_count_per_group(((LiveChannelModel) cat_list.get(1)).getChannel_count_per_group() - 1);
                            categoryAdapter.notifyItemChanged(1, cat_list.size());
                        }
                    }
                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Reads the external player list off the main thread, then passes it to the recording check on
     * the main thread.
     */
    private void onPlayerSelectionClick(final int channelPosition, final EPGModel event, Object holder) {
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
                isShowRecordingRunning(channelPosition, event, playerList, holder);
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

    }

    /**
     * A stream id containing "http" is used directly as the URL. Otherwise the URL is built from
     * the connection with type "live", the stream id and extension "ts", and then handed to the
     * external package.
     */
    private void playOnExternalPlayer(EPGModel clickedItem, int currentChannelPosition, String package_name) {
        if (channelList != null) {
            LiveChannelModel liveChannelModel = channelList.get(currentChannelPosition).getLiveTVModel();
            String media_url = "";
            if (liveChannelModel != null && liveChannelModel.getStream_id().contains("http")) {
                media_url = liveChannelModel.getStream_id();
            } else {
                media_url = CommonMethods.makeMediaUrl(mContext, connectionInfoModel, "live", liveChannelModel.getStream_id(), "ts");
            }
            if (media_url != null) {
                CommonMethods.launchExternalPlayer(mContext, package_name, media_url);
            }
        }
    }

    /**
     * Adds a programme reminder once. The one-element array lets the anonymous task write the
     * lookup result back to this scope.
     */
    private void addToSchedule(final EPGModel event, int currentChannelPosition) {
        final long[] uid = {-1};
        final LiveChannelModel liveChannelModel = channelList.get(currentChannelPosition).getLiveTVModel();
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                uid[0] = DatabaseRoom.with(mContext).getScheduleUid(liveChannelModel.getConnection_id(), liveChannelModel.getStream_id(), event.getProgramme_title(), event.getStart_time(), event.getEnd_time());
                Log.e(TAG, "doInBackground:  uid[0]  " + uid[0]);
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // A uid of 0 means no matching reminder exists yet, so one is scheduled. Any other
                // value gives the "already added" toast.
                if (uid[0] == 0) {
                    CommonMethods.setScheduleEPG(mContext, liveChannelModel, event, connectionInfoModel);
                    Toast.makeText(mContext, mContext.getResources().getString(R.string.str_programm_added_to_reminder), Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(mContext, mContext.getResources().getString(R.string.str_programme_alredy_added_in_reminder), Toast.LENGTH_LONG).show();
                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

    }


    /**
     * Subtracts one minute in milliseconds. For example, 3,600,000 becomes 3,540,000.
     */
    public static long gettimewithlessonemin(long end_time) {
        return end_time - TimeUnit.MINUTES.toMillis(1);
    }

    private void addToScheduleRecording(final EPGModel event, final int currentChannelPosition, ConnectionInfoModel connectionInfoModel) {
    }


    private void removeFromScheduleRecording(final EPGModel event, final int currentChannelPosition) {
    }

    /**
     * Reads the channel, its favourite flag and whether the programme is in scheduled recordings
     * off the main thread, then opens the menu. The lookup uses connection id, channel name, title
     * and start time. If channelList is null, the menu gets false, false and a null channel.
     */
    private void isShowRecordingRunning(final int channelPosition, final EPGModel event, final List<ExternalPlayerModel> mExternalList, Object holder) {
        new AsyncTask<Void, Void, Void>() {
            LiveChannelModel liveChannelModel1;
            boolean result = false;
            boolean ssa = false;

            @Override
            protected Void doInBackground(Void... voids) {
                if (channelList != null) {
                    LiveChannelModel liveChannelModel = channelList.get(channelPosition).getLiveTVModel();
                    liveChannelModel1 = liveChannelModel;
                    ssa = liveChannelModel.isFavourite();
                    UtilMethods.LogMethod("recording12345_liveChannelModel", String.valueOf(liveChannelModel));
                    UtilMethods.LogMethod("recording12345_event", String.valueOf(event));
                    result = DatabaseRoom.with(mContext).isShowInScheduleRecording(liveChannelModel.getConnection_id(), liveChannelModel.getName(), event.getProgramme_title(), event.getStart_time());
                    UtilMethods.LogMethod("recording12345_result", String.valueOf(result));

                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                openPopup(channelPosition, event, mExternalList, result, ssa, liveChannelModel1, holder);

            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }


    /**
     * Long left, or long right when the stored language is Arabic, opens the category panel, so
     * the gesture follows right-to-left layouts. The last clicked category view is refocused. It
     * always returns false, so the key is never consumed here.
     */
    public boolean onLongPressed(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_DPAD_LEFT:
                    if (!MyApplication.getInstance().getPrefManager().getLanguageCode().equalsIgnoreCase("ar")) {
                        // Posting to the panel's queue runs the change after the current key
                        // dispatch finishes.
                        ll_cat.post(new Runnable() {
                            @Override
                            public void run() {
                                ll_cat.setVisibility(View.VISIBLE);
                                if (_selectedview != null) {
                                    _selectedview.requestFocus();
                                }
                            }
                        });
                    }
                    break;
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    if (MyApplication.getInstance().getPrefManager().getLanguageCode().equalsIgnoreCase("ar")) {
                        ll_cat.post(new Runnable() {
                            @Override
                            public void run() {
                                ll_cat.setVisibility(View.VISIBLE);
                                if (_selectedview != null) {
                                    _selectedview.requestFocus();
                                }
                            }
                        });
                    }
                    break;
            }
        }
        return false;
    }


    /**
     * Does nothing without a connection. The task uses execute(), so it waits in AsyncTask's
     * serial queue behind other serial tasks.
     */
    private void opencategory() {
        if (connectionInfoModel != null) {
            dataType = "live";
            new getLiveCategoryList("live").execute();
        }
    }


    /**
     * The cast assumes the host is a LiveTVActivity. Registering here lets ad start and finish
     * callbacks reach this fragment before its views exist.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ((LiveTVActivity) context).setAdsListener(this);
    }

    @Override
    public void OnAdsCompletion() {
        isAdsActive = false;
    }

    @Override
    public void OnAdsStartTimer() {
        isAdsActive = true;
    }

    /**
     * Loads categories in three steps. onPreExecute empties the current list and notifies the
     * adapter, doInBackground picks one of four queries, and onPostExecute hands the result to
     * setRecycler.
     */
    private class getLiveCategoryList extends AsyncTask<Void, Void, Void> {
        String media_type;
        List<BaseModel> loadedList;

        public getLiveCategoryList(String media_type) {
            this.media_type = media_type;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (cat_list != null) {
                cat_list.clear();
                if (categoryAdapter != null) {
                    categoryAdapter.notifyDataSetChanged();
                }
            }

        }

        @Override
        protected Void doInBackground(Void... voids) {
            List<LiveChannelModel> categoryList = null;

            // The hide-category preference picks the plain or the hidden-filtered query family.
            // Within each, the archive preference picks the variant that includes or excludes
            // archived categories.
            if (!MyApplication.getInstance().getPrefManager().getShowhideLiveTvcategory()) {
                if (MyApplication.getInstance().getPrefManager().getSHOWHIDE_ARCHIVE_LIVETV()) {
                    categoryList = DatabaseRoom.with(mContext).getLiveCategoryList(connectionInfoModel.getUid(), true, media_type);
                } else {
                    categoryList = DatabaseRoom.with(mContext).getLiveCategoryListbyarchivehided(connectionInfoModel.getUid(), true, media_type);
                }
            } else {
                if (MyApplication.getInstance().getPrefManager().getSHOWHIDE_ARCHIVE_LIVETV()) {
                    categoryList = DatabaseRoom.with(mContext).getLiveCategoryListHided(connectionInfoModel.getUid(), true, media_type);
                } else {
                    categoryList = DatabaseRoom.with(mContext).getLiveCategoryListHidedwitharchivedhided(connectionInfoModel.getUid(), true, media_type);
                }
            }
            UtilMethods.LogMethod("live123_", String.valueOf(categoryList));

            if (categoryList != null) {
                UtilMethods.LogMethod("live123_", String.valueOf(categoryList.size()));
                loadedList = new ArrayList<>();
                // Copies into a new BaseModel list, because a List of LiveChannelModel cannot be
                // assigned to a List of BaseModel.
                loadedList.addAll(categoryList);
            }


            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // A null result keeps the old cat_list, which onPreExecute already emptied.
            // setRecycler then hides the panel.
            if (loadedList != null) {
                cat_list = loadedList;
            }
            setRecycler(cat_list);
        }
    }

    /**
     * For a non-empty list it restores the last played group, builds the adapter and selection,
     * loads that group's channels, and takes focus. An empty or null list just hides the category
     * view.
     */
    private void setRecycler(final List<BaseModel> channel_list) {
        if (channel_list != null && channel_list.size() > 0) {

            Log.e(TAG, "setRecycler: channel_list is not empty:" + channel_list.size());
            live_category_recycler.setVisibility(View.VISIBLE);
            Log.e(TAG, "Last selected Group Name..... : " + MyApplication.getPref().getlastplayedgroupname());
            // A stored group name overrides the activity's current name. Its index in cat_list
            // becomes the category position, which is -1 when the name is not found.
            if (!MyApplication.getPref().getlastplayedgroupname().equals("")) {
                Log.e(TAG, "loaddefaultcat: getlastplayedgroupname is not blank ");
                Log.e(TAG, "loaddefaultcat: " + MyApplication.getPref().getlastplayedgroupname());
                mContext.currentlySelectedGroupName = MyApplication.getPref().getlastplayedgroupname();
                mContext.currentPlayingcategoryposition = getCurrentGroupIndex();
            } else {
                Log.e(TAG, "loaddefaultcat: getlastplayedgroupname is blank ");
            }
            categoryAdapter = new CategoryAdapter(mContext, channel_list, mContext.currentlySelectedGroupName, false, new CategoryAdapter.adapterInterface() {
                @Override
                public void onClick(final List<BaseModel> list, CategoryAdapter.CategoryViewHolder holder, final int adapterPosition, View v) {
                    if (isAdsActive) {
                        return;
                    }
                    _selectedview = v;
                    if (list.get(adapterPosition) instanceof LiveChannelModel) {
                        // A locked category needs the parental code. On success it is marked
                        // unlocked and loaded; cancelling leaves the current EPG as it was.
                        if (((LiveChannelModel) list.get(adapterPosition)).isParental_control()) {
                            CustomDialogs.showParentalDialog(mContext, new CustomInterface.onParentalListener() {

                                @Override
                                public void onCancel(Dialog dialog) {
                                }

                                @Override
                                public void onBackPressed(Dialog dialog) {
                                }

                                @Override
                                public void onSubmit(Dialog dialog) {
                                    isCategoryUnlock = true;
                                    checkParentalControl(list.get(adapterPosition));
                                }
                            });
                        } else {
                            isCategoryUnlock = false;
                            checkParentalControl(list.get(adapterPosition));
                        }
                    }
                }

                @Override
                public void onLongPressed(List<BaseModel> list, CategoryAdapter.CategoryViewHolder holder, int adapterPosition) {
                    if (isAdsActive) {
                        return;
                    }
                    onLongClick(list, adapterPosition, holder);

                }
            }, null);
            // On TV the leanback grid gets one column without wrap-around. Other devices get a
            // one-column GridLayoutManager.
            if (CommonMethods.checkIsTelevision(mContext)) {
                live_category_recycler.setNumColumns(1);
                live_category_recycler.setLoop(false);
            } else {
                live_category_recycler.setLayoutManager(new GridLayoutManager(mContext, 1));
            }
            live_category_recycler.setAdapter(categoryAdapter);
            // The view cache is sized to the item count, so every category row keeps its view
            // after scrolling.
            live_category_recycler.setItemViewCacheSize(channel_list.size());
            live_category_recycler.setSelectedPosition(0);
            // A restored position selects and scrolls to that row. If the category is locked, the
            // panel opens with a code dialog and channels load only after success.
            if (mContext.currentPlayingcategoryposition != -1) {
                live_category_recycler.setSelectedPosition(mContext.currentPlayingcategoryposition);
                live_category_recycler.scrollToPosition(mContext.currentPlayingcategoryposition);
                if (((LiveChannelModel) channel_list.get(mContext.currentPlayingcategoryposition)).isParental_control()) {
                    ll_cat.setVisibility(View.VISIBLE);
                    CustomDialogs.showParentalDialog(mContext, new CustomInterface.onParentalListener() {
                        @Override
                        public void onCancel(Dialog dialog) {
                        }

                        @Override
                        public void onBackPressed(Dialog dialog) {
                        }

                        @Override
                        public void onSubmit(Dialog dialog) {
                            isCategoryUnlock = true;
                            // goNext clears the playing channel before reloading this group's
                            // channels.
                            goNext(channel_list.get(mContext.currentPlayingcategoryposition));
                        }
                    });

                } else {
                    isCategoryUnlock = false;
                    setChannelList(mContext.currentlySelectedGroupName);
                }
            } else {
                // With no remembered category, channels load for the activity's current group name
                // as it stands.
                isCategoryUnlock = false;
                setChannelList(mContext.currentlySelectedGroupName);
            }
            live_category_recycler.setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
                @Override
                public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {
                    super.onChildViewHolderSelected(parent, child, position, subposition);
                    UtilMethods.LogMethod("adaad123_position", String.valueOf(position));
                    UtilMethods.LogMethod("adaad123_media_type", String.valueOf(dataType));
                    // Remembers the selected row index, which the up-key handling checks for the
                    // first row.
                    currentlySelectedPositioncat = position;
                }
            });
            live_category_recycler.requestFocus();
        } else {
            Log.e(TAG, "setRecycler: channel_list is   empty:");
            live_category_recycler.setVisibility(View.GONE);
        }

    }

    /**
     * Finds the first category whose name equals the stored last played group. The index is
     * written to the activity and returned, or -1 when the list is empty, the name is blank or
     * nothing matches. Example: with categories [News, Sports] and "Sports" stored, it returns 1.
     */
    private int getCurrentGroupIndex() {
        if (cat_list != null && !cat_list.isEmpty()) {
            if (!MyApplication.getPref().getlastplayedgroupname().equals("")) {
                for (int i = 0; i < cat_list.size(); i++) {
                    if (((LiveChannelModel) cat_list.get(i)).getCategory_name().equals(MyApplication.getPref().getlastplayedgroupname())) {
                        mContext.currentPlayingcategoryposition = i;
                        return i;
                    }
                }
            }
        }
        return -1;
    }

    /**
     * Stores the clicked category's name as current and last played, then loads its channels
     * through goNext. No parental check happens here.
     */
    private void checkParentalControl(final BaseModel list) {
        Log.e(TAG, "checkParentalControl: called");
        if (list instanceof LiveChannelModel) {
            mContext.currentlySelectedGroupName = ((LiveChannelModel) list).getCategory_name();
            MyApplication.getPref().setlastplayedgroupname(mContext.currentlySelectedGroupName);
        }
        goNext(list);
    }

    /**
     * Stays -1 until the category list reports a selection.
     */
    int currentlySelectedPositioncat = -1;


    /**
     * Sets the static marker to "fromlivetv" before opening the category menu, so the menu shows
     * archive entries and addremovearchive updates live channels.
     */
    private void onLongClick(List<BaseModel> arrayList, final int adapterPosition, CategoryAdapter.CategoryViewHolder holder) {
        LiveChannelModel model = (LiveChannelModel) arrayList.get(adapterPosition);
        longclickeitem = "fromlivetv";
        openPopup(holder.itemView, model.getCategory_id(), arrayList, adapterPosition, longclickeitem);
    }

    /**
     * With the playing channel cleared, the cached-map path of setChannelList highlights null
     * instead of a channel from the previous group.
     */
    private void goNext(BaseModel list) {
        mContext.currentPlayingChannel = null;
        setChannelList(mContext.currentlySelectedGroupName);

    }

    /**
     * Set to "live" in opencategory and only read for logging.
     */
    private String dataType = null;

    /**
     * Last clicked category row. A long left or right press refocuses it after reopening the
     * panel.
     */
    private View _selectedview = null;

    /**
     * Builds the category menu: "add archive" or "remove archive" by the category's current
     * archive flag, then close. It is not shown for ids in DatabaseRoom.extra_category, or when no
     * archive entry was added.
     */
    private void openPopup(View v, final String categoryId, final List<BaseModel> arrayList, final int adapterPosition, String fromwhere) {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.layout_popup, null);
        final RecyclerView recycler_popup = (RecyclerView) view.findViewById(R.id.recycler_popup);
        recycler_popup.setLayoutManager(new LinearLayoutManager(mContext));

        popupWindow = new PopupWindow(view, (int) mContext.getResources().getDimension(R.dimen.popup_dialog_width), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        final ArrayList<String> menuList = new ArrayList<>();

        if (arrayList != null) {
            switch (longclickeitem) {
                case "fromlivetv":
                case "fromepg":
                    if (arrayList.get(adapterPosition) instanceof LiveChannelModel) {
                        if (((LiveChannelModel) arrayList.get(adapterPosition)).isArchive()) {
                            menuList.add(mContext.getString(R.string.str_removearchive));
                        } else {
                            menuList.add(mContext.getString(R.string.str_addarchive));
                        }
                    }
                    break;
                default:
                    break;
            }
        }
        if (menuList.size() > 0) {
            menuList.add(mContext.getString(R.string.popup_close));
            PopupAdapter adapter = new PopupAdapter(mContext, menuList, new PopupAdapter.BluetoothClickInterface() {
                @Override
                public void onClick(PopupAdapter.PopupViewHolder holder, int position) {
                    String dataString = menuList.get(position);

                    if (dataString.equals(mContext.getString(R.string.str_addarchive))) {
                        addremovearchive(true, categoryId, arrayList, adapterPosition);
                    } else if (dataString.equals(mContext.getString(R.string.str_removearchive))) {
                        addremovearchive(false, categoryId, arrayList, adapterPosition);
                    }
                    popupWindow.dismiss();
                }
            });
            recycler_popup.setAdapter(adapter);
            if (popupWindow != null && v != null && !Arrays.asList(DatabaseRoom.extra_category).contains(categoryId)) {
                // Drops down directly below the long-pressed row.
                popupWindow.showAsDropDown(v, 0, 0);
            }
        }


    }

    /**
     * Sets the archive flag of a category's live channels in the background while a
     * non-cancellable progress dialog shows. Completion schedules the dismiss 2000 ms later and
     * reloads categories and channels through bindData.
     */
    private void addremovearchive(final boolean b, final String categoryId, List<BaseModel> arrayList, int adapterPosition) {
        new AsyncTask<String, String, String>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                progressDialog = new ProgressDialog(mContext, R.style.MyPorgressDialogStyle);
                progressDialog.setMessage(mContext.getResources().getString(R.string.please_wait));
                progressDialog.setCancelable(false);
                progressDialog.show();
            }

            @Override
            protected String doInBackground(String... strings) {
                String modeltype = longclickeitem;
                switch (modeltype) {
                    case "fromlivetv":
                        // Only the "fromlivetv" marker leads to a database update. Other values
                        // leave the data unchanged, though completion still reloads.
                        DatabaseRoom.with(mContext).updatearchiveLiveChannels(connectionInfoModel.getUid(), categoryId, b);
                        break;
                }

                return null;
            }

            @Override
            protected void onPostExecute(String s) {
                super.onPostExecute(s);
                archiveHandler.removeCallbacks(archiveRunnable);
                archiveHandler.postDelayed(archiveRunnable, 2000);
                bindData();
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        // The toast appears right after the task starts, before the database update finishes.
        if (b) {
            Toast.makeText(mContext, mContext.getResources().getString(R.string.str_archived_successfully), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(mContext, mContext.getResources().getString(R.string.str_archived_removed_successfully), Toast.LENGTH_SHORT).show();
        }
    }


}
