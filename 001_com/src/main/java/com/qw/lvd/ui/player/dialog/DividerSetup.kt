package com.qw.lvd.ui.player.dialog

import com.drake.brv.DefaultDecoration

/**
 * Stateless singleton, so one instance can configure any number of decorations.
 */
object DividerSetup : (DefaultDecoration) -> Unit {
    override fun invoke(decoration: DefaultDecoration) {
        decoration.c(10,true)
        decoration.f = true
        decoration.g = true
        decoration.h = 3
    }

}
