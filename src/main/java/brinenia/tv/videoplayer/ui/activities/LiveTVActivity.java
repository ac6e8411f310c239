/*
 * Hosts live TV playback: it loads a connection's channel groups from the local database, then
 * swaps between full-screen, classic and EPG fragments around one player area that plays the
 * selected channel. Playback requests go through playMedia or OnAdCompletion, which post
 * runnableforawait after 100 ms. That runnable builds the stream URL and request headers and hands
 * them to ExoPlayer or VLC according to the live-TV player preference. The first start after each
 * request schedules a VAST ad check five seconds later, and the ad callbacks pause and resume the
 * live player and drive a countdown overlay. Fragment layouts are switched by applying prebuilt
 * ConstraintSets to the root layout, and key events reach the current fragment before the
 * activity.
 */
package brinenia.tv.videoplayer.ui.activities;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.epic.tv.player.R;
import com.fof.android.vlcplayer.VLCPlayer;
import com.evlador.ads.vsdk.AdsPlayerVast;
import com.evlador.ads.vsdk.BluePlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.audio.AudioCapabilities;
import com.google.android.exoplayer2.audio.AudioCapabilitiesReceiver;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.MediaSourceFactory;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.BluePlayerView;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.util.Util;
import com.google.android.material.snackbar.Snackbar;
import com.google.common.base.Strings;
import com.microsoft.appcenter.analytics.Analytics;

import brinenia.tv.videoplayer.MyApplication;
import brinenia.tv.videoplayer.common.CommonMethods;
import brinenia.tv.videoplayer.common.CustomInterface;
import brinenia.tv.videoplayer.ui.db.DatabaseRoom;
import brinenia.tv.videoplayer.ui.fragments.purple.LiveClassicFragmentPurple;
import brinenia.tv.videoplayer.ui.fragments.purple.LiveEPGFragmentPurple;
import brinenia.tv.videoplayer.ui.fragments.purple.LiveFullScreenFragmentPurple;
import brinenia.tv.videoplayer.ui.models.ConnectionInfoModel;
import brinenia.tv.videoplayer.ui.models.EPGModel;
import brinenia.tv.videoplayer.ui.models.LiveChannelModel;
import brinenia.tv.videoplayer.ui.models.LiveChannelWithEpgModel;
import brinenia.tv.videoplayer.ui.models.RemoteConfigModel;
import brinenia.tv.videoplayer.ui.models.XstreamUserInfoModel;
import brinenia.tv.videoplayer.utils.Config;
import brinenia.tv.videoplayer.utils.EpgDownloaderparser;
import brinenia.tv.videoplayer.utils.UtilMethods;
import brinenia.tv.videoplayer.views.CircularProgressBar;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Besides the activity lifecycle, this class receives ad events from AdsPlayerVast, audio
 * capability changes (which rebuild the ExoPlayer pipeline), clicks on the VLC view and
 * player-control visibility changes. Fragments reach back into its public fields for the group
 * list, the playing channel and the player views.
 */
public class LiveTVActivity extends BaseActivity implements AdsPlayerVast.OnPlayerEventChangeListener, AudioCapabilitiesReceiver.Listener, View.OnClickListener, PlayerControlView.VisibilityListener {

    /**
     * Codes accepted by setFragments. Each one selects both a fragment class and the ConstraintSet
     * applied to main_constrain before that fragment is shown.
     */
    public final int LIVE_FULL_SCREEN_FRAGMENT = 1;
    public final int LIVE_CLASSIC_FRAGMENT = 2;
    public final int LIVE_EPG_FRAGMENT = 3;

    /**
     * Static, so its value is shared by every instance of this activity and survives across
     * launches within the same process.
     */
    public static boolean from_cloud_shift;
    public List<LiveChannelModel> groupList;
    public boolean isfromradio;
    public boolean isDirectPlay;
    public Fragment currentFragment;
    public ConstraintLayout main_constrain;
    public String media_type;
    public String url;
    public BluePlayerView bluePlayerView;
    public LiveChannelModel liveTVModel;

    public String currentlySelectedGroupName = null;
    public LiveChannelWithEpgModel currentPlayingChannel = null;
    /**
     * Index fields start at -1, the same value getCurrentGroupIndex and getCurrentChannelIndex
     * return when nothing matches.
     */
    public int currentPlayingChannelposition = -1;
    public int currentPlayingcategoryposition = -1;
    private TextView live_activity_no_data;
    private VLCPlayer vlcPlayer;
    private StyledPlayerView playerView;
    private SimpleExoPlayer player;
    private DefaultTrackSelector trackSelector;
    private DefaultTrackSelector.Parameters trackSelectorParameters;
    private FragmentManager manager;
    /**
     * Layout variants for main_constrain, filled in bindViews. The full-screen set is cloned from
     * the inflated layout, while the others are cloned from separate layout resources, so
     * switching screens only moves existing views and never inflates a new layout.
     */
    private ConstraintSet fullScreenConstrainSet = new ConstraintSet();
    private ConstraintSet classicConstrainSet = new ConstraintSet();
    private ConstraintSet radioconstrain = new ConstraintSet();
    private ConstraintSet epgConstrainSet = new ConstraintSet();
    private List<EPGModel> epgModels;
    private FragmentRefreshListener fragmentRefreshListener;
    private LiveTVActivity mContext;
    /**
     * Counts VLC end-of-stream events since the last successful start; see onEndReached in
     * playonvlc.
     */
    private int cnt = 0;
    Runnable runnableforbroadcast;
    Handler handlerforbroadcasr = new Handler(Looper.getMainLooper());
    private DataSource.Factory dataSourceFactory;
    private ProgressBar progressBar;
    private AudioCapabilitiesReceiver audioCapabilitiesReceiver;
    Calendar mCalendar;
    /**
     * Channel lists keyed by group name. getLiveDataTask replaces it with a new empty map each
     * time it runs and only reads from it when choosing a fallback channel.
     */
    public HashMap<String, List<LiveChannelWithEpgModel>> map;
    Dialog dialogforvlc;
    /**
     * Seconds left on the ad countdown overlay. onAdPreLoadedFun resets it to 5 and startAdTimer
     * counts it down once per second.
     */
    int adsCounter = 5;
    /**
     * Percentage shown by the circular ad countdown. It drops by 25 on each tick, from 100 down to
     * 0.
     */
    int progressCounter = 100;
    MediaSourceFactory mediaSourceFactory;
    public ConnectionInfoModel connectionInfoModel;
    MyReceiver myReceiver;
    Snackbar snackbar;
    private AppCompatTextView txtWatchedPercentages;
    private CircularProgressBar circularProgressBar;
    /**
     * Cleared whenever no ad is shown: no config, an exception in the ad request, or resumed
     * playback. It is never set to true here.
     */
    public boolean isGotoAds = false;
    public StyledPlayerView adPlayerView;
    AdsPlayerVast vastPlayer;
    public BluePlayer bluePlayer;
    CustomInterface.AdsListener adsListener;
    public boolean isAdsActive = false;
    public View dummy_viewNew;
    /**
     * Read once, when the activity object is created. Later changes to the remote config are not
     * picked up by this instance.
     */
    RemoteConfigModel remoteConfigModel = MyApplication.getremoteconfig();
    private View flAdsTimer;

    /**
     * Lets a fragment hear about the countdown start and the end of an ad. Only one listener is
     * held, so a later call replaces the earlier one.
     */
    public void setAdsListener(CustomInterface.AdsListener adsListener) {
        this.adsListener = adsListener;

    }

    /**
     * The order matters: vastPlayer must exist before bindViews passes it to initListener and
     * BluePlayer, and bindViews must build the views and ConstraintSets before bindData applies
     * one and starts loading data.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_tv);
        registersnackbar();
        mContext = this;
        // Lifts the thread policy so that blocking work on the main thread, such as the HTTP
        // request in isNetworkAvailable, is not flagged by StrictMode.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        Log.e("LiveTVActivity", "onCreate: called");
        vastPlayer = new AdsPlayerVast();
        bindViews();
        bindData();

    }

    /**
     * The from argument is not used. Callers pass a label only to show where the channel was set.
     */
    public void setCurrentPlayingChannel(LiveChannelWithEpgModel currentPlayingChannel, String from) {
        this.currentPlayingChannel = currentPlayingChannel;
    }

    /**
     * Registered in onCreate and unregistered in onDestroy, so status broadcasts reach this
     * activity for its whole lifetime, including while it is paused.
     */
    private void registersnackbar() {
        myReceiver = new MyReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Actionforreceiver);
        // Listens for the EPG service status broadcasts
        registerReceiver(myReceiver, intentFilter);

    }

    /**
     * Shows an indefinite snackbar on the given view. A completed state gets a non-red background
     * and is dismissed after 2000 ms, which also clears issnakshown. A failed state stays red
     * until something else dismisses it.
     */
    public void setSnackBar(View view, String text, boolean isCompleted) {
        snackbar = Snackbar.make(view, text, Snackbar.LENGTH_INDEFINITE);
        View sbView = snackbar.getView();
        sbView.setBackgroundColor(isCompleted ? Color.parseColor("#4CAF50") : Color.RED);
        issnakshown = true;
        if (!isCompleted) {
            snackbar.show();
        } else {
            snackbar.show();
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (snackbar.isShown()) {
                        snackbar.dismiss();
                    }
                    issnakshown = false;
                }
            }, 2000);
        }
    }

    /**
     * Checks in two steps: first whether the system reports an active network, then whether an
     * HTTP request to a known endpoint returns 204 with an empty body. The connect timeout is 1500
     * ms. An IOException is logged and leads to the final return false, so any failure counts as
     * no connectivity.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting()) {
            try {
                HttpURLConnection urlc = (HttpURLConnection) (new URL("http://clients3.google.com/generate_204").openConnection());
                urlc.setRequestProperty("User-Agent", "Android");
                urlc.setRequestProperty("Connection", "close");
                urlc.setConnectTimeout(1500);
                urlc.connect();

                // A 204 response with an empty body means the internet is reachable
                boolean hasConnectivity = urlc.getResponseCode() == 204 && urlc.getContentLength() == 0;

                if (hasConnectivity) {
                    Log.e("LiveTVActivity", "isNetworkAvailable: yes");
                    return true;
                } else {
                    Log.e("LiveTVActivity", "isNetworkAvailable: no");
                    return false;
                }
            } catch (IOException e) {
                Log.e("LiveTVActivity", "Error checking internet connection" + e.getMessage());
            }
        } else {
            Log.d("LiveTVActivity", "No network available!");
            return false;
        }
        return false;
    }

    /**
     * Resumes playback by re-posting runnableforawait through OnAdCompletion, which replays
     * this.liveTVModel rather than the argument. It then tells vastPlayer the ad cycle is over and
     * clears its failed ads, so a new ad attempt can start. A null argument only logs.
     */
    public void playMediaForResume(LiveChannelModel liveChannelModel) {
        if (liveChannelModel != null) {
            OnAdCompletion();

            if (vastPlayer != null)
                vastPlayer.OnAdCompletion();
            if (vastPlayer != null)
                vastPlayer.clearFailedAds();
        } else Log.e("LiveTVActivity", "playMedia else.....livetvmodel is null");
    }

    /**
     * isPauseOrStop is cleared before playback restarts, so the ad check posted by playOnVLCOrExo
     * is allowed to run again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Log.e("LiveTVActivity", "onResume: called");
        isPauseOrStop = false;
        if (currentPlayingChannel != null) {
            playMediaForResume(currentPlayingChannel.getLiveTVModel());
        } else Log.e("LiveTVActivity", "onResume else currentPlayingChannel is null...");

    }

    /**
     * VLC is stopped outright but ExoPlayer is only paused. onStop then releases ExoPlayer fully.
     */
    @Override
    protected void onPause() {
        super.onPause();
        isPauseOrStop = true;
        if (vlcPlayer != null) {
            vlcPlayer.stop();
        }
        if (player != null) {
            player.setPlayWhenReady(false);
        }
        if (vastPlayer != null) vastPlayer.onPause();
    }

    /**
     * Pending callbacks on vastHandler and handlerforawait are removed so that no ad check or
     * playback start runs after the activity is gone. The receiver registered in registersnackbar
     * is removed last.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        Log.e("LiveTVActivity", "onDestroy: called");
        if (bluePlayer != null) {
            bluePlayer.onRelease();
        }
        vastHandler.removeCallbacks(vastRunnable);

        if (dialogforvlc != null) dialogforvlc.dismiss();

        if (vlcPlayer != null) {
            vlcPlayer.release();
            vlcPlayer = null;
        }

        if (runnableforawait != null)
            handlerforawait.removeCallbacks(runnableforawait);

        if (vastPlayer != null) vastPlayer.onDestroy();

        if (audioCapabilitiesReceiver != null) audioCapabilitiesReceiver.unregister();

        releasep2p();
        releasePlayer();

        if (runnableforbroadcast != null)
            handlerforbroadcasr.removeCallbacks(runnableforbroadcast);
        mContext.unregisterReceiver(myReceiver);
    }

    /**
     * Back from full screen first lets the fragment handle it. If it does not, the screen returns
     * to the classic or EPG fragment that matches media_type, or the activity closes when it was
     * opened straight into full screen. Classic and EPG screens also offer back to their fragment
     * first. Anything left unhandled releases the players before the default back action.
     */
    @Override
    public void onBackPressed() {
        if (currentFragment instanceof LiveFullScreenFragmentPurple) {
            if (((LiveFullScreenFragmentPurple) currentFragment).onBackPressed()) {
                return;
            }
            if (media_type != null) {
                if (media_type.equals("live") || media_type.equals("Unknown")) {
                    setFragments(LIVE_CLASSIC_FRAGMENT);
                    return;
                } else if (media_type.equals("epg")) {
                    setFragments(LIVE_EPG_FRAGMENT);
                    return;
                } else if (media_type.equals("live_fullscreen")) {
                    finish();
                    return;
                }
            }
        } else if (currentFragment instanceof LiveClassicFragmentPurple) {
            if (((LiveClassicFragmentPurple) currentFragment).onBackPressed()) return;
        } else if (currentFragment instanceof LiveEPGFragmentPurple) {
            if (((LiveEPGFragmentPurple) currentFragment).onBackPressed()) return;
        }
        releasep2p();
        releasePlayer();
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.vlc_player) {
            UtilMethods.LogMethod("vlc123_","vlc_click");
        }
    }

    /**
     * Each key goes to the current fragment first. Only keys that the fragment does not consume,
     * or all keys when no fragment is set, fall through to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        UtilMethods.LogMethod("center123_onKeyDown", "onKeyDown_Activity");
        if (currentFragment != null) {
            if (currentFragment instanceof LiveClassicFragmentPurple) {
                if (((LiveClassicFragmentPurple) currentFragment).onKeyDown(keyCode, event)) {
                    return true;
                }
            } else if (currentFragment instanceof LiveFullScreenFragmentPurple) {
                if (((LiveFullScreenFragmentPurple) currentFragment).onKeyDown(keyCode, event)) {
                    return true;
                }
            } else if (currentFragment instanceof LiveEPGFragmentPurple) {
                if (((LiveEPGFragmentPurple) currentFragment).onKeyDown(keyCode, event)) {
                    return true;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Must run after vastPlayer is created. The player preference chooses which surface is
     * visible: ExoPlayer also registers the audio capabilities receiver, while VLC is set up for
     * live content with its player switch hidden.
     */
    private void bindViews() {

        bluePlayerView = findViewById(R.id.bluePlayerView);
        live_activity_no_data = findViewById(R.id.live_activity_no_data);
        main_constrain = (ConstraintLayout) findViewById(R.id.main_constrain);
        vlcPlayer = (VLCPlayer) findViewById(R.id.vlc_player);
        playerView = (StyledPlayerView) findViewById(R.id.exo_player);
        // Captured from the layout as inflated, before any other set is applied, so this set keeps
        // the full-screen arrangement.
        fullScreenConstrainSet.clone(main_constrain);
        classicConstrainSet.clone(mContext, R.layout.activity_live_tv_classic_purple);
        radioconstrain.clone(mContext, R.layout.activity_live_tv_classic_purple);
        epgConstrainSet.clone(mContext, R.layout.activity_live_tv_epg_purple);
        progressBar = findViewById(R.id.progressBar1);
        adPlayerView = findViewById(R.id.adsPlayerView);
        dummy_viewNew = findViewById(R.id.adsDummyView);
        txtWatchedPercentages = findViewById(R.id.txtWatchedPercentages);
        circularProgressBar = findViewById(R.id.circularProgressBar);
        flAdsTimer = findViewById(R.id.flAdsTimer);


        String appName = mContext.getResources().getString(R.string.app_name);
        if (vastPlayer != null)
            vastPlayer.initListener(adPlayerView, this, appName, "1.0", mContext.getPackageName(), dummy_viewNew, this);
        Log.e("LiveTVActivity", "bindViews: " + isExo());
        if (isExo()) {
            vlcPlayer.setVisibility(View.GONE);
            playerView.setVisibility(View.VISIBLE);
            initexoplayer();
            audioCapabilitiesReceiver = new AudioCapabilitiesReceiver(mContext, this);
            audioCapabilitiesReceiver.register();
        } else {
            vlcPlayer.initPlayer(vlcPlayer, null, false);
            vlcPlayer.setLiveContent(true);
            vlcPlayer.showHideSwitchPlayer(false);
            vlcPlayer.setOnClickListener(this);
            vlcPlayer.setVisibility(View.VISIBLE);
            playerView.setVisibility(View.GONE);
        }

        bluePlayer = new BluePlayer(mContext, true, vastPlayer, "purple", mContext.getResources().getString(R.string.app_name), CommonMethods.checkIsTelevision(mContext), false).initPlayer(bluePlayerView);
    }

    /**
     * Builds the player only when none exists, so repeated calls from playonexo reuse it. After
     * releasePlayer or onStop sets player to null, the next call builds a fresh one.
     */
    private void initexoplayer() {
        Log.e("LiveTVActivity", "initexoplayer: ");
        if (player == null) {
            playerView.setBackgroundColor(Color.BLACK);
            trackSelector = new DefaultTrackSelector(/* context= */ this);
            trackSelectorParameters = new DefaultTrackSelector.ParametersBuilder(/* context= */ this).build();
            trackSelector.setParameters(trackSelectorParameters);

            RenderersFactory renderersFactory = UtilMethods.buildRenderersFactory(this, true);
            dataSourceFactory = buildDataSourceFactory();
            // Passing playerView as the ad view provider lets the media source factory place ad
            // overlays on the same view that shows the stream.
            mediaSourceFactory = new DefaultMediaSourceFactory(dataSourceFactory)
                    .setAdViewProvider(playerView);
            player = new SimpleExoPlayer.Builder(/* context= */ this, renderersFactory)
                    .setMediaSourceFactory(mediaSourceFactory)
                    .setTrackSelector(trackSelector)
                    .build();
            playerView.setPlayer(player);
            playerView.hideController();
        }

    }

    private DataSource.Factory buildDataSourceFactory() {
        return UtilMethods.getDataSourceFactory(/* context= */ this, null);
    }


    /**
     * Ignored while no ExoPlayer exists. Otherwise the player is released, then rebuilt and the
     * current channel replayed in a later main-thread message, so the release finishes before
     * initexoplayer runs again.
     */
    @Override
    public void onAudioCapabilitiesChanged(AudioCapabilities audioCapabilities) {
        if (player == null) {
            return;
        }
        Log.d("LiveTVActivity", "onAudioCapabilitiesChanged(), rebuild pipeline. Caps = " + audioCapabilities);
        releasePlayer();
        new Handler(Looper.getMainLooper())
                .post(
                        new Runnable() {
                            @Override
                            public void run() {
                                initexoplayer();
                                OnAdCompletion();
                            }
                        });
    }


    /**
     * Reads the launch extras. The channel's stream type, when a channel was passed, picks the
     * database category type; otherwise media_type is used, with "epg" mapped to "live". Loading
     * only starts when a connection model was passed.
     */
    private void bindData() {
        connectionInfoModel = getIntent().getParcelableExtra("connectionInfoModel");
        currentlySelectedGroupName = getIntent().getStringExtra("currentlySelectedGroupName");
        setCurrentPlayingChannel((LiveChannelWithEpgModel) getIntent().getParcelableExtra("currentPlayingChannel"), "LiveTVActivity bindData");
        isDirectPlay = getIntent().getBooleanExtra("isDirectPlay", false);
        // Assigns media_type from the extra inside the log call; the assignment happens even
        // though the value is only passed on to be logged.
        UtilMethods.LogMethod("groupList123_media_type", String.valueOf(media_type = getIntent().getStringExtra("media_type")));
        UtilMethods.LogMethod("groupList123_connectionInfoModel", String.valueOf(connectionInfoModel));
        UtilMethods.LogMethod("groupList123_currentlySelectedGroupName", String.valueOf(currentlySelectedGroupName));
        if (currentPlayingChannel != null)
            dataTypeForDatabase = currentPlayingChannel.getLiveTVModel().getStream_type();
        else {
            dataTypeForDatabase = media_type;
            if (dataTypeForDatabase.equalsIgnoreCase("epg"))
                dataTypeForDatabase = "live";
        }
        UtilMethods.LogMethod("groupList123_dataTypeForDatabase", String.valueOf(dataTypeForDatabase));
        manager = getSupportFragmentManager();
        // Applies the layout for the start screen right away, before getLiveDataTask attaches the
        // matching fragment.
        if (media_type != null) {
            if (media_type.equals("live") || media_type.equals("Unknown")) {
                classicConstrainSet.applyTo(main_constrain);
            } else if (media_type.equals("epg")) {
                epgConstrainSet.applyTo(main_constrain);
            } else if (media_type.equals("live_fullscreen")) {
                fullScreenConstrainSet.applyTo(main_constrain);
            }
        }

        if (connectionInfoModel != null) {
            new getLiveDataTask().execute();
        }


    }

    public void onNetworkConnectionChanged(boolean isConnected) {
        Log.e("TAG", "onNetworkConnectionChanged: " + isConnected);
    }

    public FragmentRefreshListener getFragmentRefreshListener() {
        return fragmentRefreshListener;
    }

    public void setFragmentRefreshListener(FragmentRefreshListener fragmentRefreshListener) {
        this.fragmentRefreshListener = fragmentRefreshListener;
    }


    /**
     * Applies the ConstraintSet first and then replaces the fragment container, so the container
     * is already sized for the new screen. Each call creates a new fragment instance tagged with
     * its class name. Entering full screen also dismisses any visible snackbar.
     */
    public void setFragments(int fragments_no) {
        UtilMethods.LogMethod("key123_fragments_no", String.valueOf(fragments_no));
        switch (fragments_no) {
            case LIVE_FULL_SCREEN_FRAGMENT:
                hidesnackbarforfullscreen("");
                Analytics.trackEvent("Live Full Screen");
                fullScreenConstrainSet.applyTo(main_constrain);
                Log.e("LiveTVActivity", "setFragments: Live Full Screen");
                currentFragment = LiveFullScreenFragmentPurple.newInstance("", "");
                break;
            case LIVE_CLASSIC_FRAGMENT:
                Analytics.trackEvent("Live Classic Screen");
                Log.e("LiveTVActivity", "setFragments: Live Classic Screen");
                classicConstrainSet.applyTo(main_constrain);
                currentFragment = LiveClassicFragmentPurple.newInstance("", "");
                break;
            case LIVE_EPG_FRAGMENT:
                Analytics.trackEvent("Live EPG Screen");
                epgConstrainSet.applyTo(main_constrain);
                Log.e("LiveTVActivity", "setFragments: Live EPG Screen ");
                currentFragment = LiveEPGFragmentPurple.newInstance("", "");
                break;
        }

        if (currentFragment != null) {
            Log.e("LiveTVActivity", "setFragments: currentFragment.getClass().getName():" + currentFragment.getClass().getName());
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.replace(R.id.fragment_container, currentFragment, currentFragment.getClass().getName());
            transaction.commit();
        }

    }

    /**
     * Linear search by category name. It returns the first match, or -1 when the list or the
     * selected name is null or nothing matches.
     */
    public int getCurrentGroupIndex() {
        if (groupList != null && currentlySelectedGroupName != null)
            for (int i = 0; i < groupList.size(); i++) {
                if (groupList.get(i).getCategory_name().equals(currentlySelectedGroupName)) {
                    return i;
                }
            }
        return -1;
    }

    /**
     * Matches channels by getNum of their live model and returns the first index found, or -1 when
     * either input is null or no channel matches.
     */
    public int getCurrentChannelIndex(List<LiveChannelWithEpgModel> channelList) {
        if (channelList != null && currentPlayingChannel != null)
            for (int i = 0; i < channelList.size(); i++) {
                if (channelList.get(i).getLiveTVModel().getNum() == currentPlayingChannel.getLiveTVModel().getNum()) {
                    return i;
                }
            }
        return -1;
    }

    /**
     * Saves the channel name and group as last played, then debounces: any pending start is
     * removed and a new one is posted 100 ms later. When channels are switched quickly, only the
     * last request reaches runnableforawait. A null model is ignored.
     */
    public void playMedia(LiveChannelModel liveTVModel, String from) {
        if (liveTVModel != null) {
            MyApplication.getPref().setlastplayedchannel(liveTVModel.getName());
            MyApplication.getPref().setlastplayedgroupname(liveTVModel.getCategory_name());
            this.liveTVModel = liveTVModel;
            handlerforawait.removeCallbacks(runnableforawait);
            handlerforawait.postDelayed(runnableforawait, 100);

        }

    }

    /**
     * Records the last URL handed to VLC.
     */
    public String beforep2purl = "";
    Handler handlerforawait = new Handler();
    /**
     * Resets isAdsLoadFirstTime so that the next successful start schedules a new ad check. A
     * stream id that contains "http" is used as the URL as it stands; otherwise the URL is built
     * from the connection with the live type and ts extension. The channel's own user agent takes
     * precedence over the remote-config header, and only one header is ever added.
     */
    Runnable runnableforawait = new Runnable() {
        @Override
        public void run() {
            isAdsLoadFirstTime = false;
            if (liveTVModel != null) {
                if (liveTVModel.getStream_id().contains("http")) {
                    url = liveTVModel.getStream_id();

                } else {

                    url = CommonMethods.makeMediaUrl(mContext, connectionInfoModel, "live", liveTVModel.getStream_id(), "ts");

                }

                Map<String, String> map = new HashMap<>();

                if (!TextUtils.isEmpty(liveTVModel.getUser_agent()))
                    map.put("User-Agent", liveTVModel.getUser_agent().trim());
                else {
                    if (remoteConfigModel != null && remoteConfigModel.getOnlineHeaderValue() != null)
                        map.put(remoteConfigModel.getOnlineHeaderKey(), remoteConfigModel.getOnlineHeaderValue());
                }


                // Same test as isExo: a null or empty preference, or one containing the ExoPlayer
                // setting, plays on ExoPlayer.
                if (MyApplication.getInstance().getPrefManager().getPlayerForLiveTV() == null || MyApplication.getInstance().getPrefManager().getPlayerForLiveTV().isEmpty() || MyApplication.getInstance().getPrefManager().getPlayerForLiveTV().contains(Config.SETTINGS_DEFAULT_EXO_PLAYER)) {

                    playonexo(map, liveTVModel);

                } else {
                    MyApplication.getInstance().getPrefManager().getOnlineUser();

                    UtilMethods.LogMethod("play123_useragent", String.valueOf(map));
                    UtilMethods.LogMethod("play123_url", String.valueOf(url));

                    // When VLC plays, a stream that is already playing is stopped and reset, and
                    // ExoPlayer is released, so only one player holds the stream.
                    if (url != null && vlcPlayer != null) {
                        beforep2purl = url;
                        if (vlcPlayer.isPlaying()) {
                            vlcPlayer.stop();
                            vlcPlayer.reset();

                        }
                        releasePlayer();
                        playonvlc(map, liveTVModel);
                    }

                }

            } else {
                Log.e("LiveTVActivity", "run live model null.. ");
            }
        }
    };

    /**
     * Recreates the VLC view reference if it was cleared, shows VLC instead of ExoPlayer, and
     * starts the source with the given headers. The first onStarted callback clears the retry
     * count and schedules the ad check. The channel is also added to history.
     */
    private void playonvlc(Map<String, String> map, LiveChannelModel liveTVModel) {

        Log.e("LiveTVActivity", "playonvlc: url :" + (url == null ? "url is null" : url));
        Log.e("LiveTVActivity", "playonvlc: vlcPlayer :" + (vlcPlayer == null ? "vlcPlayer is null" : "vlcPlayer is not null"));
        if (vlcPlayer == null) {
            vlcPlayer = (VLCPlayer) findViewById(R.id.vlc_player);
            vlcPlayer.initPlayer(vlcPlayer, null, false);
            vlcPlayer.setLiveContent(true);
        }
        vlcPlayer.setVisibility(View.VISIBLE);
        playerView.setVisibility(View.GONE);
        vlcPlayer.setSource(Uri.parse(url), map, new VLCPlayer.VlcEventChangeListener() {
            @Override
            public void onStarted() {
                cnt = 0;
                playOnVLCOrExo("vlc");
            }

            @Override
            public void onStopped() {
            }

            @Override
            public void onEndReached() {
                // cnt counts end-of-stream events since the last successful start. It is
                // reset on each start and on the fifth event. Events 1 to 4 replay the current channel; the
                // fifth shows an error and leaves the screen through onBackPressed.
                cnt++;
                if (!isDestroyed()) {
                    if (cnt == 5) {
                        cnt = 0;
                        Toast.makeText(mContext, mContext.getResources().getString(R.string.str_something_went_wrong), Toast.LENGTH_SHORT).show();
                        onBackPressed();
                    } else {

                        if (currentPlayingChannel != null)
                            playMedia(currentPlayingChannel.getLiveTVModel(), "LiveTVActivity playonvlc");

                    }
                }

            }

            @Override
            public void onExit() {
            }

            @Override
            public void RunningTime(String runinngtime, long time) {
            }

            @Override
            public void TotalTime(String runinngtime, long time) {

            }

            @Override
            public void onPlaying(Object... objects) {
            }

            @Override
            public void onVOut() {

            }

            @Override
            public void onSwitchPlayer() {
            }
        });


        setcast();

        CommonMethods.addToHistory(mContext, connectionInfoModel, liveTVModel);

    }

    /**
     * Only logs.
     */
    private void setcast() {
        Log.e("LiveTVActivity", "setcast: called");
    }

    /**
     * Releases ExoPlayer and clears trackSelector, so the next playonexo builds a new player
     * through initexoplayer.
     */
    @Override
    protected void onStop() {
        super.onStop();
        isPauseOrStop = true;
        if (playerView != null) {
            playerView.onPause();
            if (player != null) player.release();
            player = null;
            trackSelector = null;
        }
        releasePlayer();
        if (vastPlayer != null) vastPlayer.onStop();
    }

    /**
     * Reuses or rebuilds ExoPlayer, then sets a media item from url with a mime type inferred from
     * the URI (for example HLS for a .m3u8 path) and resets the position. The headers map passed
     * in is not applied here. The listener is added on every call, and the channel is added to
     * history even when no player was built.
     */
    private void playonexo(Map<String, String> map, LiveChannelModel liveTVModel) {
        initexoplayer();
        playerView.setVisibility(View.VISIBLE);
        vlcPlayer.setVisibility(View.GONE);
        if (player != null) {
            player.setPlayWhenReady(true);
            Uri uri = Uri.parse(url);
            String mimeType = Util.getAdaptiveMimeTypeForContentType(Util.inferContentType(uri, null));
            MediaItem.Builder builder = new MediaItem.Builder();
            builder
                    .setUri(uri)
                    .setMediaMetadata(new MediaMetadata.Builder().setTitle("com.epic.stream.player").build()).setMimeType(mimeType);

            player.setMediaItem(builder.build(), true);
            player.prepare();
            player.addListener(PlayerEventListener);
            player.setAudioAttributes(AudioAttributes.DEFAULT, /* handleAudioFocus= */ true);
            playerView.hideController();
        } else {

            Log.e("LiveTVActivity", "buildMediaSource");
        }

        CommonMethods.addToHistory(mContext, connectionInfoModel, liveTVModel);
    }

    /**
     * Shared ExoPlayer listener. A ready state with playWhenReady true counts as a successful
     * start and schedules the ad check through playOnVLCOrExo.
     */
    Player.Listener PlayerEventListener = new Player.Listener() {
        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            // 3 is Player.STATE_READY.
            if (playbackState == 3 && playWhenReady == true) {
                player.setPlayWhenReady(true);
                playOnVLCOrExo("EXO");
            }

        }

        @Override
        public void onLoadingChanged(boolean isLoading) {
            playerView.hideController();

        }

        // On any playback error the same media item is prepared again, so ExoPlayer keeps retrying
        // the current stream.
        @Override
        public void onPlayerError(PlaybackException e) {
            playerView.hideController();
            player.prepare();
        }
    };


    /**
     * Asks VLC for its subtitle tracks; it only applies when VLC is the player in use.
     */
    public void openSubtitleDialog() {
        vlcPlayer.getTrackInfo("subtitle");
    }

    @Override
    public void onVisibilityChange(int visibility) {

    }

    /**
     * Plays the programme that is on air now from the timeshift endpoint. The user info, which
     * holds the server timezone, is loaded in the background. The first EPG entry whose end time
     * is still in the future is chosen, and counter stops later entries from being used. Duration
     * is in whole minutes: a 10:00 to 11:00 programme gives (3,600,000 ms) / 60,000 = 60.
     */
    public void playCatchupMedia(LiveChannelWithEpgModel model) {

        AsyncTask task = new AsyncTask<Void, Void, Void>() {
            private XstreamUserInfoModel xstreamUserInfoModel;
            String url = null;

            @Override
            protected void onPreExecute() {
                super.onPreExecute();

            }


            @Override
            protected Void doInBackground(Void... voids) {
                xstreamUserInfoModel = DatabaseRoom.with(mContext).getXstreamUserInfo(connectionInfoModel.getUid());
                UtilMethods.LogMethod("catchplay12_xstreamUserInfoModel", String.valueOf(xstreamUserInfoModel));
                return null;
            }


            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                if (model != null && xstreamUserInfoModel != null) {
                    LiveChannelModel liveTVModel = model.getLiveTVModel();
                    if (model.getEpg_list() != null && model.getEpg_list().size() > 0) {
                        int counter = 0;
                        for (int i = 0; i < model.getEpg_list().size(); i++) {
                            EPGModel currentModel = model.getEpg_list().get(i);
                            if (currentModel.getEnd_time() > System.currentTimeMillis() && counter == 0) {
                                counter++;

                                long start_milli = currentModel.getStart_time();
                                long end_milli = currentModel.getEnd_time();
                                // -1 marks a missing time. Such an entry is skipped, but it still
                                // uses up the single pick made by counter.
                                if (start_milli != -1 && end_milli != -1) {

                                    long duration = (end_milli - start_milli) / (60 * 1000);
                                    String startTime = UtilMethods.convertTimeToTimezone(start_milli, xstreamUserInfoModel.getTimezone());
                                    UtilMethods.LogMethod("catchplay12_start_milli", String.valueOf(start_milli));
                                    UtilMethods.LogMethod("catchplay12_getProgramme_title", String.valueOf(currentModel.getProgramme_title()));
                                    UtilMethods.LogMethod("catchplay12_duration", String.valueOf(duration));
                                    UtilMethods.LogMethod("catchplay12_startTime", String.valueOf(startTime));


                                    if (mContext.connectionInfoModel != null) {
                                        // Username and password are URI-encoded so that characters
                                        // such as & or = cannot break the query string.
                                        url = mContext.connectionInfoModel.getDomain_url()
                                                + "/streaming/timeshift.php?username="
                                                + Uri.encode(mContext.connectionInfoModel.getUsername())
                                                + "&password="
                                                + Uri.encode(mContext.connectionInfoModel.getPassword()) + "&stream=" + liveTVModel.getStream_id() + "&start=" + startTime + "&duration=" + duration;
                                        // Credentials are left out of the log
                                        UtilMethods.LogMethod("catchplay12_url", mContext.connectionInfoModel.getDomain_url()
                                                + "/streaming/timeshift.php?stream=" + liveTVModel.getStream_id() + "&start=" + startTime + "&duration=" + duration);

                                        if (url != null && isExo()) {
                                            mContext.url = url;
                                            playonexo(new HashMap<>(), liveTVModel);
                                        } else if (url != null && vlcPlayer != null) {
                                            // On VLC, the source is set with no headers and no
                                            // event listener, so catch-up streams do not retry
                                            // through onEndReached.
                                            vlcPlayer.setSource(Uri.parse(url), null, null);

                                        }
                                    }

                                }
                            }
                        }
                    }

                }
            }

        };
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }


    /**
     * Hands the connection to EpgDownloaderparser, whose status broadcasts reach MyReceiver.
     */
    private void startEpgService() {
        EpgDownloaderparser.startEpgService(connectionInfoModel, mContext);

    }


    /**
     * Loads the group list off the main thread and picks the channel to start with. Which query
     * runs depends on the show/hide category preference and on whether the type is radio. When no
     * group was given and no last-played group is stored, the third group (index 2) is chosen.
     * Otherwise the last played channel's group wins, unless this is a direct play, where the
     * passed channel's group is kept.
     */
    private class getLiveDataTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Log.e("LiveTVActivity", "onPreExecute: called");
            UtilMethods.LogMethod("progressBar123_groupList", String.valueOf(progressBar));
            progressBar.setVisibility(View.VISIBLE);
            vlcPlayer.setVisibility(View.GONE);
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // A new empty map replaces any earlier one on each run.
            map = new HashMap<>();
            if (!MyApplication.getInstance().getPrefManager().getShowhideLiveTvcategory()) {
                if (!dataTypeForDatabase.equals("radio_streams"))
                    groupList = DatabaseRoom.with(mContext).getLiveCategoryList(connectionInfoModel.getUid(), true, dataTypeForDatabase);
                else
                    groupList = DatabaseRoom.with(mContext).getLiveCategoryListOnlyradio(connectionInfoModel.getUid(), false, dataTypeForDatabase);
            } else {
                if (!dataTypeForDatabase.equals("radio_streams"))
                    groupList = DatabaseRoom.with(mContext).getLiveCategoryListwithhidedparent(connectionInfoModel.getUid(), true, dataTypeForDatabase);
                else
                    groupList = DatabaseRoom.with(mContext).getLiveCategoryListwithhidedparentonlyradio(connectionInfoModel.getUid(), false, dataTypeForDatabase);
            }

            UtilMethods.LogMethod("groupList123_groupList", String.valueOf(groupList));
            // Channel selection happens only when there are more than two groups, which matches
            // the condition onPostExecute uses before showing any fragment.
            if (groupList != null && !groupList.isEmpty()) {
                if (groupList.size() > 2) {
                    UtilMethods.LogMethod("groupList123_map", String.valueOf(map));
                    if (currentlySelectedGroupName == null && MyApplication.getPref().getlastplayedgroupname().equals("")) {
                        currentlySelectedGroupName = groupList.get(2).getCategory_name();
                        setCurrentPlayingChannel(DatabaseRoom.with(mContext).getLiveTvChannelByCategroyGroup(connectionInfoModel.getUid(), currentlySelectedGroupName), "LiveTVActivity getlive tv task 1");
                        MyApplication.getPref().setlastplayedgroupname(currentlySelectedGroupName);
                        MyApplication.getPref().setlastplayedchannel(currentPlayingChannel.getLiveTVModel().getName());
                    } else {
                        if (!isDirectPlay) {
                            LiveChannelModel liveTVModel = DatabaseRoom.with(mContext).getLiveTvChannelByCategoryName(connectionInfoModel.getUid(), MyApplication.getPref().getlastplayedchannel());
                            if (liveTVModel != null)
                                currentlySelectedGroupName = liveTVModel.getCategory_name();
                            else if (currentlySelectedGroupName == null)
                                currentlySelectedGroupName = MyApplication.getPref().getlastplayedgroupname();
                            MyApplication.getPref().setlastplayedgroupname(currentlySelectedGroupName);
                            setCurrentPlayingChannel(DatabaseRoom.with(mContext).getLiveTvChannelByCategroyGroup(connectionInfoModel.getUid(), currentlySelectedGroupName), "LiveTVActivity getlive tv task 2");
                            Log.e("LiveTVActivity", "currentlySelectedGroupName : " + currentlySelectedGroupName);
                            Log.e("LiveTVActivity", "currentPlayingChannel : " + currentPlayingChannel.getLiveTVModel().getName());
                        } else {
                            if (currentPlayingChannel != null) {
                                currentlySelectedGroupName = currentPlayingChannel.getLiveTVModel().getCategory_name();
                            }
                        }
                    }
                    if (currentPlayingChannel == null && currentlySelectedGroupName != null) {
                        if (map.get(currentlySelectedGroupName) != null) {
                            setCurrentPlayingChannel(Objects.requireNonNull(map.get(currentlySelectedGroupName)).get(0), "LiveTVActivity getlive tv task 3");
                        }
                    }
                }

            }
            return null;
        }

        /**
         * Runs on the main thread. Fragments are shown only when there are more than two groups
         * and the first group reports a non-zero channel count; otherwise the no-data message
         * replaces the progress bar. The start fragment follows media_type, and a media_type other
         * than the four handled values shows no fragment.
         */
        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            Log.e("LiveTVActivity", "onPostExecute: called");
            if (groupList != null && !groupList.isEmpty() && groupList.size() > 2 && groupList.get(0).getChannel_count_per_group() != 0) {

                progressBar.setVisibility(View.GONE);
                live_activity_no_data.setVisibility(View.GONE);
                // Keeps VLC hidden when ExoPlayer is the visible surface, and shows VLC otherwise.
                if (playerView.getVisibility() == View.VISIBLE)
                    vlcPlayer.setVisibility(View.GONE);
                else vlcPlayer.setVisibility(View.VISIBLE);
                UtilMethods.LogMethod("key123_", "onPostExecute");

                if (media_type.equals("live") || media_type.equals("Unknown")) {
                    setFragments(LIVE_CLASSIC_FRAGMENT);
                    CheckifepgAvailbaleornot();
                } else if (media_type.equals("epg")) {
                    setFragments(LIVE_EPG_FRAGMENT);
                    CheckifepgAvailbaleornot();
                } else if (media_type.equals("live_fullscreen")) {
                    setFragments(LIVE_FULL_SCREEN_FRAGMENT);
                }
            } else {
                progressBar.setVisibility(View.GONE);
                live_activity_no_data.setVisibility(View.VISIBLE);
            }
        }
    }

    private void CheckifepgAvailbaleornot() {
    }

    /**
     * Picks the largest unit that fits and appends "/s". For example, 1536 is at least 1024, so it
     * gives 1536 / 1024 = 1.5, that is "1.5 KB/s"; 500 reaches the divider of 1 and gives "500
     * B/s". Values below 1 throw IllegalArgumentException.
     */
    public static String convertToStringRepresentation(final long value) {
        final long[] dividers = new long[]{BYTES_PER_TERABYTE, BYTES_PER_GIGABYTE, BYTES_PER_MEGABYTE, BYTES_PER_KILOBYTE, 1};
        final String[] units = new String[]{"TB", "GB", "MB", "KB", "B"};
        if (value < 1)
            throw new IllegalArgumentException("Invalid file size: " + value);
        String result = null;
        for (int i = 0; i < dividers.length; i++) {
            final long divider = dividers[i];
            if (value >= divider) {
                result = format(value, divider, units[i]);
                break;
            }
        }
        return result + "/s";
    }

    /**
     * Divides only for units above bytes, then formats with at most one decimal place and grouping
     * separators, so 1,572,864 bytes with the MB divider gives "1.5 MB".
     */
    private static String format(final long value, final long divider, final String unit) {
        final double result =
                divider > 1 ? (double) value / (double) divider : (double) value;
        return new DecimalFormat("#,##0.#").format(result) + " " + unit;
    }

    private void showsnackbar() {
        Log.e("LiveTVActivity", "showsnackbar: called");
    }

    /**
     * After 1000 ms, when the broadcast came from "Livetvact", relaunches this activity with the
     * same connection, media type and group, then finishes this instance so the new one reloads
     * with the fresh EPG data. For any other source it does nothing.
     */
    private void hidesnackbar(String from) {
        Log.e("LiveTVActivity", "hidesnackbar: called");

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (from != null && from.equalsIgnoreCase("Livetvact")) {
                    Intent intent = new Intent(mContext, LiveTVActivity.class);
                    intent.putExtra("connectionInfoModel", connectionInfoModel);
                    intent.putExtra("media_type", media_type);
                    intent.putExtra("currentlySelectedGroupName", currentlySelectedGroupName);
                    startActivity(intent);
                    finish();
                }
            }
        }, 1000);

    }

    private void hidesnackbarforfullscreen(String from) {
        Log.e("LiveTVActivity", "hidesnackbarforfullscreen: called");

        if (snackbar != null && snackbar.isShown()) {
            snackbar.dismiss();
        }

    }

    private void hidefialedsnackbar() {
        Log.e("LiveTVActivity", "hidefialedsnackbar: called");
    }

    /**
     * Category type used for the database queries in getLiveDataTask; set in bindData.
     */
    private String dataTypeForDatabase;

    /**
     * Safe to call repeatedly; setting player to null is what makes initexoplayer build a new one.
     */
    private void releasePlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    /**
     * Handles EPG service status broadcasts carrying "status" and "from" extras. "running" calls
     * showsnackbar at most once while issnackshown stays true; "completed" passes "from" on to
     * hidesnackbar; "failed" only logs through hidefialedsnackbar.
     */
    private class MyReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && intent.getAction().equals(Actionforreceiver)) {
                Log.e("LiveTVActivity", "onReceive: getAction:" + intent.getAction());
                String status = intent.getStringExtra("status");
                String from = intent.getStringExtra("from");
                if (status != null) {
                    if (status.equals("running")) {
                        if (!issnackshown && currentFragment != null) {
                            showsnackbar();
                            issnackshown = true;
                        }

                    } else if (status.equals("completed")) {
                        hidesnackbar(from);

                    } else if (status.equals("failed")) {
                        hidefialedsnackbar();

                    }
                }
            }
        }
    }

    /**
     * Binary units: each step is a factor of 1024.
     */
    private static final long BYTES_PER_KILOBYTE = 1024;
    private static final long BYTES_PER_MEGABYTE = BYTES_PER_KILOBYTE * 1024;
    private static final long BYTES_PER_GIGABYTE = BYTES_PER_MEGABYTE * 1024;
    private static final long BYTES_PER_TERABYTE = BYTES_PER_GIGABYTE * 1024;

    /**
     * Broadcast action that is both registered for and checked in MyReceiver.
     */
    private static final String Actionforreceiver = "EPGSERVICE";
    private static final String TAG = "LiveTVActivity";
    /**
     * Set and cleared by setSnackBar.
     */
    private boolean issnakshown = false;
    /**
     * Set by MyReceiver on the first "running" status, which stops showsnackbar from being called
     * again.
     */
    private boolean issnackshown = false;

    public void ShowAlertForNOInternet(Context con, String message, String benvlc) {
    }

    private void releasep2p() {
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);

    }


    /**
     * Only the EPG fragment receives long presses. Every other case falls back to the default
     * handling.
     */
    @Override
    public boolean onKeyLongPress(int keyCode, KeyEvent event) {
        Log.e("LiveTVActivity", "onKeyLongPress: called");
        if (currentFragment != null) {
            Log.e("LiveTVActivity", "onKeyLongPress: called " + String.valueOf(currentFragment.getClass()));
            if (currentFragment instanceof LiveEPGFragmentPurple) {
                if (((LiveEPGFragmentPurple) currentFragment).onLongPressed(keyCode, event)) {
                    return true;
                }
            }
        } else Log.e("LiveTVActivity", "onKeyLongPress: currentFragment is null");
        return super.onKeyLongPress(keyCode, event);
    }


    /**
     * Ad-driven pause and resume of the live stream; pausing is passed as true.
     */
    @Override
    public void pauseLivePlayer(boolean isPause) {
        pauseLivePlayerS(isPause);
    }

    /**
     * On ExoPlayer, pausing mutes, hides and pauses the player, and resuming restores volume and
     * visibility and hides the ad views. On VLC, the pause steps run later on the view's message
     * queue. Resuming calls onResume, which re-posts the current channel through runnableforawait,
     * and then restarts VLC directly with its volume back on.
     */
    private void pauseLivePlayerS(boolean isPause) {
        if (isExo()) {
            if (player != null) {
                player.setVolume(isPause ? 0f : 1f);
                playerView.setVisibility(isPause ? View.GONE : View.VISIBLE);
                player.setPlayWhenReady(!isPause);
                if (!isPause) {
                    isAdsActive = false;
                    adPlayerView.setVisibility(View.GONE);
                    dummy_viewNew.setVisibility(View.GONE);
                    vlcPlayer.setVisibility(View.GONE);
                }
            }

        } else if (isVlc()) {
            vlcPlayer = (VLCPlayer) findViewById(R.id.vlc_player);
            if (vlcPlayer != null) {
                if (isPause) {
                    vlcPlayer.post(() -> {
                        vlcPlayer.hideShowPlayer(true);
                        vlcPlayer.setVisibility(View.GONE);
                        if (vlcPlayer.isPlaying())
                            vlcPlayer.pause();
                        vlcPlayer.setBackgroundColor(Color.BLACK);
                        vlcPlayer.disableVolume();
                    });

                } else {
                    isAdsActive = false;
                    adPlayerView.setVisibility(View.GONE);
                    dummy_viewNew.setVisibility(View.GONE);
                    playerView.setVisibility(View.GONE);
                    vlcPlayer.setVisibility(View.VISIBLE);
                    vlcPlayer.hideShowPlayer(false);
                    onResume();
                    vlcPlayer.start();
                    vlcPlayer.enableVolume();

                }
            }
            vlcPlayer.hideControl();
        }

    }


    /**
     * Makes sure only one ad check is scheduled per playback request: playOnVLCOrExo sets it, and
     * runnableforawait clears it.
     */
    boolean isAdsLoadFirstTime = false;
    Handler vastHandler = new Handler();
    /**
     * Skips the ad check while the activity is paused or stopped, so ads never start in the
     * background.
     */
    Runnable vastRunnable = new Runnable() {
        @Override
        public void run() {
            if (!isPauseOrStop) {
                handleMelbeVoNew();
            }
        }
    };
    public boolean isPauseOrStop = false;


    /**
     * Same 100 ms debounce as playMedia, but it replays the stored liveTVModel without touching
     * the last-played preferences.
     */
    public void OnAdCompletion() {
        handlerforawait.removeCallbacks(runnableforawait);
        handlerforawait.postDelayed(runnableforawait, 100);
    }

    /**
     * The argument only names the player that started. Only the first call after each playback
     * request posts the ad check, 5000 ms later.
     */
    private void playOnVLCOrExo(String s) {
        if (!isAdsLoadFirstTime) {
            isAdsLoadFirstTime = true;
            vastHandler.postDelayed(vastRunnable, 5000);
        }
    }

    /**
     * The static counter counts checks across the whole process. An ad is requested on the first
     * check and then on every fifth: counts 1, 5, 10, 15 and so on. When there is no vastPlayer,
     * no config or no app mode, or the request throws, the ad flags are cleared instead.
     */
    private void handleMelbeVoNew() {
        Log.e("LiveTVActivity", "handleMelbeVoNew: " + AdsPlayerVast.ADS_PLAY_COUNTER);
        Log.e("LiveTVActivity", "handleMelbeVoNew: called");
        AdsPlayerVast.ADS_PLAY_COUNTER++;
        if (AdsPlayerVast.ADS_PLAY_COUNTER == 1 || AdsPlayerVast.ADS_PLAY_COUNTER % 5 == 0) {
            try {
                if (vastPlayer != null && remoteConfigModel != null && !Strings.isNullOrEmpty(remoteConfigModel.getApp_mode()))
                    vastPlayer.handleHaBen(remoteConfigModel.isApp_vast_ads_s_status_live(), remoteConfigModel.isApp_vast_ads_h_status_live(), remoteConfigModel.getApp_vast_ads_s_live(), remoteConfigModel.getApp_vast_ads_h_live(), false, "false", "true", "", "", "", "", true);
                else {
                    isAdsActive = false;
                    isGotoAds = false;

                }
            } catch (Exception e) {
                isAdsActive = false;
                isGotoAds = false;
                e.printStackTrace();
            }
        } else {
            isAdsActive = false;
            Log.e("LiveTVActivity", "handleMelbeVoNew else.. ");
        }
    }

    public boolean isVlc() {
        // This is the exact opposite of isExo. As in runnableforawait, an empty
        // preference makes this return false.
        return !isExo();
    }

    /**
     * A null or empty preference counts as ExoPlayer, so ExoPlayer is the default.
     */
    public boolean isExo() {
        String playerPref = MyApplication.getInstance().getPrefManager().getPlayerForLiveTV();
        return playerPref == null || playerPref.isEmpty() || playerPref.contains(Config.SETTINGS_DEFAULT_EXO_PLAYER);
    }

    @Override
    public void onAdPreLoaded() {
        onAdPreLoadedFun();
    }

    /**
     * Starts a five-second countdown overlay and tells the listener that the timer has begun. The
     * ring is set to 100 before the first tick lowers it.
     */
    private void onAdPreLoadedFun() {
        adsCounter = 5;
        isAdsActive = true;
        progressCounter = 100;
        flAdsTimer.setVisibility(View.VISIBLE);
        txtWatchedPercentages.setText("" + adsCounter);
        circularProgressBar.setProgressMax(100f);
        circularProgressBar.setRoundBorder(true);
        circularProgressBar.setStartAngle(360f);
        circularProgressBar.setProgressWithAnimation(100f, 1000L);
        if (adsListener != null)
            adsListener.OnAdsStartTimer();
        startAdTimer();
    }

    /**
     * Each tick, one second apart, lowers the counter by 1 and the ring by 25. From 5 and 100,
     * ticks one to four show the ring at 75, 50, 25 and 0. The fifth tick brings the counter to 0,
     * skips the ring update (now -25) and hides the overlay instead of scheduling another tick.
     */
    private void startAdTimer() {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                adsCounter = adsCounter - 1;
                txtWatchedPercentages.setText("" + adsCounter);
                progressCounter = progressCounter - 25;
                if (progressCounter >= 0)
                    circularProgressBar.setProgressWithAnimation(progressCounter);
                if (adsCounter != 0) startAdTimer();
                else {
                    flAdsTimer.setVisibility(View.GONE);
                }

            }
        }, 1000);
    }

    /**
     * Covers the player area with the black dummy view while the ad plays, and hides the VLC view
     * when VLC is the player in use.
     */
    @Override
    public void onAdLoaded() {
        findViewById(R.id.adsDummyView).setVisibility(View.VISIBLE);
        findViewById(R.id.adsDummyView).setBackgroundColor(Color.parseColor("#000000"));
        if (isVlc())
            findViewById(R.id.vlc_player).setVisibility(View.GONE);
    }


    @Override
    public void onAdCompletion() {
        if (adsListener != null)
            adsListener.OnAdsCompletion();
        isAdsActive = false;
    }

    /**
     * Treated like a completion for the listener, so the caller can resume the stream. Unlike
     * onAdCompletion, it also hides the ad views.
     */
    @Override
    public void onAdError(String msg) {
        isAdsActive = false;
        adPlayerView.setVisibility(View.GONE);
        dummy_viewNew.setVisibility(View.GONE);
        if (adsListener != null)
            adsListener.OnAdsCompletion();
        Log.e("LiveTVActivity", "onAdError: " + msg.toString());
    }

    @Override
    public void onAdBufferingOrProgress(boolean isFull) {
        dummy_viewNew.setVisibility(View.VISIBLE);
        dummy_viewNew.setBackgroundColor(Color.parseColor("#000000"));
    }


    /**
     * Callbacks with untyped arguments; this activity only stores and returns the listener and
     * never calls it.
     */
    public interface FragmentRefreshListener {
        void onpeer(Object... orengs);

        void ondownload(Object... orengs);

        void onupload(Object... orengs);
    }


}
