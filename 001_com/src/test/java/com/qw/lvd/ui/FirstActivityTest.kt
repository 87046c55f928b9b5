/*
 * Each test gets its own stub server and stops it afterwards. start() sets the host list and the
 * consent flag, builds FirstActivity, settles, taps the consent popup's OK and settles again.
 * settle idles the main looper with short sleeps between rounds, so work on other threads, such as
 * HTTP calls, can post back in time.
 */
package com.qw.lvd.ui

import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import app.config.AppConfig
import app.download.AppSettings
import com.qw.lvd.R
import com.qw.lvd.bean.Host
import com.qw.lvd.ui.search.SearchActivity
import com.welvivio.core.ui.PrivacyActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stub.server.StubServer
import java.time.Duration

/**
 * J1: the cold start asks for consent, tries the hosts in turn, loads the config and opens the main screen;
 * J3: the consent text's 《隐私政策》 link opens the privacy policy.
 */
@RunWith(RobolectricTestRunner::class)
class FirstActivityTest {

    /**
     * Port 0 lets the system pick a free port. baseUrl gives the address that goes into the host
     * lists.
     */
    private val server = StubServer.start(0)

    @After
    fun stop() = server.stop()

    private fun settle() = repeat(60) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }

    private fun start(vararg hosts: String): FirstActivity {
        AppConfig.baseHost = Host().apply { addAll(hosts) }
        // With isPrivacy true the consent popup shows, and start() agrees to it through tv_ok.
        AppSettings.isPrivacy = true
        val activity = Robolectric.buildActivity(FirstActivity::class.java).setup().get()
        settle()
        activity.findViewById<View>(R.id.tv_ok)!!.performClick()
        settle()
        return activity
    }

    @Test
    fun agreeingTriesTheNextHostAndOpensTheMainScreen() {
        // The first host points at port 9 on the local machine, where the test expects no answer.
        // The start must therefore move on to the stub server's list.
        val activity = start("http://127.0.0.1:9/hosts.json", server.baseUrl() + "/hosts.json")
        // Seven seconds of looper time lets the timed steps after the config load run out before
        // the started activity is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7))
        settle()
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    /** J4/J14: a launcher shortcut starts the app as the launcher does, and the main screen then opens the shortcut's screen. */
    @Test
    fun aShortcutGoesThroughTheStartToItsScreen() {
        AppConfig.baseHost = Host().apply { add(server.baseUrl() + "/hosts.json") }
        // Consent is off here, so no popup stands between the start and the main screen.
        AppSettings.isPrivacy = false
        val shortcuts = RuntimeEnvironment.getApplication().resources.getXml(R.xml.shortcuts)
        // This walks the parser to the first intent element of the shortcuts XML. Its action is
        // the one the launcher would send.
        while (shortcuts.name != "intent") shortcuts.next()
        val android = "http://schemas.android.com/apk/res/android"
        assertEquals(FirstActivity::class.java.name, shortcuts.getAttributeValue(android, "targetClass"))
        // The launch intent carries only the shortcut's action, as a launcher shortcut does.
        val first = Robolectric.buildActivity(FirstActivity::class.java, Intent(shortcuts.getAttributeValue(android, "action"))).setup().get()
        settle()
        val toMain = shadowOf(first).nextStartedActivity
        assertEquals(MainActivity::class.java.name, toMain.component!!.className)
        // The main screen is built from the intent FirstActivity passed on. It is from that intent
        // that it opens the search screen.
        val main = Robolectric.buildActivity(MainActivity::class.java, toMain).setup().get()
        assertEquals(SearchActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun consentLinkOpensThePrivacyPolicy() {
        AppSettings.isPrivacy = true
        val activity = Robolectric.buildActivity(FirstActivity::class.java).setup().get()
        settle()
        val text = activity.findViewById<TextView>(R.id.tvPrivacy)!!
        val spanned = text.text as Spanned
        val links = spanned.getSpans(0, spanned.length, ClickableSpan::class.java)
        // Order matters: the privacy link comes first, so links[0] is the one clicked below.
        assertEquals(listOf("《隐私政策》", "《用户协议》"), links.map { spanned.subSequence(spanned.getSpanStart(it), spanned.getSpanEnd(it)).toString() })
        links[0].onClick(text)
        val intent = shadowOf(activity).nextStartedActivity
        // Comparing pairs checks the target screen and the type extra in one assertion.
        assertEquals(PrivacyActivity::class.java.name to "YSZC", intent.component!!.className to intent.getStringExtra("type"))
    }

    @Test
    fun everyHostFailingShowsTheRetry() {
        val activity = start("http://127.0.0.1:9/hosts.json")
        // With its only host unreachable, the start shows ll_error instead of opening the main
        // screen.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.ll_error)!!.visibility)
    }
}
