package app.person.ui

import app.drawable.AttachCallbacks
import com.qw.lvd.ui.mine.person.NoticeActivity

/**
 * Attach and detach do nothing; only finishActivity acts, closing the held activity.
 */
class NoticeActivityCallbacks(@JvmField val activity: NoticeActivity) : AttachCallbacks {
    override fun onAttach() {}
    override fun onDetach() {}
    override fun finishActivity() {
        activity.finish()
    }
}
