/*
 * Takes position responses from a playback control call and writes them into the activity's
 * timePosBean as a display string plus elapsed and total second counts.
 */
package app.cling

import com.welvivio.vd.bean.TimePosBean
import com.welvivio.vd.ui.activity.ClingActivity
import com.welvivio.vd.ui.weight.upnp.control.callback.ControlReceiveCallback
import com.welvivio.vd.ui.weight.upnp.entity.ClingPositionResponse
import com.welvivio.vd.ui.weight.upnp.entity.IResponse

class ClingPositionCallback(private val activity: ClingActivity) : ControlReceiveCallback {
    override fun success(response: IResponse<*>) {}
    override fun receive(response: IResponse<*>?) {
        // A null response leaves timePosBean unchanged.
        response?.let {
            val positionInfo = (it as ClingPositionResponse).getResponse()
            with(activity) {
                // Joins relative time and track duration with a slash, so 00:01:05 and 00:03:20
                // give 00:01:05/00:03:20.
                timePosBean.timePos = positionInfo.relTime + "/" + positionInfo.trackDuration
                timePosBean.curTime = positionInfo.trackElapsedSeconds.toInt()
                timePosBean.duration = positionInfo.trackDurationSeconds.toInt()
            }
        }
    }
    override fun fail(response: IResponse<*>) {}
}
