/*
 * Home screen that shows one tab and one pager page for each entry in typeList, then changes its
 * search, shelf and category actions to fit the type_name of the current page. initView links the
 * tab layout to the pager. initData loads content through HomeDataLoader on refresh. If any video
 * record exists, it also shows the last one in a banner driven by a countdown. initData2 wires the
 * icon clicks and the page callback that sets binding.type and the button texts. HomeActionHandler
 * is bound as the layout's category and turns action codes into activity starts. typeList is
 * shared state that every part indexes by pager position.
 */
package com.qw.lvd.ui.home

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import bundle.putIntentExtras
import com.welvivio.core.base.LFragmentChildAdapter
import com.welvivio.core.base.LazyBaseFragment
import com.welvivio.core.weight.kdtablelayout.widget.KDTab
import com.welvivio.core.weight.kdtablelayout.widget.tab.KDColorMorphingTextTab
import com.errpbc.bvh.R
import com.qw.lvd.bean.Type
import com.qw.lvd.databinding.FragmentHomeBinding
import com.qw.lvd.ui.classify.ClassifyActivity
import com.welvivio.ui.comic.ComicRecordActivity
import com.welvivio.ui.comic.SearchComicActivity
import com.qw.lvd.ui.novel.NovelActivity
import com.qw.lvd.ui.novel.SearchNovelActivity
import com.qw.lvd.ui.search.SearchActivity
import com.drake.net.time.Interval
import coroutine.CoroutineContexts
import coroutine.CoroutineLauncher
import database.DatabaseHelper
import app.home.HomeTabClickListener
import app.home.VideoRecordClickListener
import java.util.concurrent.TimeUnit
import app.dialog.DownloadNavClickListener
import app.dialog.RecordNavClickListener
import app.ui.widget.TabHost
import app.tabs.TabIndicatorRenderer
import app.ui.click.ViewStyles
import com.drake.net.utils.scope

class HomeFragment : LazyBaseFragment<FragmentHomeBinding>(R.layout.fragment_home) {

    val childAdapter by lazy {
        LFragmentChildAdapter(this)
    }

    val pendingList = arrayListOf<Fragment>()
    /**
     * Tab count, tab titles, the page callback and the action handler all index this list by pager
     * position, so it has to line up with the child adapter's pages.
     */
    var typeList = arrayListOf<Type>()
    /**
     * Created lazily, so the timer exists only once a video record is shown.
     */
    private val countdownTimer by lazy {
        Interval(10L, TimeUnit.SECONDS)
    }

    override fun initView() {
        binding.apply {
            category = HomeActionHandler()
            tabLayout.setTabMode(0)
            tabLayout.contentAdapter = object : TabHost() {

                // Tabs follow the list size, so none appear until types are loaded.
                override fun getTabCount(): Int = typeList.size

                override fun getAdapter(): TabIndicatorRenderer? = null

                // Each tab is titled with the type_name at its position; the selected tab is bold,
                // 18 instead of 16, and blue instead of grey.
                override fun getTab(position: Int): KDTab {
                    return KDColorMorphingTextTab(
                        requireContext(), typeList[position].type_name
                    ).apply {
                        horizontalPadding = 16f
                        isSelectedBold = true
                        selectedTextSize = 18f
                        normalTextSize = 16f
                        isResizeWithFontSize = true
                        selectedTextColor = ContextCompat.getColor(
                            requireContext(),
                            R.color.them_blue
                        )
                        normalTextColor = ContextCompat.getColor(
                            requireContext(),
                            R.color.textColor6
                        )
                        // Each tab's listener keeps its own fixed position together with the
                        // binding.
                        setOnClickListener(HomeTabClickListener(binding, position))
                    }
                }
            }
            viewPager.adapter = childAdapter
            // The pager already has its adapter when the tab layout is linked to it.
            tabLayout.setViewPager2(viewPager)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        binding.apply {
            stateLayout.onRefresh {
                // The loader gets this fragment, the binding and the coroutine scope started on
                // each refresh.
                scope { HomeDataLoader(this@HomeFragment, binding).load(this) }
            }
            // With the drake StateLayout, showing loading also runs the refresh callback above,
            // which starts the first load.
            stateLayout.showLoading()
        }
        CoroutineLauncher.launch {
            // 获取最后一次播放
            val video = CoroutineContexts.withBackground { DatabaseHelper.getVideoRecords() }
            // Without records the banner stays hidden and the timer never starts.
            if (video.isEmpty()) return@launch
            val videoRecordBean = video.last()
            binding.apply {
                videoRecord = videoRecordBean
                // The title shows ten minus the tick value, so a tick of 3 shows "7S".
                countdownTimer.subscribe { remainingTime ->
                    titleText.text = "${10 - remainingTime}S"
                }
                countdownTimer.finish { searchLayout.visibility = View.GONE }
                // The click handler and the hide-on-finish step are attached before the banner is
                // shown and the timer started.
                ViewStyles.bindClick(VideoRecordClickListener(this@HomeFragment, videoRecordBean), searchLayout)
                searchLayout.visibility = View.VISIBLE
                countdownTimer.start()
            }
        }
    }

    override fun initData2() {
        binding.apply {
            ViewStyles.bindClick(RecordNavClickListener(this@HomeFragment, 1), messageIcon)
            ViewStyles.bindClick(DownloadNavClickListener(this@HomeFragment, 1), menuIcon)
            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    val type_name = typeList[position].type_name
                    // The page's kind, as HomeDataLoader makes its fragment: 1 shows the history and
                    // download icons (推荐), 2 the 书架 button (小说, 漫画), 3 the category button.
                    binding.type = when (type_name) { "小说", "漫画" -> 2; "推荐", "首页" -> 1; else -> 3 }
                    // Only comic and novel pages set the left button; other pages keep its current
                    // text.
                    if (type_name == "漫画") {
                        rightButton.text = "漫画名称"
                        leftButton.text = "书架"
                    } else if (type_name == "小说") {
                        rightButton.text = "小说名称"
                        leftButton.text = "书架"
                    } else {
                        rightButton.text = "请输入关键字"
                    }
                }
            })
        }
    }

    override fun onResume() {
        super.onResume()
        // The status bar view is applied again on every resume.
        CoroutineLauncher.launch { applyStatusBarView(binding.statusBar.statusBar) }
    }

    /**
     * Action 0 opens the search for the current page type, 2 opens the comic or novel shelf, and 3
     * opens the category screen. Any other code does nothing.
     */
    inner class HomeActionHandler {
        fun dispatchTabAction(action: Int) {
            when (action) {
                0 -> {
                    binding.apply {
                        val type_name = typeList[viewPager.currentItem].type_name
                        // Comic and novel pages get their own search screens; every other type
                        // falls back to the general search.
                        when (type_name) {
                            "漫画" -> {
                                start_activity<SearchComicActivity>()
                            }

                            "小说" -> {
                                start_activity<SearchNovelActivity>()
                            }

                            else -> {
                                start_activity<SearchActivity>()
                            }

                        }
                    }
                }

                2 -> {
                    binding.apply {
                        val type_name = typeList[viewPager.currentItem].type_name
                        // On pages other than comic and novel, action 2 starts nothing.
                        when (type_name) {
                            "漫画" -> {
                                start_activity<ComicRecordActivity>()
                            }

                            "小说" -> {
                                start_activity<NovelActivity>()
                            }
                        }
                    }
                }

                3 -> {
                    binding.apply {
                        val currItem = viewPager.currentItem
                        // The launch is skipped when the list has no entry at the current index,
                        // for example while typeList is still empty.
                        if (typeList.size > currItem) {
                            val cur = typeList[currItem]
                            // ClassifyActivity receives the page's type id and name as extras
                            // under "typeId" and "name".
                            start_activity<ClassifyActivity>(
                                "typeId" to cur.type_id,
                                "name" to cur.type_name
                            )
                        }
                    }
                }
            }
        }

        // Without a context an empty intent is started
        private inline fun <reified T : Activity> start_activity(vararg params: Pair<String, Any?>) {
            val context = context
            val intent = if (context != null) {
                Intent(context, T::class.java).apply {
                    // Extras are written only when pairs are passed; a call with no arguments
                    // starts a bare explicit intent.
                    if (params.isNotEmpty()) {
                        putIntentExtras(*params)
                    }
                }
            } else {
                Intent()
            }
            startActivity(intent)
        }
    }


    companion object {
        const val DEFAULT_POSITION = 0
    }


}
