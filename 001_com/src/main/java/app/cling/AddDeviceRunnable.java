/*
 * Adds a device to a shared list and then pushes that list to the activity's cast popup. Being a
 * Runnable, it can be posted and run later by the caller. A null device changes nothing. A device
 * already in the list is not added again, so a device reported twice appears only once.
 */
package app.cling;

import com.welvivio.vd.ui.activity.ClingActivity;
import com.welvivio.vd.ui.weight.upnp.entity.ClingDevice;
import com.welvivio.vd.ui.weight.upnp.entity.IDevice;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AddDeviceRunnable implements Runnable {
    public final IDevice device;
    public final List deviceList;
    public final ClingActivity activity;

    @Override
    public final void run() {
        IDevice device = this.device;
        List deviceList = this.deviceList;
        ClingActivity activity = this.activity;
        // The list and the activity must be non-null, or Intrinsics throws and names the missing
        // value; only the device may be null.
        Intrinsics.checkNotNullParameter(deviceList, "$deviceList");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (device != null) {
            // This cast assumes every IDevice passed in is a ClingDevice; any other implementation
            // throws ClassCastException here.
            ClingDevice clingDevice = (ClingDevice) (Object) device;
            if (!deviceList.contains(clingDevice)) {
                deviceList.add(clingDevice);
            }
            // The popup shows the list as it now stands.
            activity.getCastPopup().setDeviceList(deviceList);
        }
    }

    public AddDeviceRunnable(IDevice iDevice, List list, ClingActivity clingActivity) {
        this.device = iDevice;
        this.deviceList = list;
        this.activity = clingActivity;
    }
}
