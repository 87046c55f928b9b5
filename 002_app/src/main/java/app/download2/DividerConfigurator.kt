/*
 * Styles the list divider: width 15 with setDivider's second flag true, grid orientation, and
 * dividers drawn at the start and end edges too.
 */
package app.download2

import com.drake.brv.DefaultDecoration

object DividerConfigurator : (DefaultDecoration) -> Unit {
    override fun invoke(divider: DefaultDecoration) {
        divider.setDivider(15, true)
        divider.startVisible = true
        divider.endVisible = true
        divider.orientation = com.drake.brv.annotaion.DividerOrientation.GRID
    }
}
