/*
 * Turns the seek bar's progress, in seconds, into PlaySettings.seekPWei in milliseconds and shows
 * it in tvSkipW: progress 20 stores 20000 and shows "20s".
 */
package app.dialog

import android.widget.SeekBar
import app.danmu.PlaySettings
import com.welvivio.vd.databinding.DialogSettingBinding

class SecondsSeekListenerB(val binding: DialogSettingBinding) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // fromUser is ignored, so programmatic progress changes update the setting too.
        PlaySettings.seekPWei = progress * 1000
        binding.tvSkipW.text = "${progress}s"
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) { }

    override fun onStopTrackingTouch(seekBar: SeekBar?) { }
}
