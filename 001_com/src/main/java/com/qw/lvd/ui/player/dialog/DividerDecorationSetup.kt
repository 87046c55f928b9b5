package com.qw.lvd.ui.player.dialog

import com.drake.brv.DefaultDecoration

object DividerDecorationSetup : Function1<DefaultDecoration, Unit> {
    /**
     * The same constants are applied on every SeriesBinder call.
     */
    override fun invoke(decoration: DefaultDecoration) {
        decoration.c(10, true)
        decoration.f = true
        decoration.g = true
        decoration.h = 3
    }
}
