package tabs

import android.content.Context
import android.util.TypedValue

/** dp to px for the tab widgets. */
object DpUtils {
    @JvmStatic
    fun dp(context: Context, dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)
}
