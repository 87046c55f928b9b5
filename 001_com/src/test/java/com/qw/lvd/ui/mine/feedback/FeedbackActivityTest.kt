/*
 * Robolectric test of sending feedback and then listing it. After cold start and login with 40
 * settle rounds, it types into the opinion field, taps send, and checks both the toast and that
 * the field was cleared. It then opens the feedback list and reads its models. The new entry is
 * expected before the server's existing one, and that entry's reply text must also appear among
 * the list's views.
 */
package com.qw.lvd.ui.mine.feedback

import com.qw.lvd.ui.AppSteps
import com.qw.lvd.ui.AppSteps.coldStart
import com.qw.lvd.ui.AppSteps.login
import android.os.Looper
import app.config.AppConfig
import app.download.AppSettings
import com.drake.brv.utils.models
import com.qw.lvd.bean.FeedData
import com.qw.lvd.bean.Host
import com.qw.lvd.ui.FirstActivity
import com.qw.lvd.ui.mine.register.LoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stub.server.StubServer

/** J23: a logged-in user's feedback is sent and then listed, newest first, beside the earlier one and its reply from the server. */
@RunWith(RobolectricTestRunner::class)
class FeedbackActivityTest {

    private val server = StubServer.start(0)

    @After
    fun stop() = server.stop()

    private fun settle() = AppSteps.settle(40)

    @Test
    fun sentFeedbackIsListed() {
        coldStart(server, 40)
        login(rounds = 40)
        // No settle runs between building the activity and typing, because the field and the
        // button exist once setup returns.
        val feedback = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        feedback.binding.editOpinion.setText("想看新番")
        feedback.binding.tvPut.performClick()
        settle()
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast())
        // The field is expected to be emptied after a successful send.
        assertEquals("", feedback.binding.editOpinion.text.toString())
        val list = Robolectric.buildActivity(FeedListActivity::class.java).setup().get()
        settle()
        // Reading the adapter models checks the order whatever is laid out, and a model that is
        // not a FeedData.Feedback throws at the cast.
        val feeds = list.binding.invRecycler.models!!.map { (it as FeedData.Feedback).title }
        assertEquals(listOf("想看新番", "希望多更新动漫"), feeds)
        assertTrue(AppSteps.allTexts(list.binding.invRecycler).contains("已收到，会陆续更新"))
    }
}
