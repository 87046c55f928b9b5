/*
 * Applies a language item's check change: it stores the state on the model, copies type_name into
 * activity.content.lang and notifies the bindings.
 */
package classify.adapters

import com.drake.brv.BindingAdapter
import com.qw.lvd.bean.ClassifyType
import com.qw.lvd.ui.classify.ClassifyActivity

class ActivityLangCheckListener(
    private val adapter: BindingAdapter,
    private val activity: ClassifyActivity
): (Int, Boolean, Boolean) -> Unit {
    override fun invoke(pos: Int, isChecked: Boolean, isAll: Boolean) {
        val model = adapter.getModel<ClassifyType.Lang>(pos)
        model.checked = isChecked
        // This runs on uncheck as well as on check.
        activity.content.lang = model.type_name
        model.notifyChange()
    }
}
