/*
 * Turns a released seek bar into a page jump. The progress value is the page index, because
 * onPageCountChange sets max to the page count minus one.
 */
package com.qw.lvd.ui.novel

import android.widget.SeekBar
import com.qw.lvd.databinding.ActivityReadNovelBinding
import app.reader.model.NovelPageLoader

class SeekListener(
    private val binding: ActivityReadNovelBinding,
    private val reader: NovelPageLoader,
) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(p0: SeekBar, p1: Int, p2: Boolean) {
    }

    override fun onStartTrackingTouch(p0: SeekBar?) {
    }

    override fun onStopTrackingTouch(p0: SeekBar) {
        // The jump happens only when the progress differs from the current page index and a
        // chapter is open. Otherwise the release is ignored.
        binding.seekBar.progress
            .takeIf { it != reader.curPage!!.index }
            ?.takeIf { reader.isChapterOpen }?.let {
                reader.curPage = (reader.getPage(it))
                reader.pageView!!.refresh()
            }
    }
}
