/*
 * Runs the Cling UPnP stack as an Android bound service. Binding returns a binder whose
 * getService() gives back the service itself, so a client can reach its registry and control point
 * directly.
 */
package com.welvivio.vd.ui.weight.upnp.service;

import android.content.Intent;
import android.os.IBinder;

import org.fourthline.cling.android.AndroidUpnpServiceImpl;
import org.fourthline.cling.controlpoint.ControlPoint;
import org.fourthline.cling.registry.Registry;

/** The UPnP stack as a bound service; binding hands out a LocalBinder. */
public class ClingUpnpService extends AndroidUpnpServiceImpl {
    private final LocalBinder localBinder = new LocalBinder();

    @Override
    public IBinder onBind(Intent intent) {
        // The same LocalBinder serves every bind; clients cast the IBinder to LocalBinder to reach
        // getService().
        return localBinder;
    }

    public Registry getRegistry() {
        return upnpService.getRegistry();
    }

    public ControlPoint getControlPoint() {
        return upnpService.getControlPoint();
    }

    public class LocalBinder extends android.os.Binder {
        public ClingUpnpService getService() {
            return ClingUpnpService.this;
        }
    }
}
