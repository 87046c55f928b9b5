package app.collect

import com.qw.lvd.ui.mine.MineViewModel
import org.json.JSONArray
import org.json.JSONObject
import zd.n0
import zd.z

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
    val delCollect = x3.a_2(
        ee.m.a(lifecycleScope, n0.c + gc.a_2.a()) {
            DelCollectPost(this, "/api.php/v1.user/delCollect",
                block = DelCollectBody(json)
            )
        }
    ).q()
    // The toast and false are posted only after the awaited call returns.
    m4.c_2.b("删除成功")
    mineViewModel.liveData.postValue(false)
}
