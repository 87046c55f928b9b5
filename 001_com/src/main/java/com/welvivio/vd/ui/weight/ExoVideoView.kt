/*
 * Plays a SniffBean in a video view. The bean's type picks the player factory, and the start
 * position is worked out from the arguments. M3u8 sources can be routed through a LocalProxyServer
 * before the URL is handed to the base view and started. All of this runs in a coroutine kept in
 * playJob. Release, detach and play states -1 or 0 cancel that job and stop the proxy, and any
 * failure in the job releases the view and sets state -1.
 */
package com.welvivio.vd.ui.weight

import android.content.Context
import android.util.AttributeSet
import com.drake.net.scope.AndroidScope
import com.welvivio.vd.bean.SniffBean
import com.welvivio.vd.help.player.VideoPlayer
import com.welvivio.vd.help.player.VideoView
import com.welvivio.vd.ui.StandardVideoController
import coroutine.CoroutineLauncher
import coroutine.SuspendRunner
import player.aliyun.AliVideoPlayerFactory as AlternatePlayerFactory
import app.util.PlayerFactory as DefaultPlayerFactory
import app.util.PlayerFactory
import logging.Logger3
import app.m3u8.M3u8Downloader
import app.proxy.LocalProxyServer
import app.danmu.PlaySettings

class ExoVideoView : VideoView<VideoPlayer> {

    /**
     * Holds the coroutine of the latest startPlay. Each new call cancels the earlier one first, so
     * an older job cannot set the URL after a newer one.
     */
    private var playJob: AndroidScope? = null
    /**
     * Fetched on the first startPlay and then reused. Only onDetachedFromWindow clears it, so
     * release and state changes stop it without clearing it.
     */
    private var proxy: LocalProxyServer? = null

    private val playerCallback = PlayerCallback()

    /** Set by the player screen: true for a VIP viewer or when ads are off. */
    var vipViewer = false
    fun setVip(vip: Boolean) { vipViewer = vip }

    /**
     * Clamps a negative buffered value from the player to 0.
     */
    override fun getBufferedPercentage(): Int {
        return super.getBufferedPercentage().coerceAtLeast(0)
    }


    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )


    override fun release() {
        this.playJob?.cancel()
        this.proxy?.stop()
        super.release()
    }

    override fun onDetachedFromWindow() {
        this.playJob?.cancel()
        this.proxy?.stop()
        this.proxy = null
        super.onDetachedFromWindow()
    }


    fun startPlay(
        bean: SniffBean,
        hasPosition: Boolean,
        position: Long,
        onInitializePlay: ((String) -> Unit)?
    ) {

        playJob?.cancel()

        playJob = CoroutineLauncher.launch {

            bean.apply {
                Logger3.log("播放器：" + type)
                // "1" and the else branch both build app.util.PlayerFactory, since
                // DefaultPlayerFactory is an alias of it. Only "2" selects the Aliyun factory.
                when (type) {
                    "1" -> {
                        setPlayerFactory(PlayerFactory())
                    }

                    "2" -> {
                        setPlayerFactory(AlternatePlayerFactory())
                    }

                    else -> {
                        setPlayerFactory(DefaultPlayerFactory())
                    }
                }

                // The start position is set only when hasPosition is false. If position is 0 and
                // skipPt is on, seekPTou is used, so a seekPTou of 90 gives a startPosition of 90.
                // Any other case uses position.
                if (!hasPosition) {
                    if (position == 0L) {
                        if (PlaySettings.skipPt) startPosition = PlaySettings.seekPTou.toLong()
                        else startPosition = position
                    } else startPosition = position
                }

                if (proxy == null) {
                    proxy = LocalProxyServer.getInstance()
                    proxy?.setCallback(playerCallback)
                }

                Logger3.log("地址：$bean")
                // 如果是m3u8的地址，使用本地代理服务器获取数据
                val playUrl = if (url.startsWith("http", false) || !isM3u8) {
                    if (isM3u8 && !hasPosition) {
                        // If parsing throws, control jumps to the catch block below, which
                        // releases the view and marks it as failed.
                        val playlist = SuspendRunner.runSuspend {
                            M3u8Downloader.parsePlaylist(url, 0, headers)
                        }
                        Logger3.log("播放地址m3u8：${playlist.segments.size}")
                        // An empty playlist falls back to the original url instead of a proxy URL.
                        if (playlist.segments.size == 0) {
                            url
                        } else {
                            proxy?.getProxyUrl(playlist) ?: url
                        }

                    } else {
                        Logger3.log("播放推荐")
                        url
                    }
                } else {
                    proxy?.getLocalProxyUrl(url) ?: url
                }
                Logger3.log("播放地址：${playUrl}")
                onInitializePlay?.invoke(playUrl)

                this@ExoVideoView.pendingSource = null
                this@ExoVideoView.videoUrl = playUrl
                this@ExoVideoView.videoHeaders = headers
                this@ExoVideoView.start()


            }
        }.catch {
            Logger3.log("m3u8错误：" + it)
            this@ExoVideoView.release()
            this@ExoVideoView.setPlayState(-1)
        }
    }

    /**
     * Also passes the seek time to the controller's setDmSeek, and skips that when no controller
     * is set.
     */
    override fun seekTo(time: Long) {
        super.seekTo(time)
        (controller as StandardVideoController?)?.setDmSeek(time)
    }

    /**
     * Disabling stops the proxy but keeps the reference. Enabling does nothing, and startPlay does
     * not restart it.
     */
    override fun setEnableProxy(enable: Boolean) {
        if (!enable) {
            proxy?.stop()
        }
    }

    override fun setPlayState(playState: Int) {
        super.setPlayState(playState)
        // States -1 and 0 end any pending startPlay work and stop the proxy.
        if (playState == -1 || playState == 0) {
            this.playJob?.cancel()
            this.proxy?.stop()
        }
    }

    class PlayerCallback {

    }
}
