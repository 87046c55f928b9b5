package app.novel

import com.qw.lvd.ui.novel.NovelReadActivity

/** A chapter picked in the chapter drawer: the reader opens it. */
class NovelChapterCallback(private val activity: NovelReadActivity) : (Int) -> Unit {
    override fun invoke(pos: Int) {
        val reader = activity.reader ?: return
        reader.chapterPos = pos
        reader.openChapter()
    }
}
