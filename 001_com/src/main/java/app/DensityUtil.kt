package app

import android.content.Context

/** Converts dp to pixels by the display density of a context. */
object DensityUtil {
    @JvmStatic
    fun dp2px(context: Context, dp: Float): Float = dp * context.resources.displayMetrics.density

    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Float = dp2px(context, dp)
}

/** dp to pixels by this context's display density. */
fun Context.dpToPx(dp: Float): Float = DensityUtil.dp2px(this, dp)
