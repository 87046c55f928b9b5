/*
 * Shows a dialog fragment with one input field for changing the phone number, nickname or email,
 * chosen by inputType. initView sets the field's input type, the title and the hint. The hint
 * shows the user's current value when it is not empty, and a prompt otherwise. onStart centres the
 * window at 85% of the screen width with its height fitted to the content.
 */
package com.qw.lvd.ui.dialog

import android.text.InputType
import android.view.Gravity
import android.view.ViewGroup
import app.download.currentUser
import app.ui.dialogs.MineViewModelProvider
import com.errpbc.bvh.R
import com.welvivio.core.base.LBaseDialogFragment
import com.qw.lvd.bean.User
import com.qw.lvd.databinding.DialogPersonBinding
import com.qw.lvd.ui.mine.MineViewModel

class PersonDialog : LBaseDialogFragment<DialogPersonBinding>(R.layout.dialog_person) {
    private val callback: (String) -> Unit = {}
    private val inputType: Int = 0
    private val viewModel by lazy(MineViewModelProvider(this))
    override fun initView() {
        val binding = mBinding
        val type = inputType
        // 0 selects the phone number, 1 the nickname with the default input type, and 2 the email;
        // any other value leaves the field and title untouched.
        if (type == 0) {
            binding.inputView.setInputType(InputType.TYPE_CLASS_PHONE)
            if (getUser().phone.isNotEmpty()) {
                binding.inputView.setHint(getUser().phone)
            } else {
                binding.inputView.setHint("请输入手机号")
            }
            binding.setTitle("修改手机号")
        } else if (type == 1) {
            if (getUser().nick_name.isNotEmpty()) {
                binding.inputView.setHint(getUser().nick_name)
            } else {
                binding.inputView.setHint("请输入昵称")
            }
            binding.setTitle("修改昵称")
        } else if (type == 2) {
            binding.inputView.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
            if (getUser().email.isNotEmpty()) {
                binding.inputView.setHint(getUser().email)
            } else {
                binding.inputView.setHint("请输入邮箱")
            }
            binding.setTitle("修改邮箱")
        }
    }

    /**
     * The user is read from AppSettings.user once. Later changes there are not reflected in this dialog.
     */
    private val userInfo by lazy { currentUser() }
    /**
     * Every call returns the same cached object, so the two reads in each branch of initView see
     * one snapshot.
     */
    fun getUser(): User = userInfo

    override fun onStart() {
        super.onStart()
        val dm = resources.displayMetrics
        dialog?.window?.apply {
            setGravity(Gravity.CENTER)
            // On a 1080 pixel wide screen this gives a width of 918.
            setLayout((dm.widthPixels * 0.85).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}
