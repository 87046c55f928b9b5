/*
 * Title bar listener for LocalActivity: a left click finishes the activity, while title and right
 * clicks do nothing.
 */
package novel.local.tasks

import com.hjq.bar.OnTitleBarListener
import com.qw.lvd.ui.novel.local.LocalActivity

internal class LocalActivityCallbacks(private val activity: LocalActivity) : OnTitleBarListener {
    override fun onLeftClick() {
        activity.finish()
    }

    override fun onTitleClick() {}

    override fun onRightClick() {}
}
