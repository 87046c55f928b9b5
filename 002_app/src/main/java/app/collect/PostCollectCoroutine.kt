package app.collect

import com.qw.lvd.ui.mine.MineViewModel
import zd.n0
import zd.z

suspend fun PostCollectCoroutine(
    lifecycleScope: z,
    uid: String?,
    vodId: String?,
    mineViewModel: MineViewModel,
) {
    val okBeans = x3.a_2(
        ee.m.a(lifecycleScope, n0.c + gc.a_2.a()) {
            PostCollectPost(this, "/api.php/v1.user/collect",
                block = PostCollectBody(uid, vodId)
            )
        }
    ).q()
    // true is posted before the toast, and neither happens until the call returns.
    mineViewModel.liveData.postValue(true)
    m4.c_2.b("收藏成功")
}
