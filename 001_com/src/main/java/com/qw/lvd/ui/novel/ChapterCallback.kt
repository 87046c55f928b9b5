/*
 * Handles the page loader's events for the novel reader and keeps the seek bar, the saved reading
 * position and the active search rule in step. When the chapter list arrives, the chapter reopens
 * at the stored position. Each page change moves the seek bar and saves the position through
 * PositionSaver. A requested chapter is fetched with the rule whose title matches the source, in a
 * coroutine tied to the search view model.
 */
package com.qw.lvd.ui.novel

import androidx.lifecycle.scopeLife
import cache.ErrorHandler
import com.qw.lvd.bean.SearchRuleData
import com.qw.lvd.databinding.ActivityReadNovelBinding
import com.qw.novel.bean.NovelTxtChapter
import app.comic.ui.ChapterLoadFinallyHandler
import app.comic.ui.ContentErrorHandler
import app.comic.ui.NovelContentLoadCoroutine
import database.DatabaseHelper
import app.reader.model.NovelPageLoader
import app.novel.ProgressRunnable

class ChapterCallback(
    private val binding: ActivityReadNovelBinding,
    private val loader: NovelPageLoader,
    private val data: SearchRuleData,
    private val activity: NovelReadActivity
) : NovelPageLoader.Callback {

    override fun onChapterListLoaded(list: List<NovelTxtChapter>?) {
        if (list != null) {
            // A null list does nothing. The three page lists are cleared so that openChapter
            // starts from the stored chapter without any earlier pages.
            activity.reader?.run {
                val s = data.chapterPos
                chapterPos = s
                curPageList = null
                prePageList = null
                nextPageList = null
                openChapter()
            }
        }
    }

    override fun onPageCountChange(i: Int) {
        val i1 = i - 1
        // The max is the last page index, so 5 pages give 4, and 0 or 1 page gives 0, never a
        // negative value.
        binding.seekBar.max = if (i1 <= 0) 0 else i1
        binding.seekBar.progress = 0
        // 状态为 1 或 3 时禁止拖动
        binding.seekBar.isEnabled = loader.status != 1 && loader.status != 3
    }

    override fun onPageChange(i: Int) {
        binding.seekBar.post(ProgressRunnable(binding, i))
        // Every page turn writes the chapter and page back to the database.
        loader.getBookRecord(PositionSaver(data))
    }

    override fun onChapterChange(i: Int) = run {
        activity.searchRule?.chapterPos = i
        Unit
    }

    override fun requestChapter(list: ArrayList<NovelTxtChapter>, chapter: NovelTxtChapter) {
        // The chapter is taken out of the list before any early return. The finally handler later
        // receives that same list.
        list.remove(chapter)
        val search = activity.searchRule ?: return
        val value = activity.searchViewModel
        val sourceName = search.sourceName
        val action = ResumeLoadCallback(loader)
        // A chapter that is already cached returns here without calling action.
        if (ErrorHandler.isChapterCached(chapter.bookId, chapter.id)) return

        // If no rule title matches the source name, action(false) reports the failure and nothing
        // is loaded.
        val find = DatabaseHelper.loadRuleData()
            .rules.firstOrNull { it.title == sourceName } ?: run {
            action(false)
            return
        }
        value.scopeLife(block = { NovelContentLoadCoroutine(find, value, chapter, action).run(this) })
            .catch(ContentErrorHandler(action))
            .finally(ChapterLoadFinallyHandler(value, find, list))
    }
}
