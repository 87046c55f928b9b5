package app.register

import kotlinx.coroutines.SupervisorJob
import app.request.AwaitableResult
import app.util.toast.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.qw.lvd.bean.MsgData
import com.qw.lvd.bean.RegisterEvent
import com.qw.lvd.ui.mine.register.RegisterActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.Dispatchers

suspend fun CoroutineScope.register(activity: RegisterActivity) {
    val msgData: MsgData = AwaitableResult(
        async(Dispatchers.IO + SupervisorJob()) {
            PostCoroutine("/shark/api.php?action=register", null, RegisterFormBody(activity)).invoke(this)
        }
    ).await()
    // Only code 200 posts the event and closes the screen.
    if (msgData.code == 200) {
        LiveEventBus.get(RegisterEvent::class.java).post(
            RegisterEvent(
                activity.account,
                activity.password
            )
        )
        activity.finish()
    }
    // The server message is shown as a toast whether registration succeeded or not.
    ToastUtils.showShortToast(msgData.msg)
}
