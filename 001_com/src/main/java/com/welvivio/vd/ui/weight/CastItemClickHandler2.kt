/*
 * Handles a click on a cast-device row by reading that row's device from the adapter, passing it
 * to the popup's selection callback and then closing the popup.
 */
package com.welvivio.vd.ui.weight

import com.drake.brv.BindingAdapter
import com.welvivio.vd.ui.weight.upnp.entity.ClingDevice

class CastItemClickHandler2(private val adapter: BindingAdapter, private val popup: CastPopup) :
    (BindingAdapter.BindingViewHolder, Int) -> Unit {

    override fun invoke(scope: BindingAdapter.BindingViewHolder, viewId: Int) {
        val dev: ClingDevice = adapter.getModel(scope.modelPosition)

        popup.onDeviceSelected.invoke(dev)
        popup.dismiss()
    }

}
