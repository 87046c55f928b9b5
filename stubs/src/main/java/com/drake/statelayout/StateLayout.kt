// Stand-in for drake StateLayout: a FrameLayout that shows its content or a loading, empty or error
// view, and runs its onRefresh block when loading starts or when the error/empty view is tapped.
package com.drake.statelayout

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView

enum class Status { LOADING, EMPTY, ERROR, CONTENT }

open class StateLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    var loadingLayout = 0
    var emptyLayout = 0
    var errorLayout = 0
    var status = Status.CONTENT
        private set
    private var retryIds: IntArray? = null
    private var onRefresh: (StateLayout.(tag: Any?) -> Unit)? = null
    private val contents = ArrayList<View>()
    private val stateViews = HashMap<Status, View>()

    fun onRefresh(block: StateLayout.(tag: Any?) -> Unit): StateLayout { onRefresh = block; return this }
    fun setRetryIds(vararg ids: Int): StateLayout { retryIds = ids; return this }

    override fun onFinishInflate() {
        super.onFinishInflate()
        for (i in 0 until childCount) contents.add(getChildAt(i))
    }

    private fun stateView(status: Status): View = stateViews.getOrPut(status) {
        val res = when (status) { Status.LOADING -> loadingLayout; Status.EMPTY -> emptyLayout; else -> errorLayout }
        val v = when {
            res != 0 -> LayoutInflater.from(context).inflate(res, this, false)
            status == Status.LOADING -> ProgressBar(context)
            else -> TextView(context).apply { text = if (status == Status.EMPTY) "暂无数据" else "加载失败，点击重试" }
        }
        if (status != Status.LOADING) {
            val retry = View.OnClickListener { showLoading() }
            retryIds?.forEach { v.findViewById<View>(it)?.setOnClickListener(retry) } ?: v.setOnClickListener(retry)
        }
        addView(v, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER))
        v
    }

    private fun show(status: Status) {
        this.status = status
        contents.forEach { it.visibility = if (status == Status.CONTENT) View.VISIBLE else View.GONE }
        Status.values().filter { it != Status.CONTENT }.forEach { s ->
            if (s == status) stateView(s).visibility = View.VISIBLE else stateViews[s]?.visibility = View.GONE
        }
    }

    fun showLoading(tag: Any? = null, silent: Boolean = false, refresh: Boolean = true) {
        if (!silent) show(Status.LOADING)
        if (refresh) onRefresh?.invoke(this, tag)
    }

    /**
     * The tag is ignored in this stub for showContent, showEmpty and showError, while drake
     * StateLayout hands it to the callback registered for that state.
     */
    fun showContent(tag: Any? = null) = show(Status.CONTENT)
    fun showEmpty(tag: Any? = null) = show(Status.EMPTY)
    fun showError(tag: Any? = null) = show(Status.ERROR)
}
