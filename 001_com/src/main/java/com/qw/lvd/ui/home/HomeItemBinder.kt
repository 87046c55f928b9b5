/*
 * Binds the home list's section rows by layout type. Each branch reuses or creates the holder's
 * view binding, then sets up a nested RecyclerView as a grid with a divider and an adapter setup
 * that receives the fragment. The header banner branch also gives its binding to the fragment and
 * ties the banner to the activity lifecycle. It then shows one custom ad from position 1 and fills
 * a five-column ad grid from position 0.
 */
package com.qw.lvd.ui.home

import app.home.CustomAdClickListener
import app.home.CustomAdSortComparator
import android.view.View
import click.bindClick
import com.drake.brv.BindingAdapter
import com.qw.lvd.R
import com.qw.lvd.databinding.BinderLandItemBinding
import com.qw.lvd.databinding.BinderVerLandItemBinding
import com.qw.lvd.databinding.BinderVerticalItemBinding
import com.qw.lvd.databinding.HomeHeaderBannerBinding
import com.youth.banner.indicator.RectangleIndicator
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import app.download.AppSettings

/**
 * Holds the fragment that every branch passes on to the adapter setups, the banner and the click
 * listener.
 */
class HomeItemBinder(private val fragment: TypeFragment) :
    Function2<BindingAdapter.BindingViewHolder, Int, Unit> {

    override fun invoke(bh: BindingAdapter.BindingViewHolder, pos: Int) {
        // The item view type is the layout resource id, so a type without a matching branch leaves
        // the holder untouched.
        when (bh.itemViewType) {
            R.layout.binder_land_item -> {
                // Reuse the holder's cached binding, or bind the item view through the binding's static "b" method
                val binding = bh.e as BinderLandItemBinding?
                    ?: (BinderLandItemBinding::class.java.getMethod("b", View::class.java)
                        .invoke(null, bh.itemView) as BinderLandItemBinding).also { bh.e = it }
                // Two columns for this section, while the vertical and vertical-land sections use
                // three.
                binding.landRecyclerView.apply {
                    grid(2)
                    divider(LandDivider)
                    setup(LandAdapterSetup(fragment))
                }
            }
            R.layout.binder_vertical_item -> {
                val binding = bh.e as BinderVerticalItemBinding?
                    ?: (BinderVerticalItemBinding::class.java.getMethod("b", View::class.java)
                        .invoke(null, bh.itemView) as BinderVerticalItemBinding).also { bh.e = it }
                binding.recyclerView.apply {
                    grid(3)
                    divider(VerticalDivider)
                    setup(VerticalAdapterSetup(fragment))
                }
            }
            R.layout.binder_ver_land_item -> {
                val binding = bh.e as BinderVerLandItemBinding?
                    ?: (BinderVerLandItemBinding::class.java.getMethod("b", View::class.java)
                        .invoke(null, bh.itemView) as BinderVerLandItemBinding).also { bh.e = it }
                binding.recyclerView.apply {
                    grid(3)
                    divider(VerticalLandDivider)
                    setup(VerticalLandAdapterSetup(fragment))
                }
            }
            R.layout.home_header_banner -> {
                val binding = bh.e as HomeHeaderBannerBinding?
                    ?: (HomeHeaderBannerBinding::class.java.getMethod("b", View::class.java)
                        .invoke(null, bh.itemView) as HomeHeaderBannerBinding).also { bh.e = it }
                // Assigned on every header bind, so the fragment holds the binding of the latest
                // header holder.
                fragment.headerBinding = binding

                binding.let { headerBinding ->
                    headerBinding.banner.apply {
                        // The banner observes the activity's lifecycle rather than the fragment's.
                        addBannerLifecycleObserver(fragment.requireActivity())
                        setIndicator(RectangleIndicator(fragment.requireContext()))
                    }

                   // Picks the position-1 ad with the smallest sort value, and on a tie the first
                   // in list order. With sorts 3 and 1, the sort-1 ad is shown. With no position-1
                   // ad, nothing is shown and no click is bound.
                   AppSettings.customAdData.filter { it.position == 1 }.minByOrNull { it.sort }
                        ?.let { selected ->
                            headerBinding.setCustomAd(selected)
                            // Clicks on adContainer go to CustomAdClickListener with the chosen
                            // ad.
                            bindClick(
                                CustomAdClickListener(selected, fragment, 0),
                                headerBinding.adContainer
                            )
                        }

                    // If there are no position-0 ads, adRecycler gets no setup and keeps whatever
                    // state it already had.
                    AppSettings.customAdData.filter { it.position == 0 }
                        .sortedWith(CustomAdSortComparator()).also { adList ->
                            if (adList.isNotEmpty()) {
                                headerBinding.adRecycler.apply {
                                    grid(5)
                                    divider(HomeDividerLarge)
                                    // Models are set on the adapter that setup returns. With seven
                                    // ads and five columns, the grid has rows of five and two.
                                    setup(CustomAdAdapterSetup(fragment)).models = adList
                                }
                            }
                        }
                }
            }
        }
    }
}
