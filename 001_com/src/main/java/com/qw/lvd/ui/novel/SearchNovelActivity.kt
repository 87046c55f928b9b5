/*
 * Novel search screen: it loads type-1 rules, shows a suggestion list of fixed hot words plus
 * saved type-1 history, and runs a view-model search across those rules. ruleList is filled in
 * initView and must be populated before search runs, or the view model receives no rules. Results
 * come back through resultsLiveData into the grid, while a progress listener rewrites the status
 * label. Pressing back and pausing both cancel the running search job.
 */
package com.qw.lvd.ui.novel

import android.app.Activity
import android.graphics.Color
import android.os.Parcelable
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import com.errpbc.bvh.R
import com.google.android.flexbox.FlexboxLayoutManager
import com.welvivio.core.base.BaseActivity
import com.qw.lvd.bean.Hot
import com.qw.lvd.bean.RuleData
import com.qw.lvd.bean.SearchHistory
import com.qw.lvd.databinding.ActivityComicSearchBinding
import com.welvivio.ui.comic.SearchRuleViewModel
import app.comic.ui.SearchBackListener
import app.comic.ui.SearchClearListener2
import app.comic.ui.SearchEditorActionListener
import app.comic.ui.SearchSubmitListener
import com.drake.net.utils.scopeLife
import com.drake.brv.utils.models
import app.novel.ComicListSetup
import app.novel.HotSearchListSetup
import app.novel.SearchTextWatcher2
import app.ui.click.ViewStyles
import database.DatabaseHelper
import com.drake.serialize.delegate.LazyField
import viewmodel.FragmentViewModelFactory
import com.drake.brv.utils.bindingAdapter
import kotlinx.coroutines.delay
import kotlin.reflect.KProperty
import com.drake.brv.utils.setup
import com.drake.brv.utils.grid

class SearchNovelActivity : BaseActivity<ActivityComicSearchBinding>(R.layout.activity_comic_search) {

    /**
     * Ten start/end colour pairs; colorIndex below is drawn from 0 to 9, one index per pair.
     */
    val gradientColors = arrayOf(
        arrayOf(Color.parseColor("#3578ff"), Color.parseColor("#6195ff")),
        arrayOf(Color.parseColor("#00d651"), Color.parseColor("#34f47d")),
        arrayOf(Color.parseColor("#da8a00"), Color.parseColor("#ffaa16")),
        arrayOf(Color.parseColor("#ff6196"), Color.parseColor("#ff85ae")),
        arrayOf(Color.parseColor("#1ddca8"), Color.parseColor("#3ef2c1")),
        arrayOf(Color.parseColor("#a910e8"), Color.parseColor("#c44af6")),
        arrayOf(Color.parseColor("#7dd81c"), Color.parseColor("#97ec3d")),
        arrayOf(Color.parseColor("#ff4967"), Color.parseColor("#ff7289")),
        arrayOf(Color.parseColor("#0aa6c7"), Color.parseColor("#2ec3e3")),
        arrayOf(Color.parseColor("#ed1fed"), Color.parseColor("#ff4eff"))
    )

    // 从启动 Intent 中读取与属性同名的参数，缺省为空串
    val mQuery: String by LazyField { activity: Activity?, property: KProperty<*> ->
        val name = property.name
        // String does not implement Parcelable, so this check is false and the value is always
        // read with getSerializableExtra; a missing or non-String extra becomes null.
        val value = if (Parcelable::class.java.isAssignableFrom(String::class.java)) {
            activity?.intent?.getParcelableExtra<Parcelable>(name) as? String
        } else {
            activity?.intent?.getSerializableExtra(name) as? String
        }
        value ?: ""
    }
    var Query: String = ""
    /**
     * Math.random() is in [0, 1), so times 10 truncated gives 0 to 9; for example 0.73 gives 7.
     */
    var colorIndex: Int = Math.random().times(10).toInt()

    val viewModel: SearchRuleViewModel by lazy {
        FragmentViewModelFactory.create(this, SearchRuleViewModel::class.java)
    }

    var hotList = ArrayList<Hot>()
    var ruleList = ArrayList<RuleData.Rule>()
    @JvmField var keyword = ""
    val hotWords =
        arrayListOf("追踪者", "楚惊虹", "大夏文圣", "机武风暴", "朋克街13号", "鬼吹灯", "我的姐夫是太子", "术士手册", "道诡异仙", "诡秘之主")

    override fun initView() {

        // 只保留类型为 1 的规则
        ruleList.addAll(DatabaseHelper.loadRuleData().rules.filter {
            it.type == 1
        })


        binding.apply {

            //初始化搜索栏的视图
            applyTitleBarStyle(this@SearchNovelActivity, searchBackLayout)

            searchInput.hint = "小说名称"

            setSearchKeyword("")
            // The header entry goes first at index 0, and each hot word then follows as a
            // default-type Hot.
            hotList.add(0, Hot(1, "搜索推荐"))
            hotWords.forEach {
                hotList.add(Hot(name = it))
            }
            recyclerHistory.layoutManager = FlexboxLayoutManager(this@SearchNovelActivity)
            // The suggestion list is the hot entries plus history; with ten hot words and two
            // saved searches, appendHistory yields 1 + 10 + 1 + 2 = 14 items.
            recyclerHistory.setup(HotSearchListSetup(this@SearchNovelActivity))
                .models = (appendHistory(hotList))

            //搜索列表
            recyclerComic.grid()
            recyclerComic.setup(ComicListSetup(this@SearchNovelActivity))

            binding.searchInput.addTextChangedListener(SearchTextWatcher2(this@SearchNovelActivity))

            searchInput.setOnEditorActionListener(
                SearchEditorActionListener(
                    this@SearchNovelActivity,
                    1
                )
            )
        }
    }

    override fun initData() {
        binding.apply {

            //加载动态数据
            viewModel.resultsLiveData.observe(this@SearchNovelActivity) {
                // Each emission replaces the whole grid model list rather than appending to it.
                recyclerComic.models = it
            }
            ViewStyles.bindClick(SearchBackListener(this@SearchNovelActivity, 1), ivBack)
            ViewStyles.bindClick(SearchSubmitListener(this@SearchNovelActivity, 1), searchButton)
            ViewStyles.bindClick(SearchClearListener2(this@SearchNovelActivity, 1), ivClose)
            onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // The job is cancelled before either branch, so back never leaves a search
                    // running; while results are showing, back clears the input instead of
                    // closing.
                    viewModel.searchJob?.cancel()
                    if (llComic.isVisible) {
                        searchInput.setText("")
                    } else {
                        finish()
                    }
                }
            })
            scopeLife {
                run {
                    // Waits 300 ms before searching the launch query; with an empty mQuery, search
                    // only clears the input.
                    delay(300)
                    search(mQuery)
                }
            }
        }
    }

    /**
     * Builds a new list so the member hotList is not changed. Hot(2) marks the history section and
     * is added only when type-1 history exists, followed by one Hot(3) per record carrying its
     * text and id.
     */
    fun appendHistory(hotList: List<Hot>): ArrayList<Hot> {
        val l = ArrayList<Hot>()
        l.addAll(hotList)
        val searchHistories = DatabaseHelper.getSearchHistoriesByType(1)
        if (searchHistories.isNotEmpty()) {
            l.add(Hot(2))
            searchHistories.forEach {
                l.add(Hot(3, it.history, it.id))
            }
        }
        return l
    }

    fun search(text: String) {
        binding.searchInput.setText(text)
        binding.searchInput.setSelection(text.length)
        // Empty text stops after filling the input, leaving the panels and the view model
        // untouched.
        if (text.isNotEmpty()) {
            binding.llHistory.visibility = View.GONE
            binding.llComic.visibility = View.VISIBLE
            // The listener turns the start, progress, error and finish callbacks into status text
            // using the reported count.
            viewModel.search(ruleList, text, object : SearchRuleViewModel.ProgressListener {

                override fun start() {
                    binding.setSearchKeyword("正在搜索,请稍等...")
                }

                override fun onSourceProgress(count: Int) {
                    binding.setSearchKeyword("已搜到（$count）条结果")
                }

                override fun onSourceError(count: Int) {
                    binding.setSearchKeyword("搜索停止，共（$count）条结果")
                }

                override fun onSourceFinished(count: Int) {
                    binding.setSearchKeyword("搜索完成，共（$count）条结果")
                }
            })
            // History is saved as soon as the search starts, whatever its outcome, under type 1 so
            // that appendHistory reads it back.
            DatabaseHelper.saveSearchHistory(SearchHistory(history = text, type = 1))
        }
    }

    override fun onPause() {
        // This only cancels the search; nothing in this class restarts it when the screen returns.
        super.onPause()
        //搜索进入后台时停止搜索
        viewModel.searchJob?.cancel()
    }
}
