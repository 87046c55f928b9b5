package app.cling

import app.drawable.ActivityVisibilityCallbacks
import com.welvivio.vd.ui.activity.ClingActivity

class ActivityFinishCallback(private val activity: ClingActivity) : ActivityVisibilityCallbacks {
    /**
     * Only finish5 acts; showing and hiding leave the activity alone.
     */
    override fun finish5() {
        activity.finish()
    }

    override fun onShow() {
    }

    override fun onHide() {
    }
}
