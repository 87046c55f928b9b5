/*
 * Routes activity callbacks to the download list's edit mode. refreshList flips the mode, and back
 * leaves edit mode first, finishing the activity only when not editing. clearState does nothing.
 */
package app.download2

import app.drawable.ActivityCallbacks2
import com.qw.lvd.databinding.ActivityDownBinding
import com.qw.lvd.ui.mine.download.DownActivity
import recycler.editingAdapter

class DownActivityCallbacks(
    val binding: ActivityDownBinding,
    val activity: DownActivity,
) : ActivityCallbacks2 {

    override fun clearState() {}

    override fun refreshList() {
        editingAdapter(binding.rvDown).toggle()
    }

    override fun onBackPressed() {
        val adapter = editingAdapter(binding.rvDown)
        if (adapter.toggleMode) {
            adapter.toggle()
        } else {
            activity.finish()
        }
    }
}
