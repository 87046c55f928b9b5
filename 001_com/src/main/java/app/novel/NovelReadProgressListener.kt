/*
 * Passes the reader's seek bar progress to BrightnessController as the brightness level.
 */
package app.novel

import android.widget.SeekBar
import app.util.BrightnessController
import com.qw.lvd.ui.novel.NovelReadActivity

class NovelReadProgressListener(val activity: NovelReadActivity) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // Only drags by the user change brightness; progress set from code is ignored.
        if (fromUser) {
            BrightnessController.setBrightness(activity, progress)
        }
    }
    override fun onStartTrackingTouch(seekBar: SeekBar?) {}
    override fun onStopTrackingTouch(seekBar: SeekBar?) {}
}
