/*
 * Prepares a BindingAdapter for Vertical rows by registering the layout that renders Vertical
 * models and sending taps on the item view to VerticalClickHandler2, which keeps the fragment so
 * it can start the player.
 */
package com.qw.lvd.ui.home

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.qw.lvd.bean.Vertical
import com.errpbc.bvh.R
import itemtypes.VerticalInterfaceItemLayout
import itemtypes.VerticalItemLayout
import java.lang.reflect.Modifier
import kotlin.reflect.typeOf

class VerticalBinderSetup(private val fragment: TypeFragment) : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(adapter: BindingAdapter, recyclerView: RecyclerView) {
        // Interface models are registered in the interface pool, others in the type pool
        if (Modifier.isInterface(Vertical::class.java.modifiers)) {
            adapter.interfacePool[typeOf<Vertical>()] = VerticalInterfaceItemLayout()
        } else {
            adapter.typePool[typeOf<Vertical>()] = VerticalItemLayout()
        }
        with(adapter) {
            // onClick is an extension on a view id that is declared inside BindingAdapter, so it
            // only resolves within with(adapter).
            R.id.item.onClick(VerticalClickHandler2(fragment))
        }
    }
}
