/*
 * Applies a grid divider of width 5 with dividers at the start and end edges, the same settings
 * that VerticalDivider uses.
 */
package com.qw.lvd.ui.home

import com.drake.brv.DefaultDecoration

object VerticalLandDivider : (DefaultDecoration) -> Unit {
    override fun invoke(decoration: DefaultDecoration) {
        decoration.setDivider(5, true)
        decoration.startVisible = true
        decoration.endVisible = true
        decoration.orientation = com.drake.brv.annotaion.DividerOrientation.GRID
    }
}
