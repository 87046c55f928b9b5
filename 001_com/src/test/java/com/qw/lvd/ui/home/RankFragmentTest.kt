/*
 * Robolectric test of the rank tab. After a cold start against the stub server, it selects the
 * rank item on the bottom navigation, finds the one RankFragment among the activity's fragments,
 * and reads its tab titles and the first child page's list. The filter keeps only the three known
 * titles, so the assertion checks their order, which follows hits, and ignores every other text.
 */
package com.qw.lvd.ui.home

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.qw.lvd.R
import com.qw.lvd.ui.AppSteps.coldStart
import com.qw.lvd.ui.AppSteps.settle
import com.qw.lvd.ui.AppSteps.texts
import com.qw.lvd.ui.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stub.server.StubServer

/** J9: the main screen's rank tab shows 全部 plus the backend's types but 推荐, and the 全部 page lists videos by hits. */
@RunWith(RobolectricTestRunner::class)
class RankFragmentTest {

    private val server = StubServer.start(0)

    @After
    fun stop() = server.stop()

    @Test
    fun rankTabShowsTypesAndVideosByHits() {
        coldStart(server)
        val main: FragmentActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        // Setting selectedItemId switches to the rank tab; the settle that follows lets the
        // fragment attach and load before the test looks it up.
        main.findViewById<BottomNavigationView>(R.id.main_nav)!!.selectedItemId = R.id.nav_rank
        settle()
        // single() fails if the rank fragment is missing or attached more than once.
        val rank = main.supportFragmentManager.fragments.filterIsInstance<RankFragment>().single()
        val root = rank.requireView()
        assertEquals(listOf("全部", "电影", "电视剧", "动漫", "小说", "漫画"), texts(root.findViewById<View>(R.id.tab_rank)!!))
        // childFragments[0] is taken as the page of the first tab, 全部.
        val first = rank.childFragments[0].requireView().findViewById<View>(R.id.rv_rank)!!
        val shown = texts(first).filter { it in listOf("山海之间", "星河远航", "夜行列车") }
        assertEquals(listOf("山海之间", "星河远航", "夜行列车"), shown)
    }
}
