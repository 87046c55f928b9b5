// Stand-in for Cling's Device (UPnP library, not served): a device with its details and services.
package org.fourthline.cling.model.meta;

import org.fourthline.cling.model.types.ServiceType;

public abstract class Device<DI, D extends Device, S extends Service> {
    public abstract DeviceDetails getDetails();

    public abstract S[] getServices();

    public S findService(ServiceType type) {
        for (S s : getServices()) if (s.getServiceType().equals(type)) return s;
        return null;
    }

    public String getDisplayString() { return getDetails().getFriendlyName(); }
}
