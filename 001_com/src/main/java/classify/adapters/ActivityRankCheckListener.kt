/*
 * Applies a rank item's check change: it stores the state on the model, copies type_name into
 * activity.content.rank, updates the activity summary and notifies the bindings.
 */
package classify.adapters

import com.drake.brv.BindingAdapter
import com.qw.lvd.bean.ClassifyType
import com.qw.lvd.ui.classify.ClassifyActivity

class ActivityRankCheckListener(
    private val adapter: BindingAdapter,
    private val activity: ClassifyActivity
): (Int, Boolean, Boolean) -> Unit {
    override fun invoke(pos: Int, isChecked: Boolean, isAll: Boolean) {
        val model = adapter.getModel<ClassifyType.Rank>(pos)
        model.checked = isChecked
        activity.content.rank = model.type_name
        activity.updateSummary()
        model.notifyChange()
    }
}
