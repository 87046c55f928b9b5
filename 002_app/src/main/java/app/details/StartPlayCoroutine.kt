/*
 * Coroutine body that resolves the URL through SniffParser and stores the result on the activity.
 * If the result has a URL, it stops parsing, releases the video view and starts playback from the
 * record's saved position. The start callback sets play state 9 when in cast mode, sends the
 * callback value and the video name to the cast view, and cancels the controller's countdown
 * timer.
 */
package app.details

import com.welvivio.vd.help.player.VideoView
import com.qw.lvd.ui.player.DetailsActivity
import kotlinx.coroutines.CoroutineScope
import utils.SniffParser

class StartPlayCoroutine(private val activity: DetailsActivity, private val url: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.sniffBean = SniffParser.parseSniffUrlKeepUrl(url)
        // An empty parsed URL leaves the player untouched.
        if (activity.sniffBean.url.isNotEmpty()) {
            activity.stopParsing(3)
            val videoView = activity.binding.videoView
            videoView.release()
            activity.binding.videoView.startPlay(
                activity.sniffBean,
                false,
                activity.playModel.videoRecord.videoCurPos
            ) {
                if (VideoView.castMode) {
                    activity.videoController.setPlayState(9)
                }
                val controller = activity.videoController
                val title = activity.playModel.videoRecord.videoName
                controller.castView?.castVideo(it, title)
                controller.countDownTimer.cancel()
            }
        }
    }
}
