/*
 * Mirrors a row's checked change onto its SearchRuleData model and refreshes the bound views with
 * notifyChange.
 */
package app.comic.ui

import com.drake.brv.BindingAdapter
import com.qw.lvd.bean.SearchRuleData
import com.qw.lvd.databinding.ActivityComicBinding

internal class CheckedChangeHandler(
    private val adapter: BindingAdapter,
    private val binding: ActivityComicBinding
) : (Int, Boolean, Boolean) -> Unit {

    override fun invoke(position: Int, checked: Boolean, allChecked: Boolean) {
        // The cast throws if the row model is not SearchRuleData.
        val item = adapter.getModel<Any?>(position) as SearchRuleData
        with(item) {
            item.checked = checked
            notifyChange()
        }

        // The delete counter shows the adapter's running checked total.
        binding.delCount = adapter.checkedCount
    }
}
