package com.qw.lvd.ui.player

import com.qw.lvd.ui.AppSteps.allTexts
import com.qw.lvd.ui.AppSteps.click
import com.qw.lvd.ui.AppSteps.coldStart
import com.qw.lvd.ui.AppSteps.settle
import com.qw.lvd.ui.AppSteps.settleUntil
import android.content.Intent
import android.view.View
import app.danmu.PlaySettings
import com.lxj.xpopup.core.PopupInfo
import com.qw.lvd.R
import com.welvivio.vd.ui.activity.ClingActivity
import com.welvivio.vd.ui.weight.ExoVideoView
import com.welvivio.vd.ui.weight.upnp.service.HttpServerService
import com.welvivio.vd.ui.weight.upnp.service.manager.ClingManager
import org.fourthline.cling.model.meta.RemoteDevice
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stub.server.StubServer
import java.io.File
import java.net.URI
import java.net.URL

/**
 * J20: the player's cast button, the device popup and the renderer stand-in; then ClingActivity casting a downloaded
 * file through the app's Jetty server, which serves no file outside the download and cache folders. The services
 * bind for real (robolectric.bindRealServices, pom.xml).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h3000dp")
class CastTest {

    private val server = StubServer.start(0)

    @After
    fun stop() = server.stop()

    @Test
    fun playerCastsTheEpisodeAndPauses() {
        coldStart(server)
        val intent = Intent(RuntimeEnvironment.getApplication(), PlayerActivity::class.java).putExtra("vodId", 3)
        val player = Robolectric.buildActivity(PlayerActivity::class.java, intent).setup().get()
        settle()
        val castView = player.videoController.getCastView()!!
        castView.findViewById<View>(R.id.cast_play)!!.performClick()
        assertEquals("请先连接设备", ShadowToast.getTextOfLatestToast())
        player.findViewById<View>(R.id.iv_push_tv)!!.performClick()
        settle()
        // The APK check leaves every screen finishing, and showCastPopup shows nothing on a finishing screen: the
        // test begins behind it, with the popup that the button would show.
        assertTrue(player.isFinishing)
        castView.castPopup!!.apply { popupInfo = PopupInfo() }.show()
        settle(10)
        click(player.window.decorView, "Plain Renderer")
        // The cast starts once the Jetty server is up (on the IO dispatcher).
        settleUntil { (HttpServerService.device?.device as RemoteDevice?)?.transportState == "PLAYING" }
        val renderer = HttpServerService.device!!.device as RemoteDevice
        val played = player.findViewById<ExoVideoView>(R.id.video_view)!!.videoUrl
        assertEquals("PLAYING", renderer.transportState)
        assertTrue(renderer.uri, renderer.uri.endsWith(URI(played).path))
        assertTrue(castView.findViewById<View>(R.id.cast_play)!!.isSelected)

        castView.findViewById<View>(R.id.cast_play)!!.performClick()
        settle(10)
        assertEquals("PAUSED_PLAYBACK", renderer.transportState)
        assertFalse(castView.findViewById<View>(R.id.cast_play)!!.isSelected)
        castView.findViewById<View>(R.id.cast_close)!!.performClick()
        settle(20)
    }

    @Test
    fun clingActivityServesALocalFile() {
        coldStart(server)
        val file = File(PlaySettings.downPath, "cast.mp4").apply { writeText("local video") }
        val intent = Intent(RuntimeEnvironment.getApplication(), ClingActivity::class.java)
            .putExtra("name", "山海之间").putExtra("seriesName", "第1集").putExtra("url", file.absolutePath)
        val controller = Robolectric.buildActivity(ClingActivity::class.java, intent).setup()
        val cling = controller.get()
        settle(10)
        cling.findViewById<View>(R.id.cast_play)!!.performClick()
        assertEquals("请先连接设备", ShadowToast.getTextOfLatestToast())

        click(cling.window.decorView, "切换设备")
        click(cling.window.decorView, "Plain Renderer")
        val renderer = ClingManager.getInstance().selectedDevice.device as RemoteDevice
        assertEquals("PLAYING", renderer.transportState)
        // The Jetty server starts on another thread; the renderer fetches once it answers.
        settleUntil { runCatching { URL(renderer.uri).readText() }.isSuccess }
        assertEquals("local video", URL(renderer.uri).readText())
        // A file outside the download and cache folders is not served, though its path is asked for.
        val other = File(RuntimeEnvironment.getApplication().filesDir, "other.txt").apply { writeText("not for casting") }
        assertNotEquals("not for casting", runCatching { URL(renderer.uri.removeSuffix(file.absolutePath) + other.absolutePath).readText() }.getOrDefault(""))
        assertTrue(allTexts(cling.window.decorView).contains("正在投放"))

        // A seek is sent when the bar is let go: its progress in seconds (the range is the track's length).
        cling.binding.castSeek.max = 100
        cling.binding.castSeek.progress = 65
        shadowOf(cling.binding.castSeek).onSeekBarChangeListener.onStopTrackingTouch(cling.binding.castSeek)
        settle(10)
        assertEquals(65L, renderer.positionSeconds)

        cling.findViewById<View>(R.id.cast_mute)!!.performClick()
        settle(10)
        assertTrue(renderer.mute)
        cling.findViewById<View>(R.id.cast_close)!!.performClick()
        settle(10)
        assertEquals("STOPPED", renderer.transportState)
        controller.destroy()
    }
}
