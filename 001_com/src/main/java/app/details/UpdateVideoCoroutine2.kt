/*
 * Posts a request to update the current video, labelled with its vodId and record name and sent
 * with the user's uid and nick name.
 */
package app.details

import app.util.toast.ToastUtils
import com.drake.net.Post
import com.qw.lvd.bean.OkBeans
import com.qw.lvd.bean.User
import com.qw.lvd.ui.player.DetailsActivity
import kotlinx.coroutines.CoroutineScope

class UpdateVideoCoroutine2(val scope: CoroutineScope,val that: DetailsActivity) {
    suspend fun run(){
        val user = User()
        val message = "ID:${that.vodId} -【名称：${that.playModel.videoRecord.videoName}】"
        scope.Post<OkBeans>("/shark/api.php?action=message") {
            json(Pair("uid", user.uid), Pair("name", user.nick_name), Pair("content", "$message 快快更新"))
        }.await()
        ToastUtils.showShortToast("催更成功")
    }
}
