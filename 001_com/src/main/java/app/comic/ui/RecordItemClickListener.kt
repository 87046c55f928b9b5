/*
 * Handles taps on reading-record rows. Outside toggle mode it looks up the source rule for the row
 * and asks the activity's viewModel for chapters behind a loading dialog. In toggle mode the tap
 * flips the row's checked state.
 */
package app.comic.ui

import com.drake.brv.BindingAdapter
import com.qw.lvd.bean.RuleData
import com.qw.lvd.bean.SearchRuleData
import com.welvivio.ui.comic.ComicRecordActivity

import database.DatabaseHelper

class RecordItemClickListener(
    private val adapter: BindingAdapter,
    private val activity: ComicRecordActivity
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        val item = holder.getModel<SearchRuleData>()
        if (!adapter.toggleMode) {
            val rules = DatabaseHelper.loadRuleData().rules
            var rule: RuleData.Rule? = null
            // This is a linear scan in which the first rule whose title equals sourceName wins. If
            // none matches, the tap does nothing.
            for (r in rules) {
                if (r.title == item.sourceName) {
                    rule = r
                    break
                }
            }
            rule ?: return

            with(activity) {
                // While the dialog is showing, repeated taps start no second getChapter request.
                if (!loadingDialog.isShowing) {
                    loadingDialog.show()
                    viewModel.getChapter(rule, item)
                }
            }
        } else {
            adapter.setChecked(holder.bindingAdapterPosition, !item.checked)
        }
    }
}
