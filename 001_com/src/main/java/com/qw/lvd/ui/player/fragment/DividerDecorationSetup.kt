/*
 * Configures the comment list's decoration as a 1dp divider coloured lineColor.
 */
package com.qw.lvd.ui.player.fragment

import com.drake.brv.DefaultDecoration

object DividerDecorationSetup : ((DefaultDecoration) -> Unit) {
    override fun invoke(decoration: DefaultDecoration) {
        decoration.setDivider(1, true)
        decoration.setColorRes(com.errpbc.bvh.R.color.lineColor)
    }
}
