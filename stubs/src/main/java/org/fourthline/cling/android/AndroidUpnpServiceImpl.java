// Stand-in for Cling's AndroidUpnpServiceImpl (UPnP library, not served): an Android Service holding a
// plain UPnP stack; no network is used, and a search finds the one plain renderer of the Registry.
package org.fourthline.cling.android;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import org.fourthline.cling.UpnpService;
import org.fourthline.cling.controlpoint.ControlPoint;
import org.fourthline.cling.registry.Registry;

public class AndroidUpnpServiceImpl extends Service {
    protected UpnpService upnpService;
    protected Binder binder = new Binder();

    @Override
    public void onCreate() {
        super.onCreate();
        Registry registry = new Registry();
        ControlPoint controlPoint = new ControlPoint(registry);
        upnpService = new UpnpService() {
            public Registry getRegistry() { return registry; }
            public ControlPoint getControlPoint() { return controlPoint; }
            public void shutdown() { registry.removeAllDevices(); }
        };
    }

    @Override
    public IBinder onBind(Intent intent) { return binder; }

    @Override
    public void onDestroy() {
        if (upnpService != null) upnpService.shutdown();
        super.onDestroy();
    }

    protected class Binder extends android.os.Binder implements AndroidUpnpService {
        public UpnpService get() { return upnpService; }
        public Registry getRegistry() { return upnpService.getRegistry(); }
        public ControlPoint getControlPoint() { return upnpService.getControlPoint(); }
    }
}
