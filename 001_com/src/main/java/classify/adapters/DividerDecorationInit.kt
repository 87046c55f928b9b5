/*
 * Styles a DefaultDecoration as a divider of width 1, not in dp, filled with the lineColor
 * resource.
 */
package classify.adapters

import android.graphics.drawable.ColorDrawable
import com.drake.brv.DefaultDecoration
import com.errpbc.bvh.R
import androidx.core.content.ContextCompat
import common.AppContextHolder

object DividerDecorationInit: (DefaultDecoration) -> Unit {
    override fun invoke(param: DefaultDecoration) {
        param.setDivider(1, false)
        // The color comes from the application context in AppContextHolder.
        val color = ContextCompat.getColor(AppContextHolder.getContext(), R.color.lineColor)
        param.setDrawable(ColorDrawable(color))
    }
}
