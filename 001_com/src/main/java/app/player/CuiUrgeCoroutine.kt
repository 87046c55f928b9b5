/*
 * Sends the current user's uid, userName and the playing video's vod_name as a JSON feedback POST,
 * then shows a success toast.
 */
package app.player

import com.qw.lvd.ui.player.fragment.PlayerFragment
import com.drake.net.Post
import com.qw.lvd.bean.OkBeans
import app.download.AppSettings
import kotlinx.coroutines.CoroutineScope
import app.util.toast.ToastUtils

suspend fun CoroutineScope.CuiUrgeCoroutine(fragment: PlayerFragment) {

    val user = AppSettings.userInfo

    Post<OkBeans>("/api.php/v1.feedback/feedback") {
        // JSON 方式
        json(
            "uid" to user.uid,
            "name" to user.userName,
            "content" to PlayerFragment.getPlayModel(fragment).detail.vod_name
        )
    }.await()

    // Reached only after await returns, so a failed request throws before this toast.
    ToastUtils.showShortToast("催更成功")
}
