/*
 * Checks the discussion tab of video 1 after a cold start and login. The server's comments are
 * listed, and a posted comment must appear on the page and again after the player is reopened. A
 * reply sent from a comment's popup must show in that popup. Popups are found by type among the
 * decor view's direct children, with exactly one of each expected.
 */
package com.qw.lvd.ui.player.fragment

import com.qw.lvd.ui.AppSteps.allTexts as texts
import com.qw.lvd.ui.AppSteps.settle
import com.qw.lvd.ui.AppSteps.coldStart
import com.qw.lvd.ui.AppSteps.login
import android.content.Intent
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
import com.qw.lvd.ui.player.PlayerActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import androidx.recyclerview.widget.RecyclerView
import com.qw.lvd.ui.player.dialog.CommentChildReplyPopup
import com.qw.lvd.ui.player.dialog.CommentPopup
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stub.server.StubServer

/** J17: the discussion tab lists the video's comments; a logged-in user posts one (listed again after reopening) and replies to one. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h3000dp")
class CommentFragmentTest {

    private val server = StubServer.start(0)

    @After
    fun stop() = server.stop()

    /**
     * Opens vodId 1 and settles, so the comment page is loaded before the caller reads it.
     */
    private fun openPlayer(): PlayerActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), PlayerActivity::class.java).putExtra("vodId", 1)
        return Robolectric.buildActivity(PlayerActivity::class.java, intent).setup().get().also { settle() }
    }

    @Test
    fun listsAndPostsAComment() {
        coldStart(server)
        login()

        val player = openPlayer()
        val page = player.findViewById<View>(R.id.page_comment)!!
        assertTrue(texts(page).toString(), texts(page).contains("画面很棒，期待续集"))
        // ll_reply is found as a sibling of page_comment through their shared parent; clicking it
        // opens the comment input.
        val tab = page.parent as ViewGroup
        (0 until tab.childCount).map(tab::getChildAt).single { it.id == R.id.ll_reply }.performClick()
        settle()
        // edit_comment and tv_send sit on the decor view, outside the fragment's page.
        player.window.decorView.findViewById<EditText>(R.id.edit_comment)!!.setText("第一次评论")
        player.window.decorView.findViewById<View>(R.id.tv_send)!!.performClick()
        settle()
        assertTrue(texts(page).toString(), texts(page).contains("第一次评论"))
        // The text must appear exactly once after posting, so a second copy of that line on the
        // page fails the test.
        assertEquals(texts(page).toString(), 1, texts(page).count { it == "文明评论，理性发言" })

        // A second PlayerActivity is opened, so the comment has to come back from the server
        // rather than from the first screen.
        val again = openPlayer().findViewById<View>(R.id.page_comment)!!
        assertTrue(texts(again).toString(), texts(again).contains("第一次评论"))
    }

    /** A reply to another user's comment: the comment's popup opens the reply box and lists the reply once it is sent. */
    @Test
    fun repliesToAComment() {
        coldStart(server)
        login()

        val player = openPlayer()
        val list = player.findViewById<RecyclerView>(R.id.recycler_common)!!
        // single needs exactly one laid-out row containing that comment.
        val row = (0 until list.childCount).map(list::getChildAt).single { texts(it).contains("配乐不错") }
        // The row's ivInput opens a CommentPopup, and that popup's own ivInput then opens the
        // reply popup.
        row.findViewById<View>(R.id.ivInput)!!.performClick()
        settle(10)
        val popup = popup<CommentPopup>(player)
        popup.findViewById<View>(R.id.ivInput)!!.performClick()
        settle(10)
        val reply = popup<CommentChildReplyPopup>(player)
        reply.findViewById<EditText>(R.id.edit_comment)!!.setText("同意楼上")
        reply.findViewById<View>(R.id.tv_send)!!.performClick()
        settle()
        // The reply is checked inside the CommentPopup, which must list it once it is sent.
        assertTrue(texts(popup).toString(), texts(popup).contains("同意楼上"))
    }

    /**
     * reified T lets filterIsInstance pick the popup by its class; single() fails if no popup, or
     * more than one, of that type is attached.
     */
    private inline fun <reified T : View> popup(activity: PlayerActivity): T =
        (activity.window.decorView as ViewGroup).let { d -> (0 until d.childCount).map(d::getChildAt).filterIsInstance<T>().single() }
}
