/*
 * Robolectric tests of the warm-start splash screen: each test turns ads on, builds the activity,
 * drains the main looper and counts the children of the sp_content frame, which holds the ad when
 * one is shown. The @Before step sets the shared AdConfig flags and starts the ad SDK before any
 * activity exists. The VIP test also stores a user with a vip value before it builds the activity,
 * so the splash reads that user.
 */
package com.qw.lvd.ui

import android.os.Looper
import android.widget.FrameLayout
import app.ads.AdConfig
import app.ads.SdkInitCallback
import app.download.AppSettings
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.qw.lvd.R
import com.qw.lvd.bean.UserInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J2: the warm-start splash shows the splash ad to a user without VIP; a VIP user sees none. */
@RunWith(RobolectricTestRunner::class)
class SplashHotActivityTest {

    @Before
    fun adsOn() {
        AdConfig.isShowAd = true
        AdConfig.isSplash = true
        AdConfig.splashId = "splash"
        // The SDK is initialised and then started, both before either test builds a splash
        // activity.
        TTAdSdk.init(RuntimeEnvironment.getApplication(), TTAdConfig.Builder().appId("app").build())
        TTAdSdk.start(SdkInitCallback { })
    }

    @Test
    fun showsTheSplashAdWithoutVip() {
        val activity = Robolectric.buildActivity(SplashHotActivity::class.java).setup().get()
        // Idling the main looper runs the work the activity posted during setup, so the
        // container's child count reflects the ad decision.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.findViewById<FrameLayout>(R.id.sp_content)!!.childCount > 0)
    }

    @Test
    fun vipUserSkipsTheAd() {
        // The user is stored before the activity is built, so the splash sees it during creation.
        AppSettings.userInfo = UserInfo(vip = "999999999")
        val activity = Robolectric.buildActivity(SplashHotActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, activity.findViewById<FrameLayout>(R.id.sp_content)!!.childCount)
    }
}
