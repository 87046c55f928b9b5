/*
 * Sets up a grid divider of size 10, with the flag true, that is shown at the start and end edges
 * too.
 */
package com.qw.lvd.ui.player.dialog

import com.drake.brv.DefaultDecoration

object DividerDecorationConfigurator : Function1<DefaultDecoration, Unit> {
    override fun invoke(it: DefaultDecoration) {
        it.setDivider(10, true)
        it.startVisible = true
        it.endVisible = true
        it.orientation = com.drake.brv.annotaion.DividerOrientation.GRID
    }

}
