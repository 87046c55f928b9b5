/*
 * Gates ad display and tracks a reward window that opens after a set number of rewarded views.
 * Each setting is a property delegated to a SerialDelegate store with a default of false, 0, 0L or
 * an empty string; initialized and adRefresh are plain fields kept only in memory. The reward
 * window is worked out in isRewardWindowOpen from rewardCount, curRewardCount, rewardTime and
 * curTime. Reading that getter can also write: when the window has run out, it clears curTime and
 * curRewardCount.
 */
package app.ads

import com.drake.serialize.serialize.SerialDelegate

/**
 * 广告开关与广告位配置。
 */
object AdConfig {
    /** 是否显示广告 */
    private val showAdStore = SerialDelegate(false, Boolean::class.javaObjectType, { null }, null)

    /** 是否显示开屏广告 */
    private val splashStore = SerialDelegate(false, Boolean::class.javaObjectType, { null }, null)

    /** 是否显示下载激励广告 */
    private val downRewardStore = SerialDelegate(false, Boolean::class.javaObjectType, { null }, null)

    /** 是否显示催下载激励广告 */
    private val cuiRewardStore = SerialDelegate(false, Boolean::class.javaObjectType, { null }, null)

    /** 是否显示粘性激励广告 */
    private val clingRewardStore = SerialDelegate(false, Boolean::class.javaObjectType, { null }, null)

    /** 主界面插屏式广告 */
    private val mainInsertStore = SerialDelegate(false, Boolean::class.javaObjectType, { null }, null)

    /** 播放界面原生 */
    private val playerNativeStore = SerialDelegate(false, Boolean::class.javaObjectType, { null }, null)

    /** 主界面原生 */
    private val homeNativeStore = SerialDelegate(false, Boolean::class.javaObjectType, { null }, null)

    /** 我的界面原生 */
    private val mineNativeStore = SerialDelegate(false, Boolean::class.javaObjectType, { null }, null)

    /** 查询界面原生 */
    private val searchNativeStore = SerialDelegate(false, Boolean::class.javaObjectType, { null }, null)

    /** 播放界面插屏广告配置 */
    private val playerInsertStore = SerialDelegate(0, Int::class.javaObjectType, { null }, null)

    /** 播放界面激励广告配置 */
    private val playerRewardStore = SerialDelegate(0, Int::class.javaObjectType, { null }, null)

    /** 广告应用 id */
    private val appIdStore = SerialDelegate("", String::class.java, { null }, null)

    /** 广告应用 key */
    private val appKeyStore = SerialDelegate("", String::class.java, { null }, null)

    /** 开屏广告位 id */
    private val splashIdStore = SerialDelegate("", String::class.java, { null }, null)

    /** 原生广告位 id */
    private val nativeIdStore = SerialDelegate("", String::class.java, { null }, null)

    /** 插屏广告位 id */
    private val insertIdStore = SerialDelegate("", String::class.java, { null }, null)

    /** 激励广告位 id */
    private val rewardIdStore = SerialDelegate("", String::class.java, { null }, null)

    /** 开启奖励时段所需的激励次数 */
    private val rewardCountStore = SerialDelegate(0, Int::class.javaObjectType, { null }, null)

    /** 当前激励次数 */
    private val curRewardCountStore = SerialDelegate(0, Int::class.javaObjectType, { null }, null)

    /** 奖励时段时长(h:小时) */
    private val rewardTimeStore = SerialDelegate(0, Int::class.javaObjectType, { null }, null)

    /** 奖励时段起始时间(单位: ms)  */
    private val curTimeStore = SerialDelegate(0L, Long::class.javaObjectType, { null }, null)

    /** 当前播放的数量  */
    private val curPlayerCountStore = SerialDelegate(0, Int::class.javaObjectType, { null }, null)

    /** 是否显示广告 */
    var isShowAd by showAdStore

    /** 是否显示开屏广告 */
    var isSplash by splashStore

    /** 是否显示下载激励广告 */
    var isDownReward by downRewardStore

    /** 是否显示催下载激励广告 */
    var isCuiReward by cuiRewardStore

    /** 是否显示粘性激励广告 */
    var isClingReward by clingRewardStore

    /** 主界面插屏式广告 */
    var isMainInsert by mainInsertStore

    /** 播放界面原生 */
    var isPlayerNative by playerNativeStore

    /** 主界面原生 */
    var isHomeNative by homeNativeStore

    /** 我的界面原生 */
    var isMineNative by mineNativeStore

    /** 查询界面原生 */
    var isSearchNative by searchNativeStore

    /** 播放界面插屏广告配置 */
    var playerInsert by playerInsertStore

    /** 播放界面激励广告配置 */
    var playerReward by playerRewardStore

    /** 广告应用 id */
    var appId by appIdStore

    /** 广告应用 key */
    var appKey by appKeyStore

    /** 开屏广告位 id */
    var splashId by splashIdStore

    /** 原生广告位 id */
    var nativeId by nativeIdStore

    /** 插屏广告位 id */
    var insertId by insertIdStore

    /** 激励广告位 id */
    var rewardId by rewardIdStore

    /** 开启奖励时段所需的激励次数 */
    var rewardCount by rewardCountStore

    /** 当前激励次数 */
    var curRewardCount by curRewardCountStore

    /** 奖励时段时长(h:小时) */
    var rewardTime by rewardTimeStore

    /** 奖励时段起始时间(单位: ms)  */
    var curTime by curTimeStore

    /** 当前播放的数量  */
    var curPlayerCount by curPlayerCountStore

    /** 广告是否初始化 */
    var initialized = true

    /** 播放界面待刷新广告(换集后需重新看激励广告)，不落盘 */
    var adRefresh = false

    /** 是否处于奖励时段，时段结束时重置起始时间和激励次数 */
    @JvmStatic
    val isRewardWindowOpen: Boolean
        get() {
            // A required count of 0 means there is no reward window, so the getter returns false
            // at once and leaves the stored start time and count alone.
            if (rewardCount == 0) return false
            if (!isShowAd) return false
            // The window counts only once the stored reward count exactly equals the required
            // count; a lower or higher count returns false and resets nothing.
            if (rewardCount != curRewardCount) return false

            // The current wall-clock time in milliseconds is compared with curTime, which holds
            // the window start in the same unit.
            val nowTime = System.currentTimeMillis()
            // rewardTime is in hours and is turned into milliseconds here, so rewardTime 2 gives a
            // span of 7,200,000 ms. With that span, a curTime set 1 hour ago leaves the window
            // open. If curTime is still 0, the elapsed time is the whole epoch offset, so the
            // window reads as closed.
            val isWindowOpened =
                nowTime - curTime < rewardTime * 60 * 60 * 1000 // rewardTime (h:小时)
            // The reset is reached only after the checks above pass, that is, only when the count
            // had reached its target.
            if (!isWindowOpened) {
                // Clearing the start time and the reward count makes the next cycle start from
                // zero. The same getter call that reports the window as closed also writes these
                // values back to their stores.
                curTime = 0L
                curRewardCount = 0
            }
            // Returns true only while the elapsed time since curTime is below the span and every
            // earlier check has passed.
            return isWindowOpened
        }
}
