/*
 * Handles taps on record items. Outside selection mode, it finds the stored rule whose title
 * matches the item's source name and asks the view model for chapters behind a loading dialog. In
 * selection mode, it flips the item's checked state.
 */
package app.comic.ui

import com.drake.brv.BindingAdapter
import com.welvivio.ui.comic.ComicRecordActivity
import com.qw.lvd.bean.SearchRuleData
import database.DatabaseHelper
import app.dialog.BindingValueHelper

internal class RuleItemClickHandler(
    private val adapter: BindingAdapter,
    private val activity: ComicRecordActivity,
) : (BindingAdapter.BindingViewHolder, Number) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Number) {
        val obj = BindingValueHelper.modelOf(position, holder, "\$this\$onClick") as SearchRuleData
        if (!adapter.toggleMode) {
            val rule = DatabaseHelper.loadRuleData().rules.firstOrNull {
                it.title == obj.sourceName
            }
            if (rule != null) {
                // A visible dialog marks a load in progress, so repeat taps are ignored.
                if (activity.loadingDialog.isShowing) return
                activity.loadingDialog.show()
                activity.viewModel.getChapter(rule, obj)
            }
        } else {
            adapter.setChecked(holder.bindingAdapterPosition, !obj.checked)
        }
    }
}
