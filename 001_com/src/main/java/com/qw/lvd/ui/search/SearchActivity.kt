/*
 * Drives the search screen. On open it loads the hot list through the refresh layout, builds one
 * SearchFragment tab per stored type, and shows either a markdown notice or a native ad. Text
 * typed into editQuery is collected on the main thread and handed to SearchQueryEmitter, which
 * reads and writes query, searchPending and the view visibilities kept here. The page has two
 * states: the hot and history list under refreshSearch, and the tabbed results under llContent.
 * resetSearch returns to the first state, and the back callback checks the visibilities to decide
 * between clearing the input and finishing.
 */
package com.qw.lvd.ui.search

import android.annotation.SuppressLint
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import app.ads.AdConfig
import app.ads.AdLoader
import adapter.CancelClickHandler
import bundle.setFragmentArguments
import app.ui.click.ViewStyles
import collect.BackClickListener
import collect.ClearClickListener
import color.MarkwonColorPlugin
import coroutine.CoroutineLauncher
import coroutine.textChangeFlow
import app.download.AppSettings
import app.download.isVip
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import app.search.HotDividerSetup
import app.search.SearchAdapterSetup
import app.search.SearchEditorActionListener
import app.search.SearchTabFactory
import app.search.SearchTipAdapterSetup
import viewmodel.FragmentViewModelFactory
import com.drake.net.scope.AndroidScope
import com.welvivio.core.base.LFragmentAdapter
import com.errpbc.bvh.R
import com.qw.lvd.base.LBaseActivity
import com.qw.lvd.bean.ConfigBean
import com.qw.lvd.bean.HistoryData
import com.qw.lvd.bean.Hot
import com.qw.lvd.bean.HotData
import com.qw.lvd.bean.Type
import com.qw.lvd.databinding.ActivitySearchBinding
import database.DatabaseHelper
import com.drake.net.utils.scope
import io.noties.markwon.Markwon
import io.noties.markwon.ext.tables.TablePlugin
import io.noties.markwon.html.HtmlPlugin
import io.noties.markwon.image.glide.GlideImagesPlugin
import java.lang.ref.SoftReference
import kotlinx.coroutines.Dispatchers

class SearchActivity : LBaseActivity<ActivitySearchBinding>(R.layout.activity_search) {

    /**
     * Read and cleared by SearchQueryEmitter. Only while this is true does a non-empty emitted
     * text start a search; otherwise the button just reads 搜索.
     */
    var searchPending = false
    var adHelper: AdLoader? = null
    /**
     * Source for the hot section each time resetSearch rebuilds the list. It starts empty, so a
     * reset before anything fills it produces an empty HotData.
     */
    var hotList: MutableList<Hot> = mutableListOf()
    val fragmentAdapter by lazy { LFragmentAdapter(this) }
    val fragments: ArrayList<Fragment> = arrayListOf()
    val viewModel: SearchDataViewModel by lazy {
        FragmentViewModelFactory.create(this, SearchDataViewModel::class.java)
    }
    var query = ""
    var typeList2: List<Type> = emptyList()
    var pendingHistoryRefresh = false
    @JvmField var historyExpanded = false

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Registers the refresh handler and then triggers it at once, so the hot list loads on open.
     * Any exception from HotSearchLoader is passed to showError on the same layout.
     */
    override fun initData() {
        binding.refreshSearch.apply {
            onRefresh {
                scope { HotSearchLoader(this@SearchActivity, this@onRefresh).load(this) }
                    .catch { this@onRefresh.showError(it) }
            }
        }.refresh()
    }

    override fun initListener() {
        ViewStyles.bindClick(BackClickListener(1, this), binding.ivBack)
        ViewStyles.bindClick(CancelClickHandler(binding, this, 1), binding.tvSearchCancel)
        ViewStyles.bindClick(ClearClickListener(1, binding), binding.ivClose)
        val inputFlow = binding.editQuery.textChangeFlow()
        // The scope is cancelled at ON_DESTROY, which ends collection. Every text value goes to
        // SearchQueryEmitter on the main thread, where it changes views.
        AndroidScope(this, Lifecycle.Event.ON_DESTROY, Dispatchers.Main).launch {
            inputFlow.collect(SearchQueryEmitter(this@SearchActivity, binding))
        }
        binding.editQuery.setOnEditorActionListener(SearchEditorActionListener(this, binding))
    }

    /**
     * Example: stored types 推荐, 电影, 剧集 become 全部 (id 0), 电影, 剧集, giving three tabs. typeList2 is
     * never empty, which the pager limit below relies on.
     */
    override fun initView() {
        // “推荐”“首页”分类在搜索页中显示为“全部”; before the home page has stored any type (a fresh
        // install opened by the search shortcut) the one tab is 全部
        typeList2 = (AppSettings.types as List<Type>).ifEmpty { listOf(Type(0, type_name = "全部")) }.mapIndexed { _, type ->
            if (type.type_name == "推荐" || type.type_name == "首页") {
                Type(0, type_name = "全部")
            } else {
                type
            }
        }
        applyKeyboardTitleBarStyle(this, binding.searchBack)
        binding.recyclerSearchHot.apply {
            this.linear()
            this.setup(SearchAdapterSetup(this@SearchActivity, binding))
        }
        binding.recyclerSearchTip.apply {
            this.linear()
            this.divider(HotDividerSetup)
            this.setup(SearchTipAdapterSetup(this@SearchActivity, binding))
        }
        binding.tabSearch.apply {
            setTabMode(2)
            setContentAdapter(SearchTabFactory(this@SearchActivity, binding))
        }
        // One SearchFragment per entry, each receiving its Type under the key type, so tab order
        // follows typeList2.
        for (item in typeList2) {
            val searchFragment = SearchFragment()
            searchFragment.setFragmentArguments(
                "type" to item
            )
            fragments.add(
                searchFragment
            )
        }
        fragmentAdapter.fragments = fragments
        // Keeps every page alive. Because typeList2 has at least one entry, this is at least 1,
        // and ViewPager2 rejects 0.
        binding.pagerSearch.offscreenPageLimit = typeList2.size
        binding.pagerSearch.adapter = fragmentAdapter
        binding.tabSearch.setViewPager2(binding.pagerSearch)
        val tongzhi: ConfigBean.Tongzhi = AppSettings.tzData
        // The notice takes precedence, so when searchShow is set no ad is requested. The ad branch
        // also needs the native switch on and isVip false.
        if (tongzhi.searchShow) {
            val markdown: String = tongzhi.searchContent

            val markwon = Markwon.builder(this)
                .usePlugin(HtmlPlugin.create())
                .usePlugin(
                    GlideImagesPlugin.create(this)
                )
                .usePlugin(TablePlugin.create(this)).usePlugin(MarkwonColorPlugin())
                .build()

            val textView = TextView(this)
            textView.movementMethod = LinkMovementMethod.getInstance() // 链接可点击
            textView.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            binding.frWeb.addView(textView)
            markwon.setMarkdown(textView, markdown)
        } else if (AdConfig.isSearchNative && !isVip()) {
            val container = binding.frAd
            // The loader is created only once and released in onDestroy. It holds the activity
            // through a SoftReference.
            if (adHelper == null) {
                adHelper = AdLoader(SoftReference(this))
            }
            adHelper?.loadExpressAd(
                AdConfig.nativeId, container
            )
        }
        // Registered with this activity as lifecycle owner, so the dispatcher drops the callback
        // when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, backPressCallback)
    }

    // 搜索状态下返回键先清空输入框，否则关闭页面
    val backPressCallback: OnBackPressedCallback = object :
        OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Visible results (llContent) or a visible tip state count as searching. An empty text
            // is what makes SearchQueryEmitter call resetSearch.
            if (binding.stateTip.visibility == View.VISIBLE || binding.llContent.visibility == View.VISIBLE) {
                binding.editQuery.setText("")
            } else {
                finish()
            }
        }
    }

    /**
     * 构建搜索页列表：有搜索历史时先加入最多 12 条历史，再加入热搜。
     */
    fun buildSearchItems(heats: List<Hot>): ArrayList<Any> {
        val result = arrayListOf<Any>()
        val history = DatabaseHelper.getSearchHistoryBeans()
        if (history.isNotEmpty()) {
            // Example: 15 stored entries yield one HistoryData holding the first 12, in the order
            // DatabaseHelper returns them, followed by HotData. With no entries, only HotData is
            // returned.
            val limited = if (history.size > 12) history.take(12) else history
            result.add(HistoryData("搜索历史", limited))
        }
        result.add(HotData(heats))
        return result
    }

    @SuppressLint("NotifyDataSetChanged")
    fun resetSearch() {
        // History is read from the database on every reset, so a search saved by
        // SearchQueryEmitter appears the next time the page returns here. Tip suggestions are
        // cleared, and the first tab and page are selected again.
        binding.recyclerSearchHot.bindingAdapter.models = buildSearchItems(hotList)
        binding.refreshSearch.visibility = View.VISIBLE
        binding.llContent.visibility = View.GONE
        binding.stateTip.visibility = View.GONE
        binding.recyclerSearchTip.bindingAdapter.models = null
        com.welvivio.core.weight.kdtablelayout.KDTabLayout.selectTab(binding.tabSearch, 0)
        binding.pagerSearch.currentItem = 0
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the ad loader, if initView created one.
        adHelper?.release()
    }
}
