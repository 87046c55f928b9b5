/*
 * Loads the first rank page for the fragment's video type and appends it to the refresh layout.
 * When home native ads are on and the user is not VIP, AdBean rows are mixed in, and each ad's
 * loader is kept in the fragment's disposables. Finally it puts a fresh HeaderTag in the list's
 * first header slot.
 */
package com.qw.lvd.ui.home

import app.ads.AdConfig
import app.ads.AdLoader
import download.applyCacheTagsWithoutKey
import app.download.isVip
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.bindingAdapter
import com.drake.net.Get
import com.drake.net.request.UrlRequest
import com.welvivio.vd.bean.AdBean
import com.qw.lvd.bean.HeaderTag
import com.qw.lvd.bean.RankData
import com.qw.lvd.databinding.FragmentRankChildBinding
import java.lang.ref.SoftReference
import kotlinx.coroutines.CoroutineScope

class RankDataLoader(
    private val scope: CoroutineScope,
    private val fragment: RankChildFragment,
    private val binding: FragmentRankChildBinding,
    private val layout: PageRefreshLayout,
) {
    private object RankRequestConfig : (UrlRequest) -> Unit {
        override fun invoke(request: UrlRequest) {
            request.applyCacheTagsWithoutKey()
        }
    }

    suspend fun load() {
        val videoType = fragment.type.type_id
        val data = scope.Get<RankData>(
            "/api.php/v1.rank/RankData?page=${1}&type_id=${videoType}", null,
            RankRequestConfig
        ).await()
        val videos = arrayListOf<Any>()
        if (AdConfig.isHomeNative && !isVip()) {
            // One ad after every four videos
            val size = (data.videos.size + 3) / 4
            (0 until data.videos.size).forEach {
                videos.add(data.videos[it])
                // The list size counts the ads already added, so with 10 videos the cap is 10 + 3
                // = 13, and ads go in when the size reaches 4, 8 and 12, that is after videos 4, 7
                // and 10.
                if (videos.size % 4 == 0 && videos.size < data.videos.size + size) {
                    val ad = AdLoader(SoftReference(fragment.requireActivity())).also {
                        fragment.disposables.add(it)
                    }
                    videos.add(AdBean(0, ad))
                }
            }
        } else {
            videos.addAll(data.videos)
        }
        layout.addData(videos)
        val rvRank = binding.rvRank.bindingAdapter
        // Any existing first header is removed before a new HeaderTag is inserted at index 0, so
        // repeated loads keep one tag at the front.
        if (rvRank.headerCount > 0 && rvRank.headerCount >= 0) {
            (rvRank.headers as MutableList<Any?>).removeAt(0)
            rvRank.notifyDataSetChanged()
        }
        val headerAdapter = binding.rvRank.bindingAdapter
        (headerAdapter.headers as MutableList<Any?>).add(0, HeaderTag())
        headerAdapter.notifyDataSetChanged()
    }

}
