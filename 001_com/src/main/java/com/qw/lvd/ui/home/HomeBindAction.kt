/*
 * Binds rows of the home list according to their layout type, as BRV's onBind callback registered
 * by TypeFragment. For the vertical, mixed and landscape list rows, it first may load a native
 * express ad into the row's container, then hands the row model's item list to the nested
 * RecyclerView's adapter. For the banner header, it installs a HomeBannerAdapter with a click
 * listener. The fragment's resumed flag gates ad loading, so it depends on TypeFragment updating
 * that flag in onResume and onPause.
 */
package com.qw.lvd.ui.home

import com.drake.brv.BindingAdapter
import com.drake.brv.utils.bindingAdapter
import com.errpbc.bvh.R
import com.qw.lvd.adapter.HomeBannerAdapter
import com.qw.lvd.bean.HomeBean
import com.qw.lvd.bean.LandList
import com.qw.lvd.bean.VerLand
import com.qw.lvd.bean.VerticalList
import com.qw.lvd.databinding.BinderLandItemBinding
import com.qw.lvd.databinding.BinderVerLandItemBinding
import com.qw.lvd.databinding.BinderVerticalItemBinding
import com.qw.lvd.databinding.HomeHeaderBannerBinding
import com.youth.banner.Banner
import app.ads.AdConfig
import app.ads.AdLoader
import app.home.BannerClickListener

class HomeBindAction(private val fragment: TypeFragment) :
    Function1<BindingAdapter.BindingViewHolder, Unit> {
    override fun invoke(p1: BindingAdapter.BindingViewHolder) {
        when (p1.itemViewType) {
            R.layout.binder_vertical_item -> {
                p1.getBinding<BinderVerticalItemBinding>()
                    .run {
                        val verList = p1.getModel<VerticalList>()
                        // An ad loads only while the fragment is resumed and the model carries
                        // one. The ad field is cast to AdLoader, so a non-null value of any other
                        // type throws ClassCastException.
                        if (fragment.resumed && verList.ad != null)
                            (verList.ad as AdLoader).loadExpressAd(AdConfig.nativeId, adContainer)
                        // Assigning models on every bind makes a recycled holder show the current
                        // row's items rather than the previous row's.
                        recyclerView.bindingAdapter.models = verList.verticals
                    }
            }

            R.layout.binder_ver_land_item -> {
                p1.getBinding<BinderVerLandItemBinding>().run {
                    val verLand = p1.getModel<VerLand>()
                    if (fragment.resumed && verLand.ad != null)
                        (verLand.ad as AdLoader).loadExpressAd(AdConfig.nativeId, adContainer)
                    recyclerView.bindingAdapter.models = verLand.vertical_lands
                }
            }

            R.layout.binder_land_item -> {
                p1.getBinding<BinderLandItemBinding>().run {
                    val landList = p1.getModel<LandList>()
                    if (fragment.resumed && landList.ad != null)
                        (landList.ad as AdLoader).loadExpressAd(AdConfig.nativeId, container)
                    landRecyclerView.bindingAdapter.models = landList.lands
                }
            }

            R.layout.home_header_banner -> {
                val homeBean = p1.getModel<HomeBean>()
                p1.getBinding<HomeHeaderBannerBinding>().run {
                    // The adapter is installed only on the first bind of this holder, so later
                    // binds keep the banners list from that first model.
                    if (banner.adapter == null) {
                        (banner as Banner<com.qw.lvd.bean.Banner, HomeBannerAdapter>).setAdapter(
                            HomeBannerAdapter(fragment.requireActivity(), homeBean.banners)
                        )
                            .setOnBannerListener(BannerClickListener(fragment))
                    }
                }
            }
        }
    }
}
