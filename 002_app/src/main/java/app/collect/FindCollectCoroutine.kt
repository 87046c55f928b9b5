/*
 * Queries the findCollect endpoint for a uid and vod id on the IO dispatcher, waits for the reply
 * and posts the returned is_collect flag to the view model's LiveData.
 */
package app.collect

import com.qw.lvd.ui.mine.MineViewModel
import com.drake.net.internal.NetDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

suspend fun FindCollectCoroutine(
    lifecycleScope: CoroutineScope,
    uid: String?,
    vodId: String?,
    mineViewModel: MineViewModel,
) {
    val findCollect = NetDeferred(
        lifecycleScope.async(Dispatchers.IO + SupervisorJob()) {
            FindCollectGet(this, "/api.php/v1.user/findCollect",
                query = FindCollectQuery(uid, vodId)
            )
        }
    ).await()
    // postValue hands the flag to the main thread later, so observers do not see it synchronously.
    mineViewModel.liveData.value.postValue(findCollect.is_collect)
}
