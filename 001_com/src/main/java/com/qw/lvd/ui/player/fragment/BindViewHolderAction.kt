/*
 * Binds the nested lists inside the player page's rows, choosing by layout type: the episode list
 * of a source, the related-video list with its ad slot, and the source list. The episode and
 * source rows both refill their inner adapter and then scroll to the saved index.
 */
package com.qw.lvd.ui.player.fragment

import app.ads.AdConfig
import app.ads.AdLoader
import app.download.AppSettings
import app.download.isVip
import app.player.PlayerAdClickListener
import app.ui.click.RecyclerScrollUtils
import app.ui.click.ViewStyles
import com.drake.brv.BindingAdapter
import com.welvivio.vd.bean.PlayBean
import com.qw.lvd.R
import com.qw.lvd.bean.DetailsBean
import com.qw.lvd.databinding.DetailsSourceItemBinding
import com.qw.lvd.databinding.PlayLikeBinderBinding
import com.qw.lvd.databinding.PlaySourceBinderBinding
import com.drake.brv.utils.bindingAdapter

class BindViewHolderAction(private val fragment: PlayerFragment) :
    Function1<BindingAdapter.BindingViewHolder, Unit> {
    override fun invoke(p1: BindingAdapter.BindingViewHolder) {
        val p = p1
        when (p.itemViewType) {
            R.layout.details_source_item -> {
                val item = p.getModel<PlayBean.SourceBean>()
                val binding = p.getBinding<DetailsSourceItemBinding>()

                //重新加载选集列表
                val recyclerView = binding.recyclerView
                recyclerView.bindingAdapter
                    .models = item.seriesUrls
                // Out-of-range indexes fall back to the first item. For example, seriesPos 5 with
                // 3 episodes, or seriesPos -1, both scroll to 0.
                val position =
                    if (item.seriesPos <= 0 || item.seriesPos >= item.seriesUrls.size) 0 else item.seriesPos
                RecyclerScrollUtils.scrollToPositionSmart(recyclerView, position)
            }

            R.layout.play_like_binder -> {
                val item = p.getModel<DetailsBean.Likes>()
                val binding = p.getBinding<PlayLikeBinderBinding>()
                val dongMan =
                    AppSettings.customAdData.filter { it.position == 3 }.minByOrNull { it.sort }
                if (dongMan != null) {
                    binding.customAd = dongMan
                    ViewStyles.bindClick(
                        PlayerAdClickListener(dongMan, fragment),
                        binding.coverImage
                    )
                } else if (AdConfig.isPlayerNative && !isVip()) {
                    // The native ad loads only when the row holds a loader and the container is
                    // still empty, so rebinding the same row does not add a second ad.
                    if (item.ad != null && binding.flAd.childCount == 0) {
                        (item.ad as AdLoader).loadExpressAd(AdConfig.nativeId, binding.flAd)
                    }
                }
                binding.likeList.bindingAdapter
                    .models = item.like_video
            }

            R.layout.play_source_binder -> {
                val item = p.getModel<PlayBean>()
                val binding = p.getBinding<PlaySourceBinderBinding>()

                //重新加载数据源列表
                val recyclerView = binding.recyclerView
                recyclerView.bindingAdapter
                    .models = item.sourceList
                // Same clamp as for episodes: sourcePos 2 with 2 sources is out of range and gives
                // 0.
                val position =
                    if (item.sourcePos <= 0 || item.sourcePos >= item.sourceList.size) 0 else item.sourcePos
                RecyclerScrollUtils.scrollToPositionSmart(recyclerView, position)

            }
        }
    }

}
