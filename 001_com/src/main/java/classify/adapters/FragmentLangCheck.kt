/*
 * Applies a language item's check change: it stores the state on the model, copies type_name into
 * fragment.content.lang and notifies the bindings.
 */
package classify.adapters

import com.drake.brv.BindingAdapter
import com.qw.lvd.bean.ClassifyType
import com.qw.lvd.ui.classify.ClassifyFragment

class FragmentLangCheck(
    private val adapter: BindingAdapter,
    private val fragment: ClassifyFragment
): (Int, Boolean, Boolean) -> Unit {
    override fun invoke(pos: Int, isChecked: Boolean, isAll: Boolean) {
        val model = adapter.getModel<ClassifyType.Lang>(pos)
        model.checked = isChecked
        fragment.content.lang = model.type_name
        model.notifyChange()
    }
}
