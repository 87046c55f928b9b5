/*
 * Keeps each record item's checked flag in step with the adapter's check state and refreshes the
 * delete count shown through the comic screen binding.
 */
package app.comic.ui

import com.drake.brv.BindingAdapter
import com.qw.lvd.bean.SearchRuleData
import com.qw.lvd.databinding.ActivityComicBinding

internal class ItemCheckedChangeHandler(
    private val adapter: BindingAdapter,
    private val binding: ActivityComicBinding,
) : (Int, Boolean, Boolean) -> Unit {
    override fun invoke(position: Int, checked: Boolean, fromUser: Boolean) {
        val item = adapter.getModel<Any?>(position) as SearchRuleData
        item.checked = checked
        item.notifyChange()
        binding.setDelCount(adapter.checkedCount)
    }
}
