/*
 * Sets up a BRV DefaultDecoration as a grid divider, set to 10 with the flag true, and also drawn
 * along the outer start and end edges.
 */
package com.welvivio.vd.ui.weight.dialog

import com.drake.brv.DefaultDecoration

object DividerDecorationInit : ((DefaultDecoration) -> Unit) {
    override fun invoke(p1: DefaultDecoration) {
        with(p1) {
            this.setDivider(10, true)
            this.startVisible = true
            this.endVisible = true
            this.orientation = com.drake.brv.annotaion.DividerOrientation.GRID
        }
    }
}
