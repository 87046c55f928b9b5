package com.welvivio.vd.ui.weight.dialog

import com.drake.brv.DefaultDecoration

internal object DividerDecorator : (DefaultDecoration) -> Unit {
    /**
     * Every list given this object gets the same decoration settings.
     */
    override fun invoke(it: DefaultDecoration) {
        it.c(10, true)
        it.f = true
        it.g = true
        it.h = 3
    }
}
