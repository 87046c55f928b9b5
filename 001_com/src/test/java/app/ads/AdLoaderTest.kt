package app.ads

import android.app.Activity
import android.os.Looper
import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.ref.SoftReference

/** J36: the ad loader shows nothing while the config turns ads off, and shows each ad once they are on. */
@RunWith(RobolectricTestRunner::class)
class AdLoaderTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val loader = AdLoader(SoftReference(activity))
    private fun container() = FrameLayout(activity).also { activity.setContentView(it) }
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun adsOffShowNothing() {
        AdConfig.isShowAd = false
        val shown = mutableListOf<Boolean>()
        val splash = container()
        loader.loadSplash("splash", splash) { shown += it }
        val express = container()
        loader.loadExpressAd("express", express)
        idle()
        assertEquals(listOf(false), shown)
        assertEquals(0, splash.childCount + express.childCount)
    }

    @Test
    fun adsOnShowEachAd() {
        AdConfig.isShowAd = true
        var started = false
        TTAdSdk.init(activity, TTAdConfig.Builder().appId("app").build())
        TTAdSdk.start(SdkInitCallback { started = it })
        idle()
        assertTrue(started)
        val shown = mutableListOf<Boolean>()
        val splash = container()
        loader.loadSplash("splash", splash) { shown += it }
        idle()
        assertEquals(listOf(true), shown)
        assertTrue(splash.childCount > 0)
        val express = container()
        loader.loadExpressAd("express", express)
        idle()
        assertTrue(express.childCount > 0)
    }
}
