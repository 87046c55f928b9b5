package app.collect.ui

import com.qw.lvd.databinding.ActivityVideoCollectBinding
import com.qw.lvd.ui.mine.collect.CollectActivity
import helpers.RecyclerUtils2
import app.drawable.PageCallbacks

/**
 * Routes page events to the collect screen; closing the page finishes the hosting activity.
 */
class CollectViewCallbacks(
    private val activity: CollectActivity,
    private val binding: ActivityVideoCollectBinding
) : PageCallbacks {

    override fun initRecycler() {
        RecyclerUtils2.adapterOf(binding.collectRecycler).q()
    }

    override fun onPageShown() {
        // no-op
    }

    override fun closePage() {
        activity.finish()
    }
}
