/*
 * Binds one cast-device row by comparing friendly names: the name view is marked selected when
 * this row's ClingDevice matches HttpServerService.device.
 */
package com.welvivio.vd.ui.weight

import com.drake.brv.BindingAdapter
import com.welvivio.vd.databinding.ItemCastBinding
import com.welvivio.vd.ui.weight.upnp.entity.ClingDevice
import com.welvivio.vd.ui.weight.upnp.service.HttpServerService

object CastItemBinder : ((BindingAdapter.BindingViewHolder) -> Unit) {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val binding = holder.getBinding<ItemCastBinding>()

        val model = holder.getModel<ClingDevice>()
        val strDevice = HttpServerService.device
        // When HttpServerService.device is null, this binder leaves isSelected as it already was.
        if (strDevice != null)
            // Devices are matched only by friendly name, so any rows sharing the current device's
            // name all show as selected.
            binding.nameView.isSelected = model.device.details.friendlyName == strDevice.device.details.friendlyName

    }
}
