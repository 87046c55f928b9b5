package app.common

import common.AppContextHolder

/** sp to px with the app's display metrics. */
object DensityUtils {
    @JvmStatic
    fun sp2px(sp: Int): Int = (sp * AppContextHolder.getContext().resources.displayMetrics.scaledDensity + 0.5f).toInt()
}
