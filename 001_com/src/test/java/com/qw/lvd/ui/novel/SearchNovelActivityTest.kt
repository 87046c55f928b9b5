package com.qw.lvd.ui.novel

import android.content.Intent
import android.os.Looper
import android.view.View
import java.time.Duration
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.errpbc.bvh.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.server.StubServer

/** J31: a novel search scrapes the rule's site; the result opens the details screen, which lists the book's chapters. */
@RunWith(RobolectricTestRunner::class)
class SearchNovelActivityTest {

    private val server = StubServer.start(8787)

    @After
    fun stop() = server.stop()

    private fun settle() = repeat(60) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(50) }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun searchFindsTheBookAndTheDetailsListItsChapters() {
        val search = Robolectric.buildActivity(SearchNovelActivity::class.java,
            Intent().putExtra("mQuery", "青云")).setup().get()
        settle()
        val results = search.findViewById<RecyclerView>(R.id.recycler_comic)!!
        results.measure(0, 0); results.layout(0, 0, 1080, 1920)
        assertEquals(1, results.adapter!!.itemCount)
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
    }
}
