/*
 * Fetches one chapter's text according to a source rule and saves it with ChapterCache under the
 * chapter's bookId and id. Rules whose title contains the literal tested in the first branch hand
 * extraction to NovelContentCoroutine. Every other rule downloads the page with OtherHtmlFetcher
 * off the main thread and collects the nodes matching pageAllRule through XPath.
 */
package app.comic.ui

import com.qw.lvd.bean.RuleData
import com.welvivio.ui.comic.SearchRuleViewModel
import com.qw.novel.bean.NovelTxtChapter

import com.drake.net.utils.withIO as withIo
import kotlinx.coroutines.CoroutineScope
import app.content.ContentUtils as ChapterCache
import org.seimicrawler.xpath.JXDocument as XPathDocument

class OtherContentLoader(
    private val rule: RuleData.Rule,
    private val viewModel: SearchRuleViewModel,
    private val chapter: NovelTxtChapter
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope): Unit {
        var doc: String
        when {
            rule.title.contains("麻花") -> {
                doc = withIo { NovelContentCoroutine(rule.content_rule, chapter).invokeSuspend(this) }
                val bookId: String = chapter.bookId
                ChapterCache.save(bookId, chapter.id, doc)
            }

            else -> {
                val res = withIo { OtherHtmlFetcher(chapter)(this) }
                // The parsed page's children are wrapped so XPath selectors can run over them.
                val doc = XPathDocument(res.children())

                var text = StringBuilder()
                val paragraphs = doc.sel(rule.content_rule.pageAllRule)
                // Each match is appended in its toString form plus a newline, so three matches
                // give three lines. No matches saves an empty string.
                for (el in paragraphs) {
                    text.append(el.toString())
                    text.append('\n')
                }
                val bookId: String = chapter.bookId
                ChapterCache.save(bookId, chapter.id, text.toString())
            }
        }
    }
}
