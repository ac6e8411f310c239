/*
 * Plays one live channel inside one tile of a multi-screen layout, choosing between a VLC-based
 * view and an ExoPlayer view from the saved live TV player preference. onCreate reads the tile's
 * container id and channel from the arguments. onCreateView then binds the views and starts
 * playback through initexoplayer, playMedia and initializeExoPlayer, which picks the engine and
 * shows only that engine's view. Taps and long presses on the tile are passed, with the container
 * id, to a static Onclicker that every instance shares. VLC playback starts muted, and the host
 * switches sound with turnOnVolume and turnOffVolume; lifecycle callbacks pause, stop and release
 * both engines.
 */
package brinenia.tv.videoplayer.ui.fragments;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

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
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceFactory;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.util.Util;

import brinenia.tv.videoplayer.MyApplication;
import brinenia.tv.videoplayer.common.CommonMethods;
import brinenia.tv.videoplayer.ui.activities.MultiScreenActivity;
import brinenia.tv.videoplayer.ui.models.LiveChannelModel;
import brinenia.tv.videoplayer.ui.models.LiveChannelWithEpgModel;
import brinenia.tv.videoplayer.ui.models.RemoteConfigModel;
import brinenia.tv.videoplayer.utils.Config;
import brinenia.tv.videoplayer.utils.UtilMethods;

import java.util.HashMap;
import java.util.Map;

/**
 * Besides the overlay click handler, the class implements a controller visibility listener with an
 * empty body and an audio capabilities listener that rebuilds the ExoPlayer.
 */
public class MultiScreenFragment extends Fragment implements View.OnClickListener, PlayerControlView.VisibilityListener, AudioCapabilitiesReceiver.Listener {
    /**
     * Static and appended to by newInstance, so every instance logs with one tag that grows on
     * each call: "MultiScreenFragment" with randomNum 3 becomes "MultiScreenFragment3 :", and a
     * later call with 5 makes it "MultiScreenFragment3 :5 :".
     */
    private static String TAG = "MultiScreenFragment";
    private static final String ARG_PARAM1 = "container_id";
    private static final String ARG_PARAM2 = "liveChannelWithEpgModel";

    private FrameLayout frame_add;
    /**
     * Identifies this tile in every Onclicker callback; it stays 0 when the fragment has no
     * arguments.
     */
    private int container_id;
    /**
     * Null means the tile is an empty slot, which bindData shows by making frame_add visible.
     */
    public LiveChannelWithEpgModel liveChannelWithEpgModel;
    private String mParam2;
    private MultiScreenActivity mContext;
    private Surface mSurface;
    private SimpleExoPlayer player;

    private DefaultTrackSelector trackSelector;
    private DefaultTrackSelector.Parameters trackSelectorParameters;

    /**
     * Shared by all instances and overwritten by each newInstance call, so the listener passed
     * last receives the clicks of every tile.
     */
    public static Onclicker onclickers;
    private TextView error_text;
    private DataSource.Factory dataSourceFactory;
    MediaSourceFactory mediaSourceFactory;
    private StyledPlayerView playerView;
    private ProgressBar media_progress;
    private View dummyviews;
    MediaSource videoSource;
    private VLCPlayer vlcPlayer;
    private View clplayer;
    private View fltop;
    private int randomNum = -1;
    /**
     * Compared before each retry in onPlayerError and reset to 1 when a player is built and when
     * playback becomes ready.
     */
    private int retryCount = 1;
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment, and
     * the retry runnable runs on that looper.
     */
    private Handler mRetryHandler = new Handler();
    private AudioCapabilitiesReceiver audioCapabilitiesReceiver;
    private boolean isvlc = true;

    /**
     * This is not a Fragment override and runs only if a caller forwards key events to it. It
     * returns true only for a left D-pad press, so that key is reported as consumed and all other
     * keys as unhandled.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_DPAD_LEFT:
                    return true;
                default:
                    break;
            }
        }
        return false;
    }

    @Override
    public void onAudioCapabilitiesChanged(AudioCapabilities audioCapabilities) {
        // Only an existing ExoPlayer is rebuilt; once releasePlayer has nulled it, a capability
        // change does nothing.
        if (player == null) {
            return;
        }
        Log.d(TAG, "onAudioCapabilitiesChanged(), rebuild pipeline. Caps = " + audioCapabilities);

        // The release must come first, because initPlayer builds a new player only when player is
        // null.
        releasePlayer();

        // The rebuild is posted to the main looper, so it runs after this callback returns. It
        // reruns playMedia, which reads the player preference again.
        Handler handler = new Handler(Looper.getMainLooper());
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                initexoplayer();
            }
        };
        handler.post(runnable);
    }

    /**
     * Creates a new instance of this fragment for the given container and channel.
     *
     * @param param1 Container id.
     * @param param2 Channel to play.
     * @return A new instance of MultiScreenFragment.
     */
    public static MultiScreenFragment newInstance(int param1, LiveChannelWithEpgModel param2, Onclicker onclickers, int randomNum) {
        // Container id and channel go into the argument Bundle, so they are restored when the
        // fragment is recreated; the Onclicker is kept only in the static field, and randomNum
        // only changes TAG.
        MultiScreenFragment fragment = new MultiScreenFragment();
        MultiScreenFragment.onclickers = onclickers;
        Bundle args = new Bundle();
        TAG = TAG + randomNum + " :";
        args.putInt(ARG_PARAM1, param1);
        args.putParcelable(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public MultiScreenFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The host must be a MultiScreenActivity or this cast throws; playMedia reads
        // connectionInfoModel from it.
        mContext = (MultiScreenActivity) getActivity();
        if (getArguments() != null) {
            container_id = getArguments().getInt(ARG_PARAM1);
            liveChannelWithEpgModel = getArguments().getParcelable(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        UtilMethods.LogMethod("multi1234_", "onCreateView");
        // bindViews starts playback before bindData sets the empty-slot frame, so the frame's
        // visibility is set after the start path has begun.
        View view = inflater.inflate(R.layout.fragment_multi_screen, container, false);

        bindViews(view);
        bindData();

        return view;
    }

    @Override
    public void onClick(View view) {


        // Only the overlay registers this fragment as its click listener in bindViews; other views
        // get their own anonymous listeners.
        if (view.getId() == R.id.dummyviews) {
            if (MultiScreenFragment.onclickers != null) {

                MultiScreenFragment.onclickers.onfragclick(container_id);
            }
            Log.e(TAG, "onClick: dummyviews called");

        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();


        // The ExoPlayer, the audio receiver and the VLC player are all released here.
        // vlcPlayer.release is also called in onDestroyView, so it can run twice during teardown.
        releasePlayer();
        if (audioCapabilitiesReceiver != null) {
            audioCapabilitiesReceiver.unregister();
            audioCapabilitiesReceiver = null;
        }
        if (vlcPlayer != null) {
            vlcPlayer.release();
        }
    }


    private void bindViews(View view) {
        vlcPlayer = view.findViewById(R.id.vlc_player);
        playerView = view.findViewById(R.id.player_view);
        dummyviews = view.findViewById(R.id.dummyviews);
        clplayer = view.findViewById(R.id.clplayer);
        fltop = view.findViewById(R.id.fltop);

        // In Android's View, passing null still makes the view clickable, so taps on this view are
        // absorbed without any callback.
        fltop.setOnClickListener(null);

        dummyviews.setOnClickListener(this);
        // A tap on the player container, the overlay or the add frame all end in onfragclick with
        // this tile's id, so the host cannot tell which of them was hit.
        clplayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e(TAG, "playerView onClick: called");
                if (MultiScreenFragment.onclickers != null) {

                    MultiScreenFragment.onclickers.onfragclick(container_id);
                }
            }
        });
        // Returning true consumes the long press, so no ordinary click follows it.
        dummyviews.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                Log.e(TAG, "onLongClick: called");
                if (MultiScreenFragment.onclickers != null) {

                    MultiScreenFragment.onclickers.onLongclick(view, container_id);
                }
                return true;
            }
        });
        frame_add = view.findViewById(R.id.frame_add);

        frame_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MultiScreenFragment.onclickers != null) {

                    // Focus is cleared from the add frame and the overlay before the host is told,
                    // and only when a listener is set.
                    frame_add.clearFocus();
                    dummyviews.clearFocus();
                    MultiScreenFragment.onclickers.onfragclick(container_id);
                }
            }
        });
        error_text = view.findViewById(R.id.error_text);

        media_progress = view.findViewById(R.id.media_progress);
        // Playback starts only after every view is found, because playMedia checks playerView and
        // initializeExoPlayer uses both player views.
        initexoplayer();
    }

    private boolean isPrepared = false;


    /**
     * Despite the name, this chooses the engine. VLC is used when the preference is non-null,
     * non-empty and does not contain the default Exo setting; a null or empty preference falls
     * through to ExoPlayer.
     */
    private void initializeExoPlayer(String soundFile) {
        // Reset so the first onStarted for this source mutes VLC once.
        isstarted = false;
        Log.e(TAG, "initializeExoPlayer: called");
        if (MyApplication.getInstance().getPrefManager().getPlayerForLiveTV() != null
                && !MyApplication.getInstance().getPrefManager().getPlayerForLiveTV().isEmpty()
                && !MyApplication.getInstance().getPrefManager().getPlayerForLiveTV().contains(Config.SETTINGS_DEFAULT_EXO_PLAYER)) {
            vlcPlayer.setVisibility(View.VISIBLE);
            playerView.setVisibility(View.GONE);
            // VLC is set up for live content and muted before any source is given.
            vlcPlayer.initPlayer(vlcPlayer, null, true);
            vlcPlayer.setLiveContent(true);
            vlcPlayer.disableVolume();


            RemoteConfigModel remoteConfigModel = MyApplication.getremoteconfig();

            // Only the remote config header key and value are sent to VLC, and only when the value
            // is non-null; the channel user agent built in playMedia is not passed here.
            Map<String, String> headers = new HashMap<>();
            if (remoteConfigModel != null && remoteConfigModel.getOnlineHeaderValue() != null) {
                headers.put(remoteConfigModel.getOnlineHeaderKey(), remoteConfigModel.getOnlineHeaderValue());
            }
            vlcPlayer.setSource(Uri.parse(soundFile), headers, new VLCPlayer.VlcEventChangeListener() {
                @Override
                public void onPlaying(Object... obj) {

                }

                @Override
                public void RunningTime(String audioTime, long timeMS) {

                }

                @Override
                public void TotalTime(String audioTime, long totalTimeMS) {

                }

                @Override
                public void onStopped() {

                }

                @Override
                public void onStarted() {
                    Log.e(TAG, "OnStarted: called");
                    // Muting happens only on the first start after each initializeExoPlayer call,
                    // so later starts keep any volume set through turnOnVolume.
                    if (!isstarted) {
                        isstarted = true;
                        vlcPlayer.disableVolume();

                    }

                }

                @Override
                public void onEndReached() {

                }

                @Override
                public void onSwitchPlayer() {

                }

                @Override
                public void onVOut() {

                }

                @Override
                public void onExit() {

                }

            }, true);
            Log.e(TAG, "initializeExoPlayer: -->" + vlcPlayer.mMediaPlayer.getVolume());

            // Muted again after the source is set.
            vlcPlayer.disableVolume();

        } else {
            Log.e(TAG, "initializeExoPlayer");
            initPlayer(soundFile);
            // Any earlier receiver is unregistered before the new one registers, so one
            // registration per fragment stays active.
            if (audioCapabilitiesReceiver != null) {
                audioCapabilitiesReceiver.unregister();
            }
            audioCapabilitiesReceiver = new AudioCapabilitiesReceiver(mContext, this);
            audioCapabilitiesReceiver.register();
        }
    }

    boolean isstarted = false;

    /**
     * A player is built only when none exists. With a live player, a call just swaps view
     * visibility and keeps the current stream, since playonexo runs only for a new player.
     */
    private void initPlayer(String videoLink) {
        vlcPlayer.setVisibility(View.GONE);
        playerView.setVisibility(View.VISIBLE);
        if (player == null) {
            retryCount = 1;
            playerView.setBackgroundColor(Color.BLACK);
            trackSelector = new DefaultTrackSelector(mContext);
            trackSelectorParameters = new DefaultTrackSelector.ParametersBuilder(mContext).build();
            trackSelector.setParameters(trackSelectorParameters);
            RenderersFactory renderersFactory = UtilMethods.buildRenderersFactory(mContext, true);

            // The data source factory feeds the media source factory, and the player view serves
            // as the ad view provider.
            dataSourceFactory = UtilMethods.getDataSourceFactory(mContext, null);
            mediaSourceFactory = new DefaultMediaSourceFactory(dataSourceFactory).setAdViewProvider(playerView);

            player = new SimpleExoPlayer.Builder(mContext, renderersFactory).setMediaSourceFactory(mediaSourceFactory).setTrackSelector(trackSelector).build();

            playerView.setPlayer(player);
            playerView.hideController();
            playonexo(videoLink);
        }
    }

    /* exo player  play link */
    private void playonexo(String videoLink) {

        if (player != null) {
            player.setPlayWhenReady(true);
            Uri uri = Uri.parse(videoLink);
            String adaptiveMimeType = Util.getAdaptiveMimeTypeForContentType(Util.inferContentType(uri, null));

            MediaItem.Builder mediaItemBuilder = new MediaItem.Builder();
            mediaItemBuilder.setUri(uri).setMediaMetadata(new MediaMetadata.Builder().setTitle("com.epic.stream.player").build()).setMimeType(adaptiveMimeType);

            // Passing true resets the position to the item's default.
            player.setMediaItem(mediaItemBuilder.build(), true);
            player.prepare();
            // The listener is added once per player, because playonexo is reached only when a
            // player is newly built.
            player.addListener(PlayerEventListener);
            // The true flag makes ExoPlayer handle audio focus itself.
            player.setAudioAttributes(AudioAttributes.DEFAULT, true);
            playerView.hideController();
        } else {
            Log.e(TAG, "buildMediaSource");
        }

    }

    Player.Listener PlayerEventListener = new Player.Listener() {

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            // Reaching ready with play-when-ready set resets the counter, so a later failure gets
            // the full set of retries again.
            if (playbackState == Player.STATE_READY && playWhenReady) {
                retryCount = 1;
                player.setPlayWhenReady(true);
            }
        }

        @Override
        public void onLoadingChanged(boolean isLoading) {
            playerView.hideController();
        }

        // A playback error prepares the same item again after two seconds, at most three times
        // in a row; playing again resets the count, so a dead stream is not retried without end.
        @Override
        public void onPlayerError(PlaybackException error) {
            playerView.hideController();
            // Trace: counts 1, 2 and 3 pass the check and post a retry; the fourth error reads 4
            // and posts nothing.
            if (retryCount++ <= 3) {
                mRetryHandler.postDelayed(retryRunnable, 2000);
            }
        }
    };

    private final Runnable retryRunnable = new Runnable() {
        @Override
        public void run() {
            // Prepares the item already set on the player again; no new media item is built.
            player.prepare();
        }
    };

    /**
     * Shared start and restart entry, called from bindViews, after an audio capability change and
     * from onResume when VLC is not prepared; an empty slot only logs.
     */
    private void initexoplayer() {
        Log.e(TAG, "initexoplayer: called");
        if (liveChannelWithEpgModel != null) {
            playMedia();
        } else {
            Log.e(TAG, "initexoplayer: liveChannelWithEpgModel is null");
        }
    }

    private void bindData() {
        if (liveChannelWithEpgModel == null) {
            frame_add.setVisibility(View.VISIBLE);
        } else {

            frame_add.setVisibility(View.GONE);
        }
    }

    /**
     * The host implements this; both methods receive the tile's container id, and the long press
     * also receives the pressed view.
     */
    public interface Onclicker {
        void onfragclick(int container_id);
        void onLongclick(View view, int container_id);
    }

    public void playMedia() {
        Log.e(TAG, "playMedia: called");
        if (liveChannelWithEpgModel != null) {
            Log.e(TAG, "playMedia: called liveChannelWithEpgModel not null");

            LiveChannelModel liveChannelModel = liveChannelWithEpgModel.getLiveTVModel();

            String media = "";
            // This checks containment, not a prefix: any stream id containing "http" is used as
            // the URL as-is. Other ids, such as a bare number, are turned into a live ".ts" URL by
            // CommonMethods from the activity's connection info.
            if (liveChannelModel.getStream_id().contains("http")) {
                media = liveChannelModel.getStream_id();
            } else {
                media = CommonMethods.makeMediaUrl(mContext, mContext.connectionInfoModel, "live", liveChannelModel.getStream_id(), "ts");
            }
            MyApplication.getInstance().getPrefManager().getOnlineUser();
            RemoteConfigModel remoteConfigModel = MyApplication.getremoteconfig();
            Map<String, String> headers = new HashMap<>();
            // The channel's own user agent, trimmed, takes priority; otherwise the remote config
            // value is used under "User-Agent". This map is only logged, and initializeExoPlayer
            // receives just the URL.
            if (!TextUtils.isEmpty(liveChannelModel.getUser_agent())) {
                headers.put("User-Agent", liveChannelModel.getUser_agent().trim());
            } else {
                if (remoteConfigModel != null && remoteConfigModel.getOnlineHeaderValue() != null) {
                    headers.put("User-Agent", remoteConfigModel.getOnlineHeaderValue());
                }
            }
            UtilMethods.LogMethod("media123_play123_useragent", String.valueOf(headers));
            UtilMethods.LogMethod("media123_play123_url", String.valueOf(media));
            if (media != null && playerView != null) {
                String url = media;
                // runOnUiThread runs the start at once when already on the UI thread and posts it
                // otherwise.
                mContext.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        initializeExoPlayer(url);
                    }
                });
            } else {
                Log.e(TAG, "playMedia: url is null or player is null");
            }
        } else {
            Log.e(TAG, "playMedia: called liveChannelWithEpgModel   null");

        }
    }

    @Override
    public void onVisibilityChange(int visibility) {

    }

    public LiveChannelWithEpgModel getmodel() {
        return liveChannelWithEpgModel;
    }

    /**
     * Returns true only when the VLC view exists and its volume is non-zero; the ExoPlayer's
     * volume is never consulted.
     */
    public boolean isaudioenable() {
        boolean isok = false;
        if (vlcPlayer != null) {
            Log.e(TAG, "isaudioenable:getVolume--> " + vlcPlayer.getVolume());
            if (vlcPlayer.getVolume() == 0) {
                isok = false;
            } else {
                isok = true;
            }

        } else {
            isok = false;
        }
        return isok;
    }

    /**
     * Acts only on VLC and does not change ExoPlayer output.
     */
    public void turnOnVolume() {
        if (vlcPlayer != null) {
            vlcPlayer.enableVolume();
        }
    }

    public void turnOffVolume() {
        if (vlcPlayer != null) {
            vlcPlayer.disableVolume();
        }
    }

    public void fullScreenPlayer() {
    }

    public void smallScreenPlayer() {
    }

    boolean islogshown = false;

    @Override
    public void onStop() {
        super.onStop();
        if (islogshown) {
            Log.e(TAG, "specialcase onStop: called");
        }

        // VLC is muted and stopped, and the ExoPlayer is released and nulled, so the next onResume
        // finds no ExoPlayer.
        if (vlcPlayer != null) {
            vlcPlayer.disableVolume();

            vlcPlayer.stop();
        }
        releasePlayer();

    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e(TAG, "specialcase onResume: called");

        if (vlcPlayer != null) {
            Log.e(TAG, "onResume: vlc is not null :" + vlcPlayer.isPrepared);

            // A prepared VLC restarts muted; otherwise the full start path reruns. On the first
            // resume that path has already run from bindViews, and for ExoPlayer initPlayer then
            // does nothing while a player exists.
            if (vlcPlayer.isPrepared) {
                Log.e(TAG, "onResume: 111");
                vlcPlayer.disableVolume();
                vlcPlayer.startwithmute();
                Log.e(TAG, "onResume: 2222222222");
                Log.e(TAG, "onResume: 3333333333");

            } else {
                Log.e(TAG, "onResume: vlc_player.isPrepared not");
                initexoplayer();
            }
        } else {
            Log.e(TAG, "onResume: vlc is null");
        }


    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e(TAG, "onPause: called");
        // The ExoPlayer is kept and only stopped from playing; VLC is paused when prepared and
        // stopped otherwise.
        if (player != null) {
            player.setPlayWhenReady(false);
        }
        if (playerView != null) {
            playerView.onPause();
        }

        if (vlcPlayer != null) {
            if (vlcPlayer.isPrepared) {
                vlcPlayer.pause();
            } else {
                vlcPlayer.stop();
            }
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the VLC player together with its view hierarchy; the fragment itself may live
        // on and build new views later.
        if (vlcPlayer != null) {
            vlcPlayer.release();
        }
    }

    /**
     * Called from onStop, onDestroy and audio capability changes; later calls only remove
     * callbacks once player is null.
     */
    private void releasePlayer() {
        Log.e(TAG, "releasePlayer: called");

        // player is nulled after release, which lets initPlayer build a new one and lets
        // onAudioCapabilitiesChanged skip the rebuild when nothing is playing. A retry still
        // waiting is dropped with it.
        mRetryHandler.removeCallbacks(retryRunnable);
        if (player != null) {
            player.release();
            player = null;
        }
    }


}
