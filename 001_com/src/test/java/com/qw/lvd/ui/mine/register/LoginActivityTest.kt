/*
 * Drives login against a StubServer on a free port, which is stopped after each test, with a cold
 * start through AppSteps before each one. Both tests call the same login helper with different
 * passwords. They read the result either from AppSettings.userInfo or from the latest toast, so
 * the server's data decides the expected name, code and refusal text.
 */
package com.qw.lvd.ui.mine.register

import com.qw.lvd.ui.AppSteps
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

    /**
     * Port 0 lets the server take any free port; each test instance gets its own server.
     */
    private val server = StubServer.start(0)

    @After
    fun stop() = server.stop()

    @Before
    fun coldStart() = AppSteps.coldStart(server, 40)

    private fun login(password: String) = AppSteps.login(password = password, rounds = 40)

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
        // A refused login must leave the stored token empty.
        assertEquals("", AppSettings.userInfo.token)
    }
}
