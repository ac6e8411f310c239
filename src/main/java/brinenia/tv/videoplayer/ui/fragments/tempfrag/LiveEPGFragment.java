/*
 * Shows live TV categories, channels and a programme guide inside LiveTvNewActivity on a
 * remote-driven screen, and switches between a guide layout and a fullscreen player overlay. Data
 * flows from database queries in getcategories, then loadChannel, into the category adapter, the
 * channel adapter and EPGView. When the database has no categories, on a refresh, or when the
 * daily auto-update is due, it posts to the portal's player_api.php for categories and then
 * streams, rewrites the channel table and reloads. Playback, fullscreen state, connection info and
 * reqfor live in the host activity, which the fragment reads and writes directly. The public key
 * methods (onKeyDown, onLongPressed, onBackPressed) decide what each key does from the focus mark
 * _currentluselectedfocus and from the visibility of the category panel, channel list and info
 * bar.
 */
package brinenia.tv.videoplayer.ui.fragments.tempfrag;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.leanback.widget.OnChildViewHolderSelectedListener;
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
import brinenia.tv.videoplayer.epg.EPGView;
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
import brinenia.tv.videoplayer.ui.models.ExternalPlayerModel;
import brinenia.tv.videoplayer.ui.models.LiveChannelModel;
import brinenia.tv.videoplayer.ui.models.LiveChannelWithEpgModel;
import brinenia.tv.videoplayer.ui.models.RecordingScheduleModel;
import brinenia.tv.videoplayer.ui.models.SeriesModel;
import brinenia.tv.videoplayer.ui.models.VodModel;
import brinenia.tv.videoplayer.utils.Config;
import brinenia.tv.videoplayer.utils.EpgDownloaderparser;
import brinenia.tv.videoplayer.utils.RuntimePermissionClass;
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

/**
 * The host must be LiveTvNewActivity, because onCreate casts getActivity() to it. Most methods
 * read or set the activity's isfullscreen, connectionInfoModel, reqfor or
 * currentlySelectedGroupName, and they call its playMedia and setconstrain.
 */
public class LiveEPGFragment extends Fragment implements View.OnClickListener {
    private static final String TAG = "LiveEPGFragment";

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;
    /**
     * Maps category id to a "name_index" string. liveCategoryListener.parseJson builds it from the
     * portal's category list, and fetchLiveTVChannelsTask splits each value back into a category
     * name and a default index.
     */
    HashMap<String, String> hashMap;
    Calendar mCalendar;
    public ConnectionInfoModel connectionInfoModel;
    private SimpleDateFormat simpleDateFormat;

    public TextView txtchname;
    public TextView live_classic_no_channel;
    private TextView live_full_channel_no;
    private TextView live_classic_current_epg_name;
    private TextView live_current_epg_description;
    private TextView live_classic_channel_name;

    private TextView epg_current_programme_name;
    private TextView epg_current_programme_time;
    private TextView epg_current_channelname;
    private TextView live_remaining_programme_time;
    private TextView live_classic_current_epg_description;
    private TextView live_classic_next_epg_time;
    private TextView live_classic_current_epg_time;
    private TextView text_downloadspeed;
    private ProgressBar epg_progressBar;

    private TextView live_classic_no_epg;
    private TextView live_classic_sec_next_epg_name;
    private TextView live_classic_sec_next_epg_time;
    private TextView live_classic_next_epg_name;

    private ImageView live_full_channel_logo;
    private ImageView btn_subtitle;
    private ProgressBar live_classic_epg_progress;
    private ImageView open_channel_list;
    private ImageView iv_settingtopic;
    private LiveVerticalGridView rvchannel;
    private LiveVerticalGridView rvcategory;
    private View ll_cat;
    private View llepgviewparent;
    private View dummy_views;
    private View dummy_views1;
    public View ll_channel;
    private View ll_epg_details;
    private View ll_full_channel_info;
    private View rv_topheader;
    private View rl_info;
    /**
     * Copied from the host in init. The code reacts to two values: "epg" and "Catch up". They
     * choose the database queries in getcategories and decide whether a guide click plays the live
     * stream or a timeshift URL.
     */
    String reqfor = "";
    public String currentselectedcatname = "";
    /**
     * The channel treated as playing. It is set from the first row of a load in normal mode, from
     * a channel click or from a guide click. It is used to highlight the EPG row, to mark the
     * adapter row and to fill the fullscreen info bar.
     */
    public LiveChannelWithEpgModel currentPlayingChannel = null;
    private LiveTvNewActivity mContext;
    private ChannelsCategoriesAdapter multipleTypeAdapter;
    private ChannelListAdapter multipleTypeAdapterrvchannel;
    private List<LiveChannelModel> live_list_category;
    private PopupWindow popupWindow;
    ProgressDialog progress;
    /**
     * Static, so the value is shared by every instance. It tells openPopup and addremovearchive
     * which model type and which archive update to use; this fragment only ever sets it to
     * "fromlivetv".
     */
    private static String longclickeitem = "";
    /**
     * Holds the same channels as channelList, typed as BaseModel for the channel adapter.
     * onSortClickchannel reorders this list in place; channelList keeps the database order.
     */
    private ArrayList<BaseModel> basmodels_channels;
    private ArrayList<BaseModel> baseModelList_category;
    private EPGView epg_view;
    View currently_visible_view = null;
    public String currentlySelectedGroupName = null;
    /**
     * Set to true just before the only call to setcatadaptor, so the category adapter receives
     * false as its !is_stillshowcat argument.
     */
    private boolean is_stillshowcat = false;
    /*variables for focus handling*/
    private String _currentluselectedfocus = null;
    private View _currentlyselectedcatview = null;
    /**
     * curpos and temppos are written on clicks and selections. The two selected-position fields
     * below use -1 for "none": keepfocusoncategory reads the category one, and notifytoadapter and
     * onkeyright read the channel one.
     */
    private int curpos = -1;
    private int _currentlyselectedcategoryposition = -1;
    private int _currentlyselectedchannelposition = -1;

    private View _currentlyfocusedchannelview = null;
    private View _currentlyselectedchannelview = null;

    /**
     * Milliseconds for every slide animation except setanimationcentoend, which uses 500.
     */
    private long defaultAnimationDuration = 400;
    private boolean _ischannelviewenable = false;
    private boolean _isfullscreeninfovisible = false;
    Handler hide_view_handler = new Handler();
    private int _currentlyfocusedcategories = -1;
    private int _currentlyfocusedchannelposition = -1;
    /**
     * Guard for auto-play. While it is false, the first selection of row 0 in an adapter built as
     * default-selected starts playback. Category changes reset it to false; channel clicks and
     * that auto-play set it to true.
     */
    private boolean _isfirstchannelplayed = false;
    private int temppos = -1;

    private ShimmerFrameLayout parentShimmerLayout;

    List<LiveChannelWithEpgModel> channelList;

    private boolean isliveselected;

    static Runnable runnableforbroadcast;
    static final android.os.Handler handlerforbroadcasr = new android.os.Handler();

    /**
     * One-element final arrays, so the anonymous row-selection listener can replace the previously
     * selected row and its Lottie view between calls.
     */
    final View[] previousSelectedView = {null};
    final LottieAnimationView[] lottieAnimationViews = {null};

    /**
     * Buffer of parsed channels that fetchLiveTVChannelsTask.parseJson writes to the database in
     * batches of FetchDataActivity.DB_THRESOLD. It is cleared after each write and on a JSON
     * error.
     */
    private List<LiveChannelModel> liveChannelModelArrayList = new ArrayList<>();


    public LiveEPGFragment() {
        // Required empty public constructor
    }

    /**
     * onCreate copies the two arguments into mParam1 and mParam2.
     */
    public static LiveEPGFragment newInstance(String param1, String param2) {
        LiveEPGFragment fragment = new LiveEPGFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast happens here, before onCreateView, because init reads connectionInfoModel and
        // reqfor from the activity. A host of any other type throws ClassCastException at this
        // line.
        mContext = (LiveTvNewActivity) getActivity();
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_live_e_p_g, container, false);
        // init must come before getcategories, whose background queries use
        // connectionInfoModel.getUid() and reqfor. bindView supplies rvcategory, rvchannel and
        // epg_view, which the load's onPostExecute fills.
        init();
        bindView(view);
        if (connectionInfoModel != null) {
            getcategories("onCreate");
        }
        // One second later, the daily update check runs, but only if a first EPG fetch has already
        // completed and a username is known. A null connection skips both the initial load and
        // this check.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (connectionInfoModel != null &&
                        connectionInfoModel.getUsername() != null &&
                        MyApplication.getInstance().getPrefManager().getFirstFetchedEPG()) {
                    checkAutoUpdatedailyContent();
                }
            }
        }, 1000);
        return view;
    }

    /**
     * Compares today's date, formatted as day, abbreviated month and year, with the stored last
     * daily EPG date. A fetch starts (with the live-selected flag off) when the auto-update
     * preference is on, reqfor is "epg", and the stored date is empty or differs from today.
     */
    private void checkAutoUpdatedailyContent() {
        if (mCalendar == null)
            mCalendar = Calendar.getInstance();
        mCalendar.setTimeInMillis(System.currentTimeMillis());
        // Locale.US keeps the month abbreviation the same whatever the device language, so today's
        // string matches the stored one on the same day.
        @SuppressLint("SimpleDateFormat") SimpleDateFormat format1 = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
        String formatted_date_today = format1.format(mCalendar.getTime());

        Boolean isautoupdatedailyenable = MyApplication.getInstance().getPrefManager().getAutoupdateDailyEpg();
        String lastupdatedate = MyApplication.getInstance().getPrefManager().getAutoDailylastdateEpg();
        if (isautoupdatedailyenable && reqfor.equals("epg")) {
            if (lastupdatedate.equals("") || !lastupdatedate.equals(formatted_date_today)) {
                fetchPortalLive(false);
            }
        }

    }

    private void getcategories(String onCreate) {
        Log.e(TAG, "getcategories: " + onCreate);
        // Picks one of the database queries from reqfor and three preferences: hide categories,
        // show archived, and show only channels with EPG. Any other reqfor runs no query, which
        // leaves the list emptied by clearcategories, or null, and so leads to a portal fetch in
        // onPostExecute unless this load follows a fetch.
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // Clearing before the query stops a reload from showing entries left over from the
                // previous load. The progress dialog created next stays up until onPostExecute.
                clearcategories();
                setprogress();
            }

            @Override
            protected Void doInBackground(Void... voids) {
                if (reqfor.equals("epg")) {
                    if (MyApplication.getInstance().getPrefManager().getShowhideLiveTvcategory()) {
                        if (MyApplication.getInstance().getPrefManager().getSHOWHIDE_ARCHIVE_EPG()) {
                            if (MyApplication.getInstance().getPrefManager().GetShowchannelwithEpg()) {
                                live_list_category = DatabaseRoom.with(mContext)
                                        .getEPGCategoryListwithhidedparent(connectionInfoModel.getUid(), "epg");
                            } else {
                                live_list_category = DatabaseRoom.with(mContext).
                                        getLiveCategoryListHided(connectionInfoModel.getUid(), true, "live");
                            }
                        } else {
                            if (MyApplication.getInstance().getPrefManager().GetShowchannelwithEpg()) {
                                live_list_category = DatabaseRoom.with(mContext)
                                        .getEPGCategoryListHidedwitharchivedhided(connectionInfoModel.getUid(), "epg");
                            } else {
                                live_list_category = DatabaseRoom.with(mContext).
                                        getLiveCategoryListHidedwitharchivedhided(connectionInfoModel.getUid(), true, "live");
                            }

                        }
                    } else {
                        if (MyApplication.getInstance().getPrefManager().getSHOWHIDE_ARCHIVE_EPG()) {
                            if (MyApplication.getInstance().getPrefManager().GetShowchannelwithEpg()) {
                                live_list_category = DatabaseRoom.with(mContext)
                                        .getEPGCategoryList(connectionInfoModel.getUid(), "epg");
                            } else {
                                live_list_category = DatabaseRoom.with(mContext).getLiveCategoryList(connectionInfoModel.getUid(), true, "live");
                            }
                        } else {
                            if (MyApplication.getInstance().getPrefManager().GetShowchannelwithEpg()) {
                                live_list_category = DatabaseRoom.with(mContext)
                                        .getEPGCategoryListwithparentshowandhidearchive(connectionInfoModel.getUid(), "epg");
                            } else {
                                live_list_category = DatabaseRoom.with(mContext).
                                        getLiveCategoryListbyarchivehided(connectionInfoModel.getUid(), true, "live");
                            }
                        }
                    }
                } else if (reqfor.equals("Catch up")) {
                    if (MyApplication.getInstance().getPrefManager().getShowhideLiveTvcategory()) {
                        if (MyApplication.getInstance().getPrefManager().getSHOWHIDE_ARCHIVE_CATCHUP()) {
                            live_list_category = DatabaseRoom.with(mContext).
                                    getCatchupCategoryListwithparenthided(connectionInfoModel.getUid(), reqfor);
                        } else {
                            live_list_category = DatabaseRoom.with(mContext).
                                    getCatchupCategoryListwithparenthidedandacrchivehided(connectionInfoModel.getUid(), reqfor);
                        }
                    } else {
                        if (MyApplication.getInstance().getPrefManager().getSHOWHIDE_ARCHIVE_CATCHUP()) {
                            live_list_category = DatabaseRoom.with(mContext)
                                    .getCatchupCategoryList(connectionInfoModel.getUid(), reqfor);
                        } else {
                            live_list_category = DatabaseRoom.with(mContext).
                                    getCatchupCategoryListwithparentshowandhidearchive(connectionInfoModel.getUid(), reqfor);
                        }
                    }
                }
                // When the query result is null, baseModelList_category stays as clearcategories
                // left it, and onPostExecute takes the fetch branch because live_list_category is
                // null or empty.
                if (live_list_category != null) {
                    baseModelList_category = new ArrayList<>();
                    baseModelList_category.addAll(live_list_category);
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // progress is a shared field that setprogress and Enableprogress both assign, so
                // the dialog dismissed here is whichever one was created last.
                progress.dismiss();
                // The default category is the first whose name is neither "All" nor "Favourites",
                // compared ignoring case. If every category is one of those, the group name and
                // position keep their old values. An empty or null result starts a full portal
                // fetch, unless this load follows one; a fetch's success calls getcategories again.
                if (live_list_category != null && !live_list_category.isEmpty()) {
                    Log.e(TAG, "onPostExecute: live_list not null" + live_list_category.size());
                    for (int i = 0; i < baseModelList_category.size(); i++) {
                        LiveChannelModel basemodel = (LiveChannelModel) baseModelList_category.get(i);
                        if (!basemodel.getCategory_name().equalsIgnoreCase("All") && !basemodel.getCategory_name().equalsIgnoreCase("Favourites")) {
                            Log.e(TAG, "loaddefaultcat: " + basemodel.getCategory_name());
                            // Sets the activity's group name, which setcatadaptor passes to the
                            // category adapter. The fragment's own currentlySelectedGroupName is
                            // set afterwards by loadChannel, called through loaddefaultcat.
                            mContext.currentlySelectedGroupName = basemodel.getCategory_name();
                            _currentlyselectedcategoryposition = i;
                            break;
                        }
                    }

                    is_stillshowcat = true;
                    setcatadaptor();
                } else {
                    Log.e(TAG, "onPostExecute: live_list null");
                    // Only fetchLiveTVChannelsTask.onPostExecute passes "from fetch". This keeps
                    // an empty database, after a successful fetch, from starting another fetch and
                    // repeating without end.
                    if (!onCreate.equals("from fetch")) {
                        fetchPortalLive(false);
                    }
                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private void clearcategories() {
        if (baseModelList_category != null)
            baseModelList_category.clear();
        if (live_list_category != null)
            live_list_category.clear();
    }

    private void setprogress() {
        progress = new ProgressDialog(mContext, R.style.MyPorgressDialogStyle);
        progress.setMessage(getString(R.string.please_wait));
        progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progress.setIndeterminate(true);
        progress.setCancelable(false);
        progress.show();
    }

    /**
     * Builds a new category adapter on each call. A click goes through the parental check, a long
     * press opens the archive menu, and the selection listener records the focused row and marks
     * focus as "cat". It finishes by loading the channels of the default category.
     */
    private void setcatadaptor() {
        if (baseModelList_category != null && !baseModelList_category.isEmpty()) {
            Log.e(TAG, "setcatadaptor: called if ");
            multipleTypeAdapter = new ChannelsCategoriesAdapter(mContext, baseModelList_category, reqfor, new ChannelsCategoriesAdapter.OnClickAdapter() {
                @Override
                public void OnClicked(int position, BaseModel basemodel, View ll_catitem) {
                    checkParentalpassword(position, basemodel, ll_catitem);
                }

                @Override
                public void OnLongclick(int position, BaseModel basemodel, RecyclerView.ViewHolder viewHolder, ImageView iv, ImageView iv1) {
                    if (basemodel instanceof LiveChannelModel) {
                        onlongclick(position, basemodel, viewHolder, iv, iv1);
                    }
                }

                @Override
                public void OnFoucsed(int position, BaseModel basemodel, boolean b) {

                }
            }, !is_stillshowcat, mContext.currentlySelectedGroupName);
            // The Leanback grid keeps focus on the same item after a relayout. With looping off,
            // the D-pad stops at the first and last rows instead of wrapping.
            rvcategory.setPreserveFocusAfterLayout(true);
            rvcategory.setLoop(false);
            rvcategory.setAdapter(multipleTypeAdapter);
            rvcategory.setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
                @Override
                public void onChildViewHolderSelected(@NonNull RecyclerView parent, @Nullable RecyclerView.ViewHolder child, int position, int subposition) {
                    super.onChildViewHolderSelected(parent, child, position, subposition);
                    _currentlyfocusedcategories = position;
                    if (_currentluselectedfocus != null) {
                        _currentluselectedfocus = null;
                    }
                    _currentluselectedfocus = "cat";
                }
            });
            multipleTypeAdapter.notifyDataSetChanged();
            loaddefaultcat();
        } else {
            Log.e(TAG, "setcatadaptor: called else null ");
        }
    }

    /**
     * Marks focus as "cat" even when a dialog follows. For a locked category, only onSubmit
     * records the row and loads its channels; cancel and back leave the previous category selected
     * and loaded.
     */
    private void checkParentalpassword(int position, BaseModel basemodel, View ll_catitem) {
        if (_currentluselectedfocus != null) {
            _currentluselectedfocus = null;
        }
        _currentluselectedfocus = "cat";
        Log.e(TAG, "OnClicked: called");
        if (basemodel instanceof LiveChannelModel) {
            if (((LiveChannelModel) basemodel).isParental_control()) {
                CustomDialogs.showParentalDialog(mContext, new CustomInterface.onParentalListener() {
                    @Override
                    public void onSubmit(Dialog dialog) {
                        _currentlyselectedcatview = ll_catitem;
                        _currentlyselectedcategoryposition = position;
                        _isfirstchannelplayed = false;
                        oncategoryclicked(position, basemodel, ll_catitem);
                    }

                    @Override
                    public void onBackPressed(Dialog dialog) {

                    }

                    @Override
                    public void onCancel(Dialog dialog) {

                    }
                });
            } else {
                _currentlyselectedcatview = ll_catitem;
                _currentlyselectedcategoryposition = position;
                _isfirstchannelplayed = false;
                oncategoryclicked(position, basemodel, ll_catitem);
            }
            Log.e(TAG, "OnClicked: instanceof LiveChannelModel ");
        }
    }

    private void onlongclick(int position, BaseModel basemodel, RecyclerView.ViewHolder viewHolder, ImageView iv, ImageView imageView) {
        LiveChannelModel livechannelmodel = (LiveChannelModel) basemodel;
        longclickeitem = "fromlivetv";
        openPopup(viewHolder.itemView, livechannelmodel.getCategory_id(), baseModelList_category, position, longclickeitem);
    }

    /**
     * The menu shows "add archive" or "remove archive" depending on the row's current isArchive
     * state, then a close item. A playlist connection, a null list or an unmatched longclickeitem
     * gives an empty menu, and nothing is shown.
     */
    private void openPopup(View v, String category_id, List<BaseModel> arrayList, int adapterPosition, String _s) {
        if (popupWindow != null)
            popupWindow.dismiss();
        View layout = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_popup, null);
        RecyclerView recycler_popup = layout.findViewById(R.id.recycler_popup);
        recycler_popup.setLayoutManager(new LinearLayoutManager(mContext));
        popupWindow = new PopupWindow(layout, (int) mContext.getResources().getDimension(R.dimen.popup_dialog_width), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        ArrayList<String> menuList = new ArrayList<>();
        if (!connectionInfoModel.getType().equals("playlist") && arrayList != null) {
            switch (longclickeitem) {
                case "fromlivetv":
                case "fromepg":
                    if (((LiveChannelModel) arrayList.get(adapterPosition)).isArchive()) {
                        menuList.add(mContext.getString(R.string.str_removearchive));
                    } else {
                        menuList.add(mContext.getString(R.string.str_addarchive));
                    }
                    break;
                case "fromseries":
                    if (((SeriesModel) arrayList.get(adapterPosition)).isArchive()) {
                        menuList.add(mContext.getString(R.string.str_removearchive));
                    } else {
                        menuList.add(mContext.getString(R.string.str_addarchive));
                    }
                    break;
                case "frommovie":
                    if (((VodModel) arrayList.get(adapterPosition)).isArchive()) {
                        menuList.add(mContext.getString(R.string.str_removearchive));
                    } else {
                        menuList.add(mContext.getString(R.string.str_addarchive));
                    }
                    break;
            }
        }

        // The close item is added only when there is a real action above it, so an empty menu
        // never opens.
        if (menuList.size() > 0) {
            menuList.add(mContext.getString(R.string.popup_close));
            recycler_popup.setAdapter(new PopupAdapter(mContext, menuList, new PopupAdapter.BluetoothClickInterface() {
                @Override
                public void onClick(PopupAdapter.PopupViewHolder holder, int position) {
                    String data = menuList.get(position);
                    if (data.equals(mContext.getString(R.string.str_addarchive))) {
                        addremovearchive(true, category_id, arrayList, adapterPosition);
                    } else if (data.equals(mContext.getString(R.string.str_removearchive))) {
                        addremovearchive(false, category_id, arrayList, adapterPosition);
                    }
                    popupWindow.dismiss();
                }
            }));
            if (popupWindow != null && v != null) {
                // Categories whose id appears in DatabaseRoom.extra_category never get the popup,
                // even though its adapter has already been set.
                if (!Arrays.asList(DatabaseRoom.extra_category).contains(category_id)) {
                    popupWindow.showAsDropDown(v, 0, 0);
                }
            }
        }
    }

    /**
     * Runs the archive update for the whole category on a pool thread, then reloads categories
     * with "onCreate" so the list reflects the change. The toast is shown as soon as the task
     * starts, not when the update finishes.
     */
    private void addremovearchive(final boolean b, final String category_id, List<BaseModel> arrayList, int adapterposition) {
        new AsyncTask<String, String, String>() {
            @Override
            protected String doInBackground(String... strings) {
                switch (longclickeitem) {
                    case "fromlivetv":
                        DatabaseRoom.with(mContext).updatearchiveLiveChannels(connectionInfoModel.getUid(), category_id, b);
                        break;
                    case "fromseries":
                        DatabaseRoom.with(mContext).updatearchiveSeries(connectionInfoModel.getUid(), category_id, b);
                        break;
                    case "frommovie":
                        DatabaseRoom.with(mContext).updatearchiveMovies(connectionInfoModel.getUid(), category_id, b);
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
        if (b) {
            Toast.makeText(mContext, "Archived Successfully", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(mContext, "Archive Removed Successfully", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Moves the focus mark to "channel" and remembers the clicked category view and position. It
     * resets auto-play, then loads the category's channels with default selection on, so row 0
     * will play when it is first selected.
     */
    private void oncategoryclicked(int position, BaseModel basemodel, View ll_catitem) {
        _currentlyselectedcategoryposition = position;
        if (_currentluselectedfocus != null) {
            _currentluselectedfocus = null;
        }
        _currentluselectedfocus = "channel";
        if (_currentlyselectedcatview != null) {
            _currentlyselectedcatview = null;
        }
        _currentlyselectedcatview = ll_catitem;
        _isfirstchannelplayed = false;
        Log.e(TAG, "OnClicked: multipleTypeAdapterrvchannel");
        curpos = position;
        if (basemodel instanceof LiveChannelModel) {
            Log.e(TAG, "OnClicked: instanceof LiveChannelWithEpgMode");
            loadChannel((LiveChannelModel) basemodel, true);
        }
    }

    /**
     * Shows the channel's category name in the header and asks the host activity to play the
     * channel's live model.
     */
    private void setupandplaychannel(LiveChannelWithEpgModel basemodel2) {
        txtchname.setText(basemodel2.getLiveTVModel().getCategory_name());
        mContext.playMedia(basemodel2.getLiveTVModel());

    }

    /**
     * Uses the same rule as getcategories.onPostExecute: the first category whose name is neither
     * "All" nor "Favourites", ignoring case. If every category is one of those, no channels load.
     */
    private void loaddefaultcat() {
        Log.e(TAG, "loaddefaultcat: called" + baseModelList_category.size());

        for (int i = 0; i < baseModelList_category.size(); i++) {
            LiveChannelModel basemodel = (LiveChannelModel) baseModelList_category.get(i);
            if (!basemodel.getCategory_name().equalsIgnoreCase("All") && !basemodel.getCategory_name().equalsIgnoreCase("Favourites")) {
                Log.e(TAG, "loaddefaultcat: " + basemodel.getCategory_name());
                _currentlyselectedcategoryposition = i;
                loadChannel(basemodel, true);
                break;
            }
        }
    }

    private void setcurrentplaying() {

    }

    /**
     * Acts only when the category panel is visible. It shows both dummy views, then gives focus
     * back to the last clicked category view and scrolls its position into view. If no category
     * has been clicked, nothing receives focus.
     */
    private void keepfocusoncategory() {
        Log.e(TAG, "keepfocusoncategory: called 1");
        if (ll_cat.getVisibility() == View.VISIBLE) {
            dummy_views.setVisibility(View.VISIBLE);
            dummy_views1.setVisibility(View.VISIBLE);

            Log.e(TAG, "keepfocusoncategory: called 2");
            if (_currentlyselectedcatview != null &&
                    _currentlyselectedcategoryposition != -1) {
                Log.e(TAG, "onLongPressed: _currentlyselectedchannelview is not null");
                _currentlyselectedcatview.requestFocus();
                rvcategory.scrollToPosition(_currentlyselectedcategoryposition);
            }
        } else {
            Log.e(TAG, "keepfocusoncategory: called 3");
            Log.e(TAG, "onLongPressed: _currentlyselectedchannelview is null");
        }
    }

    /**
     * The group name and header change at once, before the query runs, so getCurrentGroupIndex and
     * the category shifts already see the new category. _isfirst becomes the adapter's
     * default-selected flag: true from category clicks, the default load and a parental submit;
     * false from left and right shifts.
     */
    private void loadChannel(LiveChannelModel livetvmodel, boolean _isfirst) {
        setcurrentgroupname(livetvmodel);
        txtchname.setText(livetvmodel.getCategory_name());
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                clearchannel();
                // In fullscreen, a shimmer covers the channel list while loading; in the guide
                // layout, a progress bar replaces the EPG.
                if (mContext.isfullscreen){
                    parentShimmerLayout.setVisibility(View.VISIBLE);
                    live_classic_no_channel.setVisibility(View.GONE);
                    rvchannel.setVisibility(View.GONE);
                    parentShimmerLayout.startShimmer();
                } else {
                    epg_progressBar.setVisibility(View.VISIBLE);
                    epg_view.setVisibility(View.GONE);
                }
            }

            @Override
            protected Void doInBackground(Void... voids) {
                Log.e(TAG, "doInBackground: getChannelDataFromDatabase called");
                // With a null connection, the lists stay as onPreExecute cleared them, and
                // onPostExecute hides the channel list.
                if (connectionInfoModel != null) {
                    if (MyApplication.getInstance().getPrefManager().GetShowchannelwithEpg()) {
                        channelList = DatabaseRoom.with(mContext).getEPGTVChannelListWithEpgByGroupNamewithChannelarchivehide(connectionInfoModel.getUid(), livetvmodel.getCategory_name());
                    } else {
                        channelList = DatabaseRoom.with(mContext).getLiveTVChannelListWithEpgByGroupNamewithparentlockwithcharchivehide(connectionInfoModel.getUid(), livetvmodel.getCategory_name());
                    }
                    basmodels_channels = new ArrayList<>();
                    basmodels_channels.addAll(channelList);
                    Log.e(TAG, "doInBackground: channelList:" + channelList.size());
                    UtilMethods.LogMethod("channelEPG123_", String.valueOf(channelList));
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                epg_progressBar.setVisibility(View.GONE);
                // In the guide layout, the first database row becomes the playing channel and
                // starts at once. In fullscreen, playback continues unchanged and only the list
                // and EPG are refreshed.
                if (basmodels_channels != null && basmodels_channels.size() > 0) {
                    Log.e(TAG, "onPostExecute: called channelList :" + channelList);
                    if (!mContext.isfullscreen) {
                        currentPlayingChannel = channelList.get(0);
                        setupchanneladapter(_isfirst);
                        setupepg();
                        setupandplaychannel(currentPlayingChannel);
                        setdefaulttimeview();
                    } else {
                        setupchanneladapter(_isfirst);
                        setupepg();
                        setdefaulttimeview();
                    }
                } else {
                    Log.e(TAG, "onPostExecute: called channelList : is null or data not available");
                    hidechannelrv();
                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Hides the EPG in both modes. Only fullscreen also stops the shimmer and shows the no-channel
     * text, so the guide layout shows neither a list nor a message.
     */
    private void hidechannelrv() {
        epg_view.setVisibility(View.GONE);
        if (mContext.isfullscreen) {
            live_classic_no_channel.setVisibility(View.VISIBLE);
            parentShimmerLayout.stopShimmer();
            rvchannel.setVisibility(View.GONE);
        }
    }

    private void showchannelrv() {
        parentShimmerLayout.stopShimmer();
        live_classic_no_channel.setVisibility(View.GONE);
        rvchannel.setVisibility(View.VISIBLE);
    }

    /**
     * Gives the whole channelList to the EPG view and highlights currentPlayingChannel. That field
     * is still null if nothing has played yet.
     */
    private void setupepg() {
        epg_view.setVisibility(View.VISIBLE);
        epg_view.setEpgList(channelList);
        epg_view.selectCurrentSelected(currentPlayingChannel);
    }

    private void clearchannel() {
        if (basmodels_channels != null)
            basmodels_channels.clear();
        if (channelList != null)
            channelList.clear();
    }

    /**
     * Saves the chosen sort type and sorts basmodels_channels in place: 1 by channel number
     * ascending, 3 by name A to Z ignoring case, 4 by name Z to A. Any other type compares equal,
     * and because Collections.sort is stable the database order is kept. Exceptions from the
     * comparator are printed, not rethrown.
     */
    private void onSortClickchannel(int sort_type) {
        MyApplication.getPref().setchannelsortting(sort_type);
        try {
            Collections.sort(basmodels_channels, new Comparator<BaseModel>() {
                @Override
                public int compare(BaseModel basemodel1, BaseModel basemodel2) {
                    switch (sort_type) {
                        case 1:
                            // Example: numbers 12 and 5 give 12 - 5 = 7, a positive result, so
                            // channel 5 sorts before channel 12.
                            return (int) (((LiveChannelWithEpgModel) basemodel1).getLiveTVModel().getNum() - ((LiveChannelWithEpgModel) basemodel2).getLiveTVModel().getNum());
                        case 3:
                            return ((LiveChannelWithEpgModel) basemodel1).getLiveTVModel().getName().compareToIgnoreCase(((LiveChannelWithEpgModel) basemodel2).getLiveTVModel().getName());
                        case 4:
                            return ((LiveChannelWithEpgModel) basemodel2).getLiveTVModel().getName().compareToIgnoreCase(((LiveChannelWithEpgModel) basemodel1).getLiveTVModel().getName());

                    }
                    return 0;
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Shows the list, applies the saved channel sort, then builds a new adapter that marks
     * currentPlayingChannel. Row selections are forwarded to setupchildviewholder with the same
     * default flag; clicks go to onchannelclicked.
     */
    private void setupchanneladapter(boolean _isdefaultselected) {
        Log.e(TAG, "setupchanneladapter: _isdefaultselected:" + _isdefaultselected);
        Log.e(TAG, "setupchanneladapter:  currentPlayingChannel:" + (currentPlayingChannel != null ? currentPlayingChannel.getLiveTVModel().getNum() : "its null"));
        showchannelrv();
        onSortClickchannel(MyApplication.getPref().getchannelsortting());
        multipleTypeAdapterrvchannel = new ChannelListAdapter(mContext, basmodels_channels, reqfor, new ChannelListAdapter.OnClickAdapter() {
            @Override
            public void OnClicked(int position, BaseModel basemodel, View ll_catitem) {
                Log.e(TAG, "OnClicked: channel:position :" + position);
                onchannelclicked(position, basemodel, ll_catitem);
            }

            @Override
            public void OnLongclick(int position, BaseModel basemodel, RecyclerView.ViewHolder viewHolder, ImageView iv, ImageView imageView) {
            }

            @Override
            public void OnFoucsed(int position, BaseModel basemodel, boolean b) {
            }

            @Override
            public void onPopupPlayClick(RecyclerView.ViewHolder holder, LiveChannelModel livetvmodel, int position, String s, boolean isexternal) {
            }

            @Override
            public void notifyitemaddedremoved() {
            }
        }, _isdefaultselected, currentPlayingChannel);
        rvchannel.setAdapter(multipleTypeAdapterrvchannel);
        rvchannel.setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
            @Override
            public void onChildViewHolderSelected(@NonNull RecyclerView parent, @Nullable RecyclerView.ViewHolder child, int position, int subposition) {
                super.onChildViewHolderSelected(parent, child, position, subposition);
                setupchildviewholder(parent, child, position, subposition, _isdefaultselected);
            }
        });
        multipleTypeAdapterrvchannel.notifyDataSetChanged();
    }

    /**
     * Plays the clicked channel and highlights it in the EPG. It also fills the fullscreen info
     * bar and sets _isfirstchannelplayed, so a later selection of row 0 does not start playback
     * again.
     */
    private void onchannelclicked(int position, BaseModel basemodel, View ll_catitem) {
        _currentlyselectedchannelposition = position;
        currentPlayingChannel = (LiveChannelWithEpgModel) basemodel;
        epg_view.setEpgList(channelList);
        if (_currentlyselectedchannelview != null) {
            _currentlyselectedchannelview = null;
        }
        _isfirstchannelplayed = true;
        _currentlyselectedchannelview = ll_catitem;
        epg_view.selectCurrentSelected(currentPlayingChannel);
        setupandplaychannel(currentPlayingChannel);
        setdefaulttimeview();
        setLiveTVInfoBarfullscreen(currentPlayingChannel);
    }

    /**
     * Runs on every row selection. It clears the selected state of the previous row, starts the
     * new row's Lottie playing indicator, marks that row selected, moves the focus mark to
     * "channel" and records the position.
     */
    private void setupchildviewholder(@NonNull RecyclerView parent, @Nullable RecyclerView.ViewHolder child, int position, int subposition, boolean _isdefaultselected) {
        Log.e(TAG, "onChildViewHolderSelected: called" + position);
        if (previousSelectedView[0] != null) {
            previousSelectedView[0].setSelected(false);
        }
        lottieAnimationViews[0] = ((ChannelListAdapter.ChannelViewHolder) child).lottieplaying;
        lottieAnimationViews[0].playAnimation();
        previousSelectedView[0] = ((ChannelListAdapter.ChannelViewHolder) child).itemView;
        previousSelectedView[0].setSelected(true);
        _currentlyfocusedchannelview = previousSelectedView[0];
        if (_currentluselectedfocus != null) {
            _currentluselectedfocus = null;
        }
        _currentluselectedfocus = "channel";
        //keep track of current position for recyclerview
        _currentlyfocusedchannelposition = position;
        temppos = position;//set in temporary variable
        if (!mContext.isfullscreen) {
            Log.e(TAG, "setupchildviewholder: curpos:" + curpos);
            Log.e(TAG, "setupchildviewholder: _isdefaultselected:" + _isdefaultselected);
            Log.e(TAG, "setupchildviewholder: position:" + position);
            // In the guide layout, only the first selection of row 0 after a category load plays,
            // and only when the adapter was built as default-selected. For example, after
            // notifytoadapter rebuilds the adapter with the flag false, selecting row 0 plays
            // nothing.
            if (_isfirstchannelplayed || (position != 0)) {
                return;
            }
            if (_isdefaultselected) {
                _isfirstchannelplayed = true;
                _currentlyselectedchannelposition = position;
                curpos = position;
                if (ischannelhasdata()) {
                    setupandplaychannel(channelList.get(position));
                }
            } else {
                return;
            }
            Log.e(TAG, "OnClicked: instanceof LiveChannelWithEpgMode");
        } else {
            // In fullscreen, each selection restarts the nine-second hide timer and shows the
            // focused channel in the info bar without playing it.
            Resettimeandhide();
            if (ischannelhasdata()) {
                setLiveTVInfoBarfullscreen((LiveChannelWithEpgModel) basmodels_channels.get(position));
            }
        }
    }

    private boolean ischannelhasdata() {
        return channelList != null && !channelList.isEmpty();
    }

    /**
     * Cancels any pending hide and schedules a new one nine seconds out. Each call restarts the
     * countdown instead of stacking another hide.
     */
    public void Resettimeandhide() {
        hide_view_handler1.removeCallbacks(hide_view_runnable1);
        hide_view_handler1.postDelayed(hide_view_runnable1, 9000);
    }

    Handler hide_view_handler1 = new Handler();
    /**
     * Acts only in fullscreen. It slides the info bar down and the channel list left, each only if
     * it is visible; the animations set them GONE when they finish.
     */
    Runnable hide_view_runnable1 = new Runnable() {
        @Override
        public void run() {
            if (mContext.isfullscreen) {
                Log.e(TAG, "run: called hide_view_runnable1 and fullscreen");
                if (rl_info.getVisibility() == View.VISIBLE) {
                    setanimationuptobottom(rl_info);
                }

                if (ll_channel.getVisibility() == View.VISIBLE) {
                    setanimationright_to_left(ll_channel);
                }
            }
        }
    };

    /**
     * Copies the connection and reqfor from the host and builds both time formats.
     * simpleDateFormatforcatchup formats the start time that goes into timeshift URLs.
     */
    private void init() {
        simpleDateFormat = CommonMethods.getEPGTimeFormat(mContext);
        simpleDateFormatforcatchup = CommonMethods.getCatchupTimeFormat(mContext);
        connectionInfoModel = mContext.connectionInfoModel;
        reqfor = mContext.reqfor;
    }

    /**
     * Looks up every view, wires the settings icon and the guide listener, and starts with the
     * category panel GONE. Both grids are single-column with looping off. The channel grid does
     * not keep focus after a relayout, unlike the category grid once setcatadaptor has run.
     */
    private void bindView(View view) {
        epg_view = view.findViewById(R.id.epg_view);
        iv_settingtopic = view.findViewById(R.id.iv_settingtopic);
        rv_topheader = view.findViewById(R.id.rv_topheader);
        iv_settingtopic.setOnClickListener(this);
        live_classic_no_channel = (TextView) view.findViewById(R.id.live_classic_no_channel);
        parentShimmerLayout = view.findViewById(R.id.parentShimmerLayout);
        txtchname = (TextView) view.findViewById(R.id.txtchname);
        ll_channel = view.findViewById(R.id.ll_channel);
        rl_info = view.findViewById(R.id.rl_info);

        live_full_channel_logo = (ImageView) view.findViewById(R.id.live_full_channel_logo);
        ll_full_channel_info = view.findViewById(R.id.ll_full_channel_info);
        ll_epg_details = view.findViewById(R.id.ll_epg_details);
        live_classic_next_epg_time = (TextView) view.findViewById(R.id.live_classic_next_epg_time);
        live_classic_no_epg = (TextView) view.findViewById(R.id.live_classic_no_epg);
        live_classic_sec_next_epg_name = (TextView) view.findViewById(R.id.live_classic_sec_next_epg_name);
        live_classic_sec_next_epg_time = (TextView) view.findViewById(R.id.live_classic_sec_next_epg_time);
        live_classic_next_epg_name = (TextView) view.findViewById(R.id.live_classic_next_epg_name);
        live_classic_current_epg_description = (TextView) view.findViewById(R.id.live_classic_current_epg_description);
        live_classic_current_epg_time = (TextView) view.findViewById(R.id.live_classic_current_epg_time);
        live_remaining_programme_time = (TextView) view.findViewById(R.id.live_remaining_programme_time);
        live_classic_current_epg_name = (TextView) view.findViewById(R.id.live_classic_current_epg_name);
        text_downloadspeed = (TextView) view.findViewById(R.id.text_downloadspeed);
        live_classic_epg_progress = (ProgressBar) view.findViewById(R.id.live_classic_epg_progress);
        live_full_channel_no = (TextView) view.findViewById(R.id.live_full_channel_no);
        live_classic_channel_name = (TextView) view.findViewById(R.id.live_classic_channel_name);
        btn_subtitle = (ImageView) view.findViewById(R.id.btn_subtitle);
        open_channel_list = (ImageView) view.findViewById(R.id.open_channel_list);
        epg_current_channelname = (TextView) view.findViewById(R.id.epg_current_channelname);
        epg_current_programme_time = (TextView) view.findViewById(R.id.epg_current_programme_time);
        epg_current_programme_name = (TextView) view.findViewById(R.id.epg_current_programme_name);
        live_current_epg_description = (TextView) view.findViewById(R.id.live_current_epg_description);
        epg_view.setOnActionListener(epgListener);

        rvcategory = (LiveVerticalGridView) view.findViewById(R.id.rvcategory);
        rvchannel = (LiveVerticalGridView) view.findViewById(R.id.rvchannel);
        dummy_views = view.findViewById(R.id.dummy_views);
        dummy_views1 = view.findViewById(R.id.dummy_views1);
        ll_cat = view.findViewById(R.id.ll_cat);
        llepgviewparent = view.findViewById(R.id.llepgviewparent);
        ll_cat.setVisibility(View.GONE);
        epg_progressBar = view.findViewById(R.id.epg_progressBar);
        rvcategory.setNumColumns(1);
        rvcategory.setLoop(false);
        rvchannel.setNumColumns(1);
        rvchannel.setPreserveFocusAfterLayout(false);
        rvchannel.setLoop(false);
        // Focus scales the settings icon up and tints it with the focus colour. Losing focus
        // scales it back and tints it white; setFillAfter keeps the final scale in place.
        iv_settingtopic.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    Animation scale = AnimationUtils.loadAnimation(mContext, R.anim.scale_in_tv);
                    iv_settingtopic.startAnimation(scale);
                    scale.setFillAfter(true);
                    iv_settingtopic.setColorFilter(ContextCompat.getColor(mContext, R.color.splash_focus_color));
                } else {
                    Animation scale8 = AnimationUtils.loadAnimation(mContext, R.anim.scale_out_tv);
                    iv_settingtopic.startAnimation(scale8);
                    scale8.setFillAfter(true);
                    iv_settingtopic.setColorFilter(ContextCompat.getColor(mContext, com.tornero.app.R.color.white));
                }
            }
        });
    }

    private SimpleDateFormat simpleDateFormatforcatchup;

    /**
     * Receives clicks, double clicks and selections from EPGView, each with the channel row
     * position and the programme under the cursor.
     */
    private EPGView.performActionOnEvent epgListener = new EPGView.performActionOnEvent() {
        @Override
        public void onClick(int currentChannelPosition, EPGModel event, Object obj) {
            setupchannelname(currentChannelPosition);
            Log.e(TAG, "onClick: epgListener");
            UtilMethods.LogMethod("epgClick3211_", "onClick");
            UtilMethods.LogMethod("epgClick3211_onClick", String.valueOf(event));
            // A null programme still updates the channel name, but plays nothing.
            if (event == null) {
                return;
            }
            // In "epg" mode, a click plays the live channel and rebuilds the channel adapter so
            // that row shows as playing. In "Catch up" mode, it plays the chosen programme from
            // its timeshift URL and leaves the adapter as it is.
            if (reqfor.equalsIgnoreCase("epg")) {
                _currentlyselectedchannelposition = currentChannelPosition;
                currentPlayingChannel = channelList.get(currentChannelPosition);
                setupandplaychannel(currentPlayingChannel);
                setLiveTVInfoBarnormalepgscreen(event);
                notifytoadapter();
            } else if (reqfor.equalsIgnoreCase("Catch up")) {
                _currentlyselectedchannelposition = currentChannelPosition;
                currentPlayingChannel = channelList.get(currentChannelPosition);
                String playurl = buildurlfromepgmodel(currentPlayingChannel, event);
                Log.e(TAG, "onClick: playurl:" + playurl);
                mContext.playMedia(playurl);
                setLiveTVInfoBarnormalepgscreen(event);
            }
        }

        @Override
        public void onDoubleClick(int currentChannelPosition, EPGModel event, Object obj) {
            Log.e(TAG, "onDoubleClick: epgListener");
            UtilMethods.LogMethod("epgClick3211_", "onDoubleClick");
            UtilMethods.LogMethod("epgClick3211_onDoubleClick", event.getProgramme_title());
            onPlayerSelectionClick(currentChannelPosition, event);
        }

        @Override
        public void onSelected(int currentChannelPosition, EPGModel event) {
            Log.e(TAG, "onSelected: epgListener:");
            UtilMethods.LogMethod("epgClick3211_", "onSelected");
            UtilMethods.LogMethod("epgClick3211_onClick", String.valueOf(event));
            setupchannelname(currentChannelPosition);
            if (event != null) {
                keepfocusoncategory();
                setLiveTVInfoBarnormalepgscreen(event);
            }
        }
    };

    /**
     * Example: start 1234567890123 and end 1234569690123 ms become 1234567890 and 1234569690
     * seconds; the 1800-second difference gives a duration of 30 minutes. Username and password
     * are URI-encoded, but the stream id and timestamp are not. An empty string comes back when
     * either time has ten or fewer digits, or when the host has no connection.
     */
    private String buildurlfromepgmodel(LiveChannelWithEpgModel currentPlayingChannel, EPGModel epgModel) {
        long start_time = get10digittime(epgModel.getStart_time());
        long end_time = get10digittime(epgModel.getEnd_time());
        if (start_time != -1 && end_time != -1) {
            long duration = (end_time - start_time) / 60;
            String timeStamp = simpleDateFormatforcatchup.format(epgModel.getStart_time());
            if (mContext.connectionInfoModel != null) {
                String domain_url = mContext.connectionInfoModel.getDomain_url();
                String username = mContext.connectionInfoModel.getUsername();
                String password = mContext.connectionInfoModel.getPassword();
                String stream_id = currentPlayingChannel.getLiveTVModel().getStream_id();

                return domain_url + "/streaming/timeshift.php" + "?username=" + Uri.encode(username) +
                        "&password=" + Uri.encode(password) + "&stream=" + stream_id + "&start=" +
                        timeStamp + "&duration=" + duration;
            } else {
                return "";
            }
        } else {
            return "";
        }
    }

    /**
     * Keeps the first ten digits, so a 13-digit millisecond time such as 1234567890123 becomes
     * 1234567890 seconds. Values with ten or fewer digits return -1, which buildurlfromepgmodel
     * treats as unusable.
     */
    private long get10digittime(long start_time) {
        String s = String.valueOf(start_time);
        if (s.length() > 10) {
            s = s.substring(0, 10);
            long i = Long.parseLong(s);
            return i;
        } else {
            return -1;
        }
    }

    /**
     * Shows the name of the given channelList row. When the list is null or empty, it only logs.
     */
    private void setupchannelname(int currentChannelPosition) {
        if (channelList != null && !channelList.isEmpty() && channelList.get(currentChannelPosition) != null) {
            epg_current_channelname.setText(channelList.get(currentChannelPosition).getLiveTVModel().getName());
        } else {
            Log.e(TAG, "setupchannelname: else channellist is null or empty");
        }
    }

    /**
     * When a channel is selected, rebuilds the channel adapter with the default flag off so the
     * new currentPlayingChannel is marked, then scrolls to it. When none is selected, it only
     * refreshes the existing adapter.
     */
    private void notifytoadapter() {
        if (multipleTypeAdapterrvchannel != null) {
            if (_currentlyselectedchannelposition != -1) {
                setupchanneladapter(false);
                rvchannel.scrollToPosition(_currentlyselectedchannelposition);
            }
            multipleTypeAdapterrvchannel.notifyDataSetChanged();
        }
    }

    /**
     * Reads the configured external players on a pool thread and passes them, with the programme,
     * to the schedule check.
     */
    private void onPlayerSelectionClick(int currentChannelPosition, EPGModel event) {
        new AsyncTask<Void, Void, Void>() {
            List<ExternalPlayerModel> mExternalList;

            @Override
            protected Void doInBackground(Void... voids) {
                mExternalList = DatabaseRoom.with(mContext).getAllExternalPlayer();
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                isShowRecordingRunning(currentChannelPosition, event, mExternalList);
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Checks whether the programme is already in the recording schedule, matching connection,
     * channel name, title and start time. result stays false when channelList is null.
     */
    private void isShowRecordingRunning(int currentChannelPosition, EPGModel event, List<ExternalPlayerModel> mExternalList) {
        new AsyncTask<Void, Void, Void>() {
            boolean result = false;

            @Override
            protected Void doInBackground(Void... voids) {
                if (channelList != null) {
                    LiveChannelModel liveChannelModel = channelList.get(currentChannelPosition).getLiveTVModel();
                    UtilMethods.LogMethod("recording12345_liveChannelModel", String.valueOf(liveChannelModel));
                    UtilMethods.LogMethod("recording12345_event", String.valueOf(event));
                    result = DatabaseRoom.with(mContext).isShowInScheduleRecording(liveChannelModel.getConnection_id(),
                            liveChannelModel.getName(),
                            event.getProgramme_title(),
                            event.getStart_time());

                    UtilMethods.LogMethod("recording12345_result", String.valueOf(result));
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                openPopup(currentChannelPosition, event, mExternalList, result);
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Builds the programme menu: Play (or Fullscreen), one entry per external player, then Close.
     * Tapping an entry acts on it and dismisses the popup.
     */
    private void openPopup(int currentChannelPosition, EPGModel event, List<ExternalPlayerModel> mExternalList, boolean isAvailableInScheduleRecording) {
        if (popupWindow != null)
            popupWindow.dismiss();
        View layout = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_popup, null);
        RecyclerView recycler_popup = layout.findViewById(R.id.recycler_popup);
        recycler_popup.setLayoutManager(new LinearLayoutManager(mContext));
        popupWindow = new PopupWindow(layout, (int) mContext.getResources().getDimension(R.dimen.popup_dialog_width), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        ArrayList<String> menuList = new ArrayList<>();

        menuList.add(mContext.getString(R.string.longpressed_popup_play));

        // Example: a programme that starts in ten minutes shows Fullscreen instead of Play. A
        // running programme that is not scheduled, or one that has already ended, keeps Play.
        if (event.getEnd_time() > System.currentTimeMillis()) {
            //programme not yet ended
            if (isAvailableInScheduleRecording) {
                // already scheduled: offer fullscreen instead of play
                menuList.remove(mContext.getString(R.string.longpressed_popup_play));
                menuList.add(mContext.getString(R.string.fullscreen));
            } else {
                if (event.getStart_time() > System.currentTimeMillis()) {
                    //programme not yet started: offer fullscreen instead of play
                    menuList.remove(mContext.getString(R.string.longpressed_popup_play));
                    menuList.add(mContext.getString(R.string.fullscreen));
                }
            }
        }

        // External players other than the one chosen for EPG are listed by package name. The menu
        // text is the package name itself, which onClick later passes to playOnExternalPlayer.
        if (mExternalList != null) {
            String export_player = MyApplication.getInstance().getPrefManager().getPlayerForEPG();
            for (int i = 0; i < mExternalList.size(); i++) {
                ExternalPlayerModel externalPlayerModel = mExternalList.get(i);
                if (!export_player.equals(externalPlayerModel.getPlayer_package_name())) {
                    menuList.add(externalPlayerModel.getPlayer_package_name());
                }
            }
        }
        menuList.add(mContext.getString(R.string.popup_close));
        recycler_popup.setAdapter(new PopupAdapter(mContext, menuList, new PopupAdapter.BluetoothClickInterface() {
            @Override
            public void onClick(PopupAdapter.PopupViewHolder holder, int position) {
                String data = menuList.get(position);
                if (data.equals(mContext.getString(R.string.longpressed_popup_play))) {
                    String external_player = MyApplication.getInstance().getPrefManager().getPlayerForEPG();
                    // Play opens the in-app fullscreen when the EPG player preference is either
                    // built-in player setting. Otherwise it opens the stored package as an
                    // external player.
                    if (external_player.equals(Config.SETTINGS_DEFAULT_PLAYER) ||
                            external_player.equals(Config.SETTINGS_DEFAULT_EXO_PLAYER)) {
                        setupfullscreen();
                    } else {
                        playOnExternalPlayer(event, currentChannelPosition, external_player);
                    }

                } else if (data.equals(mContext.getString(R.string.fullscreen))) {
                    setupfullscreen();
                } else if (data.equals(mContext.getString(R.string.recording_add_schedule_recording)) ||
                        data.equals(mContext.getString(R.string.recording_startnow))) {
                    // These recording entries only start the storage permission request.
                    RuntimePermissionClass.getInstance(mContext).isPermissionsGranted(PERMISSION_LIST);
                } else if (!data.equals(mContext.getString(R.string.popup_close))) {
                    playOnExternalPlayer(event, currentChannelPosition, data);
                }
                popupWindow.dismiss();
            }
        }));
        // The popup is centred over the fragment's root view; if the fragment has no view, nothing
        // is shown.
        if (popupWindow != null && getView() != null)
            popupWindow.showAtLocation(getView(), Gravity.CENTER, 0, 0);
    }

    /**
     * Switches the host into fullscreen through setconstrain(1) and rebuilds the channel adapter.
     * It hides the header, guide and category panel, slides the info bar up for the current
     * channel and starts the hide timer. setupnormalscreen reverses these steps.
     */
    private void setupfullscreen() {
        mContext.setconstrain(1);
        notifytoadapter();
        mContext.isfullscreen = true;
        rv_topheader.setVisibility(View.GONE);
        rl_info.setVisibility(View.VISIBLE);
        setanimationbottomtoup(rl_info);
        currently_visible_view = rl_info;
        Resettimeandhide();
        setLiveTVInfoBarfullscreen(currentPlayingChannel);
        llepgviewparent.setVisibility(View.GONE);

        ll_cat.setVisibility(View.GONE);
    }

    /**
     * Looks for an existing reminder by connection, stream, title, start and end. A uid of 0 means
     * none exists, so CommonMethods.setScheduleEPG adds one. The one-element array carries the uid
     * from the pool thread to onPostExecute.
     */
    private void addToSchedule(EPGModel event, int currentChannelPosition) {
        long uid[] = {-1};
        LiveChannelModel liveChannelModel = channelList.get(currentChannelPosition).getLiveTVModel();
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                uid[0] = DatabaseRoom.with(mContext).getScheduleUid(liveChannelModel.getConnection_id(),
                        liveChannelModel.getStream_id(), event.getProgramme_title(),
                        event.getStart_time(), event.getEnd_time());

                Log.e(TAG, "doInBackground:  uid[0]  " + uid[0]);
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                if (uid[0] == 0) {
                    // insert
                    CommonMethods.setScheduleEPG(mContext, liveChannelModel, event, connectionInfoModel);
                    Toast.makeText(mContext, "Program added to Reminder ", Toast.LENGTH_LONG).show();
                } else {
                    // already available
                    Toast.makeText(mContext, "This program is already added in Reminder", Toast.LENGTH_LONG).show();
                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Finds the scheduled recording by connection, channel name, title and start time, and deletes
     * it if found. The success toast appears in either case.
     */
    private void removeFromScheduleRecording(EPGModel event, int currentChannelPosition) {
        new AsyncTask<Void, Void, Void>() {
            RecordingScheduleModel model = null;

            @Override
            protected Void doInBackground(Void... voids) {
                if (channelList != null) {
                    LiveChannelModel liveChannelModel = channelList.get(currentChannelPosition).getLiveTVModel();

                    model = DatabaseRoom.with(mContext).getScheduleRecordingByShowName(liveChannelModel.getConnection_id(),
                            liveChannelModel.getName(),
                            event.getProgramme_title(),
                            event.getStart_time());
                    if (model != null) {
                        DatabaseRoom.with(mContext).deleteScheduleRecording(model.getUid());
                    }
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                Toast.makeText(mContext, "Removed successfully.", Toast.LENGTH_LONG).show();
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * A stream id that contains "http" is used directly as the URL. Any other id goes to
     * CommonMethods.makeMediaUrl with type "live" and extension "ts". Nothing launches when
     * channelList or the built URL is null.
     */
    private void playOnExternalPlayer(EPGModel event, int currentChannelPosition, String package_name) {
        if (channelList != null) {
            LiveChannelModel liveChannelModel = channelList.get(currentChannelPosition).getLiveTVModel();
            String url;
            if (liveChannelModel != null && liveChannelModel.getStream_id().contains("http")) {
                url = liveChannelModel.getStream_id();
            } else {
                url = CommonMethods.makeMediaUrl(mContext, connectionInfoModel, "live",
                        liveChannelModel.getStream_id(), "ts");
            }
            if (url != null) {
                CommonMethods.launchExternalPlayer(mContext, package_name, url);
            }
        }
    }


    /**
     * First step of a full refresh: posts the category request to player_api.php through
     * MyAsyncClass, with liveCategoryListener handling each stage. The flag is kept in
     * isliveselected.
     */
    private void fetchPortalLive(boolean _isliveselected) {
        this.isliveselected = _isliveselected;
        Log.e(TAG, "fetchPortalLive: called");
        String url = connectionInfoModel.getDomain_url() + "/player_api.php";
        new MyAsyncClass(mContext, MyAsyncClass.POST, url, null, liveCategoryListener).execute();
        UtilMethods.LogMethod("LiveEPGFragmentlive_category", String.valueOf(url));
    }

    /**
     * Stages: onPreExecute shows a progress dialog, parseJson builds hashMap, onSuccess starts
     * fetchLiveTVChannelsTask with that map, and onError shows the message and closes the host
     * activity.
     */
    MyAsyncClass.AsyncInterface liveCategoryListener = new MyAsyncClass.AsyncInterface() {
        @Override
        public void onPreExecute() {
            Enableprogress(getString(R.string.str_please_wait_fetch_live_tv));
        }

        @Override
        public void onSuccess() {
            String url = connectionInfoModel.getDomain_url() + "/player_api.php";
            UtilMethods.LogMethod("LiveEPGFragmenthashMap", String.valueOf(hashMap));
            new fetchLiveTVChannelsTask(hashMap).execute(url);
            UtilMethods.LogMethod("LiveEPGFragmentlive_category_success", String.valueOf(url));
        }

        @Override
        public void onError(String error) {
            Disableprogress();
            Toast.makeText(mContext, error, Toast.LENGTH_LONG).show();
            mContext.finish();
        }

        @Override
        public void parseJson(String response) {
            // Example: an entry with category_id "12" and name "Sports_HD" at array index 3 is
            // stored as "12" -> "Sports_HD_3". The index suffix keeps the portal's order for sort
            // type 1. A JSON error keeps the entries parsed before it.
            hashMap = new HashMap<>();
            try {
                JSONArray jsonArray = new JSONArray(response);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    String category_id = jsonObject.getString("category_id");
                    String category_name = (jsonObject.getString("category_name")) + "_" + i;
                    hashMap.put(category_id, category_name);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                UtilMethods.LogMethod("LiveEPGFragmentlive_category_ee", String.valueOf(e));
            }

        }

        @Override
        public RequestBody setParams() {
            // Form fields for the POST; the action value asks for the category list.
            RequestBody body = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("username", connectionInfoModel.getUsername())
                    .addFormDataPart("password", connectionInfoModel.getPassword())
                    .addFormDataPart("action", "get_live_categories")
                    .build();
            return body;
        }

        @Override
        public HashMap<String, String> setHeaders() {
            return null;
        }

    };

    /**
     * Dismisses any dialog already shown, so only one is on screen, then shows a non-cancelable
     * spinner with the given text.
     */
    public void Enableprogress(String string) {
        Disableprogress();
        progress = new ProgressDialog(mContext, R.style.MyPorgressDialogStyle);
        progress.setMessage(string);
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
     * Second step of the refresh: downloads the full stream list, rewrites this connection's
     * channels and reloads categories. result 1 means success; 0 means failure, with error_msg
     * set.
     */
    private class fetchLiveTVChannelsTask extends AsyncTask<String, String, Void> {
        HashMap<String, String> category_map;
        /**
         * Number of bytes returned by the most recent read in doInBackground.
         */
        private long count;

        public fetchLiveTVChannelsTask(HashMap<String, String> hashMap) {
            this.category_map = hashMap;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        int result = 0;
        String error_msg = "";

        @Override
        protected Void doInBackground(String... urlStrings) {
            if (isCancelled())
                return null;
            // Only URLs containing "http" are requested; any other URL fails with the invalid-URL
            // message.
            if (urlStrings[0] != null && urlStrings[0].contains("http")) {
                RequestBody body = new MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .addFormDataPart("username", connectionInfoModel.getUsername())
                        .addFormDataPart("password", connectionInfoModel.getPassword())
                        .addFormDataPart("action", "get_live_streams")
                        .build();
                Request.Builder builder = new Request.Builder();
                builder.url(urlStrings[0]);
                builder.post(body);
                Request request = builder.build();

                // Three-minute connect, read and write timeouts give a large stream list time to
                // arrive over a slow link.
                OkHttpClient client = new OkHttpClient.Builder()
                        .connectTimeout(3, TimeUnit.MINUTES)
                        .readTimeout(3, TimeUnit.MINUTES)
                        .writeTimeout(3, TimeUnit.MINUTES)
                        .build();
                try (Response response = client.newCall(request).execute()) {

                    // A response with no network part, or a status other than 200 or 401, is
                    // treated as a failure. A 401 body is read exactly like a 200 body.
                    if (response.networkResponse() != null) {
                        int res_code = response.networkResponse().code();
                        UtilMethods.LogMethod("LiveEPGFragmentfetch1231_status", String.valueOf(res_code));
                        if (res_code == 200 || res_code == 401) {
                            if (response.body() != null) {
                                InputStream is = response.body().byteStream();
                                long length = response.body().contentLength();
                                UtilMethods.LogMethod("LiveEPGFragmentfetch1231_lengthoffile", String.valueOf(length));
                                byte[] buffer = new byte[1024];
                                long total = 0;
                                StringBuilder stringBuilder = new StringBuilder();
                                ByteArrayOutputStream byteOutput = new ByteArrayOutputStream();

                                // Example: with a content length of 4096 and 1024 bytes read so
                                // far, progress is 1024 * 100 / 4096 = 25. An unknown length (-1)
                                // publishes an empty string. onProgressUpdate shows nothing extra.
                                while ((count = is.read(buffer)) != -1) {
                                    total += count;
                                    byteOutput.write(buffer, 0, (int) count);
                                    if (length != -1) {
                                        int mprogress = (int) ((total * 100L) / length);
                                        publishProgress("" + mprogress);
                                    } else {

                                        publishProgress("");
                                    }
                                }
                                // The body is decoded only after the download completes, so a
                                // multibyte UTF-8 character split across two 1024-byte reads still
                                // decodes correctly.
                                stringBuilder.append(byteOutput.toString("UTF-8"));
                                UtilMethods.LogMethod("LiveEPGFragmentfetch1231_stringBuilder", stringBuilder.toString());
                                // result is set before parsing because parseJson sets it back to 0
                                // on a JSON error.
                                result = 1;
                                parseJson(stringBuilder.toString());
                                is.close();
                            } else {
                                result = 0;
                                error_msg = mContext.getString(R.string.str_error_internal_server_error);
                            }
                        } else {
                            result = 0;
                            error_msg = mContext.getString(com.tornero.app.R.string.str_error_no_internet_connection);
                        }
                    } else {
                        result = 0;
                        error_msg = mContext.getString(R.string.str_error_internal_server_error);
                    }
                } catch (Exception e) {
                    result = 0;
                    e.printStackTrace();
                    UtilMethods.LogMethod("LiveEPGFragmentfetch1231_eeeee", String.valueOf(e));
                    error_msg = mContext.getString(R.string.str_error_internal_server_error);
                }
            } else {
                result = 0;
                error_msg = mContext.getString(R.string.str_error_invalid_url);
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onCancelled(Void aVoid) {
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            Disableprogress();
            // On failure, shows the error and closes the host activity. On success, stores today's
            // date as the last daily channel update, marks the first fetch as done, starts the EPG
            // service and reloads categories with "from fetch".
            if (result == 0) {
                Toast.makeText(mContext, error_msg, Toast.LENGTH_LONG).show();
                mContext.finish();
            } else {
                if (mCalendar == null)
                    mCalendar = Calendar.getInstance();
                mCalendar.setTimeInMillis(System.currentTimeMillis());
                @SuppressLint("SimpleDateFormat") SimpleDateFormat format1 = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
                String formatted_date_today = format1.format(mCalendar.getTime());
                Log.e(TAG, "onFinish: date:" + formatted_date_today);
                MyApplication.getInstance().getPrefManager().setAutoDailylastdatechannel(formatted_date_today);
                if (!MyApplication.getInstance().getPrefManager().getFirstFetchedEPG()) {
                    MyApplication.getInstance().getPrefManager().setFirstFetchedEPG(true);
                }
                startEpgService();
                getcategories("from fetch");
            }
        }

        /**
         * Reads the previous favourite, parental-lock, category-archive and channel-archive lists
         * before deleting every channel of the connection. Each new channel then gets its flags
         * back by matching names.
         */
        public void parseJson(String response) {
            try {
                JSONArray jsonArray = new JSONArray(response);
                ArrayList<String> previouslyFavourite = LiveClassicFragment.getPreviouslyFavouriteList(mContext, connectionInfoModel);
                ArrayList<String> previouslyParentLock = LiveTvNewActivity.getPreviouslyParentLockList("", mContext, connectionInfoModel);
                ArrayList<String> previouslyArchive = LiveTvNewActivity.getPreviouslyArchiveList("", mContext, connectionInfoModel);
                ArrayList<String> previouslychannelArchive = LiveTvNewActivity.getPreviouslychannelArchiveList("", mContext, connectionInfoModel);
                DatabaseRoom.with(mContext).deleteAllChannelsByConnectionId(connectionInfoModel.getUid());
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);

                    LiveChannelModel channelModel = new LiveChannelModel();
                    channelModel.setConnection_id(connectionInfoModel.getUid());
                    if (jsonObject.has("num")) channelModel.setNum(jsonObject.getLong("num"));
                    if (jsonObject.has("name")) channelModel.setName(jsonObject.getString("name"));
                    if (jsonObject.has("stream_type")) {
                        // A stream_type of "created_live" is stored as "live"; every other type is
                        // kept as given.
                        channelModel.setStream_type(jsonObject.getString("stream_type").equals("created_live") ? "live" : jsonObject.getString("stream_type"));
                    }
                    if (jsonObject.has("stream_id")) channelModel.setStream_id(jsonObject.getString("stream_id"));
                    if (jsonObject.has("stream_icon")) channelModel.setStream_icon(jsonObject.getString("stream_icon"));
                    if (jsonObject.has("epg_channel_id")) channelModel.setEpg_channel_id(jsonObject.getString("epg_channel_id"));
                    if (jsonObject.has("added")) channelModel.setAdded(jsonObject.getString("added"));
                    if (jsonObject.has("category_id")) {
                        Object category_idObj = jsonObject.get("category_id");
                        // String ids are looked up in category_map, and the value is split at its
                        // last underscore, so names containing underscores survive. Example:
                        // "Sports_HD_3" gives the name "Sports_HD" and default index 3. A missing
                        // id, or a value without an underscore, goes to
                        // LiveClassicFragment.addUncategoriedData.
                        if (category_idObj instanceof String) {
                            channelModel.setCategory_id(jsonObject.getString("category_id"));
                            /*
                             * category map values are "name_index"; split them back
                             * into the category name and its default index
                             * */
                            if (category_map != null) {
                                String value = category_map.get(channelModel.getCategory_id());
                                String category_name;
                                if (value != null && value.contains("_")) {
                                    category_name = value.substring(0, value.lastIndexOf("_"));
                                    UtilMethods.LogMethod("category123_category_name", category_name);
                                    int default_category_index = Integer.parseInt(value.substring(value.lastIndexOf("_") + 1));
                                    UtilMethods.LogMethod("category123_default_category_index", String.valueOf(default_category_index));
                                    channelModel.setCategory_name(category_name);
                                    channelModel.setDefault_category_index(default_category_index);
                                } else {
                                    LiveClassicFragment.addUncategoriedData(channelModel);
                                }
                            }
                        } else {
                            // A non-string id, such as the number 12, is read through getString as
                            // "12" and looked up the same way.
                            if (jsonObject.isNull("category_id") && String.valueOf(category_idObj).equals("")) {
                                LiveClassicFragment.addUncategoriedData(channelModel);
                            } else {
                                channelModel.setCategory_id(jsonObject.getString("category_id"));
                                if (category_map != null) {
                                    String value = category_map.get(channelModel.getCategory_id());
                                    String category_name;
                                    if (value != null && value.contains("_")) {
                                        category_name = value.substring(0, value.lastIndexOf("_"));
                                        UtilMethods.LogMethod("category123_category_name", category_name);
                                        int default_category_index = Integer.parseInt(value.substring(value.lastIndexOf("_") + 1));
                                        UtilMethods.LogMethod("category123_default_category_index", String.valueOf(default_category_index));
                                        channelModel.setCategory_name(category_name);
                                        channelModel.setDefault_category_index(default_category_index);
                                    } else {
                                        LiveClassicFragment.addUncategoriedData(channelModel);
                                    }
                                }
                            }
                        }
                    }
                    if (jsonObject.has("custom_sid")) channelModel.setCustom_sid(jsonObject.getString("custom_sid"));
                    if (jsonObject.has("tv_archive")) channelModel.setTv_archive(jsonObject.getString("tv_archive"));
                    if (jsonObject.has("direct_source")) channelModel.setDirect_source(jsonObject.getString("direct_source"));
                    if (jsonObject.has("tv_archive_duration")) channelModel.setTv_archive_duration(jsonObject.getString("tv_archive_duration"));
                    UtilMethods.LogMethod("previouslyFavourite123_getName", String.valueOf(channelModel.getName()));
                    // Favourite and channel-archive flags match on channel name; parental lock and
                    // category archive match on category name. A channel or category renamed by
                    // the portal therefore loses its flag.
                    if (previouslyFavourite.size() > 0 && previouslyFavourite.contains(channelModel.getName())) {
                        channelModel.setFavourite(true);
                    } else {
                        channelModel.setFavourite(false);
                    }

                    /*
                     * parental control
                     * */
                    if (!previouslyParentLock.isEmpty() && previouslyParentLock.contains(channelModel.getCategory_name())) {
                        channelModel.setParental_control(true);
                    } else {
                        channelModel.setParental_control(false);
                    }

                    if (!previouslyArchive.isEmpty() && previouslyArchive.contains(channelModel.getCategory_name())) {
                        channelModel.setArchive(true);
                    } else {
                        channelModel.setArchive(false);
                    }

                    if (previouslychannelArchive.size() > 0 && previouslychannelArchive.contains(channelModel.getName())) {
                        channelModel.setChannelarchive(true);
                    } else {
                        channelModel.setChannelarchive(false);
                    }

                    liveChannelModelArrayList.add(channelModel);
                    // Each time the buffer reaches the threshold it is written and cleared. After
                    // the loop, any partial batch is written, so N channels take N / threshold
                    // full writes plus one more when there is a remainder.
                    if (liveChannelModelArrayList.size() == FetchDataActivity.DB_THRESOLD) {
                        DatabaseRoom.with(mContext).updateLiveTVChanel(liveChannelModelArrayList);
                        liveChannelModelArrayList.clear();
                    }
                }
                // store the remaining channels
                if (liveChannelModelArrayList != null && !liveChannelModelArrayList.isEmpty()) {
                    DatabaseRoom.with(mContext).updateLiveTVChanel(liveChannelModelArrayList);
                    liveChannelModelArrayList.clear();
                }
                // The last-update time is stored only after every channel has been written; a JSON
                // error skips it.
                DatabaseRoom.with(mContext).updateLastUpdateTime(System.currentTimeMillis(), connectionInfoModel.getUid());
            } catch (JSONException e) {
                e.printStackTrace();
                UtilMethods.LogMethod("LiveEPGFragment_eeee", String.valueOf(e));
                // Clears the buffer and sets result to 0, so onPostExecute shows the error and
                // closes the host activity.
                liveChannelModelArrayList.clear();
                result = 0;
                error_msg = mContext.getString(R.string.str_error_internal_server_error);
            }
        }
    }

    /**
     * Passes the connection and host context to EpgDownloaderparser.startEpgService.
     */
    private void startEpgService() {
        EpgDownloaderparser.startEpgService(connectionInfoModel, mContext);
    }

    /**
     * The permission requested by the recording menu entries.
     */
    public static String[] PERMISSION_LIST = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Does nothing unless the recording plugin package is installed. It first sends the plugin its
     * storage settings through checkRecordingpluginpermissionfirst, then resolves the stream URL
     * on a pool thread and either starts recording now or schedules the recording.
     */
    private void addToScheduleRecording(EPGModel event, int currentChannelPosition, ConnectionInfoModel connectionInfoModel) {
        if (UtilMethods.appInstalledOrNot(mContext, Config.PKGFORRECORDING)) {
            checkRecordingpluginpermissionfirst(mContext);

            String url[] = {""};
            boolean isLive[] = {false};
            long startTime[] = {0};
            LiveChannelModel[] liveChannelModel = {null};
            new AsyncTask<String, String, String>() {
                @Override
                protected void onPreExecute() {
                    super.onPreExecute();
                }

                @Override
                protected String doInBackground(String... strings) {
                    liveChannelModel[0] = channelList.get(currentChannelPosition).getLiveTVModel();
                    if (liveChannelModel[0] != null && liveChannelModel[0].getStream_id().contains("http")) {
                        url[0] = liveChannelModel[0].getStream_id();
                    } else {
                        url[0] = CommonMethods.makeMediaUrl(mContext, LiveEPGFragment.this.connectionInfoModel, "live",
                                liveChannelModel[0].getStream_id(), "ts");
                    }
                    // A programme that has already started records from now until its end; a
                    // future programme records from its own start time.
                    if (event.getStart_time() < System.currentTimeMillis()) {
                        startTime[0] = System.currentTimeMillis();
                        isLive[0] = true;
                    } else {
                        startTime[0] = event.getStart_time();
                        isLive[0] = false;
                    }
                    return "";
                }

                @Override
                protected void onPostExecute(String s) {
                    super.onPostExecute(s);
                    if (isLive[0]) {
                        /*
                         * start recording now
                         * */
                        long endTime = event.getEnd_time();
                        long durationInMilli = endTime - startTime[0];
                        UtilMethods.LogMethod("schedule123_startTime", String.valueOf(startTime[0]));
                        UtilMethods.LogMethod("schedule123_endTime", String.valueOf(endTime));
                        UtilMethods.LogMethod("schedule123_durationInMilli", String.valueOf(durationInMilli));
                        // Example: starting now with 45 minutes left, 2,700,000 ms / 60,000 gives
                        // 45. Integer division drops any partial minute.
                        int duration = (int) (durationInMilli / (60 * 1000));
                        String customFileName = CommonMethods.customFileName(event.getProgramme_title().trim());
                        UtilMethods.sendplugintorecordnow(mContext, customFileName, url[0], duration, LiveEPGFragment.this.connectionInfoModel, false);

                    } else {
                            /*
                             * Schedule Recording
                             * */
                        String time = String.format("%s", CommonMethods.getDateTIMEFormatusingmilisecond().format(startTime[0]));
                        // Example: "News at 9" with the formatted start time gives
                        // "News_at_9_<time>.mp4". Each run of characters other than letters,
                        // digits, & and . becomes a single underscore.
                        String recording_file_name = event.getProgramme_title().trim().replaceAll("[^a-zA-Z0-9&.]+", "_") + "_" + time + ".mp4";
                        CommonMethods.getEPGTimeFormat(mContext);
                        RecordingScheduleModel model = new RecordingScheduleModel();
                        model.setConnection_id(LiveEPGFragment.this.connectionInfoModel.getUid());
                        model.setShowName(recording_file_name);
                        model.setChannelName(liveChannelModel[0].getName());
                        model.setStartTime(startTime[0]);
                        // The scheduled end is one minute before the programme's end.
                        model.setEndTime(gettimewithlessonemin(event.getEnd_time()));
                        model.setUrl(url[0]);
                        model.setRecordpath(MyApplication.getInstance().getPrefManager().getRecordingStoragePath());

                        model.setChannelName(liveChannelModel[0].getName());
                        model.setStatus(mContext.getString(R.string.recording_panding));
                        model.setPkgname(MyApplication.getContext().getPackageName());
                        CommonMethods.setScheduleRecording(mContext, model, LiveEPGFragment.this.connectionInfoModel, false);
                    }
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            if (isLive[0]) {
                new Thread() {
                    @Override
                    public void run() {
                        mContext.runOnUiThread(new Runnable() {
                            public void run() {
                                Toast.makeText(mContext, mContext.getString(R.string.recording_started),
                                        Toast.LENGTH_LONG).show();
                            }
                        });
                    }
                }.start();
            }
        }
    }

    /**
     * Subtracts one minute in milliseconds. Example: 3,600,000 returns 3,540,000.
     */
    public static long gettimewithlessonemin(long endtime) {
        return endtime - TimeUnit.MINUTES.toMillis(1);
    }


    /**
     * Finds ACTION_SEND handlers for any MIME type whose package contains Config.PKGFORRECORDING.
     * It sends each one the app package name, the recording path and whether an OTG path is
     * selected. The first match is the chooser's main intent and the rest are initial intents;
     * with no match, nothing starts.
     */
    public static void checkRecordingpluginpermissionfirst(Context context) {
        List<Intent> targetedShareIntents = new ArrayList<>();
        PackageManager pm = context.getPackageManager();
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("*/*");
        List<ResolveInfo> resInfo = pm.queryIntentActivities(share, 0);
        if (!resInfo.isEmpty()) {
            for (int i = 0; i < resInfo.size(); i++) {
                ResolveInfo ri = resInfo.get(i);
                String packageName = ri.activityInfo.packageName;
                Log.e("Package Name", packageName);

                if (packageName.contains(Config.PKGFORRECORDING)) {
                    Intent targetedShareIntent = new Intent();
                    targetedShareIntent.setComponent(new ComponentName(packageName, ri.activityInfo.name));
                    targetedShareIntent.setAction(Intent.ACTION_SEND);
                    targetedShareIntent.setType("*/*");
                    targetedShareIntent.putExtra("ispathotgselected", UtilMethods.ispathotgselected());
                    targetedShareIntent.putExtra("pkgname", context.getPackageName());
                    targetedShareIntent.putExtra("path", MyApplication.getInstance().getPrefManager().getRecordingStoragePath());
                    targetedShareIntent.setPackage(packageName);
                    targetedShareIntents.add(targetedShareIntent);
                }
            }
            if (targetedShareIntents.isEmpty()) {
                System.out.println("Do not Have Intent");
            } else {
                Intent chooserIntent = Intent.createChooser(targetedShareIntents.remove(0), "Choose app to share");
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetedShareIntents.toArray(new Parcelable[]{}));
                context.startActivity(chooserIntent);
            }
        }
    }


    /**
     * Fills the fullscreen info bar with the channel's name, number, logo and up to three
     * programmes. A null model leaves the bar unchanged.
     */
    private void setLiveTVInfoBarfullscreen(LiveChannelWithEpgModel livetvmodel) {
        if (livetvmodel != null) {
            LiveChannelModel livechannelmodel = livetvmodel.getLiveTVModel();
            /*channel name*/
            live_classic_channel_name.setText(livechannelmodel.getName());
            // The number is cast to int and followed by ". ", so 7 shows as "7. ".
            live_full_channel_no.setText(String.format("%s. ", String.valueOf((int) livechannelmodel.getNum())));
            /*current channel image*/
            RequestOptions requestOptions1 = new RequestOptions();
            requestOptions1.placeholder(R.drawable.ic_tvic);
            requestOptions1.error(R.drawable.ic_tvic);
            // Glide shows the TV icon while the logo loads and when loading fails.
            Glide.with(mContext).load(livechannelmodel.getStream_icon()).apply(requestOptions1).into(live_full_channel_logo);
            /*current epg*/
            if (livetvmodel.getEpg_list() != null && livetvmodel.getEpg_list().size() > 0) {
                live_classic_no_epg.setVisibility(View.GONE);
                ll_epg_details.setVisibility(View.VISIBLE);
                int check_iteration = 0;
                // Scans in list order and fills the first three programmes that have not yet
                // ended, so the list must already be in time order.
                for (int i = 0; i < livetvmodel.getEpg_list().size(); i++) {
                    EPGModel model = livetvmodel.getEpg_list().get(i);
                    if (model.getEnd_time() > System.currentTimeMillis()) {
                        if (check_iteration == 0) {
                            // Assuming first in list as current running
                            check_iteration++;
                            live_classic_current_epg_name.setText(model.getProgramme_title());
                            if (!TextUtils.isEmpty(model.getProgramme_desc())) {
                                live_classic_current_epg_description.setVisibility(View.VISIBLE);
                                String program_desc = model.getProgramme_desc();
                                // Selecting the TextView is what lets a single-line marquee
                                // description scroll.
                                live_classic_current_epg_description.setSelected(true);
                                live_classic_current_epg_description.setMaxLines(1);
                                live_classic_current_epg_description.setText(program_desc);
                            } else {
                                live_classic_current_epg_description.setVisibility(View.GONE);
                            }

                            /*current running program*/
                            live_classic_current_epg_time.setText(String.format("%s - %s",
                                    simpleDateFormat.format(model.getStart_time()),
                                    simpleDateFormat.format(model.getEnd_time())));
                            // Example: an end 25.5 minutes away gives -1,530,000 ms. toMinutes
                            // truncates this to -25, and removing the minus sign shows "25 min ".
                            long remainingmillis = System.currentTimeMillis() - model.getEnd_time();

                            String timeleftformatted = String.format("%d min ",
                                    TimeUnit.MILLISECONDS.toMinutes(remainingmillis));
                            live_remaining_programme_time.setText(timeleftformatted.replace("-", ""));

                            long start_time = model.getStart_time();
                            long end_time = model.getEnd_time();
                            long diff = end_time - start_time;

                            long pastInMillis = System.currentTimeMillis() - start_time;
                            // The bar's maximum is the programme length and its progress is the
                            // elapsed time, both in ms. Example: 15 minutes into a 60-minute
                            // programme gives 900,000 of 3,600,000, a quarter full.
                            live_classic_epg_progress.setMax((int) diff);
                            live_classic_epg_progress.setProgress((int) pastInMillis);
                            live_classic_epg_progress.setVisibility(View.VISIBLE);
                        } else if (check_iteration == 1) {
                            // Assuming second in list as next running
                            /*next running program*/
                            check_iteration++;
                            live_classic_next_epg_name.setText(model.getProgramme_title());
                            live_classic_next_epg_time.setText(String.format("%s - %s",
                                    simpleDateFormat.format(model.getStart_time()),
                                    simpleDateFormat.format(model.getEnd_time())));
                        } else if (check_iteration == 2) {
                            // Assuming third in list as second next running
                            live_classic_sec_next_epg_name.setText(model.getProgramme_title());
                            live_classic_sec_next_epg_time.setText(String.format("%s - %s",
                                    simpleDateFormat.format(model.getStart_time()),
                                    simpleDateFormat.format(model.getEnd_time())));
                            break;
                        }
                    }
                }

                // no programme that has not ended yet
                if (check_iteration == 0) {
                    ll_epg_details.setVisibility(View.GONE);
                    live_classic_no_epg.setVisibility(View.VISIBLE);
                }
            } else {
                live_classic_no_epg.setVisibility(View.VISIBLE);
                ll_epg_details.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The down key is never consumed, in either the guide layout or fullscreen.
     */
    private boolean onKeyDown() {


        return false;
    }

    /**
     * A long left press opens the category panel and focuses the selected category. onKeyLeft
     * calls startTracking on left presses passed to the guide, which lets the framework report the
     * long press. Returns false, so the event continues.
     */
    public boolean onLongPressed(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_DPAD_LEFT:
                    ll_cat.setVisibility(View.VISIBLE);
                    keepfocusoncategory();
                    return false;
            }
        }
        return false;
    }

    /**
     * Routes left, right, up, down, center and enter on key down to their handlers. The return
     * value is true only when a handler consumed the key.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Log.e(TAG, "onKeyDown: called");
        switch (event.getAction()) {
            case KeyEvent.ACTION_DOWN:
                switch (keyCode) {
                    case KeyEvent.KEYCODE_DPAD_LEFT:
                        return onKeyLeft(keyCode, event);
                    case KeyEvent.KEYCODE_DPAD_RIGHT:
                        return onKeyRight(keyCode, event);
                    case KeyEvent.KEYCODE_DPAD_UP:
                        return onKeyUp();
                    case KeyEvent.KEYCODE_DPAD_DOWN:
                        return onKeyDown();
                    case KeyEvent.KEYCODE_ENTER:
                    case KeyEvent.KEYCODE_DPAD_CENTER:
                        return onCenterclick();
                }
                break;
        }
        return false;
    }

    /**
     * In fullscreen with the info bar hidden, center or enter brings the bar back for the current
     * channel. In every other case the key passes on.
     */
    private boolean onCenterclick() {
        if (mContext.isfullscreen && rl_info.getVisibility() == View.GONE) {
            rl_info.setVisibility(View.VISIBLE);
            currently_visible_view = rl_info;
            setLiveTVInfoBarfullscreen(currentPlayingChannel);
            setanimationbottomtoup(rl_info);
            _isfullscreeninfovisible = true;
        } else {
            return false;
        }
        return true;
    }

    /**
     * In the guide layout, right is swallowed while the category panel is open and otherwise goes
     * to the EPG view. In fullscreen, onkeyright handles it.
     */
    private boolean onKeyRight(int keyCode, KeyEvent event) {
        if (!mContext.isfullscreen) {
            if (ll_cat.getVisibility() == View.VISIBLE) {
                return true;
            } else {
                if (epg_view != null) {
                    return epg_view.onKeyDown(keyCode, event);
                }
            }
        } else {
            return onkeyright();
        }
        return false;
    }

    /**
     * In the guide layout, left is swallowed while the category panel is open. Otherwise it is
     * tracked for a long press and passed to the EPG view. In fullscreen, onLeftClickNew handles
     * it.
     */
    private boolean onKeyLeft(int keyCode, KeyEvent event) {
        Log.e(TAG, "onKeyLeft: called");
        if (!mContext.isfullscreen) {
            if (ll_cat.getVisibility() == View.VISIBLE) {
                int visibility = ll_cat.getVisibility();
                return true;
            } else {
                if (epg_view != null) {
                    event.startTracking();
                    return epg_view.onKeyDown(keyCode, event);
                }
            }
        } else {
            Log.e(TAG, "onKeyLeft: 1 else");
            return onLeftClickNew();
        }
        return false;
    }

    /**
     * In fullscreen, up only restarts the hide timer. In the guide layout with focus on the
     * categories, up from the first category moves focus to the settings icon. Up is also consumed
     * when the icon already has focus, which stops focus from leaving the screen.
     */
    private boolean onKeyUp() {
        if (mContext.isfullscreen) {
            return onDownClick();
        } else {
            if (_currentluselectedfocus != null) {
                if (iscurrentfocusoncat()) {
                    Log.e(TAG, "onKeyUp: _currentlyfocusedcategories:" + _currentlyfocusedcategories);
                    Log.e(TAG, "onKeyUp: mContext.getCurrentFocus().getId() == R.id.ll_catitem:" + (mContext.getCurrentFocus() != null && mContext.getCurrentFocus().getId() == R.id.ll_catitem));
                    if (mContext.getCurrentFocus() != null && mContext.getCurrentFocus().getId() == R.id.ll_catitem && _currentlyfocusedcategories < 1) {
                        Log.e(TAG, "onKeyUp: matched");
                        iv_settingtopic.requestFocus();
                        return true;
                    }
                    Log.e(TAG, "onKeyUp: not matched");
                    return iv_settingtopic.isFocused();
                } else {
                    Log.e(TAG, "onKeyUp: _currentlyfocusedcategories not");
                }
            }
        }
        return false;
    }

    /**
     * In fullscreen, the first left press reveals the channel list. Once the list is visible and a
     * channel has focus, each further left press switches to the previous category.
     */
    private boolean onLeftClickNew() {
        Log.e(TAG, "onLeftClickNew: 1");
        if (!ischannelvisible()) {
            ShowChannelListwithselectedfocus();
            return true;
        } else {
            Log.e(TAG, "onLeftClickNew:iscurrentfocusonchannel(): " + iscurrentfocusonchannel());
            Log.e(TAG, "onLeftClickNew:ischannelvisible(): " + ischannelvisible());
            if (iscurrentfocusonchannel()) {
                if (ischannelvisible()) {
                    return shiftleftcategory();
                }
            }
        }
        return false;
    }

    private boolean shiftleftcategory() {
        shiftLeftCategory();
        return true;
    }

    /**
     * Finds the current group by exact, case-sensitive name match. Returns -1 when the list or
     * name is null or no category matches. The shift methods call it several times, and each call
     * is a linear scan.
     */
    public int getCurrentGroupIndex() {
        if (baseModelList_category != null && currentlySelectedGroupName != null) {
            for (int i = 0; i < baseModelList_category.size(); i++) {
                LiveChannelModel livetvmodel = (LiveChannelModel) baseModelList_category.get(i);
                if (livetvmodel.getCategory_name().equals(currentlySelectedGroupName)) {
                    return i;
                }
            }
            return -1;
        } else {
            return -1;
        }
    }

    /**
     * Wraps from the first category to the last. The group name is set before the checks, so a
     * skipped category becomes the starting point of the next step. Archived categories are passed
     * over by shifting left again, and so are categories without "24" in the name while
     * Config.is24_7selected is set.
     */
    private void shiftLeftCategory() {
        // Example: with [A, B (archived), C] and A current, index 0 wraps to C. From C, B is
        // archived, so the recursion starts again from B and lands on A.
        Log.e(TAG, "shiftLeftCategory: called" + baseModelList_category.size());
        Log.e(TAG, "shiftLeftCategory: getCurrentGroupIndex():" + getCurrentGroupIndex());
        // hasshiftablecategory guarantees at least one category passes the archive and 24/7
        // checks, so the recursion ends. When none passes, the key does nothing.
        if (baseModelList_category != null && getCurrentGroupIndex() != -1 && hasshiftablecategory()) {
            LiveChannelModel livetvmodel;
            if (getCurrentGroupIndex() == 0) {
                livetvmodel = (LiveChannelModel) baseModelList_category.get(baseModelList_category.size() - 1);
                currentlySelectedGroupName = livetvmodel.getCategory_name();
            } else {
                livetvmodel = (LiveChannelModel) baseModelList_category.get(getCurrentGroupIndex() - 1);
                currentlySelectedGroupName = livetvmodel.getCategory_name();
            }
            if (livetvmodel.isArchive()) {
                shiftLeftCategory();
            } else if (!livetvmodel.getCategory_name().contains("24") && Config.is24_7selected) {
                shiftLeftCategory();
            } else if (livetvmodel.isParental_control()) {
                checkParentalControl("left", livetvmodel);
            } else {
                loadChannel(livetvmodel, false);
            }
        }
    }


    /**
     * Mirrors shiftLeftCategory: the last category wraps to the first. Archived categories, and in
     * 24/7 mode names without "24", are skipped by shifting again from the skipped one. A locked
     * category asks for the PIN.
     */
    private void shiftRightCategory() {
        if (baseModelList_category != null && getCurrentGroupIndex() != -1 && hasshiftablecategory()) {
            LiveChannelModel livechannelModel;
            if (getCurrentGroupIndex() == baseModelList_category.size() - 1) {
                livechannelModel = (LiveChannelModel) baseModelList_category.get(0);
                currentlySelectedGroupName = livechannelModel.getCategory_name();
            } else {
                livechannelModel = (LiveChannelModel) baseModelList_category.get(getCurrentGroupIndex() + 1);
                currentlySelectedGroupName = livechannelModel.getCategory_name();
            }
            if (livechannelModel.isArchive()) {
                shiftRightCategory();
            } else if (!livechannelModel.getCategory_name().contains("24") && Config.is24_7selected) {
                shiftRightCategory();
            } else if (livechannelModel.isParental_control()) {
                checkParentalControl("right", livechannelModel);
            } else {
                loadChannel(livechannelModel, false);
            }
        }
    }

    /**
     * True when any category is not archived and either 24/7 mode is off or its name contains
     * "24".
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

    private void setcurrentgroupname(LiveChannelModel livetvmodel) {
        currentlySelectedGroupName = livetvmodel.getCategory_name();
        Log.e(TAG, "setcurrentgroupname: " + currentlySelectedGroupName);
    }


    public String getCurrentlySelectedGroupName() {
        return currentlySelectedGroupName == null ? "" : currentlySelectedGroupName;
    }


    /**
     * A correct PIN loads the category's channels with default selection on. Cancelling repeats
     * the move in the same direction through onLeftClickNew or onkeyright, so a refused PIN skips
     * to the next category. An unlocked or null category also just repeats the move.
     */
    private void checkParentalControl(String click_direction, LiveChannelModel currentSelected) {
        if (currentSelected != null) {
            if (currentSelected.isParental_control()) {
                CustomDialogs.showParentalDialog(mContext, new CustomInterface.onParentalListener() {
                    @Override
                    public void onSubmit(Dialog dialog) {
                        loadChannel(currentSelected, true);
                    }

                    @Override
                    public void onCancel(Dialog dialog) {
                        if (click_direction.equals("left")) {
                            onLeftClickNew();
                        } else if (click_direction.equals("right")) {
                            onkeyright();
                        }
                    }

                    @Override
                    public void onBackPressed(Dialog dialog) {

                    }
                });
            } else {
                if (click_direction.equals("left")) {
                    onLeftClickNew();
                } else if (click_direction.equals("right")) {
                    onkeyright();
                }
            }
        } else {
            if (click_direction.equals("left")) {
                onLeftClickNew();
            } else if (click_direction.equals("right")) {
                onkeyright();
            }
        }
    }

    /**
     * In fullscreen, with focus on a channel and the list visible, right switches to the next
     * category and is consumed. Otherwise, with focus on the categories, it scrolls to the
     * selected channel and focuses it, but returns false.
     */
    private boolean onkeyright() {
        if (mContext.isfullscreen) {
            if (iscurrentfocusonchannel()) {
                if (ischannelvisible()) {
                    return shiftrightcategory();
                }
            }
        }
        if (_currentluselectedfocus != null && iscurrentfocusoncat()) {
            if (_currentlyselectedchannelposition != -1 && _currentlyselectedchannelview != null) {
                rvchannel.smoothScrollToPosition(_currentlyselectedchannelposition);
                _currentlyselectedchannelview.requestFocus();
            }
        }
        return false;
    }

    private boolean shiftrightcategory() {
        shiftRightCategory();
        return true;
    }


    /**
     * Runs only while the channel list is GONE. It slides the list in, slides the info bar up if
     * hidden, and restores focus to the last focused channel row, or else to the last clicked one.
     */
    private void ShowChannelListwithselectedfocus() {
        if (ll_channel.getVisibility() == View.GONE) {
            setanimationleft_to_right(ll_channel);
            if (rl_info.getVisibility() == View.GONE) {
                setanimationbottomtoup(rl_info);
            }
            if (_currentlyfocusedchannelview != null) {
                _currentlyfocusedchannelview.requestFocus();
            } else if (_currentlyselectedchannelview != null) {
                _currentlyselectedchannelview.requestFocus();
            }
        }
    }

    private boolean iscurrentfocusonchannel() {
        if (_currentluselectedfocus != null && _currentluselectedfocus.equals("channel")) {
            return true;
        } else {
            return false;
        }
    }

    private boolean iscurrentfocusoncat() {
        if (_currentluselectedfocus != null && _currentluselectedfocus.equals("cat")) {
            return true;
        } else {
            return false;
        }
    }

    private boolean ischannelvisible() {
        if (ll_channel != null && (ll_channel.getVisibility() == View.VISIBLE)) {
            return true;
        }
        return false;
    }

    /**
     * Restarts the hide timer and leaves the key unconsumed.
     */
    private boolean onDownClick() {
        Resettimeandhide();
        return false;
    }

    /**
     * Slides the view 1500 pixels to the right over 500 ms, then slides the info bar up. It never
     * changes the view's visibility.
     */
    private void setanimationcentoend(View ll_channel) {
        TranslateAnimation animation = new TranslateAnimation(0, 1500, 0, 0);
        animation.setDuration(500);
        animation.setRepeatCount(0);
        ll_channel.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                setanimationbottomtoup(rl_info);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }


    /**
     * Slides the view in from 1500 pixels to the right and makes it visible when the animation
     * starts.
     */
    private void setanimationendtocent(final View ll_channel) {
        TranslateAnimation animation = new TranslateAnimation(1500, 0, 0, 0);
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
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Makes the view visible right after the animation starts, so it is drawn while sliding in
     * from the left.
     */
    private void setanimationleft_to_right(View ll_channel) {
        Log.e(TAG, "setanimationleft_to_right: 1");
        TranslateAnimation animation = new TranslateAnimation(-1500, 0, 0, 0);
        animation.setDuration(defaultAnimationDuration);
        animation.setRepeatCount(0);
        ll_channel.startAnimation(animation);
        ll_channel.setVisibility(View.VISIBLE);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                Log.e(TAG, "setanimationleft_to_right: onAnimationStart");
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
     * Sets the view GONE only when the animation ends, so it stays drawn while sliding out to the
     * left.
     */
    private void setanimationright_to_left(View ll_channel) {
        TranslateAnimation animation = new TranslateAnimation(0, -1500, 0, 0);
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
     * Makes the view visible at the start and restarts the hide timer at the end, so the bar stays
     * up for nine seconds from the moment it finishes appearing.
     */
    private void setanimationbottomtoup(View ll_channel) {
        TranslateAnimation animation = new TranslateAnimation(0, 0, 1500, 0);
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
     * Sets the view GONE only when the slide down finishes.
     */
    private void setanimationuptobottom(View ll_channel) {
        Log.e(TAG, "setanimationuptobottom: ");
        TranslateAnimation animation = new TranslateAnimation(0, 0, 0, 1500);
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
     * In fullscreen, back closes one layer at a time: both overlays together, then the channel
     * list alone (at once), then the info bar. With nothing showing, it returns to the guide
     * layout, and every fullscreen press is consumed. In the guide layout, only an open category
     * panel consumes back.
     */
    public boolean onBackPressed() {
        if (mContext.isfullscreen) {
            if (ll_channel.getVisibility() == View.VISIBLE && rl_info.getVisibility() == View.VISIBLE) {
                _ischannelviewenable = false;
                _isfullscreeninfovisible = false;
                setanimationright_to_left(ll_channel);
                setanimationuptobottom(rl_info);
                return true;
            } else if (ll_channel.getVisibility() == View.VISIBLE) {
                ll_channel.setVisibility(View.GONE);
                _ischannelviewenable = false;
                return true;
            } else if (rl_info.getVisibility() == View.VISIBLE) {
                _isfullscreeninfovisible = false;
                setanimationuptobottom(rl_info);
                return true;
            }
            setupnormalscreen();
            return true;
        } else {
            // Closes the category panel and its dummy views and resets the guide time. When the
            // panel is already closed, returns false so the host handles back.
            if (ll_cat.getVisibility() == View.VISIBLE) {
                ll_cat.setVisibility(View.GONE);
                dummy_views.setVisibility(View.GONE);

                dummy_views1.setVisibility(View.GONE);
                setdefaulttimeview();
                return true;
            }
        }
        return false;
    }

    /**
     * Shows the programme title as a scrolling line, with its description and start-end time in
     * the EPG time format. A null programme changes nothing.
     */
    private void setLiveTVInfoBarnormalepgscreen(EPGModel epgModel) {
        if (epgModel != null) {
            epg_current_programme_name.setText(epgModel.getProgramme_title());
            epg_current_programme_name.setSelected(true);
            live_current_epg_description.setText(epgModel.getProgramme_desc());

            String programTime = String.format("%s - %s",
                    simpleDateFormat.format(epgModel.getStart_time()),
                    simpleDateFormat.format(epgModel.getEnd_time()));
            epg_current_programme_time.setText(programTime);
        }
    }

    /**
     * Zeroes the EPG view's start time and base time. It runs after each channel load, each
     * channel click and each closing of the category panel.
     */
    private void setdefaulttimeview() {
        if (epg_view != null) {
            epg_view.mEpgStartTime = 0;
            epg_view.setBaseTime(0);
        }
    }

    /**
     * Clears the host's fullscreen flag, restores the header and guide, calls setconstrain(3) on
     * the host, and hides the info bar and channel list at once, without animation.
     */
    private void setupnormalscreen() {
        mContext.isfullscreen = false;
        rv_topheader.setVisibility(View.VISIBLE);
        llepgviewparent.setVisibility(View.VISIBLE);
        mContext.setconstrain(3);
        rl_info.setVisibility(View.GONE);
        ll_channel.setVisibility(View.GONE);
    }

    /**
     * Only the settings icon is registered with this listener.
     */
    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.iv_settingtopic) {
            ShowPopupSetting(view);
        }

    }

    /**
     * Opens the settings popup with refresh, parental control, archive toggle, sort and close.
     * Each action dismisses the popup first.
     */
    private void ShowPopupSetting(View v) {
        if (popupWindow != null)
            popupWindow.dismiss();
        View layout = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_popup_cat_setting, null);

        Animation anim = AnimationUtils.loadAnimation(mContext, R.anim.popupanim);
        layout.setAnimation(anim);
        LinearLayout linear_sortby = (LinearLayout) layout.findViewById(R.id.linear_sortby);
        LinearLayout linear_perentalcontrol = (LinearLayout) layout.findViewById(R.id.linear_perentalcontrol);
        LinearLayout linear_showhiearchive = (LinearLayout) layout.findViewById(R.id.linear_showhiearchive);
        LinearLayout linear_refresh = (LinearLayout) layout.findViewById(R.id.linear_refresh);
        linear_refresh.setVisibility(View.VISIBLE);
        linear_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null)
                    popupWindow.dismiss();
                // Refresh fetches categories and all streams again, replacing this connection's
                // channel table.
                fetchPortalLive(true);
            }
        });
        LinearLayout linear_close = (LinearLayout) layout.findViewById(R.id.linear_close);
        popupWindow = new PopupWindow(layout, (int) mContext.getResources().getDimension(R.dimen.popup_dialog_width), ViewGroup.LayoutParams.WRAP_CONTENT, true);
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
                mContext.startact(mContext, SettingActivity.class, new Intent()
                        .putExtra("from", "livetv")
                        .putExtra("REQFOR", 1));

            }
        });
        linear_showhiearchive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null)
                    popupWindow.dismiss();
                // Flips the archive visibility preference, then reloads so getcategories picks the
                // matching query.
                if (MyApplication.getInstance().getPrefManager().getSHOWHIDE_ARCHIVE_EPG()) {
                    MyApplication.getInstance().getPrefManager().setSHOWHIDE_ARCHIVE_EPG(false);
                } else {
                    MyApplication.getInstance().getPrefManager().setSHOWHIDE_ARCHIVE_EPG(true);
                }
                getcategories("onCreate");

            }
        });
        linear_sortby.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null)
                    popupWindow.dismiss();

                CustomDialogs.showSortingDialog(mContext, new CustomInterface.SortByListener() {
                    @Override
                    public void onSortData(Dialog dialog, int sort_type) {
                        onSortClick(sort_type);
                    }
                });
            }
        });
        if (popupWindow != null && v != null)
            popupWindow.showAtLocation(v, Gravity.TOP | Gravity.LEFT, 50, 160);
    }

    /**
     * Sorts the categories in place only when a category adapter exists: 1 by the portal's default
     * index, 3 by name A to Z, 4 by name Z to A. It then refreshes the list, refocuses the last
     * clicked category and scrolls to the current group.
     */
    private void onSortClick(int sort_type) {
        if (multipleTypeAdapter != null) {
            try {
                Collections.sort(baseModelList_category, new Comparator<BaseModel>() {
                    @Override
                    public int compare(BaseModel basemodel1, BaseModel basemodel2) {
                        switch (sort_type) {
                            case 1:
                                if ((basemodel1 instanceof LiveChannelModel) && (basemodel2 instanceof LiveChannelModel)) {
                                    return ((LiveChannelModel) basemodel1).getDefault_category_index() - ((LiveChannelModel) basemodel2).getDefault_category_index();
                                } else if ((basemodel1 instanceof VodModel) && (basemodel2 instanceof VodModel)) {
                                    return ((VodModel) basemodel1).getDefault_category_index() - ((VodModel) basemodel2).getDefault_category_index();
                                } else if ((basemodel1 instanceof SeriesModel) && (basemodel2 instanceof SeriesModel)) {
                                    return ((SeriesModel) basemodel1).getDefault_category_index() - ((SeriesModel) basemodel2).getDefault_category_index();
                                }
                            case 3:
                                if ((basemodel1 instanceof LiveChannelModel) && (basemodel2 instanceof LiveChannelModel)) {
                                    return ((LiveChannelModel) basemodel1).getCategory_name().compareToIgnoreCase(((LiveChannelModel) basemodel2).getCategory_name());
                                } else if ((basemodel1 instanceof VodModel) && (basemodel2 instanceof VodModel)) {
                                    return ((VodModel) basemodel1).getCategory_name().compareToIgnoreCase(((VodModel) basemodel2).getCategory_name());
                                } else if ((basemodel1 instanceof SeriesModel) && (basemodel2 instanceof SeriesModel)) {
                                    return ((SeriesModel) basemodel1).getCategory_name().compareToIgnoreCase(((SeriesModel) basemodel2).getCategory_name());
                                }
                            case 4:
                                if ((basemodel1 instanceof LiveChannelModel) && (basemodel2 instanceof LiveChannelModel)) {
                                    return ((LiveChannelModel) basemodel2).getCategory_name().compareToIgnoreCase(((LiveChannelModel) basemodel1).getCategory_name());
                                } else if ((basemodel1 instanceof VodModel) && (basemodel2 instanceof VodModel)) {
                                    return ((VodModel) basemodel2).getCategory_name().compareToIgnoreCase(((VodModel) basemodel1).getCategory_name());
                                } else if ((basemodel1 instanceof SeriesModel) && (basemodel2 instanceof SeriesModel)) {
                                    return ((SeriesModel) basemodel2).getCategory_name().compareToIgnoreCase(((SeriesModel) basemodel1).getCategory_name());
                                }
                        }
                        return 0;
                    }
                });
            } catch (Exception ex) {
            }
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


}
