/*
 * Takes a pause flag, stores it in the activity's isPaused and then pauses the details video view
 * on true or resumes it on false.
 */
package app.details

import com.qw.lvd.databinding.ActivityDetailsBinding
import com.qw.lvd.ui.player.DetailsActivity

class PlayStateHandler(val activity: DetailsActivity): (Boolean) -> Unit{
    override fun invoke(it: Boolean) {
        activity.run {
            isPaused = it
            val videoView = (binding as ActivityDetailsBinding).videoView
            if (isPaused) {
                videoView.pause()
            } else {
                videoView.resume()
            }
        }
    }
}
