package com.qw.lvd.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.config.AppConfig
import app.download.AppSettings
import com.qw.lvd.R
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

/** J4/J6: after the cold start, the main screen's home tab shows the backend's types as tabs and the recommend page's rows. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private val server = StubServer.start(0)

    @After
    fun stop() = server.stop()

    private fun settle() = repeat(60) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun homeShowsTheTypesAndTheRecommendRows() {
        AppConfig.baseHost = Host().apply { add(server.baseUrl() + "/hosts.json") }
        AppSettings.isPrivacy = false
        Robolectric.buildActivity(FirstActivity::class.java).setup()
        settle()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        assertEquals(listOf("推荐", "电影", "电视剧", "动漫", "小说", "漫画"), texts(main.findViewById(R.id.tab_home)!!))
        assertTrue(main.findViewById<RecyclerView>(R.id.recycler_type)!!.adapter!!.itemCount > 1)
    }
}
