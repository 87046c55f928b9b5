package app.comic.ui

import app.util.ChapterCache
import app.util.HttpHelper
import com.qw.lvd.bean.RuleData
import com.welvivio.ui.comic.SearchRuleViewModel
import com.qw.novel.bean.NovelTxtChapter

class ChapterContentFetcher(
    private val rule: RuleData.Rule,
    private val viewModel: SearchRuleViewModel,
    private val chapter: NovelTxtChapter
) {
    suspend fun fetch() {
        val contentRule = rule.content_rule
        // Both branches cache the text under the same bookId and chapter id key.
        if (xd.s_2.r(rule.title, "麻花")) {
            val content = c4.i_2.b(MhChapterContent(contentRule, chapter))
            ChapterCache.save(chapter.bookId, chapter.id, content)
        } else {
            val body = c4.i_2.b { HttpHelper.connect(chapter.link).b() }
            val parser = eh.a_2(body.K())
            val paragraphs = parser.c(contentRule.pageAllRule)
            val builder = StringBuilder()
            // Every paragraph ends with a newline; no matches caches an empty string.
            for (p in paragraphs) builder.append(p).append("\n")
            ChapterCache.save(chapter.bookId, chapter.id, builder.toString())
        }
    }
}
