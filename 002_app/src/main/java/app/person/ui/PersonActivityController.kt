package app.person.ui

import app.drawable.ActivityCallbacks
import com.qw.lvd.ui.mine.person.PersonActivity

class PersonActivityController(
    private val activity: PersonActivity,
) : ActivityCallbacks {
    override fun onResume() {
    }

    override fun onPause() {
    }

    /**
     * Resume and pause need no work; closing is left to the activity.
     */
    override fun finishActivity() {
        activity.finish()
    }
}
