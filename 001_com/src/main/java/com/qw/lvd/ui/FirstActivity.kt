/*
 * Runs the splash screen: after the privacy popup, or straight away, it downloads an encrypted
 * host list, trying the configured addresses in order. hostIndex picks the address to try, and
 * each failed request moves it to the next one. A successful reply is decrypted, cleaned and
 * stored in AppConfig.baseList, and then the config loads. If every address fails, an error view
 * with a retry appears. Moving to MainActivity waits until the screen is resumed, using the
 * isResumed flag.
 */
package com.qw.lvd.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import app.ads.AdLoader
import app.config.AppConfig
import com.drake.net.time.Interval
import com.drake.net.utils.scopeNetLife
import com.drake.net.utils.withIO
import com.drake.net.Get
import com.errpbc.bvh.R
import com.google.gson.Gson
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.welvivio.core.base.BaseActivity
import com.welvivio.core.weight.dialog.PrivacyPopup
import com.lxj.xpopup.core.BasePopupView
import com.qw.lvd.bean.Host
import com.qw.lvd.databinding.ActivitySplashBinding
import com.lxj.xpopup.core.PopupInfo
import net.lorralin.AppKeys
import app.splash.ConfigErrorHandler
import app.splash.ConfigLoader
import app.splash.FinishCallback
import app.splash.PrivacyAgreeListener
import app.download.AppSettings
import app.download.HostsLoader2
import app.ui.click.CipherUtils
import app.ui.click.ViewStyles
import java.lang.ref.SoftReference
import java.util.concurrent.TimeUnit

class FirstActivity: BaseActivity<ActivitySplashBinding>(R.layout.activity_splash) {
    companion object {
        const val START_INDEX = 0
    }

    @JvmField var hostIndex = 0
    /**
     * True while the screen is resumed, and also when navigateToMain was called during a pause, so
     * onResume can finish the pending move.
     */
    @get:JvmName("isResumedFlag") var isResumed = false

    val client by lazy { Interval(6, TimeUnit.SECONDS) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init()

        // In the privacy branch the popup can't be closed by back or an outside tap, and
        // requestHostList is not called here.
        if (AppSettings.isPrivacy) {
            val popupInfo = PopupInfo()
            popupInfo.isDismissOnBackPressed = false
            popupInfo.isDismissOnTouchOutside = false
            val popupView: BasePopupView = PrivacyPopup(this, PrivacyAgreeListener(this))
            popupView.popupInfo = popupInfo
            popupView.show()
        } else {
            requestHostList()
        }
        // The empty callback swallows back presses, so back does nothing on the splash screen.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
            }
        })

        client.life(this)
        client.finish(FinishCallback(this))
        // The shared listeners (app.splash.ViewClickListener kind 0, app.click.FirstActivityClickListener
        // kind 1) also serve the settings and cast screens, so the same actions are bound here directly:
        // retry restarts from the first host with the error view hidden; "go" opens the main page.
        ViewStyles.bindClick({ isFirstLaunch = true; hostIndex = 0; binding.llError.visibility = View.GONE; requestHostList() }, binding.tvAgent)
        ViewStyles.bindClick({ navigateToMain() }, binding.tvGo)
    }

    override fun onResume() {
        super.onResume()
        // A true flag here means navigateToMain ran while paused and only set the flag. Example:
        // pause sets false, the call sets true, and onResume then navigates.
        if (isResumed) navigateToMain()
        isResumed = true
    }

    override fun onPause() {
        super.onPause()
        isResumed = false
    }

    fun navigateToMain() {
        // Called while not resumed, it only marks the move as pending for the next onResume.
        if (!isResumed) {
            isResumed = true
            return
        }
        // A launcher shortcut's action goes on to the main screen, which opens its screen.
        startActivity(Intent(this, MainActivity::class.java).setAction(intent.action))
        finish()
    }
    fun requestHostList() {
        scopeNetLife {
            withIO(HostsLoader2(null))
            // If no hosts are set yet, the AES-encrypted embedded apiText is decrypted with key1
            // and parsed as the list of addresses.
            if (AppConfig.baseHost.isEmpty()) {
                AppConfig.baseHost = Gson().fromJson(
                    CipherUtils.decryptAesWithKey(AppConfig.apiText, AppKeys.key1),
                    Host::class.java
                )
            }
            val proxyUrls =  AppConfig.baseHost
            // Once every address has failed, the error view is shown and the retry chain stops.
            if (hostIndex >= proxyUrls.size) {
                binding.llError.visibility = View.VISIBLE
                return@scopeNetLife
            }
            val url = proxyUrls[hostIndex]
            val responseBody = Get<String>(url).await()
            AppConfig.baseList = Gson().fromJson(
                CipherUtils.decryptAesWithKey(responseBody, AppKeys.key1),
                Host::class.java
            ).apply {
                // strip the trailing slash from each host
                forEachIndexed { index, s ->
                    if (s.endsWith("/")){
                        set(index, s.substring(0, s.length - 1))
                    }
                }
            }
            // Config loading runs in its own scope with its own handler. Its failures go to
            // ConfigErrorHandler instead of the outer catch, so they don't move on to the next
            // host.
            scopeNetLife { ConfigLoader(this@FirstActivity).run { loadConfig() } }.catch(ConfigErrorHandler(this@FirstActivity))
        }.catch {
            // try the next host on failure
            hostIndex++
            requestHostList()
        }
    }

    override fun onDestroy() {
        binding.spContent.removeAllViews()
        // Reading activityRef.value creates the AdLoader if it was never used, so release always
        // has an instance.
        activityRef.value.release()
        client.cancel()
        super.onDestroy()
    }

    @JvmField var isFirstLaunch = true
    /**
     * Holds the activity only through a SoftReference and is created on first access.
     */
    val activityRef = lazy { AdLoader(SoftReference(this@FirstActivity)) }
}
