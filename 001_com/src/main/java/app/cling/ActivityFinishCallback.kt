/*
 * Title bar listener that finishes the held activity on a left click and ignores title and right
 * clicks.
 */
package app.cling

import com.hjq.bar.OnTitleBarListener
import com.welvivio.vd.ui.activity.ClingActivity

class ActivityFinishCallback(private val activity: ClingActivity) : OnTitleBarListener {
    override fun onLeftClick() {
        activity.finish()
    }

    override fun onTitleClick() {
    }

    override fun onRightClick() {
    }
}
