/*
 * Configures a BRV DefaultDecoration as a grid divider of width 10, also drawn before the first
 * and after the last items.
 */
package com.qw.lvd.ui.home

import com.drake.brv.DefaultDecoration

object DividerConfigurator : (DefaultDecoration) -> Unit {
    override fun invoke(config: DefaultDecoration) {
        config.setDivider(10, true)
        config.startVisible = true
        config.endVisible = true
        config.orientation = com.drake.brv.annotaion.DividerOrientation.GRID
    }
}
