package com.welvivio.vd.ui.component

import aa.n
import android.content.Context
import android.graphics.Color
import android.os.SystemClock
import android.util.AttributeSet
import android.view.animation.AlphaAnimation
import androidx.core.content.ContextCompat
import com.welvivio.vd.bean.SendDanmuBean
import com.welvivio.vd.ui.weight.danmaku.DanmakuView
import com.qw.novel.R
import app.danmu.DanmuSettings
import lifecycle.c
import lifecycle.d
import z9.b

/**
 * 弹幕组件
 */
class DanmuView : DanmakuView, d {
    /**
     * Set only through p(); a state-7 event that arrives before p() has run throws
     * UninitializedPropertyAccessException at the isPlaying check.
     */
    lateinit var mControlWrapper: c
    var danmuEnabled = false
    private val mDanmakuContext: ea.d by lazy { ea.d() }
    private val mDanmakuParser: b by lazy { b() }
    private val mDanmakuLoader: z9.a by lazy {
        // The loader lives in the static field z9.a.b, so every DanmuView shares one instance, and
        // each loadDanmuFile overwrites its a for all views.
        if (z9.a.b == null) {
            z9.a.b = z9.a()
        }
        z9.a.b
    }
    private val mKeywordFilter: ba.a by lazy { ba.a() }
    private val mRegexFilter: ba.b by lazy { ba.b() }
    /**
     * -1 means no seek is pending.
     */
    private var seekPosition = -1L

    constructor(context: Context?) : super(context) {
        // All three constructors run the same steps, so the context is configured before the
        // callback is attached and the display state is applied.
        setupDanmakuContext()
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
        // Danmu are dropped while disabled, for example after state 0 or a load that produced no
        // data.
        if (!danmuEnabled) {
            return
        }
        // Only "1" and "5" are kept; any other type, including an unknown one, is sent as 4.
        val danmuType = when (danmuBean.type) {
            "1" -> 1
            "5" -> 5
            else -> 4
        }
        // A malformed color makes Color.parseColor throw IllegalArgumentException; the exception
        // is logged and the danmu is not added.
        try {
            mDanmakuContext.o.apply {
                val danmu: da.b = a(danmuType, j)
                danmu.c = danmuBean.text
                danmu.k = 5
                danmu.e = Color.parseColor(danmuBean.color)
                danmu.i = ContextCompat.getColor(context, R.color.theme)
                danmu.n(currentTime + 500)
                val handler = drawHandler
                handler?.let {
                    val di = it.j
                    // If there is no draw handler or its j is null, the danmu is silently
                    // discarded.
                    if (di != null) {
                        danmu.z = it.a.m
                        danmu.v = it.h
                        di.a(danmu)
                        it.obtainMessage(11).sendToTarget()
                    }
                }
            }
        } catch (e: Exception) {
            a5.c.b("弹幕错误：$e")
        }
    }

    /**
     * 设置弹幕参数
     */
    fun setupDanmakuContext() {
        // These keys (6, 1, 5, 4) include every type that sendDanmu can produce.
        val maps = java.util.HashMap<Int, Boolean>()
        maps[6] = true
        maps[1] = true
        maps[5] = true
        maps[4] = true

        DanmuSettings.also {
            val updateMethod = if (it.updateInChoreographer) 0 else 2

            val danmakuContext = mDanmakuContext
            if (!danmakuContext.i) {
                danmakuContext.i = true
                danmakuContext.m.a()
                danmakuContext.a(ea.d.b.m, true)
            }
            drawingCacheEnabled = true
            danmakuContext.k = true
            danmakuContext.d("1019_Filter", false, maps)
            danmakuContext.m.a()
            danmakuContext.a(ea.d.b.o, maps)
            danmakuContext.q = updateMethod.toByte()

            // 应用过滤器
            danmakuContext.b(mKeywordFilter)
            danmakuContext.b(mRegexFilter)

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
            // setupDanmakuContext is public and can run again, so keywords are only appended when
            // absent to avoid duplicates.
            it.filter.forEach { k ->
                if (!mKeywordFilter.a.contains(k)) {
                    mKeywordFilter.a.add(k)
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
            loader.a = ha.a(dmPath)
        } catch (e: Exception) {
            // Any failure from ha.a is rethrown wrapped in ca.a, so callers must handle it. A null
            // result instead disables danmu and skips prepare.
            throw ca.a(e)
        }
        mDanmakuLoader.a?.let {
            val danmakuAdapter = mDanmakuParser as ga.a
            danmakuAdapter.a = mDanmakuLoader.a
            prepare(mDanmakuParser, mDanmakuContext)
        } ?: run {
            danmuEnabled = false
        }
    }

    fun resume() {
        if (seekPosition != -1L) {
            seekTo(seekPosition)
            seekPosition = -1L
        }
        when {
            // With a handler whose f is set, the retry count is reset and resumeRunnable is
            // posted. With no handler, playback restarts from 0. Otherwise nothing happens.
            drawHandler != null && drawHandler?.f == true -> {
                resumeTryCount = 0
                drawHandler?.post(resumeRunnable)
            }
            drawHandler == null -> {
                stop()
                start(0)
            }
            else -> {}
        }
    }

    // 更新弹幕显示状态
    fun updateDisplayState() {
        val visible = DanmuSettings.isShowDanmu
        danmakuVisible = visible
        if (visible) {
            clearFlag = false
            drawHandler?.let {
                // Message 8 is only sent when l first flips to true, and any queued 8 or 9 is
                // removed first so no stale request runs after it.
                if (!it.l) {
                    it.l = true
                    it.removeMessages(8)
                    it.removeMessages(9)
                    it.obtainMessage(8, null).sendToTarget()
                }
            }
        } else {
            drawHandler?.b()
        }
    }


    // 应用底部弹幕设置
    fun applyBottomFilter() {
        val danmakuContext = mDanmakuContext
        val bottomDanmu = DanmuSettings.bottomDanmu2
        // Bottom (4), scroll (1) and top (5) all re-register the same "1010_Filter" from f, after
        // c records this type's flag.
        danmakuContext.c(4, bottomDanmu)
        danmakuContext.d("1010_Filter", true, danmakuContext.f)
        danmakuContext.m.a()
        if (danmakuContext.d != bottomDanmu) {
            danmakuContext.d = bottomDanmu
            danmakuContext.a(ea.d.b.b, bottomDanmu)
        }
    }

    // 应用透明度设置
    fun applyOpacity() {
        val alph = DanmuSettings.alpha / 100.0f * 1.0f
        val danmakuContext = mDanmakuContext
        // alpha is a percentage, so 50 gives 0.5 and (255 * 0.5).toInt() = 127. The style is only
        // rebuilt when the value changes.
        val transparency = (255 * alph).toInt()
        if (transparency != danmakuContext.a) {
            danmakuContext.a = transparency
            val style = danmakuContext.l.d
            style.u = transparency != 255
            style.v = transparency
            danmakuContext.a(ea.d.b.f, alph)
        }
    }


    fun applyTextScale() {
        // 弹幕文字可选大小
        val scale = DanmuSettings.size2 / 100.0f
        // size2 is a percentage doubled: 50 gives 1.0 and 100 gives 2.0.
        val textScale = scale * 2.0f
        val danmakuContext = mDanmakuContext
        if (danmakuContext.b != textScale) {
            danmakuContext.b = textScale
            val displayer = danmakuContext.l
            ea.i.a.clear()
            displayer.d.b.clear()
            val style = danmakuContext.l.d
            style.x = textScale != 1.0f
            style.w = textScale
            val flags = danmakuContext.m
            flags.a++
            flags.b++
            danmakuContext.a(ea.d.b.g, textScale)
        }
    }

    // 应用弹幕速度设置
    fun applyDanmuSpeed() {
        val speed = 1 - DanmuSettings.speed / 100.0f
        // speed 0 gives 2.5 and speed 60 gives 1.0. Any speed above 96 is clamped to 0.1.
        val maxDelayTime = maxOf(0.1f, 2.5f * speed)
        mDanmakuContext.e(maxDelayTime)
    }

    // 应用弹幕描边设置
    fun applyStrokeWidth() {
        // stoke is a percentage of 20, so 50 gives a width of 10.
        val stokes = 20 * (DanmuSettings.stoke / 100.0f)
        val danmakuContext = mDanmakuContext
        val widths = floatArrayOf(stokes)
        val style = danmakuContext.l.d
        style.m = false
        style.o = true
        style.q = false
        style.c.setStrokeWidth(stokes)
        style.i = stokes
        danmakuContext.a(ea.d.b.i, 2, widths)
    }

    // 应用最大弹幕数量设置
    fun applyMaxCountFilter() {
        val maxNum = DanmuSettings.maxLine
        // A maxLine of zero or less removes the limit; a positive value applies the same limit to
        // types 6 and 1.
        val maxCount = if (maxNum > 0) {
            LinkedHashMap<Int, Int>().apply {
                put(6, maxNum)
                put(1, maxNum)
            }
        } else {
            null
        }
        val danmakuContext = mDanmakuContext
        danmakuContext.j = maxCount != null
        if (maxCount == null) {
            danmakuContext.n.d("1018_Filter", false)
        } else {
            danmakuContext.d("1018_Filter", false, maxCount)
        }
        danmakuContext.m.a()
        danmakuContext.a(ea.d.b.n, maxCount)
    }

    // 应用弹幕重叠设置
    fun applyOverlapFilter() {
        val danmakuContext = mDanmakuContext
        val maxNum = DanmuSettings.maxNum2
        val tag = ea.d.b.h
        // 0 and -1 are special cases that change which filters are removed; any other value is
        // passed to "1011_Filter" as its parameter.
        if (maxNum == 0) {
            danmakuContext.n.d("1011_Filter", true)
            danmakuContext.n.d("1012_Filter", true)
            danmakuContext.a(tag, maxNum)
        } else if (maxNum == -1) {
            danmakuContext.n.d("1011_Filter", true)
            danmakuContext.n.c("1012_Filter", true)
            danmakuContext.a(tag, maxNum)
        } else {
            danmakuContext.d("1011_Filter", true, maxNum)
            danmakuContext.m.a()
            danmakuContext.a(tag, maxNum)
        }
    }

    // 应用滚动弹幕设置
    fun applyScrollFilter() {
        val danmakuContext = mDanmakuContext
        val rightDanmu = DanmuSettings.rightDanmu2
        danmakuContext.c(1, rightDanmu)
        danmakuContext.d("1010_Filter", true, danmakuContext.f)
        danmakuContext.m.a()
        if (danmakuContext.e != rightDanmu) {
            danmakuContext.e = rightDanmu
            danmakuContext.a(ea.d.b.d, rightDanmu)
        }
    }

    // 应用顶部弹幕设置
    fun applyTopFilter() {
        val danmakuContext = mDanmakuContext
        val topDanmu = DanmuSettings.topDanmu2
        danmakuContext.c(5, topDanmu)
        danmakuContext.d("1010_Filter", true, danmakuContext.f)
        danmakuContext.m.a()
        if (danmakuContext.c != topDanmu) {
            danmakuContext.c = topDanmu
            danmakuContext.a(ea.d.b.a, topDanmu)
        }
    }

    val callback: n.a = object : n.a {
        override fun n() {
            // Posting puts the visibility change on the view's UI queue whatever thread calls n().
            post { setVisibility(VISIBLE) }
        }

        override fun j() {}

        override fun c() {}

        override fun f(l: da.d?) {}
    }
    override fun o(playerState: Int) = Unit

    override fun onPlayStateChanged(playState: Int) {
        when (playState) {
            // 重置弹幕
            0 -> {
                // After a reset the callback is detached and danmuEnabled is false, so sendDanmu
                // does nothing until the flag is set again.
                mDanmakuContext.n.a()
                danmuEnabled = false
                seekPosition = -1L
                setCallback(null)
                stop()
            }
            // 暂停弹幕
            -1, 4, 5, 6 -> {
                if (isPrepared()) {
                    this.drawHandler?.let { handle ->
                        handle.removeCallbacks(this.resumeRunnable)
                        handle.removeMessages(3)
                        if (handle.z) {
                            handle.e(SystemClock.elapsedRealtime())
                        }
                        handle.sendEmptyMessage(7)
                    }
                }
            }
            // 弹幕已暂停且正在播放时恢复
            7 -> {
                // Resumes only when the handler's d is set and the player is actually playing.
                if (isPrepared() && this.drawHandler?.d == true) {
                    if (mControlWrapper.isPlaying) {
                        resume()
                    }
                }
            }
            3 -> {
                if (isPrepared()) {
                    resume()
                }
            }
        }
    }

    override fun d(duration: Int, position: Int) = Unit

    override fun h(isVisible: Boolean, anim: AlphaAnimation?) = Unit

    override fun l(isLocked: Boolean) = Unit

    override fun p(controlWrapper: c) {
        this.mControlWrapper = controlWrapper
    }

    fun setSpeed(speed: Float) {
        mDanmakuContext.e(speed)
    }
}
