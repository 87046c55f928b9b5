package com.qw.lvd.ui.mine.download

import com.qw.lvd.ui.AppSteps.click
import com.qw.lvd.ui.AppSteps.coldStart
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.config.AppConfig
import app.download.AppSettings
import com.lxj.xpopup.impl.ConfirmPopupView
import com.qw.lvd.R
import com.qw.lvd.bean.Host
import com.qw.lvd.ui.FirstActivity
import com.qw.lvd.ui.mine.download.service.DownVideoService
import com.qw.lvd.ui.player.PlayerActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import android.net.ConnectivityManager
import com.welvivio.vd.ui.weight.ExoVideoView
import java.io.File
import database.DatabaseHelper
import app.download.DownLoadUtil
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import com.qw.lvd.bean.DBDownLoadBean
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stub.server.StubServer

/** J21: downloading from the player caches the server's m3u8 episode or mp4 file and the download list shows it done; J22: offline, its item opens the full-screen player. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h3000dp")
class DownActivityTest {

    private val server = StubServer.start(0)

    @After
    fun stop() = server.stop()

    private fun settle(n: Int = 60) = repeat(n) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }

    private fun views(view: View): List<View> = listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()
    private fun texts(view: View) = views(view).filterIsInstance<TextView>().map { it.text.toString() }

    /** Taps the open download popup's 全部下载 and confirms. */
    private fun downloadAll(popup: View) {
        popup.findViewById<View>(R.id.tv_down)!!.performClick()
        settle()
        views(popup).filterIsInstance<ConfirmPopupView>().single().tv_confirm.performClick()
    }

    /** Downloads all episodes through the popup's download-all and its confirm, or only [episode] by tapping it in the list. */
    private fun downloadFromThePlayer(vodId: Int, episode: Int? = null): DownActivity {
        coldStart(server)
        val intent = Intent(RuntimeEnvironment.getApplication(), PlayerActivity::class.java).putExtra("vodId", vodId)
        val player = Robolectric.buildActivity(PlayerActivity::class.java, intent).setup().get()
        settle()
        player.findViewById<View>(R.id.player_pager)!!.findViewById<View>(R.id.ll_down)!!.performClick()
        settle()
        val popup = player.window.decorView
        if (episode == null) downloadAll(popup)
        else popup.findViewById<RecyclerView>(R.id.recycler_down)!!.findViewHolderForAdapterPosition(episode)!!.itemView.performClick()
        settle(200)
        return Robolectric.buildActivity(DownActivity::class.java).setup().get().also { settle() }
    }

    @Test
    fun downloadsTheEpisodeAndListsIt() {
        val shown = texts(downloadFromThePlayer(1).findViewById(R.id.rv_down)!!)
        assertTrue(shown.toString(), shown.containsAll(listOf("星河远航 1", "下载完成")))
        val saved = File(DatabaseHelper.downloadBox().all.single { it.videoId == 1 && it.downState == 5 }.localUrl)
        assertTrue(saved.readText(), saved.readText().contains("#EXTINF"))
        val services = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedService }.map { it.component!!.className }.toList()
        assertTrue(services.toString(), DownVideoService::class.java.name in services)
    }

    /** A finished episode, seen again in a new player's download popup, is not downloaded a second time, nor by 全部下载, which downloads the rest. */
    @Test
    fun aFinishedEpisodeIsNotDownloadedAgain() {
        downloadFromThePlayer(4, episode = 1)
        val intent = Intent(RuntimeEnvironment.getApplication(), PlayerActivity::class.java).putExtra("vodId", 4)
        val player = Robolectric.buildActivity(PlayerActivity::class.java, intent).setup().get()
        settle()
        player.findViewById<View>(R.id.player_pager)!!.findViewById<View>(R.id.ll_down)!!.performClick()
        settle()
        player.window.decorView.findViewById<RecyclerView>(R.id.recycler_down)!!.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        settle()
        assertEquals("该视频下载已完成", ShadowToast.getTextOfLatestToast())
        assertEquals(1, DatabaseHelper.downloadBox().all.count { it.videoId == 4 })
        downloadAll(player.window.decorView)
        settle(200)
        val rows = DatabaseHelper.downloadBox().all.filter { it.videoId == 4 }
        assertTrue(rows.map { it.seriesName to it.downState }.toString(), rows.size == 3 && rows.all { it.downState == 5 && File(it.localUrl).exists() })
    }

    /** A download whose mp4 file the server does not have fails, and the one waiting behind it then runs and finishes. */
    @Test
    fun aFailedDownloadLetsTheWaitingOneRun() {
        coldStart(server)
        val missing = DBDownLoadBean().apply { videoId = 99; seriesName = "9"; downUrl = server.baseUrl() + "/play/6/0/9.mp4" }
        val waiting = DBDownLoadBean().apply { videoId = 99; seriesName = "1"; seriesPos = 1; downUrl = server.baseUrl() + "/play/6/0/1.mp4" }
        listOf(missing, waiting).forEach(DatabaseHelper::saveDownload)
        DownLoadUtil.addDownloads(listOf(missing, waiting), false)
        settle(200)
        assertEquals(7 to 5, missing.downState to waiting.downState)
    }

    /** Offline, taps the finished download of [vodId] and opens the full-screen player it starts. */
    private fun playOffline(down: DownActivity, vodId: Int): ExoVideoView {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val list = down.findViewById<RecyclerView>(R.id.rv_down)!!
        val row = list.bindingAdapter.models!!.indexOfFirst { (it as DBDownLoadBean).videoId == vodId }
        list.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(R.id.item)!!.performClick()
        val intent = shadowOf(down).nextStartedActivity
        assertEquals(FullScreenActivity::class.java.name, intent.component!!.className)
        val full = Robolectric.buildActivity(FullScreenActivity::class.java, intent).setup().get()
        settle()
        return full.findViewById(R.id.full_view)!!
    }

    /** J22: offline, tapping a finished download opens the full-screen player on its local playlist. */
    @Test
    fun offlineTheFinishedDownloadPlaysFullScreen() {
        val video = playOffline(downloadFromThePlayer(2), 2)
        assertTrue(video.videoUrl, video.videoUrl.startsWith("http://127.0.0.1") && video.videoUrl.endsWith(".m3u8"))
    }

    /**
     * One episode of an mp4 source: tapped alone in the popup, it is saved as its file, listed done, and plays offline
     * from that file; the other episode, downloaded and then deleted in edit mode, leaves the first one's file.
     */
    @Test
    fun downloadsOneMp4EpisodeAndPlaysItOffline() {
        downloadFromThePlayer(6, episode = 1)
        val saved = DatabaseHelper.downloadBox().all.single { it.videoId == 6 }
        assertTrue(saved.localUrl, saved.downState == 5 && saved.localUrl.endsWith("/1.mp4"))
        assertEquals("ftyp", String(File(saved.localUrl).readBytes(), 4, 4))
        val down = downloadFromThePlayer(6, episode = 0)
        assertTrue(texts(down.findViewById(R.id.rv_down)!!).toString(), texts(down.findViewById(R.id.rv_down)!!).containsAll(listOf("机甲少年 1", "机甲少年 2", "下载完成")))
        val other = DatabaseHelper.downloadBox().all.single { it.videoId == 6 && it.id != saved.id }
        click(down.window.decorView, "编辑")
        val list = down.findViewById<RecyclerView>(R.id.rv_down)!!
        val row = list.bindingAdapter.models!!.indexOfFirst { (it as DBDownLoadBean).id == other.id }
        list.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(R.id.item)!!.performClick()
        settle()
        click(down.window.decorView, "删除(1)")
        settle()
        assertTrue(!File(other.localUrl).exists() && File(saved.localUrl).exists())
        assertEquals(saved.localUrl, playOffline(down, 6).videoUrl)
    }
}
