/*
 * Handles taps on sort-order rows of the category screen.
 */
package classify.adapters

import com.drake.brv.BindingAdapter
import com.qw.lvd.bean.ClassifyType
import com.qw.lvd.ui.classify.ClassifyActivity

/** Tapping an unchecked sort order checks it and reloads the category content. */
internal class ActivityRankClick(private val adapter: BindingAdapter, private val activity: ClassifyActivity) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        // Tapping the already checked row does nothing, so there is no reload.
        if (!holder.getModel<ClassifyType.Rank>().checked) {
            adapter.setChecked(holder.bindingAdapterPosition, true)
            // Reloads the content list after the check has changed.
            activity.binding.refreshContent.refresh()
        }
    }
}
