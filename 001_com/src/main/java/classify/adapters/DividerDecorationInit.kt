package classify.adapters

import android.graphics.drawable.ColorDrawable
import com.drake.brv.DefaultDecoration
import com.errpbc.bvh.R
import util.colorOf

object DividerDecorationInit: (DefaultDecoration) -> Unit {
    override fun invoke(param: DefaultDecoration) {
        // Sets a divider of width 1, then builds a solid drawable from lineColor.
        param.setDivider(1, false)
        val color = colorOf(R.color.lineColor)
        param.setDrawable(ColorDrawable(color))
    }
}
