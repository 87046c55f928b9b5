/*
 * Downloads the update APK from the dialog bean's URL, with the request set up by
 * UpdateDialogConfigLambda. It then starts installation through ApkInstaller and relabels the
 * update button as install. If awaiting the download throws, installation and the relabel are
 * skipped.
 */
package app.update

import app.permission.ApkInstaller
import com.welvivio.core.R
import com.welvivio.core.databinding.DialogUpdateBinding
import com.welvivio.core.weight.dialog.UpdateDialog
import java.io.File
import com.drake.net.internal.NetDeferred
import com.drake.net.Get
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

internal class UpdateDialogDownloadCoroutine(
    private val dialog: UpdateDialog,
    private val binding: DialogUpdateBinding
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val updateUrl = dialog.bean.getUpdateUrl()
        val config = UpdateDialogConfigLambda(binding, dialog)
        // The explicit SupervisorJob replaces the scope's job as parent, so cancelling the
        // caller's scope does not cancel this IO download.
        val deferred = scope.async(Dispatchers.IO.plus(SupervisorJob())) {
            Get<File>(updateUrl, null, config).await()
        }
        val file = NetDeferred(deferred).await() as File
        ApkInstaller.installApk(dialog.requireActivity(), file)
        with(binding.updateText) {
            isEnabled = true
            isSelected = true
            text = dialog.resources.getString(R.string.update_install)
        }
    }
}
