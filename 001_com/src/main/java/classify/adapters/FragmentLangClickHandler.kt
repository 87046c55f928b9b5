package classify.adapters

import com.drake.brv.BindingAdapter
import com.qw.lvd.bean.ClassifyType
import com.qw.lvd.databinding.FragmentClassifyBinding
import com.qw.lvd.ui.classify.ClassifyFragment

class FragmentLangClickHandler(
    private val adapter: BindingAdapter,
    private val fragment: ClassifyFragment
): (BindingAdapter.BindingViewHolder, Number) -> Unit {
    /**
     * Only an unchecked language reacts: it is checked, then refreshLayout.refresh() runs. Tapping the
     * checked one does nothing.
     */
    override fun invoke(holder: BindingAdapter.BindingViewHolder, pos: Number) {
        val model = holder.getModel<ClassifyType.Lang>()
        // 点击语言
        if (!model.checked) {
            adapter.setChecked(
                holder.bindingAdapterPosition,
                true
            )
            fragment.binding.refreshLayout.refresh()
        }
    }
}
