package app.details

import com.drake.brv.BindingAdapter

/**
 * The position is ignored, and the click has no effect.
 */
val viewHolderNoopClick: (BindingAdapter.BindingViewHolder, Int) -> Unit = { holder, _ ->
    // the item view type is read, but no branch acts on it
    holder.itemViewType
}
