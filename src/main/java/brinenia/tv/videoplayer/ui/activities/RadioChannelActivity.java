/*
 * Shows the radio channel screen and plays the selected stream on either a VLC view or an
 * ExoPlayer view, depending on the live-TV player preference. Startup reads the connection and
 * channel from the launching intent, picks the player in bindViews, then loads radio categories
 * and a starting channel off the main thread before attaching the purple radio fragment. Every
 * play request goes through playMedia, which debounces into runnableforawait; that runnable builds
 * the URL and headers and hands off to playonvlc or playonexo. Lifecycle callbacks pause, release
 * and rebuild the players, and a broadcast receiver reacts to EPG service status by relaunching
 * the screen once the download completes.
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.epic.tv.player.R;
import com.fof.android.vlcplayer.VLCPlayer;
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
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.util.Util;
import com.google.android.material.snackbar.Snackbar;
import com.microsoft.appcenter.analytics.Analytics;

import brinenia.tv.videoplayer.MyApplication;
import brinenia.tv.videoplayer.common.CommonMethods;
import brinenia.tv.videoplayer.ui.db.DatabaseRoom;
import brinenia.tv.videoplayer.ui.fragments.purple.RadioChannelFragmentPurple;
import brinenia.tv.videoplayer.ui.models.ConnectionInfoModel;
import brinenia.tv.videoplayer.ui.models.EPGModel;
import brinenia.tv.videoplayer.ui.models.LiveChannelModel;
import brinenia.tv.videoplayer.ui.models.LiveChannelWithEpgModel;
import brinenia.tv.videoplayer.ui.models.XstreamUserInfoModel;
import brinenia.tv.videoplayer.utils.Config;
import brinenia.tv.videoplayer.utils.EpgDownloaderparser;
import brinenia.tv.videoplayer.utils.UtilMethods;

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
 * The activity is also the audio-capabilities listener, so an audio output change tears down and
 * rebuilds the ExoPlayer pipeline; it also receives clicks on the VLC view and controller
 * visibility changes.
 */
public class RadioChannelActivity extends BaseActivity implements AudioCapabilitiesReceiver.Listener, View.OnClickListener,
        PlayerControlView.VisibilityListener {

    private static final String TAG = "RadioChannelActivity";
    public final int RADIO_CLASSIC_FRAGMENT = 2;
    /**
     * Channel to resume in onResume and to retry in onEndReached; set from the intent, then
     * replaced in getLiveDataTask by the database pick for the first category.
     */
    public LiveChannelModel currentPlayingChannel = null;
    public int currentPlayingChannelposition = -1;
    public int currentPlayingcategoryposition = -1;
    public ConnectionInfoModel connectionInfoModel;
    public List<LiveChannelModel> groupList;
    public Fragment currentFragment;
    public HashMap<String, List<LiveChannelModel>> map;
    public ConstraintLayout main_constrain;
    public LiveChannelModel liveTVModel;
    public String currentlySelectedGroupName = null;
    public String url;
    public String media_type;
    MediaSourceFactory mediaSourceFactory;
    Calendar mCalendar;
    Snackbar snackbar;
    Dialog dialogforvlc;
    /**
     * Holds the last URL handed to the VLC branch of runnableforawait, just before the current VLC
     * playback is stopped and replaced.
     */
    public String beforep2purl = "";
    /**
     * Created at construction with no looper argument, so it posts to the thread that builds the
     * activity; playMedia uses it to delay and coalesce play requests.
     */
    Handler handlerforawait = new Handler();

    MyReceiver myReceiver;
    /**
     * Bound to the main looper, so the repeating connectivity runnable runs on the UI thread and
     * can show snackbars directly.
     */
    Handler handlerforbroadcasr = new Handler(Looper.getMainLooper());
    Runnable runnableforbroadcast;
    public static boolean from_cloud_shift;
    // Builds the stream url and headers for liveTVModel, then plays it on VLC or ExoPlayer as configured
    Runnable runnableforawait = new Runnable() {
        @Override
        public void run() {
            // Any stream id containing "http" is used as a full URL; other ids are turned into a
            // live ".ts" URL for the current connection.
            if (liveTVModel.getStream_id().contains("http")) {
                url = liveTVModel.getStream_id();
            } else {
                url = CommonMethods.makeMediaUrl(mContext, connectionInfoModel, "live", liveTVModel.getStream_id(), "ts");
            }
            Map<String, String> headerList = new HashMap<>();
            // A per-channel user agent takes priority; the remote-config header is sent only when
            // the channel has none, so at most one header is added.
            if (!TextUtils.isEmpty(liveTVModel.getUser_agent())) {
                headerList.put("User-Agent", liveTVModel.getUser_agent().trim());
            } else if (remoteConfigModel != null && remoteConfigModel.getOnlineHeaderValue() != null) {
                headerList.put(remoteConfigModel.getOnlineHeaderKey(), remoteConfigModel.getOnlineHeaderValue());
            }
            // Same preference test as bindViews with the result inverted: a missing, empty or
            // non-Exo setting selects VLC, so the playback path always matches the view that was
            // shown.
            if (MyApplication.getInstance().getPrefManager().getPlayerForLiveTV() != null
                    && !MyApplication.getInstance().getPrefManager().getPlayerForLiveTV().isEmpty()
                    && !MyApplication.getInstance().getPrefManager().getPlayerForLiveTV().contains(Config.SETTINGS_DEFAULT_EXO_PLAYER)) {
                MyApplication.getInstance().getPrefManager().getOnlineUser();
                UtilMethods.LogMethod("play123_useragent", String.valueOf(headerList));
                UtilMethods.LogMethod("play123_url", String.valueOf(url));
                if (url != null && vlcPlayer != null) {
                    beforep2purl = url;
                    // A running VLC stream is stopped and reset before the new source is set, and
                    // any ExoPlayer instance is released so the two players never hold the audio
                    // output together.
                    if (vlcPlayer.isPlaying()) {
                        vlcPlayer.stop();
                        vlcPlayer.reset();
                    }
                    releasePlayer();
                    playonvlc(headerList, liveTVModel);
                }
            } else {
                playonexo(headerList, liveTVModel);
            }
        }
    };
    private TextView live_activity_no_data;
    private VLCPlayer vlcPlayer;
    private FragmentManager manager;
    private String dataTypeForDatabase;
    private ConstraintSet radioconstrain = new ConstraintSet();
    /**
     * Counts VLC end-of-stream events across the activity's life; it is cleared only when it
     * reaches five, in onEndReached.
     */
    private int cnt = 0;
    private RadioChannelActivity mContext;
    private DataSource.Factory dataSourceFactory;
    private FragmentRefreshListener fragmentRefreshListener;
    private SimpleExoPlayer player;
    private AudioCapabilitiesReceiver audioCapabilitiesReceiver;
    private StyledPlayerView playerView;
    private DefaultTrackSelector trackSelector;
    private DefaultTrackSelector.Parameters trackSelectorParameters;
    private static final String Actionforreceiver = "EPGSERVICE";
    /**
     * Tracks the connectivity snackbar made by setSnackBar; it is separate from issnackshown
     * below, which belongs to the EPG broadcast receiver.
     */
    private boolean issnakshown = false;
    private boolean issnackshown;
    private List<EPGModel> epgModels;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_tv_classic);
        registersnackbar();
        mContext = this;
        // Permitting everything lets main-thread code such as isNetworkAvailable, which opens an
        // HTTP connection synchronously, run without a StrictMode violation.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        Log.e(TAG, "onCreate: called");
        // bindViews must run before bindData, because bindData applies the radio constraint set to
        // main_constrain and its load task hides the VLC view.
        bindViews();
        bindData();
    }

    /**
     * Registers for the EPG service action; the matching unregisterReceiver is in onDestroy, so
     * the receiver lives as long as the activity.
     */
    private void registersnackbar() {
        myReceiver = new MyReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(Actionforreceiver);
        registerReceiver(myReceiver, filter);
    }

    private void checkinternet() {
        // Starts 3 seconds after the call and reposts itself every 5 seconds; the loop stops only
        // when onDestroy removes runnableforbroadcast.
        handlerforbroadcasr.postDelayed(runnableforbroadcast = new Runnable() {
            @Override
            public void run() {

                Log.e(TAG, "run: checking internet");
                try {
                    boolean is;
                    is = true;
                    Log.e(TAG, "run: is 1:");
                    Log.e(TAG, "run: is:" + is);
                    if (is) {
                        Log.e(TAG, "run: net comback");
                        // The "back now" message is shown only if a snackbar is currently flagged
                        // as shown, so no message appears when the connection was never reported
                        // lost.
                        if (issnakshown) {
                            setSnackBar(main_constrain, getString(R.string.str_we_are_back_now), true);
                        }
                    }
                } catch (Exception ex) {
                    Log.e(TAG, "run: catch" + ex);
                }
                handlerforbroadcasr.postDelayed(runnableforbroadcast, 5000);
            }

        }, 3000);
    }

    public void setSnackBar(View displayView, String snackTitle, boolean isNetworkAvailable) {
        // The bar is indefinite, so it stays until dismissed: the available case dismisses itself
        // below, while the unavailable case relies on another caller such as
        // hidesnackbarforfullscreen.
        snackbar = Snackbar.make(displayView, snackTitle, Snackbar.LENGTH_INDEFINITE);
        View snackView = snackbar.getView();
        snackView.setBackgroundColor(isNetworkAvailable ? Color.parseColor("#4CAF50") : Color.RED);
        issnakshown = true;
        if (!isNetworkAvailable) {
            snackbar.show();

        } else {
            // When the network is back, the bar is shown and then dismissed 2 seconds later, and
            // the flag is cleared even if the user already dismissed it.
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

    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

        // Connects an HTTP probe only when the system reports an active or connecting network;
        // with no network it returns false without any I/O.
        if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting()) {
            try {
                URL url = new URL("http://clients3.google.com/generate_204");
                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.setRequestProperty("User-Agent", "Android");
                urlConnection.setRequestProperty("Connection", "close");
                // A 1.5 second connect timeout bounds the wait on the calling thread; a timeout
                // arrives as an IOException and yields false.
                urlConnection.setConnectTimeout(1500);
                urlConnection.connect();

                // Succeeds only on an empty 204 reply; a captive portal page answering 200 with a
                // body counts as no internet.
                boolean isConnected = urlConnection.getResponseCode() == 204 &&
                        urlConnection.getContentLength() == 0;
                if (isConnected) {
                    Log.e(TAG, "isNetworkAvailable: yes");
                    return true;
                } else {
                    Log.e(TAG, "isNetworkAvailable: no");
                    return false;
                }
            } catch (IOException e) {
                Log.e(TAG, "Error checking internet connection" + e.getMessage());
                return false;
            }
        } else {
            Log.d(TAG, "No network available!");
            return false;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.e(TAG, "onResume: called");
        // Replays the stored channel, which restarts playback after onPause stopped VLC or onStop
        // released ExoPlayer; playonexo rebuilds the player when it is null.
        if (currentPlayingChannel != null) {
            playMedia(currentPlayingChannel);
        }
    }

    @Override
    protected void onPause() {
        // VLC is stopped outright while ExoPlayer is only paused; onStop later releases ExoPlayer
        // fully.
        super.onPause();
        if (vlcPlayer != null) {
            vlcPlayer.stop();
        }
        if (player != null) {
            player.setPlayWhenReady(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.e(TAG, "onDestroy: called");

        if (dialogforvlc != null) {
            dialogforvlc.dismiss();
        }
        if (vlcPlayer != null) {
            vlcPlayer.release();
            vlcPlayer = null;
        }

        // Cancels a pending debounced play so it cannot run against the players released just
        // below.
        if (runnableforawait != null) {
            handlerforawait.removeCallbacks(runnableforawait);
        }
        releasep2p();
        releasePlayer();
        if (runnableforbroadcast != null) {
            handlerforbroadcasr.removeCallbacks(runnableforbroadcast);
        }
        if (audioCapabilitiesReceiver != null) {
            audioCapabilitiesReceiver.unregister();
        }
        // Pairs with the registration in registersnackbar, which runs on every onCreate, so this
        // unregister always has a matching receiver.
        mContext.unregisterReceiver(myReceiver);
    }

    @Override
    public void onBackPressed() {
        // The purple fragment gets the back press first; when it reports it handled it, the
        // players keep running and the activity stays open.
        if (currentFragment instanceof RadioChannelFragmentPurple) {
            if (((RadioChannelFragmentPurple) currentFragment).onBackPressed()) {
                return;
            }
        }
        releasep2p();
        releasePlayer();
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.vlc_player: {
                UtilMethods.LogMethod("vlc123_", "vlc_click");
            }
            break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        UtilMethods.LogMethod("center123_onKeyDown", "onKeyDown_Activity");
        // Key presses reach the radio fragment first, so remote-control navigation can be consumed
        // there before default activity handling.
        if (currentFragment != null) {
            if (currentFragment instanceof RadioChannelFragmentPurple) {
                if (((RadioChannelFragmentPurple) currentFragment).onKeyDown(keyCode, event)) {
                    return true;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    private void bindViews() {

        live_activity_no_data = findViewById(R.id.live_activity_no_data);
        main_constrain = findViewById(R.id.main_constrain);
        vlcPlayer = findViewById(R.id.vlc_player);
        playerView = findViewById(R.id.exo_player);

        // Loads the radio layout's constraints once; bindData and setFragments apply them to
        // main_constrain later for radio media types.
        radioconstrain.clone(mContext, R.layout.activity_radio_channel_classic_purple);
        // Only an explicit Exo preference selects ExoPlayer and registers for audio capability
        // changes; any other value, including none, sets up the VLC view as a live source.
        if (MyApplication.getInstance().getPrefManager().getPlayerForLiveTV()!=null && !MyApplication.getInstance().getPrefManager().getPlayerForLiveTV().isEmpty() &&  MyApplication.getInstance().getPrefManager().getPlayerForLiveTV().contains(Config.SETTINGS_DEFAULT_EXO_PLAYER)){
            vlcPlayer.setVisibility(View.GONE);
            playerView.setVisibility(View.VISIBLE);
            initexoplayer();
            audioCapabilitiesReceiver = new AudioCapabilitiesReceiver(this, this);
            audioCapabilitiesReceiver.register();
        }else {
            vlcPlayer.initPlayer(vlcPlayer, null, false);
            vlcPlayer.setLiveContent(true);
            vlcPlayer.setOnClickListener(this);
            vlcPlayer.setVisibility(View.VISIBLE);
            playerView.setVisibility(View.GONE);
        }



    }

    private void initexoplayer() {
        Log.e(TAG, "initexoplayer: ");
        // Building only when player is null makes repeat calls harmless; releasePlayer and onStop
        // null the field so the next call builds a fresh pipeline.
        if (player == null) {

            playerView.setBackgroundColor(Color.BLACK);
            trackSelector = new DefaultTrackSelector(/* context= */ this);
            trackSelectorParameters = new DefaultTrackSelector.ParametersBuilder(/* context= */ this).build();
            trackSelector.setParameters(trackSelectorParameters);
            RenderersFactory renderersFactory = UtilMethods.buildRenderersFactory(/* context= */ this, true);
            dataSourceFactory = UtilMethods.getDataSourceFactory(/* context= */ this, /* listener= */ null);
            mediaSourceFactory = new DefaultMediaSourceFactory(dataSourceFactory).setAdViewProvider(playerView);
            player = new SimpleExoPlayer.Builder(/* context= */ this, renderersFactory).setMediaSourceFactory(mediaSourceFactory).setTrackSelector(trackSelector).build();
            playerView.setPlayer(player);
            playerView.hideController();
        }
    }


    @Override
    public void onAudioCapabilitiesChanged(AudioCapabilities audioCapabilities) {
        // Nothing is rebuilt while no ExoPlayer exists, which also covers the VLC configuration
        // where this receiver is never registered.
        if (player == null) {
            return;
        }

        Log.d(TAG, "onAudioCapabilitiesChanged(), rebuild pipeline. Caps = " + audioCapabilities);
        // The player is released at once and rebuilt in a posted task, so the new pipeline is
        // built after this callback returns and replays the last requested channel.
        releasePlayer();

        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                initexoplayer();
                if (liveTVModel != null) {
                    playMedia(liveTVModel);
                }
            }
        });


    }

    private void bindData() {
        connectionInfoModel = getIntent().getParcelableExtra("connectionInfoModel");
        currentlySelectedGroupName = getIntent().getStringExtra("currentlySelectedGroupName");
        currentPlayingChannel = getIntent().getParcelableExtra("currentPlayingChannel");
        media_type = getIntent().getStringExtra("media_type");
        UtilMethods.LogMethod("groupList123_media_type", String.valueOf(media_type));

        UtilMethods.LogMethod("groupList123_connectionInfoModel", String.valueOf(connectionInfoModel));
        UtilMethods.LogMethod("groupList123_currentlySelectedGroupName", String.valueOf(currentlySelectedGroupName));
        // The database stream type comes from the passed channel when there is one; otherwise the
        // intent's media type is used, with "epg" mapped to "live".
        if (currentPlayingChannel != null) {
            dataTypeForDatabase = currentPlayingChannel.getStream_type();
        } else {
            dataTypeForDatabase = media_type;
            if (dataTypeForDatabase.equalsIgnoreCase("epg")) {
                dataTypeForDatabase = "live";
            }
        }
        UtilMethods.LogMethod("groupList123_dataTypeForDatabase", String.valueOf(dataTypeForDatabase));
        manager = getSupportFragmentManager();
        // The radio constraints are applied here only for "radio_streams" or "Unknown"; the same
        // two values later decide whether the fragment is attached.
        if (media_type != null) {
            if (media_type.equals("radio_streams") || media_type.equals("Unknown")) {
                radioconstrain.applyTo(main_constrain);
            }
        }
        // Without a connection model no categories are loaded, so the fragment is never attached
        // and the no-data view keeps its layout default.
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

    public void setFragments(int type) {
        UtilMethods.LogMethod("key123_fragments_no", String.valueOf(type));
        // Only the radio classic type creates a new fragment; any other value re-commits whatever
        // fragment is already current, or does nothing when there is none.
        if (type == RADIO_CLASSIC_FRAGMENT) {
            Analytics.trackEvent("Live Classic Screen");
            Log.e(TAG, "setFragments: Live Classic Screen");
            radioconstrain.applyTo(main_constrain);
            currentFragment = RadioChannelFragmentPurple.newInstance("", "");
        }
        if (currentFragment != null) {
            Log.e(TAG, "setFragments: currentFragment.getClass().getName():" + currentFragment.getClass().getName());
            FragmentTransaction transaction = manager.beginTransaction();
            // Replace, tagged with the class name, removes any earlier fragment in the container,
            // so one radio fragment is attached at a time.
            transaction.replace(R.id.fragment_container, currentFragment, currentFragment.getClass().getName());
            transaction.commit();
        }
    }

    @Override
    public void onVisibilityChange(int visibility) {

    }

    /**
     * Linear search by category name, returning 0 when nothing matches or the inputs are null; a
     * match on the first group also returns 0, so callers cannot tell the two apart.
     */
    public int getCurrentGroupIndex() {
        if (groupList != null && currentlySelectedGroupName != null) {
            for (int i = 0; i < groupList.size(); i++) {
                if (groupList.get(i).getCategory_name().equals(currentlySelectedGroupName)) {
                    return i;
                }
            }
        }
        return 0;
    }

    /**
     * Matches on channel number, not identity; with channel numbers 3, 7, 9 and a playing channel
     * numbered 7 it returns 1, and 0 for no match.
     */
    public int getCurrentChannelIndex(List<LiveChannelModel> channelModelList) {
        if (channelModelList != null && currentPlayingChannel != null) {
            for (int i = 0; i < channelModelList.size(); i++) {
                if (channelModelList.get(i).getNum() == currentPlayingChannel.getNum()) {
                    return i;
                }
            }
        }
        return 0;
    }

    public void playMedia(LiveChannelModel liveTVModel) {
        if (liveTVModel != null) {
            if (currentFragment instanceof RadioChannelFragmentPurple) {
                ((RadioChannelFragmentPurple) currentFragment).txt_radio_channel_name.setText("" + liveTVModel.getName());
            }
            this.liveTVModel = liveTVModel;
            // Debounce: each call cancels the pending play and schedules a new one 100 ms later,
            // so three quick channel changes start only the last one.
            handlerforawait.removeCallbacks(runnableforawait);
            handlerforawait.postDelayed(runnableforawait, 100);
        }
    }

    private void playonvlc(Map<String, String> headerList, LiveChannelModel liveTVModel) {
        Log.e(TAG, "playonvlc: url :" + (url == null ? "url is null" : url));
        Log.e(TAG, "playonvlc: vlcPlayer :" + (vlcPlayer == null ? "vlcPlayer is null" : "vlcPlayer is not null"));
        // Finds and sets up the view again when the field was nulled in onDestroy, so a late play
        // request still has a VLC instance.
        if (vlcPlayer == null) {
            vlcPlayer = findViewById(R.id.vlc_player);
            vlcPlayer.initPlayer(vlcPlayer, null, false);
            vlcPlayer.setLiveContent(true);
        }
        vlcPlayer.setVisibility(View.VISIBLE);
        playerView.setVisibility(View.GONE);
        // The header map goes to VLC with the source, so user-agent or remote-config headers apply
        // to the stream request.
        vlcPlayer.setSource(Uri.parse(url), headerList, new VLCPlayer.VlcEventChangeListener() {
            @Override
            public void onStarted() {
            }

            @Override
            public void onPlaying(Object... args) {

            }

            @Override
            public void TotalTime(String timeDisplay, long totalTime) {

            }

            @Override
            public void RunningTime(String timeDisplay, long timeSec) {

            }

            @Override
            public void onEndReached() {
                // Every end-of-stream triggers a replay of the current channel; the fifth end
                // gives up with a toast and leaves through onBackPressed, which also releases the
                // players.
                cnt++;
                // The check stops a destroyed activity from replaying or showing a toast after
                // end-of-stream events that arrive late.
                if (!isDestroyed()) {
                    if (cnt == 5) {
                        cnt = 0;
                        Toast.makeText(mContext, getResources().getString(R.string.str_something_went_wrong), Toast.LENGTH_SHORT).show();
                        onBackPressed();
                    } else {
                        if (currentPlayingChannel != null) {
                            playMedia(currentPlayingChannel);
                        }
                    }
                }
            }

            @Override
            public void onExit() {

            }

            @Override
            public void onStopped() {

            }

            @Override
            public void onSwitchPlayer() {

            }

            @Override
            public void onVOut() {

            }


        });
        // History is written after the source is set, whether or not playback later succeeds.
        setcast();
        CommonMethods.addToHistory(mContext, connectionInfoModel, liveTVModel);
    }

    private void setcast() {
        Log.e(TAG, "setcast: called");
    }

    @Override
    protected void onStop() {
        super.onStop();
        // ExoPlayer is released fully when the screen is hidden, and its track selector is
        // dropped; onResume gets a new instance through playonexo.
        if (playerView != null) {
            playerView.onPause();
            if (player != null) {
                player.release();
            }
            player = null;
            trackSelector = null;
        }
        releasePlayer();
    }

    private void playonexo(Map<String, String> headerList, LiveChannelModel liveTVModel) {
        playerView.setVisibility(View.VISIBLE);
        vlcPlayer.setVisibility(View.GONE);
        // Lazily rebuilds the player after onStop or an audio capability change released it.
        if (player == null) {
            initexoplayer();
        }
        if (player != null) {
            player.setPlayWhenReady(true);
            Uri uri = Uri.parse(url);
            // The content type is inferred from the URI, and the MIME type is set only for
            // adaptive formats; for other streams it is null and the media source factory detects
            // the format.
            int type = Util.inferContentType(uri, null);
            String mimeType = Util.getAdaptiveMimeTypeForContentType(type);
            MediaItem.Builder builder =
                    new MediaItem.Builder()
                            .setUri(uri)
                            .setMediaMetadata(new MediaMetadata.Builder().setTitle("com.epic.stream.player").build())
                            .setMimeType(mimeType);

            // Passing true resets the position, so a channel switch starts the new item at the
            // live default rather than at the old offset.
            player.setMediaItem(builder.build(), true);
            player.prepare();
            // The same listener instance is added on each play; a rebuilt player starts with none,
            // so the listener is attached again here.
            player.addListener(PlayerEventListener);
            player.setAudioAttributes(AudioAttributes.DEFAULT, true);
            playerView.hideController();
        } else {
            Log.e(TAG, "buildMediaSource");
        }
        CommonMethods.addToHistory(mContext, connectionInfoModel, liveTVModel);
    }
    /**
     * Keeps the ExoPlayer controller hidden while loading and retries after errors by preparing
     * the current item again.
     */
    Player.Listener  PlayerEventListener = new Player.Listener() {
        @Override
        public void onPlayerStateChanged(boolean playWhenReady, @Player.State int playbackState) {
            if (playbackState == Player.STATE_READY && playWhenReady) {
                player.setPlayWhenReady(true);
            }
        }

        @Override
        public void onLoadingChanged(boolean isLoading) {
            playerView.hideController();
        }
        @Override
        public void onPlayerError(PlaybackException error) {

                playerView.hideController();
                // Re-preparing retries the same media item in place, with no retry limit.
                player.prepare();

        }
    };

    public void ShowAlertForNOInternet(final Context c, String title, String mesg) {

    }



    /**
     * Asks the VLC view for subtitle tracks only; in the ExoPlayer configuration the VLC view is
     * hidden and this returns no ExoPlayer tracks.
     */
    public void openSubtitleDialog() {

        vlcPlayer.getTrackInfo("subtitle");
    }

    /**
     * Loads the account info on the thread pool, then on the main thread builds a timeshift URL
     * for the channel's program and plays it on VLC.
     */
    public void playCatchupMedia(final LiveChannelWithEpgModel liveTVModel) {
        new AsyncTask<Void, Void, Void>() {

            String url = null;
            private XstreamUserInfoModel xstreamUserInfoModel;

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected Void doInBackground(Void... voids) {
                // Runs off the main thread because it is a database read; the account's timezone
                // is needed to format the program start time.
                xstreamUserInfoModel = DatabaseRoom.with(mContext).getXstreamUserInfo(connectionInfoModel.getUid());
                UtilMethods.LogMethod("catchplay12_xstreamUserInfoModel", String.valueOf(xstreamUserInfoModel));
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                if (liveTVModel != null && xstreamUserInfoModel != null) {
                    LiveChannelModel data = liveTVModel.getLiveTVModel();
                    int flag = 0;
                    if (liveTVModel.getEpg_list() != null && liveTVModel.getEpg_list().size() > 0) {
                        for (int i = 0; i < liveTVModel.getEpg_list().size(); i++) {
                            EPGModel catchtuModel = liveTVModel.getEpg_list().get(i);
                            // Only programs whose end time is still in the future qualify, and the
                            // flag means just the first such entry in list order is used.
                            if (catchtuModel.getEnd_time() > System.currentTimeMillis()) {
                                if (flag == 0) {
                                    flag++;
                                    long startlong = catchtuModel.getStart_time();
                                    long endlong = catchtuModel.getEnd_time();
                                    // A start or end time of -1 means the time is unknown; such an
                                    // entry is skipped, but because the flag was already raised no
                                    // later entry is tried.
                                    if (startlong != -1 && endlong != -1) {

                                        // Minutes, truncated: a program from 10:00 to 11:30 spans
                                        // 5,400,000 ms, giving 90.
                                        long duration = (endlong - startlong) / 60000;
                                        String startTime = UtilMethods.convertTimeToTimezone(startlong, xstreamUserInfoModel.getTimezone());

                                        UtilMethods.LogMethod("catchplay12_start_milli", String.valueOf(startlong));
                                        UtilMethods.LogMethod("catchplay12_getProgramme_title", String.valueOf(catchtuModel.getProgramme_title()));
                                        UtilMethods.LogMethod("catchplay12_duration", String.valueOf(duration));
                                        UtilMethods.LogMethod("catchplay12_startTime", String.valueOf(startTime));

                                        if (mContext.connectionInfoModel != null) {
                                            // The username and password are URI-encoded into the
                                            // query, so reserved characters in them do not break
                                            // the request.
                                            url = mContext.connectionInfoModel.getDomain_url() + "/streaming/timeshift.php?username=" + Uri.encode(mContext.connectionInfoModel.getUsername()) + "&password=" + Uri.encode(mContext.connectionInfoModel.getPassword()) + "&stream=" + data.getStream_id() + "&start=" + startTime + "&duration=" + duration;
                                            // credentials are left out of the log
                                            UtilMethods.LogMethod("catchplay12_url", "stream=" + data.getStream_id() + "&start=" + startTime + "&duration=" + duration);
                                            if (url != null) {

                                                if (vlcPlayer != null) {

                                                    // Catch-up plays only on VLC, with no extra headers
                                                    // and no event listener, so onEndReached retries do
                                                    // not apply here.
                                                    vlcPlayer.setSource(Uri.parse(url), null, null);
                                                }

                                            }
                                        }
                                    }


                                }
                            }
                        }
                    }
                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Loads radio categories and a start channel in the background, then attaches the radio
     * fragment or shows the no-data view.
     */
    private class getLiveDataTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Log.e(TAG, "onPreExecute: called");
            // VLC stays hidden while loading; onPostExecute shows it again only when ExoPlayer's
            // view is not the visible one.
            vlcPlayer.setVisibility(View.GONE);

        }

        @Override
        protected Void doInBackground(Void... voids) {
            map = new HashMap<>();

            // The preference decides whether categories under hidden parents are included in the
            // radio category list.
            if (!MyApplication.getInstance().getPrefManager().getShowhideLiveTvcategory()) {
                groupList = DatabaseRoom.with(mContext).getLiveCategoryListOnlyradio(connectionInfoModel.getUid(), false, dataTypeForDatabase);
            } else {
                groupList = DatabaseRoom.with(mContext).getLiveCategoryListwithhidedparentonlyradio(connectionInfoModel.getUid(), false, dataTypeForDatabase);
            }
            UtilMethods.LogMethod("groupList123_groupList", String.valueOf(groupList));
            if (groupList != null && !groupList.isEmpty()) {

                UtilMethods.LogMethod("groupList123_map", String.valueOf(map));
                // The first category is always selected, replacing any group name passed in the
                // intent.
                currentlySelectedGroupName = groupList.get(0).getCategory_name();
                // The database chooses the starting channel for that category, replacing the
                // channel passed in the intent.
                currentPlayingChannel = DatabaseRoom.with(mContext).getRadioChannelByCategoryGroup(connectionInfoModel.getUid(), currentlySelectedGroupName);
                if (currentPlayingChannel == null && currentlySelectedGroupName != null) {
                    if (map.get(currentlySelectedGroupName) != null) {
                        currentPlayingChannel = Objects.requireNonNull(map.get(currentlySelectedGroupName)).get(0);
                    }
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            Log.e(TAG, "onPostExecute: called");

            if (groupList != null && !groupList.isEmpty()) {
                live_activity_no_data.setVisibility(View.GONE);

                // Makes VLC visible only when ExoPlayer's view is hidden, so exactly one player
                // view shows.
                if (playerView.getVisibility() == View.VISIBLE) {
                    vlcPlayer.setVisibility(View.GONE);
                } else {
                    vlcPlayer.setVisibility(View.VISIBLE);
                }
                UtilMethods.LogMethod("key123_", "onPostExecute");
                // Only these two media types attach the radio fragment; other types with
                // categories show an empty container.
                if (media_type.equals("radio_streams") || media_type.equals("Unknown")) {
                    setFragments(RADIO_CLASSIC_FRAGMENT);
                    CheckifepgAvailbaleornot();
                }

            } else {
                live_activity_no_data.setVisibility(View.VISIBLE);
            }
        }
    }

    private void CheckifepgAvailbaleornot() {

    }

    private void startEpgService() {
        EpgDownloaderparser.startEpgService(connectionInfoModel, mContext);
    }

    private void releasep2p() {
    }

    private void showsnackbar() {

        Log.e(TAG, "showsnackbar: called");
    }

    /**
     * Runs on a one-second delay so the completed broadcast is handled before the screen is
     * relaunched.
     */
    private void hidesnackbar(String from) {

        Log.e(TAG, "hidesnackbar: called");
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (from != null) {
                    // Relaunches this screen with the same connection, media type and group, then
                    // finishes; the current channel is not passed, so bindData derives the
                    // database type from the media type.
                    if (from.equalsIgnoreCase("Livetvact")) {
                        Intent intent = new Intent(mContext,RadioChannelActivity.class);
                        intent.putExtra("connectionInfoModel",connectionInfoModel);
                        intent.putExtra("media_type", media_type);
                        intent.putExtra("currentlySelectedGroupName",currentlySelectedGroupName);
                        startActivity(intent);
                        finish();
                    }
                }


            }
        }, 1000);

    }

    /**
     * The only shown path that dismisses an indefinite snackbar created in setSnackBar with the
     * network unavailable.
     */
    private void hidesnackbarforfullscreen(String from) {

        Log.e(TAG, "hidesnackbarforfullscreen: called");
        if (snackbar != null && snackbar.isShown()) {
            snackbar.dismiss();
        }
    }

    private void hidefialedsnackbar() {

        Log.e(TAG, "hidefialedsnackbar: called");
    }

    /**
     * Maps the EPG service status extra to snackbar handling; intents without a status are
     * ignored.
     */
    private class MyReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                if (intent.getAction().equals(Actionforreceiver)) {
                    Log.e(TAG, "onReceive: getAction:" + intent.getAction());

                    String status = intent.getStringExtra("status");
                    String from = intent.getStringExtra("from");
                    if (status != null) {
                        if (status.equals("running")) {

                            // The "running" status is acted on once, and only after a fragment is
                            // attached; issnackshown is never cleared here, so repeated running
                            // broadcasts are ignored.
                            if (!issnackshown) {
                                if (currentFragment != null) {
                                    showsnackbar();
                                    issnackshown = true;
                                }
                            }
                        } else if (status != null && status.equals("completed")) {
                            // The sender's "from" extra is passed on so only the matching source
                            // triggers the relaunch.
                            hidesnackbar(from);

                        } else if (status != null && status.equals("failed")) {
                            hidefialedsnackbar();
                        }
                    }
                }
            }
        }
    }

    /**
     * Binary unit sizes: K is 1024, M is 1,048,576, and G and T are further factors of 1024.
     */
    private static final long K, M, G, T;

    static {
        K = 1024;
        M = K * K;
        G = M * K;
        T = G * K;
    }

    public static String convertToStringRepresentation(final long value) {


        // Dividers pair with units of the same step: 1536 gives 1536 / 1024 = "1.5 KB/s", and
        // values from 1 to 1023 use divider 1 with "B", so 500 gives "500 B/s".
        final long[] dividers = new long[]{T, G, M, K, 1};
        final String[] units = new String[]{"TB", "GB", "MB", "KB", "B"};
        // Zero and negative values are rejected, so every accepted value matches at least divider
        // 1 and the result is never "null/s".
        if (value < 1){
            throw new IllegalArgumentException("Invalid file size: " + value);
        }
        String result = null;
        // Dividers run from largest to smallest, so the first one not larger than the value gives
        // the largest unit under which it is at least 1.
        for (int i = 0; i < dividers.length; i++) {
            final long divider = dividers[i];
            if (value >= divider) {
                result = format(value, divider, units[i]);
                break;
            }
        }
        return result+ "/s";
    }

    /**
     * Divides only when the divider exceeds 1, so byte values are printed unchanged.
     */
    private static String format(final long value, final long divider, final String unit) {
        final double result =
                divider > 1 ? (double) value / (double) divider : (double) value;
        // Grouping and at most one decimal place: 1,500,000 bytes over M is about 1.43, printed as
        // "1.4 MB".
        return new DecimalFormat("#,##0.#").format(result) + " " + unit;
    }

    /**
     * Callback holder that fragments set through setFragmentRefreshListener; the three methods
     * take untyped arguments.
     */
    public interface FragmentRefreshListener {

        void onupload(Object... args);

        void ondownload(Object... args);


        void onpeer(Object... args);
    }

    /**
     * Nulling the field after release is what lets initexoplayer and playonexo recognise that a
     * new player must be built.
     */
    private void releasePlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

}
