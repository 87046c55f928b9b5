/*
 * Drives a video player's standard overlay: it binds the layout's buttons, adds the cast, error,
 * title, VOD, gesture, complete and danmu components, and shows or hides the loading, error, ad,
 * lock and seek-tip layouts as the player state and screen mode change. Ad and playback actions go
 * to one AdController, which setVodControlListener also hands on to the child components. Three
 * timers share the views: speedTipTimer runs the speed and loading tips, hideSeekTipTimer hides
 * the seek tip and turns that setting off, and screenshotTimer fills pics while the GIF button is
 * held and then builds a GIF in the background. The GIF's file path goes into sharePath, which the
 * share buttons read. Each lifecycle callback reapplies one danmu display setting to danmuView.
 */
package com.welvivio.vd.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.os.CountDownTimer
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.animation.AlphaAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.AttrRes
import app.ad.AdController
import app.ads.AdConfig
import app.coroutine2.AsyncResultHandler as CoroutineTask
import app.danmu.PlaySettings
import app.gif.GifCacheClearTask
import app.gif.GifCreateErrorTask
import app.gif.GifCreateStartTask
import app.gif.GifCreateSuccessTask
import app.gif.GifCreateTask2
import app.gif.GifGlobals
import app.permission.ImageCache
import app.ui.click.ViewStyles.bindClick
import net.lorralin.AppKeys
import app.util.toast.ToastUtils
import com.bumptech.glide.Glide
import com.drake.spannable.span.ColorSpan
import com.welvivio.vd.R
import com.welvivio.vd.help.controller.GestureVideoController
import com.welvivio.vd.ui.component.CastView
import com.welvivio.vd.ui.component.CompleteView
import com.welvivio.vd.ui.component.DanmuView
import com.welvivio.vd.ui.component.ErrorView
import com.welvivio.vd.ui.component.GestureView
import com.welvivio.vd.ui.component.TitleView
import com.welvivio.vd.ui.component.VodControlView
import lifecycle.LifecycleListener
import resource.ResourceUtils
import com.drake.spannable.addSpan
import spanutil.appendText
import com.drake.spannable.replaceSpan
import textstyle.SpanStyle
import ui.player.HideViewsRunnable
import ui.player.ScreenshotCallback2
import ui.player.SkipPopupClickListener
import ui.player.ActionClickListener
import ui.player.ThumbnailCallback
import java.io.File
import java.lang.ref.SoftReference
import java.text.DecimalFormat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

open class StandardVideoController @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) :
    GestureVideoController(context, attrs, defStyleAttr),
    View.OnClickListener,
    LifecycleListener {

    private var adLayout: LinearLayout? = null

    private var errorLayout: LinearLayout? = null

    @JvmField var shareLayout: LinearLayout? = null

    @JvmField var shareBottomLayout: LinearLayout? = null

    @JvmField var shareImageView: ImageView? = null

    @JvmField var gifView: TextView? = null

    /**
     * Gets closeAd from playNext, loadAd and resumeAd from the ad buttons, onPause on a double tap
     * and the position on each position change; it stays null until setVodControlListener is
     * called, and until then those actions do nothing.
     */
    private var vodControlListener: AdController? = null


    private var castView: CastView? = null

    var vodControlView: VodControlView? = null

    private var errorView: ErrorView? = null

    var danmuView: DanmuView? = null

    @JvmField var titleView: TitleView? = null

    var lockView: ImageView? = null

    private var fullscreenLayout: LinearLayout? = null

    /**
     * Public so SpeedTipTimer can show it on every tick; onPlayerStateChanged and hideLoadingViews
     * also toggle it.
     */
    var preLoadingLayout: LinearLayout? = null

    /**
     * SpeedTipTimer shows this in its four-to-six-second window and hides it while the speed text
     * is up; state 0 hides it.
     */
    var loadingTipLayout: LinearLayout? = null

    @JvmField var seekTipView: TextView? = null

    private var adTipView: TextView? = null

    private var preLayout: FrameLayout? = null

    /**
     * Only SpeedTipTimer writes this, filling in the download speed text.
     */
    var speedView: TextView? = null

    init {
        PlaySettings.playerSmallLayout
    }


    /**
     * Copies the layout's views into the fields and registers this controller as their click
     * listener; a view missing from the layout leaves its field null, except tv_update, whose
     * lookup is asserted with !! and so must exist.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun initViews() {
        super.initViews()
        seekTipView = findViewById(R.id.tv_setting)
        seekTipView?.run {
            val seekTipString = context.resources.getString(R.string.seek_tip)
            text = seekTipString.replaceSpan("") {
                SpanStyle(ResourceUtils.getColor(com.qw.novel.R.color.theme))
            }
        }
        seekTipView?.run {
            // Inside run the receiver is non-null, so the !! cannot fail here.
            bindClick(SkipPopupClickListener(this@StandardVideoController), seekTipView!!)
        }
        preLayout = findViewById(R.id.fr_pre)
        findViewById<TextView>(R.id.fullscreen)?.setOnClickListener(this)
        findViewById<TextView>(R.id.fullscreen2)?.setOnClickListener(this)
        fullscreenLayout = findViewById(R.id.ll_fullscreen)
        preLoadingLayout = findViewById<LinearLayout>(R.id.pre_loading)
        loadingTipLayout = findViewById<LinearLayout>(R.id.ll_loading_tip)
        errorLayout = findViewById<LinearLayout>(R.id.ll_error_layout)
        // The error tip is a format string that takes the app name as its argument.
        val errorTipString = String.format(
            ResourceUtils.getString(R.string.video_error_tip),
            ResourceUtils.getString(R.string.app_name)
        )
        findViewById<TextView>(R.id.tv_error_tip)?.text = errorTipString
        adTipView = findViewById(R.id.tv_ad_tip)
        bindClick(ActionClickListener(this, 0), findViewById<TextView>(R.id.tv_update)!!)
        findViewById<View>(R.id.back)?.setOnClickListener(this)
        findViewById<TextView>(R.id.tv_change)?.setOnClickListener(this)
        adLayout = findViewById<LinearLayout>(R.id.ll_ad_layout)
        findViewById<View>(R.id.tv_look_ad)?.setOnClickListener(this)
        shareLayout = findViewById<LinearLayout>(R.id.ll_share)
        shareBottomLayout = findViewById<LinearLayout>(R.id.ll_share_bom)
        shareImageView = findViewById<ImageView>(R.id.iv_share)
        gifView = findViewById<TextView>(R.id.tv_gif)
        findViewById<FrameLayout>(R.id.fl_sina)?.setOnClickListener(this)
        findViewById<FrameLayout>(R.id.fl_qq)?.setOnClickListener(this)
        findViewById<FrameLayout>(R.id.fl_qzone)?.setOnClickListener(this)
        findViewById<FrameLayout>(R.id.fl_wechat)?.setOnClickListener(this)
        findViewById<FrameLayout>(R.id.fl_wxcircle)?.setOnClickListener(this)
        lockView = findViewById(R.id.full_lock)
        lockView?.setOnClickListener(this)
        speedView = findViewById(R.id.tv_speed)

    }

    /**
     * Must run before setVodControlListener, because that method reaches only the components that
     * already exist. Seeking by position is turned off when isLive is true.
     */
    fun addControlViews(isLive: Boolean) {
        val completeView = CompleteView(context)
        errorView = ErrorView(context)
        titleView = TitleView(context)
        this.castView = CastView(context)
        addControlComponent(castView!!, errorView!!, titleView!!)
        vodControlView = VodControlView(context)
        vodControlView!!.setInterDanmuController(this)
        addControlComponent(vodControlView!!)
        addControlComponent(GestureView(context))
        addControlComponent(completeView)
        setCanChangePosition(!isLive)
    }

    /**
     * Stores the listener for this controller's own clicks and passes it to each child component
     * created so far; components added later by addControlViews do not receive it.
     */
    fun setVodControlListener(vodControlListener: AdController) {
        this.vodControlListener = vodControlListener
        vodControlView?.setVodControlListener(vodControlListener)
        castView?.setVodControlListener(vodControlListener)
        errorView?.setVodControlListener(vodControlListener)
        titleView?.setVodControlListener(vodControlListener)
    }

    /** The next episode, as the full-screen next button asks for it. */
    override fun playNext() {
        vodControlListener?.closeAd()
    }

    fun getCastView(): CastView? {
        return castView
    }

    /**
     * Shared by several player states; it also stops SpeedTipTimer so later ticks cannot show the
     * pre-loading layout again.
     */
    fun hideLoadingViews() {
        errorLayout?.visibility = GONE
        preLoadingLayout?.visibility = GONE
        speedTipTimer.cancel()
    }

    /**
     * While playing, the danmu layer jumps to the position at once; otherwise the position is only
     * stored on danmuView.
     */
    fun setDmSeek(position: Long) {
        if (danmuView != null) {
            if (controller.isPlaying()) {
                danmuView!!.seekTo(position)
            } else {
                danmuView!!.seekPosition = position
            }
        }
    }

    fun setFullScreen(fullScreen: Boolean) {
        vodControlView?.setFullScreen(fullScreen)
    }

    override fun getLayoutId(): Int {
        return R.layout.video_layout_standard_controller
    }

    /**
     * Each LifecycleListener callback from here to onStop applies one fixed danmu setting, and
     * none of them run when no danmu has been loaded.
     */
    override fun onRefresh() {
        danmuView?.applyScrollFilter()
    }

    override fun onLoad() {
        danmuView?.applyTextScale()
    }

    override fun onError() {
        danmuView?.applyOverlapFilter()
    }

    override fun onClear() {
        danmuView?.applyStrokeWidth()
    }

    override fun onResume() {
        danmuView?.applyTopFilter()
    }

    override fun onPause() {
        danmuView?.applyBottomFilter()
    }

    override fun onStart() {
        danmuView?.applyOpacity()
    }

    override fun onDestroy() {
        danmuView?.applyMaxCountFilter()
    }

    override fun onStop() {
        danmuView?.applyDanmuSpeed()
    }

    /**
     * The old DanmuView is removed from both the view tree and components before its replacement
     * is made, so only one danmu component stays attached. The Activity is read from the soft
     * reference once, at creation.
     */
    fun loadDanmu(dmPath: String, ref: SoftReference<Activity>) {
        danmuView?.run {
            this@StandardVideoController.removeView(view)
            components.remove(danmuView)
            danmuView = null
        }

        danmuView = DanmuView(ref.get())
        addControlComponent(danmuView!!)
        danmuView?.loadDanmuFile(dmPath)
    }


    /**
     * Dispatches by view id. The five share buttons assert that sharePath is set, and only a GIF
     * result of type 1 sets it.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    override fun onClick(v: View) {
        val id = v.id
        if (id == R.id.full_lock) {
            controller.setLocked(!controller.isLocked())
        } else if (id == R.id.iv_screenshot) {
            controller.doScreenShot(ScreenshotCallback2(this))
        } else if (id == R.id.fl_sina) {
            ImageCache.share(sharePath!!, "SINA")
        } else if (id == R.id.fl_qq) {
            ImageCache.share(sharePath!!, "QQ")
        } else if (id == R.id.fl_qzone) {
            ImageCache.share(sharePath!!, "QQ_ZONE")
        } else if (id == R.id.fl_wechat) {
            ImageCache.share(sharePath!!, "")
        } else if (id == R.id.fl_wxcircle) {
            ImageCache.share(sharePath!!, "WX_CIRCLE")
        } else if (id == R.id.fullscreen) {
            // On this button the controller picks the direction of the toggle, using the activity.
            controller.toggleFullScreen(activity)
        } else if (id == R.id.fullscreen2) {
            if (controller.isFullScreen()) {
                controller.stopFullScreen()
            } else {
                controller.startFullScreen()
            }
        } else if (id == R.id.back) {
            if (activity != null) {
                if (controller.isFullScreen()) {
                    // Portrait is forced before leaving full screen. Outside full screen the same
                    // button closes the activity.
                    activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    controller.stopFullScreen()
                } else {
                    activity?.finish()
                }
            }
        } else if (id == R.id.tv_look_ad) {
            vodControlListener?.loadAd()
        } else if (id == R.id.tv_change) {
            vodControlListener?.resumeAd()
        }
    }

    /**
     * The lock icon's selected state mirrors the lock.
     */
    override fun onLockStateChanged(isLocked: Boolean) {
        if (isLocked) {
            lockView?.isSelected = true
        } else {
            lockView?.isSelected = false
            controller.isFullScreen()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the speed tip so its ticks do not touch views after detachment.
        speedTipTimer.cancel()


    }

    /**
     * The listener hears about a pause only if playback was running before super handles the tap.
     * The tap is always reported as consumed.
     */
    override fun onDoubleTap(e: MotionEvent): Boolean {
        if (controller.isPlaying()) {
            vodControlListener?.onPause()
        }
        super.onDoubleTap(e)
        return true
    }

    /**
     * Only the GIF button is handled here: press clears the old frames and restarts the
     * five-second capture, release ends it early through onFinish. Other actions on that button,
     * such as moves, are consumed without effect.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        var handled = true
        if (v.id == R.id.iv_gif) {
            // Holding the button records frames; releasing it ends the recording
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    pics.clear()
                    screenshotTimer.cancel()
                    screenshotTimer.start()
                    screenshotTimer.recording = true
                    shareLayout?.visibility = VISIBLE
                }

                MotionEvent.ACTION_UP -> screenshotTimer.onFinish()
            }
        } else {
            handled = super.onTouch(v, event)
        }
        return handled
    }

    /**
     * Each branch adjusts the overlay layouts first; super is called last, so the base class sees
     * the state after these views have changed.
     */
    override fun onPlayerStateChanged(playerState: Int) {

        when (playerState) {
            -1 -> {
                speedTipTimer.cancel()


            }

            // Resets the overlay: capture stops, the lock is hidden and unselected, the pre and
            // pre-loading layouts are shown, and the ad, tip and error layouts are hidden.
            0 -> {
                screenshotTimer.cancel()
                bringToFront()
                lockView?.run {
                    isSelected = false
                    visibility = GONE
                }
                preLoadingLayout?.visibility = VISIBLE
                adLayout?.visibility = GONE
                loadingTipLayout?.visibility = GONE
                preLayout?.visibility = VISIBLE
                errorLayout?.visibility = GONE
                speedTipTimer.cancel()

            }

            1, 6 -> {
                preLayout?.visibility = GONE
                adLayout?.visibility = GONE

                preLoadingLayout?.visibility = VISIBLE
                speedTipTimer.cancel()


            }

            2, 7 -> hideLoadingViews()

            // The seek tip appears only in full screen while PlaySettings.seekTip is on, and
            // hideSeekTipTimer hides it after fifteen seconds.
            3 -> {
                hideLoadingViews()
                if (controller.isFullScreen()) {
                    if (PlaySettings.seekTip) {
                        seekTipView?.setVisibility(View.VISIBLE)
                        hideSeekTipTimer.start()
                    }
                }
            }

            4 -> hideLoadingViews()

            5 -> {
                hideLoadingViews()
                lockView?.run {
                    visibility = GONE
                    isSelected = false
                }
            }

            8 -> {
                adLayout?.visibility = VISIBLE
                preLoadingLayout?.visibility = GONE
                hideLoadingViews()
                // The text shows how many rewards remain, followed by the reward time, both in the
                // theme colour. For example, rewardCount 3 and curRewardCount 1 show 2.
                if (AdConfig.rewardCount > 0) {
                    adTipView?.text = ""
                        .addSpan(
                            (AdConfig.rewardCount - AdConfig.curRewardCount).toString(),
                            ColorSpan(
                                ResourceUtils.getColor(com.qw.novel.R.color.theme)
                            )
                        )
                        .appendText("")
                        .addSpan(
                            AdConfig.rewardTime.toString(),
                            ColorSpan(
                                ResourceUtils.getColor(com.qw.novel.R.color.theme)
                            )
                        )
                        .appendText("")
                }
            }

            else -> {
            }
        }
        super.onPlayerStateChanged(playerState)
    }


    /**
     * Mode 10 fills the parent and hides the seek tip and lock. Mode 11 may show the seek tip and
     * shows the lock only when isFullScreen is true. On a screen with a cutout, the lock's side
     * margins are then set from the requested orientation.
     */
    override fun onScreenModeChanged(screenMode: Int) {
        super.onScreenModeChanged(screenMode)
        when (screenMode) {
            10 -> {
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
                if (PlaySettings.seekTip) {
                    hideSeekTipTimer.cancel()
                    seekTipView?.setVisibility(View.GONE)
                }
                lockView?.visibility = GONE
                fullscreenLayout?.visibility = VISIBLE

            }

            11 -> {
                if (controller.isPlaying()) {
                    if (PlaySettings.seekTip) {
                        seekTipView?.setVisibility(View.VISIBLE)
                        hideSeekTipTimer.start()
                    }
                }


                fullscreenLayout?.visibility = GONE
                lockView?.run {
                    if (isFullScreen) {
                        visibility = VISIBLE
                    } else {
                        visibility = GONE
                    }
                }
            }
        }

        //非全面屏下不需要考虑刘海
        if (activity != null && hasCutout()) {
            // This branch reads the orientation that was requested, not the current rotation, so
            // an unspecified orientation leaves the margins as they were.
            val orientation: Int? = activity?.requestedOrientation

            // 竖：ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            // 横：ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            // 反向横屏 ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
            val paddingInt = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 24F,
                context.resources.displayMetrics
            ).toInt()
            //刘海的高度
            val cutoutHeight = getCutoutHeight()
            when (orientation) {
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT -> {
                    (lockView?.layoutParams as FrameLayout.LayoutParams)
                        .setMargins(paddingInt, 0, paddingInt, 0)
                }

                // In normal landscape the cutout height is added to both side margins. For
                // example, at density 3 with a cutout of 80 px, the margins are 72 + 80 = 152 px.
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE -> {
                    (lockView?.layoutParams as FrameLayout.LayoutParams)
                        .setMargins(paddingInt + cutoutHeight, 0, paddingInt + cutoutHeight, 0)
                }


                ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE -> {
                    (lockView?.layoutParams as FrameLayout.LayoutParams)
                        .setMargins(paddingInt, 0, paddingInt, 0)
                }
            }
        }
    }


    fun setTitle(title: String) {
        titleView?.setTitle(title)
    }

    /**
     * Keeps the danmu scroll speed in step with the playback speed.
     */
    open fun setSpeed(speed: Float) {
        danmuView?.setSpeed(speed)
    }

    /**
     * Back while capturing stops the capture timer first. When locked, back only brings the
     * controls up with a toast. In full screen it returns to portrait and is consumed if the
     * activity is not finishing; otherwise back is passed on.
     */
    override fun onBackPressed(): Boolean {
        screenshotTimer.cancel()
        if (isLocked) {
            show()
            ToastUtils.showToast(0, AppKeys.getContext().getString(R.string.video_lock_tip), null)
            return true
        }

        if (controller.isFullScreen()) {
            if (activity != null && !activity.isFinishing) {
                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                controller.stopFullScreen()

                return true
            }
            return false
        } else {
            speedTipTimer.cancel()
            return false
        }
    }

    /**
     * Path of the last GIF built, set in onResult for type 1 and read by the share buttons.
     */
    @JvmField var sharePath: String? = null

    /**
     * Frames for the GIF, cleared on each press of the GIF button. The list is copied with toList
     * when handed to the task.
     */
    @JvmField val pics: ArrayList<android.graphics.Bitmap> = ArrayList()

    /**
     * Five seconds at 50 ms ticks, with one screenshot request per tick. The recording flag makes
     * onFinish act once per press, whether the timer runs out or the button is released.
     */
    private val screenshotTimer =
        object : CountDownTimer((5 * 1000).toLong(), 50) {
            var recording = false

            override fun onFinish() {
                cancel()
                // A release after the five seconds have run out finds this recording ended already.
                if (!recording) return
                recording = false
                // Fewer than eleven frames build no GIF; the views are hidden after one second and
                // a toast is shown instead.
                if (pics.size > 10) {
                    // Result handler for the GIF tasks. Type 1 reveals the share bar, stores the
                    // file path, loads the file into shareImageView and hides the views after five
                    // seconds. Type 2 hides them after one second.
                    val onResult: (Int, File?) -> Unit = { type: Int?, file: File? ->
                        var s = ""
                        if (type != null) {
                            when (type) {
                                0 -> s = ""
                                1 -> {
                                    s = ""
                                    shareBottomLayout?.visibility = VISIBLE
                                    if (activity != null) {

                                        sharePath = file?.absolutePath
                                        Glide.with(activity!!)
                                            .load(file)
                                            .into(shareImageView!!)
                                    }

                                    gifView?.postDelayed(HideViewsRunnable(this@StandardVideoController), 5 * 1000L)

                                }

                                2 -> {
                                    s = ""
                                    gifView?.postDelayed(HideViewsRunnable(this@StandardVideoController), 1 * 1000L)
                                }
                            }
                        }
                        gifView?.text = s

                    }

                    // Build the GIF from the captured frames in the background
                    GifGlobals.taskGroup.clear()
                    // GifCreateTask2 runs on the IO dispatcher, while the callbacks use a
                    // main-thread scope so they can touch views. Clearing the group beforehand
                    // leaves only this task tracked.
                    val task = CoroutineTask.async(
                        CoroutineScope(Dispatchers.Main),
                        Dispatchers.IO,
                        { GifCreateTask2(0, pics.toList()).run() }
                    )
                    task.startCallback = CoroutineTask.VoidCallback(null, { GifCreateStartTask(onResult).run() })
                    CoroutineTask.handle(task, { GifCreateSuccessTask(it, onResult).run() })
                    task.errorCallback = CoroutineTask.Callback(null, { GifCreateErrorTask(it, onResult).run() })
                    // The cache is cleared whether creation succeeded or failed.
                    task.finallyCallback = CoroutineTask.VoidCallback(null, { GifCacheClearTask().run() })
                    GifGlobals.taskGroup.add(task)

                } else {
                    gifView?.postDelayed(HideViewsRunnable(this@StandardVideoController), 1 * 1000L)
                    ToastUtils.showShortToast("截取时长过短")
                }
            }

            override fun onTick(millisUntilFinished: Long) {

                // Shows the elapsed capture time in seconds; for example, at 3250 ms remaining it
                // shows 1.75.
                gifView?.text =
                    ("" +
                            DecimalFormat("0.00").format(
                                ((5 * 1000) - millisUntilFinished).toFloat() / 1000
                            ) + "")

                controller.doScreenShot(ThumbnailCallback(this@StandardVideoController))
            }
        }

    /**
     * When this finishes it turns PlaySettings.seekTip off, so neither state 3 nor mode 11 shows
     * the tip again while the setting stays off.
     */
    private val hideSeekTipTimer: CountDownTimer = object : CountDownTimer(15000, 1000) {
        override fun onTick(millisUntilFinished: Long) {}
        override fun onFinish() {
            PlaySettings.seekTip = false
            seekTipView?.setVisibility(View.GONE)
        }
    }
    /**
     * Built with this controller, whose tip layouts it toggles on every tick.
     */
    val speedTipTimer = SpeedTipTimer(this)


    /**
     * In full screen the lock icon fades with the same animation as the controls and ends in the
     * same visibility. Outside full screen it is left alone.
     */
    override fun onVisibilityChanged(isVisible: Boolean, anim: AlphaAnimation?) {
        if (anim != null) {
            if (controller.isFullScreen()) {
                lockView?.startAnimation(anim)
                if (isVisible) {
                    lockView?.visibility = VISIBLE
                } else {
                    lockView?.visibility = GONE
                }
            }

        }

    }

    /**
     * Each playback position update is forwarded to the ad listener.
     */
    override fun onPositionChanged(position: Int) {
        vodControlListener?.setAdPosition(position)
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
