/*
 * Robolectric tests of the profile screen. For each test, @Before cold-starts the app, logs in and
 * builds PersonActivity. submit then opens a row's popup, types into it and presses the send
 * button whose id the test gives. Results are read from the latest toast, from the user stored in
 * AppSettings and from the screen's texts. The invite code test logs in again to read the code
 * back after the change.
 */
package com.qw.lvd.ui.mine.person

import com.qw.lvd.ui.AppSteps
import com.qw.lvd.ui.AppSteps.coldStart
import com.qw.lvd.ui.AppSteps.login
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import app.config.AppConfig
import app.download.AppSettings
import com.qw.lvd.R
import com.qw.lvd.bean.Host
import com.qw.lvd.ui.FirstActivity
import com.qw.lvd.ui.mine.register.LoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stub.server.StubServer

/** J26: the logged-in user renames themself and changes their own invite code through the server; a card key is refused and grants nothing. */
@RunWith(RobolectricTestRunner::class)
class PersonActivityTest {

    private val server = StubServer.start(0)

    @After
    fun stop() = server.stop()

    private fun settle() = AppSteps.settle(40)

    /**
     * Lists the view and all of its descendants depth-first, each parent before its children.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private lateinit var person: PersonActivity

    @Before
    fun loggedIn() {
        coldStart(server, 40)
        login(rounds = 40)
        person = Robolectric.buildActivity(PersonActivity::class.java).setup().get()
        settle()
    }

    /** Types into the popup the row opened and presses its send button. */
    private fun submit(row: View, text: String, send: Int) {
        row.performClick()
        settle()
        val decor = person.window.decorView
        // The text goes into the last EditText found depth-first in the whole window; a window
        // without one makes last() throw.
        views(decor).filterIsInstance<EditText>().last().setText(text)
        // The send id depends on the popup: the name and invite code tests pass tv_send, and the
        // card key test passes tv_put.
        decor.findViewById<View>(send)!!.performClick()
        settle()
    }

    @Test
    fun nicknameChangeIsShown() {
        submit(person.binding.llName, "新昵称", R.id.tv_send)
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast())
        assertEquals("新昵称", AppSettings.userInfo.name)
        assertTrue(views(person.binding.root).any { it is TextView && it.text.toString() == "新昵称" })
    }

    @Test
    fun inviteCodeChangeIsKeptByTheServer() {
        submit(person.binding.llInv, "NEW01", R.id.tv_send)
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast())
        assertTrue(views(person.binding.root).any { it is TextView && it.text.toString() == "NEW01" })
        // A second login refreshes AppSettings.userInfo, so the check below reads the code as that
        // login returned it.
        login(rounds = 40)
        assertEquals("NEW01", AppSettings.userInfo.personCode)
    }

    @Test
    fun cardKeyIsRefused() {
        submit(person.binding.llKami, "ABCD-1234", R.id.tv_put)
        assertEquals("卡密无效或已被使用", ShadowToast.getTextOfLatestToast())
        // vip stays "0", so the refused key granted nothing.
        assertEquals("0", AppSettings.userInfo.vip)
    }
}
