/*
 * Shows one weekday's schedule as a three-column grid with spacing. The weekday comes from
 * fragment arguments, read by property name. Items are TopicDetail rows, and clicks go to
 * SchedulingItemClick. Loading is delegated to SchedulingDataLoader from the refresh layout's
 * refresh callback.
 */
package com.qw.lvd.ui.home

import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.drake.net.utils.scope
import com.drake.serialize.delegate.LazyField
import com.errpbc.bvh.R
import com.welvivio.core.base.LazyBaseFragment
import com.qw.lvd.bean.TopicDetail
import com.qw.lvd.databinding.FragmentSchedulingChildBinding
import kotlin.reflect.KProperty

class SchedulingChildFragment : LazyBaseFragment<FragmentSchedulingChildBinding>(R.layout.fragment_scheduling_child) {
    // 按属性名从 arguments 中读取
    val weekday: String by LazyField<Fragment?, String> { fragment: Fragment?, property: KProperty<*> ->
        val name = property.name
        // String does not implement Parcelable, so this check is false and the getSerializable
        // branch is the one that runs.
        val value = if (Parcelable::class.java.isAssignableFrom(String::class.java)) {
            fragment?.arguments?.getParcelable<Parcelable>(name) as? String
        } else {
            fragment?.arguments?.getSerializable(name) as? String
        }
        // A missing or non-String argument makes the cast fail, so the "weekday" argument must be
        // set before this property is first read.
        value as String
    }

    override fun initView() {
        binding.run {
            // Sets a three-column grid layout.
            recyclerScheduling.grid(3)

            recyclerScheduling.divider {
                // Draws a 10-unit gap on the grid; with start and end visible, the outer edges get
                // the same spacing.
                setDivider(10, true)
                startVisible = true
                endVisible = true
                orientation = com.drake.brv.annotaion.DividerOrientation.GRID
            }

            recyclerScheduling.setup {
                addType<TopicDetail>(R.layout.item_scheduling)
                onClick(R.id.item, SchedulingItemClick(this@SchedulingChildFragment))
            }
        }
    }

    override fun initData() {
        binding.run {
            refreshScheduling.onRefresh {
                // Each refresh starts a new scope and passes both the fragment and the refresh
                // layout to the loader.
                scope { SchedulingDataLoader(this@SchedulingChildFragment, this@onRefresh).load(this) }
            }
            // The refresh callback is registered first, so the loader is already in place when the
            // loading state begins.
            refreshScheduling.showLoading()
        }
    }

}
