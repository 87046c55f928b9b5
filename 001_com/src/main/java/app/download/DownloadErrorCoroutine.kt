/*
 * Handles a failed download by moving the bean to its next source index and starting its job
 * again.
 */
package app.download

import com.qw.lvd.bean.DBDownLoadBean
import kotlinx.coroutines.CoroutineScope

internal class DownloadErrorCoroutine(
    private val downBean: DBDownLoadBean
) {
    suspend operator fun invoke(scope: CoroutineScope, error: Throwable) {
        // retry with the next source
        downBean.sourceIndex = downBean.sourceIndex!! + 1
        DownLoadUtil.startJob(downBean)
    }
}
