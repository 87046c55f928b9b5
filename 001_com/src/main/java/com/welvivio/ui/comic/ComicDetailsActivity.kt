package com.welvivio.ui.comic

import android.app.Activity
import android.os.Parcelable
import androidx.appcompat.widget.AppCompatTextView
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
import database.DatabaseHelper
import com.drake.serialize.delegate.LazyField
import viewmodel.FragmentViewModelFactory
import views.click

class ComicDetailsActivity : BaseActivity<ActivityComicDetailsBinding>(R.layout.activity_comic_details) {
    // Read from the launching intent under the property's name
    val data: SearchRuleData by LazyField<Activity, SearchRuleData> {
        val name = it.name
        // SearchRuleData is read as a Parcelable extra if it implements Parcelable, otherwise as a
        // Serializable extra, under the property's name.
        val extra = if (Parcelable::class.java.isAssignableFrom(SearchRuleData::class.java)) {
            this?.intent?.getParcelableExtra<Parcelable>(name) as? SearchRuleData
        } else {
            this?.intent?.getSerializableExtra(name) as? SearchRuleData
        }
        // A missing or mistyped extra yields null, so this cast throws and the activity cannot run
        // without its data.
        extra as SearchRuleData
    }
    private val searchViewModel by lazy {
        FragmentViewModelFactory.getActivityViewModel(this, SearchRuleViewModel::class.java)
    }
    private var chapters: List<SearchRuleChapterData> = ArrayList()

    override fun initData() {
        searchViewModel.detailLiveData.observe(this) { data ->
            mBinding.searchRule = this.data
            // 显示数据
            if (data.chapters.isEmpty()) {
                mBinding.stateComic.showEmpty()
            } else {
                mBinding.stateComic.showContent()

                // Keeping the list here also stops onResume from requesting the details again on
                // later resumes.
                chapters = this.data.chapters
                mBinding.recyclerComic.models = this.chapters
                mBinding.title = "共${this.chapters.size}章"
                // Jumps to the chapter position that onResume copied from the saved record.
                mBinding.recyclerComic.scrollToPosition(this.data.chapterPos)
            }
        }
    }

    override fun initView() {
        mBinding.searchRule = data
        mBinding.author="开始阅读"

        mBinding.titleBar.apply {
            applyKeyboardTitleBarStyle(this)
            setOnTitleBarListener(ComicDetailsActionHandler(this@ComicDetailsActivity))
        }

        mBinding.recyclerComic.linear()

        mBinding.recyclerComic.divider {
            setDivider(14)
        }

        mBinding.recyclerComic.setup {
            addType<SearchRuleChapterData>(R.layout.item_text_view)
            onBind {
                findView<AppCompatTextView>(R.id.tv_item_chapter).text = getModel<SearchRuleChapterData>().chapterName
            }
        }

        mBinding.llChapter.click(ChapterClickListener(this))

        mBinding.tvReadComic.click(ActionClickListener(1,this))

        mBinding.tvAddShelf.click(BookshelfToggleListener(mBinding, this))
    }

    fun addToShelf()
    {
        // 1 is the same type value onResume sets for a record found on the shelf.
        data.type = 1
        data.id = DatabaseHelper.saveRuleData(data)
        mBinding.tvAddShelf.text="在书架"
    }

    override fun onResume() {
        super.onResume()
        // Progress is restored only for records with pagePos >= 0. A record with a negative
        // pagePos leaves both labels untouched, because let then returns Unit, not null; the
        // fallback runs only when no record exists.
        DatabaseHelper.findRuleByDetailsUrl(data.detailsUrl)?.let {
            if(it.pagePos>=0) {
                data.id = it.id
                data.chapterPos = it.chapterPos
                data.pagePos = it.pagePos
                data.intro = it.intro
                data.type = 1
                mBinding.author="继续阅读"
                mBinding.tvAddShelf.text="在书架"
            }
        }?:kotlin.run {
            mBinding.author="开始阅读"
            mBinding.tvAddShelf.text="加书架"
        }

        //去请求数据
        if(chapters.isEmpty()){
            DatabaseHelper.loadRuleData().rules.find {
                it.title == data.sourceName
            }?.let {
                mBinding.stateComic.showLoading()
                searchViewModel.onDetails(it,data)
            }
        }
    }
}
