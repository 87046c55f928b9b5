// Stand-in for Cling's DefaultRegistryListener (UPnP library, not served): funnels additions and removals
// into deviceAdded and deviceRemoved.
package org.fourthline.cling.registry;

import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.meta.RemoteDevice;

public class DefaultRegistryListener implements RegistryListener {
    public void remoteDeviceAdded(Registry registry, RemoteDevice device) { deviceAdded(registry, device); }

    public void remoteDeviceRemoved(Registry registry, RemoteDevice device) { deviceRemoved(registry, device); }

    public void deviceAdded(Registry registry, Device device) {}

    public void deviceRemoved(Registry registry, Device device) {}
}
