/*
 * Lets the reading screen's seek bar move between the current chapter's pages by scrolling
 * rvContent.
 */
package app.comic.ui

import android.widget.SeekBar
import com.qw.lvd.bean.ComicChapter
import com.qw.lvd.databinding.ActivityReadComicBinding
import com.welvivio.ui.comic.ComicReadActivity

class ComicReadSeekBarListener(
    private val activity: ComicReadActivity,
    private val binding: ActivityReadComicBinding
) : SeekBar.OnSeekBarChangeListener {
    override fun onStartTrackingTouch(seekBar: SeekBar) {}

    override fun onStopTrackingTouch(seekBar: SeekBar) {}

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        if (fromUser) {
            val chapterItem = activity.items[activity.currentIndex] as ComicChapter
            // currentIndex minus pagePos is the chapter's first page, so with currentIndex 10,
            // pagePos 3 and progress 5 the target is 12.
            val pos = activity.currentIndex - chapterItem.pagePos + progress
            if (pos >= 0) {
                binding.rvContent.scrollToPosition(pos)
            }
        }
    }
}
