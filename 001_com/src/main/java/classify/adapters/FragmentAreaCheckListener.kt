/*
 * Applies an area item's check change: it stores the state on the model, copies type_name into
 * fragment.content.area and notifies the bindings.
 */
package classify.adapters

import com.drake.brv.BindingAdapter
import com.qw.lvd.bean.ClassifyType
import com.qw.lvd.ui.classify.ClassifyFragment

class FragmentAreaCheckListener(
    private val adapter: BindingAdapter,
    private val fragment: ClassifyFragment
): (Int, Boolean, Boolean) -> Unit {
    override fun invoke(pos: Int, isChecked: Boolean, isAll: Boolean) {
        val model = adapter.getModel<ClassifyType.Area>(pos)
        model.checked = isChecked
        // This runs on uncheck as well as on check.
        fragment.content.area = model.type_name
        model.notifyChange()
    }
}
