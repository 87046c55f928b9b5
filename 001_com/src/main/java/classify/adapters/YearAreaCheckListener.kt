/*
 * Check-state listener for area items. It stores the new state on the model, copies the area name
 * into the activity's filter, refreshes the activity's summary, and notifies data binding so the
 * row redraws.
 */
package classify.adapters

import androidx.databinding.BaseObservable
import com.drake.brv.BindingAdapter
import com.qw.lvd.bean.ClassifyType
import com.qw.lvd.ui.classify.ClassifyActivity

class YearAreaCheckListener(
    private val adapter: BindingAdapter,
    private val activity: ClassifyActivity
) : Function3<Int, Boolean, Boolean, Unit> {
    override fun invoke(modelPosition: Int, checked: Boolean, allChecked: Boolean) {
        val area = adapter.getModel<Any>(modelPosition) as ClassifyType.Area
        area.checked = checked
        activity.content.area = area.type_name
        activity.updateSummary()
        (area as BaseObservable).notifyChange()
    }
}
