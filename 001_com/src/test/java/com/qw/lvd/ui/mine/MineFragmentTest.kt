package com.qw.lvd.ui.mine

import android.os.Looper
import app.config.AppConfig
import app.download.AppSettings
import com.drake.brv.utils.bindingAdapter
import com.qw.lvd.R
import com.qw.lvd.bean.Host
import com.qw.lvd.ui.FirstActivity
import com.qw.lvd.ui.MainActivity
import com.qw.lvd.ui.mine.register.LoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.server.StubServer

/** J27: after logging in, the main screen's "Mine" tab shows the user, their VIP state and the menu grid. */
@RunWith(RobolectricTestRunner::class)
class MineFragmentTest {

    private val server = StubServer.start(0)

    @After
    fun stop() = server.stop()

    private fun settle() = repeat(40) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }

    @Test
    fun mineTabShowsTheLoggedInUser() {
        AppConfig.baseHost = Host().apply { add(server.baseUrl() + "/hosts.json") }
        AppSettings.isPrivacy = false
        Robolectric.buildActivity(FirstActivity::class.java).setup()
        settle()
        Robolectric.buildActivity(LoginActivity::class.java).setup().get().binding.apply {
            etAccount.setText("test")
            etPassword.setText("123456")
            tvForgotPassword.performClick()
        }
        settle()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        main.binding.navigation.selectedItemId = R.id.nav_mine
        settle()
        val mine = main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
        assertEquals("测试用户", mine.binding.loginText.text.toString())
        assertEquals("已到期", mine.binding.timeText.text.toString())
        assertEquals(5, mine.binding.commonRecycler.bindingAdapter.itemCount)
    }
}
