package novel.local.tasks

import app.drawable.ActivityCallbacks
import com.qw.lvd.ui.novel.local.LocalActivity

/**
 * Only finish has an effect; confirm and cancel do nothing.
 */
internal class LocalActivityCallbacks(private val activity: LocalActivity) : ActivityCallbacks {
    override fun finish() {
        activity.finish()
    }

    override fun onConfirm() {}

    override fun onCancel() {}
}
