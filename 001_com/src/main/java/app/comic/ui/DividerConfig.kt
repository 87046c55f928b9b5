/*
 * Configures a vertical list decoration with a 20-unit divider, also drawn before the first and
 * after the last item.
 */
package app.comic.ui

import com.drake.brv.DefaultDecoration

internal object DividerConfig : (DefaultDecoration) -> Unit {
    override fun invoke(p1: DefaultDecoration) {
        p1.setDivider(20, true)
        p1.orientation = com.drake.brv.annotaion.DividerOrientation.VERTICAL
        p1.startVisible = true
        p1.endVisible = true
    }
}
