package app.record

import android.view.View
import android.view.animation.AnimationUtils
import com.drake.brv.BindingAdapter
import com.errpbc.bvh.R
import com.qw.lvd.bean.VideoRecordBean
import com.qw.lvd.databinding.ActivityVideoRecordBinding
import com.qw.lvd.ui.mine.record.VideoRecordActivity

/**
 * Check and edit-mode handlers of the play record list: rows show their check state (notifyChange rebinds the row, as
 * the collect list does), the action label offers select-all or cancel, and the bottom bar slides in while editing.
 */
class RecordRefreshListener(
    private val activity: VideoRecordActivity,
    private val binding: ActivityVideoRecordBinding
) {
    fun onChecked(adapter: BindingAdapter, position: Int, checked: Boolean, allChecked: Boolean) {
        adapter.getModel<VideoRecordBean>(position).apply { this.checked = checked; notifyChange() }
        binding.actionText.text = activity.getString(if (allChecked) R.string.video_sel_cancel else R.string.video_sel_all)
        binding.setCount(adapter.checkedCount)
    }

    fun onToggle(adapter: BindingAdapter, position: Int, toggleMode: Boolean, end: Boolean) {
        adapter.getModel<VideoRecordBean>(position).apply { showCheck = toggleMode; notifyChange() }
        if (!end) return
        binding.titleBar.rightView.text = activity.getString(if (toggleMode) R.string.cancel else R.string.video_edit)
        binding.bottomBar.visibility = if (toggleMode) View.VISIBLE else View.GONE
        binding.bottomBar.startAnimation(AnimationUtils.loadAnimation(activity, if (toggleMode) R.anim.slide_bottom_in else R.anim.slide_bottom_out))
        binding.setCount(adapter.checkedCount)
        if (!toggleMode) adapter.checkedAll(false)
    }
}
