package app.download2

import com.drake.brv.DefaultDecoration

object DividerConfigurator : (DefaultDecoration) -> Unit {
    override fun invoke(divider: DefaultDecoration) {
        // A single shared object, so every list decorated with it gets these settings.
        divider.c(15, true)
        divider.f = true
        divider.g = true
        divider.h = 3
    }
}
