package app.novel

import app.drawable.ActivityCallbacks
import com.qw.lvd.ui.novel.NovelDetailsActivity

/**
 * Closing finishes the details screen; hide and show are deliberately ignored.
 */
class NovelDetailsCloser(private val activity: NovelDetailsActivity) : ActivityCallbacks {
    override fun close() {
        activity.finish()
    }

    override fun onHidden() {}

    override fun onShown() {}
}
