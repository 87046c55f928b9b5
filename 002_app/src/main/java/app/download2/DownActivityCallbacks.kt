package app.download2

import app.drawable.ActivityCallbacks
import com.qw.lvd.databinding.ActivityDownBinding
import com.qw.lvd.ui.mine.download.DownActivity
import recyclerutil.RecyclerAdapterUtils

class DownActivityCallbacks(
    private val binding: ActivityDownBinding,
    private val activity: DownActivity
) : ActivityCallbacks {

    override fun clearState() {
    }

    override fun refreshList() {
        RecyclerAdapterUtils.getBindingAdapter(binding.rvDown).q()
    }

    /**
     * Back goes to the adapter while its w flag is set; only otherwise does the activity finish.
     */
    override fun onBackPressed() {
        val recycler = binding.rvDown
        val adapter = RecyclerAdapterUtils.getBindingAdapter(recycler)

        if (adapter.toggleMode) {
            adapter.toggle()
        } else {
            activity.finish()
        }
    }

}
