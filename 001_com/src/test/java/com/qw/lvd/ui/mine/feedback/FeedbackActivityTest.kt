package com.qw.lvd.ui.mine.feedback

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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stub.server.StubServer

/** J23: a logged-in user's feedback is sent and then listed, newest first, beside the earlier one. */
@RunWith(RobolectricTestRunner::class)
class FeedbackActivityTest {

    private val server = StubServer.start(0)

    @After
    fun stop() = server.stop()

    private fun settle() = repeat(40) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }

    @Test
    fun sentFeedbackIsListed() {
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
        val feedback = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        feedback.binding.editOpinion.setText("想看新番")
        feedback.binding.tvPut.performClick()
        settle()
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast())
        assertEquals("", feedback.binding.editOpinion.text.toString())
        val list = Robolectric.buildActivity(FeedListActivity::class.java).setup().get()
        settle()
        val feeds = list.binding.invRecycler.models!!.map { (it as FeedData.Feedback).content }
        assertEquals(listOf("想看新番", "希望多更新动漫"), feeds)
    }
}
