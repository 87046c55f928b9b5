package app

import android.content.Context

/** dp to px with this context's display density. */
fun Context.dpToPx(dp: Float): Float = DensityUtil.dp2px(this, dp)
