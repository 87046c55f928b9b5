package com.qw.lvd.ui.player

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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.welvivio.core.weight.HorizontalRecyclerView
import com.welvivio.vd.ui.weight.ExoVideoView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stub.server.StubServer

/** J15: the player screen for a server video shows its details and sources/episodes and hands the episode's URL to the player. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h3000dp")
class PlayerActivityTest {

    private val server = StubServer.start(0)

    @After
    fun stop() = server.stop()

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun views(view: View): List<View> = listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    @Test
    fun detailsSourcesAndThePlayUrl() {
        coldStart(server)
        val intent = Intent(org.robolectric.RuntimeEnvironment.getApplication(), PlayerActivity::class.java).putExtra("vodId", 3)
        val activity = Robolectric.buildActivity(PlayerActivity::class.java, intent).setup().get()
        val expected = listOf("山海之间", "来源：线路一", "第1集", "猜你喜欢")
        var shown = emptyList<String>()
        // The details and the episode list come back from two requests: wait for both, a few settles at most.
        for (i in 1..5) { settle(); shown = texts(activity.findViewById(R.id.player_pager)!!); if (shown.containsAll(expected)) break }
        assertTrue(shown.toString(), shown.containsAll(expected))
        assertEquals(4, views(activity.window.decorView).filterIsInstance<HorizontalRecyclerView>().single().adapter!!.itemCount)
        val video = activity.findViewById<ExoVideoView>(R.id.video_view)!!
        assertTrue(video.videoUrl, video.videoUrl.startsWith("http://127.0.0.1") && video.videoUrl.endsWith(".m3u8"))
    }
}
