/*
 * On a completed download, sets state 5 and the file's absolute path, saves the record, posts
 * progress -1, then passes the separate queue bean to DownLoadUtil's finish step.
 */
package app.download

import com.qw.lvd.bean.DBDownLoadBean
import database.DatabaseHelper

internal class DownloadSuccessHandler(
    private val downloadBean: DBDownLoadBean,
    private val queueBean: DBDownLoadBean,
) {
    suspend operator fun invoke(file: java.io.File) {
        downloadBean.downState = 5
        downloadBean.localUrl = file.absolutePath
        DatabaseHelper.saveDownload(downloadBean)
        DownLoadUtil.postProgress(downloadBean, -1)
        DownLoadUtil.onDownloadFinished(queueBean)
    }
}
