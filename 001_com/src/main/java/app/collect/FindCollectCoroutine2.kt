/*
 * Asks the server whether a uid has collected a video and posts the returned is_collect flag to
 * the view model's live data.
 */
package app.collect

import androidx.lifecycle.MutableLiveData
import com.drake.net.Get
import com.qw.lvd.bean.FindCollect
import com.qw.lvd.ui.mine.MineViewModel
import kotlinx.coroutines.CoroutineScope

public suspend fun CoroutineScope.findCollect(
    uid: String?,
    vodId: String?,
    mineViewModel: MineViewModel,
): Unit {
    val found = Get<FindCollect>("/api.php/v1.user/findCollect") {
        // A null uid or vodId leaves that query parameter out.
        uid?.let { httpUrl.setQueryParameter("uid", it) }
        vodId?.let { httpUrl.setQueryParameter("vodId", it) }
    }.await()
    (mineViewModel.liveData.value as MutableLiveData<Boolean>).postValue(found.is_collect)
}
