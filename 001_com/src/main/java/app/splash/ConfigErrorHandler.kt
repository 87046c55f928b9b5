/*
 * Gives a failed config request one retry. The first failure resets the host list and requests
 * again, and any later failure shows the error layout.
 */
package app.splash

import android.view.View
import app.config.AppConfig
import com.drake.net.scope.AndroidScope
import com.qw.lvd.bean.Host
import com.qw.lvd.ui.FirstActivity

/**
 * 配置请求失败
 * - 首次失败：用空 Host 覆写并重新请求
 * - 再次失败：显示错误布局
 */
class ConfigErrorHandler(private val activity: FirstActivity) : (AndroidScope, Throwable) -> Unit {

    override fun invoke(net: AndroidScope, throwable: Throwable) {
        if (activity.isFirstLaunch) {
            // Cleared before retrying, so a second failure falls to the error branch instead of
            // retrying forever.
            activity.isFirstLaunch = false
            AppConfig.baseList = Host()
            activity.requestHostList()
        } else {
            activity.binding.llError.visibility = View.VISIBLE
        }
    }
}
