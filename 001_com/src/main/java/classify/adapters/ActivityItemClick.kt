/*
 * Click handler for area items in the classify activity. An item that is not yet checked becomes
 * checked and the content list reloads, while a tap on an already checked item does nothing.
 */
package classify.adapters

import com.drake.brv.BindingAdapter
import com.qw.lvd.bean.ClassifyType
import com.qw.lvd.databinding.ActivityClassifyBinding
import com.qw.lvd.ui.classify.ClassifyActivity

/**
 * [ClassifyActivity] 地区点击
 */
class ActivityItemClick(
    private val adapter: BindingAdapter,
    private val activity: ClassifyActivity
) : Function2<BindingAdapter.BindingViewHolder, Int, Unit> {

    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        val model = holder.getModel<Any>() as ClassifyType.Area
        if (!model.checked) {
            // The Int argument is unused; the row is located through
            // holder.bindingAdapterPosition.
            adapter.setChecked(holder.bindingAdapterPosition, true)
            (activity.binding as ActivityClassifyBinding).refreshContent.refresh()
        }
    }
}
