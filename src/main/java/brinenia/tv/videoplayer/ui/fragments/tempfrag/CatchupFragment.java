/*
 * Shows catch-up categories in one grid and the channels of the chosen category in another,
 * reading both from the local database and filling the database from the portal when it holds
 * nothing usable. On creation, loadcat picks one category query from two preferences, builds the
 * category adapter and loads the channels of the first category. If no categories come back, or
 * the first one counts zero channels, a one-time portal fetch runs. In that fetch,
 * liveCategoryListener requests the categories and maps each id to a name and index.
 * fetchLiveTVChannelsTask then downloads every live stream, rewrites this connection's channel
 * rows and calls loadcat again. A settings popup offers refresh, archive toggling, sorting and
 * parental settings, and each of these ends in a reload or a new screen.
 */
package brinenia.tv.videoplayer.ui.fragments.tempfrag;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.leanback.widget.OnChildViewHolderSelectedListener;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.epic.tv.player.R;

import brinenia.tv.videoplayer.MyApplication;
import brinenia.tv.videoplayer.common.CustomDialogs;
import brinenia.tv.videoplayer.common.CustomInterface;
import brinenia.tv.videoplayer.common.MyAsyncClass;
import brinenia.tv.videoplayer.ui.activities.CatchupActivity;
import brinenia.tv.videoplayer.ui.activities.FetchDataActivity;
import brinenia.tv.videoplayer.ui.activities.LiveTvNewActivity;
import brinenia.tv.videoplayer.ui.activities.SettingActivity;
import brinenia.tv.videoplayer.ui.adapter.CatchupChannelAdapter;
import brinenia.tv.videoplayer.ui.adapter.ChannelListAdapter;
import brinenia.tv.videoplayer.ui.adapter.ChannelsCategoriesAdapter;
import brinenia.tv.videoplayer.ui.adapter.PopupAdapter;
import brinenia.tv.videoplayer.ui.db.DatabaseRoom;
import brinenia.tv.videoplayer.ui.fragments.CustomLoginFragment;
import brinenia.tv.videoplayer.ui.models.BaseModel;
import brinenia.tv.videoplayer.ui.models.ConnectionInfoModel;
import brinenia.tv.videoplayer.ui.models.LiveChannelModel;
import brinenia.tv.videoplayer.ui.models.LiveChannelWithEpgModel;
import brinenia.tv.videoplayer.ui.models.SeriesModel;
import brinenia.tv.videoplayer.ui.models.VodModel;
import brinenia.tv.videoplayer.utils.EpgDownloaderparser;
import brinenia.tv.videoplayer.utils.UtilMethods;
import brinenia.tv.videoplayer.utils.shimmer.ShimmerFrameLayout;
import brinenia.tv.videoplayer.views.LiveVerticalGridView;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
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
 * Must be hosted by a CatchupActivity, because onCreate casts the activity and later code reads
 * reqfor, connectionInfoModel, isfullscreen and currentlySelectedGroupName from it. The
 * View.OnClickListener side handles only the settings icon.
 */
public class CatchupFragment extends Fragment implements View.OnClickListener {

    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String TAG = "CatchupFragment";
    /**
     * Static, so it is shared by every instance. Channel clicks open a catch-up screen only while
     * it is null.
     */
    private static CustomInterface.onMultiListener multiListener;


    /**
     * Both grids are set to one column in bindViews. Selection on the category grid updates
     * _currentlyfocusedcategories.
     */
    private LiveVerticalGridView rvcategory, rvchannel;
    private ConstraintLayout cl_cat;
    private ImageView iv_settingtopic;
    private boolean is_stillshowcat = false;
    /**
     * Holds "cat", "channel" or null. Category selection writes "cat", and a category click then
     * overwrites it with "channel".
     */
    private String _currentluselectedfocus = null;
    private PopupWindow popupWindow;
    private ShimmerFrameLayout parentShimmerLayout;
    /**
     * BaseModel copy of the loaded channel list that backs the channel adapter. clearchannel
     * empties it in place before each load, so a load that finds nothing leaves it empty.
     */
    private ArrayList<BaseModel> basmodels_channels;
    private boolean _isfirstchannelplayed = false;
    private View _currentlyselectedcatview = null;
    /**
     * Adapter position of the last selected category row, -1 until the grid reports a selection.
     * onKeyUp moves focus to the settings icon only at position 0.
     */
    private int _currentlyfocusedcategories = -1;
    private int _currentlyselectedcategoryposition = -1;
    /**
     * Copied from the activity in onCreateView. loadcat runs its queries only when it equals
     * "Catch up".
     */
    private String reqfor;
    private ConnectionInfoModel connectionInfoModel;
    private int curpos = -1;
    public String currentlySelectedGroupName = null;
    /**
     * Static source tag set to "fromlivetv" by onlongclick. Both openPopup and addremovearchive
     * switch on this field, not on a parameter.
     */
    private static String longclickeitem = "";
    private CatchupActivity mContext;
    private ArrayList<BaseModel> baseModelList_category;
    private ChannelsCategoriesAdapter multipleTypeAdapter;
    private ChannelListAdapter multipleTypeAdapterrvchannel;
    /**
     * Set to the first loaded channel after each channel load, unless the activity is fullscreen.
     */
    public LiveChannelWithEpgModel currentPlayingChannel = null;
    /**
     * Result of the last category query, read later by the fetch task's onPostExecute to decide
     * between starting the EPG service, reloading and hiding the channel grid.
     */
    List<LiveChannelModel> live_list_category = null;
    List<LiveChannelWithEpgModel> channelList;
    /**
     * Set once the first category load has started. It stops the post-fetch step from starting a
     * second load, unless the first found no categories.
     */
    private boolean isVisitLoadCat = false;
    /**
     * Set the first time loadcat starts an automatic portal fetch and never reset here, so loadcat
     * fetches on its own at most once per fragment instance.
     */
    private boolean isFetchData = false;
    /**
     * Incremented by each loadChannel, and only the task whose number still matches may publish.
     * Example: category A starts load 1 and category B starts load 2; if load 1 finishes last, its
     * rows are dropped and B's channels stay on screen.
     */
    private int channelLoadSeq = 0;
    /**
     * Mirrors the latest focus callback from the category adapter. onKeyUp needs it to be true.
     */
    private boolean isCatListFocus = false;
    public TextView live_classic_no_channel;
    Calendar mCalendar;
    ProgressDialog progress;
    /*Set when the category request fails authentication, so the next request is sent as GET*/
    public static boolean isSendGetRequest = false;
    /**
     * Base player_api URL kept for building the GET retry of the category request.
     */
    public String authurlforgetmethod = "";
    /**
     * Reset by each fetchPortalLive and set when the GET retry is sent. Once it is set, an
     * authentication failure no longer requests a further retry.
     */
    private boolean retrySent = false;
    /**
     * Buffer of parsed channels waiting to be written. It is cleared after every database write,
     * so it holds at most one batch.
     */
    private List<LiveChannelModel> liveChannelModelArrayList = new ArrayList<>();
    /**
     * True only for a fetch started from the settings refresh. fetchPortalLive(false) clears it.
     * While it is true, loadcat starts no automatic fetch.
     */
    private boolean isliveselected;
    /**
     * Category id to "name_index" map built by liveCategoryListener.parseJson and handed to
     * fetchLiveTVChannelsTask.
     */
    HashMap<String, String> hashMap;


    public CatchupFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment CatchupFragment.
     */
    public static Fragment newInstance(String param1, String param2) {
        // Both values go into the argument bundle under ARG_PARAM1 and ARG_PARAM2.
        CatchupFragment fragment = new CatchupFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws ClassCastException if the host activity is not a CatchupActivity.
        mContext = (CatchupActivity) getActivity();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_catchup, container, false);
        // reqfor and the connection must be copied before loadcat, whose background query reads
        // both.
        reqfor = mContext.reqfor;
        connectionInfoModel = mContext.connectionInfoModel;
        bindViews(view);
        // Runs after bindViews, because its onPostExecute may reach setcatadaptor, which sets the
        // adapter on rvcategory.
        loadcat();
        return view;
    }

    /**
     * Loads the catch-up categories from the database on a background thread. One of four queries
     * is chosen by the hide-category and show-archive preferences. Nothing is queried unless
     * reqfor is "Catch up". An empty result, or zero channels in the first category, leads to a
     * portal fetch, but only the first time.
     */
    private void loadcat() {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                // Set at the start of the background work, so a query that finds nothing still
                // counts as a visit. The fetch task then decides by whether the list is empty.
                isVisitLoadCat = true;


                // For any other reqfor, both category lists keep their previous values, and
                // onPostExecute acts on those.
                if (reqfor.equals("Catch up")) {
                    // The hide-category preference and the show-archive preference together choose
                    // one of four database queries. Each query is filtered by the connection uid
                    // and reqfor.
                    if (!MyApplication.getInstance().getPrefManager().getShowhideLiveTvcategory()) {
                        if (MyApplication.getInstance().getPrefManager().getSHOWHIDE_ARCHIVE_CATCHUP()) {

                            live_list_category = DatabaseRoom.with(mContext).getCatchupCategoryList(connectionInfoModel.getUid(), reqfor);
                            Log.e(TAG, "doInBackground 1: " + live_list_category.size());
                        } else {
                            live_list_category = DatabaseRoom.with(mContext).getCatchupCategoryListwithparentshowandhidearchive(connectionInfoModel.getUid(), reqfor);
                            Log.e(TAG, "doInBackground 1.1: " + live_list_category.size());
                            if (live_list_category != null && live_list_category.size() > 0) {
                                Log.e(TAG, "doInBackground 2 : " + live_list_category.get(0).getChannel_count_per_group());
                            }
                        }
                    } else {
                        if (MyApplication.getInstance().getPrefManager().getSHOWHIDE_ARCHIVE_CATCHUP()) {
                            live_list_category = DatabaseRoom.with(mContext).getCatchupCategoryListwithparenthided(connectionInfoModel.getUid(), reqfor);
                            Log.e(TAG, "doInBackground 3: " + live_list_category.size());
                        } else {
                            live_list_category = DatabaseRoom.with(mContext).getCatchupCategoryListwithparenthidedandacrchivehided(connectionInfoModel.getUid(), reqfor);
                            Log.e(TAG, "doInBackground 4: " + live_list_category.size());
                        }
                    }


                    if (live_list_category != null && live_list_category.size() > 0) {

                        // The first category's name becomes currentlySelectedGroupName before the
                        // adapter is built, and setcatadaptor passes it to the adapter.
                        setcurrentgroupname(live_list_category.get(0));

                    }
                    // The category list is replaced only when the query returns rows. An empty
                    // result leaves the previous list, or the list onSortClick emptied, as it was.
                    if (live_list_category != null && live_list_category.size() > 0) {
                        baseModelList_category = new ArrayList<>();
                        baseModelList_category.addAll(live_list_category);
                    }
                }


                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);

                if (live_list_category != null && !live_list_category.isEmpty()) {
                    Log.e(TAG, "onPostExecute: live_list not null" + live_list_category.size());
                    // A first category with zero channels counts as not yet populated, which leads
                    // to a portal fetch instead of showing an empty grid.
                    if (live_list_category.get(0).getChannel_count_per_group() != 0) {

                        setcatadaptor();


                    } else {
                        // After a refresh (isliveselected) or once a fetch has already started,
                        // nothing happens here, and the grids keep whatever they showed before.
                        if (!isliveselected && !isFetchData) {
                            isFetchData = true;
                            fetchPortalLive(false);
                        }

                    }

                } else {
                    Log.e(TAG, "onPostExecute: live_list null");
                    if (!isliveselected && !isFetchData) {
                        isFetchData = true;
                        fetchPortalLive(false);
                    }
                }


            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

    }

    /**
     * The refresh flag goes into isliveselected, which later picks the refresh branch in the fetch
     * task's onPostExecute. The call resets the retry state and sends the category request as a
     * POST.
     */
    private void fetchPortalLive(boolean isrefersh) {
        isliveselected = isrefersh;

        Log.e(TAG, "fetchPortalLive: called");
        String url = connectionInfoModel.getDomain_url() + "/player_api.php";
        this.authurlforgetmethod = url;
        retrySent = false;

        new MyAsyncClass(mContext, MyAsyncClass.POST,
                url, null, liveCategoryListener).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        UtilMethods.LogMethod("CatchupFragmentlive_category", String.valueOf(url));

    }

    /**
     * Callbacks for the category request. parseJson fills hashMap and may set isSendGetRequest,
     * and onSuccess reads both to choose between a GET retry and the channel download.
     */
    MyAsyncClass.AsyncInterface liveCategoryListener = new MyAsyncClass.AsyncInterface() {

        @Override
        public void onPreExecute() {
            // getString needs the fragment to be attached to its activity when this runs.
            Enableprogress(getString(R.string.str_please_wait_fetching_catchup));
        }

        @Override
        public void onSuccess() {
            // The retry passes this same listener, so its parseJson and onSuccess run again on the
            // GET response. Because retrySent is already true, a second authentication failure
            // does not loop, and onSuccess goes on to the channel download with the map it holds.
            if (isSendGetRequest) {
                isSendGetRequest = false;
                retrySent = true;
                // LinkedHashMap keeps the parameters in insertion order: username, password,
                // action.
                HashMap<String, String> map = new LinkedHashMap<>();
                map.put("username", FetchDataActivity.getusername(false, connectionInfoModel));
                map.put("password", FetchDataActivity.getPassword(false, connectionInfoModel));
                map.put("action", "get_live_categories");
                new MyAsyncClass(mContext, MyAsyncClass.GET,
                        FetchDataActivity.getMethodsargs(authurlforgetmethod, map), null, this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            } else {
                // The channel download is a separate POST to the same endpoint. If parsing
                // produced an empty map, no lookup matches and every channel goes through the
                // uncategorised path.
                String url = connectionInfoModel.getDomain_url() + "/player_api.php";
                authurlforgetmethod = url;
                UtilMethods.LogMethod("CatchupFragmenthashMap", String.valueOf(hashMap));
                new fetchLiveTVChannelsTask(hashMap).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url);
                UtilMethods.LogMethod("CatchupFragmentlive_category_success", String.valueOf(url));
            }
        }

        @Override
        public void onError(String error) {
            // Any error in the category request closes the whole catch-up screen after the message
            // is shown.
            Disableprogress();
            Toast.makeText(mContext, error, Toast.LENGTH_LONG).show();
            mContext.finish();
        }

        @Override
        public void parseJson(String array) {
            // A new map on every parse, so a retry never keeps entries from the response that
            // failed.
            hashMap = new HashMap<>();
            try {
                JSONArray jArray = new JSONArray(array);

                for (int i = 0; i < jArray.length(); i++) {
                    JSONObject obj = jArray.getJSONObject(i);
                    String category_id = obj.getString("category_id");
                    // the category name and its index, joined by "_"
                    String category_name = obj.getString("category_name") + "_" + i;
                    // Example: element 3, with category_id "7" and category_name "News", is stored
                    // as 7 → "News_3". If a category_id repeats, only its last element is kept.
                    hashMap.put(category_id, category_name);
                }
            } catch (JSONException e) {
                e.printStackTrace();

                UtilMethods.LogMethod("CatchupFragmentlive_category_ee", String.valueOf(e));
                // Only authentication failures switch to the retry, and only once. Other JSON
                // errors leave the flag unset, so onSuccess goes straight to the channel fetch.
                if (CustomLoginFragment.isAuthCatch(e)) {
                    isSendGetRequest = !retrySent;
                }
            }
        }

        @Override
        public RequestBody setParams() {
            // Sends the stored username and password as multipart form fields with the action for
            // live categories.
            RequestBody requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("username", connectionInfoModel.getUsername())
                    .addFormDataPart("password", connectionInfoModel.getPassword())
                    .addFormDataPart("action", "get_live_categories").build();
            return requestBody;
        }

        @Override
        public HashMap<String, String> setHeaders() {
            return null;
        }
    };


    /**
     * Each call dismisses the dialog still showing and creates a new non-cancelable one.
     */
    public void Enableprogress(String msg) {
        // Dismissing first means repeated calls never leave an earlier dialog on screen.
        Disableprogress();
        progress = new ProgressDialog(mContext, R.style.MyPorgressDialogStyle);
        progress.setMessage(msg);
        progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progress.setIndeterminate(true);
        progress.setCancelable(false);
        progress.show();
    }

    /**
     * Dismisses but keeps the reference, so later calls dismiss the same dialog again.
     */
    public void Disableprogress() {
        if (progress != null) {
            progress.dismiss();
        }
    }


    /**
     * Only ACTION_DOWN events are handled. Just the up key can return true, when it moves focus
     * from the first category row to the settings icon; every other key returns false.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        int action = event.getAction();
        if (action == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_DPAD_DOWN:
                    return onKeydownfun();
                case KeyEvent.KEYCODE_DPAD_UP:
                    return onKeyUp();
                case KeyEvent.KEYCODE_DPAD_LEFT:
                    return onkeyLeft();
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    return onkeyright();
            }
        }
        return false;
    }

    /**
     * Both conditions are required: the category list holds focus, and its selected position is 0.
     */
    private boolean onKeyUp() {
        if (isCatListFocus && _currentlyfocusedcategories == 0) {
            iv_settingtopic.requestFocus();
            return true;

        }
        return false;
    }

    private boolean iscurrentfocusoncat() {
        return _currentluselectedfocus != null && _currentluselectedfocus.equals("cat");
    }

    private boolean onKeydownfun() {

        return false;
    }

    private boolean onkeyLeft() {
        return false;
    }

    private boolean onkeyright() {


        return false;
    }



    /**
     * Does nothing when the category list is null or empty. Otherwise it builds a new category
     * adapter each time, wires click, long-click and focus callbacks, and loads the channels of
     * the first category at once.
     */
    private void setcatadaptor() {
        if (baseModelList_category != null && !baseModelList_category.isEmpty()) {
            Log.e(TAG, "setcatadaptor: called if ");
            multipleTypeAdapter = new ChannelsCategoriesAdapter(mContext, baseModelList_category, reqfor, new ChannelsCategoriesAdapter.OnClickAdapter() {
                @Override
                public void OnFoucsed(int position, BaseModel basemodel, boolean hasFocus) {
                    isCatListFocus = hasFocus;
                }

                @Override
                public void OnClicked(int position, BaseModel basemodel, View ll_catitem) {
                    if (basemodel instanceof LiveChannelModel) {
                        // For a parental-locked category, the channel load runs only from the
                        // dialog's submit callback. Back and cancel do nothing, so the channel
                        // grid keeps its current content.
                        if (((LiveChannelModel) basemodel).isParental_control()) {

                            CustomDialogs.showParentalDialog(mContext, new CustomInterface.onParentalListener() {
                                @Override
                                public void onSubmit(Dialog dialog) {
                                    checkParentalpassword(position, basemodel, ll_catitem);
                                }

                                @Override
                                public void onBackPressed(Dialog dialog) {

                                }

                                @Override
                                public void onCancel(Dialog dialog) {

                                }
                            });

                        } else {
                            checkParentalpassword(position, basemodel, ll_catitem);
                        }
                    }
                }

                @Override
                public void OnLongclick(int position, BaseModel basemodel, RecyclerView.ViewHolder holder, ImageView iv_review, ImageView iv_playstore) {
                    // Only LiveChannelModel rows open the archive popup, because onlongclick casts
                    // to that type.
                    if (basemodel instanceof LiveChannelModel) {
                        onlongclick(position, basemodel, holder, iv_review, iv_playstore);
                    }
                }
            }, !is_stillshowcat, currentlySelectedGroupName);

            // Keeps focus on the same row across re-layouts and stops selection from wrapping past
            // either end.
            rvcategory.setPreserveFocusAfterLayout(true);
            rvcategory.setLoop(false);
            rvcategory.setAdapter(multipleTypeAdapter);
            rvcategory.setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
                @Override
                public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {
                    super.onChildViewHolderSelected(parent, child, position, subposition);
                    // Records the selected position on every selection change, and this position
                    // drives onKeyUp.
                    _currentlyfocusedcategories = position;
                    if (_currentluselectedfocus != null) {
                        _currentluselectedfocus = null;

                    }

                    _currentluselectedfocus = "cat";

                }
            });
            multipleTypeAdapter.notifyDataSetChanged();
            // The instanceof check guards the cast. Any other type leaves the channel grid
            // unchanged.
            if (baseModelList_category.get(0) instanceof LiveChannelModel) {
                loadChannel((LiveChannelModel) baseModelList_category.get(0), true);
            }
        } else {
            Log.e(TAG, "setcatadaptor: called else null ");
        }


    }

    /**
     * Shows the shimmer placeholder and hides the channel grid until the load ends in
     * showchannelrv or hidechannelrv. It then hands off to oncategoryclicked, which changes the
     * focus marker from "cat" to "channel".
     */
    private void checkParentalpassword(int position, BaseModel basemodel, View ll_catitem) {
        parentShimmerLayout.startShimmer();
        parentShimmerLayout.setVisibility(View.VISIBLE);
        rvchannel.setVisibility(View.GONE);
        if (_currentluselectedfocus != null) {
            _currentluselectedfocus = null;

        }

        _currentluselectedfocus = "cat";
        Log.e(TAG, "OnClicked: called");
        _currentlyselectedcatview = ll_catitem;
        _currentlyselectedcategoryposition = position;
        _isfirstchannelplayed = false;
        oncategoryclicked(position, basemodel, ll_catitem);
        Log.e(TAG, "OnClicked: instanceof LiveChannelModel ");
    }

    /**
     * Starts the EPG download for this connection through EpgDownloaderparser.
     */
    private void startEpgService() {
        EpgDownloaderparser.startEpgService(connectionInfoModel, mContext);
    }

    /**
     * Stores today's date as a two-digit day, abbreviated month name and four-digit year joined by
     * dashes. The month name is in US English, as the daily checks compare it.
     */
    private void updateDatefortoday_channel() {
        // Created once and reused, which is why the time is reset to now on every call.
        if (mCalendar == null) {
            mCalendar = Calendar.getInstance();
        }
        mCalendar.setTimeInMillis(System.currentTimeMillis());
        String date = new SimpleDateFormat("dd-MMM-yyyy", Locale.US).format(mCalendar.getTime());
        Log.e(TAG, "onFinish: date:" + date);
        MyApplication.getInstance().getPrefManager().setAutoDailylastdatechannel(date);
    }


    /**
     * Tags the source as "fromlivetv" and anchors the popup under the pressed row, passing that
     * row's category id and its position in the category list.
     */
    private void onlongclick(int position, BaseModel basemodel, RecyclerView.ViewHolder holder, ImageView iv_review, ImageView iv_playstore) {
        LiveChannelModel liveChannelModel = (LiveChannelModel) basemodel;
        longclickeitem = "fromlivetv";
        openPopup(holder.itemView, liveChannelModel.getCategory_id(), baseModelList_category, position, longclickeitem);
    }

    /**
     * Builds a two-entry menu, archive toggle plus close, and shows it under the anchor view. The
     * branch and the cast of the list item come from the longclickeitem field.
     */
    private void openPopup(View v, final String category_id, final List<BaseModel> arrayList, final int adapterPosition, String fromwhere) {
        // Only one popup exists at a time, since the settings popup and this one share the same
        // field.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }


        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.layout_popup, null);
        RecyclerView rv_popup = (RecyclerView) view.findViewById(R.id.recycler_popup);
        rv_popup.setLayoutManager(new LinearLayoutManager(mContext));
        // The focusable flag lets the popup take key focus on a remote. The width comes from a
        // dimension resource, and the height wraps the content.
        popupWindow = new PopupWindow(view, (int) mContext.getResources().getDimension(R.dimen.popup_dialog_width), WindowManager.LayoutParams.WRAP_CONTENT, true);


        final ArrayList<String> menuList = new ArrayList<>();

        // For "playlist" connections, or when no list is given, the menu stays empty and no popup
        // is shown.
        if (!connectionInfoModel.getType().equals("playlist")) {
            if (arrayList != null) {

                switch (longclickeitem) {
                    case "fromlivetv":
                    case "fromepg":
                        // The label depends on the item's current archive flag. The cast must
                        // match the source tag, for example "fromlivetv" needs a LiveChannelModel
                        // at that position.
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
        }

        // Close is added only when a toggle entry exists, so a shown menu always has exactly two
        // entries.
        if (menuList.size() > 0) {
            menuList.add(mContext.getString(R.string.popup_close));
            rv_popup.setAdapter(new PopupAdapter(mContext, menuList, new PopupAdapter.BluetoothClickInterface() {
                @Override
                public void onClick(PopupAdapter.PopupViewHolder holder, int position) {
                    String item = menuList.get(position);
                    // The choice is made by comparing label text. Close matches neither label and
                    // only dismisses.
                    if (item.equals(mContext.getString(R.string.str_addarchive))) {
                        addremovearchive(true, category_id, arrayList, adapterPosition);
                    } else if (item.equals(mContext.getString(R.string.str_removearchive))) {
                        addremovearchive(false, category_id, arrayList, adapterPosition);
                    }
                    popupWindow.dismiss();
                }
            }));


            if (popupWindow != null && v != null) {
                // Categories listed in DatabaseRoom.extra_category get no popup, even though their
                // menu was built.
                if (!Arrays.asList(DatabaseRoom.extra_category).contains(category_id)) {
                    popupWindow.showAsDropDown(v, 0, 0);
                }
            }
        }
    }

    /**
     * The archive flag is changed for every row of the whole category, keyed by connection uid and
     * category id, on a background thread. loadcat then reloads the categories so the archive
     * filter applies.
     */
    private void addremovearchive(boolean isAddarchive, String category_id, List<BaseModel> arrayList, int adapterPosition) {

        AsyncTask<String, String, String> myAsyncTask = new AsyncTask<String, String, String>() {
            @Override
            protected String doInBackground(String... strings) {
                switch (longclickeitem) {
                    case "fromlivetv":
                        DatabaseRoom.with(mContext).updatearchiveLiveChannels(connectionInfoModel.getUid(), category_id, isAddarchive);
                        break;
                    case "fromseries":
                        DatabaseRoom.with(mContext).updatearchiveSeries(connectionInfoModel.getUid(), category_id, isAddarchive);
                        break;
                    case "frommovie":
                        DatabaseRoom.with(mContext).updatearchiveMovies(connectionInfoModel.getUid(), category_id, isAddarchive);
                        break;
                }

                return null;
            }

            @Override
            protected void onPostExecute(String s) {
                super.onPostExecute(s);
                loadcat();

            }
        };
        myAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        // The toast appears as soon as the task starts, before the database write has finished.
        if (isAddarchive) {
            UtilMethods.ToastS(mContext, mContext.getResources().getString(R.string.str_archived_successfully));
        } else {
            UtilMethods.ToastS(mContext, mContext.getResources().getString(R.string.str_archived_removed_successfully));
        }

    }

    /**
     * Records the category position, marks focus as "channel" and loads that category's channels.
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

    private void setcurrentgroupname(LiveChannelModel liveChannelModel) {
        currentlySelectedGroupName = liveChannelModel.getCategory_name();
        Log.e(TAG, "setcurrentgroupname: " + currentlySelectedGroupName);
    }

    /**
     * Empties the lists in place on the UI thread in onPreExecute, before the background query
     * runs.
     */
    private void clearchannel() {
        if (basmodels_channels != null) {
            basmodels_channels.clear();
        }
        if (channelList != null) {
            channelList.clear();
        }
    }

    /**
     * Sets the current group name before the query, so a channel click during the load already
     * passes the new name.
     */
    private void loadChannel(LiveChannelModel liveChannelModel, boolean is_first) {

        setcurrentgroupname(liveChannelModel);
        final int loadSeq = ++channelLoadSeq;


        new AsyncTask<Void, Void, Void>() {
            private List<LiveChannelWithEpgModel> loadedList;

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                clearchannel();
            }

            @Override
            protected Void doInBackground(Void... voids) {
                Log.e(TAG, "doInBackground: getChannelDataFromDatabase called");
                // With no connection, loadedList stays null. The cleared channel list then counts
                // as empty, and the no-channel message is shown.
                if (connectionInfoModel != null) {
                    // The EPG preference chooses between two channel queries. Both are filtered by
                    // connection uid and category name.
                    if (MyApplication.getInstance().getPrefManager().GetShowchannelwithEpg()) {

                        loadedList = DatabaseRoom.with(mContext).getCatchupChannelListWithEpgByGroupName(connectionInfoModel.getUid(), liveChannelModel.getCategory_name());

                    } else {
                        loadedList = DatabaseRoom.with(mContext).getLiveTVChannelListWithEpgByGroupNamewithparentlockwithcharchivehideCatchup(connectionInfoModel.getUid(), liveChannelModel.getCategory_name());
                    }
                    Log.e(TAG, "doInBackground: channelList:" + loadedList.size());
                    UtilMethods.LogMethod("channelEPG123_", String.valueOf(loadedList));


                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);

                // Results of a superseded load are dropped here, including any stop of the
                // shimmer.
                if (loadSeq != channelLoadSeq) {
                    return;
                }
                // channelList and basmodels_channels hold the same channel objects, one typed and
                // one as BaseModel.
                if (loadedList != null) {
                    channelList = loadedList;
                    basmodels_channels = new ArrayList<>(loadedList);
                }
                if (basmodels_channels != null && basmodels_channels.size() > 0) {
                    Log.e(TAG, "onPostExecute: called channelList :" + channelList);
                    // In fullscreen the playing channel is left as it was, and only the grid is
                    // rebuilt.
                    if (!mContext.isfullscreen) {

                        currentPlayingChannel = channelList.get(0);
                        setupchanneladapter(is_first);
                    } else {
                        setupchanneladapter(is_first);
                    }
                } else {
                    Log.e(TAG, "onPostExecute: called channelList : is null or data not available");
                    hidechannelrv();

                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

    }


    /**
     * Shows the no-channel message, stops the shimmer, hides the channel grid and makes the
     * settings icon unfocusable.
     */
    private void hidechannelrv() {
        live_classic_no_channel.setVisibility(View.VISIBLE);
        parentShimmerLayout.stopShimmer();
        parentShimmerLayout.setVisibility(View.GONE);
        rvchannel.setVisibility(View.GONE);
        iv_settingtopic.setFocusable(false);

    }

    private void showchannelrv() {
        parentShimmerLayout.stopShimmer();
        parentShimmerLayout.setVisibility(View.GONE);
        live_classic_no_channel.setVisibility(View.GONE);
        rvchannel.setVisibility(View.VISIBLE);
    }

    /**
     * Builds a new CatchupChannelAdapter over basmodels_channels on every load. The flag it
     * receives is only logged.
     */
    private void setupchanneladapter(boolean is_defaultselected) {
        Log.e(TAG, "setupchanneladapter: _isdefaultselected:" + is_defaultselected);
        Log.e(TAG, "setupchanneladapter:  currentPlayingChannel:" + (currentPlayingChannel != null ? currentPlayingChannel.getLiveTVModel().getNum() : "its null"));

        showchannelrv();
        CatchupChannelAdapter multipleTypeAdapterrvchannel = new CatchupChannelAdapter(mContext, basmodels_channels, new CatchupChannelAdapter.adapterInterface() {
            @Override
            public void onClick(CatchupChannelAdapter.CatchupChannelViewHolder holder, LiveChannelModel model, int position) {
                // Clicks are ignored while multiListener is set.
                if (multiListener == null) {
                    if (model.isParental_control()) {
                        CustomDialogs.showParentalDialog(mContext, new CustomInterface.onParentalListener() {
                            @Override
                            public void onSubmit(Dialog dialog) {
                                // Opens another CatchupActivity with the connection, the current
                                // group name and the clicked channel. The channel is taken from
                                // basmodels_channels at the clicked position, which holds
                                // LiveChannelWithEpgModel rows from loadChannel.
                                Intent i = new Intent(mContext, CatchupActivity.class);
                                i.putExtra("connectionInfoModel", connectionInfoModel);
                                i.putExtra("currentlySelectedGroupName", currentlySelectedGroupName);
                                i.putExtra("liveChannelWithEpgModel", (LiveChannelWithEpgModel) basmodels_channels.get(position));
                                startActivity(i);
                            }

                            @Override
                            public void onBackPressed(Dialog dialog) {

                            }

                            @Override
                            public void onCancel(Dialog dialog) {

                            }
                        });
                    } else {
                        Intent i = new Intent(mContext, CatchupActivity.class);
                        i.putExtra("connectionInfoModel", connectionInfoModel);
                        i.putExtra("currentlySelectedGroupName", currentlySelectedGroupName);
                        i.putExtra("liveChannelWithEpgModel", (LiveChannelWithEpgModel) basmodels_channels.get(position));
                        startActivity(i);
                    }
                }
            }
        });
        rvchannel.setAdapter(multipleTypeAdapterrvchannel);
        rvchannel.setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
            @Override
            public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {
                super.onChildViewHolderSelected(parent, child, position, subposition);
            }
        });


        multipleTypeAdapterrvchannel.notifyDataSetChanged();

    }

    /**
     * Looks up the views, sets both grids to one column and gives the settings icon its click and
     * focus handling. The category grid's loop setting is applied later, in setcatadaptor.
     */
    private void bindViews(View view) {


        rvcategory = view.findViewById(R.id.rvcategory);
        rvchannel = view.findViewById(R.id.rvchannel);
        cl_cat = (ConstraintLayout) view.findViewById(R.id.cl_cat);
        parentShimmerLayout = view.findViewById(R.id.parentShimmerLayout);
        live_classic_no_channel = view.findViewById(R.id.live_classic_no_channel);

        rvcategory.setNumColumns(1);
        rvchannel.setNumColumns(1);
        rvchannel.setLoop(false);


        iv_settingtopic = (ImageView) view.findViewById(R.id.iv_settingtopic);
        iv_settingtopic.setOnClickListener(this);
        iv_settingtopic.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // On focus the icon scales up and takes the focus colour; fill-after keeps the
                // scaled state until the opposite animation runs.
                if (hasFocus) {
                    Animation myAnim = AnimationUtils.loadAnimation(mContext, R.anim.scale_in_tv);
                    iv_settingtopic.startAnimation(myAnim);
                    myAnim.setFillAfter(true);
                    iv_settingtopic.setColorFilter(ContextCompat.getColor(mContext, R.color.splash_focus_color));

                } else {
                    Animation myAnim = AnimationUtils.loadAnimation(mContext, R.anim.scale_out_tv);
                    iv_settingtopic.startAnimation(myAnim);
                    myAnim.setFillAfter(true);
                    iv_settingtopic.setColorFilter(ContextCompat.getColor(mContext, com.tornero.app.R.color.white));
                }
            }
        });


    }


    private void onchannelclicked(int position, BaseModel basemodel, View ll_channelitem) {

    }

    /**
     * Downloads the full live stream list and writes it to the database on a background thread.
     * Success or failure travels to onPostExecute only through result (1 for success, 0 for
     * failure) and error_msg.
     */
    private class fetchLiveTVChannelsTask extends AsyncTask<String, String, Void> {
        int result = 0;
        String error_msg = "";
        /**
         * Byte count of the last read, -1 at the end of the stream.
         */
        private long count;
        HashMap<String, String> category_map;

        public fetchLiveTVChannelsTask(HashMap<String, String> hashMap) {
            this.category_map = hashMap;
        }


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }


        @Override
        protected Void doInBackground(String... params) {
            // When the task is cancelled, AsyncTask calls the empty onCancelled instead of
            // onPostExecute.
            if (!isCancelled()) {
                String url_raw = params[0];
                // A URL that is null or lacks "http" fails with the invalid-URL message and sends
                // no request.
                if (url_raw != null && url_raw.contains("http")) {


                    // Same credentials as the category request, with the action for live streams.
                    RequestBody requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("username", connectionInfoModel.getUsername())
                            .addFormDataPart("password", connectionInfoModel.getPassword())
                            .addFormDataPart("action", "get_live_streams").build();

                    Request.Builder requestBuilder = new Request.Builder();
                    requestBuilder.url(params[0]);
                    requestBuilder.post(requestBody);
                    Request request = requestBuilder.build();

                    // A new client per task, with three-minute connect, read and write timeouts to
                    // allow a long download.
                    OkHttpClient eventsClient = new OkHttpClient.Builder().connectTimeout(3, TimeUnit.MINUTES)
                            .readTimeout(3, TimeUnit.MINUTES)
                            .writeTimeout(3, TimeUnit.MINUTES).build();


                    try (Response response = eventsClient.newCall(request).execute()) {
                        int status;
                        // In OkHttp, networkResponse is null when the response did not come from
                        // the network, and that case is treated as a server error.
                        if (response.networkResponse() != null) {
                            status = response.networkResponse().code();
                            UtilMethods.LogMethod("CatchupFragmentfetch1231_status", String.valueOf(status));

                        } else {
                            result = 0;
                            error_msg = mContext.getString(R.string.str_error_internal_server_error);
                            return null;
                        }

                        // Only 200 and 401 pass. A 401 body is parsed as well, and if it is not a
                        // JSON array, parseJson throws and the catch below reports failure.
                        if (status != 200 && status != 401) {
                            result = 0;
                            error_msg = mContext.getString(com.tornero.app.R.string.str_error_no_internet_connection);
                            return null;
                        }

                        if (response.body() != null) {


                            // Reads 1 KB chunks into a byte buffer and decodes UTF-8 once at the
                            // end, so a multi-byte character split across two chunks still decodes
                            // correctly.
                            InputStream inputStream = response.body().byteStream();
                            long lengthOfFile = response.body().contentLength();
                            UtilMethods.LogMethod("CatchupFragmentfetch1231_lengthoffile", String.valueOf(lengthOfFile));


                            byte data[] = new byte[1024];
                            long total = 0;
                            StringBuilder stringBuilder = new StringBuilder();
                            ByteArrayOutputStream bodyBytes = new ByteArrayOutputStream();
                            while ((count = inputStream.read(data)) != -1) {
                                total += count;

                                bodyBytes.write(data, 0, (int) count);

                                // The percentage is total*100/length. Example: 512000 of 1024000
                                // bytes gives 50. OkHttp reports -1 for an unknown length, and
                                // then an empty string is published; onProgressUpdate does nothing
                                // beyond super.
                                if (lengthOfFile != -1) {
                                    // publishing the progress
                                    publishProgress("" + (int) ((total * 100) / lengthOfFile));
                                } else {
                                    publishProgress("");
                                }

                            }

                            stringBuilder.append(new String(bodyBytes.toByteArray(), StandardCharsets.UTF_8));
                            UtilMethods.LogMethod("CatchupFragmentfetch1231_stringBuilder", stringBuilder.toString());


                            // Database writes happen here on the background thread. A JSON error
                            // comes back as IllegalStateException and is caught below as a
                            // failure.
                            parseJson(stringBuilder.toString());

                            inputStream.close();
                            result = 1;
                            return null;
                        }
                        // Reached only when the body is null, which is reported as a server error.
                        result = 0;
                        error_msg = mContext.getString(R.string.str_error_internal_server_error);

                    } catch (Exception e) {
                        result = 0;
                        e.printStackTrace();
                        UtilMethods.LogMethod("CatchupFragmentfetch1231_eeeee", String.valueOf(e));
                        error_msg = mContext.getString(R.string.str_error_internal_server_error);
                        return null;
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
        protected void onPostExecute(Void result1) {
            super.onPostExecute(result1);
            // The progress dialog opened by the category request is dismissed here. On failure the
            // toast is shown and the catch-up screen closes.
            Disableprogress();
            if (result == 0) {
                Toast.makeText(mContext, error_msg, Toast.LENGTH_LONG).show();
                mContext.finish();
            } else {
                // Marks that live TV has been fetched at least once. The flag is only ever set to
                // true.
                if (!MyApplication.getInstance().getPrefManager().getFirstFetchedLivetv()) {
                    MyApplication.getInstance().getPrefManager().setFirstFetchedLivetv(true);
                }

                // live_list_category here is still the result from before this download. A first
                // category with channels starts the EPG service, a first category with zero
                // channels reloads, and an empty list hides the channel grid.
                if (live_list_category != null && live_list_category.size() > 0) {
                    if (live_list_category.get(0).getChannel_count_per_group() != 0) {
                        startEpgService();
                    } else {
                        loadcat();

                    }
                } else {
                    hidechannelrv();

                }
                // A refresh always starts the EPG service, records today's date and reloads the
                // categories. A first fetch reloads them if loadcat has never run or found no
                // categories.
                if (isliveselected) {
                    startEpgService();
                    updateDatefortoday_channel();
                    loadcat();
                } else {
                    if (!isVisitLoadCat || live_list_category == null || live_list_category.isEmpty()) {
                        loadcat();
                    }
                }
            }
        }

        /**
         * Does nothing, so a cancelled download leaves the progress dialog open.
         */
        @Override
        protected void onCancelled(Void result) {

        }

        /**
         * Parses the full live stream array and replaces every channel of this connection in the
         * database. Channel rows keep their favourite, parental-lock and archive marks by name
         * matching. If the JSON fails to parse, the exception is logged and rethrown, so the
         * download counts as failed.
         */
        public void parseJson(String fetched_json) {
            try {
                JSONArray jArray = new JSONArray(fetched_json);

                // The saved marks are read before the delete below, so they survive the rewrite.
                // Favourites and channel archive are keyed by channel name, and parental lock and
                // category archive by category name.
                List<String> previouslyFavourite = LiveClassicFragment.getPreviouslyFavouriteList(mContext, connectionInfoModel);
                List<String> previouslyParentLockList = LiveTvNewActivity.getPreviouslyParentLockList("", mContext, connectionInfoModel);
                List<String> previouslyArchiveList = LiveTvNewActivity.getPreviouslyArchiveList("", mContext, connectionInfoModel);
                List<String> previouslychannelArchiveList = LiveTvNewActivity.getPreviouslychannelArchiveList("", mContext, connectionInfoModel);

                // Every channel row of this connection is removed before the new rows are inserted
                // in batches.
                DatabaseRoom.with(mContext).deleteAllChannelsByConnectionId(connectionInfoModel.getUid());


                UtilMethods.LogMethod("previouslyFavourite123_", String.valueOf(Arrays.asList(previouslyFavourite)));
                for (int i = 0; i < jArray.length(); i++) {
                    JSONObject json_obj = jArray.getJSONObject(i);

                    LiveChannelModel liveChannelModel = new LiveChannelModel();
                    liveChannelModel.setConnection_id(connectionInfoModel.getUid());

                    if (json_obj.has("num")) {
                        liveChannelModel.setNum(json_obj.getLong("num"));
                    }
                    if (json_obj.has("name")) {
                        liveChannelModel.setName(json_obj.getString("name"));
                    }
                    if (json_obj.has("stream_type")) {
                        // A "created_live" stream type is stored as "live", and every other value
                        // as given.
                        liveChannelModel.setStream_type(json_obj.getString("stream_type").equals("created_live") ? "live" : json_obj.getString("stream_type"));
                    }
                    if (json_obj.has("stream_id")) {
                        liveChannelModel.setStream_id(json_obj.getString("stream_id"));
                    }
                    if (json_obj.has("stream_icon")) {
                        liveChannelModel.setStream_icon(json_obj.getString("stream_icon"));
                    }
                    if (json_obj.has("epg_channel_id")) {
                        liveChannelModel.setEpg_channel_id(json_obj.getString("epg_channel_id"));
                    }
                    if (json_obj.has("added")) {
                        liveChannelModel.setAdded(json_obj.getString("added"));
                    }
                    // category_id may arrive as a string, JSON null or a number, and the branches
                    // below handle each form.
                    if (json_obj.has("category_id")) {
                        Object category_id = json_obj.get("category_id");
                        String category_name = String.valueOf(category_id);
                        if (category_id instanceof String) {
                            liveChannelModel.setCategory_id(json_obj.getString("category_id"));
                            // With no map, the channel keeps its id but gets no category name or
                            // index.
                            if (category_map != null) {
                                // map values are "<category name>_<index>"
                                String category = category_map.get(liveChannelModel.getCategory_id());
                                if (category != null && category.contains("_")) {
                                    // The split is at the last underscore, so names containing
                                    // underscores survive. Example: "Kids_Fun_12" gives the name
                                    // "Kids_Fun" and the index 12.
                                    category_name = category.substring(0, category.lastIndexOf("_"));
                                    UtilMethods.LogMethod("category123_category_name", category_name);
                                    int default_category_index = Integer.parseInt(category.substring(category.lastIndexOf("_") + 1));
                                    UtilMethods.LogMethod("category123_default_category_index", String.valueOf(default_category_index));
                                    liveChannelModel.setCategory_name(category_name);
                                    liveChannelModel.setDefault_category_index(default_category_index);
                                } else {
                                    // Ids missing from the map, or map values without "_", go to
                                    // the uncategorised handling.
                                    LiveClassicFragment.addUncategoriedData(liveChannelModel);
                                }
                            }

                        } else if (json_obj.isNull("category_id") && category_name.equals("category_id")) {
                            LiveClassicFragment.addUncategoriedData(liveChannelModel);
                        } else {
                            // Numeric ids are stored in string form, for example 7 becomes "7",
                            // and then follow the same map lookup.
                            liveChannelModel.setCategory_id(String.valueOf(category_name));

                            if (category_map != null) {
                                String category = category_map.get(liveChannelModel.getCategory_id());
                                if (category != null && category.contains("_")) {
                                    category_name = category.substring(0, category.lastIndexOf("_"));
                                    UtilMethods.LogMethod("category123_category_name", category_name);
                                    int default_category_index = Integer.parseInt(category.substring(category.lastIndexOf("_") + 1));
                                    UtilMethods.LogMethod("category123_default_category_index", String.valueOf(default_category_index));
                                    liveChannelModel.setCategory_name(category_name);
                                    liveChannelModel.setDefault_category_index(default_category_index);
                                } else {
                                    LiveClassicFragment.addUncategoriedData(liveChannelModel);
                                }
                            }

                        }

                    }
                    if (json_obj.has("custom_sid")) {
                        liveChannelModel.setCustom_sid(json_obj.getString("custom_sid"));
                    }
                    if (json_obj.has("tv_archive")) {
                        liveChannelModel.setTv_archive(json_obj.getString("tv_archive"));
                    }
                    if (json_obj.has("direct_source")) {
                        liveChannelModel.setDirect_source(json_obj.getString("direct_source"));
                    }
                    if (json_obj.has("tv_archive_duration")) {
                        liveChannelModel.setTv_archive_duration(json_obj.getString("tv_archive_duration"));
                    }


                    UtilMethods.LogMethod("previouslyFavourite123_getName", String.valueOf(liveChannelModel.getName()));
                    // Each mark is true only if the matching saved list is non-empty and contains
                    // this channel's name, or its category name for lock and archive.
                    liveChannelModel.setFavourite(previouslyFavourite.size() > 0 && previouslyFavourite.contains(liveChannelModel.getName()));
                    liveChannelModel.setParental_control(!previouslyParentLockList.isEmpty() && previouslyParentLockList.contains((liveChannelModel.getCategory_name())));
                    liveChannelModel.setArchive(!previouslyArchiveList.isEmpty() && previouslyArchiveList.contains((liveChannelModel.getCategory_name())));
                    liveChannelModel.setChannelarchive(previouslychannelArchiveList.size() > 0 && previouslychannelArchiveList.contains((liveChannelModel.getName())));

                    // channels are written to the database in batches of 5000
                    liveChannelModelArrayList.add(liveChannelModel);
                    // Flushing at the threshold keeps memory to one batch. With 12000 channels and
                    // a threshold of 5000, writes happen at 5000 and 10000, and the last 2000 rows
                    // are written after the loop.
                    if (liveChannelModelArrayList.size() == FetchDataActivity.DB_THRESOLD) {
                        DatabaseRoom.with(mContext).updateLiveTVChanel(liveChannelModelArrayList);
                        liveChannelModelArrayList.clear();
                    }
                }
                if (liveChannelModelArrayList != null && !liveChannelModelArrayList.isEmpty()) {
                    DatabaseRoom.with(mContext).updateLiveTVChanel(liveChannelModelArrayList);
                    liveChannelModelArrayList.clear();
                }
                // The last-update time is stored only after every row has been written.
                DatabaseRoom.with(mContext).updateLastUpdateTime(System.currentTimeMillis(), connectionInfoModel.getUid());


            } catch (JSONException e) {
                e.printStackTrace();
                UtilMethods.LogMethod("CatchupFragment_eeee", String.valueOf(e));
                // Rethrown unchecked so the catch in doInBackground marks the download as failed.
                throw new IllegalStateException(e);
            }
        }
    }


    /**
     * Loads the first category whose name is neither "All" nor "Favourites", ignoring case. It
     * casts every entry to LiveChannelModel, needs a non-null list, and loads nothing when no
     * other category exists.
     */
    private void loaddefaultcat() {
        for (int i = 0; i < baseModelList_category.size(); i++) {
            LiveChannelModel liveChannelModel = (LiveChannelModel) baseModelList_category.get(i);
            if (!liveChannelModel.getCategory_name().equalsIgnoreCase("All") && !liveChannelModel.getCategory_name().equalsIgnoreCase("Favourites")) {
                Log.e(TAG, "loaddefaultcat: " + liveChannelModel.getCategory_name());
                _currentlyselectedcategoryposition = i;
                loadChannel(liveChannelModel, true);
                break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The settings icon is the only view registered with this listener.
        if (v.getId() == R.id.iv_settingtopic) {
            ShowPopupSetting(v);
        }
    }

    /**
     * Builds the settings popup with refresh, close, parental control, archive toggle and sort
     * entries. Each entry dismisses the popup before acting.
     */
    private void ShowPopupSetting(View v) {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }


        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.layout_popup_cat_setting, null);
        view.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.popupanim));

        LinearLayout linear_sortby = (LinearLayout) view.findViewById(R.id.linear_sortby);
        LinearLayout linear_perentalcontrol = (LinearLayout) view.findViewById(R.id.linear_perentalcontrol);
        LinearLayout linear_archive = (LinearLayout) view.findViewById(R.id.linear_showhiearchive);
        LinearLayout linear_refresh = (LinearLayout) view.findViewById(R.id.linear_refresh);

        linear_refresh.setVisibility(View.VISIBLE);
        linear_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (popupWindow != null) {
                    popupWindow.dismiss();
                }


                // Runs the refresh branch of the fetch, which afterwards starts the EPG service,
                // records today's date and reloads the categories.
                fetchPortalLive(true);

            }
        });
        LinearLayout linear_close = (LinearLayout) view.findViewById(R.id.linear_close);

        // Every listener reads the popupWindow field when it is clicked, so they all dismiss this
        // instance.
        popupWindow = new PopupWindow(view, (int) mContext.getResources().getDimension(R.dimen.popup_dialog_width), WindowManager.LayoutParams.WRAP_CONTENT, true);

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
                // Opens SettingActivity with "from" set to "livetv" and REQFOR set to 1.
                mContext.startact(mContext, SettingActivity.class, new Intent().putExtra("from", "livetv").putExtra("REQFOR", 1));

            }
        });

        linear_archive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                // Flips the archive preference; loadcat then runs the other query of the pair.
                if (MyApplication.getInstance().getPrefManager().getSHOWHIDE_ARCHIVE_CATCHUP()) {
                    MyApplication.getInstance().getPrefManager().setSHOWHIDE_ARCHIVE_CATCHUP(false);
                } else {
                    MyApplication.getInstance().getPrefManager().setSHOWHIDE_ARCHIVE_CATCHUP(true);
                }
                loadcat();
            }
        });


        linear_sortby.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                // The sort dialog opens with the stored sort type preselected. A choice is saved
                // and the categories are reloaded.
                CustomDialogs.showSortingDialog(mContext, getSortedType(), new CustomInterface.SortByListener() {
                    @Override
                    public void onSortData(Dialog dialog, int sort_type) {
                        onSortClick(sort_type);
                    }
                });
            }
        });


        if (popupWindow != null && v != null) {
            Rect rect_settingtopic = new Rect();
            Rect rect_cl_cat = new Rect();
            // The global calls overwrite the local rectangles, so the popup is placed in screen
            // coordinates: at the left edge of the category panel, just below the settings icon.
            iv_settingtopic.getLocalVisibleRect(rect_settingtopic);
            iv_settingtopic.getGlobalVisibleRect(rect_settingtopic);
            cl_cat.getLocalVisibleRect(rect_cl_cat);
            cl_cat.getGlobalVisibleRect(rect_cl_cat);
            popupWindow.showAtLocation(v, Gravity.LEFT | Gravity.TOP, rect_cl_cat.left, rect_settingtopic.bottom);
        }
    }


    private void savesorttopref(int sort_type) {
        Log.e(TAG, "savesorttopref:sort_type: " + sort_type);
        MyApplication.getInstance().getPrefManager().set_CATCHUPCATSORT(sort_type);
    }

    private int getSortedType() {
        return MyApplication.getInstance().getPrefManager().get_CATCHUPCATSORT();

    }

    private void onSortClick(int sort_type) {
        // The stored sort type is saved before the category list is cleared and reloaded. If the
        // new query returns nothing, the list stays empty, because loadcat replaces it only when
        // rows come back.
        savesorttopref(sort_type);
        if (baseModelList_category != null) {
            baseModelList_category.clear();
        }

        loadcat();


    }

    /**
     * Compares against the activity's group name, not this fragment's field. It returns the first
     * matching index, or -1 when the list or the name is null or nothing matches.
     */
    public int getCurrentGroupIndex() {
        if (baseModelList_category != null) {
            if (mContext.currentlySelectedGroupName != null) {
                for (int k = 0; k < baseModelList_category.size(); k++) {
                    if (((LiveChannelModel) baseModelList_category.get(k)).getCategory_name().equals(mContext.currentlySelectedGroupName)) {
                        return k;
                    }
                }
            }
        }
        return -1;
    }

}
