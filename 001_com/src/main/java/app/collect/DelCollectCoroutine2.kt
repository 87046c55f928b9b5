/*
 * Removes a batch of collect entries by posting them as one JSON body, then shows a toast and
 * posts false to the view model's live data, cast to MutableLiveData<Boolean>.
 */
package app.collect

import androidx.lifecycle.MutableLiveData
import app.util.toast.ToastUtils
import com.drake.net.Post
import com.qw.lvd.bean.OkBeans
import com.qw.lvd.ui.mine.MineViewModel
import kotlinx.coroutines.CoroutineScope
import org.json.JSONArray
import org.json.JSONObject

public suspend fun CoroutineScope.delCollect(
    ids: List<String>,
    uid: String,
    mineViewModel: MineViewModel,
): Unit {
    // Each id becomes one object pairing it with the same uid, so ids ["7","9"] give two objects;
    // an empty list still sends an empty collects array.
    val resolveViewTypeLayout = JSONArray()
    for (id in ids) {
        resolveViewTypeLayout.put(
            JSONObject().apply {
                put("uid", uid)
                put("vod_id", id)
            }
        )
    }
    val collects = JSONObject().apply {
        put("collects", resolveViewTypeLayout)
    }
    Post<OkBeans>("/api.php/v1.user/delCollect") {
        json(collects)
    }.await()
    ToastUtils.showShortToast("删除成功")
    (mineViewModel.liveData.value as MutableLiveData<Boolean>).postValue(false)
}
