/*
 * Configures a BRV DefaultDecoration as a grid divider of width 10, also drawn at the start and
 * end edges.
 */
package com.qw.lvd.ui.player.dialog

import com.drake.brv.DefaultDecoration

object DividerSetup : (DefaultDecoration) -> Unit {
    override fun invoke(decoration: DefaultDecoration) {
        decoration.setDivider(10,true)
        decoration.startVisible = true
        decoration.endVisible = true
        decoration.orientation = com.drake.brv.annotaion.DividerOrientation.GRID
    }

}
