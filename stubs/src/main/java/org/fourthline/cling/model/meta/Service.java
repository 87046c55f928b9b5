// Stand-in for Cling's Service (UPnP library, not served): one service of a device.
package org.fourthline.cling.model.meta;

import org.fourthline.cling.model.types.ServiceType;

public class Service {
    private final ServiceType serviceType;
    private final RemoteDevice device;

    public Service(ServiceType serviceType, RemoteDevice device) {
        this.serviceType = serviceType;
        this.device = device;
    }

    public ServiceType getServiceType() { return serviceType; }

    public RemoteDevice getDevice() { return device; }
}
