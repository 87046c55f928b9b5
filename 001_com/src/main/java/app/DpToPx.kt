package app

import android.content.Context

/** Converts [dp] to pixels with this context's display density. */
fun Context.dpToPx(dp: Float): Float = dp * resources.displayMetrics.density
