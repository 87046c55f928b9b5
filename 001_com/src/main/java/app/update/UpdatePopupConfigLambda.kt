package app.update

import app.permission.ApkInstaller
import com.welvivio.core.databinding.DialogUpdateBinding
import com.welvivio.core.weight.dialog.UpdatePopup

class UpdatePopupConfigLambda(
    private val binding: DialogUpdateBinding,
    private val popup: UpdatePopup
) : Function1<y3.e_2, Unit> {
    override fun invoke(p1: y3.e_2) {
        p1.d(ApkInstaller.getApkDirectory(popup.bean))
        p1.e(ApkInstaller.getApkFileName(popup.bean))
        p1.a(PopupProgressListener(binding))
    }
}
