/*
 * Sets up a list decoration with 1 dp dividers (the `true` flag makes the width dp) filled with
 * the color_EEE resource color.
 */
package app.search

import android.graphics.drawable.ColorDrawable
import resource.ResourceUtils
import com.drake.brv.DefaultDecoration
import com.errpbc.bvh.R

object HotDividerSetup : (DefaultDecoration) -> Unit {
    override fun invoke(setup: DefaultDecoration) {
        val it = setup
        it.setDivider(1, true)
        val colorGE = ResourceUtils.getColor(R.color.color_EEE)
        it.setDrawable(ColorDrawable(colorGE))
    }
}
