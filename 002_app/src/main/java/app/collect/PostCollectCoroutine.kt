package app.collect

import com.qw.lvd.ui.mine.MineViewModel
import zd.n0
import zd.z
import com.drake.net.internal.NetDeferred
import com.drake.tooltip.toast

suspend fun PostCollectCoroutine(
    lifecycleScope: z,
    uid: String?,
    vodId: String?,
    mineViewModel: MineViewModel,
) {
    val okBeans = NetDeferred(
        ee.m.a(lifecycleScope, n0.c + gc.a_2.a()) {
            PostCollectPost(this, "/api.php/v1.user/collect",
                block = PostCollectBody(uid, vodId)
            )
        }
    ).await()
    // true is posted before the toast, and neither happens until the call returns.
    mineViewModel.liveData.postValue(true)
    toast("收藏成功")
}
