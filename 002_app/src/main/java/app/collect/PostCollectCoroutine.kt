package app.collect

import com.qw.lvd.ui.mine.MineViewModel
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
    val okBeans = x3.a_2(
        lifecycleScope.async(Dispatchers.IO + SupervisorJob()) {
            PostCollectPost(this, "/api.php/v1.user/collect",
                block = PostCollectBody(uid, vodId)
            )
        }
    ).q()
    // true is posted before the toast, and neither happens until the call returns.
    mineViewModel.liveData.postValue(true)
    m4.c_2.b("收藏成功")
}
