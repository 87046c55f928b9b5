package com.qw.lvd.ui.home

import com.drake.brv.DefaultDecoration

object HomeDividerLarge : (DefaultDecoration) -> Unit {
    override fun invoke(decoration: DefaultDecoration) {
        // Same steps as DividerSetupOne, except the first argument here is 10 rather than 5.
        decoration.c(10, true)
        decoration.h = 3
        decoration.f = true
        decoration.g = true
    }
}
