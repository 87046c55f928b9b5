/*
 * Shows one novel's details and chapter list for a SearchRuleData passed as an intent extra.
 * onResume merges saved reading progress from DatabaseHelper into data. If no chapters are loaded
 * yet, it finds the source rule whose title equals data.sourceName and asks the view model for
 * chapters. ChapterListUpdater then fills the list and scrolls to the saved chapter, and
 * addToShelf stores data and keeps the returned id. The same data object is shared with the
 * listeners built from this activity.
 */
package com.qw.lvd.ui.novel

import android.app.Activity
import android.os.Parcelable
import com.drake.statelayout.StateLayout
import com.errpbc.bvh.R
import com.welvivio.core.base.BaseActivity
import com.qw.lvd.bean.SearchRuleChapterData
import com.qw.lvd.bean.SearchRuleData
import com.qw.lvd.databinding.ActivityComicDetailsBinding
import com.welvivio.ui.comic.SearchRuleViewModel
import app.ui.click.DispatchClickListener
import click.bindClick
import database.DatabaseHelper
import com.drake.serialize.delegate.LazyField
import app.novel.ChapterAdapterSetup
import app.novel.NovelDetailsActionListener
import app.novel.ReadChapterClickListener
import app.novel.ThickDividerConfig
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import search.SearchClickListener
import viewmodel.FragmentViewModelFactory
import kotlin.reflect.KProperty

/**
 * 小说详情页
 */
class NovelDetailsActivity : BaseActivity<ActivityComicDetailsBinding>(R.layout.activity_comic_details) {

    // Read from the launching intent's extras under the property name
    val data: SearchRuleData by LazyField { activity: Activity?, property: KProperty<*> ->
        val name = property.name
        // The extra key is the property name "data". The read method is chosen by whether
        // SearchRuleData implements Parcelable. A missing or mistyped extra throws on first access
        // of data.
        val extra: Any? = if (Parcelable::class.java.isAssignableFrom(SearchRuleData::class.java)) {
            activity?.intent?.getParcelableExtra<Parcelable>(name)
        } else {
            activity?.intent?.getSerializableExtra(name)
        }
        extra as? SearchRuleData
            ?: throw NullPointerException("null cannot be cast to non-null type com.qw.lvd.bean.SearchRuleData")
    }
    private val viewModel: SearchRuleViewModel by lazy { FragmentViewModelFactory.create(this@NovelDetailsActivity, SearchRuleViewModel::class.java) }
    /**
     * Starts empty; onResume fetches chapters only while this list is still empty.
     */
    var chapters: List<SearchRuleChapterData> = ArrayList()

    override fun initData() {
        viewModel.searchLiveData.observe(this@NovelDetailsActivity, ChapterListUpdater(binding, this@NovelDetailsActivity))
    }

    override fun initView() {
        binding.run {
            searchRule = data
            // The read button's default label (the binding shows author there, title in the
            // catalogue row); onResume switches it to "继续阅读" when saved progress
            // exists.
            author = "开始阅读"
            applyTitleBarStyle(this@NovelDetailsActivity, titleBar)
            titleBar.setTitle("小说详情")
            titleBar.setOnTitleBarListener(NovelDetailsActionListener(this@NovelDetailsActivity))
            detailRecycler.run {
                linear()
                divider(ThickDividerConfig)
                setup(ChapterAdapterSetup(this@NovelDetailsActivity))
            }
            container.bindClick(SearchClickListener(2, this@NovelDetailsActivity))
            readButton.bindClick(ReadChapterClickListener(this@NovelDetailsActivity))
            addButton.bindClick(DispatchClickListener(this@NovelDetailsActivity, this, 1))
        }
    }

    class ChapterListUpdater(private val binding: ActivityComicDetailsBinding, private val activity: NovelDetailsActivity) : (SearchRuleData) -> Unit {
        override fun invoke(searchRule: SearchRuleData) {
            // Emptiness is checked on the emitted rule, but the list, chapter count and scroll
            // position come from activity.data, the object that was passed to getChapter.
            binding.searchRule = activity.data
            if (searchRule.chapters.isEmpty()) {
                binding.stateDetails.showEmpty(null)
            } else {
                binding.stateDetails.showContent(null)
                activity.chapters = activity.data.chapters
                binding.detailRecycler.models = (activity.chapters)
                // For example, 120 chapters gives the title 共120章.
                binding.title = "共" + activity.chapters.size + "章"
                // chapterPos holds the saved progress copied in onResume, so the list opens at the
                // last-read chapter.
                binding.detailRecycler.scrollToPosition(activity.data.chapterPos)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Saved progress is looked up by detailsUrl.
        val history = DatabaseHelper.findRuleByDetailsUrl(data.detailsUrl)
        history?.let { data ->
            if (data.pagePos >= 0) {
                // Progress fields are copied onto the intent-supplied object in place, so holders
                // of data see them.
                this.data.id = data.id
                this.data.chapterPos = data.chapterPos
                this.data.pagePos = data.pagePos
                this.data.intro = data.intro
                binding.author = "继续阅读"
                binding.addButton.text = "在书架"
            }
        } ?: run {
            binding.author = "开始阅读"
            binding.addButton.text = "加书架"
        }

        // If no stored rule's title matches sourceName, nothing is fetched and the state layout is
        // left unchanged.
        if (chapters.isEmpty()) {
            DatabaseHelper.loadRuleData().rules.find { it.title == data.sourceName }?.let { rule ->
                binding.stateDetails.showLoading()
                viewModel.getChapter(rule, data)
            }
        }
    }

    fun addToShelf() {
        // Keeping the returned id ties data to the stored record.
        data.id = DatabaseHelper.saveRuleData(data)
        binding.addButton.text = "在书架"
    }
}
