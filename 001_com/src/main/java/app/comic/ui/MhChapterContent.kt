package app.comic.ui

import com.qw.lvd.bean.RuleData
import com.qw.novel.bean.NovelTxtChapter
import kotlinx.coroutines.CoroutineScope

/** The JSON ("麻花") chapter fetch as a block for withIO: returns the decoded chapter text. */
internal class MhChapterContent(
    private val rule: RuleData.Rule.ContentRule,
    private val chapter: NovelTxtChapter,
) : suspend (CoroutineScope) -> String {
    override suspend fun invoke(scope: CoroutineScope): String = MhNovelContentFetcher(rule, chapter).fetch(scope)
}
