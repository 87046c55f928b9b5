/*
 * Turns a user drag on the page seek bar into a list scroll within the current chapter.
 */
package app.comic.ui

import android.widget.SeekBar
import com.welvivio.ui.comic.ComicReadActivity
import com.qw.lvd.databinding.ActivityReadComicBinding

/**
 * 进度条拖动：按当前章节的 pagePos 定位到对应条目。
 */
internal class ReaderSeekListener(
    private val activity: ComicReadActivity,
    private val binding: ActivityReadComicBinding,
) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        if (!fromUser) return
        val chapter = activity.items[activity.currentIndex]
        // currentIndex minus the item's pagePos is the position of the chapter's first page, and
        // progress adds the page offset. For example, index 57 on page 7 with progress 2 gives
        // 57-7+2 = 52. Negative results are ignored.
        val target = activity.currentIndex - chapter.pagePos
        val index = target + progress
        if (index < 0) return
        binding.rvContent.scrollToPosition(index)
    }
    override fun onStartTrackingTouch(seekBar: SeekBar) {}
    override fun onStopTrackingTouch(seekBar: SeekBar) {}
}
