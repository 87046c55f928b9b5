/*
 * Checks danmaku for video 1. Opening the player writes the episode's danmaku into Danmu/1-0.xml
 * under the app's external Video folder. A logged-in user's sent danmaku must appear in that file
 * the next time the player opens. The file is deleted between the two openings, so the second read
 * can only come from a fresh write.
 */
package com.qw.lvd.ui.player

import com.qw.lvd.ui.AppSteps.settle
import com.qw.lvd.ui.AppSteps.coldStart
import com.qw.lvd.ui.AppSteps.login
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import app.config.AppConfig
import app.download.AppSettings
import com.qw.lvd.R
import com.qw.lvd.bean.Host
import com.qw.lvd.ui.FirstActivity
import com.qw.lvd.ui.mine.register.LoginActivity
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
import java.io.File

/** J16: the player fetches the episode's danmaku into its XML file; a logged-in user sends one and the next opening lists it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h3000dp")
class DanmakuTest {

    private val server = StubServer.start(0)

    @After
    fun stop() = server.stop()

    /**
     * Builds the player for vodId 1 and settles, so its requests finish before the caller reads
     * the file.
     */
    private fun openPlayer(): PlayerActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), PlayerActivity::class.java).putExtra("vodId", 1)
        return Robolectric.buildActivity(PlayerActivity::class.java, intent).setup().get().also { settle() }
    }

    /**
     * Reads the file afresh on each call; readText throws if it has not been written.
     */
    private fun danmuXml() = File(RuntimeEnvironment.getApplication().getExternalFilesDir("Video"), "Danmu/1-0.xml").readText()

    @Test
    fun listsAndSendsDanmaku() {
        coldStart(server)
        login()

        val player = openPlayer()
        // Written with its time (1.0 s), type, size and colour, as the server's danmaku list gives them.
        assertTrue(danmuXml(), danmuXml().contains("p=\"1.0,1,25,16777215,0,0,0\">来了来了"))
        // tv_dm opens the input, whose edit_dm and iv_send are then found on the decor view rather
        // than in the content.
        player.findViewById<View>(R.id.tv_dm)!!.performClick()
        settle()
        player.window.decorView.findViewById<EditText>(R.id.edit_dm)!!.setText("弹幕测试")
        player.window.decorView.findViewById<View>(R.id.iv_send)!!.performClick()
        settle()
        player.finish()
        File(RuntimeEnvironment.getApplication().getExternalFilesDir("Video"), "Danmu/1-0.xml").delete()

        // A new player is opened after the file was deleted, so the XML read next is newly
        // written.
        openPlayer()
        assertTrue(danmuXml(), danmuXml().contains("弹幕测试"))
    }
}
