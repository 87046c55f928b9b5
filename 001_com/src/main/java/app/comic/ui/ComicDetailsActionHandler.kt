package app.comic.ui

import app.drawable.ActivityEvents
import com.welvivio.ui.comic.ComicDetailsActivity

/**
 * Only back has an effect; retry and search do nothing here.
 */
internal class ComicDetailsActionHandler(private val activity: ComicDetailsActivity) : ActivityEvents {
    override fun onBack() {
        activity.finish()
    }

    override fun onRetry() {
    }

    override fun onSearch() {
    }
}
