/*
 * Refresh callback for the fragment's content: it loads a page in the layout's scope and drops any
 * error through NetErrorIgnorer.
 */
package classify.adapters

import com.drake.brv.PageRefreshLayout
import com.drake.net.utils.scope
import com.qw.lvd.ui.classify.ClassifyFragment

class ContentRefreshHandler(private val fragment: ClassifyFragment): (PageRefreshLayout) -> Unit {
    override fun invoke(layout: PageRefreshLayout) {
        val loader = ClassifyContentLoader(layout, fragment)
        layout.scope {
            loader.load(this)
        }.catch(NetErrorIgnorer)
    }
}
