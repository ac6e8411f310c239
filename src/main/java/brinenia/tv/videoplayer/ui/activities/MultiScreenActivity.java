/*
 * Runs a multi-screen live TV grid. On creation it reads the launching intent and binds the views,
 * then loads stored connections off the main thread; the first connection leads to an account
 * lookup whose max connection value is shown in a dialog, and yes places a
 * MultiscreenlistFragment. setScreenUI then fills a FlowLayout with numbered tile containers, each
 * holding a MultiScreenFragment. An empty tile opens a channel picker whose multiListener callback
 * records the tile in videoAddedViewId and replaces its fragment with one playing the chosen
 * channel. Static focus and selection ids, full-screen view moves and a Back chain tie these steps
 * together.
 */
package brinenia.tv.videoplayer.ui.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.epic.tv.player.R;

import brinenia.tv.videoplayer.common.CommonMethods;
import brinenia.tv.videoplayer.common.CustomDialogs;
import brinenia.tv.videoplayer.common.CustomInterface;
import brinenia.tv.videoplayer.ui.adapter.PopupAdapter;
import brinenia.tv.videoplayer.ui.db.DatabaseRoom;
import brinenia.tv.videoplayer.ui.fragments.MultiScreenFragment;
import brinenia.tv.videoplayer.ui.fragments.MultiscreenlistFragment;
import brinenia.tv.videoplayer.ui.fragments.tempfrag.MultiscreenchannelPickerFragment;
import brinenia.tv.videoplayer.ui.models.ConnectionInfoModel;
import brinenia.tv.videoplayer.ui.models.EPGModel;
import brinenia.tv.videoplayer.ui.models.LiveChannelModel;
import brinenia.tv.videoplayer.ui.models.LiveChannelWithEpgModel;
import brinenia.tv.videoplayer.ui.models.XstreamUserInfoModel;
import brinenia.tv.videoplayer.utils.UtilMethods;
import brinenia.tv.videoplayer.views.FlowLayout;
import brinenia.tv.videoplayer.views.WDate;
import brinenia.tv.videoplayer.views.WDigitalClock;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

/**
 * Listens for clicks only on full_screen_layout and rl_info; each tile gets its own anonymous
 * listeners in createDynamicFragmentContainer.
 */
public class MultiScreenActivity extends BaseFragmentActivity implements View.OnClickListener {
    private static final String TAG = "MultiScreenActivity";

    /**
     * Public and static, so its value outlives any one instance of this activity; -1 means no
     * tile. It is set when a tile gains focus, is clicked while filled, or is opened for picking.
     */
    public static int currentlyFocusedViewId = -1;
    /**
     * Tile container id that the channel picker will fill. openLiveChannelList and doFullScreen
     * set it, and multiListener reads it when a channel is chosen, so it must be set before the
     * picker reports a click.
     */
    public static int lastSelectedViewId = -1;
    /**
     * Screen-selection view and grid view; setScreenUI hides the first and shows the second.
     */
    ConstraintLayout cl_screenselection;
    View fl_mulscreenmain;

    private TextView header_title1;
    /**
     * Serves both the tile fragments, looked up by container id, and the picker fragment.
     */
    private FragmentManager manager;
    public ConnectionInfoModel connectionInfoModel;
    private List<ConnectionInfoModel> connectionInfoModelList;

    private FlowLayout flowLayout;

    private String from = "";
    private String headername = "";
    private int screen_id = 0;
    /**
     * Container ids of tiles that have a channel assigned. Membership decides whether a click
     * opens the picker or acts on the playing tile, and which popup entries appear; stop media
     * removes the id again.
     */
    private ArrayList<Integer> videoAddedViewId = new ArrayList<>();

    /**
     * The fragment shown in extra_fragment_container, or null when the picker is closed;
     * onBackPressed and onKeyDown consult it first.
     */
    private Fragment currentSelectedExtraFragment;
    private MultiScreenActivity mContext;
    private PopupWindow popupWindow;

    /**
     * Overlay for the channel picker; openLiveChannelList shows it and clearMainFragment hides it.
     */
    public FrameLayout extra_fragment_container;
    /**
     * full_screen_layout receives the moved player view; parent_full_screen_layout is the overlay
     * shown and hidden around it.
     */
    private FrameLayout full_screen_layout, parent_full_screen_layout;
    /**
     * Tile container whose child view was moved into full_screen_layout; playOnSmallScreen puts
     * that child back into it.
     */
    private View lastLargePlayerView;
    /**
     * True while a tile's view sits in full_screen_layout; Back uses it to choose between
     * returning to the grid and the exit dialog.
     */
    private boolean isFullScreen;

    private RelativeLayout rl_info;
    private TextView live_full_channel_no, live_classic_channel_name;
    private ImageView live_full_channel_logo;

    private LinearLayout ll_epg_details;
    private TextView live_classic_current_epg_time;
    private TextView live_classic_current_epg_name;
    private TextView live_classic_current_epg_description;
    private ProgressBar live_classic_epg_progress;
    private TextView live_classic_no_epg;
    private TextView live_classic_no_channel;
    private TextView live_classic_next_epg_time, live_classic_next_epg_name,
            live_classic_sec_next_epg_time, live_classic_sec_next_epg_name;

    /**
     * EPG time format fetched once in BindView, used for the programme start and end strings in
     * the info bar.
     */
    private SimpleDateFormat simpleDateFormat;
    private WDate live_date;
    private WDigitalClock live_clock;

    /**
     * Callback handed to the picker fragment. A chosen channel closes the picker, marks
     * lastSelectedViewId as filled (the contains check keeps the list free of duplicates), then
     * replaces that tile's fragment with one playing the channel.
     */
    CustomInterface.onMultiListener multiListener = new CustomInterface.onMultiListener() {
        @Override
        public void onChannelClicked(LiveChannelWithEpgModel liveChannelWithEpgModel) {
            clearMainFragment();
            if (!videoAddedViewId.contains(lastSelectedViewId)) {
                videoAddedViewId.add(lastSelectedViewId);
            }
            if (lastSelectedViewId != -1) {
                setFlowFragment(lastSelectedViewId, liveChannelWithEpgModel);
            }
        }

        @Override
        public void onCategoryClicked(String s) {

        }
    };
    /**
     * Interval subscription from initiobserver; disposed before re-creation and in onDestroy.
     */
    private Disposable playbackObservable;
    /**
     * Tile that regains focus when the grid is built or full screen ends; it starts as the first
     * tile and is updated by each tile click.
     */
    private View last_big_screen_view;

    /**
     * handleIntent must run before BindView, which writes from into the header, and loadConnection
     * comes last because its callbacks use mContext and the bound views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_multi_screen);

        mContext = this;

        handleIntent();
        BindView();
        loadConnection();
    }


    /**
     * Every 3000 ms, on the main thread, logs the current focus and task id of the given context.
     * The context is cast to Activity inside a try block, so a non-Activity context only prints a
     * stack trace on each tick. Calling again disposes the previous subscription first, so this
     * field tracks one timer at a time.
     */
    public void initiobserver(Context context) {
        if (playbackObservable != null) {
            playbackObservable.dispose();
            playbackObservable = null;
        }
        playbackObservable = Observable.interval(3000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obs -> {
                    if (context != null) {
                        try {
                            Log.e(((Activity) context).getLocalClassName() + ":::::" + context.getClass().getSimpleName(), "checking curr focus: " + ((Activity) context).getCurrentFocus());
                            UtilMethods.LogMethod("checking curr focus:", String.valueOf(((Activity) context).getCurrentFocus()));
                            UtilMethods.LogMethod("checking curr focus:", String.valueOf(((Activity) context).getTaskId()));
                        } catch (Exception ee) {
                            ee.printStackTrace();
                        }
                    }
                });
    }

    /**
     * getStringExtra returns null when the extra is absent, replacing the "" default.
     */
    private void handleIntent() {
        from = getIntent().getStringExtra("from");
    }

    /**
     * Looks up the views of activity_multi_screen and registers this activity as click listener on
     * full_screen_layout and rl_info only, which onClick tells apart by id.
     */
    private void BindView() {
        cl_screenselection = findViewById(R.id.cl_screenselection);
        fl_mulscreenmain = findViewById(R.id.fl_mulscreenmain);
        header_title1 = findViewById(R.id.header_title1);
        header_title1.setText(from);
        manager = getSupportFragmentManager();
        flowLayout = findViewById(R.id.flowLayout);
        extra_fragment_container = findViewById(R.id.extra_fragment_container);
        full_screen_layout = findViewById(R.id.full_screen_layout);
        parent_full_screen_layout = findViewById(R.id.parent_full_screen_layout);

        //FULL SCREEN INFORMATION
        rl_info = findViewById(R.id.rl_info);
        live_classic_channel_name = findViewById(R.id.live_classic_channel_name);
        live_full_channel_no = findViewById(R.id.live_full_channel_no);
        live_full_channel_logo = findViewById(R.id.live_full_channel_logo);
        ll_epg_details = findViewById(R.id.ll_epg_details);
        live_classic_current_epg_time = findViewById(R.id.live_classic_current_epg_time);
        live_classic_current_epg_name = findViewById(R.id.live_classic_current_epg_name);
        live_classic_current_epg_description = findViewById(R.id.live_classic_current_epg_description);
        live_classic_epg_progress = findViewById(R.id.live_classic_epg_progress);
        live_classic_next_epg_time = findViewById(R.id.live_classic_next_epg_time);
        live_classic_next_epg_name = findViewById(R.id.live_classic_next_epg_name);
        live_classic_sec_next_epg_time = findViewById(R.id.live_classic_sec_next_epg_time);
        live_classic_sec_next_epg_name = findViewById(R.id.live_classic_sec_next_epg_name);
        live_classic_no_epg = findViewById(R.id.live_classic_no_epg);

        full_screen_layout.setOnClickListener(this);
        rl_info.setOnClickListener(this);
        simpleDateFormat = CommonMethods.getEPGTimeFormat(mContext);

        manager = getSupportFragmentManager();
    }

    /**
     * Reads all stored connections on the thread pool, then on the main thread continues with
     * getxstreamuser. With no stored connection nothing further happens, connectionInfoModel stays
     * null and no dialog appears.
     */
    private void loadConnection() {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                // The list is passed through a field rather than the return value; onPostExecute
                // runs after doInBackground finishes, so it sees the assignment.
                connectionInfoModelList = DatabaseRoom.with(mContext).getAllConnections();
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // The first stored connection becomes the active one; any others are ignored here.
                if (connectionInfoModelList != null && !connectionInfoModelList.isEmpty()) {
                    connectionInfoModel = connectionInfoModelList.get(0);
                    getxstreamuser();
                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }


    /**
     * Hides the selection view, shows the grid, appends Screencount tile containers and hands
     * count to the FlowLayout as its layout type. Since screen_id keeps growing, a first call with
     * Screencount 4 creates ids 1 to 4 and a second call would create 5 to 8.
     */
    public void setScreenUI(int Screencount, int count) {
        Log.e(TAG, "setScreenUI: count :" + Screencount);
        Log.e(TAG, "setScreenUI: screenCount :" + count);
        cl_screenselection.setVisibility(View.GONE);
        fl_mulscreenmain.setVisibility(View.VISIBLE);

        for (int i = 0; i < Screencount; i++) {
            addScreen(i);
        }
        flowLayout.setCurrentLayoutType(count);
        // Focuses the tile created at position 0, which createDynamicFragmentContainer stored, or
        // the last clicked tile if one was clicked since.
        if (last_big_screen_view != null)
            last_big_screen_view.requestFocus();
    }

    /**
     * Pre-incrementing makes ids start at 1 and never repeat within this activity; the same number
     * is both the view id and the fragment container id, which is how a tile view and its fragment
     * find each other.
     */
    private void addScreen(int count) {
        int containerId = ++screen_id;
        flowLayout.addView(createDynamicFragmentContainer(containerId, count), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Builds one focusable tile that routes click, long click and focus changes to the activity,
     * then places an empty MultiScreenFragment (no channel) in it. cnt is the tile's position, and
     * only position 0 becomes the initial focus target.
     */
    private View createDynamicFragmentContainer(final int container_id, int cnt) {
        final FrameLayout frameLayout = new FrameLayout(this);
        frameLayout.setBackgroundResource(R.drawable.bg_multi_player);
        frameLayout.setFocusable(true);
        frameLayout.setFocusableInTouchMode(true);
        frameLayout.setId(container_id);
        frameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Recorded before handling the click so leaving full screen can return focus to
                // this tile.
                last_big_screen_view = frameLayout;
                onFlowFragmentClick(container_id);
            }
        });

        frameLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                onFlowFragmentLongClick(v, container_id);
                // Returning true consumes the long press, so the tile's click listener does not
                // also fire.
                return true;
            }
        });


        // Audio follows focus: the tile gaining focus turns its fragment's volume on and updates
        // the static focus id, the tile losing focus turns it off. Tiles whose fragment is not a
        // MultiScreenFragment are ignored.
        frameLayout.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                Fragment fragment = manager.findFragmentById(container_id);

                if (fragment instanceof MultiScreenFragment) {
                    if (b) {
                        currentlyFocusedViewId = container_id;
                        ((MultiScreenFragment) fragment).turnOnVolume();
                    } else {
                        ((MultiScreenFragment) fragment).turnOffVolume();
                    }
                }

            }
        });

        // The fragment transaction is committed asynchronously, so by the time it runs addScreen
        // has attached this container to the FlowLayout and the container id can be resolved.
        setFlowFragment(container_id, null);
        if (cnt == 0)
            last_big_screen_view = frameLayout;

        return frameLayout;
    }

    /**
     * Replaces whatever fragment occupies the tile with a new MultiScreenFragment: a null model
     * gives an empty tile (on creation and for stop media), a non-null one plays that channel. The
     * fragment's own click and long-click callbacks feed the same handlers as the tile view.
     */
    private Fragment setFlowFragment(int container_id, LiveChannelWithEpgModel liveChannelWithEpgModel) {
        Fragment fragment = null;
        // nextInt(9) yields 0 to 8, so the value passed to the fragment lies between 2 and 10
        // inclusive.
        int randomNumber = new Random().nextInt(9) + 2;
        FragmentTransaction ft = manager.beginTransaction();

        fragment = MultiScreenFragment.newInstance(container_id, liveChannelWithEpgModel, new MultiScreenFragment.Onclicker() {
            @Override
            public void onfragclick(int id) {

                onFlowFragmentClick(id);
                Log.e(TAG, "onfragclick:id: " + id);

            }

            @Override
            public void onLongclick(View v, int id) {
                onFlowFragmentLongClick(v, id);
            }
        }, randomNumber);
        ft.replace(container_id, fragment, "");
        // Allowing state loss lets the replacement go through even after the activity's state has
        // been saved, at the cost of the change not surviving recreation.
        ft.commitAllowingStateLoss();

        return fragment;
    }

    private void onFlowFragmentLongClick(View v, int id) {
        openLongPressedPopupWindow(v, id);
    }

    /**
     * A muted filled tile is focused and its audio turned on; a filled tile whose audio is already
     * on opens StandaloneActivity with its channel and the active connection, so two clicks go
     * from listening to full playback. An empty tile opens the channel picker instead.
     */
    private void onFlowFragmentClick(int id) {

        Log.e(TAG, "onFlowFragmentClick: called:" + id);
        if (videoAddedViewId.contains(id)) {
            currentlyFocusedViewId = id;

            // The cast relies on every filled id hosting a MultiScreenFragment, which holds
            // because setFlowFragment only ever places that type.
            MultiScreenFragment fragment = (MultiScreenFragment) manager.findFragmentById(id);
            if (!fragment.isaudioenable()) {
                findViewById(id).requestFocus();
                fragment.turnOnVolume();

            } else {
                mContext.startActivity(new Intent(mContext, StandaloneActivity.class)
                        .putExtra("liveChannelWithEpgModel", fragment.getmodel())
                        .putExtra("connectionInfoModel", mContext.connectionInfoModel)
                );
            }
        } else {
            openLiveChannelList(id);
        }
    }

    /**
     * Both static ids point at the tile so multiListener knows where the chosen channel goes. The
     * picker is stored in currentSelectedExtraFragment so onBackPressed and onKeyDown can reach
     * it.
     */
    public void openLiveChannelList(int id) {
        Log.e(TAG, "openLiveChannelList: called");
        lastSelectedViewId = id;
        currentlyFocusedViewId = id;
        extra_fragment_container.setVisibility(View.VISIBLE);
        FragmentTransaction ft = manager.beginTransaction();
        currentSelectedExtraFragment = MultiscreenchannelPickerFragment.newInstance(connectionInfoModel, "multi_screen", multiListener, false, mContext);
        ft.replace(R.id.extra_fragment_container, currentSelectedExtraFragment, currentSelectedExtraFragment.getClass().getName());
        ft.commit();
    }

    /**
     * Hides the picker overlay, removes its child views and clears the reference, so Back and key
     * events go to the grid again.
     */
    private void clearMainFragment() {
        extra_fragment_container.setVisibility(View.GONE);
        extra_fragment_container.removeAllViews();
        currentSelectedExtraFragment = null;
    }

    /**
     * Back unwinds in layers: an open picker closes first, then a visible info bar hides with
     * focus back on the player, then full screen returns to the grid, and only from the plain grid
     * does the exit dialog appear.
     */
    @Override
    public void onBackPressed() {
        if (currentSelectedExtraFragment instanceof MultiscreenchannelPickerFragment) {
            clearMainFragment();
        } else {
            if (rl_info.getVisibility() == View.VISIBLE) {
                rl_info.setVisibility(View.GONE);
                full_screen_layout.requestFocus();
            } else {
                if (isFullScreen) {
                    if (last_big_screen_view != null)
                        last_big_screen_view.requestFocus();

                    playOnSmallScreen();
                } else {
                    onExitBackClick();
                }
            }

        }
    }

    /**
     * Fills the full-screen info bar from a channel model; null changes nothing, leaving the
     * previous text. Among EPG entries that have not ended, in list order, the first fills the
     * current slot with its progress, the second the next slot, the third the slot after, and the
     * loop stops there. An empty or null list shows the no-EPG label instead.
     */
    private void setLiveTVInfoBar(LiveChannelWithEpgModel mainFragmentModel) {

        if (mainFragmentModel != null) {
            LiveChannelModel liveChannelModel = mainFragmentModel.getLiveTVModel();


            live_classic_channel_name.setText(liveChannelModel.getName());
            // Converted to int before String.valueOf, which drops any fractional part of the
            // channel number.
            live_full_channel_no.setText(String.valueOf((int) liveChannelModel.getNum()));

            RequestOptions options = new RequestOptions();
            options.placeholder(R.drawable.ic_tvic);
            options.error(R.drawable.ic_tvic);
            // The same icon is shown while the logo loads and when it fails to load.
            Glide.with(mContext).load(liveChannelModel.getStream_icon()).apply(options).into(live_full_channel_logo);

            if (mainFragmentModel.getEpg_list() != null && mainFragmentModel.getEpg_list().size() > 0) {
                live_classic_no_epg.setVisibility(View.GONE);
                ll_epg_details.setVisibility(View.VISIBLE);

                int found_epg_count = 0;

                for (int i = 0; i < mainFragmentModel.getEpg_list().size(); i++) {
                    EPGModel epgModel = mainFragmentModel.getEpg_list().get(i);
                    // Ended entries are skipped, so the first remaining one is treated as the
                    // current programme; this assumes the list is in time order.
                    if (epgModel.getEnd_time() > System.currentTimeMillis()) {

                        if (found_epg_count == 0) {
                            found_epg_count += 1;
                            live_classic_current_epg_name.setText(epgModel.getProgramme_title());
                            live_classic_current_epg_description.setText(epgModel.getProgramme_desc());
                            live_classic_current_epg_time.setText(String.format("%s - %s", simpleDateFormat.format(epgModel.getStart_time()), simpleDateFormat.format(epgModel.getEnd_time())));

                            // Progress is elapsed milliseconds over programme length: a show from
                            // 20:00 to 21:00 viewed at 20:15 gives max 3,600,000 and progress
                            // 900,000, a quarter full. The int casts hold for lengths up to about
                            // 24 days.
                            long start_time = epgModel.getStart_time();
                            long end_time = epgModel.getEnd_time();
                            long duration = end_time - start_time;
                            long position = System.currentTimeMillis() - start_time;
                            live_classic_epg_progress.setMax((int) duration);
                            live_classic_epg_progress.setProgress((int) position);
                        } else if (found_epg_count == 1) {
                            found_epg_count += 1;
                            live_classic_next_epg_name.setText(epgModel.getProgramme_title());
                            live_classic_next_epg_time.setText(String.format("%s - %s", simpleDateFormat.format(epgModel.getStart_time()), simpleDateFormat.format(epgModel.getEnd_time())));
                        } else if (found_epg_count == 2) {
                            live_classic_sec_next_epg_name.setText(epgModel.getProgramme_title());
                            live_classic_sec_next_epg_time.setText(String.format("%s - %s", simpleDateFormat.format(epgModel.getStart_time()), simpleDateFormat.format(epgModel.getEnd_time())));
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
     * Marks the tile as selected and focused, moves its player view into the full-screen layout,
     * then shows the info bar for the tile's channel for 5 seconds. lastSelectedViewId must be set
     * before playOnBigScreen, which looks up the fragment by it.
     */
    private void doFullScreen(int id) {
        UtilMethods.LogMethod("multu123__", String.valueOf("videoAddedViewId"));
        lastSelectedViewId = id;
        currentlyFocusedViewId = id;
        lastLargePlayerView = findViewById(id);
        UtilMethods.LogMethod("multu123__", String.valueOf(lastLargePlayerView));
        playOnBigScreen();
        Fragment fragment = manager.findFragmentById(lastSelectedViewId);
        UtilMethods.LogMethod("multi1234_ff", String.valueOf(fragment));

        if (fragment instanceof MultiScreenFragment) {
            LiveChannelWithEpgModel mainFragmentModel = ((MultiScreenFragment) fragment).liveChannelWithEpgModel;
            setLiveTVInfoBar(mainFragmentModel);
            rl_info.setVisibility(View.VISIBLE);
            rl_info.requestFocus();
            // Created on the main thread, this Handler hides the bar 5000 ms later on that thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    rl_info.setVisibility(View.GONE);
                }
            }, 5000);

        }
    }

    /**
     * Reverses playOnBigScreen: takes the child of full_screen_layout, re-adds it to the tile in
     * lastLargePlayerView, hides the overlay and switches the fragment to its small-screen mode.
     * Nothing happens if no tile was ever enlarged.
     */
    private void playOnSmallScreen() {
        if (lastLargePlayerView != null) {
            View v = full_screen_layout.getChildAt(0);
            // The child must be detached before addView, because Android rejects adding a view
            // that still has a parent.
            full_screen_layout.removeAllViews();
            ((ViewGroup) lastLargePlayerView).addView(v);
            parent_full_screen_layout.setVisibility(View.GONE);
            isFullScreen = false;
            Fragment fragment = manager.findFragmentById(lastSelectedViewId);
            UtilMethods.LogMethod("multi1234_ff", String.valueOf(fragment));
            rl_info.setVisibility(View.GONE);

            if (fragment instanceof MultiScreenFragment) {
                ((MultiScreenFragment) fragment).smallScreenPlayer();
            }
        }
    }

    /**
     * Moves the tile container's first child into full_screen_layout and shows the overlay. The
     * fragment stays registered under the tile's container id, so
     * findFragmentById(lastSelectedViewId) still finds it for fullScreenPlayer.
     */
    private void playOnBigScreen() {
        if (lastLargePlayerView != null) {
            View v = ((ViewGroup) lastLargePlayerView).getChildAt(0);
            ((ViewGroup) lastLargePlayerView).removeAllViews();
            parent_full_screen_layout.setVisibility(View.VISIBLE);
            // A tile with no child still switches to full-screen mode, with nothing moved.
            if (v != null)
                full_screen_layout.addView(v);
            isFullScreen = true;
            Fragment fragment = manager.findFragmentById(lastSelectedViewId);
            UtilMethods.LogMethod("multi1234_ff", String.valueOf(fragment));
            UtilMethods.LogMethod("multi1234_playOnBigScreen", String.valueOf("playOnBigScreen"));

            if (fragment instanceof MultiScreenFragment) {
                ((MultiScreenFragment) fragment).fullScreenPlayer();
            }
        }
    }

    /**
     * Shows a menu below the tile, dismissing any open one first. Filled tiles offer full screen,
     * change, stop and close; empty tiles offer add and close. A chosen entry is matched by its
     * localized text, so two entries with equal text would take the first matching branch.
     */
    private void openLongPressedPopupWindow(final View v, final int container_id) {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }

        LayoutInflater inflater = (LayoutInflater) getApplicationContext().getSystemService(LAYOUT_INFLATER_SERVICE);
        View customView = inflater.inflate(R.layout.layout_popup, null);

        RecyclerView recycler_popup = customView.findViewById(R.id.recycler_popup);
        recycler_popup.setLayoutManager(new LinearLayoutManager(mContext));


        // The final true makes the popup focusable, so remote keys reach its list instead of the
        // tiles behind it.
        popupWindow = new PopupWindow(customView, (int) mContext.getResources().getDimension(R.dimen.popup_dialog_width), ViewGroup.LayoutParams.WRAP_CONTENT, true);

        ArrayList<String> popupList = new ArrayList<>();

        if (videoAddedViewId.contains(container_id)) {
            popupList.add(mContext.getString(R.string.multi_do_full_screen));
            popupList.add(mContext.getString(R.string.multi_change_media));
            popupList.add(mContext.getString(R.string.multi_stop_media));
        } else popupList.add(mContext.getString(R.string.multi_add_media));
        popupList.add(mContext.getString(R.string.popup_close));

        recycler_popup.setAdapter(new PopupAdapter(mContext, popupList, new PopupAdapter.BluetoothClickInterface() {
            @Override
            public void onClick(PopupAdapter.PopupViewHolder itemHolder, int position) {
                String movement = popupList.get(position);
                if (movement.equals(mContext.getString(R.string.multi_add_media))) {
                    openLiveChannelList(container_id);
                } else if (movement.equals(mContext.getString(R.string.multi_change_media))) {
                    openLiveChannelList(container_id);
                } else if (movement.equals(mContext.getString(R.string.multi_stop_media))) {
                    // The cast selects remove(Object), which drops the id by value; remove(int)
                    // would treat it as an index, so id 3 would remove the fourth entry.
                    videoAddedViewId.remove((Integer) container_id);
                    // Placing a fragment with a null model returns the tile to its empty state.
                    setFlowFragment(container_id, null);
                } else if (movement.equals(mContext.getString(R.string.multi_do_full_screen))) {
                    // This entry opens StandaloneActivity with the tile's channel rather than
                    // calling doFullScreen.
                    Fragment fragment = manager.findFragmentById(container_id);
                    mContext.startActivity(new Intent(mContext, StandaloneActivity.class)
                            .putExtra("liveChannelWithEpgModel", ((MultiScreenFragment) fragment).getmodel())
                            .putExtra("connectionInfoModel", mContext.connectionInfoModel)
                    );
                }

                popupWindow.dismiss();
            }
        }));

        if (popupWindow != null && v != null) {
            // Offset 100 px right and lifted by half the tile's height, so the menu's top edge
            // sits at the tile's vertical middle.
            popupWindow.showAsDropDown(v, 100, -(v.getHeight() / 2));
        }
    }

    /**
     * Exit finishes the activity. Change layout starts a fresh MultiScreenActivity with the
     * current connection and finishes this one, so tiles and screen_id start over while the static
     * ids keep their values.
     */
    private void onExitBackClick() {
        CustomDialogs.onMultiScreenExitDialog(mContext, new CustomInterface.MultiScreenExitDialog() {
            @Override
            public void onExit() {
                finish();
            }

            @Override
            public void onChangeLayout() {
                Intent i = new Intent(mContext, MultiScreenActivity.class);
                i.putExtra("connectionInfoModel", MultiScreenActivity.this.connectionInfoModel);
                startActivity(i);
                finish();
            }
        });
    }


    /**
     * Looks up stored account info for the active connection off the main thread. If a max
     * connection value exists, a dialog states it twice, and yes calls setfragment(1); the no
     * callback does nothing here.
     */
    private void getxstreamuser() {
        new AsyncTask<Void, Void, Void>() {
            XstreamUserInfoModel xstreamUserInfoModel;

            @Override
            protected Void doInBackground(Void... voids) {
                // Requires connectionInfoModel to be set, which loadConnection does before calling
                // this.
                xstreamUserInfoModel = DatabaseRoom.with(MultiScreenActivity.this.mContext).getXstreamUserInfo(MultiScreenActivity.this.connectionInfoModel.getUid());

                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);

                if (xstreamUserInfoModel != null && xstreamUserInfoModel.getMax_connection() != null) {
                    // The limit is parsed and printed with %d, so a stored "04" shows as 4; a
                    // non-numeric value makes parseInt throw NumberFormatException.
                    String msg = MultiScreenActivity.this.mContext.getResources().getString(R.string.str_multiscreen_msg_start_part) + " " +
                            String.format("%d", Integer.parseInt(xstreamUserInfoModel.getMax_connection()))
                            + " " + MultiScreenActivity.this.mContext.getResources().getString(R.string.str_multiscreen_msg_part_two) + " " +
                            String.format("%d", Integer.parseInt(xstreamUserInfoModel.getMax_connection())) + " " +
                            MultiScreenActivity.this.mContext.getResources().getString(R.string.str_multiscreen_msg_part_three);

                    CustomDialogs.ShowConnectionDialog(MultiScreenActivity.this.mContext, msg, new CustomInterface.dialogWarningonLogout() {
                        @Override
                        public void onYes(Dialog dialog) {
                            setfragment(1);
                        }

                        @Override
                        public void onNo(Dialog dialog) {

                        }
                    });
                }
            }
        }.execute();
    }

    /**
     * The fragment last placed into fragment_container by setfragment.
     */
    public Fragment currentFragment;

    /**
     * Only case 1 acts: it places a MultiscreenlistFragment into fragment_container, tagged "Multi
     * Screen", and shows that text as the header. Other values do nothing.
     */
    private void setfragment(int i) {
        switch (i) {
            case 1:
                headername = "Multi Screen";
                currentFragment = MultiscreenlistFragment.newInstance("", "", new CustomInterface.Headerimglistner() {
                    @Override
                    public void OnfocusChanged(int index, String s, Object object) {

                    }
                });
                getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, currentFragment, headername).commitAllowingStateLoss();
                setupheadername();
                break;
        }
    }

    /**
     * Disposing the interval from initiobserver stops its logging once the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (playbackObservable != null) {
            playbackObservable.dispose();
            playbackObservable = null;
        }
    }

    private void setupheadername() {
        header_title1.setText(headername);
    }

    /**
     * Clicking the full-screen player shows the info bar with focus for 5 seconds; clicking the
     * bar hides it and returns focus to the player, as Back does. The bar shows whatever
     * setLiveTVInfoBar last filled in.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.full_screen_layout:
                rl_info.setVisibility(View.VISIBLE);
                rl_info.requestFocus();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        rl_info.setVisibility(View.GONE);
                    }
                }, 5000);
                break;
            case R.id.rl_info:
                rl_info.setVisibility(View.GONE);
                full_screen_layout.requestFocus();
                break;
        }
    }

    /**
     * An open picker gets keys first and consumes any it reports handling. A MultiScreenFragment
     * in that slot that handles a key makes this return false, reporting the event as not
     * consumed. Everything else falls through to the default activity handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (currentSelectedExtraFragment != null) {
            if (currentSelectedExtraFragment instanceof MultiscreenchannelPickerFragment) {
                if (((MultiscreenchannelPickerFragment) currentSelectedExtraFragment).onKeyDown(keyCode, event)) {
                    return true;
                }
            } else if (currentSelectedExtraFragment instanceof MultiScreenFragment) {
                if (((MultiScreenFragment) currentSelectedExtraFragment).onKeyDown(keyCode, event)) {
                    return false;
                }
            }

        }


        return super.onKeyDown(keyCode, event);
    }
}
