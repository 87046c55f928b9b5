package app.novel

import app.drawable.ActivityCallbacks
import com.qw.lvd.ui.novel.NovelDetailsActivity

class NovelDetailsActionListener(val activity: NovelDetailsActivity) : ActivityCallbacks {
    override fun showSourceMenu() {
    }

    /**
     * Only back does anything here, and it closes the details screen.
     */
    override fun onBack() {
        activity.finish()
    }

    override fun onStart() {
    }
}
