/*
 * A single touch listener on the view feeds every event to a GestureDetector and also watches for
 * the finger lifting. Three fields carry state through one gesture: onDown clears touchType, the
 * first onScroll fixes touchType and captures the starting level in startInfo, and each later
 * scroll works from the total movement since the down event. Lifting or cancelling ends the
 * gesture in the listener, which finishes a seek or schedules the indicator to hide and then
 * resets touchType for the next touch.
 */
package com.dorvobex.player.playercontrol

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import com.myvpn.ijk_demo.R
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Turns touches on the player's touch layer into the callback's actions: a tap, a double tap, a horizontal drag
 * that seeks (a full-width drag is 120 s), and a vertical drag that changes brightness on the left half or volume on
 * the right half (a full-height drag covers the whole range). While brightness or volume changes, the layer's
 * R.id.llAdjustIndicatorWrapper shows the level; it hides 1 s after the finger lifts.
 */
class TouchController(private val callback: IVideoTouchCallback, private val view: View) {
    /**
     * Stays NONE between gestures; adjust and showIndicator read it to choose between brightness
     * and volume.
     */
    private var touchType = PlayerTouchType.NONE
    /**
     * Level captured once per gesture; each scroll adds the whole drag to its currentAdjust, so
     * values do not pile up across scroll events.
     */
    private var startInfo: AdjustInfo? = null
    private var seekDelta = 0L
    /**
     * Null when the layout lacks this view, in which case showIndicator and the hide runnable do
     * nothing.
     */
    private val indicator: View? = view.findViewById(R.id.llAdjustIndicatorWrapper)
    private val hideIndicator = Runnable { indicator?.visibility = View.GONE }

    private val detector = GestureDetector(view.context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean {
            touchType = PlayerTouchType.NONE
            // For ACTION_DOWN the listener returns this value, and returning true keeps the rest
            // of the gesture coming to the listener.
            return true
        }

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            callback.onSingleTap()
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            callback.onDoubleTap()
            return true
        }

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            // Without a start event there is no total movement to measure, so the scroll is
            // ignored.
            val start = e1 ?: return false
            val dx = e2.x - start.x
            // The sign is flipped so that dragging upward gives a positive dy and raises the
            // level.
            val dy = start.y - e2.y
            // The type is chosen only on the first scroll, so a drag that starts sideways stays a
            // seek even if it later turns vertical.
            if (touchType == PlayerTouchType.NONE) {
                touchType = when {
                    // A tie goes to a vertical drag: with dx = 30 and dy = 30 the test fails, and
                    // the start side picks brightness or volume.
                    abs(dx) > abs(dy) -> PlayerTouchType.TOUCH_PROGRESS
                    // The half is chosen from where the finger went down, not from where it is
                    // now.
                    start.x < view.width / 2f -> PlayerTouchType.TOUCH_LIGHT
                    else -> PlayerTouchType.TOUCH_VOLUME
                }
                when (touchType) {
                    PlayerTouchType.TOUCH_PROGRESS -> callback.onBeforeDropSeek()
                    PlayerTouchType.TOUCH_LIGHT -> startInfo = callback.getBrightnessInfo()
                    else -> startInfo = callback.getVolumeInfo()
                }
            }
            when (touchType) {
                // A width of 0 means the view has not been laid out yet, and this check avoids
                // dividing by it.
                PlayerTouchType.TOUCH_PROGRESS -> if (view.width > 0) {
                    // Example: on a 1920 px wide view, dx = 480 gives 480 / 1920 × 120000 = 30000
                    // ms forward, and a negative dx gives a backward offset.
                    seekDelta = (dx / view.width * SEEK_RANGE_MS).toLong()
                    callback.onDroppingSeek(seekDelta)
                }
                PlayerTouchType.TOUCH_LIGHT, PlayerTouchType.TOUCH_VOLUME -> adjust(dy)
                PlayerTouchType.NONE -> Unit
            }
            return true
        }
    })

    init {
        view.setOnTouchListener { _, event ->
            val handled = detector.onTouchEvent(event)
            // GestureDetector has no callback for a lift that ends a scroll, so the listener
            // checks for it here.
            if (event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL) {
                if (touchType == PlayerTouchType.TOUCH_PROGRESS) callback.onAfterDropSeek()
                if (touchType == PlayerTouchType.TOUCH_LIGHT || touchType == PlayerTouchType.TOUCH_VOLUME) {
                    view.removeCallbacks(hideIndicator)
                    // Removing the runnable first leaves only one hide pending, and it counts from
                    // the latest lift.
                    view.postDelayed(hideIndicator, 1000)
                }
                // The reset comes after the checks above, which need the type of the gesture that
                // just ended.
                touchType = PlayerTouchType.NONE
            }
            handled
        }
    }

    private fun adjust(dy: Float) {
        val info = startInfo ?: return
        // A zero height would make the division below meaningless.
        if (view.height == 0) return
        val range = info.maxAdjust - info.minAdjust
        // Example: with min 0, max 15, current 5 and a 1000 px tall view, dy = 200 gives 5 + 0.2 ×
        // 15 = 8, and the percent is 8 / 15 × 100 = 53. A longer drag is clamped to max.
        val value = (info.currentAdjust + dy / view.height * range).coerceIn(info.minAdjust, info.maxAdjust)
        // When min equals max the range is 0, so the percent is 0 rather than a division by zero.
        val percent = if (range > 0f) ((value - info.minAdjust) / range * 100).roundToInt() else 0
        if (touchType == PlayerTouchType.TOUCH_LIGHT) callback.changeBrightnessImpl(value)
        else callback.changeSystemVolumeImpl(value)
        showIndicator(percent)
    }

    private fun showIndicator(percent: Int) {
        val wrapper = indicator as? ViewGroup ?: return
        // This cancels a hide left over from an earlier lift, so the indicator does not vanish
        // during a new drag.
        view.removeCallbacks(hideIndicator)
        wrapper.visibility = View.VISIBLE
        val label = if (touchType == PlayerTouchType.TOUCH_LIGHT) R.string.purple_player_brightness else R.string.purple_player_volume
        // Every TextView child gets the formatted label and every ProgressBar child gets the
        // percent, whatever their order.
        for (i in 0 until wrapper.childCount) {
            when (val child = wrapper.getChildAt(i)) {
                is TextView -> child.text = view.context.getString(label, percent)
                is ProgressBar -> child.progress = percent
            }
        }
    }

    private companion object {
        /**
         * A Float, so that dx / width * SEEK_RANGE_MS stays in floating point until the final
         * toLong.
         */
        const val SEEK_RANGE_MS = 120_000f
    }
}
