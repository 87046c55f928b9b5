package app.ui.dialogs

import a0.e_2
import app.download.AppStore
import app.util.toast.ToastUtils
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.qw.lvd.bean.MsgData
import com.qw.lvd.bean.UserInfo
import com.qw.lvd.ui.dialog.PersonPopup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

// Posts the new invitation code; on success stores it, notifies the popup and closes it.
@OptIn(ExperimentalStdlibApi::class)
internal suspend fun ChangeInvCoroutine2(scope: CoroutineScope, popup: PersonPopup, info: UserInfo, personCode: String) {
    // The bubble dialog is shown here but never dismissed in this function, even when the code is
    // not 200.
    PersonPopup.bubbleDialogOf(popup).show()
    val response = x3.a_2(scope.async(zd.n0_2.c + gc.a_2.a()) {
        val asyncScope = this
        val params: y3.b_2.() -> Unit = {
            m("username", info.account)
            m("token", info.token)
            m("personCode", personCode)
        }
        val request = bb.l_2.a(asyncScope)
        request.h("/shark/api.php?action=changeinv")
        request.j = 5
        e_2.d(asyncScope.coroutineContext, zd.x_2.a_2.a, request, null)
        params.invoke(request)
        p3.b_2.h?.a(request)
        val okRequest = bb.m_2.d(MsgData::class.java, request.d, request)
        val response = request.e.newCall(okRequest).execute()
        // Cancellation and network exceptions pass through unchanged; any other converter failure
        // is wrapped with the response attached.
        try {
            val converter = j8.b_2.p0(response.request)
            val result = converter.a(typeOf<MsgData>().javaType, response) as MsgData
            result
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }).q()
    // Any code other than 200 leaves info unchanged and the popup open.
    if (response.code == 200) {
        ToastUtils.show(response.msg)
        // The stored user info already holds the new code when the callback runs.
        info.personCode = personCode
        AppStore.setUserInfo(info)
        popup.callback.invoke()
        popup.close()
    }
}
