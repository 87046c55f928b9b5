/*
 * Posts the register form and awaits the converted MsgData. On code 200 it broadcasts a
 * RegisterEvent with the account and password, then finishes the activity.
 */
package app.register

import kotlinx.coroutines.SupervisorJob
import com.drake.net.internal.NetDeferred
import app.util.toast.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.qw.lvd.bean.MsgData
import com.qw.lvd.bean.RegisterEvent
import com.qw.lvd.ui.mine.register.RegisterActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.Dispatchers

suspend fun CoroutineScope.register(activity: RegisterActivity) {
    val msgData: MsgData = NetDeferred(
        async(Dispatchers.IO + SupervisorJob()) {
            PostCoroutine("/shark/api.php?action=register", null, RegisterFormBody(activity)).invoke(this)
        }
    ).await()
    if (msgData.code == 200) {
        LiveEventBus.get(RegisterEvent::class.java).post(
            RegisterEvent(
                activity.account,
                activity.password
            )
        )
        activity.finish()
    }
    // The server message is toasted for every code, after finish when registration succeeded.
    ToastUtils.showShortToast(msgData.msg)
}

/** The register request as the block scopeNetLife launches; the continuation argument is unused. */
class RegisterRequest(private val activity: RegisterActivity, continuation: kotlin.coroutines.Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.register(activity)
}
