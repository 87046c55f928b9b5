/*
 * Robolectric test of the notice screen: after a cold start against the stub server it opens the
 * screen, settles and reads the content view's text. The check needs both the heading and the body
 * words and no literal <p>, so the HTML was rendered as text and not shown raw.
 */
package com.qw.lvd.ui.mine.person

import com.qw.lvd.ui.AppSteps
import com.qw.lvd.ui.AppSteps.coldStart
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

    private fun settle() = AppSteps.settle(40)

    @Test
    fun noticeShowsTheConfiguredAnnouncement() {
        coldStart(server, 40)
        val notice = Robolectric.buildActivity(NoticeActivity::class.java).setup().get()
        settle()
        val text = notice.binding.content.text.toString()
        // The text is passed as the failure message, so a failed check shows what was displayed.
        assertTrue(text, text.contains("公告") && text.contains("本地测试公告") && !text.contains("<p>"))
    }
}
