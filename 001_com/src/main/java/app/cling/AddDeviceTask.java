/*
 * Adds a discovered cast device to the shared device list, skipping one that is already present,
 * then hands the whole list to the activity's cast popup. Because it is a Runnable, the add and
 * refresh can be queued to run later on whichever thread executes it.
 */
package app.cling;

import com.welvivio.vd.ui.activity.ClingActivity;
import com.welvivio.vd.ui.weight.upnp.entity.ClingDevice;
import com.welvivio.vd.ui.weight.upnp.entity.IDevice;

import java.util.List;

/**
 * ClingActivity 设备列表添加任务。
 */
public final class AddDeviceTask implements Runnable {
    public final IDevice device;
    public final List deviceList;
    public final ClingActivity activity;

    public AddDeviceTask(IDevice device, List deviceList, ClingActivity activity) {
        this.device = device;
        this.deviceList = deviceList;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // A null device is ignored entirely, so the popup is not refreshed either.
        if (device != null) {
            // The cast requires every IDevice passed in to be a ClingDevice; any other type throws
            // ClassCastException.
            ClingDevice clingDevice = (ClingDevice) device;
            // The check relies on ClingDevice equality, so a device reported twice is stored once.
            if (!deviceList.contains(clingDevice)) {
                deviceList.add(clingDevice);
            }
            // The popup shows the list as it now stands.
            activity.getCastPopup().setDeviceList(deviceList);
        }
    }
}
