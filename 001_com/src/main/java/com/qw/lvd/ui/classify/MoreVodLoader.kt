/*
 * Loads one page of videos into a paging layout, taking the page number from the layout's index
 * and typeId and hotvod from the activity, and sets the title bar text from the response.
 */
package com.qw.lvd.ui.classify

import com.drake.brv.PageRefreshLayout
import com.drake.net.Get
import com.qw.lvd.bean.HomeMoreData
import com.qw.lvd.databinding.ActivityMoreBinding
import download.applyCacheTagsWithoutKey
import kotlinx.coroutines.CoroutineScope

class MoreVodLoader(
    private val activity : MoreActivity,
    private val layout: PageRefreshLayout,
    private val binding: ActivityMoreBinding
) {
    suspend fun load(scope: CoroutineScope) {
        scope.Get<HomeMoreData>(
            "/api.php/v1.home/morevod?type_id=${activity.typeId}&page=${layout.index}&hotvod=${activity.hotvod}"
        ) {
            applyCacheTagsWithoutKey()
        }.await().run {
            // A blank type_name leaves the current title unchanged.
            if (type_name.isNotEmpty())
            binding.titleBar.titleView.text = type_name
            // The lambda is the has-more check, so an empty page tells the layout there is nothing
            // more to load.
            layout.addData(morevodList) { morevodList.isNotEmpty() }
        }
    }
}
