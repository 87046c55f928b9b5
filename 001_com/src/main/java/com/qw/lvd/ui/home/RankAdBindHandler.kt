/*
 * Binds rank list rows: an ad row starts loading its express ad into its container, and every bind
 * registers the rank item click handler on the adapter.
 */
package com.qw.lvd.ui.home

import app.ads.AdConfig
import app.ads.AdLoader
import com.drake.brv.BindingAdapter
import com.errpbc.bvh.R
import com.welvivio.vd.bean.AdBean
import com.qw.lvd.databinding.AdItemBinding

class RankAdBindHandler(private val adapter: BindingAdapter, private val fragment: RankChildFragment) :
    (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        if (holder.itemViewType == R.layout.ad_item) {
            val ad = holder.getBinding<AdItemBinding>()
            val nativeAd = holder.getModel<AdBean>().ad

            // The empty-container check keeps a recycled holder from loading a second ad into a
            // container that is already filled.
            if (nativeAd != null && ad.adContainer.childCount == 0) {
                (nativeAd as AdLoader).loadExpressAd(AdConfig.nativeId, ad.adContainer)
            }
        }

        adapter.onClick(R.id.rand_item, RankItemClickHandler(fragment))
    }

}
