/*
 * Loads the home type list from AppConfig.type and rebuilds the home fragment's child pages from
 * it. Each type gets one child fragment, picked by its type name and given that type as its "type"
 * argument. The new pages go to the child adapter, and the types are kept on the fragment and in
 * AppSettings. The tab layout is refreshed last, after the adapter holds the pages.
 */
package com.qw.lvd.ui.home

import com.drake.net.Get
import com.welvivio.core.base.LFragmentChildAdapter
import com.qw.lvd.bean.HomeType
import com.qw.lvd.databinding.FragmentHomeBinding
import com.qw.lvd.ui.classify.ClassifyFragment
import app.config.AppConfig
import app.download.AppSettings
import download.applyCacheTagsWithoutKey
import bundle.setFragmentArguments
import logging.Logger3
import kotlinx.coroutines.CoroutineScope

internal class HomeDataLoader(
    private val fragment: HomeFragment,
    private val binding: FragmentHomeBinding
) {
    suspend fun load(scope: CoroutineScope) {
        val api = AppConfig.type
        val data = scope.Get<HomeType>(api) { applyCacheTagsWithoutKey() }.await()

        fragment.pendingList.clear()
        // Any type name not matched below falls back to ClassifyFragment.
        data.types.forEach { type ->
            fragment.pendingList.add(
                when (type.type_name) {
                    "小说" -> NovelFragment()
                    "漫画" -> ComicFragment()
                    "推荐", "首页" -> TypeFragment()
                    else -> ClassifyFragment()
                }.apply { setFragmentArguments("type" to type) }
            )
        }

        fragment.childAdapter.fragments = fragment.pendingList
        fragment.typeList = data.types
        // A failure while storing the types in AppSettings is only logged, so the pager and tab setup
        // below still runs.
        try {
            AppSettings.types = fragment.typeList as ArrayList<Any>
        } catch (e: Exception) {
            Logger3.e(e)
        }
        binding.viewPager.offscreenPageLimit = 1
        binding.tabLayout.refresh()
    }
}
