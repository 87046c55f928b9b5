/*
 * Configures a 10 dp grid divider that is also drawn at the start and end edges.
 */
package com.qw.lvd.ui.home

import com.drake.brv.DefaultDecoration

val WideDividerSetup: (DefaultDecoration.() -> Unit) = {
    setDivider(10, true)
    orientation = com.drake.brv.annotaion.DividerOrientation.GRID
    startVisible = true
    endVisible = true
}
