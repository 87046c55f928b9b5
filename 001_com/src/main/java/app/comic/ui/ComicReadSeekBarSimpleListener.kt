/*
 * Sets the reader's screen brightness from a seek bar through BrightnessController.
 */
package app.comic.ui

import android.widget.SeekBar
import app.util.BrightnessController
import com.welvivio.ui.comic.ComicReadActivity

class ComicReadSeekBarSimpleListener(private val activity: ComicReadActivity) : SeekBar.OnSeekBarChangeListener {
    override fun onStartTrackingTouch(seekBar: SeekBar) {}

    override fun onStopTrackingTouch(seekBar: SeekBar) {}

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // Only user drags are applied, so setting the bar's progress in code leaves brightness
        // unchanged.
        if (fromUser) {
            BrightnessController.setBrightness(activity, progress)
        }
    }
}
