package com.qw.lvd.ui.mine.person

import android.os.Looper
import app.config.AppConfig
import app.download.AppSettings
import com.qw.lvd.bean.Host
import com.qw.lvd.ui.FirstActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.server.StubServer

/** J28: the notice screen shows the configured announcement's HTML as text. */
@RunWith(RobolectricTestRunner::class)
class NoticeActivityTest {

    private val server = StubServer.start(0)

    @After
    fun stop() = server.stop()

    private fun settle() = repeat(40) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }

    @Test
    fun noticeShowsTheConfiguredAnnouncement() {
        AppConfig.baseHost = Host().apply { add(server.baseUrl() + "/hosts.json") }
        AppSettings.isPrivacy = false
        Robolectric.buildActivity(FirstActivity::class.java).setup()
        settle()
        val notice = Robolectric.buildActivity(NoticeActivity::class.java).setup().get()
        settle()
        val text = notice.binding.content.text.toString()
        assertTrue(text, text.contains("公告") && text.contains("本地测试公告") && !text.contains("<p>"))
    }
}
