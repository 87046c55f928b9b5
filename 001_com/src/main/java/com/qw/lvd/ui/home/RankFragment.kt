/*
 * Builds a ranking screen with one tab and one child page per content type, where the types come
 * from a network request. The view pager and tab strip are wired up first with no pages, so the
 * tab count starts at zero. When the response arrives, initData fills types and childFragments in
 * the same order, hands the list to the pager adapter, and refreshes the tab layout.
 * RankTabAdapter reads types directly from the fragment, so the tabs and pages line up index for
 * index.
 */
package com.qw.lvd.ui.home

import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import app.config.AppConfig
import bundle.setFragmentArguments
import app.home.RankTabClickListener
import com.drake.net.Get
import com.drake.net.utils.scopeNetLife
import com.errpbc.bvh.R
import com.welvivio.core.base.LFragmentChildAdapter
import com.welvivio.core.base.LazyBaseFragment
import com.welvivio.core.weight.kdtablelayout.widget.KDTab
import com.welvivio.core.weight.kdtablelayout.widget.tab.KDColorMorphingTextTab
import com.qw.lvd.bean.HomeType
import com.qw.lvd.bean.Type
import com.qw.lvd.databinding.FragmentRankBinding
import app.tabs.TabIndicatorRenderer
import lineindicator.TabIndicatorBuilder
import download.applyCacheTagsWithoutKey
import tabs.DpUtils
import app.ui.widget.TabHost

/**
 * 排行榜页面
 */
class RankFragment : LazyBaseFragment<FragmentRankBinding>(R.layout.fragment_rank) {
    /**
     * The pager adapter is built lazily on its first .value access in initView, and initData later
     * reuses that same instance to set its pages.
     */
    private val childAdapterLazy = lazy { LFragmentChildAdapter(this@RankFragment) }

    // 可变的子 Fragment 列表
    val childFragments = ArrayList<RankChildFragment>()
    /**
     * Read by RankTabAdapter for both the tab count and the labels, so it must be filled before
     * tabLayout.refresh is called.
     */
    private var types = ArrayList<Type>()

    override fun initView() {
        binding.run {
            tabLayout.setTabMode(0)
            tabLayout.setContentAdapter(RankTabAdapter(binding, this@RankFragment))
            // The adapter has no fragments yet at this point; pages appear only after initData
            // assigns childFragments.
            pager.adapter = childAdapterLazy.value
            tabLayout.setViewPager2(pager)
        }
    }

    override fun initData() {
        scopeNetLife {
            // Suspends inside the lifecycle-bound scope until the response, which may come from
            // cache, is parsed into HomeType.
            val netWorkData = Get<HomeType>(AppConfig.type) { applyCacheTagsWithoutKey() }.await()
            // Drops the two entries named "推荐" and "首页" and appends the rest. For example, a
            // server list [首页, A, B] becomes [A, B], and the next line turns it into [全部, A, B].
            types.addAll(netWorkData.types.filter { it.type_name != "推荐" && it.type_name != "首页" })
            // Inserts a synthetic type with id 0 at the front, so the first tab is always "全部" and
            // the list is never empty.
            types.add(0, Type(0, type_name = "全部"))
            // 初始化子 Fragment 列表
            types.forEach { updateType ->
                val fragment = RankChildFragment()
                // Each child receives its Type under the "type" key, and children are added in
                // types order, so page i matches tab i.
                fragment.setFragmentArguments(
                    "type" to updateType
                )
                childFragments.add(fragment)
            }

            childAdapterLazy.value.fragments = childFragments
            binding.run {
                // Keeps every page alive off screen instead of recreating pages when the user
                // swipes away.
                pager.offscreenPageLimit = types.size
                // Makes the tab layout query getTabCount and getTab again, now that types has been
                // filled.
                tabLayout.refresh()
            }
        }
    }

    /**
     * Holds the fragment itself rather than a copy of its list, so later changes to types show up
     * on the next refresh.
     */
    private class RankTabAdapter(private val binding: FragmentRankBinding,
        private val fragment: RankFragment) : TabHost() {

        override fun getAdapter(): TabIndicatorRenderer {
            val indicator = TabIndicatorBuilder(binding.tabLayout)
            indicator.indicatorWidth = DpUtils.dp(indicator.context, 3f)
            indicator.selectedColor = ContextCompat.getColor(fragment.requireContext(), com.errpbc.bvh.R.color.white)
            // Uses the same colour for the normal and selected states, so the indicator does not
            // change colour as it moves.
            indicator.normalColor = indicator.selectedColor
            indicator.indicatorHeight = DpUtils.dp(indicator.context, 1f)
            indicator.indicatorType = 1
            indicator.indicatorPaddingStart = DpUtils.dp(indicator.context, 10f)
            indicator.startInterpolator = AccelerateInterpolator()
            indicator.endInterpolator = DecelerateInterpolator(2f)
            return indicator
        }

        override fun getTabCount(): Int {
            return fragment.types.size

        }

        override fun getTab(position: Int): KDTab {

            val colorTransitionPagerTitleView = KDColorMorphingTextTab(fragment.requireContext(), fragment.types[position].type_name).apply {
                setHorizontalPadding(16f)
                setSelectedBold(true)
                setSelectedTextSize(18f)
                setNormalTextSize(16f)
                setResizeWithFontSize(true)
                setSelectedTextColor(ContextCompat.getColor(fragment.requireContext(), com.errpbc.bvh.R.color.white))
                setNormalTextColor(ContextCompat.getColor(fragment.requireContext(), com.errpbc.bvh.R.color.white))

                // Each tab gets a listener bound to its own index, which it uses when the tab is
                // clicked.
                this.setOnClickListener(RankTabClickListener(binding, position))
            }
            return colorTransitionPagerTitleView
        }

    }

}
