/*
 * Parses a sniffed URL and, if it yields a playable url, stops parsing, releases the old playback
 * and starts the new one from the record's saved position.
 */
package app.details

import app.danmu.SniffParser
import com.welvivio.vd.help.player.VideoView
import com.qw.lvd.databinding.ActivityDetailsBinding
import com.qw.lvd.ui.player.DetailsActivity

class StartPlayCoroutine2(val that:DetailsActivity,val url:String) {
    fun run(){
        that.sniffBean = SniffParser.parse(url)
        when {
            // An empty parsed url does nothing.
            that.sniffBean.url.isNotEmpty() -> {
                that.stopParsing(3)
                val videoView = (that.binding as ActivityDetailsBinding).videoView
                videoView.release()
                // The callback gets the played url. It sets play state 9 while casting, sends the
                // url and video name to any cast view and cancels the speed tip timer.
                videoView.startPlay(that.sniffBean, false, that.playModel.videoRecord.videoCurPos) { url ->
                    if (VideoView.isCasting) {
                        that.controller.setPlayState(9)
                    }
                    val name = that.playModel.videoRecord.videoName
                    that.controller.getCastView()?.setMedia(url, name)
                    that.controller.speedTipTimer.cancel()
                }
            }
        }
    }
}
