/*
 * Copies a row's checked change onto its bean. It then updates the select-all button label and the
 * delete count from the adapter's checkedCount.
 */
package app.download2

import com.drake.brv.BindingAdapter
import com.qw.lvd.R
import com.qw.lvd.bean.DBDownLoadBean
import com.qw.lvd.databinding.ActivityDownBinding
import com.qw.lvd.ui.mine.download.DownActivity

class SelectionChangeHandler(
    private val adapter: BindingAdapter,
    private val binding: ActivityDownBinding,
    private val activity: DownActivity
) : (Int, Boolean, Boolean) -> Unit {

    override fun invoke(position: Int, isChecked: Boolean, isAllChecked: Boolean) {
        val item = adapter.getModel<Any?>(position) as DBDownLoadBean
        item.checked = isChecked
        item.notifyChange()

        // When all rows are checked the button offers no_select_all; otherwise it offers
        // select_all.
        val buttonText = if (isAllChecked) {
            R.string.no_select_all
        } else {
            R.string.select_all
        }

        binding.collectSelectButton.text = activity.resources.getString(buttonText)
        binding.setDeleteCount(adapter.checkedCount)
    }
}
