/*
 * After a 500 ms delay, label 1 shows the cast popup when the controller has a cast view, and
 * label 2 clears AdConfig.adRefresh and starts the video view; any other label does nothing.
 */
package app.details

import app.ads.AdConfig
import com.welvivio.vd.ui.component.CastView
import com.qw.lvd.ui.player.PlayerActivity
import kotlinx.coroutines.delay

class RewardVideoCoroutine(private val label: Int, private val activity: PlayerActivity) {

    suspend fun run() {
        delay(500)
        when (label) {
            1 -> {
                val view: CastView? = activity.videoController.getCastView()
                view?.showCastPopup()
            }
            2 -> {
                AdConfig.adRefresh = false
                activity.binding.videoView.start()
            }
        }
    }
}
