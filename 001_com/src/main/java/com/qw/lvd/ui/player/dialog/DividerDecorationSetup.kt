/*
 * Sets a divider of 10 with the flag true on a grid-oriented decoration, and shows dividers on the
 * start and end edges too.
 */
package com.qw.lvd.ui.player.dialog

import com.drake.brv.DefaultDecoration

object DividerDecorationSetup : Function1<DefaultDecoration, Unit> {
    override fun invoke(decoration: DefaultDecoration) {
        decoration.setDivider(10, true)
        decoration.startVisible = true
        decoration.endVisible = true
        decoration.orientation = com.drake.brv.annotaion.DividerOrientation.GRID
    }
}
