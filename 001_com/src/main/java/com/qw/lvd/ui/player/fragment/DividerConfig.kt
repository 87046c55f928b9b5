/*
 * Grid decoration for the liked-videos list, with 5 dp dividers that include both outer edges.
 */
package com.qw.lvd.ui.player.fragment

import com.drake.brv.DefaultDecoration

val DividerConfig: DefaultDecoration.() -> Unit = {
    setDivider(5, true)
    startVisible = true
    endVisible = true
    orientation = com.drake.brv.annotaion.DividerOrientation.GRID
}
