/*
 * Prepares a BindingAdapter for VerticalLand rows by registering the layout that renders
 * VerticalLand models and passing taps on the item view to VerticalLandClickHandler2, which keeps
 * the fragment so it can start the player.
 */
package com.qw.lvd.ui.home

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.qw.lvd.bean.VerticalLand
import com.errpbc.bvh.R
import itemtypes.VerticalLandInterfaceItemLayout
import itemtypes.VerticalLandItemLayout
import java.lang.reflect.Modifier
import kotlin.reflect.typeOf

class VerticalLandBinderSetup(private val fragment: TypeFragment) : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(adapter: BindingAdapter, recyclerView: RecyclerView) {
        // Interface models are registered in the interface pool, others in the type pool
        if (Modifier.isInterface(VerticalLand::class.java.modifiers)) {
            adapter.interfacePool[typeOf<VerticalLand>()] = VerticalLandInterfaceItemLayout()
        } else {
            adapter.typePool[typeOf<VerticalLand>()] = VerticalLandItemLayout()
        }
        with(adapter) {
            // onClick is an extension on a view id that belongs to BindingAdapter, so it can only
            // be called inside with(adapter).
            R.id.item.onClick(VerticalLandClickHandler2(fragment))
        }
    }
}
