/*
 * Puts a search-rule row into or out of checkbox mode. When flag is true, it also updates the
 * page's edit button text, the delete button's visibility and the delete count.
 */
package app.novel

import android.view.View
import androidx.databinding.BaseObservable
import com.drake.brv.BindingAdapter
import com.qw.lvd.bean.SearchRuleData
import com.qw.lvd.databinding.ActivityNovelBinding
import com.qw.lvd.ui.novel.NovelActivity

/**
 * Called when a search rule item's showCheck changes.
 * Updates the item, notifies, and updates the UI labels.
 */
internal class RuleShowCheckHandler(
    private val adapter: BindingAdapter,
    private val binding: ActivityNovelBinding,
    private val activity: NovelActivity
) : Function3<Int, Boolean, Boolean, Unit> {

    override fun invoke(position: Int, showCheck: Boolean, flag: Boolean) {
        val item = adapter.getModel<Any?>(position) as SearchRuleData
        item.showCheck = showCheck
        (item as BaseObservable).notifyChange()
        if (flag) {
            binding.editText.setText(
                if (showCheck) activity.resources.getString(2131886143)
                else activity.resources.getString(2131886966)
            )
            binding.delText.visibility = if (showCheck) View.VISIBLE else View.GONE
            binding.setDelCount(adapter.checkedCount)
            // Once toggle mode is off, every check is cleared, so an old selection doesn't carry
            // into the next edit session.
            if (!adapter.toggleMode) {
                adapter.checkedAll(false)
            }
        }
    }
}
