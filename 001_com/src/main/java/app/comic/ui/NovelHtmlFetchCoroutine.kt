package app.comic.ui

import com.qw.novel.bean.NovelTxtChapter

import html.HtmlDocument
import kotlinx.coroutines.CoroutineScope
import reader.HttpHelper

/**
 * Fetches the chapter link as an HTML document; callers run it through withIo.
 */
class NovelHtmlFetchCoroutine(
    private val chapter: NovelTxtChapter
) : suspend (CoroutineScope) -> HtmlDocument {
    override suspend fun invoke(param: CoroutineScope): HtmlDocument {
        val response = HttpHelper.get(chapter.link).fetch()
        return response
    }
}
