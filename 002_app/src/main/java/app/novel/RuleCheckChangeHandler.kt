package app.novel

import androidx.databinding.BaseObservable
import com.drake.brv.BindingAdapter
import com.qw.lvd.bean.SearchRuleData
import com.qw.lvd.databinding.ActivityNovelBinding

/**
 * Called when a search rule item's checkbox changes.
 * Sets checked on the rule, notifies and updates the delete count.
 */
internal class RuleCheckChangeHandler(
    private val adapter: BindingAdapter,
    private val binding: ActivityNovelBinding
) : Function3<Int, Boolean, Boolean, Unit> {

    override fun invoke(position: Int, checked: Boolean, flag: Boolean) {
        // position must hold a SearchRuleData, or the cast throws.
        val item = adapter.getModel<Any?>(position) as SearchRuleData
        item.checked = checked
        (item as BaseObservable).notifyChange()
        // The delete count is recomputed after every change; flag is ignored.
        binding.setDelCount(adapter.checkedCount)
    }
}
