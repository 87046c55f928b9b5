/*
 * Sets up a popup update download: ApkInstaller derives the APK directory and file name from the
 * popup's bean, and a PopupProgressListener drives the progress bar.
 */
package app.update

import app.permission.ApkInstaller
import com.welvivio.core.databinding.DialogUpdateBinding
import com.welvivio.core.weight.dialog.UpdatePopup
import com.drake.net.request.UrlRequest

class UpdatePopupConfigLambda(
    private val binding: DialogUpdateBinding,
    private val popup: UpdatePopup
) : Function1<UrlRequest, Unit> {
    override fun invoke(p1: UrlRequest) {
        p1.setDownloadDir(ApkInstaller.getApkDirectory(popup.bean))
        p1.setDownloadFileName(ApkInstaller.getApkFileName(popup.bean))
        p1.addDownloadListener(PopupProgressListener(binding))
    }
}
