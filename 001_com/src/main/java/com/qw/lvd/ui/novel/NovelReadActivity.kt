/*
 * Runs a novel reading screen. initView wires the menu buttons, brightness bar, auto-hide switch
 * and page touch handling to listener classes, and initObserver receives the SearchRuleData that
 * drives loading. ChapterCallback reacts to the NovelPageLoader: it sizes the page seek bar, saves
 * the reading position on each page turn, reopens the saved chapter once the chapter list arrives,
 * and fetches chapter text through a matching source rule. SeekListener jumps pages only when a
 * drag ends. A 120-second Interval runs only while the screen is resumed.
 */
package com.qw.lvd.ui.novel

import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.SeekBar
import androidx.lifecycle.scopeLife
import cache.ErrorHandler
import app.ui.click.ViewStyles.bindClick
import com.errpbc.bvh.R
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welvivio.core.base.BaseActivity
import com.qw.lvd.bean.SearchRuleData
import com.qw.lvd.databinding.ActivityReadNovelBinding
import com.welvivio.ui.comic.SearchRuleViewModel
import com.qw.novel.bean.NovelBean
import com.qw.novel.bean.NovelTxtChapter
import app.comic.ui.ChapterNavigateListener
import app.comic.ui.NovelContentLoadCoroutine
import app.comic.ui.NovelLoadErrorHandler
import app.comic.ui.ReadPanelClickListener
import app.comic.ui.RuleFinallyHandler
import database.DatabaseHelper
import java.util.concurrent.TimeUnit
import app.novel.AutoHideCheckListener
import app.novel.NextPageClickListener
import app.novel.NovelDataObserver
import app.novel.NovelReadClickListener
import app.novel.NovelReadProgressListener
import app.novel.ProgressRunnable
import app.novel.ReadMenuToggleListener
import app.novel.ToggleLightClickListener2
import app.reader.model.NovelPageLoader
import com.drake.net.time.Interval
import app.util.BrightnessController
import viewmodel.FragmentViewModelFactory

class NovelReadActivity :
    BaseActivity<ActivityReadNovelBinding>(R.layout.activity_read_novel) {

    /**
     * Nullable; onChapterChange writes nothing and requestChapter returns early while it is null.
     */
    @JvmField var searchRule: SearchRuleData? = null
    @JvmField var reader: NovelPageLoader? = null

    val searchViewModel: SearchRuleViewModel by lazy {
        FragmentViewModelFactory.create(
            this,
            SearchRuleViewModel::class.java
        )
    }
    /**
     * Holds the Lazy wrapper itself, not the bean, so callers read it through value and the bean
     * is built on first access.
     */
    @JvmField val defaultBean = lazy { NovelBean() }

    /**
     * Each slide animation is a Lazy wrapper, so the resource is loaded only on the first value
     * access.
     */
    val slideTopIn = lazy { this.loadAnimation3(R.anim.slide_top_in) }
    val slideTopOut = lazy { this.loadAnimation3(R.anim.slide_top_out) }
    val slideBottomIn = lazy { this.loadAnimation3(R.anim.slide_bottom_in) }
    val slideBottomOut = lazy { this.loadAnimation3(R.anim.slide_bottom_out) }

    /**
     * Ticks every 120 seconds; onResume starts it and onPause pauses it, so it only counts while
     * the screen is in front.
     */
    private val timer: Interval by lazy {
        Interval(
            120L,
            TimeUnit.SECONDS
        )
    }

    private fun loadAnimation3(id: Int): Animation = AnimationUtils.loadAnimation(this, id)

    override fun initView() {
        binding.apply {
            ImmersionBar.setTitleBar(this@NovelReadActivity, topMenu)
            bindClick({ finish() }, ivBack)
            bindClick(NovelReadClickListener(), tvMode)
            bindClick(ReadPanelClickListener(1,this@NovelReadActivity), tvCategory)
            bindClick(ToggleLightClickListener2(this), tvLight)
            // Visibility 0 is VISIBLE and 8 is GONE. If the settings panel is hidden, this shows
            // it and hides the chapter panel; if it is shown, the reverse. Either way the light
            // panel is hidden and the light tab deselected.
            bindClick({ val show = llSetting.visibility != 0; llSetting.visibility = if (show) 0 else 8; llChapter.visibility = if (show) 8 else 0; llLight.visibility = 8; tvSetting.isSelected = show; tvLight.isSelected = false }, tvSetting)
            // Progress is set before the listener is attached, so this initial value does not
            // reach NovelReadProgressListener.
            seekBarLight.progress = BrightnessController.getBrightness(this@NovelReadActivity)
            seekBarLight.setOnSeekBarChangeListener(NovelReadProgressListener(this@NovelReadActivity))
            swBottom.setOnCheckedChangeListener(AutoHideCheckListener(this))
            readPage.setTouchListener(ReadMenuToggleListener(this@NovelReadActivity ))
            bindClick(ChapterNavigateListener(this@NovelReadActivity,1), tvPreChapter)
            bindClick(NextPageClickListener(this@NovelReadActivity), tvNextChapter)
        }
    }



    override fun initObserver() {

        // observeSticky also delivers the last SearchRuleData posted before this observer was
        // registered.
        LiveEventBus
            .get<SearchRuleData>(SearchRuleData::class.java)
            .observeSticky(this, NovelDataObserver(this))
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        timer.pause()
    }

    override fun onResume() {
        super.onResume()
        timer.start()
    }

    /** Callback to update UI after chapters load. */
    internal class ChapterCallback(
        private val binding: ActivityReadNovelBinding,
        private val reader: NovelPageLoader,
        private val data: SearchRuleData,
        private val activity: NovelReadActivity
    ) : NovelPageLoader.Callback {
        override fun onPageCountChange(count: Int) {
            // Pages are zero-based, so max is the last index: 5 pages give max 4, while 0 or 1
            // page gives 0.
            binding.seekBar.max = if (count - 1 <= 0) 0 else count - 1
            binding.seekBar.progress = 0
            val loadState = reader.status
            // The bar stays disabled while the loader status is 1 or 3.
            binding.seekBar.isEnabled = loadState != 1 && loadState != 3
        }

        override fun onPageChange(index: Int) {
            // Posting queues the seek bar update on the view's message queue instead of applying
            // it inside the callback.
            binding.seekBar.post(ProgressRunnable(binding, index))
            reader.getBookRecord { it ->
                data.chapterPos = it.chapter
                // The stored page is one-based: a record at page 0 is saved as 1.
                data.pagePos = it.pagePos + 1
                data.time = System.currentTimeMillis()
                DatabaseHelper.saveRuleData(data)
            }
        }

        override fun onChapterChange(index: Int) {
            activity.searchRule?.chapterPos = index
        }



        /**
         * A null list is ignored. Otherwise the cached previous, current and next pages are
         * cleared, so openChapter rebuilds them at the saved chapter.
         */
        override fun onChapterListLoaded(chapters: List<NovelTxtChapter>?) {
            if (chapters != null) {
                activity.reader?.let {
                    it.chapterPos = data.chapterPos
                    it.curPageList = null
                    it.prePageList = null
                    it.nextPageList = null
                    it.openChapter()
                }
            }
        }

        override fun requestChapter(
            errorList: ArrayList<NovelTxtChapter>,
            chapter: NovelTxtChapter
        ) {
            // The chapter leaves the error list first, so it is removed even when a later check
            // returns early.
            errorList.remove(chapter)
            val searchRule = activity.searchRule ?: return
            val viewModel = activity.searchViewModel
            val sourceName = searchRule.sourceName
            val callback = ResumeLoadCallback(reader)
            // Content that is already cached returns without calling the callback.
            if (ErrorHandler.isChapterCached(chapter.bookId, chapter.id)) return
            // The rule is matched by title against the source name. If no rule matches, the
            // callback gets false and the request ends.
            val matchedRule =
                DatabaseHelper.loadRuleData().rules.firstOrNull { it.title == sourceName }
                    ?: return run { callback.invoke(false) }

            // The load runs in the view model's scope. Failures reach NovelLoadErrorHandler with
            // the same callback, and RuleFinallyHandler always runs afterwards with the error
            // list.
            viewModel.scopeLife(
                block = { NovelContentLoadCoroutine(
                    matchedRule,
                    viewModel,
                    chapter,
                    callback
                ).run(this)
                }
            )
                .catch(NovelLoadErrorHandler(callback))
                .finally(RuleFinallyHandler(viewModel, matchedRule, errorList))
        }
    }

    internal class SeekListener(
        private val binding: ActivityReadNovelBinding,
        private val reader: NovelPageLoader
    ) : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(
            seekBar: SeekBar?,
            progress: Int,
            fromUser: Boolean
        ) {
            // Progress updates during drag; rendering is applied on stop tracking.
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) = Unit

        /**
         * The page only changes when the drag ends, and only if the target differs from the
         * current page index and the chapter is open.
         */
        override fun onStopTrackingTouch(seekBar: SeekBar?) {
            val target = binding.seekBar.progress
            if (target == reader.curPage!!.index) return
            if (reader.isChapterOpen) {
                reader.curPage = reader.getPage(target)
                reader.pageView!!.refresh()
            }
        }
    }

    companion object {
    const val DEFAULT_MODE = 0
  }
}
