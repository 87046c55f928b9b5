/*
 * Adds a video to a user's collects with a form POST, then posts true to the view model's live
 * data and shows a toast.
 */
package app.collect

import androidx.lifecycle.MutableLiveData
import app.util.toast.ToastUtils
import com.drake.net.Post
import com.qw.lvd.bean.OkBeans
import com.qw.lvd.ui.mine.MineViewModel
import kotlinx.coroutines.CoroutineScope

public suspend fun CoroutineScope.postCollect(
    uid: String,
    videoId: String,
    mineViewModel: MineViewModel,
): Unit {
    // If await throws, neither the live data update nor the toast runs.
    Post<OkBeans>("/api.php/v1.user/collect") {
        param("uid", uid)
        param("vod_id", videoId)
    }.await()
    (mineViewModel.liveData.value as MutableLiveData<Boolean>).postValue(true)
    ToastUtils.showShortToast("收藏成功")
}
