package app.web

import app.download.AppSettings
import app.util.toast.ToastUtils
import com.drake.net.Post
import com.qw.lvd.bean.OkBeans
import com.qw.lvd.weight.FeedBackPopup
import kotlinx.coroutines.CoroutineScope

/** Sends a player report (message: uid, name, content = popup title + reason + text); the continuation argument is unused. */
class EmptyPlaceholder(private val popup: FeedBackPopup, private val body: String, continuation: kotlin.coroutines.Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val user = AppSettings.userInfo
        scope.Post<OkBeans>("/shark/api.php?action=message") {
            json("uid" to user.uid, "name" to user.name, "content" to popup.title + body)
        }.await()
        ToastUtils.showShortToast("反馈成功!")
    }
}
