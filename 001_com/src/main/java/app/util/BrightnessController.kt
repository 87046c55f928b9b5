/*
 * Changes only this window's brightness, never the system setting.
 */
package app.util

import android.app.Activity
import android.provider.Settings

/** Window brightness as a 0..100 percentage; before it is set, the system brightness. */
object BrightnessController {
    @JvmStatic
    fun getBrightness(activity: Activity): Int {
        val b = activity.window.attributes.screenBrightness
        // Negative means following the system, whose 0..255 level is scaled: 128 gives 50.
        if (b >= 0) return (b * 100).toInt()
        return Settings.System.getInt(activity.contentResolver, Settings.System.SCREEN_BRIGHTNESS, 128) * 100 / 255
    }

    @JvmStatic
    fun setBrightness(activity: Activity, percent: Int) {
        val lp = activity.window.attributes
        // Clamped, so 0 becomes 0.01; reassigning attributes makes the window apply it.
        lp.screenBrightness = percent.coerceIn(1, 100) / 100f
        activity.window.attributes = lp
    }
}
