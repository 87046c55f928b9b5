package app.update

import app.permission.UpdateChecker
import com.welvivio.core.databinding.DialogUpdateBinding
import com.welvivio.core.weight.dialog.UpdatePopup
import kotlin.jvm.internal.Lambda

class UpdatePopupRequestConfig(
    private val binding: DialogUpdateBinding,
    private val popup: UpdatePopup
) : Lambda<Unit>(1), Function1<y3.e_2, Unit> {
    override fun invoke(p1: y3.e_2) {
        p1.d(UpdateChecker.getDownloadUrl(popup.bean))
        p1.e(UpdateChecker.getDownloadHeaders(popup.bean))
        p1.a(PopupProgressListener(binding))
    }
}
