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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stub.server.StubServer

/** J17: the discussion tab lists the video's comments; a logged-in user posts one and it is listed again after reopening. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h3000dp")
class CommentFragmentTest {

    private val server = StubServer.start(0)

    @After
    fun stop() = server.stop()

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
        val tab = page.parent as ViewGroup
        (0 until tab.childCount).map(tab::getChildAt).single { it.id == R.id.ll_reply }.performClick()
        settle()
        player.window.decorView.findViewById<EditText>(R.id.edit_comment)!!.setText("第一次评论")
        player.window.decorView.findViewById<View>(R.id.tv_send)!!.performClick()
        settle()
        assertTrue(texts(page).toString(), texts(page).contains("第一次评论"))

        val again = openPlayer().findViewById<View>(R.id.page_comment)!!
        assertTrue(texts(again).toString(), texts(again).contains("第一次评论"))
    }
}
