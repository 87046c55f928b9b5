/*
 * Configures a 5 dp grid divider that is also drawn at the start and end edges.
 */
package com.qw.lvd.ui.home

import com.drake.brv.DefaultDecoration

val DividerSetupOne: (DefaultDecoration.() -> Unit) = {
    setDivider(5, true)
    startVisible = true
    endVisible = true
    orientation = com.drake.brv.annotaion.DividerOrientation.GRID
}
