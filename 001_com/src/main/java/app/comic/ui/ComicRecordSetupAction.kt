/*
 * Sets up the reading-record list. Each SearchRuleData row uses record_nc_item, and taps go to
 * RuleItemClickHandler. ItemCheckedChangeHandler and a check callback keep the rows and the edit
 * toolbar in step with check mode.
 */
package app.comic.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.errpbc.bvh.R
import com.qw.lvd.bean.SearchRuleData
import com.qw.lvd.databinding.ActivityComicBinding
import com.welvivio.ui.comic.ComicRecordActivity
import java.lang.reflect.Modifier

class ComicRecordSetupAction(
    private val binding: ActivityComicBinding,
    private val activity: ComicRecordActivity
) : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(recycler: BindingAdapter, rv: RecyclerView) {
        if (Modifier.isInterface(SearchRuleData::class.java.modifiers)) {
            recycler.n.put(SearchRuleData::class, { R.layout.record_nc_item })
        } else {
            recycler.m.put(SearchRuleData::class, { R.layout.record_nc_item })
        }
        recycler.onClick(R.id.item, RuleItemClickHandler(recycler, activity))
        recycler.j = ItemCheckedChangeHandler(recycler, binding)
        // The callback copies checked into the item's showCheck and calls notifyChange so the
        // row's bound views redraw.
        recycler.k = { position, checked, isMulti ->
            val item = recycler.g(position) as SearchRuleData
            item.showCheck = checked
            item.notifyChange()
            if (isMulti) {
                // When isMulti is set, the edit button reads cancel while checked and video_edit
                // otherwise. The delete count is visible only while checked, and setDelCount
                // receives recycler.d().
                binding.editText.text = if (checked) activity.resources.getString(R.string.cancel) else activity.resources.getString(R.string.video_edit)
                binding.delCountText.visibility = if (checked) View.VISIBLE else View.GONE
                binding.setDelCount(recycler.d())
                if (!recycler.w) {
                    recycler.b(false)
                }
            }
        }
    }
}
