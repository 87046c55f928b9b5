package app.collect

import com.qw.lvd.ui.mine.MineViewModel
import org.json.JSONArray
import org.json.JSONObject
import zd.n0
import zd.z
import com.drake.net.internal.NetDeferred
import com.drake.tooltip.toast

suspend fun DelCollectCoroutine(
    lifecycleScope: z,
    vodIdArrayList: List<String>,
    uid: String,
    mineViewModel: MineViewModel,
) {
    val collectsJsonArray = JSONArray()
    // One uid and vod_id entry per id. An empty list still sends an empty collects array.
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
        ee.m.a(lifecycleScope, n0.c + gc.a_2.a()) {
            DelCollectPost(this, "/api.php/v1.user/delCollect",
                block = DelCollectBody(json)
            )
        }
    ).await()
    // The toast and false are posted only after the awaited call returns.
    toast("删除成功")
    mineViewModel.liveData.postValue(false)
}
