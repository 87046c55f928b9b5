package app.ui.dialogs

import android.view.View
import androidx.lifecycle.Lifecycle
import app.download.AppSettings
import app.util.toast.ToastUtils
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.qw.lvd.bean.MsgData
import com.qw.lvd.databinding.DialogPersonBinding
import com.qw.lvd.ui.dialog.PersonPopup

/**
 * Send button of the profile edit popup: posts the new nickname (altername) or invite code
 * (changeinv); on code 200 stores it in the user info, runs the popup's callback and closes it.
 */
class SendClickListener(private val binding: DialogPersonBinding, private val popup: PersonPopup) : View.OnClickListener {
    override fun onClick(v: View?) {
        val text = binding.inputView.text.toString()
        if (text.isEmpty()) {
            ToastUtils.showShortToast(binding.hint)
            return
        }
        val user = AppSettings.userInfo
        val nickname = popup.type == PersonPopup.TYPE_NICKNAME
        popup.bubbleDialog.show()
        popup.scopeNetLife(Lifecycle.Event.ON_DESTROY) {
            val resp = Post<MsgData>(if (nickname) "/shark/api.php?action=altername" else "/shark/api.php?action=changeinv") {
                param("username", user.account)
                param("token", user.token)
                if (nickname) param("name", text) else param("personCode", text)
            }.await()
            ToastUtils.showShortToast(resp.msg)
            if (resp.code == 200) {
                if (nickname) user.name = text else user.personCode = text
                AppSettings.userInfo = user
                popup.callback()
                popup.dismiss()
            }
        }.catch {
            ToastUtils.showShortToast(it.message.toString())
        }.finally {
            popup.bubbleDialog.dismiss()
        }
    }
}
