package com.qw.lvd.ui.home

import com.drake.brv.DefaultDecoration

object VerticalDivider : (DefaultDecoration) -> Unit {
    override fun invoke(decoration: DefaultDecoration) {
        // Same values as DividerSetupOne and VerticalLandDivider; HomeDividerLarge differs.
        decoration.c(5, true)
        decoration.f = true
        decoration.g = true
        decoration.h = 3
    }
}
