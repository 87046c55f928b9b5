// Stand-in for Cling's Registry (UPnP library, not served): the known devices and the listeners told
// when one comes or goes.
package org.fourthline.cling.registry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.fourthline.cling.model.meta.RemoteDevice;

public class Registry {
    private final List<RegistryListener> listeners = new ArrayList<>();
    private final List<RemoteDevice> devices = new ArrayList<>();

    public synchronized void addListener(RegistryListener l) { if (!listeners.contains(l)) listeners.add(l); }

    public synchronized void removeListener(RegistryListener l) { listeners.remove(l); }

    public synchronized Collection<RegistryListener> getListeners() { return new ArrayList<>(listeners); }

    public synchronized Collection<RemoteDevice> getDevices() { return new ArrayList<>(devices); }

    /**
     * Listeners are told on the caller's thread, after the lock is released; Cling's registry
     * notifies them on its listener executor.
     */
    public void addDevice(RemoteDevice device) {
        synchronized (this) { if (devices.contains(device)) return; devices.add(device); }
        for (RegistryListener l : getListeners()) l.remoteDeviceAdded(this, device);
    }

    public void removeDevice(RemoteDevice device) {
        synchronized (this) { if (!devices.remove(device)) return; }
        for (RegistryListener l : getListeners()) l.remoteDeviceRemoved(this, device);
    }

    public void removeAllDevices() { for (RemoteDevice d : getDevices()) removeDevice(d); }
}
