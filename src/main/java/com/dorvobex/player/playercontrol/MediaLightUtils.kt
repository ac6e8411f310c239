package com.dorvobex.player.playercontrol

import android.app.Activity
import android.provider.Settings
import android.view.WindowManager

/**
 * Brightness of an activity's window on a 0 to 1 scale.
 */
object MediaLightUtils {
    /**
     * The window's own brightness, or the system brightness (0 to 255 scaled to 0 to 1) while the window follows it.
     */
    @JvmStatic
    fun getActivityBrightness(activity: Activity): Float {
        val brightness = activity.window.attributes.screenBrightness
        if (brightness >= 0f) return brightness
        return try {
            Settings.System.getInt(activity.contentResolver, Settings.System.SCREEN_BRIGHTNESS) / 255f
        } catch (e: Settings.SettingNotFoundException) {
            0.5f
        }
    }

    /**
     * Sets the window's brightness, kept between 0.01 and 1 so the screen never goes fully dark.
     */
    @JvmStatic
    fun setAppBrightness(brightness: Float, activity: Activity) {
        val attributes: WindowManager.LayoutParams = activity.window.attributes
        attributes.screenBrightness = brightness.coerceIn(0.01f, 1f)
        activity.window.attributes = attributes
    }
}
