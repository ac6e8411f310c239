/*
 * Runs the live TV screen inside LiveTvNewActivity. It shows a category list and a channel list
 * read from the local database, plays the chosen channel through the activity, and fills normal
 * and fullscreen info bars with the current and upcoming programme guide entries. Startup runs
 * getcategories, then setcatadaptor, then loaddefaultcat, then loadChannel, then
 * setchanneladapter; list selection callbacks then update the info bars and start playback. The
 * activity forwards D-pad and back keys to onKeyDown and onBackPressed, which move focus, zap
 * channels and switch categories in fullscreen. When no categories are stored, or a daily refresh
 * is due, a server fetch rebuilds the channel table and the category load starts again.
 */
package brinenia.tv.videoplayer.ui.fragments.tempfrag;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.leanback.widget.OnChildViewHolderSelectedListener;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.epic.tv.player.R;

import brinenia.tv.videoplayer.MyApplication;
import brinenia.tv.videoplayer.common.CommonMethods;
import brinenia.tv.videoplayer.common.CustomDialogs;
import brinenia.tv.videoplayer.common.CustomInterface;
import brinenia.tv.videoplayer.common.MyAsyncClass;
import brinenia.tv.videoplayer.ui.activities.FetchDataActivity;
import brinenia.tv.videoplayer.ui.activities.LiveTvNewActivity;
import brinenia.tv.videoplayer.ui.activities.SettingActivity;
import brinenia.tv.videoplayer.ui.adapter.ChannelListAdapter;
import brinenia.tv.videoplayer.ui.adapter.ChannelsCategoriesAdapter;
import brinenia.tv.videoplayer.ui.adapter.PopupAdapter;
import brinenia.tv.videoplayer.ui.db.DatabaseRoom;
import brinenia.tv.videoplayer.ui.models.BaseModel;
import brinenia.tv.videoplayer.ui.models.ConnectionInfoModel;
import brinenia.tv.videoplayer.ui.models.EPGModel;
import brinenia.tv.videoplayer.ui.models.LiveChannelModel;
import brinenia.tv.videoplayer.ui.models.LiveChannelWithEpgModel;
import brinenia.tv.videoplayer.ui.models.SeriesModel;
import brinenia.tv.videoplayer.ui.models.VodModel;
import brinenia.tv.videoplayer.utils.Config;
import brinenia.tv.videoplayer.utils.EpgDownloaderparser;
import brinenia.tv.videoplayer.utils.UtilMethods;
import brinenia.tv.videoplayer.utils.shimmer.ShimmerFrameLayout;
import brinenia.tv.videoplayer.views.LiveVerticalGridView;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LiveClassicFragment extends Fragment implements View.OnClickListener {

    private static final String TAG = "LiveClassicFragment";
    /**
     * Copied from the activity in onCreateView. Only the value "live" lets getcategories query
     * categories and lets the daily auto-update fetch run.
     */
    String reqfor = "";
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Static, so it is shared by every instance. onlongclick sets it to "fromlivetv", and
     * openPopup and addremovearchive read it to choose which archive flag and which table to
     * change.
     */
    private static String longclickeitem = "";
    /**
     * Category rows read on a background thread by getcategories. onPostExecute uses them to pick
     * the default group and to decide whether a server fetch is needed.
     */
    private List<LiveChannelModel> liveChannelModels;
    /**
     * Categories shown in rvcategory. Each entry is a LiveChannelModel whose category name
     * identifies a channel group. resetbasemodel clears it in place and getcategories then
     * replaces it with a new list.
     */
    private ArrayList<BaseModel> baseModelList_category;
    private int curpositionofmainadapter = -1;
    /**
     * Set to true once categories have loaded; its negation is passed to
     * ChannelsCategoriesAdapter.
     */
    private boolean is_stillshowcat = false;
    private String _CurrentlySelectedcategory = "";
    /**
     * Item view most recently reported by the channel list's selection listener.
     * ShowChannelListwithselectedfocus gives it focus first when it slides the list back in.
     */
    private View _currentlyfocusedchannelview = null;
    /**
     * Item view of the channel most recently clicked, or played with the center key. Right key,
     * sorting and normal-screen restore return focus here.
     */
    private View _currentlyselectedchannelview = null;
    /**
     * Category item view most recently clicked. The left key returns focus here from the channel
     * list.
     */
    private View _currentlyselectedcatview = null;
    /**
     * Position of the last clicked channel; -1 until a channel is clicked. onkeyright scrolls to
     * it.
     */
    private int _currentlyselectedchannelposition = -1;
    /**
     * Position of the channel row the D-pad currently highlights. onKeyUp reads it to decide
     * whether the next up press leaves the list.
     */
    private int _currentlyfocusedchannelposition = -1;
    /**
     * Index of the chosen category. setcatadaptor seeds it; a category click or a passed parental
     * check then updates it.
     */
    private int _currentlyselectedcategories = -1;
    /**
     * Index of the category row the D-pad currently highlights; kept by the category selection
     * listener.
     */
    private int _currentlyfocusedcategories = -1;
    /**
     * Either "cat" or "channel", or null before any list reports a selection. Every key handler
     * branches on it to know which list owns focus.
     */
    private String _currentlyselectedfocus = null;
    /**
     * When true, getcategories uses the 24/7 category queries instead of the regular ones.
     */
    private boolean is24_7selected = false;
    /**
     * Makes row 0 of a freshly loaded group play only once. A category click resets it so the new
     * group autoplays its first channel.
     */
    private boolean _isfirstchannelplayed = false;
    /**
     * Set when setchanneladapter restores the last played channel. The next matching selection in
     * setupchildviewholder consumes it and starts playback once.
     */
    private boolean _islastplayedchannel = false;
    /**
     * Number of the channel now playing, or -1. Clicking a channel with this same number opens
     * fullscreen instead of restarting the stream.
     */
    private long _currentlyplayingchannelnum = -1;
    /**
     * One-element arrays, so the anonymous selection listener can replace the value. This one
     * holds the item view marked selected, so the next selection can clear that mark.
     */
    final View[] previousSelectedView = {null};
    final LottieAnimationView[] lottieAnimationViews = {null};
    /**
     * Length in milliseconds of each of the four slide animations.
     */
    private long defaultAnimationDuration = 400;
    /**
     * Batch buffer for the channel import in parseJson. It is written to the database whenever it
     * reaches FetchDataActivity.DB_THRESOLD, once more after the loop, and cleared after each
     * write.
     */
    private List<LiveChannelModel> liveChannelModelArrayList = new ArrayList<>();

    public ConnectionInfoModel connectionInfoModel;
    /**
     * The single progress dialog. setupprogress and Enableprogress both assign it, and
     * Disableprogress and getcategories dismiss whichever one it holds.
     */
    ProgressDialog progress;
    Calendar mCalendar;
    private View player_view;
    private LiveVerticalGridView rvchannel, rvcategory;
    private ShimmerFrameLayout parentShimmerLayout;
    private GridLayoutManager gridLayoutManager, gridLayoutManagerrvchannel;
    private ChannelsCategoriesAdapter multipleTypeAdapter;
    private ChannelListAdapter multipleTypeAdapterrvchannel;
    private View ll_cat, ll_channel, rv_topheader, fll;
    private PopupWindow popupWindow;
    private SimpleDateFormat simpleDateFormat;
    /**
     * Host activity. The fragment reads and writes many of its public fields: connectionInfoModel,
     * currentlySelectedGroupName, currentPlayingChannel, isfullscreen and from.
     */
    private LiveTvNewActivity mContext;
    /**
     * Index in baseModels_channles of the channel shown in the fullscreen bar and played by the
     * center key; -1 when none. Up and down keys change it with wrap-around.
     */
    int local_currentSelectedChannel = -1;
    private ImageView iv_settingch, iv_settingtopic, iv_chic;
    /**
     * Channels of the current group as LiveChannelWithEpgModel rows. loadChannel replaces the
     * list, and the sort methods reorder it in place.
     */
    ArrayList<BaseModel> baseModels_channles;
    public View ll_epg_details;
    public View rlchannelview;
    public View rlchannelviewdummy;

    private String mParam1;
    private String mParam2;
    /**
     * Position of the channel last started. setLiveTVInfoBar compares it with temppos to choose
     * between the channel logo and the playing animation.
     */
    private int curpos = -1;
    /**
     * Position most recently highlighted in the channel list.
     */
    private int temppos = -1;
    public TextView header_title, txtchname, live_classic_no_channel, live_full_channel_no,
            live_classic_channel_name,
            live_classic_current_epg_time,
            live_classic_current_epg_name,
            live_classic_current_epg_description,
            live_classic_next_epg_time,
            live_classic_next_epg_name,
            live_classic_sec_next_epg_time,
            live_classic_sec_next_epg_name,
            live_classic_no_epg;
    private ProgressBar epg_progressBar, live_classic_epg_progress;
    private LottieAnimationView lottieplaying;

    //full screen view

    public TextView
            live_classic_channel_name1,
            live_classic_current_epg_time1, live_remaining_programme_time,
            live_classic_current_epg_name1,
            live_classic_current_epg_description1;
    private ProgressBar live_classic_epg_progress1;
    private ImageView live_full_channel_logo;
    public View ll_epg_details1;

    public LiveClassicFragment() {
        // Required empty public constructor
    }

    /**
     * Stores both strings in the argument bundle, so the framework can restore them when it
     * recreates the fragment.
     */
    public static LiveClassicFragment newInstance(String param1, String param2) {
        LiveClassicFragment fragment = new LiveClassicFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast fails with ClassCastException unless the host is LiveTvNewActivity. It runs in
        // onCreate, so every later callback can use mContext.
        mContext = (LiveTvNewActivity) getActivity();
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_live_classic, container, false);
        // Formatter from CommonMethods used for every programme start and end time shown by the
        // info bars.
        simpleDateFormat = CommonMethods.getEPGTimeFormat(mContext);
        connectionInfoModel = mContext.connectionInfoModel;
        reqfor = mContext.reqfor;
        bindView(view);
        // Without connection info there is nothing to query, so the category list stays empty.
        if (connectionInfoModel != null) {
            getcategories("onCreate");
        }
        // One second later, on the main thread, the daily refresh check runs. It runs only for a
        // connection with a user name and only after a first live fetch has succeeded; that
        // success sets the flag in fetchLiveTVChannelsTask.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (connectionInfoModel != null && connectionInfoModel.getUsername() != null) {
                    boolean isfirstfetched = MyApplication.getInstance().getPrefManager().getFirstFetchedLivetv();
                    if (isfirstfetched) {
                        checkAutoUpdatedailyContent();
                    }
                }
            }
        }, 1000);
        return view;
    }

    /**
     * Starts a live fetch at most once per calendar day. Today is formatted as "dd-MMM-yyyy" in
     * the US locale and compared with the stored date. A fetch starts when the auto-update
     * preference is on, reqfor is "live", and the stored string is empty or differs from today.
     */
    private void checkAutoUpdatedailyContent() {
        boolean b = MyApplication.getInstance().getPrefManager().getAutoupdateDailychannel();
        if (mCalendar == null)
            mCalendar = Calendar.getInstance();
        mCalendar.setTimeInMillis(System.currentTimeMillis());
        SimpleDateFormat postFormater = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
        String newDateStr = postFormater.format(mCalendar.getTime());
        String lastdatakeptchannel = MyApplication.getInstance().getPrefManager().getAutoDailylastdatechannel();
        if (b) {
            if (reqfor.equals("live")) {
                // The empty check comes first and short-circuits, so an empty stored value never
                // reaches the Date parser in updateDateForDifferentLocale.
                if (lastdatakeptchannel.equals("") || !updateDateForDifferentLocale(MyApplication.getInstance().getPrefManager()
                        .getAutoDailylastdatechannel()).equals(newDateStr)) {
                    fetchPortalLive(true);
                }
            }
        }
    }

    /**
     * Parses the stored date text and formats it again in the US "dd-MMM-yyyy" form, so it
     * compares with newDateStr character for character.
     */
    private String updateDateForDifferentLocale(String getAutoDailylastdatechannel) {
        SimpleDateFormat postFormater = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
        Date newDate = new Date(getAutoDailylastdatechannel);
        Log.e(TAG, "updateDateForDifferentLocale: " + postFormater.format(newDate));
        return postFormater.format(newDate);
    }

    /**
     * Looks up every view used by the normal layout, then the fullscreen bar through
     * bindfullscreen. It also wires the two settings icons for click and focus feedback and sets
     * both lists to one column.
     */
    private void bindView(View view) {
        epg_progressBar = view.findViewById(R.id.epg_progressBar);
        parentShimmerLayout = view.findViewById(R.id.parentShimmerLayout);
        lottieplaying = view.findViewById(R.id.lottieplaying);
        header_title = view.findViewById(R.id.header_title);
        txtchname = view.findViewById(R.id.txtchname);
        live_classic_no_channel = view.findViewById(R.id.live_classic_no_channel);
        live_full_channel_no = view.findViewById(R.id.live_full_channel_no);
        live_classic_channel_name = view.findViewById(R.id.live_classic_channel_name);
        live_classic_current_epg_time = view.findViewById(R.id.live_classic_current_epg_time);
        live_classic_current_epg_name = view.findViewById(R.id.live_classic_current_epg_name);
        live_classic_current_epg_description = view.findViewById(R.id.live_classic_current_epg_description);
        live_classic_next_epg_time = view.findViewById(R.id.live_classic_next_epg_time);
        live_classic_next_epg_name = view.findViewById(R.id.live_classic_next_epg_name);
        live_classic_sec_next_epg_time = view.findViewById(R.id.live_classic_sec_next_epg_time);
        live_classic_sec_next_epg_name = view.findViewById(R.id.live_classic_sec_next_epg_name);
        live_classic_no_epg = view.findViewById(R.id.live_classic_no_epg);

        bindfullscreen(view);

        ll_epg_details = view.findViewById(R.id.ll_epg_details);
        iv_chic = view.findViewById(R.id.iv_chic);
        rlchannelview = view.findViewById(R.id.rlchannelview);
        rlchannelviewdummy = view.findViewById(R.id.rlchannelviewdummy);
        live_classic_epg_progress = view.findViewById(R.id.live_classic_epg_progress);
        player_view = view.findViewById(R.id.player_view);
        rvcategory = view.findViewById(R.id.rvcategory);
        rvchannel = view.findViewById(R.id.rvchannel);
        iv_settingtopic = view.findViewById(R.id.iv_settingtopic);
        iv_settingtopic.setOnClickListener(this);
        // On focus gain the icon scales up and takes the focus tint; on loss it scales back and
        // turns white. setFillAfter keeps the scaled size after each animation ends.
        iv_settingtopic.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    Animation animationfocus =
                            AnimationUtils.loadAnimation(mContext, R.anim.scale_in_tv);
                    iv_settingtopic.startAnimation(animationfocus);
                    animationfocus.setFillAfter(true);
                    iv_settingtopic.setColorFilter(ContextCompat.getColor(mContext, R.color.splash_focus_color));
                } else {
                    Animation animationfocus =
                            AnimationUtils.loadAnimation(mContext, R.anim.scale_out_tv);
                    iv_settingtopic.startAnimation(animationfocus);
                    animationfocus.setFillAfter(true);
                    iv_settingtopic.setColorFilter(ContextCompat.getColor(mContext, com.tornero.app.R.color.white));
                }
            }
        });

        ll_cat = view.findViewById(R.id.ll_cat);
        iv_settingch = view.findViewById(R.id.iv_settingch);
        iv_settingch.setOnClickListener(this);
        ll_channel = view.findViewById(R.id.ll_channel);
        rv_topheader = view.findViewById(R.id.rv_topheader);
        fll = view.findViewById(R.id.fll);
        gridLayoutManager = new GridLayoutManager(mContext, 1);
        gridLayoutManagerrvchannel = new GridLayoutManager(mContext, 1);
        // Both leanback grids show a single column, so a list position matches the index in its
        // backing list.
        rvcategory.setNumColumns(1);
        rvchannel.setNumColumns(1);
        rvchannel.setLoop(false);

        player_view.setOnClickListener(this);
        // The header shows a fixed label.
        header_title.setText("live");
        iv_settingch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    Animation animationfocus =
                            AnimationUtils.loadAnimation(mContext, R.anim.scale_in_tv);
                    iv_settingch.startAnimation(animationfocus);
                    animationfocus.setFillAfter(true);
                    iv_settingch.setColorFilter(ContextCompat.getColor(mContext, R.color.splash_focus_color));
                } else {
                    Animation animationfocus =
                            AnimationUtils.loadAnimation(mContext, R.anim.scale_out_tv);
                    iv_settingch.startAnimation(animationfocus);
                    animationfocus.setFillAfter(true);
                    iv_settingch.setColorFilter(ContextCompat.getColor(mContext, com.tornero.app.R.color.white));
                }
            }
        });

    }

    /**
     * Binds the fullscreen info bar: name, current programme, remaining time, progress bar and
     * logo. setLiveTVInfoBarfullscreen fills it.
     */
    private void bindfullscreen(View view) {
        live_classic_channel_name1 = view.findViewById(R.id.live_classic_channel_name1);
        live_classic_current_epg_time1 = view.findViewById(R.id.live_classic_current_epg_time1);
        live_remaining_programme_time = view.findViewById(R.id.live_remaining_programme_time);
        live_classic_current_epg_name1 = view.findViewById(R.id.live_classic_current_epg_name1);
        live_classic_epg_progress1 = view.findViewById(R.id.live_classic_epg_progress1);
        ll_epg_details1 = view.findViewById(R.id.ll_epg_details1);
        live_classic_current_epg_description1 = view.findViewById(R.id.live_classic_current_epg_description1);
        live_full_channel_logo = view.findViewById(R.id.live_full_channel_logo);

    }

    /**
     * Called by the host activity. It returns true only when the fragment consumed the key; on
     * false the activity and the framework handle it. Only ACTION_DOWN events are used. Center and
     * Enter do something only in fullscreen: with the info bar showing, they play the channel
     * being browsed at local_currentSelectedChannel; otherwise they reveal the bar through
     * onKeyUp. Either way they return false.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Log.e(TAG, "onKeyDown: called: keyCode:" + keyCode);
        Log.e(TAG, "onKeyDown: called: event:" + event);
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_DPAD_UP:
                    return onKeyUp();

                case KeyEvent.KEYCODE_DPAD_DOWN:
                    return onKeydownfun();

                case KeyEvent.KEYCODE_DPAD_LEFT:
                    return onkeyLeft();
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    return onkeyright();
                case KeyEvent.KEYCODE_DPAD_CENTER:
                case KeyEvent.KEYCODE_ENTER:
                    if (mContext.isfullscreen) {
                        if (fll.getVisibility() == View.VISIBLE) {
                            Log.e(TAG, "onKeyDown: KEYCODE_DPAD_CENTER play selected channel");
                            Resettimeandhide();
                            // The bounds check guards against the index having reset to -1 or the
                            // list having been reloaded with fewer rows.
                            if (baseModels_channles != null && local_currentSelectedChannel >= 0
                                    && local_currentSelectedChannel < baseModels_channles.size()) {
                                onchannelclicked(local_currentSelectedChannel, baseModels_channles.get(local_currentSelectedChannel)
                                        , _currentlyselectedchannelview);
                            }
                        } else {
                            onKeyUp();
                        }
                    }
                    break;
            }
        }
        return false;

    }

    private boolean iscurrentfocusonchannel() {
        if (_currentlyselectedfocus != null && _currentlyselectedfocus.equals("channel")) {
            return true;
        } else {
            return false;
        }
    }

    private boolean iscurrentfocusoncat() {
        if (_currentlyselectedfocus != null && _currentlyselectedfocus.equals("cat")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * True only when the channel list container exists and is VISIBLE; INVISIBLE and GONE both
     * count as hidden.
     */
    private boolean ischannelvisible() {
        if (ll_channel != null && ll_channel.getVisibility() == View.VISIBLE) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Handles down. On the last category row it returns true, so focus cannot leave the list. In
     * fullscreen with the info bar up, it steps local_currentSelectedChannel back one row and
     * wraps from 0 to the last index: with 5 channels, 0 becomes 4 and 3 becomes 2. In every other
     * case it returns false, so normal focus movement still happens.
     */
    private boolean onKeydownfun() {
        Log.e(TAG, "onKeydownfun: called");
        if (_currentlyselectedfocus != null) {
            Log.e(TAG, "onKeyDown: focusview is not null:" + _currentlyselectedfocus);
            if (baseModelList_category != null && !baseModelList_category.isEmpty() && iscurrentfocusoncat()) {
                Log.e(TAG, "onKeydownfun: -----------1");
                // Example: with 6 categories, index 5 is the last one and the key is swallowed.
                if (_currentlyselectedcategories == (baseModelList_category.size() - 1)) {
                    return true;
                }
            } else if (baseModels_channles != null && !baseModels_channles.isEmpty() && _currentlyselectedfocus.equals("channel")) {
                Log.e(TAG, "onKeydownfun: -----------2");
                //check if toolabr is visible or not
                // if visible then move actual position high
                if (fll.getVisibility() == View.VISIBLE) {
                    Log.e(TAG, "onKeydownfun: fll is visible ");
                    try {
                        if (baseModels_channles != null && !baseModels_channles.isEmpty()) {
                            Log.e(TAG, "onKeydownfun: -----------3");
                            // Any browsing restarts the nine-second hide timer, so the bar stays
                            // up while the user keeps pressing.
                            Resettimeandhide();
                            if (local_currentSelectedChannel == 0) {
                                Log.e(TAG, "onKeydownfun: -----------4");
                                setLiveTVInfoBarfullscreen((LiveChannelWithEpgModel) baseModels_channles.get(baseModels_channles.size() - 1));
                                local_currentSelectedChannel = baseModels_channles.size() - 1;
                            } else {
                                Log.e(TAG, "onKeydownfun: -----------5");
                                setLiveTVInfoBarfullscreen((LiveChannelWithEpgModel) baseModels_channles.get(--local_currentSelectedChannel));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (fll.getVisibility() == View.GONE || fll.getVisibility() == View.INVISIBLE) {
                    Log.e(TAG, "onKeydownfun: fll is not  visible");

                }
            }
        } else {
            Log.e(TAG, "onKeyDown: focusview is null");
        }
        return false;
    }

    /**
     * Handles up, mirroring onKeydownfun. When the focused row is the first one (position below
     * 1), focus jumps to the settings icon above that list and the key is consumed. In fullscreen
     * with the bar up, it moves to the next channel and wraps from the last back to 0. With the
     * bar hidden it slides the bar in and shows the channel at local_currentSelectedChannel.
     */
    private boolean onKeyUp() {

        if (_currentlyselectedfocus != null) {
            if (iscurrentfocusonchannel()) {
                Log.e(TAG, "onKeyUp: iscurrentfocusonchannel _currentlyfocusedchannelposition :" + _currentlyfocusedchannelposition);

                // Rows in both lists are checked by the id ll_catitem; the channel position
                // decides whether this is the top row.
                if (mContext.getCurrentFocus() != null && mContext.getCurrentFocus().getId() == R.id.ll_catitem) {
                    if (_currentlyfocusedchannelposition < 1) {
                        Log.e(TAG, "onKeyUp: iscurrentfocusonchannel matched");
                        iv_settingch.requestFocus();
                        return true;
                    }
                }
                if (fll.getVisibility() == View.VISIBLE) {
                    Log.e(TAG, "onKeyUp: toolbar is visible");
                    try {
                        if (baseModels_channles != null && !baseModels_channles.isEmpty()) {
                            if (local_currentSelectedChannel == baseModels_channles.size() - 1) {
                                setLiveTVInfoBarfullscreen((LiveChannelWithEpgModel) baseModels_channles.get(0));
                                local_currentSelectedChannel = 0;
                            } else {
                                setLiveTVInfoBarfullscreen((LiveChannelWithEpgModel) baseModels_channles.get(++local_currentSelectedChannel));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (fll.getVisibility() == View.GONE || fll.getVisibility() == View.INVISIBLE) {
                    Log.e(TAG, "onKeyUp: show inforbar with current ");
                    if (mContext.isfullscreen) {
                        setanimationbottomtoup(fll);
                        // Records the bar as the overlay now on screen.
                        currently_visible_view = fll;

                        try {
                            if (baseModels_channles != null && !baseModels_channles.isEmpty()
                                    && local_currentSelectedChannel != -1) {
                                Log.e(TAG, "onKeyUp: _currentlyselectedchannelposition: " + local_currentSelectedChannel);
                                Log.e(TAG, "onKeyUp: _currentlyselectedchannelposition: total ch---->" + baseModels_channles.size());
                                Resettimeandhide();
                                setLiveTVInfoBarfullscreen((LiveChannelWithEpgModel) baseModels_channles.get(local_currentSelectedChannel));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }

                // Once the icon has focus, further up presses are swallowed, so focus stays on it.
                if (iv_settingch.isFocused()) {
                    return true;
                }
            } else if (iscurrentfocusoncat()) {
                // The category branch uses the same top-row rule, sending focus to iv_settingtopic
                // instead.
                Log.e(TAG, "onKeyUp: _currentlyfocusedcategories:" + _currentlyfocusedcategories);
                if (mContext.getCurrentFocus() != null && mContext.getCurrentFocus().getId() == R.id.ll_catitem
                        && _currentlyfocusedcategories < 1) {
                    Log.e(TAG, "onKeyUp: matched");
                    iv_settingtopic.requestFocus();
                    return true;
                } else {
                    Log.e(TAG, "onKeyUp: not matched");
                }
                if (iv_settingtopic.isFocused()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * In fullscreen with the channel list open and channel focus, right moves to the next
     * category. Outside that case, from the category list it scrolls to the last clicked channel
     * and focuses it. The second path returns false, so the key still goes on.
     */
    private boolean onkeyright() {
        if (mContext.isfullscreen && iscurrentfocusonchannel() && ischannelvisible()) {
            return shiftrightcategory();
        }
        if (_currentlyselectedfocus != null && iscurrentfocusoncat()) {
            if (_currentlyselectedchannelposition != -1 && _currentlyselectedchannelview != null) {
                rvchannel.smoothScrollToPosition(_currentlyselectedchannelposition);
                _currentlyselectedchannelview.requestFocus();
            }
        }
        return false;
    }

    /**
     * In fullscreen, the first left press reveals the channel list and rebuilds its adapter with
     * autoplay off. A further press while the list is open moves to the previous category. In
     * normal screen, left from the channel list returns focus to the last clicked category.
     */
    private boolean onkeyLeft() {
        if (mContext.isfullscreen) {
            if (!ischannelvisible()) {
                ShowChannelListwithselectedfocus();
                // Passing false rebuilds the adapter without autoplaying row 0 and without
                // restoring the last played channel.
                setchanneladapter(false);
                return true;
            } else if (_currentlyselectedfocus != null && iscurrentfocusonchannel() && ischannelvisible()) {
                return shiftleftcategory();
            }

        }

        if (_currentlyselectedfocus != null && iscurrentfocusonchannel()) {
            if (_currentlyselectedcategories != -1 && _currentlyselectedcatview != null) {
                rvcategory.smoothScrollToPosition(_currentlyselectedcategories);
                _currentlyselectedcatview.requestFocus();
            }
        }

        return false;
    }

    /**
     * Slides the channel list in from the left in fullscreen, first realigning to the playing
     * channel's group. It returns as soon as the focused row receives focus, before the info bar
     * step. The info bar slides up only when the list was already showing or no focused view was
     * recorded.
     */
    private void ShowChannelListwithselectedfocus() {
        if (ll_channel.getVisibility() == View.GONE) {
            resetchannelfocusandposition();
            setanimationleft_to_right(ll_channel);
            if (_currentlyfocusedchannelview != null) {
                _currentlyfocusedchannelview.requestFocus();
                return;
            } else {
                _currentlyselectedchannelview.requestFocus();
            }
        }

        if (fll.getVisibility() == View.GONE) {
            setanimationbottomtoup(fll);
        }

    }

    /**
     * When the browsed group differs from the playing channel's group, the fragment switches back
     * to the playing channel's category. It reloads that category's channels with restore enabled
     * and scrolls both lists. Nothing happens unless a channel has been clicked, because the work
     * sits inside the _currentlyselectedchannelview check. mContext.currentPlayingChannel must be
     * non-null whenever a group name is set.
     */
    private void resetchannelfocusandposition() {
        if (mContext.currentlySelectedGroupName != null && !mContext.currentlySelectedGroupName.equalsIgnoreCase(mContext.currentPlayingChannel.getLiveTVModel().getCategory_name())) {
            //reset focus
            if (_currentlyselectedchannelview != null) {
                _currentlyselectedchannelview.requestFocus();
                _currentlyselectedchannelview.setSelected(true);
                mContext.currentlySelectedGroupName = mContext.currentPlayingChannel.getLiveTVModel().getCategory_name();
                int index = findcategorypositionbycatname(mContext.currentlySelectedGroupName);

                if (index != -1) {
                    LiveChannelModel basemodel = (LiveChannelModel) baseModelList_category.get(index);
                    setcurrentgroupname(basemodel);
                    setcurrentlyplayingchannelnum(basemodel);
                    // The true flag lets setchanneladapter find the last played channel by name
                    // and set local_currentSelectedChannel to its row.
                    loadChannel(basemodel, true);

                    rvchannel.scrollToPosition(_currentlyselectedchannelposition);
                    rvcategory.scrollToPosition(index);


                    if (_currentlyselectedcatview != null) {
                        // The category list is hidden in fullscreen, so it is marked only in
                        // normal screen.
                        if (!mContext.isfullscreen) {
                            _currentlyselectedcatview.setSelected(true);
                        }
                    }
                }
            }

        }


    }


    /**
     * Always returns true, so the right key is consumed after the category switch.
     */
    private boolean shiftrightcategory() {
        shiftRightCategory();
        return true;
    }

    /**
     * Linear search for an exact category name. It returns the first matching index, or -1 when
     * the list or the name is null or nothing matches.
     */
    public int findcategorypositionbycatname(String catname) {
        int index = -1;
        if (baseModelList_category != null) {
            if (catname != null) {
                for (int i = 0; i < baseModelList_category.size(); i++) {
                    if (((LiveChannelModel) baseModelList_category.get(i)).getCategory_name().equals(catname)) {
                        return i;
                    }
                }
            }
        }
        return index;
    }

    /**
     * Same search as findcategorypositionbycatname, for the activity's currentlySelectedGroupName.
     * The shift methods call it to find where to move from.
     */
    public int getCurrentGroupIndex() {
        int index = -1;
        if (baseModelList_category != null && mContext.currentlySelectedGroupName != null) {
            for (int i = 0; i < baseModelList_category.size(); i++) {
                if (((LiveChannelModel) baseModelList_category.get(i)).getCategory_name().equals(mContext.currentlySelectedGroupName)) {
                    return i;
                }
            }
        }
        return index;
    }

    /**
     * Returns the row of the first channel with this exact name. Unlike the category lookups, it
     * returns 0 rather than -1 when the name is empty, the list or current channel is null, or
     * nothing matches.
     */
    public int getchannelindex(String currently_playing_channel) {
        int index = 0;//set defult zero
        if (currently_playing_channel != null && !currently_playing_channel.equals("")) {
            if (baseModels_channles != null && mContext.currentPlayingChannel != null) {
                for (int i = 0; i < baseModels_channles.size(); i++) {
                    LiveChannelModel basemodel = ((LiveChannelWithEpgModel) baseModels_channles.get(i)).getLiveTVModel();
                    if (basemodel.getName().equals(currently_playing_channel)) {
                        return i;
                    }
                }
            }
        }
        return index;
    }

    /**
     * Moves to the previous category and wraps from the first to the last. Archived categories,
     * and names without "24" when Config.is24_7selected is set, are skipped by recursing from the
     * skipped entry. Example: for [A, B(archived), C] with C current, B is skipped and A loads.
     * hasshiftablecategory guarantees at least one eligible entry before any step is taken.
     */
    private void shiftLeftCategory() {
        if (baseModelList_category != null) {
            if (getCurrentGroupIndex() != -1 && hasshiftablecategory()) {
                int index = getCurrentGroupIndex();
                LiveChannelModel basemodel = null;
                if (index != 0) {
                    basemodel = (LiveChannelModel) baseModelList_category.get(index - 1);
                    // The group name is written before the eligibility checks, so a recursive call
                    // continues from the skipped category rather than from the starting one.
                    mContext.currentlySelectedGroupName = basemodel.getCategory_name();
                } else {
                    basemodel = (LiveChannelModel) baseModelList_category.get(baseModelList_category.size() - 1);
                    mContext.currentlySelectedGroupName = basemodel.getCategory_name();
                }
                if (basemodel.isArchive()) {
                    shiftLeftCategory();
                } else {
                    // In 24/7 mode only categories whose name contains "24" can be landed on.
                    if (!basemodel.getCategory_name().contains("24") && Config.is24_7selected) {
                        shiftLeftCategory();
                    } else {
                        if (basemodel.isParental_control()) {
                            checkParentalControl("left", basemodel);
                        } else {
                            // Loads without autoplay; the current stream keeps playing until a
                            // channel is chosen.
                            loadChannel(basemodel, false);
                        }
                    }
                }

            }
        }
    }

    /**
     * Guards a locked category. A correct PIN loads it with restore enabled; cancel keeps shifting
     * in the same direction, skipping the locked group. Back from the dialog loads nothing,
     * although the group name was already changed by the shift. Without a lock, the call simply
     * shifts on.
     */
    private void checkParentalControl(String click_direction, LiveChannelModel currentSelected) {
        if (currentSelected != null && currentSelected.isParental_control()) {
            CustomDialogs.showParentalDialog(mContext, new CustomInterface.onParentalListener() {
                @Override
                public void onSubmit(Dialog dialog) {
                    loadChannel(currentSelected, true);
                }

                @Override
                public void onCancel(Dialog dialog) {
                    if (click_direction.equals("left")) {
                        shiftLeftCategory();
                    } else if (click_direction.equals("right")) {
                        shiftRightCategory();
                    }
                }

                @Override
                public void onBackPressed(Dialog dialog) {

                }
            });
        } else {
            if (click_direction.equals("left")) {
                shiftLeftCategory();
            } else if (click_direction.equals("right")) {
                shiftRightCategory();
            }
        }
    }

    /**
     * Mirror of shiftLeftCategory: moves to the next category, wraps from the last to index 0, and
     * applies the same archive, 24/7 and parental rules.
     */
    private void shiftRightCategory() {
        if (baseModelList_category != null) {
            if (getCurrentGroupIndex() != -1 && hasshiftablecategory()) {
                int index = getCurrentGroupIndex();
                LiveChannelModel basemodel = null;
                if (index == (baseModelList_category.size() - 1)) {
                    basemodel = (LiveChannelModel) baseModelList_category.get(0);
                    mContext.currentlySelectedGroupName = basemodel.getCategory_name();
                } else {
                    basemodel = (LiveChannelModel) baseModelList_category.get(index + 1);
                    mContext.currentlySelectedGroupName = basemodel.getCategory_name();
                }
                if (basemodel.isArchive()) {
                    shiftRightCategory();
                } else {
                    if (!basemodel.getCategory_name().contains("24") && Config.is24_7selected) {
                        shiftRightCategory();
                    } else {
                        if (basemodel.isParental_control()) {
                            checkParentalControl("right", basemodel);
                        } else {
                            loadChannel(basemodel, false);
                        }
                    }
                }

            }
        }
    }

    /**
     * True if any category could be landed on: it is not archived and, in 24/7 mode, its name
     * contains "24". Example: if every category is archived, the result is false and both shift
     * methods do nothing instead of recursing forever.
     */
    private boolean hasshiftablecategory() {
        for (BaseModel model : baseModelList_category) {
            LiveChannelModel category = (LiveChannelModel) model;
            if (!category.isArchive() && !(!category.getCategory_name().contains("24") && Config.is24_7selected)) {
                return true;
            }
        }
        return false;
    }

    private boolean shiftleftcategory() {
        shiftLeftCategory();
        return true;
    }

    /**
     * Picks the starting category, builds the category adapter with click, long-click and
     * selection handling, and then loads that category's channels. An empty category list hides
     * the category column and loads no channels.
     */
    private void setcatadaptor() {
        if (baseModelList_category != null) {
            if (!baseModelList_category.isEmpty()) {
                // Defaults to the third category, or the last one when fewer exist: 1 category
                // gives index 0, 2 give index 1, 5 give index 2.
                _currentlyselectedcategories = Math.min(2, baseModelList_category.size() - 1);
                // A stored last played group overrides the default when it still exists in the
                // list.
                if (!MyApplication.getPref().getlastplayedgroupname().equals("")) {
                    Log.e(TAG, "loaddefaultcat: getlastplayedgroupname is not blank ");
                    Log.e(TAG, "loaddefaultcat: " + MyApplication.getPref().getlastplayedgroupname());
                    mContext.currentlySelectedGroupName = MyApplication.getPref().getlastplayedgroupname();
                    _currentlyselectedcategories = getCurrentGroupIndex();
                    // The stored group is gone, for example after being archived or hidden. The
                    // fallback index is used and the group name is set to match it.
                    if (_currentlyselectedcategories == -1) {
                        _currentlyselectedcategories = Math.min(2, baseModelList_category.size() - 1);
                        mContext.currentlySelectedGroupName = ((LiveChannelModel) baseModelList_category.get(_currentlyselectedcategories)).getCategory_name();
                    }
                } else {
                    Log.e(TAG, "loaddefaultcat: getlastplayedgroupname is blank ");
                }

                multipleTypeAdapter = new ChannelsCategoriesAdapter(mContext, baseModelList_category, reqfor, new ChannelsCategoriesAdapter.OnClickAdapter() {
                    @Override
                    public void OnClicked(final int position, BaseModel basemodel, View ll_catitem) {
                        if (_currentlyselectedfocus != null) {
                            _currentlyselectedfocus = null;
                            _currentlyselectedfocus = "cat";
                        }

                        _currentlyselectedfocus = "cat";
                        Log.e(TAG, "OnClicked: called");
                        if (basemodel instanceof LiveChannelModel) {
                            final LiveChannelModel mBaseModel = (LiveChannelModel) basemodel;
                            // For a locked category, selection state and channels change only
                            // after the PIN is accepted; cancelling leaves the previous group
                            // showing.
                            if (mBaseModel.isParental_control()) {
                                CustomDialogs.showParentalDialog(mContext, new CustomInterface.onParentalListener() {
                                    @Override
                                    public void onSubmit(Dialog dialog) {
                                        _currentlyselectedcatview = ll_catitem;
                                        _currentlyselectedcategories = position;
                                        _isfirstchannelplayed = false;
                                        setupcategoryclick(mBaseModel);
                                    }

                                    @Override
                                    public void onCancel(Dialog dialog) {

                                    }

                                    @Override
                                    public void onBackPressed(Dialog dialog) {

                                    }
                                });
                            } else {
                                _currentlyselectedcatview = ll_catitem;
                                _currentlyselectedcategories = position;
                                // Clearing the flag lets row 0 of the newly loaded group autoplay
                                // when the channel list first selects it.
                                _isfirstchannelplayed = false;
                                setupcategoryclick(mBaseModel);
                            }
                            Log.e(TAG, "OnClicked: instanceof LiveChannelModel ");
                        }

                    }

                    @Override
                    public void OnLongclick(final int position, BaseModel basemodel, final RecyclerView.ViewHolder viewHolder, ImageView ic_parental_control, ImageView ic_archive) {
                        if (basemodel instanceof LiveChannelModel) {
                            onlongclick(position, basemodel, viewHolder, ic_parental_control, ic_archive);
                        }
                    }

                    @Override
                    public void OnFoucsed(int position, BaseModel basemodel, boolean hasFocus) {

                    }


                }, !is_stillshowcat, mContext.currentlySelectedGroupName);

                // Focus stays on the same row when the adapter rebinds, for example after
                // notifyDataSetChanged.
                rvcategory.setPreserveFocusAfterLayout(true);
                rvcategory.setLoop(false);
                rvcategory.setAdapter(multipleTypeAdapter);
                rvcategory.setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
                    @Override
                    public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {
                        super.onChildViewHolderSelected(parent, child, position, subposition);
                        Log.e(TAG, "rvcategory onChildViewHolderSelected: position:" + position);
                        // Any highlight change in the category list marks the category list as the
                        // focus owner.
                        _currentlyfocusedcategories = position;
                        if (_currentlyselectedfocus!=null){
                            _currentlyselectedfocus=null;
                        }
                        _currentlyselectedfocus = "cat";
                    }
                });

                multipleTypeAdapter.notifyDataSetChanged();
                // Runs only after the adapter is attached, and loads the channels for
                // _currentlyselectedcategories.
                loaddefaultcat();
            } else {
                ll_cat.setVisibility(View.GONE);
            }

        }

    }

    /**
     * Long press on a category: marks the origin as "fromlivetv" and opens the archive popup at
     * the row, using the category id.
     */
    private void onlongclick(final int position, BaseModel basemodel, final RecyclerView.ViewHolder viewHolder, ImageView ic_parental_control, ImageView ic_archive) {
        final LiveChannelModel liveChannelModel = (LiveChannelModel) basemodel;
        longclickeitem = "fromlivetv";
        openPopup(viewHolder.itemView, liveChannelModel.getCategory_id(), baseModelList_category, position, longclickeitem);
    }

    /**
     * Builds a one-action popup: add to archive or remove from archive, depending on the item's
     * current flag, plus a close entry. Connections of type "playlist" get an empty menu, so no
     * popup appears. Category ids listed in DatabaseRoom.extra_category never show it either.
     */
    private void openPopup(View view, final String parent_item_id, final List<BaseModel> baseModelList, final int deletedposition, String from) {
        // Only one popup is kept in the field, so an open one is closed before it is replaced.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        LayoutInflater mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View customView = mLayoutInflater.inflate(R.layout.layout_popup, null);
        final RecyclerView recycler_popup = customView.findViewById(R.id.recycler_popup);
        recycler_popup.setLayoutManager(new LinearLayoutManager(mContext));
        int width = (int) mContext.getResources().getDimension(R.dimen.popup_dialog_width);
        int height = LinearLayout.LayoutParams.WRAP_CONTENT;
        // The focusable flag lets the popup take D-pad keys while it is open.
        popupWindow = new PopupWindow(customView, width, height, true);

        final List<String> menuList = new ArrayList<>();

        if (!connectionInfoModel.getType().equals("playlist")) {
            if (baseModelList != null) {
                switch (longclickeitem) {
                    case "frommovie":
                        if (((VodModel) baseModelList.get(deletedposition)).isArchive()) {
                            menuList.add(mContext.getString(R.string.str_removearchive));
                        } else {
                            menuList.add(mContext.getString(R.string.str_addarchive));
                        }
                        break;
                    case "fromseries":
                        if (((SeriesModel) baseModelList.get(deletedposition)).isArchive()) {
                            menuList.add(mContext.getString(R.string.str_removearchive));
                        } else {
                            menuList.add(mContext.getString(R.string.str_addarchive));
                        }
                        break;
                    case "fromlivetv":
                    case "fromepg":
                        if (((LiveChannelModel) baseModelList.get(deletedposition)).isArchive()) {
                            menuList.add(mContext.getString(R.string.str_removearchive));
                        } else {
                            menuList.add(mContext.getString(R.string.str_addarchive));
                        }
                        break;
                }
            }

        }
        if (menuList.size() > 0) {
            menuList.add(mContext.getString(R.string.popup_close));

            recycler_popup.setAdapter(new PopupAdapter(mContext, menuList, new PopupAdapter.BluetoothClickInterface() {
                @Override
                public void onClick(PopupAdapter.PopupViewHolder holder1, int pos) {

                    String str = menuList.get(pos);
                    // Entries are matched by their label text. The close entry matches neither
                    // label and only dismisses the popup.
                    if (str.equals(mContext.getString(R.string.str_addarchive))) {
                        addremovearchive(true, parent_item_id, baseModelList, deletedposition);
                    } else if (str.equals(mContext.getString(R.string.str_removearchive))) {
                        addremovearchive(false, parent_item_id, baseModelList, deletedposition);
                    }
                    popupWindow.dismiss();
                }
            }));


            if (popupWindow != null && view != null) {
                if (!Arrays.asList(DatabaseRoom.extra_category).contains(parent_item_id)) {
                    popupWindow.showAsDropDown(view, 0, 0);
                }
            }
        }

    }

    /**
     * The flag picks archive (true) or unarchive (false). The database update runs on the thread
     * pool for the table chosen by longclickeitem; "fromepg" has no case here, so nothing is
     * written for it. The toast appears at once, before the write finishes. The category list
     * reloads only in onPostExecute, after the write.
     */
    private void addremovearchive(final boolean isparental_control, final String parent_item_id, final List<BaseModel> baseModelList, final int deletedposition) {
        new AsyncTask<String, String, String>() {
            @Override
            protected String doInBackground(String... params) {
                switch (longclickeitem) {

                    case "frommovie":
                        DatabaseRoom.with(mContext).updatearchiveMovies(connectionInfoModel.getUid(), parent_item_id, isparental_control);
                        break;
                    case "fromseries":
                        DatabaseRoom.with(mContext).updatearchiveSeries(connectionInfoModel.getUid(), parent_item_id, isparental_control);
                        break;
                    case "fromlivetv":
                        DatabaseRoom.with(mContext).updatearchiveLiveChannels(connectionInfoModel.getUid(), parent_item_id, isparental_control);
                        break;
                }

                return null;
            }

            @Override
            protected void onPostExecute(String s) {
                super.onPostExecute(s);
                // The reload reapplies the show/hide archive preference, so a newly archived
                // category can disappear from the list.
                getcategories("onCreate");
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        if (isparental_control) {
            Toast.makeText(mContext, "Archived Successfully", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(mContext, "Archive Removed Successfully", Toast.LENGTH_SHORT).show();
        }
    }

    private void setupcategoryclick(LiveChannelModel basemodel) {
        //refresh channel list
        //set group name
        //reloadchannel
        local_currentSelectedChannel = -1;
        // local_currentSelectedChannel was reset to -1 just before this, so the old group's row is
        // not scrolled to unless the last played channel is found in the new group.
        loadChannel(basemodel, true);
        setcurrentgroupname(basemodel);
        txtchname.setText(basemodel.getCategory_name());
    }

    /**
     * Saves the group in preferences, so setcatadaptor can restore it the next time the screen
     * opens.
     */
    private void setcurrentgroupname(LiveChannelModel basemodel) {
        mContext.currentlySelectedGroupName = basemodel.getCategory_name();
        MyApplication.getPref().setlastplayedgroupname(mContext.currentlySelectedGroupName);
    }

    /**
     * Returns an empty string instead of null when no group has been chosen yet.
     */
    public String getCurrentlySelectedGroupName() {
        if (mContext.currentlySelectedGroupName != null) {
            return mContext.currentlySelectedGroupName;
        } else {
            return "";
        }

    }

    /**
     * When opened from the favourites dashboard with a group already set, it loads that group
     * without autoplay and without saving it. Otherwise it saves the chosen category as the last
     * group and loads it with autoplay and restore.
     */
    private void loaddefaultcat() {
        if (mContext.from != null && mContext.from.equals("favoritedashboard")
                && mContext.currentlySelectedGroupName != null
                && !mContext.currentlySelectedGroupName.equals("")) {
            _currentlyselectedcategories = getCurrentGroupIndex();
            Log.e(TAG, "loaddefaultcat: called if _currentlyselectedcategories:" + _currentlyselectedcategories);
            Log.e(TAG, "loaddefaultcat: called if currentlySelectedGroupName:" + mContext.currentlySelectedGroupName);
            LiveChannelModel basemodel = (LiveChannelModel) baseModelList_category.get(_currentlyselectedcategories);
            setcurrentlyplayingchannelnum(basemodel);
            loadChannel(basemodel, false);
        } else {
            LiveChannelModel basemodel = (LiveChannelModel) baseModelList_category.get(_currentlyselectedcategories);
            setcurrentgroupname(basemodel);
            setcurrentlyplayingchannelnum(basemodel);
            loadChannel(basemodel, true);
        }

    }

    private void setcurrentlyplayingchannelnum(LiveChannelModel basemodel) {
        _currentlyplayingchannelnum = basemodel.getNum();
    }

    private long get_currentlyplayingchannelnum() {
        return _currentlyplayingchannelnum;
    }

    /**
     * Shows a shimmer placeholder while the group's channels, with their programme guide entries,
     * are read from the database on the thread pool. The adapter is rebuilt on the main thread
     * afterwards. The flag is passed through to setchanneladapter and controls autoplay and
     * last-channel restore.
     */
    public void loadChannel(final LiveChannelModel basemodel, final boolean _isdefaultselected) {
        txtchname.setText(basemodel.getCategory_name());
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                parentShimmerLayout.setVisibility(View.VISIBLE);
                live_classic_no_channel.setVisibility(View.GONE);
                parentShimmerLayout.startShimmer();
                rvchannel.setVisibility(View.GONE);
                // The old list is emptied in place, so an adapter still bound to it sees no rows
                // until the new adapter is set.
                if (baseModels_channles != null && !baseModels_channles.isEmpty()) {
                    baseModels_channles.clear();
                }
            }

            // Filled on the background thread and published to baseModels_channles only in
            // onPostExecute. The fragment's list is therefore swapped on the main thread, never
            // while the UI may be reading it.
            private ArrayList<BaseModel> loadedChannels;

            @Override
            protected Void doInBackground(Void... voids) {
                loadedChannels = new ArrayList<>();
                List<LiveChannelWithEpgModel> baseModelList_channels = DatabaseRoom.with(mContext).getLiveTVChannelListWithEpgByGroupName(connectionInfoModel.getUid(), basemodel.getCategory_name());
                loadedChannels.addAll(baseModelList_channels);
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                baseModels_channles = loadedChannels;
                setchanneladapter(_isdefaultselected);
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

    }

    /**
     * Sorts the group by the saved sort order and may restore the last played channel. It then
     * creates a new ChannelListAdapter and forwards every selection change to
     * setupchildviewholder. An empty group shows the no-channel message instead.
     */
    private void setchanneladapter(final boolean _isdefaultselected) {
        if (baseModels_channles != null && !baseModels_channles.isEmpty()) {
            Log.e(TAG, "onPostExecute: baseModels not empty" + baseModels_channles.size());
            // Sorting happens before the adapter and the restore lookup, so positions found here
            // match the rows shown.
            onSortClickchannel(MyApplication.getPref().getchannelsortting());
            if (!MyApplication.getPref().getlastplayedchannel().equals("") && _isdefaultselected) {
                // Restore happens only when a last channel name is stored and the load asked for
                // default selection. The lookup falls back to the first row when the name is no
                // longer in the group.
                mContext.currentPlayingChannel = checkpreviousplayingchannelpos(MyApplication.getPref().getlastplayedchannel());
                _islastplayedchannel = true;
            }
            multipleTypeAdapterrvchannel = new ChannelListAdapter(mContext, baseModels_channles, "", new ChannelListAdapter.OnClickAdapter() {
                @Override
                public void OnClicked(int position, BaseModel basemodel, View ll_catitem) {
                    Resettimeandhide();
                    onchannelclicked(position, basemodel, ll_catitem);
                }

                @Override
                public void OnLongclick(int position, BaseModel basemodel, RecyclerView.ViewHolder viewHolder, ImageView ic_parental_control, ImageView ic_archive) {

                }

                @Override
                public void OnFoucsed(int position, BaseModel basemodel, boolean hasFocus) {

                }

                @Override
                public void notifyitemaddedremoved() {

                }

                @Override
                public void onPopupPlayClick(RecyclerView.ViewHolder holder, LiveChannelModel liveTVModel, int position, String str, boolean isSwitchPlayerClick) {

                }


            }, _isdefaultselected, mContext.currentPlayingChannel);

            rvchannel.setPreserveFocusAfterLayout(true);
            rvchannel.setAdapter(multipleTypeAdapterrvchannel);
            rvchannel.setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
                @Override
                public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {
                    super.onChildViewHolderSelected(parent, child, position, subposition);
                    setupchildviewholder(parent, child, position, subposition, _isdefaultselected);
                }
            });

            rlchannelviewdummy.setVisibility(View.GONE);
            parentShimmerLayout.stopShimmer();
            rvchannel.setVisibility(View.VISIBLE);

            // When an index is known, either restored or from fullscreen browsing, that row is
            // selected and scrolled into view. Its selection then fires setupchildviewholder.
            if (local_currentSelectedChannel != -1) {
                Log.e(TAG, "setchanneladapter: local_currentSelectedChannel" + local_currentSelectedChannel);
                rvchannel.setSelectedPosition(local_currentSelectedChannel);
                rvchannel.scrollToPosition(local_currentSelectedChannel);
            }
            live_classic_no_channel.setVisibility(View.GONE);
            multipleTypeAdapterrvchannel.notifyDataSetChanged();
        } else {
            live_classic_no_channel.setVisibility(View.VISIBLE);
            rlchannelviewdummy.setVisibility(View.GONE);
            parentShimmerLayout.stopShimmer();
            rvchannel.setVisibility(View.GONE);
            Log.e(TAG, "onPostExecute: baseModels is empty");
        }
    }

    /**
     * Finds the first channel with the stored name and records its row in
     * local_currentSelectedChannel. If none matches, it returns row 0 without changing the index.
     * The caller only calls it when the list is non-empty.
     */
    private LiveChannelWithEpgModel checkpreviousplayingchannelpos(String getlastplayedchannel) {

        for (int i = 0; i < baseModels_channles.size(); i++) {
            if (baseModels_channles.get(i) instanceof LiveChannelWithEpgModel) {
                LiveChannelWithEpgModel get_LiveChannelWithEpgModel = (LiveChannelWithEpgModel) baseModels_channles.get(i);
                if (get_LiveChannelWithEpgModel.getLiveTVModel().getName().equals(getlastplayedchannel)) {
                    local_currentSelectedChannel = i;
                    return get_LiveChannelWithEpgModel;
                }

            } else {
                Log.e(TAG, "getCurrentChannelIndex: not instance");
            }

        }
        return (LiveChannelWithEpgModel) baseModels_channles.get(0);
    }

    /**
     * Returns the row whose channel number equals the playing channel's number, or -1 when there
     * is no playing channel or no match. Rows of other types are skipped.
     */
    public int getCurrentChannelIndex(ArrayList<BaseModel> basemodellist) {
        int index = -1;
        if (basemodellist != null) {
            if (mContext.currentPlayingChannel != null) {
                for (int i = 0; i < basemodellist.size(); i++) {
                    if (basemodellist.get(i) instanceof LiveChannelWithEpgModel) {
                        LiveChannelWithEpgModel get_LiveChannelWithEpgModel = (LiveChannelWithEpgModel) basemodellist.get(i);
                        if (get_LiveChannelWithEpgModel.getLiveTVModel().getNum() == mContext.currentPlayingChannel.getLiveTVModel().getNum()) {
                            return i;
                        }

                    } else {
                        Log.e(TAG, "getCurrentChannelIndex: not instance");
                    }

                }
            }
        }
        return index;
    }

    /**
     * Records the clicked row as selected, focused and browsed, and gives channel focus. Clicking
     * the channel already playing switches to fullscreen, or to an external player when the
     * preference names one. Any other channel starts playing. Example: with channel number 7
     * playing, clicking 7 goes fullscreen and clicking 8 switches the stream.
     */
    private void onchannelclicked(int position, final BaseModel basemodel, View ll_catitem) {
        _currentlyselectedchannelposition = position;
        local_currentSelectedChannel = position;
        _currentlyfocusedchannelposition = position;
        if (_currentlyselectedfocus != null) {
            _currentlyselectedfocus = null;
        }
        _currentlyselectedfocus = "channel";
        if (_currentlyselectedchannelview != null) {
            _currentlyselectedchannelview = null;
        }
        _currentlyselectedchannelview = ll_catitem;

        Log.e(TAG, "OnClicked: multipleTypeAdapterrvchannel:" + (basemodel instanceof LiveChannelWithEpgModel ? ((LiveChannelWithEpgModel) basemodel).getLiveTVModel().getName() : ""));
        // A row that is not a LiveChannelWithEpgModel maps to -1, and the first condition already
        // rules out -1, so such a row never counts as playing.
        if (get_currentlyplayingchannelnum() != -1 && get_currentlyplayingchannelnum() == (basemodel instanceof LiveChannelWithEpgModel ? ((LiveChannelWithEpgModel) basemodel).getLiveTVModel().getNum() : -1)) {
            //do fullscreen
            String playername = MyApplication.getInstance().getPrefManager().getPlayerForLiveTV();
            if (playername.equals(Config.SETTINGS_DEFAULT_PLAYER) || playername.equals(Config.SETTINGS_DEFAULT_EXO_PLAYER)) {
                setupfullscreen();
            } else {
                // External players get the URL of the playing channel, which equals the clicked
                // one here because the numbers matched.
                playOnExternalPlayer(mContext.currentPlayingChannel.getLiveTVModel(), playername);
            }
            Log.e(TAG, "OnClicked: multipleTypeAdapterrvchannel do fullscreen");
        } else {
            curpos = position;
            if (basemodel instanceof LiveChannelWithEpgModel) {
                Log.e(TAG, "OnClicked: instanceof LiveChannelWithEpgMode");
                setupandplaychannel(basemodel);
            }

        }

    }

    /**
     * A stream id that contains "http" is treated as a full URL. Any other id is turned into a
     * "live" URL with the "ts" extension for this connection. Nothing is launched if the built URL
     * is null.
     */
    private void playOnExternalPlayer(LiveChannelModel liveTVModel, String package_Name) {
        String finalUrl = "";
        if (liveTVModel.getStream_id().contains("http")) {
            finalUrl = liveTVModel.getStream_id();
        } else {
            finalUrl = CommonMethods.makeMediaUrl(mContext, connectionInfoModel, "live", liveTVModel.getStream_id(), "ts");
        }
        if (finalUrl != null) {
            CommonMethods.launchExternalPlayer(mContext, package_Name, finalUrl);
        }

    }

    /**
     * Runs on every highlight change in the channel list. It moves the selected mark and playing
     * animation to the new row and records channel focus. In normal screen it may autoplay (row 0
     * once, or the restored last channel once) and refreshes the side info bar. When the screen
     * was opened from favourites without default selection, it also plays the current channel and
     * goes fullscreen. In fullscreen it only restarts the hide timer and refreshes the fullscreen
     * bar.
     */
    private void setupchildviewholder(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition, boolean _isdefaultselected) {
        Log.e(TAG, "onChildViewHolderSelected: called" + position);
        if (previousSelectedView[0] != null) {
            previousSelectedView[0].setSelected(false);
        }

        // Assumes every row is a ChannelListAdapter.ChannelViewHolder.
        final ChannelListAdapter.ChannelViewHolder channelViewHolder = ((ChannelListAdapter.ChannelViewHolder) child);
        lottieAnimationViews[0] = channelViewHolder.lottieplaying;
        lottieAnimationViews[0].playAnimation();
        previousSelectedView[0] = channelViewHolder.itemView;
        previousSelectedView[0].setSelected(true);
        _currentlyfocusedchannelview = previousSelectedView[0];
        if (_currentlyselectedfocus != null) {
            _currentlyselectedfocus = null;
        }
        _currentlyselectedfocus = "channel";
        _currentlyfocusedchannelposition = position;
        temppos = position;
        if (!mContext.isfullscreen) {
            Log.e(TAG, "setupchildviewholder: _isfirstchannelplayed:" + _isfirstchannelplayed);
            Log.e(TAG, "setupchildviewholder: curpos:" + curpos);
            Log.e(TAG, "setupchildviewholder: _isdefaultselected:" + _isdefaultselected);
            Log.e(TAG, "setupchildviewholder: position:" + position);
            // Example: after a category click, _isfirstchannelplayed is false; when the list first
            // selects row 0 with default selection on, that channel plays and the flag blocks any
            // replay.
            if (!_isfirstchannelplayed && (position == 0) && _isdefaultselected) {
                _isfirstchannelplayed = true;
                _currentlyselectedchannelposition = position;
                local_currentSelectedChannel = position;
                curpos = position;
                setupandplaychannel(baseModels_channles.get(position));
                Log.e(TAG, "OnClicked: instanceof LiveChannelWithEpgMode");
            } else if (_islastplayedchannel && _isdefaultselected) {
                _islastplayedchannel = false;
                _currentlyselectedchannelposition = position;
                local_currentSelectedChannel = position;
                curpos = position;
                setupandplaychannel(baseModels_channles.get(position));
            }
            if (baseModels_channles != null && !baseModels_channles.isEmpty()) {
                setLiveTVInfoBar((LiveChannelWithEpgModel) baseModels_channles.get(position));
            }

            // Opening from the favourites dashboard jumps straight to fullscreen playback of the
            // channel the activity already holds.
            if (isfromfavorite() && !_isdefaultselected && iscurrentlyplaying()) {
                setupandplaychannel(mContext.currentPlayingChannel);
                setupfullscreen();
            }
        } else {
            Resettimeandhide();
            if (baseModels_channles != null && !baseModels_channles.isEmpty()) {
                setLiveTVInfoBarfullscreen((LiveChannelWithEpgModel) baseModels_channles.get(position));
            }

        }

    }

    private boolean iscurrentlyplaying() {
        if (mContext.currentPlayingChannel != null) {
            return true;
        } else {
            return false;
        }
    }

    private boolean isfromfavorite() {
        if (mContext.from != null && !mContext.from.equalsIgnoreCase("")
                && mContext.from.equalsIgnoreCase("favoritedashboard")) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * Saves the channel name as the last played channel and records its number. It sets the
     * activity's current channel before calling playMedia, then refreshes whichever info bar
     * matches the screen mode.
     */
    private void setupandplaychannel(BaseModel basemodel) {
        LiveChannelWithEpgModel liveTVModel_Epg = (LiveChannelWithEpgModel) basemodel;
        MyApplication.getPref().setlastplayedchannel(liveTVModel_Epg.getLiveTVModel().getName());
        setcurrentlyplayingchannelnum(liveTVModel_Epg.getLiveTVModel());
        mContext.currentPlayingChannel = liveTVModel_Epg;
        mContext.playMedia(liveTVModel_Epg.getLiveTVModel());
        if (mContext.isfullscreen) {
            setLiveTVInfoBarfullscreen(mContext.currentPlayingChannel);
        } else {
            setLiveTVInfoBar(liveTVModel_Epg);
        }
    }

    /**
     * Fills the fullscreen bar: name, number, logo and up to three upcoming guide entries. Entries
     * are scanned in list order and any that ended before now are skipped. The first remaining
     * entry fills the current slot with description, time range, minutes left and progress; the
     * next two fill the next and second-next slots, and the loop then stops. If no entry ends in
     * the future, the no-guide label shows.
     */
    private void setLiveTVInfoBarfullscreen(LiveChannelWithEpgModel liveTVModel_epg) {
        if (liveTVModel_epg != null) {
            LiveChannelModel liveTVModel = liveTVModel_epg.getLiveTVModel();
            live_classic_channel_name1.setText(liveTVModel.getName());
            // The number is cast to int and shown with a trailing dot: 12 shows as "12. ".
            live_full_channel_no.setText(String.format("%s. ", String.valueOf((int) liveTVModel.getNum())));
            RequestOptions requestOptions = new RequestOptions();
            requestOptions.placeholder(R.drawable.ic_tvic);
            requestOptions.error(R.drawable.ic_tvic);
            // Glide shows the TV placeholder while loading and the same image on failure or a
            // missing URL.
            Glide.with(mContext)
                    .load(liveTVModel.getStream_icon())
                    .apply(requestOptions)
                    .into(live_full_channel_logo);

            if (liveTVModel_epg.getEpg_list() != null && liveTVModel_epg.getEpg_list().size() > 0) {

                live_classic_no_epg.setVisibility(View.GONE);
                ll_epg_details1.setVisibility(View.VISIBLE);
                // number of upcoming programmes shown so far
                int shown = 0;
                for (int i = 0; i < liveTVModel_epg.getEpg_list().size(); i++) {
                    // Only entries whose end time is still ahead of the clock are counted as
                    // current or upcoming.
                    EPGModel epgModel = liveTVModel_epg.getEpg_list().get(i);
                    //show current epg and progressbar with start and end time
                    if (epgModel.getEnd_time() > System.currentTimeMillis()) {
                        if (shown == 0) {
                            shown++;
                            live_classic_current_epg_name1.setText(epgModel.getProgramme_title());

                            if (!TextUtils.isEmpty(epgModel.getProgramme_desc())) {
                                live_classic_current_epg_description1.setVisibility(View.VISIBLE);
                                String epgdesc = epgModel.getProgramme_desc();
                                live_classic_current_epg_description1.setSelected(true);
                                // One line with the selected state, so a long description can
                                // scroll across as a marquee.
                                live_classic_current_epg_description1.setMaxLines(1);
                                live_classic_current_epg_description1.setText(epgdesc);
                            } else {
                                live_classic_current_epg_description1.setVisibility(View.GONE);
                            }

                            live_classic_current_epg_time1.setText(String.format("%s - %s",
                                    simpleDateFormat.format(epgModel.getStart_time())
                                    , simpleDateFormat.format(epgModel.getEnd_time())
                            ));

                            // The difference is negative while the programme runs, so the minus
                            // sign is removed from the text. Example: 25 minutes left gives -25
                            // minutes, formatted "-25 min " and shown as "25 min ".
                            long diff_remainingtime = System.currentTimeMillis() - epgModel.getEnd_time();
                            live_remaining_programme_time.setText(String.format("%d min ", TimeUnit.MILLISECONDS.toMinutes(diff_remainingtime)).replace("-", ""));
                            // Maximum is the programme length and progress is the elapsed time,
                            // both in milliseconds. A 60-minute programme that started 15 minutes
                            // ago gives 3,600,000 and 900,000, a quarter of the bar.
                            long programme_max_time = epgModel.getEnd_time() - epgModel.getStart_time();
                            long programme_currrent_time = System.currentTimeMillis() - epgModel.getStart_time();
                            live_classic_epg_progress1.setMax((int) programme_max_time);
                            live_classic_epg_progress1.setProgress((int) programme_currrent_time);
                            live_classic_epg_progress1.setVisibility(View.VISIBLE);
                        } else if (shown == 1) {
                            // The next and second-next slots are the same TextViews that
                            // setLiveTVInfoBar writes in normal screen.
                            shown++;
                            //show next
                            live_classic_next_epg_name.setText(epgModel.getProgramme_title());
                            live_classic_next_epg_time.setText(String.format("%s - %s",
                                    simpleDateFormat.format(epgModel.getStart_time())
                                    , simpleDateFormat.format(epgModel.getEnd_time()))
                            );
                        } else if (shown == 2) {
                            //show next to next
                            live_classic_sec_next_epg_name.setText(epgModel.getProgramme_title());
                            live_classic_sec_next_epg_time.setText(String.format("%s - %s",
                                    simpleDateFormat.format(epgModel.getStart_time())
                                    , simpleDateFormat.format(epgModel.getEnd_time()))
                            );
                            break;
                        }
                    }


                }
                // The list had entries, but all had already ended.
                if (shown == 0) {
                    live_classic_no_epg.setVisibility(View.VISIBLE);
                    ll_epg_details1.setVisibility(View.GONE);
                }
            } else {
                live_classic_no_epg.setVisibility(View.VISIBLE);
                ll_epg_details1.setVisibility(View.GONE);
            }

        }

        if (ll_channel.getVisibility() != View.VISIBLE) {
            ll_channel.getVisibility();
        }
    }

    /**
     * Sets isfullscreen before anything else, so later key and selection handling takes the
     * fullscreen paths. It hides both lists and the header, asks the activity for constraint mode
     * 1, slides the info bar up and fills it with the playing channel.
     */
    private void setupfullscreen() {
        mContext.setconstrain(1);
        mContext.isfullscreen = true;
        iv_settingch.setVisibility(View.VISIBLE);
        rlchannelview.setVisibility(View.GONE);
        rlchannelviewdummy.setVisibility(View.GONE);
        ll_cat.setVisibility(View.GONE);
        ll_channel.setVisibility(View.GONE);
        txtchname.setBackground(mContext.getResources().getDrawable(R.drawable.bg_common_menu_cat));
        rv_topheader.setVisibility(View.GONE);
        setanimationbottomtoup(fll);
        currently_visible_view = fll;
        setLiveTVInfoBarfullscreen(mContext.currentPlayingChannel);
    }

    /**
     * Slides a view up from 1500 px below its place. It becomes visible when the animation starts,
     * and at the end the hide timer restarts, so the view slides away nine seconds later unless
     * input resets the timer. It is used for the info bar despite the parameter name.
     */
    private void setanimationbottomtoup(final View ll_channel) {
        TranslateAnimation animation = new TranslateAnimation(
                0.0f, 0.0f,
                1500, 0.0f);
        animation.setDuration(defaultAnimationDuration);
        animation.setRepeatCount(0);
        ll_channel.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                ll_channel.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                Resettimeandhide();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Slides the channel list in from 1500 px to the left. Visibility is posted to the view's
     * queue and applied on a later frame. No hide timer starts here; callers call Resettimeandhide
     * themselves.
     */
    private void setanimationleft_to_right(final View ll_channel) {
        Log.e(TAG, "setanimationleft_to_right: 1");
        TranslateAnimation animation = new TranslateAnimation(
                -1500, 0.0f,
                0.0f, 0.0f);
        animation.setDuration(defaultAnimationDuration);
        animation.setRepeatCount(0);
        ll_channel.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                Log.e(TAG, "setanimationleft_to_right: onAnimationStart");
                ll_channel.post(new Runnable() {
                    @Override
                    public void run() {
                        ll_channel.setVisibility(View.VISIBLE);
                    }
                });

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                Log.e(TAG, "setanimationleft_to_right: onAnimationEnd");
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }


    /**
     * Main-thread handler for the auto-hide delay.
     */
    Handler hide_view_handler1 = new Handler();
    View currently_visible_view = null;
    /**
     * Hides overlays only while in fullscreen: slides the info bar down and the channel list out
     * to the left, whichever is visible.
     */
    Runnable hide_view_runnable1 = new Runnable() {
        @Override
        public void run() {
            if (mContext.isfullscreen) {
                Log.e(TAG, "run: called hide_view_runnable1 and fullscreen");
                if (fll.getVisibility() == View.VISIBLE) {
                    setanimationuptobottom(fll);
                }
                if (ll_channel.getVisibility() == View.VISIBLE) {
                    setanimationright_to_left(ll_channel);
                }
            }
        }
    };

    /**
     * Cancels any pending hide and schedules a new one nine seconds ahead. Example: presses at 0 s
     * and 5 s give a single hide at 14 s.
     */
    public void Resettimeandhide() {
        hide_view_handler1.removeCallbacks(hide_view_runnable1);
        hide_view_handler1.postDelayed(hide_view_runnable1, 9000);
    }

    /**
     * Slides a view 1500 px down and sets it GONE only when the animation ends, so visibility
     * checks during the slide still see it as VISIBLE.
     */
    private void setanimationuptobottom(final View ll_channel) {
        Log.e(TAG, "setanimationuptobottom: ");
        TranslateAnimation animation = new TranslateAnimation(
                0.0f, 0.0f,
                0.0f, 1500);
        animation.setDuration(defaultAnimationDuration);
        animation.setRepeatCount(0);
        ll_channel.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                ll_channel.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Slides a view 1500 px to the left and sets it GONE at the end, mirroring
     * setanimationleft_to_right.
     */
    private void setanimationright_to_left(final View ll_channel) {
        TranslateAnimation animation = new TranslateAnimation(
                0.0f, -1500,
                0.0f, 0.0f);
        animation.setDuration(defaultAnimationDuration);
        animation.setRepeatCount(0);
        ll_channel.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                ll_channel.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Leaves fullscreen: clears the flag, asks the activity for constraint mode 2, and shows the
     * header, category and channel columns. It realigns the lists to the playing channel's group
     * and refocuses the last clicked row. The info bar is hidden at once, without animation.
     */
    private void setupnormalscreen() {
        mContext.isfullscreen = false;
        rv_topheader.setVisibility(View.VISIBLE);
        mContext.setconstrain(2);
        iv_settingch.setVisibility(View.VISIBLE);
        rlchannelview.setVisibility(View.VISIBLE);
        txtchname.setBackgroundColor(Color.parseColor("#00000000"));
        ll_cat.setVisibility(View.VISIBLE);
        ll_channel.setBackgroundColor(mContext.getResources().getColor(R.color.catbgcolor));
        ll_channel.setVisibility(View.VISIBLE);
        resetchannelfocusandposition();
        if (_currentlyselectedchannelview != null) {
            _currentlyselectedchannelview.requestFocus();
        }
        fll.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Only the two settings icons open popups; clicks on other views registered here do nothing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_settingtopic:
                ShowPopupSetting(view);
                break;
            case R.id.iv_settingch:
                showpopupforchannelsetting(view);
                break;

        }
    }

    /**
     * Channel settings popup with three actions. Sort reorders the current group; show/hide
     * archive flips the archived-channel preference and reloads categories; close dismisses. It is
     * placed 60 px right of the channel list's left edge, level with the bottom of the settings
     * icon.
     */
    private void showpopupforchannelsetting(final View v) {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        int width;
        LayoutInflater mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View customView = mLayoutInflater.inflate(R.layout.layout_popup_channel_setting, null);
        customView.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.popupanim));
        LinearLayout linear_sortby = customView.findViewById(R.id.linear_sortby);
        LinearLayout linear_showhiearchive = customView.findViewById(R.id.linear_showhiearchive);
        LinearLayout linear_close = customView.findViewById(R.id.linear_close);
        width = (int) mContext.getResources().getDimension(R.dimen.popup_dialog_width);
        int height = LinearLayout.LayoutParams.WRAP_CONTENT;

        popupWindow = new PopupWindow(customView, width, height, true);
        linear_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

                if (MyApplication.getInstance().getPrefManager().getSHOWHIDE_ARCHIVE_LIVETV_CHANNEL()) {
                    MyApplication.getInstance().getPrefManager().setSHOWHIDE_ARCHIVE_LIVETV_CHANNEL(false);
                } else {
                    MyApplication.getInstance().getPrefManager().setSHOWHIDE_ARCHIVE_LIVETV_CHANNEL(true);
                }
                getcategories("onCreate");
            }
        });

        linear_sortby.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                CustomDialogs.showSortingDialog(mContext, new CustomInterface.SortByListener() {
                    @Override
                    public void onSortData(Dialog myAlertDialog, int sortby_number) {
                        onSortClickchannel(sortby_number);
                    }
                });
            }
        });

        if (popupWindow != null && v != null) {
            Rect location = new Rect();
            Rect location2 = new Rect();
            iv_settingch.getLocalVisibleRect(location);
            // getGlobalVisibleRect overwrites the local values, so both rects end up in screen
            // coordinates for showAtLocation.
            iv_settingch.getGlobalVisibleRect(location);
            ll_channel.getLocalVisibleRect(location2);
            ll_channel.getGlobalVisibleRect(location2);
            int x = location2.left;
            int y = location.bottom;
            popupWindow.showAtLocation(v, Gravity.TOP | Gravity.LEFT,
                    x + 60, y);
        }
    }

    /**
     * Saves the choice, then sorts baseModels_channles in place: 1 by channel number ascending, 3
     * by name A to Z ignoring case, 4 by name Z to A. Any other value compares every pair equal,
     * and the stable Collections.sort keeps the current order. With an adapter already bound, it
     * refreshes the list and refocuses the last clicked row. The first call, from
     * setchanneladapter, runs before the adapter exists and only sorts.
     */
    private void onSortClickchannel(final int sortby_number) {

        MyApplication.getPref().setchannelsortting(sortby_number);
        if (multipleTypeAdapterrvchannel != null) {
            try {
                Collections.sort(baseModels_channles, new Comparator<BaseModel>() {
                    @Override
                    public int compare(final BaseModel object1, final BaseModel object2) {
                        switch (sortby_number) {
                            case 1:
                                // The difference of the two numbers is the result, cast to int:
                                // numbers 10 and 3 give 7, so 3 sorts first.
                                return (int) (((LiveChannelWithEpgModel) object1).getLiveTVModel().getNum() - ((LiveChannelWithEpgModel) object2).getLiveTVModel().getNum());

                            case 3:
                                String channelname1 = ((LiveChannelWithEpgModel) object1).getLiveTVModel().getName();
                                String channelname2 = ((LiveChannelWithEpgModel) object2).getLiveTVModel().getName();
                                return channelname1.compareToIgnoreCase(channelname2);

                            case 4:
                                String channelname12 = ((LiveChannelWithEpgModel) object1).getLiveTVModel().getName();
                                String channelname22 = ((LiveChannelWithEpgModel) object2).getLiveTVModel().getName();
                                return channelname22.compareToIgnoreCase(channelname12);
                        }
                        return 0;
                    }
                });
            } catch (Exception e) {
                // A comparator failure, such as a row of another type, is logged and not rethrown.
                e.printStackTrace();
            }
            if (multipleTypeAdapterrvchannel != null) {
                multipleTypeAdapterrvchannel.notifyDataSetChanged();
            }
            if (_currentlyselectedchannelview != null) {
                _currentlyselectedchannelview.requestFocus();
                _currentlyselectedchannelview.setSelected(true);
            }
        } else {
            try {
                Collections.sort(baseModels_channles, new Comparator<BaseModel>() {
                    @Override
                    public int compare(final BaseModel object1, final BaseModel object2) {
                        switch (sortby_number) {
                            case 1:
                                return (int) (((LiveChannelWithEpgModel) object1).getLiveTVModel().getNum() - ((LiveChannelWithEpgModel) object2).getLiveTVModel().getNum());

                            case 3:
                                String channelname1 = ((LiveChannelWithEpgModel) object1).getLiveTVModel().getName();
                                String channelname2 = ((LiveChannelWithEpgModel) object2).getLiveTVModel().getName();
                                return channelname1.compareToIgnoreCase(channelname2);

                            case 4:
                                String channelname12 = ((LiveChannelWithEpgModel) object1).getLiveTVModel().getName();
                                String channelname22 = ((LiveChannelWithEpgModel) object2).getLiveTVModel().getName();
                                return channelname22.compareToIgnoreCase(channelname12);
                        }
                        return 0;
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Category settings popup at a fixed 50, 160 offset. Refresh fetches everything again from the
     * server; parental control opens SettingActivity with from "livetv" and REQFOR 1. Show/hide
     * archive flips the archived-category preference and reloads; sort reorders categories; close
     * dismisses.
     */
    private void ShowPopupSetting(final View v) {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        int width;
        LayoutInflater mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View customView = mLayoutInflater.inflate(R.layout.layout_popup_cat_setting, null);
        customView.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.popupanim));
        LinearLayout linear_sortby = customView.findViewById(R.id.linear_sortby);

        LinearLayout linear_perentalcontrol = customView.findViewById(R.id.linear_perentalcontrol);
        LinearLayout linear_showhiearchive = customView.findViewById(R.id.linear_showhiearchive);
        LinearLayout linear_refresh = customView.findViewById(R.id.linear_refresh);
        linear_refresh.setVisibility(View.VISIBLE);
        linear_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                fetchPortalLive(true);
            }
        });

        LinearLayout linear_close = customView.findViewById(R.id.linear_close);
        width = (int) mContext.getResources().getDimension(R.dimen.popup_dialog_width);
        int height = LinearLayout.LayoutParams.WRAP_CONTENT;

        popupWindow = new PopupWindow(customView, width, height, true);
        linear_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });

        linear_perentalcontrol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }

                mContext.startact(mContext, SettingActivity.class, new Intent().putExtra("from", "livetv").putExtra("REQFOR", 1));
            }
        });

        linear_showhiearchive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }

                if (MyApplication.getInstance().getPrefManager().getSHOWHIDE_ARCHIVE_LIVETV()) {
                    MyApplication.getInstance().getPrefManager().setSHOWHIDE_ARCHIVE_LIVETV(false);
                } else {
                    MyApplication.getInstance().getPrefManager().setSHOWHIDE_ARCHIVE_LIVETV(true);
                }
                getcategories("onCreate");
            }
        });

        linear_sortby.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                CustomDialogs.showSortingDialog(mContext, new CustomInterface.SortByListener() {
                    @Override
                    public void onSortData(Dialog myAlertDialog, int sortby_number) {
                        onSortClick(sortby_number);
                    }
                });
            }
        });

        if (popupWindow != null && v != null) {
            popupWindow.showAtLocation(v, Gravity.TOP | Gravity.LEFT,
                    50, 160);
        }
    }

    /**
     * Sorts the shown categories in place. Order 1 uses each model's default category index, which
     * keeps the server's order and puts Uncategorised (10000) after it. Orders 3 and 4 sort by
     * name ignoring case, ascending or descending. This choice is not saved to preferences.
     * Afterwards the list refreshes, refocuses the last clicked category and scrolls to the
     * current group.
     */
    private void onSortClick(final int sortby_number) {
        if (multipleTypeAdapter != null) {
            try {
                Collections.sort(baseModelList_category, new Comparator<BaseModel>() {
                    @Override
                    public int compare(final BaseModel object1, final BaseModel object2) {
                        switch (sortby_number) {
                            case 1:

                                if (object1 instanceof LiveChannelModel && object2 instanceof LiveChannelModel) {
                                    return ((LiveChannelModel) object1).getDefault_category_index() - ((LiveChannelModel) object2).getDefault_category_index();
                                } else if (object1 instanceof VodModel && object2 instanceof VodModel) {
                                    return ((VodModel) object1).getDefault_category_index() - ((VodModel) object2).getDefault_category_index();
                                } else if (object1 instanceof SeriesModel && object2 instanceof SeriesModel) {
                                    return ((SeriesModel) object1).getDefault_category_index() - ((SeriesModel) object2).getDefault_category_index();
                                }

                            case 3:

                                if (object1 instanceof LiveChannelModel && object2 instanceof LiveChannelModel) {
                                    String category_name1 = ((LiveChannelModel) object1).getCategory_name();
                                    String category_name2 = ((LiveChannelModel) object2).getCategory_name();
                                    return category_name1.compareToIgnoreCase(category_name2);
                                } else if (object1 instanceof VodModel && object2 instanceof VodModel) {
                                    String category_name1 = ((VodModel) object1).getCategory_name();
                                    String category_name2 = ((VodModel) object2).getCategory_name();
                                    return category_name1.compareToIgnoreCase(category_name2);
                                } else if (object1 instanceof SeriesModel && object2 instanceof SeriesModel) {
                                    String category_name1 = ((SeriesModel) object1).getCategory_name();
                                    String category_name2 = ((SeriesModel) object2).getCategory_name();
                                    return category_name1.compareToIgnoreCase(category_name2);
                                }


                            case 4:

                                if (object1 instanceof LiveChannelModel && object2 instanceof LiveChannelModel) {
                                    String category_name1 = ((LiveChannelModel) object1).getCategory_name();
                                    String category_name2 = ((LiveChannelModel) object2).getCategory_name();
                                    return category_name2.compareToIgnoreCase(category_name1);
                                } else if (object1 instanceof VodModel && object2 instanceof VodModel) {
                                    String category_name1 = ((VodModel) object1).getCategory_name();
                                    String category_name2 = ((VodModel) object2).getCategory_name();
                                    return category_name2.compareToIgnoreCase(category_name1);
                                } else if (object1 instanceof SeriesModel && object2 instanceof SeriesModel) {
                                    String category_name1 = ((SeriesModel) object1).getCategory_name();
                                    String category_name2 = ((SeriesModel) object2).getCategory_name();
                                    return category_name2.compareToIgnoreCase(category_name1);
                                }

                        }
                        return 0;
                    }
                });
            } catch (Exception e) {

            }
            // Runs even when the comparator threw, because that exception is swallowed above.
            multipleTypeAdapter.notifyDataSetChanged();


            if (_currentlyselectedcatview != null) {
                _currentlyselectedcatview.requestFocus();
                _currentlyselectedcatview.setSelected(true);
            }

            if (getCurrentGroupIndex() != -1) {
                rvcategory.scrollToPosition(getCurrentGroupIndex());
            }
        }
    }


    /*Fetch Category and channels*/


    private void getcategories(String from) {
        // The argument is used only in this log line. resetbasemodel clears the shown category
        // list in place, a blocking progress dialog opens, and one of eight database queries runs
        // on the thread pool. The query depends on is24_7selected, the hide-categories preference
        // and the show-archive preference.
        Log.e(TAG, "getcategories: called from" + from);
        resetbasemodel();
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                setupprogress();
            }

            @Override
            protected Void doInBackground(Void... voids) {
                if (reqfor.equals("live")) {
                    liveChannelModels = new ArrayList<>();
                    if (is24_7selected) {
                        if (!MyApplication.getInstance().getPrefManager().getShowhideLiveTvcategory()) {
                            if (MyApplication.getInstance().getPrefManager().getSHOWHIDE_ARCHIVE_LIVETV()) {
                                liveChannelModels = DatabaseRoom.with(mContext).getLive247CategoryList(connectionInfoModel.getUid(), true, "live");
                            } else {
                                liveChannelModels = DatabaseRoom.with(mContext).get247LiveCategoryListbyarchivehided(connectionInfoModel.getUid(), true, "live");
                            }
                        } else {
                            if (MyApplication.getInstance().getPrefManager().getSHOWHIDE_ARCHIVE_LIVETV()) {
                                liveChannelModels = DatabaseRoom.with(mContext).get247LiveCategoryListHided(connectionInfoModel.getUid(), true, "live");
                            } else {
                                liveChannelModels = DatabaseRoom.with(mContext).get247LiveCategoryListHidedwitharchivedhided(connectionInfoModel.getUid(), true, "live");
                            }
                        }
                    } else {
                        if (!MyApplication.getInstance().getPrefManager().getShowhideLiveTvcategory()) {
                            if (MyApplication.getInstance().getPrefManager().getSHOWHIDE_ARCHIVE_LIVETV()) {
                                liveChannelModels = DatabaseRoom.with(mContext).getLiveCategoryList(connectionInfoModel.getUid(), true, "live");
                            } else {
                                liveChannelModels = DatabaseRoom.with(mContext).getLiveCategoryListbyarchivehided(connectionInfoModel.getUid(), true, "live");
                            }
                        } else {
                            if (MyApplication.getInstance().getPrefManager().getSHOWHIDE_ARCHIVE_LIVETV()) {
                                liveChannelModels = DatabaseRoom.with(mContext).getLiveCategoryListHided(connectionInfoModel.getUid(), true, "live");
                            } else {
                                liveChannelModels = DatabaseRoom.with(mContext).getLiveCategoryListHidedwitharchivedhided(connectionInfoModel.getUid(), true, "live");
                            }
                        }
                    }

                    // A new list replaces the old one, so the adapter built in setcatadaptor is
                    // the one that shows these rows.
                    baseModelList_category = new ArrayList<>();
                    baseModelList_category.addAll(liveChannelModels);
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // Closes the dialog opened in onPreExecute by setupprogress.
                progress.dismiss();
                if (reqfor.equals("live")) {
                    if (liveChannelModels != null && !liveChannelModels.isEmpty()) {
                        Log.e(TAG, "onPostExecute: liveChannelModels is not null:" + liveChannelModels.size());
                        // The default group is the third category, or the last when fewer exist:
                        // with 2 categories, index 1 is chosen.
                        mContext.currentselectedcatname = liveChannelModels.get(Math.min(2, liveChannelModels.size() - 1)).getCategory_name();
                        mContext.currentlySelectedGroupName = mContext.currentselectedcatname;
                        is_stillshowcat = true;
                        setcatadaptor();
                    } else {
                        Log.e(TAG, "onPostExecute: liveChannelModels is null");
                        // An empty category table starts a server fetch. Success calls
                        // getcategories again with a filled database; failure finishes the
                        // activity.
                        fetchPortalLive(true);
                    }
                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

    }

    /**
     * Clearing in place empties the list the current adapter holds, while getcategories builds a
     * fresh one.
     */
    private void resetbasemodel() {
        if (baseModelList_category != null) {
            baseModelList_category.clear();
        }
    }

    /**
     * Non-cancellable spinner, so the user cannot act on the lists while categories load.
     */
    private void setupprogress() {
        progress = new ProgressDialog(mContext, R.style.MyPorgressDialogStyle);
        progress.setMessage(getString(R.string.please_wait));
        progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progress.setIndeterminate(true);
        progress.setCancelable(false);
        progress.show();
    }


    /**
     * Posts the category request to the connection's domain plus "/player_api.php", with
     * liveCategoryListener handling the reply. The flag is stored for fetchLiveTVChannelsTask:
     * true also saves today's date, which makes checkAutoUpdatedailyContent skip further fetches
     * today.
     */
    private void fetchPortalLive(boolean isliveselected) {
        this.isliveselected = isliveselected;
        Log.e(TAG, "fetchPortalLive: called");
        String BASE_URL = connectionInfoModel.getDomain_url() + "/player_api.php";
        MyAsyncClass myAsyncClass = new MyAsyncClass(mContext, MyAsyncClass.POST, BASE_URL, null, liveCategoryListener);
        myAsyncClass.execute();
        UtilMethods.LogMethod("LiveClassicFragmentlive_category", String.valueOf(BASE_URL));
    }

    private boolean isliveselected;
    /**
     * Maps category id to "name_index", filled by liveCategoryListener.parseJson and handed to
     * fetchLiveTVChannelsTask.
     */
    HashMap<String, String> hashMap;

    /**
     * Callbacks for the category request. parseJson turns the reply into hashMap, and onSuccess
     * starts the channel download with that map. onError shows the message, closes the dialog and
     * finishes the activity.
     */
    MyAsyncClass.AsyncInterface liveCategoryListener = new MyAsyncClass.AsyncInterface() {
        @Override
        public void onPreExecute() {
            Enableprogress(getString(R.string.str_please_wait_fetch_live_tv));
        }

        @Override
        public void onSuccess() {
            String url = connectionInfoModel.getDomain_url() + "/player_api.php";
            UtilMethods.LogMethod("LiveClassicFragmenthashMap", String.valueOf(hashMap));
            new fetchLiveTVChannelsTask(hashMap).execute(url);
            UtilMethods.LogMethod("LiveClassicFragmentlive_category_success", String.valueOf(url));
        }

        @Override
        public void onError(String message) {
            // The progress dialog is closed before the activity finishes.
            Disableprogress();
            Toast.makeText(mContext, message, Toast.LENGTH_LONG).show();
            mContext.finish();

        }

        @Override
        public void parseJson(String response) {
            hashMap = new HashMap<>();
            try {
                // A reply that is not a JSON array is logged and leaves the map empty or partly
                // filled; the channel fetch still runs with it.
                JSONArray jsonArray = new JSONArray(response);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonTask = jsonArray.getJSONObject(i);
                    String category_id = jsonTask.getString("category_id");
                    // The server position is appended to the name. "News" at index 4 is stored as
                    // "News_4", and the channel parser splits it at the last "_", so "Kids_HD_7"
                    // becomes the name "Kids_HD" with index 7.
                    String category_name = jsonTask.getString("category_name") + "_" + i;
                    hashMap.put(category_id, category_name);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                UtilMethods.LogMethod("LiveClassicFragmentlive_category_ee", String.valueOf(e));
            }
        }

        // Multipart form carrying the connection's credentials and the get_live_categories action.
        @Override
        public RequestBody setParams() {
            RequestBody formBody = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("username", connectionInfoModel.getUsername())
                    .addFormDataPart("password", connectionInfoModel.getPassword())
                    .addFormDataPart("action", "get_live_categories")
                    .build();
            return formBody;
        }

        @Override
        public HashMap<String, String> setHeaders() {
            // No extra headers are sent.
            return null;
        }
    };

    /**
     * Dismisses the dialog still showing, so only one is left to Disableprogress.
     */
    public void Enableprogress(String str) {
        Disableprogress();
        progress = new ProgressDialog(mContext, R.style.MyPorgressDialogStyle);
        progress.setMessage(str);
        progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progress.setIndeterminate(true);
        progress.setCancelable(false);
        progress.show();
    }

    /**
     * Safe to call when no dialog was ever created; the dialog is dismissed but the field keeps
     * the reference.
     */
    public void Disableprogress() {
        if (progress != null) {
            progress.dismiss();
        }
    }

    /**
     * Called by the host activity; each press removes one overlay layer and returns true when it
     * did something. In fullscreen the order is: hide the channel list at once, else slide the
     * info bar down, else return to normal screen. When opened from the favourites dashboard, the
     * last step returns false instead and the activity handles back. Outside fullscreen it returns
     * false.
     */
    public boolean onBackPressed() {
        if (mContext.isfullscreen) {
            if (ll_channel.getVisibility() == View.VISIBLE) {
                ll_channel.setVisibility(View.GONE);
                return true;
            }
            if (fll.getVisibility() == View.VISIBLE) {
                setanimationuptobottom(fll);
                return true;
            }
            if (isfromfavorite()) {
                return false;
            } else {
                setupnormalscreen();

            }
            return true;
        }
        return false;
    }


    /**
     * Saves today's date in the same US "dd-MMM-yyyy" form that checkAutoUpdatedailyContent
     * compares with.
     */
    private void updateDatefortoday_channel() {
        if (mCalendar == null)
            mCalendar = Calendar.getInstance();
        mCalendar.setTimeInMillis(System.currentTimeMillis());
        SimpleDateFormat postFormater = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
        String newDateStr = postFormater.format(mCalendar.getTime());
        Log.e(TAG, "onFinish: date:" + newDateStr);
        MyApplication.getInstance().getPrefManager().setAutoDailylastdatechannel(newDateStr);
    }

    /**
     * Collects the names of this connection's favourite channels, movies and series. Channels are
     * matched by name after import, so a channel whose name changed on the server loses its
     * favourite flag.
     */
    public static ArrayList<String> getPreviouslyFavouriteList(Context context, ConnectionInfoModel connectionInfoModel) {
        //check if favourite list has value if yes then keep it
        ArrayList<String> previouslyFavourite = new ArrayList<>();
        List<BaseModel> favouriteList = DatabaseRoom.with(context).getAllFavourites(connectionInfoModel.getUid());
        UtilMethods.LogMethod("previouslyFavourite123_connectionInfoModel", String.valueOf(connectionInfoModel));
        UtilMethods.LogMethod("previouslyFavourite123_favouriteList", String.valueOf(favouriteList.size()));
        if (favouriteList != null) {
            for (int i = 0; i < favouriteList.size(); i++) {
                BaseModel baseModel = favouriteList.get(i);
                UtilMethods.LogMethod("previouslyFavourite123_baseModel", String.valueOf(baseModel));
                if (baseModel instanceof LiveChannelWithEpgModel) {
                    LiveChannelWithEpgModel liveTvChannelModelEpg = (LiveChannelWithEpgModel) baseModel;
                    if (liveTvChannelModelEpg.getLiveTVModel().getConnection_id() == connectionInfoModel.getUid()) {
                        previouslyFavourite.add(liveTvChannelModelEpg.getLiveTVModel().getName());
                    }
                } else if (baseModel instanceof VodModel) {
                    VodModel movieModel = (VodModel) baseModel;
                    if (movieModel.getConnection_id() == connectionInfoModel.getUid()) {
                        previouslyFavourite.add(movieModel.getName());
                    }
                } else if (baseModel instanceof SeriesModel) {
                    SeriesModel seriesModel = (SeriesModel) baseModel;
                    if (seriesModel.getConnection_id() == connectionInfoModel.getUid()) {
                        previouslyFavourite.add(seriesModel.getName());
                    }
                }
            }
        }
        return previouslyFavourite;

    }


    /**
     * Downloads all live streams in one POST, rebuilds the channel table on the background thread,
     * and reports back on the main thread. Success marks the first live fetch as done, starts the
     * guide download service, saves today's date when fetchPortalLive asked for it, and reloads
     * categories. Any failure shows a toast and finishes the activity.
     */
    private class fetchLiveTVChannelsTask extends AsyncTask<String, String, Void> {
        /**
         * Bytes returned by the latest read in the download loop.
         */
        private long count;
        /**
         * 1 after a full download and import, 0 otherwise; onPostExecute branches on it.
         */
        int result = 0;
        String error_msg = "";

        HashMap<String, String> category_map;

        public fetchLiveTVChannelsTask(HashMap<String, String> hashMap) {
            this.category_map = hashMap;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected Void doInBackground(String... str) {
            if (!isCancelled()) {
                // A URL without "http" is rejected with the invalid-URL message and no request is
                // made.
                if (str[0] != null && str[0].contains("http")) {
                    RequestBody formBody = new MultipartBody.Builder()
                            .setType(MultipartBody.FORM)
                            .addFormDataPart("username", connectionInfoModel.getUsername())
                            .addFormDataPart("password", connectionInfoModel.getPassword())
                            .addFormDataPart("action", "get_live_streams")
                            .build();
                    Request.Builder builder = new Request.Builder();
                    builder.url(str[0]);
                    builder.post(formBody);
                    Request request = builder.build();

                    // Three-minute connect, read and write timeouts allow a large stream list.
                    OkHttpClient.Builder client = new OkHttpClient.Builder()
                            .connectTimeout(3, TimeUnit.MINUTES)
                            .readTimeout(3, TimeUnit.MINUTES)
                            .writeTimeout(3, TimeUnit.MINUTES);
                    OkHttpClient okHttpClient = client.build();
                    try (Response response = okHttpClient.newCall(request).execute()) {

                        // A response OkHttp did not get from the network has a null
                        // networkResponse and ends in the server-error path below.
                        if (response.networkResponse() != null) {
                            int status = response.networkResponse().code();
                            UtilMethods.LogMethod("LiveClassicFragmentfetch1231_status", String.valueOf(status));
                            // Only status 200 and 401 go on to read the body; any other status
                            // fails with the no-connection message.
                            if (status != 200 && status != 401) {
                                result = 0;
                                error_msg = mContext.getString(com.tornero.app.R.string.str_error_no_internet_connection);
                                return null;
                            }
                            if (response.body() != null) {
                                InputStream inputStream = response.body().byteStream();
                                long total = 0;
                                long lengthOfFile = response.body().contentLength();
                                UtilMethods.LogMethod("LiveClassicFragmentfetch1231_lengthoffile", String.valueOf(lengthOfFile));

                                byte[] data = new byte[1024];
                                StringBuilder stringBuilder = new StringBuilder();
                                ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
                                // Copies the body in 1024-byte chunks. Progress is a percentage
                                // when the length is known (512 of 2048 bytes gives 25) and an
                                // empty string when contentLength is -1. onProgressUpdate does
                                // nothing with these values.
                                while ((count = inputStream.read(data)) != -1) {
                                    total += count;

                                    byteBuffer.write(data, 0, (int) count);

                                    if (lengthOfFile != -1) {
                                        publishProgress("" + (int) ((total * 100) / lengthOfFile));
                                    } else {
                                        publishProgress("");
                                    }

                                }
                                // The whole buffer is decoded as UTF-8 at once, so a multi-byte
                                // character split across two chunks still decodes correctly.
                                stringBuilder.append(byteBuffer.toString("UTF-8"));
                                UtilMethods.LogMethod("LiveClassicFragmentfetch1231_stringBuilder", stringBuilder.toString());

                                // Runs on this background thread, database writes included. Bad
                                // JSON surfaces as IllegalStateException and is caught below as a
                                // failure.
                                parseJson(stringBuilder.toString());
                                inputStream.close();
                                result = 1;
                                return null;
                            }
                        }
                        // Reached when there was no network response or no body.
                        result = 0;
                        error_msg = mContext.getString(R.string.str_error_internal_server_error);

                    } catch (Exception e) {
                        result = 0;
                        e.printStackTrace();
                        UtilMethods.LogMethod("LiveClassicFragmentfetch1231_eeeee", String.valueOf(e));
                        error_msg = mContext.getString(R.string.str_error_internal_server_error);
                    }
                } else {
                    result = 0;
                    error_msg = mContext.getString(R.string.str_error_invalid_url);
                }
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);

        }

        @Override
        protected void onCancelled(Void s) {

        }

        @Override
        protected void onPostExecute(Void s) {
            super.onPostExecute(s);
            // The dialog opened by liveCategoryListener.onPreExecute closes before the result is
            // shown.
            Disableprogress();
            if (result == 0) {
                Toast.makeText(mContext, error_msg, Toast.LENGTH_LONG).show();
                mContext.finish();
            } else {
                if (!MyApplication.getInstance().getPrefManager().getFirstFetchedLivetv()) {
                    MyApplication.getInstance().getPrefManager().setFirstFetchedLivetv(true);
                }
                startEpgService();
                // Both branches reload categories; only the true branch saves today's date as the
                // last daily update.
                if (isliveselected) {
                    updateDatefortoday_channel();
                    getcategories("from fetch");
                } else {
                    getcategories("from fetch");
                }

            }
        }

        /**
         * Reads the favourite, parental lock, category archive and channel archive lists, then
         * deletes all channels of this connection. The favourites come from the database, so they
         * must be read before the delete. Each JSON entry becomes a LiveChannelModel with those
         * flags restored by name, and rows are written in batches.
         */
        public void parseJson(String response) {
            try {
                JSONArray jsonArray = new JSONArray(response);

                //get previously favourite list
                ArrayList<String> previouslyFavourite = getPreviouslyFavouriteList(mContext, connectionInfoModel);
                //get previously locked category list
                ArrayList<String> previouslyParentLock = LiveTvNewActivity.getPreviouslyParentLockList("", mContext, connectionInfoModel);
                ArrayList<String> previouslyArchive = LiveTvNewActivity.getPreviouslyArchiveList("", mContext, connectionInfoModel);
                ArrayList<String> previouslychannelArchive = LiveTvNewActivity.getPreviouslychannelArchiveList("", mContext, connectionInfoModel);
                DatabaseRoom.with(mContext).deleteAllChannelsByConnectionId(connectionInfoModel.getUid());

                UtilMethods.LogMethod("previouslyFavourite123_", String.valueOf(Arrays.asList(previouslyFavourite)));

                for (int i = 0; i < jsonArray.length(); i++) {

                    JSONObject jsonLiveTsk = jsonArray.getJSONObject(i);
                    LiveChannelModel mLiveTSModel = new LiveChannelModel();
                    mLiveTSModel.setConnection_id(connectionInfoModel.getUid());
                    if (jsonLiveTsk.has("num"))
                        mLiveTSModel.setNum(jsonLiveTsk.getLong("num"));
                    if (jsonLiveTsk.has("name"))
                        mLiveTSModel.setName(jsonLiveTsk.getString("name"));
                    if (jsonLiveTsk.has("stream_type"))
                        mLiveTSModel.setStream_type(jsonLiveTsk.getString("stream_type").equals("created_live") ? "live" : jsonLiveTsk.getString("stream_type"));
                    if (jsonLiveTsk.has("stream_id"))
                        mLiveTSModel.setStream_id(jsonLiveTsk.getString("stream_id"));
                    if (jsonLiveTsk.has("stream_icon"))
                        mLiveTSModel.setStream_icon(jsonLiveTsk.getString("stream_icon"));
                    if (jsonLiveTsk.has("epg_channel_id"))
                        mLiveTSModel.setEpg_channel_id(jsonLiveTsk.getString("epg_channel_id"));
                    if (jsonLiveTsk.has("added"))
                        mLiveTSModel.setAdded(jsonLiveTsk.getString("added"));

                    // category_id may arrive as text or as a number. Both forms are read with
                    // getString and looked up in category_map; when the map has no entry with a
                    // "_", the channel goes to Uncategorised.
                    if (jsonLiveTsk.has("category_id")) {
                        Object category_id = jsonLiveTsk.get("category_id");
                        String s1 = String.valueOf(category_id);
                        if (category_id instanceof String) {
                            mLiveTSModel.setCategory_id(jsonLiveTsk.getString("category_id"));

                            if (category_map != null) {
                                String category_name_ = category_map.get(mLiveTSModel.getCategory_id());
                                if (category_name_ != null && category_name_.contains("_")) {
                                    String category_name = category_name_.substring(0, category_name_.lastIndexOf("_"));
                                    UtilMethods.LogMethod("category123_category_name", String.valueOf(category_name));
                                    // The part after the last "_" is the server position:
                                    // "Sports_12" gives the name "Sports" and index 12.
                                    int default_category_index = Integer.parseInt(category_name_.substring(category_name_.lastIndexOf("_") + 1));
                                    UtilMethods.LogMethod("category123_default_category_index", String.valueOf(default_category_index));
                                    mLiveTSModel.setCategory_name(category_name);
                                    mLiveTSModel.setDefault_category_index(default_category_index);
                                } else {
                                    addUncategoriedData(mLiveTSModel);
                                }
                            }
                        } else {
                            if (jsonLiveTsk.isNull("category_id") && s1.equals("")) {
                                addUncategoriedData(mLiveTSModel);
                            } else {
                                mLiveTSModel.setCategory_id(jsonLiveTsk.getString("category_id"));
                                if (category_map != null) {
                                    String category_name_ = category_map.get(mLiveTSModel.getCategory_id());
                                    if (category_name_ != null && category_name_.contains("_")) {
                                        String category_name = category_name_.substring(0, category_name_.lastIndexOf("_"));
                                        UtilMethods.LogMethod("category123_category_name", String.valueOf(category_name));
                                        int default_category_index = Integer.parseInt(category_name_.substring(category_name_.lastIndexOf("_") + 1));
                                        UtilMethods.LogMethod("category123_default_category_index", String.valueOf(default_category_index));
                                        mLiveTSModel.setCategory_name(category_name);
                                        mLiveTSModel.setDefault_category_index(default_category_index);
                                    } else {
                                        addUncategoriedData(mLiveTSModel);
                                    }
                                }
                            }

                        }
                    }
                    if (jsonLiveTsk.has("custom_sid"))
                        mLiveTSModel.setCustom_sid(jsonLiveTsk.getString("custom_sid"));
                    if (jsonLiveTsk.has("tv_archive"))
                        mLiveTSModel.setTv_archive(jsonLiveTsk.getString("tv_archive"));
                    if (jsonLiveTsk.has("direct_source"))
                        mLiveTSModel.setDirect_source(jsonLiveTsk.getString("direct_source"));
                    if (jsonLiveTsk.has("tv_archive_duration"))
                        mLiveTSModel.setTv_archive_duration(jsonLiveTsk.getString("tv_archive_duration"));


                    /*keep favourite, parental lock and archive flags from the previous data*/

                    UtilMethods.LogMethod("previouslyFavourite123_getName", String.valueOf(mLiveTSModel.getName()));

                    // Flags are restored by matching: favourites and channel archive by channel
                    // name, parental lock and category archive by category name.
                    boolean is_fav_ = previouslyFavourite.size() > 0 ? previouslyFavourite.contains(mLiveTSModel.getName()) : false;
                    mLiveTSModel.setFavourite(is_fav_);

                    boolean is_parentcontrol = previouslyParentLock.isEmpty() ? false : previouslyParentLock.contains(mLiveTSModel.getCategory_name());
                    mLiveTSModel.setParental_control(is_parentcontrol);

                    boolean is_archive = previouslyArchive.isEmpty() ? false : previouslyArchive.contains(mLiveTSModel.getCategory_name());
                    mLiveTSModel.setArchive(is_archive);

                    boolean is_channelarchive = previouslychannelArchive.size() > 0 ? previouslychannelArchive.contains(mLiveTSModel.getName()) : false;
                    mLiveTSModel.setChannelarchive(is_channelarchive);

                    liveChannelModelArrayList.add(mLiveTSModel);
                    // Writes and clears the buffer every DB_THRESOLD rows, so memory use stays
                    // bounded for long lists.
                    if (liveChannelModelArrayList.size() == FetchDataActivity.DB_THRESOLD) {
                        //update channel
                        DatabaseRoom.with(mContext).updateLiveTVChanel(liveChannelModelArrayList);
                        liveChannelModelArrayList.clear();
                    }
                }

                // Writes the rows left over after the last full batch.
                if (liveChannelModelArrayList != null && !liveChannelModelArrayList.isEmpty()) {
                    DatabaseRoom.with(mContext).updateLiveTVChanel(liveChannelModelArrayList);
                    liveChannelModelArrayList.clear();
                }

                // Records the import time for this connection.
                DatabaseRoom.with(mContext).updateLastUpdateTime(System.currentTimeMillis(), connectionInfoModel.getUid());

            } catch (JSONException e) {
                e.printStackTrace();
                UtilMethods.LogMethod("LiveClassicFragment_eeee", String.valueOf(e));
                // Rethrown unchecked, so doInBackground's catch sets result to 0 and the user sees
                // the error.
                throw new IllegalStateException(e);
            }

        }


    }

    /**
     * Puts a channel, movie or series into the Uncategorised category. Its index of 10000 places
     * it after server categories when sorting by default order, as long as the server sends fewer
     * than 10000. Other model types are left unchanged.
     */
    public static void addUncategoriedData(BaseModel mBaseModel) {
        if (mBaseModel instanceof LiveChannelModel) {
            LiveChannelModel liveChannelModel = (LiveChannelModel) mBaseModel;
            liveChannelModel.setCategory_id("Uncategorised");
            liveChannelModel.setCategory_name("Uncategorised");
            liveChannelModel.setDefault_category_index(10000);
        } else if (mBaseModel instanceof VodModel) {
            VodModel vodModel = (VodModel) mBaseModel;
            vodModel.setCategory_id("Uncategorised");
            vodModel.setCategory_name("Uncategorised");
            vodModel.setDefault_category_index(10000);
        } else if (mBaseModel instanceof SeriesModel) {
            SeriesModel seriesModel = (SeriesModel) mBaseModel;
            seriesModel.setCategory_id("Uncategorised");
            seriesModel.setCategory_name("Uncategorised");
            seriesModel.setDefault_category_index(10000);
        }

    }

    /**
     * Fills the normal-screen info bar. The highlighted row shows its logo, unless it is the row
     * last played (temppos equals curpos); then the playing animation shows instead. Example: row
     * 3 playing and row 5 highlighted shows the logo of row 5. The guide uses the same three-slot
     * scan as the fullscreen bar and returns after the third entry.
     */
    private void setLiveTVInfoBar(LiveChannelWithEpgModel liveTVModel_epg) {
        if (liveTVModel_epg != null) {
            LiveChannelModel liveTVModel = liveTVModel_epg.getLiveTVModel();
            RequestOptions requestOptions = new RequestOptions();
            requestOptions.placeholder(R.drawable.ic_tvic);
            requestOptions.error(R.drawable.ic_tvic);
            Log.e(TAG, "setLiveTVInfoBar: temppos:" + temppos + " curpos:" + curpos);
            if (temppos != curpos) {
                iv_chic.setVisibility(View.VISIBLE);
                lottieplaying.setVisibility(View.GONE);
                Glide.with(mContext)
                        .load(liveTVModel.getStream_icon())
                        .apply(requestOptions)
                        .into(iv_chic);
            } else {
                iv_chic.setVisibility(View.GONE);
                lottieplaying.setVisibility(View.VISIBLE);
            }
            live_classic_channel_name.setText(liveTVModel.getName());
            lottieplaying.playAnimation();

            if (liveTVModel_epg.getEpg_list() != null && liveTVModel_epg.getEpg_list().size() > 0) {
                live_classic_no_epg.setVisibility(View.GONE);
                ll_epg_details.setVisibility(View.VISIBLE);
                // number of upcoming programmes shown so far
                int shown = 0;
                for (int i = 0; i < liveTVModel_epg.getEpg_list().size(); i++) {
                    EPGModel epgModel = liveTVModel_epg.getEpg_list().get(i);
                    //show current epg and progressbar with start and end time
                    if (epgModel.getEnd_time() > System.currentTimeMillis()) {
                        if (shown == 0) {
                            shown++;
                            live_classic_current_epg_name.setText(epgModel.getProgramme_title());
                            // A null or empty description is written as is here, unlike the
                            // fullscreen bar, which hides the view in that case.
                            live_classic_current_epg_description.setText(epgModel.getProgramme_desc());
                            live_classic_current_epg_time.setText(String.format("%s - %s",
                                    simpleDateFormat.format(epgModel.getStart_time())
                                    , simpleDateFormat.format(epgModel.getEnd_time())
                            ));

                            long programme_max_time = epgModel.getEnd_time() - epgModel.getStart_time();
                            long programme_currrent_time = System.currentTimeMillis() - epgModel.getStart_time();
                            live_classic_epg_progress.setMax((int) programme_max_time);
                            live_classic_epg_progress.setProgress((int) programme_currrent_time);
                        } else if (shown == 1) {
                            shown++;
                            //show next
                            live_classic_next_epg_name.setText(epgModel.getProgramme_title());
                            live_classic_next_epg_time.setText(String.format("%s - %s",
                                    simpleDateFormat.format(epgModel.getStart_time())
                                    , simpleDateFormat.format(epgModel.getEnd_time()))
                            );
                        } else if (shown == 2) {
                            //show next to next
                            live_classic_sec_next_epg_name.setText(epgModel.getProgramme_title());
                            live_classic_sec_next_epg_time.setText(String.format("%s - %s",
                                    simpleDateFormat.format(epgModel.getStart_time())
                                    , simpleDateFormat.format(epgModel.getEnd_time()))
                            );
                            return;
                        }
                    }
                }
                if (shown == 0) {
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
     * Called only after a successful channel import, so the guide download works on the new
     * channel table.
     */
    private void startEpgService() {
        EpgDownloaderparser.startEpgService(connectionInfoModel, mContext);
    }

}
