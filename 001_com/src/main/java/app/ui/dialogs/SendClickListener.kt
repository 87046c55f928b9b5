package app.ui.dialogs

import android.view.View
import androidx.lifecycle.Lifecycle
import app.download.AppSettings
import app.util.toast.ToastUtils
import com.drake.net.utils.scopeNetLife
import com.qw.lvd.databinding.DialogPersonBinding
import com.qw.lvd.ui.dialog.PersonPopup

/**
 * Send button of the profile edit popup: posts the new nickname (ChangeNameCoroutine2) or invite code
 * (ChangeInvCoroutine); on code 200 each stores it in the user info, runs the popup's callback and closes it.
 */
class SendClickListener(private val binding: DialogPersonBinding, private val popup: PersonPopup) : View.OnClickListener {
    override fun onClick(v: View?) {
        val text = binding.inputView.text.toString()
        if (text.isEmpty()) {
            ToastUtils.showShortToast(binding.hint)
            return
        }
        val user = AppSettings.userInfo
        if (popup.type == PersonPopup.TYPE_NICKNAME) {
            popup.scopeNetLife(Lifecycle.Event.ON_DESTROY) { ChangeNameCoroutine2(this, popup, user, text) }
                .catch(ChangeNameErrorHandler).finally(ChangeNameDismissOnFinally(popup))
        } else {
            popup.scopeNetLife(Lifecycle.Event.ON_DESTROY) { ChangeInvCoroutine(popup, user, text).run(this) }
                .catch(ChangeInvErrorHandler).finally(ChangeInvDismissOnFinally(popup))
        }
    }
}
