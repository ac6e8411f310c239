/*
 * Runs the live TV screen: it reads the launch extras, picks VLC or ExoPlayer from the saved
 * live-TV player preference, and shows a classic, EPG or full-screen fragment, applying a matching
 * ConstraintSet to the root layout for each. onCreate must call HandleIntentData before BindData,
 * because BindData branches on reqfor and the intent extras. Fragments reach back through the
 * public fields and call playMedia, which builds the stream URL and sends it to whichever engine
 * BindData set up. Key and back events go to the current fragment first. The static helpers read
 * parental-lock and archive lists from the Room database.
 */
package brinenia.tv.videoplayer.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.epic.tv.player.R;
import com.fof.android.vlcplayer.VLCPlayer;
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
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.util.Util;
import com.microsoft.appcenter.analytics.Analytics;

import brinenia.tv.videoplayer.MyApplication;
import brinenia.tv.videoplayer.common.CommonMethods;
import brinenia.tv.videoplayer.ui.db.DatabaseRoom;
import brinenia.tv.videoplayer.ui.fragments.tempfrag.LiveClassicFragment;
import brinenia.tv.videoplayer.ui.fragments.tempfrag.LiveEPGFragment;
import brinenia.tv.videoplayer.ui.fragments.tempfrag.LiveFullScreenFragment;
import brinenia.tv.videoplayer.ui.models.BaseModel;
import brinenia.tv.videoplayer.ui.models.ConnectionInfoModel;
import brinenia.tv.videoplayer.ui.models.LiveChannelModel;
import brinenia.tv.videoplayer.ui.models.LiveChannelWithEpgModel;
import brinenia.tv.videoplayer.ui.models.SeriesModel;
import brinenia.tv.videoplayer.ui.models.VodModel;
import brinenia.tv.videoplayer.utils.Config;
import brinenia.tv.videoplayer.utils.UtilMethods;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LiveTvNewActivity extends BaseActivity
        implements AudioCapabilitiesReceiver.Listener, View.OnClickListener, PlayerControlView.VisibilityListener {

    /**
     * Log tag shared by every log call in this class.
     */
    private static final String TAG = "LiveTvNewActivity";


    /**
     * Support fragment manager, set in BindData before the first setFragments call; setFragments
     * uses it unchecked.
     */
    private FragmentManager manager;
    /**
     * The fragment last placed in R.id.fragment_container by setFragments; key, long-press and
     * back handling route events to it by its runtime type.
     */
    public Fragment currentFragment;
    /**
     * View passed to BluePlayer.initPlayer at the end of BindData.
     */
    public BluePlayerView bluePlayerView;
    private DefaultTrackSelector trackSelector;
    private DefaultTrackSelector.Parameters trackSelectorParameters;
    private DataSource.Factory dataSourceFactory;
    /**
     * ExoPlayer instance; null when the VLC branch is chosen, and again after releasePlayer until
     * initexoplayer builds a new one.
     */
    private SimpleExoPlayer player;
    /**
     * Looked up only in the ExoPlayer branch of BindData, so it stays null when VLC is used.
     */
    private PlayerView playerView;
    private VLCPlayer vlcPlayer;
    private LiveTvNewActivity mContext;
    /**
     * Launch mode from the "reqfor" extra, such as "live", "Unknown", "epg", "Catch up" or
     * "radio_streams"; it picks the first fragment and the back-press target. It starts as "" but
     * can become null if the extra exists with no value, hence the null checks before equals.
     */
    public String reqfor = "";
    private ProgressBar progressBar;
    public ConstraintLayout main_constrain;
    /**
     * Layout constraints for each mode, swapped onto main_constrain by setFragments and
     * setconstrain; three are filled by clone in BindData.
     */
    private ConstraintSet fullScreenConstrainSet = new ConstraintSet();
    private ConstraintSet classicConstrainSet = new ConstraintSet();
    private ConstraintSet radioconstrain = new ConstraintSet();
    private ConstraintSet epgConstrainSet = new ConstraintSet();


    public String currentlySelectedGroupName = null;
    /**
     * Mode numbers accepted by setFragments and setconstrain; LIVE_RADIO_FRAGMENT has no case in
     * either switch.
     */
    public final int LIVE_FULL_SCREEN_FRAGMENT = 1;
    public final int LIVE_CLASSIC_FRAGMENT = 2;
    public final int LIVE_EPG_FRAGMENT = 3;
    public final int LIVE_RADIO_FRAGMENT = 4;
    public View dummy_view2;
    private TextView live_activity_no_data;


    /**
     * Server connection from the launch intent; it supplies the uid for database lookups, the base
     * for built stream URLs, and the key for history entries.
     */
    public ConnectionInfoModel connectionInfoModel;
    public boolean isfullscreen = false;
    public String from = "";
    public String currentselectedcatname = "";
    /**
     * Channel passed in through the launch intent, read by the hosted fragments through this
     * public field.
     */
    public LiveChannelWithEpgModel currentPlayingChannel = null;
    private String dataTypeForDatabase;
    public BluePlayer bluePlayer;

    private AudioCapabilitiesReceiver audioCapabilitiesReceiver;

    MediaSourceFactory mediaSourceFactory;


    /**
     * Bundle state is not restored here; each creation starts again from the intent extras.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_tv_new);
        mContext = this;
        // permitAll lifts StrictMode limits on this thread, so disk or network calls made on the
        // main thread are not flagged.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        HandleIntentData();
        BindData();
    }


    /**
     * Only the EPG fragment is offered long presses; if it returns false, or another fragment is
     * showing, the default handling runs.
     */
    @Override
    public boolean onKeyLongPress(int keyCode, KeyEvent event) {

        if (currentFragment != null) {
            Log.e(TAG, "onKeyLongPress: called");

            if (currentFragment instanceof LiveEPGFragment) {
                if (((LiveEPGFragment) currentFragment).onLongPressed(keyCode, event)) {
                    return true;
                }
            }
        }

        return super.onKeyLongPress(keyCode, event);
    }

    /**
     * Gives the classic or EPG fragment the first chance at a key press; a true return consumes
     * the key, otherwise the activity default applies. The full-screen fragment is not consulted
     * here.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Log.e(TAG, "onKeyUp:keyCode: " + keyCode);
        Log.e(TAG, "onKeyUp:event: " + event);

        if (currentFragment != null) {


            if (currentFragment instanceof LiveClassicFragment) {
                if (((LiveClassicFragment) currentFragment).onKeyDown(keyCode, event)) {
                    return true;
                }
            }

            if (currentFragment instanceof LiveEPGFragment) {
                if (((LiveEPGFragment) currentFragment).onKeyDown(keyCode, event)) {
                    return true;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Applies the ConstraintSet for the mode and replaces the fragment container with a new
     * fragment instance tagged by its class name. For example, 2 applies classicConstrainSet and
     * commits a fresh LiveClassicFragment, discarding the state of the old fragment. A number with
     * no case, such as 4, leaves currentFragment as it was before the transaction is built.
     * commit() schedules the swap instead of running it at once.
     */
    public void setFragments(int fragments_no) {
        Log.e(TAG, "setFragments: called:" + fragments_no);
        UtilMethods.LogMethod("key123_fragments_no", String.valueOf(fragments_no));
        switch (fragments_no) {
            case LIVE_FULL_SCREEN_FRAGMENT:
                Analytics.trackEvent("Live Full Screen");
                fullScreenConstrainSet.applyTo(main_constrain);
                currentFragment = LiveFullScreenFragment.newInstance("", "");
                break;
            case LIVE_CLASSIC_FRAGMENT:
                Analytics.trackEvent("Live Classic Screen");
                classicConstrainSet.applyTo(main_constrain);
                currentFragment = LiveClassicFragment.newInstance("", "");
                break;
            case LIVE_EPG_FRAGMENT:
                Analytics.trackEvent("Live EPG Screen");
                epgConstrainSet.applyTo(main_constrain);
                currentFragment = LiveEPGFragment.newInstance("", "");
                break;
        }
        if (currentFragment != null) {
            Log.e(TAG, "setFragments: currentFragment != null ");
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.replace(R.id.fragment_container, currentFragment, currentFragment.getClass().getName());
            transaction.commit();
        } else {
            Log.e(TAG, "setFragments: currentFragment is null ");
        }
    }

    /**
     * Same layout switch and analytics event as setFragments but without replacing the fragment,
     * so the current fragment keeps its state while the screen area changes; for example 1 applies
     * fullScreenConstrainSet only.
     */
    public void setconstrain(int fragments_no) {

        Log.e(TAG, "setFragments: called:" + fragments_no);
        UtilMethods.LogMethod("key123_fragments_no", String.valueOf(fragments_no));
        switch (fragments_no) {
            case LIVE_FULL_SCREEN_FRAGMENT:
                Analytics.trackEvent("Live Full Screen");
                fullScreenConstrainSet.applyTo(main_constrain);
                break;
            case LIVE_CLASSIC_FRAGMENT:
                Analytics.trackEvent("Live Classic Screen");
                classicConstrainSet.applyTo(main_constrain);
                break;
            case LIVE_EPG_FRAGMENT:
                Analytics.trackEvent("Live EPG Screen");
                epgConstrainSet.applyTo(main_constrain);
                break;
        }
    }


    /**
     * Looks up the views, captures the three layout ConstraintSets, starts the chosen playback
     * engine, shows the first fragment for reqfor, and finally creates bluePlayer.
     */
    private void BindData() {
        bluePlayerView = findViewById(R.id.bluePlayerView);
        live_activity_no_data = findViewById(R.id.live_activity_no_data);
        main_constrain = findViewById(R.id.main_constrain);
        vlcPlayer = findViewById(R.id.vlc_player);
        // The full-screen set is a copy of the constraints as inflated from activity_live_tv_new.
        // It must be taken before any other set is applied to main_constrain, or it would capture
        // the changed layout.
        fullScreenConstrainSet.clone(main_constrain);
        // The classic and EPG sets are read from separate layout resources whose constraints are
        // laid onto the same root view.
        classicConstrainSet.clone(mContext, R.layout.activity_live_tv_classic);
        epgConstrainSet.clone(mContext, R.layout.activity_live_tv_epg);
        progressBar = findViewById(R.id.progressBar1);
        // VLC is used when the preference is null, empty, or lacks the ExoPlayer setting;
        // playMedia tests the opposite condition to choose ExoPlayer. The two tests must stay in
        // step, because only the chosen engine is initialised here and playerView is looked up
        // only in the ExoPlayer branch.
        if (MyApplication.getInstance().getPrefManager().getPlayerForLiveTV() == null || MyApplication.getInstance().getPrefManager().getPlayerForLiveTV().isEmpty() || !MyApplication.getInstance().getPrefManager().getPlayerForLiveTV().contains(Config.SETTINGS_DEFAULT_EXO_PLAYER)) {
            vlcPlayer.setVisibility(View.VISIBLE);
            vlcPlayer.initPlayer(vlcPlayer, null, false);
            vlcPlayer.setLiveContent(true);
            vlcPlayer.setOnClickListener(this);
        } else {
            playerView = findViewById(R.id.exo_player);
            vlcPlayer.setVisibility(View.GONE);
            playerView.setVisibility(View.VISIBLE);
            initexoplayer();
            // Registered only for ExoPlayer, so onAudioCapabilitiesChanged rebuilds the ExoPlayer
            // pipeline when audio output capabilities change; onDestroy unregisters it.
            audioCapabilitiesReceiver = new AudioCapabilitiesReceiver(this, this);
            audioCapabilitiesReceiver.register();
        }
        dataTypeForDatabase = reqfor;
        manager = getSupportFragmentManager();
        // "live" and "Unknown" open the classic list and "epg" and "Catch up" open the EPG grid.
        // Any other value, such as "live_fullscreen", shows no fragment from here. Each branch
        // applies its set twice, once here and once inside setFragments.
        if (reqfor != null) {
            if (reqfor.equals("live") || reqfor.equals("Unknown")) {
                Log.e(TAG, "BindData: REQ_TYPE_Live_tv");
                classicConstrainSet.applyTo(main_constrain);
                setFragments(LIVE_CLASSIC_FRAGMENT);

            } else if (reqfor.equals("epg") || reqfor.equals("Catch up")) {
                epgConstrainSet.applyTo(main_constrain);
                setFragments(LIVE_EPG_FRAGMENT);
            } else if (reqfor.equals("radio_streams")) {
                radioconstrain.applyTo(main_constrain);
                setFragments(LIVE_RADIO_FRAGMENT);
            }
        }
        // Built after the fragment transaction is committed; the boolean passed at position six
        // comes from CommonMethods.checkIsTelevision.
        bluePlayer = new BluePlayer(mContext, true, null, "purple", mContext.getResources().getString(R.string.app_name), CommonMethods.checkIsTelevision(mContext), false).initPlayer(bluePlayerView);
    }


    /**
     * The other extras are read only when "reqfor" is present. Without it reqfor stays "", and
     * connectionInfoModel and currentPlayingChannel stay null.
     */
    private void HandleIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("reqfor")) {
                from = intent.getStringExtra("from");
                reqfor = intent.getStringExtra("reqfor");
                connectionInfoModel = intent.getParcelableExtra("connectionInfoModel");
                currentlySelectedGroupName = getIntent().getStringExtra("currentlySelectedGroupName");
                currentPlayingChannel = getIntent().getParcelableExtra("currentPlayingChannel");
                Log.e(TAG, "HandleIntentData: reqfor:" + reqfor);
            }
        }
    }


    //////////////////////////////EXO_PLAYER//////////////////////////////

    private void initexoplayer() {
        // The null check makes repeated calls do nothing until releasePlayer clears the field,
        // which is how onAudioCapabilitiesChanged gets a new instance.
        if (player == null) {
            playerView.setBackgroundColor(Color.BLACK);
            trackSelector = new DefaultTrackSelector(this);
            // Default track-selection parameters, applied before the selector is handed to the
            // player builder.
            trackSelectorParameters = new DefaultTrackSelector.ParametersBuilder(this).build();
            trackSelector.setParameters(trackSelectorParameters);
            RenderersFactory renderersFactory = UtilMethods.buildRenderersFactory(this, true);
            dataSourceFactory = UtilMethods.getDataSourceFactory(this, null);
            // Media sources use the shared data source factory, with playerView supplying the ad
            // overlay views.
            mediaSourceFactory = new DefaultMediaSourceFactory(dataSourceFactory).setAdViewProvider(playerView);
            player = (new SimpleExoPlayer.Builder(this, renderersFactory)).setMediaSourceFactory(mediaSourceFactory).setTrackSelector(trackSelector).build();
            playerView.setPlayer(player);
            // Controls start hidden; the listener below hides them again on loading changes and
            // errors.
            playerView.hideController();
        }
    }

    /**
     * A null player means ExoPlayer is not in use or already released, so there is nothing to
     * rebuild.
     */
    @Override
    public void onAudioCapabilitiesChanged(AudioCapabilities audioCapabilities) {

        if (player == null) {
            return;
        }
        Log.d(TAG, "onAudioCapabilitiesChanged(), rebuild pipeline. Caps = " + audioCapabilities);
        // releasePlayer sets player to null, so the posted initexoplayer builds a new instance
        // rather than returning early. The item that was playing is then played on it again.
        MediaItem playingItem = player.getCurrentMediaItem();
        releasePlayer();
        // The rebuild is posted to the main looper so it runs after this callback returns, not
        // inside it.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                initexoplayer();
                if (playingItem != null)
                    playonexo(playingItem.localConfiguration.uri.toString(), null, false);
            }
        });
    }

    /**
     * Plays url on ExoPlayer, building a MediaItem whose MIME type is inferred from the URI. For
     * example, a URL ending in .m3u8 maps to the HLS MIME type, while one ending in .ts gets no
     * adaptive type (null), which leaves format detection to the default extractors. When
     * addtohistory is true the channel is recorded even if player was null.
     */
    private void playonexo(String url, LiveChannelModel channelModel, boolean addtohistory) {
        if (player != null) {
            player.setPlayWhenReady(true);
            Uri uri = Uri.parse(url);
            String adaptiveMimeType = Util.getAdaptiveMimeTypeForContentType(Util.inferContentType(uri, null));
            MediaItem.Builder mediaitem = new MediaItem.Builder();
            mediaitem.setUri(uri).setMediaMetadata(new MediaMetadata.Builder().setTitle("com.epic.stream.player").build()).setMimeType(adaptiveMimeType);
            // The true argument resets the position, so each new channel starts from its default
            // position instead of the previous stream's offset.
            player.setMediaItem(mediaitem.build(), true);
            // prepare must follow setMediaItem; with playWhenReady already true, playback starts
            // once enough data is buffered.
            player.prepare();
            // The same listener instance is added on every call to this method.
            player.addListener(PlayerEventListener);
            // The true flag lets ExoPlayer take and give up audio focus for these attributes.
            player.setAudioAttributes(AudioAttributes.DEFAULT, true);
            playerView.hideController();
        } else {
            Log.e(TAG, "buildMediaSource");
        }

        if (addtohistory) {
            CommonMethods.addToHistory(mContext, connectionInfoModel, channelModel);
        }
    }

    /**
     * Shared ExoPlayer listener: it hides the controls on loading changes and re-prepares the same
     * item after an error. It reads the player field at the time of each callback.
     */
    Player.Listener PlayerEventListener = new Player.Listener() {
        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playerState) {
            // When the player reports ready with playWhenReady set, it sets playWhenReady to true
            // again.
            if (playerState == Player.STATE_READY && playWhenReady) {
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
            // prepare() retries the current media item after a playback error, so a dropped live
            // stream tries to reconnect without user action.
            player.prepare();

        }
    };


    /**
     * VLC is stopped while ExoPlayer is only paused. onResume does not restart either engine.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (vlcPlayer != null) {
            vlcPlayer.stop();
        }
        if (player != null) {
            player.setPlayWhenReady(false);
        }
    }

    /**
     * Releases VLC, BluePlayer, the audio receiver and ExoPlayer, in that order; each step is
     * guarded by a null check.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (vlcPlayer != null) {
            vlcPlayer.release();
        }
        if (bluePlayer != null) {
            bluePlayer.onRelease();
        }
        if (audioCapabilitiesReceiver != null) {
            audioCapabilitiesReceiver.unregister();
        }
        releasePlayer();
    }

    /**
     * Required by View.OnClickListener; BindData sets this activity as the VLC view's click
     * listener, and clicks do nothing.
     */
    @Override
    public void onClick(View v) {
    }

    /**
     * Clearing the field after release is what lets initexoplayer build a new player later.
     */
    private void releasePlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
    }


    /**
     * Plays a channel chosen in a fragment. A stream id containing "http" anywhere is used as the
     * full URL. Otherwise CommonMethods.makeMediaUrl builds one from the connection, type "live",
     * the id and extension "ts"; for example id "1234" goes through makeMediaUrl with "1234" and
     * "ts". The channel's trimmed user agent becomes a User-Agent header, which only the VLC path
     * sends. Both engines add the channel to history.
     */
    public void playMedia(LiveChannelModel model) {

        Log.e(TAG, "playMedia: called");
        if (model != null) {
            String url = "";

            if (model.getStream_id().contains("http")) {
                url = model.getStream_id();
            } else {
                url = CommonMethods.makeMediaUrl(mContext, connectionInfoModel, "live", model.getStream_id(), "ts");
            }
            MyApplication.getInstance().getPrefManager().getOnlineUser();
            // Copy for the anonymous listener below, which can only capture effectively final
            // locals.
            String finalUrl = url;
            Map<String, String> header = new HashMap<>();
            if (!TextUtils.isEmpty(model.getUser_agent()))
                header.put("User-Agent", model.getUser_agent().trim());
            UtilMethods.LogMethod("play123_useragent", String.valueOf(header));
            UtilMethods.LogMethod("play123_url", String.valueOf(url));

            // ExoPlayer is chosen only when the preference is set and contains the ExoPlayer
            // setting.
            if (MyApplication.getInstance().getPrefManager().getPlayerForLiveTV() != null && !MyApplication.getInstance().getPrefManager().getPlayerForLiveTV().isEmpty() && MyApplication.getInstance().getPrefManager().getPlayerForLiveTV().contains(Config.SETTINGS_DEFAULT_EXO_PLAYER)) {
                playonexo(url, model, true);
            } else {
                if (url != null) {
                    if (vlcPlayer != null) {
                        // A playing source is stopped and reset before the new source is set, so
                        // two streams do not overlap.
                        if (vlcPlayer.isPlaying()) {
                            vlcPlayer.stop();
                            vlcPlayer.reset();
                        }
                        vlcPlayer.setVisibility(View.VISIBLE);
                        vlcPlayer.setSource(Uri.parse(url), header, new VLCPlayer.VlcEventChangeListener() {
                            @Override
                            public void RunningTime(String time, long currentMillSec) {
                            }

                            @Override
                            public void TotalTime(String time, long currentMillSec) {
                            }

                            @Override
                            public void onPlaying(Object... argv) {
                            }

                            @Override
                            public void onStopped() {
                            }

                            @Override
                            public void onVOut() {
                            }

                            @Override
                            public void onStarted() {
                            }

                            // Restart the live stream when it ends
                            @Override
                            public void onEndReached() {
                                // isDestroyed keeps the restart from touching VLC after onDestroy
                                // has released it. The new source is set with a null listener, so
                                // this handler belongs only to the source set in playMedia.
                                if (!isDestroyed()) {
                                    if (vlcPlayer.isPlaying()) {
                                        vlcPlayer.stop();
                                        vlcPlayer.reset();
                                    }
                                    vlcPlayer.setSource(Uri.parse(finalUrl), header, null);
                                }
                            }

                            @Override
                            public void onExit() {
                            }

                            @Override
                            public void onSwitchPlayer() {
                            }
                        });
                        // History is recorded only in the VLC branch when vlcPlayer exists; the
                        // ExoPlayer branch records it through playonexo.
                        CommonMethods.addToHistory(mContext, connectionInfoModel, model);
                    }
                }
            }
        }
    }

    /**
     * Plays a ready-made URL on the chosen engine with an empty header map and without adding
     * history; ExoPlayer is called with no channel model and addtohistory false.
     */
    public void playMedia(String url) {
        Log.e(TAG, "playMedia: called");
        if (url != null) {

            MyApplication.getInstance().getPrefManager().getOnlineUser();
            String finalUrl = url;
            Map<String, String> header = new HashMap<>();
            UtilMethods.LogMethod("play123_useragent", String.valueOf(header));
            UtilMethods.LogMethod("play123_url", String.valueOf(url));

            if (MyApplication.getInstance().getPrefManager().getPlayerForLiveTV() != null && !MyApplication.getInstance().getPrefManager().getPlayerForLiveTV().isEmpty() && MyApplication.getInstance().getPrefManager().getPlayerForLiveTV().contains(Config.SETTINGS_DEFAULT_EXO_PLAYER)) {
                playonexo(url, null, false);
            } else {
                if (url != null) {
                    if (vlcPlayer != null) {
                        if (vlcPlayer.isPlaying()) {
                            vlcPlayer.stop();
                            vlcPlayer.reset();
                        }
                        vlcPlayer.setVisibility(View.VISIBLE);
                        // Same stop, reset and set-source steps as the channel overload, with the
                        // same restart-on-end handler.
                        vlcPlayer.setSource(Uri.parse(url), header, new VLCPlayer.VlcEventChangeListener() {
                            @Override
                            public void RunningTime(String time, long currentMillSec) {
                            }

                            @Override
                            public void TotalTime(String time, long currentMillSec) {
                            }

                            @Override
                            public void onPlaying(Object... argv) {
                            }

                            @Override
                            public void onStopped() {
                            }

                            @Override
                            public void onVOut() {
                            }

                            @Override
                            public void onStarted() {
                            }

                            // Restart the live stream when it ends
                            @Override
                            public void onEndReached() {
                                if (!isDestroyed()) {
                                    if (vlcPlayer.isPlaying()) {
                                        vlcPlayer.stop();
                                        vlcPlayer.reset();
                                    }
                                    vlcPlayer.setSource(Uri.parse(finalUrl), header, null);
                                }
                            }

                            @Override
                            public void onExit() {
                            }

                            @Override
                            public void onSwitchPlayer() {
                            }
                        });
                    }
                }
            }
        }
    }


    /**
     * Required by PlayerControlView.VisibilityListener; visibility changes are not acted on.
     */
    @Override
    public void onVisibilityChange(int visibility) {

    }

    /**
     * In full screen, the fragment handles back first. If it does not, the screen returns to the
     * list mode named by reqfor: "live" or "Unknown" goes to classic, "epg" to EPG, and
     * "live_fullscreen" finishes the activity. Any other value, including "Catch up", falls
     * through to the default back handling. For the classic or EPG fragment, an unconsumed back
     * stops playback and then takes the default action, which finishes the activity.
     */
    @Override
    public void onBackPressed() {
        if (currentFragment instanceof LiveFullScreenFragment) {
            if (((LiveFullScreenFragment) currentFragment).onBackPressed()) {
                return;
            } else {
                if (reqfor != null) {
                    if (reqfor.equals("live") || reqfor.equals("Unknown")) {
                        setFragments(LIVE_CLASSIC_FRAGMENT);
                        return;
                    } else if (reqfor.equals("epg")) {
                        setFragments(LIVE_EPG_FRAGMENT);
                        return;
                    } else if (reqfor.equals("live_fullscreen")) {
                        finish();
                        return;
                    } else if (reqfor.equals("radio_streams")) {
                        setFragments(LIVE_RADIO_FRAGMENT);
                        return;
                    }
                }
            }
        } else {
            if (currentFragment instanceof LiveClassicFragment) {
                if (((LiveClassicFragment) currentFragment).onBackPressed()) {
                    return;
                }
            } else {
                if (currentFragment instanceof LiveEPGFragment) {
                    if (((LiveEPGFragment) currentFragment).onBackPressed()) {
                        return;
                    }
                }
            }

            // ExoPlayer is released when it exists; otherwise VLC is released only if it is
            // playing at that moment.
            if (player != null) {
                player.release();
            } else {
                if (vlcPlayer.isPlaying()) {
                    vlcPlayer.release();
                    vlcPlayer = null;
                }
            }
        }
        super.onBackPressed();
    }


    /**
     * Returns the category name of each parentally locked item that belongs to this connection.
     * The database is queried by connection uid and reqfor, and then each row's connection_id is
     * checked against the uid again. Live channels, VOD items and series are matched by type; rows
     * of any other type are skipped. Duplicates are kept, so two locked channels in category
     * "Sports" give "Sports" twice. An empty result gives an empty list.
     */
    public static ArrayList<String> getPreviouslyParentLockList(String reqfor, Context mContext, ConnectionInfoModel connectionInfoModel) {
        ArrayList<String> parentalLockList = new ArrayList<>();
        List<BaseModel> favouriteList = DatabaseRoom.with(mContext).getAllParentlocked(connectionInfoModel.getUid(), reqfor);
        UtilMethods.LogMethod("previouslyFavourite123_connectionInfoModel", String.valueOf(connectionInfoModel));
        UtilMethods.LogMethod("previouslyFavourite123_favouriteList", String.valueOf(favouriteList.size()));
        if (!favouriteList.isEmpty()) {
            for (int i = 0; i < favouriteList.size(); i++) {
                BaseModel baseModel = favouriteList.get(i);
                UtilMethods.LogMethod("previouslyFavourite123_baseModel", String.valueOf(baseModel));
                if (baseModel instanceof LiveChannelModel) {
                    if (((LiveChannelModel) baseModel).getConnection_id() == connectionInfoModel.getUid()) {
                        parentalLockList.add(((LiveChannelModel) baseModel).getCategory_name());
                    }
                } else if (baseModel instanceof VodModel) {
                    VodModel vodModel = (VodModel) baseModel;
                    if (vodModel.getConnection_id() == connectionInfoModel.getUid()) {
                        parentalLockList.add(vodModel.getCategory_name());
                    }
                } else if (baseModel instanceof SeriesModel) {
                    SeriesModel seriesModel = (SeriesModel) baseModel;
                    if (seriesModel.getConnection_id() == connectionInfoModel.getUid()) {
                        parentalLockList.add(seriesModel.getCategory_name());
                    }
                }
            }
        }
        return parentalLockList;
    }

    /**
     * Same walk as getPreviouslyParentLockList over the archived rows, returning the category name
     * of each matching live channel, VOD item or series for this connection.
     */
    public static ArrayList<String> getPreviouslyArchiveList(String reqfor, Context mContext, ConnectionInfoModel connectionInfoModel) {
        ArrayList<String> archivelist = new ArrayList<>();
        List<BaseModel> favouriteList = DatabaseRoom.with(mContext).getAllArchived(connectionInfoModel.getUid(), reqfor);
        UtilMethods.LogMethod("previouslyFavourite123_connectionInfoModel", String.valueOf(connectionInfoModel));
        UtilMethods.LogMethod("previouslyFavourite123_favouriteList", String.valueOf(favouriteList.size()));
        if (favouriteList != null) {
            for (int i = 0; i < favouriteList.size(); i++) {
                BaseModel baseModel = favouriteList.get(i);
                UtilMethods.LogMethod("previouslyFavourite123_baseModel", String.valueOf(baseModel));
                if (baseModel instanceof LiveChannelModel) {
                    if (((LiveChannelModel) baseModel).getConnection_id() == connectionInfoModel.getUid()) {
                        archivelist.add(((LiveChannelModel) baseModel).getCategory_name());
                    }
                } else if (baseModel instanceof VodModel) {
                    VodModel vodModel = (VodModel) baseModel;
                    if (vodModel.getConnection_id() == connectionInfoModel.getUid()) {
                        archivelist.add(vodModel.getCategory_name());
                    }
                } else if (baseModel instanceof SeriesModel) {
                    SeriesModel seriesModel = (SeriesModel) baseModel;
                    if (seriesModel.getConnection_id() == connectionInfoModel.getUid()) {
                        archivelist.add(seriesModel.getCategory_name());
                    }
                }
            }
        }
        return archivelist;
    }

    /**
     * Returns item names rather than category names. Live entries are matched here as
     * LiveChannelWithEpgModel, whose inner live model supplies both the connection_id checked
     * against the uid and the name added. Plain LiveChannelModel rows therefore fall through to no
     * branch and are skipped.
     */
    public static ArrayList<String> getPreviouslychannelArchiveList(String reqfor, Context mContext, ConnectionInfoModel connectionInfoModel) {
        ArrayList<String> channelarchivelist = new ArrayList<>();
        List<BaseModel> favouriteList = DatabaseRoom.with(mContext).getAllChannelArchived(connectionInfoModel.getUid(), reqfor);
        UtilMethods.LogMethod("previouslyFavourite123_connectionInfoModel", String.valueOf(connectionInfoModel));
        UtilMethods.LogMethod("previouslyFavourite123_favouriteList", String.valueOf(favouriteList.size()));
        if (favouriteList != null) {
            for (int i = 0; i < favouriteList.size(); i++) {
                BaseModel baseModel = favouriteList.get(i);
                UtilMethods.LogMethod("previouslyFavourite123_baseModel", String.valueOf(baseModel));
                if (baseModel instanceof LiveChannelWithEpgModel) {
                    if (((LiveChannelWithEpgModel) baseModel).getLiveTVModel().getConnection_id() == connectionInfoModel.getUid()) {
                        channelarchivelist.add(((LiveChannelWithEpgModel) baseModel).getLiveTVModel().getName());
                    }
                } else if (baseModel instanceof VodModel) {
                    VodModel vodModel = (VodModel) baseModel;
                    if (vodModel.getConnection_id() == connectionInfoModel.getUid()) {
                        channelarchivelist.add(vodModel.getName());
                    }
                } else if (baseModel instanceof SeriesModel) {
                    SeriesModel seriesModel = (SeriesModel) baseModel;
                    if (seriesModel.getConnection_id() == connectionInfoModel.getUid()) {
                        channelarchivelist.add(seriesModel.getName());
                    }
                }
            }
        }
        return channelarchivelist;
    }


    /**
     * Only calls super; playback paused in onPause is not resumed here.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }

}
