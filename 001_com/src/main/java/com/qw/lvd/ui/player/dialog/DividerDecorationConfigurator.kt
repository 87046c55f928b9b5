package com.qw.lvd.ui.player.dialog

import com.drake.brv.DefaultDecoration

/**
 * Holds no state, so the single instance can configure any number of lists.
 */
object DividerDecorationConfigurator : Function1<DefaultDecoration, Unit> {
    override fun invoke(it: DefaultDecoration) {
        it.c(10, true)
        it.f = true
        it.g = true
        it.h = 3
    }

}
