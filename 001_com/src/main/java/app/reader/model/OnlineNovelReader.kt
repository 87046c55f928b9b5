package app.reader.model

import app.content.ContentUtils
import com.qw.novel.bean.NovelBean
import com.qw.novel.bean.NovelTxtChapter
import com.qw.novel.page.PageView

/** Loader for a book from a source: chapters come with the book, text from the chapter cache. */
class OnlineNovelReader(pageView: PageView, book: NovelBean) : NovelPageLoader(pageView, book) {
    init {
        chapters = book.bookChapterList
        chapterListReady = book.bookChapterList.isNotEmpty()
    }

    override fun loadChapters() {}

    override fun chapterText(chapter: NovelTxtChapter): String? = ContentUtils.read(chapter.bookId, chapter.id)
}
