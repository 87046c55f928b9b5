/*
 * Applies grid divider settings: 15-dp spacing, also drawn at the start and end edges. DIVIDER is
 * one shared instance.
 */
package app.download2

import com.drake.brv.DefaultDecoration

/** 分割线配置 */
class DividerConfigurator : (DefaultDecoration) -> Unit {
    override fun invoke(divider: DefaultDecoration) {
        divider.setDivider(15, true)
        divider.startVisible = true
        divider.endVisible = true
        divider.orientation = com.drake.brv.annotaion.DividerOrientation.GRID
    }

    companion object {
        val DIVIDER = DividerConfigurator()
    }
}
