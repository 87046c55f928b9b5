package app.download

import com.qw.lvd.bean.DBDownLoadBean

internal class DownloadErrorHandler(
    private val downloadBean: DBDownLoadBean,
) {
    // Moves on to the next source and restarts the download.
    suspend operator fun invoke() {
        // Throws NullPointerException if sourceIndex is null, before any restart.
        downloadBean.sourceIndex = downloadBean.sourceIndex!! + 1
        DownLoadUtil.startJob(downloadBean)
    }
}
