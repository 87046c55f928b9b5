/*
 * Runs when a details-page row is created and, by view type, wires the header, the horizontal
 * series list or the 3-column list of liked videos to the PlayerFragment that owns them.
 */
package com.qw.lvd.ui.player.fragment

import app.home.CustomAdClickListener2
import androidx.recyclerview.widget.RecyclerView
import app.ui.click.ViewStyles
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.errpbc.bvh.R
import com.qw.lvd.databinding.DeatilsTitleItemBinding
import com.qw.lvd.databinding.DetailsSourceItemBinding
import com.qw.lvd.databinding.PlayLikeBinderBinding
import app.download.AppSettings

class DetailsItemCreator(private val fragment: PlayerFragment) :
    (BindingAdapter.BindingViewHolder, Int) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder, p2: Int) {
        when (holder.itemViewType) {
            R.layout.deatils_title_item -> {
                // Of all custom ads with position 4, the one with the smallest sort wins: for
                // sorts 3 and 1 it takes the sort-1 ad, and with no match the ad binding and its
                // click are left unset.
                val binding = holder.getBinding<DeatilsTitleItemBinding>()
                // Custom ad for position 4 with the lowest sort value
                val warpAds = AppSettings.customAdData
                    .filter {
                        it.position == 4
                    }.minByOrNull { it.sort }
                if (warpAds != null) {
                    binding.customAd = warpAds
                    ViewStyles.bindClick(
                        CustomAdClickListener2(warpAds, fragment, 1),
                        binding.coverImage
                    )
                }
                // The fragment keeps this header binding for later use, and each newly created
                // header holder replaces it.
                fragment.titleBinding = binding
            }

            R.layout.details_source_item -> {
                holder.getBinding<DetailsSourceItemBinding>().recyclerView.apply {
                    // Series entries scroll sideways, and their binders and clicks come from
                    // SeriesAdapterSetup2.
                    linear(RecyclerView.HORIZONTAL)
                    setup(SeriesAdapterSetup2(fragment))
                }

            }

            R.layout.play_like_binder -> {
                holder.getBinding<PlayLikeBinderBinding>().likeList.apply {
                    grid(3)
                    divider(DividerConfig)
                    setup(LikeAdapterSetup(fragment))
                }

            }
        }
    }
}
