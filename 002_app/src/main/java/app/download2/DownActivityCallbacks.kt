/*
 * Handles title bar clicks on the download screen. The right button toggles the list's edit mode.
 * The left button leaves edit mode when it is on and closes the activity otherwise, so back steps
 * out of editing first. Title clicks do nothing.
 */
package app.download2

import com.hjq.bar.OnTitleBarListener
import com.drake.brv.utils.bindingAdapter
import com.qw.lvd.databinding.ActivityDownBinding
import com.qw.lvd.ui.mine.download.DownActivity

class DownActivityCallbacks(
    private val binding: ActivityDownBinding,
    private val activity: DownActivity
) : OnTitleBarListener {

    override fun onTitleClick() {
    }

    override fun onRightClick() {
        binding.downRecycler.bindingAdapter.toggle()
    }

    override fun onLeftClick() {
        val recycler = binding.downRecycler
        val adapter = recycler.bindingAdapter

        if (adapter.toggleMode) {
            adapter.toggle()
        } else {
            activity.finish()
        }
    }

}
