/*
 * Removes a departed cast device from the shared device list when it is present, then pushes the
 * list to the activity's cast popup. This mirrors the add path in AddDeviceTask.
 */
package app.cling;

import com.welvivio.vd.ui.activity.ClingActivity;
import com.welvivio.vd.ui.weight.upnp.entity.ClingDevice;
import com.welvivio.vd.ui.weight.upnp.entity.IDevice;

import java.util.List;

/**
 * ClingActivity 设备移除任务。
 */
public final class RemoveDeviceTask implements Runnable {
    public final IDevice device;
    public final List deviceList;
    public final ClingActivity activity;

    public RemoveDeviceTask(IDevice device, List deviceList, ClingActivity activity) {
        this.device = device;
        this.deviceList = deviceList;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // A null device is ignored, and the popup is left unrefreshed.
        if (device != null) {
            // Casting requires the IDevice to be a ClingDevice; other types throw
            // ClassCastException.
            ClingDevice clingDevice = (ClingDevice) device;
            // The popup is refreshed even when the device was not in the list.
            if (deviceList.contains(clingDevice)) {
                deviceList.remove(clingDevice);
            }
            // The popup shows the list as it now stands.
            activity.getCastPopup().setDeviceList(deviceList);
        }
    }
}
