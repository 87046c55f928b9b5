/*
 * Configures the history list's divider as a grid divider of width 10, with both the start and end
 * edges visible.
 */
package app.search

import com.drake.brv.DefaultDecoration

/**
 * 搜索历史 RecyclerView 的分割线装饰器。
 */
internal object HistoryDivider : (DefaultDecoration) -> Unit {

    override fun invoke(decoration: DefaultDecoration) {
        decoration.setDivider(10, true)
        decoration.orientation = com.drake.brv.annotaion.DividerOrientation.GRID
        decoration.startVisible = true
        decoration.endVisible = true
    }
}
