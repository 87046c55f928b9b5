package app.person.ui

import app.drawable.AttachCallbacks
import com.qw.lvd.ui.mine.person.PersonActivity

/**
 * Attach and detach do nothing; only finishActivity acts, closing the held activity.
 */
class PersonActivityCallbacks(@JvmField val activity: PersonActivity) : AttachCallbacks {
    override fun onAttach() {}
    override fun onDetach() {}
    override fun finishActivity() {
        activity.finish()
    }
}
