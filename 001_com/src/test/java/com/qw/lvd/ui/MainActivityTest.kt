package com.qw.lvd.ui

import com.qw.lvd.ui.AppSteps.allTexts as texts
import com.qw.lvd.ui.AppSteps.settle
import com.qw.lvd.ui.AppSteps.coldStart
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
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
 * J4/J6: after the cold start, the main screen's home tab shows the backend's types as tabs and the recommend page's rows,
 * a category page's 分类 button opens the category screen,
 * and each bottom tab shows its word and, tapped, its page;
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
        main.findViewById<ViewPager2>(R.id.home_pager)!!.currentItem = 1
        settle(5)
        assertTrue("分类" in AppSteps.texts(main.window.decorView))
        AppSteps.click(main.window.decorView, "分类")
        assertEquals("com.qw.lvd.ui.classify.ClassifyActivity", shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun aTapOnABottomTabShowsItsPage() {
        coldStart(server)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        assertEquals(listOf("首页", "排行", "分享", "我的"), AppSteps.texts(main.findViewById(R.id.main_nav)!!))
        val pager = main.findViewById<ViewPager2>(R.id.main_pager)!!
        listOf(R.id.nav_rank, R.id.nav_share, R.id.nav_mine, R.id.nav_home).forEach { tab ->
            main.findViewById<View>(tab)!!.performClick()
            settle(5)
            assertEquals(listOf(R.id.nav_home, R.id.nav_rank, R.id.nav_share, R.id.nav_mine).indexOf(tab), pager.currentItem)
        }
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
