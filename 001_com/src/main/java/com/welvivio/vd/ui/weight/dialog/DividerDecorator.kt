/*
 * Sets up a list decoration as a grid divider of size 10, with dividers also drawn at the start
 * and end edges.
 */
package com.welvivio.vd.ui.weight.dialog

import com.drake.brv.DefaultDecoration

internal object DividerDecorator : (DefaultDecoration) -> Unit {
    override fun invoke(it: DefaultDecoration) {
        it.setDivider(10, true)
        it.startVisible = true
        it.endVisible = true
        it.orientation = com.drake.brv.annotaion.DividerOrientation.GRID
    }
}
