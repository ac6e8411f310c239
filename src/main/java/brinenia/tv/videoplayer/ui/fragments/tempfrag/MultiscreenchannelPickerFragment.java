/*
 * Lets a user pick a live channel for a multi-screen slot on a TV remote. Live categories are read
 * from the local database and shown in one vertical grid; the chosen category's channels are shown
 * in a second grid. A clicked channel goes to a static listener, and clicking the channel already
 * playing switches to a fullscreen info panel that hides itself after a delay. If the database
 * yields no usable categories, categories and streams are downloaded over HTTP, stored, and the
 * lists are reloaded. The static newInstance must run before the view is created, because
 * onCreateView reads the static connection, request type and listener it sets.
 */
package brinenia.tv.videoplayer.ui.fragments.tempfrag;

import android.app.Activity;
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
import brinenia.tv.videoplayer.ui.activities.MultiScreenActivity;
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

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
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

public class MultiscreenchannelPickerFragment extends Fragment implements View.OnClickListener {
    /**
     * Tag for the Log.e calls in this class.
     */
    private static final String TAG = "LiveClassicFragment";
    /**
     * Bundle keys; the five-argument newInstance stores each key string as its own value, while
     * the two-argument newInstance stores the caller's strings.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Static, so every instance shares it. newInstance sets it, and getcategories, loadChannel,
     * the fetch tasks and the archive popup read it; onCreateView loads nothing while it is null.
     */
    public static ConnectionInfoModel connectionInfoModel;
    /**
     * The host activity, captured in onCreateView before bindView. It is the Context for dialogs,
     * database access, Glide and popups, and the fetch error paths call finish() on it.
     */
    private Activity mContext;
    private String mParam1;
    private String mParam2;

    private ImageView iv_settingch;
    private ImageView iv_chic;
    private GridLayoutManager gridLayoutManager;
    private GridLayoutManager gridLayoutManagerrvchannel;
    private ChannelsCategoriesAdapter multipleTypeAdapter;
    private ChannelListAdapter multipleTypeAdapterrvchannel;
    private LiveVerticalGridView rvcategory;
    private LiveVerticalGridView rvchannel;
    private ImageView iv_settingtopic;
    private PopupWindow popupWindow;
    private View rlheadertop;
    private Disposable playbackObservable;
    /**
     * True between setupfullscreen and setupnormalscreen. hide_view_runnable1, onBackPressed and
     * setupchildviewholder all branch on it.
     */
    public boolean isfullscreen = false;
    private int curpositionofmainadapter = -1;
    /**
     * Passed negated to ChannelsCategoriesAdapter in setcatadaptor; no method here changes it from
     * false, so the adapter receives true.
     */
    private boolean is_stillshowcat = false;
    private String _CurrentlySelectedcategory = "";

    /**
     * Row views and positions remembered for the two grids, so focus and selection can be restored
     * after a sort, a category switch or leaving fullscreen.
     */
    private View _currentlyfocusedchannelview = null;
    private View _currentlyselectedchannelview = null;
    private View _currentlyselectedcatview = null;
    private int _currentlyselectedchannelposition = -1;
    private int _currentlyfocusedchannelposition = -1;
    private int _currentlyselectedcategories = -1;
    private int _currentlyfocusedcategories = -1;
    /**
     * Which grid the D-pad handlers act on: "cat" or "channel". Selection listeners, category
     * clicks and channel clicks overwrite it.
     */
    private String _currentluselectedfocus = "cat";
    /**
     * Chooses the 24/7 family of category queries in getcategories. The category shift methods
     * read the separate Config.is24_7selected instead.
     */
    private boolean is24_7selected = false;
    private boolean _isfirstchannelplayed = false;
    /**
     * Channel number of the last played channel, -1 when none. onchannelclicked compares it with a
     * clicked channel's number to detect a second click on the playing channel.
     */
    private long _currentlyplayingchannelnum = -1;
    /**
     * One-element arrays that hold the previously selected channel row and its Lottie view, so
     * setupchildviewholder can clear the old row before marking the new one.
     */
    final View[] previousSelectedView = {null};
    final LottieAnimationView[] lottieAnimationViews = {null};

    /**
     * The channel last passed to the listener. ChannelListAdapter receives it to mark the playing
     * row, and setupfullscreen and resetchannelfocusandposition read its category and EPG.
     */
    public  LiveChannelWithEpgModel currentPlayingChannel = null;
    String currentlySelectedGroupName;
    /**
     * Duration in milliseconds shared by all four slide animations.
     */
    private long defaultAnimationDuration = 400;
    /**
     * Set by the adapters' OnFoucsed callbacks. onkeyright acts only while the category grid has
     * focus, and onkeyLeft only while the channel grid has it.
     */
    private boolean hasFocusOnCategory = false;
    private boolean hasFocusOnChannel = false;
    private int selectedChannelPosition = -1;
    private int selectedCategoryPosition = -1;
    /**
     * Read only by isfromfavorite; when it is null, the favourite-specific paths are skipped.
     */
    String from;

    /**
     * Set by fetchPortalLive. When the database is still empty after one download, getcategories
     * shows the empty state instead of starting another fetch, which stops a fetch-reload loop.
     */
    private boolean isFetchLive = false;
    private boolean isliveselected;

    /**
     * liveChannelModels holds the category rows from the last database query.
     * liveChannelModelArrayList buffers parsed channels so parseJson can write them to the
     * database in batches.
     */
    private List<LiveChannelModel> liveChannelModels;
    private List<LiveChannelModel> liveChannelModelArrayList = new ArrayList<>();
    private ProgressBar epg_progressBar;
    /**
     * Channels of the category on screen, rebuilt by loadChannel's background step.
     * onSortClickchannel sorts it in place, and the channel adapter shows it by position.
     */
    ArrayList<BaseModel> baseModels_channles;
    public TextView live_full_channel_no;
    private ShimmerFrameLayout parentShimmerLayout;
    private LottieAnimationView lottieplaying;

    /**
     * archiveRunnable dismisses the progressDialog opened by loadChannel. loadChannel reposts it
     * two seconds after its results arrive, and onDestroy cancels it.
     */
    Handler archiveHandler = new Handler();
    Runnable archiveRunnable = new Runnable() {
        @Override
        public void run() {
            if (progressDialog != null && progressDialog.isShowing())
                progressDialog.dismiss();
        }
    };


    /**
     * Maps category_id to "name_index", where index is the category's position in the server
     * response. parseJson of liveCategoryListener builds it and sets it to null when parsing
     * fails; onSuccess treats null as an error.
     */
    HashMap<String, String> hashMap;

    /**
     * longclickeitem picks which archive query openPopup and addremovearchive use. reqfor is set
     * to "live" by newInstance, and getcategories loads only for that value.
     */
    private static String longclickeitem = "";
    static String reqfor = "";

    private View player_view;

    public TextView live_remaining_programme_time;
    public TextView live_classic_current_epg_name1;
    private ProgressBar live_classic_epg_progress1;
    public View ll_epg_details1;
    public View ll_epg_details;
    public TextView live_classic_current_epg_description1;
    private ImageView live_full_channel_logo;
    Calendar mCalendar;
    private SimpleDateFormat simpleDateFormat;

    /**
     * curpos is the position of the last channel clicked to play, and temppos is the last selected
     * position. setLiveTVInfoBar shows the playing animation only when the two match.
     */
    private int curpos = -1;
    private int temppos = -1;
    static final Handler handlerforbroadcasr = new Handler();
    static Runnable runnableforbroadcast;
    private ProgressDialog progressDialog;
    ProgressDialog progressDialog1;
    private View fll;
    private View ll_cat;
    private View ll_channel;
    public View rlchannelview;
    public View rlchannelviewdummy;

    public TextView txtchname;
    public TextView header_title;
    public TextView live_classic_no_channel;
    public TextView live_classic_no_category;
    public TextView live_classic_channel_name;
    public TextView live_classic_current_epg_time;
    public TextView live_classic_current_epg_name;
    public TextView live_classic_current_epg_description;
    public TextView live_classic_next_epg_time;
    public TextView live_classic_next_epg_name;
    public TextView live_classic_sec_next_epg_time;
    public TextView live_classic_sec_next_epg_name;
    public TextView live_classic_no_epg;
    public TextView live_classic_channel_name1;
    public TextView live_classic_current_epg_time1;


    /**
     * In fullscreen, hide_view_runnable1 slides the info panel down and the channel panel left if
     * they are visible. Resettimeandhide schedules it after 9 seconds of inactivity; outside
     * fullscreen it does nothing.
     */
    Handler hide_view_handler1 = new Handler();
    View currently_visible_view = null;
    ProgressDialog progress;
    private String currentselectedcatname;

    Runnable hide_view_runnable1 = new Runnable() {
        @Override
        public void run() {
            if (isfullscreen) {
                Log.e(TAG, "run: called hide_view_runnable1 and fullscreen");
                if (fll.getVisibility() == View.VISIBLE)
                    setanimationuptobottom(fll);
                if (ll_channel.getVisibility() == View.VISIBLE)
                    setanimationright_to_left(ll_channel);
            }

        }
    };
    private ProgressBar live_classic_epg_progress;


    /**
     * Stores the connection and listener in static fields shared by every instance and sets reqfor
     * to "live" before creating the fragment. The same statics are overwritten on the next call.
     */
    public static Fragment newInstance(ConnectionInfoModel connectionInfoModel1, String mediaType, CustomInterface.onMultiListener multiListener1,
                                       boolean isFromDashBoard, MultiScreenActivity context) {
        connectionInfoModel = connectionInfoModel1;
        reqfor = "live";
        multiListener = multiListener1;
        MultiscreenchannelPickerFragment fragment = new MultiscreenchannelPickerFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, ARG_PARAM1);
        args.putString(ARG_PARAM2, ARG_PARAM2);
        fragment.setArguments(args);
        return fragment;

    }

    /**
     * Static receiver of onChannelClicked; setupandplaychannel calls it when it is non-null.
     */
    static CustomInterface.onMultiListener multiListener;

    /**
     * Shows a non-cancelable spinner for the network fetch and keeps it in progress. It stays up
     * across both requests until Disableprogress runs in onError or in
     * fetchLiveTVChannelsTask.onPostExecute; a second call replaces the reference to the earlier
     * dialog.
     */
    public void Enableprogress(String message) {
        progress = new ProgressDialog(mContext, R.style.MyPorgressDialogStyle);
        progress.setMessage(message);
        progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progress.setIndeterminate(true);
        progress.setCancelable(false);
        progress.show();

    }

    public void Disableprogress() {
        if (progress != null) {
            progress.dismiss();
        }
    }


    /**
     * Callbacks for the category request started in fetchPortalLive. onPreExecute shows the
     * spinner, parseJson builds hashMap, onSuccess chains the stream download, and onError closes
     * the screen.
     */
    MyAsyncClass.AsyncInterface liveCategoryListener = new MyAsyncClass.AsyncInterface() {
        @Override
        public void onPreExecute() {
            Enableprogress(getString(R.string.str_please_wait_fetch_live_tv));
        }

        @Override
        public void onSuccess() {

            // The stream request goes to the same endpoint as the category request; only the
            // form's action field differs.
            String url = connectionInfoModel.getDomain_url() + "/player_api.php";
            if (hashMap == null) {
                onError(getString(R.string.str_error_internal_server_error));
                return;
            }
            UtilMethods.LogMethod("LiveClassicFragmenthashMap", String.valueOf(hashMap));
            // Passes the category map to the stream download. The spinner is not dismissed here,
            // so it covers both requests.
            new fetchLiveTVChannelsTask(hashMap).execute(url);
            UtilMethods.LogMethod("LiveClassicFragmentlive_category_success", String.valueOf(url));
        }

        @Override
        public void onError(String error) {
            Disableprogress();
            Toast.makeText(mContext, error, Toast.LENGTH_LONG).show();
            // A failed category request ends the host activity rather than leaving an empty
            // picker.
            mContext.finish();

        }

        @Override
        public void parseJson(String response) {
            // Built fresh on each parse, so stale ids from an earlier response cannot leak in.
            hashMap = new HashMap<>();
            try {
                JSONArray jsonArray = new JSONArray(response);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    String category_id = jsonObject.getString("category_id");
                    // Appends the position so parseJson in fetchLiveTVChannelsTask can recover the
                    // server order. Example: the entry at i = 1 named "News" is stored as
                    // "News_1", and the split at the last underscore gives back "News" and index
                    // 1, even for names that contain underscores themselves.
                    String category_name = jsonObject.getString("category_name") + "_" + i;
                    hashMap.put(category_id, category_name);
                }

            } catch (JSONException e) {
                // A null map tells onSuccess to report an internal server error instead of
                // starting the stream download.
                hashMap = null;
                e.printStackTrace();
                UtilMethods.LogMethod("LiveClassicFragmentlive_category_ee", String.valueOf(e));
            }
        }

        @Override
        public RequestBody setParams() {
            // Form-encoded POST with the connection's credentials; "get_live_categories" selects
            // the category list.
            return new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("username", connectionInfoModel.getUsername())
                    .addFormDataPart("password", connectionInfoModel.getPassword())
                    .addFormDataPart("action", "get_live_categories")
                    .build();
        }

        @Override
        public HashMap<String, String> setHeaders() {
            return null;
        }
    };

    public MultiscreenchannelPickerFragment() {
        // Required empty public constructor
    }

    /**
     * Disposes any earlier subscription, then ticks once a second on the main thread and logs
     * which view currently holds focus. onDestroy disposes it.
     */
    private void initobserval() {
        if (playbackObservable != null) {
            playbackObservable.dispose();
            playbackObservable = null;
        }
        playbackObservable = Observable
                .interval(1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((showTime) -> {


                            // The catch keeps one failing log call from reaching onError, which
                            // would end the interval stream.
                            try {

                                UtilMethods.LogMethod("checking curr focus:", String.valueOf(mContext.getCurrentFocus()));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                );
    }

    /**
     * Sets only the arguments; the static connection, reqfor and listener keep whatever an earlier
     * five-argument call stored.
     */
    public static MultiscreenchannelPickerFragment newInstance(String param1, String param2) {
        MultiscreenchannelPickerFragment fragment = new MultiscreenchannelPickerFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_multichpicker, container, false);
        // mContext must be set before bindView and the date format, since both use it.
        mContext = getActivity();
        // Time format used for the programme times in both info bars.
        simpleDateFormat = CommonMethods.getEPGTimeFormat(mContext);
        bindView(view);
        // With no connection, the grids stay empty.
        if (connectionInfoModel != null) {
            getcategories("onCreate");
        }
        initobserval();
        return view;
    }


    /**
     * Looks up every view and wires the setting icons. Both icons start INVISIBLE; setupfullscreen
     * makes the channel icon visible and setupnormalscreen hides it again.
     */
    private void bindView(View view) {
        epg_progressBar = view.findViewById(R.id.epg_progressBar);
        parentShimmerLayout = view.findViewById(R.id.parentShimmerLayout);
        lottieplaying = view.findViewById(R.id.lottieplaying);
        header_title = view.findViewById(R.id.header_title);
        txtchname = view.findViewById(R.id.txtchname);
        live_classic_no_category = view.findViewById(R.id.live_classic_no_category);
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
        iv_settingtopic.setVisibility(View.INVISIBLE);

        // On focus the icon scales up and takes the focus colour; on blur it scales back and turns
        // white.
        iv_settingtopic.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    Animation anim = AnimationUtils.loadAnimation(mContext, R.anim.scale_in_tv);
                    iv_settingtopic.startAnimation(anim);
                    // setFillAfter keeps the scaled size after the animation ends instead of
                    // snapping back.
                    anim.setFillAfter(true);
                    iv_settingtopic.setColorFilter(ContextCompat.getColor(mContext, R.color.splash_focus_color));
                } else {
                    Animation anim = AnimationUtils.loadAnimation(mContext, R.anim.scale_out_tv);
                    iv_settingtopic.startAnimation(anim);
                    anim.setFillAfter(true);
                    iv_settingtopic.setColorFilter(ContextCompat.getColor(mContext, com.tornero.app.R.color.white));

                }
            }
        });
        ll_cat = view.findViewById(R.id.ll_cat);
        iv_settingch = view.findViewById(R.id.iv_settingch);
        iv_settingch.setOnClickListener(this);
        ll_channel = view.findViewById(R.id.ll_channel);
        rlheadertop = view.findViewById(R.id.rlheadertop);
        fll = view.findViewById(R.id.fll);
        gridLayoutManager = new GridLayoutManager(mContext, 1);
        gridLayoutManagerrvchannel = new GridLayoutManager(mContext, 1);
        rvcategory.setNumColumns(1);
        rvchannel.setNumColumns(1);
        // The channel grid does not wrap from last to first row; setcatadaptor sets the same for
        // the category grid.
        rvchannel.setLoop(false);
        player_view.setOnClickListener(this);
        header_title.setText("live");
        iv_settingch.setVisibility(View.INVISIBLE);
        iv_settingch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    Animation anim = AnimationUtils.loadAnimation(mContext, R.anim.scale_in_tv);
                    iv_settingch.startAnimation(anim);
                    anim.setFillAfter(true);
                    iv_settingch.setColorFilter(ContextCompat.getColor(mContext, R.color.splash_focus_color));
                } else {
                    Animation anim = AnimationUtils.loadAnimation(mContext, R.anim.scale_out_tv);
                    iv_settingch.startAnimation(anim);
                    anim.setFillAfter(true);
                    iv_settingch.setColorFilter(ContextCompat.getColor(mContext, com.tornero.app.R.color.white));

                }
            }
        });
    }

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
     * Routes clicks by view id: the category icon opens the category popup and the channel icon
     * opens the channel popup. Other ids, such as player_view, match no case.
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
     * Builds the channel settings popup. Any open popup is dismissed first, so popupWindow refers
     * to one window at a time; the window is focusable so remote keys reach its rows.
     */
    private void showpopupforchannelsetting(View view) {
        if (popupWindow != null)
            popupWindow.dismiss();

        LayoutInflater mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View customView = mLayoutInflater.inflate(R.layout.layout_popup_channel_setting, null);
        customView.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.popupanim));
        LinearLayout linear_sortby = customView.findViewById(R.id.linear_sortby);
        LinearLayout linear_showhiearchive = customView.findViewById(R.id.linear_showhiearchive);
        LinearLayout linear_close = customView.findViewById(R.id.linear_close);


        //instantiate popup window
        popupWindow = new PopupWindow(customView, (int) mContext.getResources().getDimension(R.dimen.popup_dialog_width), ViewGroup.LayoutParams.WRAP_CONTENT, true);


        linear_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (popupWindow != null)
                    popupWindow.dismiss();
            }
        });


        linear_showhiearchive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (popupWindow != null)
                    popupWindow.dismiss();
                // Flips the channel archive visibility preference, then reloads the categories
                // from the database.
                if (MyApplication.getInstance().getPrefManager().getSHOWHIDE_ARCHIVE_LIVETV_CHANNEL())
                    MyApplication.getInstance().getPrefManager().setSHOWHIDE_ARCHIVE_LIVETV_CHANNEL(false);
                else
                    MyApplication.getInstance().getPrefManager().setSHOWHIDE_ARCHIVE_LIVETV_CHANNEL(true);
                getcategories("onCreate");
            }
        });
        linear_sortby.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (popupWindow != null)
                    popupWindow.dismiss();
                CustomDialogs.showSortingDialog(mContext, new CustomInterface.SortByListener() {
                    @Override
                    public void onSortData(Dialog dialog, int selection) {
                        onSortClickchannel(selection);
                    }
                });

            }
        });


        // getGlobalVisibleRect overwrites what getLocalVisibleRect put into each rect, so screen
        // coordinates are used. The popup's left edge is 60 px right of the channel panel and its
        // top is at the icon's bottom: panel left 400 and icon bottom 120 place it at (460, 120).
        if (popupWindow != null && view != null) {
            Rect rect = new Rect();
            Rect rectch = new Rect();
            iv_settingch.getLocalVisibleRect(rect);
            iv_settingch.getGlobalVisibleRect(rect);
            ll_channel.getLocalVisibleRect(rectch);
            ll_channel.getGlobalVisibleRect(rectch);
            popupWindow.showAtLocation(view, Gravity.TOP | Gravity.LEFT, rectch.left + 60, rect.bottom);
        }

    }

    /**
     * Sorts the channel list in place and redraws. Selection 1 sorts by channel number, 3 by name
     * A to Z and 4 by name Z to A; any other value compares equal, and because Collections.sort is
     * stable the order is unchanged. Exceptions raised while sorting are ignored.
     */
    private void onSortClickchannel(int selection) {
        if (multipleTypeAdapterrvchannel != null) {
            try {

                Collections.sort(baseModels_channles, new Comparator<BaseModel>() {
                    @Override
                    public int compare(BaseModel baseModel, BaseModel t1) {
                        // 1: channel number, 3: name A to Z, 4: name Z to A
                        switch (selection) {
                            case 1:
                                // Channel numbers 5 and 12 give -7, so channel 5 comes first.
                                return (int) (((LiveChannelWithEpgModel) (baseModel)).getLiveTVModel().getNum() - ((LiveChannelWithEpgModel) t1).getLiveTVModel().getNum());
                            case 3:
                                return ((LiveChannelWithEpgModel) baseModel).getLiveTVModel().getName().compareToIgnoreCase(((LiveChannelWithEpgModel) t1).getLiveTVModel().getName());
                            case 4:
                                return ((LiveChannelWithEpgModel) t1).getLiveTVModel().getName().compareToIgnoreCase(((LiveChannelWithEpgModel) baseModel).getLiveTVModel().getName());

                        }
                        return 0;
                    }
                });
            } catch (Exception ignored) {
            }

            // Redraw first, then return focus to the remembered row so the remote keeps its place.
            multipleTypeAdapterrvchannel.notifyDataSetChanged();
            if (_currentlyselectedchannelview != null) {
                _currentlyselectedchannelview.requestFocus();
                _currentlyselectedchannelview.setSelected(true);
            }
        }
    }

    /**
     * Builds the category settings popup at a fixed screen offset of (50, 160), dismissing any
     * popup already open.
     */
    private void ShowPopupSetting(View v) {

        if (popupWindow != null)
            popupWindow.dismiss();

        LayoutInflater mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View customView = mLayoutInflater.inflate(R.layout.layout_popup_cat_setting, null);
        customView.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.popupanim));
        LinearLayout linear_sortby = customView.findViewById(R.id.linear_sortby);
        LinearLayout linear_perentalcontrol = customView.findViewById(R.id.linear_perentalcontrol);
        LinearLayout linear_showhiearchive = customView.findViewById(R.id.linear_showhiearchive);
        LinearLayout linear_close = customView.findViewById(R.id.linear_close);


        //instantiate popup window
        popupWindow = new PopupWindow(customView, (int) mContext.getResources().getDimension(R.dimen.popup_dialog_width), ViewGroup.LayoutParams.WRAP_CONTENT, true);


        linear_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (popupWindow != null)
                    popupWindow.dismiss();
            }
        });

        linear_perentalcontrol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (popupWindow != null)
                    popupWindow.dismiss();
                // Opens the settings screen with extras that identify this live TV entry point and
                // the request code 1.
                mContext.startActivity(new Intent(mContext, SettingActivity.class)
                        .putExtra("from", "livetv")
                        .putExtra("REQFOR", 1));
            }
        });

        linear_showhiearchive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (popupWindow != null)
                    popupWindow.dismiss();
                // Flips the category archive preference, which decides whether getcategories uses
                // the query variant that includes archived categories.
                if (MyApplication.getInstance().getPrefManager().getSHOWHIDE_ARCHIVE_LIVETV())
                    MyApplication.getInstance().getPrefManager().setSHOWHIDE_ARCHIVE_LIVETV(false);
                else MyApplication.getInstance().getPrefManager().setSHOWHIDE_ARCHIVE_LIVETV(true);
                getcategories("onCreate");
            }
        });
        linear_sortby.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (popupWindow != null)
                    popupWindow.dismiss();
                CustomDialogs.showSortingDialog(mContext, new CustomInterface.SortByListener() {
                    @Override
                    public void onSortData(Dialog dialog, int selection) {
                        onSortClick(selection);
                    }
                });

            }
        });


        if (popupWindow != null && v != null) {
            popupWindow.showAtLocation(v, Gravity.TOP | Gravity.LEFT, 50, 160);
        }


    }

    /**
     * Sorts the category rows in place. Selection 1 uses default_category_index, the server order
     * recovered in parseJson; 3 sorts by name A to Z and 4 by name Z to A. Pairs of different
     * model types fall through to break and compare equal. Example for selection 1: indexes 3 and
     * 0 return 3, so the row with index 0 comes first.
     */
    private void onSortClick(int selection) {
        if (multipleTypeAdapter != null) {
            try {

                Collections.sort(baseModelList_category, new Comparator<BaseModel>() {
                    @Override
                    public int compare(BaseModel baseModel, BaseModel t1) {
                        // 1: default category order, 3: name A to Z, 4: name Z to A
                        switch (selection) {
                            case 1:
                                if (baseModel instanceof LiveChannelModel && t1 instanceof LiveChannelModel) {
                                    return ((LiveChannelModel) baseModel).getDefault_category_index() - ((LiveChannelModel) t1).getDefault_category_index();
                                } else if (baseModel instanceof VodModel && t1 instanceof VodModel) {
                                    return ((VodModel) baseModel).getDefault_category_index() - ((VodModel) t1).getDefault_category_index();
                                } else if (baseModel instanceof SeriesModel && t1 instanceof SeriesModel) {
                                    return ((SeriesModel) baseModel).getDefault_category_index() - ((SeriesModel) t1).getDefault_category_index();
                                }
                                break;
                            case 3:
                                if (baseModel instanceof LiveChannelModel && t1 instanceof LiveChannelModel) {
                                    return ((LiveChannelModel) baseModel).getCategory_name().compareToIgnoreCase(((LiveChannelModel) t1).getCategory_name());
                                } else if (baseModel instanceof VodModel && t1 instanceof VodModel) {
                                    return ((VodModel) baseModel).getCategory_name().compareToIgnoreCase(((VodModel) t1).getCategory_name());
                                } else if (baseModel instanceof SeriesModel && t1 instanceof SeriesModel) {
                                    return ((SeriesModel) baseModel).getCategory_name().compareToIgnoreCase(((SeriesModel) t1).getCategory_name());
                                }
                                break;
                            case 4:
                                if (baseModel instanceof LiveChannelModel && t1 instanceof LiveChannelModel) {
                                    return ((LiveChannelModel) t1).getCategory_name().compareToIgnoreCase(((LiveChannelModel) baseModel).getCategory_name());
                                } else if (baseModel instanceof VodModel && t1 instanceof VodModel) {
                                    return ((VodModel) t1).getCategory_name().compareToIgnoreCase(((VodModel) baseModel).getCategory_name());
                                } else if (baseModel instanceof SeriesModel && t1 instanceof SeriesModel) {
                                    return ((SeriesModel) t1).getCategory_name().compareToIgnoreCase(((SeriesModel) baseModel).getCategory_name());
                                }
                                break;
                        }
                        return 0;
                    }
                });
            } catch (Exception ignored) {
            }

            multipleTypeAdapter.notifyDataSetChanged();
            if (_currentlyselectedcatview != null) {
                _currentlyselectedcatview.requestFocus();
                _currentlyselectedcatview.setSelected(true);
            }
            // Scrolls so the group whose channels are on screen stays visible after the reorder.
            if (getCurrentGroupIndex() != -1) {
                rvcategory.scrollToPosition(getCurrentGroupIndex());
            }
        }
    }

    /**
     * Category rows shown in rvcategory. getcategories rebuilds it, and the find and shift helpers
     * cast each element to LiveChannelModel.
     */
    private ArrayList<BaseModel> baseModelList_category;

    /**
     * Clears the category list, shows a spinner, and queries categories on the thread pool. On the
     * main thread it either builds the category grid, starts one network fetch, or shows the empty
     * state, and then dismisses the spinner.
     */
    private void getcategories(String from1) {
        Log.e(TAG, "getcategories: called from" + from1);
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


                    // Eight query variants: 24/7 or regular, crossed with the hidden-category
                    // preference, crossed with the archive preference. With 24/7 off, hidden
                    // categories off and archive shown, getLiveCategoryList is used.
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

                    // A new list object is made, so setcatadaptor builds a new adapter around it
                    // instead of reusing the old one.
                    baseModelList_category = new ArrayList<>();
                    baseModelList_category.addAll(liveChannelModels);


                }


                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                if (reqfor.equals("live")) {
                    if (liveChannelModels != null && !liveChannelModels.isEmpty()) {
                        Log.e(TAG, "onPostExecute: liveChannelModels is not null:" + liveChannelModels.size());
                        // Only the first row's channel count is checked. A zero count is treated
                        // like an empty database, so streams are fetched.
                        if (liveChannelModels.get(0).getChannel_count_per_group() != 0) {

                            live_classic_no_category.setVisibility(View.GONE);
                            live_classic_no_channel.setVisibility(View.GONE);
                            // Uses the same position as loaddefaultcat (2, or the last entry of a
                            // shorter list), so the adapter marks the category loaded by default.
                            currentselectedcatname = liveChannelModels.get(Math.min(2, liveChannelModels.size() - 1)).getCategory_name();

                            setcatadaptor();
                        } else {
                            // The first time this happens a fetch starts, and its success path
                            // calls getcategories again. A second empty result shows the
                            // empty-state labels.
                            if (!isFetchLive) {
                                fetchPortalLive(true);
                            } else {
                                live_classic_no_category.setVisibility(View.VISIBLE);
                                live_classic_no_channel.setVisibility(View.VISIBLE);
                                rlchannelviewdummy.setVisibility(View.GONE);
                                parentShimmerLayout.stopShimmer();
                                rvchannel.setVisibility(View.GONE);

                            }
                        }
                    } else {
                        Log.e(TAG, "onPostExecute: liveChannelModels is null");
                        if (!isFetchLive) {
                            fetchPortalLive(true);
                        } else {
                            live_classic_no_category.setVisibility(View.VISIBLE);
                            live_classic_no_channel.setVisibility(View.VISIBLE);
                            rlchannelviewdummy.setVisibility(View.GONE);
                            parentShimmerLayout.stopShimmer();
                            rvchannel.setVisibility(View.GONE);

                        }
                    }

                }
                // Dismissed on every path; a started fetch shows its own spinner through
                // Enableprogress.
                progressDialog1.dismiss();


            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private void resetbasemodel() {
        if (baseModelList_category != null) {
            baseModelList_category.clear();
        }
    }


    private void setupprogress() {
        progressDialog1 = new ProgressDialog(mContext, R.style.MyPorgressDialogStyle);
        progressDialog1.setMessage(getString(R.string.please_wait));

        progressDialog1.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog1.setIndeterminate(true);
        progressDialog1.setCancelable(false);
        progressDialog1.show();
    }

    /**
     * Not an override: the host has to forward remote key events. Only ACTION_DOWN is handled.
     * Left and right are swapped when the language code is "ar", so the arrows follow a
     * right-to-left layout. A true return means the key was consumed.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Log.e(TAG, "onKeyDown: called: keyCode:" + keyCode);
        Log.e(TAG, "onKeyDown: called: event:" + event);
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_DPAD_DOWN:
                    return onKeydownfun();

                case KeyEvent.KEYCODE_DPAD_UP:
                    return onKeyUp();

                case KeyEvent.KEYCODE_DPAD_LEFT:
                    if (MyApplication.getInstance().getPrefManager().getLanguageCode().equalsIgnoreCase("ar"))
                        return onkeyright();
                    else
                        return onkeyLeft();

                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    if (MyApplication.getInstance().getPrefManager().getLanguageCode().equalsIgnoreCase("ar"))
                        return onkeyLeft();
                    else
                        return onkeyright();
            }
        }
        return false;
    }

    private boolean iscurrentfocusonchannel() {
        return _currentluselectedfocus != null && _currentluselectedfocus.equals("channel");
    }

    private boolean iscurrentfocusoncat() {
        return _currentluselectedfocus != null && _currentluselectedfocus.equals("cat");
    }

    private boolean ischannelvisible() {
        return ll_channel != null && ll_channel.getVisibility() == View.VISIBLE;
    }

    /**
     * Moves focus from the category grid to the channel grid at the last clicked channel position.
     * It returns true even when nothing moved, so the key is still consumed.
     */
    private boolean onkeyright() {

        if (hasFocusOnCategory) {
            if (iscurrentfocusoncat()) {
                rvchannel.smoothScrollToPosition(_currentlyselectedchannelposition);
                rvchannel.requestFocus();
            }
        }
        return true;
    }

    /**
     * Mirror of onkeyright: moves from the channel grid back to the last clicked category and
     * consumes the key.
     */
    private boolean onkeyLeft() {

        if (hasFocusOnChannel) {
            if (iscurrentfocusonchannel()) {
                rvcategory.smoothScrollToPosition(_currentlyselectedcategories);
                rvcategory.requestFocus();
            }
        }
        return true;
    }

    /**
     * Returning false leaves up-navigation to the default focus handling.
     */
    private boolean onKeyUp() {
        return false;
    }

    /**
     * Consumes the down key only on the last row of the focused grid, so focus cannot drop out of
     * the bottom of a list. With 5 categories, a clicked index of 4 returns true and index 3
     * returns false. The category check reads the clicked index, not the focused one.
     */
    private boolean onKeydownfun() {
        if (_currentluselectedfocus != null) {
            Log.e(TAG, "onKeyDown: focusview is not null:" + _currentluselectedfocus);

            if (baseModelList_category != null && !baseModelList_category.isEmpty() && iscurrentfocusoncat()) {
                // consume the key only on the last category
                return _currentlyselectedcategories == baseModelList_category.size() - 1;
            } else if (baseModels_channles != null && !baseModels_channles.isEmpty() && _currentluselectedfocus.equals("channel")) {
                return _currentlyselectedchannelposition == baseModels_channles.size() - 1;
            }
        } else {
            Log.e(TAG, "onKeyDown: focusview is null");
        }
        return false;
    }

    /**
     * When the channel panel is hidden, it first switches back to the playing channel's category,
     * then slides the panel in and refocuses the focused row, falling back to the selected row.
     * The early return skips the info panel check.
     */
    private void ShowChannelListwithselectedfocus() {
        if (ll_channel.getVisibility() == View.GONE) {
            resetchannelfocusandposition();
            setanimationleft_to_right(ll_channel);
            if (_currentlyfocusedchannelview != null) {
                _currentlyfocusedchannelview.requestFocus();
                return;
            }
            _currentlyselectedchannelview.requestFocus();
        }
        if (fll.getVisibility() == View.GONE) {
            setanimationbottomtoup(fll);
        }
    }

    /**
     * Acts only when the category on screen differs from the playing channel's category. It then
     * reloads that category with default selection, scrolls both grids to it, and marks the
     * category row selected. Nothing changes while either name is null.
     */
    private void resetchannelfocusandposition() {

        if (currentlySelectedGroupName != null && currentPlayingChannel != null && !currentlySelectedGroupName.equalsIgnoreCase(currentPlayingChannel.liveTVModel.getCategory_name())) {
            if (_currentlyselectedchannelview != null) {
                _currentlyselectedchannelview.requestFocus();
                _currentlyselectedchannelview.setSelected(true);
                currentlySelectedGroupName = currentPlayingChannel.liveTVModel.getCategory_name();
                int pos = findcategorypositionbycatname(currentlySelectedGroupName);
                if (pos != -1) {

                    LiveChannelModel basemodel = (LiveChannelModel) baseModelList_category.get(pos);
                    setcurrentgroupname(basemodel);
                    setcurrentlyplayingchannelnum(basemodel);
                    loadChannel(basemodel, true);
                    rvchannel.scrollToPosition(_currentlyselectedchannelposition);
                    rvcategory.scrollToPosition(pos);
                    if (_currentlyselectedcatview != null) {
                        _currentlyselectedcatview.setSelected(true);
                    }
                }
            }
        }
    }


    /**
     * Key-handler form of shiftRightCategory that consumes the key.
     */
    private boolean shiftrightcategory() {
        // moves to the next category
        shiftRightCategory();
        return true;
    }

    /**
     * Linear search with exact, case-sensitive match. The first match wins on duplicates, and -1
     * is returned for a null list, a null name or no match.
     */
    public int findcategorypositionbycatname(String name) {
        if (baseModelList_category != null) {
            if (name != null) {
                for (int i = 0; i < baseModelList_category.size(); i++) {
                    if (((LiveChannelModel) baseModelList_category.get(i)).getCategory_name().equals(name)) {
                        return i;
                    }
                }
            }
        }
        return -1;
    }

    /**
     * Same search keyed on currentlySelectedGroupName; callers use -1 to mean there is no current
     * group to move from.
     */
    public int getCurrentGroupIndex() {
        if (baseModelList_category != null) {
            if (currentlySelectedGroupName != null) {

                for (int i = 0; i < baseModelList_category.size(); i++) {
                    if (((LiveChannelModel) baseModelList_category.get(i)).getCategory_name().equals(currentlySelectedGroupName)) {
                        return i;
                    }
                }
            }
        }
        return -1;
    }

    /**
     * Moves to the previous category, wrapping from the first to the last. The name is updated
     * before the checks, so the recursive call on an archived row continues from that row.
     * Example: in [A, B(archived), C] with C current, B is skipped and A is loaded.
     */
    private void shiftLeftCategory() {
        if (baseModelList_category != null) {
            if (getCurrentGroupIndex() != -1) {
                int index = getCurrentGroupIndex();
                LiveChannelModel liveChannelModel;
                if (index == 0) {
                    liveChannelModel = (LiveChannelModel) baseModelList_category.get(baseModelList_category.size() - 1);
                    currentlySelectedGroupName = liveChannelModel.getCategory_name();

                } else {
                    liveChannelModel = (LiveChannelModel) baseModelList_category.get(index - 1);
                    currentlySelectedGroupName = liveChannelModel.getCategory_name();
                }
                if (liveChannelModel.isArchive())
                    shiftLeftCategory();
                else {
                    // With Config.is24_7selected set, a category whose name lacks "24" leads to
                    // shiftRightCategory.
                    if (!liveChannelModel.getCategory_name().contains("24") && Config.is24_7selected)
                        shiftRightCategory();
                    else {
                        if (liveChannelModel.isParental_control()) {
                            checkParentalControl("left", liveChannelModel);
                        } else
                            loadChannel(liveChannelModel, false);
                    }
                }

            }
        }
    }

    /**
     * Asks for parental confirmation before loading a protected category. Submit loads it with
     * default selection; cancel keeps moving in the same direction ("left" or "right"). A null or
     * unprotected row also just moves on.
     */
    private void checkParentalControl(String left, LiveChannelModel liveChannelModel) {
        if (liveChannelModel != null) {
            if (liveChannelModel.isParental_control()) {
                CustomDialogs.showParentalDialog(mContext, new CustomInterface.onParentalListener() {
                    @Override
                    public void onSubmit(Dialog dialog) {
                        loadChannel(liveChannelModel, true);
                    }

                    @Override
                    public void onCancel(Dialog dialog) {
                        if (left.equals("left"))
                            shiftLeftCategory();
                        else if (left.equals("right"))
                            shiftRightCategory();
                    }

                    @Override
                    public void onBackPressed(Dialog dialog) {

                    }
                });
            } else {
                if (left.equals("left"))
                    shiftLeftCategory();
                else if (left.equals("right"))
                    shiftRightCategory();
            }
        } else {
            if (left.equals("left"))
                shiftLeftCategory();
            else if (left.equals("right"))
                shiftRightCategory();
        }
    }

    /**
     * Moves to the next category, wrapping from the last to the first. Archived rows and the 24/7
     * rule are skipped the same way as in shiftLeftCategory, and protected rows go through
     * checkParentalControl.
     */
    private void shiftRightCategory() {
        if (baseModelList_category != null) {
            if (getCurrentGroupIndex() != -1) {
                int index = getCurrentGroupIndex();
                LiveChannelModel liveChannelModel;
                if (index == baseModelList_category.size() - 1) {
                    liveChannelModel = (LiveChannelModel) baseModelList_category.get(0);
                    currentlySelectedGroupName = liveChannelModel.getCategory_name();
                } else {
                    liveChannelModel = (LiveChannelModel) baseModelList_category.get(index + 1);
                    currentlySelectedGroupName = liveChannelModel.getCategory_name();
                }
                if (liveChannelModel.isArchive())
                    shiftRightCategory();
                else {
                    if (!liveChannelModel.getCategory_name().contains("24") && Config.is24_7selected)
                        shiftRightCategory();
                    else {
                        if (liveChannelModel.isParental_control()) {
                            checkParentalControl("right", liveChannelModel);
                        } else
                            loadChannel(liveChannelModel, false);
                    }
                }
            }
        }
    }

    /**
     * Key-handler form of shiftLeftCategory that consumes the key.
     */
    private boolean shiftleftcategory() {
        shiftLeftCategory();
        return true;
    }


    /**
     * Builds the category adapter, routes clicks through the parental dialog for protected rows,
     * and records each selection move. It then loads the default category's channels. An empty
     * list hides the category panel instead.
     */
    private void setcatadaptor() {
        if (baseModelList_category != null && !baseModelList_category.isEmpty()) {

            // The adapter gets the category name at position 2 (the last entry of a shorter list)
            // so that row is marked as selected from the start.
            multipleTypeAdapter = new ChannelsCategoriesAdapter(mContext, baseModelList_category, reqfor, new ChannelsCategoriesAdapter.OnClickAdapter() {
                @Override
                public void OnFoucsed(int position, BaseModel baseModel, boolean isFoucsed) {
                    // Feeds the onkeyright gate.
                    hasFocusOnCategory = isFoucsed;
                }

                @Override
                public void OnClicked(int position, BaseModel baseModel, View ll_catitem) {
                    if (baseModel instanceof LiveChannelModel) {
                        if (((LiveChannelModel) baseModel).isParental_control()) {
                            CustomDialogs.showParentalDialog(mContext, new CustomInterface.onParentalListener() {
                                @Override
                                public void onSubmit(Dialog dialog) {
                                    // Only onSubmit proceeds; cancel and back leave the current
                                    // category and channels unchanged.
                                    checkParentalpassword(position, baseModel, ll_catitem);
                                }

                                @Override
                                public void onCancel(Dialog dialog) {

                                }

                                @Override
                                public void onBackPressed(Dialog dialog) {

                                }
                            });
                        } else {
                            checkParentalpassword(position, baseModel, ll_catitem);
                        }
                    }
                }

                @Override
                public void OnLongclick(int position, BaseModel baseModel, RecyclerView.ViewHolder viewHolder, ImageView imgv, ImageView iv_arrow) {
                }
            }, !is_stillshowcat, currentselectedcatname);


            // Keeps the focused row focused when notifyDataSetChanged relays out the grid.
            rvcategory.setPreserveFocusAfterLayout(true);
            rvcategory.setLoop(false);
            rvcategory.setAdapter(multipleTypeAdapter);
            rvcategory.setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
                @Override
                public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {
                    super.onChildViewHolderSelected(parent, child, position, subposition);
                    Log.e(TAG, "rvcategory onChildViewHolderSelected: position:" + position);
                    // Every selection move also sets the focus marker to "cat" for the D-pad
                    // handlers.
                    _currentlyselectedcatview = child.itemView;

                    selectedCategoryPosition = position;

                    _currentlyfocusedcategories = position;
                    if (_currentluselectedfocus != null) {
                        _currentluselectedfocus = null;
                    }
                    _currentluselectedfocus = "cat";
                }
            });
            multipleTypeAdapter.notifyDataSetChanged();
            // Runs after setAdapter so the default category's channels load alongside the grid.
            loaddefaultcat();
        } else {
            ll_cat.setVisibility(View.GONE);
        }

    }

    /**
     * Records the clicked category as the selection and sets the focus marker to "cat". It resets
     * _isfirstchannelplayed and loads the category's channels through setupcategoryclick.
     */
    private void checkParentalpassword(int position, BaseModel baseModel, View ll_catitem) {
        if (_currentluselectedfocus != null) {
            _currentluselectedfocus = null;
        }
        this._currentluselectedfocus = "cat";
        Log.e(TAG, "OnClicked: called");
        if (baseModel instanceof LiveChannelModel) {
            LiveChannelModel liveChannelModel = (LiveChannelModel) baseModel;
            this._currentlyselectedcatview = ll_catitem;

            _currentlyselectedcategories = position;

            this._isfirstchannelplayed = false;
            setupcategoryclick(liveChannelModel);
            Log.e(TAG, "OnClicked: instanceof LiveChannelModel ");
        }
    }

    /**
     * Marks the request as live TV and opens the archive popup anchored on the long-pressed row.
     */
    private void onlongclick(int position, BaseModel baseModel, RecyclerView.ViewHolder viewHolder, ImageView imgv, ImageView iv_arrow) {
        LiveChannelModel model = (LiveChannelModel) baseModel;
        longclickeitem = "fromlivetv";
        openPopup(viewHolder.itemView, model.getCategory_id(), baseModelList_category, position, longclickeitem);
    }

    /**
     * Builds a menu with "add" or "remove archive" based on the item's current flag, plus a close
     * entry. For "playlist" connections or a null list, no archive entry is added and nothing is
     * shown. Ids listed in DatabaseRoom.extra_category never get the popup.
     */
    private void openPopup(View anchor, final String catid, final List<BaseModel> baseModels1, final int adapterposition, String from) {
        if (popupWindow != null)
            popupWindow.dismiss();

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.layout_popup, null);

        final RecyclerView recycler_popup = view.findViewById(R.id.recycler_popup);
        recycler_popup.setLayoutManager(new LinearLayoutManager(mContext));

        popupWindow = new PopupWindow(view, (int) mContext.getResources().getDimension(R.dimen.popup_dialog_width), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        final ArrayList<String> menuList = new ArrayList<>();
        // Without braces, this if governs the whole null check and switch below it.
        if (!connectionInfoModel.getType().equals("playlist"))
            if (baseModels1 != null) {
                switch (MultiscreenchannelPickerFragment.longclickeitem) {
                    case "fromlivetv":
                    case "fromepg":
                        if (((LiveChannelModel) baseModels1.get(adapterposition)).isArchive())
                            menuList.add(mContext.getString(R.string.str_removearchive));
                        else
                            menuList.add(mContext.getString(R.string.str_addarchive));
                        break;
                    case "frommovie":
                        if (((VodModel) baseModels1.get(adapterposition)).isArchive())
                            menuList.add(mContext.getString(R.string.str_removearchive));
                        else
                            menuList.add(mContext.getString(R.string.str_addarchive));
                        break;
                    case "fromseries":
                        if (((SeriesModel) baseModels1.get(adapterposition)).isArchive())
                            menuList.add(mContext.getString(R.string.str_removearchive));
                        else
                            menuList.add(mContext.getString(R.string.str_addarchive));
                        break;
                }
            }

        // The close entry is added only when an archive entry exists, so an empty menu never
        // opens.
        if (menuList.size() > 0) {
            menuList.add(mContext.getString(R.string.popup_close));


            recycler_popup.setAdapter(new PopupAdapter(mContext, menuList, new PopupAdapter.BluetoothClickInterface() {
                @Override
                public void onClick(PopupAdapter.PopupViewHolder holder, int position) {
                    String s = menuList.get(position);
                    // Entries are matched by their displayed text, so the archive strings must be
                    // unique within the menu.
                    if (s.equals(mContext.getString(R.string.str_addarchive))) {
                        addremovearchive(true, catid, baseModels1, adapterposition);
                    } else if (s.equals(mContext.getString(R.string.str_removearchive))) {
                        addremovearchive(false, catid, baseModels1, adapterposition);
                    }
                    // Every entry, including close, dismisses the popup.
                    popupWindow.dismiss();
                }
            }));
            if (popupWindow != null && anchor != null && !Arrays.asList(DatabaseRoom.extra_category).contains(catid)) {
                popupWindow.showAsDropDown(anchor, 0, 0);
            }
        }
    }

    /**
     * Writes the archive flag in the background to the table chosen by longclickeitem, then
     * reloads the categories on the main thread. The toast is shown right away, before the write
     * finishes. A value with no matching case writes nothing but still triggers the reload.
     */
    private void addremovearchive(boolean addtoarchive, String catid, List<BaseModel> basemodelornull, int adapterposition) {
        new AsyncTask<String, String, String>() {
            @Override
            protected String doInBackground(String... strings) {

                switch (longclickeitem) {
                    case "fromlivetv":
                        DatabaseRoom.with(mContext).updatearchiveLiveChannels(connectionInfoModel.getUid(), catid, addtoarchive);
                        break;
                    case "frommovie":
                        DatabaseRoom.with(mContext).updatearchiveMovies(connectionInfoModel.getUid(), catid, addtoarchive);
                        break;
                    case "fromseries":
                        DatabaseRoom.with(mContext).updatearchiveSeries(connectionInfoModel.getUid(), catid, addtoarchive);

                        break;
                }
                return null;
            }

            @Override
            protected void onPostExecute(String s) {
                super.onPostExecute(s);
                getcategories("onCreate");

            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        if (addtoarchive)
            Toast.makeText(mContext, mContext.getResources().getString(R.string.str_archived_successfully), Toast.LENGTH_SHORT).show();
        else {
            Toast.makeText(mContext, mContext.getResources().getString(R.string.str_archived_removed_successfully), Toast.LENGTH_SHORT).show();

        }

    }

    /**
     * Loads the category's channels with default selection and records it as the current group, so
     * the shift and reset helpers start from it.
     */
    private void setupcategoryclick(LiveChannelModel basemodel) {
        loadChannel(basemodel, true);

        setcurrentgroupname(basemodel);

        txtchname.setText(basemodel.getCategory_name());

    }

    private void setcurrentgroupname(LiveChannelModel basemodel) {
        this.currentlySelectedGroupName = basemodel.getCategory_name();
    }

    /**
     * Returns "" instead of null before any group is chosen.
     */
    public String getCurrentlySelectedGroupName() {
        return this.currentlySelectedGroupName == null ? "" : this.currentlySelectedGroupName;
    }

    /**
     * When the default category is protected and the dialog is cancelled, no channels load.
     */
    private void loaddefaultcat() {
        // The default category is at list position 2 (the last entry of a shorter list), both for
        // the selection index and for the list read below. setcatadaptor calls this right after
        // filling the list.
        _currentlyselectedcategories = Math.min(2, baseModelList_category.size() - 1);
        LiveChannelModel liveChannelModel = (LiveChannelModel) baseModelList_category.get(_currentlyselectedcategories);
        if (liveChannelModel.isParental_control()) {
            CustomDialogs.showParentalDialog(mContext, new CustomInterface.onParentalListener() {
                @Override
                public void onSubmit(Dialog dialog) {
                    setcurrentgroupname(liveChannelModel);
                    setcurrentlyplayingchannelnum(liveChannelModel);
                    loadChannel(liveChannelModel, true);
                }

                @Override
                public void onCancel(Dialog dialog) {

                }

                @Override
                public void onBackPressed(Dialog dialog) {

                }
            });
        } else {
            setcurrentgroupname(liveChannelModel);
            setcurrentlyplayingchannelnum(liveChannelModel);
            loadChannel(liveChannelModel, true);
        }
    }

    /**
     * loaddefaultcat and resetchannelfocusandposition pass category rows here, so the stored
     * number then comes from that row; onchannelclicked passes the channel's model.
     */
    private void setcurrentlyplayingchannelnum(LiveChannelModel baseModel) {
        this._currentlyplayingchannelnum = baseModel.getNum();
    }

    private long get_currentlyplayingchannelnum() {
        return this._currentlyplayingchannelnum;
    }

    /**
     * Shows the shimmer and a spinner, then queries the group's channels with their EPG on the
     * thread pool. On the main thread it builds a ChannelListAdapter, or shows the no-channel
     * label if the result is empty. isdefaultselected goes to the adapter and to
     * setupchildviewholder.
     */
    public void loadChannel(LiveChannelModel liveChannelModel, boolean isdefaultselected) {
        txtchname.setText(liveChannelModel.getCategory_name());
        new AsyncTask<Void, Void, Void>() {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();

                parentShimmerLayout.setVisibility(View.VISIBLE);
                live_classic_no_channel.setVisibility(View.GONE);
                parentShimmerLayout.startShimmer();
                progressDialog = new ProgressDialog(mContext, R.style.MyPorgressDialogStyle);
                progressDialog.setMessage(mContext.getResources().getString(R.string.please_wait));
                progressDialog.setCancelable(false);
                progressDialog.show();
                rvchannel.setVisibility(View.GONE);
                // Empties the list the old adapter still shows; the background step then assigns a
                // new list.
                if (baseModels_channles != null && !baseModels_channles.isEmpty()) {
                    baseModels_channles.clear();
                }

            }

            @Override
            protected Void doInBackground(Void... voids) {
                baseModels_channles = new ArrayList<>();

                List<LiveChannelWithEpgModel> channels = DatabaseRoom.with(mContext).getLiveTVChannelListWithEpgByGroupName(connectionInfoModel.getUid(), liveChannelModel.getCategory_name());

                baseModels_channles.addAll(channels);

                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // The spinner is dismissed two seconds later by archiveRunnable. Rescheduling
                // cancels a pending dismissal from an earlier load.
                archiveHandler.removeCallbacks(archiveRunnable);
                archiveHandler.postDelayed(archiveRunnable, 2000);
                if (baseModels_channles != null && !baseModels_channles.isEmpty()) {
                    Log.e(TAG, "onPostExecute: baseModels not empty" + baseModels_channles.size());

                    multipleTypeAdapterrvchannel = new ChannelListAdapter(mContext, baseModels_channles, "multiScreen", new ChannelListAdapter.OnClickAdapter() {
                        @Override
                        public void OnFoucsed(int position, BaseModel baseModel, boolean isFoucsed) {
                            hasFocusOnChannel = isFoucsed;
                        }

                        @Override
                        public void OnClicked(final int position, BaseModel baseModel, View ll_catitem) {
                            // Any click restarts the 9-second auto-hide timer.
                            Resettimeandhide();
                            if (baseModel instanceof LiveChannelWithEpgModel) {

                                // Protected channels go through the parental dialog; only submit
                                // plays or opens fullscreen.
                                if (((LiveChannelWithEpgModel) baseModel).getLiveTVModel().isParental_control()) {
                                    CustomDialogs.showParentalDialog(mContext, new CustomInterface.onParentalListener() {
                                        @Override
                                        public void onSubmit(Dialog dialog) {
                                            onchannelclicked(position, baseModel, ll_catitem);
                                        }

                                        @Override
                                        public void onCancel(Dialog dialog) {

                                        }

                                        @Override
                                        public void onBackPressed(Dialog dialog) {

                                        }
                                    });

                                } else {

                                    onchannelclicked(position, baseModel, ll_catitem);
                                }
                            }
                        }

                        @Override
                        public void OnLongclick(int position, BaseModel baseModel, RecyclerView.ViewHolder viewHolder, ImageView img_animation, ImageView img) {
                        }

                        @Override
                        public void notifyitemaddedremoved() {

                        }

                        @Override
                        public void onPopupPlayClick(RecyclerView.ViewHolder holder, LiveChannelModel baseModel, int position, String pkgname, boolean isext) {

                        }
                    }, isdefaultselected, currentPlayingChannel);
                    rvchannel.setPreserveFocusAfterLayout(true);
                    rvchannel.setAdapter(multipleTypeAdapterrvchannel);
                    rvchannel.setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
                        @Override
                        public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {
                            super.onChildViewHolderSelected(parent, child, position, subposition);
                            // setupchildviewholder runs first, then the selected view and the
                            // "channel" focus marker are recorded.
                            setupchildviewholder(parent, child, position, subposition, isdefaultselected);
                            _currentlyselectedchannelview = child.itemView;
                            selectedChannelPosition = position;
                            _currentluselectedfocus = "channel";
                        }
                    });

                    rlchannelviewdummy.setVisibility(View.GONE);
                    parentShimmerLayout.stopShimmer();
                    // Focus moves into the channel grid once results arrive, so the remote lands
                    // on a channel.
                    rvchannel.requestFocus();
                    rvchannel.setVisibility(View.VISIBLE);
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
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

    }

    /**
     * Records the clicked row and position. If the clicked channel's number matches the playing
     * number, fullscreen opens; otherwise it becomes the playing channel. Example: with 101
     * playing, clicking 101 opens fullscreen, and clicking 102 hands 102 to the listener.
     */
    private void onchannelclicked(int position, BaseModel basemodel, View ll_catitem) {
        _currentlyselectedchannelposition = position;
        _currentlyfocusedchannelposition = position;
        if (_currentluselectedfocus != null) {
            _currentluselectedfocus = null;
        }
        _currentluselectedfocus = "channel";
        if (_currentlyselectedchannelview != null) {
            _currentlyselectedchannelview = null;
        }
        _currentlyselectedchannelview = ll_catitem;
        Log.e(TAG, "OnClicked: multipleTypeAdapterrvchannel:" + (basemodel instanceof LiveChannelWithEpgModel ? ((LiveChannelWithEpgModel) basemodel).liveTVModel.getName() : ""));
        // When nothing is recorded (-1), the comparison is skipped. A model that is not
        // LiveChannelWithEpgModel yields -1, which the first check already rules out as a match.
        if (get_currentlyplayingchannelnum() != -1 && get_currentlyplayingchannelnum() == (basemodel instanceof LiveChannelWithEpgModel ? ((LiveChannelWithEpgModel) basemodel).liveTVModel.getNum() : -1)) {
            setupfullscreen();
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
     * Moves the selected state from the previous row to the new one and starts the new row's
     * Lottie animation. Outside fullscreen, with the favourite source and no default selection, it
     * replays the playing channel and opens fullscreen. In fullscreen it restarts the hide timer
     * and shows the focused channel's EPG.
     */
    private void setupchildviewholder(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition, boolean isdefaultselected) {
        Log.e(TAG, "onChildViewHolderSelected: called" + position);
        if (previousSelectedView[0] != null) {
            // Remove selection effect from the previous view
            previousSelectedView[0].setSelected(false);
        }

        // The cast requires the channel grid to be backed by ChannelListAdapter.
        ChannelListAdapter.ChannelViewHolder holder = (ChannelListAdapter.ChannelViewHolder) child;
        lottieAnimationViews[0] = holder.lottieplaying;
        lottieAnimationViews[0].playAnimation();


        // Apply a selection effect to the currently focused view
        child.itemView.setSelected(true);
        previousSelectedView[0] = child.itemView;
        _currentlyfocusedchannelview = previousSelectedView[0];


        if (_currentluselectedfocus != null) {
            _currentluselectedfocus = null;
        }
        _currentluselectedfocus = "channel";

        _currentlyfocusedchannelposition = position;
        temppos = position;
        if (!isfullscreen) {
            Log.e(TAG, "setupchildviewholder: _isfirstchannelplayed:" + _isfirstchannelplayed);
            Log.e(TAG, "setupchildviewholder: curpos:" + curpos);
            Log.e(TAG, "setupchildviewholder: _isdefaultselected:" + isdefaultselected);
            Log.e(TAG, "setupchildviewholder: position:" + position);

            if (isfromfavorite() && !isdefaultselected) {
                if (currentPlayingChannel != null) {
                    setupandplaychannel(currentPlayingChannel);
                    setupfullscreen();
                }
            }
        } else {
            Resettimeandhide();
            // position indexes baseModels_channles directly, so the grid and the list must hold
            // the same order.
            setLiveTVInfoBarfullscreen((LiveChannelWithEpgModel) baseModels_channles.get(position));
        }
    }

    private boolean iscurrentlyplaying() {
        return currentPlayingChannel != null;
    }

    /**
     * True only for "favoritedashboard", compared case-insensitively.
     */
    private boolean isfromfavorite() {
        return from != null && !from.equalsIgnoreCase("") && from.equalsIgnoreCase("favoritedashboard");
    }

    /**
     * Records the channel as playing and notifies the listener. Starting playback is left to the
     * listener.
     */
    private void setupandplaychannel(BaseModel basemodel) {
        LiveChannelWithEpgModel model1 = (LiveChannelWithEpgModel) basemodel;

        setcurrentlyplayingchannelnum(model1.getLiveTVModel());
        currentPlayingChannel = model1;
        if (multiListener != null)
            multiListener.onChannelClicked(model1);

    }

    /**
     * Fills the fullscreen bar with name, number, logo and EPG. It walks the EPG list in stored
     * order and uses the first three programmes whose end time is still in the future. The first
     * fills the current fields, with description, remaining minutes and progress; the next two
     * fill the next and second-next fields. No such programme shows the no-EPG label.
     */
    private void setLiveTVInfoBarfullscreen(LiveChannelWithEpgModel basemodel) {
        if (basemodel != null) {
            LiveChannelModel liveChannelModel = basemodel.getLiveTVModel();

            live_classic_channel_name1.setText(liveChannelModel.getName());
            // Number 7 is shown as "7. "; the cast drops any fraction.
            live_full_channel_no.setText(String.format("%s. ", String.valueOf((int) liveChannelModel.getNum())));
            RequestOptions requestOptions = new RequestOptions();
            requestOptions.placeholder(R.drawable.ic_tvic);
            requestOptions.error(R.drawable.ic_tvic);
            Glide.with(mContext).load(liveChannelModel.getStream_icon()).apply(requestOptions).into(live_full_channel_logo);
            if (basemodel.getEpg_list() != null && basemodel.getEpg_list().size() > 0) {
                live_classic_no_epg.setVisibility(View.GONE);
                ll_epg_details1.setVisibility(View.VISIBLE);
                int count = 0;
                for (int i = 0; i < basemodel.getEpg_list().size(); i++) {
                    EPGModel epgModel = basemodel.getEpg_list().get(i);
                    if (epgModel.getEnd_time() > System.currentTimeMillis()) {
                        if (count == 0) {
                            count++;
                            live_classic_current_epg_name1.setText(epgModel.getProgramme_title());
                            if (!TextUtils.isEmpty(epgModel.getProgramme_desc())) {
                                live_classic_current_epg_description1.setVisibility(View.VISIBLE);
                                String s = epgModel.getProgramme_desc();
                                live_classic_current_epg_description1.setSelected(true);
                                live_classic_current_epg_description1.setMaxLines(1);
                                live_classic_current_epg_description1.setText(s);
                            } else {
                                live_classic_current_epg_description1.setVisibility(View.GONE);
                            }
                            live_classic_current_epg_time1.setText(String.format("%s - %s", simpleDateFormat.format(epgModel.getStart_time()), simpleDateFormat.format(epgModel.getEnd_time())));
                            // diff is negative for a programme still running. toMinutes truncates
                            // toward zero, and the minus sign is then removed. Now 20:00:00 with
                            // end 20:45:30 gives -2730000 ms, which becomes -45 and is shown as
                            // "45 min ".
                            long diff = System.currentTimeMillis() - epgModel.getEnd_time();
                            long minutes = TimeUnit.MILLISECONDS.toMinutes(diff);
                            live_remaining_programme_time.setText(String.format("%d min ", minutes).replace("-", ""));
                            long startTime = epgModel.getStart_time();
                            long endTime = epgModel.getEnd_time();
                            // Progress is in milliseconds. Start 20:00, end 21:00 and now 20:15
                            // give max 3600000 and progress 900000, a quarter of the bar.
                            long duration = endTime - startTime;
                            long currentTime = System.currentTimeMillis() - startTime;
                            live_classic_epg_progress1.setMax((int) duration);
                            live_classic_epg_progress1.setProgress((int) currentTime);
                            live_classic_epg_progress1.setVisibility(View.VISIBLE);


                        } else if (count == 1) {
                            count++;
                            live_classic_next_epg_name.setText(epgModel.getProgramme_title());
                            live_classic_next_epg_time.setText(String.format("%s - %s", simpleDateFormat.format(epgModel.getStart_time()), simpleDateFormat.format(epgModel.getEnd_time())));
                        } else if (count == 2) {
                            live_classic_sec_next_epg_name.setText(epgModel.getProgramme_title());
                            live_classic_sec_next_epg_time.setText(String.format("%s - %s", simpleDateFormat.format(epgModel.getStart_time()), simpleDateFormat.format(epgModel.getEnd_time())));
                            break;
                        }

                    }
                }
                if (count == 0) {
                    live_classic_no_epg.setVisibility(View.VISIBLE);
                    ll_epg_details1.setVisibility(View.GONE);
                }
            } else {
                live_classic_no_epg.setVisibility(View.VISIBLE);
                ll_epg_details1.setVisibility(View.GONE);
            }

        }

        if (ll_channel.getVisibility() == View.VISIBLE) {
        } else {
        }
    }

    /**
     * Hides both grids and the header, shows the channel settings icon, and slides the info panel
     * up filled from the playing channel. The auto-hide timer starts when the slide ends.
     */
    private void setupfullscreen() {
        isfullscreen = true;
        iv_settingch.setVisibility(View.VISIBLE);
        rlchannelview.setVisibility(View.GONE);
        rlchannelviewdummy.setVisibility(View.GONE);
        ll_cat.setVisibility(View.GONE);
        ll_channel.setVisibility(View.GONE);
        txtchname.setBackground(mContext.getResources().getDrawable(R.drawable.bg_common_menu_cat));

        rlheadertop.setVisibility(View.GONE);

        setanimationbottomtoup(fll);
        currently_visible_view = fll;
        setLiveTVInfoBarfullscreen(currentPlayingChannel);
    }

    /**
     * Starts 1500 px below and slides into place. The view becomes visible when the animation
     * starts, and the hide timer is restarted when it ends.
     */
    private void setanimationbottomtoup(View ll_channell) {
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.ABSOLUTE, 0, Animation.ABSOLUTE,
                0, Animation.ABSOLUTE, 1500, Animation.ABSOLUTE, 0);
        translateAnimation.setDuration(this.defaultAnimationDuration);
        translateAnimation.setRepeatCount(0);
        ll_channell.startAnimation(translateAnimation);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                ll_channell.setVisibility(View.VISIBLE);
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
     * Slides in from 1500 px to the left, making the view visible when the animation starts.
     */
    private void setanimationleft_to_right(View ll_channel1) {
        Log.e(TAG, "setanimationleft_to_right: 1");
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.ABSOLUTE, -1500, Animation.ABSOLUTE,
                0, Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0);
        translateAnimation.setDuration(this.defaultAnimationDuration);
        translateAnimation.setRepeatCount(0);
        ll_channel1.startAnimation(translateAnimation);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                Log.e(TAG, "setanimationleft_to_right: onAnimationStart");
                ll_channel1.setVisibility(View.VISIBLE);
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
     * Cancels any pending hide and posts a new one 9 seconds out, so each interaction extends the
     * visible time.
     */
    public void Resettimeandhide() {
        hide_view_handler1.removeCallbacks(hide_view_runnable1);
        hide_view_handler1.postDelayed(hide_view_runnable1, 9000);
    }

    /**
     * Slides 1500 px down and sets the view GONE only when the animation ends.
     */
    private void setanimationuptobottom(View ll_channel1) {
        Log.e(TAG, "setanimationuptobottom: ");
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.ABSOLUTE, 0, Animation.ABSOLUTE,
                0, Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 1500);
        translateAnimation.setDuration(this.defaultAnimationDuration);
        translateAnimation.setRepeatCount(0);
        ll_channel1.startAnimation(translateAnimation);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                ll_channel1.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }

    /**
     * Slides 1500 px left, then sets the view GONE when the animation ends.
     */
    private void setanimationright_to_left(View ll_channel1) {
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.ABSOLUTE, 0, Animation.ABSOLUTE,
                -1500, Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0);
        translateAnimation.setDuration(this.defaultAnimationDuration);
        translateAnimation.setRepeatCount(0);
        ll_channel1.startAnimation(translateAnimation);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                ll_channel1.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }

    /**
     * Reverses setupfullscreen: shows both grids and the header area, and hides the info panel at
     * once without animation. resetchannelfocusandposition runs before refocusing, so the playing
     * channel's category is back on screen.
     */
    private void setupnormalscreen() {
        isfullscreen = false;
        iv_settingch.setVisibility(View.INVISIBLE);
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
     * Marks that a fetch has run, keeps the caller's flag for onPostExecute, and posts the
     * category request through MyAsyncClass with liveCategoryListener.
     */
    private void fetchPortalLive(boolean isliveselected) {
        isFetchLive = true;
        this.isliveselected = isliveselected;
        Log.e(TAG, "fetchPortalLive: called");
        String url = connectionInfoModel.getDomain_url() + "/player_api.php";

        new MyAsyncClass(mContext, MyAsyncClass.POST, url, null, liveCategoryListener).execute();
        UtilMethods.LogMethod("LiveClassicFragmentlive_category", String.valueOf(url));
    }

    /**
     * Not an override: the host must forward back presses. In fullscreen it backs out in stages:
     * channel panel, then info panel, then, unless the source is the favourite dashboard, normal
     * layout. Returns false when the host should handle the press.
     */
    public boolean onBackPressed() {
        if (isfullscreen) {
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
            }
            setupnormalscreen();
            return true;
        }
        return false;
    }

    /**
     * Downloads the full stream list, replaces the connection's stored channels, then reloads the
     * categories or closes the screen. result is 1 on success and 0 on failure, with error_msg
     * holding the message shown.
     */
    private class fetchLiveTVChannelsTask extends AsyncTask<String, String, Void> {
        int result = 0;
        String error_msg = "";
        private long count;
        HashMap<String, String> category_map;

        public fetchLiveTVChannelsTask(HashMap<String, String> category_map) {
            this.category_map = category_map;

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected Void doInBackground(String... strings) {
            if (!isCancelled()) {
                // Only URLs containing "http" are requested; anything else reports an invalid URL.
                if (strings[0] != null && strings[0].contains("http")) {
                    RequestBody formBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                            .addFormDataPart("username", connectionInfoModel.getUsername())
                            .addFormDataPart("password", connectionInfoModel.getPassword())
                            .addFormDataPart("action", "get_live_streams")
                            .build();


                    Request.Builder builder = new Request.Builder();
                    builder.url(strings[0]);
                    builder.post(formBody);

                    Request request = builder.build();
                    // Creating Client
                    OkHttpClient okHttpClient = new OkHttpClient.Builder()
                            .connectTimeout(3, TimeUnit.MINUTES)
                            .readTimeout(3, TimeUnit.MINUTES)
                            .writeTimeout(3, TimeUnit.MINUTES)
                            .build();
                    // try-with-resources closes the response on every path.
                    try (Response response = okHttpClient.newCall(request).execute()) {
                        if (response.networkResponse() != null) {
                            int status = response.networkResponse().code();
                            UtilMethods.LogMethod("LiveClassicFragmentfetch1231_status", String.valueOf(status));
                            // A non-200 status other than 401 ends the task with the no-connection
                            // message; a 401 still goes on to read the body.
                            if (status != HttpURLConnection.HTTP_OK) {
                                if (status != HttpURLConnection.HTTP_UNAUTHORIZED) {
                                    result = 0;
                                    error_msg = mContext.getString(com.tornero.app.R.string.str_error_no_internet_connection);
                                    return null;
                                }
                            }


                            // A missing body falls through to the internal server error message.
                            if (response.body() != null) {
                                InputStream input = response.body().byteStream();
                                long lenghtOfFile = response.body().contentLength();
                                UtilMethods.LogMethod("LiveClassicFragmentfetch1231_lengthoffile", String.valueOf(lenghtOfFile));
                                byte[] data = new byte[1024];
                                long total = 0;

                                StringBuilder stringBuilder = new StringBuilder();
                                ByteArrayOutputStream bodyBytes = new ByteArrayOutputStream();

                                // Reads in 1 KB chunks and publishes a percentage. 512000 of
                                // 1024000 bytes publishes "50", and an unknown length (-1)
                                // publishes "". onProgressUpdate does not use the value.
                                while ((count = input.read(data)) != -1) {
                                    total += count;
                                    bodyBytes.write(data, 0, (int) count);

                                    // publishing the progress....
                                    if (lenghtOfFile != -1)
                                        publishProgress("" + (int) ((total * 100) / lenghtOfFile));
                                    else {
                                        publishProgress("");
                                    }

                                }
                                // The whole body is decoded as UTF-8 after reading, so multi-byte
                                // characters split across chunks decode intact.
                                stringBuilder.append(bodyBytes.toString("UTF-8"));
                                UtilMethods.LogMethod("LiveClassicFragmentfetch1231_stringBuilder", stringBuilder.toString());
                                // Bad JSON makes parseJson throw IllegalStateException, which the
                                // catch below turns into result 0.
                                parseJson(stringBuilder.toString());
                                input.close();
                                result = 1;
                                return null;
                            }
                        }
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
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            Disableprogress();
            // A failure shows the message and ends the host activity.
            if (result == 0) {
                Toast.makeText(mContext, error_msg, Toast.LENGTH_LONG).show();
                mContext.finish();
            } else {

                // On success the EPG service is started and the categories are reloaded; with
                // isliveselected set, today's date is stored first. isFetchLive is already true,
                // so an empty reload shows the empty state instead of fetching again.
                startEpgService();
                if (isliveselected) {
                    updateDatefortoday_channel();
                    getcategories("from fetch");
                } else {
                    getcategories("from fetch");
                }
            }
        }

        @Override
        protected void onCancelled(Void unused) {

        }

        /**
         * Deletes the connection's stored channels, then maps each JSON element to a
         * LiveChannelModel, copying only the fields present. It resolves the category through
         * category_map, restores favourites by name, and writes channels in batches. It records
         * the update time at the end.
         */
        public void parseJson(String jsonString) {


            try {
                JSONArray channels = new JSONArray(jsonString);
                DatabaseRoom.with(mContext).deleteAllChannelsByConnectionId(connectionInfoModel.getUid());
                List<String> previouslyFavourite = getPreviouslyFavouriteList();
                UtilMethods.LogMethod("previouslyFavourite123_", String.valueOf(Arrays.asList(previouslyFavourite)));
                for (int i = 0; i < channels.length(); i++) {
                    JSONObject arrayElement = channels.getJSONObject(i);
                    LiveChannelModel liveChannelModel = new LiveChannelModel();
                    liveChannelModel.setConnection_id(connectionInfoModel.getUid());
                    if (arrayElement.has("num")) {
                        liveChannelModel.setNum(arrayElement.getLong("num"));
                    }
                    if (arrayElement.has("name")) {

                        liveChannelModel.setName(arrayElement.getString("name"));
                    }
                    if (arrayElement.has("stream_type")) {

                        // "created_live" is stored as "live"; other stream types are kept as
                        // given.
                        liveChannelModel.setStream_type(arrayElement.getString("stream_type").equals("created_live") ? "live" : arrayElement.getString("stream_type"));

                    }
                    if (arrayElement.has("stream_id")) {

                        liveChannelModel.setStream_id(arrayElement.getString("stream_id"));


                    }

                    if (arrayElement.has("stream_icon")) {
                        liveChannelModel.setStream_icon(arrayElement.getString("stream_icon"));

                    }

                    if (arrayElement.has("epg_channel_id")) {
                        liveChannelModel.setEpg_channel_id(arrayElement.getString("epg_channel_id"));

                    }
                    if (arrayElement.has("added")) {
                        liveChannelModel.setAdded(arrayElement.getString("added"));

                    }
                    // category_id may be a JSON string or a number. Strings are looked up
                    // directly; non-strings are converted with String.valueOf, so 7 becomes "7".
                    if (arrayElement.has("category_id")) {
                        Object category_id = arrayElement.get("category_id");

                        String category_id2 = String.valueOf(category_id);
                        if (category_id instanceof String) {
                            liveChannelModel.setCategory_id(arrayElement.getString("category_id"));
                            if (category_map != null) {
                                String category_name = category_map.get(liveChannelModel.getCategory_id());

                                // "Sports_4" splits at the last underscore into "Sports" with
                                // default index 4. A map miss or a value without an underscore
                                // makes the channel Uncategorised.
                                if (category_name != null && category_name.contains("_")) {
                                    String cat_name = category_name.substring(0, category_name.lastIndexOf("_"));
                                    UtilMethods.LogMethod("category123_category_name", cat_name);
                                    int default_category_index = Integer.parseInt(category_name.substring(category_name.lastIndexOf("_") + 1));
                                    UtilMethods.LogMethod("category123_default_category_index", String.valueOf(default_category_index));
                                    liveChannelModel.setCategory_name(cat_name);
                                    liveChannelModel.setDefault_category_index(default_category_index);
                                } else {
                                    addUncategoriedData(liveChannelModel);
                                }
                            }
                        } else {
                            if (arrayElement.isNull("category_id") && category_id2.equals("")) {
                                addUncategoriedData(liveChannelModel);
                            } else {
                                liveChannelModel.setCategory_id(category_id2);

                                if (category_map != null) {
                                    String category_name = category_map.get(liveChannelModel.getCategory_id());

                                    if (category_name != null && category_name.contains("_")) {
                                        String cat_name = category_name.substring(0, category_name.lastIndexOf("_"));
                                        UtilMethods.LogMethod("category123_category_name", cat_name);
                                        int default_category_index = Integer.parseInt(category_name.substring(category_name.lastIndexOf("_") + 1));
                                        UtilMethods.LogMethod("category123_default_category_index", String.valueOf(default_category_index));
                                        liveChannelModel.setCategory_name(cat_name);
                                        liveChannelModel.setDefault_category_index(default_category_index);
                                    } else {
                                        addUncategoriedData(liveChannelModel);

                                    }

                                }
                            }
                        }

                    }
                    if (arrayElement.has("custom_sid")) {
                        liveChannelModel.setCustom_sid(arrayElement.getString("custom_sid"));

                    }
                    if (arrayElement.has("tv_archive")) {


                        liveChannelModel.setTv_archive(arrayElement.getString("tv_archive"));
                    }
                    if (arrayElement.has("direct_source")) {
                        liveChannelModel.setDirect_source(arrayElement.getString("direct_source"));

                    }
                    if (arrayElement.has("tv_archive_duration")) {
                        liveChannelModel.setTv_archive_duration(arrayElement.getString("tv_archive_duration"));

                    }
                    // keep the favourite flag of channels that were favourites before the refresh
                    UtilMethods.LogMethod("previouslyFavourite123_getName", String.valueOf(liveChannelModel.getName()));
                    // Matching is by name only, so any channel whose name equals a stored
                    // favourite's name is flagged, including names collected from movie and series
                    // favourites.
                    if (previouslyFavourite != null && previouslyFavourite.size() > 0) {
                        if (previouslyFavourite.contains(liveChannelModel.getName())) {
                            UtilMethods.LogMethod("previouslyFavourite123_getName", "iffff");
                            liveChannelModel.setFavourite(true);
                        } else {
                            liveChannelModel.setFavourite(false);
                        }
                    } else {
                        liveChannelModel.setFavourite(false);
                    }
                    liveChannelModelArrayList.add(liveChannelModel);

                    // Each time the buffer reaches FetchDataActivity.DB_THRESOLD it is written and
                    // cleared, which bounds memory for large lists. The remainder is written after
                    // the loop.
                    if (liveChannelModelArrayList.size() == FetchDataActivity.DB_THRESOLD) {
                        DatabaseRoom.with(mContext).updateLiveTVChanel(liveChannelModelArrayList);
                        liveChannelModelArrayList.clear();
                    }
                }
                if (liveChannelModelArrayList != null && !liveChannelModelArrayList.isEmpty()) {
                    DatabaseRoom.with(mContext).updateLiveTVChanel(liveChannelModelArrayList);
                    liveChannelModelArrayList.clear();
                }
                // Timestamp of this refresh, stored per connection.
                DatabaseRoom.with(mContext).updateLastUpdateTime(System.currentTimeMillis(), connectionInfoModel.getUid());
            } catch (JSONException e) {
                e.printStackTrace();
                UtilMethods.LogMethod("LiveClassicFragment_eeee", String.valueOf(e));
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * Stores today's date in the "dd-MMM-yyyy" pattern with US month abbreviations as the channel
     * list's last auto-update date. The calendar is created once and reused.
     */
    private void updateDatefortoday_channel() {
        if (mCalendar == null) {
            mCalendar = Calendar.getInstance();
        }
        mCalendar.setTimeInMillis(System.currentTimeMillis());
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
        String date = dateFormat.format(mCalendar.getTime());
        Log.e(TAG, "onFinish: date:" + date);
        MyApplication.getInstance().getPrefManager().setAutoDailylastdatechannel(date);
    }

    /**
     * Collects the names of this connection's favourites across live, movie and series models,
     * keeping only those whose connection id matches.
     */
    private ArrayList<String> getPreviouslyFavouriteList() {
        ArrayList<String> favList = new ArrayList<>();

        List<BaseModel> favouriteList = DatabaseRoom.with(mContext).getAllFavourites(connectionInfoModel.getUid());
        UtilMethods.LogMethod("previouslyFavourite123_connectionInfoModel", String.valueOf(connectionInfoModel));
        UtilMethods.LogMethod("previouslyFavourite123_favouriteList", String.valueOf(favouriteList.size()));
        if (favouriteList != null) {
            for (int i = 0; i < favouriteList.size(); i++) {
                BaseModel baseModel = favouriteList.get(i);
                UtilMethods.LogMethod("previouslyFavourite123_baseModel", String.valueOf(baseModel));
                if (baseModel instanceof LiveChannelWithEpgModel) {
                    LiveChannelWithEpgModel liveChannelWithEpgModel = (LiveChannelWithEpgModel) baseModel;
                    if (liveChannelWithEpgModel.getLiveTVModel().getConnection_id() == connectionInfoModel.getUid()) {
                        favList.add(liveChannelWithEpgModel.getLiveTVModel().getName());
                    }
                } else if (baseModel instanceof VodModel) {
                    VodModel vodModel = (VodModel) baseModel;
                    if (vodModel.getConnection_id() == connectionInfoModel.getUid()) {
                        favList.add(vodModel.getName());
                    }
                } else if (baseModel instanceof SeriesModel) {
                    SeriesModel seriesModel = (SeriesModel) baseModel;
                    if (seriesModel.getConnection_id() == connectionInfoModel.getUid()) {
                        favList.add(seriesModel.getName());
                    }
                }
            }
        }


        return favList;
    }

    /**
     * Gives a model the id and name "Uncategorised" and default index 10000, so the default-order
     * sort puts it after server categories, whose indexes are their response positions.
     */
    private void addUncategoriedData(BaseModel baseModel) {
        if (baseModel instanceof LiveChannelModel) {
            LiveChannelModel liveChannelModel = (LiveChannelModel) baseModel;
            liveChannelModel.setCategory_id("Uncategorised");
            liveChannelModel.setCategory_name("Uncategorised");
            liveChannelModel.setDefault_category_index(10000);

        } else if (baseModel instanceof VodModel) {
            VodModel liveChannelModel = (VodModel) baseModel;
            liveChannelModel.setCategory_id("Uncategorised");
            liveChannelModel.setCategory_name("Uncategorised");
            liveChannelModel.setDefault_category_index(10000);

        } else if (baseModel instanceof SeriesModel) {
            SeriesModel liveChannelModel = (SeriesModel) baseModel;
            liveChannelModel.setCategory_id("Uncategorised");
            liveChannelModel.setCategory_name("Uncategorised");
            liveChannelModel.setDefault_category_index(10000);

        }

    }

    /**
     * Fills the normal-screen info bar. The logo shows when the selected row is not the played
     * row; otherwise the playing animation shows. The same three future programmes as the
     * fullscreen bar are chosen, without the remaining-time text.
     */
    private void setLiveTVInfoBar(LiveChannelWithEpgModel basemodel) {
        if (basemodel != null) {
            LiveChannelModel liveChannelModel = basemodel.getLiveTVModel();
            RequestOptions requestOptions = new RequestOptions();
            requestOptions.placeholder(R.drawable.ic_tvic);
            requestOptions.error(R.drawable.ic_tvic);
            Log.e(TAG, "setLiveTVInfoBar: temppos:" + temppos + " curpos:" + curpos);
            // With row 3 selected and row 5 played, the logo shows; when both are 5, the playing
            // animation shows.
            if (temppos != curpos) {
                iv_chic.setVisibility(View.VISIBLE);
                lottieplaying.setVisibility(View.GONE);
                Glide.with(mContext).load(liveChannelModel.getStream_icon()).apply(requestOptions).into(iv_chic);
            } else {
                iv_chic.setVisibility(View.GONE);
                lottieplaying.setVisibility(View.VISIBLE);
            }

            live_classic_channel_name.setText(liveChannelModel.getName());
            lottieplaying.playAnimation();
            if (basemodel.getEpg_list() != null && basemodel.getEpg_list().size() > 0) {
                live_classic_no_epg.setVisibility(View.GONE);
                ll_epg_details.setVisibility(View.VISIBLE);
                int count = 0;
                for (int i = 0; i < basemodel.getEpg_list().size(); i++) {
                    EPGModel epgModel = basemodel.getEpg_list().get(i);
                    if (epgModel.getEnd_time() > System.currentTimeMillis()) {
                        if (count == 0) {
                            count++;
                            live_classic_current_epg_name.setText(epgModel.getProgramme_title());
                            live_classic_current_epg_description.setText(epgModel.getProgramme_desc());
                            live_classic_current_epg_time.setText(String.format("%s - %s", simpleDateFormat.format(epgModel.getStart_time()), simpleDateFormat.format(epgModel.getEnd_time())));
                            long startTime = epgModel.getStart_time();
                            long endTime = epgModel.getEnd_time();
                            long duration = endTime - startTime;
                            long currentTime = System.currentTimeMillis() - startTime;
                            live_classic_epg_progress.setMax((int) duration);
                            live_classic_epg_progress.setProgress((int) currentTime);

                        } else if (count == 1) {
                            count++;
                            live_classic_next_epg_name.setText(epgModel.getProgramme_title());
                            live_classic_next_epg_time.setText(String.format("%s - %s", simpleDateFormat.format(epgModel.getStart_time()), simpleDateFormat.format(epgModel.getEnd_time())));

                        } else if (count == 2) {
                            live_classic_sec_next_epg_name.setText(epgModel.getProgramme_title());
                            live_classic_sec_next_epg_time.setText(String.format("%s - %s", simpleDateFormat.format(epgModel.getStart_time()), simpleDateFormat.format(epgModel.getEnd_time())));
                            // Returns after the third future programme.
                            return;
                        }

                    }
                }
                if (count == 0) {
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
     * Hands the connection to EpgDownloaderparser to start the EPG download after channels are
     * stored.
     */
    private void startEpgService() {
        EpgDownloaderparser.startEpgService(connectionInfoModel, mContext);
    }

    /**
     * Cancels the pending spinner dismissal and disposes the once-a-second focus logger, so
     * neither runs after the fragment is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        archiveHandler.removeCallbacks(archiveRunnable);
        if (playbackObservable != null) {
            playbackObservable.dispose();
            playbackObservable = null;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
