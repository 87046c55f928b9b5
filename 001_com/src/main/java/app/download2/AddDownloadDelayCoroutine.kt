/*
 * Queues the beans with addDownloads(list, false), waits 200 ms, then calls action with 5.
 */
package app.download2

import app.download.DownLoadUtil
import com.qw.lvd.bean.DBDownLoadBean
import kotlinx.coroutines.delay

/** 加入下载队列，延迟后回调 */
internal suspend fun AddDownloadDelayCoroutine(
    list: List<DBDownLoadBean>,
    action: (Int) -> Unit,
) {
    DownLoadUtil.addDownloads(list, false)
    delay(200)
    action(5)
}
