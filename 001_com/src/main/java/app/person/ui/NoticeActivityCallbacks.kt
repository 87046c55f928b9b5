/*
 * Title bar listener whose left click finishes the notice screen; title and right clicks are
 * ignored.
 */
package app.person.ui

import com.hjq.bar.OnTitleBarListener
import com.qw.lvd.ui.mine.person.NoticeActivity

class NoticeActivityCallbacks(@JvmField val activity: NoticeActivity) : OnTitleBarListener {
    override fun onTitleClick() {}
    override fun onRightClick() {}
    override fun onLeftClick() {
        activity.finish()
    }
}
