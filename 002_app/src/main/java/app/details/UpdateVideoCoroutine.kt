/*
 * Posts a JSON message holding the current user's uid and nick name, plus a content line built
 * from the video ID and name. It shows a success toast once the request completes.
 */
package app.details

import com.drake.net.Post
import com.qw.lvd.bean.OkBeans
import com.qw.lvd.bean.User
import com.qw.lvd.ui.player.DetailsActivity
import kotlinx.coroutines.CoroutineScope
import app.util.toast.ToastUtils

class UpdateVideoCoroutine(private val activity: DetailsActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {

            val user = User()
            val title = "ID:${activity.vodId} -【名称：${activity.playModel.videoRecord.videoName}】"
            // The toast is shown only after await returns, so a failed request throws out of this
            // body and no toast appears.
            scope.Post<OkBeans>("/shark/api.php?action=message") {
                json(
                    Pair("uid", user.uid),
                    Pair("name", user.nick_name),
                    Pair("content", "$title 快快更新")
                )
            }.await()
            ToastUtils.showShortToast("催更成功")

    }
}
