package com.welvivio.ui.comic

import com.qw.lvd.ui.AppSteps.allTexts as texts
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.config.AppConfig
import app.download.AppSettings
import com.errpbc.bvh.R
import com.qw.lvd.bean.Host
import com.qw.lvd.ui.FirstActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stub.server.StubServer

/** J34: a title on the comic home opens its search, which finds the book on the rule's site; its details list the chapters; reading shows the first chapter's pages, 下一章 adds the second's and shows its first page, a reopen shows the saved page and lists each page once and a chapter row opens that chapter's first page; the book added to the shelf is listed there. */
@RunWith(RobolectricTestRunner::class)
class SearchComicActivityTest {

    private val server = StubServer.start(8787)

    @After
    fun stop() = server.stop()

    private fun settle() = repeat(40) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(50) }

    private fun firstItem(list: RecyclerView): View {
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(0)!!.itemView
    }

    private fun firstShown(reader: ComicReadActivity) = (reader.binding.rvContent.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

    private fun pages(reader: ComicReadActivity) = reader.items.map { it.img.substringAfter("/comic/page/").removeSuffix(".png") }

    @Test
    fun homeSearchDetailsAndReading() {
        AppConfig.baseHost = Host().apply { add(server.baseUrl() + "/hosts.json") }
        AppSettings.isPrivacy = false
        Robolectric.buildActivity(FirstActivity::class.java).setup()
        settle()
        val home = Robolectric.buildActivity(ComicListActivity::class.java).setup().get()
        settle()
        val titles = home.findViewById<RecyclerView>(R.id.recycler_type)!!
        titles.measure(0, 0); titles.layout(0, 0, 1080, 5000)
        val title = (0 until titles.childCount).map { titles.getChildAt(it) }.first { "猫咪侦探" in texts(it) }
        title.findViewById<View>(R.id.item)!!.performClick()
        val toSearch = shadowOf(home).nextStartedActivity
        assertEquals(SearchComicActivity::class.java.name, toSearch.component!!.className)

        val search = Robolectric.buildActivity(SearchComicActivity::class.java, toSearch).setup().get()
        settle()
        val results = search.findViewById<RecyclerView>(R.id.recycler_comic)!!
        assertEquals(1, results.adapter!!.itemCount)
        val item = firstItem(results)
        assertTrue("猫咪侦探" in texts(item))
        item.performClick()
        val toDetails = shadowOf(search).nextStartedActivity
        assertEquals(ComicDetailsActivity::class.java.name, toDetails.component!!.className)

        val details = Robolectric.buildActivity(ComicDetailsActivity::class.java, toDetails).setup().get()
        settle()
        val chapters = details.findViewById<RecyclerView>(R.id.recycler_comic)!!
        assertEquals(2, chapters.adapter!!.itemCount)
        assertTrue("第1话 丢失的鱼干" in texts(firstItem(chapters)))
        details.binding.addButton.performClick()
        details.binding.readButton.performClick()
        val toReader = shadowOf(details).nextStartedActivity
        assertEquals(ComicReadActivity::class.java.name, toReader.component!!.className)

        val reader = Robolectric.buildActivity(ComicReadActivity::class.java, toReader).setup().get()
        settle()
        assertEquals((1..3).map { server.baseUrl() + "/comic/page/1/1/$it.png" }, reader.items.map { it.img })
        reader.binding.tvNextChapter.performClick()
        settle()
        val bothChapters = (1..3).map { "1/1/$it" } + (1..2).map { "1/2/$it" }
        assertEquals(bothChapters, pages(reader))
        // 下一章 shows 第2话's first page and stays on that chapter; a second one finds no more.
        assertEquals(3 to 1, firstShown(reader) to reader.searchRule!!.chapterPos)
        reader.binding.tvNextChapter.performClick()
        assertEquals("已经是最后一章", ShadowToast.getTextOfLatestToast())

        // Read back to 第1话's third page, 下一章 goes to the loaded 第2话 again; back there, a reopen from the details
        // shows that page and lists each page once.
        reader.binding.rvContent.scrollToPosition(2)
        settle()
        reader.binding.tvNextChapter.performClick()
        settle()
        assertEquals(3 to 1, firstShown(reader) to reader.searchRule!!.chapterPos)
        reader.binding.rvContent.scrollToPosition(2)
        settle()
        details.binding.readButton.performClick()
        val again = Robolectric.buildActivity(ComicReadActivity::class.java, shadowOf(details).nextStartedActivity).setup().get()
        settle()
        assertEquals(bothChapters, pages(again))
        assertEquals(2, firstShown(again))
        // Part way through 第1话, the 第2话 row opens that chapter at its first page.
        assertTrue(details.data.chapterPos == 0 && details.data.pagePos > 0)
        firstItem(chapters)
        chapters.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.ll_comic_item)!!.performClick()
        assertEquals(ComicReadActivity::class.java.name, shadowOf(details).nextStartedActivity.component!!.className)
        assertEquals(1 to 0, details.data.chapterPos to details.data.pagePos)

        home.binding.tvRecord.performClick()
        val toShelf = shadowOf(home).nextStartedActivity
        assertEquals(ComicRecordActivity::class.java.name, toShelf.component!!.className)
        val shelf = Robolectric.buildActivity(ComicRecordActivity::class.java, toShelf).setup().get()
        settle()
        val books = shelf.findViewById<RecyclerView>(R.id.record_recycler)!!
        assertEquals(1, books.adapter!!.itemCount)
        assertTrue("猫咪侦探" in texts(firstItem(books)))
    }
}
