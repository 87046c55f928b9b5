/*
 * Loads one chapter's text and saves it. Rules whose title contains a fixed marker fetch JSON
 * through MhNovelContentFetcher. All other rules fetch the chapter page with Jsoup and select
 * nodes with the rule's XPath page expression. The callback receives the save result, or false
 * when nothing was extracted.
 */
package app.comic.ui

import app.content.ContentUtils
import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import logging.Logger3
import kotlinx.coroutines.CoroutineScope
import coroutine.SuspendRunner
import org.seimicrawler.xpath.JXDocument
import com.qw.lvd.bean.RuleData
import com.welvivio.ui.comic.SearchRuleViewModel
import com.qw.novel.bean.NovelTxtChapter

internal class NovelContentLoadCoroutine(
    private val rule: RuleData.Rule,
    private val viewModel: SearchRuleViewModel,
    private val chapter: NovelTxtChapter,
    private val callback: (Boolean) -> Unit,
) {
    suspend fun run(scope: CoroutineScope) {
        val content: String
        val contentRule = rule.content_rule
        // This title check alone picks the JSON source; every other rule is scraped as HTML.
        if (rule.title.contains("麻花")) {
            content = SuspendRunner.runSuspend {
                MhNovelContentFetcher(
                    rule = contentRule,
                    chapter = chapter,
                ).fetch(this)
            }
        } else {
            val doc = SuspendRunner.runSuspend { NovelHtmlFetchCoroutine(chapter = chapter).fetch(this) }
            val parser = JXDocument(doc.children())
            val sb = StringBuilder()
            for (el in parser.sel(contentRule.pageAllRule)) {
                // Each selected node is followed by a newline, and no matches leave content empty.
                sb.append(el.toString()).append('\n')
            }
            content = sb.toString()
        }
        Logger3.log("内容：$content")
        if (content.isNotEmpty()) {
            callback(ContentUtils.save(chapter.bookId, chapter.id, content))
        } else {
            callback(false)
        }
    }

    private class NovelHtmlFetchCoroutine(private val chapter: NovelTxtChapter) {
        suspend fun fetch(scope: CoroutineScope): Document {
            return Jsoup.connect(chapter.link).get()
        }
    }
}
