/*
 * Plays one media URL, taken from the launching intent, in a VLC-based player view and interleaves
 * VAST video ads with that playback. onCreate keeps the screen on, takes a partial wake lock, then
 * builds the player and ad players in bindViews before bindData attaches the source and its event
 * listener. The first onStarted schedules a first ad after 5 seconds. After each ad completes or
 * fails, an Rx interval calls loadMelbeVo again every quarter of the known total duration. When a
 * series episode ends, the next list entry is recorded as watched and the activity relaunches
 * itself with it, while isAdsActive decides how back presses behave.
 */
package brinenia.tv.videoplayer.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatTextView;

import com.epic.tv.player.R;
import com.fof.android.vlcplayer.VLCPlayer;
import com.evlador.ads.vsdk.AdsPlayerVast;
import com.evlador.ads.vsdk.BluePlayer;
import com.google.android.exoplayer2.ui.BluePlayerView;
import com.google.android.exoplayer2.ui.StyledPlayerView;

import brinenia.tv.videoplayer.MyApplication;
import brinenia.tv.videoplayer.common.CommonMethods;
import brinenia.tv.videoplayer.common.CustomDialogs;
import brinenia.tv.videoplayer.event.UpdateEpisodesEvent;
import brinenia.tv.videoplayer.pref.MyPreferenceManager;
import brinenia.tv.videoplayer.ui.db.DatabaseRoom;
import brinenia.tv.videoplayer.ui.models.BaseModel;
import brinenia.tv.videoplayer.ui.models.ConnectionInfoModel;
import brinenia.tv.videoplayer.ui.models.EpisodeWatchModel;
import brinenia.tv.videoplayer.ui.models.PlayerModel;
import brinenia.tv.videoplayer.ui.models.RemoteConfigModel;
import brinenia.tv.videoplayer.ui.models.SeriesInfoModel;
import brinenia.tv.videoplayer.utils.UtilMethods;
import brinenia.tv.videoplayer.views.CircularProgressBar;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class VideoPlayerActivity extends BaseActivityForLocale implements AdsPlayerVast.OnPlayerEventChangeListener {

    /**
     * Total length of the current media in milliseconds, as a string. handleTotalTime sets it only
     * for positive values; being static, it keeps its last value across instances until
     * overwritten.
     */
    public static String CURRENTLY_PLAYING_TOTAL_LENGTH = "";
    /**
     * Last running position in milliseconds, as a string written by handleCurrentTime. onResume
     * parses it with Long.parseLong and seeks 2000 ms earlier, so it must hold digits or stay
     * empty.
     */
    public static String CURRENTLY_PLAYING_RUNNING_LENGTH = "";
    /**
     * Total duration in milliseconds that drives the repeating ad schedule; -1 means not yet
     * known, which makes initAdsObservable poll every 5 seconds. Example: 3,600,000 gives an ad
     * attempt every 900,000 ms. Being static, a value left by an earlier instance is used until
     * the new media reports its own.
     */
    public static long END_DURATION_FOR_ADS = -1;
    private final String TAG = "VideoPlayerActivity123_";
    /**
     * Read once when the activity is constructed; loadMelbeVo treats a null model or a null app
     * mode as no ads to load.
     */
    RemoteConfigModel remoteConfigModel = MyApplication.getremoteconfig();
    AdsPlayerVast vastPlayer;
    private Disposable adsObservable;
    private VLCPlayer vlc_player;
    /**
     * Assigned in onCreate before bindViews, which dereferences it for resources and the package
     * name.
     */
    private VideoPlayerActivity mContext;
    MyPreferenceManager myPreferenceManager;

    // -----live ads player---------
    public BluePlayer bluePlayer;
    public BluePlayerView bluePlayerView;
    /**
     * Seconds left on the ad countdown badge, reset to 5 by onAdPreLoadedFun and decremented once
     * per second by startAdTimer.
     */
    int adsCounter = 5;
    /**
     * Percent shown by the circular countdown, starting at 100 and lowered by 25 on each tick.
     */
    int progressCounter = 100;
    StyledPlayerView adsPLayerView;
    View dummyView;
    // -----live ads player---------
    private CircularProgressBar circularProgressBar;
    private AppCompatTextView txtWatchedPercentages;
    private View flAdsTimer;
    private int pos;
    /**
     * Last running-time text seen by handleCurrentTime, so each displayed time is counted at most
     * once while it repeats.
     */
    public String previouslyStoredTime = "";
    private String whatfrom;
    private PlayerModel playerModel;
    ConnectionInfoModel connectionInfoModel1;
    private List<SeriesInfoModel.Episodes> mediaList = new ArrayList<>();

      /**
       * Partial wake lock taken in setwakeLock, released in onPause and onDestroy and taken again
       * in onResume; it stays null if creation failed, which each of those paths checks.
       */
      PowerManager.WakeLock wakeLock;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: mContext must be set before bindViews uses it, and bindViews must create
        // vlc_player before bindData calls into it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);
        keepScreenon();
        setwakeLock();
        mContext = this;
        myPreferenceManager=new MyPreferenceManager(this);
        this.bindViews();
        this.bindData();
    }

    private void setwakeLock() {
        try {
            PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
            if (powerManager != null) {
                wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "My :Tag");
                // Without reference counting, a single release frees the lock however many times
                // it was acquired. The partial lock keeps the CPU running, with no timeout, until
                // onPause releases it; onResume takes it again.
                wakeLock.setReferenceCounted(false);
                wakeLock.acquire();
            }
        } catch (Exception e) {
            // Any failure is only logged; playback continues without a wake lock.
            Log.e(TAG, "setwakeLock: catch:"+e.getMessage() );
        }
    }

    /**
     * From API 27 the activity uses setTurnScreenOn plus the keep-screen-on window flag; older
     * releases get the equivalent window flags, including showing over and dismissing the
     * keyguard.
     */
    private void keepScreenon() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                //below 2 lines will make the screen always on even when media is playing and the
                //screen is idle.
                setTurnScreenOn(true);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            } else {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON |
                        WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                        WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD |
                        WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        } catch (Exception e) {
            // A failure here is logged and leaves the window flags as they were.
            Log.e(TAG, "keepScreenon: catch:"+e.getMessage() );
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onPause released the lock, so it is taken again whenever the activity comes back.
        if (wakeLock != null && !wakeLock.isHeld()) {
            wakeLock.acquire();
        }
        if (vlc_player != null) {
            vlc_player.start();
            // Only when the player reports a successful resume is the cover view hidden and the
            // position restored. Example: a stored "65000" seeks to 63000, replaying the last 2
            // seconds. pauseLivePlayerS also calls this method directly to resume after an ad.
            if (this.vlc_player.onResume()) {
                dummyView.setVisibility(View.GONE);
                if (CURRENTLY_PLAYING_RUNNING_LENGTH != null && !CURRENTLY_PLAYING_RUNNING_LENGTH.isEmpty()) {
                    Log.e(TAG, "onResume: " + CURRENTLY_PLAYING_RUNNING_LENGTH);
                    vlc_player.mMediaPlayer.setTime(Long.parseLong(CURRENTLY_PLAYING_RUNNING_LENGTH) - 2000);
                }
            }
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only key-down events are handled here; everything else, and any key not listed, goes to
        // the default handling.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    // Back is routed to onBackPressed so the ad and controller rules there apply;
                    // returning false then lets the framework handle the key too.
                    onBackPressed();
                    return false;
                case KeyEvent.KEYCODE_DPAD_LEFT:
                    // With the controller hidden, left seeks backward at once; the key is then
                    // passed on so the player can show or move its controls.
                    if (!vlc_player.isControllerShown()) {
                        vlc_player.moveBackward();
                    }
                    return vlc_player.onKeyDown(keyCode, event);
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    if (!vlc_player.isControllerShown()) {
                        vlc_player.moveForward();
                    }
                    return vlc_player.onKeyDown(keyCode, event);

                case KeyEvent.KEYCODE_DPAD_UP:
                case KeyEvent.KEYCODE_DPAD_DOWN:
                    return vlc_player.onKeyDown(keyCode, event);

                case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                    // Toggles playback and then breaks out, so the key also reaches the default
                    // handler.
                    vlc_player.playpauseonclick();
                    break;

                case KeyEvent.KEYCODE_MEDIA_REWIND:
                    // Rewind and fast-forward reuse the left and right behaviour: seek when the
                    // controller is hidden, then forward the key to the player.
                    if (!vlc_player.isControllerShown()) {
                        vlc_player.moveBackward();
                    }
                    return vlc_player.onKeyDown(keyCode, event);
                case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD:
                    if (!vlc_player.isControllerShown()) {
                        vlc_player.moveForward();
                    }
                    return vlc_player.onKeyDown(keyCode, event);
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (wakeLock != null && wakeLock.isHeld()) {
            // Releasing here keeps the CPU from being held while the activity is not in front.
            wakeLock.release();
        }
        if (vlc_player != null) {
            // A prepared player is paused so onResume can continue it; one still preparing is
            // stopped instead.
            if (vlc_player.isPrepared) {
                vlc_player.pause();
            } else {
                vlc_player.stop();
            }
        }

        if (vastPlayer != null) {
            vastPlayer.onPause();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BluePlayer bluePlayer = this.bluePlayer;
        // The ad wrapper, the wake lock and the VLC player each release their own resources when
        // the activity goes away.
        if (bluePlayer != null) {
            bluePlayer.onRelease();
        }

        if (wakeLock!=null) {
            if (wakeLock.isHeld()) {
                wakeLock.release();
            }
        }

        if (vlc_player != null) {
            vlc_player.release();
        }

        // Drop the pending first-ad runnable, any ad countdown tick and the repeating schedule, so
        // no ad work reaches a destroyed activity.
        vastHandler.removeCallbacksAndMessages(null);
        if (adsObservable != null) {
            // Disposing ends the repeating interval started in initAdsObservable, so loadMelbeVo
            // is no longer called.
            adsObservable.dispose();
        }

        if (vastPlayer != null) {
            vastPlayer.onDestroy();
        }
    }

    @Override
    public void onBackPressed() {
        // Outside an ad, the first back press hides visible player controls and a later one opens
        // the exit dialog. While an ad is active, back leaves at once without asking.
        if (!isAdsActive) {
            Log.e(TAG, "onBackPressed: called...1");
            if (vlc_player != null) {
                Log.e(TAG, "onBackPressed: called...2");
                if (vlc_player.isControllerShown()) {
                    Log.e(TAG, "onBackPressed: called...3");
                    vlc_player.hideControl();
                    return;
                }
                Log.e(TAG, "onBackPressed: called...4");
            }

            CustomDialogs.exitDialog(VideoPlayerActivity.this, new CustomDialogs.DialogListener() {

                // The positive choice does nothing, so the dialog closes and playback stays on
                // screen.
                @Override
                public void onPositiveButton() {
                }

                @Override
                public void onNegativeButton() {
                    // The negative choice runs the default back handling and finishes the
                    // activity.
                    VideoPlayerActivity.super.onBackPressed();
                    finish();
                }
            });
        } else {
            super.onBackPressed();
            finish();
        }

    }

    /**
     * Finds the player, ad and countdown views, then wires the VAST ad player to the ad view, the
     * cover view and this activity as its event listener. The BluePlayer is built around the same
     * VAST player and bound to its own view.
     */
    private void bindViews() {
        vlc_player = findViewById(R.id.vlc_player);
        // The control that switches between players is hidden for this screen.
        vlc_player.showHideSwitchPlayer(false);


        // for ads live -----
        adsPLayerView = (StyledPlayerView) findViewById(R.id.adsPlayerView);
        dummyView = findViewById(R.id.dummyView);
        bluePlayerView = (BluePlayerView) findViewById(R.id.bluePlayerView);
        // for ads live -----


        // for ads timer ------
        txtWatchedPercentages = findViewById(R.id.txtWatchedPercentages);
        circularProgressBar = findViewById(R.id.circularProgressBar);
        flAdsTimer = findViewById(R.id.flAdsTimer);
        // for ads timer ------

        // for ads vast --------
        vastPlayer = new AdsPlayerVast();
        String APP_NAME = mContext.getResources().getString(R.string.app_name);
        // A fixed version string is what the ad player receives for the app, independent of the
        // installed package version.
        String APP_VERSION = "1.0";
        String APP_PACKAGE = mContext.getPackageName();
        if (vastPlayer != null)
            vastPlayer.initListener(adsPLayerView, this, APP_NAME, APP_VERSION, APP_PACKAGE, dummyView, this);
        bluePlayer =
                new BluePlayer(mContext, true, vastPlayer, "purple", mContext.getResources().getString(R.string.app_name), CommonMethods.checkIsTelevision(mContext), false)
                        .initPlayer(bluePlayerView);
        // for ads vast --------
    }

    private void bindData() {
        // The two extras are read under the same keys that onRestartActivity writes, so a relaunch
        // for the next episode arrives in the same form.
        connectionInfoModel1 = getIntent().getParcelableExtra("connectionInfoModel");
        playerModel = getIntent().getParcelableExtra("player_model");
        Log.e(TAG, "bindData: " + playerModel.getMedia_name());

        // The player is initialised before any source is set.
        vlc_player.initPlayer(vlc_player, null, false);
        if (playerModel != null) {
            // The series flag of the model is what the player receives as its live-content
            // setting.
            this.vlc_player.setLiveContent(playerModel.isSeries());
            MyApplication.getInstance().getPrefManager().getOnlineUser();
            // An empty map is passed with the source and only logged here.
            HashMap<String, String> Source = new HashMap<>();
            UtilMethods.LogMethod(TAG + "_useragent", String.valueOf(Source));
            UtilMethods.LogMethod(TAG + "_url", String.valueOf(playerModel.getMedia_url()));

            // Without a URL there is nothing to play, so the activity closes right away.
            if (playerModel.getMedia_url() != null) {
                this.vlc_player.setSource(Uri.parse(playerModel.getMedia_url()),
                        Source, new VLCPlayer.VlcEventChangeListener() {

                    @Override
                    public void onStarted() {
                        // onStarted may fire more than once, but playOnVLCOrExo schedules the
                        // first ad only on its first call.
                        playOnVLCOrExo("VLC");
                    }

                    @Override
                    public void onEndReached() {
                        // A URL without "series" in it is treated as a single film, so reaching
                        // its end closes the player.
                        if (!playerModel.getMedia_url().contains("series")) {
                            Log.e(TAG, "OnEndedReached: else");
                            finish();
                            return;
                        }
                        Log.e(TAG, "OnEndedReached playerModel.getMedia_url() : " + playerModel.getMedia_url());
                        // Without a stored episode list there is no next episode to move to.
                        if (CommonMethods.getEpisodeList() == null || CommonMethods.getEpisodeList().isEmpty()) {
                            Log.e(TAG, "OnEndedReached else 1..");
                            finish();
                            return;
                        }
                        // The list is expected to hold SeriesInfoModel.Episodes; if the current
                        // name matches the last entry's title, the series is over and the activity
                        // closes.
                        BaseModel baseModel = CommonMethods.getEpisodeList().get(CommonMethods.getEpisodeList().size() - 1);
                        if (playerModel.getMedia_name().equalsIgnoreCase(((SeriesInfoModel.Episodes) baseModel).getTitle())) {
                            Log.e(TAG, "OnEndedReached else..");
                            finish();
                        } else {
                            // Example: with list [E1, E2, E3] and E2 playing, i reaches 1, finalI
                            // becomes 2, E3 is marked watched and then launched.
                            for (int i = 0; i < CommonMethods.getEpisodeList().size(); i++) {
                                SeriesInfoModel.Episodes episodes = (SeriesInfoModel.Episodes) CommonMethods.getEpisodeList().get(i);
                                // The current episode is the one whose id the player model
                                // carries. The next list entry then becomes the episode to mark
                                // as watched and to play.
                                if (episodes.getId().equals(playerModel.getStreamId())) {
                                    Log.e(TAG, "OnEndedReached baseModel: " + episodes.toString());
                                    // The current episode being the last entry also ends playback,
                                    // which guards the i + 1 lookup.
                                    if (i + 1 >= CommonMethods.getEpisodeList().size()) {
                                        finish();
                                        return;
                                    }
                                    BaseModel baseModel1 = CommonMethods.getEpisodeList().get(i + 1);
                                    int finalI = i + 1;
                                    // change in db
                                    EpisodeWatchModel episodeWatchModel = new EpisodeWatchModel();
                                    episodeWatchModel.setConnection_id(connectionInfoModel1.getUid());
                                    SeriesInfoModel.Episodes episodes1 = (SeriesInfoModel.Episodes) baseModel1;
                                    episodeWatchModel.setSeriesId(episodes1.getSeries_id());
                                    episodeWatchModel.setEpisodeId(episodes1.getId());
                                    episodeWatchModel.setSeasonNum(episodes1.getSeason());
                                    episodeWatchModel.setTitle(episodes1.getTitle());
                                    episodeWatchModel.setWatch(true);
                                    // The database work runs on the thread pool: an existing row
                                    // that equals the new model only has its watched flag updated,
                                    // otherwise a new row is inserted. Afterwards, on the main
                                    // thread, an UpdateEpisodesEvent carrying the next index is
                                    // posted for any subscribers. It runs alongside the relaunch
                                    // below and is not awaited.
                                    new AsyncTask<Void, Void, Void>() {
                                        @Override
                                        protected Void doInBackground(Void... voids) {
                                            if (episodeWatchModel.equals(DatabaseRoom.with(mContext).getEpisodesWatchModelById(connectionInfoModel1.getUid(),
                                                    episodeWatchModel.getSeriesId(),
                                                    episodeWatchModel.getEpisodeId()
                                            ))) {
                                                DatabaseRoom.with(mContext).updateEpisodesWatchModel(true, episodeWatchModel.getConnection_id(),
                                                        episodeWatchModel.getSeriesId(),
                                                        episodeWatchModel.getEpisodeId()
                                                );
                                            } else
                                                DatabaseRoom.with(mContext).insertEpisodeWatchData(episodeWatchModel);
                                            return null;
                                        }

                                        @Override
                                        protected void onPostExecute(Void aVoid) {
                                            super.onPostExecute(aVoid);
                                            Log.e(TAG, "OnEndedReached Current index: " + finalI);
                                            EventBus.getDefault().post(new UpdateEpisodesEvent(finalI,true));
                                        }
                                    }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);


                                    // make URL for new episode
                                    String streamUrlCreation = episodes1.getSeries_id().contains("http") ? episodes1.getSeries_id() : CommonMethods.makeMediaUrl(mContext, connectionInfoModel1, "series", episodes1.getId(), episodes1.getContainer_extension());

                                    String title = episodes1.getTitle();
                                    String streamID = episodes1.getId();
                                    //create new PlayerModel from baseModel
                                    PlayerModel newModel = new PlayerModel();
                                    // Set values to newModel using fields from SeriesInfoModel.Episodes
                                    newModel.setStreamId(streamID);
                                    newModel.setMedia_name(title);
                                    newModel.setMedia_url(streamUrlCreation);
                                    // No user agent is carried into the next episode.
                                    newModel.setUser_agent(null);
                                    // Marking the new model as series makes loadMelbeVo use the
                                    // series ad settings for the next episode.
                                    newModel.setSeries(true);

                                    // The relaunch ends this instance, and the return stops the
                                    // loop from looking at further entries.
                                    onRestartActivity(mContext, newModel, connectionInfoModel1);
                                    return;
                                }
                            }
                        }

                    }

                    @Override
                    public void onPlaying(Object... args) {
                    }

                    @Override
                    public void onStopped() {

                    }

                    @Override
                    public void TotalTime(String inminutes, long inmili) {
                        // The total time is recorded, which lets initAdsObservable switch from
                        // polling to the quarter-length schedule.
                        handleTotalTime(inminutes, inmili, true);
                    }

                    @Override
                    public void RunningTime(String inminutes, long inmili) {
                        // Each running-time tick feeds the play-duration counter and the resume
                        // position.
                        handleCurrentTime(inminutes, inmili, true);
                    }

                    @Override
                    public void onSwitchPlayer() {

                    }

                    @Override
                    public void onExit() {

                    }

                    @Override
                    public void onVOut() {

                    }
                });

                // The media name is shown in the player's title text.
                this.vlc_player.getMediaNameTextView().setText(this.playerModel.getMedia_name());
            } else {
                Log.e(TAG, "OnEndedReached else 22....");
                finish();
            }


        }

    }

    /**
     * Starts a fresh instance of the same activity class with the next episode's model and the
     * same connection under the keys bindData reads, then finishes this one so only the new
     * instance remains.
     */
    private void onRestartActivity(Activity activity, PlayerModel playerModel, ConnectionInfoModel connectionInfoModel) {
        Intent intent = new Intent();
        intent.setClass(activity, activity.getClass());
        intent.putExtra("player_model", playerModel);
        intent.putExtra("connectionInfoModel", connectionInfoModel);
        startActivity(intent);
        finish();
    }

    /**
     * Non-positive times are ignored. Each time the displayed text changes, the VAST VOD
     * play-duration preference is increased by one, and the first value after launch counts as a
     * change. Example: "00:10" then "00:10" then "00:11" adds 2 in total. isvlc is only logged.
     */
    public void handleCurrentTime(String inminutes, long inmili, boolean isvlc) {
        if (inmili > 0) {
            if (!previouslyStoredTime.isEmpty()) {
                // count the play duration only when the displayed time has changed
                if (!previouslyStoredTime.equalsIgnoreCase(inminutes)) {
                    previouslyStoredTime = inminutes;
                    Log.e(TAG, "handleCurrentTime: ------------------:");
                    Log.e(TAG, "handleCurrentTime: inminutes:" + inminutes);
                    Log.e(TAG, "handleCurrentTime: inmili:" + inmili);
                    Log.e(TAG, "handleCurrentTime: isvlc:" + isvlc);
                    int dur = myPreferenceManager.getVastVODPlayDuration();
                    Log.e(TAG, "handleCurrentTime: dur:" + dur);
                    Log.e(TAG, "handleCurrentTime: dur+1:" + (dur + 1));
                    myPreferenceManager.setVastVODPlayDuration((dur + 1));
                } else {
                    Log.e(TAG, "handleCurrentTime: ------------------:");
                    Log.e(TAG, "handleCurrentTime: previouslyStoredTime is matched with current:" + inminutes + "--- previouslyStoredTime:" + previouslyStoredTime);
                }
            } else {
                previouslyStoredTime = inminutes;
                Log.e(TAG, "handleCurrentTime: ------------------:");
                Log.e(TAG, "handleCurrentTime: inminutes:" + inminutes);
                Log.e(TAG, "handleCurrentTime: inmili:" + inmili);
                Log.e(TAG, "handleCurrentTime: isvlc:" + isvlc);
                int dur = myPreferenceManager.getVastVODPlayDuration();
                Log.e(TAG, "handleCurrentTime: dur:" + dur);
                Log.e(TAG, "handleCurrentTime: dur+1:" + (dur + 1));
                myPreferenceManager.setVastVODPlayDuration((dur + 1));
                Log.e(TAG, "handleCurrentTime: ------------------:");
            }

            // Stored on every positive tick, even when the text repeats, so onResume can seek
            // close to this point.
            CURRENTLY_PLAYING_RUNNING_LENGTH = String.valueOf(inmili);
        }
    }

    @Override
    public void pauseLivePlayer(boolean isPause) {
        // The ad player asks for the main player to be paused or resumed; both listener paths
        // share pauseLivePlayerS.
        pauseLivePlayerS(isPause);
    }

    @Override
    public void onAdPreLoaded() {
        onAdPreLoadedFun();
    }

    /**
     * Resets the countdown to 5 seconds and the ring to full, shows the badge and starts the
     * once-per-second ticks.
     */
    private void onAdPreLoadedFun() {
        adsCounter = 5;
        progressCounter = 100;
        flAdsTimer.setVisibility(View.VISIBLE);

        txtWatchedPercentages.setText("" + adsCounter);
        circularProgressBar.setProgressMax(100);
        circularProgressBar.setRoundBorder(true);
        circularProgressBar.setStartAngle(360);
        circularProgressBar.setProgressWithAnimation(100, 1000L);
        startAdTimer();
    }

    /**
     * Each tick runs on vastHandler one second after the previous one. Trace: counter 5, 4, 3, 2,
     * 1, 0 while progress goes 100, 75, 50, 25, 0, -25. The -25 step is skipped by the check, and
     * at counter 0 the badge is hidden and no further tick is posted. onDestroy removes a pending
     * tick.
     */
    private void startAdTimer() {
        vastHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Controls are hidden on every tick so they do not cover the ad.
                vlc_player.hideControl();
                adsCounter--;
                txtWatchedPercentages.setText("" + adsCounter);
                progressCounter -= 25;
                if (progressCounter >= 0)
                    circularProgressBar.setProgressWithAnimation(progressCounter);
                if (adsCounter != 0) {
                    startAdTimer();
                } else {
                    flAdsTimer.setVisibility(View.GONE);
                }
            }
        }, 1000);
    }

    @Override
    public void onAdLoaded() {
        // While the ad plays, the cover view is shown and the main player view is hidden.
        findViewById(R.id.dummyView).setVisibility(View.VISIBLE);
        findViewById(R.id.vlc_player).setVisibility(View.GONE);
    }

    @Override
    public void onAdCompletion() {
        // Clearing the flag restores the normal back handling; the player returns and the next ad
        // interval is started.
        isAdsActive = false;
        vlc_player.setVisibility(View.VISIBLE);
        initAdsObservable("onAdCompletion");
    }

    @Override
    public void onAdError(String errorMsg) {
        // A failed ad is handled like a finished one, and the ad and cover views are also hidden
        // so the main player is visible again.
        isAdsActive = false;
        adsPLayerView.setVisibility(View.GONE);
        dummyView.setVisibility(View.GONE);
        vlc_player.setVisibility(View.VISIBLE);
        initAdsObservable("onAdError-->" + errorMsg);
    }

    @Override
    public void onAdBufferingOrProgress(boolean isPause) {
        // The main player is paused or resumed to match the ad's state, and the cover view is
        // shown in both cases.
        pauseLivePlayerS(isPause);
        findViewById(R.id.dummyView).setVisibility(View.VISIBLE);
    }


    /**
     * Any earlier schedule is disposed first, so at most one interval from this method runs. With
     * a known duration, loadMelbeVo is called on the main thread every quarter of it, first after
     * one full period. Otherwise a 5-second poll calls this method again, which disposes the poll
     * and checks the duration once more. The from argument is only passed along.
     */
    public void initAdsObservable(String from) {
        if (adsObservable != null) {
            adsObservable.dispose();
        }

        if (END_DURATION_FOR_ADS != -1) {
            adsObservable = Observable.interval((END_DURATION_FOR_ADS / 4), TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(l -> {
                try {
                    // Exceptions from an ad attempt are printed so the interval keeps emitting.
                    loadMelbeVo();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        } else {
            // total duration not known yet: check again in 5 seconds
            adsObservable = Observable.interval(5, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(l -> {
                try {
                    initAdsObservable("initAdsObservable -1 duration");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }

    }

    /**
     * Set on the first onStarted so the delayed first ad is scheduled only once per activity
     * instance.
     */
    boolean isAdsLoadFirstTime = false;
    /**
     * Created while the activity is constructed on the main thread, so both the first-ad runnable
     * and the countdown ticks run there.
     */
    Handler vastHandler = new Handler();
    Runnable vastRunnable = new Runnable() {
        @Override
        public void run() {
            // Marking ads as active before loading makes back press skip the exit dialog.
            // loadMelbeVo, onAdCompletion, onAdError and the resume path of pauseLivePlayerS are
            // where it is cleared again.
            isAdsActive=true;
            loadMelbeVo();
        }
    };

    /**
     * The first call queues vastRunnable for 5 seconds later; later calls only log. The apiName
     * argument is not read.
     */
    private void playOnVLCOrExo(String apiName) {
        if (!isAdsLoadFirstTime) {
            isAdsLoadFirstTime = true;
            vastHandler.postDelayed(vastRunnable, 5000);
        } else {
            Log.e(TAG, "playOnVLCOrExo: " + isAdsLoadFirstTime);
        }
    }

    /**
     * True while an ad is loading or showing; onBackPressed uses it to skip the exit dialog.
     */
    boolean isAdsActive = false;
    /**
     * Hides the player controls and asks the VAST player for an ad, using the series settings when
     * the model is a series and the VOD settings otherwise. Only the two status flags and the two
     * ad values differ between branches; the remaining literal arguments are the same. Without a
     * VAST player, a config or an app mode, nothing loads and the ad flag is cleared.
     */
    private void loadMelbeVo() {
        if (vastPlayer != null) {
            if (remoteConfigModel != null && remoteConfigModel.getApp_mode() != null) {
                Log.e(TAG, "loadMelbeVo 1: ");

                vlc_player.hideControl();
                if (playerModel.isSeries()) {
                    vastPlayer.handleHaBen(
                            remoteConfigModel.isApp_vast_ads_s_status_series(),
                            remoteConfigModel.isApp_vast_ads_h_status_series(),
                            remoteConfigModel.getApp_vast_ads_s_series(),
                            remoteConfigModel.getApp_vast_ads_h_series(),
                            false,
                            "false",
                            "true", "", "", "", "",true);

                } else {
                    vastPlayer.handleHaBen(
                            remoteConfigModel.isApp_vast_ads_s_status_vod(),
                            remoteConfigModel.isApp_vast_ads_h_status_vod(),
                            remoteConfigModel.getApp_vast_ads_s_vod(),
                            remoteConfigModel.getApp_vast_ads_h_vod(),
                            false,
                            "false",
                            "true", "", "", "", "",true);
                }
            } else {
                isAdsActive=false;
                Log.e(TAG, "loadMelbeVo 2: ");
            }
        } else {
            isAdsActive=false;
        }
    }


    private void pauseLivePlayerS(boolean isPause) {
        // The view is looked up again, so callbacks act on the player in the current layout.
        vlc_player = findViewById(R.id.vlc_player);
        if (vlc_player != null) {
            if (isPause) {
                // Pausing is posted to the view's queue, so it runs on the UI thread even when an
                // ad callback arrives from elsewhere. The player is hidden, paused if playing,
                // blacked out and muted.
                vlc_player.post(new Runnable() {
                    @Override
                    public void run() {
                        vlc_player.hideShowPlayer(true);
                        vlc_player.setVisibility(View.GONE);
                        if (vlc_player.isPlaying()) {
                            vlc_player.pause();
                        }
                        vlc_player.setBackgroundColor(Color.BLACK);
                        vlc_player.disableVolume();
                    }
                });
            } else {
                // Resuming clears the ad flag, hides the ad and cover views and shows the player
                // again. onResume then re-takes the wake lock, restarts playback and seeks 2
                // seconds before the stored position, before the player is started and unmuted.
                isAdsActive=false;
                adsPLayerView.setVisibility(View.GONE);
                dummyView.setVisibility(View.GONE);
                findViewById(R.id.dummyView).setVisibility(View.GONE);
                vlc_player.setVisibility(View.VISIBLE);
                vlc_player.hideShowPlayer(false);
                onResume();
                vlc_player.start();
                vlc_player.enableVolume();
            }
        }
        // Controls are hidden after both pausing and resuming.
        vlc_player.hideControl();
    }

    /**
     * Only positive totals are kept; the value becomes both the base for the quarter-length ad
     * interval and the stored total length.
     */
    public void handleTotalTime(String inminutes, long inmili, boolean isvlc) {
        if (inmili > 0) {
            END_DURATION_FOR_ADS = inmili;
            CURRENTLY_PLAYING_TOTAL_LENGTH = String.valueOf(inmili);
        }

    }

}
