package app.collect.ui

import com.drake.brv.DefaultDecoration

/**
 * One shared instance, so every list using it gets identical divider settings.
 */
object DividerDecorator : (DefaultDecoration) -> Unit {

        override fun invoke(dec: DefaultDecoration) {
            dec.c(15, true)
            dec.f = true
            dec.g = true
            dec.h = 3
        }
    }
