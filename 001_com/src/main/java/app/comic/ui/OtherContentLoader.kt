package app.comic.ui

import com.qw.lvd.bean.RuleData
import com.welvivio.ui.comic.SearchRuleViewModel
import com.qw.novel.bean.NovelTxtChapter

import coroutine.withIo
import kotlinx.coroutines.CoroutineScope
import reader.ChapterCache
import xpath.XPathDocument

/**
 * Fetches one chapter and saves it to ChapterCache; the save's result is not reported.
 */
class OtherContentLoader(
    private val rule: RuleData.Rule,
    private val viewModel: SearchRuleViewModel,
    private val chapter: NovelTxtChapter
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope): Unit {
        var doc: String
        when {
            // Same split as NovelContentLoadCoroutine: marked titles use NovelContentCoroutine,
            // others select pageAllRule from fetched HTML.
            rule.title.contains("麻花") -> {
                doc = withIo(NovelContentCoroutine(rule.content_rule, chapter))
                val bookId: Long = chapter.bookId
                ChapterCache.save(bookId, chapter.id, doc)
            }

            else -> {
                val res = withIo(OtherHtmlFetcher(chapter))
                val doc = XPathDocument(res.elements())

                var text = StringBuilder()
                val paragraphs = doc.select(rule.content_rule.pageAllRule)
                for (el in paragraphs) {
                    // One element per line; with no matches an empty string is saved.
                    text.append(el.toString())
                    text.append('\n')
                }
                val bookId: Long = chapter.bookId
                ChapterCache.save(bookId, chapter.id, text.toString())
            }
        }
    }
}
