/*
 * Robolectric test of the games list and the game web screen against a stub server on the fixed
 * port 8787. It follows one path: it loads the first page, refreshes, loads more and taps the
 * first item, then builds the started web activity from that intent and checks the URL its WebView
 * loaded. A local settle advances the main looper's clock and sleeps in turns so that replies from
 * other threads get delivered. The find helper searches the view tree for the first view of a
 * given class.
 */
package com.qw.lvd.ui.game

import com.qw.lvd.ui.AppSteps.allTexts as texts
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.PageRefreshLayout
import com.errpbc.bvh.R
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.server.StubServer

/** J35: the games screen lists the rule site's first page of games; a tap opens that game's page in the web screen. */
@RunWith(RobolectricTestRunner::class)
class GameActivityTest {

    private val server = StubServer.start(8787)

    @After
    fun stop() = server.stop()

    /**
     * Each of 40 rounds advances the looper clock by 50 ms and sleeps 50 ms of real time, about 2
     * s in all, so background responses arrive and delayed posts run.
     */
    private fun settle() = repeat(40) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(50) }

    /**
     * Returns the view itself when it matches; otherwise it returns the first match among the
     * children in order, searching depth-first, or null when the subtree has none.
     */
    private fun <T : View> find(view: View, type: Class<T>): T? = when {
        type.isInstance(view) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), type) }
        else -> null
    }

    @Test
    fun theListOpensAGame() {
        val games = Robolectric.buildActivity(GameActivity::class.java).setup().get()
        settle()
        val list = games.findViewById<RecyclerView>(R.id.recycler_game)!!
        // Measuring and laying out at 1080x1920 makes the RecyclerView bind its holders, so
        // findViewHolderForAdapterPosition(0) returns a holder.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        assertEquals(3, list.adapter!!.itemCount)
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(true, "方块消除" in texts(first))
        // a refresh starts again from the first page, a load-more goes on to the next one
        val page = generateSequence(list.parent) { it.parent }.filterIsInstance<PageRefreshLayout>().first()
        page.refresh()
        settle()
        assertEquals(true, "方块消除" in texts(list.findViewHolderForAdapterPosition(0)!!.itemView))
        page.onLoadMore(page)
        settle()
        // The first page's 3 games plus the next page's 1 gives 4.
        assertEquals(4, list.adapter!!.itemCount)
        // first is the item view captured before the refresh and the load-more.
        first.performClick()
        val intent = shadowOf(games).nextStartedActivity
        assertEquals(GameWebActivity::class.java.name, intent.component!!.className)

        val web = Robolectric.buildActivity(GameWebActivity::class.java, intent).setup().get()
        settle()
        // The WebView is expected to load the game's play path on the stub server's own base URL.
        assertEquals(server.baseUrl() + "/game/play/1", shadowOf(find(web.window.decorView, WebView::class.java)).lastLoadedUrl)
        assertEquals(true, "方块消除" in texts(web.window.decorView))
    }
}
