package app.update

import app.permission.ApkInstaller
import com.welvivio.core.databinding.DialogUpdateBinding
import com.welvivio.core.weight.dialog.UpdateDialog

class UpdateDialogConfigLambda(
    private val binding: DialogUpdateBinding,
    private val dialog: UpdateDialog
) : Function1<y3.e_2, Unit> {
    override fun invoke(p1: y3.e_2) {
        p1.d(ApkInstaller.getApkDirectory(dialog.bean))
        p1.e(ApkInstaller.getApkFileName(dialog.bean))
        p1.a(DialogProgressListener(binding))
    }
}
