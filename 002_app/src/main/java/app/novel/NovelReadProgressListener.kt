/*
 * Sets the reading screen's brightness from a seek bar through BrightnessController, but only on
 * user drags, so setting the progress from code doesn't re-apply it.
 */
package app.novel

import android.widget.SeekBar
import app.util.BrightnessController
import com.qw.lvd.ui.novel.NovelReadActivity

class NovelReadProgressListener(val activity: NovelReadActivity) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(bar: SeekBar, progress: Int, fromUser: Boolean) {
        if (fromUser) {
            BrightnessController.setBrightness(activity, progress)
        }
    }

    override fun onStartTrackingTouch(bar: SeekBar) {}

    override fun onStopTrackingTouch(bar: SeekBar) {}
}
