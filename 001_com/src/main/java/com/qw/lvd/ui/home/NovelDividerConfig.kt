/*
 * Styles a BRV grid divider of width 10, drawn at the start and end edges as well. NovelFragment
 * passes it to divider.
 */
package com.qw.lvd.ui.home

import com.drake.brv.DefaultDecoration

object NovelDividerConfig : (DefaultDecoration) -> Unit {
    override fun invoke(decoration: DefaultDecoration) {
        decoration.setDivider(10, true)
        decoration.startVisible = true
        decoration.endVisible = true
        decoration.orientation = com.drake.brv.annotaion.DividerOrientation.GRID
    }
}
