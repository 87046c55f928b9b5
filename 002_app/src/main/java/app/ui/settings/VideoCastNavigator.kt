/*
 * Title-bar listener for the video cast screen: only the left (back) button acts, and it finishes
 * the activity.
 */
package app.ui.settings

import com.hjq.bar.OnTitleBarListener
import com.qw.lvd.ui.mine.setting.VideoCastActivity

class VideoCastNavigator(val activity: VideoCastActivity) : OnTitleBarListener {
    override fun onTitleClick() {}

    override fun onRightClick() {}

    override fun onLeftClick() {
        activity.finish()
    }
}
