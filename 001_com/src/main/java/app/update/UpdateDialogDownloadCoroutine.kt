package app.update

import app.permission.ApkInstaller
import com.welvivio.core.R
import com.welvivio.core.databinding.DialogUpdateBinding
import com.welvivio.core.weight.dialog.UpdateDialog
import java.io.File
import zd.n0_2
import zd.z_2

class UpdateDialogDownloadCoroutine(
    private val dialog: UpdateDialog,
    private val binding: DialogUpdateBinding
) {
    suspend fun download(scope: z_2) {
        val updateUrl = dialog.bean.getUpdateUrl()
        val config = UpdateDialogConfigLambda(binding, dialog)
        val deferred = ee.m_2.a(scope, n0_2.c.plus(gc.a_2.a())) {
            UpdateDialogNetGetCoroutine(updateUrl, null, config).download(this)
        }
        val file = x3.a_2(deferred).q() as File
        ApkInstaller.installApk(dialog.requireActivity(), file)
        with(binding.updateText) {
            isEnabled = true
            isSelected = true
            text = dialog.resources.getString(R.string.update_install)
        }
    }
}
