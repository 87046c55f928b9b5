package com.welvivio.vd.ui.weight.upnp.entity;

/** A device found on the network, holding the UPnP library's device object. */
public interface IDevice<T> {
    T getDevice();
}
