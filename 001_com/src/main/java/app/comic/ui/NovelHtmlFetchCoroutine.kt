/*
 * Fetches and parses the chapter's link with Jsoup. The call blocks the calling thread, and the
 * scope argument is unused.
 */
package app.comic.ui

import com.qw.novel.bean.NovelTxtChapter

import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import kotlinx.coroutines.CoroutineScope

class NovelHtmlFetchCoroutine(
    private val chapter: NovelTxtChapter
) : suspend (CoroutineScope) -> Document {
    override suspend fun invoke(param: CoroutineScope): Document {
        val response = Jsoup.connect(chapter.link).get()
        return response
    }
}
