package classify.adapters

import callback.ActionCallback
import com.qw.lvd.ui.classify.MoreActivity

/**
 * Only closing has an effect: it finishes the activity. Open and action do nothing.
 */
class MoreActivityCallback(private val activity: MoreActivity) : ActionCallback {
    override fun onOpen() {

    }
    override fun onAction() {
    }
    override fun onClose() {
        activity.finish()
    }
}
