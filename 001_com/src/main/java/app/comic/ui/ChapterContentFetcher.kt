/*
 * Loads one chapter's text and stores it in the chapter cache under the chapter's bookId and id.
 * Rules whose title contains a marker string get their content from MhChapterContent on the IO
 * dispatcher. All other rules download chapter.link with Jsoup and pick out paragraphs with the
 * rule's pageAllRule XPath.
 */
package app.comic.ui

import app.content.ContentUtils as ChapterCache
import org.jsoup.Jsoup
import org.seimicrawler.xpath.JXDocument
import com.qw.lvd.bean.RuleData
import com.welvivio.ui.comic.SearchRuleViewModel
import com.qw.novel.bean.NovelTxtChapter
import com.drake.net.utils.withIO

class ChapterContentFetcher(
    private val rule: RuleData.Rule,
    private val viewModel: SearchRuleViewModel,
    private val chapter: NovelTxtChapter
) {
    suspend fun fetch() {
        val contentRule = rule.content_rule
        if (rule.title.contains("麻花")) {
            val content = withIO(MhChapterContent(contentRule, chapter))
            ChapterCache.save(chapter.bookId, chapter.id, content)
        } else {
            val body = withIO { Jsoup.connect(chapter.link).get() }
            val parser = JXDocument(body.children())
            val paragraphs = parser.sel(contentRule.pageAllRule)
            val builder = StringBuilder()
            // Each selected node is followed by a newline, so nodes "a" and "b" give "a\nb\n".
            for (p in paragraphs) builder.append(p).append("\n")
            ChapterCache.save(chapter.bookId, chapter.id, builder.toString())
        }
    }
}
