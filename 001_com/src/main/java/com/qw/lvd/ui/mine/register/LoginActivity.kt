/*
 * Login screen that sends the typed account and password, with a device code, to the login
 * endpoint. Two text watchers copy the fields into account and password and enable
 * tvForgotPassword only when both are non-empty. login() checks the inputs, hides the keyboard and
 * posts in a lifecycle-bound scope. On code 200 it saves the response, stores a UserInfo in
 * AppSettings, shows the server message, sets RESULT_OK and finishes. RegisterEvent posts are
 * passed to LoginObserver while this activity is alive.
 */
package com.qw.lvd.ui.mine.register

import com.drake.net.Post
import com.errpbc.bvh.R
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welvivio.core.base.BaseActivity
import com.qw.lvd.bean.RegisterEvent
import com.qw.lvd.bean.UserData
import com.qw.lvd.bean.UserInfo
import com.qw.lvd.databinding.ActivityLoginBinding
import app.download.AppSettings
import logging.Logger3
import app.permission.DeviceIdUtil
import app.permission.ImageCache
import app.register.ClearTextClickListener
import app.register.LoginCallback
import app.register.LoginEditorActionListener
import app.register.LoginObserver
import app.register.OrangeSpanProvider
import app.click.CastViewOrLoginListener
import app.click.LoginRegisterClickListener
import app.click.PasswordVisibilityListener
import app.ui.click.ViewStyles
import com.drake.spannable.replaceSpan
import app.util.toast.ToastUtils
import com.drake.net.utils.scopeNetLife

class LoginActivity : BaseActivity<ActivityLoginBinding>(R.layout.activity_login) {
    /**
     * Mirrors etAccount through afterTextChanged and stays empty until the user types. password
     * mirrors etPassword the same way.
     */
    private var account: String = ""
    private var password: String = ""

    override fun initData() {
        binding.apply {
            etAccount.addTextChangedListener(object : android.text.TextWatcher {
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
                    // A null Editable leaves the stored value as it was.
                    if (s != null) {
                        account = s.toString()
                        // Both fields must be non-empty. For example, account "a" with an empty
                        // password disables the view, and this view is the one bound to
                        // CastViewOrLoginListener in initView.
                        tvForgotPassword.isEnabled = account.isNotEmpty() && password.isNotEmpty()
                    }
                }
            })
            etPassword.addTextChangedListener(object : android.text.TextWatcher {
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
                        tvForgotPassword.isEnabled = account.isNotEmpty() && password.isNotEmpty()
                    }

                }
            })
        }
    }

    override fun initListener() {

        // The password field's keyboard action goes to LoginEditorActionListener, which is given
        // this activity.
        binding.etPassword.setOnEditorActionListener(LoginEditorActionListener(this))
    }


    override fun initView() {
        binding.apply {
            applyTitleBarStyle(this@LoginActivity, titleBar)
            titleBar.setOnTitleBarListener(LoginCallback(this@LoginActivity))
            ViewStyles.bindClick(ClearTextClickListener(binding), ivAccountClear)
            tvAgreement.text = resources.getString(R.string.register2).replaceSpan(
                "", replacement = OrangeSpanProvider
            )
            ViewStyles.bindClick(
                PasswordVisibilityListener(binding, ivPasswordToggle, 1),
                ivPasswordToggle
            )
            ViewStyles.bindClick(
                LoginRegisterClickListener(this@LoginActivity, 1), tvAgreement
            )
            ViewStyles.bindClick(
                CastViewOrLoginListener(this@LoginActivity, 1), tvForgotPassword
            )
        }
    }

    override fun initObserver() {
        // Observation is tied to this activity's lifecycle, so LoginObserver only gets
        // RegisterEvent posts while the screen is alive.
        LiveEventBus.get(RegisterEvent::class.java).observe(this@LoginActivity, LoginObserver(this@LoginActivity))
    }

    /**
     * 登录
     */
    fun login() {
        // The account is checked before the password, so when both are empty only the account
        // toast shows.
        if (account.isEmpty()) {
            ToastUtils.showShortToast("请输入账号")
            return
        } else if (password.isEmpty()) {
            ToastUtils.showShortToast("请输入密码")
            return
        }

        binding.apply {
            ImageCache.hideKeyboard(etAccount)
            ImageCache.hideKeyboard(etPassword)
            // The request runs in a coroutine bound to this activity's lifecycle, and await()
            // suspends until the UserData response is parsed.
            this@LoginActivity.scopeNetLife {
                val data = Post<UserData>("/shark/api.php?action=login") {
                    param("username", account)
                    param("password", password)
                    // The device code is built fresh on every login attempt and sent with the
                    // credentials.
                    val logcode = DeviceIdUtil.buildDeviceId(this@LoginActivity)
                    param("logcode", logcode)
                }.await()

                // Only code 200 is handled. Any other code leaves user state as it was and shows
                // no toast from this method.
                if (data.code == 200) {

                    Logger3.save(data)
                    // The first UserInfo field is the account as the user typed it; the other
                    // fields come from the server response.
                    AppSettings.userInfo = (
                        UserInfo(
                            account,
                            data.nickName,
                            data.userName,
                            data.img,
                            data.token,
                            data.vip,
                            data.personCode,
                            data.invNumber,
                            data.uid,
                        )
                    )
                    ToastUtils.showShortToast(data.msg)
                    // The result is set before finish() so the calling screen receives RESULT_OK.
                    setResult(RESULT_OK)
                    finish()
                }
            }
        }
    }

    override fun onPause() {
        binding.apply {
            // Hides the keyboard for both fields before the screen leaves the foreground, before
            // super.onPause runs.
            ImageCache.hideKeyboard(etAccount)
            ImageCache.hideKeyboard(etPassword)
        }
        super.onPause()
    }

    companion object {
        const val REQUEST_LOGIN = 0
    }

}
