/*
 * Binds one cast-device row by marking its name view selected when the row device's friendly name
 * matches that of the device held by HttpServerService.
 */
package com.welvivio.vd.ui.weight

import com.drake.brv.BindingAdapter
import com.welvivio.vd.databinding.ItemCastBinding
import com.welvivio.vd.ui.weight.upnp.entity.ClingDevice
import com.welvivio.vd.ui.weight.upnp.service.HttpServerService

object CastItemBinder2 : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(scope: BindingAdapter.BindingViewHolder) {
        val binding = scope.getBinding<ItemCastBinding>()
        val dlnaBrowse = scope.getModel<ClingDevice>()
        val httpService = HttpServerService.device
        // With no held device the selected state is left as it was, so a recycled row keeps its
        // earlier highlight.
        httpService?.let {
            binding.nameView.isSelected =
                dlnaBrowse.device.details.friendlyName == it.device.details.friendlyName
        }
    }
}
