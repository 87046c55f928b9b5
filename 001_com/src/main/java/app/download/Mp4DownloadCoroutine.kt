/*
 * Downloads the sniffed URL to an MP4 file inside the bean's save path, sending the sniffed
 * headers and reporting progress through ProgressCallback. It returns the written File once the
 * request finishes.
 */
package app.download

import com.drake.net.Get
import com.welvivio.vd.bean.SniffBean
import com.qw.lvd.bean.DBDownLoadBean
import java.io.File
import kotlinx.coroutines.CoroutineScope

/**
 * 下载MP4文件的协程
 */

internal class Mp4DownloadCoroutine(
    private val downBean: DBDownLoadBean,
    private val sniffBean: SniffBean
) {
    suspend operator fun invoke(scope: CoroutineScope): File {
        // Set before the request starts, so the bean already holds this state while the download
        // is awaited.
        downBean.downState = 3
        return scope.run {
            val url = sniffBean.url
            // await suspends until the request finishes and yields the File.
            val work = Get<File>(url) {
                // request headers taken from the sniffed source
                sniffBean.headers.forEach { (key, value) ->
                    addHeader(key, value)
                }
                // The name comes from seriesPos, so seriesPos 2 gives "2.mp4" joined onto
                // savePath.
                setDownloadDir(
                    DownLoadUtil.joinPath(
                        downBean.savePath,
                        "${downBean.seriesPos}.mp4"
                    )
                )
                addDownloadListener(ProgressCallback(downBean))
            }.await()
            work
        }
    }
}
