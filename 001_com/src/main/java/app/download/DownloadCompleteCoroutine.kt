/*
 * Finishes a download by storing the file's absolute path and a new state on the bean, saving it,
 * posting progress, then passing nextBean to DownLoadUtil.onDownloadFinished.
 */
package app.download

import com.qw.lvd.bean.DBDownLoadBean
import database.DatabaseHelper
import java.io.File
import kotlinx.coroutines.CoroutineScope

/**
 * 下载完成任务
 */

internal class DownloadCompleteCoroutine(
    private val downBean: DBDownLoadBean,
    private val nextBean: DBDownLoadBean?
) {
    suspend operator fun invoke(
        scope: CoroutineScope,
        file: File
    ) {
        downBean.downState = 5
        downBean.localUrl = file.absolutePath
        // Saved only after both fields are set, so the stored record carries the new state and
        // file path together.
        DatabaseHelper.saveDownload(downBean)
        DownLoadUtil.postProgress(downBean, -1)
        // nextBean is nullable and is handed on unchanged.
        DownLoadUtil.onDownloadFinished(nextBean)

    }
}
