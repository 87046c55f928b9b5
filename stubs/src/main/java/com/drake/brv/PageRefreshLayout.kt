// Stand-in for drake BRV's PageRefreshLayout: a SmartRefreshLayout that pages a BindingAdapter list
// (index from 1), runs onRefresh/onLoadMore blocks and finishes with content, empty or error.
package com.drake.brv

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

open class PageRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SmartRefreshLayout(context, attrs), OnRefreshLoadMoreListener {
    var startIndex = 1
    var index = startIndex
    var rv: RecyclerView? = null
    private var onRefresh: (PageRefreshLayout.() -> Unit)? = null
    private var onLoadMore: (PageRefreshLayout.() -> Unit)? = null

    init { setOnRefreshLoadMoreListener(this) }

    override fun onFinishInflate() {
        super.onFinishInflate()
        rv = findRecycler(this)
    }

    private fun findRecycler(v: View): RecyclerView? {
        if (v is RecyclerView) return v
        if (v is androidx.viewpager2.widget.ViewPager2) return null // a pager's own list is not the page list
        if (v is ViewGroup) for (i in 0 until v.childCount) findRecycler(v.getChildAt(i))?.let { return it }
        return null
    }

    fun onRefresh(block: PageRefreshLayout.() -> Unit): PageRefreshLayout { onRefresh = block; return this }
    fun onLoadMore(block: PageRefreshLayout.() -> Unit): PageRefreshLayout { onLoadMore = block; return this }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        index = startIndex
        setNoMoreData(false)
        onRefresh?.invoke(this)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        (onLoadMore ?: onRefresh)?.invoke(this)
    }

    /** Starts over from the first page and runs the refresh block. */
    fun refresh() = onRefresh(this)

    /** No header view is set here to pull down, so the refresh block runs at once. */
    override fun autoRefresh(): Boolean { refresh(); return true }

    fun showLoading(tag: Any? = null, refresh: Boolean = true) { if (refresh) refresh() }

    fun addData(
        data: List<Any?>?, adapter: BindingAdapter? = null,
        isEmpty: () -> Boolean = { (adapter ?: rv?.adapter as? BindingAdapter)?.modelCount == 0 },
        hasMore: BindingAdapter.() -> Boolean = { true },
    ) {
        val a = adapter ?: rv?.adapter as? BindingAdapter ?: error("PageRefreshLayout without a BindingAdapter")
        if (index == startIndex) a.models = data else a.addModels(data)
        val more = a.hasMore()
        index++
        if (isEmpty()) showEmpty() else showContent(more)
    }

    fun finish(success: Boolean = true, hasMore: Boolean = true) {
        finishRefresh(success)
        if (hasMore) finishLoadMore(success) else finishLoadMoreWithNoMoreData()
    }

    fun showContent(hasMore: Boolean = true, tag: Any? = null) = finish(true, hasMore)
    fun showEmpty(tag: Any? = null) = finish(true, false)
    fun showError(tag: Any? = null, force: Boolean = false) = finish(false)
}
