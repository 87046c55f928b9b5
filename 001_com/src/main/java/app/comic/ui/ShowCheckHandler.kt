/*
 * Applies the adapter's edit toggle to the comic record list by setting each row's showCheck flag
 * and notifying its views. On the allChecked call it also relabels the edit control to all_select
 * or edit, shows or hides the delete count, and refreshes that count.
 */
package app.comic.ui

import android.view.View

import com.drake.brv.BindingAdapter
import com.qw.lvd.R
import com.qw.lvd.bean.SearchRuleData
import com.qw.lvd.databinding.ActivityComicBinding
import com.welvivio.ui.comic.ComicRecordActivity

internal class ShowCheckHandler(
    private val adapter: BindingAdapter,
    private val binding: ActivityComicBinding,
    private val activity: ComicRecordActivity
) : (Int, Boolean, Boolean) -> Unit {

    override fun invoke(position: Int, checked: Boolean, allChecked: Boolean) {
        val item = adapter.getModel<Any?>(position) as SearchRuleData
        with(item) {
            item.showCheck = checked
            notifyChange()
        }

        // Only the allChecked call touches shared header views, so they change once per toggle
        // rather than once per row.
        if (allChecked) {
            binding.editText.text =
                if (checked) activity.resources.getString(R.string.all_select)
                else activity.resources.getString(R.string.edit)

            binding.delCountText.visibility = if (checked) View.VISIBLE else View.GONE
            binding.delCount = adapter.checkedCount
            // When toggle mode is off, every row is unchecked, so leaving edit mode drops any
            // selection.
            if (!adapter.toggleMode) adapter.checkedAll(false)
        }
    }

}
