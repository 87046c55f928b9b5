package com.qw.lvd.ui

import com.qw.lvd.ui.AppSteps.allTexts as texts
import com.qw.lvd.ui.AppSteps.settle
import com.qw.lvd.ui.AppSteps.coldStart
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.config.AppConfig
import app.download.AppSettings
import com.qw.lvd.R
import com.qw.lvd.bean.ConfigBean
import com.qw.lvd.bean.Host
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.server.StubServer

/**
 * J4/J6: after the cold start, the main screen's home tab shows the backend's types as tabs and the recommend page's rows;
 * J4/J5: the stored config's notice and a version other than the installed one show the notice and the update prompt.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private val server = StubServer.start(0)

    @After
    fun stop() = server.stop()

    @Test
    fun homeShowsTheTypesAndTheRecommendRows() {
        coldStart(server)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        assertEquals(listOf("推荐", "电影", "电视剧", "动漫", "小说", "漫画"), texts(main.findViewById(R.id.tab_home)!!))
        assertTrue(main.findViewById<RecyclerView>(R.id.recycler_type)!!.adapter!!.itemCount > 1)
    }

    @Test
    fun storedConfigShowsTheNoticeAndTheUpdatePrompt() {
        AppSettings.config = ConfigBean.Config(showArt = true, artContent = "今晚维护", isUpdate = true, versionName = "9.9.9", content = "修复播放问题")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        val shown = texts(main.window.decorView)
        assertTrue(shown.toString(), shown.any { "今晚维护" in it } && shown.any { "修复播放问题" in it })
    }
}
