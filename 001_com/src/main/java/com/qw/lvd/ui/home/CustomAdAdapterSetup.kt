/*
 * Prepares a BindingAdapter for custom ad rows by registering the layout that renders
 * ConfigBean.CustomAd models and routing taps on the ll_ad view to CustomAdClickHandler2, which
 * keeps the owning fragment.
 */
package com.qw.lvd.ui.home

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.qw.lvd.bean.ConfigBean
import com.errpbc.bvh.R
import itemtypes.CustomAdInterfaceItemLayout
import itemtypes.CustomAdItemLayout
import java.lang.reflect.Modifier
import kotlin.reflect.typeOf

class CustomAdAdapterSetup(private val fragment: TypeFragment) : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(adapter: BindingAdapter, recyclerView: RecyclerView) {
        // Interface models are registered in the interface pool, others in the type pool
        if (Modifier.isInterface(ConfigBean.CustomAd::class.java.modifiers)) {
            adapter.interfacePool[typeOf<ConfigBean.CustomAd>()] = CustomAdInterfaceItemLayout()
        } else {
            adapter.typePool[typeOf<ConfigBean.CustomAd>()] = CustomAdItemLayout()
        }
        with(adapter) {
            // onClick is an extension on a view id declared inside BindingAdapter, so it only
            // resolves within with(adapter).
            R.id.ll_ad.onClick(CustomAdClickHandler2(fragment))
        }
    }
}
