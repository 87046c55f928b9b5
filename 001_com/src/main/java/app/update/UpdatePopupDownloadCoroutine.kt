package app.update

import app.permission.ApkInstaller
import com.welvivio.core.R
import com.welvivio.core.databinding.DialogUpdateBinding
import com.welvivio.core.weight.dialog.UpdatePopup
import java.io.File
import zd.n0_2
import zd.z_2

class UpdatePopupDownloadCoroutine(
    private val popup: UpdatePopup,
    private val binding: DialogUpdateBinding
) {
    suspend fun download(scope: z_2) {
        val updateUrl = popup.bean.getUpdateUrl()
        val config = UpdatePopupConfigLambda(binding, popup)
        val deferred = ee.m_2.a(scope, n0_2.c.plus(gc.a_2.a())) {
            UpdatePopupNetGetCoroutine(updateUrl, null, config).download(this)
        }
        val file = x3.a_2(deferred).q() as File
        ApkInstaller.installApk(popup.activity, file)
        with(binding.updateText) {
            isEnabled = true
            isSelected = true
            text = popup.resources.getString(R.string.update_install)
        }
    }
}
