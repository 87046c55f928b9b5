package com.welvivio.vd.ui.weight.upnp.entity;

import org.fourthline.cling.model.meta.Device;

/** A renderer found by the Cling search; two are equal when they wrap the same Cling device. */
public class ClingDevice implements IDevice<Device<?, ?, ?>> {
    private final Device<?, ?, ?> device;

    public ClingDevice(Device<?, ?, ?> device) { this.device = device; }

    @Override
    public Device<?, ?, ?> getDevice() { return device; }

    @Override
    public boolean equals(Object o) { return o instanceof ClingDevice && device.equals(((ClingDevice) o).device); }

    @Override
    public int hashCode() { return device.hashCode(); }
}
