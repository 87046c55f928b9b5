package app.collect

import com.qw.lvd.ui.mine.MineViewModel
import zd.n0
import zd.z

suspend fun FindCollectCoroutine(
    lifecycleScope: z,
    uid: String?,
    vodId: String?,
    mineViewModel: MineViewModel,
) {
    val findCollect = x3.a_2(
        ee.m.a(lifecycleScope, n0.c + gc.a_2.a()) {
            FindCollectGet(this, "/api.php/v1.user/findCollect",
                query = FindCollectQuery(uid, vodId)
            )
        }
    ).q()
    // Posts the server's is_collect flag to the liveData that add and delete also update.
    mineViewModel.liveData.postValue(findCollect.is_collect)
}
