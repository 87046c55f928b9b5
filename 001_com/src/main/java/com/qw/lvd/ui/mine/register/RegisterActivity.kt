/*
 * Registration form with four text fields copied into public fields that other classes read and
 * write. Watchers on account, password and confirmation call updateLoginButton, which enables
 * tvRegister only when all three are non-empty. The code field is copied but never gates the
 * button. initData and initView bind the two password visibility toggles, the go-to-login link and
 * the submit listener. readInput reloads all four fields from the views, and clearInputs runs on
 * pause to hide the keyboard.
 */
package com.qw.lvd.ui.mine.register

import com.errpbc.bvh.R
import com.welvivio.core.base.BaseActivity
import com.qw.lvd.databinding.ActivityRegisterBinding
import app.register.RegisterCallback
import app.register.PasswordToggleListener
import app.ui.click.ViewStyles
import app.click.RegisterFinishListener2
import app.click.RegisterSubmitListener
import app.click.VisibilityOrIncrementListener
import app.permission.ImageCache

class RegisterActivity :
    BaseActivity<ActivityRegisterBinding>(R.layout.activity_register) {

    @JvmField var account: String = ""
    @JvmField var password: String = ""
    @JvmField var confirmPassword: String = ""
    @JvmField var code: String = ""

    override fun initData() {
        binding.apply {
            ViewStyles.bindClick(
                VisibilityOrIncrementListener(this, ivPwd, 1), ivPwd
            )

            ViewStyles.bindClick(
                PasswordToggleListener(this, ivPwd2), ivPwd2
            )

            editAccount.addTextChangedListener(object : android.text.TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {

                }

                override fun afterTextChanged(s: android.text.Editable?) {
                    if (s != null) {
                        account = s.toString()
                        // The button state is worked out again after every change, using the other
                        // fields' last stored values.
                        updateLoginButton(this@RegisterActivity)
                    }
                }
            })
            editPwd.addTextChangedListener(object : android.text.TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {

                }

                override fun afterTextChanged(s: android.text.Editable?) {
                    if (s != null) {
                        password = s.toString()
                        updateLoginButton(this@RegisterActivity)
                    }
                }
            })
            editPwd2.addTextChangedListener(object : android.text.TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {

                }

                override fun afterTextChanged(s: android.text.Editable?) {
                    if (s != null) {
                        confirmPassword = s.toString()
                        updateLoginButton(this@RegisterActivity)
                    }
                }
            })
            editCode.addTextChangedListener(object : android.text.TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {

                }

                override fun afterTextChanged(s: android.text.Editable?) {
                    if (s != null) {
                        // No updateLoginButton call here, so typing a code never changes whether
                        // tvRegister is enabled.
                        code = s.toString()
                    }
                }
            })

        }
    }


    override fun initView() {
        binding.apply {
            applyKeyboardTitleBarStyle(
                this@RegisterActivity, titleBar
            )
            titleBar.setOnTitleBarListener(RegisterCallback(this@RegisterActivity))

            ViewStyles.bindClick(
                RegisterFinishListener2(this@RegisterActivity, 1), tvLogin
            )
            ViewStyles.bindClick(
                RegisterSubmitListener(this@RegisterActivity, 1), tvRegister
            )
        }
    }

    /**
     * 清空输入框
     */
    fun clearInputs() {
        // Only hides the soft keyboard for the account field and both password fields. editCode is
        // not included, and no text is cleared.
        binding.apply {
            ImageCache.hideKeyboard(editAccount)
            ImageCache.hideKeyboard(editPwd)
            ImageCache.hideKeyboard(editPwd2)
        }
    }

    /** Reads the four fields again, so the submit checks see the current text. */
    fun readInput() {
        binding.apply {
            // Reads the views directly, so the fields are correct even if a watcher skipped a null
            // Editable.
            account = editAccount.text.toString()
            password = editPwd.text.toString()
            confirmPassword = editPwd2.text.toString()
            code = editCode.text.toString()
        }
    }

    override fun onPause() {
        // Runs before super.onPause so the keyboard is hidden as the screen leaves the foreground.
        clearInputs()
        super.onPause()
    }


    companion object {
        const val REQUEST_REGISTER = 0

        /**
         * 设置按钮是否可点击
         * 账号、密码、二次密码都不为空才可点击
         */
        fun updateLoginButton(activity: RegisterActivity) {
            activity.binding.apply {
                this.tvRegister.isEnabled = activity.account.isNotEmpty() && activity.password.isNotEmpty()
                        && activity.confirmPassword.isNotEmpty()
            }

        }
    }
}
