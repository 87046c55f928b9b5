package com.welvivio.vd.ui.weight.upnp.listener;

import com.welvivio.vd.ui.weight.upnp.entity.IDevice;

/** Told when a renderer is found or lost. */
public interface DeviceListChangedListener {
    void onDeviceAdded(IDevice<?> device);

    void onDeviceRemoved(IDevice<?> device);
}
