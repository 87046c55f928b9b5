/*
 * Handles the privacy popup. Agreeing initializes QrEncoder, clears the privacy flag and requests
 * the host list, while cancelling exits the app.
 */
package app.splash

import app.coroutine.QrEncoder
import app.download.AppSettings
import app.lifecycle.AppExit
import com.welvivio.core.weight.dialog.PrivacyPopup
import com.qw.lvd.ui.FirstActivity

/**
 * 隐私弹窗用户操作回调
 */
class PrivacyAgreeListener(private val activity: FirstActivity) :
    PrivacyPopup.PivacyPopupListener {

    override fun agree() {
        QrEncoder.init(activity.application)
        AppSettings.isPrivacy = false
        activity.requestHostList()
    }

    override fun cancel() {
        AppExit.exitApp(activity)
    }
}
