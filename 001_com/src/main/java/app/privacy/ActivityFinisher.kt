/*
 * Title bar listener in which only the left button acts, finishing the given PrivacyActivity.
 * Title and right clicks are ignored.
 */
package app.privacy

import com.hjq.bar.OnTitleBarListener
import com.welvivio.core.ui.PrivacyActivity

class ActivityFinisher(
    private val act: PrivacyActivity,
) : OnTitleBarListener {
    override fun onTitleClick() {}

    override fun onRightClick() {}

    override fun onLeftClick() {
        act.finish()
    }
}
