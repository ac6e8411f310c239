/*
 * A plain stand-in for the VLC player view of com.fof.android.vlcplayer, a wrapper around libVLC that no Maven
 * registry serves and that decodes through native code, which can't run here. It decodes nothing: setSource takes the
 * URL and, on the main looper, reports onPlaying, onStarted, onVOut and TotalTime once "prepared", then RunningTime
 * every second while playing, and onEndReached once the position reaches NOMINAL_DURATION_MS. A source whose path has
 * a "/live/" segment is a live stream: length 0 and no end. mMediaPlayer holds the position clock and the volume.
 */
package com.fof.android.vlcplayer;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.fof.android.vlcplayer.utils.UtilMethods;

import java.util.Map;

public class VLCPlayer extends FrameLayout {
    /** Length every opened non-live media is given. */
    public static long NOMINAL_DURATION_MS = 60_000L;
    /** Time between setSource and the first events. */
    public static long PREPARE_DELAY_MS = 100L;
    private static final long SEEK_STEP_MS = 10_000L;

    public interface VlcEventChangeListener {
        void onStarted();

        void onEndReached();

        void onPlaying(Object... args);

        void onStopped();

        void TotalTime(String time, long millis);

        void RunningTime(String time, long millis);

        void onSwitchPlayer();

        void onExit();

        void onVOut();
    }

    /** The position clock and volume of the opened media. */
    public final class MediaPlayer {
        private long positionMs, startedAt, lengthMs;
        private boolean playing;
        private int volume = 100;

        private final Runnable tick = new Runnable() {
            @Override
            public void run() {
                if (!playing) return;
                long time = getTime();
                if (listener != null) listener.RunningTime(UtilMethods.convertMiliToTime(time), time);
                handler.postDelayed(this, 1000);
            }
        };

        private final Runnable end = new Runnable() {
            @Override
            public void run() {
                if (!playing) return;
                positionMs = lengthMs;
                playing = false;
                handler.removeCallbacks(tick);
                if (listener != null) listener.onEndReached();
            }
        };

        void play() {
            if (playing) return;
            if (lengthMs > 0 && positionMs >= lengthMs) positionMs = 0;
            playing = true;
            startedAt = SystemClock.uptimeMillis();
            handler.post(tick);
            if (lengthMs > 0) handler.postDelayed(end, lengthMs - positionMs);
        }

        void pause() {
            if (!playing) return;
            positionMs = getTime();
            playing = false;
            handler.removeCallbacks(tick);
            handler.removeCallbacks(end);
        }

        public boolean isPlaying() {
            return playing;
        }

        public long getTime() {
            if (!playing) return positionMs;
            long time = positionMs + SystemClock.uptimeMillis() - startedAt;
            return lengthMs > 0 ? Math.min(time, lengthMs) : time;
        }

        public long getLength() {
            return lengthMs;
        }

        public void setTime(long time) {
            boolean wasPlaying = playing;
            pause();
            positionMs = Math.max(0, lengthMs > 0 ? Math.min(time, lengthMs) : time);
            if (wasPlaying) play();
        }

        public int getVolume() {
            return volume;
        }

        public int setVolume(int volume) {
            this.volume = Math.max(0, volume);
            return 0;
        }
    }

    public final MediaPlayer mMediaPlayer = new MediaPlayer();
    /** True once the current source has been opened. */
    public boolean isPrepared;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final TextView mediaName;
    private VlcEventChangeListener listener;
    private Uri source;
    private boolean liveContent, switchPlayerShown = true, controllerShown, opening;

    public VLCPlayer(Context context) {
        this(context, null);
    }

    public VLCPlayer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VLCPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
        mediaName = new TextView(context);
        mediaName.setTextColor(Color.WHITE);
        mediaName.setVisibility(GONE);
        addView(mediaName, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }

    /** Sets up the view; startMuted opens every source with volume 0. */
    public void initPlayer(VLCPlayer player, Activity activity, boolean startMuted) {
        if (startMuted) mMediaPlayer.setVolume(0);
    }

    public void setLiveContent(boolean live) {
        liveContent = live;
    }

    public void showHideSwitchPlayer(boolean show) {
        switchPlayerShown = show;
    }

    public void setSource(Uri uri, Map<String, String> headers, VlcEventChangeListener eventListener) {
        setSource(uri, headers, eventListener, false);
    }

    /** Opens the URI and plays it; muted plays it with volume 0. */
    public void setSource(Uri uri, Map<String, String> headers, VlcEventChangeListener eventListener, boolean muted) {
        handler.removeCallbacksAndMessages(null);
        mMediaPlayer.pause();
        if (muted) mMediaPlayer.setVolume(0);
        listener = eventListener;
        source = uri;
        open();
    }

    private void open() {
        isPrepared = false;
        opening = true;
        mMediaPlayer.positionMs = 0;
        String path = source == null ? null : source.getPath();
        mMediaPlayer.lengthMs = path != null && path.contains("/live/") ? 0 : NOMINAL_DURATION_MS;
        handler.postDelayed(() -> {
            opening = false;
            isPrepared = true;
            mMediaPlayer.play();
            long length = mMediaPlayer.getLength();
            if (listener != null) {
                listener.onPlaying(this);
                listener.onStarted();
                listener.onVOut();
                listener.TotalTime(UtilMethods.convertMiliToTime(length), length);
            }
        }, PREPARE_DELAY_MS);
    }

    public TextView getMediaNameTextView() {
        return mediaName;
    }

    /** Plays on after pause, or opens the source again after stop. */
    public void start() {
        if (source == null) return;
        if (isPrepared) mMediaPlayer.play();
        else if (!opening) open();
    }

    public void startwithmute() {
        disableVolume();
        start();
    }

    /** Re-attaches the video output when the screen comes back; true if a source is open, so it may seek. */
    public boolean onResume() {
        return isPrepared;
    }

    public void pause() {
        mMediaPlayer.pause();
    }

    public void stop() {
        boolean wasOpen = isPrepared;
        handler.removeCallbacksAndMessages(null);
        mMediaPlayer.pause();
        mMediaPlayer.positionMs = 0;
        isPrepared = false;
        opening = false;
        if (wasOpen && listener != null) listener.onStopped();
    }

    /** Drops the source. */
    public void reset() {
        stop();
        source = null;
    }

    public void release() {
        handler.removeCallbacksAndMessages(null);
        mMediaPlayer.pause();
        isPrepared = false;
        opening = false;
        listener = null;
        source = null;
    }

    public boolean isPlaying() {
        return mMediaPlayer.isPlaying();
    }

    public void playpauseonclick() {
        if (isPlaying()) pause();
        else start();
    }

    public void moveBackward() {
        if (isPrepared) mMediaPlayer.setTime(mMediaPlayer.getTime() - SEEK_STEP_MS);
    }

    public void moveForward() {
        if (isPrepared) mMediaPlayer.setTime(mMediaPlayer.getTime() + SEEK_STEP_MS);
    }

    public int getVolume() {
        return mMediaPlayer.getVolume();
    }

    public void disableVolume() {
        mMediaPlayer.setVolume(0);
    }

    public void enableVolume() {
        mMediaPlayer.setVolume(100);
    }

    /** Shows the tracks of the given kind ("audio", "subtitle"); the media here has none to choose. */
    public void getTrackInfo(String type) {
    }

    public boolean isControllerShown() {
        return controllerShown;
    }

    public void hideControl() {
        controllerShown = false;
        mediaName.setVisibility(GONE);
    }

    private void showControl() {
        controllerShown = true;
        mediaName.setVisibility(VISIBLE);
    }

    /** Hides the picture and the controls, or shows the picture again. */
    public void hideShowPlayer(boolean hide) {
        if (hide) hideControl();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_UP:
            case KeyEvent.KEYCODE_DPAD_DOWN:
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
                if (!controllerShown) {
                    showControl();
                    return true;
                }
                return false;
            case KeyEvent.KEYCODE_DPAD_LEFT:
            case KeyEvent.KEYCODE_DPAD_RIGHT:
            case KeyEvent.KEYCODE_MEDIA_REWIND:
            case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD:
                return !controllerShown;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }
}
