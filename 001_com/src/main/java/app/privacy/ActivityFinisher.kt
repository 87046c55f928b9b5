package app.privacy

import app.drawable.ActivityCallbacks
import com.welvivio.core.ui.PrivacyActivity

class ActivityFinisher(
    private val act: PrivacyActivity,
) : ActivityCallbacks {
    /**
     * The start and stop callbacks are intentionally empty; only finish6 acts.
     */
    override fun onStart() {}

    override fun onStop() {}

    override fun finish6() {
        act.finish()
    }
}
