/*
 * Binds rows of a ranking list in a BindingAdapter. For ad_item rows it reuses or creates the
 * AdItemBinding. When the row's AdBean holds an ad, that ad is used as an AdLoader to load an
 * express ad into the row's container. Every bind also registers RankItemClick for the _data view.
 */
package com.qw.lvd.ui.home

import android.view.View
import com.drake.brv.BindingAdapter
import com.welvivio.vd.bean.AdBean
import com.qw.lvd.R
import com.qw.lvd.databinding.AdItemBinding
import app.ads.AdConfig
import app.ads.AdLoader

class RankAdBinder(private val adapter: BindingAdapter, private val fragment: RankChildFragment) :
    Function1<BindingAdapter.BindingViewHolder, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        if (holder.itemViewType == R.layout.ad_item){
            // The binding is created once through the generated bind method and cached on the holder.
            val binding = holder.viewBinding as AdItemBinding? ?: (AdItemBinding::class.java
                .getMethod("bind", View::class.java)
                .invoke(null, holder.itemView) as AdItemBinding).also {
                holder.viewBinding = it
            }
            val adBean = holder.getModel<AdBean>()
            if (adBean.ad !=null){
                // An empty container means no ad view has been added yet, so rebinding a filled
                // row does not load again.
                if (binding.adContainer.childCount==0){
                    (adBean.ad as AdLoader).loadExpressAd(AdConfig.nativeId,binding.adContainer)
                }
            }
        }
        // This runs for every view type, so the click handler is registered again on each bind.
        adapter.onClick(R.id._data, RankItemClick(fragment))
    }
}
