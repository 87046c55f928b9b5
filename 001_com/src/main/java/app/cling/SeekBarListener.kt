/*
 * Sends a seek to the activity's playControl only when the user lets go of the seek bar, so only
 * the final dragged position is sent.
 */
package app.cling

import android.widget.SeekBar

import com.welvivio.vd.ui.activity.ClingActivity
import com.welvivio.vd.ui.weight.upnp.control.callback.ControlCallback
import com.welvivio.vd.ui.weight.upnp.entity.IResponse

class SeekBarListener(private val activity: ClingActivity) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}
    override fun onStartTrackingTouch(seekBar: SeekBar?) {}

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        seekBar?.let {
            // Scales progress by 1000 before seeking, so progress 90 sends 90000.
            activity.playControl.seek(it.progress * 1000, SeekCallback())
        }
    }

    /**
     * Result handler that ignores both success and failure of the seek.
     */
    private class SeekCallback : ControlCallback<Any> {
        override fun success(response: IResponse<Any>) {}
        override fun fail(response: IResponse<Any>) {}
    }
}
