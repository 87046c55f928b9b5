/*
 * Re-queues the local downloads with addDownloads(…, true), but only when showCheck is set and the
 * list is non-empty.
 */
package app.download2

import app.download.DownLoadUtil
import com.qw.lvd.bean.DBDownLoadBean

class SetDownloadListJob(
    private val showCheck: Boolean
) {
    fun run(localList: List<DBDownLoadBean>) {
        if (showCheck && localList.isNotEmpty()) {
            DownLoadUtil.addDownloads(localList, true)
        }
    }
}
