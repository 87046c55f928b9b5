package com.qw.lvd.ui.mine.register

import android.os.Looper
import app.config.AppConfig
import app.download.AppSettings
import com.qw.lvd.bean.Host
import com.qw.lvd.ui.FirstActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stub.server.StubServer

/** J24: logging in with the server's user stores it; a wrong password shows the server's refusal. */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    private val server = StubServer.start(0)

    @After
    fun stop() = server.stop()

    private fun settle() = repeat(40) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }

    @Before
    fun coldStart() {
        AppConfig.baseHost = Host().apply { add(server.baseUrl() + "/hosts.json") }
        AppSettings.isPrivacy = false
        Robolectric.buildActivity(FirstActivity::class.java).setup()
        settle()
    }

    private fun login(password: String): LoginActivity {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.binding.etAccount.setText("test")
        activity.binding.etPassword.setText(password)
        activity.binding.tvForgotPassword.performClick()
        settle()
        return activity
    }

    @Test
    fun loginStoresTheUser() {
        login("123456")
        assertEquals("测试用户", AppSettings.userInfo.name)
        assertEquals("TEST01", AppSettings.userInfo.personCode)
    }

    @Test
    fun wrongPasswordShowsTheRefusal() {
        login("bad")
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast())
        assertEquals("", AppSettings.userInfo.token)
    }
}
