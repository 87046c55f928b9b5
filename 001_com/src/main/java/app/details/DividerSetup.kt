package app.details

import android.graphics.drawable.ColorDrawable
import com.drake.brv.DefaultDecoration
import com.errpbc.bvh.R
import i0.b_2

object DividerSetup : (DefaultDecoration) -> Unit {
    override fun invoke(d: DefaultDecoration) {
        d.run {
            var space = 1
            setDivider(space, false)
            // The divider colour comes from lineColor, after the size is set through c.
            d.setDrawable(ColorDrawable(b_2.j(R.color.lineColor)))
        }
    }

}
