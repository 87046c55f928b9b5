/*
 * Refresh and load-more callback for the classify content list. Each call starts a coroutine bound
 * to the layout and runs one page load through ContentLoadCoroutine.
 */
package classify.adapters

import com.drake.brv.PageRefreshLayout
import com.drake.net.utils.scope
import com.qw.lvd.ui.classify.ClassifyActivity

/**
 * [ClassifyActivity] 刷新加载 Lambda
 * 使用 [ContentLoadCoroutine.load] 执行内容加载
 */
class ActivityRefreshHandler(
    private val activity: ClassifyActivity
) : Function1<PageRefreshLayout, Unit> {

    override fun invoke(layout: PageRefreshLayout) {
        layout.scope {
            ContentLoadCoroutine(layout, activity).run { load() }
        }
    }
}
