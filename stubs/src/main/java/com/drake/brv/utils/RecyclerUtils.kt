// Stand-in for drake BRV's RecyclerView helpers (com.drake.brv.utils): layout managers, dividers,
// BindingAdapter setup and models.
package com.drake.brv.utils

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.drake.brv.BindingAdapter
import com.drake.brv.DefaultDecoration

val RecyclerView.bindingAdapter: BindingAdapter
    get() = adapter as? BindingAdapter ?: throw NullPointerException("RecyclerView without BindingAdapter")

var RecyclerView.models: List<Any?>?
    get() = bindingAdapter.models
    set(value) { bindingAdapter.models = value }

fun RecyclerView.addModels(models: List<Any?>?, animation: Boolean = true, index: Int = -1) =
    bindingAdapter.addModels(models, animation, index)

fun RecyclerView.setup(block: BindingAdapter.(RecyclerView) -> Any?): BindingAdapter {
    val adapter = BindingAdapter()
    adapter.block(this)
    this.adapter = adapter
    return adapter
}

/**
 * This stub builds a plain LinearLayoutManager whose scrolling is turned off when scrollEnabled is
 * false, so items marked as hover do not stick to the top. BRV itself builds its own hover-aware
 * layout managers for linear, grid and staggered lists.
 */
fun RecyclerView.linear(
    orientation: Int = RecyclerView.VERTICAL, reverseLayout: Boolean = false,
    scrollEnabled: Boolean = true, stackFromEnd: Boolean = false,
): RecyclerView {
    layoutManager = object : LinearLayoutManager(context, orientation, reverseLayout) {
        override fun canScrollVertically() = scrollEnabled && super.canScrollVertically()
        override fun canScrollHorizontally() = scrollEnabled && super.canScrollHorizontally()
    }.also { it.stackFromEnd = stackFromEnd }
    return this
}

fun RecyclerView.grid(
    spanCount: Int = 1, orientation: Int = RecyclerView.VERTICAL,
    reverseLayout: Boolean = false, scrollEnabled: Boolean = true,
): RecyclerView {
    layoutManager = object : GridLayoutManager(context, spanCount, orientation, reverseLayout) {
        override fun canScrollVertically() = scrollEnabled && super.canScrollVertically()
        override fun canScrollHorizontally() = scrollEnabled && super.canScrollHorizontally()
    }
    return this
}

fun RecyclerView.staggered(
    spanCount: Int, orientation: Int = RecyclerView.VERTICAL,
    reverseLayout: Boolean = false, scrollEnabled: Boolean = true,
): RecyclerView {
    layoutManager = object : StaggeredGridLayoutManager(spanCount, orientation) {
        override fun canScrollVertically() = scrollEnabled && super.canScrollVertically()
        override fun canScrollHorizontally() = scrollEnabled && super.canScrollHorizontally()
    }.also { it.reverseLayout = reverseLayout }
    return this
}

fun RecyclerView.divider(block: DefaultDecoration.() -> Unit): RecyclerView {
    addItemDecoration(DefaultDecoration(context).apply(block))
    return this
}
