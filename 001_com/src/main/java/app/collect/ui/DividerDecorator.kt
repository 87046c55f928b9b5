/*
 * Sets up a grid divider of width 15 with the true flag, drawn at both the start and end edges.
 */
package app.collect.ui

import com.drake.brv.DefaultDecoration

object DividerDecorator : (DefaultDecoration) -> Unit {

        override fun invoke(dec: DefaultDecoration) {
            dec.setDivider(15, true)
            dec.startVisible = true
            dec.endVisible = true
            dec.orientation = com.drake.brv.annotaion.DividerOrientation.GRID
        }
    }
