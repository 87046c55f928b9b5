/*
 * Fetches the home data for the fragment's type, adds ad and custom-ad banners to it, then hands
 * the layout one batch holding the home object followed by its sections. Each ad loader created
 * here is also registered in the fragment's adHandles. Since load awaits a network request, it
 * must run inside a coroutine.
 */
package com.qw.lvd.ui.home

import app.ads.AdConfig
import app.ads.AdLoader
import app.download.AppSettings
import app.download.isVip
import com.drake.brv.PageRefreshLayout
import com.drake.net.Get
import com.qw.lvd.bean.Banner
import com.qw.lvd.bean.ConfigBean
import com.qw.lvd.bean.HomeBean
import java.lang.ref.SoftReference
import kotlinx.coroutines.CoroutineScope
import network.configureRequest

class TypeInitCoroutine(private val fragment: TypeFragment, private val layout: PageRefreshLayout) {
    suspend fun load(scope: CoroutineScope) {
        val temp = ArrayList<Any>()
        val data = scope.Get<HomeBean>("/api.php/v1.home/data?type_id=${TypeFragment.typeOf(fragment).type_id}") {
            configureRequest(this)
        }.await()
        // The ad banner is appended at the end only when ads are enabled and the user is not VIP.
        if (AdConfig.isShowAd && !isVip()) {
            val ad = AdLoader(SoftReference(fragment.requireActivity()))
            fragment.adHandles.add(ad)
            data.banners.add(
                Banner(
                    type = 2,
                    ad = ad,
                    vod_name = "广告"
                )
            )
        }
        AppSettings.customAdData
            .filter { it.position == 2 }
            .sortedWith(CustomAdSortComparator())
            .forEach { data.banners.add(0, Banner(type = 3, ad = it, vod_name = it.name)) }
        temp.add(data)
        if (AdConfig.isShowAd && !isVip()) {
            data.verLandList.forEach {
                // Only sections with vertical lands get an ad loader.
                if (it.vertical_lands.isNotEmpty()) {
                    it.ad = AdLoader(SoftReference(fragment.requireActivity())).also {
                        fragment.adHandles.add(it)
                    }
                }
            }
        }
        temp.addAll(data.verLandList)
        layout.addData(temp)
    }

    // Orders custom ads by descending sort value
    class CustomAdSortComparator : Comparator<ConfigBean.CustomAd> {
        override fun compare(o1: ConfigBean.CustomAd, o2: ConfigBean.CustomAd): Int {
            // Swapping the arguments makes the order descending.
            return compareValues(o2.sort, o1.sort)
        }
    }
}
