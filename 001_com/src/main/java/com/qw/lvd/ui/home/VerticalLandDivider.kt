package com.qw.lvd.ui.home

import com.drake.brv.DefaultDecoration

object VerticalLandDivider : (DefaultDecoration) -> Unit {
    override fun invoke(decoration: DefaultDecoration) {
        // Same values as DividerSetupOne and VerticalDivider; HomeDividerLarge differs.
        decoration.c(5, true)
        decoration.f = true
        decoration.g = true
        decoration.h = 3
    }
}
