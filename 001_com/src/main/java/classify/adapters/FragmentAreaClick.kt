/*
 * Handles a tap on an area item in ClassifyFragment: an unchecked item is checked through the
 * adapter, and then refreshLayout reloads; tapping the checked item does nothing.
 */
package classify.adapters

import com.drake.brv.BindingAdapter
import com.qw.lvd.bean.ClassifyType
import com.qw.lvd.databinding.FragmentClassifyBinding
import com.qw.lvd.ui.classify.ClassifyFragment

class FragmentAreaClick(
    private val adapter: BindingAdapter,
    private val fragment: ClassifyFragment
): (BindingAdapter.BindingViewHolder, Number) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, pos: Number) {
        val model = holder.getModel<ClassifyType.Area>()
        // 点击区域开关
        if (!model.checked) {
            adapter.setChecked(
                holder.bindingAdapterPosition,
                true
            )
            // This runs after setChecked, so the check listener has already written the new area
            // into fragment.content before the reload.
            fragment.binding.refreshLayout.refresh()
        }

    }
}
