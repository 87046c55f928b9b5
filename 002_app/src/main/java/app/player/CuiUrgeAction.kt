/*
 * Sends a feedback post with the stored user's uid and name and the current detail's vod_name. It
 * then waits for the response and shows a short toast afterwards.
 */
package app.player

import com.drake.net.Post
import com.qw.lvd.bean.OkBeans
import com.qw.lvd.ui.player.fragment.PlayerFragment
import kotlinx.coroutines.CoroutineScope
import app.download.AppSettings
import app.util.toast.ToastUtils

/**
 * 催更
 */
class CuiUrgeAction(private val fragment: PlayerFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val userInfo = AppSettings.userInfo
        scope.Post<OkBeans>("/api.php/v1.feedback/feedback") {
            json(
                "uid" to userInfo.uid,
                "name" to userInfo.userName,
                "content" to fragment.playModel.detail.vod_name
            )
        }.await()
        // This runs only once await has returned, so it comes after the response and never before
        // it.
        ToastUtils.showShortToast("催更成功")
    }
}
