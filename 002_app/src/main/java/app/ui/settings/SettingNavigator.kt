/*
 * Title-bar listener for the settings screen: only the left (back) button acts, and it finishes
 * the activity.
 */
package app.ui.settings

import com.hjq.bar.OnTitleBarListener
import com.qw.lvd.ui.mine.setting.SettingActivity

class SettingNavigator(val activity: SettingActivity) : OnTitleBarListener {
    override fun onTitleClick() {}

    override fun onRightClick() {}

    override fun onLeftClick() {
        activity.finish()
    }
}
