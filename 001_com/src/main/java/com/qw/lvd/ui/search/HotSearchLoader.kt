/*
 * Fetches the hot-search list from the server, numbers its entries in order, stores them on the
 * activity and appends the built search items to the refresh layout.
 */
package com.qw.lvd.ui.search

import com.drake.brv.PageRefreshLayout
import com.drake.net.Get
import com.qw.lvd.bean.Hot
import com.qw.lvd.bean.SearchHotBean
import download.applyCacheTagsWithoutKey
import kotlinx.coroutines.CoroutineScope

internal class HotSearchLoader(
    private val activity: SearchActivity,
    private val layout: PageRefreshLayout,
) {
    suspend fun load(scope: CoroutineScope) {
        val hot = scope.Get<SearchHotBean>("/api.php/v1.search/hot") {
            applyCacheTagsWithoutKey()
        }.await()
        val hots = ArrayList<Hot>()
        var id = 0
        for (i in hot.commend_data) {
            // Pre-increment makes ids start at 1, so three names become ids 1, 2 and 3.
            hots += Hot(++id, i.vod_name)
        }
        activity.hotList = hots
        layout.addData(activity.buildSearchItems(hots))
    }
}
