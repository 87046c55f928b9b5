/*
 * Sets a rank-list divider of width 15, which is also drawn before the first item and after the
 * last.
 */
package com.qw.lvd.ui.home

import com.drake.brv.DefaultDecoration

object RankChildDividerConfig : (DefaultDecoration) -> Unit {
    override fun invoke(decoration: DefaultDecoration) {
        decoration.setDivider(15, true)
        decoration.startVisible = true
        decoration.endVisible = true
    }
}
