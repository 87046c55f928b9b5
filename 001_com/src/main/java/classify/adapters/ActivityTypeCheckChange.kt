/*
 * Runs when a ClassifyType.Type row in ClassifyActivity changes check state. It stores the flag on
 * the model, copies type_name into the activity's content and updates the summary.
 */
package classify.adapters

import com.drake.brv.BindingAdapter
import com.qw.lvd.bean.ClassifyType
import com.qw.lvd.ui.classify.ClassifyActivity
import kotlin.jvm.internal.Lambda

class ActivityTypeCheckChange(private val adapter: BindingAdapter, private val activity: ClassifyActivity) : Lambda<Unit>(3), Function3<Int, Boolean, Boolean, Unit> {
    override fun invoke(i: Int, checked: Boolean, allChecked: Boolean) {
        adapter.getModel<ClassifyType.Type>(i).let {
            it.checked = checked
            // This is written on uncheck as well as check, so the value comes from whichever call
            // runs last.
            activity.content.type = it.type_name
            activity.updateSummary()
            it.notifyChange()
        }
    }
}
