package app.update

import app.permission.UpdateChecker
import com.welvivio.core.databinding.DialogUpdateBinding
import com.welvivio.core.weight.dialog.UpdateDialog
import kotlin.jvm.internal.Lambda

class UpdateDialogRequestConfig(
    private val binding: DialogUpdateBinding,
    private val dialog: UpdateDialog
) : Lambda<Unit>(1), Function1<y3.e_2, Unit> {
    override fun invoke(p1: y3.e_2) {
        p1.d(UpdateChecker.getDownloadUrl(dialog.bean))
        p1.e(UpdateChecker.getDownloadHeaders(dialog.bean))
        p1.a(DialogProgressListener(binding))
    }
}
