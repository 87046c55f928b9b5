/*
 * Request setup passed as the block to a download: it stores the file under the APK directory and
 * name that ApkInstaller derives from the dialog's bean, and reports progress to the dialog's
 * binding.
 */
package app.update

import app.permission.ApkInstaller
import com.welvivio.core.databinding.DialogUpdateBinding
import com.welvivio.core.weight.dialog.UpdateDialog
import kotlin.jvm.internal.Lambda
import com.drake.net.request.UrlRequest

class UpdateDialogRequestConfig(
    private val binding: DialogUpdateBinding,
    private val dialog: UpdateDialog
) : Lambda<Unit>(1), Function1<UrlRequest, Unit> {
    override fun invoke(p1: UrlRequest) {
        p1.setDownloadDir(ApkInstaller.getApkDirectory(dialog.bean))
        p1.setDownloadFileName(ApkInstaller.getApkFileName(dialog.bean))
        p1.addDownloadListener(DialogProgressListener(binding))
    }
}
