/*
 * Launches one coroutine per chapter in the given scope, each fetching and caching that chapter's
 * text. The throwable is never read, so every chapter is launched whether or not it is null.
 */
package app.comic.ui

import com.drake.net.scope.AndroidScope
import com.qw.lvd.bean.RuleData
import com.welvivio.ui.comic.SearchRuleViewModel
import com.qw.novel.bean.NovelTxtChapter

import kotlinx.coroutines.launch

class ChapterLoadFinallyHandler(
    private val viewModel: SearchRuleViewModel,
    private val rule: RuleData.Rule,
    private val chapters: ArrayList<NovelTxtChapter>
) : (AndroidScope, Throwable?) -> Unit {
    override fun invoke(scope: AndroidScope, t: Throwable?) {
        for (chapter in chapters) {
            scope.launch(
                block = OtherContentLoader(rule, viewModel, chapter)
            )
        }
    }
}
