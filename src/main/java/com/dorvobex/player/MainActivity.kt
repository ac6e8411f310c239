/*
 * Hosts an ijkplayer-based video screen. A URL typed into a text field goes to PurpleVideoView,
 * and buttons toggle aspect ratio, renderer and media info, play or pause, jump 30 seconds, and
 * open a track fragment in the right drawer. Playback progress reaches the seek bar and two time
 * labels through a cycle of a main-looper Handler and an RxJava interval, started from onPrepared
 * and from the play/pause button. Gestures on the player's info layout go through TouchController
 * to touchCallback, which hands brightness and volume work to touchImpl. Native libraries load and
 * profiling begins in onCreate, and onStop either tears playback down or moves it to the
 * background.
 */
package com.dorvobex.player

import android.annotation.SuppressLint
import android.app.Activity
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TableLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatSeekBar
import com.myvpn.ijk_demo.R
import com.dorvobex.player.application.Settings
import com.dorvobex.player.application.TracksFragment1
import com.dorvobex.player.media.AndroidMediaController
import com.dorvobex.player.media.PurpleVideoView
import com.dorvobex.player.playercontrol.AdjustInfo
import com.dorvobex.player.playercontrol.ITouchSystemExecute
import com.dorvobex.player.playercontrol.IVideoTouchCallback
import com.dorvobex.player.playercontrol.MediaLightUtils
import com.dorvobex.player.playercontrol.TouchController
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Formatter
import java.util.Locale
import java.util.concurrent.TimeUnit
import tv.danmaku.ijk.media.player.IMediaPlayer
import tv.danmaku.ijk.media.player.IjkMediaPlayer
import tv.danmaku.ijk.media.player.IjkTimedText

/**
 * Registered in onCreate as the video view's error, prepared, timed-text and info listener, so
 * those player callbacks arrive here.
 */
class MainActivity : AppCompatActivity(), IMediaPlayer.OnErrorListener,
    IMediaPlayer.OnPreparedListener, IMediaPlayer.OnTimedTextListener,
    IMediaPlayer.OnInfoListener {
    private var mVideoView: PurpleVideoView? = null
    private var mHudView: TableLayout? = null
    private var mBackPressed = false
    /**
     * Set to this in onCreate; touchImpl reads it, so its brightness and volume lookups throw
     * NullPointerException if called before onCreate.
     */
    var mContext: MainActivity? = null
    private var btnSubmit: Button? = null
    private var btnAspect: Button? = null
    private var btnRender: Button? = null
    private var btnFwd: Button? = null
    private var btnBwd: Button? = null
    private var btnPlayPause: Button? = null
    private var btnAudio: Button? = null
    private var btnInfo: Button? = null
    private var seekPositionPlayerExtra: TextView? = null
    private var seekDurationPlayerExtra: TextView? = null
    private var seekerPlayerExtra: AppCompatSeekBar? = null
    private var et: EditText? = null
    private var mSettings: Settings? = null
    private lateinit var mMediaController: AndroidMediaController
    /**
     * Main-thread handler used only for the 200 ms seek-label debounce through runnableSeek.
     */
    private var seekHandler: Handler? = Handler(Looper.getMainLooper())
    var cnt=0

    var videoTouchController: TouchController? =null
    var bb = true

    /**
     * Sentinel that getFormattedTime formats as zero time instead of a large negative value.
     */
    val TIME_UNSET = -9223372036854775807L
    /**
     * Current interval subscription; progressUpdate disposes it before making a new one, so at
     * most one interval ticks at a time.
     */
    private var playbackObservable: Disposable? = null
    var handler = Handler(Looper.getMainLooper())
    /**
     * Runs progressUpdate. It is scheduled only through startHandler, which first removes any
     * pending copy, so at most one is queued.
     */
    var runnable = Runnable {
        progressUpdate()
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this
        setContentView(R.layout.purple_activity_main)
        // Relies on mContext being set on the line above, since the !! would throw otherwise.
        mMediaController = AndroidMediaController(mContext!!, false)
        mSettings = Settings(mContext!!)
        // Loads the native player libraries before the video view can create a player; the
        // profiling begun on the next line is ended in onStop.
        IjkMediaPlayer.loadLibrariesOnce(null)
        IjkMediaPlayer.native_profileBegin("libijkplayer.so")
        mVideoView = findViewById<View>(R.id.video_view) as PurpleVideoView?
        mHudView = findViewById<View>(R.id.hud_view) as TableLayout?
        btnSubmit = findViewById(R.id.btnSubmit)
        btnAspect = findViewById(R.id.btnAspect)
        btnRender = findViewById(R.id.btnRender)
        btnFwd = findViewById(R.id.btnFwd)
        btnBwd = findViewById(R.id.btnBwd)
        btnPlayPause = findViewById(R.id.btnPlayPause)
        btnAudio = findViewById(R.id.btnAudio)
        btnInfo = findViewById(R.id.btnInfo)
        // The position field holds the duration view and vice versa
        seekPositionPlayerExtra = findViewById(R.id.seekDurationPlayerExtra)
        seekDurationPlayerExtra = findViewById(R.id.seekPositionPlayerExtra)
        seekerPlayerExtra = findViewById(R.id.seekerPlayerExtra)
        et = findViewById(R.id.et)
        // Listeners are attached before any path is set, so prepared, info and timed-text events
        // from the first playback reach this activity.
        if (mVideoView != null) {
            mVideoView!!.setMediaController(mMediaController)
            mVideoView!!.setHudView(mHudView)
            mVideoView!!.setOnErrorListener(this)
            mVideoView!!.setOnPreparedListener(this)
            mVideoView!!.setOnTimedTextListener(this)
            mVideoView!!.setOnInfoListener(this)
        }
        et?.setText("http://commondatastorage.googleapis.com/gtv-videos-bucket/sample/BigBuckBunny.mp4")
        // Replaces the text set on the previous line, so this is the value the field starts with.
        et?.setText("https://stream.example/movie/jum/quin/497422.mp4")
        // After setVideoPath and start, the prepared callback later starts the progress cycle.
        btnSubmit?.setOnClickListener {
            if (mVideoView != null) {
                mVideoView!!.setVideoPath(
                    et?.text.toString()
                )
                mVideoView!!.start()
            }
        }
        btnAspect?.setOnClickListener {
            if (mVideoView != null) {
                mVideoView!!.toggleAspectRatio()
            }
        }
        btnRender?.setOnClickListener {
            if (mVideoView != null) {
                mVideoView!!.toggleRender()
            }
        }
        btnInfo?.setOnClickListener {
            if (mVideoView != null) {
                mVideoView!!.showMediaInfo()
            }
        }
        // Positions are in milliseconds, so 30000 is 30 seconds; the target goes to seekTo as
        // computed, e.g. 12,000 ms becomes 42,000 ms.
        btnFwd?.setOnClickListener {
            if (mVideoView != null) {
                mVideoView!!.seekTo(
                    (mVideoView!!.currentPosition + 30000)
                )
            }
        }
        btnBwd?.setOnClickListener {
            if (mVideoView != null) {
                mVideoView!!.seekTo(
                    (mVideoView!!.currentPosition - 30000)
                )
            }
        }

        // Restarts the progress cycle after either toggle; if playback just paused, progressUpdate
        // finds it not playing and starts no new interval.
        btnPlayPause?.setOnClickListener {
            if (mVideoView != null) {
                if(mVideoView!!.isPlaying)
                    mVideoView!!.pause()
                else
                    mVideoView!!.start()
                startHandler()

            }
        }
        // The bar's max is the duration in ms, set in startTimerHandler, so progress is a
        // millisecond position passed straight to seekTo.
        seekerPlayerExtra?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    mVideoView?.apply {
                        this.seekTo(progress)
                        // Removing before posting debounces the label: during a drag, only a
                        // change followed by 200 ms without another change runs runnableSeek.
                        seekHandler?.removeCallbacks(runnableSeek)
                        seekHandler?.postDelayed(runnableSeek, 200)
                    }
                }
            }
            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }
            override fun onStopTrackingTouch(seekBar: SeekBar) {

            }
        })
        btnAudio?.setOnClickListener {
            if (mVideoView != null) {
               setupAudioTracks()
            }
        }
        // Created only when the view exposes rl_info_vlc_player. touchCallback is already set here
        // because property initializers run during construction, before onCreate.
        videoTouchController = mVideoView?.rl_info_vlc_player?.let { TouchController(touchCallback, it) }
    }


    private fun togglecontrol() {
        mVideoView?.toggleControls()
    }

    private fun setupAudioTracks() {
        hand()
    }
    /**
     * Re-registers this activity as the timed-text listener, then replaces whatever is in
     * right_drawer with a new TracksFragment1, so repeated clicks do not stack fragments.
     */
    private fun hand() {
        mVideoView?.apply {
            this.setOnTimedTextListener(this@MainActivity)
        }

        val fragmentAdd = TracksFragment1.newInstance()
        supportFragmentManager.beginTransaction()
            .replace(R.id.right_drawer, fragmentAdd)
            .commit()
    }

    /**
     * Marks the exit as user-driven, so onStop releases the player instead of keeping it in the
     * background.
     */
    override fun onBackPressed() {
        mBackPressed = true
        super.onBackPressed()
    }

    override fun onStop() {
        super.onStop()
        // Releases the player when leaving via back or when background play is off; otherwise
        // hands playback to background mode. The !! assumes the view was found in onCreate.
        if (mBackPressed || !mVideoView!!.isBackgroundPlayEnabled) {
            mVideoView!!.stopPlayback()
            mVideoView!!.release(true)
            mVideoView!!.stopBackgroundPlay()
        } else {
            mVideoView!!.enterBackground()
        }
        // Pairs with native_profileBegin in onCreate.
        IjkMediaPlayer.native_profileEnd()
    }

    override fun onDestroy() {
        // Stops the progress cycle and its interval so neither touches views after destruction.
        handler.removeCallbacks(runnable)
        playbackObservable?.dispose()
        playbackObservable = null
        super.onDestroy()
    }

    override fun onPrepared(mp: IMediaPlayer?) {
        Log.e(TAG, "onPrepared: called ${mp}")
        // Sets the labels and the seek bar max from the duration, then starts the progress cycle.
        startTimerHandler()
    }
    private fun startTimerHandler() {
        if(mVideoView!=null){
            seekPositionPlayerExtra?.text =
                (getFormattedTime(mVideoView?.duration!!.toLong()))
            seekDurationPlayerExtra?.text =
                (getFormattedTime(mVideoView?.currentPosition!!.toLong()))
            // Max and progress share milliseconds; a 90,000 ms video gives max 90000.
            seekerPlayerExtra?.max=mVideoView?.duration!!
        }

        startHandler()
    }


    override fun onTimedText(mp: IMediaPlayer?, text: IjkTimedText?) {
        Log.e(TAG, "onTimedText: called ${text}")
        Log.e(TAG, "onTimedText: called ${mp}")
    }

    /**
     * Only logs; returning true reports each info event as handled.
     */
    override fun onInfo(mp: IMediaPlayer?, what: Int, extra: Int): Boolean {
        Log.e(TAG, "onInfo: ${ mp}" )
        Log.e(TAG, "onInfo: ${ what}" )
        Log.e(TAG, "onInfo: ${ extra}" )
        return true
    }

    /**
     * Returning false reports the error as not handled by this listener.
     */
    override fun onError(mp: IMediaPlayer?, what: Int, extra: Int): Boolean {
        return false
    }

    /**
     * Drops any pending progressUpdate and schedules one a second later.
     */
    private fun startHandler() {
        handler.removeCallbacks(runnable)
        handler.postDelayed(runnable, 1000)
    }

    /**
     * Each interval tick calls startHandler, which keeps pushing runnable one second ahead. For
     * example, ticks at 500 and 1000 ms move it to 1500 and then 2000 ms. progressUpdate therefore
     * runs again only about a second after ticks stop doing work, such as after a pause. It then
     * disposes the interval and starts none while playback is stopped.
     */
    private fun progressUpdate() {
        if (playbackObservable != null) {
            playbackObservable!!.dispose()
            playbackObservable = null
        }

        if (mVideoView != null && mVideoView!!.isPlaying()) {
            // Ticks are observed on the main thread, so the view updates inside run there.
            playbackObservable = Observable.interval(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { _: Long? ->
                    try {
                        if (mVideoView!!.isPlaying()) {

                            seekerPlayerExtra?.setProgress(mVideoView?.currentPosition!!)
                            seekDurationPlayerExtra?.setText(
                                getFormattedTime(
                                    mVideoView?.currentPosition!!.toLong()
                                )
                            )
                            seekPositionPlayerExtra?.setText(
                                getFormattedTime(
                                    mVideoView?.duration!!.toLong()
                                )
                            )
                                val duration: String =
                                    getFormattedTime(mVideoView?.currentPosition!!.toLong())
                            // Here position holds the formatted duration and duration holds the
                            // formatted current position.
                            val position: String? = getFormattedTime(mVideoView?.duration!!.toLong())

                            if (position != null) {
                                if (duration != null) {
                                    // Stops the interval once both formatted strings match, unless
                                    // the duration reads 00:00. startHandler below still runs, so
                                    // progressUpdate is scheduled again a second later.
                                    if (!position.equals("00:00", ignoreCase = true)&&position.equals(duration, ignoreCase = true)) {
                                        playbackObservable?.dispose()
                                    }
                                }
                            }
                            startHandler()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
        }
    }

    private fun getFormattedTime(timeMs: Long): String {
        // Adding 500 before dividing rounds to the nearest second: 3,725,400 ms gives 3725 s,
        // shown as 1:02:05, and 59,600 ms gives 60 s, shown as 01:00.
        val totalSeconds = ((if (timeMs == TIME_UNSET) 0L else timeMs) + 500) / 1000
        val second = totalSeconds % 60
        val minute = totalSeconds / 60 % 60
        val hour = totalSeconds / 3600
        val mFormatBuilder = StringBuilder()
        val mFormatter = Formatter(mFormatBuilder, Locale.getDefault())
        // Hours appear only when nonzero; minutes and seconds are always padded to two digits.
        return if (hour > 0) {
            mFormatter.format("%d:%02d:%02d", hour, minute, second).toString()
        } else {
            mFormatter.format("%02d:%02d", minute, second).toString()
        }
    }
    /**
     * Posted through seekHandler 200 ms after a user drag; writes the formatted current position
     * into the view held by seekPositionPlayerExtra.
     */
    private val runnableSeek = Runnable {
        mVideoView?.apply {
            seekPositionPlayerExtra?.text =
                (getFormattedTime(this.currentPosition.toLong()))
        }
    }

    /**
     * Passed to TouchController in onCreate; brightness and volume calls are forwarded to
     * touchImpl, and drop-seek and double-tap events do nothing.
     */
    var touchCallback: IVideoTouchCallback = object : IVideoTouchCallback {
        override fun onSingleTap() {
            // Taps toggle the controls only while the llAdjustIndicatorWrapper view is not
            // visible; the !! throws if that view or rl_info_vlc_player is absent.
            if(mVideoView?.rl_info_vlc_player?.findViewById<View>(R.id.llAdjustIndicatorWrapper)!!.visibility!=View.VISIBLE)
                 togglecontrol()
        }

        override fun onDoubleTap() {
        }

        override fun onBeforeDropSeek() {
        }

        override fun onDroppingSeek(deltaChange: Long) {
        }

        override fun onAfterDropSeek() {
        }


        override fun getBrightnessInfo(): AdjustInfo? {
            return touchImpl.getBrightnessInfo()
        }

        override fun changeBrightnessImpl(newBrightness: Float) {
            touchImpl.changeBrightnessImpl(newBrightness)
        }

        override fun getVolumeInfo(): AdjustInfo? {
            return touchImpl.getVolumeInfo()
        }

        override fun changeSystemVolumeImpl(newVolume: Float) {
            touchImpl.changeSystemVolumeImpl(newVolume)
        }


    }

    /**
     * Brightness is reported on a 0 to 1 scale; volume uses the music stream's own index range.
     */
    var touchImpl: ITouchSystemExecute = object : ITouchSystemExecute {
        override fun getBrightnessInfo(): AdjustInfo {
            val mContext1:Activity? = mContext
            (mContext1?: throw NullPointerException("null cannot be cast to non-null type android.app.Activity")) as Activity
            val currentBrightness: Float = MediaLightUtils.getActivityBrightness(mContext1)
            return AdjustInfo(0f, 1f, currentBrightness)
        }

        override fun changeBrightnessImpl(newBrightness: Float) {
            mContext?.let { MediaLightUtils.setAppBrightness(newBrightness, it) }
        }

        override fun getVolumeInfo(): AdjustInfo {

            val audio = (mContext?.getSystemService(AUDIO_SERVICE)
                ?: throw NullPointerException("null cannot be cast to non-null type android.media.AudioManager")) as AudioManager
            // getStreamMinVolume is available only from API 28 (P), so older versions use 0 as the
            // minimum.
            val min =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) audio.getStreamMinVolume(
                    AudioManager.STREAM_MUSIC
                ) else 0
            val max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
            val current = audio.getStreamVolume(AudioManager.STREAM_MUSIC)

            return AdjustInfo(min.toFloat(), max.toFloat(), current.toFloat())
        }


        override fun changeSystemVolumeImpl(newVolume: Float) {
            val audio = (mContext?.getSystemService(AUDIO_SERVICE)
                ?: throw NullPointerException("null cannot be cast to non-null type android.media.AudioManager")) as AudioManager
            // toInt truncates the float, so 7.9 sets index 7; FLAG_VIBRATE is the only flag
            // passed.
            audio.setStreamVolume(AudioManager.STREAM_MUSIC, newVolume.toInt(), AudioManager.FLAG_VIBRATE)
        }


    }

    companion object {
        const val TAG = "MainActivity"
    }

}
