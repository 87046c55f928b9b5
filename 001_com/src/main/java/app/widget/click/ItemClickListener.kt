/*
 * Callback for clicks on a BindingAdapter item, given the list, adapter, view holder and position.
 */
package app.widget.click

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter

interface ItemClickListener {
    fun onItemClick(
        recyclerView: RecyclerView,
        adapter: BindingAdapter,
        holder: BindingAdapter.BindingViewHolder,
        position: Int
    )
}
