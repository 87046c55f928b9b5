/*
 * Loads the app's startup configuration and applies it before leaving the splash screen. It starts
 * host loading in the background and initialises the network layer with the base host list. It
 * then posts the stored user's credentials to the configs endpoint on the IO dispatcher and
 * suspends until the parsed ConfigBean arrives. The response fills shared singletons (user, cache,
 * playback, share, danmu filter, analytics and ads), which later screens read instead of the
 * response. It ends either by starting the ad SDK, whose callback chooses between splash and main,
 * or by going straight to the main screen.
 */
package app.splash

import app.ads.AdConfig
import app.ads.AdCustomController
import app.ads.InitCallback
import com.alley.openssl.util.JniManager
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.qw.lvd.bean.UserInfo
import com.qw.lvd.ui.FirstActivity
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import app.config.AppConfig
import coroutine.runInBackground
import app.danmu.DanmuSettings
import app.danmu.PlaySettings
import app.download.AppSettings
import app.download.HostsLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import app.network2.NetConfig
import result.AwaitableResult

suspend fun CoroutineScope.ConfigFetchCoroutine(activity: FirstActivity) {
        // Host loading is launched without waiting, so it runs alongside the config request below.
        runInBackground(HostsLoader())
         val application = activity.application
        val host = AppConfig.baseList
        NetConfig.init(application, host)
        val userInfo = AppSettings.userInfo
        // Supplies the third argument of ConfigPostCoroutine, which adds the username and token to
        // the POST body.
        val params = UserPostParams(userInfo)
        // The fresh SupervisorJob replaces the scope's job, so the request is not a child of this
        // scope and cancelling the scope does not cancel it.
        val data2 = AwaitableResult(
            async(
                Dispatchers.IO + SupervisorJob(),
                block = ConfigPostCoroutine("/shark/api.php?action=configs", null, params)
            )
        ).await()
        // VIP state and invite count come from the server, but when persion.load is false the
        // stored user is replaced by a new UserInfo, so these two updates and the stored
        // credentials are dropped.
        userInfo.vip = data2.persion.vip
        userInfo.invNumber = data2.persion.invNumber
        if (data2.persion.load) {
            AppSettings.userInfo = userInfo
        } else {
            AppSettings.userInfo = UserInfo()
        }
        AppSettings.config = data2.config
        AppSettings.sponsor = data2.config.sponsor
        AppSettings.hulue = JniManager.stringKey(activity, data2.config.hulue)
        // The network cache is cleared whenever the server's cache time changes
        if (data2.config.cacheTime == AppSettings.cacheTime && AppSettings.cacheTime > 0) {
        } else {
            // Clearing also happens whenever the stored time is 0 or less. For example, stored
            // 3600 and server 3600 skips; stored 3600 and server 7200 clears and stores 7200;
            // stored 0 clears even if the server also sends 0. Deletion runs in the background, so
            // startup does not wait for it.
            runInBackground(NetCacheCleaner())
            AppSettings.cacheTime = data2.config.cacheTime
        }
        /***
         *分享
         */
        PlaySettings.shareUrl = data2.config.shareUrl
        PlaySettings.shareMsg = data2.config.shareMsg
        PlaySettings.artContent = data2.config.artContent
        PlaySettings.dmTxt = data2.config.dmTxt
        PlaySettings.dmUrl = data2.config.dmUrl
        PlaySettings.dmShow = data2.config.dmShow
        PlaySettings.comment = data2.config.comment
        PlaySettings.vipTime = data2.config.vipTime
        PlaySettings.yqNumberYi = data2.config.yqNumberYi
        PlaySettings.yqTimeYi = data2.config.yqTimeYi
        PlaySettings.yqNumberEr = data2.config.yqNumberEr
        PlaySettings.yqTimeEr = data2.config.yqTimeEr
        PlaySettings.yqNumberSan = data2.config.yqNumberSan
        PlaySettings.yqTimeSan = data2.config.yqTimeSan
        PlaySettings.yqNumberSi = data2.config.yqNumberSi
        PlaySettings.rulecontent = data2.config.rulecontent
        // dmTxt is a '#'-separated word list, so "a#b" adds "a" and "b" to the filter. The length
        // check stops an empty string, which split would turn into one empty entry.
        if (PlaySettings.dmTxt.length > 0) {
            DanmuSettings.filter.addAll(PlaySettings.dmTxt.split("#"))
        }
        // Analytics are set up only when the server sends a key, with preInit called before init.
        if (data2.config.umkey.length > 0) {
            val umkey = data2.config.umkey
            UMConfigure.preInit(activity, umkey, "分享")
            UMConfigure.init(activity, umkey, null, UMConfigure.DEVICE_TYPE_PHONE, null)
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
            UMConfigure.setLogEnabled(false)
        }
        /***
         * 广告
         */
        AdConfig.isShowAd = data2.adconfig.adShow
        AdConfig.isSplash = data2.adconfig.adSplash
        AdConfig.isDownReward = data2.adconfig.adDownReward
        AdConfig.isCuiReward = data2.adconfig.adCuiReward
        AdConfig.isClingReward = data2.adconfig.adClingReward
        AdConfig.playerInsert = data2.adconfig.playerInsert
        AdConfig.isMainInsert = data2.adconfig.adMainInsert
        AdConfig.isHomeNative = data2.adconfig.adHomeNative
        AdConfig.isMineNative = data2.adconfig.adMineNative
        AdConfig.isSearchNative = data2.adconfig.adSearchNative
        AdConfig.isPlayerNative = data2.adconfig.adPlayerNative
        AdConfig.rewardCount = data2.adconfig.adRewardCount
        AdConfig.rewardTime = data2.adconfig.adRewardTime
        AdConfig.playerReward = data2.adconfig.adPlayerReward
        // appId is read back from AdConfig below to build the ad SDK configuration, and splashId
        // is later used by ConsentCallback.
        AdConfig.appId = data2.adconfig.appid
        AdConfig.appKey = data2.adconfig.appkey
        AdConfig.splashId = data2.adconfig.splashId
        AdConfig.insertId = data2.adconfig.insertId
        AdConfig.nativeId = data2.adconfig.nativeId
        AdConfig.rewardId = data2.adconfig.rewardId

        AppSettings.tzData = data2.tongzhi
        // Each list is cleared before filling, so it holds only this response's entries rather
        // than accumulating across launches.
        AppSettings.customAdData.clear()
        AppSettings.customAdData.addAll(data2.customAds)
        AppSettings.playerInfoData.clear()
        AppSettings.playerInfoData.addAll(data2.playerinfos)

        // With ads on, navigation is deferred to ConsentCallback through InitCallback; with ads
        // off, the main screen opens immediately.
        if (AdConfig.isShowAd) {
            val consentCallback = ConsentCallback(activity)
            val config = TTAdConfig.Builder()
                .appId(AdConfig.appId)
                .appName("三号资讯")
                .useMediation(true)
                .debug(true)
                .themeStatus(0)
                .supportMultiProcess(false)
                .customController(AdCustomController())
                .build()
            TTAdSdk.init(activity, config)
            TTAdSdk.start(InitCallback(consentCallback))
        } else {
            activity.navigateToMain()
        }
    }
