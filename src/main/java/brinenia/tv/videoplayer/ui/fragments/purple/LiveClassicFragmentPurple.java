/*
 * Runs the classic live-TV screen inside LiveTVActivity. It shows a category list, the channel
 * list of the chosen category, and an info bar with the channel name and its current and next EPG
 * entries. Categories and channels are read from the Room database in AsyncTasks. Finished loads
 * flow into setRecycler and setChannelAdapter, which restore the last played group and channel
 * from preferences. Most state is shared with the activity through mContext fields such as
 * currentlySelectedGroupName, currentPlayingChannel and the position indexes. Clicks, D-pad keys,
 * parental PIN dialogs and ad callbacks all route into openChannelList, and then into playback
 * inside the activity or in an external player.
 */
package brinenia.tv.videoplayer.ui.fragments.purple;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.os.Build;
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import brinenia.tv.videoplayer.event.NotifyAdapter;
import brinenia.tv.videoplayer.ui.activities.FetchDataActivity;
import brinenia.tv.videoplayer.ui.activities.LiveTVActivity;
import brinenia.tv.videoplayer.ui.activities.SettingActivity;
import brinenia.tv.videoplayer.ui.adapter.PopupAdapter;
import brinenia.tv.videoplayer.ui.adapter.purple.CategoryAdapter;
import brinenia.tv.videoplayer.ui.adapter.purple.ClassicChannelAdapter;
import brinenia.tv.videoplayer.ui.db.DatabaseRoom;
import brinenia.tv.videoplayer.ui.models.BaseModel;
import brinenia.tv.videoplayer.ui.models.ConnectionInfoModel;
import brinenia.tv.videoplayer.ui.models.EPGModel;
import brinenia.tv.videoplayer.ui.models.LiveChannelModel;
import brinenia.tv.videoplayer.ui.models.LiveChannelWithEpgModel;
import brinenia.tv.videoplayer.ui.models.RemoteConfigModel;
import brinenia.tv.videoplayer.utils.Config;
import brinenia.tv.videoplayer.utils.UtilMethods;
import brinenia.tv.videoplayer.utils.network.ConnectivityProvider;
import brinenia.tv.videoplayer.views.LiveVerticalGridView;
import brinenia.tv.videoplayer.views.SearchEditTextView;
import brinenia.tv.videoplayer.views.WDate;
import brinenia.tv.videoplayer.views.WDigitalClock;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own click listener for the header buttons. It also receives the activity's ad start
 * and finish callbacks, which toggle isAdsActive, and connectivity changes, which update the
 * global MyApplication.isInternetActive flag.
 */
public class LiveClassicFragmentPurple extends Fragment implements View.OnClickListener, CustomInterface.AdsListener, ConnectivityProvider.ConnectivityStateListener {

    private static final String TAG = "LiveClassicFragment";
    /**
     * Static, so the value is shared by every instance. While it is true, a tap on the player view
     * returns without switching fragments.
     */
    public static boolean iscastplaying;
    public static boolean iscodemode;
    ConnectivityProvider connectivityProvider;
    String uu="";
    /**
     * The hosting activity, cast in onCreate. The fragment reads and writes many of its public
     * fields, so it only works when attached to a LiveTVActivity.
     */
    private LiveTVActivity mContext;

    private RemoteConfigModel remoteConfigModel;


    private RelativeLayout ll_channel;
    private LinearLayout ll_live, ll_cat;

    private RelativeLayout rl_channel_top;
    private TextView text_channel_category_name;

    private ImageView iv_left_category, iv_right_category;
    private LiveVerticalGridView recycler_channels, live_category_recycler;
    private ProgressBar channel_progressBar;
    private TextView live_classic_no_channel;

    private TextView live_classic_channel_name;
    private TextView p2pindicator;
    private View view_p2p;

    // epg details
    private LinearLayout ll_epg_details;
    private TextView live_classic_current_epg_time, live_classic_current_epg_name, live_classic_current_epg_description, live_classic_next_epg_time, live_classic_next_epg_name, live_classic_sec_next_epg_time, live_classic_sec_next_epg_name, live_classic_no_epg;
    private ProgressBar live_classic_epg_progress;
    private View player_view;
    private WDate live_date;
    private WDigitalClock live_clock;
    private TextView text_downloadspeed;
    private ImageView live_search;
    private ImageView live_menu;

    private PopupWindow popupWindow;
    private ClassicChannelAdapter adapter;
    private FrameLayout frame_cast;
    private ImageView btn_cast_on, btn_cast_off;
    private RelativeLayout rl_search_header;
    private ImageView iv_search_back;
    private SearchEditTextView et_search;
    private ImageView btn_search_cancel;

    private ProgressDialog progressDialog;
    ProgressDialog progress;
    /**
     * Holds the category row view last clicked. It is written on each category click and is not
     * cleared afterwards.
     */
    private View _selectedview = null;
    /**
     * The one-second polling subscription created by initobserval. It is held here so onDestroy
     * can dispose it; otherwise it would keep ticking against a dead fragment.
     */
    private Disposable playbackObservable;

    private ImageView iv_settingtopic, iv_settingch;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;
    private SimpleDateFormat simpleDateFormat;

    public ConnectionInfoModel connectionInfoModel;
    private String dataType = null;

    private int currentSelectedPosition;
    /**
     * Adapter position of the highlighted channel row, written by the channel grid's selection
     * listener. onKeyDown checks it for zero to decide when D-pad up leaves the list.
     */
    int currentlySelectedPosition;
    /**
     * Adapter position of the highlighted category row, written by the category grid's selection
     * listener. onKeyDown uses it like the channel position above.
     */
    int currentlySelectedPositioncat;
    HashMap<String, String> hashMap;
    /**
     * Recomputed from checkisfullscreen at the start of every onKeyDown call, so it only reflects
     * the activity state at the latest key press.
     */
    private boolean isfullscreen = false;

    @Override
    public void onStart() {
        super.onStart();
        // Paired with removeListener in onStop, so onStateChange only fires while the fragment is
        // started. The provider must already exist, which onCreate guarantees.
        connectivityProvider.addListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The channel loading dialog may still be up if the fragment dies during a load;
        // dismissing it here keeps it from outliving the screen.
        if (progressDialogChannel != null) {
            progressDialogChannel.dismiss();
        }
        // Both pending dialog dismissals are dropped once the fragment is destroyed.
        archiveHandler.removeCallbacks(archiveRunnable);
        channelHandler.removeCallbacks(channelRunnable);
        // Stops the focus-logging interval so no more ticks reach the main thread after
        // destruction.
        if (playbackObservable != null) {
            playbackObservable.dispose();
            playbackObservable = null;
        }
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

    private CategoryAdapter categoryAdapter;
    private ProgressDialog progressDialogChannel;

    public LiveClassicFragmentPurple() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment LiveClassicFragmentPurple.
     */
    public static LiveClassicFragmentPurple newInstance(String param1, String param2) {
        LiveClassicFragmentPurple fragment = new LiveClassicFragmentPurple();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate rather than in onStart because onStart and onStop both dereference
        // it. requireContext throws if the fragment is not attached.
        connectivityProvider = ConnectivityProvider.Companion.createProvider(requireContext());
        mContext = (LiveTVActivity) getActivity();
        // Copied once from the activity. If it is null, opencategory never starts a category load
        // and the screen stays empty.
        connectionInfoModel = mContext.connectionInfoModel;
        iscodemode=false;
        remoteConfigModel = MyApplication.getremoteconfig();
        // The time format used by setLiveTVInfoBar to print each EPG start and end time.
        simpleDateFormat = CommonMethods.getEPGTimeFormat(mContext);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    /**
     * EventBus subscriber delivered on the main thread. It adjusts the channel count of the
     * category at index 1 of cat_list: plus one when the event reports a favourite, otherwise
     * minus one but never below zero. For example, a count of 5 becomes 6 on a favourite event,
     * while a count of 0 stays 0 on the opposite event. Only that one row is then rebound. It
     * expects cat_list to hold at least two entries.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateAdapter(NotifyAdapter event) {
      Log.e(TAG, "updateAdapter: called currentSelectedPosition:" + event.getPosition());
        // Events can arrive before the first category load finishes; until then there is nothing
        // to adjust.
        if (categoryAdapter == null || cat_list == null) {
            return;
        }
        if (categoryAdapter != null && event.isFavourite()) {
            if (cat_list.get(1) instanceof LiveChannelModel) {
                ((LiveChannelModel) cat_list.get(1)).setChannel_count_per_group(((LiveChannelModel) cat_list.get(1)).getChannel_count_per_group() + 1);
            }
        } else {
            if (cat_list.get(1) instanceof LiveChannelModel) {
                if (((LiveChannelModel) cat_list.get(1)).getChannel_count_per_group() != 0) {
                    ((LiveChannelModel) cat_list.get(1)).setChannel_count_per_group(((LiveChannelModel) cat_list.get(1)).getChannel_count_per_group() - 1);
                }
            }
        }
        categoryAdapter.notifyItemChanged(1, cat_list);
    }


    //if groupname is not null then find position from list.
    private int findpositionfromgroupname() {
        // Returns 0 both when no group is selected and when the name is not found, so a 0 result
        // does not tell "first row" apart from "missing". Every entry is cast to LiveChannelModel.
        if (mContext.currentlySelectedGroupName == null) {
            return 0;
        } else {
            for (int i = 0; i < cat_list.size(); i++) {
                if (((LiveChannelModel) cat_list.get(i)).getCategory_name().equals(mContext.currentlySelectedGroupName)) {
                    return i;
                }
            }
            return 0;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_live_classic_purple, container, false);
        // Registration is paired with unregister in onDestroyView, so favourite events are only
        // received while this view exists.
        EventBus.getDefault().register(this);
        // Views must be looked up before bindData. Its asynchronous category load ends in
        // setRecycler, which touches those views.
        bindViews(view);
        bindData();
        initobserval();
        return view;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Replaces any earlier subscription before creating a new one, so repeated calls keep a single
     * interval. The timer ticks on the io scheduler. Each tick is observed on the main thread
     * because getCurrentFocus reads view state, and the body only logs the focused view.
     */
    private void initobserval() {
        if (playbackObservable != null) {
            playbackObservable.dispose();
            playbackObservable = null;
        }
        playbackObservable = Observable.interval(1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(l -> {
                    try {
                       UtilMethods.LogMethod("checking curr focus:",String.valueOf(mContext.getCurrentFocus()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left_category:
                onLeftClick();
                break;
            case R.id.iv_right_category:
                onRightClick();
                break;
            // Ignored while an ad is running, and a no-op while casting. Otherwise it asks the
            // activity to switch to fragment 1.
            case R.id.player_view:
                if (!isAdsActive) {
                    if (iscastplaying) {
                        return;
                    }
                    mContext.setFragments(1);
                }
                break;
            case R.id.live_menu:
                openPopup(view, new CustomInterface.SortByListener() {
                    @Override
                    public void onSortData(Dialog dialog, int sort_type) {
                        onSortClick(sort_type);
                    }
                }, mContext.media_type);
                break;
            // The top bar is made INVISIBLE, not GONE, so it keeps its space while the search
            // header overlays it. Focus moves to the search box so the remote can type at once.
            case R.id.live_search:
                rl_channel_top.setVisibility(View.INVISIBLE);
                rl_search_header.setVisibility(View.VISIBLE);
                et_search.requestFocus();
                break;
            case R.id.btn_cast_on:
                openCastDialog();
                break;
            // Searching replaces the adapter with a filtered copy, so leaving search must rebuild
            // the adapter from the full channelList before the top bar returns.
            case R.id.iv_search_back:
                et_search.setText("");
                setChannelAdapter(channelList);
                rl_channel_top.setVisibility(View.VISIBLE);
                rl_search_header.setVisibility(View.GONE);
                break;
            // Clears the query and restores the full list, but unlike the back button it leaves
            // the search header open.
            case R.id.btn_search_cancel:
                et_search.setText("");
                setChannelAdapter(channelList);
                break;
            case R.id.iv_settingtopic:
                ShowPopupSetting(view);
                break;

            case R.id.iv_settingch:
                showpopupforchannelsetting(view);
                break;
        }
    }

    /**
     * Shows the channel settings popup with sort, show or hide archived channels, and close. Any
     * earlier popup is dismissed first because the single popupWindow field tracks one popup at a
     * time. The popup is created focusable, so D-pad keys go to it while it is open.
     */
    private void showpopupforchannelsetting(View v) {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        LayoutInflater layoutInflater
                = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = layoutInflater.inflate(R.layout.layout_popup_channel_setting, null);
        popupView.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.popupanim));
        LinearLayout linear_sortby = popupView.findViewById(R.id.linear_sortby);
        LinearLayout linear_showhiearchive = popupView.findViewById(R.id.linear_showhiearchive);
        LinearLayout linear_close = popupView.findViewById(R.id.linear_close);

        popupWindow = new PopupWindow(
                popupView,
                (int) mContext.getResources().getDimension(R.dimen.popup_dialog_width),
                LinearLayout.LayoutParams.WRAP_CONTENT,
                true);
        linear_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });
        linear_showhiearchive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }


                // Flips the stored show/hide flag for archived channels. bindData then reloads the
                // categories, which reopens the channel list through the query matching the new
                // flag.
                if (MyApplication.getInstance().getPrefManager().getSHOWHIDE_ARCHIVE_LIVETV_CHANNEL() == true) {
                    MyApplication.getInstance().getPrefManager().setSHOWHIDE_ARCHIVE_LIVETV_CHANNEL(false);
                } else {
                    MyApplication.getInstance().getPrefManager().setSHOWHIDE_ARCHIVE_LIVETV_CHANNEL(true);
                }
                bindData();
            }
        });

        linear_sortby.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                // Copies the saved channel sort into the shared Config field before the sort
                // dialog opens.
                Config.currently_selected_sort = MyApplication.getPref().getchannelsortting();
                CustomDialogs.showSortingDialog(mContext, new CustomInterface.SortByListener() {
                    @Override
                    public void onSortData(Dialog dialog, int sort_type) {
                        // Sorts channelList in place, which is the same list the current adapter
                        // displays.
                        onSortClickchannel(sort_type, channelList);
                    }
                });
            }
        });


        // Places the popup's top-left corner at the left edge of the channel panel plus 60 px, and
        // at the bottom edge of the settings icon on screen. The global rect calls overwrite the
        // local ones. For example, an icon bottom at 120 and a panel left at 400 give a popup at
        // (460, 120).
        if (popupWindow != null && v != null) {
            Rect location = new Rect();
            Rect off = new Rect();
            iv_settingch.getLocalVisibleRect(location);
            iv_settingch.getGlobalVisibleRect(location);
            ll_channel.getLocalVisibleRect(off);
            ll_channel.getGlobalVisibleRect(off);
            int y_offset = (location.bottom);
            popupWindow.showAtLocation(v, Gravity.TOP | Gravity.LEFT, off.left + 60, y_offset);
        }

    }

    /**
     * Saves the sort type, then sorts the given list in place. Type 3 sorts by name A to Z
     * ignoring case, type 4 by name Z to A, and type 1 by ascending channel number. Any other type
     * compares as equal, and because Collections.sort is stable the order is then left unchanged.
     * For example, names "b", "A", "c" with type 3 become A, b, c. Any exception is caught and
     * printed.
     */
    private void onSortClickchannel(int sort_type, List<LiveChannelWithEpgModel> channelList) {
        MyApplication.getPref().setchannelsortting(sort_type);
        try {
            Collections.sort(channelList, new Comparator<BaseModel>() {
                @Override
                public int compare(BaseModel o1, BaseModel o2) {
                    switch (sort_type) {
                        case 3:
                            return ((LiveChannelWithEpgModel) o1).getLiveTVModel().getName().compareToIgnoreCase(((LiveChannelWithEpgModel) o2).getLiveTVModel().getName());
                        case 4:
                            return ((LiveChannelWithEpgModel) o2).getLiveTVModel().getName().compareToIgnoreCase(((LiveChannelWithEpgModel) o1).getLiveTVModel().getName());
                        case 1:
                            // Channel numbers 7 and 12 give 7 - 12 = -5, so channel 7 sorts first.
                            return (int) (((LiveChannelWithEpgModel) o1).getLiveTVModel().getNum() - ((LiveChannelWithEpgModel) o2).getLiveTVModel().getNum());
                    }
                    return 0;
                }
            });
            if (adapter != null) {
                adapter.notifyDataSetChanged();
                // The sort may have moved the last played channel. This call rewrites the
                // activity's currentPlayingChannelposition to its new index (or 0), and the lines
                // below reselect and scroll to it.
                findchannelpositionbychannelname();
                if (mContext.currentPlayingChannelposition != -1) {
                    recycler_channels.setSelectedPosition(mContext.currentPlayingChannelposition);
                    recycler_channels.scrollToPosition(mContext.currentPlayingChannelposition);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Shows the category settings popup with refresh, parental control, show/hide archived
     * categories, sort and close. Each action dismisses the popup before acting.
     */
    private void ShowPopupSetting(View v) {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        LayoutInflater layoutInflater
                = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = layoutInflater.inflate(R.layout.layout_popup_cat_setting, null);
        popupView.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.popupanim));
        LinearLayout linear_sortby = popupView.findViewById(R.id.linear_sortby);
        LinearLayout linear_perentalcontrol = popupView.findViewById(R.id.linear_perentalcontrol);
        LinearLayout linear_showhiearchive = popupView.findViewById(R.id.linear_showhiearchive);
        LinearLayout linear_refresh = popupView.findViewById(R.id.linear_refresh);
        linear_refresh.setVisibility(View.VISIBLE);

        linear_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When offline, only the no-internet dialog appears and the popup stays open. The
                // flag comes from onStateChange.
                if (!MyApplication.isInternetActive)
                    CustomDialogs.showNoInternetDialog(mContext, null);
                else {
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                    // Hands the connection and the refresh flags to the fetch activity, then
                    // finishes the live TV activity so returning from the fetch does not land on
                    // stale data.
                    Intent intent = new Intent(mContext, FetchDataActivity.class);
                    intent.putExtra("connectionInfoModel", connectionInfoModel);
                    intent.putExtra("fromMain", true);
                    intent.putExtra("isrefresh", true);
                    intent.putExtra("media_type", "live");
                    mContext.startActivity(intent);
                    (mContext).finish();
                }
            }
        });
        LinearLayout linear_close = popupView.findViewById(R.id.linear_close);

        popupWindow = new PopupWindow(
                popupView,
                (int) mContext.getResources().getDimension(R.dimen.popup_dialog_width),
                LinearLayout.LayoutParams.WRAP_CONTENT,
                true);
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
                // The "from" and REQFOR extras tell the settings screen what the request is for;
                // the launch goes through the activity's startact helper.
                Intent intent = new Intent().putExtra("from", "livetv").putExtra("REQFOR", 1);
                mContext.startact(mContext, SettingActivity.class, intent);
            }
        });
        linear_showhiearchive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }


                // Flips the stored visibility of archived categories. opencategory reloads the
                // list, and getLiveCategoryList picks its query from this flag.
                if (MyApplication.getInstance().getPrefManager().getSHOWHIDE_ARCHIVE_LIVETV() == true) {
                    MyApplication.getInstance().getPrefManager().setSHOWHIDE_ARCHIVE_LIVETV(false);
                } else {
                    MyApplication.getInstance().getPrefManager().setSHOWHIDE_ARCHIVE_LIVETV(true);
                }
                opencategory();

            }
        });

        linear_sortby.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                // The dialog receives the saved category sort so it starts on the current choice.
                CustomDialogs.showSortingDialog(mContext, getSortedType(), new CustomInterface.SortByListener() {
                    @Override
                    public void onSortData(Dialog dialog, int sort_type) {
                        onsortcatclick(sort_type);
                    }
                });

            }
        });


        // Same placement as the channel popup: below the settings icon, but aligned to the
        // category panel's left edge with no horizontal offset.
        if (popupWindow != null && v != null) {
            Rect location = new Rect();
            Rect off = new Rect();
            iv_settingtopic.getLocalVisibleRect(location);
            iv_settingtopic.getGlobalVisibleRect(location);
            ll_cat.getLocalVisibleRect(off);
            ll_cat.getGlobalVisibleRect(off);
            int y_offset = (location.bottom);
            popupWindow.showAtLocation(v, Gravity.TOP | Gravity.LEFT, off.left, y_offset);
        }

    }

    /**
     * Does not reorder anything in memory. It stores the chosen type, empties the shown list, and
     * reloads the categories from the database.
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

        int _type = MyApplication.getPref().get_LIVECATSORT();

        return _type;
    }

    /**
     * Sorts the displayed channel list with the same three rules as onSortClickchannel. Unlike
     * that method, it stores no preference and does not reselect the playing channel. It does
     * nothing until a channel adapter exists, and any sort exception is swallowed.
     */
    private void onSortClick(int sort_type) {
        if (adapter != null) {
            try {
                Collections.sort(channelList, new Comparator<LiveChannelWithEpgModel>() {
                    @Override
                    public int compare(LiveChannelWithEpgModel o1, LiveChannelWithEpgModel o2) {

                        switch (sort_type) {
                            case 3:
                                return o1.getLiveTVModel().getName().compareToIgnoreCase(o2.getLiveTVModel().getName());
                            case 4:
                                return o2.getLiveTVModel().getName().compareToIgnoreCase(o1.getLiveTVModel().getName());
                            case 1:
                                return (int) (o1.getLiveTVModel().getNum() - o2.getLiveTVModel().getNum());
                        }
                        return 0;
                    }
                });
            } catch (Exception e) {

            }
            adapter.notifyDataSetChanged();


        }

    }

    /**
     * Returns true when the key was consumed here, false to let other handling proceed. Only
     * ACTION_DOWN events are acted on.
     */
    public boolean onKeyDown(int keycode, KeyEvent event) {
        UtilMethods.LogMethod("keycode12as3_", String.valueOf(keycode));
        UtilMethods.LogMethod("keycode12as3_getCurrentFocus", String.valueOf(mContext.getCurrentFocus()));
        isfullscreen = checkisfullscreen();
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keycode) {
                // Up from the first channel row (focus not on a category item) jumps to the
                // channel settings icon. Up from the first category row jumps to the category
                // settings icon. Any other up press falls through and returns false.
                case KeyEvent.KEYCODE_DPAD_UP:
                    if (mContext.getCurrentFocus() != null) {
                        if (mContext.getCurrentFocus().getId() != R.id.frame_category_item && this.currentlySelectedPosition == 0) {
                            iv_settingch.requestFocus();
                            return true;
                        }
                        if (mContext.getCurrentFocus().getId() == R.id.frame_category_item && currentlySelectedPositioncat == 0) {
                            iv_settingtopic.requestFocus();
                            return true;
                        }
                    }


                    break;
                // While the activity shows the fullscreen fragment and focus is on a channel row
                // or on the no-channel label, left steps to the previous category.
                case KeyEvent.KEYCODE_DPAD_LEFT:
                    if (mContext.getCurrentFocus() != null) {
                        if (mContext.getCurrentFocus().getId() == R.id.ll_live_channel_item || mContext.getCurrentFocus().getId() == R.id.live_classic_no_channel) {
                            if (isfullscreen) {
                                onLeftClick();
                                return true;
                            }
                        }
                    }

                    if (mContext.getCurrentFocus() != null) {
                        if (mContext.getCurrentFocus().getId() == R.id.ll_live_channel_item || mContext.getCurrentFocus().getId() == R.id.live_classic_no_channel) {
                            if (isfullscreen) {
                                onRightClick();
                                return true;
                            }
                        }
                    }

                    break;
                // Mirror of the left case: in the same focus and fullscreen state, right steps to
                // the next category.
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    if (mContext.getCurrentFocus() != null) {
                        if (mContext.getCurrentFocus().getId() == R.id.ll_live_channel_item || mContext.getCurrentFocus().getId() == R.id.live_classic_no_channel) {
                            if (isfullscreen) {
                                onRightClick();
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
     * True only when the activity's current fragment is a LiveFullScreenFragmentPurple; a null
     * fragment counts as false.
     */
    private boolean checkisfullscreen() {
        if (!(mContext.currentFragment == null)) {
            if (mContext.currentFragment instanceof LiveFullScreenFragmentPurple) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lets the caller know whether back was consumed. An open search is closed and the full
     * channel list restored (true); otherwise false, so normal back handling applies.
     */
    public boolean onBackPressed() {
        if (rl_search_header != null && rl_search_header.getVisibility() == View.VISIBLE) {
            rl_search_header.setVisibility(View.GONE);
            rl_channel_top.setVisibility(View.VISIBLE);
            et_search.setText("");
            setChannelAdapter(channelList);
            return true;
        }
        return false;
    }


    private void bindViews(View view) {
        Log.e(TAG, "bindViews: ");
        ll_channel = view.findViewById(R.id.ll_channel);
        ll_live = view.findViewById(R.id.ll_live);
        ll_cat = view.findViewById(R.id.ll_cat);
        rl_channel_top = view.findViewById(R.id.rl_channel_top);
        text_channel_category_name = view.findViewById(R.id.text_channel_category_name);
        iv_left_category = view.findViewById(R.id.iv_left_category);
        iv_right_category = view.findViewById(R.id.iv_right_category);
        recycler_channels = view.findViewById(R.id.recycler_channels);

        channel_progressBar = view.findViewById(R.id.channel_progressBar);
        live_classic_no_channel = view.findViewById(R.id.live_classic_no_channel);

        live_classic_channel_name = view.findViewById(R.id.live_classic_channel_name);
        p2pindicator = view.findViewById(R.id.p2pindicator);
        view_p2p = view.findViewById(R.id.view_p2p);

        // epg
        ll_epg_details = view.findViewById(R.id.ll_epg_details);
        live_classic_current_epg_time = view.findViewById(R.id.live_classic_current_epg_time);
        live_classic_current_epg_name = view.findViewById(R.id.live_classic_current_epg_name);
        live_classic_current_epg_description = view.findViewById(R.id.live_classic_current_epg_description);
        live_classic_epg_progress = view.findViewById(R.id.live_classic_epg_progress);

        player_view = view.findViewById(R.id.player_view);

        text_downloadspeed = view.findViewById(R.id.text_downloadspeed);

        live_classic_next_epg_time = view.findViewById(R.id.live_classic_next_epg_time);
        live_classic_next_epg_name = view.findViewById(R.id.live_classic_next_epg_name);
        live_classic_sec_next_epg_time = view.findViewById(R.id.live_classic_sec_next_epg_time);
        live_classic_sec_next_epg_name = view.findViewById(R.id.live_classic_sec_next_epg_name);
        live_classic_no_epg = view.findViewById(R.id.live_classic_no_epg);
        frame_cast = view.findViewById(R.id.frame_cast);

        btn_cast_on = view.findViewById(R.id.btn_cast_on);
        btn_cast_off = view.findViewById(R.id.btn_cast_off);

        live_search = view.findViewById(R.id.live_search);
        live_menu = view.findViewById(R.id.live_menu);

        rl_search_header = view.findViewById(R.id.rl_search_header);
        iv_search_back = view.findViewById(R.id.iv_search_back);
        et_search = view.findViewById(R.id.et_search);
        btn_search_cancel = view.findViewById(R.id.btn_search_cancel);
        iv_settingtopic = view.findViewById(R.id.iv_settingtopic);
        iv_settingch = view.findViewById(R.id.iv_settingch);


        // This fragment is the click listener for every header button, so onClick switches on the
        // view id.
        iv_left_category.setOnClickListener(this);
        iv_right_category.setOnClickListener(this);
        live_search.setOnClickListener(this);
        live_menu.setOnClickListener(this);
        btn_cast_on.setOnClickListener(this);
        btn_cast_off.setOnClickListener(this);
        iv_search_back.setOnClickListener(this);
        btn_search_cancel.setOnClickListener(this);
        player_view.setOnClickListener(this);
        iv_settingtopic.setOnClickListener(this);
        iv_settingch.setOnClickListener(this);

        // On focus the icon scales up and takes the focus tint; on blur it scales back and turns
        // white. setFillAfter keeps the scaled size after the animation ends instead of snapping
        // back.
        iv_settingtopic.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasfocus) {
                if (hasfocus) {
                    Animation animScaleIn = AnimationUtils.loadAnimation(mContext, R.anim.scale_in_tv);
                    iv_settingtopic.startAnimation(animScaleIn);
                    animScaleIn.setFillAfter(true);
                    iv_settingtopic.setColorFilter(ContextCompat.getColor(mContext, R.color.splash_focus_color));
                } else {
                    Animation animScaleOut = AnimationUtils.loadAnimation(mContext, R.anim.scale_out_tv);
                    iv_settingtopic.startAnimation(animScaleOut);
                    animScaleOut.setFillAfter(true);
                    iv_settingtopic.setColorFilter(ContextCompat.getColor(mContext, com.tornero.app.R.color.white));
                }
            }
        });
        iv_settingch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasfocus) {
                if (hasfocus) {
                    Animation animScaleIn = AnimationUtils.loadAnimation(mContext, R.anim.scale_in_tv);
                    iv_settingch.startAnimation(animScaleIn);
                    animScaleIn.setFillAfter(true);
                    iv_settingch.setColorFilter(ContextCompat.getColor(mContext, R.color.splash_focus_color));
                } else {
                    Animation animScaleOut = AnimationUtils.loadAnimation(mContext, R.anim.scale_out_tv);
                    iv_settingch.startAnimation(animScaleOut);
                    animScaleOut.setFillAfter(true);
                    iv_settingch.setColorFilter(ContextCompat.getColor(mContext, com.tornero.app.R.color.white));
                }
            }
        });
        // Each search callback from the custom edit text re-filters the full channel list.
        et_search.setSearchListener(new SearchEditTextView.SearchEditTextListener() {
            @Override
            public void onSearch(CharSequence charSequence) {
                onSearchFromList(charSequence.toString());
            }
        });


        // The category grid is looked up last. Both setRecycler and the empty branch of
        // setChannelAdapter depend on it.
        live_category_recycler = view.findViewById(R.id.live_category_recycler);



    }

    public static URL getFinalURL(URL url) {
        HttpURLConnection con = null;
        try {
            con = (HttpURLConnection) url.openConnection();
            con.setInstanceFollowRedirects(false);
            con.setRequestProperty("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/62.0.3202.94 Safari/537.36");
            con.addRequestProperty("Accept-Language", "en-US,en;q=0.8");
            con.connect();
            int resCode = con.getResponseCode();
            if (resCode == HttpURLConnection.HTTP_SEE_OTHER || resCode == HttpURLConnection.HTTP_MOVED_PERM || resCode == HttpURLConnection.HTTP_MOVED_TEMP) {
                String Location = con.getHeaderField("Location");
                if (Location.startsWith("/")) {
                    Location = url.getProtocol() + "://" + url.getHost() + Location;
                }
                return getFinalURL(new URL(Location));
            }
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println(e.getMessage());
        } finally {
            if (con != null) {
                // Each level closes its own connection after the recursive call has returned.
                con.disconnect();
            }
        }

        return url;
    }

    /**
     * On Android 6 and later, the channel list opens at once if write storage permission is
     * already granted; otherwise permission is requested with code 1 and
     * onRequestPermissionsResult opens the list. Older versions open it directly.
     */
    public void checkPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                openChannelList(mContext.currentlySelectedGroupName);
            } else {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            }
        } else {
            openChannelList(mContext.currentlySelectedGroupName);
        }
    }

    private void bindData() {
        opencategory();


    }

    /**
     * Does nothing without a connection. dataType is set only for the category selection
     * listener's log. AsyncTask.execute runs the task on the serial default executor.
     */
    private void opencategory() {

        if (connectionInfoModel != null) {
            dataType = "live";
            new getLiveCategoryList("live").execute();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Both branches open the channel list, so denying storage permission never blocks
            // browsing.
            case 1: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // permission was granted
                    Log.e(TAG, "onRequestPermissionsResult: permission done");
                    openChannelList(mContext.currentlySelectedGroupName);
                } else {
                    Log.e(TAG, "onRequestPermissionsResult: permission not  done");
                    openChannelList(mContext.currentlySelectedGroupName);
                }
            }
        }
    }

    /**
     * Ignored while an ad is running. A null group name is also ignored, leaving the header text
     * and list unchanged.
     */
    private void openChannelList(String group_name) {
        if (!isAdsActive) {
            UtilMethods.LogMethod("key123_currentlyPlayingModel", String.valueOf(group_name));
            if (group_name != null) {
                text_channel_category_name.setText(group_name);
                getChannelDataFromDatabase(group_name);
            }
        }
    }

    /**
     * Set by OnAdsStartTimer and cleared by OnAdsCompletion. While true, channel clicks, category
     * clicks, long presses and openChannelList all do nothing.
     */
    boolean isAdsActive = false;

    /**
     * Builds a fresh adapter on every call: after loads, search filtering and search exits. Clicks
     * report positions in the list passed here, which may be a filtered copy. The one-element
     * array lets the anonymous selection listener keep, and replace, the previously selected name
     * view.
     */
    private void setChannelAdapter(List<LiveChannelWithEpgModel> channelList) {
        final View[] previousSelectedView = {null};

        if (channelList != null && channelList.size() > 0) {
            recycler_channels.setVisibility(View.VISIBLE);
            live_classic_no_channel.setVisibility(View.GONE);
            adapter = new ClassicChannelAdapter(mContext, channelList, mContext.currentPlayingChannel, true, new ClassicChannelAdapter.adapterInterface() {
                        @Override
                        public void onClick(RecyclerView.ViewHolder viewHolder, LiveChannelModel liveChannelModel, int position) {

                            // A locked channel asks for the PIN unless its category was already
                            // unlocked through isCategoryUnlock. On success, or when no PIN is
                            // needed, the channel name is saved as last played. It is then played
                            // with the stored preferred player and shown in the info bar.
                            if (!isAdsActive) {
                                if (!isCategoryUnlock && liveChannelModel.isParental_control()) {
                                    CustomDialogs.showParentalDialog(mContext, new CustomInterface.onParentalListener() {
                                        @Override
                                        public void onSubmit(Dialog dialog) {
                                            MyApplication.getPref().setlastplayedchannel(liveChannelModel.getName());
                                            onChannelClick(channelList, liveChannelModel, position, MyApplication.getInstance().getPrefManager().getPlayerForLiveTV());
                                            setLiveTVInfoBar(channelList.get(position));
                                        }

                                        @Override
                                        public void onCancel(Dialog dialog) {

                                        }

                                        @Override
                                        public void onBackPressed(Dialog dialog) {

                                        }
                                    });
                                } else {
                                    MyApplication.getPref().setlastplayedchannel(liveChannelModel.getName());
                                    onChannelClick(channelList, liveChannelModel, position, MyApplication.getInstance().getPrefManager().getPlayerForLiveTV());
                                    setLiveTVInfoBar(channelList.get(position));
                                }
                            } else {
                                Log.e(TAG, "onChannelClick..: " + isAdsActive);

                            }
                        }

                        @Override
                        public void notifyitemaddedremoved(int index) {

                        }

                        // Play from the row's popup with an explicit player package and external
                        // flag. This path does not save the last played name.
                        @Override
                        public void onPopupPlayClick(RecyclerView.ViewHolder viewHolder, LiveChannelModel liveChannelModel, int position, String _player_packagename, boolean isexternal) {
                            if (!isAdsActive) {
                                if (!isCategoryUnlock && liveChannelModel.isParental_control()) {
                                    CustomDialogs.showParentalDialog(mContext, new CustomInterface.onParentalListener() {
                                        @Override
                                        public void onSubmit(Dialog dialog) {
                                            onChannelClickwithext(channelList, liveChannelModel, position, _player_packagename, isexternal);
                                        }

                                        @Override
                                        public void onCancel(Dialog dialog) {

                                        }

                                        @Override
                                        public void onBackPressed(Dialog dialog) {

                                        }
                                    });
                                } else {

                                    onChannelClickwithext(channelList, liveChannelModel, position, _player_packagename, isexternal);
                                }
                            } else {
                                Log.e(TAG, "onPopupPlayClick channel click  " + isAdsActive);

                            }

                        }
                    }

                    , connectionInfoModel
            );
            // On a TV device the leanback grid gets one column without wrap-around; elsewhere a
            // one-column GridLayoutManager is used.
            if (CommonMethods.checkIsTelevision(mContext)) {
                recycler_channels.setNumColumns(1);
                recycler_channels.setLoop(false);
            } else {
                recycler_channels.setLayoutManager(new GridLayoutManager(mContext, 1));
            }
            // Keeps focus on the same row when the adapter rebinds, so D-pad navigation does not
            // jump after data changes.
            recycler_channels.setPreserveFocusAfterLayout(true);
            recycler_channels.setAdapter(adapter);
            int currentSelectedIndex = mContext.getCurrentChannelIndex(channelList);

            Log.e(TAG, "setChannelAdapter: currentSelectedIndex:" + currentSelectedIndex);
            Log.e(TAG, "setChannelAdapter: currentSelectedIndex 1:" + mContext.currentPlayingChannelposition);
            // Restores the highlight to the playing channel's index, which
            // findchannelpositionbychannelname wrote into the activity.
            if (mContext.currentPlayingChannelposition != -1) {
                recycler_channels.setSelectedPosition(mContext.currentPlayingChannelposition);
                recycler_channels.scrollToPosition(mContext.currentPlayingChannelposition);
            }
            // Highlighting a row only browses: it moves the marquee selection to the new row's
            // name, shows that channel's EPG in the info bar, and records the position for
            // onKeyDown. A null or unexpected child throws, and the exception is caught and
            // printed.
            recycler_channels.setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
                @Override
                public void onChildViewHolderSelected(@NonNull RecyclerView parent, @Nullable RecyclerView.ViewHolder child, int position, int subposition) {
                    super.onChildViewHolderSelected(parent, child, position, subposition);
                    try {

                        if (previousSelectedView[0] != null) {
                            previousSelectedView[0].setSelected(false);
                        }

                        if (((ClassicChannelAdapter.ChannelViewHolder) child).text_channel_name != null) {
                            previousSelectedView[0] = ((ClassicChannelAdapter.ChannelViewHolder) child).text_channel_name;
                            previousSelectedView[0].setSelected(true);
                        }
                        setLiveTVInfoBar(channelList.get(position));

                        currentlySelectedPosition = position;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });

            // The info bar first shows the channel that is playing, which may not be the
            // highlighted row.
            setLiveTVInfoBar(mContext.currentPlayingChannel);
            recycler_channels.requestFocus();
        } else {
            // With no channels, focus goes back to the category grid so the remote is not left on
            // a hidden list.
            recycler_channels.setVisibility(View.GONE);
            live_classic_no_channel.setVisibility(View.VISIBLE);
            live_category_recycler.requestFocus();
        }
    }

    /**
     * Same flow as onChannelClick, but isexternal forces the explicitly chosen package. When
     * recent-play is on and default-play is off in the remote config, the channel is first stored
     * as the connection's default. Clicking the channel already playing opens it externally or
     * switches to fragment 1. Any other channel is played in the app when the package is one of
     * the two built-in players, and externally otherwise.
     */
    private void onChannelClickwithext(List<LiveChannelWithEpgModel> channelList, LiveChannelModel liveChannelModel, int position, String _player_packagename, boolean isexternal) {
        Log.e(TAG, "onChannelClick: package_name:" + _player_packagename);
        Log.e(TAG, "onChannelClick: remoteConfigModel:" + remoteConfigModel);
        if (liveChannelModel != null) {
            Log.e(TAG, "onChannelClick: package_name 1");
            if (remoteConfigModel != null) {
                Log.e(TAG, "onChannelClick: package_name 2");
                Log.e(TAG, "onChannelClick: rm is not null");
                System.out.print("onChannelClick: remoteConfigModel" + remoteConfigModel);
                // open recent
                if (remoteConfigModel.isRecent_play() && !remoteConfigModel.isDefault_play()) {
                    Log.e(TAG, "onChannelClick: set  recent");
                    setDefaultChannel(liveChannelModel);
                } else {
                    Log.e(TAG, "onChannelClick: set not recent");
                }
            } else {
                Log.e(TAG, "onChannelClick: rm is  null");
            }

            if (mContext.currentPlayingChannel != null && liveChannelModel.getStream_id().equals(mContext.currentPlayingChannel.getLiveTVModel().getStream_id())) {
                Log.e(TAG, "onChannelClick: package_name 3");

                String player = MyApplication.getInstance().getPrefManager().getPlayerForLiveTV();

                // Parsed as (not default and not exo) or isexternal. An explicit external request
                // therefore wins even when the stored player is built in.
                if (!player.equals(Config.SETTINGS_DEFAULT_PLAYER) && !player.equals(Config.SETTINGS_DEFAULT_EXO_PLAYER) || isexternal) {
                    if (isexternal) {
                        playOnExternalPlayer(liveChannelModel, _player_packagename);

                    } else {
                        Log.e(TAG, "onChannelClick: package_name 6");
                        playOnExternalPlayer(liveChannelModel, player);
                    }
                } else {
                    Log.e(TAG, "onChannelClick: package_name 5");
                    mContext.setFragments(1);
                }

            } else {
                Log.e(TAG, "onChannelClick: package_name 7");
                // check if player is default or exo player then play inside the app else external player
                if (_player_packagename.equals(Config.SETTINGS_DEFAULT_PLAYER) || _player_packagename.equals(Config.SETTINGS_DEFAULT_EXO_PLAYER)) {
                    Log.e(TAG, "onChannelClick: package_name 8");

                    mContext.currentPlayingChannel = channelList.get(position);

                    // Inside the favourites group the selected group is kept, so the list stays on
                    // favourites; otherwise it follows the channel's own category.
                    // currentlySelectedGroupName must be non-null here.
                    if (!mContext.currentlySelectedGroupName.equalsIgnoreCase("FAVOURITES")) {
                        Log.e(TAG, "onChannelClick: package_name 9");
                        mContext.currentlySelectedGroupName = liveChannelModel.getCategory_name();
                    }
                    mContext.playMedia(mContext.currentPlayingChannel.getLiveTVModel(), "LiveClassicFragment onChannelClickwithext");
                } else {
                    Log.e(TAG, "onChannelClick: package_name 10");

                    playOnExternalPlayer(liveChannelModel, _player_packagename);
                }
            }

        }
    }

    /**
     * The stored preferred player decides between in-app and external playback. A second click on
     * the channel already playing either launches the stored external player or switches to
     * fragment 1. After any non-null click the adapter rebinds all rows.
     */
    private void onChannelClick(List<LiveChannelWithEpgModel> channelList, LiveChannelModel liveChannelModel, int position, String _player_packagename) {

        Log.e(TAG, "onChannelClick: package_name:" + _player_packagename);
        Log.e(TAG, "onChannelClick: remoteConfigModel:" + remoteConfigModel);
        if (liveChannelModel != null) {
            Log.e(TAG, "onChannelClick: package_name 1");
            if (remoteConfigModel != null) {

                Log.e(TAG, "onChannelClick: package_name 2");
                Log.e(TAG, "onChannelClick: rm is not null");
                System.out.print("onChannelClick: remoteConfigModel" + remoteConfigModel);
                // open recent
                if (remoteConfigModel.isRecent_play() && !remoteConfigModel.isDefault_play()) {
                    Log.e(TAG, "onChannelClick: set  recent");
                    setDefaultChannel(liveChannelModel);
                } else {
                    Log.e(TAG, "onChannelClick: set not recent");
                }
            } else {
                Log.e(TAG, "onChannelClick: rm is  null");
            }
            // Channels are matched by stream id, not by list position, so a re-sorted or filtered
            // list still recognises the playing channel.
            if (mContext.currentPlayingChannel != null && liveChannelModel.getStream_id().equals(mContext.currentPlayingChannel.getLiveTVModel().getStream_id())) {
                Log.e(TAG, "onChannelClick: package_name 3");

                String player = MyApplication.getInstance().getPrefManager().getPlayerForLiveTV();

                if (!player.equals(Config.SETTINGS_DEFAULT_PLAYER) && !player.equals(Config.SETTINGS_DEFAULT_EXO_PLAYER)) {
                    Log.e(TAG, "onChannelClick: package_name 6");
                    playOnExternalPlayer(liveChannelModel, player);
                } else {
                    Log.e(TAG, "onChannelClick: package_name 5");
                    mContext.setFragments(1);
                }

            } else {
                Log.e(TAG, "onChannelClick: package_name 7");
                // check if player is default or exo player then play inside the app else external player
                if (_player_packagename.equals(Config.SETTINGS_DEFAULT_PLAYER) || _player_packagename.equals(Config.SETTINGS_DEFAULT_EXO_PLAYER)) {
                    Log.e(TAG, "onChannelClick: package_name 8");

                    mContext.currentPlayingChannel = channelList.get(position);

                    if (!mContext.currentlySelectedGroupName.equalsIgnoreCase("FAVOURITES")) {
                        Log.e(TAG, "onChannelClick: package_name 9");
                        mContext.currentlySelectedGroupName = liveChannelModel.getCategory_name();
                    }
                    mContext.playMedia(mContext.currentPlayingChannel.getLiveTVModel(), "LiveClassicFragment onChannelClick");

                } else {
                    Log.e(TAG, "onChannelClick: package_name 10");
                    playOnExternalPlayer(liveChannelModel, _player_packagename);
                }

            }

            adapter.notifyDataSetChanged();
        }
    }

    // operate in db and save to recent
    private void setDefaultChannel(LiveChannelModel _liveChannelModel) {

        // A fire-and-forget background write on the thread pool, so it can run at the same time as
        // other tasks; nothing happens when it finishes.
        new AsyncTask<Void, Void, Void>() {

            @Override
            protected Void doInBackground(Void... voids) {

                DatabaseRoom.with(mContext).updateDefaultChannel(_liveChannelModel.getConnection_id(), _liveChannelModel.getStream_id());

                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);

            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

    }

    /**
     * A stream id containing "http" is used as the URL itself. Any other id is turned into a
     * "live" URL with the "ts" extension from the connection details. The player is launched only
     * when a URL results.
     */
    private void playOnExternalPlayer(LiveChannelModel currentlyPlayingLiveChannelModel, String player) {
        String currentStreamUrl = null;
        if (currentlyPlayingLiveChannelModel.getStream_id().contains("http")) {
            currentStreamUrl = currentlyPlayingLiveChannelModel.getStream_id();
        } else {

            currentStreamUrl = CommonMethods.makeMediaUrl(mContext, connectionInfoModel, "live", currentlyPlayingLiveChannelModel.getStream_id(), "ts");
        }

        if (currentStreamUrl != null) {
            CommonMethods.launchExternalPlayer(mContext, player, currentStreamUrl);
        }
    }


    /**
     * Does nothing for a null channel. It fills the current slot from the first EPG entry that has
     * not yet ended, then the next and second-next slots from the following two, and stops there.
     * For example, at 10:15 with entries 9-10, 10-11, 11-12 and 12-13, the 9-10 entry is skipped.
     * The 10-11 entry becomes current with a progress bar of max 3600000 ms and progress 900000
     * ms; 11-12 and 12-13 fill the two later slots.
     */
    @SuppressLint("SetTextI18n")
    private void setLiveTVInfoBar(LiveChannelWithEpgModel liveChannelWithEpgModel) {

        if (liveChannelWithEpgModel != null) {
            LiveChannelModel channelModel = liveChannelWithEpgModel.getLiveTVModel();
            // set channel name
            live_classic_channel_name.setText(channelModel.getName());
            live_classic_channel_name.setSelected(true);

            // set epg details
            if (liveChannelWithEpgModel.getEpg_list() != null && liveChannelWithEpgModel.getEpg_list().size() > 0) {
                live_classic_no_epg.setVisibility(View.GONE);
                ll_epg_details.setVisibility(View.VISIBLE);

                // sort epg list by starting time
                Collections.sort(liveChannelWithEpgModel.getEpg_list(), (epgModel1, epgModel2) -> (int) (epgModel1.getStart_time() - epgModel2.getStart_time()));

                int epg_positon = 0;
                boolean isEPGSet = false;
                // Clears the two later slots first; otherwise text from the previously shown
                // channel would remain when this one has fewer upcoming entries.
                live_classic_next_epg_name.setText("");
                live_classic_next_epg_time.setText("");
                live_classic_sec_next_epg_name.setText("");
                live_classic_sec_next_epg_time.setText("");
                for (int i = 0; i < liveChannelWithEpgModel.getEpg_list().size(); i++) {
                    EPGModel epgModel = liveChannelWithEpgModel.getEpg_list().get(i);
                    if (epgModel.getEnd_time() > System.currentTimeMillis()) {
                        if (epg_positon == 0) {
                            isEPGSet = true;
                            epg_positon++;
                            live_classic_current_epg_name.setText(epgModel.getProgramme_title());
                            live_classic_current_epg_description.setText(epgModel.getProgramme_desc());
                            // If the first unfinished entry has not started yet, it still fills
                            // the current slot, and its elapsed time comes out negative.
                            live_classic_current_epg_time.setText(simpleDateFormat.format(epgModel.getStart_time()) + " - " + simpleDateFormat.format(epgModel.getEnd_time()));

                            long start_time = epgModel.getStart_time();
                            long end_time = epgModel.getEnd_time();

                            long diff = end_time - start_time;
                            long played_diff = System.currentTimeMillis() - start_time;

                            live_classic_epg_progress.setMax((int) diff);
                            live_classic_epg_progress.setProgress((int) played_diff);
                            live_classic_epg_progress.setVisibility(View.VISIBLE);
                        } else if (epg_positon == 1) {
                            isEPGSet = true;
                            epg_positon++;
                            live_classic_next_epg_name.setText(epgModel.getProgramme_title());
                            live_classic_next_epg_time.setText(simpleDateFormat.format(epgModel.getStart_time()) + " - " + simpleDateFormat.format(epgModel.getEnd_time()));
                        } else if (epg_positon == 2) {
                            live_classic_sec_next_epg_name.setText(epgModel.getProgramme_title());
                            live_classic_sec_next_epg_time.setText(simpleDateFormat.format(epgModel.getStart_time()) + " - " + simpleDateFormat.format(epgModel.getEnd_time()));
                            break;
                        }
                    }
                }

                // Every entry has already ended, so all slots are blanked and the no-EPG label
                // replaces the details.
                if (!isEPGSet) {
                    live_classic_current_epg_name.setText("");
                    live_classic_current_epg_description.setText("");
                    live_classic_current_epg_time.setText("");
                    live_classic_next_epg_name.setText("");
                    live_classic_next_epg_time.setText("");
                    live_classic_sec_next_epg_name.setText("");
                    live_classic_sec_next_epg_time.setText("");
                    live_classic_no_epg.setVisibility(View.VISIBLE);
                    ll_epg_details.setVisibility(View.GONE);
                }

            } else {
                live_classic_no_epg.setVisibility(View.VISIBLE);
                ll_epg_details.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Steps to the previous group in the activity's groupList, wrapping from index 0 to the last
     * group; for example, from group A in [A, B, C] it moves to C. The selected name is written
     * before the checks, and recursive calls read the index from the activity again. Archived
     * groups, and groups without "24" in the name while 24/7 mode is on, are skipped by recursing.
     * Locked groups go through the PIN dialog.
     */
    private void onLeftClick() {
        if (mContext.groupList == null) {
            return;
        }
        // Ensures at least one group survives the skip rules below; without it, the recursion
        // would never find a group to stop on.
        if (!hasSelectableGroup()) {
            return;
        }
        if (mContext.getCurrentGroupIndex() == -1) {
            return;
        }
        int currentGroupIndex = mContext.getCurrentGroupIndex();
        LiveChannelModel liveChannelModel;

        if (currentGroupIndex == 0) {
            liveChannelModel = mContext.groupList.get(mContext.groupList.size() - 1);
            mContext.currentlySelectedGroupName = liveChannelModel.getCategory_name();
        } else {
            liveChannelModel = mContext.groupList.get(currentGroupIndex - 1);
            mContext.currentlySelectedGroupName = liveChannelModel.getCategory_name();
        }
        if (liveChannelModel.isArchive()) {
            onLeftClick();
        } else {
            if (!liveChannelModel.getCategory_name().contains("24")) {
                if (Config.is24_7selected) {
                    onLeftClick();
                    return;
                }
            }
            if (liveChannelModel.isParental_control()) {
                checkParentalControl("left", liveChannelModel);
            } else {
                openChannelList(liveChannelModel.getCategory_name());
            }
        }
    }

    /**
     * Mirror of onLeftClick: steps forward, wrapping from the last group to index 0, with the same
     * guards and skip rules.
     */
    private void onRightClick() {
        UtilMethods.LogMethod("right123_", "onRightClick");
        UtilMethods.LogMethod("right123_", String.valueOf(mContext.groupList));
        if (mContext.groupList == null) {
            return;
        }
        if (!hasSelectableGroup()) {
            return;
        }
        if (mContext.getCurrentGroupIndex() == -1) {
            return;
        }
        int currentGroupIndex = mContext.getCurrentGroupIndex();
        LiveChannelModel liveChannelModel;
        if (currentGroupIndex == mContext.groupList.size() - 1) {
            liveChannelModel = mContext.groupList.get(0);
            mContext.currentlySelectedGroupName = liveChannelModel.getCategory_name();
        } else {
            liveChannelModel = mContext.groupList.get(currentGroupIndex + 1);
            mContext.currentlySelectedGroupName = liveChannelModel.getCategory_name();
        }
        if (liveChannelModel.isArchive()) {
            onRightClick();
        } else {
            if (!liveChannelModel.getCategory_name().contains("24")) {
                if (Config.is24_7selected) {
                    onRightClick();
                    return;
                }
            }
            if (liveChannelModel.isParental_control()) {
                checkParentalControl("right", liveChannelModel);
            } else {
                openChannelList(liveChannelModel.getCategory_name());
            }
        }
    }

    /**
     * Uses the same filter as the skip rules in the left and right steps. For example, with 24/7
     * mode on and groups "News" and an archived "Sports 24", it returns false.
     */
    private boolean hasSelectableGroup() {
        for (LiveChannelModel group : mContext.groupList) {
            if (!group.isArchive() && (!Config.is24_7selected || group.getCategory_name().contains("24"))) {
                return true;
            }
        }
        return false;
    }

    /**
     * On a correct PIN the group opens. On cancel the step continues in the same direction, so the
     * user moves past the locked group. An unlocked group skips the dialog and keeps moving the
     * same way.
     */
    private void checkParentalControl(String click_direction, LiveChannelModel currentSelected) {
        if (currentSelected != null && currentSelected.isParental_control()) {
            CustomDialogs.showParentalDialog(mContext, new CustomInterface.onParentalListener() {
                        @Override
                        public void onSubmit(Dialog dialog) {
                            openChannelList(currentSelected.getCategory_name());
                        }

                        @Override
                        public void onCancel(Dialog dialog) {
                            if (click_direction.equals("left"))
                                onLeftClick();
                            else if (click_direction.equals("right"))
                                onRightClick();
                        }

                        @Override
                        public void onBackPressed(Dialog dialog) {

                        }
                    }
            );
        } else {
            if (click_direction.equals("left"))
                onLeftClick();
            else if (click_direction.equals("right"))
                onRightClick();
        }
    }

    /**
     * The categories shown in the grid. Each load replaces it, and reloads and sorts empty it.
     * Many readers cast its entries to LiveChannelModel.
     */
    List<BaseModel> cat_list;

    /**
     * The full list for the selected group. Search results are passed to the adapter without being
     * stored here, so leaving search can restore this list.
     */
    List<LiveChannelWithEpgModel> channelList;
    Handler channelHandler = new Handler();
    /**
     * Dismisses the loading dialog shown by getChannelDataFromDatabase. It is posted one second
     * after each load and removed in onDestroy.
     */
    Runnable channelRunnable = new Runnable() {
        @Override
        public void run() {

            if (progressDialogChannel != null && progressDialogChannel.isShowing()) {
              progressDialogChannel.dismiss();
            }

        }
    };
    /**
     * Set to true after the PIN is accepted for a category in setRecycler or in category
     * selection, so locked channels inside it play without asking again. It is reset to false
     * whenever an unlocked category opens.
     */
    boolean isCategoryUnlock = false;

    /**
     * Loads a group's channels off the main thread behind a non-cancelable dialog. The activity's
     * map cache is used when it holds the group. Otherwise one of four database queries is chosen
     * from two preferences: whether archived channels are hidden, and whether hidden categories
     * apply. The parent-lock variants pass false. AsyncTask makes the background write to
     * channelList visible to onPostExecute.
     */
    private void getChannelDataFromDatabase(String group) {
        new AsyncTask<Void, Void, Void>() {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                if (channelList != null)
                    channelList = new ArrayList<>();
                channel_progressBar.setVisibility(View.GONE);
                live_classic_no_channel.setVisibility(View.GONE);
                progressDialogChannel = new ProgressDialog(mContext, R.style.MyPorgressDialogStyle);
                progressDialogChannel.setMessage(mContext.getResources().getString(R.string.please_wait));
                progressDialogChannel.setCancelable(false);
                progressDialogChannel.show();
            }

            @Override
            protected Void doInBackground(Void... voids) {

                if (connectionInfoModel != null) {

                    if (mContext.map != null && mContext.map.containsKey(group)) {
                        Log.e(TAG, "doInBackground: from map");
                        channelList = mContext.map.get(group);
                    } else {
                        Log.e(TAG, "doInBackground: from db.........0:" + MyApplication.getInstance().getPrefManager().getSHOWHIDE_ARCHIVE_LIVETV_CHANNEL());
                        if (MyApplication.getInstance().getPrefManager().getSHOWHIDE_ARCHIVE_LIVETV_CHANNEL() == false) {
                            Log.e(TAG, "doInBackground: from db...........1:" + MyApplication.getInstance().getPrefManager().getShowhideLiveTvcategory());
                            if (MyApplication.getInstance().getPrefManager().getShowhideLiveTvcategory() == false) {
                                Log.e(TAG, "doInBackground: from db...........2:" + group);
                                channelList = DatabaseRoom.with(mContext).getLiveTVChannelListWithEpgByGroupName(connectionInfoModel.getUid(), group);
                                Log.e(TAG, "doInBackground: channelList :" + channelList.size());
                            } else {
                                Log.e(TAG, "doInBackground: from db...........3:" + group);
                                channelList = DatabaseRoom.with(mContext).getLiveTVChannelListWithEpgByGroupNamewithparentlock(connectionInfoModel.getUid(), group, false);
                            }
                        } else {
                            Log.e(TAG, "doInBackground: from db...........4:" + MyApplication.getInstance().getPrefManager().getShowhideLiveTvcategory());
                            if (MyApplication.getInstance().getPrefManager().getShowhideLiveTvcategory() == false) {
                                Log.e(TAG, "doInBackground: from db...........5:" + group);

                                channelList = DatabaseRoom.with(mContext).getLiveTVChannelListWithEpgByGroupNameArchivehide(connectionInfoModel.getUid(), group);
                                Log.e(TAG, "doInBackground: from db...........5.1 size:" + channelList.size());
                            } else {
                                Log.e(TAG, "doInBackground: from db...........6:" + group);
                                channelList = DatabaseRoom.with(mContext).getLiveTVChannelListWithEpgByGroupNamewithparentlockwithcharchivehide(connectionInfoModel.getUid(), group, false);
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

                if (channelList != null && channelList.size() > 0) {
                    // Only when a last played name is stored: the saved channel sort is applied,
                    // the channel is looked up by name, and it is played if its model is not the
                    // same object, compared by reference, as the one the activity already holds.
                    // This way reopening the group of the playing channel does not restart
                    // playback.
                    if (!MyApplication.getPref().getlastplayedchannel().equals("")) {
                        Log.e(TAG, "current channel url : " + MyApplication.getPref().getlastplayedchannel());
                        onSortClickchannel(MyApplication.getPref().getchannelsortting(), channelList);
                        mContext.currentPlayingChannel = findchannelpositionbychannelname();
                        if (mContext.currentPlayingChannel != null && mContext.currentPlayingChannel.getLiveTVModel() != mContext.liveTVModel) {
                            mContext.playMedia(mContext.currentPlayingChannel.getLiveTVModel(), "LiveClassicFragment getChannelDataFromDatabase");
                        }
                    }
                }


                if (channelList != null && channelList.size() > 0) {
                    Log.e(TAG, "current channel url  1: " + MyApplication.getPref().getlastplayedchannel());
                }
                // Removing any pending dismissal first leaves one delayed dismissal even when
                // loads overlap; the dialog closes one second after the adapter is set.
                channelHandler.removeCallbacks(channelRunnable);
                channelHandler.postDelayed(channelRunnable, 1000);
                // Called even for an empty or null result, so the no-channel label and the focus
                // fallback apply.
                setChannelAdapter(channelList);
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Matches the saved last played name exactly against channel names; the first match wins on
     * duplicates. For example, with [News, Sport] and "Sport" saved, the activity position becomes
     * 1 and that channel is returned. With no saved name, an empty list or no match, the position
     * becomes 0 and null is returned.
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
            } else {
                mContext.currentPlayingChannelposition = 0;
            }
        } else {
            mContext.currentPlayingChannelposition = 0;
        }
        return null;
    }

    /**
     * Keeps channels whose name contains the query, compared in lower case with the default
     * locale. Null names never match, and an empty query keeps every channel. The filtered list
     * replaces the adapter, and channelList itself is left unchanged.
     */
    private void onSearchFromList(String search_String) {
        if (channelList != null) {
            ArrayList<LiveChannelWithEpgModel> filterList = new ArrayList<>();
            for (int i = 0; i < channelList.size(); i++) {
                LiveChannelWithEpgModel liveChannelWithEpgModel = channelList.get(i);
                String channel_name = liveChannelWithEpgModel.getLiveTVModel().getName();
                if (channel_name != null) {
                    if (channel_name.toLowerCase().contains(search_String.toLowerCase())) {
                        filterList.add(liveChannelWithEpgModel);
                    }
                }
            }
            setChannelAdapter(filterList);


            // setChannelAdapter moves focus to the list, so focus is handed back to the search box
            // while searching to let typing continue.
            if (rl_search_header.getVisibility() == View.VISIBLE) {
                et_search.requestFocus();
            }

        }
    }

    @Override
    public void onStateChange(@NonNull ConnectivityProvider.NetworkState state) {
        boolean isConnected = false;
        Log.e(TAG, "onStateChange: called class ->" + state.getClass());
        // Only a connected state that reports internet access counts as online; every other state
        // writes false.
        if (state instanceof ConnectivityProvider.NetworkState.ConnectedState) {
            isConnected = ((ConnectivityProvider.NetworkState.ConnectedState) state).getHasInternet();

        }
        Log.e(TAG, "onStateChange: called ->" + isConnected);
        MyApplication.isInternetActive = isConnected;

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ((LiveTVActivity) context).setAdsListener(this);
    }

    @Override
    public void OnAdsCompletion() {
        Log.e(TAG, "OnAdsCompletion: " + isAdsActive);
        isAdsActive = false;
        // Once the ad finishes, input is accepted again and focus returns to the channel list.
        recycler_channels.requestFocus();
    }

    @Override
    public void OnAdsStartTimer() {
        isAdsActive = true;
    }

    /**
     * Restores the last played group from preferences and its index, builds the category adapter,
     * and selects the restored row. It then opens that group, asking for the PIN first when the
     * row is locked. With no saved group, the activity's current index and group name are used as
     * they stand. An empty or null list only hides the grid.
     */
    private void setRecycler(final List<BaseModel> cat_list) {
        if (cat_list != null && cat_list.size() > 0) {
            Log.e(TAG, "setRecycler: channel_list is not empty:" + cat_list.size());
            live_category_recycler.setVisibility(View.VISIBLE);
            if (!MyApplication.getPref().getlastplayedgroupname().equals("")) {
                Log.e(TAG, "loaddefaultcat: getlastplayedgroupname is not blank ");
                Log.e(TAG, "loaddefaultcat: " + MyApplication.getPref().getlastplayedgroupname());
                mContext.currentlySelectedGroupName = MyApplication.getPref().getlastplayedgroupname();
                // getCurrentGroupIndex returns -1 when the saved name is not found, which leads to
                // the branch that opens the list by name without a PIN check.
                mContext.currentPlayingcategoryposition = getCurrentGroupIndex();
            } else {
                Log.e(TAG, "loaddefaultcat: getlastplayedgroupname is blank ");
            }
            categoryAdapter = new CategoryAdapter(mContext, cat_list, mContext.currentlySelectedGroupName, false, new CategoryAdapter.adapterInterface() {
                @Override
                public void onClick(List<BaseModel> cat_list, CategoryAdapter.CategoryViewHolder holder, int position, View v) {
                    if (!isAdsActive) {


                        _selectedview = v;
                        // A click, not a highlight, opens a category; checkParentalControl stores
                        // the choice and may ask for the PIN.
                        checkParentalControl(cat_list.get(position));
                        mContext.currentPlayingcategoryposition = position;
                    }
                }

                @Override
                public void onLongPressed(List<BaseModel> cat_list, CategoryAdapter.CategoryViewHolder holder, int position) {
                    if (!isAdsActive) {
                        onLongClick(cat_list, position, holder);
                    }

                }
            }, null);
            // if running on TV

            if (CommonMethods.checkIsTelevision(mContext)) {
                live_category_recycler.setNumColumns(1);
                live_category_recycler.setLoop(false);
            } else {
                live_category_recycler.setLayoutManager(new GridLayoutManager(mContext, 1));
            }

            live_category_recycler.setAdapter(categoryAdapter);
            // Sizing the view cache to the item count keeps every category row's view off-screen,
            // so rows are not rebound while scrolling.
            live_category_recycler.setItemViewCacheSize(cat_list.size());
            live_category_recycler.setSelectedPosition(0);
            if (mContext.currentPlayingcategoryposition != -1) {
                live_category_recycler.setSelectedPosition(mContext.currentPlayingcategoryposition);
                live_category_recycler.scrollToPosition(mContext.currentPlayingcategoryposition);
                // A locked restored category opens only after a correct PIN; cancelling leaves the
                // channel list as it was.
                if (((LiveChannelModel) cat_list.get(mContext.currentPlayingcategoryposition)).isParental_control()) {
                    CustomDialogs.showParentalDialog(mContext, new CustomInterface.onParentalListener() {
                        @Override
                        public void onSubmit(Dialog dialog) {
                            isCategoryUnlock = true;
                            goNext(cat_list.get(mContext.currentPlayingcategoryposition));
                        }

                        @Override
                        public void onCancel(Dialog dialog) {

                        }

                        @Override
                        public void onBackPressed(Dialog dialog) {

                        }
                    });
                } else {
                    isCategoryUnlock = false;
                    openChannelList(mContext.currentlySelectedGroupName);
                }

            } else {
                isCategoryUnlock = false;
                openChannelList(mContext.currentlySelectedGroupName);
            }

            // Highlighting a category only records its position for onKeyDown; it does not open
            // the category.
            live_category_recycler.setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
                @Override
                public void onChildViewHolderSelected(@NonNull RecyclerView parent, @Nullable RecyclerView.ViewHolder child, int position, int subposition) {
                    super.onChildViewHolderSelected(parent, child, position, subposition);

                    UtilMethods.LogMethod("adaad123_position", String.valueOf(position));
                    UtilMethods.LogMethod("adaad123_media_type", String.valueOf(dataType));


                    currentlySelectedPositioncat = position;
                }
            });
        } else {
            Log.e(TAG, "setRecycler: channel_list is   empty:");
            live_category_recycler.setVisibility(View.GONE);
        }
    }

    /**
     * Finds the saved last played group name in cat_list and also writes that index into the
     * activity. It returns -1 for an empty list, a blank saved name, or no match. This is separate
     * from the activity's getCurrentGroupIndex used by the left and right steps.
     */
    private int getCurrentGroupIndex() {
        if (cat_list == null || cat_list.isEmpty())
            return -1;
        if (MyApplication.getPref().getlastplayedgroupname().equals(""))
            return -1;
        else {
            for (int i = 0; i < cat_list.size(); i++) {
                if (((LiveChannelModel) cat_list.get(i)).getCategory_name().equals(MyApplication.getPref().getlastplayedgroupname())) {
                    mContext.currentPlayingcategoryposition = i;
                    return i;
                }


            }
        }
        return -1;
    }

    /**
     * Handles a category click: it stores the group name in the activity and in preferences so the
     * next setRecycler restores it, and refreshes the category highlight. A locked category then
     * needs the PIN; an unlocked one clears isCategoryUnlock and opens at once.
     */
    private void checkParentalControl(BaseModel baseModel) {
        if (!isAdsActive) {
            Log.e(TAG, "checkParentalControl: called");
            boolean has_parental_control = false;
            if (baseModel instanceof LiveChannelModel) {
                LiveChannelModel info = (LiveChannelModel) baseModel;
                mContext.currentlySelectedGroupName = info.getCategory_name();
                MyApplication.getPref().setlastplayedgroupname(mContext.currentlySelectedGroupName);
                categoryAdapter.notifyDataSetChanged();
                has_parental_control = info.isParental_control();
            }
            if (has_parental_control) {
                CustomDialogs.showParentalDialog(mContext, new CustomInterface.onParentalListener() {
                    @Override
                    public void onSubmit(Dialog dialog) {

                        isCategoryUnlock = true;
                        goNext(baseModel);
                    }

                    @Override
                    public void onCancel(Dialog dialog) {

                    }

                    @Override
                    public void onBackPressed(Dialog dialog) {

                    }
                });
            } else {
                isCategoryUnlock = false;
                goNext(baseModel);
            }
        }
    }

    private void goNext(BaseModel baseModel) {
        // Clearing the playing channel before the load lets getChannelDataFromDatabase pick it
        // again from the saved last played name. The group opened is the one named by
        // currentlySelectedGroupName, set just before by the caller.
        mContext.currentPlayingChannel = null;
        openChannelList(mContext.currentlySelectedGroupName);
    }

    private void onLongClick(List<BaseModel> cat_list, int position, CategoryAdapter.CategoryViewHolder holder) {
        // Marks the long press as coming from live TV, then offers archive actions for the pressed
        // category's id.
        LiveChannelModel currentlyPlayingModel = (LiveChannelModel) cat_list.get(position);
        longclickeitem = "fromlivetv";
        openPopup(holder.itemView, currentlyPlayingModel.getCategory_id(), cat_list, position, longclickeitem);
    }

    /**
     * Static, so the marker is shared by all instances. It selects which popup items are built and
     * which database update addremovearchive runs.
     */
    private static String longclickeitem = "";

    /**
     * Offers "remove archive" for an archived category or "add archive" otherwise, plus close. An
     * item is recognised by comparing its label with the string resources. The popup is not shown
     * for category ids listed in DatabaseRoom.extra_category.
     */
    private void openPopup(View v, String category_id, List<BaseModel> cat_list, int position, String fromwhere) {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        LayoutInflater layoutInflater
                = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = layoutInflater.inflate(R.layout.layout_popup, null);
        RecyclerView popup_recycler = popupView.findViewById(R.id.recycler_popup);
        popup_recycler.setLayoutManager(new LinearLayoutManager(mContext));
        popupWindow = new PopupWindow(
                popupView,
                (int) mContext.getResources().getDimension(R.dimen.popup_dialog_width),
                LinearLayout.LayoutParams.WRAP_CONTENT,
                true);

        ArrayList<String> myList = new ArrayList<>();

        if (cat_list != null) {
            switch (longclickeitem) {
                case "fromlivetv":
                case "fromepg":
                    if (cat_list.get(position) instanceof LiveChannelModel) {
                        if (((LiveChannelModel) cat_list.get(position)).isArchive()) {
                            myList.add(mContext.getString(R.string.str_removearchive));
                        } else {
                            myList.add(mContext.getString(R.string.str_addarchive));
                        }
                    }
                    break;

            }
        }
        if (myList.size() > 0) {
            myList.add(mContext.getString(R.string.popup_close));

            popup_recycler.setAdapter(new PopupAdapter(mContext, myList, new PopupAdapter.BluetoothClickInterface() {
                @Override
                public void onClick(PopupAdapter.PopupViewHolder holder, int position) {
                    String type = myList.get(position);
                    if (type.equals(mContext.getString(R.string.str_addarchive))) {
                        addremovearchive(true, category_id);
                    } else if (type.equals(mContext.getString(R.string.str_removearchive))) {
                        addremovearchive(false, category_id);
                    }
                    popupWindow.dismiss();
                }
            }));


            if (popupWindow != null && v != null) {

                if (!Arrays.asList(DatabaseRoom.extra_category).contains(category_id)) {
                    popupWindow.showAsDropDown(v, 0, 0);
                }
            }

        }
    }

    /**
     * Shows a non-cancelable dialog and updates the archive flag of the category's channels in the
     * background (for the live TV marker only). It then reloads the categories and closes the
     * dialog two seconds later. The toast appears at once, before the database update has
     * finished.
     */
    private void addremovearchive(boolean isarchive, String category_id) {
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
                switch (longclickeitem) {
                    case "fromlivetv":
                        DatabaseRoom.with(mContext).updatearchiveLiveChannels(connectionInfoModel.getUid(), category_id, isarchive);
                        break;
                }
                return null;
            }

            @Override
            protected void onPostExecute(String aVoid) {
                super.onPostExecute(aVoid);
                archiveHandler.removeCallbacks(archiveRunnable);
                archiveHandler.postDelayed(archiveRunnable, 2000);
                bindData();
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        if (isarchive) {
            Toast.makeText(mContext, mContext.getResources().getString(R.string.str_archived_successfully), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(mContext, mContext.getResources().getString(R.string.str_archived_removed_successfully), Toast.LENGTH_SHORT).show();
        }
    }

    private void openPopup(View v, final CustomInterface.SortByListener sortByListener, String mediatype) {
    }

    /**
     * Delayed closer for the archive dialog; onDestroy removes any pending run.
     */
    Handler archiveHandler = new Handler();
    Runnable archiveRunnable = new Runnable() {
        @Override
        public void run() {

            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }

        }
    };

    private void openCastDialog() {
    }

    /**
     * Loads categories in the background and hands them to setRecycler. The query depends on two
     * preferences, hidden categories and archive visibility. Hidden off with archive shown uses
     * getLiveCategoryList, and hidden off with archive hidden uses the archive-hiding list. Hidden
     * on with archive shown uses the hided list, and hidden on with archive hidden uses the list
     * that hides both.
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
            // The shown list is emptied before the query runs, so a reload never merges old and
            // new rows.
            if (cat_list != null) {
                cat_list.clear();
            }
        }

        @Override
        protected Void doInBackground(Void... voids) {
            List<LiveChannelModel> liveCategoryList;
            if (!MyApplication.getInstance().getPrefManager().getShowhideLiveTvcategory()) {
                if (MyApplication.getInstance().getPrefManager().getSHOWHIDE_ARCHIVE_LIVETV()) {
                    liveCategoryList = DatabaseRoom.with(mContext).getLiveCategoryList(connectionInfoModel.getUid(), true, media_type);
                } else {
                    liveCategoryList = DatabaseRoom.with(mContext).getLiveCategoryListbyarchivehided(connectionInfoModel.getUid(), true, media_type);
                }
            } else if (MyApplication.getInstance().getPrefManager().getSHOWHIDE_ARCHIVE_LIVETV()) {
                liveCategoryList = DatabaseRoom.with(mContext).getLiveCategoryListHided(connectionInfoModel.getUid(), true, media_type);
            } else {
                liveCategoryList = DatabaseRoom.with(mContext).getLiveCategoryListHidedwitharchivedhided(connectionInfoModel.getUid(), true, media_type);
            }
            UtilMethods.LogMethod("live123_", String.valueOf(liveCategoryList));
            if (liveCategoryList != null) {
                UtilMethods.LogMethod("live123_", String.valueOf(liveCategoryList.size()));
                loadedList = new ArrayList<>();
                loadedList.addAll(liveCategoryList);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // A null query result keeps the emptied list, which makes setRecycler hide the
            // category grid.
            if (loadedList != null) {
                cat_list = loadedList;
            }
            setRecycler(cat_list);
        }
    }

}
