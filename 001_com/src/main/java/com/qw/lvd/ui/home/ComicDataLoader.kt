/*
 * Fetches the home "ng" data for the comic fragment's selected type and adds its content sections
 * to the paging layout as one flat list of headers and models. It fills the fragment's banner list
 * and banner adapter only when they hold nothing yet.
 */
package com.qw.lvd.ui.home

import com.drake.brv.PageRefreshLayout
import com.drake.net.Get
import com.qw.lvd.bean.NGBean
import com.qw.lvd.databinding.FragmentComicBinding
import download.applyCacheTagsWithoutKey
import kotlinx.coroutines.CoroutineScope

class ComicDataLoader(
    private val fragment: ComicFragment,
    private val binding: FragmentComicBinding,
    private val layout: PageRefreshLayout
) {
    suspend fun load(scope: CoroutineScope) {
        val selectedType = fragment.type.type_id
        val ngApi = "/api.php/v1.home/ng?type_id=$selectedType"

        val data = scope.Get<NGBean>(ngApi) { applyCacheTagsWithoutKey() }.await()

        // Banners are only filled while the fragment's list is empty, so later loads do not add
        // them again.
        if (fragment.banners.isEmpty() && data.banners.isNotEmpty()) {
            fragment.banners.addAll(data.banners)
            binding.banner.adapter.setDatas(fragment.banners)
        }

        // Each content header is followed by its models in one flat list
        val items = mutableListOf<Any>()
        data.contents.forEach { content ->
            items.add(content)
            content.models.forEach { model -> items.add(model) }
        }

        // The trailing lambda returning false marks this load as having no further page.
        layout.addData(items) { false }
    }
}
