/*
 * Picks an item layout by model type: type 4 uses ng_land_item, and every other type uses
 * ng_grid_item.
 */
package com.qw.lvd.ui.home

import com.errpbc.bvh.R
import com.qw.lvd.bean.NGBean

private object ModelLayoutSelector : (NGBean.Content.Model, Int) -> Int {
    override operator fun invoke(model: NGBean.Content.Model, index: Int): Int {
        return when (model.type) {
            1 -> R.layout.ng_grid_item
            4 -> R.layout.ng_land_item
            else -> R.layout.ng_grid_item
        }
    }
}
