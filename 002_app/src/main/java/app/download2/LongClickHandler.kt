/*
 * A long press toggles the adapter's edit mode, then checks the pressed row.
 */
package app.download2

import com.drake.brv.BindingAdapter

class LongClickHandler(
    private val adapter: BindingAdapter
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder, pos: Int) {
        adapter.toggle()
        adapter.setChecked(holder.bindingAdapterPosition, true)
    }
}
