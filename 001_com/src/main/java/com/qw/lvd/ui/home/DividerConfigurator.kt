package com.qw.lvd.ui.home

import com.drake.brv.DefaultDecoration

/**
 * Applied to the type grid through divider(), so it affects every row.
 */
object DividerConfigurator : (DefaultDecoration) -> Unit {
    override fun invoke(config: DefaultDecoration) {
        config.c(10, true)
        config.f = true
        config.g = true
        config.h = 3
    }
}
