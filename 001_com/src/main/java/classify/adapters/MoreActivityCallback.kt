/*
 * Title bar listener for MoreActivity: a left click finishes the activity, while title and right
 * clicks do nothing.
 */
package classify.adapters

import com.hjq.bar.OnTitleBarListener
import com.qw.lvd.ui.classify.MoreActivity

class MoreActivityCallback(private val activity: MoreActivity) : OnTitleBarListener {
    override fun onTitleClick() {

    }
    override fun onRightClick() {
    }
    override fun onLeftClick() {
        activity.finish()
    }
}
