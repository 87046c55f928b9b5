/*
 * Launches one coroutine per chapter in the given scope, each running ChapterContentFetcher with
 * the same rule and view model. The error argument does not change this, and an empty list
 * launches nothing.
 */
package app.comic.ui

import com.welvivio.ui.comic.SearchRuleViewModel
import com.qw.lvd.bean.RuleData
import com.qw.novel.bean.NovelTxtChapter
import com.drake.net.scope.AndroidScope

internal class RuleFinallyHandler(
    private val viewModel: SearchRuleViewModel,
    private val rule: RuleData.Rule,
    private val chapters: List<NovelTxtChapter>,
) : (AndroidScope, Throwable?) -> Unit {
    override fun invoke(scope: AndroidScope, error: Throwable?) {
        for (chapter in chapters) {
            scope.launch(
                block = { ChapterContentFetcher(rule, viewModel, chapter).fetch() },
            )
        }
    }
}
