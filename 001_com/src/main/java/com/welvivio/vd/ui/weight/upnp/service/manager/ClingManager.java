/*
 * Holds one process-wide reference to the bound ClingUpnpService and to a DeviceManager, and
 * forwards calls to them. Each accessor allows for the missing one. Registry and control point
 * lookups return null before a service is set, and selection and registration calls do nothing
 * without a DeviceManager. After getInstance, both setters must be called before searching or
 * listing renderers can work.
 */
package com.welvivio.vd.ui.weight.upnp.service.manager;

import android.content.Context;

import com.welvivio.vd.ui.weight.upnp.entity.ClingDevice;
import com.welvivio.vd.ui.weight.upnp.service.ClingUpnpService;

import org.fourthline.cling.controlpoint.ControlPoint;
import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.types.ServiceType;
import org.fourthline.cling.model.types.UDAServiceType;
import org.fourthline.cling.registry.Registry;

import java.util.ArrayList;
import java.util.Collection;

/** The one access point to the bound UPnP service and the selected renderer. */
public class ClingManager {
    /**
     * Standard UPnP service types matched by name. A registry device counts as a renderer when
     * findService finds AV_TRANSPORT on it.
     */
    public static final ServiceType AV_TRANSPORT = new UDAServiceType("AVTransport");
    public static final ServiceType RENDERING_CONTROL = new UDAServiceType("RenderingControl");
    private static ClingManager instance;
    private ClingUpnpService upnpService;
    private DeviceManager deviceManager;

    /**
     * Synchronized so that concurrent first calls build only one instance.
     */
    public static synchronized ClingManager getInstance() {
        if (instance == null) instance = new ClingManager();
        return instance;
    }

    public void setUpnpService(ClingUpnpService service) {
        upnpService = service;
    }

    public void setDeviceManager(DeviceManager manager) {
        deviceManager = manager;
    }

    public DeviceManager getDeviceManager() {
        return deviceManager;
    }

    public Registry getRegistry() {
        return upnpService == null ? null : upnpService.getRegistry();
    }

    public ControlPoint getControlPoint() {
        return upnpService == null ? null : upnpService.getControlPoint();
    }

    public void searchDevices() {
        // Only sends a search through the control point. Devices that answer are added to the
        // registry later, so getDmrDevices may not list them right after this returns.
        if (upnpService != null) upnpService.getControlPoint().search();
    }

    /** The renderers (devices with AVTransport) the registry knows, or null before binding. */
    public Collection<ClingDevice> getDmrDevices() {
        if (upnpService == null) return null;
        Collection<ClingDevice> list = new ArrayList<>();
        // Builds a new list on each call and wraps every matching device in a new ClingDevice. An
        // empty registry gives an empty list, not null.
        for (Device<?, ?, ?> d : upnpService.getRegistry().getDevices())
            if (d.findService(AV_TRANSPORT) != null) list.add(new ClingDevice(d));
        return list;
    }

    public void setSelectedDevice(ClingDevice device) {
        if (deviceManager != null) deviceManager.setSelectedDevice(device);
    }

    public ClingDevice getSelectedDevice() {
        return deviceManager == null ? null : deviceManager.getSelectedDevice();
    }

    public void registerAVTransport(Context context) {
        if (deviceManager != null) deviceManager.registerAVTransport(context);
    }

    public void registerRenderingControl(Context context) {
        if (deviceManager != null) deviceManager.registerRenderingControl(context);
    }

    /** Drops the selection and the singleton; the bound service stays readable for its callers' last unregistering. */
    public void destroy() {
        if (deviceManager != null) deviceManager.destroy();
        // After this, getInstance builds a new manager with no service and no DeviceManager, so
        // both setters must be called again.
        instance = null;
    }
}
