/*
 * Queues the given downloads with DownLoadUtil, waits 200 ms, then reports state 5 through the
 * callback.
 */
package app.download2

import app.download.DownLoadUtil
import com.qw.lvd.bean.DBDownLoadBean
import kotlinx.coroutines.delay

class AddDownLoadDelayJob(
    private val onStateChange: (Int) -> Unit
) {
    suspend fun run(videoList: List<DBDownLoadBean>) {
        DownLoadUtil.addDownloads(videoList, false)
        delay(200L)
        onStateChange(5)
    }
}
