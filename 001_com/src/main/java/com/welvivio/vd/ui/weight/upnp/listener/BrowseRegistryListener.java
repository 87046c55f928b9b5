/*
 * A Cling registry listener that forwards only devices offering the AVTransport service, each
 * wrapped in a new ClingDevice. Other devices are dropped. Nothing is forwarded until a
 * DeviceListChangedListener has been set.
 */
package com.welvivio.vd.ui.weight.upnp.listener;

import com.welvivio.vd.ui.weight.upnp.entity.ClingDevice;
import com.welvivio.vd.ui.weight.upnp.service.manager.ClingManager;

import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.registry.DefaultRegistryListener;
import org.fourthline.cling.registry.Registry;

/** Passes renderers (devices with an AVTransport service) that come and go to the listener. */
public class BrowseRegistryListener extends DefaultRegistryListener {
    private DeviceListChangedListener listener;

    public void setOnDeviceListChangedListener(DeviceListChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public void deviceAdded(Registry registry, Device device) {
        // The removal check repeats this filter, so a device that was never reported as added is
        // not reported as removed.
        if (listener != null && device.findService(ClingManager.AV_TRANSPORT) != null)
            listener.onDeviceAdded(new ClingDevice(device));
    }

    @Override
    public void deviceRemoved(Registry registry, Device device) {
        if (listener != null && device.findService(ClingManager.AV_TRANSPORT) != null)
            listener.onDeviceRemoved(new ClingDevice(device));
    }
}
