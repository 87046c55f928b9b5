/*
 * Covers the player screen for video 3 against a StubServer. The tests check the details, sources,
 * episodes and resolved play URL; a refresh that keeps the row count; the share dialog surviving a
 * saved-state restore; and the intro and episode popups. One test skips the screen and drives
 * M3u8Downloader directly against a JDK HttpServer whose playlist switches AES keys partway
 * through. The details, episode list and parse arrive from separate requests, so the screen tests
 * poll with settleUntil rather than waiting a fixed time.
 */
package com.qw.lvd.ui.player

import com.qw.lvd.ui.AppSteps.allTexts as texts
import com.qw.lvd.ui.AppSteps.settle
import com.qw.lvd.ui.AppSteps.coldStart
import com.qw.lvd.ui.AppSteps.click
import app.m3u8.M3u8Downloader
import com.sun.net.httpserver.HttpServer
import com.welvivio.core.weight.dialog.ShareRightDialog
import java.io.File
import java.net.InetSocketAddress
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.config.AppConfig
import app.download.AppSettings
import com.qw.lvd.R
import com.qw.lvd.bean.Host
import com.qw.lvd.ui.FirstActivity
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.PageRefreshLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.welvivio.vd.ui.weight.ExoVideoView
import com.lxj.xpopup.core.BasePopupView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stub.server.StubServer

/** J15: the player screen for a server video shows its details, sources and episodes and hands the episode's URL to the player. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h3000dp")
class PlayerActivityTest {

    private val server = StubServer.start(0)

    @After
    fun stop() = server.stop()

    /**
     * lazy delays building the Intent until a test first uses it; every screen test opens vodId 3.
     */
    private val intent by lazy { Intent(org.robolectric.RuntimeEnvironment.getApplication(), PlayerActivity::class.java).putExtra("vodId", 3) }

    private fun open(): PlayerActivity = Robolectric.buildActivity(PlayerActivity::class.java, intent).setup().get()

    /** Settles until [done] holds: the details, the episode list and the parse come back from separate requests. */
    private fun settleUntil(done: () -> Boolean) { for (i in 1..8) { settle(); if (done()) return } }

    @Test
    fun detailsAndThePlayUrl() {
        coldStart(server)
        val activity = open()
        val video = activity.findViewById<ExoVideoView>(R.id.video_view)!!
        val expected = listOf("山海之间", "来源：线路一", "第1集", "猜你喜欢")
        val shown = { texts(activity.findViewById(R.id.player_pager)!!) }
        // Polls for up to eight settle rounds until the pager shows every expected text and the
        // video has a URL; the asserts below report what was shown if that never happens.
        settleUntil { shown().containsAll(expected) && video.videoUrl != null }
        assertTrue(shown().toString(), shown().containsAll(expected))
        assertTrue(video.videoUrl, video.videoUrl.startsWith("http://127.0.0.1") && video.videoUrl.endsWith(".m3u8"))
        // a pull to refresh loads the details again and lists each row once
        val rows = { activity.findViewById<RecyclerView>(R.id.recycler_details)!!.adapter!!.itemCount }
        val before = rows()
        // refresh() loads the details again; comparing itemCount before and after catches rows
        // that were appended twice.
        activity.findViewById<PageRefreshLayout>(R.id.refresh_details)!!.refresh()
        settle()
        assertEquals(before, rows())
    }

    /** A playlist that changes its key keeps each key for its own segments in the local playlist that the proxy serves. */
    @Test
    fun aPlaylistThatRotatesKeysKeepsEachKey() {
        coldStart(server)
        // Port 0 on the loopback address takes a free port; every context answers 200 with length
        // 0 in sendResponseHeaders, which sends the body chunked.
        val http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // The key changes between the two segments: a.ts uses k1.key and b.ts uses k2.key.
        mapOf(
            "/v.m3u8" to "#EXTM3U\n#EXT-X-TARGETDURATION:2\n#EXT-X-KEY:METHOD=AES-128,URI=\"k1.key\"\n#EXTINF:2,\na.ts\n" +
                "#EXT-X-KEY:METHOD=AES-128,URI=\"k2.key\"\n#EXTINF:2,\nb.ts\n#EXT-X-ENDLIST\n",
            "/k1.key" to "key one", "/k2.key" to "key two",
        ).forEach { (path, body) -> http.createContext(path) { it.sendResponseHeaders(200, 0); it.responseBody.use { out -> out.write(body.toByteArray()) } } }
        http.start()
        try {
            val url = "http://127.0.0.1:${http.address.port}/v.m3u8"
            // The local playlist is written into the folder that M3u8Downloader picks for this
            // URL.
            val local = File(M3u8Downloader.ensureLocalDir(url), "video.m3u8").absolutePath
            M3u8Downloader.writePlaylist(local, M3u8Downloader.parsePlaylist(url, 0, HashMap()))
            val keys = File(local).readLines().filter { it.startsWith("#EXT-X-KEY") }
            // Each #EXT-X-KEY line's URI is read as a local file path, so the rewritten playlist
            // must point at the downloaded keys in segment order: "key one", then "key two".
            assertEquals(listOf("key one", "key two"), keys.map { File(it.substringAfter("URI=\"").substringBefore("\"")).readText() })
        } finally {
            // stop(0) shuts the server down at once, even when an assertion above failed.
            http.stop(0)
        }
    }

    /** The title bar's share dialog, restored with its screen from the saved state, still shares the video's text. */
    @Test
    fun aRestoredShareDialogStillShares() {
        coldStart(server)
        val controller = Robolectric.buildActivity(PlayerActivity::class.java, intent).setup()
        settle()
        controller.get().videoController.titleView!!.findViewById<View>(R.id.iv_share)!!.performClick()
        settle(10)
        // The state is saved while the dialog is shown, and setup(saved) rebuilds a second player
        // from that state.
        val saved = Bundle().also { controller.saveInstanceState(it) }
        val restored = Robolectric.buildActivity(PlayerActivity::class.java, intent).setup(saved).get()
        settle()
        // The restored fragment is looked up by its tag; the cast fails if it was not restored.
        val dialog = restored.supportFragmentManager.findFragmentByTag("ShareRightDialog") as ShareRightDialog
        val app = shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
        // Earlier start Intents are cleared, so nextStartedActivity returns the one from the QQ
        // click.
        app.clearNextStartedActivities()
        click(dialog.requireView(), "QQ")
        val chooser = app.nextStartedActivity
        // The chooser wraps the share Intent in EXTRA_INTENT; that Intent's EXTRA_TEXT must
        // contain the stub's /info/share link.
        val text = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.contains(server.baseUrl() + "/info/share"))
    }

    /** The title row opens the introduction, the source header the episode list (neither is read as an episode). */
    @Test
    fun titleRowAndSourceHeader() {
        coldStart(server)
        val activity = open()
        // Popups are the decor view's BasePopupView children; they are collected again on every
        // call because they come and go.
        val popups = { (activity.window.decorView as ViewGroup).let { d -> (0 until d.childCount).map(d::getChildAt).filterIsInstance<BasePopupView>() } }
        // Waits until the episode header exists before clicking anything in the details list.
        settleUntil { activity.findViewById<View>(R.id.ll_series) != null }
        activity.findViewById<View>(R.id.ll_intro)!!.performClick()
        settle(10)
        // single() needs exactly one popup open, so this one is dismissed before the header is
        // clicked.
        assertTrue(texts(popups().single()).toString(), texts(popups().single()).contains("少年游历山海，结识伙伴，揭开古老的秘密。"))
        popups().single().dismiss()
        settle(10)
        activity.findViewById<View>(R.id.ll_series)!!.performClick()
        settle(10)
        assertTrue(texts(popups().single()).toString(), texts(popups().single()).containsAll(listOf("第1集", "第4集")))
    }
}
