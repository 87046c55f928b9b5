/*
 * Loads the novel home feed for the fragment's type and puts it into the banner and the paged
 * list. load() awaits a GET in the given scope, fills the fragment's shared banner list, and then
 * appends the flattened content sections to the refresh layout.
 */
package com.qw.lvd.ui.home

import app.ads.AdConfig
import app.ads.AdLoader
import download.applyCacheTagsWithoutKey
import com.drake.brv.PageRefreshLayout
import com.drake.net.Get
import com.drake.net.request.UrlRequest
import com.qw.lvd.bean.NGBean
import com.qw.lvd.databinding.FragmentNovelBinding
import java.lang.ref.SoftReference
import kotlinx.coroutines.CoroutineScope

class NovelDataLoader(
    private val scope: CoroutineScope,
    private val fragment: NovelFragment,
    private val binding: FragmentNovelBinding,
    private val layout: PageRefreshLayout,
) {
    private object NovelRequestConfig : (UrlRequest) -> Unit {
        override fun invoke(request: UrlRequest) {
            request.applyCacheTagsWithoutKey()
        }
    }

    suspend fun load() {
        val typeId = fragment.type.type_id

        val data =
            scope.Get<NGBean>("/api.php/v1.home/ng?type_id=$typeId", null, NovelRequestConfig).await()
        // Banners are filled only while the fragment's list is still empty, so a later load does
        // not add them a second time.
        if (fragment.banners.isEmpty() && data.banners.isNotEmpty()) {
            fragment.banners.addAll(data.banners)
            if (AdConfig.isHomeNative) {
                fragment.banners.add(
                    NGBean.Banner(2, title = "广告", ad = AdLoader(SoftReference(fragment.requireActivity())))
                )
            }
            binding.banner.adapter.setDatas(fragment.banners)
        }
        // Each section is followed by its own models, so a section A with models m1 and m2 becomes
        // [A, m1, m2].
        val datas = data.contents.flatMap {
            arrayListOf<Any>(it).also { contents ->
                contents.addAll(it.models)
            }
        }
        // The trailing lambda is the has-more check, and returning false marks this page as the
        // last.
        layout.addData(datas) { false }
    }
}
