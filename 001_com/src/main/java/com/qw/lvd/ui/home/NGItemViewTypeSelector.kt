/*
 * Chooses a row layout from the model's type: type 4 gets the landscape item layout, and any other
 * value gets the grid layout.
 */
package com.qw.lvd.ui.home

import com.errpbc.bvh.R
import com.qw.lvd.bean.NGBean

object NGItemViewTypeSelector : Function2<NGBean.Content.Model, Int, Int> {
    override fun invoke(p1: NGBean.Content.Model, p2: Int): Int {
        return when(p1.type){
            4 -> R.layout.ng_land_item
            else -> R.layout.ng_grid_item
        }
    }
}
