/*
 * Watches download progress for a download-type feed ad and sets the owning AdLoader's
 * downloadActive flag on the first active-progress event. Pause, finish, failure, install and idle
 * events are ignored.
 */
package app.ads

import com.bytedance.sdk.openadsdk.TTAppDownloadListener

class AppDownloadListener(
    private val adHolder: AdLoader
) : TTAppDownloadListener {

    override fun onDownloadActive(received: Long, total: Long, fileName: String, appName: String) {
        if (!adHolder.downloadActive) {
            adHolder.downloadActive = true
        }
    }

    override fun onDownloadPaused(received: Long, total: Long, fileName: String, appName: String) {}
    override fun onDownloadFinished(total: Long, fileName: String, appName: String) {}
    override fun onDownloadFailed(received: Long, total: Long, fileName: String, appName: String) {}
    override fun onInstalled(fileName: String, appName: String) {}
    override fun onIdle() {}
}
