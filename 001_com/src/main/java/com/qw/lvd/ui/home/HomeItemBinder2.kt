/*
 * Binds each row of the home list by its layout type and ignores the position argument. Each of
 * the three grid row types gets a nested RecyclerView with its own column count, divider and setup
 * object, each built around the fragment. The header banner row stores its binding on the fragment
 * and ties the banner to the activity lifecycle with a rectangle indicator. It then shows one
 * featured custom ad with a click handler and fills a five-column grid with the remaining ads.
 */
package com.qw.lvd.ui.home

import app.home.CustomAdClickListener2
import app.home.CustomAdSortComparator
import com.drake.brv.BindingAdapter
import com.errpbc.bvh.R
import com.qw.lvd.databinding.BinderLandItemBinding
import com.qw.lvd.databinding.BinderVerLandItemBinding
import com.qw.lvd.databinding.BinderVerticalItemBinding
import com.qw.lvd.databinding.HomeHeaderBannerBinding
import com.youth.banner.indicator.RectangleIndicator
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import app.download.AppSettings
import app.ui.click.ViewStyles.bindClick

class HomeItemBinder2(val fragment: TypeFragment) : Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        // Any view type not matched below is left unbound, so a new row layout needs its own
        // branch here.
        when (holder.itemViewType) {
            R.layout.binder_ver_land_item -> {
                val b = holder.getBinding<BinderVerLandItemBinding>()
                // Three columns with DividerSetupThree; the nested adapter is set up again on
                // every bind of this row.
                b.recyclerView.grid(3).divider(DividerSetupThree).setup(
                    VerticalLandBinderSetup(
                        fragment
                    )
                )
            }

            R.layout.binder_land_item -> {
                val b = holder.getBinding<BinderLandItemBinding>()
                b.landRecyclerView.grid(2).divider(DividerSetupOne).setup(
                    LandAdapterSetup(
                        fragment
                    )
                )
            }

            R.layout.binder_vertical_item -> {
                val b = holder.getBinding<BinderVerticalItemBinding>()
                b.recyclerView.grid(3)
                    .divider(DividerSetupTwo).setup(
                        VerticalBinderSetup(
                            fragment
                        )
                    )
            }

            R.layout.home_header_banner -> {
                // The binding is assigned to the fragment first and then read back, so a null
                // header binding ends the bind before the banner is touched.
                fragment.headerBinding = holder.getBinding()
                val b = fragment.headerBinding ?: return
                val testData = fragment
                b.banner.addBannerLifecycleObserver(testData.requireActivity())
                    .setIndicator(RectangleIndicator(testData.requireContext()))
                // Position 1 holds a single ad: the one with the lowest sort value
                val orderBy = AppSettings.customAdData.filter { it.position == 1 }.minByOrNull { it.sort }
                // When several position-1 ads share the lowest sort value, minByOrNull keeps the
                // first in list order; with none, the ad container gets no content and no click
                // handler.
                if (orderBy != null) {
                    b.setCustomAd(orderBy)
                    bindClick(CustomAdClickListener2(orderBy, testData, 0), b.adContainer)
                }
                val customAdData =
                    AppSettings.customAdData.filter { it.position == 0 }.sortedWith(CustomAdSortComparator<Any>())
                // With no position-0 ads the ad grid is never set up, for example when every ad
                // has position 1.
                if (customAdData.isEmpty()) {
                    return
                }
                // The models are assigned only after setup, so the five-column grid shows the ads
                // in comparator order.
                b.adRecycler.grid(5).divider(WideDividerSetup).setup(CustomAdAdapterSetup(testData)).models = (
                    customAdData
                )
            }

            else -> Unit
        }
    }

}
