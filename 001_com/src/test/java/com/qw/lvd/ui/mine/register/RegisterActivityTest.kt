/*
 * Registers an account through RegisterActivity while a LoginActivity is already open. It then
 * checks that the login screen received the new account name and that this account can log in. The
 * login screen is built before the register screen so it is alive when registration succeeds. The
 * stub server runs on a free port and is stopped after the test.
 */
package com.qw.lvd.ui.mine.register

import com.qw.lvd.ui.AppSteps
import com.qw.lvd.ui.AppSteps.coldStart
import android.os.Looper
import app.config.AppConfig
import app.download.AppSettings
import com.qw.lvd.bean.Host
import com.qw.lvd.ui.FirstActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stub.server.StubServer

/** J25: registering a new account with the invite code fills the login screen, and that account then logs in. */
@RunWith(RobolectricTestRunner::class)
class RegisterActivityTest {

    private val server = StubServer.start(0)

    @After
    fun stop() = server.stop()

    private fun settle() = AppSteps.settle(40)

    @Test
    fun registeredAccountFillsTheLoginAndLogsIn() {
        coldStart(server, 40)
        // Built first: the later check on etAccount needs this instance to exist while
        // registration completes.
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val register = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        register.binding.apply {
            editAccount.setText("newbie")
            editPwd.setText("pw1234")
            editPwd2.setText("pw1234")
            editCode.setText("TEST01")
            tvRegister.performClick()
        }
        settle()
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast())
        assertEquals("newbie", login.binding.etAccount.text.toString())
        // The login is submitted here through tvForgotPassword; after settling, the stored
        // userName shows the new account logged in.
        login.binding.tvForgotPassword.performClick()
        settle()
        assertEquals("newbie", AppSettings.userInfo.userName)
    }
}
