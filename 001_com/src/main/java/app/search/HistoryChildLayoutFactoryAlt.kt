/*
 * Layout factory that returns item_history_child for every item, ignoring the model and position.
 */
package app.search

import com.errpbc.bvh.R

/**
 * 历史列表子项布局工厂，提供子项布局资源。
 */
class HistoryChildLayoutFactoryAlt : Function2<Any, Int, Int> {
    override fun invoke(p1: Any, p2: Int): Int {
        return R.layout.item_history_child
    }
}
