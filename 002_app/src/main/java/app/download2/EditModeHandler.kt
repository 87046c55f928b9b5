/*
 * Handles the adapter's edit-mode toggle for one row. It always stores the checkbox visibility on
 * the bean and refreshes the bean. Only when isEnabled is true does it also update the title
 * button text, slide the delete button in or out, and refresh the delete count.
 */
package app.download2

import android.view.View
import com.drake.brv.BindingAdapter
import com.qw.lvd.R
import com.qw.lvd.bean.DBDownLoadBean
import com.qw.lvd.databinding.ActivityDownBinding
import com.qw.lvd.ui.mine.download.DownActivity

class EditModeHandler(
    private val adapter: BindingAdapter,
    private val binding: ActivityDownBinding,
    private val activity: DownActivity
) : (Int, Boolean, Boolean) -> Unit {

    override fun invoke(position: Int, isShowCheck: Boolean, isEnabled: Boolean) {
        // The cast throws if the model at this position is not a DBDownLoadBean.
        val item = adapter.getModel<Any?>(position) as DBDownLoadBean
        item.showCheck = isShowCheck
        item.notifyChange()

        if (isEnabled) {
            val titleText = if (isShowCheck) {
                R.string.is_edit
            } else {
                R.string.edit
            }

            binding.titleBar.rightView.text = activity.resources.getString(titleText)

            if (isShowCheck) {
                binding.deleteButton.visibility = View.VISIBLE
                binding.deleteButton.startAnimation(activity.slideInAnim)
            } else {
                binding.deleteButton.visibility = View.GONE
                binding.deleteButton.startAnimation(activity.slideOutAnim)
            }

            binding.setDeleteCount(adapter.checkedCount)

            // Leaving edit mode unchecks every row, so no selection carries over into the next
            // edit session.
            if (!adapter.toggleMode) {
                adapter.checkedAll(false)
            }
        }
    }
}
