package com.qw.lvd.ui.novel.local

import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.errpbc.bvh.R
import com.qw.lvd.databinding.ActivityLocalBindingImpl
import database.DatabaseHelper
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J33: the system tab lists a .txt in storage; checking it and importing puts it on the shelf as a local book. */
@RunWith(RobolectricTestRunner::class)
class LocalActivityTest {

    private fun settle() = repeat(40) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(50) }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun importingACheckedTxtPutsItOnTheShelf() {
        val txt = File(Environment.getExternalStorageDirectory(), "旧书.txt")
        txt.parentFile!!.mkdirs()
        txt.writeText("第一章 开始\n很久以前，有一座山。\n")
        val activity = Robolectric.buildActivity(LocalActivity::class.java).setup().get()
        settle()
        val binding = activity.binding as ActivityLocalBindingImpl
        binding.localPager.currentItem = 1
        settle()
        val list = activity.findViewById<RecyclerView>(R.id.sysRecycler)!!
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        val item = (0 until list.childCount).map { list.getChildAt(it) }.first { "旧书.txt" in texts(it) }
        item.performClick()
        settle()
        binding.mboundView2.performClick()
        settle()
        val book = DatabaseHelper.getRulesByType(0).single { it.title == "旧书" }
        assertTrue(book.isLocal)
        assertEquals(txt.absolutePath, book.detailsUrl)
    }
}
