/*
 * Handles each text value from the search box and stores it as the activity's query. Empty text
 * resets the page. Otherwise the code either only relabels the button or, when searchPending is
 * set, runs the search. Running a search clears the flag, switches to the results views, posts the
 * query to the shared view model and saves it in the ObjectBox search history.
 */
package com.qw.lvd.ui.search

import android.view.View
import database.DatabaseHelper
import com.qw.lvd.bean.SearchHistoryBean
import com.qw.lvd.bean.SearchHistoryBean_
import com.qw.lvd.databinding.ActivitySearchBinding
import com.drake.brv.utils.bindingAdapter
import io.objectbox.query.QueryBuilder
import kotlinx.coroutines.flow.FlowCollector

/**
 * 收集搜索框输入：切换“取消/搜索”按钮文字，提交搜索并记录搜索历史。
 */
internal class SearchQueryEmitter(
    private val activity: SearchActivity,
    private val binding: ActivitySearchBinding
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        activity.query = value
        if (value.isEmpty()) {
            binding.tvSearchCancel.text = "取消"
            activity.resetSearch()
        } else if (activity.searchPending) {
            binding.tvSearchCancel.text = "取消"
            activity.searchPending = false
            val query = activity.query
            if (query.isNotEmpty()) {
                val activityBinding = activity.binding
                activityBinding.refreshSearch.visibility = View.GONE
                activityBinding.llContent.visibility = View.VISIBLE
                activityBinding.stateTip.visibility = View.GONE
                activityBinding.recyclerSearchTip.bindingAdapter.models = null
                com.welvivio.core.weight.kdtablelayout.KDTabLayout.selectTab(activityBinding.tabSearch, 0)
                activityBinding.pagerSearch.currentItem = 0
                // postValue hands the query to the main thread asynchronously, so observers of
                // queryLiveData receive it later, not within this call.
                activity.viewModel.queryLiveData.postValue(query)
                val e = SearchHistoryBean().apply {
                    name = query
                    createTime = System.currentTimeMillis()
                    tag = SearchActivity.DEFAULT_FLAG
                }
                // Looks for an existing record with exactly the same name and tag 0. The match is
                // case-sensitive, so ABC and abc are stored as separate entries.
                val bean = DatabaseHelper.searchBox2().query().equal(
                    SearchHistoryBean_.name,
                    e.name,
                    QueryBuilder.StringOrder.CASE_SENSITIVE
                ).equal(SearchHistoryBean_.tag, e.tag.toLong()).build().findFirst()
                // 已有相同记录时只更新时间
                val saved = bean?.apply {
                    createTime = System.currentTimeMillis()
                } ?: e
                DatabaseHelper.searchBox2().put(saved)
            } else {
                activity.resetSearch()
            }
        } else {
            // Typing without a pending search only relabels the button, and the current results
            // stay as they are.
            binding.tvSearchCancel.text = "搜索"
        }
    }
}
