/*
 * Download listener attached to express ads of interaction type 4. It raises the loader's
 * downloadActive flag on the first progress report and ignores every other download event.
 */
package app.ads

import com.bytedance.sdk.openadsdk.TTAppDownloadListener

class AppDownloadHandler(private val adManager: AdLoader) : TTAppDownloadListener {

    override fun onDownloadActive(totalBytes: Long, currBytes: Long, fileName: String?, appName: String?) {
        // Only raised here, so later progress reports change nothing.
        if (!adManager.downloadActive) {
            adManager.downloadActive = true
        }
    }

    override fun onDownloadPaused(totalBytes: Long, currBytes: Long, fileName: String?, appName: String?) { }

    override fun onDownloadFailed(totalBytes: Long, currBytes: Long, fileName: String?, appName: String?) { }

    override fun onDownloadFinished(totalBytes: Long, fileName: String?, appName: String?) { }

    override fun onInstalled(fileName: String?, appName: String?) { }

    override fun onIdle() { }
}
