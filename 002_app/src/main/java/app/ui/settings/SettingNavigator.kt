package app.ui.settings

import app.drawable.ActivityCallbacks
import com.qw.lvd.ui.mine.setting.SettingActivity

class SettingNavigator(val activity: SettingActivity) : ActivityCallbacks {
    override fun onTitleClick() {}

    override fun onRightClick() {}

    /**
     * Only the left click acts, and it closes the settings activity.
     */
    override fun onLeftClick() {
        activity.finish()
    }
}
