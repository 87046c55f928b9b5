/*
 * Handles a tap on a ClassifyType.Year row. An unchecked row becomes checked and the activity's
 * content reloads; tapping a row that is already checked does nothing.
 */
package classify.adapters

import com.drake.brv.BindingAdapter
import com.qw.lvd.bean.ClassifyType
import com.qw.lvd.ui.classify.ClassifyActivity
import app.dialog.BindingHelper
import kotlin.jvm.internal.Lambda

internal class ActivityYearClick(private val adapter: BindingAdapter, private val activity: ClassifyActivity) : Lambda<Unit>(2), Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(viewHolder: BindingAdapter.BindingViewHolder, position: Int) {
        if (!(BindingHelper.modelOf(position, viewHolder, "\$this\$onClick") as ClassifyType.Year).checked) {
            // The row is checked before the refresh, so the check listener sets the year filter
            // before the reload starts.
            adapter.setChecked(viewHolder.getBindingAdapterPosition(), true)
            activity.binding.refreshContent.refresh()
        }
    }
}
