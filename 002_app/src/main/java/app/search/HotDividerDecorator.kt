/*
 * Sets a grid divider of width 10 with the end edge visible; unlike HistoryDivider, it leaves the
 * start edge unset.
 */
package app.search

import com.drake.brv.DefaultDecoration

/**
 * 热门搜索 RecyclerView 的分割线装饰器。
 */
internal object HotDividerDecorator : (DefaultDecoration) -> Unit {

    override fun invoke(decoration: DefaultDecoration) {
        decoration.setDivider(10, true)
        decoration.orientation = com.drake.brv.annotaion.DividerOrientation.GRID
        decoration.endVisible = true
    }
}
