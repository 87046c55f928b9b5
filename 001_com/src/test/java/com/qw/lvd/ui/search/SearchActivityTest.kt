package com.qw.lvd.ui.search

import android.view.View
import android.widget.EditText
import database.DatabaseHelper
import com.qw.lvd.R
import com.qw.lvd.ui.AppSteps.click
import com.qw.lvd.ui.AppSteps.coldStart
import com.qw.lvd.ui.AppSteps.settle
import com.qw.lvd.ui.AppSteps.texts
import com.qw.lvd.ui.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stub.server.StubServer

/** J14: opened after the main screen has loaded the types, the search screen shows the hot list; typing an actor and pressing 搜索 lists the matching videos and stores the query in the history, which the cleared box then shows, a tap filling it in again. */
@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {

    private val server = StubServer.start(0)

    @After
    fun stop() = server.stop()

    @Test
    fun searchListsMatchesAndSavesTheQuery() {
        coldStart(server)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        settle()
        val activity = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        settle()
        assertTrue("山海之间" in texts(activity.findViewById(R.id.recycler_search_hot)!!))
        activity.findViewById<EditText>(R.id.edit_query)!!.setText("林夏")
        settle()
        activity.findViewById<View>(R.id.tv_search_cancel)!!.performClick()
        settle()
        val results = texts(activity.fragments[0].requireView())
        assertTrue(results.toString(), results.containsAll(listOf("山海之间", "星河远航")))
        assertEquals("林夏", DatabaseHelper.getSearchHistoryBeans().first().name)
        val edit = activity.findViewById<EditText>(R.id.edit_query)!!
        edit.setText("")
        settle()
        val idle = activity.findViewById<View>(R.id.recycler_search_hot)!!
        assertTrue("林夏" in texts(idle))
        click(idle, "林夏")
        assertEquals("林夏", edit.text.toString())
    }
}
