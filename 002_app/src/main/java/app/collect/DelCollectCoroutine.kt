/*
 * Builds one JSON payload of uid and vod_id pairs and posts it to the delCollect endpoint on the
 * IO dispatcher. It waits for the reply, then shows a toast and posts false to the view model's
 * LiveData.
 */
package app.collect

import com.qw.lvd.ui.mine.MineViewModel
import org.json.JSONArray
import org.json.JSONObject
import com.drake.net.internal.NetDeferred
import com.drake.tooltip.toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

suspend fun DelCollectCoroutine(
    lifecycleScope: CoroutineScope,
    vodIdArrayList: List<String>,
    uid: String,
    mineViewModel: MineViewModel,
) {
    val collectsJsonArray = JSONArray()
    // Each vod id becomes one object that shares the same uid. For example, ids [a, b] give two
    // entries, and an empty list sends an empty collects array.
    vodIdArrayList.forEach { vodId ->
        collectsJsonArray.put(JSONObject().apply {
            put("uid", uid)
            put("vod_id", vodId)
        })
    }
    val json = JSONObject().apply {
        put("collects", collectsJsonArray)
    }
    val delCollect = NetDeferred(
        lifecycleScope.async(Dispatchers.IO + SupervisorJob()) {
            DelCollectPost(this, "/api.php/v1.user/delCollect",
                block = DelCollectBody(json)
            )
        }
    ).await()
    toast("删除成功")
    // False goes into the same flag that FindCollectCoroutine fills from is_collect; postValue
    // delivers it on the main thread.
    mineViewModel.liveData.value.postValue(false)
}
