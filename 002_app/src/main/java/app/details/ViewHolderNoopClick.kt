/*
 * Click handler that reads the holder's itemViewType and discards it.
 */
package app.details

import com.drake.brv.BindingAdapter

object ViewHolderNoopClick : Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(p1: BindingAdapter.BindingViewHolder, p2: Int) {
        p1.itemViewType
    }
}
