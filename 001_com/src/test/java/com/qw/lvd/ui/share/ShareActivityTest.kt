/*
 * Drives the share screen against a local StubServer after a cold start and login, and reads the
 * views of its single ShareFragment. The first pass checks the invite code, the rule text from the
 * config, the QR drawable, the copied clip and the text inside the chooser that the share button
 * starts. It then sets PlaySettings.vipTime to "0" and builds a fresh activity. On that activity
 * the rule block must be gone while the QR code and copy still work. Each step waits through
 * settle, which passes 40 to AppSteps.settle, so answers from the server arrive before any view is
 * read.
 */
package com.qw.lvd.ui.share

import com.qw.lvd.ui.AppSteps
import com.qw.lvd.ui.AppSteps.coldStart
import com.qw.lvd.ui.AppSteps.login
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import app.danmu.PlaySettings
import app.config.AppConfig
import app.download.AppSettings
import com.qw.lvd.bean.Host
import com.qw.lvd.ui.FirstActivity
import com.qw.lvd.ui.mine.register.LoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.server.StubServer

/** J30: the share page shows the user's invite code, the config's invite rules and QR; copy and share hand them on, with or without reward days. */
@RunWith(RobolectricTestRunner::class)
class ShareActivityTest {

    /**
     * Port 0 lets the system pick a free port, and baseUrl() then holds the real one, which is why
     * the expected share text is built from it.
     */
    private val server = StubServer.start(0)

    @After
    fun stop() = server.stop()

    private fun settle() = AppSteps.settle(40)

    @Test
    fun inviteCodeRulesAndShareText() {
        coldStart(server, 40)
        login(rounds = 40)
        val activity = Robolectric.buildActivity(ShareActivity::class.java).setup().get()
        settle()
        // single() fails the test if the activity holds no ShareFragment or more than one.
        val share = activity.supportFragmentManager.fragments.filterIsInstance<ShareFragment>().single()
        share.binding.apply {
            assertEquals("邀请码：TEST01", tvCode.text.toString())
            assertTrue(tvRuleContent.text.toString(), tvRuleContent.text.startsWith("1.成功邀请1人,送3天免广告"))
            assertEquals("邀请好友注册可得会员时长", tvContent.text.toString())
            assertNotNull(ivCode.drawable)
            tvCopyCode.performClick()
            val clip = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            assertEquals("TEST01", clip.primaryClip!!.getItemAt(0).text.toString())
            tvShare.performClick()
        }
        // The started activity is the chooser, so the share intent itself is read from its
        // EXTRA_INTENT.
        val chooser = shadowOf(activity).nextStartedActivity
        val sent = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("一起来看\n" + server.baseUrl() + "/info/share", sent.getStringExtra(Intent.EXTRA_TEXT))

        // With no reward days for an invite, the rules are hidden, but the QR code and copy still work.
        PlaySettings.vipTime = "0"
        val plain = Robolectric.buildActivity(ShareActivity::class.java).setup().get()
        settle()
        val plainClip = plain.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        plain.supportFragmentManager.fragments.filterIsInstance<ShareFragment>().single().binding.apply {
            assertEquals(View.GONE, llRule.visibility)
            assertNotNull(ivCode.drawable)
            // Clearing the clip first shows that this click wrote TEST01, rather than the first
            // pass leaving it there.
            plainClip.setPrimaryClip(ClipData.newPlainText("", ""))
            tvCopyCode.performClick()
            assertEquals("TEST01", plainClip.primaryClip!!.getItemAt(0).text.toString())
        }
    }
}
