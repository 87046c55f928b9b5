/*
 * Loads the home data for the type fragment's selected type and adds it to the paging layout as
 * one header object, followed by each vertical/land section. Before that, ad entries are merged
 * into the banner list and ad loaders are attached to non-empty sections. Every loader it creates
 * is also kept in the fragment's adHandles.
 */
package com.qw.lvd.ui.home

import com.drake.brv.PageRefreshLayout
import com.drake.net.Get
import com.qw.lvd.bean.Banner
import com.qw.lvd.bean.ConfigBean
import com.qw.lvd.bean.HomeBean
import java.lang.ref.SoftReference
import app.ads.AdConfig
import app.ads.AdLoader
import app.download.AppSettings
import download.applyCacheTagsWithoutKey
import app.download.isVip
import kotlinx.coroutines.CoroutineScope
import java.util.Comparator

class TypeDataLoader(
    private val fragment: TypeFragment,
    private val layout: PageRefreshLayout
) {
    suspend fun load(scope: CoroutineScope) {
        val dataList: MutableList<Any> = mutableListOf()
        val selectedType = TypeFragment.typeOf(fragment).type_id
        val dataApi = "/api.php/v1.home/data?type_id=$selectedType"

        val data = scope.Get<HomeBean>(dataApi) { applyCacheTagsWithoutKey() }.await()

        // For non-VIP users with home native ads on, one ad loader is appended to the end of the
        // banners as a type 2 banner.
        if (AdConfig.isHomeNative && !isVip()) {
            AdLoader(SoftReference(fragment.requireActivity())).also { adLoader ->
                fragment.adHandles.add(adLoader)
                data.banners.add(Banner(2, adLoader, vod_name = "广告"))
            }
        }
        val customAds = AppSettings.customAdData
            .filter { it.position == 2 }
            .sortedWith(CustomAdSortComparator())
        // Ads arrive sorted by descending sort value, and inserting each at index 0 reverses that
        // order. Sort values 5, 3, 1 end up first as 1, 3, 5, ahead of the existing banners.
        customAds.forEach { data.banners.add(0, Banner(3, it, vod_name = it.name)) }

        dataList.add(data)

        if (AdConfig.isHomeNative && !isVip()) {
            // Sections with empty vertical_lands get no ad loader.
            data.verLandList.forEach { verLand ->
                if (verLand.vertical_lands.isNotEmpty()) {
                    AdLoader(SoftReference(fragment.requireActivity())).also { adLoader ->
                        fragment.adHandles.add(adLoader)
                        verLand.ad = adLoader
                    }
                }
            }
        }
        dataList.addAll(data.verLandList)
        layout.addData(dataList)
    }

    /**
     * 自定义广告排序
     */
    private class CustomAdSortComparator : Comparator<ConfigBean.CustomAd> {
        override fun compare(o1: ConfigBean.CustomAd, o2: ConfigBean.CustomAd): Int {
            return compareValues(o2.sort, o1.sort)
        }
    }
}
