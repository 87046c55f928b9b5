/*
 * Posts uid and vod id to the collect endpoint on the IO dispatcher and waits for the reply. It
 * then posts true to the view model's LiveData and shows a toast.
 */
package app.collect

import com.qw.lvd.ui.mine.MineViewModel
import com.drake.net.internal.NetDeferred
import com.drake.tooltip.toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

suspend fun PostCollectCoroutine(
    lifecycleScope: CoroutineScope,
    uid: String?,
    vodId: String?,
    mineViewModel: MineViewModel,
) {
    val okBeans = NetDeferred(
        lifecycleScope.async(Dispatchers.IO + SupervisorJob()) {
            PostCollectPost(this, "/api.php/v1.user/collect",
                block = PostCollectBody(uid, vodId)
            )
        }
    ).await()
    // This runs only when await returns normally; a failed request throws before the flag or the
    // toast.
    mineViewModel.liveData.value.postValue(true)
    toast("收藏成功")
}
