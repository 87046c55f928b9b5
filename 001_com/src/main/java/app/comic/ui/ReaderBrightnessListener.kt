/*
 * Seek bar listener that passes the bar's progress to BrightnessController as the screen
 * brightness, but only while the user drags. Programmatic progress changes and touch start or stop
 * do nothing.
 */
package app.comic.ui

import android.widget.SeekBar
import app.util.BrightnessController
import com.welvivio.ui.comic.ComicReadActivity

/**
 * 亮度调节：用户拖动时即时设置亮度。
 */
internal class ReaderBrightnessListener(private val activity: ComicReadActivity) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        if (fromUser) BrightnessController.setBrightness(activity, progress)
    }
    override fun onStartTrackingTouch(seekBar: SeekBar) {}
    override fun onStopTrackingTouch(seekBar: SeekBar) {}
}
