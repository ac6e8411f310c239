/*
 * Full-screen video playback screen built on ExoPlayer. onCreate reads a PlayerModel and a
 * ConnectionInfoModel from the launching intent, builds a SimpleExoPlayer through initializePlayer
 * and buildMediaSource, and drives its own overlay of buttons, seek bar and time labels, which
 * hides itself seven seconds after the last interaction. Several main-thread handlers share the
 * player field: mUpdateCounters refreshes the seek bar every second, seekRunnable updates the
 * position label and a watched-time counter after a user seek, and runnableforAspect hides the
 * resize-mode label. After the first ready state with playWhenReady, a VAST ad request is
 * scheduled through vastHandler, and each ad completion or error restarts an RxJava interval that
 * asks for another ad every quarter of the media duration once that duration is known. When a
 * series episode ends, the next episode in CommonMethods' episode list is marked watched in the
 * Room database and the activity restarts itself with it.
 */
package brinenia.tv.videoplayer.ui.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;

import com.exoffmpeg.R;
import com.fof.android.vlcplayer.common.OnSwipeTouchListener;
import com.evlador.ads.vsdk.AdsPlayerVast;
import com.evlador.ads.vsdk.BluePlayer;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.audio.AudioCapabilities;
import com.google.android.exoplayer2.audio.AudioCapabilitiesReceiver;
import com.google.android.exoplayer2.source.BehindLiveWindowException;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.MediaSourceFactory;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.BluePlayerView;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSourceException;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.util.Util;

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
import brinenia.tv.videoplayer.utils.TrackSelectionDialog;
import brinenia.tv.videoplayer.utils.UtilMethods;
import brinenia.tv.videoplayer.views.CircularProgressBar;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Formatter;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * Besides the player UI, the activity is the callback target for the VAST ad player
 * (pauseLivePlayer, onAdPreLoaded, onAdLoaded, onAdCompletion, onAdError,
 * onAdBufferingOrProgress), for audio capability changes, and for clicks on every overlay button
 * registered in onCreate.
 */
public class ExoPlayerActivity extends AppCompatActivity implements AdsPlayerVast.OnPlayerEventChangeListener, AudioCapabilitiesReceiver.Listener, View.OnClickListener, PlayerControlView.VisibilityListener, MediaPlayer.OnPreparedListener, SeekBar.OnSeekBarChangeListener {

    /**
     * Taken from the runtime class, so log lines carry the simple class name.
     */
    String TAG = getClass().getSimpleName();
    /**
     * Rewind step in milliseconds used by moveBackward; JUMP_INTERVALFWD below is the matching
     * forward step for moveForward.
     */
    private static final int JUMP_INTERVAL = 30000;
    /**
     * Read from the "player_model" intent extra. onCreate dereferences it right away, and it
     * supplies the URL, title, stream id and series flag used for playback, episode advance and ad
     * selection.
     */
    private PlayerModel playerModel;
    public BluePlayerView bluePlayerView;
    public BluePlayer bluePlayer;
    ImageView mBtnRewind;
    ImageView mBtnFastForward;
    private ImageView mBtnPlayPause;
    private ImageView mBtnAspectRatio;
    private ImageView mBtnBack;
    private TextView text_aspect;
    private FrameLayout mControlsFrame;
    private TextView seek_position;
    private TextView seek_duration;
    private TextView text_media_name;
    /**
     * Null before initializePlayer and again after releasePlayer, which is why most player helpers
     * and the update runnables check it first.
     */
    SimpleExoPlayer player;
    private AppCompatSeekBar mSeekBar;
    private Context mContext;
    private ImageView mSubtitleTrack, mAudioTrack;
    private ProgressBar videoProgress;
    /**
     * Period in milliseconds between mUpdateCounters ticks.
     */
    private static final int UPDATE_INTERVAL = 1000;
    private static final int JUMP_INTERVALFWD = 30000;

    /**
     * These labels are shown in text_aspect and also serve as switch keys in
     * autochnageaspectratio, so a new mode needs both a constant here and a case there.
     */
    public static final String RESIZE_MODE_FILL1 = "FILL";
    public static final String RESIZE_MODE_FIT1 = "FIT";

    public static final String RESIZE_MODE_ZOOM1 = "ZOOM";
    /**
     * Cycle order of resize modes, filled in onCreate as FIT, FILL, ZOOM; DEFAULTSELECTION_NO
     * indexes into it.
     */
    public ArrayList<String> aspectratiolist = new ArrayList<>();
    /**
     * Static, shared by instances in the same process. onCreate resets it to FIT, matching the
     * new view.
     */
    public static int DEFAULTSELECTION_NO = 0;
    /**
     * Holds the label of the resize mode last applied by autochnageaspectratio.
     */
    public static String DEFAULTSELECTION = RESIZE_MODE_FIT1;

    /**
     * Created during field initialisation of the activity, so it is bound to the main thread's
     * Looper and its runnables may touch views.
     */
    private final Handler mSeekHandler = new Handler();
    private DataSource.Factory dataSourceFactory;
    /**
     * Set to the media URL when initializePlayer builds the player.
     */
    private String videoUri = "";

    MediaSourceFactory mediaSourceFactory;
    ConnectionInfoModel connectionInfoModel1;


    /**
     * Posts runnableforAspect, which hides the resize-mode label; hideAspectmsg schedules it and
     * releasePlayer removes it.
     */
    private Handler mAspectHandler = new Handler();

    private Runnable runnableforAspect = new Runnable() {
        public void run() {
            text_aspect.setVisibility(View.GONE);
        }
    };

    /**
     * Read once when the activity is constructed; loadMelbeVo requests ads only when this model
     * and its app mode are non-null.
     */
    RemoteConfigModel remoteConfigModel = MyApplication.getremoteconfig();
    AdsPlayerVast vastPlayer;
    View dummyView;
    private View flAdsTimer;
    StyledPlayerView adsPLayerView;
    /**
     * Ad countdown state: adsCounter counts seconds shown in the timer overlay, and
     * progressCounter is the circular bar's percentage, lowered by 25 on each one-second tick of
     * startAdTimer.
     */
    int adsCounter = 5;
    int progressCounter = 100;
    private AppCompatTextView txtWatchedPercentages;
    private CircularProgressBar circularProgressBar;
    private AudioCapabilitiesReceiver audioCapabilitiesReceiver;
    /**
     * Guards against stacking a second track dialog; the dialog's dismiss listener sets it back to
     * false.
     */
    private boolean isShowingTrackSelectionDialog;
    TrackSelectionDialog trackSelectionDialog;
    private DefaultTrackSelector trackSelector;
    private DefaultTrackSelector.Parameters trackSelectorParameters;
    StyledPlayerView playerView;

    /**
     * Started once from onCreate and reposts itself every UPDATE_INTERVAL. When it finds player
     * null, as after releasePlayer, it returns without reposting, which ends the chain.
     */
    private final Runnable mUpdateCounters = new Runnable() {
        @Override
        public void run() {
            if (player == null || mSeekHandler == null)
                return;

            // Positions are milliseconds narrowed to int, the unit stringForTime expects.
            int curPos = (int) player.getCurrentPosition();
            int duration = (int) player.getDuration();
            if (mSeekBar != null) {
                int bufferPercentage = player.getBufferedPercentage();
                // Uses the buffered position in ms, on the same scale as the seek bar maximum.
                mSeekBar.setSecondaryProgress((int) player.getBufferedPosition());
            }
            // The seek bar works in milliseconds: progress is the current position and max is the
            // duration, so mSeekListener can hand its progress straight to seekTo.
            seek_duration.setText(stringForTime(duration));
            seek_position.setText(stringForTime(curPos));
            mSeekBar.setProgress(curPos);
            mSeekBar.setMax(duration);

            // Reschedules this same runnable, giving one refresh per second while the player
            // exists.
            if (mSeekHandler != null)
                mSeekHandler.postDelayed(this, UPDATE_INTERVAL);
        }
    };


    /**
     * Partial wake lock taken in setwakeLock and released in onDestroy.
     */
    PowerManager.WakeLock wakeLock;
    /**
     * mFormatBuilder and mFormatter are created in onCreate and reused by every stringForTime
     * call; the formatter writes into the builder, which stringForTime clears first.
     */
    StringBuilder mFormatBuilder;
    Formatter mFormatter;
    MyPreferenceManager myPreferenceManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A window feature must be requested before setContentView, so this call has to stay above
        // it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.exo_player_view);

        mContext = this;
        // The layout comes from com.exoffmpeg.R while view ids come from com.epic.tv.player.R;
        // both must describe the same layout for these lookups to find views.
        bluePlayerView = findViewById(com.epic.tv.player.R.id.bluePlayerView);
        mControlsFrame = findViewById(com.epic.tv.player.R.id.control_frame);
        playerView = findViewById(com.epic.tv.player.R.id.playerView);
        videoProgress = findViewById(com.epic.tv.player.R.id.videoProgress);


        mBtnBack = findViewById(com.epic.tv.player.R.id.btn_back_exo);
        mBtnBack.setOnClickListener(this);

        mBtnPlayPause = findViewById(com.epic.tv.player.R.id.btn_playPause_exo);
        mBtnPlayPause.setOnClickListener(this);

        mBtnRewind = findViewById(com.epic.tv.player.R.id.btn_rewind_exo);
        mBtnRewind.setOnClickListener(this);

        mBtnFastForward = findViewById(com.epic.tv.player.R.id.btn_fastForward_exo);
        mBtnFastForward.setOnClickListener(this);

        text_aspect = findViewById(com.epic.tv.player.R.id.text_aspect_exo);
        mBtnAspectRatio = findViewById(com.epic.tv.player.R.id.btn_aspect_exo);
        mBtnAspectRatio.setOnClickListener(this);

        mSubtitleTrack = findViewById(com.epic.tv.player.R.id.btn_subtitle_track_exo);
        mSubtitleTrack.setOnClickListener(this);

        mAudioTrack = findViewById(com.epic.tv.player.R.id.btn_audio_track_exo);
        mAudioTrack.setOnClickListener(this);

        mSeekBar = findViewById(com.epic.tv.player.R.id.seeker_player_extra);
        mSeekBar.setOnSeekBarChangeListener(mSeekListener);

        text_media_name = findViewById(com.epic.tv.player.R.id.text_media_name_exo);
        seek_position = findViewById(com.epic.tv.player.R.id.seek_position_exo);
        seek_duration = findViewById(com.epic.tv.player.R.id.seek_duration_exo);
        // The overlay starts hidden; showControl makes it visible on D-pad input or a tap on the
        // player view.
        mControlsFrame.setVisibility(View.GONE);
        myPreferenceManager = new MyPreferenceManager(this);

        adsPLayerView = findViewById(com.epic.tv.player.R.id.adsPlayerView);
        dummyView = findViewById(com.epic.tv.player.R.id.dummyView);
        txtWatchedPercentages = findViewById(com.epic.tv.player.R.id.txtWatchedPercentages);
        circularProgressBar = findViewById(com.epic.tv.player.R.id.circularProgressBar);
        flAdsTimer = findViewById(com.epic.tv.player.R.id.flAdsTimer);

        // The ad player is given adsPLayerView, dummyView and this activity as its listener, so
        // its ad events arrive at the overridden callbacks further down.
        vastPlayer = new AdsPlayerVast();

        String playerName = mContext.getResources().getString(com.epic.tv.player.R.string.app_name);
        if (vastPlayer != null)
            vastPlayer.initListener(adsPLayerView, this, playerName, "1.0", mContext.getPackageName(), dummyView, this);

        // Taps on the video surface go through mTouchListener, whose onClick only shows the
        // overlay.
        playerView.setOnTouchListener(mTouchListener);


        // The subtitle button is shown only above API level 19.
        if (Build.VERSION.SDK_INT > 19) {
            mSubtitleTrack.setVisibility(View.VISIBLE);
        } else {
            mSubtitleTrack.setVisibility(View.GONE);
        }

        disableControls();

        // Both extras are written by onRestartActivity under the same keys when the next episode
        // is started.
        connectionInfoModel1 = getIntent().getParcelableExtra("connectionInfoModel");
        playerModel = getIntent().getParcelableExtra("player_model");
        // playerModel must be present in the intent; this line throws a NullPointerException
        // otherwise.
        Log.e(TAG, "bindData: " + playerModel.getMedia_name());
        text_media_name.setText("" + playerModel.getMedia_name());


        // The list is rebuilt and the selection reset to index 0, FIT, on each creation, so a
        // restarted activity starts in the same mode as the fresh playerView.
        if (!aspectratiolist.isEmpty()) {
            aspectratiolist.clear();
        }
        aspectratiolist.add(RESIZE_MODE_FIT1);
        aspectratiolist.add(RESIZE_MODE_FILL1);
        aspectratiolist.add(RESIZE_MODE_ZOOM1);
        DEFAULTSELECTION_NO = 0;
        DEFAULTSELECTION = RESIZE_MODE_FIT1;

        // Wake lock and screen flags are set before the player is built and starts playing.
        setwakeLock();
        keepScreenon();
        initializePlayer();

        // Registered after the player exists; onAudioCapabilitiesChanged tears the player down and
        // rebuilds it when the audio output changes.
        audioCapabilitiesReceiver = new AudioCapabilitiesReceiver(this, this);
        audioCapabilitiesReceiver.register();

        mFormatBuilder = new StringBuilder();
        mFormatter = new Formatter(mFormatBuilder, Locale.getDefault());
        // First refresh comes one second from now; mUpdateCounters keeps itself going after that.
        mSeekHandler.postDelayed(mUpdateCounters, UPDATE_INTERVAL);

        // Schedules the first automatic hide of the overlay seven seconds from now.
        hidewithdelayed();


        // The BluePlayer is attached to bluePlayerView with the shared vastPlayer and a flag from
        // CommonMethods.checkIsTelevision; onDestroy releases it.
        bluePlayer = new BluePlayer(mContext, true, vastPlayer, "purple", mContext.getResources().getString(com.epic.tv.player.R.string.app_name), CommonMethods.checkIsTelevision(mContext), false)
                .initPlayer(bluePlayerView);
    }

    /**
     * The lock is not reference counted, so the single release in onDestroy frees it however often
     * it was acquired. It is acquired with a 60-second timeout and lapses on its own after one
     * minute. Failures are printed and ignored, so playback starts without the lock.
     */
    private void setwakeLock() {
        try {
            PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
            if (powerManager != null) {
                wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "My :Tag");
                wakeLock.setReferenceCounted(false);
                wakeLock.acquire(60 * 1000L);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * On API 27 and newer the activity uses setTurnScreenOn together with the keep-screen-on
     * window flag; older releases get the equivalent window flags, including dismissing the
     * keyguard and showing over the lock screen.
     */
    private void keepScreenon() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                setTurnScreenOn(true);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            } else {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                        | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                        | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                        | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * The default back handling is never called. Back hides the overlay and opens an exit dialog;
     * only its negative button finishes the activity, and the positive button leaves playback
     * running.
     */
    @Override
    public void onBackPressed() {
        if (player != null && mControlsFrame.getVisibility() == View.VISIBLE) {
            mControlsFrame.setVisibility(View.GONE);
        }
        CustomDialogs.exitDialog(this, new CustomDialogs.DialogListener() {
            @Override
            public void onPositiveButton() {
            }

            @Override
            public void onNegativeButton() {
                finish();
            }
        });
    }

    /**
     * Builds a player only when none exists, so repeated calls do nothing while a player is alive.
     */
    private void initializePlayer() {
        if (player == null) {
            playerView.setBackgroundColor(Color.BLACK);
            // The same trackSelector instance is later handed to TrackSelectionDialog, so changes
            // made there apply to this player.
            trackSelector = new DefaultTrackSelector(this);
            trackSelectorParameters = new DefaultTrackSelector.ParametersBuilder(this).build();
            trackSelector.setParameters(trackSelectorParameters);

            RenderersFactory renderersFactory = UtilMethods.buildRenderersFactory(this, true);
            dataSourceFactory = UtilMethods.getDataSourceFactory(this, null);

            // The media source factory uses playerView as its ad view provider, so ad overlays of
            // media items render in the same view.
            mediaSourceFactory = new DefaultMediaSourceFactory(dataSourceFactory).setAdViewProvider(playerView);

            player = new SimpleExoPlayer.Builder(this, renderersFactory)
                    .setMediaSourceFactory(mediaSourceFactory)
                    .setTrackSelector(trackSelector)
                    .build();

            playerView.setPlayer(player);
            // seekHandler is first assigned here. onCreate always calls this method, so it exists
            // before mSeekListener or onDestroy use it.
            seekHandler = new Handler();
            // Without a player model no media item is set and the player stays idle.
            if (playerModel != null) {
                videoUri = playerModel.getMedia_url();
                buildMediaSource(playerModel.getMedia_url());
            }
        }
    }

    private final OnSwipeTouchListener mTouchListener = new OnSwipeTouchListener(false) {
        @Override
        public void onBeforeMove(Direction dir) {
        }

        @Override
        public void onAfterMove() {
        }

        @Override
        public void onClick(View v) {
            UtilMethods.LogMethod("oooooo", "onClick");
            toggleControls();
        }

        @Override
        public void onMove(final Direction dir, final float amount) {
        }

        @Override
        public void onDoubleTap(final MotionEvent ev) {
        }
    };


    /**
     * The content type is inferred from the URI. For DASH, HLS or SmoothStreaming this gives the
     * matching MIME type, so the right media source is chosen. For other URIs the MIME type stays
     * null and the player detects the container itself.
     */
    private void buildMediaSource(String mediaSourceUrl) {
        try {
            Uri mp4VideoUri = Uri.parse(mediaSourceUrl);
            int type = Util.inferContentType(mp4VideoUri, null);
            String mMimeType = Util.getAdaptiveMimeTypeForContentType(type);
            MediaItem.Builder mediaMItem = new MediaItem.Builder();
            mediaMItem.setUri(mp4VideoUri).setMediaMetadata(new MediaMetadata.Builder().setTitle("com.epic.stream.player").build()).setMimeType(mMimeType);
            // Passing true resets the position, so each call starts from the media's default
            // position.
            player.setMediaItem(mediaMItem.build(), true);

            player.prepare();

            player.setPlayWhenReady(true);
            // A listener is added on each call. Because each rebuild creates a new player, each
            // player instance gets one PlayerEventListener.
            player.addListener(new PlayerEventListener());

            playerView.hideController();
        } catch (Exception e) {
            Log.e(TAG, "buildMediaSource: " + e.getMessage());
            e.printStackTrace();
        }

    }

    /**
     * When the audio output changes, the pipeline is rebuilt: the old player is released right
     * away and the new one is built in a later main-thread message. Playback then restarts from
     * the default position because buildMediaSource resets it.
     */
    @Override
    public void onAudioCapabilitiesChanged(AudioCapabilities audioCapabilities) {
        if (player == null) {
            return;
        }
        Log.d(TAG, "onAudioCapabilitiesChanged(), rebuild pipeline. Caps = " + audioCapabilities);
        releasePlayer();
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                initializePlayer();
            }
        });
    }

    /**
     * Also cancels the pending hide of the aspect label before dropping the player reference.
     */
    private void releasePlayer() {
        if (player != null) {
            mAspectHandler.removeCallbacks(runnableforAspect);
            player.release();
            player = null;
        }
    }

    private void pausePlayer() {
        if (player != null) {
            player.setPlayWhenReady(false);
            player.getPlaybackState();
        }
    }

    private void resumePlayer() {
        if (player != null) {
            player.setPlayWhenReady(true);
            player.getPlaybackState();
        }
    }


    /**
     * Pausing only clears playWhenReady, so the player keeps its media and position and onResume
     * can continue from there.
     */
    @Override
    protected void onPause() {
        super.onPause();
        pausePlayer();

        if (vastPlayer != null)
            vastPlayer.onPause();
    }

    /**
     * Tear-down order: BluePlayer, pending seek and ad runnables, the ad interval (so loadMelbeVo
     * cannot fire afterwards), the ExoPlayer, the wake lock, the audio receiver, then the ad
     * player. mUpdateCounters stops on its next tick once player is null.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (bluePlayer != null) {
            bluePlayer.onRelease();
        }
        seekHandler.removeCallbacks(seekRunnable);
        vastHandler.removeCallbacks(vastRunnable);

        if (adsObservable != null) {
            adsObservable.dispose();
        }

        if (player != null) {
            releasePlayer();
        }

        if (wakeLock != null) {
            wakeLock.release();
        }

        if (audioCapabilitiesReceiver != null) {
            audioCapabilitiesReceiver.unregister();
        }

        if (vastPlayer != null)
            vastPlayer.onDestroy();

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (player != null) {
            resumePlayer();
        }
    }

    /**
     * Playback is paused again in onStop after the ad player is stopped, which covers the activity
     * becoming fully hidden.
     */
    @Override
    protected void onStop() {
        super.onStop();

        if (vastPlayer != null)
            vastPlayer.onStop();

        if (player != null) {
            pausePlayer();
        }
    }


    /**
     * D-pad and Enter keys only reveal the overlay, while media keys seek or toggle playback.
     * Every key is still passed to the superclass, so D-pad focus movement keeps working.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_UP:
            case KeyEvent.KEYCODE_DPAD_DOWN:
            case KeyEvent.KEYCODE_DPAD_LEFT:
            case KeyEvent.KEYCODE_DPAD_RIGHT:
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
                showControl(mBtnPlayPause);
                break;

            case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD:
                moveForward();
                break;

            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                playpauseonclick();
                break;
            case KeyEvent.KEYCODE_MEDIA_REWIND:
                moveBackward();
                break;

            default:
        }
        return super.onKeyDown(keyCode, event);

    }

    /**
     * The overlay is not shown while an ad is active. The hide timer is restarted in every case,
     * even when the overlay was already visible. Focus goes to play/pause so D-pad users land on
     * it.
     */
    private void showControl(View v) {
        if (mControlsFrame.getVisibility() == View.GONE || mControlsFrame.getVisibility() == View.INVISIBLE) {
            if (!isAdsActive) {
                mControlsFrame.setVisibility(View.VISIBLE);
                mBtnPlayPause.requestFocus();

            }
        }
        hidewithdelayed();
    }

    Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Removing before posting keeps a single pending hide. For example, interactions at 0 s and 5
     * s hide the overlay at 12 s, not 7 s.
     */
    private void hidewithdelayed() {
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, 7000);
    }

    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            hideControl();
        }
    };

    public void hideControl() {
        mControlsFrame.setVisibility(View.GONE);
    }

    /**
     * Clears any touch listener on the overlay frame; onCreate calls this before playback starts.
     */
    public void disableControls() {
        mControlsFrame.setOnTouchListener(null);
    }

    /**
     * Only shows the overlay; hiding happens through the timer, the back button, or ad handling.
     */
    public void toggleControls() {
        if (mControlsFrame.getVisibility() != View.VISIBLE) {
            showControl(mBtnPlayPause);
        }
    }

    /**
     * Jumps 30 s ahead, clamped to the duration when it is known. For example, at 100000 ms with a
     * 120000 ms duration, 130000 is clamped to 120000. If the duration is C.TIME_UNSET, no clamp
     * is applied.
     */
    public void moveForward() {
        if (player == null)
            return;
        long pos = player.getCurrentPosition();
        long dura = player.getDuration();
        pos += JUMP_INTERVALFWD;
        if (dura != C.TIME_UNSET && pos > dura)
            pos = dura;
        player.seekTo(pos);
        hidewithdelayed();
    }

    /**
     * Jumps 30 s back with a floor of zero. For example, at 20000 ms the result -10000 becomes 0.
     */
    public void moveBackward() {
        if (player == null)
            return;
        long pos = player.getCurrentPosition();
        pos -= JUMP_INTERVAL;
        if (pos <= 0)
            pos = 0;
        player.seekTo(pos);
        hidewithdelayed();

    }

    /**
     * Formats milliseconds as H:MM:SS when there is at least one hour, otherwise MM:SS. For
     * example, 3725000 ms gives 3725 s, which is 1 h, 2 min and 5 s, so "1:02:05"; 65000 ms gives
     * "01:05".
     */
    private String stringForTime(int timeMs) {
        int totalSeconds = timeMs / 1000;

        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;

        // The formatter appends to the shared builder, so it must be emptied before each call or
        // results would pile up.
        mFormatBuilder.setLength(0);
        return hours > 0 ? mFormatter.format("%d:%02d:%02d", hours, minutes, seconds).toString()
                : mFormatter.format("%02d:%02d", minutes, seconds).toString();
    }

    /**
     * Drives seeking from the seek bar, whose progress is in milliseconds.
     */
    private SeekBar.OnSeekBarChangeListener mSeekListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Only user drags seek; the programmatic setProgress calls from mUpdateCounters arrive
            // with fromUser false and are ignored.
            if (fromUser) {
                player.seekTo(progress);
                // Debounce: each drag step cancels the pending seekRunnable and posts it again, so
                // it runs once, 200 ms after the last movement.
                seekHandler.removeCallbacks(seekRunnable);
                seekHandler.postDelayed(seekRunnable, 200);
                hidewithdelayed();
            }
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    };


    /**
     * Dispatches overlay buttons by view id.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case com.epic.tv.player.R.id.btn_playPause_exo:
                if (player == null)
                    return;
                playpauseonclick();
                break;
            case com.epic.tv.player.R.id.btn_rewind_exo:
                moveBackward();
                break;
            case com.epic.tv.player.R.id.btn_fastForward_exo:
                moveForward();
                break;
            case com.epic.tv.player.R.id.btn_back_exo:
                onBackPressed();
                break;
            case com.epic.tv.player.R.id.btn_subtitle_track_exo:
                // The dialog opens only when the selector has tracks to show and no dialog is
                // already open; the dismiss listener frees the guard for the next tap.
                if (!isShowingTrackSelectionDialog && TrackSelectionDialog.willHaveContent(trackSelector)) {
                    isShowingTrackSelectionDialog = true;
                    trackSelectionDialog =
                            TrackSelectionDialog.createForTrackSelector(
                                    trackSelector, /* onDismissListener= */ dismissedDialog -> isShowingTrackSelectionDialog = false);
                    trackSelectionDialog.show(getSupportFragmentManager(), /* tag= */ null);
                }
                hidewithdelayed();

                break;
            case com.epic.tv.player.R.id.btn_aspect_exo:
                autochnageaspectratio();
                break;
        }
    }


    /**
     * Steps to the next resize mode and wraps past the end. With three modes, index 0 FIT goes to
     * 1 FILL, then 2 ZOOM, then 3, which wraps to 0 FIT. The new label is shown for two seconds.
     */
    public void autochnageaspectratio() {
        int sizee = aspectratiolist.size();
        DEFAULTSELECTION_NO++;
        // Both branches apply the same label-to-mode mapping and differ only in the index used, so
        // a change to one switch must be repeated in the other.
        if (DEFAULTSELECTION_NO > sizee - 1) {
            DEFAULTSELECTION_NO = 0;
            String text = aspectratiolist.get(0);
            text_aspect.setText(text);
            text_aspect.setVisibility(View.VISIBLE);
            hideAspectmsg();
            DEFAULTSELECTION = text;
            Log.e(TAG, "autochnageaspectratio: 1:" + DEFAULTSELECTION_NO + " text -->" + text);
            switch (text) {
                case RESIZE_MODE_FIT1:
                    setVideoScale(AspectRatioFrameLayout.RESIZE_MODE_FIT);
                    break;
                case RESIZE_MODE_FILL1:
                    setVideoScale(AspectRatioFrameLayout.RESIZE_MODE_FILL);
                    break;
                case RESIZE_MODE_ZOOM1:
                    setVideoScale(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
                    break;
            }
        } else {
            String text = aspectratiolist.get(DEFAULTSELECTION_NO);
            DEFAULTSELECTION = text;
            text_aspect.setText(text);
            text_aspect.setVisibility(View.VISIBLE);
            hideAspectmsg();
            Log.e(TAG, "autochnageaspectratio: 2:" + DEFAULTSELECTION_NO + " text -->" + text);
            switch (text) {
                case RESIZE_MODE_FIT1:
                    setVideoScale(AspectRatioFrameLayout.RESIZE_MODE_FIT);
                    break;
                case RESIZE_MODE_FILL1:
                    setVideoScale(AspectRatioFrameLayout.RESIZE_MODE_FILL);
                    break;
                case RESIZE_MODE_ZOOM1:
                    setVideoScale(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
                    break;
            }
        }
        hidewithdelayed();
    }

    /**
     * Restarts the two-second timer that hides the aspect label, so repeated taps keep it visible.
     */
    private void hideAspectmsg() {
        mAspectHandler.removeCallbacks(runnableforAspect);
        mAspectHandler.postDelayed(runnableforAspect, 2000);
    }

    /**
     * Runs the resize change on the UI thread through the activity, so callers on other threads
     * can use it.
     */
    public void setVideoScale(final int type) {

        ((Activity) mContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.e(TAG, "run: " + type);
                playerView.setResizeMode(type);
            }
        });
    }


    /**
     * The choice depends on player.isPlaying, so a player that is buffering with playWhenReady set
     * counts as not playing and gets start.
     */
    public void playpauseonclick() {
        Log.e(TAG, "playpauseonclick: ");
        if (player.isPlaying())
            pause();
        else
            start();
        hidewithdelayed();

    }

    /**
     * Only acts while actually playing; it then clears playWhenReady and switches the button icon
     * to play.
     */
    public void pause() throws IllegalStateException {
        Log.e(TAG, "pause: ");

        if (player == null)
            return;

        if (player.isPlaying()) {
            player.setPlayWhenReady(false);
            mBtnPlayPause.setImageResource(com.epic.tv.player.R.drawable.ic_play);
        }
    }


    /**
     * The pause icon is set here only when playback is already running. Otherwise it is set later
     * by the STATE_READY branch of PlayerEventListener.
     */
    public void start() throws IllegalStateException {
        UtilMethods.LogMethod(TAG, "start");

        if (player == null)
            return;

        player.setPlayWhenReady(true);

        if (player.isPlaying())
            mBtnPlayPause.setImageResource(com.epic.tv.player.R.drawable.ic_pause);

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    @Override
    public void onVisibilityChange(int visibility) {

    }

    /**
     * Hides the built-in controller on each event, since the custom overlay replaces it. It also
     * reacts to state changes and errors.
     */
    private class PlayerEventListener implements Player.Listener {

        @Override
        public void onLoadingChanged(boolean isLoading) {
            if (playerView != null)
                playerView.hideController();
        }

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

            playerView.hideController();

            // Buffering shows the spinner; ready hides it and updates the icon, the ad schedule
            // and the stored duration.
            switch (playbackState) {
                case Player.STATE_BUFFERING:
                    videoProgress.setVisibility(View.VISIBLE);
                    break;
                case Player.STATE_READY:
                    videoProgress.setVisibility(View.GONE);
                    if (player.isPlaying())
                        mBtnPlayPause.setImageResource(com.epic.tv.player.R.drawable.ic_pause);

                    // The ad schedule and the stored duration are updated only when playback is
                    // meant to run, not when ready in a paused state.
                    if (playWhenReady) {
                        playOnVLCOrExo("EXO");
                        handleTotalTime(stringForTime((int) player.getDuration()), player.getDuration(), false);
                    }
                    updateProgress();
                    break;
                case Player.STATE_ENDED:
                    // A media URL containing "series" marks an episode. Any other media simply
                    // finishes the activity when it ends.
                    if (playerModel.getMedia_url().contains("series")) {
                        Log.e(TAG, "OnEndedReached playerModel.getMedia_url() : " + playerModel.getMedia_url());

                        if (CommonMethods.getEpisodeList() == null || CommonMethods.getEpisodeList().isEmpty()) {
                            Log.e(TAG, "OnEndedReached else 1..");
                            finish();

                        } else {

                            // If the current title matches the last episode's title, the series is
                            // done and the activity closes.
                            BaseModel baseModel = CommonMethods.getEpisodeList().get(CommonMethods.getEpisodeList().size() - 1);
                            if (playerModel.getMedia_name().equalsIgnoreCase(((SeriesInfoModel.Episodes) baseModel).getTitle())) {
                                Log.e(TAG, "OnEndedReached else..");
                                finish();
                            } else {

                                for (int i = 0; i < CommonMethods.getEpisodeList().size(); i++) {
                                    SeriesInfoModel.Episodes episodes = (SeriesInfoModel.Episodes) CommonMethods.getEpisodeList().get(i);
                                    // The current episode is the one whose id the player model carries.
                                    if (episodes.getId().equals(playerModel.getStreamId())) {
                                        Log.e(TAG, "OnEndedReached baseModel: " + episodes.toString());

                                        // The next entry is read at i + 1. After the last
                                        // episode (whatever its title) playback ends.
                                        if (i + 1 >= CommonMethods.getEpisodeList().size()) {
                                            finish();
                                            break;
                                        }
                                        BaseModel baseModel1 = CommonMethods.getEpisodeList().get(i + 1);

                                        int finalI = i + 1;
                                        // The watch record is built for the next episode, not the
                                        // one that just ended, with watch set to true.
                                        EpisodeWatchModel episodeWatchModel;
                                        episodeWatchModel = new EpisodeWatchModel();
                                        episodeWatchModel.setConnection_id(connectionInfoModel1.getUid());
                                        episodeWatchModel.setSeriesId(((SeriesInfoModel.Episodes) baseModel1).getSeries_id());
                                        episodeWatchModel.setEpisodeId(((SeriesInfoModel.Episodes) baseModel1).getId());
                                        episodeWatchModel.setSeasonNum(((SeriesInfoModel.Episodes) baseModel1).getSeason());
                                        episodeWatchModel.setTitle(((SeriesInfoModel.Episodes) baseModel1).getTitle());
                                        episodeWatchModel.setWatch(true);

                                        new AsyncTask<Void, Void, Void>() {

                                            @Override
                                            protected Void doInBackground(Void... parms) {

                                                // If the stored row for this connection, series and
                                                // episode equals the new model, only its watch flag
                                                // is updated; otherwise the model is inserted.
                                                if (episodeWatchModel.equals(DatabaseRoom.with(mContext).getEpisodesWatchModelById(connectionInfoModel1.getUid(), episodeWatchModel.getSeriesId(), episodeWatchModel.getEpisodeId()))) {
                                                    DatabaseRoom.with(mContext).updateEpisodesWatchModel(true, episodeWatchModel.getConnection_id(), episodeWatchModel.getSeriesId(), episodeWatchModel.getEpisodeId());
                                                } else {
                                                    DatabaseRoom.with(mContext).insertEpisodeWatchData(episodeWatchModel);
                                                }
                                                return null;
                                            }

                                            @Override
                                            protected void onPostExecute(Void result) {
                                                super.onPostExecute(result);
                                                Log.e(TAG, "OnEndedReached Current index: " + finalI);
                                                EventBus.getDefault().post(new UpdateEpisodesEvent(finalI, true));

                                            }

                                        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

                                        // The URL starts as the episode's series id. When that
                                        // holds no "http", it is rebuilt by makeMediaUrl from the
                                        // connection, the "series" type, the episode id and its
                                        // container extension.
                                        String media_url = ((SeriesInfoModel.Episodes) baseModel1).getSeries_id();
                                        if (!media_url.contains("http")) {
                                            media_url = CommonMethods.makeMediaUrl(mContext, connectionInfoModel1, "series", ((SeriesInfoModel.Episodes) baseModel1).getId(), ((SeriesInfoModel.Episodes) baseModel1).getContainer_extension());
                                        }
                                        String media_name = ((SeriesInfoModel.Episodes) baseModel1).getTitle();
                                        String streamId = ((SeriesInfoModel.Episodes) baseModel1).getId();
                                        // This local model shadows the field and carries only what
                                        // onCreate reads back: stream id, name, URL and series
                                        // flag.
                                        PlayerModel playerModel = new PlayerModel();
                                        playerModel.setStreamId(streamId);
                                        playerModel.setMedia_name(media_name);
                                        playerModel.setMedia_url(media_url);
                                        playerModel.setUser_agent(null);
                                        playerModel.setSeries(true);
                                        // The loop is left right after the restart, so only the
                                        // first matching episode is handled.
                                        onRestartActivity((Activity) mContext, playerModel, connectionInfoModel1);
                                        break;
                                    }
                                }
                            }
                        }
                    } else {
                        Log.e(TAG, "OnEndedReached: else");
                        finish();
                    }
                    break;
                default:
                    break;

            }
        }

        @Override
        public void onPlayerError(PlaybackException error) {

            // For these data source and live-window causes, the player is prepared again and set
            // to play. Every error still hides the built-in controller.
            if (error instanceof ExoPlaybackException && error.getCause() instanceof BehindLiveWindowException) {
                // For a live stream that has fallen behind its window, the player first seeks to
                // the default position before it is prepared again.
                player.seekToDefaultPosition();
                player.prepare();
                player.setPlayWhenReady(true);
            }

            if (error instanceof ExoPlaybackException && ((ExoPlaybackException) error).getCause() instanceof HttpDataSource.HttpDataSourceException) {
                player.prepare();
                player.setPlayWhenReady(true);
            }

            if (error instanceof ExoPlaybackException && ((ExoPlaybackException) error).getCause() instanceof HttpDataSource.InvalidResponseCodeException) {
                player.prepare();
                player.setPlayWhenReady(true);
            }

            if (error instanceof ExoPlaybackException && ((ExoPlaybackException) error).getCause() instanceof DataSourceException) {
                player.prepare();
                player.setPlayWhenReady(true);
            }
            playerView.hideController();
        }
    }

    /**
     * Starts the given MediaPlayer as soon as it reports being prepared.
     */
    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.start();
    }

    /**
     * Starts a new instance of the same activity class with the next model and connection under
     * the same extra keys onCreate reads, after finishing this one. onCreate resets the aspect
     * selection, while static fields such as END_DURATION_FOR_ADS keep their values across the
     * restart.
     */
    private void onRestartActivity(Activity context, PlayerModel model, ConnectionInfoModel connectionInfoModel1) {
        final Intent intent = new Intent();
        intent.setClass(context, context.getClass());
        intent.putExtra("player_model", model);
        intent.putExtra("connectionInfoModel", connectionInfoModel1);
        finish();
        startActivity(intent);
    }

    /**
     * Per instance, so each started activity, including one restarted for a new episode, schedules
     * its first ad once.
     */
    boolean isAdsLoadFirstTime = false;


    /**
     * The first call posts vastRunnable to run five seconds later. Later calls, made on each
     * further ready state, only log.
     */
    private void playOnVLCOrExo(String playerName) {
        if (!isAdsLoadFirstTime) {
            isAdsLoadFirstTime = true;
            vastHandler.postDelayed(vastRunnable, 5000);
        } else {
            Log.e(TAG, "playOnVLCOrExo: " + isAdsLoadFirstTime);
        }
    }

    /**
     * With videoPause true, the main video is muted, hidden and paused while an ad plays. With
     * false, it is restored, the ad flag is cleared and the ad views are hidden again.
     */
    private void pauseLivePlayerS(boolean videoPause) {
        if (player != null) {
            player.setVolume(videoPause ? 0 : 1);
            playerView.setVisibility(videoPause ? View.GONE : View.VISIBLE);
            player.setPlayWhenReady(!videoPause);

            if (!videoPause) {
                isAdsActive = false;
                adsPLayerView.setVisibility(View.GONE);
                dummyView.setVisibility(View.GONE);
                findViewById(com.epic.tv.player.R.id.dummyView).setVisibility(View.GONE);
            }

        }
    }

    /**
     * Ad player callback; the work is shared with onAdBufferingOrProgress through
     * pauseLivePlayerS.
     */
    @Override
    public void pauseLivePlayer(boolean videoPause) {
        pauseLivePlayerS(videoPause);
    }

    @Override
    public void onAdPreLoaded() {
        onAdPreLoadedFun();
    }


    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    /**
     * -1 means no duration has been recorded yet; initAdsObservable polls until it changes.
     * Static, so the value is shared by every instance in the process.
     */
    public static long END_DURATION_FOR_ADS = -1;
    public static String CURRENTLY_PLAYING_TOTAL_LENGTH = "";

    /**
     * Only positive durations are stored, so C.TIME_UNSET, which is negative, never overwrites a
     * known length.
     */
    public void handleTotalTime(String inminutes, long inmili, boolean isvlc) {
        if (inmili > 0) {
            END_DURATION_FOR_ADS = inmili;
            CURRENTLY_PLAYING_TOTAL_LENGTH = String.valueOf(inmili);
        }
    }

    /**
     * Records the current duration through handleTotalTime; called from the STATE_READY branch.
     */
    private void updateProgress() {
        handleTotalTime(stringForTime((int) player.getDuration()), player.getDuration(), false);
    }

    /**
     * Resets the countdown to 5 seconds and a full circle, dismisses an open track dialog and
     * hides the overlay, so nothing covers the ad timer. Then the one-second ticks start.
     */
    private void onAdPreLoadedFun() {
        adsCounter = 5;
        progressCounter = 100;
        flAdsTimer.setVisibility(View.VISIBLE);
        txtWatchedPercentages.setText("" + adsCounter);
        circularProgressBar.setProgressMax(100f);
        circularProgressBar.setRoundBorder(true);
        circularProgressBar.setStartAngle(360f);
        circularProgressBar.setProgressWithAnimation(100f, (long) 1000);


        if (trackSelectionDialog != null && trackSelectionDialog.isVisible()) {
            trackSelectionDialog.dismiss();
        }
        hideControl();

        startAdTimer();

    }

    /**
     * Each tick schedules the next one until adsCounter reaches 0. Tracing from 5 and 100: the
     * ticks give 4/75, 3/50, 2/25 and 1/0, then 0/-25, where the bar is left at 0 and the timer
     * frame is hidden, five seconds after the start.
     */
    private void startAdTimer() {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                hideControl();
                adsCounter--;
                txtWatchedPercentages.setText("" + adsCounter);
                progressCounter = (progressCounter - 25);
                if (progressCounter >= 0) {
                    circularProgressBar.setProgressWithAnimation((float) progressCounter);
                }
                if (adsCounter != 0) {
                    startAdTimer();
                } else {
                    flAdsTimer.setVisibility(View.GONE);
                }
            }
        }, 1000);

    }

    /**
     * While an ad plays, dummyView is shown and the main video view is hidden; onAdCompletion or
     * onAdError bring the video view back.
     */
    @Override
    public void onAdLoaded() {
        findViewById(com.epic.tv.player.R.id.dummyView).setVisibility(View.VISIBLE);
        findViewById(com.epic.tv.player.R.id.playerView).setVisibility(View.GONE);
    }

    /**
     * True from vastRunnable until the ad finishes, fails, or the main video is unpaused. While
     * set, showControl keeps the overlay hidden.
     */
    boolean isAdsActive = false;

    /**
     * After an ad ends, the video view returns and the ad interval is restarted, so the next ad
     * comes one period from now.
     */
    @Override
    public void onAdCompletion() {

        isAdsActive = false;
        playerView.setVisibility(View.VISIBLE);
        initAdsObservable("onAdCompletion");
    }

    @Override
    public void onAdError(String error) {

        isAdsActive = false;
        adsPLayerView.setVisibility(View.GONE);
        dummyView.setVisibility(View.GONE);
        playerView.setVisibility(View.VISIBLE);
        initAdsObservable("onAdError-->" + error);
    }

    /**
     * pauseLivePlayerS(false) hides dummyView, so it is made visible again right after; this order
     * must stay.
     */
    @Override
    public void onAdBufferingOrProgress(boolean videoPause) {
        pauseLivePlayerS(videoPause);
        findViewById(com.epic.tv.player.R.id.dummyView).setVisibility(View.VISIBLE);
    }

    Runnable vastRunnable = new Runnable() {
        @Override
        public void run() {
            // Set before loading so that showControl keeps the controls hidden while an ad is
            // being fetched. loadMelbeVo clears it again when there is no config or ad player.
            isAdsActive = true;
            loadMelbeVo();
        }
    };

    /**
     * Created at field initialisation on the main thread; onDestroy removes the pending
     * vastRunnable from it.
     */
    Handler vastHandler = new Handler();


    /**
     * The series flag of the player model chooses between the series and VOD ad settings of the
     * remote config. The first four arguments differ; the rest are fixed. Without a config or app
     * mode, or without an ad player, isAdsActive is cleared so the overlay can show again.
     */
    private void loadMelbeVo() {
        if (vastPlayer != null) {
            if (remoteConfigModel != null && remoteConfigModel.getApp_mode() != null) {
                Log.e(TAG, "loadMelbeVo 1: ");
                hideControl();
                if (playerModel.isSeries()){
                    vastPlayer.handleHaBen(remoteConfigModel.isApp_vast_ads_s_status_series(), remoteConfigModel.isApp_vast_ads_h_status_series(), remoteConfigModel.getApp_vast_ads_s_series(), remoteConfigModel.getApp_vast_ads_h_series(), false, "false", "true", "", "", "", "",true);
                }else {
                    vastPlayer.handleHaBen(remoteConfigModel.isApp_vast_ads_s_status_vod(), remoteConfigModel.isApp_vast_ads_h_status_vod(), remoteConfigModel.getApp_vast_ads_s_vod(), remoteConfigModel.getApp_vast_ads_h_vod(), false, "false", "true", "", "", "", "",true);
                }

            } else {
                isAdsActive = false;
                Log.e(TAG, "loadMelbeVo 2: ");

            }
        } else {
            isAdsActive = false;
        }
    }

    /**
     * Only one ad interval exists at a time, because initAdsObservable disposes the old one before
     * creating a new one; onDestroy disposes the last one.
     */
    private Disposable adsObservable;

    public void initAdsObservable(String from) {
        if (adsObservable != null) {
            adsObservable.dispose();
        }
        // With a known duration, ads repeat every quarter of it. For example, a 2 h film of
        // 7200000 ms gives a period of 1800000 ms, one request every 30 minutes. The interval's
        // first emission also waits one full period. Subscription runs on the io scheduler and
        // results are observed on the main thread, so loadMelbeVo touches views on the UI thread.
        if (END_DURATION_FOR_ADS != -1) {
            adsObservable = Observable.interval((END_DURATION_FOR_ADS / 4), TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        try {
                            loadMelbeVo();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    });
        } else {
            // While the duration is still -1, this polls every 5 s. Each tick calls
            // initAdsObservable again, which disposes this interval and switches to the
            // quarter-duration schedule once a duration has been stored.
            adsObservable = Observable.interval(5, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        try {
                            initAdsObservable("initAdsObservable -1 duration");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    });
        }
    }

    /**
     * Called from seekRunnable after user seeks. Each time the formatted time differs from the
     * last one stored, the persisted VOD play-duration counter goes up by one. For example,
     * "01:05" then "01:05" again adds nothing, and "01:30" next adds one. A position of zero or
     * below is ignored.
     */
    public void handleCurrentTime(String inminutes, long inmili, boolean isvlc) {
        if (inmili > 0) {
            if (!previouslyStoredTime.isEmpty()) {
                if (!previouslyStoredTime.equalsIgnoreCase(inminutes)) {
                    previouslyStoredTime = inminutes;
                    Log.e(TAG, "handleCurrentTime: ------------------:");
                    Log.e(TAG, "handleCurrentTime: inminutes:" + inminutes);
                    Log.e(TAG, "handleCurrentTime: inmili:" + inmili);
                    Log.e(TAG, "handleCurrentTime: isvlc:" + isvlc);

                    int vastVODPlayDuration = myPreferenceManager.getVastVODPlayDuration();
                    Log.e(TAG, "handleCurrentTime: dur:" + vastVODPlayDuration);
                    vastVODPlayDuration += 1;
                    Log.e(TAG, "handleCurrentTime: dur+1:" + vastVODPlayDuration);
                    myPreferenceManager.setVastVODPlayDuration(vastVODPlayDuration);

                } else {
                    Log.e(TAG, "handleCurrentTime: ------------------:");
                    Log.e(TAG, "handleCurrentTime: previouslyStoredTime is matched with current:" + inminutes + "--- previouslyStoredTime:" + previouslyStoredTime);

                }

            } else {
                // The first call, when nothing is stored yet, records the time and counts once,
                // like the mismatch branch above.
                previouslyStoredTime = inminutes;
                Log.e(TAG, "handleCurrentTime: ------------------:");
                Log.e(TAG, "handleCurrentTime: inminutes:" + inminutes);
                Log.e(TAG, "handleCurrentTime: inmili:" + inmili);
                Log.e(TAG, "handleCurrentTime: isvlc:" + isvlc);
                int vastVODPlayDuration = myPreferenceManager.getVastVODPlayDuration();
                Log.e(TAG, "handleCurrentTime: dur:" + vastVODPlayDuration);
                vastVODPlayDuration += 1;
                Log.e(TAG, "handleCurrentTime: dur+1:" + vastVODPlayDuration);
                myPreferenceManager.setVastVODPlayDuration(vastVODPlayDuration);
                Log.e(TAG, "handleCurrentTime: ------------------:");

            }
            CURRENTLY_PLAYING_RUNNING_LENGTH = String.valueOf(inmili);
        }
    }


    public static String CURRENTLY_PLAYING_RUNNING_LENGTH = "";
    /**
     * Empty means no time has been recorded yet by handleCurrentTime.
     */
    public String previouslyStoredTime = "";

    /**
     * Assigned in initializePlayer; carries the debounced seekRunnable.
     */
    private Handler seekHandler;
    /**
     * Runs 200 ms after the last user seek. It updates the position label at once instead of
     * waiting for the next mUpdateCounters tick, feeds handleCurrentTime and restarts the hide
     * timer.
     */
    private Runnable seekRunnable = new Runnable() {
        @Override
        public void run() {
            if (player != null) {
                seek_position.setText(stringForTime((int) player.getCurrentPosition()));
                handleCurrentTime(stringForTime((int) player.getCurrentPosition()), player.getCurrentPosition(), false);
                hidewithdelayed();
            }
        }
    };

}
