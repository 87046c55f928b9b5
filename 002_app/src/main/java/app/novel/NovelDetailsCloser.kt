/*
 * Title bar listener where the left button finishes the detail activity; right and title clicks
 * are ignored.
 */
package app.novel

import com.hjq.bar.OnTitleBarListener
import com.qw.lvd.ui.novel.NovelDetailsActivity

class NovelDetailsCloser(private val activity: NovelDetailsActivity) : OnTitleBarListener {
    override fun onLeftClick() {
        activity.finish()
    }

    override fun onRightClick() {}

    override fun onTitleClick() {}
}
