/*
 * Title bar handler for NovelDetailsActivity: the left button finishes the activity, and right or
 * title taps do nothing.
 */
package app.novel

import com.hjq.bar.OnTitleBarListener
import com.qw.lvd.ui.novel.NovelDetailsActivity

class NovelDetailsActionListener(val activity: NovelDetailsActivity) : OnTitleBarListener {
    override fun onRightClick() {
    }

    override fun onLeftClick() {
        activity.finish()
    }

    override fun onTitleClick() {
    }
}
