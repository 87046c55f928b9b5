/*
 * Handles a tap on a ClassifyType.Rank row in ClassifyFragment. An unchecked row becomes checked
 * and the fragment's refreshLayout reloads; tapping a checked row does nothing.
 */
package classify.adapters

import com.drake.brv.BindingAdapter
import com.qw.lvd.bean.ClassifyType
import com.qw.lvd.ui.classify.ClassifyFragment
import app.dialog.BindingHelper
import kotlin.jvm.internal.Lambda

internal class FragmentRankClick(private val adapter: BindingAdapter, private val fragment: ClassifyFragment) : Lambda<Unit>(2), Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(viewHolder: BindingAdapter.BindingViewHolder, position: Int) {
        if (!(BindingHelper.modelOf(position, viewHolder, "\$this\$onClick") as ClassifyType.Rank).checked) {
            // The row is checked first, so the check listener stores the rank before the reload
            // begins.
            adapter.setChecked(viewHolder.getBindingAdapterPosition(), true)
            fragment.binding.refreshLayout.refresh()
        }
    }
}
