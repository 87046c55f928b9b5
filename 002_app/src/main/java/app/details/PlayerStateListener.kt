/*
 * When the video view reports status -1 while the current source index is still inside the source
 * list, the listener cancels the running parse, bumps the activity's parse index and parses the
 * current URL again.
 */
package app.details

import com.welvivio.vd.help.player.VideoView
import com.qw.lvd.ui.player.PlayerActivity

class PlayerStateListener(private val activity: PlayerActivity) : VideoView.OnStateChangeListener {
    override fun onStateReset() {}

    override fun onPlayStateChanged(status: Int) {
        val state = activity.videoSeriesViewModel.currentPlay
        // On a playback error, retry with the next parse index
        if (status == -1 && state.sourcePos < state.sourceList.size) {
            activity.cancelParse()
            activity.parseIndex++
            activity.parseUrl(state, activity.currentUrl, activity.parseIndex)
        }
    }
}
