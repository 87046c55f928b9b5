/*
 * Loads remote configuration during splash and then routes either to a splash ad or to the main
 * screen. loadConfig runs the hosts loader on the IO dispatcher, sets up the network client and
 * suspends on a POST for ConfigBean. applyConfig then spreads that result into AppSettings,
 * PlaySettings, DanmuSettings and AdConfig. Last, configureSdk uses the ad flags to start the ad
 * SDK or navigate away. The steps depend on their order, because each one reads state that an
 * earlier one wrote.
 */
package app.splash

import android.app.Application
import app.ads.AdConfig
import app.ads.CustomController
import app.ads.SdkInitCallback
import app.config.AppConfig
import app.danmu.DanmuSettings
import app.danmu.PlaySettings
import app.download.AppSettings
import app.download.HostsLoader2
import app.download.isVip
import app.permission.FileUtil
import com.alley.openssl.util.JniManager
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.drake.net.Post
import com.drake.net.utils.withIO
import com.qw.lvd.bean.ConfigBean
import com.qw.lvd.bean.UserInfo
import com.qw.lvd.ui.FirstActivity
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import kotlinx.coroutines.CoroutineScope
import net.garrobex.GsonHolder
import net.lorralin.AppKeys
import net.lorralin.EmptyClientConfigurer
import net.lorralin.EmptyRequestConfigurer
import java.io.File

/**
 * 加载应用配置
 *
 * 流程：
 * 1. 初始化本地 Hosts
 * 2. 初始化网络客户端
 * 3. POST 获取远程配置 → 存入 AppSettings
 * 4. 初始化友盟 / 广告 SDK
 * 5. 根据广告配置决定：显示开屏广告 或 直接进主页
 */
class ConfigLoader(private val activity: FirstActivity) {

    /**
     * Declared as an extension on CoroutineScope, so it can only be called inside a scope. If the
     * request fails, await throws and applyConfig never runs.
     */
    suspend fun CoroutineScope.loadConfig() {
        // Step1: 初始化本地 Hosts（放 IO 线程）
        withIO {
            HostsLoader2().invoke(this)
        }

        // Step2: 初始化网络客户端
        val app = activity.application
        // Reads AppConfig.baseList at this moment, so it must come after the hosts step has
        // finished.
        initializeNetClient(app)

        // Step3: 获取远程配置
        val userInfo = AppSettings.userInfo
        // Sends the stored account and token as params, and the response is converted by the
        // converter passed in initializeNetClient.
        val config = Post<ConfigBean>("/shark/api.php?action=configs") {
            param("username", userInfo.account)
            param("token", userInfo.token)
        }.await()

        // AdConfig is filled inside this call before configureSdk reads it.
        applyConfig(config, userInfo)
    }

    /** 初始化网络客户端 */
    private fun initializeNetClient(app: Application) = AppKeys.initialize(
        application = app,
        hosts = AppConfig.baseList,
        converter = GsonHolder(),
        client = EmptyClientConfigurer,
        requestCallback = EmptyRequestConfigurer
    )

    /** 将远程返回的 ConfigBean 分发到各 AppSettings 字段 */
    private suspend fun applyConfig(config: ConfigBean, userInfo: UserInfo) {
        with(config.persion) {
            userInfo.vip = vip
            userInfo.invNumber = invNumber
            // vip and invNumber are written to the local object first. When load is false, that
            // object is dropped and a fresh UserInfo is stored, so those values are not kept.
            if (load) {
                AppSettings.userInfo = userInfo
            } else {
                AppSettings.userInfo = UserInfo()
            }
        }

        // 应用配置：解密 hulue 字段
        with(config.config) {
            AppSettings.config = this
            AppSettings.sponsor = sponsor
            AppSettings.hulue = JniManager.stringKey(activity, hulue)

            // Clears the cache when the server value differs from the stored one or the stored one
            // is zero or less. Example: with 0 stored and 3600 from the server, the cache is
            // cleared and 3600 is stored. On the next load, 3600 on both sides skips the clearing.
            if (cacheTime != AppSettings.cacheTime || AppSettings.cacheTime <= 0) {
                withIO { clearCache() }
                // Stored only after clearing returns, so if clearCache throws, the old value stays
                // and the next load clears again.
                AppSettings.cacheTime = cacheTime
            }

            // 把各字段写入 PlaySettings
            PlaySettings.copyFrom(this)
        }

        // 弹幕过滤词
        if (PlaySettings.dmTxt.isNotEmpty()) {
            // Runs after copyFrom, which fills dmTxt. Words are separated by '#', so "a#b" adds
            // "a" and "b".
            DanmuSettings.filter.addAll(PlaySettings.dmTxt.split("#"))
        }

        // 初始化 UMeng 统计
        config.config.umkey.takeIf { it.isNotEmpty() }?.let { key ->
            UMConfigure.preInit(activity, key, "分享")
            // Analytics setup is skipped when umkey is empty, and preInit is called with the same
            // key just before this.
            UMConfigure.init(activity, key, null, 1, null)
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
            UMConfigure.setLogEnabled(false)
        }

        // 广告配置
        with(config.adconfig) {
            AdConfig.let {
                it.isShowAd = adShow
                it.isSplash = adSplash
                it.isDownReward = adDownReward
                it.isCuiReward = adCuiReward
                it.isClingReward = adClingReward
                it.playerInsert = playerInsert
                it.isMainInsert = adMainInsert
                it.isHomeNative = adHomeNative
                it.isMineNative = adMineNative
                it.isSearchNative = adSearchNative
                it.isPlayerNative = adPlayerNative
                it.rewardCount = adRewardCount
                it.rewardTime = adRewardTime
                it.playerReward = adPlayerReward
                it.appId = appid
                it.appKey = appkey
                it.splashId = splashId
                it.insertId = insertId
                it.nativeId = nativeId
                it.rewardId = rewardId
            }
        }

        // 公告、自定义广告、播放器信息
        AppSettings.tzData = config.tongzhi
        // Each list is cleared before it is refilled, so a repeated load replaces the entries
        // instead of appending duplicates.
        AppSettings.customAdData.clear()
        AppSettings.customAdData.addAll(config.customAds)
        AppSettings.playerInfoData.clear()
        AppSettings.playerInfoData.addAll(config.playerinfos)

        // 初始化穿山甲广告 SDK
        configureSdk()
    }

    private fun clearCache() {
        val cacheDir = File(AppKeys.application.getExternalFilesDir("Cache"), "net")
        FileUtil.clearDirectory(cacheDir)
    }

    // 将远程配置同步到 PlaySettings
    private fun PlaySettings.copyFrom(c: ConfigBean.Config) {
        // Overwrites these PlaySettings fields with the server values on every load.
        share_url = c.shareUrl
        share_msg = c.shareMsg
        artContent = c.artContent
        dmTxt = c.dmTxt
        dmUrl = c.dmUrl
        dmShow = c.dmShow
        comment = c.comment
        vipTime = c.vipTime
        yqNumberYi = c.yqNumberYi
        yqTimeYi = c.yqTimeYi
        yqNumberEr = c.yqNumberEr
        yqTimeEr = c.yqTimeEr
        yqNumberSan = c.yqNumberSan
        yqTimeSan = c.yqTimeSan
        yqNumberSi = c.yqNumberSi
        ruleContent = c.rulecontent
    }

    private fun configureSdk() {
        // With ads switched off, the SDK is never initialized and the app goes straight to the
        // main screen.
        if (AdConfig.isShowAd) {
            val sdkInit = SdkInitCallback(SplashAdCallback(activity))
            val config = TTAdConfig.Builder()
                .appId(AdConfig.appId)
                .appName("三号资讯")
                .useMediation(true)
                .debug(true)
                .themeStatus(0)
                .supportMultiProcess(false)
                .customController(CustomController())
                .build()
            TTAdSdk.init(activity, config)
            // The start result reaches SplashAdCallback through the SdkInitCallback wrapper, and
            // SplashAdCallback makes the final routing choice.
            TTAdSdk.start(sdkInit)
        } else {
            activity.navigateToMain()
        }
    }

    private class SplashAdCallback(private val activity: FirstActivity) : (Boolean) -> Unit {
        override fun invoke(success: Boolean) {
            if (!success) {
                activity.navigateToMain()
                return
            }
            // A splash ad is shown only when splash is enabled and the user is not VIP. Otherwise
            // this branch and a failed start both lead to the main screen.
            if (AdConfig.isSplash && !isVip()) {
                activity.client.start()
                activity.activityRef.value.loadSplash(
                    AdConfig.splashId, activity.binding.spContent,
                    RefreshClickHandler(activity)
                )
            } else {
                activity.navigateToMain()
            }
        }
    }
}
