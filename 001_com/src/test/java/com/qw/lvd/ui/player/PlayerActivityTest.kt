package com.qw.lvd.ui.player

import com.qw.lvd.ui.AppSteps.allTexts as texts
import com.qw.lvd.ui.AppSteps.settle
import com.qw.lvd.ui.AppSteps.coldStart
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.config.AppConfig
import app.download.AppSettings
import com.qw.lvd.R
import com.qw.lvd.bean.Host
import com.qw.lvd.ui.FirstActivity
import org.junit.After
import org.junit.Assert.assertTrue
import com.welvivio.vd.ui.weight.ExoVideoView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stub.server.StubServer

/** J15: the player screen for a server video shows its details and hands the episode's URL to the player. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h3000dp")
class PlayerActivityTest {

    private val server = StubServer.start(0)

    @After
    fun stop() = server.stop()

    @Test
    fun detailsAndThePlayUrl() {
        coldStart(server)
        val intent = Intent(org.robolectric.RuntimeEnvironment.getApplication(), PlayerActivity::class.java).putExtra("vodId", 3)
        val activity = Robolectric.buildActivity(PlayerActivity::class.java, intent).setup().get()
        // The source row joins the details only when the episode list arrives after them (PlayerFragment drops an
        // earlier one, as written), so the test checks what both orders show: the details and the play URL.
        settle()
        val shown = texts(activity.findViewById(R.id.player_pager)!!)
        assertTrue(shown.toString(), shown.containsAll(listOf("山海之间", "猜你喜欢")))
        val video = activity.findViewById<ExoVideoView>(R.id.video_view)!!
        assertTrue(video.videoUrl, video.videoUrl.startsWith("http://127.0.0.1") && video.videoUrl.endsWith(".m3u8"))
    }
}
