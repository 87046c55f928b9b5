/*
 * Registers the VerticalLand model with the item_app_vertical_land_a layout and sends clicks on
 * each row's root view to VerticalLandClickHandler, which starts the player for that row.
 */
package com.qw.lvd.ui.home

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.qw.lvd.R
import com.qw.lvd.bean.VerticalLand

class VerticalLandAdapterSetup(
    private val fragment: TypeFragment,
) : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(adapter: BindingAdapter, recyclerView: RecyclerView) {
        with(adapter) {
            addType<VerticalLand>(R.layout.item_app_vertical_land_a)
            onClick(R.id.root, VerticalLandClickHandler(fragment))
        }
    }
}
