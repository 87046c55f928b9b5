package app.splash

import com.drake.net.time.Interval
import com.qw.lvd.ui.FirstActivity

/**
 * 开屏倒计时结束后直接跳转主页
 */
class FinishCallback(private val activity: FirstActivity) : (Interval, Long) -> Unit {

    /**
     * Navigates to the main screen whenever invoked, ignoring both arguments.
     */
    override fun invoke(helper: Interval, millisUntilFinished: Long) {
        activity.navigateToMain()
    }
}
