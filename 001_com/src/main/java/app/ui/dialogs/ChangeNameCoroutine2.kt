/*
 * Sends the account, token and new name as a POST form on the IO dispatcher, turns the reply into
 * MsgData and applies the name locally only when the reply code is 200. The bubble dialog is shown
 * before the request starts and is left open by this function.
 */
package app.ui.dialogs

import app.download.AppSettings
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
import com.drake.net.NetConfig
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.internal.NetDeferred
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

// Posts the new user name; on success stores it, notifies the popup and closes it.
@OptIn(ExperimentalStdlibApi::class)
internal suspend fun ChangeNameCoroutine2(scope: CoroutineScope, popup: PersonPopup, info: UserInfo, newName: String) {
    PersonPopup.bubbleDialogOf(popup).show()
    val response = NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
        val asyncScope = this
        val params: BodyRequest.() -> Unit = {
            param("username", info.account)
            param("token", info.token)
            param("name", newName)
        }
        val request = BodyRequest()
        request.setPath("/shark/api.php?action=altername")
        request.method = Method.POST
        // The request group is the context's exception handler, which can be null, and the tag is
        // set to null.
        request.setGroup(asyncScope.coroutineContext[CoroutineExceptionHandler]); request.setTag(null)
        params.invoke(request)
        NetConfig.requestInterceptor?.interceptor(request)
        val okRequest = request.buildRequest()
        // This is a blocking call, which runs on an IO thread and not on the caller's thread.
        val response = request.okHttpClient.newCall(okRequest).execute()
        // Cancellation and network exceptions are rethrown as they are; any other converter or
        // cast failure becomes a ConvertException carrying the response.
        try {
            val converter = response.request.converter()
            val result = converter.onConvert<Any>(typeOf<MsgData>().javaType, response) as MsgData
            result
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }).await()
    // Replies with a code other than 200 change nothing and show no message.
    if (response.code == 200) {
        ToastUtils.showShortToast(response.msg)
        // The name is set on info first, and info is then assigned back to AppSettings so the
        // stored copy has it.
        info.name = newName
        AppSettings.userInfo = (info)
        popup.callback.invoke()
        popup.dismiss()
    }
}
