/*
 * Plays one live channel received through the launching intent and shows an info bar over it with
 * the channel name, number, logo and up to three upcoming programme entries. onCreate reads the
 * intent extras, inflates the layout and binds the views, and binding calls init, which starts
 * playback. init picks either the VLC view or an ExoPlayer pipeline from a saved preference, and
 * playMedia builds the stream URL and hands it to whichever view is visible. Pausing releases both
 * players and nulls playerView, which makes the next onResume run init again. Changes in audio
 * capabilities tear down and rebuild the ExoPlayer pipeline. Taps and Back show or hide the info
 * bar, which hides itself five seconds after being shown.
 */
package brinenia.tv.videoplayer.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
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
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.util.Util;

import brinenia.tv.videoplayer.MyApplication;
import brinenia.tv.videoplayer.common.CommonMethods;
import brinenia.tv.videoplayer.ui.models.ConnectionInfoModel;
import brinenia.tv.videoplayer.ui.models.EPGModel;
import brinenia.tv.videoplayer.ui.models.LiveChannelModel;
import brinenia.tv.videoplayer.ui.models.LiveChannelWithEpgModel;
import brinenia.tv.videoplayer.ui.models.RemoteConfigModel;
import brinenia.tv.videoplayer.utils.Config;
import brinenia.tv.videoplayer.utils.UtilMethods;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

/**
 * Registered as the audio-capabilities listener in init and as the click listener for the dummy
 * overlay and the info bar in bindviews.
 */
public class StandaloneActivity extends BaseActivityForLocale implements AudioCapabilitiesReceiver.Listener, View.OnClickListener {
    private static final String TAG = "StandaloneActivity";
    private Context mContext;
    private VLCPlayer vlc_player;
    private StyledPlayerView playerView;

    private ConnectionInfoModel connectionInfoModel;
    public LiveChannelWithEpgModel liveChannelWithEpgModel;

    private LinearLayout ll_epg_details;
    private TextView live_classic_channel_name;
    private TextView live_full_channel_no;
    private ImageView live_full_channel_logo;
    private TextView live_classic_current_epg_time;
    private TextView live_classic_current_epg_name;
    private TextView live_classic_current_epg_description;
    private ProgressBar live_classic_epg_progress;
    private TextView live_classic_next_epg_time;
    private TextView live_classic_next_epg_name;
    private TextView live_classic_sec_next_epg_time;
    private TextView live_classic_sec_next_epg_name;
    private TextView live_classic_no_epg;


    private TextView live_classic_no_channel;

    private SimpleDateFormat simpleDateFormat;
    /**
     * rl_info is the info bar overlay, dummyviews is the view whose clicks bring it back, and
     * clplayer is only looked up in bindviews.
     */
    private View rl_info, clplayer, dummyviews;

    /**
     * One main-looper handler and runnable are shared by init and onClick, so removing pending
     * callbacks before posting restarts the five-second countdown instead of queuing a second
     * hide.
     */
    private final Handler hideInfoHandler = new Handler(Looper.getMainLooper());
    private final Runnable hideInfoRunnable = new Runnable() {
        @Override
        public void run() {
            rl_info.setVisibility(View.GONE);
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;

        // The intent models must be read before bindviews, because bindviews calls init, which
        // fills the info bar and starts playback from liveChannelWithEpgModel.
        getIntentdata();

        setContentView(R.layout.activity_standalone);

        // Playback starts here, inside onCreate, and not only in onResume.
        bindviews();


    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.e(TAG, "onResume: called");
        // After onCreate, init has already set playerView, so the first resume does not start a
        // second player. After onPause, releasePlayer has nulled playerView, so this rebuilds
        // playback.
        if (playerView == null) {
            init();
        }
    }

    /**
     * Shows the info bar for five seconds and then starts playback on one of the two players.
     * playerView has to be looked up again here, because releasePlayer nulls it.
     */
    private void init() {
        playerView = findViewById(R.id.player_view);
        setLiveTVInfoBar(liveChannelWithEpgModel);
        rl_info.setVisibility(View.VISIBLE);
        rl_info.requestFocus();
        // Hide the info bar again after a few seconds
        hideInfoHandler.removeCallbacks(hideInfoRunnable);
        hideInfoHandler.postDelayed(hideInfoRunnable, 5000);
        // A null preference, or one containing the ExoPlayer constant, selects ExoPlayer. Any
        // other value selects VLC. For example, a preference never set goes to the else branch.
        if (MyApplication.getInstance().getPrefManager().getPlayerForLiveTV() != null && !MyApplication.getInstance().getPrefManager().getPlayerForLiveTV().contains(Config.SETTINGS_DEFAULT_EXO_PLAYER)) {
            vlc_player.setVisibility(View.VISIBLE);
            playerView.setVisibility(View.GONE);
            // On the VLC path, playMedia is called directly. It still needs playerView to be
            // non-null, which the lookup at the top of init provides.
            vlc_player.initPlayer(vlc_player,null,false);
            vlc_player.setLiveContent(true);
            vlc_player.hideControl();
            playMedia();
        } else {
            initPlayer();
            // The receiver is created and registered only once. onDestroy unregisters it and
            // clears the field.
            if (audioCapabilitiesReceiver == null) {
                audioCapabilitiesReceiver = new AudioCapabilitiesReceiver(this, this);
                audioCapabilitiesReceiver.register();
            }
        }
    }

    private void bindviews() {
        // Every EPG start and end time in the info bar is formatted with this.
        simpleDateFormat = CommonMethods.getEPGTimeFormat(mContext);
        dummyviews = findViewById(R.id.dummyviews);
        dummyviews.setOnClickListener(this);
        bluePlayerView = findViewById(R.id.bluePlayerView);
        vlc_player = findViewById(R.id.vlc_player);
        clplayer = findViewById(R.id.clplayer);

        rl_info = findViewById(R.id.rl_info);
        rl_info.setOnClickListener(this);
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

        // init runs before bluePlayer is constructed, so playback has already been requested when
        // the next line executes.
        init();

        // Kept in a field so that onDestroy can call onRelease on it.
        bluePlayer = new BluePlayer(mContext, true, null, "purple", mContext.getResources().getString(R.string.app_name), CommonMethods.checkIsTelevision(mContext), false).initPlayer(bluePlayerView);




    }

    /**
     * A null model leaves every info bar view as it was.
     */
    private void setLiveTVInfoBar(LiveChannelWithEpgModel liveChannelWithEpgModel) {
        if (liveChannelWithEpgModel != null) {
            LiveChannelModel liveChannelModel = liveChannelWithEpgModel.getLiveTVModel();
            live_classic_channel_name.setText(liveChannelModel.getName());
            live_full_channel_no.setText(String.valueOf((int) liveChannelModel.getNum()));
            // The same icon serves as placeholder and error image, so a missing or failed logo
            // shows the default TV icon.
            RequestOptions options = new RequestOptions();
            options.placeholder(R.drawable.ic_tvic);
            options.error(R.drawable.ic_tvic);
            Glide.with(mContext).load(liveChannelModel.getStream_icon()).apply(options).into(live_full_channel_logo);


            // A null or empty EPG list shows only the "no EPG" label and hides the detail block.
            if (liveChannelWithEpgModel.getEpg_list() != null && liveChannelWithEpgModel.getEpg_list().size() > 0) {
                live_classic_no_epg.setVisibility(View.GONE);
                ll_epg_details.setVisibility(View.VISIBLE);
                // tagIndex counts the still-running or future entries already placed: 0 means
                // current, 1 means next, 2 means the one after. Only the first three entries in
                // list order whose end time is in the future are used. If fewer exist, the
                // remaining slots keep their earlier text.
                int tagIndex = 0;
                for (int i = 0; i < liveChannelWithEpgModel.getEpg_list().size(); i++) {
                    EPGModel epgModel = liveChannelWithEpgModel.getEpg_list().get(i);
                    // Skip programmes that have already ended; fill current, next and the one after
                    if (epgModel.getEnd_time() > System.currentTimeMillis()) {
                        if (tagIndex == 0) {
                            tagIndex += 1;
                            live_classic_current_epg_name.setText(epgModel.getProgramme_title());
                            live_classic_current_epg_description.setText(epgModel.getProgramme_desc());
                            live_classic_current_epg_time.setText(String.format("%s - %s", simpleDateFormat.format(epgModel.getStart_time()), simpleDateFormat.format(epgModel.getEnd_time())));
                            long startTime = epgModel.getStart_time();
                            long endTime = epgModel.getEnd_time();
                            // Example: a programme from 10:00 to 11:00 viewed at 10:15 gives
                            // duration 3,600,000 ms and elapsed 900,000 ms, so the bar is a
                            // quarter full. If the start time is still in the future, elapsed is
                            // negative and ProgressBar clamps it to 0.
                            long duration = endTime - startTime;
                            long now = System.currentTimeMillis();
                            long elapsedTime = now - startTime;
                            live_classic_epg_progress.setMax((int) duration);
                            live_classic_epg_progress.setProgress((int) elapsedTime);

                        } else if (tagIndex == 1) {
                            tagIndex += 1;
                            live_classic_next_epg_name.setText(epgModel.getProgramme_title());
                            live_classic_next_epg_time.setText(String.format("%s - %s", simpleDateFormat.format(epgModel.getStart_time()), simpleDateFormat.format(epgModel.getEnd_time())));

                        } else if (tagIndex == 2) {
                            live_classic_sec_next_epg_name.setText(epgModel.getProgramme_title());
                            live_classic_sec_next_epg_time.setText(String.format("%s - %s", simpleDateFormat.format(epgModel.getStart_time()), simpleDateFormat.format(epgModel.getEnd_time())));
                            // Stops scanning once the third slot is filled.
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

    @Override
    public void onAudioCapabilitiesChanged(AudioCapabilities audioCapabilities) {
        // Returns early when no ExoPlayer exists, either because the VLC path is active or because
        // playback was already released.
        if (player == null) {
            return;
        }
        Log.d(TAG, "onAudioCapabilitiesChanged(), rebuild pipeline. Caps = " + audioCapabilities);
        // releasePlayer also nulls playerView and releases the VLC view, so the rebuild is posted
        // to run on a later pass of the main loop.
        releasePlayer();

        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // releasePlayer also dropped playerView; initPlayer builds the player and plays
                // the channel again.
                playerView = findViewById(R.id.player_view);
                initPlayer();
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.e(TAG, "onPause: called");
        // The ExoPlayer is released and nulled here first, so the following releasePlayer only
        // nulls playerView and releases VLC. The null playerView is what makes onResume call init
        // again.
        if (playerView != null) {
            playerView.onPause();
            if (player != null) player.release();
            this.player = null;
            trackSelector = null;
        }

        releasePlayer();
    }


    /**
     * Extras that are missing leave the models null. playMedia then only logs, and
     * setLiveTVInfoBar does nothing.
     */
    private void getIntentdata() {
        Intent intent = getIntent();
        if (intent != null) {
            connectionInfoModel = intent.getParcelableExtra("connectionInfoModel");
            liveChannelWithEpgModel = intent.getParcelableExtra("liveChannelWithEpgModel");
        }
    }

    /**
     * This is the ExoPlayer pipeline state. initPlayer builds it only while player is null, and
     * onPause or releasePlayer clear the player.
     */
    private DataSource.Factory dataSourceFactory;
    private SimpleExoPlayer player;
    private DefaultTrackSelector trackSelector;
    private DefaultTrackSelector.Parameters trackSelectorParameters;
    private AudioCapabilitiesReceiver audioCapabilitiesReceiver;


    MediaSourceFactory mediaSourceFactory;
    public BluePlayer bluePlayer;
    public BluePlayerView bluePlayerView;

    /**
     * Starts playback only when a channel model was received; otherwise it only logs.
     */
    private void initexoplayer() {
        Log.e(TAG, "initexoplayer: called");

        if (liveChannelWithEpgModel != null) {
            playMedia();
        } else {
            Log.e(TAG, "initexoplayer: liveChannelWithEpgModel is null");
        }
    }

    /**
     * Resolves the stream URL, records the last-played channel and group, then chooses the player
     * by VLC visibility: VISIBLE is set by the VLC branch of init, and GONE by initPlayer.
     */
    public void playMedia() {
        Log.e(TAG, "playMedia: called");
        if (liveChannelWithEpgModel != null) {
            Log.e(TAG, "playMedia: called liveChannelWithEpgModel not null");
            LiveChannelModel liveChannelModel = liveChannelWithEpgModel.getLiveTVModel();
            String mediaUrl;
            // Any stream id containing "http" anywhere is used as a full URL. Otherwise, for
            // example with an id of 12345, a live URL of type "ts" is built from the connection
            // details.
            if (liveChannelModel.getStream_id().contains("http")) {
                mediaUrl = liveChannelModel.getStream_id();
            } else {
                mediaUrl = CommonMethods.makeMediaUrl(mContext, connectionInfoModel, "live", liveChannelModel.getStream_id(), "ts");
            }

            MyApplication.getInstance().getPrefManager().getOnlineUser();
            RemoteConfigModel remoteConfigModel = MyApplication.getremoteconfig();

            Map<String, String> headerMaps = new HashMap<>();
            // The User-Agent comes from the channel's own value (trimmed) if it has one, otherwise
            // from the remote config value, otherwise no header is set.
            if (!TextUtils.isEmpty(liveChannelModel.getUser_agent()))
                headerMaps.put("User-Agent", liveChannelModel.getUser_agent().trim());
            else if (remoteConfigModel != null && remoteConfigModel.getOnlineHeaderValue() != null) {
                headerMaps.put("User-Agent", remoteConfigModel.getOnlineHeaderValue());
            }

            UtilMethods.LogMethod("media123_play123_useragent", String.valueOf(headerMaps));
            UtilMethods.LogMethod("media123_play123_url", String.valueOf(mediaUrl));


            // The last-played channel and group are saved even when the check below fails and
            // nothing plays.
            MyApplication.getPref().setlastplayedchannel(liveChannelModel.getName());
            MyApplication.getPref().setlastplayedgroupname(liveChannelModel.getCategory_name());


            // playerView is null after releasePlayer, so a call made after release only logs.
            if (mediaUrl != null && playerView != null) {
                String finalMediaUrl = mediaUrl;

                // The choice between VLC and ExoPlayer is made when the runnable runs on the UI
                // thread, using the visibility current at that moment.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (vlc_player.getVisibility() == View.VISIBLE) {
                            vlc_player.setSource(Uri.parse(finalMediaUrl), null, new VLCPlayer.VlcEventChangeListener() {
                                @Override
                                public void RunningTime(String time, long length) {

                                }

                                @Override
                                public void onStarted() {

                                }

                                @Override
                                public void onStopped() {

                                }

                                @Override
                                public void onEndReached() {

                                }

                                @Override
                                public void TotalTime(String totaltime, long length) {

                                }

                                @Override
                                public void onSwitchPlayer() {

                                }

                                @Override
                                public void onVOut() {

                                }

                                @Override
                                public void onPlaying(Object... objects) {

                                }

                                @Override
                                public void onExit() {

                                }
                            });
                        } else {
                            playonexo(finalMediaUrl);

                        }

                    }
                });

            } else {
                Log.e(TAG, "playMedia: url is null or player is null");

            }
        } else {
            Log.e(TAG, "playMedia: called liveChannelWithEpgModel   null");
        }
    }

    /**
     * Hides VLC first so that playMedia routes to ExoPlayer. The player is built, and playMedia
     * called, only while player is null. With an existing player, only the view visibility
     * changes.
     */
    private void initPlayer() {
        vlc_player.setVisibility(View.GONE);
        playerView.setVisibility(View.VISIBLE);

        if (player == null) {
            playerView.setBackgroundColor(Color.BLACK);
            trackSelector = new DefaultTrackSelector(this);
            trackSelectorParameters = new DefaultTrackSelector.ParametersBuilder(this).build();
            trackSelector.setParameters(trackSelectorParameters);
            RenderersFactory renderersFactory = UtilMethods.buildRenderersFactory(this, true);
            dataSourceFactory = UtilMethods.getDataSourceFactory(this, null);
            // The player view is given to the media source factory as the surface for ad overlays.
            mediaSourceFactory = new DefaultMediaSourceFactory(dataSourceFactory).setAdViewProvider(playerView);
            player = new SimpleExoPlayer.Builder(this, renderersFactory)
                    .setMediaSourceFactory(mediaSourceFactory)
                    .setTrackSelector(trackSelector)
                    .build();
            playerView.setPlayer(player);
            playerView.hideController();
            playMedia();
        }

    }

    /**
     * Does nothing but log when the player has been released.
     */
    private void playonexo(String mediaUrl) {

        if (player != null) {
            player.setPlayWhenReady(true);

            Uri mediaUri = Uri.parse(mediaUrl);

            // The mime type is inferred from the URI. For example, a ".m3u8" path gives the HLS
            // type, while a plain ".ts" URL gives TYPE_OTHER, a null mime type, and progressive
            // handling by the factory.
            int contentType = Util.inferContentType(mediaUri, null);
            String mediaType = Util.getAdaptiveMimeTypeForContentType(contentType);

            MediaItem.Builder mediaItem = new MediaItem.Builder();
            mediaItem.setUri(mediaUri).
                    setMediaMetadata(new MediaMetadata.Builder().setTitle("com.epic.stream.player").build()).setMimeType(mediaType);
            // true resets the position, so each channel starts from the live default position
            // instead of an earlier one.
            player.setMediaItem(mediaItem.build(), true);
            player.prepare();
            player.addListener(PlayerEventListener);
            player.setAudioAttributes(AudioAttributes.DEFAULT, true);
            playerView.hideController();
        } else {
            Log.e(TAG, "buildMediaSource");
        }
    }

    /**
     * Keeps the controller hidden during loading and errors. An error re-prepares the same media
     * item to retry.
     */
    Player.Listener PlayerEventListener = new Player.Listener() {
        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            if (playbackState == Player.STATE_READY && playWhenReady) {
                player.setPlayWhenReady(true);

            }
        }

        @Override
        public void onLoadingChanged(boolean isLoading) {
            playerView.hideController();


        }


        // There is no retry count, so every playback error triggers another prepare of the current
        // item.
        @Override
        public void onPlayerError(PlaybackException error) {
            playerView.hideController();
            player.prepare();
        }

    };

    /**
     * Stops VLC and pauses ExoPlayer. After onPause, player is normally already null, so usually
     * only the VLC stop has effect.
     */
    @Override
    protected void onStop() {
        super.onStop();
        Log.e(TAG, "onStop: called");
        if (vlc_player != null)
            vlc_player.stop();

        if (player != null) {
            player.setPlayWhenReady(false);
        }
    }

    /**
     * bluePlayer and the audio receiver are released first, then both players.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (bluePlayer != null)
            bluePlayer.onRelease();
        if (audioCapabilitiesReceiver != null) {
            audioCapabilitiesReceiver.unregister();
            audioCapabilitiesReceiver = null;
        }
        releasePlayer();
        if (vlc_player != null) {
            vlc_player.release();
        }
    }

    /**
     * The ExoPlayer is stopped and released only when playerView is still set. Nulling playerView
     * is what makes onResume run init again.
     */
    private void releasePlayer() {
        Log.e(TAG, "releasePlayer: called");

        if (playerView != null) {
            if (playerView != null) {
                playerView.onPause();
                playerView = null;
            }
            if (player != null) {
                player.stop();
                player.release();
                player = null;
            }
        }
        if (vlc_player != null) {
            vlc_player.release();
        }

    }


    /**
     * When the info bar is visible, Back only hides it. A second press releases playback and
     * leaves the screen.
     */
    @Override
    public void onBackPressed() {
        if (rl_info.getVisibility() == View.VISIBLE) {
            rl_info.setVisibility(View.GONE);
        } else {
            releasePlayer();
            super.onBackPressed();
        }
    }

    /**
     * A tap on the overlay shows the info bar and restarts its five-second hide timer. A tap on
     * the bar hides it at once.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dummyviews:
                rl_info.setVisibility(View.VISIBLE);
                rl_info.requestFocus();
                hideInfoHandler.removeCallbacks(hideInfoRunnable);
                hideInfoHandler.postDelayed(hideInfoRunnable, 5000);
                break;
            case R.id.rl_info:
                rl_info.setVisibility(View.GONE);
                break;


        }
    }
}
