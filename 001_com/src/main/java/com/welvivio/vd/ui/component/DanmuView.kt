/*
 * Wraps a danmaku rendering view as a player control component: it configures one DanmakuContext
 * from DanmuSettings and drives rendering from player state callbacks. Each constructor builds the
 * context, attaches the draw callback and applies show or hide. loadDanmuFile then passes the
 * shared loader's data through the parser into prepare, and the prepared callback makes the view
 * visible. Player state codes pause, resume or fully reset rendering, and resume first applies any
 * pending seekPosition. sendDanmu adds live items only while danmuEnabled is true, and
 * setPlayerController must run before state 7 arrives because that branch reads the lateinit
 * controller.
 */
package com.welvivio.vd.ui.component

import android.content.Context
import android.graphics.Color
import android.os.SystemClock
import android.util.AttributeSet
import android.view.animation.AlphaAnimation
import androidx.core.content.ContextCompat
import com.welvivio.vd.bean.SendDanmuBean
import master.flame.danmaku.controller.DrawHandler
import master.flame.danmaku.danmaku.loader.ILoader
import master.flame.danmaku.danmaku.loader.IllegalDataException
import master.flame.danmaku.danmaku.loader.android.BiliDanmakuLoader
import master.flame.danmaku.danmaku.model.BaseDanmaku
import master.flame.danmaku.danmaku.model.DanmakuTimer
import master.flame.danmaku.danmaku.model.android.DanmakuContext
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser
import master.flame.danmaku.danmaku.parser.android.BiliDanmukuParser
import master.flame.danmaku.ui.widget.DanmakuView
import com.qw.novel.R
import app.danmu.DanmuSettings
import lifecycle.ControlComponent
import lifecycle.PlayerController2

/**
 * 弹幕组件
 */
class DanmuView : DanmakuView, ControlComponent {
    /**
     * Set only by setPlayerController; the state 7 branch reads it and throws if it is still
     * unset.
     */
    lateinit var mControlWrapper: PlayerController2
    /**
     * Gates sendDanmu. It starts false, nothing in this class sets it true, and a null data source
     * or reset state 0 sets it back to false.
     */
    var danmuEnabled = false
    private val mDanmakuContext: DanmakuContext by lazy { DanmakuContext.create() }
    private val mDanmakuParser: BiliDanmukuParser by lazy { BiliDanmukuParser() }
    private val mDanmakuLoader: ILoader by lazy {
        // The loader is BiliDanmakuLoader.instance(), so every DanmuView shares one instance, and
        // each loadDanmuFile overwrites its data source for all views.
        BiliDanmakuLoader.instance()
    }
    private val mKeywordFilter: app.filter.KeywordFilter by lazy { app.filter.KeywordFilter() }
    private val mRegexFilter: app.filter.RegexFilter by lazy { app.filter.RegexFilter() }
    /**
     * Pending seek target, where -1 means none. resume uses it once and resets it, and state 0
     * discards it.
     */
    var seekPosition = -1L

    constructor(context: Context?) : super(context) {
        setupDanmakuContext()
        // The callback property already holds its object here, because Kotlin runs property
        // initializers before a secondary constructor's body.
        setCallback(callback)
        updateDisplayState()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        setupDanmakuContext()
        setCallback(callback)
        updateDisplayState()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setupDanmakuContext()
        setCallback(callback)
        updateDisplayState()
    }

    fun sendDanmu(danmuBean: SendDanmuBean) {
        if (!danmuEnabled) {
            return
        }
        // Maps the string type to a numeric type code; any other value, such as "6", falls to 4.
        val danmuType = when (danmuBean.type) {
            "1" -> 1
            "5" -> 5
            else -> 4
        }
        try {
            mDanmakuContext.mDanmakuFactory.apply {
                val danmu: BaseDanmaku = createDanmaku(danmuType, mDanmakuContext)
                danmu.text = danmuBean.text
                danmu.padding = 5
                // parseColor throws on a malformed string such as "#12"; the catch below logs it
                // and the item is never added.
                danmu.textColor = Color.parseColor(danmuBean.color)
                danmu.borderColor = ContextCompat.getColor(context, R.color.theme)
                // Sets the item 500 ms after the current danmaku time, so it starts just ahead of
                // playback rather than at a moment already passed.
                danmu.setTime(currentTime + 500)
                addDanmaku(danmu)
            }
        } catch (e: Exception) {
            com.elvishew.xlog.XLog.d("弹幕错误：$e")
        }
    }

    /**
     * 设置弹幕参数
     */
    fun setupDanmakuContext() {
        // Turns on overlap prevention for type codes 6, 1, 5 and 4, which include every code
        // sendDanmu can create.
        val maps = java.util.HashMap<Int, Boolean>()
        maps[6] = true
        maps[1] = true
        maps[5] = true
        maps[4] = true

        DanmuSettings.also {
            // Picks update method 0 when drawing should follow Choreographer and 2 otherwise; it
            // is stored on the context as a byte.
            val updateMethod = if (it.updateInChoreographer) 0 else 2

            val danmakuContext = mDanmakuContext
            danmakuContext.setDuplicateMergingEnabled(true)
            enableDanmakuDrawingCache(true)
            danmakuContext.preventOverlapping(maps)
            danmakuContext.updateMethod = updateMethod.toByte()

            // 应用过滤器
            danmakuContext.registerFilter(mKeywordFilter)
            danmakuContext.registerFilter(mRegexFilter)

            // 应用弹幕设置
            applyTextScale()
            applyDanmuSpeed()
            applyOpacity()
            applyStrokeWidth()
            applyScrollFilter()
            applyTopFilter()
            applyBottomFilter()
            applyMaxCountFilter()
            applyOverlapFilter()
            // Adds each configured keyword only once, so running this setup again leaves no
            // duplicate entries in the keyword filter.
            it.filter.forEach { k ->
                if (!mKeywordFilter.keywords.contains(k)) {
                    mKeywordFilter.keywords.add(k)
                }
            }
        }
    }

    /**
     * 加载弹幕文件
     */
    fun loadDanmuFile(dmPath: String) {
        val loader = mDanmakuLoader
        try {
            loader.load(dmPath)
        } catch (e: Exception) {
            // Any failure from load is rethrown wrapped in IllegalDataException, so callers must handle it. A null
            // result instead disables danmu and skips prepare.
            throw IllegalDataException(e)
        }
        mDanmakuLoader.dataSource?.let {
            val danmakuAdapter = mDanmakuParser as BaseDanmakuParser
            danmakuAdapter.load(mDanmakuLoader.dataSource)
            // Starts preparation with the filled parser; the callback's prepared() later shows the
            // view.
            prepare(mDanmakuParser, mDanmakuContext)
        } ?: run {
            danmuEnabled = false
        }
    }

    override fun resume() {
        // Applies the deferred seek before resuming, so playback restarts at the stored position,
        // then clears it so later resumes do not seek again.
        if (seekPosition != -1L) {
            seekTo(seekPosition)
            seekPosition = -1L
        }
        super.resume()
    }

    // 更新弹幕显示状态
    fun updateDisplayState() {
        // Reads the stored setting only. The constructors call this once, and a later change to
        // the setting takes effect only when this runs again.
        val visible = DanmuSettings.isShowDm
        if (visible) {
            show()
        } else {
            hide()
        }
    }


    // 应用底部弹幕设置
    fun applyBottomFilter() {
        val danmakuContext = mDanmakuContext
        val bottomDanmu = DanmuSettings.bottomDanmu
        danmakuContext.setFBDanmakuVisibility(bottomDanmu)
    }

    // 应用透明度设置
    fun applyOpacity() {
        // Turns a percent into a 0..1 fraction. For example, alpha 80 gives 0.8, which is compared
        // as 204 against the context's 0..255 value so that an unchanged setting is not applied
        // again.
        val alph = DanmuSettings.alpha / 100.0f * 1.0f
        val danmakuContext = mDanmakuContext
        val transparency = (255 * alph).toInt()
        if (transparency != danmakuContext.transparency) {
            danmakuContext.setDanmakuTransparency(alph)
        }
    }


    fun applyTextScale() {
        // 弹幕文字可选大小
        val scale = DanmuSettings.size / 100.0f
        // Doubles the percent fraction: size 50 gives 1.0 and size 100 gives 2.0.
        val textScale = scale * 2.0f
        val danmakuContext = mDanmakuContext
        if (danmakuContext.scaleTextSize != textScale) {
            danmakuContext.setScaleTextSize(textScale)
        }
    }

    // 应用弹幕速度设置
    fun applyDanmuSpeed() {
        // A higher speed gives a smaller factor. Speed 20 gives 0.8, times 2.5 is 2.0; speed 100
        // gives 0, which is raised to the floor of 0.1.
        val speed = 1 - DanmuSettings.speed / 100.0f
        val maxDelayTime = maxOf(0.1f, 2.5f * speed)
        mDanmakuContext.setScrollSpeedFactor(maxDelayTime)
    }

    // 应用弹幕描边设置
    fun applyStrokeWidth() {
        // Scales the stroke percent to 0..20, so stoke 50 gives 10f, which is passed with style
        // code 2.
        val stokes = 20 * (DanmuSettings.stoke / 100.0f)
        val danmakuContext = mDanmakuContext
        danmakuContext.setDanmakuStyle(2, stokes)
    }

    // 应用最大弹幕数量设置
    fun applyMaxCountFilter() {
        val maxNum = DanmuSettings.maxLine
        // A positive maxLine limits type codes 6 and 1 to that many lines, for example 3. Zero or
        // a negative value passes null instead of a map.
        val maxCount = if (maxNum > 0) {
            LinkedHashMap<Int, Int>().apply {
                put(6, maxNum)
                put(1, maxNum)
            }
        } else {
            null
        }
        val danmakuContext = mDanmakuContext
        danmakuContext.setMaximumLines(maxCount)
    }

    // 应用弹幕重叠设置
    fun applyOverlapFilter() {
        val danmakuContext = mDanmakuContext
        val maxNum = DanmuSettings.maxNum
        danmakuContext.setMaximumVisibleSizeInScreen(maxNum)
    }

    // 应用滚动弹幕设置
    fun applyScrollFilter() {
        val danmakuContext = mDanmakuContext
        val rightDanmu = DanmuSettings.rightDanmu
        danmakuContext.setR2LDanmakuVisibility(rightDanmu)
    }

    // 应用顶部弹幕设置
    fun applyTopFilter() {
        val danmakuContext = mDanmakuContext
        val topDanmu = DanmuSettings.topDanmu
        danmakuContext.setFTDanmakuVisibility(topDanmu)
    }

    val callback: DrawHandler.Callback = object : DrawHandler.Callback {
        override fun prepared() {
            // post queues the visibility change on the view's message queue instead of running it
            // inside the callback.
            post { setVisibility(VISIBLE) }
        }

        override fun drawingFinished() {}

        override fun danmakuShown(danmaku: BaseDanmaku?) {}

        override fun updateTimer(l: DanmakuTimer?) {}
    }
    override fun onScreenModeChanged(playerState: Int) = Unit

    override fun onPlayStateChanged(playState: Int) {
        when (playState) {
            // 重置弹幕
            0 -> {
                // Reset clears every registered filter, including the keyword and regex filters,
                // then detaches the callback and stops drawing. The filters come back only if
                // setupDanmakuContext runs again.
                mDanmakuContext.mDanmakuFilters.clear()
                danmuEnabled = false
                seekPosition = -1L
                setCallback(null)
                stop()
            }
            // 暂停弹幕
            -1, 4, 5, 6 -> {
                if (isPrepared()) {
                    pause()
                }
            }
            // 弹幕已暂停且正在播放时恢复
            7 -> {
                // Resumes only a prepared and paused view, and only while the controller reports
                // playing, so a state 7 during a pause leaves the danmaku still.
                if (isPrepared() && isPaused()) {
                    if (mControlWrapper.isPlaying) {
                        resume()
                    }
                }
            }
            3 -> {
                if (isPrepared()) {
                    // Resumes whenever the view is prepared; the overridden resume applies any
                    // pending seekPosition first.
                    resume()
                }
            }
        }
    }

    override fun setProgress(duration: Int, position: Int) = Unit

    override fun onVisibilityChanged(isVisible: Boolean, anim: AlphaAnimation?) = Unit

    override fun onLockStateChanged(isLocked: Boolean) = Unit

    override fun setPlayerController(controlWrapper: PlayerController2) {
        this.mControlWrapper = controlWrapper
    }

    fun setSpeed(speed: Float) {
        // Sets the factor directly and skips the DanmuSettings mapping in applyDanmuSpeed; the
        // next applyDanmuSpeed call replaces it.
        mDanmakuContext.setScrollSpeedFactor(speed)
    }
}
