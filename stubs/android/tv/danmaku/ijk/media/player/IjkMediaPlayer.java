/*
 * A plain stand-in for ijkplayer-java's tv.danmaku.ijk.media.player.IjkMediaPlayer. The real player is not served by
 * any Maven registry and decodes through native libraries (libijkplayer.so), which can't run here. This one decodes
 * nothing: it takes the URL it is given and, on the main looper, reports prepared (with a 1280x720 video size and
 * full buffering), rendering start, a position clock while started, seek completion, and completion once the
 * position reaches NOMINAL_DURATION_MS; an empty URL gets onError instead. It has one video and one audio track.
 */
package tv.danmaku.ijk.media.player;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.util.Map;

import tv.danmaku.ijk.media.player.misc.ITrackInfo;

public final class IjkMediaPlayer implements IMediaPlayer {
    /** Length every opened media is given. */
    public static long NOMINAL_DURATION_MS = 60_000L;
    /** Time between prepareAsync and onPrepared. */
    public static long PREPARE_DELAY_MS = 100L;

    private static final int IDLE = 0, INITIALIZED = 1, PREPARING = 2, PREPARED = 3, STARTED = 4, PAUSED = 5,
            COMPLETED = 6, STOPPED = 7, END = 8;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private int state = IDLE;
    private String dataSource;
    private long positionMs;   // position when the clock was last stopped
    private long startedAt;    // uptime when the clock was last started
    private boolean renderingStarted;
    private int selectedAudio = 1;

    private OnPreparedListener onPreparedListener;
    private OnCompletionListener onCompletionListener;
    private OnBufferingUpdateListener onBufferingUpdateListener;
    private OnSeekCompleteListener onSeekCompleteListener;
    private OnVideoSizeChangedListener onVideoSizeChangedListener;
    private OnErrorListener onErrorListener;
    private OnInfoListener onInfoListener;
    private OnTimedTextListener onTimedTextListener;

    private final Runnable completion = new Runnable() {
        @Override
        public void run() {
            if (state != STARTED) return;
            positionMs = NOMINAL_DURATION_MS;
            state = COMPLETED;
            if (onCompletionListener != null) onCompletionListener.onCompletion(IjkMediaPlayer.this);
        }
    };

    /** The real one loads the native libraries; there are none here. */
    public static void loadLibrariesOnce(Object libLoader) {
    }

    /**
     * Both profiling hooks do nothing here; in ijkplayer they call into the native library.
     */
    public static void native_profileBegin(String libName) {
    }

    public static void native_profileEnd() {
    }

    /**
     * The holder is ignored here, as is the surface in setSurface, so no frames are drawn;
     * IjkMediaPlayer renders decoded video to them.
     */
    @Override
    public void setDisplay(SurfaceHolder sh) {
    }

    @Override
    public void setSurface(Surface surface) {
    }

    @Override
    public void setDataSource(String path, Map<String, String> headers) {
        if (state != IDLE) throw new IllegalStateException("setDataSource in state " + state);
        dataSource = path;
        state = INITIALIZED;
    }

    @Override
    public String getDataSource() {
        return dataSource;
    }

    @Override
    public void prepareAsync() {
        if (state != INITIALIZED && state != STOPPED) throw new IllegalStateException("prepareAsync in state " + state);
        state = PREPARING;
        handler.postDelayed(() -> {
            if (state != PREPARING) return;
            // Any non-blank string prepares, since nothing is opened. An empty or whitespace-only
            // URL fails after PREPARE_DELAY_MS with onError(MEDIA_ERROR_UNKNOWN, MEDIA_ERROR_IO);
            // ijkplayer reports errors from actually opening the source.
            if (dataSource == null || dataSource.trim().isEmpty()) {
                state = STOPPED;
                if (onErrorListener != null) onErrorListener.onError(this, MEDIA_ERROR_UNKNOWN, MEDIA_ERROR_IO);
                return;
            }
            state = PREPARED;
            positionMs = 0;
            if (onVideoSizeChangedListener != null) onVideoSizeChangedListener.onVideoSizeChanged(this, 1280, 720, 1, 1);
            if (onBufferingUpdateListener != null) onBufferingUpdateListener.onBufferingUpdate(this, 100);
            if (onPreparedListener != null) onPreparedListener.onPrepared(this);
        }, PREPARE_DELAY_MS);
    }

    @Override
    public void start() {
        if (state == COMPLETED) positionMs = 0;
        if (state != PREPARED && state != PAUSED && state != COMPLETED) return;
        state = STARTED;
        startedAt = SystemClock.uptimeMillis();
        handler.removeCallbacks(completion);
        handler.postDelayed(completion, Math.max(0, NOMINAL_DURATION_MS - positionMs));
        if (!renderingStarted) {
            renderingStarted = true;
            handler.post(() -> {
                if (onInfoListener != null) onInfoListener.onInfo(this, MEDIA_INFO_VIDEO_RENDERING_START, 0);
            });
        }
    }

    private void stopClock() {
        positionMs = getCurrentPosition();
        handler.removeCallbacks(completion);
    }

    @Override
    public void pause() {
        if (state != STARTED) return;
        stopClock();
        state = PAUSED;
    }

    @Override
    public void stop() {
        if (state == STARTED) stopClock();
        handler.removeCallbacksAndMessages(null);
        if (state != IDLE && state != INITIALIZED && state != END) state = STOPPED;
    }

    @Override
    public void setScreenOnWhilePlaying(boolean screenOn) {
    }

    @Override
    public int getVideoWidth() {
        return state >= PREPARED && state != END ? 1280 : 0;
    }

    @Override
    public int getVideoHeight() {
        return state >= PREPARED && state != END ? 720 : 0;
    }

    @Override
    public boolean isPlaying() {
        return state == STARTED;
    }

    @Override
    public void seekTo(long msec) {
        if (state < PREPARED || state == STOPPED || state == END) return;
        boolean running = state == STARTED;
        if (running) handler.removeCallbacks(completion);
        positionMs = Math.max(0, Math.min(msec, NOMINAL_DURATION_MS));
        if (state == COMPLETED) state = PAUSED;
        if (running) {
            startedAt = SystemClock.uptimeMillis();
            handler.postDelayed(completion, NOMINAL_DURATION_MS - positionMs);
        }
        handler.post(() -> {
            if (onSeekCompleteListener != null) onSeekCompleteListener.onSeekComplete(this);
        });
    }

    @Override
    public long getCurrentPosition() {
        if (state == STARTED) return Math.min(NOMINAL_DURATION_MS, positionMs + SystemClock.uptimeMillis() - startedAt);
        return positionMs;
    }

    @Override
    public long getDuration() {
        return state >= PREPARED && state != END ? NOMINAL_DURATION_MS : 0;
    }

    @Override
    public void release() {
        handler.removeCallbacksAndMessages(null);
        state = END;
        onPreparedListener = null;
        onCompletionListener = null;
        onBufferingUpdateListener = null;
        onSeekCompleteListener = null;
        onVideoSizeChangedListener = null;
        onErrorListener = null;
        onInfoListener = null;
        onTimedTextListener = null;
    }

    @Override
    public void reset() {
        handler.removeCallbacksAndMessages(null);
        state = IDLE;
        dataSource = null;
        positionMs = 0;
        renderingStarted = false;
    }

    /**
     * Volume is ignored because no audio is produced; ijkplayer passes it to its native audio
     * output.
     */
    @Override
    public void setVolume(float leftVolume, float rightVolume) {
    }

    private static final class Track implements ITrackInfo {
        final int type;

        Track(int type) {
            this.type = type;
        }

        @Override
        public int getTrackType() {
            return type;
        }

        @Override
        public String getLanguage() {
            return "und";
        }

        @Override
        public String getInfoInline() {
            return type == MEDIA_TRACK_TYPE_VIDEO ? "video, 1280x720" : "audio";
        }
    }

    /**
     * The tracks are a fixed pair with language "und", not read from the stream as in ijkplayer.
     * The list is empty before prepare and after release.
     */
    @Override
    public ITrackInfo[] getTrackInfo() {
        if (state < PREPARED || state == END) return new ITrackInfo[0];
        return new ITrackInfo[]{new Track(ITrackInfo.MEDIA_TRACK_TYPE_VIDEO), new Track(ITrackInfo.MEDIA_TRACK_TYPE_AUDIO)};
    }

    @Override
    public int getSelectedTrack(int trackType) {
        if (trackType == ITrackInfo.MEDIA_TRACK_TYPE_VIDEO) return 0;
        return trackType == ITrackInfo.MEDIA_TRACK_TYPE_AUDIO ? selectedAudio : -1;
    }

    /**
     * Only index 1, the single audio track, is accepted, and it is already selected, so this
     * changes nothing; ijkplayer selects whichever stream it is given.
     */
    @Override
    public void selectTrack(int track) {
        if (track == 1) selectedAudio = 1;
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    @Override
    public void setOnBufferingUpdateListener(OnBufferingUpdateListener listener) {
        onBufferingUpdateListener = listener;
    }

    @Override
    public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
        onSeekCompleteListener = listener;
    }

    @Override
    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
        onVideoSizeChangedListener = listener;
    }

    @Override
    public void setOnErrorListener(OnErrorListener listener) {
        onErrorListener = listener;
    }

    @Override
    public void setOnInfoListener(OnInfoListener listener) {
        onInfoListener = listener;
    }

    /**
     * The timed-text listener is stored but never called, since no subtitles exist here.
     */
    @Override
    public void setOnTimedTextListener(OnTimedTextListener listener) {
        onTimedTextListener = listener;
    }
}
