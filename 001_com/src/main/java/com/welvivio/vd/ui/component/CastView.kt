/*
 * Shows a hidden overlay for casting the current media to a UPnP device and sends its button
 * actions to the cast service binder. The close, play, next and seek controls call
 * HttpServiceConnector.httpBinder. The nested CastEventListener, registered on that binder at
 * init, pushes cast state, device lists and playback time back into this view. Time values go into
 * one TimePosBean bound to the layout, and the tracking flag stops service updates from
 * overwriting it during a seek-bar drag. setMedia should supply the url and title before a device
 * is picked, because picking a device casts them.
 */
package com.welvivio.vd.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AlphaAnimation
import android.widget.FrameLayout
import android.widget.SeekBar
import app.ad.AdController
import app.danmu.ActivityUtils
import app.danmu.TimeFormat
import com.lxj.xpopup.core.PopupInfo
import app.ui.click.ViewStyles.bindClick
import app.upnp.HttpServiceConnector
import resource.ResourceUtils
import app.util.toast.ToastUtils
import com.welvivio.vd.R
import com.welvivio.vd.bean.TimePosBean
import com.welvivio.vd.databinding.LayoutCastViewBinding
import com.welvivio.vd.help.player.VideoView
import com.welvivio.vd.ui.weight.CastPopup
import com.welvivio.vd.ui.weight.upnp.entity.ClingDevice
import com.welvivio.vd.ui.weight.upnp.service.HttpServerService
import com.welvivio.vd.ui.weight.upnp.service.manager.ClingManager
import com.lxj.xpopup.core.BasePopupView
import lifecycle.ControlComponent
import lifecycle.PlayerController2
import java.lang.ref.WeakReference

class CastView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = FLAG_DEFAULT
) : FrameLayout(context, attrs, defStyleAttr),ControlComponent {

    companion object {
        const val FLAG_DEFAULT = 0
    }

    /**
     * Turns service callbacks into view updates: a state code picks the status label and play
     * flag, device lists go to the popup, and time updates go to the shared bean.
     */
    class CastEventListener(private val binding: LayoutCastViewBinding, private val view: CastView) : HttpServerService.CastListener {

        override fun setCastState(state: Int) {
            // Only codes 161, 162, 163 and 165 touch the play flag and the button selection, and
            // only 161 marks playback as running. Any other code just shows the searching label
            // and leaves the flag unchanged.
            binding.castNet.text = when (state) {
                161 -> {
                    view.setPlay(true)
                    // Reads the flag that setPlay has just written, so the play button's selected
                    // state matches the play state reported by the service.
                    binding.castPlay.setSelected(view.mediaPlayer)
                    "正在投放"
                }
                162 -> {
                    view.setPlay(false)
                    binding.castPlay.setSelected(view.mediaPlayer)
                    "暂停投放"
                }
                163 -> {
                    view.setPlay(false)
                    binding.castPlay.setSelected(view.mediaPlayer)
                    "停止投放"
                }
                165 -> {
                    view.setPlay(false)
                    binding.castPlay.setSelected(view.mediaPlayer)
                    "投放失败"
                }
                else -> {
                    "搜索中..."
                }
            }
        }

        override fun setDeviceList(devices: List<ClingDevice>) {
            // If createPopup found no context at init, castPopup is null and the list is dropped.
            view.castPopup?.setDeviceList(devices)
        }

        override fun setTimePosBean(bean: TimePosBean) {
            // Skipped while the user drags the seek bar, so service updates do not overwrite the
            // dragged position. Updates resume after onStopTrackingTouch clears the flag.
            if (!view.tracking) {
                view.timePosBean.curTime = bean.curTime
                view.timePosBean.timePos = bean.timePos
                view.timePosBean.duration = bean.duration
            }
        }

    }


    var mTitle: String = ""
    var mUrl: String = ""
    /**
     * Bound to the layout in _init. The listener and the seek handler both write into this one
     * instance, and the code resets it field by field rather than replacing it.
     */
    internal val timePosBean: TimePosBean by lazy { TimePosBean() }

    /**
     * Decides whether the play button pauses or plays. The listener sets it through setPlay, and
     * close and release set it back to false.
     */
    private var mediaPlayer: Boolean = false
    internal val isPlay: Boolean get() = mediaPlayer
    private lateinit var binding: LayoutCastViewBinding
    private var contextRef: WeakReference<Context>? = null
    internal var castPopup: CastPopup? = null
    private var controlWrapper: PlayerController2? = null
    internal var tracking = false
    // The service holds its listener weakly, so the view keeps it for as long as it lives.
    private var castListener: HttpServerService.CastListener? = null
    @JvmField var adController: AdController? = null


    init {
        _init()
    }

    private fun _init() {
        binding = LayoutCastViewBinding.inflate(LayoutInflater.from(context), this, true)

        // Starts hidden. onPlayStateChanged with state 9 shows it, and the close button hides it
        // again.
        visibility = View.GONE
        contextRef = WeakReference(context)
        binding.timePos = timePosBean

        // Shows the device name only if the static service device already exists when the view is
        // built.
        HttpServerService.device?.let {
            binding.tvCastTitle.text = it.device.details.friendlyName
        }
        // Built here because showCastPopup reads castPopup without creating it.
        createPopup()
        // Close resets the labels and title and clears the casting flag both here and in
        // VideoView. It then hides the overlay, stops the remote cast and calls start on the
        // player controller.
        bindClick({
            if (HttpServerService.device == null) {
                ToastUtils.showShortToast("请先连接设备")
            } else {
                binding.tvCastTitle.text = ResourceUtils.getString(R.string.wait_root)
                binding.castNet.text = ResourceUtils.getString(R.string.wait_dlan)
                mTitle = ""
                mediaPlayer = false
                VideoView.isCasting = mediaPlayer
                this.setVisibility(View.GONE)
                HttpServiceConnector.httpBinder?.castStop()
                controlWrapper?.start()
            }
        }, binding.castClose)

        bindClick({
            if (HttpServerService.device == null) {
                ToastUtils.showShortToast("请先连接设备")
            } else if (mediaPlayer) {
                HttpServiceConnector.httpBinder?.castPause()

            } else {
                HttpServiceConnector.httpBinder?.castPlay()

            }
        }, binding.castPlay)

        bindClick({
            showCastPopup()
        }, binding.castChangeRoot)

        bindClick({
            controlWrapper?.playNext()
        }, binding.castNext)

        bindClick({
            adController?.resumeAd()
        }, binding.castChangeSource)

        binding.mProgress.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Reacts only during a user drag. Progress counts seconds, so curTime takes the
                // progress value and the label pairs it with the duration.
                if (tracking) {
                    timePosBean.curTime = progress
                    val curPosStr: String = TimeFormat.formatDuration(timePosBean.curTime.toLong())
                    val durationStr: String = TimeFormat.formatDuration(timePosBean.duration.toLong())
                    timePosBean.timePos = "$curPosStr/$durationStr"
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                tracking = true
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                tracking = false
                seekBar?.let {
                    // The binder takes milliseconds, so releasing the thumb at 90 gives
                    // castSeek(90000).
                    val positionMs = it.progress * 1000
                    val app = HttpServiceConnector.application
                    HttpServiceConnector.httpBinder?.castSeek(positionMs)
                }
            }
        })
        // Registration does nothing when the binder is null.
        castListener = com.welvivio.vd.ui.component.CastEventListener(binding, this)
        HttpServiceConnector.httpBinder?.setCastListener(castListener)
    }


    override fun getView(): View {
        return this
    }


    override fun onPlayStateChanged(playState: Int) {
        // Only state 9 shows the overlay, and bringToFront draws it above its sibling views. No
        // state hides it again.
        if (playState == 9) {
            visibility = View.VISIBLE
            bringToFront()
        }
    }

    override fun onScreenModeChanged(playerState: Int) {

    }

    override fun setPlayerController(controlWrapper: PlayerController2) {
        this.controlWrapper = controlWrapper
    }

    override fun onVisibilityChanged(isVisible: Boolean, anim: AlphaAnimation?) = Unit
    override fun setProgress(position: Int, duration: Int) = Unit
    override fun onLockStateChanged(isLocked: Boolean) = Unit

    fun setPlay(play: Boolean) {
        mediaPlayer = play
    }

    fun setVodControlListener(listener: AdController) {
        adController = listener
    }

    /**
     * Resets the time bean so the previous position is not shown. The new media goes to the device
     * only if casting is already active; otherwise url and title wait for a device pick in the
     * popup.
     */
    fun setMedia(url: String, title: String) {
        this.mUrl = url
        this.mTitle = title
        timePosBean.curTime = 0
        timePosBean.timePos = "0:00:00/0:00:00"
        timePosBean.duration = 0
        if (VideoView.isCasting) {
            HttpServiceConnector.httpBinder?.setCastPlay(this.mUrl, this.mTitle)

        }
    }

    fun createPopup() {
        val mContext = contextRef?.get() ?: return
        if (castPopup == null) {
            // Picking a device updates the title and changes the manager's selection only when the
            // device differs from the current one. It then casts the stored url and title to the
            // device and notifies the controller.
            castPopup = CastPopup(mContext) { device ->
                binding.tvCastTitle.text = device.device.details.friendlyName
                if (HttpServerService.device != device) {
                    ClingManager.getInstance().setSelectedDevice(device)
                }
                HttpServiceConnector.httpBinder?.setCastDevice(mUrl, mTitle, device)
                controlWrapper?.onCastStarted()
            }
        }
    }

    /**
     * Clears references and resets the time, title and play flags like the close button does, then
     * stops the remote cast and detaches the seek listener.
     */
    fun release() {
        controlWrapper = null
        adController = null
        castPopup = null
        contextRef?.clear()
        contextRef = null
        timePosBean.curTime = 0
        timePosBean.timePos = "0:00:00/0:00:00"
        timePosBean.duration = 0
        mTitle = ""
        mediaPlayer = false
        VideoView.isCasting = mediaPlayer
        HttpServiceConnector.httpBinder?.castStop()
        binding.mProgress.setOnSeekBarChangeListener(null)
    }

    fun showCastPopup() {
        // Returns when the context is gone or its activity is finishing. A new PopupInfo is set on
        // the same popup before each show.
        val context = contextRef?.get() ?: return
        val activity = ActivityUtils.findActivity(context)
        if (activity != null && !activity.isFinishing) {
            val options = PopupInfo()
            val popup: BasePopupView = castPopup!!
            popup.popupInfo = options
            popup.show()
        }
    }
}
