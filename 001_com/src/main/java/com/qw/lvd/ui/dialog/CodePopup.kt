/*
 * Lets the user enter a code in a centred popup, posts it with the stored account name, and on a
 * 200 reply updates the stored vip value, calls onConfirm and closes. The submit button runs
 * checkKami in a request scope tied to ON_DESTROY. checkKami checks the input, shows the lazily
 * built loading bubble and awaits postCheckKami. The scope's catch turns any exception into a
 * toast, and finally hides the bubble.
 */
package com.qw.lvd.ui.dialog

import android.annotation.SuppressLint
import app.download.AppSettings
import com.hjq.bar.OnTitleBarListener
import app.ui.click.ViewStyles.bindClick
import app.util.toast.ToastUtils
import bubble.LoadingBubbleDialog
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.errpbc.bvh.R
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.KeyboardUtils
import com.qw.lvd.bean.TgBean
import com.qw.lvd.databinding.PopupCodeBinding
import com.qw.lvd.ui.mine.person.PersonActivity
import kotlinx.coroutines.CoroutineScope

@SuppressLint("ViewConstructor")
class CodePopup(activity: PersonActivity, private val onConfirm: () -> Unit) :
    CenterPopupView(activity) {

    private val bubbleDialog by lazy {
        LoadingBubbleDialog(activity)
    }

    override fun onCreate() {
        val view = getPopupImplView()
        val binding = PopupCodeBinding.bind(view)
        binding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick() {
                dismiss()
            }

            override fun onTitleClick() {
            }

            override fun onRightClick() {
            }
        })
        bindClick({ submit(binding) }, binding.submitButton)
    }

    fun submit(binding: PopupCodeBinding) {
            // The finally handler runs after every submit, including one stopped by empty input,
            // so the bubble is touched, and built, even when it was never shown.
            scopeNetLife(androidx.lifecycle.Lifecycle.Event.ON_DESTROY) {
                checkKami(binding)
            }.catch {
                ToastUtils.showShortToast(it.message.toString())
            }.finally {
                bubbleDialog.dismiss()
            }
    }

    override fun onDismiss() {
        KeyboardUtils.hideSoftInput(this)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_code
    }

    private suspend fun CoroutineScope.checkKami(binding: PopupCodeBinding) {
        val code = binding.codeEdit.text.toString()
        // Only empty text is rejected; whitespace is sent exactly as typed.
        if (code.isEmpty()) {
            ToastUtils.showShortToast("请填写正确的卡密")
            return
        }
        bubbleDialog.show()
        val user = AppSettings.userInfo
        val account = user.account
        val tgBean = postCheckKami(code, account)
        // Any other code changes nothing and leaves the popup open.
        if (tgBean.code == 200) {
            ToastUtils.showShortToast(tgBean.msg)
            val milliseconds = tgBean.vipTime
            // These two values are stored as-is instead of being added to the current vip time
            val isForever = milliseconds == 999999999L
            val isLifetime = milliseconds == 888888888L
            user.vip = if (!(isForever || isLifetime)) {
                // A stored vip that isn't a number counts as 0, so a vipTime of 500 on "1000"
                // gives "1500", and on "abc" gives "500".
                val oldTime = user.vip.toLongOrNull() ?: 0
                (oldTime + milliseconds).toString()
            } else {
                if (isForever) "999999999" else "888888888"
            }
            // Saved before onConfirm runs, so anything it reads from AppSettings already holds the
            // new vip value.
            AppSettings.userInfo = (user)
            onConfirm()
            dismiss()
        }
    }

    private suspend fun CoroutineScope.postCheckKami(kami: String, account: String): TgBean {
        // A failure of the request, or of parsing the reply into TgBean, throws out to the catch
        // in submit.
        return Post<TgBean>("/shark/api.php?action=checkkami") {
            param("username", account)
            param("kami", kami)
        }.await()
    }
}
