/*
 * Handles the collect screen's title bar. The right button toggles the list adapter's edit mode,
 * which runs the onToggle callback in CollectAdapterSetup. The left button finishes the activity.
 */
package app.collect.ui

import com.qw.lvd.databinding.ActivityVideoCollectBinding
import com.qw.lvd.ui.mine.collect.CollectActivity
import com.drake.brv.utils.setup
import com.hjq.bar.OnTitleBarListener
import com.drake.brv.utils.bindingAdapter

class CollectViewCallbacks(
    private val activity: CollectActivity,
    private val binding: ActivityVideoCollectBinding
) : OnTitleBarListener {

    override fun onRightClick() {
        binding.collectRecycler.bindingAdapter.toggle()
    }

    override fun onTitleClick() {
        // no-op
    }

    override fun onLeftClick() {
        activity.finish()
    }
}
