package app.download2

import com.drake.brv.DefaultDecoration

/** 分割线配置 */
class DividerConfigurator : (DefaultDecoration) -> Unit {
    override fun invoke(divider: DefaultDecoration) {
        divider.c(15, true)
        divider.f = true
        divider.g = true
        divider.h = 3
    }

    companion object {
        /**
         * Shared instance; invoke only writes fixed values onto the divider it is given.
         */
        val DIVIDER = DividerConfigurator()
    }
}
