/*
 * Moves device added and removed events onto the activity's UI thread, wrapping each device with
 * the shared device list and activity in a task.
 */
package app.cling

import com.welvivio.vd.ui.activity.ClingActivity
import com.welvivio.vd.ui.weight.upnp.entity.ClingDevice
import com.welvivio.vd.ui.weight.upnp.entity.IDevice
import com.welvivio.vd.ui.weight.upnp.listener.DeviceListChangedListener

class DeviceListListener(private val activity: ClingActivity, private val devices: List<ClingDevice>) :
    DeviceListChangedListener {
    override fun onDeviceAdded(device: IDevice<*>) {
        // runOnUiThread runs the task at once when already on the UI thread, otherwise it posts
        // it.
        activity.runOnUiThread(AddDeviceTask(device, devices, activity))
    }
    override fun onDeviceRemoved(device: IDevice<*>) {
        activity.runOnUiThread(RemoveDeviceTask(device, devices, activity))
    }
}
