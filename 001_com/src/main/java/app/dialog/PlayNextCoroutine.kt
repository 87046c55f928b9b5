/*
 * Moves the current play on to the next item of its series and posts it to liveData, or shows a
 * short toast when it is already on the last item.
 */
package app.dialog

import app.util.toast.ToastUtils
import com.welvivio.vd.ui.weight.dialog.VideoSeriesViewModel

class PlayNextCoroutine(private val model: VideoSeriesViewModel) {
    fun run() {
        val currentPlay = model.currentPlay
        val nextPos = currentPlay.seriesPos + 1
        // With 4 seriesUrls and seriesPos 2, nextPos 3 advances; at seriesPos 3, nextPos 4 is out
        // of range and only the toast shows.
        if (nextPos < currentPlay.sourceBean.seriesUrls.size) {
            currentPlay.seriesName = currentPlay.sourceBean.seriesUrls[nextPos].seriesName
            currentPlay.sourceBean.seriesPos = nextPos
            currentPlay.seriesPos = nextPos
            model.liveData.postValue(currentPlay)
        } else {
            ToastUtils.showShortToast("\u6ca1\u6709\u4e0b\u4e00\u96c6~")
        }
    }
}
