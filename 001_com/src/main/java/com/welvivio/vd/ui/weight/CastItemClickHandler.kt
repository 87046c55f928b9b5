/*
 * Handles a tap on a cast-device row by passing that row's ClingDevice to the popup and then
 * closing it.
 */
package com.welvivio.vd.ui.weight

import com.drake.brv.BindingAdapter
import com.welvivio.vd.ui.weight.upnp.entity.ClingDevice

class CastItemClickHandler
    (
    private val adapter: BindingAdapter,
    private val popup: CastPopup
) : ((BindingAdapter.BindingViewHolder, Int) -> Unit) {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, viewId: Int) {
        val bean = adapter.getModel<ClingDevice>(holder.modelPosition)
        popup.onDeviceSelected(bean)
        // The popup is dismissed only after onDeviceSelected has returned.
        popup.dismiss()
    }
}
