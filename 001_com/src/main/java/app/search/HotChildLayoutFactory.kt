/*
 * Returns the item_hot_child layout for every item, whatever model or position it receives.
 */
package app.search

import com.errpbc.bvh.R

/**
 * 热搜列表子项布局工厂，提供子项布局资源。
 */
class HotChildLayoutFactory : Function2<Any, Int, Int> {
    override fun invoke(p1: Any, p2: Int): Int {
        return R.layout.item_hot_child
    }
}
