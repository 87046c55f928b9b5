/*
 * Prepares a BindingAdapter for Land rows by registering the layout that renders Land models and
 * sending taps on the item view to LandClickHandler2, which keeps the fragment so it can start the
 * player.
 */
package com.qw.lvd.ui.home

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.qw.lvd.bean.Land
import com.errpbc.bvh.R
import itemtypes.LandInterfaceItemLayout
import itemtypes.LandItemLayout
import java.lang.reflect.Modifier
import kotlin.reflect.typeOf

class LandAdapterSetup(private val fragment: TypeFragment) : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(adapter: BindingAdapter, recyclerView: RecyclerView) {
        // Interface models are registered in the interface pool, others in the type pool
        if (Modifier.isInterface(Land::class.java.modifiers)) {
            adapter.interfacePool[typeOf<Land>()] = LandInterfaceItemLayout()
        } else {
            adapter.typePool[typeOf<Land>()] = LandItemLayout()
        }
        with(adapter) {
            // onClick is an extension on a view id that belongs to BindingAdapter, so it only
            // resolves inside with(adapter).
            R.id.item.onClick(LandClickHandler2(fragment))
        }
    }
}
