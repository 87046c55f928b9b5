/*
 * Sets up a BRV DefaultDecoration as a grid divider of 10 units that also shows at the start and
 * end edges.
 */
package app.novel

import com.drake.brv.DefaultDecoration

internal object DividerDecorationInit : Function1<DefaultDecoration, Unit> {
    override fun invoke(decoration: DefaultDecoration) {
        decoration.setDivider(10, true)
        decoration.orientation = com.drake.brv.annotaion.DividerOrientation.GRID
        decoration.startVisible = true
        decoration.endVisible = true
    }
}
