/*
 * Check-state listener for year items in the fragment. It stores the new state on the model,
 * copies the year name into the fragment's filter, and notifies data binding so the row redraws.
 */
package classify.adapters

import androidx.databinding.BaseObservable
import com.drake.brv.BindingAdapter
import com.qw.lvd.bean.ClassifyType
import com.qw.lvd.ui.classify.ClassifyFragment

/**
 * [ClassifyFragment] 年份选中监听
 */
class YearCheckListener(
    private val adapter: BindingAdapter,
    private val fragment: ClassifyFragment
) : Function3<Int, Boolean, Boolean, Unit> {

    override fun invoke(modelPosition: Int, checked: Boolean, allChecked: Boolean) {
        val year = adapter.getModel<Any>(modelPosition) as ClassifyType.Year
        year.checked = checked
        fragment.content.year = year.type_name
        (year as BaseObservable).notifyChange()
    }
}
