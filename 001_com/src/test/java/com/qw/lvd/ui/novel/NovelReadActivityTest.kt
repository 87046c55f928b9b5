package com.qw.lvd.ui.novel

import android.content.Intent
import android.os.Looper
import com.qw.lvd.bean.SearchRuleData
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.server.StubServer

/** J32: reading from the details screen opens the reader on the first chapter, whose text comes from the rule's site; 下一章 opens the second, 上一章 the first again. */
@RunWith(RobolectricTestRunner::class)
class NovelReadActivityTest {

    private val server = StubServer.start(8787)

    @After
    fun stop() = server.stop()

    private fun settle() = repeat(40) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(50) }

    @Test
    fun theReaderShowsTheFirstChapter() {
        val book = SearchRuleData().apply {
            sourceName = "本地小说"; title = "青云旧梦"; detailsUrl = server.baseUrl() + "/novel/book/1"
        }
        val details = Robolectric.buildActivity(NovelDetailsActivity::class.java,
            Intent().putExtra("data", book)).setup().get()
        settle()
        details.binding.readButton.performClick()
        val intent = shadowOf(details).nextStartedActivity
        assertEquals(NovelReadActivity::class.java.name, intent.component!!.className)

        val readerScreen = Robolectric.buildActivity(NovelReadActivity::class.java, intent).setup()
        val reader = readerScreen.get()
        settle()
        val page = reader.reader!!.curPage!!
        assertEquals("第一章 山村", page.title)
        assertTrue(page.sections.joinToString("").contains("清晨的雾气笼罩着小山村。"))
        reader.binding.tvNextChapter.performClick()
        settle()
        assertEquals("第二章 青云", reader.reader!!.curPage!!.title)
        reader.binding.tvPreChapter.performClick()
        settle()
        assertEquals("第一章 山村", reader.reader!!.curPage!!.title)
        readerScreen.pause().stop().destroy() // else its bus observer takes the books that later tests post
    }
}
