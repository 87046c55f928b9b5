/*
 * Sets a list decoration to a grid divider of width 10, and also draws dividers at the start and
 * end edges.
 */
package com.qw.lvd.ui.home

import com.drake.brv.DefaultDecoration

object HomeDividerLarge : (DefaultDecoration) -> Unit {
    override fun invoke(decoration: DefaultDecoration) {
        decoration.setDivider(10, true)
        decoration.orientation = com.drake.brv.annotaion.DividerOrientation.GRID
        decoration.startVisible = true
        decoration.endVisible = true
    }
}
