/*
 * Robolectric tests of the category screen and the "more" screen against a local stub server. Each
 * test runs the app's cold start with that server, launches the screen with an intent carrying a
 * typeId, settles the looper, and then reads or taps views by their text through AppSteps. The
 * category test works through the filter rows in order, and each click changes the listed videos.
 * The "more" test checks only which activity a tap starts.
 */
package com.qw.lvd.ui.classify

import android.content.Intent
import org.robolectric.RuntimeEnvironment
import com.qw.lvd.R
import com.qw.lvd.ui.AppSteps.click
import com.qw.lvd.ui.AppSteps.coldStart
import com.qw.lvd.ui.AppSteps.settle
import com.qw.lvd.ui.AppSteps.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.qw.lvd.ui.player.PlayerActivity
import stub.server.StubServer

/**
 * J7: the category screen of a home type shows its filter rows and its videos; picking a type or an area narrows the list.
 * J8: a tap on an item of a home section's "more" list opens the player.
 */
@RunWith(RobolectricTestRunner::class)
class ClassifyActivityTest {

    /**
     * Port 0 starts the stub server on a port chosen at run time, and the server is stopped after
     * each test.
     */
    private val server = StubServer.start(0)

    @After
    fun stop() = server.stop()

    @Test
    fun filterRowsAndAreaNarrowTheListing() {
        coldStart(server)
        val intent = Intent(RuntimeEnvironment.getApplication(), ClassifyActivity::class.java)
            .putExtra("typeId", 1).putExtra("name", "电影")
        val activity = Robolectric.buildActivity(ClassifyActivity::class.java, intent).setup().get()
        settle()
        val rows = activity.binding.container
        // Five filter rows are expected; row 0 holds the types, such as 科幻, and row 1 holds the
        // areas, such as 香港, as the clicks below use them.
        assertEquals(5, rows.childCount)
        val content = activity.binding.recyclerContent
        assertTrue(texts(content).containsAll(listOf("星河远航", "长街旧事")))
        click(rows.getChildAt(0), "科幻")
        assertEquals(listOf("星河远航"), texts(content).filter { it == "星河远航" || it == "长街旧事" })
        // Tapping 全部 in row 0 clears the type filter before the area is picked, so the last two
        // assertions depend on the area alone.
        click(rows.getChildAt(0), "全部")
        click(rows.getChildAt(1), "香港")
        assertTrue("长街旧事" in texts(content))
        assertFalse("星河远航" in texts(content))
    }

    @Test
    fun moreItemOpensThePlayer() {
        coldStart(server)
        val intent = Intent(RuntimeEnvironment.getApplication(), MoreActivity::class.java).putExtra("typeId", "1")
        val more = Robolectric.buildActivity(MoreActivity::class.java, intent).setup().get()
        settle()
        click(more.window.decorView, "长街旧事")
        assertEquals(PlayerActivity::class.java.name, shadowOf(more).nextStartedActivity.component!!.className)
    }
}
