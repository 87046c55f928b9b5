/*
 * Posts a new personCode for the user, with account and token as parameters, after showing the
 * popup's bubble dialog. On reply code 200 it toasts the message, stores the code in the user info
 * and AppSettings, runs the popup callback and dismisses the popup.
 */
package app.ui.dialogs

import app.download.AppSettings
import com.drake.net.Post
import com.drake.net.request.BodyRequest
import com.qw.lvd.bean.MsgData
import com.qw.lvd.bean.UserInfo
import com.qw.lvd.ui.dialog.PersonPopup
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Lambda
import app.util.toast.ToastUtils

class ChangeInvCoroutine(val popup: PersonPopup, val info: UserInfo, val code: String) {
    suspend fun run(scope: CoroutineScope) {
        popup.bubbleDialog.show()
        val data =
            scope.Post<MsgData>("/shark/api.php?action=changeinv", null, PostParamsInitializer(info, code)).await()
        // Any other code leaves the user info and popup unchanged.
        if (data.code == 200) {
            ToastUtils.showShortToast(data.msg)
            info.personCode = code
            AppSettings.userInfo = (info)
            popup.callback.invoke()
            popup.dismiss()
        }
    }

    class PostParamsInitializer(val info: UserInfo, val code: String) : Lambda<Unit>(1), Function1<BodyRequest, Unit> {
        override fun invoke(it: BodyRequest) {
            it.param("username", info.account)
            it.param("token", info.token)
            it.param("personCode", code)
        }
    }
}
