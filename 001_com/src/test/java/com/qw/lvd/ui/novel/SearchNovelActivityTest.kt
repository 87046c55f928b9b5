/*
 * Walks the novel path from the home screen through search to the details screen, against a
 * StubServer on the fixed port 8787. It then reuses the same search screen for a search with no
 * hits and checks the history. Each screen is reached by taking the Intent the previous one
 * started and building the next activity from it. RecyclerViews are measured and laid out by hand
 * so that their rows exist as child views.
 */
package com.qw.lvd.ui.novel

import com.qw.lvd.ui.AppSteps.allTexts as texts
import android.os.Looper
import android.view.View
import java.time.Duration
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.config.AppConfig
import app.download.AppSettings
import com.errpbc.bvh.R
import com.qw.lvd.bean.Host
import com.qw.lvd.ui.FirstActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.server.StubServer

/** J31: a title on the novel home opens the search for it; the search scrapes the rule's site; the result opens the details screen, which lists the book's chapters. A later search with no hits shows none; the cleared box lists both searches in the history. */
@RunWith(RobolectricTestRunner::class)
class SearchNovelActivityTest {

    private val server = StubServer.start(8787)

    @After
    fun stop() = server.stop()

    /**
     * Sixty rounds of advancing the looper clock 50 ms and sleeping 50 ms, about three seconds,
     * leave time for the scraping requests.
     */
    private fun settle() = repeat(60) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(50) }

    @Test
    fun searchFindsTheBookAndTheDetailsListItsChapters() {
        // Both settings are made before FirstActivity is built, so its start-up sees the stub's
        // host list.
        AppConfig.baseHost = Host().apply { add(server.baseUrl() + "/hosts.json") }
        AppSettings.isPrivacy = false
        Robolectric.buildActivity(FirstActivity::class.java).setup()
        settle()
        val home = Robolectric.buildActivity(NovelListActivity::class.java).setup().get()
        settle()
        val titles = home.findViewById<RecyclerView>(R.id.recycler_type)!!
        // Without a measure and layout the RecyclerView creates no children and childCount stays
        // 0; 5000 px tall lets many rows be laid out.
        titles.measure(0, 0); titles.layout(0, 0, 1080, 5000)
        val title = (0 until titles.childCount).map { titles.getChildAt(it) }.first { "青云旧梦" in texts(it) }
        title.findViewById<View>(R.id.item)!!.performClick()
        // nextStartedActivity hands back the Intent the click started, which then builds
        // SearchNovelActivity.
        val toSearch = shadowOf(home).nextStartedActivity
        assertEquals(SearchNovelActivity::class.java.name, toSearch.component!!.className)

        val search = Robolectric.buildActivity(SearchNovelActivity::class.java, toSearch).setup().get()
        settle()
        val results = search.findViewById<RecyclerView>(R.id.recycler_comic)!!
        results.measure(0, 0); results.layout(0, 0, 1080, 1920)
        assertEquals(1, results.adapter!!.itemCount) // the search was for the whole title
        val item = results.findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(texts(item).contains("青云旧梦"))
        item.performClick()
        val details = shadowOf(search).nextStartedActivity
        assertEquals(NovelDetailsActivity::class.java.name, details.component!!.className)

        val activity = Robolectric.buildActivity(NovelDetailsActivity::class.java, details).setup().get()
        settle()
        val chapters = activity.findViewById<RecyclerView>(R.id.recycler_comic)!!
        assertEquals(3, chapters.adapter!!.itemCount)
        assertTrue(texts(activity.window.decorView).contains("共3章"))

        // search is called directly with a title that has no hit; the results adapter captured
        // earlier must drop to 0 rows.
        search.search("无此书")
        settle()
        assertEquals(0, results.adapter!!.itemCount)
        // Once the box is cleared, the history list is laid out and must hold both searched
        // titles.
        search.binding.searchInput.setText("")
        settle()
        val history = search.binding.recyclerHistory
        history.measure(0, 0); history.layout(0, 0, 1080, 1920)
        assertTrue(texts(history).containsAll(listOf("青云旧梦", "无此书")))
    }
}
