/*
 * Removes a device from a shared list and then pushes that list to the activity's cast popup. It
 * works the same way as AddDeviceRunnable, in reverse. A null device leaves both the list and the
 * popup untouched. A device that is not in the list is skipped, but the popup is still refreshed
 * with the unchanged list.
 */
package app.cling;

import com.welvivio.vd.ui.activity.ClingActivity;
import com.welvivio.vd.ui.weight.upnp.entity.ClingDevice;
import com.welvivio.vd.ui.weight.upnp.entity.IDevice;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RemoveDeviceRunnable implements Runnable {
    public final IDevice device;
    public final List deviceList;
    public final ClingActivity activity;

    @Override
    public final void run() {
        IDevice device = this.device;
        List deviceList = this.deviceList;
        ClingActivity activity = this.activity;
        // Same null checks as when adding: only the device may be null.
        Intrinsics.checkNotNullParameter(deviceList, "$deviceList");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (device != null) {
            ClingDevice clingDevice = (ClingDevice) (Object) device;
            // Both contains and remove compare with ClingDevice.equals, not by reference, so an
            // equal but different instance is still removed.
            if (deviceList.contains(clingDevice)) {
                deviceList.remove(clingDevice);
            }
            // The popup shows the list as it now stands.
            activity.getCastPopup().setDeviceList(deviceList);
        }
    }

    public RemoveDeviceRunnable(IDevice iDevice, List list, ClingActivity clingActivity) {
        this.device = iDevice;
        this.deviceList = list;
        this.activity = clingActivity;
    }
}
