/*
 * Shows one comic's chapter list and its reading and bookshelf state, for the record passed in the
 * launching intent. initView binds that record and wires up the title bar, the list and the
 * buttons. onResume merges saved progress from the database and, while no chapters are held, asks
 * the view model to load them. The observer set in initData then fills the list. prepareReading,
 * addToShelf and onResume all change the shared record in place, so the bindings and the reader
 * see the same object.
 */
package com.welvivio.ui.comic

import android.app.Activity
import android.os.Parcelable
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.errpbc.bvh.R
import com.welvivio.core.base.BaseActivity
import com.qw.lvd.bean.SearchRuleChapterData
import com.qw.lvd.bean.SearchRuleData
import com.qw.lvd.databinding.ActivityComicDetailsBinding
import app.ad.ActionClickListener
import app.comic.ui.BookshelfToggleListener
import app.comic.ui.ChapterClickListener
import app.comic.ui.ComicDetailsActionHandler
import app.comic.ui.ComicDetailsSetupAction
import database.DatabaseHelper
import com.drake.serialize.delegate.LazyField
import viewmodel.FragmentViewModelFactory
import click.bindClick

class ComicDetailsActivity : BaseActivity<ActivityComicDetailsBinding>(R.layout.activity_comic_details) {
    // Read from the launching intent under the property's name
    val data: SearchRuleData by LazyField<Activity?, SearchRuleData> { _, property ->
        val name = property.name
        // The test is on the class itself, so the branch taken is the same for every launch; if
        // the extra is absent or of another type, the cast below throws.
        val extra = if (Parcelable::class.java.isAssignableFrom(SearchRuleData::class.java)) {
            this?.intent?.getParcelableExtra<Parcelable>(name) as? SearchRuleData
        } else {
            this?.intent?.getSerializableExtra(name) as? SearchRuleData
        }
        extra as SearchRuleData
    }
    private val searchViewModel by lazy {
        FragmentViewModelFactory.create(this, SearchRuleViewModel::class.java)
    }
    /**
     * This stays empty until the first non-empty result arrives; onResume reads that emptiness to
     * decide whether to request chapters again.
     */
    private var chapters: List<SearchRuleChapterData> = ArrayList()

    override fun initData() {
        // The state view switches on the emitted value, but the list, the count and the scroll
        // position all come from the activity's own record.
        searchViewModel.searchLiveData.observe(this) { data ->
            binding.searchRule = this.data
            // 显示数据
            if (data.chapters.isEmpty()) {
                binding.stateDetails.showEmpty()
            } else {
                binding.stateDetails.showContent()

                chapters = this.data.chapters
                binding.detailRecycler.models = this.chapters
                binding.title = "共${this.chapters.size}章"
                // For example, a chapterPos of 5 brings the sixth row into view.
                binding.detailRecycler.scrollToPosition(this.data.chapterPos)
            }
        }
    }

    override fun initView() {
        binding.searchRule = data
        binding.author="开始阅读"

        binding.titleBar.apply {
            applyKeyboardTitleBarStyle(this@ComicDetailsActivity, this)
            setOnTitleBarListener(ComicDetailsActionHandler(this@ComicDetailsActivity))
        }

        binding.detailRecycler.linear()

        binding.detailRecycler.divider {
            setDivider(14)
        }

        // A chapter row shows its title, the current one selected; a tap opens the reader there.
        binding.detailRecycler.setup(ComicDetailsSetupAction(this@ComicDetailsActivity))

        binding.container.bindClick(ChapterClickListener(this))

        binding.readButton.bindClick(ActionClickListener(1,this))

        binding.addButton.bindClick(BookshelfToggleListener(binding, this))
    }

    /** Stamps the record with the time reading starts; the reader saves progress into it. */
    fun prepareReading() {
        data.time = System.currentTimeMillis()
    }

    fun addToShelf()
    {
        data.type = 1
        // Type 1 marks the record as shelved, and the id returned by the save is kept on it.
        data.id = DatabaseHelper.saveRuleData(data)
        binding.addButton.text="在书架"
    }

    override fun onResume() {
        super.onResume()
        // A saved record counts as in progress only when pagePos >= 0. Its id, positions and intro
        // then replace the intent's values. A saved record with a negative pagePos changes
        // nothing, and the fallback below runs only when no record is found.
        DatabaseHelper.findRuleByDetailsUrl(data.detailsUrl)?.let {
            if(it.pagePos>=0) {
                data.id = it.id
                data.chapterPos = it.chapterPos
                data.pagePos = it.pagePos
                data.intro = it.intro
                data.type = 1
                binding.author="继续阅读"
                binding.addButton.text="在书架"
            }
        }?:kotlin.run {
            binding.author="开始阅读"
            binding.addButton.text="加书架"
        }

        //去请求数据
        if(chapters.isEmpty()){
            DatabaseHelper.loadRuleData().rules.find {
                it.title == data.sourceName
            }?.let {
                binding.stateDetails.showLoading()
                searchViewModel.getChapter(it,data)
            }
        }
    }
}
