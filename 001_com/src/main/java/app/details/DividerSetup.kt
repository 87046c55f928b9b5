/*
 * Draws list dividers as one-pixel lines, since false keeps the width in pixels rather than dp,
 * and fills them with the lineColor resource read through the app context.
 */
package app.details

import android.graphics.drawable.ColorDrawable
import com.drake.brv.DefaultDecoration
import com.errpbc.bvh.R
import androidx.core.content.ContextCompat
import common.AppContextHolder

object DividerSetup : (DefaultDecoration) -> Unit {
    override fun invoke(d: DefaultDecoration) {
        d.run {
            var space = 1
            setDivider(space, false)
            d.setDrawable(ColorDrawable(ContextCompat.getColor(AppContextHolder.getContext(), R.color.lineColor)))
        }
    }

}
