/*
 * Runs the comic search screen: a flexbox list of suggested keywords and saved type-2 search
 * history, and a linear results list filled from the view model's LiveData. A query comes from the
 * launching intent after a short delay, or from the input's listeners. search() fills the input,
 * swaps the two panels, starts the view-model search over the type-2 rules and saves the query.
 * SearchStatusCallback turns the search's result counts into status text on the binding. Pausing
 * the screen or pressing back cancels the running search job.
 */
package com.welvivio.ui.comic

import android.app.Activity
import android.graphics.Color
import android.os.Parcelable
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import app.comic.ui.SearchAdapterSetup
import app.comic.ui.SearchBackListener
import app.comic.ui.SearchClearListener2
import app.comic.ui.SearchComicSetupAction
import app.comic.ui.SearchEditorActionListener
import app.comic.ui.SearchSubmitListener
import app.comic.ui.SearchTextWatcher2
import app.ui.click.ViewStyles
import com.errpbc.bvh.R
import com.google.android.flexbox.FlexboxLayoutManager
import com.welvivio.core.base.BaseActivity
import com.qw.lvd.bean.Hot
import com.qw.lvd.bean.RuleData
import com.qw.lvd.bean.SearchHistory
import com.qw.lvd.databinding.ActivityComicSearchBinding
import database.DatabaseHelper
import com.drake.serialize.delegate.LazyField
import kotlinx.coroutines.delay
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import viewmodel.FragmentViewModelFactory
import kotlin.reflect.KProperty
import com.drake.net.utils.scopeNetLife

class SearchComicActivity :
    BaseActivity<ActivityComicSearchBinding>(R.layout.activity_comic_search) {
    private val viewModel: SearchRuleViewModel by lazy {
        FragmentViewModelFactory.create(this, SearchRuleViewModel::class.java)
    }
    /**
     * Each progress event overwrites the same binding text, so the last event received decides
     * what the user sees.
     */
    class SearchStatusCallback(
        private val binding: ActivityComicSearchBinding
    ) : SearchRuleViewModel.ProgressListener {

        override fun onSourceFinished(resultCount: Int) {
            binding.searchKeyword = "搜索完成，共（$resultCount）条结果"
        }

        override fun onSourceProgress(resultCount: Int) {
            binding.searchKeyword = "已搜到（$resultCount）条结果"
        }

        override fun onSourceError(resultCount: Int) {
            binding.searchKeyword= "搜索停止，共（$resultCount）条结果"
        }

        override fun start() {
            binding.searchKeyword = "正在搜索,请稍等..."
        }
    }
    val colorPairs = arrayOf(
        arrayOf(
            Color.parseColor("#3578ff"),
            Color.parseColor("#6195ff")
        ),
        arrayOf(
            Color.parseColor("#00d651"),
            Color.parseColor("#34f47d")
        ),
        arrayOf(
            Color.parseColor("#da8a00"),
            Color.parseColor("#ffaa16")
        ),
        arrayOf(
            Color.parseColor("#ff6196"),
            Color.parseColor("#ff85ae")
        ),
        arrayOf(
            Color.parseColor("#1ddca8"),
            Color.parseColor("#3ef2c1")
        ),
        arrayOf(
            Color.parseColor("#a910e8"),
            Color.parseColor("#c44af6")
        ),
        arrayOf(
            Color.parseColor("#7dd81c"),
            Color.parseColor("#97ec3d")
        ),
        arrayOf(
            Color.parseColor("#ff4967"),
            Color.parseColor("#ff7289")
        ),
        arrayOf(
            Color.parseColor("#0aa6c7"),
            Color.parseColor("#2ec3e3")
        ),
        arrayOf(
            Color.parseColor("#ed1fed"),
            Color.parseColor("#ff4eff")
        )
    )
    /**
     * Not read or written anywhere in this class.
     */
    private var pendingQuery: String = ""

    // Reads the query from the launching intent's extras, empty when absent
    private val mQuery: String by LazyField { activity: Activity?, property: KProperty<*> ->
        val name = property.name
        // String does not implement Parcelable, so this test is false and the value always comes
        // from getSerializableExtra under the key "mQuery".
        val value = if (Parcelable::class.java.isAssignableFrom(String::class.java)) {
            activity?.intent?.getParcelableExtra<Parcelable>(name) as? String
        } else {
            activity?.intent?.getSerializableExtra(name) as? String
        }
        value ?: ""
    }

    /**
     * Math.random() is in [0, 1), so this gives an index from 0 to 9, one for each of the ten
     * color pairs.
     */
    var colorIndex = (10 * Math.random()).toInt()
    val hotList = arrayListOf<Hot>()
    @JvmField var keyword = ""
    private val filteredRules = arrayListOf<RuleData.Rule>()
    private val hotKeywords = arrayListOf("网红游戏", "斗破苍穹", "邪神归来", "死神", "妖精的尾巴", "绝世唐门","一拳超人","全职猎人","元尊","风起苍岚")
    override fun initView() {
        // Only type-2 rules are kept, and search() uses this list for every query.
        filteredRules.addAll(DatabaseHelper.loadRuleData().rules.filter { it.type == 2 })
        BaseActivity.applyTitleBarStyle(this, binding.searchBackLayout)
        binding.searchKeyword=""
        // A Hot built with 1 heads the list and is followed by one entry per keyword, which gives
        // 11 items.
        hotList.add(0, Hot(1, "搜索推荐"))
        hotKeywords.forEach{
            hotList.add(Hot(name = it))
        }
        binding.recyclerHistory.layoutManager = FlexboxLayoutManager(this)
        // buildHistoryItems appends the saved history to the suggestions, so the history section
        // appears only when rows are stored.
        binding.recyclerHistory.setup(SearchComicSetupAction(this)).models =
            buildHistoryItems(hotList)


        binding.recyclerComic.linear()
        binding.recyclerComic.setup(SearchAdapterSetup(this))

        binding.searchInput.addTextChangedListener(SearchTextWatcher2(this))
        binding.searchInput.setOnEditorActionListener(SearchEditorActionListener(this, 0))

    }
    override fun initData() {
        // Each new result list replaces the adapter's models, so no result from earlier in the
        // search is kept.
        viewModel.resultsLiveData.observe(this) {
            binding.recyclerComic.models = it
        }
        ViewStyles.bindClick(SearchBackListener(this, 0),binding.ivBack)
        ViewStyles.bindClick(SearchSubmitListener(this, 0),binding.searchButton)
        ViewStyles.bindClick(SearchClearListener2(this, 0),binding.ivClose)
        onBackPressedDispatcher.addCallback(object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Cancelling first means a running search cannot keep sending results after back
                // is pressed.
                viewModel.searchJob?.cancel(null)
                // While results are showing, back clears the input instead of closing the screen.
                if (binding.llComic.isVisible) {
                    binding.searchInput.setText("")
                } else {
                    finish()
                }
            }
        })
        // The 300 ms wait is tied to the screen's lifecycle; an empty intent query only clears the
        // input.
        scopeNetLife {
            delay(300L)
            search(mQuery)
        }
    }
    /**
     * Example: the 11 suggestion items plus 2 saved queries give 11 + 1 marker + 2 = 14 items.
     * With no saved queries, the copy is returned unchanged.
     */
    fun buildHistoryItems(list: List<Hot>): ArrayList<Hot> {
        val inputHot = arrayListOf<Hot>()
        inputHot.addAll(list)
        val local = DatabaseHelper.getSearchHistoriesByType(2)
        if (local.isNotEmpty()) {
            inputHot.add(Hot(2))
            local.forEach { h ->
                inputHot.add(Hot(type = 3, name = h.history, id = h.id))
            }
        }
        return inputHot
    }

    fun search(query: String) {
        // Putting the cursor at the end lets the user keep typing after a programmatic query.
        binding.searchInput.setText(query)
        binding.searchInput.setSelection(query.length)

        // For an empty query, nothing is searched or saved and the panels stay as they are.
        if (query.isNotEmpty()) {
            binding.llHistory.visibility = View.GONE
            binding.llComic.visibility = View.VISIBLE
            viewModel.search(
                filteredRules,
                query, SearchStatusCallback(binding)
            )
            // The query is saved on every search, whether or not the search finds anything.
            val history = SearchHistory(history = query, type = 2)
            DatabaseHelper.saveSearchHistory(history)
        }
    }

    override fun onPause() {
        super.onPause()
        // The search is not restarted on resume, so the user must search again.
        viewModel.searchJob?.cancel(null)
    }

}
