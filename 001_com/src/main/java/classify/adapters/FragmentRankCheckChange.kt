/*
 * Runs when a ClassifyType.Rank row in ClassifyFragment changes check state. It stores the flag,
 * copies type_name into the fragment's rank and notifies bound views.
 */
package classify.adapters

import com.drake.brv.BindingAdapter
import com.qw.lvd.bean.ClassifyType
import com.qw.lvd.ui.classify.ClassifyFragment
import kotlin.jvm.internal.Lambda

class FragmentRankCheckChange(private val adapter: BindingAdapter, private val fragment: ClassifyFragment) : Lambda<Unit>(3), Function3<Int, Boolean, Boolean, Unit> {
    override fun invoke(i: Int, checked: Boolean, allChecked: Boolean) {
        adapter.getModel<ClassifyType.Rank>(i).let {
            it.checked = checked
            // This is written on uncheck as well as check, so the last call wins.
            fragment.content.rank = it.type_name
            it.notifyChange()
        }
    }
}
