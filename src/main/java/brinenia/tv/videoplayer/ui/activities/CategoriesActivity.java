package brinenia.tv.videoplayer.ui.activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.leanback.widget.OnChildViewHolderSelectedListener;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.epic.tv.player.R;

import brinenia.tv.videoplayer.MyApplication;
import brinenia.tv.videoplayer.common.CommonMethods;
import brinenia.tv.videoplayer.common.CustomDialogs;
import brinenia.tv.videoplayer.common.CustomInterface;
import brinenia.tv.videoplayer.common.MyAsyncClass;
import brinenia.tv.videoplayer.event.NotifyAdapter;
import brinenia.tv.videoplayer.ui.adapter.MultipleTypeAdapter;
import brinenia.tv.videoplayer.ui.adapter.PopupAdapter;
import brinenia.tv.videoplayer.ui.db.DatabaseRoom;
import brinenia.tv.videoplayer.ui.fragments.CustomLoginFragment;
import brinenia.tv.videoplayer.ui.fragments.tempfrag.MoviesFragmentNew;
import brinenia.tv.videoplayer.ui.fragments.tempfrag.SeriesFragmentNew;
import brinenia.tv.videoplayer.ui.models.BaseModel;
import brinenia.tv.videoplayer.ui.models.ConnectionInfoModel;
import brinenia.tv.videoplayer.ui.models.EPGModel;
import brinenia.tv.videoplayer.ui.models.LiveChannelModel;
import brinenia.tv.videoplayer.ui.models.LiveChannelWithEpgModel;
import brinenia.tv.videoplayer.ui.models.SeriesModel;
import brinenia.tv.videoplayer.ui.models.VodModel;
import brinenia.tv.videoplayer.utils.UtilMethods;
import brinenia.tv.videoplayer.views.LiveVerticalGridView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class CategoriesActivity extends BaseFragmentActivity implements View.OnClickListener {
    /**
     * Raised by a listener's parseJson when CustomLoginFragment.isAuthCatch accepts the JSON
     * failure and no retry has been sent yet; the same listener's onSuccess sees it and repeats
     * the request once as a GET with the credentials in the query string. It is static, so the
     * value is shared by every instance of this activity.
     */
    public static boolean isSendGetRequest = false;
    /**
     * Reset to false before each first POST and set to true once the GET retry has gone out, so a
     * second auth-type failure computes isSendGetRequest as !retrySent, which is false, and the
     * chain stops after one retry.
     */
    private boolean retrySent = false;
    /**
     * Holds the runnable that re-sends the "running" EPG status every second; sendBroadcast
     * creates it and removes it from the handler when the status becomes "completed" or "failed".
     */
    static Runnable runnableforbroadcast;
    /**
     * A single static handler shared by all instances; the repeating status runnable is posted to
     * it and removed from it.
     */
    static final Handler handlerforbroadcasr = new Handler();
    private static final String TAG = "CategoriesActivity";
    /**
     * Static tag set by OnLongclicked to "fromlivetv", "frommovie", "fromseries" or "fromepg";
     * openPopup and addremovearchive switch on this field rather than on their arguments, so
     * OnLongclicked must run before either of them.
     */
    private static String longclickeitem = "";
    Animation animationUtils;
    public ConnectionInfoModel connectionInfoModel;
    /**
     * Name of the category shown in the fragment; set to the first row's name whenever categories
     * load, and to the clicked row's name when a category is chosen or the list sort changes.
     */
    public String currentselectedcatname = "";
    /**
     * onBackPressed moves focus back to this view, when it is not null, after hiding the category
     * panel.
     */
    public View currentlyselectedmovies_seriesitem = null;
    /**
     * Maps a server category id to "name_index", where index is the category's position in the
     * server's array; rebuilt by each category listener's parseJson and read by the stream parsers
     * to fill category name and default index.
     */
    HashMap<String, String> hashMap;
    Calendar mCalendar;
    ProgressDialog progress;
    private TextView category_activity_no_data;
    private LiveVerticalGridView rvcategory;
    private PopupWindow popupWindow;
    /**
     * One of "Movies", "Series" or "live" when the intent carries it; left empty otherwise, in
     * which case getcategories and the fetch paths match no branch.
     */
    private String reqfor = "";
    private MultipleTypeAdapter multipleTypeAdapter;
    /**
     * Reported by the fragment through onfirstshowcat; onKeyDown opens the category panel when it
     * is -1, and when it is 0 with the panel hidden it opens the panel and resets it to -1.
     */
    private int curpositionofmainadapter = -1;
    /**
     * Set after an archive change so the next setcatadaptor keeps the panel open and focused;
     * setcatadaptor clears it again, and the adapter receives its negation.
     */
    private boolean is_stillshowcat = false;
    /**
     * These three flags record that a network fetch already ran for movies, series or live TV, so
     * getcategories falls back to the network only once per activity and afterwards shows the
     * fragment even when the rows are still empty.
     */
    private boolean isFetchSeries = false;
    private boolean isFetchMovies = false;
    private boolean isFetchLiveTV = false;
    private Context mContext;
    /**
     * Copied from fetchPortalLive's argument and read when the live stream task finishes; both of
     * its branches reload the categories the same way.
     */
    private boolean isliveselected;
    private View ll_cat;
    private List<VodModel> vodModelList;
    private List<LiveChannelModel> liveChannelModels;
    private ArrayList<BaseModel> baseModelList;
    private List<SeriesModel> seriesModelList;
    /**
     * Batch buffers reused by the series and movie stream parsers; each is flushed to the database
     * and cleared whenever it reaches the threshold and once more after the loop.
     */
    private List<SeriesModel> seriesModelArrayList = new ArrayList<>();
    private List<VodModel> vodModelArrayList = new ArrayList<>();
    private Fragment currentFragment;
    private FragmentManager manager;
    /**
     * Receives category selections; every call site checks it for null first, so a click before a
     * listener is registered only updates currentselectedcatname and the panel.
     */
    private FragmentRefreshListener fragmentRefreshListener;
    private GridLayoutManager gridLayoutManager;

    public FragmentRefreshListener getFragmentRefreshListener() {
        return fragmentRefreshListener;
    }

    public void setFragmentRefreshListener(FragmentRefreshListener fragmentRefreshListener) {
        this.fragmentRefreshListener = fragmentRefreshListener;
    }

    /**
     * Callback to the fragment that shows the items of a category; this class only ever calls
     * onclicked, with the chosen category row or with the first row after a list sort change.
     */
    public interface FragmentRefreshListener {
        void onRefresh(BaseModel basemodel);

        void onclicked(BaseModel basemodel);
    }

    /**
     * Adapter position of the selected category row, kept up to date by the grid's selection
     * listener; DPAD_UP on position 0 moves focus to the settings icon.
     */
    private int currentlyselectedposition_cat = -1;
    private ImageView iv_settingtopic;

    @Override
    public void onClick(View v) {
        // The settings icon is the only view registered with this listener, in BindData.
        if (v.getId() == R.id.iv_settingtopic) {
            ShowPopupSetting(v);
        }
    }

    /*---------------------------------- Popup setting Movies------------------------------*/
    private void ShowPopupSetting(View v) {
        // Dismissing an earlier popup first keeps at most one popup on screen, since the field is
        // reassigned below.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View openDialogView = inflater.inflate(R.layout.layout_popup_setting, null);
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.popupanim);
        openDialogView.setAnimation(animation);

        TextView txt_sort_type = openDialogView.findViewById(R.id.txt_sort_type);
        // Any reqfor other than "Movies", including "live", gets the series wording.
        if (reqfor.equals("Movies")) {
            txt_sort_type.setText(getResources().getString(R.string.str_sort_by_movies));
        } else {
            txt_sort_type.setText(getResources().getString(R.string.str_sort_by_series));
        }
        LinearLayout linear_sortby = openDialogView.findViewById(R.id.linear_sortby);
        LinearLayout linear_sortby_movie = openDialogView.findViewById(R.id.linear_sortby_movie);
        LinearLayout linear_perentalcontrol = openDialogView.findViewById(R.id.linear_perentalcontrol);
        LinearLayout linear_showhiearchive = openDialogView.findViewById(R.id.linear_showhiearchive);
        LinearLayout linear_close = openDialogView.findViewById(R.id.linear_close);
        LinearLayout linear_refresh = openDialogView.findViewById(R.id.linear_refresh);
        // The refresh row is forced visible, whatever the layout declares.
        linear_refresh.setVisibility(View.VISIBLE);
        /*-------change width of popup-----------*/
        popupWindow = new PopupWindow(openDialogView, (int) mContext.getResources().getDimension(R.dimen.popup_dialog_width), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        linear_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Refresh only runs while the application reports an active connection; for "live"
                // neither branch matches, so the popup closes and nothing is fetched.
                if (MyApplication.isInternetActive) {
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                    if (reqfor.equals("Movies")) {
                        loadMovies();
                    } else if (reqfor.equals("Series")) {
                        fetchSeries();
                    }
                } else {
                    CustomDialogs.showNoInternetDialog(mContext, null);
                }
            }
        });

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
                // The settings screen receives the current section in "from" and the value 1 under
                // "REQFOR".
                Intent intent = new Intent();
                intent.putExtra("from", reqfor);
                intent.putExtra("REQFOR", 1);
                startact(mContext, SettingActivity.class, intent);
            }
        });

        linear_showhiearchive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                // Flips the archive visibility preference for the current type and reloads the
                // category list.
                setshowhidearchive();
            }
        });
        linear_sortby.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                // Opens the dialog with the stored category sort for the current type; the chosen
                // value goes to onSortClick, which saves it and re-reads the panel.
                CustomDialogs.showSortingDialog(mContext, getCategorySorting(), new CustomInterface.SortByListener() {
                    @Override
                    public void onSortData(Dialog dialog, int sort) {

                        onSortClick(sort);
                    }
                });
            }
        });
        linear_sortby_movie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                // Opens the dialog for the order of items inside a category; onMoviesSortClick
                // saves it and makes the fragment reload the first category.
                CustomDialogs.showListSortingDialog(mContext, getListSorting(), new CustomInterface.SortByListener() {
                    @Override
                    public void onSortData(Dialog dialog, int sort) {

                        onMoviesSortClick(sort);
                    }
                });
            }
        });

        // The popup is placed at the panel's left edge and just below the settings icon. Each
        // getGlobalVisibleRect call overwrites the rect filled by the local call before it, so
        // both offsets are screen coordinates; for example a panel starting at x 0 and an icon
        // ending at y 120 put the popup's top-left corner at (0, 120).
        if (popupWindow != null && v != null) {
            Rect windowVisibleDisplayFrame = new Rect();
            Rect windowVisibleDisplayFrame1 = new Rect();
            iv_settingtopic.getLocalVisibleRect(windowVisibleDisplayFrame);
            iv_settingtopic.getGlobalVisibleRect(windowVisibleDisplayFrame);

            ll_cat.getLocalVisibleRect(windowVisibleDisplayFrame1);
            ll_cat.getGlobalVisibleRect(windowVisibleDisplayFrame1);

            int xOffset = windowVisibleDisplayFrame1.left;
            int yOffset = windowVisibleDisplayFrame.bottom;
            popupWindow.showAtLocation(v, Gravity.TOP | Gravity.LEFT, xOffset, yOffset);
        }
    }

    /**
     * Only "movie" and "series" are assigned in this class, from the first row's type; while it is
     * still empty no case in setshowhidearchive matches and only the reload runs.
     */
    String datatype = "";

    private void setshowhidearchive() {
        // The first row decides the type; an empty list or a live row leaves the value from the
        // previous call.
        if (baseModelList != null && baseModelList.size() > 0) {
            if (baseModelList.get(0) instanceof VodModel) {
                datatype = "movie";
            } else if (baseModelList.get(0) instanceof SeriesModel) {
                datatype = "series";
            }
        }
        // Each case inverts one boolean preference: true becomes false and false becomes true.
        switch (datatype) {
            case "live":
                if (MyApplication.getInstance().getPrefManager().getSHOWHIDE_ARCHIVE_LIVETV()) {
                    MyApplication.getInstance().getPrefManager().setSHOWHIDE_ARCHIVE_LIVETV(false);
                } else {
                    MyApplication.getInstance().getPrefManager().setSHOWHIDE_ARCHIVE_LIVETV(true);
                }
                break;
            case "movie":
                if (MyApplication.getInstance().getPrefManager().getSHOWHIDE_ARCHIVE_MOVIE()) {
                    MyApplication.getInstance().getPrefManager().setSHOWHIDE_ARCHIVE_MOVIE(false);
                } else {
                    MyApplication.getInstance().getPrefManager().setSHOWHIDE_ARCHIVE_MOVIE(true);
                }
                break;

            case "series":
                if (MyApplication.getInstance().getPrefManager().getSHOWHIDE_ARCHIVE_SERIES()) {
                    MyApplication.getInstance().getPrefManager().setSHOWHIDE_ARCHIVE_SERIES(false);
                } else {
                    MyApplication.getInstance().getPrefManager().setSHOWHIDE_ARCHIVE_SERIES(true);
                }
                break;
            case "Catch up":
                if (MyApplication.getInstance().getPrefManager().getSHOWHIDE_ARCHIVE_CATCHUP()) {
                    MyApplication.getInstance().getPrefManager().setSHOWHIDE_ARCHIVE_CATCHUP(false);
                } else {
                    MyApplication.getInstance().getPrefManager().setSHOWHIDE_ARCHIVE_CATCHUP(true);
                }
                break;
            case "epg":
                if (MyApplication.getInstance().getPrefManager().getSHOWHIDE_ARCHIVE_EPG()) {
                    MyApplication.getInstance().getPrefManager().setSHOWHIDE_ARCHIVE_EPG(false);
                } else {
                    MyApplication.getInstance().getPrefManager().setSHOWHIDE_ARCHIVE_EPG(true);
                }
                break;
        }
        // The "onCreate" argument is only written to the log by getcategories.
        if (connectionInfoModel != null) {
            getcategories("onCreate");
        }
    }

    /**
     * Stores the new category order for the first row's type, then re-reads the categories on the
     * thread pool; getVodSeriesCategoryList hands the result to showSortedCategoryList without
     * touching the fragment.
     */
    private void onSortClick(int sort) {
        savesorting(sort);
        if (connectionInfoModel != null) {
            new getVodSeriesCategoryList().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    /**
     * Stores the item order, then points currentselectedcatname at the first category and passes
     * that row to the fragment so it reloads with the new order. Nothing happens while the list is
     * empty or no connection is set; a row that is not a VodModel is read as a SeriesModel.
     */
    private void onMoviesSortClick(int sort) {
        saveMoviessorting(sort);
        if (connectionInfoModel != null) {
            if (baseModelList != null && !baseModelList.isEmpty()) {
                BaseModel baseModel = baseModelList.get(0);
                if (baseModel instanceof VodModel) {
                    VodModel vodModel = ((VodModel) baseModel);
                    currentselectedcatname = vodModel.getCategory_name();
                } else {
                    SeriesModel seriesModel = ((SeriesModel) baseModel);
                    currentselectedcatname = seriesModel.getCategory_name();
                }
                if (getFragmentRefreshListener() != null)
                    getFragmentRefreshListener().onclicked(baseModelList.get(0));
            }
        }
    }

    /**
     * Builds a new adapter for a re-sorted list with the same click handling as setcatadaptor, but
     * always leaves the panel visible and does not read or reset is_stillshowcat; an empty or null
     * list hides the panel.
     */
    private void showSortedCategoryList(ArrayList<BaseModel> cat_list) {
        if (cat_list != null && !cat_list.isEmpty()) {
            ll_cat.setVisibility(View.VISIBLE);
            multipleTypeAdapter = new MultipleTypeAdapter(mContext, cat_list, reqfor, new MultipleTypeAdapter.OnClickAdapter() {
                @Override
                public void OnClicked(int pos, BaseModel baseModel, View view) {
                    // A locked category needs the parental dialog to be submitted before it is
                    // selected; cancel and back leave the selection and the open panel unchanged.
                    if (baseModel instanceof VodModel) {
                        VodModel vodModel = ((VodModel) baseModel);
                        if (vodModel.isParental_control()) {
                            CustomDialogs.showParentalDialog(mContext, new CustomInterface.onParentalListener() {
                                @Override
                                public void onSubmit(Dialog dialog) {
                                    currentselectedcatname = vodModel.getCategory_name();
                                    if (getFragmentRefreshListener() != null) {
                                        getFragmentRefreshListener().onclicked(baseModel);
                                    }
                                    if (ll_cat.getVisibility() == View.VISIBLE)
                                        ll_cat.setVisibility(View.GONE);

                                }

                                @Override
                                public void onCancel(Dialog dialog) {
                                }

                                @Override
                                public void onBackPressed(Dialog dialog) {

                                }
                            });
                        } else {
                            currentselectedcatname = (vodModel).getCategory_name();
                            if (getFragmentRefreshListener() != null) {
                                getFragmentRefreshListener().onclicked(baseModel);
                            }
                            if (ll_cat.getVisibility() == View.VISIBLE)
                                ll_cat.setVisibility(View.GONE);
                        }
                    } else if (baseModel instanceof SeriesModel) {
                        SeriesModel seriesModel = ((SeriesModel) baseModel);
                        if (seriesModel.isParental_control()) {
                            CustomDialogs.showParentalDialog(mContext, new CustomInterface.onParentalListener() {
                                @Override
                                public void onSubmit(Dialog dialog) {
                                    currentselectedcatname = seriesModel.getCategory_name();
                                    if (getFragmentRefreshListener() != null) {
                                        getFragmentRefreshListener().onclicked(baseModel);
                                    }
                                    if (ll_cat.getVisibility() == View.VISIBLE)
                                        ll_cat.setVisibility(View.GONE);
                                }

                                @Override
                                public void onCancel(Dialog dialog) {
                                }

                                @Override
                                public void onBackPressed(Dialog dialog) {

                                }
                            });

                        } else {
                            // In this branch the fragment is notified before
                            // currentselectedcatname changes, so during onclicked it still holds
                            // the previously selected name.
                            if (getFragmentRefreshListener() != null) {
                                getFragmentRefreshListener().onclicked(baseModel);
                            }
                            currentselectedcatname = seriesModel.getCategory_name();
                            if (ll_cat.getVisibility() == View.VISIBLE)
                                ll_cat.setVisibility(View.GONE);

                        }
                    }
                }

                @Override
                public void OnLongclick(int position, BaseModel baseModel, RecyclerView.ViewHolder holder, ImageView iv_mark, ImageView iv_list_num) {
                    OnLongclicked(position, baseModel, holder, iv_mark, iv_list_num);
                }

                @Override
                public void OnFoucsed(int adapterPosition, BaseModel baseModel) {

                }
            }, !is_stillshowcat);
            // One column, no wrap-around at the ends, and focus kept across layout passes so D-pad
            // navigation survives the adapter swap.
            rvcategory.setNumColumns(1);
            rvcategory.setLoop(false);
            rvcategory.setPreserveFocusAfterLayout(true);
            rvcategory.setAdapter(multipleTypeAdapter);
            // Tracks the selected row so onKeyDown can tell when the first row is selected.
            rvcategory.setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
                @Override
                public void onChildViewHolderSelected(@NonNull RecyclerView parent, @Nullable RecyclerView.ViewHolder child, int position, int subposition) {
                    super.onChildViewHolderSelected(parent, child, position, subposition);
                    currentlyselectedposition_cat = position;
                }
            });
            // Adapter and selection listener are replaced on every call, so earlier listeners no
            // longer receive selections.
            multipleTypeAdapter.notifyDataSetChanged();
        } else {
            ll_cat.setVisibility(View.GONE);
        }
    }

    /**
     * Moves focus between the category panel and the fragment with the D-pad. For the "ar"
     * language code the roles of LEFT and RIGHT are mirrored: RIGHT opens the panel and LEFT only
     * focuses it when it is already visible. Returning true consumes the key so the fragment does
     * not also move focus; every other path falls through to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        Log.e(TAG, "onKeyUp:keyCode: " + keyCode);
        Log.e(TAG, "onKeyUp:event: " + event);

        // Only ACTION_DOWN events are handled; anything else goes straight to the superclass.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_DPAD_DOWN:
                    break;
                case KeyEvent.KEYCODE_DPAD_LEFT:
                    if (MyApplication.getInstance().getPrefManager().getLanguageCode().equalsIgnoreCase("ar")) {
                        if (ll_cat.getVisibility() == View.VISIBLE) {
                            rvcategory.requestFocus();
                            return true;
                        }
                    } else {
                        // With the fragment reporting -1 the panel is opened and focused, and the
                        // visibility test just below then consumes the key. With 0 and the panel
                        // hidden, the panel opens and the value is reset to -1, but the key still
                        // reaches the superclass.
                        if (curpositionofmainadapter == -1) {
                            ll_cat.setVisibility(View.VISIBLE);
                            rvcategory.requestFocus();
                        }
                        if (ll_cat.getVisibility() == View.VISIBLE) {
                            rvcategory.requestFocus();
                            return true;
                        } else if (curpositionofmainadapter == 0) {
                            ll_cat.setVisibility(View.VISIBLE);
                            rvcategory.requestFocus();
                            curpositionofmainadapter = -1;
                        }
                    }
                    break;
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    // Mirror of the non-"ar" DPAD_LEFT handling: the same -1 and 0 rules apply to
                    // the right key.
                    if (MyApplication.getInstance().getPrefManager().getLanguageCode().equalsIgnoreCase("ar")) {
                        if (curpositionofmainadapter == -1) {
                            ll_cat.setVisibility(View.VISIBLE);
                            rvcategory.requestFocus();
                        }
                        if (ll_cat.getVisibility() == View.VISIBLE) {
                            rvcategory.requestFocus();
                            return true;
                        } else if (curpositionofmainadapter == 0) {
                            ll_cat.setVisibility(View.VISIBLE);
                            rvcategory.requestFocus();
                            curpositionofmainadapter = -1;
                        }

                    } else {
                        if (ll_cat.getVisibility() == View.VISIBLE) {
                            rvcategory.requestFocus();
                            return true;
                        }
                    }
                    break;
                case KeyEvent.KEYCODE_DPAD_UP:
                    // Only the first row jumps up to the settings icon; the key is not consumed,
                    // so the superclass still receives it.
                    if ((currentlyselectedposition_cat == 0) && ll_cat.getVisibility() == View.VISIBLE) {
                        iv_settingtopic.requestFocus();
                    }
                    break;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /*----------------------------------on Create---------------------------------------*/
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before BindData looks up views, and HandleIntentData must run
        // before getcategories because both reqfor and connectionInfoModel come from the intent.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_categories);
        mContext = CategoriesActivity.this;
        HandleIntentData();
        BindData();
        if (connectionInfoModel != null) {
            getcategories("onCreate");
        } else {
            Log.e(TAG, "onCreate else.... ");
        }
        // The daily auto-update check runs one second after creation, and only for a connection
        // that has a username.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (connectionInfoModel != null && connectionInfoModel.getUsername() != null) {
                    checkAutoUpdatedailyContent();
                }
            }
        }, 1000);
    }

    private void checkAutoUpdatedailyContent() {

        if (mCalendar == null) {
            mCalendar = Calendar.getInstance();
        }
        mCalendar.setTimeInMillis(System.currentTimeMillis());

        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
        // Locale.US keeps the month abbreviation the same whatever the device language, so the
        // string matches what updateDatefortoday_movies and updateDatefortoday_series stored.
        String printDate = simpleDateFormat.format(mCalendar.getTime());
        Log.e(TAG, "checkAutoUpdatedailyContent: " + printDate);

        // Daily movie refresh needs the auto-update preference, the "Movies" section, and a
        // completed first VOD fetch; it runs when the stored date is empty or differs from today's
        // string, and VodListener then stores today's string so a second visit on the same day
        // does not fetch again.
        if (MyApplication.getInstance().getPrefManager().getAutoupdateDailyMovies() && reqfor.equals("Movies")) {
            if (MyApplication.getInstance().getPrefManager().getFirstFetchedVOD()) {
                String lastupdatemovieDate = MyApplication.getInstance().getPrefManager().getAutoDailylastdateMovies();
                if (lastupdatemovieDate.equals("") || !lastupdatemovieDate.equals(printDate)) {
                    loadMovies();
                }
            }
        }

        // Same rule for series, using the first-fetch flag and the date stored by SeriesListener.
        if (MyApplication.getInstance().getPrefManager().getAutoupdateDailyshows() && reqfor.equals("Series")) {
            if (MyApplication.getInstance().getPrefManager().getFirstFetchedSERIES()) {
                String lastupdatemovieDate = MyApplication.getInstance().getPrefManager().getAutoDailylastdateShows();
                if (lastupdatemovieDate.equals("") || !lastupdatemovieDate.equals(printDate)) {
                    fetchSeries();
                }
            }
        }
    }

    /*--------------------------- getcategories from db ------------------------------------*/
    private void getcategories(String from) {

        // Reloads the category rows for reqfor from the database behind a non-cancelable progress
        // dialog, then on the main thread either shows them or starts a network fetch. The list is
        // cleared first, so the adapter bound to it shows no rows while the query runs.
        Log.e(TAG, "getcategories: called from" + from);
        if (baseModelList != null) {
            baseModelList.clear();
        }
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                progress = new ProgressDialog(mContext, R.style.MyPorgressDialogStyle);
                progress.setMessage(getString(R.string.please_wait));
                progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progress.setIndeterminate(true);
                progress.setCancelable(false);
                progress.show();
            }

            @Override
            protected Void doInBackground(Void... voids) {
                // Two preferences choose one of four DatabaseRoom queries: the category show/hide
                // preference picks the query family, and the archive preference picks the variant
                // within it.
                if (reqfor.equals("Movies")) {
                    vodModelList = new ArrayList<>();
                    if (!MyApplication.getInstance().getPrefManager().getShowhideMoviecategory()) {
                        if (MyApplication.getInstance().getPrefManager().getSHOWHIDE_ARCHIVE_MOVIE()) {
                            Log.e(TAG, "doInBackground get movie category:  1" + MyApplication.getInstance().getPrefManager().getSHOWHIDE_ARCHIVE_MOVIE());
                            vodModelList = DatabaseRoom.with(mContext).getAllVodCategoryList(connectionInfoModel.getUid(), true);
                        } else {
                            Log.e(TAG, "doInBackground get movie category:  2" + MyApplication.getInstance().getPrefManager().getSHOWHIDE_ARCHIVE_MOVIE());
                            vodModelList = DatabaseRoom.with(mContext).getAllVodCategoryListwitharchivehide(connectionInfoModel.getUid(), true);
                        }
                    } else {
                        if (MyApplication.getInstance().getPrefManager().getSHOWHIDE_ARCHIVE_MOVIE()) {
                            vodModelList = DatabaseRoom.with(mContext).getAllVodCategoryListwithparenthidewitharchiveshow(connectionInfoModel.getUid(), true);
                        } else {
                            vodModelList = DatabaseRoom.with(mContext).getAllVodCategoryListwithparenthidewitharchivehide(connectionInfoModel.getUid(), true);
                        }
                    }
                    baseModelList = new ArrayList<>();
                    baseModelList.addAll(vodModelList);
                } else if (reqfor.equals("Series")) {
                    seriesModelList = new ArrayList<>();
                    if (!MyApplication.getInstance().getPrefManager().getShowhideSeriescategory()) {
                        if (MyApplication.getInstance().getPrefManager().getSHOWHIDE_ARCHIVE_SERIES()) {
                            Log.e(TAG, "doInBackground get series category:  1" + MyApplication.getInstance().getPrefManager().getSHOWHIDE_ARCHIVE_SERIES());
                            seriesModelList = DatabaseRoom.with(mContext).getAllSeriesCategoryList(connectionInfoModel.getUid(), true);
                        } else {
                            Log.e(TAG, "doInBackground get series category:  2" + MyApplication.getInstance().getPrefManager().getSHOWHIDE_ARCHIVE_SERIES());
                            seriesModelList = DatabaseRoom.with(mContext).getAllSeriesCategoryListbywithparentlockwitharchivehide(connectionInfoModel.getUid(), true);
                        }
                    } else {
                        if (MyApplication.getInstance().getPrefManager().getSHOWHIDE_ARCHIVE_SERIES()) {
                            seriesModelList = DatabaseRoom.with(mContext).getAllSeriesCategoryListwithparenthidewitharchiveshow(connectionInfoModel.getUid(), true);
                        } else {
                            seriesModelList = DatabaseRoom.with(mContext).getAllSeriesCategoryListwithparenthidewitharchivehide(connectionInfoModel.getUid(), true);
                        }
                    }
                    baseModelList = new ArrayList<>();
                    baseModelList.addAll(seriesModelList);
                } else if (reqfor.equals("live")) {
                    liveChannelModels = new ArrayList<>();
                    liveChannelModels = DatabaseRoom.with(mContext).getLiveCategoryList(connectionInfoModel.getUid(), true, "live");
                    baseModelList = new ArrayList<>();
                    baseModelList.addAll(liveChannelModels);
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // The dialog is closed before any branch runs; the fetch branches open their own
                // dialog in their listener's onPreExecute.
                progress.dismiss();
                if (reqfor.equals("Movies")) {
                    if (vodModelList != null && !vodModelList.isEmpty()) {
                        // A first row whose channel count is 0 is treated like an empty result.
                        // The first time, it starts loadMovies; after a fetch has set
                        // isFetchMovies, the fragment is shown anyway, which keeps fetch and
                        // reload from cycling.
                        if (vodModelList.get(0).getChannel_count_per_group() != 0) {
                            Log.e(TAG, "onPostExecute: vodModelList is not null:" + vodModelList.size());
                            currentselectedcatname = vodModelList.get(0).getCategory_name();
                            category_activity_no_data.setVisibility(View.GONE);
                            setcatadaptor();
                            Setfrag();
                        } else if (!isFetchMovies) {
                            loadMovies();
                        } else {
                            if (vodModelList != null && vodModelList.isEmpty()) {
                                category_activity_no_data.setVisibility(View.VISIBLE);
                            }
                            Setfrag();
                        }
                    } else {
                        Log.e(TAG, "onPostExecute: vodModelList is null");
                        if (!isFetchMovies) {
                            loadMovies();
                        } else {
                            if (vodModelList != null && vodModelList.isEmpty()) {
                                category_activity_no_data.setVisibility(View.VISIBLE);
                            }
                            Setfrag();
                        }
                    }
                } else if (reqfor.equals("Series")) {
                    if (seriesModelList != null && !seriesModelList.isEmpty()) {
                        if (seriesModelList.get(0).getChannel_count_per_group() != 0) {
                            Log.e(TAG, "onPostExecute: seriesModelList is not null:" + seriesModelList.size());
                            currentselectedcatname = seriesModelList.get(0).getCategory_name();
                            category_activity_no_data.setVisibility(View.GONE);
                            setcatadaptor();
                            Setfrag();
                        } else if (!isFetchSeries) {
                            fetchSeries();
                        } else {
                            if (seriesModelList != null && seriesModelList.isEmpty()) {
                                category_activity_no_data.setVisibility(View.VISIBLE);
                            }
                            Setfrag();
                        }
                    } else {
                        Log.e(TAG, "onPostExecute: seriesModelList is null");
                        if (!isFetchSeries) {
                            fetchSeries();
                        } else {
                            if (seriesModelList != null && seriesModelList.isEmpty()) {
                                category_activity_no_data.setVisibility(View.VISIBLE);
                            }
                            Setfrag();
                        }
                    }
                } else if (reqfor.equals("live")) {
                    // The live branch never shows the no-data label, and Setfrag has no "live"
                    // case, so it adds no new fragment here.
                    if (liveChannelModels != null && !liveChannelModels.isEmpty()) {
                        if (liveChannelModels.get(0).getChannel_count_per_group() != 0) {
                            Log.e(TAG, "onPostExecute: seriesModelList is not null:" + liveChannelModels.size());
                            currentselectedcatname = liveChannelModels.get(0).getCategory_name();
                            setcatadaptor();
                            Setfrag();
                        } else if (!isFetchLiveTV) {
                            fetchPortalLive(true);
                        } else {
                            Setfrag();
                        }
                    } else {
                        Log.e(TAG, "onPostExecute: seriesModelList is null");
                        if (!isFetchLiveTV) {
                            fetchPortalLive(true);
                        } else {
                            Setfrag();
                        }
                    }
                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /*------------------------------on Resume----------------------------------------*/
    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Order used by checksortingfirst's comparator: 1 for the default index, 3 for A-Z and 4 for
     * Z-A.
     */
    int sort_type = 1;

    /**
     * Builds a new adapter over baseModelList each time categories load. Clicks select a category
     * as in showSortedCategoryList, long clicks go to OnLongclicked, and the panel afterwards is
     * hidden unless is_stillshowcat asks for it to stay open.
     */
    private void setcatadaptor() {
        if (baseModelList != null && !baseModelList.isEmpty()) {
            multipleTypeAdapter = new MultipleTypeAdapter(mContext, baseModelList, reqfor, new MultipleTypeAdapter.OnClickAdapter() {
                @Override
                public void OnClicked(int pos, BaseModel baseModel, View view) {
                    if (baseModel instanceof VodModel) {
                        VodModel vodModel = ((VodModel) baseModel);
                        if (vodModel.isParental_control()) {
                            CustomDialogs.showParentalDialog(mContext, new CustomInterface.onParentalListener() {
                                @Override
                                public void onSubmit(Dialog dialog) {
                                    currentselectedcatname = vodModel.getCategory_name();
                                    if (getFragmentRefreshListener() != null) {
                                        getFragmentRefreshListener().onclicked(baseModel);
                                    }
                                    if (ll_cat.getVisibility() == View.VISIBLE)
                                        ll_cat.setVisibility(View.GONE);

                                }

                                @Override
                                public void onCancel(Dialog dialog) {
                                }

                                @Override
                                public void onBackPressed(Dialog dialog) {

                                }
                            });
                        } else {
                            currentselectedcatname = (vodModel).getCategory_name();
                            if (getFragmentRefreshListener() != null) {
                                getFragmentRefreshListener().onclicked(baseModel);
                            }
                            if (ll_cat.getVisibility() == View.VISIBLE)
                                ll_cat.setVisibility(View.GONE);
                        }
                    } else if (baseModel instanceof SeriesModel) {
                        SeriesModel seriesModel = ((SeriesModel) baseModel);
                        if (seriesModel.isParental_control()) {
                            CustomDialogs.showParentalDialog(mContext, new CustomInterface.onParentalListener() {
                                @Override
                                public void onSubmit(Dialog dialog) {
                                    currentselectedcatname = seriesModel.getCategory_name();
                                    if (getFragmentRefreshListener() != null) {
                                        getFragmentRefreshListener().onclicked(baseModel);
                                    }
                                    if (ll_cat.getVisibility() == View.VISIBLE)
                                        ll_cat.setVisibility(View.GONE);
                                }

                                @Override
                                public void onCancel(Dialog dialog) {
                                }

                                @Override
                                public void onBackPressed(Dialog dialog) {

                                }
                            });

                        } else {
                            if (getFragmentRefreshListener() != null) {
                                getFragmentRefreshListener().onclicked(baseModel);
                            }
                            currentselectedcatname = (seriesModel).getCategory_name();
                            if (ll_cat.getVisibility() == View.VISIBLE)
                                ll_cat.setVisibility(View.GONE);
                        }
                    }
                }

                @Override
                public void OnLongclick(int position, BaseModel baseModel, RecyclerView.ViewHolder holder, ImageView iv_mark, ImageView iv_list_num) {
                    OnLongclicked(position, baseModel, holder, iv_mark, iv_list_num);
                }

                @Override
                public void OnFoucsed(int adapterPosition, BaseModel baseModel) {
                }
            }, !is_stillshowcat);
            rvcategory.setNumColumns(1);
            rvcategory.setLoop(false);
            rvcategory.setPreserveFocusAfterLayout(true);
            rvcategory.setAdapter(multipleTypeAdapter);
            rvcategory.setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
                @Override
                public void onChildViewHolderSelected(@NonNull RecyclerView parent, @Nullable RecyclerView.ViewHolder child, int position, int subposition) {
                    super.onChildViewHolderSelected(parent, child, position, subposition);
                    currentlyselectedposition_cat = position;
                }
            });
            multipleTypeAdapter.notifyDataSetChanged();
            // After an archive change the panel stays visible with focus on the list and the flag
            // is consumed; otherwise the panel hides so the fragment holds focus.
            if (is_stillshowcat) {
                rvcategory.requestFocus();
                is_stillshowcat = false;
                ll_cat.setVisibility(View.VISIBLE);
            } else {
                ll_cat.setVisibility(View.GONE);
            }
        } else {
            ll_cat.setVisibility(View.GONE);
        }
    }

    /**
     * The first row's type decides whether the series or the movie category order is saved; for an
     * empty list or live rows nothing is stored.
     */
    private void savesorting(int sort) {
        if (baseModelList != null && !baseModelList.isEmpty()) {
            BaseModel baseModel = baseModelList.get(0);
            if (baseModel instanceof SeriesModel) {
                MyApplication.getInstance().getPrefManager().setSeriessortby(sort);
            } else if (baseModel instanceof VodModel) {
                MyApplication.getInstance().getPrefManager().setMoviessortby(sort);
            }
        }
    }

    /**
     * Same type rule as savesorting, but for the order of items inside a category.
     */
    private void saveMoviessorting(int sort) {
        if (baseModelList != null && !baseModelList.isEmpty()) {
            BaseModel baseModel = baseModelList.get(0);
            if (baseModel instanceof SeriesModel) {
                MyApplication.getInstance().getPrefManager().setSeriesListSortby(sort);
            } else if (baseModel instanceof VodModel) {
                MyApplication.getInstance().getPrefManager().setMoviesListSortby(sort);
            }
        }
    }

    /**
     * Returns 0 when the list is empty or its first row is neither a series nor a movie, otherwise
     * the stored category order for that type.
     */
    private int getCategorySorting() {
        int sort_value = 0;
        if (baseModelList != null && !baseModelList.isEmpty()) {
            BaseModel baseModel = baseModelList.get(0);
            if (baseModel instanceof SeriesModel) {
                sort_value = MyApplication.getInstance().getPrefManager().getSeriessortby();
            } else if (baseModel instanceof VodModel) {
                sort_value = MyApplication.getInstance().getPrefManager().getMoviessortby();
            }
        }
        return sort_value;
    }

    /**
     * Same rule as getCategorySorting, for the stored item order.
     */
    private int getListSorting() {
        int sort_value = 0;
        if (baseModelList != null && !baseModelList.isEmpty()) {
            BaseModel baseModel = baseModelList.get(0);
            if (baseModel instanceof SeriesModel) {
                sort_value = MyApplication.getInstance().getPrefManager().getSeriesListSortby();
            } else if (baseModel instanceof VodModel) {
                sort_value = MyApplication.getInstance().getPrefManager().getMoviesListSortby();
            }
        }
        return sort_value;
    }

    /**
     * Reads the sort order from the third row, so baseModelList must hold at least three rows;
     * get(2) sits outside the try below. The list is then sorted in place.
     */
    private void checksortingfirst() {
        BaseModel basemodel = baseModelList.get(2);
        if (basemodel instanceof SeriesModel) {
            sort_type = MyApplication.getInstance().getPrefManager().getSeriessortby();
        } else if (basemodel instanceof VodModel) {
            sort_type = MyApplication.getInstance().getPrefManager().getMoviessortby();
        }
        try {
            // Unmatched sort values and pairs of different types return 0, and Collections.sort is
            // stable, so such rows keep their order. Under order 1, indexes 3 and 10000 give a
            // negative result, so an Uncategorised row sorts last; under 3, "action" comes before
            // "Kids" because case is ignored, and order 4 reverses the result by swapping the
            // operands.
            Collections.sort(baseModelList, new Comparator<BaseModel>() {
                @Override
                public int compare(BaseModel o1, BaseModel o2) {
                    // 1: default order, 3: A-Z, 4: Z-A
                    switch (sort_type) {
                        case 1:
                            if (o1 instanceof LiveChannelModel && o2 instanceof LiveChannelModel) {
                                return ((LiveChannelModel) o1).getDefault_category_index() - ((LiveChannelModel) o2).getDefault_category_index();
                            } else if (o1 instanceof VodModel && o2 instanceof VodModel) {
                                return ((VodModel) o1).getDefault_category_index() - ((VodModel) o2).getDefault_category_index();
                            } else if (o1 instanceof SeriesModel && o2 instanceof SeriesModel) {
                                return ((SeriesModel) o1).getDefault_category_index() - ((SeriesModel) o2).getDefault_category_index();
                            }
                            break;
                        case 4:
                            if (o1 instanceof LiveChannelModel && o2 instanceof LiveChannelModel) {
                                return ((LiveChannelModel) o2).getCategory_name().compareToIgnoreCase(((LiveChannelModel) o1).getCategory_name());
                            } else if (o1 instanceof VodModel && o2 instanceof VodModel) {
                                return ((VodModel) o2).getCategory_name().compareToIgnoreCase(((VodModel) o1).getCategory_name());
                            } else if (o1 instanceof SeriesModel && o2 instanceof SeriesModel) {
                                return ((SeriesModel) o2).getCategory_name().compareToIgnoreCase(((SeriesModel) o1).getCategory_name());
                            }
                            break;
                        case 3:
                            if (o1 instanceof LiveChannelModel && o2 instanceof LiveChannelModel) {
                                return (((LiveChannelModel) o1).getCategory_name()).compareToIgnoreCase(((LiveChannelModel) o2).getCategory_name());
                            } else if (o1 instanceof VodModel && o2 instanceof VodModel) {
                                return (((VodModel) o1).getCategory_name()).compareToIgnoreCase(((VodModel) o2).getCategory_name());
                            } else if (o1 instanceof SeriesModel && o2 instanceof SeriesModel) {
                                return (((SeriesModel) o1).getCategory_name()).compareToIgnoreCase(((SeriesModel) o2).getCategory_name());
                            }
                            break;
                    }
                    return 0;
                }
            });
        } catch (Exception e) {

        }
    }

    /*-------------long click on a category: open the archive popup-------------*/
    private void OnLongclicked(int i, BaseModel baseModel, RecyclerView.ViewHolder holder, ImageView iv_mark, ImageView iv_list_num) {
        // && binds tighter than ||, so for reqfor "Unknown", "epg" or "Catch up" this first branch
        // is taken for any row type and the row is cast to LiveChannelModel; only for "live" does
        // the row's type decide. The fromepg branch is reached only for other reqfor values.
        if (baseModel instanceof LiveChannelModel && reqfor.equals("live") || reqfor.equals("Unknown")
                || reqfor.equals("epg") || reqfor.equals("Catch up")) {
            LiveChannelModel liveChannelModel = ((LiveChannelModel) baseModel);
            longclickeitem = "fromlivetv";
            openPopup(holder.itemView, liveChannelModel.getCategory_id(), baseModelList, i, longclickeitem, holder, iv_mark, iv_list_num);
        } else if (baseModel instanceof VodModel) {
            longclickeitem = "frommovie";
            VodModel vodModel = (VodModel) baseModel;
            openPopup(holder.itemView, vodModel.getCategory_id(), baseModelList, i, longclickeitem, holder, iv_mark, iv_list_num);
        } else if (baseModel instanceof SeriesModel) {
            longclickeitem = "fromseries";
            SeriesModel seriesModel = (SeriesModel) baseModel;
            openPopup(holder.itemView, seriesModel.getCategory_id(), baseModelList, i, longclickeitem, holder, iv_mark, iv_list_num);
        } else if (baseModel instanceof LiveChannelWithEpgModel) {
            LiveChannelWithEpgModel epgModel = (LiveChannelWithEpgModel) baseModel;
            longclickeitem = "fromepg";
            openPopup(holder.itemView, epgModel.getLiveTVModel().getCategory_id(), baseModelList, i, longclickeitem, holder, iv_mark, iv_list_num);
        }
    }

    /*-------------openPopup------------------------------*/
    private void openPopup(View v, final String category_id, final List<BaseModel> arrayList, final int position, String fromwhere, RecyclerView.ViewHolder holder, final ImageView iv_mark, final ImageView iv_list_num) {
        // Builds a one-item archive menu plus a close entry for the long-clicked category. Menu
        // entries exist only for connections whose type is not "playlist"; with an empty menu
        // nothing is shown. The adapter is set either way, but the popup only appears for category
        // ids outside DatabaseRoom.extra_category.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View openDialogView = inflater.inflate(R.layout.layout_popup, null);
        RecyclerView recycler_popup = (RecyclerView) openDialogView.findViewById(R.id.recycler_popup);
        recycler_popup.setLayoutManager(new LinearLayoutManager(mContext));

        /*-------change width of popup-----------*/
        popupWindow = new PopupWindow(openDialogView, (int) mContext.getResources().getDimension(R.dimen.popup_dialog_width), ViewGroup.LayoutParams.WRAP_CONTENT, true);

        final ArrayList<String> menuList = new ArrayList<>();
        // The row is read from arrayList at position and cast according to longclickeitem, so
        // position must index the same list the adapter shows, which here is baseModelList.
        if (!connectionInfoModel.getType().equals("playlist") && arrayList != null) {
            switch (longclickeitem) {
                case "fromlivetv":
                    LiveChannelModel livemodel = (LiveChannelModel) arrayList.get(position);
                    if (livemodel.isArchive()) {
                        menuList.add(mContext.getString(R.string.str_removearchive));
                    } else {
                        menuList.add(mContext.getString(R.string.str_addarchive));
                    }
                    break;
                case "frommovie":
                    VodModel vodmodel = (VodModel) arrayList.get(position);
                    if (vodmodel.isArchive()) {
                        menuList.add(mContext.getString(R.string.str_removearchive));
                    } else {
                        menuList.add(mContext.getString(R.string.str_addarchive));
                    }
                    break;

                case "fromseries":
                    SeriesModel seriesModel = (SeriesModel) arrayList.get(position);
                    if (seriesModel.isArchive()) {
                        menuList.add(mContext.getString(R.string.str_removearchive));
                    } else {
                        menuList.add(mContext.getString(R.string.str_addarchive));
                    }
                    break;
                case "fromepg":
                    LiveChannelModel liveChannelModel = (LiveChannelModel) arrayList.get(position);
                    if (liveChannelModel.isArchive()) {
                        menuList.add(mContext.getString(R.string.str_removearchive));
                    } else {
                        menuList.add(mContext.getString(R.string.str_addarchive));
                    }
                    break;
            }
        }
        if (menuList.size() > 0) {
            menuList.add(mContext.getString(R.string.popup_close));
            recycler_popup.setAdapter(new PopupAdapter(mContext, menuList, new PopupAdapter.BluetoothClickInterface() {
                @Override
                public void onClick(PopupAdapter.PopupViewHolder holder, int posi12) {
                    // The action is chosen by comparing the tapped text with the two resource
                    // strings; the close entry matches neither and only dismisses the popup.
                    String action = menuList.get(posi12);
                    if (action.equals(mContext.getString(R.string.str_addarchive))) {
                        addremovearchive(true, category_id, arrayList, position, holder, iv_mark, iv_list_num);
                    } else if (action.equals(mContext.getString(R.string.str_removearchive))) {
                        addremovearchive(false, category_id, arrayList, position, holder, iv_mark, iv_list_num);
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

    /*--------------------------- add / remove archive ------------------------------------*/
    private void addremovearchive(final boolean add, final String category_id, List<BaseModel> arrayList, final int position, final RecyclerView.ViewHolder viewHolder, final ImageView iv_mark, ImageView iv_list_num) {
        // Writes the archive flag for every row of category_id in the table chosen by
        // longclickeitem on the thread pool, then on the main thread shows a toast and reloads the
        // categories. The toast depends only on add, not on the database call.
        new AsyncTask<String, String, String>() {
            @Override
            protected String doInBackground(String... strings) {
                switch (longclickeitem) {
                    case "frommovie":
                        DatabaseRoom.with(mContext).updatearchiveMovies(connectionInfoModel.getUid(), category_id, add);
                        break;
                    case "fromlivetv":
                        DatabaseRoom.with(mContext).updatearchiveLiveChannels(connectionInfoModel.getUid(), category_id, add);
                        break;
                    case "fromseries":
                        DatabaseRoom.with(mContext).updatearchiveSeries(connectionInfoModel.getUid(), category_id, add);
                        break;

                }
                return null;
            }

            @Override
            protected void onPostExecute(String s) {
                super.onPostExecute(s);
                if (add) {
                    Toast.makeText(mContext, mContext.getResources().getString(R.string.str_archived_successfully), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(mContext, mContext.getResources().getString(R.string.str_archived_removed_successfully), Toast.LENGTH_SHORT).show();
                }
                // Keeps the panel open and focused after the reload, so the user stays on the
                // category just changed.
                is_stillshowcat = true;

                if (connectionInfoModel != null) {
                    getcategories("archive" + add);
                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /*-----------------------------set fragment----------------------------------------*/
    private void Setfrag() {
        // Replaces the fragment container with a new movies or series fragment each time it runs,
        // tagged with the fragment's class name. commitAllowingStateLoss lets the commit go
        // through even after the activity's state has been saved, where commit would throw. The
        // fragment's callback stores the reported position in curpositionofmainadapter for
        // onKeyDown.
        manager = getSupportFragmentManager();
        if (reqfor != null) {
            switch (reqfor) {
                case "Movies":
                    currentFragment = MoviesFragmentNew.newInstance("", "", reqfor, new MoviesFragmentNew.Onfirstleftfocused() {
                        @Override
                        public void onfirstshowcat(int po) {
                            Log.e(TAG, "onfirstshowcat: called" + po);
                            curpositionofmainadapter = po;
                        }
                    });

                    break;
                case "Series":
                    currentFragment = SeriesFragmentNew.newInstance("", "", reqfor, new SeriesFragmentNew.Onfirstleftfocused() {
                        @Override
                        public void onfirstshowcat(int po) {
                            Log.e(TAG, "onfirstshowcat: called" + po);
                            curpositionofmainadapter = po;
                        }
                    });
                    break;
            }
            // For reqfor values other than "Movies" and "Series", currentFragment keeps its
            // previous value, which is null until one of them was set.
            if (currentFragment != null) {
                final FragmentTransaction transaction = manager.beginTransaction();
                transaction.replace(R.id.fragment_container, currentFragment, currentFragment.getClass().getName());
                transaction.commitAllowingStateLoss();
            }
        }
    }

    /*-------------------Bind data------------------------------*/
    private void BindData() {
        // Looks up the panel, list, empty label and settings icon; later methods use these fields
        // without null checks, so this must run before getcategories.
        category_activity_no_data = findViewById(R.id.category_activity_no_data);
        rvcategory = findViewById(R.id.rvcategory);
        iv_settingtopic = findViewById(R.id.iv_settingtopic);
        iv_settingtopic.setOnClickListener(this);
        iv_settingtopic.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Focus scales the icon up and tints it; losing focus scales it back and restores
                // the white tint. setFillAfter keeps each animation's end state.
                if (hasFocus) {
                    Animation anim = AnimationUtils.loadAnimation(mContext, R.anim.scale_in_tv);
                    iv_settingtopic.startAnimation(anim);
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

        ll_cat = findViewById(R.id.ll_cat);
        gridLayoutManager = new GridLayoutManager(this, 1);


    }

    /*-------------------Handle intent data-----------------------*/
    private void HandleIntentData() {
        // Both extras are read only when "reqfor" is present; without it reqfor stays empty and
        // connectionInfoModel stays null, so onCreate skips getcategories and the delayed update
        // check.
        Intent intent = getIntent();
        if (intent != null && intent.hasExtra("reqfor")) {
            reqfor = intent.getStringExtra("reqfor");
            connectionInfoModel = intent.getParcelableExtra("connectionInfoModel");
            Log.e(TAG, "HandleIntentData: reqfor:" + reqfor);
        }
    }

    /*----------------------On back press ---------------------------------*/
    @Override
    public void onBackPressed() {
        // The first back press only hides an open category panel and returns focus to the last
        // item; the activity closes on a press with the panel hidden.
        if (ll_cat.getVisibility() == View.VISIBLE) {
            ll_cat.setVisibility(View.GONE);
            if (currentlyselectedmovies_seriesitem != null) {
                currentlyselectedmovies_seriesitem.requestFocus();
            }
        } else {
            super.onBackPressed();
        }
    }

    /*---------------------method calls-------------------------------------------*/
    private void loadMovies() {
        // Starts the movie fetch chain with a POST whose form comes from
        // movieCategoryListener.setParams. The endpoint is kept in authurlforgetmethod for a
        // possible GET retry, and retrySent is reset so one retry is allowed; connectionInfoModel
        // must be set.
        String authurl = connectionInfoModel.getDomain_url() + "/player_api.php";
        UtilMethods.LogMethod("CategoriesActivitymovie_category", String.valueOf(authurl));
        this.authurlforgetmethod = authurl;
        retrySent = false;
        MyAsyncClass async = new MyAsyncClass(mContext, MyAsyncClass.POST, authurl, null, movieCategoryListener);
        async.execute();
    }

    private void fetchSeries() {
        // Series counterpart of loadMovies, starting seriesCategoryListener.
        String authurl = connectionInfoModel.getDomain_url() + "/player_api.php";
        UtilMethods.LogMethod("CategoriesActivityseries_category", String.valueOf(authurl));
        this.authurlforgetmethod = authurl;
        retrySent = false;
        MyAsyncClass async = new MyAsyncClass(mContext, MyAsyncClass.POST, authurl, null, seriesCategoryListener);
        async.execute();
    }


    /**
     * Converts a parsed JSON value to text: null gives "", 12 gives "12", 1.5 gives "1.5", and any
     * type not tested gives "". Being static with an Object parameter, it does not replace
     * Context.getString(int): a call with an int resource id picks that method, since no boxing is
     * needed.
     */
    public static String getString(Object val) {
        if (val == null)
            return "";
        if (val instanceof Double) {
            Double value = (Double) val;
            return String.valueOf(value);
        }
        if (val instanceof Integer) {
            Integer value = (Integer) val;
            return value.toString();
        }
        if (val instanceof Long) {
            Long value = (Long) val;
            return Long.toString(value);
        }
        if (val instanceof Number) {
            Integer value = (Integer) val;
            return value.toString();
        }
        if (val instanceof String) {
            String value = String.valueOf(val);
            return value;
        }

        return "";
    }


    /*---------------------get previously Favourite List-------------------------------*/
    private ArrayList<String> getPreviouslyFavouriteList() {
        // Collects the names of this connection's favourites from the database. The stream parsers
        // flag rows whose name is in this list, so two items that share a name are both marked.
        ArrayList<String> previouslyFavouriteList = new ArrayList<>();
        List<BaseModel> favouriteList = DatabaseRoom.with(mContext).getAllFavourites(connectionInfoModel.getUid());
        UtilMethods.LogMethod("previouslyFavourite123_connectionInfoModel", String.valueOf(connectionInfoModel));
        UtilMethods.LogMethod("previouslyFavourite123_favouriteList", String.valueOf(favouriteList.size()));
        if (favouriteList != null) {
            for (int i = 0; i < favouriteList.size(); i++) {
                BaseModel baseModel = favouriteList.get(i);
                UtilMethods.LogMethod("previouslyFavourite123_baseModel", String.valueOf(baseModel));
                if (baseModel instanceof LiveChannelWithEpgModel) {
                    LiveChannelWithEpgModel model = (LiveChannelWithEpgModel) baseModel;
                    if (model.getLiveTVModel().getConnection_id() == connectionInfoModel.getUid()) {
                        previouslyFavouriteList.add(model.getLiveTVModel().getName());
                    }
                } else if (baseModel instanceof VodModel) {
                    VodModel model = (VodModel) baseModel;
                    if (model.getConnection_id() == connectionInfoModel.getUid()) {
                        previouslyFavouriteList.add(model.getName());
                    }
                } else if (baseModel instanceof SeriesModel) {
                    SeriesModel model = (SeriesModel) baseModel;
                    if (model.getConnection_id() == connectionInfoModel.getUid()) {
                        previouslyFavouriteList.add(model.getName());
                    }
                }
            }
        }
        return previouslyFavouriteList;
    }

    /*---------------------getPreviously ParentlLock List-------------------------------*/
    private ArrayList<String> getPreviouslyParentLockList(String datatype) {
        // Collects category names of locked rows for this connection; passing "" as datatype is
        // how the parsers ask for it. Locks are matched by category name, so a category keeps its
        // lock across a refresh only if its name is unchanged.
        ArrayList<String> previouslyParentlockedList = new ArrayList<>();
        List<BaseModel> parentlockedList = DatabaseRoom.with(mContext).getAllParentlocked(connectionInfoModel.getUid(), datatype);
        UtilMethods.LogMethod("previouslyFavourite123_connectionInfoModel", String.valueOf(connectionInfoModel));
        UtilMethods.LogMethod("previouslyFavourite123_favouriteList", String.valueOf(parentlockedList.size()));
        if (!parentlockedList.isEmpty()) {
            for (int i = 0; i < parentlockedList.size(); i++) {
                BaseModel baseModel = parentlockedList.get(i);
                UtilMethods.LogMethod("previouslyFavourite123_baseModel", String.valueOf(baseModel));
                if (baseModel instanceof LiveChannelModel) {
                    LiveChannelModel model = (LiveChannelModel) baseModel;
                    if (model.getConnection_id() == connectionInfoModel.getUid()) {
                        previouslyParentlockedList.add(model.getCategory_name());
                    }
                } else if (baseModel instanceof VodModel) {
                    VodModel model = (VodModel) baseModel;
                    if (model.getConnection_id() == connectionInfoModel.getUid()) {
                        previouslyParentlockedList.add(model.getCategory_name());
                    }
                } else if (baseModel instanceof SeriesModel) {
                    SeriesModel model = (SeriesModel) baseModel;
                    if (model.getConnection_id() == connectionInfoModel.getUid()) {
                        previouslyParentlockedList.add(model.getCategory_name());
                    }
                }
            }
        }
        return previouslyParentlockedList;
    }

    /*---------------------getPreviously archiveList List-------------------------------*/
    private ArrayList<String> getPreviouslyArchiveList(String datatype) {
        // Same as getPreviouslyParentLockList but for archived rows, again matched later by
        // category name.
        ArrayList<String> previouslyParentlockedList = new ArrayList<>();
        List<BaseModel> parentlockedList = DatabaseRoom.with(mContext).getAllArchived(connectionInfoModel.getUid(), datatype);
        UtilMethods.LogMethod("previouslyFavourite123_connectionInfoModel", String.valueOf(connectionInfoModel));
        UtilMethods.LogMethod("previouslyFavourite123_favouriteList", String.valueOf(parentlockedList.size()));
        if (parentlockedList != null) {
            for (int i = 0; i < parentlockedList.size(); i++) {
                BaseModel baseModel = parentlockedList.get(i);
                UtilMethods.LogMethod("previouslyFavourite123_baseModel", String.valueOf(baseModel));
                if (baseModel instanceof LiveChannelModel) {
                    LiveChannelModel model = (LiveChannelModel) baseModel;
                    if (model.getConnection_id() == connectionInfoModel.getUid()) {
                        previouslyParentlockedList.add(model.getCategory_name());
                    }
                } else if (baseModel instanceof VodModel) {
                    VodModel model = (VodModel) baseModel;
                    if (model.getConnection_id() == connectionInfoModel.getUid()) {
                        previouslyParentlockedList.add(model.getCategory_name());
                    }
                } else if (baseModel instanceof SeriesModel) {
                    SeriesModel model = (SeriesModel) baseModel;
                    if (model.getConnection_id() == connectionInfoModel.getUid()) {
                        previouslyParentlockedList.add(model.getCategory_name());
                    }
                }
            }
        }
        return previouslyParentlockedList;
    }

    /*-----------------add uncateried data-----------------------------------*/
    private void addUncategoriedData(BaseModel baseModel) {
        // Rows without a known category get id and name "Uncategorised" and default index 10000;
        // since real indexes are positions in the server's category array, the default order sorts
        // these rows after every category with a smaller position.
        if (baseModel instanceof LiveChannelModel) {
            ((LiveChannelModel) baseModel).setCategory_id("Uncategorised");
            ((LiveChannelModel) baseModel).setCategory_name("Uncategorised");
            ((LiveChannelModel) baseModel).setDefault_category_index(10000);
        } else if (baseModel instanceof VodModel) {
            ((VodModel) baseModel).setCategory_id("Uncategorised");
            ((VodModel) baseModel).setCategory_name("Uncategorised");
            ((VodModel) baseModel).setDefault_category_index(10000);
        } else if (baseModel instanceof SeriesModel) {
            ((SeriesModel) baseModel).setCategory_id("Uncategorised");
            ((SeriesModel) baseModel).setCategory_name("Uncategorised");
            ((SeriesModel) baseModel).setDefault_category_index(10000);
        }
    }


    /**
     * Parses the timestamp with the Date(String) constructor and reformats it as day-month-year in
     * the device locale; if parsing throws, the input string is returned unchanged.
     */
    private String updateDateForDifferentLocale(String timestamp) {
        try {
            @SuppressLint("SimpleDateFormat")
            SimpleDateFormat format = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
            Date date = new Date(timestamp);
            Log.e(TAG, "updateDateForDifferentLocale: " + format.format(date));
            return format.format(date);
        } catch (Exception ignored) {
            Log.e(TAG, "updateDateForDifferentLocale: " + ignored.getMessage());
            return timestamp;
        }
    }

    /**
     * First step of the movie fetch: parseJson turns the category array into hashMap, and
     * onSuccess then starts VodListener for the streams. On an auth-type parse failure it retries
     * once as a GET; on a plain parse failure or empty map it shows the no-data label; a transport
     * error closes the activity.
     */
    MyAsyncClass.AsyncInterface movieCategoryListener = new MyAsyncClass.AsyncInterface() {
        private String jError = null;

        @Override
        public void onPreExecute() {
            progress = new ProgressDialog(mContext, R.style.MyPorgressDialogStyle);
            progress.setMessage(getString(R.string.str_please_wait_fetch_vod));
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.setIndeterminate(true);
            progress.setCancelable(false);
            progress.show();
        }

        @Override
        public void onSuccess() {
            if (jError == null) {
                UtilMethods.LogMethod("CategoriesActivity_movieCategoryListener", "movieCategoryListener");
                // A non-empty map, including the single Uncategorised entry added for an empty
                // array, moves on to the stream request on the same endpoint with retrySent reset.
                if (hashMap != null && hashMap.size() > 0) {
                    category_activity_no_data.setVisibility(View.GONE);
                    String authurl = connectionInfoModel.getDomain_url() + "/player_api.php";
                    UtilMethods.LogMethod("CategoriesActivitymovie_url", String.valueOf(authurl));
                    authurlforgetmethod = authurl;
                    retrySent = false;
                    MyAsyncClass async = new MyAsyncClass(mContext, MyAsyncClass.POST, authurl, null, VodListener);
                    async.execute();
                } else {
                    category_activity_no_data.setVisibility(View.VISIBLE);
                    if (progress != null && progress.isShowing()) {
                        progress.dismiss();
                    }
                }
            } else {
                // jError is cleared before the GET so the retry's own parseJson decides the next
                // step; the retry's credentials come from FetchDataActivity helpers and the query
                // string is built onto authurlforgetmethod.
                if (isSendGetRequest) {
                    jError = null;
                    isSendGetRequest = false;
                    retrySent = true;
                    LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
                    linkedHashMap.put("username", FetchDataActivity.getusername(true, connectionInfoModel));
                    linkedHashMap.put("password", FetchDataActivity.getPassword(true, connectionInfoModel));
                    linkedHashMap.put("action", "get_vod_categories");
                    String url = FetchDataActivity.getMethodsargs(authurlforgetmethod, linkedHashMap);
                    MyAsyncClass myAsyncClass = new MyAsyncClass(mContext, MyAsyncClass.GET, url, null, movieCategoryListener);
                    myAsyncClass.execute();
                } else {
                    category_activity_no_data.setVisibility(View.VISIBLE);
                    if (progress != null && progress.isShowing()) {
                        progress.dismiss();
                    }
                }
            }
        }

        @Override
        public void onError(String error) {
            if (progress != null){
                progress.dismiss();
            }
            finish();
        }

        @Override
        public void parseJson(String data) {
            // Each value gets "_" and the array position appended, so
            // [{"category_id":"7","category_name":"Drama"}] maps "7" to "Drama_0"; a repeated id
            // keeps the last value.
            hashMap = new HashMap<>();
            jError = null;
            try {
                JSONArray jsonArray = new JSONArray(data);
                if (jsonArray.length() > 0) {
                    for (int j = 0; j < jsonArray.length(); j++) {
                        JSONObject object = jsonArray.getJSONObject(j);
                        // id
                        String category_id = object.getString("category_id");
                        String category_name = object.getString("category_name");
                        category_name += "_" + j;
                        hashMap.put(category_id, category_name);
                    }
                } else {
                    // An empty array still yields one entry, so onSuccess goes on to fetch the
                    // streams; the value has no "_", so rows with category id "10000" still fall
                    // back to addUncategoriedData.
                    hashMap.put("10000", "Uncategorised");
                    Log.e(TAG, "parseJson: vod cat is empty");
                }

            } catch (JSONException e) {
                if (progress != null && progress.isShowing()) {
                    progress.dismiss();
                }
                e.printStackTrace();
                jError = getString(R.string.str_unknown);
                // Only the first auth-type failure requests a retry, because retrySent becomes
                // true once the GET is sent.
                if (CustomLoginFragment.isAuthCatch(e)) {
                    isSendGetRequest = !retrySent;
                }
            }
        }

        @Override
        public HashMap<String, String> setHeaders() {
            return null;
        }

        // Every POST in this listener carries the username, password and the get_vod_categories
        // action as multipart form fields.
        @Override
        public okhttp3.RequestBody setParams() {
            RequestBody formbody = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("username", connectionInfoModel.getUsername())
                    .addFormDataPart("password", connectionInfoModel.getPassword())
                    .addFormDataPart("action", "get_vod_categories")
                    .build();
            return formbody;
        }
    };

    /**
     * Second step of the movie fetch. A pending GET retry is handled first, then a parse error
     * shows the no-data label; on success the first-fetch flag is set, goNext reloads the
     * categories and today's date is stored for the daily check.
     */
    MyAsyncClass.AsyncInterface VodListener = new MyAsyncClass.AsyncInterface() {
        private String jError = null;

        @Override
        public void onPreExecute() {
        }

        @Override
        public void onSuccess() {
            if (isSendGetRequest) {
                isSendGetRequest = false;
                retrySent = true;
                LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
                linkedHashMap.put("username", FetchDataActivity.getusername(true, connectionInfoModel));
                linkedHashMap.put("password", FetchDataActivity.getPassword(true, connectionInfoModel));
                linkedHashMap.put("action", "get_vod_streams");
                String url = FetchDataActivity.getMethodsargs(authurlforgetmethod, linkedHashMap);
                MyAsyncClass myAsyncClass = new MyAsyncClass(mContext, MyAsyncClass.GET, url, null, VodListener);
                myAsyncClass.execute();
            } else if (jError != null) {
                if (progress != null && progress.isShowing()) {
                    progress.dismiss();
                }
                category_activity_no_data.setVisibility(View.VISIBLE);
            } else {
                UtilMethods.LogMethod("CategoriesActivityonSuccess", "onSuccess");
                if (progress != null && progress.isShowing()) {
                    progress.dismiss();
                }
                // Setting this flag enables checkAutoUpdatedailyContent's daily movie refresh from
                // now on.
                if (!MyApplication.getInstance().getPrefManager().getFirstFetchedVOD()) {
                    MyApplication.getInstance().getPrefManager().setFirstFetchedVOD(true);
                }
                goNext(false);
                updateDatefortoday_movies();
            }
        }

        @Override
        public void onError(String error) {
            if (progress != null){
                progress.dismiss();
            }
            UtilMethods.LogMethod("CategoriesActivityonError", "onError");
            UtilMethods.LogMethod("CategoriesActivityerror", String.valueOf(error));
            finish();
        }

        @Override
        public void parseJson(String data) {
            jError = null;
            try {
                JSONArray jsonArray = new JSONArray(data);
                // isFetchMovies is set as soon as the response parses as an array, so a later
                // failure inside the loop still counts as a completed fetch for getcategories.
                isFetchMovies = true;
                isSendGetRequest = false;
                // Favourites, locks and archive flags are read before deleteAllMovies wipes the
                // rows they come from; moving these calls after the delete would drop all three on
                // every refresh.
                ArrayList<String> previouslyFavouriteList = getPreviouslyFavouriteList();
                ArrayList<String> previouslyParentlock = getPreviouslyParentLockList("");
                ArrayList<String> previouslyArchivelist = getPreviouslyArchiveList("");
                UtilMethods.LogMethod("CategoriesActivity previouslyFavourite123_", String.valueOf(Arrays.asList(previouslyFavouriteList)));
                DatabaseRoom.with(mContext).deleteAllMovies();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject object = jsonArray.getJSONObject(i);
                    VodModel vodModel = new VodModel();
                    vodModel.setConnection_id(connectionInfoModel.getUid());
                    if (object.has("num")) {
                        vodModel.setNum(object.getLong("num"));
                    }
                    if (object.has("name")) {
                        vodModel.setName(object.getString("name"));
                    }
                    if (object.has("stream_type")) {
                        vodModel.setStream_type(object.getString("stream_type"));
                    }
                    if (object.has("stream_id")) {
                        vodModel.setStream_id(object.getString("stream_id"));
                    }
                    if (object.has("stream_icon")) {
                        vodModel.setStream_icon(object.getString("stream_icon"));
                    }
                    if (object.has("rating")) {
                        // Ratings are kept only when the JSON value is already an Integer; a
                        // string such as "7.5" leaves the field at its default.
                        if (object.get("rating") instanceof Integer) {
                            vodModel.setRating(object.getInt("rating"));
                        }
                    }
                    if (object.has("rating_5based")) {
                        if (object.get("rating_5based") instanceof Integer) {
                            vodModel.setRating_5based(object.getInt("rating_5based"));
                        }
                    }

                    // Missing, null and empty "added" values are skipped; others are converted by
                    // UtilMethods.convertmilisectodattime.
                    if (object.has("added") && !object.isNull("added") && !object.get("added").equals("")) {
                        String added = UtilMethods.convertmilisectodattime(object.getString("added"));
                        vodModel.setAdded(added);
                    }


                    if (object.has("category_id")) {
                        Object object1 = object.get("category_id");
                        // A String or Integer category id is looked up in hashMap, any other type
                        // becomes Uncategorised. While hashMap is null the id is kept but no name
                        // or index is set.
                        if (object1 instanceof String || object1 instanceof Integer) {
                            vodModel.setCategory_id(getString(object.getString("category_id")));

                            if (hashMap != null) {
                                String s = hashMap.get(vodModel.getCategory_id());
                                // The value is split at its last "_", so "Sci_Fi_12" yields name
                                // "Sci_Fi" and index 12, and underscores inside category names
                                // survive.
                                if (s != null && s.contains("_")) {
                                    String category_name = s.substring(0, s.lastIndexOf("_"));
                                    int category_index = Integer.parseInt(s.substring(s.lastIndexOf("_") + 1));
                                    vodModel.setCategory_name(category_name);
                                    vodModel.setDefault_category_index(category_index);
                                } else {
                                    addUncategoriedData(vodModel);
                                }
                            }
                        } else {
                            addUncategoriedData(vodModel);
                        }
                    }

                    if (object.has("custom_sid")) {
                        vodModel.setCustom_sid(object.getString("custom_sid"));
                    }
                    if (object.has("container_extension")) {
                        vodModel.setContainer_extension(object.getString("container_extension"));
                    }

                    if (object.has("direct_source")) {
                        vodModel.setDirect_source(object.getString("direct_source"));
                    }

                    UtilMethods.LogMethod("CategoriesActivitypreviouslyFavourite123_getName", String.valueOf(vodModel.getName()));
                    // Favourites are matched by item name, not by stream id.
                    if (previouslyFavouriteList.size() > 0 && previouslyFavouriteList.contains(vodModel.getName())) {
                        UtilMethods.LogMethod("CategoriesActivitypreviouslyFavourite123_getName", "iffff");
                        vodModel.setFavourite(true);
                    } else {
                        vodModel.setFavourite(false);
                    }
                    // Lock and archive state follow the category name captured before the delete.
                    if (!previouslyParentlock.isEmpty() && previouslyParentlock.contains(vodModel.getCategory_name())) {
                        vodModel.setParental_control(true);
                    } else {
                        vodModel.setParental_control(false);
                    }

                    if (!previouslyArchivelist.isEmpty() && previouslyArchivelist.contains(vodModel.getCategory_name())) {
                        vodModel.setArchive(true);
                    } else {
                        vodModel.setArchive(false);
                    }
                    vodModelArrayList.add(vodModel);
                    // store in batches of 5000
                    if (vodModelArrayList.size() == FetchDataActivity.DB_THRESOLD) {
                        DatabaseRoom.with(mContext).updateVodList(vodModelArrayList, connectionInfoModel.getUid());
                        vodModelArrayList.clear();
                    }
                }
                if (vodModelArrayList != null) {
                    if (!vodModelArrayList.isEmpty()) {
                        DatabaseRoom.with(mContext).updateVodList(vodModelArrayList, connectionInfoModel.getUid());
                        vodModelArrayList.clear();
                    }
                }
                // Records when this connection's movies were last refreshed.
                long currenttime = System.currentTimeMillis();
                DatabaseRoom.with(mContext).updateLastVodUpdateTime(currenttime, connectionInfoModel.getUid());

            } catch (JSONException e) {
                UtilMethods.LogMethod("CategoriesActivityeeeeee_", String.valueOf(e));
                e.printStackTrace();
                // A parse error anywhere in the loop leaves the rows already flushed in the
                // database and reports a generic error to onSuccess.
                jError = mContext.getString(R.string.unknown);
                if (CustomLoginFragment.isAuthCatch(e)) {
                    isSendGetRequest = !retrySent;
                }
            }

        }

        @Override
        public HashMap<String, String> setHeaders() {
            return null;
        }

        @Override
        public okhttp3.RequestBody setParams() {
            RequestBody formbody = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("username", connectionInfoModel.getUsername())
                    .addFormDataPart("password", connectionInfoModel.getPassword())
                    .addFormDataPart("action", "get_vod_streams")
                    .build();
            return formbody;
        }
    };
    /**
     * Endpoint of the last POST, reused by the GET retries, which append the credentials and
     * action through FetchDataActivity.getMethodsargs.
     */
    public String authurlforgetmethod = "";


    /**
     * Stores today's day-month-year string in the US locale, the value checkAutoUpdatedailyContent
     * compares against for movies.
     */
    private void updateDatefortoday_movies() {
        if (mCalendar == null) {
            mCalendar = Calendar.getInstance();
        }
        mCalendar.setTimeInMillis(System.currentTimeMillis());

        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
        String printDate = simpleDateFormat.format(mCalendar.getTime());
        Log.e(TAG, "onFinish: date:" + printDate);
        MyApplication.getInstance().getPrefManager().setAutoDailylastdateMovies(printDate);
    }

    /**
     * Series counterpart of updateDatefortoday_movies.
     */
    private void updateDatefortoday_series() {
        if (mCalendar == null) {
            mCalendar = Calendar.getInstance();
        }
        mCalendar.setTimeInMillis(System.currentTimeMillis());

        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
        String printDate = simpleDateFormat.format(mCalendar.getTime());
        Log.e(TAG, "onFinish: date:" + printDate);
        MyApplication.getInstance().getPrefManager().setAutoDailylastdateShows(printDate);
    }

    /**
     * First step of the series fetch, mirroring movieCategoryListener with three differences: the
     * dialog comes from Enableprogress, an empty category array leaves hashMap empty so the
     * no-data label shows instead of a stream fetch, and onError only shows a toast and closes the
     * dialog without finishing the activity.
     */
    MyAsyncClass.AsyncInterface seriesCategoryListener = new MyAsyncClass.AsyncInterface() {
        private String jError = null;

        @Override
        public void onPreExecute() {
            Enableprogress(getString(R.string.str_please_wait_fetch_series));
        }

        @Override
        public void onSuccess() {
            if (jError == null) {
                UtilMethods.LogMethod("CategoriesActivity_seriesCategoryListener", "seriesCategoryListener");
                if (hashMap != null && hashMap.size() > 0) {
                    category_activity_no_data.setVisibility(View.GONE);
                    String authurl = connectionInfoModel.getDomain_url() + "/player_api.php";
                    UtilMethods.LogMethod("CategoriesActivitymovie_url", String.valueOf(authurl));
                    authurlforgetmethod = authurl;
                    retrySent = false;
                    MyAsyncClass async = new MyAsyncClass(mContext, MyAsyncClass.POST, authurl, null, SeriesListener);
                    async.execute();
                } else {
                    if (progress != null && progress.isShowing()) {
                        progress.dismiss();
                    }
                    category_activity_no_data.setVisibility(View.VISIBLE);
                }
            } else {
                if (isSendGetRequest) {
                    // The dialog is closed before the GET retry; the retry's onPreExecute opens a
                    // new one through Enableprogress.
                    if (progress != null && progress.isShowing()) {
                        progress.dismiss();
                    }
                    jError = null;
                    isSendGetRequest = false;
                    retrySent = true;
                    LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
                    linkedHashMap.put("username", FetchDataActivity.getusername(false, connectionInfoModel));
                    linkedHashMap.put("password", FetchDataActivity.getPassword(false, connectionInfoModel));
                    linkedHashMap.put("action", "get_series_categories");
                    String url = FetchDataActivity.getMethodsargs(authurlforgetmethod, linkedHashMap);
                    MyAsyncClass myAsyncClass = new MyAsyncClass(mContext, MyAsyncClass.GET, url, null, seriesCategoryListener);
                    myAsyncClass.execute();
                } else {
                    Toast.makeText(mContext, jError, Toast.LENGTH_LONG).show();
                    if (progress != null && progress.isShowing()) {
                        progress.dismiss();
                    }
                    category_activity_no_data.setVisibility(View.VISIBLE);
                }
            }
        }

        @Override
        public void onError(String error) {
            Toast.makeText(mContext, error, Toast.LENGTH_LONG).show();
            Disableprogress();
        }

        @Override
        public void parseJson(String data) {
            hashMap = new HashMap<>();
            jError = null;
            try {
                JSONArray jsonArray = new JSONArray(data);
                for (int x = 0; x < jsonArray.length(); x++) {
                    JSONObject object = jsonArray.getJSONObject(x);

                    String category_id = object.getString("category_id");
                    String category_name = object.getString("category_name");
                    category_name += "_" + x;
                    hashMap.put(category_id, category_name);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                jError = mContext.getString(R.string.str_unknown);
                if (CustomLoginFragment.isAuthCatch(e)) {
                    isSendGetRequest = !retrySent;
                }
            }
        }

        @Override
        public HashMap<String, String> setHeaders() {
            return null;
        }

        @Override
        public okhttp3.RequestBody setParams() {
            RequestBody formbody = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("username", connectionInfoModel.getUsername())
                    .addFormDataPart("password", connectionInfoModel.getPassword())
                    .addFormDataPart("action", "get_series_categories")
                    .build();
            return formbody;
        }
    };

    /**
     * Second step of the series fetch. On success it marks the first series fetch, reloads the
     * categories through goNext and stores today's date; on a transport error it shows the error
     * and still reloads from the database, so the rows already stored stay visible.
     */
    MyAsyncClass.AsyncInterface SeriesListener = new MyAsyncClass.AsyncInterface() {
        private String jError = null;

        @Override
        public void onPreExecute() {
        }

        @Override
        public void onSuccess() {
            if (isSendGetRequest) {
                isSendGetRequest = false;
                retrySent = true;
                LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
                linkedHashMap.put("username", FetchDataActivity.getusername(false, connectionInfoModel));
                linkedHashMap.put("password", FetchDataActivity.getPassword(false, connectionInfoModel));
                linkedHashMap.put("action", "get_series");

                String url = FetchDataActivity.getMethodsargs(authurlforgetmethod, linkedHashMap);
                MyAsyncClass myAsyncClass = new MyAsyncClass(mContext, MyAsyncClass.GET, url, null, SeriesListener);
                myAsyncClass.execute();
            } else if (jError != null) {
                Toast.makeText(mContext, jError, Toast.LENGTH_LONG).show();
                Disableprogress();
                category_activity_no_data.setVisibility(View.VISIBLE);
            } else {
                UtilMethods.LogMethod("CategoriesActivityonSuccess", "onSuccess");
                if (!MyApplication.getInstance().getPrefManager().getFirstFetchedSERIES()) {
                    MyApplication.getInstance().getPrefManager().setFirstFetchedSERIES(true);
                }
                goNext(true);
                updateDatefortoday_series();
                Disableprogress();
            }
        }

        @Override
        public void onError(String error) {
            UtilMethods.LogMethod("CategoriesActivityonError", "onError");
            UtilMethods.LogMethod("CategoriesActivityerror", String.valueOf(error));
            Toast.makeText(mContext, error, Toast.LENGTH_LONG).show();
            goNext(false);
        }

        @Override
        public void parseJson(String data) {
            jError = null;
            try {
                JSONArray jsonArray = new JSONArray(data);
                isFetchSeries = true;
                isSendGetRequest = false;
                // As in VodListener, the favourite, lock and archive snapshots must be taken
                // before deleteAllseries removes their source rows.
                ArrayList<String> previouslyFavouriteList = getPreviouslyFavouriteList();
                ArrayList<String> previouslyParentLock = getPreviouslyParentLockList("");
                ArrayList<String> previouslyArchivelist = getPreviouslyArchiveList("");
                DatabaseRoom.with(mContext).deleteAllseries();
                UtilMethods.LogMethod("previouslyFavourite123_", String.valueOf(Arrays.asList(previouslyFavouriteList)));
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject object = jsonArray.getJSONObject(i);
                    SeriesModel seriesModel = new SeriesModel();
                    seriesModel.setConnection_id(connectionInfoModel.getUid());
                    if (object.has("num")) {
                        seriesModel.setNum(object.getLong("num"));
                    }
                    if (object.has("name")) {
                        seriesModel.setName(object.getString("name"));
                    }
                    // A String id is looked up directly. Any other JSON value is turned into text
                    // first, so 12 is looked up as "12"; a JSON null becomes "null", which fails
                    // the test below, is stored as the id, finds no map entry and also ends in
                    // addUncategoriedData.
                    if (object.has("category_id")) {
                        Object o = object.get("category_id");
                        String s = String.valueOf(o);
                        if (o instanceof String) {
                            seriesModel.setCategory_id(object.getString("category_id"));

                            if (hashMap != null) {
                                String s1 = hashMap.get(seriesModel.getCategory_id());
                                UtilMethods.LogMethod("category123_id", o + "--" + seriesModel.getName() + "--" + s1);
                                if (!TextUtils.isEmpty(s1) && s1.contains("_")) {
                                    String category_name = s1.substring(0, s1.lastIndexOf("_"));
                                    UtilMethods.LogMethod("category123_category_name", category_name);
                                    int category_index = Integer.parseInt(s1.substring(s1.lastIndexOf("_") + 1));
                                    UtilMethods.LogMethod("category123_default_category_index", String.valueOf(category_index));
                                    seriesModel.setCategory_name(category_name);
                                    seriesModel.setDefault_category_index(category_index);
                                } else {
                                    addUncategoriedData(seriesModel);
                                }
                            }
                        } else {
                            if (object.isNull("category_id") && s.equals("")) {
                                addUncategoriedData(seriesModel);
                            } else {
                                seriesModel.setCategory_id(s);

                                if (hashMap != null) {
                                    String s1 = hashMap.get(seriesModel.getCategory_id());
                                    UtilMethods.LogMethod("category123_id", o + "--" + seriesModel.getName() + "--" + s1);
                                    if (!TextUtils.isEmpty(s1) && s1.contains("_")) {
                                        String category_name = s1.substring(0, s1.lastIndexOf("_"));
                                        UtilMethods.LogMethod("category123_category_name", category_name);
                                        int category_index = Integer.parseInt(s1.substring(s1.lastIndexOf("_") + 1));
                                        UtilMethods.LogMethod("category123_default_category_index", String.valueOf(category_index));
                                        seriesModel.setCategory_name(category_name);
                                        seriesModel.setDefault_category_index(category_index);
                                    } else {
                                        addUncategoriedData(seriesModel);
                                    }
                                }
                            }
                        }
                    }
                    if (object.has("series_id")) {
                        seriesModel.setSeries_id(object.getString("series_id"));
                    }

                    if (object.has("cover")) {
                        seriesModel.setStream_icon(object.getString("cover"));
                    }

                    if (object.has("plot")) {
                        seriesModel.setPlot(object.getString("plot"));
                    }
                    if (object.has("cast")) {
                        seriesModel.setCast(object.getString("cast"));
                    }

                    if (object.has("director")) {
                        seriesModel.setDirector(object.getString("director"));
                    }

                    if (object.has("genre")) {
                        seriesModel.setGenre(object.getString("genre"));
                    }
                    if (object.has("rating")) {
                        // getint accepts numbers and numeric strings, so "7.5" is stored as 8 and
                        // unreadable text as 0.
                        seriesModel.setRating(getint(object.get("rating")));
                    }
                    if (object.has("rating_5based")) {
                        // getInt also accepts numeric strings, but any other value throws and ends
                        // the whole parse in the catch below with jError set.
                        seriesModel.setRating_5based(object.getInt("rating_5based"));
                    }

                    if (object.has("releaseDate")) {
                        seriesModel.setReleaseDate(object.getString("releaseDate"));
                    }

                    if (object.has("last_modified")) {
                        String lastdateadd = UtilMethods.convertmilisectodattime(object.getString("last_modified"));
                        seriesModel.setLast_modified(lastdateadd);
                    }
                    if (object.has("youtube_trailer")) {
                        seriesModel.setYoutube_trailer(object.getString("youtube_trailer"));
                    }
                    if (object.has("episode_run_time")) {
                        seriesModel.setEpisode_run_time(object.getString("episode_run_time"));
                    }
                    // Only an array backdrop is read, and only its first element is kept.
                    if (object.has("backdrop_path")) {
                        if (object.get("backdrop_path") instanceof JSONArray) {
                            JSONArray backdrop_path = object.getJSONArray("backdrop_path");
                            if (backdrop_path.length() > 0) {
                                seriesModel.setBackdrop_path(String.valueOf(backdrop_path.get(0)));
                            }
                        }
                    }
                    UtilMethods.LogMethod("previouslyFavourite123_getName", String.valueOf(seriesModel.getName()));
                    if (previouslyFavouriteList != null && previouslyFavouriteList.size() > 0 && previouslyFavouriteList.contains(seriesModel.getName())) {
                        UtilMethods.LogMethod("previouslyFavourite123_getName", "iffff");
                        seriesModel.setFavourite(true);
                    } else {
                        seriesModel.setFavourite(false);
                    }
                    if (previouslyParentLock != null && !previouslyParentLock.isEmpty() && previouslyParentLock.contains(seriesModel.getCategory_name())) {
                        seriesModel.setParental_control(true);
                    } else {
                        seriesModel.setParental_control(false);
                    }

                    if (previouslyArchivelist != null && !previouslyArchivelist.isEmpty() && previouslyArchivelist.contains(seriesModel.getCategory_name())) {
                        seriesModel.setArchive(true);
                    } else {
                        seriesModel.setArchive(false);
                    }

                    // Same batching rule as VodListener, but updateSeriesList receives no
                    // connection id.
                    seriesModelArrayList.add(seriesModel);
                    // store in batches of 5000
                    if (seriesModelArrayList.size() == FetchDataActivity.DB_THRESOLD) {
                        DatabaseRoom.with(mContext).updateSeriesList(seriesModelArrayList);
                        seriesModelArrayList.clear();
                    }
                }
                if (seriesModelArrayList != null) {
                    if (!seriesModelArrayList.isEmpty()) {
                        DatabaseRoom.with(mContext).updateSeriesList(seriesModelArrayList);
                        seriesModelArrayList.clear();
                    }
                }
                long currenttime = System.currentTimeMillis();
                DatabaseRoom.with(mContext).updateLastSeriesUpdateTime(currenttime, connectionInfoModel.getUid());

            } catch (JSONException e) {
                e.printStackTrace();
                jError = mContext.getString(R.string.unknown);
                if (CustomLoginFragment.isAuthCatch(e)) {
                    isSendGetRequest = !retrySent;
                }
            }

        }

        @Override
        public HashMap<String, String> setHeaders() {
            return null;
        }

        @Override
        public okhttp3.RequestBody setParams() {
            RequestBody formbody = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("username", connectionInfoModel.getUsername())
                    .addFormDataPart("password", connectionInfoModel.getPassword())
                    .addFormDataPart("action", "get_series")
                    .build();
            return formbody;
        }
    };

    /**
     * Replaces the progress field with a new spinner dialog that cannot be cancelled, so
     * Disableprogress and other dismiss calls affect only this latest dialog.
     */
    public void Enableprogress(String msg) {
        progress = new ProgressDialog(mContext, R.style.MyPorgressDialogStyle);
        progress.setMessage(msg);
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
     * Closes the current dialog and, when a connection is set, reloads the categories from the
     * database; the boolean argument is not read.
     */
    private void goNext(boolean isdataupdated) {
        Disableprogress();
        if (connectionInfoModel != null) {
            getcategories("goNext");
        }
    }

    /**
     * Converts a parsed JSON value to int, returning 0 for null, blank strings and anything that
     * throws. Traces: " 12 " gives 12, "7.5" rounds to 8, 2.5f rounds to 3, and a Long keeps only
     * its low 32 bits. Other types are cast to Integer, and a failed cast is caught and yields 0.
     */
    public static int getint(Object obj) {
        if (obj == null)
            return 0;
        try {
            if (obj instanceof String) {
                String str = ((String) obj).trim();
                if (str.equalsIgnoreCase("")) {
                    return 0;
                } else if (str.contains(".")) {
                    return (int) Math.round(Double.parseDouble(str));
                } else if (str.isEmpty()) {
                    return 0;
                } else {
                    return Integer.parseInt(((String) obj).trim());
                }
            }

            if (obj instanceof Float) {
                return Math.round((Float) obj);
            }
            if (obj instanceof Double) {
                return (int) Math.round((Double) obj);
            }
            if (obj instanceof Long) {
                return ((Long) obj).intValue();
            }
            if (obj instanceof Number)
                return ((Integer) obj).intValue();
            else
                return ((Integer) obj).intValue();
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /*-----------------------fetch portal live-----------------------------*/
    private void fetchPortalLive(boolean isliveselected) {
        // Starts the live TV fetch: the category POST goes to liveCategoryListener, whose
        // onSuccess starts fetchLiveTVChannelsTask. This path sets no retry state.
        this.isliveselected = isliveselected;
        Log.e(TAG, "fetchPortalLive: called");
        String authurl = connectionInfoModel.getDomain_url() + "/player_api.php";
        MyAsyncClass async = new MyAsyncClass(mContext, MyAsyncClass.POST, authurl, null, liveCategoryListener);
        async.execute();
        UtilMethods.LogMethod("CategoriesActivitylive_category", String.valueOf(authurl));
    }

    /**
     * Unlike the movie and series listeners, this one keeps no parse error: onSuccess always
     * starts the stream download with whatever hashMap holds, and an unknown category simply makes
     * its channels Uncategorised.
     */
    MyAsyncClass.AsyncInterface liveCategoryListener = new MyAsyncClass.AsyncInterface() {
        @Override
        public void onPreExecute() {
            Enableprogress(getString(R.string.str_please_wait_fetch_live_tv));
        }

        @Override
        public void onSuccess() {
            String url = connectionInfoModel.getDomain_url() + "/player_api.php";
            UtilMethods.LogMethod("CategoriesActivityhashMap", String.valueOf(hashMap));
            new fetchLiveTVChannelsTask(hashMap).execute(url);
            UtilMethods.LogMethod("CategoriesActivitylive_category_success", String.valueOf(url));

        }

        @Override
        public void onError(String error) {
            // A transport error shows a toast and closes the activity.
            Disableprogress();
            Toast.makeText(mContext, error, Toast.LENGTH_LONG).show();
            finish();
        }

        @Override
        public void parseJson(String data) {
            // A malformed element stops the loop, but the entries added before it stay in the map.
            hashMap = new HashMap<>();
            try {
                JSONArray jsonArray = new JSONArray(data);
                for (int x = 0; x < jsonArray.length(); x++) {
                    JSONObject object = jsonArray.getJSONObject(x);

                    String category_id = object.getString("category_id");
                    String category_name = object.getString("category_name");
                    category_name += "_" + x;
                    hashMap.put(category_id, category_name);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                UtilMethods.LogMethod("CategoriesActivitylive_category_ee", String.valueOf(e));
            }
        }

        @Override
        public HashMap<String, String> setHeaders() {
            return null;
        }

        @Override
        public okhttp3.RequestBody setParams() {
            RequestBody formbody = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("username", connectionInfoModel.getUsername())
                    .addFormDataPart("password", connectionInfoModel.getPassword())
                    .addFormDataPart("action", "get_live_categories")
                    .build();
            return formbody;
        }
    };

    /**
     * Downloads and stores all live streams with its own OkHttp client, using three-minute
     * connect, read and write timeouts. It is started with execute, not on the thread pool like
     * the other tasks here. result and error_msg carry the outcome from the background thread to
     * onPostExecute.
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
        protected Void doInBackground(String... sUrl) {
            if (!this.isCancelled()) {
                // A missing URL or one without "http" fails at once with the invalid-URL message.
                if (sUrl[0] == null || !sUrl[0].contains("http")) {
                    result = 0;
                    error_msg = mContext.getString(R.string.str_error_invalid_url);
                    return null;
                }
                RequestBody formbody = new MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .addFormDataPart("username", connectionInfoModel.getUsername())
                        .addFormDataPart("password", connectionInfoModel.getPassword())
                        .addFormDataPart("action", "get_live_streams")
                        .build();
                Request.Builder real_url_builder = new Request.Builder();
                real_url_builder.url(sUrl[0]);
                real_url_builder.post(formbody);
                Request request = real_url_builder.build();
                OkHttpClient client = new OkHttpClient.Builder()
                        .connectTimeout(3, TimeUnit.MINUTES)
                        .readTimeout(3, TimeUnit.MINUTES)
                        .writeTimeout(3, TimeUnit.MINUTES)
                        .build();
                // try-with-resources closes the response, and with it the body stream, on every
                // path out of this block.
                try (Response response = client.newCall(request).execute()) {
                    if (response.networkResponse() != null) {
                        int status = response.networkResponse().code();
                        UtilMethods.LogMethod("CategoriesActivityfetch1231_status", String.valueOf(status));
                        // Both 200 and 401 responses have their body read; any other status is
                        // reported with the no-internet message.
                        if (status == 200 || status == 401) {
                            if (response.body() != null) {
                                InputStream inputStream = response.body().byteStream();
                                long lengthoffile = response.body().contentLength();
                                UtilMethods.LogMethod("CategoriesActivityfetch1231_lengthoffile", String.valueOf(lengthoffile));
                                // The body is copied in 1 KB chunks. With a known length the
                                // percentage is published, so 512,000 of 1,024,000 bytes gives
                                // "50"; an unknown length of -1 publishes an empty string.
                                // onProgressUpdate does nothing with either.
                                byte data[] = new byte[1024];
                                long total = 0;
                                ByteArrayOutputStream sb = new ByteArrayOutputStream();
                                while ((count = inputStream.read(data)) != -1) {
                                    total += count;
                                    sb.write(data, 0, (int) count);
                                    if (lengthoffile != -1)
                                        publishProgress("" + (int) ((total * 100) / lengthoffile));
                                    else publishProgress("");
                                }
                                UtilMethods.LogMethod("CategoriesActivityfetch1231_stringBuilder", String.valueOf(sb.toString("UTF-8")));
                                // result is set before parsing, and parseJson resets it to 0 if
                                // the JSON fails to parse, so onPostExecute sees the parse
                                // outcome.
                                result = 1;
                                parseJson(sb.toString("UTF-8"));
                                inputStream.close();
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
                    UtilMethods.LogMethod("CategoriesActivityfetch1231_eeeee", String.valueOf(e));
                    error_msg = mContext.getString(R.string.str_error_internal_server_error);
                }
            }

            return null;
        }


        @Override
        protected void onProgressUpdate(String... progress) {
            super.onProgressUpdate(progress);
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // The live flag is set whatever the outcome, so getcategories will not start another
            // live fetch during this activity.
            isFetchLiveTV = true;
            Disableprogress();
            // A failed download or parse shows the message and closes the activity; otherwise the
            // categories are reloaded from the database, the same way in both branches.
            if (result == 0) {
                Toast.makeText(mContext, error_msg, Toast.LENGTH_LONG).show();
                finish();
            } else {
                if (isliveselected) {
                    getcategories("from fetch");
                } else {
                    getcategories("from fetch");
                }
            }
        }

        @Override
        protected void onCancelled(Void aVoid) {
        }


        /**
         * Builds one LiveChannelModel per element and writes the whole list in a single call.
         * Unlike the movie and series parsers it carries over only favourites, not lock or archive
         * state, and it makes no delete call of its own.
         */
        public void parseJson(String data) {
            try {
                JSONArray jsonArray = new JSONArray(data);
                List<LiveChannelModel> livetvList = new ArrayList<>();
                ArrayList<String> previouslyFavouriteList = getPreviouslyFavouriteList();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject object = jsonArray.getJSONObject(i);


                    LiveChannelModel liveTVModel = new LiveChannelModel();
                    liveTVModel.setConnection_id(connectionInfoModel.getUid());
                    if (object.has("num")) {
                        liveTVModel.setNum(object.getLong("num"));
                    }


                    if (object.has("name")) {
                        liveTVModel.setName(object.getString("name"));
                    }
                    if (object.has("stream_type")) {
                        // The stream type "created_live" is stored as "live"; other types are kept
                        // as sent.
                        liveTVModel.setStream_type(object.getString("stream_type").equals("created_live") ? "live" : object.getString("stream_type"));
                    }
                    if (object.has("stream_id")) {
                        liveTVModel.setStream_id(object.getString("stream_id"));
                    }
                    if (object.has("stream_icon")) {
                        liveTVModel.setStream_icon(object.getString("stream_icon"));
                    }
                    if (object.has("epg_channel_id")) {
                        liveTVModel.setEpg_channel_id(object.getString("epg_channel_id"));
                    }
                    if (object.has("added")) {
                        liveTVModel.setAdded(object.getString("added"));
                    }

                    // Same id handling as the series parser: String ids are looked up, other
                    // values are converted to text first, and ids with no map entry become
                    // Uncategorised.
                    if (object.has("category_id")) {
                        Object o = object.get("category_id");
                        String s = String.valueOf(o);
                        if (o instanceof String) {
                            liveTVModel.setCategory_id(object.getString("category_id"));
                            if (category_map != null) {
                                String s1 = category_map.get(liveTVModel.getCategory_id());
                                if (s1 != null && s1.contains("_")) {
                                    String category_name = s1.substring(0, s1.lastIndexOf("_"));
                                    UtilMethods.LogMethod("category123_category_name", category_name);
                                    int category_index = Integer.parseInt(s1.substring(s1.lastIndexOf("_") + 1));
                                    UtilMethods.LogMethod("category123_default_category_index", String.valueOf(category_index));
                                    liveTVModel.setCategory_name(category_name);
                                    liveTVModel.setDefault_category_index(category_index);
                                } else {
                                    addUncategoriedData(liveTVModel);
                                }
                            }
                        } else {
                            if (object.isNull("category_id") && s.equals("")) {
                                addUncategoriedData(liveTVModel);
                            } else {
                                liveTVModel.setCategory_id(s);
                                if (category_map != null) {
                                    String s1 = category_map.get(liveTVModel.getCategory_id());
                                    if (s1 != null && s1.contains("_")) {
                                        String category_name = s1.substring(0, s1.lastIndexOf("_"));
                                        UtilMethods.LogMethod("category123_category_name", category_name);
                                        int category_index = Integer.parseInt(s1.substring(s1.lastIndexOf("_") + 1));
                                        UtilMethods.LogMethod("category123_default_category_index", String.valueOf(category_index));
                                        liveTVModel.setCategory_name(category_name);
                                        liveTVModel.setDefault_category_index(category_index);
                                    } else {
                                        addUncategoriedData(liveTVModel);
                                    }
                                }
                            }
                        }
                    }

                    if (object.has("custom_sid")) {
                        liveTVModel.setCustom_sid(object.getString("custom_sid"));
                    }

                    if (object.has("tv_archive")) {
                        liveTVModel.setTv_archive(object.getString("tv_archive"));
                    }

                    if (object.has("direct_source")) {
                        liveTVModel.setDirect_source(object.getString("direct_source"));
                    }
                    if (object.has("tv_archive_duration")) {
                        liveTVModel.setTv_archive_duration(object.getString("tv_archive_duration"));
                    }
                    UtilMethods.LogMethod("previouslyFavourite123_getName", String.valueOf(liveTVModel.getName()));
                    if (previouslyFavouriteList != null && previouslyFavouriteList.size() > 0 && previouslyFavouriteList.contains(liveTVModel.getName())) {
                        UtilMethods.LogMethod("previouslyFavourite123_getName", "iffff");
                        liveTVModel.setFavourite(true);
                    } else {
                        liveTVModel.setFavourite(false);
                    }

                    livetvList.add(liveTVModel);
                }

                // Records the last live TV refresh time for this connection after the write.
                DatabaseRoom.with(mContext).updateLiveTVChanel(livetvList, connectionInfoModel.getUid());
                livetvList.clear();
                long currenttime = System.currentTimeMillis();
                DatabaseRoom.with(mContext).updateLastUpdateTime(currenttime, connectionInfoModel.getUid());
            } catch (JSONException e) {
                e.printStackTrace();
                UtilMethods.LogMethod("CategoriesActivity_eeee", String.valueOf(e));
                result = 0;
                error_msg = mContext.getString(R.string.str_error_internal_server_error);
            }

        }

    }

    /*------------------------EPG Download----------------*/
    private void starEpgdownload() {
        // Portal connections post the credentials to the server's XMLTV endpoint on the same
        // domain; other types fetch their own EPG URL with a plain GET.
        if (connectionInfoModel != null) {
            if (connectionInfoModel.getType().equals("portal")) {
                String epg_url = connectionInfoModel.getDomain_url() + "/xmltv.php?";
                UtilMethods.LogMethod("fetch1231_Epg123_url_123_", String.valueOf(epg_url));
                backgroundTask(epg_url, MyAsyncClass.POST);
            } else {
                backgroundTask(connectionInfoModel.getEpg_url(), MyAsyncClass.GET);
            }
        }
    }

    /**
     * Downloads and parses the EPG on the thread pool, reporting progress through sendBroadcast:
     * "running" once the body has arrived, then "completed" or "failed" from parseEpgXml, and
     * "failed" for every error on the way.
     */
    @SuppressLint("StaticFieldLeak")
    private void backgroundTask(final String url, int methodtype) {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                downloadAndParseEpg();
                return null;
            }

            // The whole body is read into one String before parsing, so memory use grows with the
            // size of the guide.
            private void downloadAndParseEpg() { // call from Background thread.
                try {
                    if (url != null && url.contains("http")) {
                        Request.Builder real_url_builder = new Request.Builder();
                        real_url_builder.url(url);
                        // MyAsyncClass.POST sends the credentials as a POST form. Any other value
                        // sends a plain GET to the given URL.
                        if (methodtype == MyAsyncClass.POST) {
                            RequestBody formbody = new MultipartBody.Builder()
                                    .setType(MultipartBody.FORM)
                                    .addFormDataPart("username", connectionInfoModel.getUsername())
                                    .addFormDataPart("password", connectionInfoModel.getPassword())
                                    .build();
                            real_url_builder.post(formbody);
                        } else {
                            real_url_builder.get();
                        }
                        Request request = real_url_builder.build();
                        OkHttpClient client = new OkHttpClient.Builder()
                                .connectTimeout(3, TimeUnit.MINUTES)
                                .readTimeout(3, TimeUnit.MINUTES)
                                .writeTimeout(3, TimeUnit.MINUTES)
                                .build();
                        Response response = client.newCall(request).execute();
                        // A missing network response or body, a status other than 200 or 401, or
                        // an empty body each report "failed".
                        if (response.networkResponse() != null && response.body() != null) {
                            int status = response.networkResponse().code();
                            UtilMethods.LogMethod("response_status", String.valueOf(status));
                            if (status == 200 || status == 401) {
                                String res = response.body().string();
                                if (!res.equalsIgnoreCase("")) {
                                    UtilMethods.LogMethod("response_res", res);
                                    // "running" starts the once-a-second repeat in sendBroadcast;
                                    // parseEpgXml's final "completed" or "failed" stops it, so
                                    // parsing must follow this call.
                                    sendBroadcast("running");
                                    parseEpgXml(res);
                                    sendBroadCastFromEPGService();
                                } else {
                                    sendBroadcast("failed");
                                }
                            } else {
                                sendBroadcast("failed");
                            }
                        } else {
                            sendBroadcast("failed");
                        }
                        // The response is closed on the normal path; if an exception escapes
                        // before this point, the catch below only reports "failed".
                        response.close();

                    } else {
                        sendBroadcast("failed");
                    }
                } catch (Exception e) {
                    sendBroadcast("failed");
                    e.printStackTrace();
                    UtilMethods.LogMethod("response_eeeee", String.valueOf(e));
                }
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Streams the XMLTV text through a pull parser into EPGModel rows, filling gaps between
     * consecutive programmes of one channel, and stores all rows with a single addEpg call. The
     * start and stop attributes are converted by CommonMethods.getTimeInLocalMilli. Parser and I/O
     * errors report "failed"; other exceptions reach downloadAndParseEpg's catch.
     */
    private void parseEpgXml(String epg) {
        try {
            UtilMethods.LogMethod("fetch1231_epg1234_ssssss", String.valueOf(epg));
            XmlPullParserFactory parserFactory = XmlPullParserFactory.newInstance();
            XmlPullParser parser = parserFactory.newPullParser();
            parser.setInput(new StringReader(epg));
            int event;
            String text = "";
            EPGModel currentEPGModel = null;
            ArrayList<EPGModel> epgList = new ArrayList<>();
            event = parser.getEventType();
            while (event != XmlPullParser.END_DOCUMENT) {
                // getName is null for text and document events, which is why it is only
                // dereferenced in the tag cases.
                String stringName = parser.getName();
                switch (event) {
                    case XmlPullParser.START_TAG:
                        text = "";
                        // Only programme elements create a model; title and desc are applied on
                        // their end tags from the text captured since the last start tag.
                        if (stringName.equalsIgnoreCase("programme")) {
                            currentEPGModel = new EPGModel();
                            currentEPGModel.setConnection_id(connectionInfoModel.getUid());
                            String startTimeStr = parser.getAttributeValue(null, "start");
                            currentEPGModel.setStart_time(CommonMethods.getTimeInLocalMilli(startTimeStr));
                            String stopTimeStr = parser.getAttributeValue(null, "stop");
                            currentEPGModel.setEnd_time(CommonMethods.getTimeInLocalMilli(stopTimeStr));
                            currentEPGModel.setEpg_channel_id(parser.getAttributeValue(null, "channel"));
                        }
                        break;

                    case XmlPullParser.TEXT:
                        // Keeps the last text seen since the last start tag; it is applied when the
                        // closing title or desc tag arrives.
                        text = parser.getText();
                        break;
                    case XmlPullParser.END_TAG:
                        if (stringName.equalsIgnoreCase("programme")) {
                            if (currentEPGModel != null) {
                                // Gap filling compares only with the last stored row, so it works
                                // when programmes of one channel are listed one after another: a
                                // previous end of 1000 and a next start of 1600 insert a filler
                                // row from 1000 to 1600.
                                if (epgList.size() > 0) {
                                    EPGModel epgModel = epgList.get(epgList.size() - 1);
                                    if (epgModel.getEpg_channel_id().equals(currentEPGModel.getEpg_channel_id())) {
                                        // fill the gap between two programmes of the same channel
                                        if (epgModel.getEnd_time() != currentEPGModel.getStart_time()) {
                                            epgList.add(NoItemEvent(epgModel.getEpg_channel_id(), epgModel.getEnd_time(), currentEPGModel.getStart_time()));
                                        }
                                    }
                                }
                                epgList.add(currentEPGModel);
                                currentEPGModel = null;
                            }
                        } else if (stringName.equalsIgnoreCase("title")) {
                            if (currentEPGModel != null) {
                                currentEPGModel.setProgramme_title(text);
                            }
                        } else if (stringName.equalsIgnoreCase("desc")) {
                            if (currentEPGModel != null) {
                                currentEPGModel.setProgramme_desc(text);
                            }
                        }
                        break;
                }
                event = parser.next();
            }
            // All rows are inserted at once after the document ends, then "completed" stops the
            // repeating status.
            DatabaseRoom.with(mContext).addEpg(epgList);
            epgList.clear();
            sendBroadcast("completed");
        } catch (XmlPullParserException e) {
            UtilMethods.LogMethod("epg1234_eee111", String.valueOf(e));
            e.printStackTrace();
            sendBroadcast("failed");
        } catch (IOException e) {
            UtilMethods.LogMethod("epg1234_eee2222", String.valueOf(e));
            e.printStackTrace();
            sendBroadcast("failed");
        }
    }

    /**
     * Builds the filler row for a gap, spanning from the previous programme's end to the next
     * one's start on the same channel, with a fixed placeholder title.
     */
    private EPGModel NoItemEvent(String channel_id, long start_time, long end_time) {
        EPGModel currentEPGModel = new EPGModel();
        currentEPGModel.setConnection_id(connectionInfoModel.getUid());
        currentEPGModel.setStart_time(start_time);
        currentEPGModel.setEnd_time(end_time);
        currentEPGModel.setProgramme_title("No Programme Found.");
        currentEPGModel.setEpg_channel_id(channel_id);
        return currentEPGModel;
    }

    private void sendBroadCastFromEPGService() {
        UtilMethods.LogMethod("fetch1231_", "Success");
        Intent intent = new Intent();
        intent.setAction("com.multiiptv.m3u.xstream.epg_downloaded");
    }

    /**
     * Re-runs the category queries of getcategories without a progress dialog and without any
     * network fallback, then shows the result through showSortedCategoryList.
     */
    private class getVodSeriesCategoryList extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The clear happens on the main thread in onPreExecute, before the background thread
            // reassigns the field to a new list.
            if (baseModelList != null) {
                baseModelList.clear();
            }
        }

        @Override
        protected Void doInBackground(Void... voids) {
            if (reqfor.equals("Movies")) {
                vodModelList = new ArrayList<>();
                if (!MyApplication.getInstance().getPrefManager().getShowhideMoviecategory()) {
                    if (MyApplication.getInstance().getPrefManager().getSHOWHIDE_ARCHIVE_MOVIE()) {
                        vodModelList = DatabaseRoom.with(mContext).getAllVodCategoryList(connectionInfoModel.getUid(), true);
                    } else {
                        vodModelList = DatabaseRoom.with(mContext).getAllVodCategoryListwitharchivehide(connectionInfoModel.getUid(), true);
                    }
                } else {
                    if (MyApplication.getInstance().getPrefManager().getSHOWHIDE_ARCHIVE_MOVIE()) {
                        vodModelList = DatabaseRoom.with(mContext).getAllVodCategoryListwithparenthidewitharchiveshow(connectionInfoModel.getUid(), true);
                    } else {
                        vodModelList = DatabaseRoom.with(mContext).getAllVodCategoryListwithparenthidewitharchivehide(connectionInfoModel.getUid(), true);
                    }
                }
                baseModelList = new ArrayList<>();
                baseModelList.addAll(vodModelList);

            } else if (reqfor.equals("Series")) {
                seriesModelList = new ArrayList<>();
                if (!MyApplication.getInstance().getPrefManager().getShowhideSeriescategory()) {
                    if (MyApplication.getInstance().getPrefManager().getSHOWHIDE_ARCHIVE_SERIES()) {
                        seriesModelList = DatabaseRoom.with(mContext).getAllSeriesCategoryList(connectionInfoModel.getUid(), true);
                    } else {
                        seriesModelList = DatabaseRoom.with(mContext).getAllSeriesCategoryListbywithparentlockwitharchivehide(connectionInfoModel.getUid(), true);
                    }
                } else {
                    if (MyApplication.getInstance().getPrefManager().getSHOWHIDE_ARCHIVE_SERIES()) {
                        seriesModelList = DatabaseRoom.with(mContext).getAllSeriesCategoryListwithparenthidewitharchiveshow(connectionInfoModel.getUid(), true);
                    } else {
                        seriesModelList = DatabaseRoom.with(mContext).getAllSeriesCategoryListwithparenthidewitharchivehide(connectionInfoModel.getUid(), true);
                    }
                }
                baseModelList = new ArrayList<>();
                baseModelList.addAll(seriesModelList);
            } else if (reqfor.equals("live")) {
                liveChannelModels = new ArrayList<>();
                liveChannelModels = DatabaseRoom.with(mContext).getLiveCategoryList(connectionInfoModel.getUid(), true, "live");
                baseModelList = new ArrayList<>();
                baseModelList.addAll(liveChannelModels);
            }
            UtilMethods.LogMethod("live123_", String.valueOf(baseModelList.size()));
            return null;
        }


        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // The list passed is the one built in doInBackground; an empty list hides the panel.
            showSortedCategoryList(baseModelList);

        }
    }

    /**
     * Broadcasts the EPG status with the "EPGSERVICE" action and a "status" extra. "running" also
     * schedules a runnable that repeats that broadcast every second and reschedules itself, and
     * "completed" or "failed" remove it from the shared handler.
     */
    private void sendBroadcast(String running_mode) {
        Log.e(TAG, "sendBroadcast: status:" + running_mode);
        Intent intent = new Intent();
        intent.setAction("EPGSERVICE");
        intent.putExtra("status", running_mode);
        mContext.sendBroadcast(intent);

        /*------------ repeat the running status every second until finished -----------*/
        if (running_mode.equalsIgnoreCase("running")) {
            // The runnable captures running_mode, which is always "running" here, and replaces any
            // earlier runnable stored in the static field.
            runnableforbroadcast = new Runnable() {
                public void run() {
                    Intent intent = new Intent();
                    intent.setAction("EPGSERVICE");
                    intent.putExtra("status", running_mode);
                    mContext.sendBroadcast(intent);
                    handlerforbroadcasr.postDelayed(runnableforbroadcast, 1000);
                }
            };
            handlerforbroadcasr.postDelayed(runnableforbroadcast, 1000);
        }
        if (running_mode.equalsIgnoreCase("completed") || running_mode.equalsIgnoreCase("failed")) {
            handlerforbroadcasr.removeCallbacks(runnableforbroadcast);
        }
    }

    /*--------------------EventBus for remove favourite-----------------*/
    @Override
    protected void onStart() {
        // Registering in onStart and unregistering in onStop keeps the two calls paired, since
        // EventBus throws when a subscriber registers twice, and limits updateAdapter to the time
        // the activity is visible.
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Keeps the count on the second row in step with favourite changes. Does nothing until the
     * adapter exists and baseModelList holds at least two rows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateAdapter(NotifyAdapter notifyAdapter) {
        // The adapter check comes first because it only exists after setcatadaptor or
        // showSortedCategoryList has bound a non-empty list.
        if (notifyAdapter != null && multipleTypeAdapter != null && baseModelList.size() > 1) {
            // An add raises the count; a removal goes to the decrement branch.
            if (notifyAdapter.isFavourite()) {
                if (baseModelList.get(1) instanceof LiveChannelModel) {
                    ((LiveChannelModel) baseModelList.get(1)).setChannel_count_per_group((((LiveChannelModel) baseModelList.get(1)).getChannel_count_per_group()) + 1);
                } else if (baseModelList.get(1) instanceof VodModel) {
                    ((VodModel) baseModelList.get(1)).setChannel_count_per_group((((VodModel) baseModelList.get(1)).getChannel_count_per_group()) + 1);
                } else if (baseModelList.get(1) instanceof SeriesModel) {
                    ((SeriesModel) baseModelList.get(1)).setChannel_count_per_group((((SeriesModel) baseModelList.get(1)).getChannel_count_per_group()) + 1);
                }
            } else {
                // A removal never takes the count below zero: a count of 3 becomes 2, while 0
                // stays 0.
                if (baseModelList.get(1) instanceof LiveChannelModel) {
                    if ((((LiveChannelModel) baseModelList.get(1)).getChannel_count_per_group()) != 0) {
                        ((LiveChannelModel) baseModelList.get(1)).setChannel_count_per_group((((LiveChannelModel) baseModelList.get(1)).getChannel_count_per_group()) - 1);
                    }
                } else if (baseModelList.get(1) instanceof VodModel) {
                    if ((((VodModel) baseModelList.get(1)).getChannel_count_per_group()) != 0) {
                        ((VodModel) baseModelList.get(1)).setChannel_count_per_group((((VodModel) baseModelList.get(1)).getChannel_count_per_group()) - 1);
                    }
                } else if (baseModelList.get(1) instanceof SeriesModel) {
                    if ((((SeriesModel) baseModelList.get(1)).getChannel_count_per_group()) != 0) {
                        ((SeriesModel) baseModelList.get(1)).setChannel_count_per_group((((SeriesModel) baseModelList.get(1)).getChannel_count_per_group()) - 1);
                    }
                }
            }
            // Only row 1 is rebound, with baseModelList passed as the change payload.
            multipleTypeAdapter.notifyItemChanged(1, baseModelList);
        }
    }
}
