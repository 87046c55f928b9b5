/*
 * Shows a splash ad when the app returns from the background and closes itself once the ad path
 * ends. Closing goes through a two-step arm: a finish request only arms the exit unless it is
 * already armed. onResume arms it and onPause disarms it. Because of this, the screen never
 * finishes while paused and finishes on the next resume instead.
 */
package com.qw.lvd.ui

import app.ads.AdConfig
import app.ads.AdLoader
import androidx.activity.OnBackPressedCallback
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.welvivio.core.base.BaseActivity
import com.qw.lvd.R
import com.qw.lvd.databinding.ActivitySplashBinding
import app.download.isVip
import com.drake.net.time.Interval
import java.lang.ref.SoftReference
import java.util.concurrent.TimeUnit

class SplashHotActivity : BaseActivity<ActivitySplashBinding>(
    R.layout.activity_splash
) {
    private val skipTimer by lazy { Interval(6, TimeUnit.SECONDS) }

    private val adHelper by lazy {
        AdLoader(SoftReference(this))
    }

    override fun initView() {
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_BAR)
            .init()
        skipTimer.run {
            // Binding the timer to this activity's lifecycle ties its run to the screen.
            life(this@SplashHotActivity)
            finish { finishIfArmed() }
        }

        if (AdConfig.isSplash && !isVip()) {
            with(binding) {
                skipTimer.start()
                // The callback gets true when the ad shows; only its close ends the splash.
                adHelper.loadSplash(AdConfig.splashId, spContent) { shown ->
                    if (!shown) finishIfArmed()
                }
            }
        } else {
            // With no ad, this call only arms the exit. The following onResume sees it armed and
            // finishes.
            finishIfArmed()
        }
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // back is ignored while the splash is shown
            }
        })

    }
    private var exitArmed = false
    /**
     * In a normal run, onResume sets exitArmed, so a later timer finish or failed-ad callback
     * closes the screen at once. After a pause, the first call only re-arms.
     */
    private fun finishIfArmed() {
        if (!exitArmed) {
            exitArmed = true
            return
        }
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.spContent.removeAllViews()
        adHelper.release()
    }

    override fun onPause() {
        super.onPause()
        // If the ad opens another screen, this prevents a finish while in the background.
        exitArmed = false
    }

    override fun onResume() {
        super.onResume()
        if (exitArmed) {
            finishIfArmed()
        }
        exitArmed = true
    }
}
