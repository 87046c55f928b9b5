package app.ads

import android.content.Context

/** Screen measures the ad slots are sized with. */
object ScreenUtils {
    /** The status bar's height in pixels, 0 where the system has none. */
    fun getStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }
}
