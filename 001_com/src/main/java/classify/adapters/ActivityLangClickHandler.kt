/*
 * Handles a tap on a language item in ClassifyActivity: an unchecked item is checked through the
 * adapter, which runs ActivityLangCheckListener, and then the content is refreshed.
 */
package classify.adapters

import com.drake.brv.BindingAdapter
import com.qw.lvd.bean.ClassifyType
import com.qw.lvd.databinding.ActivityClassifyBinding
import com.qw.lvd.ui.classify.ClassifyActivity

class ActivityLangClickHandler(
    private val adapter: BindingAdapter,
    private val activity: ClassifyActivity
): (BindingAdapter.BindingViewHolder, Number) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, pos: Number) {
        val model = holder.getModel<ClassifyType.Lang>()
        // 点击语言
        if (!model.checked) {
            adapter.setChecked(
                holder.bindingAdapterPosition,
                true
            )
            activity.binding.refreshContent.refresh()
        }
    }
}
