/*
 * Queues downloads through DownLoadUtil.addDownloads(list, true), only when shouldProcess is set
 * and the list is non-empty.
 */
package app.download2

import app.download.DownLoadUtil
import com.qw.lvd.bean.DBDownLoadBean

/** set download beans */
internal suspend fun SetDownloadBeansCoroutine(downloadList: List<DBDownLoadBean>, shouldProcess: Boolean) {
    if (shouldProcess && downloadList.isNotEmpty()) {
        DownLoadUtil.addDownloads(downloadList, true)
    }
}
