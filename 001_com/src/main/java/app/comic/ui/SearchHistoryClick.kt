/*
 * Clear-history click: deletes stored search histories of type 2, then rebuilds the list models
 * from the activity's hotList so the adapter redraws without them.
 */
package app.comic.ui

import com.drake.brv.BindingAdapter
import com.welvivio.ui.comic.SearchComicActivity
import database.DatabaseHelper

/**
 * 删除类型 2 的搜索历史并刷新列表。
 */
internal class SearchHistoryClick(
    private val adapter: BindingAdapter,
    private val activity: SearchComicActivity,
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        DatabaseHelper.removeSearchHistoriesByType(2)
        adapter.models = (activity.buildHistoryItems(activity.hotList))
    }
}
