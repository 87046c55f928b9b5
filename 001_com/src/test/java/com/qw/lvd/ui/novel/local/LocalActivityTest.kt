/*
 * Imports a .txt file from external storage onto the novel shelf. It writes the file, opens the
 * shelf's menu, grants read access to storage and picks the local entry. It then follows the
 * started Intent to LocalActivity, switches to the second tab, checks the file's row and triggers
 * the import. Finally it reads the saved book from DatabaseHelper and resumes the paused shelf to
 * find the book listed.
 */
package com.qw.lvd.ui.novel.local

import com.qw.lvd.ui.AppSteps.allTexts as texts
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.errpbc.bvh.R
import com.qw.lvd.databinding.ActivityLocalBindingImpl
import com.qw.lvd.ui.novel.NovelActivity
import database.DatabaseHelper
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J33: from the shelf's menu, once storage may be read, the system tab lists a .txt in storage; checking it and importing saves it as a local book, which the shelf then shows. */
@RunWith(RobolectricTestRunner::class)
class LocalActivityTest {

    /**
     * Forty rounds of 50 ms looper time plus a 50 ms sleep each, about four seconds in all.
     */
    private fun settle() = repeat(40) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(50) }

    /**
     * Depth-first search for the first TextView whose text equals the given text exactly; it
     * returns null if none matches, so the caller's !! fails when the menu entry is missing.
     */
    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun importingACheckedTxtPutsItOnTheShelf() {
        val txt = File(Environment.getExternalStorageDirectory(), "旧书.txt")
        txt.parentFile!!.mkdirs()
        txt.writeText("第一章 开始\n很久以前，有一座山。\n")
        val shelf = Robolectric.buildActivity(NovelActivity::class.java).setup()
        settle()
        shelf.get().binding.titleBar.rightView.performClick()
        settle()
        // Granted after the menu opens but before the entry is clicked, so the permission is in
        // place when the click is handled.
        shadowOf(shelf.get().application).grantPermissions("android.permission.READ_EXTERNAL_STORAGE")
        find(shelf.get().window.decorView, "本地小说")!!.performClick()
        settle()
        val toLocal = shadowOf(shelf.get()).nextStartedActivity
        assertEquals(LocalActivity::class.java.name, toLocal.component!!.className)
        // The shelf is paused while LocalActivity is in front and resumed at the end, when its
        // list is read.
        shelf.pause()
        val activity = Robolectric.buildActivity(LocalActivity::class.java, toLocal).setup().get()
        settle()
        val binding = activity.binding as ActivityLocalBindingImpl
        // Page index 1 is the system tab, whose list is sysRecycler.
        binding.localPager.currentItem = 1
        settle()
        val list = activity.findViewById<RecyclerView>(R.id.sysRecycler)!!
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        val item = (0 until list.childCount).map { list.getChildAt(it) }.first { "旧书.txt" in texts(it) }
        item.performClick()
        settle()
        // mboundView2 is the generated binding's view that triggers the import.
        binding.mboundView2.performClick()
        settle()
        // the header keeps the system tab's selection while that tab is shown
        assertSame(activity.systemBean, binding.bean)
        // Type 0 rules are searched for the title without ".txt"; single fails if the book is
        // missing or saved twice.
        val book = DatabaseHelper.getRulesByType(0).single { it.title == "旧书" }
        assertTrue(book.isLocal)
        assertEquals(txt.absolutePath, book.detailsUrl)
        shelf.resume()
        settle()
        val books = shelf.get().findViewById<RecyclerView>(R.id.recycler_novel)!!
        books.measure(0, 0); books.layout(0, 0, 1080, 1920)
        assertTrue("旧书" in texts(books))
    }
}
