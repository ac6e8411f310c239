/*
 * Lets the user browse radio channels by category inside RadioChannelActivity, which must host it
 * and keeps the shared selection state: the selected group name, the playing channel and the list
 * positions. Once the view exists, "radio_streams" categories are read from the Room database on a
 * background task and shown in a grid. setRecycler then opens the selected group, whose channels
 * getChannelDataFromDatabase loads, resumes through the host and hands to setChannelAdapter.
 * Channel clicks play in the host or in an external player, left and right arrows cycle groups,
 * and two settings popups sort, toggle archive visibility, open parental settings or refresh.
 */
package brinenia.tv.videoplayer.ui.fragments.purple;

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
import brinenia.tv.videoplayer.ui.activities.RadioChannelActivity;
import brinenia.tv.videoplayer.ui.activities.SettingActivity;
import brinenia.tv.videoplayer.ui.adapter.PopupAdapter;
import brinenia.tv.videoplayer.ui.adapter.purple.CategoryAdapter;
import brinenia.tv.videoplayer.ui.adapter.purple.ClassicRadioChannelAdapter;
import brinenia.tv.videoplayer.ui.db.DatabaseRoom;
import brinenia.tv.videoplayer.ui.models.BaseModel;
import brinenia.tv.videoplayer.ui.models.ConnectionInfoModel;
import brinenia.tv.videoplayer.ui.models.LiveChannelModel;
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
 * Receives clicks from the views registered in bindViews through one onClick switch, and network
 * state through onStateChange while started. Most selection state is read from and written to the
 * host activity rather than kept here, so changes made in this fragment show up in the host's
 * fields.
 */
public class RadioChannelFragmentPurple extends Fragment implements View.OnClickListener, ConnectivityProvider.ConnectivityStateListener {


    /**
     * Bundle keys shared by newInstance, which writes the two strings, and onCreate, which reads
     * them back into mParam1 and mParam2.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String TAG = "RadioChannelFragment";
    /**
     * Static, so every instance shares it. openPopup and addremovearchive switch on it; only
     * "fromlivetv" and "fromepg" are matched there, and addremovearchive writes to the database
     * only for "fromlivetv".
     */
    private static String longclickeitem = "";
    private String mParam1;
    private ClassicRadioChannelAdapter adapter;
    /**
     * Handler created on the thread that builds the fragment. It runs channelRunnable one second
     * after each channel load so the loading dialog closes, and onDestroy removes any pending run.
     */
    Handler channelHandler = new Handler();
    private String mParam2;
    private View player_view;
    private View view_p2p;
    private ImageView btn_search_cancel;
    private WDate live_date;
    private WDigitalClock live_clock;
    private View _selectedview = null;
    private ImageView live_menu,live_search;
    private RelativeLayout rl_search_header;
    private ImageView iv_search_back;
    private RemoteConfigModel remoteConfigModel;
    private SearchEditTextView et_search;
    private RelativeLayout rl_channel_top;
    private FrameLayout frame_cast;
    LinearLayout ll_cat;
    /**
     * Full channel list of the current group, replaced on each database load. Search builds its
     * adapter from a filtered copy and leaving search rebuilds it from this list, so this is the
     * list to restore from. Both sort methods reorder it in place.
     */
    List<LiveChannelModel> channelList;
    private LiveVerticalGridView recycler_channels;
    private ProgressBar channel_progressBar;
    private TextView live_classic_no_channel;
    private LinearLayout ll_epg_details;
    private TextView live_classic_current_epg_time;
    private TextView live_classic_current_epg_name;
    private TextView live_classic_current_epg_description;
    private ProgressBar live_classic_epg_progress;


    private TextView live_classic_next_epg_time;
    private TextView live_classic_next_epg_name;
    private TextView live_classic_sec_next_epg_time;
    private TextView live_classic_sec_next_epg_name;
    private TextView live_classic_no_epg;
    private int currentSelectedPosition;
    private SimpleDateFormat simpleDateFormat;
    private TextView live_classic_channel_name;
    String uu="";
    HashMap<String, String> hashMap;
    private PopupWindow popupWindow;
    /**
     * Updated by the channel grid's selection listener to the focused row;
     * currentlySelectedPositioncat is the category grid's counterpart.
     */
    int currentlySelectedPosition;
    int currentlySelectedPositioncat;
    private TextView p2pindicator;
    public TextView txt_radio_channel_name;
    /**
     * Subscription of the one-second focus-logging interval. initobserval and onDestroy dispose
     * it, so at most one interval runs for this fragment at a time.
     */
    private Disposable playbackObservable;
    ProgressDialog progress;
    private ImageView btn_cast_on,btn_cast_off;
    /**
     * Static flags shared across instances; onCreate resets iscodemode to false each time a
     * fragment is created.
     */
    public static boolean iscastplaying = false;
    public static boolean iscodemode = false;


    /**
     * Connectivity updates are wanted only while the fragment is started. The listener added here
     * is removed in onStop, so onStateChange stops writing MyApplication.isInternetActive once the
     * fragment is stopped.
     */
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
        // Pending dialog dismissals are dropped, so no runnable touches a dialog after the
        // fragment is destroyed.
        archiveHandler.removeCallbacks(archiveRunnable);
        channelHandler.removeCallbacks(channelRunnable);
        // Disposing stops the per-second ticks, which would otherwise keep calling into mContext
        // after the fragment is gone. The field is nulled so a later initobserval has nothing to
        // dispose.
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


    /**
     * Factory that stores both strings in the argument bundle before the fragment is attached;
     * onCreate copies them back. Either may be null, which putString accepts.
     */
    public static RadioChannelFragmentPurple newInstance(String param1, String param2) {
        RadioChannelFragmentPurple fragment = new RadioChannelFragmentPurple();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Set in onCreate by casting getActivity(), so hosting this fragment in any other activity
     * throws ClassCastException there. Almost every method reads or writes the host's group list,
     * selection names and positions through this reference.
     */
    private RadioChannelActivity mContext;
    public ConnectionInfoModel connectionInfoModel;

    /**
     * progressDialog belongs to archive updates and is closed by archiveRunnable;
     * progressDialogChannel belongs to channel loads and is closed by channelRunnable. Each update
     * or load creates a new dialog and overwrites the field, so the runnable dismisses the latest
     * one.
     */
    private ProgressDialog progressDialog,progressDialogChannel;

    public LinearLayout radioChannelDetails;
    private RelativeLayout ll_channel;
    private LinearLayout ll_live;
    private CategoryAdapter categoryAdapter;
    private ImageView iv_settingtopic;
    private ImageView iv_settingch;
    private String dataType = null;

    /**
     * Built in onCreate from the fragment's context; onStart and onStop add and remove this
     * fragment as its listener.
     */
    ConnectivityProvider connectivityProvider;



    /**
     * Runs before onCreateView, so the host reference, connection, remote config and EPG time
     * format are ready when bindViews and bindData use them. connectionInfoModel is copied by
     * reference from the host; if it is null, opencategory starts nothing and the channel load
     * runs no query.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        connectivityProvider = ConnectivityProvider.Companion.createProvider(requireContext());
        mContext = (RadioChannelActivity) getActivity();
        connectionInfoModel = mContext.connectionInfoModel;
        iscodemode = false;
        // May be null; onChannelClick checks it before reading the recent-play flags.
        remoteConfigModel = MyApplication.getremoteconfig();
        simpleDateFormat = CommonMethods.getEPGTimeFormat(mContext);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    /**
     * Main-thread EventBus subscriber that keeps the channel count of the category at index 1 in
     * step with favourite changes. A favourite event adds one; any other event subtracts one
     * unless the count is already 0. A count of 3 becomes 4 on a favourite event and 2 otherwise,
     * while 0 stays 0. The list needs at least two entries, and only row 1 is redrawn, with
     * cat_list as the payload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateAdapter(NotifyAdapter event) {
        Log.e(TAG, "updateAdapter: called currentSelectedPosition:" + event.getPosition());
        // Nothing to update until getLiveCategoryList has delivered a list and setRecycler has
        // built the adapter.
        if (categoryAdapter == null || cat_list == null) {
            return;
        }
        if (categoryAdapter != null && event.isFavourite()) {
            if (cat_list.get(1) instanceof LiveChannelModel) {
                ((LiveChannelModel) cat_list.get(1)).setChannel_count_per_group(((LiveChannelModel) cat_list.get(1)).getChannel_count_per_group() + 1);
            }
        } else if (cat_list.get(1) instanceof LiveChannelModel && ((LiveChannelModel) cat_list.get(1)).getChannel_count_per_group() != 0) {
            ((LiveChannelModel) cat_list.get(1)).setChannel_count_per_group(((LiveChannelModel) cat_list.get(1)).getChannel_count_per_group() - 1);
        }
        categoryAdapter.notifyItemChanged(1, cat_list);

    }

    /**
     * Order matters here. EventBus registration comes first so favourite events reach
     * updateAdapter. bindViews must fill every view field before bindData starts the category load
     * whose callbacks use them. initobserval starts the focus logger last.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_radio_classic_purple, container, false);
        EventBus.getDefault().register(this);
        bindViews(view);
        bindData();
        initobserval();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Paired with the registration in onCreateView, so events are delivered only while the
        // view exists.
        EventBus.getDefault().unregister(this);
    }


    /**
     * Restarts the focus logger: any previous subscription is disposed first, then a one-second
     * interval logs the host's currently focused view on each tick. A failing tick is printed
     * inside the try block and later ticks still run.
     */
    private void initobserval() {
        if (playbackObservable != null) {
            playbackObservable.dispose();
            playbackObservable = null;
        }
        // Ticks arrive every 1000 ms, and observeOn moves each of them to the main thread, where
        // getCurrentFocus can be read.
        playbackObservable = Observable.interval(1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(l -> {
                    try {
                        UtilMethods.LogMethod("checking curr focus:", String.valueOf(mContext.getCurrentFocus()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });

    }

    /**
     * Routes clicks from the views registered in bindViews by their id.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {

            // Enters search mode. The top bar becomes INVISIBLE and keeps its space in the layout,
            // while the search header appears and takes focus for typing.
            case R.id.live_search:
                rl_channel_top.setVisibility(View.INVISIBLE);
                rl_search_header.setVisibility(View.VISIBLE);
                et_search.requestFocus();

                break;
            case R.id.live_menu:
                openPopup(v, new CustomInterface.SortByListener() {
                    @Override
                    public void onSortData(Dialog dialog, int sort_type) {
                        onSortClick(sort_type);

                    }
                }, mContext.media_type);
                break;
            // Same group cycling as the D-pad arrows in onKeyDown, but without the fullscreen and
            // focus conditions.
            case R.id.iv_left_category:
                onLeftClick();
                break;
            case R.id.iv_right_category:
                onRightClick();
                break;
            case R.id.iv_settingtopic:
                ShowPopupSetting(v);
                break;
            case R.id.iv_settingch:
                showpopupforchannelsetting(v);
                break;
            case R.id.btn_cast_on:
                openCastDialog();
                break;
            // Leaves search. Clearing the text and rebuilding the adapter from channelList
            // restores the unfiltered list that onSearchFromList replaced, then the top bar
            // returns and the header is hidden. onBackPressed runs the same steps.
            case R.id.iv_search_back:
                et_search.setText("");
                setChannelAdapter(channelList);
                rl_channel_top.setVisibility(View.VISIBLE);
                rl_search_header.setVisibility(View.GONE);
                break;

            // Cancel only clears the query and restores the full list; the search header stays
            // open for a new query.
            case R.id.btn_search_cancel:
                et_search.setText("");
                setChannelAdapter(channelList);
                break;

        }
    }



    /**
     * Channel settings popup with three rows: close, toggle archive visibility for channels, and
     * sort channels. Any earlier popup is dismissed first, because each popup in this class is
     * stored in the one popupWindow field.
     */
    private void showpopupforchannelsetting(View v) {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View customView = layoutInflater.inflate(R.layout.layout_popup_channel_setting, null);
        customView.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.popupanim));
        LinearLayout ll_sort_topic, ll_showhide, ll_onclose;
        ll_sort_topic =  customView.findViewById(R.id.linear_sortby);
        ll_showhide =  customView.findViewById(R.id.linear_showhiearchive);
        ll_onclose =  customView.findViewById(R.id.linear_close);
        // Width comes from the popup_dialog_width dimension and height wraps the content. The
        // final true makes the window focusable, so remote keys move between its rows.
        popupWindow = new PopupWindow(
                customView,
                (int) mContext.getResources().getDimension(R.dimen.popup_dialog_width),
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        ll_onclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });
        // Flips the channel archive-visibility preference and reloads through bindData, which
        // reloads the categories and from them reopens the current group's channels.
        ll_showhide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                if (MyApplication.getInstance().getPrefManager().getSHOWHIDE_ARCHIVE_LIVETV_CHANNEL()){
                    MyApplication.getInstance().getPrefManager().setSHOWHIDE_ARCHIVE_LIVETV_CHANNEL(false);
                }
                else {
                    MyApplication.getInstance().getPrefManager().setSHOWHIDE_ARCHIVE_LIVETV_CHANNEL(true);
                }
                bindData();
            }
        });
        ll_sort_topic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                // The saved channel sort is copied into the shared Config field before the dialog
                // opens; the category sort dialog instead gets its current value as an argument.
                // The choice is passed to onSortClickchannel together with the full channelList.
                Config.currently_selected_sort = MyApplication.getPref().getchannelsortting();
                CustomDialogs.showSortingDialog(mContext, new CustomInterface.SortByListener() {
                    @Override
                    public void onSortData(Dialog dialog, int sort_type) {
                        onSortClickchannel(sort_type,channelList);
                    }

                });
            }
        });



        // Placement uses global coordinates only, because each getGlobalVisibleRect call
        // overwrites the local rectangle written just before it. The popup's top-left corner goes
        // 60 pixels right of ll_channel's left edge, at the bottom of the settings icon. With
        // ll_channel starting at x 400 and the icon ending at y 120, it opens at (460, 120).
        if (popupWindow != null && v != null) {

            Rect op1 = new Rect();
            Rect op2 = new Rect();

            iv_settingch.getLocalVisibleRect(op1);
            iv_settingch.getGlobalVisibleRect(op1);
            ll_channel.getLocalVisibleRect(op2);
            ll_channel.getGlobalVisibleRect(op2);
            int left = op2.left+60;
            popupWindow.showAtLocation(v, Gravity.TOP|Gravity.LEFT, left, op1.bottom);
        }


    }

    /**
     * Saves the chosen channel sort, then sorts the given list in place. Type 1 sorts by getNum
     * ascending, 3 by name ascending ignoring case, and 4 by name descending. Any other type
     * compares all channels as equal, and because Collections.sort is stable the order stays
     * unchanged. Failures such as a null list are printed and skip the redraw.
     */
    private void onSortClickchannel(final int sort_type, List<LiveChannelModel> channelList) {
        MyApplication.getPref().setchannelsortting(sort_type);
        try {
            Collections.sort(channelList, new Comparator<BaseModel>() {

                @Override
                public int compare(BaseModel o1, BaseModel o2) {
                    switch (sort_type) {
                        case 1:
                            // The difference of the two numbers is cast to int and its sign
                            // decides the order. For numbers 5, 2, 9, comparing 2 with 5 gives -3,
                            // so the result is 2, 5, 9.
                            return (int) (((LiveChannelModel)o1).getNum() - ((LiveChannelModel)o2).getNum());
                        case 3:
                            return ((LiveChannelModel)o1).getName().compareToIgnoreCase(((LiveChannelModel)o2).getName());
                        case 4:
                            return ((LiveChannelModel)o2).getName().compareToIgnoreCase(((LiveChannelModel)o1).getName());
                        default:
                            return 0;
                    }
                }
            });
            // After sorting, the adapter redraws and findchannelpositionbychannelname moves
            // currentPlayingChannelposition to where the playing channel now sits in channelList.
            if (adapter != null) {
                adapter.notifyDataSetChanged();
                findchannelpositionbychannelname();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Category settings popup with refresh, parental control, archive visibility, sort and close
     * rows. It is built the same way as the channel popup and shares its popupWindow field.
     */
    private void ShowPopupSetting(View v) {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View customView = layoutInflater.inflate(R.layout.layout_popup_cat_setting, null);
        customView.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.popupanim));
        LinearLayout ll_sort_topic, ll_perential, ll_showhide,ll_refresh, ll_onclose;
        ll_sort_topic = customView.findViewById(R.id.linear_sortby);
        ll_perential = customView.findViewById(R.id.linear_perentalcontrol);
        ll_showhide=  customView.findViewById(R.id.linear_showhiearchive);
        ll_refresh=  customView.findViewById(R.id.linear_refresh);
        ll_refresh.setVisibility(View.VISIBLE);
        // Refresh requires MyApplication.isInternetActive, which onStateChange keeps current; when
        // offline, a no-internet dialog opens and this popup stays up. When online,
        // FetchDataActivity starts with the connection and refresh extras, and the host finishes,
        // taking this fragment with it.
        ll_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!MyApplication.isInternetActive){
                    CustomDialogs.showNoInternetDialog(mContext,null);
                    return;
                }
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                Intent intent = new Intent(mContext, FetchDataActivity.class);
                intent.putExtra("connectionInfoModel", connectionInfoModel);
                intent.putExtra("fromMain",true);
                intent.putExtra("isrefresh",true);
                intent.putExtra("media_type","live");
                mContext.startActivity(intent);
                mContext.finish();
            }
        });
        ll_onclose= customView.findViewById(R.id.linear_close);
        popupWindow = new PopupWindow(
                customView,
                (int) mContext.getResources().getDimension(R.dimen.popup_dialog_width),
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        ll_onclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });
        ll_perential.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }

                mContext.startact(mContext, SettingActivity.class, new Intent()
                        .putExtra("from", "livetv").putExtra("REQFOR", 1));
            }
        });
        // Toggles the live-TV archive-visibility preference, a separate flag from the channel one
        // in the other popup, and reloads only the categories. setRecycler then reopens the
        // selected group's channels.
        ll_showhide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                if (MyApplication.getInstance().getPrefManager().getSHOWHIDE_ARCHIVE_LIVETV()){
                    MyApplication.getInstance().getPrefManager().setSHOWHIDE_ARCHIVE_LIVETV(false);
                }
                else {
                    MyApplication.getInstance().getPrefManager().setSHOWHIDE_ARCHIVE_LIVETV(true);
                }
                opencategory();
            }
        });
        // The category sort dialog receives the saved type from getSortedType, and the choice goes
        // to onsortcatclick, which saves it and reloads.
        ll_sort_topic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                CustomDialogs.showSortingDialog(mContext, getSortedType(), new CustomInterface.SortByListener() {
                    @Override
                    public void onSortData(Dialog dialog, int sort_type) {
                        onsortcatclick(sort_type);
                    }

                });
            }
        });



        // Same global-coordinate placement as the channel popup, but with no offset: x is ll_cat's
        // left edge and y is the bottom of the category settings icon.
        if (popupWindow != null && v != null) {

            Rect op1 = new Rect();
            Rect op2 = new Rect();

            iv_settingtopic.getLocalVisibleRect(op1);
            iv_settingtopic.getGlobalVisibleRect(op1);
            ll_cat.getLocalVisibleRect(op2);
            ll_cat.getGlobalVisibleRect(op2);

            popupWindow.showAtLocation(v, Gravity.TOP|Gravity.LEFT, op2.left, op1.bottom);
        }


    }

    /**
     * The category list is not reordered in memory. The new type is saved, the current list is
     * emptied, and opencategory loads the categories again from the database.
     */
    private void onsortcatclick(int sort_type) {
        savesorttopref(sort_type);
        if (cat_list != null) {
            cat_list.clear();
        }
        opencategory();
    }

    /**
     * Saved under the preference that getSortedType reads back, so the next category sort dialog
     * receives this value.
     */
    private void savesorttopref(int sort_type) {
        Log.e(TAG, "savesorttopref:sort_type: " + sort_type);
        MyApplication.getInstance().getPrefManager().set_LIVECATSORT(sort_type);
    }

    private int getSortedType() {
        return MyApplication.getPref().get_LIVECATSORT();
    }

    /**
     * Sorts channelList in place with the same three orders as onSortClickchannel. Unlike that
     * method, it does not save the choice, does not recompute the playing position and ignores any
     * exception. It does nothing while no adapter has been built.
     */
    private void onSortClick(final int sort_type) {
        if (adapter != null) {
            try {
                Collections.sort(channelList, new Comparator<LiveChannelModel>() {

                    @Override
                    public int compare(LiveChannelModel o1, LiveChannelModel o2) {
                        switch (sort_type) {
                            case 1:
                                return (int) (o1.getNum() - o2.getNum());
                            case 3:
                                return o1.getName().compareToIgnoreCase(o2.getName());
                            case 4:
                                return o2.getName().compareToIgnoreCase(o1.getName());
                            default:
                                return 0;
                        }
                    }
                });
            } catch (Exception e) {
            }
            adapter.notifyDataSetChanged();
        }
    }
    /**
     * Handles left and right D-pad presses only while the host shows LiveFullScreenFragmentPurple
     * and focus is on a channel row or on the no-channel text; in that case it cycles groups and
     * returns true. Other keys, key-up events and other focus cases return false, so the caller
     * can handle them.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        UtilMethods.LogMethod("keycode12as3_",String.valueOf(keyCode));
        UtilMethods.LogMethod("keycode12as3_getCurrentFocus",String.valueOf(mContext.getCurrentFocus()));
        // Recomputed for each key because the host's current fragment can change between presses.
        isfullscreen = checkisfullscreen();
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    if (mContext.getCurrentFocus() != null && (mContext.getCurrentFocus().getId() == R.id.ll_live_channel_item || mContext.getCurrentFocus().getId() == R.id.live_classic_no_channel)&& isfullscreen) {

                        onRightClick();
                        return true;
                    }
                    break;
                case KeyEvent.KEYCODE_DPAD_LEFT:
                    if (mContext.getCurrentFocus() != null && (mContext.getCurrentFocus().getId() == R.id.ll_live_channel_item || mContext.getCurrentFocus().getId() == R.id.live_classic_no_channel)&& isfullscreen) {
                        onLeftClick();
                        return true;
                    }
                    break;
            }
        }
        return false;
    }
    /**
     * True only when the host's currentFragment is a LiveFullScreenFragmentPurple.
     */
    private boolean checkisfullscreen() {
       return mContext.currentFragment != null
                && mContext.currentFragment instanceof LiveFullScreenFragmentPurple;
    }

    private boolean isfullscreen = false;

    /**
     * Counts consecutive groups skipped by onLeftClick and onRightClick. It is reset to 0 whenever
     * a group is opened or a full round ends.
     */
    private int skippedGroups = 0;

    /**
     * Allows one more skip while fewer skips than groups have happened. With 4 groups that are all
     * archived, a left press lands on the first and skips with counts 1, 2 and 3. On the fourth
     * group the count reaches 4, resets to 0 and returns false, so the recursion stops there
     * without opening a channel list.
     */
    private boolean canSkipGroup() {
        skippedGroups++;
        if (skippedGroups < mContext.groupList.size()) {
            return true;
        }
        skippedGroups = 0;
        return false;
    }

    /**
     * Closes search if it is open, restoring the top bar, an empty query and the full channel
     * list, and returns true. Otherwise it returns false and leaves the back press unhandled here.
     */
    public boolean onBackPressed(){

        if (rl_search_header!=null && rl_search_header.getVisibility()==View.VISIBLE){
                rl_search_header.setVisibility(View.GONE);
                rl_channel_top.setVisibility(View.VISIBLE);
                et_search.setText("");
                setChannelAdapter(channelList);
                return true;
            }
        return false;
    }

    /**
     * Looks up every view field, registers this fragment as click listener for the buttons, sets
     * focus animations on the two settings icons and connects search. It must run before bindData,
     * since the category and channel loads write to these views.
     */
    private void bindViews(View view) {
        Log.e(TAG, "bindViews: ");
        radioChannelDetails = view.findViewById(R.id.radioChannelDetails);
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
        txt_radio_channel_name = view.findViewById(R.id.radio_channel_name);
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


        // On focus the icon scales in and is tinted with the focus color; on losing focus it
        // scales out and turns white. setFillAfter keeps the end scale after the animation, so a
        // focused icon stays enlarged.
        iv_settingtopic.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    Animation mAnimation = AnimationUtils.loadAnimation(mContext, R.anim.scale_in_tv);
                    iv_settingtopic.startAnimation(mAnimation);
                    mAnimation.setFillAfter(true);
                    iv_settingtopic.setColorFilter(ContextCompat.getColor(mContext, R.color.splash_focus_color));
                } else {
                    Animation mAnimation = AnimationUtils.loadAnimation(mContext, R.anim.scale_out_tv);
                    iv_settingtopic.startAnimation(mAnimation);
                    mAnimation.setFillAfter(true);
                    iv_settingtopic.setColorFilter(ContextCompat.getColor(mContext, com.tornero.app.R.color.white));
                }
            }
        });
        iv_settingch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    Animation mAnimation = AnimationUtils.loadAnimation(mContext, R.anim.scale_in_tv);
                    iv_settingch.startAnimation(mAnimation);
                    mAnimation.setFillAfter(true);
                    iv_settingch.setColorFilter(ContextCompat.getColor(mContext, R.color.splash_focus_color));
                } else {
                    Animation mAnimation = AnimationUtils.loadAnimation(mContext, R.anim.scale_out_tv);
                    iv_settingch.startAnimation(mAnimation);
                    mAnimation.setFillAfter(true);
                    iv_settingch.setColorFilter(ContextCompat.getColor(mContext, com.tornero.app.R.color.white));
                }
            }
        });
        // Each query delivered by the search field filters channelList through onSearchFromList.
        et_search.setSearchListener(new SearchEditTextView.SearchEditTextListener() {
            @Override
            public void onSearch(CharSequence charSequence) {
                onSearchFromList(charSequence.toString());
            }
        });
        live_category_recycler = view.findViewById(R.id.live_category_recycler);
    }

    // Follows HTTP redirects by hand and returns the last URL reached
    public static URL getFinalURL(URL url) {
        HttpURLConnection con = null;
        try {
            con = (HttpURLConnection) url.openConnection();
            // Redirects are turned off so a 3xx response comes back to this code, which follows it
            // by recursion instead of inside the connection.
            con.setInstanceFollowRedirects(false);
            con.setRequestProperty("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/62.0.3202.94 Safari/537.36");
            con.addRequestProperty("Accept-Language", "en-US,en;q=0.8");
            con.connect();
            int resCode = con.getResponseCode();
            // Only 303, 301 and 302 are followed. Any other status, including success, ends the
            // chain, and the current url is returned.
            if (resCode == HttpURLConnection.HTTP_SEE_OTHER
                    || resCode == HttpURLConnection.HTTP_MOVED_PERM
                    || resCode == HttpURLConnection.HTTP_MOVED_TEMP) {
                String Location = con.getHeaderField("Location");
                // A Location starting with "/" is made absolute from the current protocol, "://",
                // the host and that path. The port of the current URL is not part of the result.
                if (Location.startsWith("/")) {
                    Location = url.getProtocol() + "://" + url.getHost() + Location;
                }
                // Each level of the recursion keeps its connection open until the deeper call
                // returns, because the finally block runs only after the return expression is
                // evaluated.
                return getFinalURL(new URL(Location));
            }
        } catch (Exception e) {
            // Any failure, such as a connection error, is printed, and the method falls back to
            // returning the URL of this level, the last one reached.
            e.printStackTrace();
            System.out.println(e.getMessage());
        } finally {
            if (con != null) {
                con.disconnect();
            }
        }
        return url;
    }

    /**
     * On API 23 and above, the channel list of the host's selected group opens at once when
     * storage writing is granted. Otherwise the permission is requested with code 1 and
     * onRequestPermissionsResult opens the list. Older versions open it directly.
     */
    public void checkPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            if (ContextCompat.checkSelfPermission(mContext, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {

                openChannelList(mContext. currentlySelectedGroupName);
            } else {

                requestPermissions(new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            }
        } else {

            openChannelList(mContext. currentlySelectedGroupName);
        }
    }

    /**
     * Entry point for reloading. Categories load first, and setRecycler then opens the selected
     * group's channels.
     */
    private void bindData() {


        opencategory();
    }

    /**
     * Without a connection nothing loads. dataType is set to "radio_streams" before the task
     * starts; the category grid's selection listener logs it.
     */
    private void opencategory() {
        if (connectionInfoModel!=null){
            dataType = "radio_streams";
                new getLiveCategoryList("radio_streams").execute();
        }


    }

    /**
     * Answers the request from checkPermission. Code 1 opens the selected group's channel list
     * whether the permission was granted or denied; only the log line differs.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Log.e(TAG, "onRequestPermissionsResult: permission done");
                openChannelList(mContext. currentlySelectedGroupName);
            } else {
                Log.e(TAG, "onRequestPermissionsResult: permission not  done");
                openChannelList( mContext. currentlySelectedGroupName);
            }
        }
    }

    /**
     * A null group name is ignored. Otherwise the header shows the name and the group's channels
     * load from the database, which replaces channelList and rebuilds the channel grid.
     */
    private void openChannelList(String currentlySelectedGroupName) {
        UtilMethods.LogMethod("key123_currentlyPlayingModel",String.valueOf(currentlySelectedGroupName));
        if (currentlySelectedGroupName != null) {
            text_channel_category_name.setText(currentlySelectedGroupName);
            getChannelDataFromDatabase(currentlySelectedGroupName);
        }
    }

    /**
     * Builds a new adapter for the given list, which may be channelList or a search result. With a
     * null or empty list the grid hides, the no-channel text shows and focus moves to the category
     * grid. previousSelectedView is a one-element array so the selection listener can replace the
     * captured view reference.
     */
    private void setChannelAdapter(final List<LiveChannelModel> channelList) {
        final View[] previousSelectedView = {null};
        if (channelList != null && channelList.size() > 0) {
            recycler_channels.setVisibility(View.VISIBLE);
            live_classic_no_channel.setVisibility(View.GONE);
            // On a channel click, a parental-control channel plays only after the parental dialog
            // is submitted; cancel and back leave playback unchanged. Other channels play at once.
            // The player setting is read at click time, so a changed setting applies to the next
            // click.
            adapter = new ClassicRadioChannelAdapter(mContext, channelList, mContext.currentPlayingChannel, true,new ClassicRadioChannelAdapter.adapterInterface() {

                @Override
                public void onClick(final RecyclerView.ViewHolder holder, final LiveChannelModel model, int position) {
                    if (model.isParental_control()) {
                        CustomDialogs.showParentalDialog(mContext, new CustomInterface.onParentalListener() {
                            @Override
                            public void onSubmit(Dialog dialog) {
                                onChannelClick(channelList, model, position, MyApplication.getInstance().getPrefManager().getPlayerForLiveTV());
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
                        onChannelClick(channelList, model, position, MyApplication.getInstance().getPrefManager().getPlayerForLiveTV());
                        setLiveTVInfoBar(channelList.get(position));
                    }
                }

                @Override
                public void notifyitemaddedremoved(int pos) {

                }

                @Override
                public void onPopupPlayClick(RecyclerView.ViewHolder holder, LiveChannelModel model, int position, String package_name, boolean isext) {

                }
            }, connectionInfoModel);
            // On a television the grid's own single column is used with looping off; elsewhere a
            // one-column GridLayoutManager is set.
            if (CommonMethods.checkIsTelevision(mContext)) {
                recycler_channels.setNumColumns(1);
                recycler_channels.setLoop(false);
            } else {
                recycler_channels.setLayoutManager(new GridLayoutManager(mContext, 1));
            }
            recycler_channels.setPreserveFocusAfterLayout(true);
            recycler_channels.setAdapter(adapter);

            int currentSelectedIndex = mContext.getCurrentChannelIndex(channelList);
            Log.e(TAG, "setChannelAdapter: currentSelectedIndex:" + currentSelectedIndex);
            Log.e(TAG, "setChannelAdapter: currentSelectedIndex 1:" + mContext.currentPlayingChannelposition);
            // Selects and scrolls to the playing channel's index, which
            // findchannelpositionbychannelname wrote; -1 leaves the default selection.
            if (mContext.currentPlayingChannelposition != -1) {
                recycler_channels.setSelectedPosition(mContext.currentPlayingChannelposition);
                recycler_channels.scrollToPosition(mContext.currentPlayingChannelposition);
            }
            // On each selection the previous channel-name view loses its selected state and the
            // new one gains it. The info bar then shows the selected channel and its row is
            // stored. A failing cast or lookup is printed and skipped.
            recycler_channels.setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
                @Override
                public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {
                    super.onChildViewHolderSelected(parent, child, position, subposition);
                    try {
                        if(previousSelectedView[0] != null){
                            previousSelectedView[0].setSelected(false);
                        }
                        if (((ClassicRadioChannelAdapter.ChannelViewHolder) child).text_channel_name != null) {
                            previousSelectedView[0] = ((ClassicRadioChannelAdapter.ChannelViewHolder) child).text_channel_name;
                            previousSelectedView[0].setSelected(true);
                        }
                        setLiveTVInfoBar(channelList.get(position));
                        currentlySelectedPosition = position;

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            // Until the user moves, the info bar shows the playing channel rather than the focused
            // row; focus then goes to the channel grid.
            setLiveTVInfoBar(mContext.currentPlayingChannel);
            recycler_channels.requestFocus();


        } else {
            recycler_channels.setVisibility(View.GONE);
            live_classic_no_channel.setVisibility(View.VISIBLE);
            live_category_recycler.requestFocus();
        }
    }

    private TextView text_channel_category_name;

    /**
     * Plays a clicked channel. If remote config enables recent play and not default play, the
     * channel is first stored as the default in the database. The two built-in player settings
     * play through the host, and any other setting is treated as an external player package. The
     * adapter redraws afterwards in both cases.
     */
    private void onChannelClick(List<LiveChannelModel> channelList, LiveChannelModel model, int position, String package_name) {
        Log.e(TAG, "onChannelClick: package_name:"+package_name );
        Log.e(TAG, "onChannelClick: remoteConfigModel:"+remoteConfigModel );
        if (model != null) {
            Log.e(TAG, "onChannelClick: package_name 1" );
            if (remoteConfigModel!=null){
                Log.e(TAG, "onChannelClick: package_name 2" );
                Log.e(TAG, "onChannelClick: rm is not null" );
                System.out.print("onChannelClick: remoteConfigModel"+remoteConfigModel);
                if (remoteConfigModel.isRecent_play() && !remoteConfigModel.isDefault_play()){
                    Log.e(TAG, "onChannelClick: set  recent" );
                    setDefaultChannel(model);
                }
                else {
                    Log.e(TAG, "onChannelClick: set not recent" );
                }
            }
            else {
                Log.e(TAG, "onChannelClick: rm is  null" );
            }

            Log.e(TAG, "onChannelClick: package_name 7" );
            if (package_name.equals(Config.SETTINGS_DEFAULT_PLAYER) || package_name.equals(Config.SETTINGS_DEFAULT_EXO_PLAYER)) {
                Log.e(TAG, "onChannelClick: package_name 8" );

                // The host takes the channel at the clicked position as playing. Its group becomes
                // the selected group, except while the selected group is FAVOURITES in any letter
                // case, so browsing favourites stays there.
                mContext.currentPlayingChannel = channelList.get(position);
                if (!mContext.currentlySelectedGroupName.equalsIgnoreCase("FAVOURITES")) {
                    Log.e(TAG, "onChannelClick: package_name 9" );
                    mContext.currentlySelectedGroupName = model.getCategory_name();
                }

                txt_radio_channel_name.setText(mContext.currentPlayingChannel.getName() + "");

                mContext.playMedia(mContext.currentPlayingChannel);

            } else {
                Log.e(TAG, "onChannelClick: package_name 10" );
                playOnExternalPlayer(model, package_name);
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Writes the channel's connection and stream ids as the default channel on the thread-pool
     * executor; nothing follows on the main thread.
     */
    private void setDefaultChannel(final LiveChannelModel liveChannelModel) {
        new AsyncTask<Void, Void, Void>() {


            @Override
            protected Void doInBackground(Void... voids) {
                DatabaseRoom.with(mContext).updateDefaultChannel(liveChannelModel.getConnection_id(),liveChannelModel.getStream_id());
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);

            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

    }

    /**
     * A stream id containing "http" is used as the URL as it is. Other ids are turned into a live
     * "ts" URL by makeMediaUrl, and no player starts when no URL results.
     */
    private void playOnExternalPlayer(LiveChannelModel liveChannelModel, String package_name) {
        String stream_url;
        if (liveChannelModel.getStream_id().contains("http")) {
            stream_url = liveChannelModel.getStream_id();
        } else {
            stream_url = CommonMethods.makeMediaUrl(mContext, connectionInfoModel, "live", liveChannelModel.getStream_id(), "ts");
        }
        if (stream_url != null) {
            CommonMethods.launchExternalPlayer(mContext, package_name, stream_url);
        }
    }

    /**
     * Shows the channel name in the info bar; a null channel leaves the bar as it was.
     */
    private void setLiveTVInfoBar(LiveChannelModel liveChannelWithEpgModel) {
        if (liveChannelWithEpgModel != null) {
            live_classic_channel_name.setText(liveChannelWithEpgModel.getName());
            live_classic_channel_name.setSelected(true);
        }
    }

    /**
     * Steps to the previous group, wrapping from index 0 to the last: with 5 groups, index 0 goes
     * to 4 and index 3 goes to 2. Nothing happens without a group list or when the host reports
     * index -1. The new group name is stored before the checks, so a skipped group still becomes
     * the selected name.
     */
    private void onLeftClick() {

        LiveChannelModel categoryModel;
        if (mContext.groupList != null && mContext.getCurrentGroupIndex() != -1) {
            int pos = mContext.getCurrentGroupIndex();
            if (pos == 0) {
                categoryModel = mContext.groupList.get(mContext.groupList.size() - 1);
                mContext.currentlySelectedGroupName = categoryModel.getCategory_name();
            } else {
                categoryModel = mContext.groupList.get(pos - 1);
                mContext.currentlySelectedGroupName = categoryModel.getCategory_name();
            }

            // Archived groups are passed over by recursing one step further, and so are groups
            // without "24" in their name while Config.is24_7selected is set. The recursion ends
            // when some group passes these checks or after one full round of skipped groups.
            if (categoryModel.isArchive()) {
                if (canSkipGroup()) {
                    onLeftClick();
                }
            } else if (!categoryModel.getCategory_name().contains("24") && Config.is24_7selected) {
                if (canSkipGroup()) {
                    onLeftClick();
                }
            } else if (categoryModel.isParental_control()) {
                // A parental group resets the skip count and asks for the code.
                // checkParentalControl opens the group on submit and continues left on cancel.
                skippedGroups = 0;
                checkParentalControl("left", categoryModel);
            } else {
                skippedGroups = 0;
                openChannelList(categoryModel.getCategory_name());
            }
        }
    }

    /**
     * Mirror of onLeftClick, but the last index wraps to 0: with 5 groups, index 4 goes to 0 and
     * index 1 goes to 2. Skips, parental checks and the skip count work the same way.
     */
    private void onRightClick() {

        UtilMethods.LogMethod("right123_", "onRightClick");
        LiveChannelModel categoryModel;
        UtilMethods.LogMethod("right123_", String.valueOf(mContext.groupList));
        if (mContext.groupList != null && mContext.getCurrentGroupIndex() != -1) {
            int pos = mContext.getCurrentGroupIndex();
            if (pos == mContext.groupList.size() - 1) {
                categoryModel = mContext.groupList.get(0);
                mContext.currentlySelectedGroupName = categoryModel.getCategory_name();
            } else {
                categoryModel = mContext.groupList.get(pos + 1);
                mContext.currentlySelectedGroupName = categoryModel.getCategory_name();
            }
            if (categoryModel.isArchive()) {
                if (canSkipGroup()) {
                    onRightClick();
                }
            } else if (!categoryModel.getCategory_name().contains("24") && Config.is24_7selected) {
                if (canSkipGroup()) {
                    onRightClick();
                }
            } else if (categoryModel.isParental_control()) {
                skippedGroups = 0;
                checkParentalControl("right", categoryModel);
            } else {
                skippedGroups = 0;
                openChannelList(categoryModel.getCategory_name());
            }
        }
    }


    /**
     * Gatekeeper for arrow navigation. A parental-control group opens only after the parental
     * dialog is submitted, cancel moves one more group in the same direction, and back leaves the
     * selection on the locked group without loading it. A null or unlocked model simply moves on
     * in the given direction.
     */
    private void checkParentalControl(final String click_direction, final LiveChannelModel currentSelected) {
        if (currentSelected != null) {
            if (currentSelected.isParental_control()) {
                CustomDialogs.showParentalDialog(mContext, new CustomInterface.onParentalListener() {
                    @Override
                    public void onSubmit(Dialog dialog) {

                        openChannelList(currentSelected.getCategory_name());

                    }

                    @Override
                    public void onCancel(Dialog dialog) {
                        if (click_direction.equals("left")) {
                            onLeftClick();
                        } else if (click_direction.equals("right")) {
                            onRightClick();
                        }
                    }

                    @Override
                    public void onBackPressed(Dialog dialog) {

                    }
                });
            } else {
                if (click_direction.equals("left")) {
                    onLeftClick();
                } else if (click_direction.equals("right")) {
                    onRightClick();
                }
            }
        } else {
            if (click_direction.equals("left")) {
                onLeftClick();
            } else if (click_direction.equals("right")) {
                onRightClick();
            }
        }
    }


    /**
     * Loads the channels of one group. The main thread clears the current list and shows a
     * non-cancelable dialog. A pool thread then replaces channelList with the database result.
     * Back on the main thread, the playing channel may resume, and the grid is rebuilt. The dialog
     * closes one second later through channelRunnable.
     */
    private void getChannelDataFromDatabase(final String group_name) {
        new AsyncTask<Void, Void, Void>() {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                if (channelList != null) {
                    channelList.clear();
                }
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
                    // channelList is replaced, not filled, so with a null connection the list
                    // stays as onPreExecute cleared it.
                    channelList = DatabaseRoom.with(mContext).getRadioChannelList(connectionInfoModel.getUid(), group_name);
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                channel_progressBar.setVisibility(View.GONE);
                if (channelList != null && channelList.size() > 0) {
                    // The playing channel is looked up by name in the new list. A match replaces
                    // the host's reference with the instance from this list, and no match sets it
                    // to null.
                    mContext. currentPlayingChannel = findchannelpositionbychannelname();
                    // != compares references, so any found channel that is not the very same
                    // object as the host's liveTVModel is named in the label and played here.
                    if (mContext. currentPlayingChannel != null && mContext. currentPlayingChannel != mContext.liveTVModel) {

                        txt_radio_channel_name.setText(mContext. currentPlayingChannel.getName() + "");

                        mContext.playMedia(mContext.currentPlayingChannel);
                    }


                }
                // Removing first leaves at most one pending dismissal when loads follow each
                // other.
                channelHandler.removeCallbacks(channelRunnable);
                channelHandler.postDelayed(channelRunnable, 1000);
                // Runs even for an empty or null list, which switches to the no-channel view.
                setChannelAdapter(channelList);

            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Looks for the channel whose name equals that of mContext.currentPlayingChannel. On a match it
     * stores that index in currentPlayingChannelposition and returns the channel. With no match
     * the position becomes 0 and the result is null. channelList must be non-null and every
     * channel must have a non-null name.
     */
    private LiveChannelModel findchannelpositionbychannelname() {
        for (int i = 0; i < channelList.size(); i++) {
            // A null currentPlayingChannel fails this check on every row, so the loop ends with
            // position 0 and a null result.
            if (mContext.currentPlayingChannel != null && channelList.get(i).getName().equals(mContext.currentPlayingChannel.getName())) {
                mContext.currentPlayingChannelposition = i;
                return channelList.get(i);
            }
        }
        mContext.currentPlayingChannelposition = 0;
        return null;
    }

    /**
     * Dismisses the current channel loading dialog if it is still showing; posted by
     * getChannelDataFromDatabase and removed in onDestroy.
     */
    Runnable channelRunnable = new Runnable() {
        @Override
        public void run() {
            if (progressDialogChannel != null) {
                if (progressDialogChannel.isShowing()) {
                    progressDialogChannel.dismiss();
                }
            }
        }
    };

    /**
     * Filters channelList by a case-insensitive substring match on the name and shows the result
     * in a new adapter, leaving channelList itself untouched. Channels with a null name never
     * match, and an empty query matches every named channel. For example "rock" matches "Rock
     * Radio". Nothing happens while channelList is null.
     */
    private void onSearchFromList(String key_word) {
        if (channelList != null) {
            ArrayList<LiveChannelModel> searched_list = new ArrayList<>();
            for (int i = 0; i < channelList.size(); i++) {
                LiveChannelModel channelModel = channelList.get(i);
                String channel_name = channelModel.getName();
                if (channel_name != null) {
                    if (channel_name.toLowerCase().contains(key_word.toLowerCase())) {
                        searched_list.add(channelModel);
                    }
                }
            }
            setChannelAdapter(searched_list);

            // setChannelAdapter moves focus to one of the grids, so while the search header is
            // open focus is given back to the query field for further typing.
            if (rl_search_header.getVisibility() == View.VISIBLE) {
                et_search.requestFocus();
            }
        }
    }


    /**
     * Internet counts as active only for a ConnectedState whose hasInternet is true; any other
     * state writes false. The refresh row checks this global flag.
     */
    @Override
    public void onStateChange(ConnectivityProvider.NetworkState state) {
        Log.e(TAG, "onStateChange: called class ->"+state.getClass());
        boolean status = false;
        if (state instanceof ConnectivityProvider.NetworkState.ConnectedState){
            status = ((ConnectivityProvider.NetworkState.ConnectedState) state).getHasInternet();
        }
        Log.e(TAG, "onStateChange: called ->"+status);
        MyApplication.isInternetActive = status;
    }

     /**
      * Category loader. onPreExecute empties cat_list, doInBackground copies the database's
      * category list for this connection and media type into a new list, and onPostExecute swaps
      * that list in and builds the category grid. It needs a non-null connectionInfoModel, which
      * opencategory checks.
      */
     private class getLiveCategoryList extends AsyncTask<Void, Void, Void> {
        String media_type;
        List<BaseModel> loadedList;

        public getLiveCategoryList(String radioStreams) {
            this.media_type = radioStreams;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            if (cat_list != null) {
                cat_list.clear();
            }

        }

        @Override
        protected Void doInBackground(Void... voids) {


                List<LiveChannelModel> cat_list_local = DatabaseRoom.with(mContext).getRadioCategoryList(connectionInfoModel.getUid(),false,media_type);
                UtilMethods.LogMethod("live123_",String.valueOf(cat_list_local));
                // A null result leaves loadedList null, so onPostExecute keeps the emptied
                // cat_list and setRecycler hides the grid.
                if (cat_list_local != null) {
                    UtilMethods.LogMethod("live123_",String.valueOf(cat_list_local.size()));
                    loadedList = new ArrayList<>();
                    loadedList.addAll(cat_list_local);

                }


            return null;

        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
                if (loadedList != null) {
                    cat_list = loadedList;
                }
                // setRecycler runs even when nothing loaded.
                setRecycler(cat_list);

        }
    }



    /**
     * Categories stored as BaseModel; getCurrentGroupIndex, setRecycler and updateAdapter cast
     * entries to LiveChannelModel.
     */
    List<BaseModel> cat_list;

    private ImageView iv_left_category;
    private ImageView iv_right_category;
    private TextView text_downloadspeed;

    private LiveVerticalGridView live_category_recycler;

    /**
     * Builds the category grid, selects the host's selected group and then opens that group's
     * channels. A parental-control group first needs the parental dialog: submit opens it, while
     * cancel and back leave the channel list as it is. When the name is not found, the list still
     * opens by name, and a null name opens nothing.
     */
    private void setRecycler(final List<BaseModel> cat_list) {
        if (cat_list != null && cat_list.size() > 0) {
            Log.e(TAG, "setRecycler: channel_list is not empty:" + cat_list.size());
            live_category_recycler.setVisibility(View.VISIBLE);
            // getCurrentGroupIndex also writes the index into the host; the next line stores the
            // same value again.
            int index = getCurrentGroupIndex();
            mContext.currentPlayingcategoryposition = index;
            categoryAdapter = new CategoryAdapter(mContext, cat_list, mContext. currentlySelectedGroupName, false, new CategoryAdapter.adapterInterface() {
                @Override
                public void onClick(final List<BaseModel> list, CategoryAdapter.CategoryViewHolder holder, int position, View view) {
                    _selectedview = view;
                    checkParentalControl(list.get(position));
                    mContext.currentPlayingcategoryposition = position;
                }


                @Override
                public void onLongPressed(List<BaseModel> list, CategoryAdapter.CategoryViewHolder holder, int position) {
                    onLongClick(list, position, holder);
                }
            }, null);
            if (CommonMethods.checkIsTelevision(mContext)) {
                live_category_recycler.setNumColumns(1);
                live_category_recycler.setLoop(false);
            } else {
                live_category_recycler.setLayoutManager(new GridLayoutManager(mContext, 1));
            }

            live_category_recycler.setAdapter(categoryAdapter);
            // The cache size equals the category count, so the view of each row can be kept off
            // screen instead of being rebound.
            live_category_recycler.setItemViewCacheSize(cat_list.size());
            // Row 0 is selected first and is replaced by the selected group's row when that row
            // was found.
            live_category_recycler.setSelectedPosition(0);
            if (mContext.currentPlayingcategoryposition != -1) {
                live_category_recycler.setSelectedPosition(mContext.currentPlayingcategoryposition);
                live_category_recycler.scrollToPosition(mContext.currentPlayingcategoryposition);
                if (((LiveChannelModel) cat_list.get(mContext.currentPlayingcategoryposition)).isParental_control()) {
                    CustomDialogs.showParentalDialog(mContext, new CustomInterface.onParentalListener() {
                        @Override
                        public void onSubmit(Dialog dialog) {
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
                    openChannelList(mContext. currentlySelectedGroupName);
                }

            } else {
                openChannelList(mContext. currentlySelectedGroupName);

            }
            // Selection only records the focused row; channels open on click through
            // checkParentalControl.
            live_category_recycler.setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
                @Override
                public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {
                    super.onChildViewHolderSelected(parent, child, position, subposition);
                    UtilMethods.LogMethod("adaad123_position",String.valueOf(position));
                    UtilMethods.LogMethod("adaad123_media_type",String.valueOf(dataType));
                    currentlySelectedPositioncat = position;
                }
            });
        } else {
            Log.e(TAG, "setRecycler: channel_list is   empty:");
            live_category_recycler.setVisibility(View.GONE);
        }
    }

    /**
     * Dismisses the archive-update dialog if it is still showing; posted two seconds after each
     * update and removed in onDestroy.
     */
    Runnable archiveRunnable = new Runnable() {
        @Override
        public void run() {
            if (progressDialog != null) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        }

    };




    private void onLongClick(List<BaseModel> cat_list, final int posiiton, CategoryAdapter.CategoryViewHolder holder) {

    }



    /**
     * Linear, case-sensitive search for the category whose name equals the host's selected name.
     * The first match wins and is also written to currentPlayingcategoryposition. For names A, B,
     * C and selection C it returns 2; no match returns -1. Each entry must be a LiveChannelModel
     * with a non-null name.
     */
    private int getCurrentGroupIndex() {
        for (int i = 0; i < cat_list.size(); i++) {
            if (((LiveChannelModel) cat_list.get(i)).getCategory_name().equals(mContext.currentlySelectedGroupName)) {
                mContext.currentPlayingcategoryposition = i;
                return i;
            }
        }
        return -1;
    }
    /**
     * Handles a category click. For a LiveChannelModel, the group name becomes selected and all
     * category rows redraw before the parental check. A locked group opens after the dialog is
     * submitted, while cancel and back leave it selected but unopened. Any other model is treated
     * as unlocked and opens the current group.
     */
    private void checkParentalControl(final BaseModel baseModel) {
        Log.e(TAG, "checkParentalControl: called");
        boolean is_parental = false;
        if (baseModel instanceof  LiveChannelModel){
            mContext.currentlySelectedGroupName = ((LiveChannelModel) baseModel).getCategory_name();
            categoryAdapter.notifyDataSetChanged();
            is_parental = ((LiveChannelModel) baseModel).isParental_control();
        }

        if (is_parental ) {
            CustomDialogs.showParentalDialog(mContext, new CustomInterface.onParentalListener() {
                @Override
                public void onSubmit(Dialog dialog) {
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
            goNext(baseModel);
        }
    }
    /**
     * Clearing the playing channel first makes the name lookup during the load match nothing, so
     * position 0 is selected and no channel starts playing by itself.
     */
    private void goNext(BaseModel baseModel) {
        mContext. currentPlayingChannel=null;
        openChannelList(mContext. currentlySelectedGroupName);
    }


    /**
     * Archive menu for a long-pressed item, offering remove or add depending on the item's archive
     * flag, followed by close. The menu is built only when longclickeitem is "fromlivetv" or
     * "fromepg", and it is shown only when categoryId is not in DatabaseRoom.extra_category.
     */
    private void openPopup(View v, final String categoryId, final List<BaseModel> arrayList, final int adapterPosition, String fromwhere) {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View customView = layoutInflater.inflate(R.layout.layout_popup, null);
        RecyclerView recycler_popup = customView.findViewById(R.id.recycler_popup);
        recycler_popup.setLayoutManager(new LinearLayoutManager(mContext));
        popupWindow = new PopupWindow(
                customView,
                (int) mContext.getResources().getDimension(R.dimen.popup_dialog_width),
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        final ArrayList<String> menuList = new ArrayList<>();
        if (arrayList != null) {
            switch (longclickeitem) {

                case "fromlivetv":
                case "fromepg":
                    if (arrayList.get(adapterPosition) instanceof  LiveChannelModel){
                        if (((LiveChannelModel)arrayList.get(adapterPosition)).isArchive()) {
                            menuList.add(mContext.getString(R.string.str_removearchive));
                        } else {
                            menuList.add(mContext.getString(R.string.str_addarchive));
                        }
                    }

                    break;
            }
        }
        if (menuList.size() > 0) {
            menuList.add(mContext.getString(R.string.popup_close));
            recycler_popup.setAdapter(new PopupAdapter(mContext, menuList, new PopupAdapter.BluetoothClickInterface() {
                @Override
                public void onClick(PopupAdapter.PopupViewHolder holder, int position) {
                    // Rows are matched by their text, so close, which matches neither archive
                    // string, only dismisses the popup.
                    String s = menuList.get(position);
                    if (s.equals(mContext.getString(R.string.str_addarchive))) {
                        addremovearchive(true, categoryId);

                    } else if (s.equals(mContext.getString(R.string.str_removearchive))) {
                        addremovearchive(false, categoryId);

                    }
                    popupWindow.dismiss();
                }
            }));
            if (popupWindow != null && v != null) {
                if (!Arrays.asList(DatabaseRoom.extra_category).contains(categoryId)) {
                    popupWindow.showAsDropDown(v, 0, 0);
                }
            }
        }

    }

    /**
     * Shows a blocking dialog and, when longclickeitem is "fromlivetv", updates the category's
     * archive flag in the database on a pool thread. It then reloads categories and channels
     * through bindData. The toast is shown right after the task starts, before the update has run.
     */
    private void addremovearchive(final boolean b, final String categoryId) {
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
                        DatabaseRoom.with(mContext).updatearchiveLiveChannels(connectionInfoModel.getUid(), categoryId, b);
                        break;

                }
                return null;
            }

            @Override
            protected void onPostExecute(String s) {
                super.onPostExecute(s);

                // The dialog closes two seconds after the reload begins; removing first keeps only
                // one pending dismissal.
                archiveHandler.removeCallbacks(archiveRunnable);
                archiveHandler.postDelayed(archiveRunnable, 2000);

                bindData();


            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        if (b) {
            Toast.makeText(mContext, mContext.getResources().getString(R.string.str_archived_successfully), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(mContext, mContext.getResources().getString(R.string.str_archived_removed_successfully), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Main-thread handler for archiveRunnable; onDestroy removes its pending run.
     */
    Handler archiveHandler = new Handler();


    private void openCastDialog() {

    }
    private void openPopup(View v, final CustomInterface.SortByListener sortListener, String mediatype) {
    }
}
