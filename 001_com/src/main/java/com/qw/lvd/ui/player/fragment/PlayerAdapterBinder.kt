/*
 * Binds the nested lists of the player's detail rows and picks each row's role from its layout id.
 * Source rows fill their series or source sublist and mark one entry checked, falling back to the
 * first entry when the stored position is out of range. The like row fills its video list and
 * shows at most one ad. That ad is a custom ad from settings when one exists, and otherwise a
 * native express ad from the model's loader for non-VIP users.
 */
package com.qw.lvd.ui.player.fragment

import app.ads.AdConfig
import app.ads.AdLoader
import app.download.AppSettings
import app.download.isVip
import app.home.CustomAdClickListener
import app.ui.click.ViewClickBinder
import com.drake.brv.BindingAdapter
import com.errpbc.bvh.R
import com.welvivio.vd.bean.PlayBean
import com.qw.lvd.bean.DetailsBean
import com.qw.lvd.databinding.DetailsSourceItemBinding
import com.qw.lvd.databinding.PlayLikeBinderBinding
import com.qw.lvd.databinding.PlaySourceBinderBinding
import com.drake.brv.utils.bindingAdapter

class PlayerAdapterBinder(private val fragment: PlayerFragment): Function1<BindingAdapter.BindingViewHolder, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        when(holder.itemViewType){
            R.layout.details_source_item -> {
                val model = holder.getModel<PlayBean.SourceBean>()
                val binding = holder.getBinding<DetailsSourceItemBinding>()

                val seriesUrls: List<PlayBean.SourceBean.UrlBean> = model.seriesUrls
                binding.recyclerView.bindingAdapter.models = seriesUrls

                // Index 0 is also used when seriesPos is 0 or negative; for example, seriesPos 5
                // with 3 urls checks the first episode.
                binding.recyclerView.bindingAdapter.setChecked(if (model.seriesPos > 0 && model.seriesPos < model.seriesUrls.size) model.seriesPos else 0, true)

            }
            R.layout.play_source_binder -> {
                val model = holder.getModel<PlayBean>()
                val binding = holder.getBinding<PlaySourceBinderBinding>()

                val sourceList: List<PlayBean.SourceBean> = model.sourceList
                binding.recyclerView.bindingAdapter.models = sourceList

                // The same bounds rule is applied to sourcePos against sourceList.
                binding.recyclerView.bindingAdapter.setChecked(if (model.sourcePos > 0 && model.sourcePos < model.sourceList.size) model.sourcePos else 0, true)

            }
            R.layout.play_like_binder -> {
                val model = holder.getModel<DetailsBean.Likes>()
                val binding = holder.getBinding<PlayLikeBinderBinding>()

                // 实现广告展示功能：取位置为 3 的自定义广告中排序最小的一条
                val playCustomAd = AppSettings.customAdData.filter { it.position == 3 }.minByOrNull { it.sort }
                // Among custom ads with position 3, the lowest sort wins, so sorts 4 and 2 give
                // the sort-2 ad. Its cover image then opens it through CustomAdClickListener.
                if (playCustomAd != null) {
                    binding.customAd = playCustomAd
                    ViewClickBinder.setOnClick(CustomAdClickListener(playCustomAd, fragment, 0), binding.coverImage)
                }else{
                    if (AdConfig.isPlayerNative && !isVip()) {
                        val ad = model.ad
                        // Checking that flAd is empty stops a rebound holder that already shows an
                        // ad from loading a second one.
                        if (ad != null && binding.flAd.childCount == 0) {
                            (ad as AdLoader).loadExpressAd(AdConfig.nativeId, binding.flAd)
                        }
                    }
                }

                // The like list is filled in every case, with or without an ad.
                val likeVideos: List<DetailsBean.Likes.LikeVideo> = model.like_video
                binding.likeList.bindingAdapter.models = likeVideos
            }
            else -> {}
        }
    }
}
