/*
 * Click handler for year items in the classify fragment. An unchecked item becomes checked and the
 * fragment's list reloads, while an already checked item is ignored.
 */
package classify.adapters

import com.drake.brv.BindingAdapter
import com.qw.lvd.bean.ClassifyType
import com.qw.lvd.databinding.FragmentClassifyBinding
import com.qw.lvd.ui.classify.ClassifyFragment

/**
 * [ClassifyFragment] 年份点击
 */
class FragmentItemClick(
    private val adapter: BindingAdapter,
    private val fragment: ClassifyFragment
) : Function2<BindingAdapter.BindingViewHolder, Int, Unit> {

    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        val model = holder.getModel<Any>() as ClassifyType.Year
        if (!model.checked) {
            // The Int argument is unused; the row is located through
            // holder.bindingAdapterPosition.
            adapter.setChecked(holder.bindingAdapterPosition, true)
            (fragment.binding as FragmentClassifyBinding).refreshLayout.refresh()
        }
    }
}
