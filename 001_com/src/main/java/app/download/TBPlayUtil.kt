package app.download

import app.coroutine2.AsyncResultHandler
import com.welvivio.vd.bean.SniffBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/** Resolves a download's page url to a playable SniffBean: m3u8 when the url names a playlist, else mp4. */
object TBPlayUtil {
    fun sniff(scope: CoroutineScope, url: String, type: String): AsyncResultHandler<Any> =
        AsyncResultHandler.start(scope, Dispatchers.IO) {
            val m3u8 = url.substringBefore("?").endsWith(".m3u8", true) || type == DanmuApi.PLAYER_M3U8
            SniffBean(isM3u8 = m3u8, url = url, type = if (m3u8) DanmuApi.PLAYER_M3U8 else DanmuApi.PLAYER_MP4)
        }
}
