/*
 * Robolectric test of the Mine tab for a logged-in user. The cold start and the login run against
 * the stub server with 40 settle rounds each; then the main activity is built, switched to the
 * mine item, and the views bound to the one MineFragment are read. Login comes before MainActivity
 * is built, so the fragment is created with the stored user.
 */
package com.qw.lvd.ui.mine

import com.qw.lvd.ui.AppSteps
import com.qw.lvd.ui.AppSteps.coldStart
import com.qw.lvd.ui.AppSteps.login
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

/** J27: after logging in, the main screen's "Mine" tab shows the user, their VIP state and the menu grid's labelled tiles. */
@RunWith(RobolectricTestRunner::class)
class MineFragmentTest {

    private val server = StubServer.start(0)

    @After
    fun stop() = server.stop()

    /**
     * Every settle in this test uses 40 rounds, the same count given to coldStart and login.
     */
    private fun settle() = AppSteps.settle(40)

    @Test
    fun mineTabShowsTheLoggedInUser() {
        coldStart(server, 40)
        login(rounds = 40)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        main.binding.navigation.selectedItemId = R.id.nav_mine
        settle()
        val mine = main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
        assertEquals("测试用户", mine.binding.loginText.text.toString())
        // The stub's user shows as expired, so the VIP line reads 已到期.
        assertEquals("已到期", mine.binding.timeText.text.toString())
        // The whole list of texts is compared, so any missing, extra or reordered tile text fails
        // the assertion.
        assertEquals(listOf("我的收藏", "我的下载", "分享APP", "消息", "留言求片"), AppSteps.allTexts(mine.binding.commonRecycler))
    }
}
