package app.ui.settings

import app.drawable.ActivityCallbacks
import com.qw.lvd.ui.mine.setting.VideoCastActivity

class VideoCastNavigator(val activity: VideoCastActivity) : ActivityCallbacks {
    override fun onTitleClick() {}

    override fun onRightClick() {}

    /**
     * Only the left click acts, and it closes VideoCastActivity.
     */
    override fun onLeftClick() {
        activity.finish()
    }
}
