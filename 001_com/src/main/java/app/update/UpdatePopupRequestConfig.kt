/*
 * Configures a download for the popup: the target directory and file name come from ApkInstaller
 * using the popup's bean, and a PopupProgressListener sends progress to the binding.
 */
package app.update

import app.permission.ApkInstaller
import com.welvivio.core.databinding.DialogUpdateBinding
import com.welvivio.core.weight.dialog.UpdatePopup
import kotlin.jvm.internal.Lambda
import com.drake.net.request.UrlRequest

class UpdatePopupRequestConfig(
    private val binding: DialogUpdateBinding,
    private val popup: UpdatePopup
) : Lambda<Unit>(1), Function1<UrlRequest, Unit> {
    override fun invoke(p1: UrlRequest) {
        p1.setDownloadDir(ApkInstaller.getApkDirectory(popup.bean))
        p1.setDownloadFileName(ApkInstaller.getApkFileName(popup.bean))
        p1.addDownloadListener(PopupProgressListener(binding))
    }
}
