/*
 * Builds a weekly schedule screen with seven tabs from Monday to Sunday and one
 * SchedulingChildFragment page per day. initView works out the dates of the current week so
 * today's tab is labelled "今" and the other tabs get single-character day names. Each child page
 * receives its full weekday name from weekdays. Because dayNames and weekdays are both in
 * Monday-to-Sunday order, tab i and page i always refer to the same day. After the pager is
 * attached to the tabs, the view jumps straight to today's page.
 */
package com.qw.lvd.ui.home

import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import bundle.setFragmentArguments
import app.home.SchedulingTabClickListener
import com.errpbc.bvh.R
import com.hjq.shape.view.ShapeTextView
import com.welvivio.core.base.LFragmentChildAdapter
import com.welvivio.core.base.LazyBaseFragment
import com.welvivio.core.weight.kdtablelayout.widget.KDTab
import com.welvivio.core.weight.kdtablelayout.widget.tab.KDColorClipTextTab
import com.qw.lvd.databinding.FragmentSchedulingBinding
import app.tabs.TabIndicatorRenderer
import java.util.Calendar
import lineindicator.TabIndicatorBuilder
import tabs.DpUtils
import app.ui.widget.TabHost

/**
 * 排期表页面
 */
class SchedulingFragment : LazyBaseFragment<FragmentSchedulingBinding>(R.layout.fragment_scheduling) {
    /**
     * Tab labels for the current week, filled once in initView before the tab adapter reads them.
     */
    private val dayNames = ArrayList<String>()
    private val childFragments = ArrayList<SchedulingChildFragment>()
    private val childAdapterLazy = lazy { LFragmentChildAdapter(this@SchedulingFragment) }
    private val indicatorViews = mutableListOf<ShapeTextView>()
    /**
     * Full weekday names passed to the child pages, in the same Monday-first order as dayNames.
     */
    private val weekdays = listOf("周一", "周二", "周三", "周四","周五", "周六", "周日")

    override fun initView() {
        binding.run {

            val calendar = Calendar.getInstance()
            // Takes weeks as starting on Monday whatever the locale, then moves to the Monday of
            // the current week. The loop then walks Monday to Sunday one day at a time.
            calendar.firstDayOfWeek = Calendar.MONDAY
            calendar[Calendar.DAY_OF_WEEK] = Calendar.MONDAY
            val weekDaysList = mutableListOf<String>()
            val today = Calendar.getInstance()
            val chineseNameArray = arrayOf("一", "二", "三", "四", "五", "六", "日")

            for (i in 0 until 7) {
                // Compares both the day of year and the year, so the match still holds when the
                // week spans a year boundary.
                if (calendar[Calendar.DAY_OF_YEAR] == today[Calendar.DAY_OF_YEAR] && calendar[Calendar.YEAR] == today[Calendar.YEAR]) {
                    weekDaysList.add("今")
                } else {
                    // Index i is also the offset from Monday, so chineseNameArray[i] is the right
                    // label. For example, if today is Wednesday, the labels become 一, 二, 今, 四, 五,
                    // 六, 日.
                    weekDaysList.add(chineseNameArray[i])
                }
                // Calendar.add rolls over months and years as needed while stepping forward one
                // day.
                calendar.add(Calendar.DATE, 1)
            }
            dayNames.addAll(weekDaysList)
            tabScheduling.run {
                setTabMode(2)
                setContentAdapter(object : TabHost() {
                    override fun getAdapter(): TabIndicatorRenderer {
                        val indicator = TabIndicatorBuilder(binding.tabScheduling)
                        indicator.indicatorWidth = DpUtils.dp(indicator.context, 36f)
                        indicator.selectedColor = ContextCompat.getColor(requireContext(), R.color.them_blue)
                        // Uses the same colour for the normal and selected states, so only the
                        // indicator's position changes.
                        indicator.normalColor = indicator.selectedColor
                        indicator.indicatorHeight = DpUtils.dp(indicator.context, 18f)
                        indicator.indicatorCornerRadius = DpUtils.dp(indicator.context, 8f)
                        indicator.indicatorType = 0
                        return indicator
                    }
                    override fun getTabCount(): Int {
                        return dayNames.size
                    }
                    override fun getTab(position: Int): KDTab {
                        val colorTransitionPagerTitleView = KDColorClipTextTab(requireContext(), dayNames[position]).apply {
                            setNormalTextSize(14f)
                            setSelectedTextSize(14f)
                            setSelectedTextColor(Color.parseColor("#ffffff"))
                            // Unselected tabs show blue text, while the selected tab shows white
                            // text on the blue indicator.
                            setNormalTextColor(ContextCompat.getColor(requireContext(), R.color.them_blue))

                            // Each tab's click listener is bound to that tab's index.
                            setOnClickListener(SchedulingTabClickListener(binding, position))
                        }
                        return colorTransitionPagerTitleView
                    }
                })
            }

            weekdays.forEach { weekday ->
                val schedulingChildFragment = SchedulingChildFragment()
                // The key "weekday" matches the property name that SchedulingChildFragment's
                // LazyField reads from.
                schedulingChildFragment.setFragmentArguments(
                    "weekday" to weekday
                )
                childFragments.add(schedulingChildFragment)
            }
            childAdapterLazy.value.fragments=childFragments
            pagerScheduling.run {
                adapter = childAdapterLazy.value
                // Keeps all seven day pages alive, so switching days does not recreate them.
                offscreenPageLimit = childFragments.size
                // The tabs are attached only after the adapter has been set.
                tabScheduling.setViewPager2(this)

                // indexOf returns -1 when none of the seven days is today, and page 0 is shown
                // instead.
                val todayPosition = dayNames.indexOf("今")
                // 设置 ViewPager2 的当前页面位置
                pagerScheduling.setCurrentItem(if(todayPosition == -1) 0 else todayPosition, false)

                // 设置页面切换回调
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        indicatorViews.forEachIndexed {indicatorIndex, indicatorView ->
                            indicatorView.isSelected = indicatorIndex == position
                        }
                    }
                })

            }
        }

    }

    /**
     * Reapplies the title bar style every time the fragment resumes, not just when it is first
     * created.
     */
    override fun onResume() {
        super.onResume()
        binding.run {
            applyTitleBarStyle(titleBar)
        }
    }
}
