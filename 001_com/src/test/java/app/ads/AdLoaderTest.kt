/*
 * Each load gets its own container, which is set as the activity's content view. The main looper
 * is idled before the results are read, so answers posted to it are counted.
 */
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

/** J36: the ad loader shows nothing while the config turns ads off (a reward request answers at once), and shows each ad once they are on (a splash without an ad answers at once). */
@RunWith(RobolectricTestRunner::class)
class AdLoaderTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val loader = AdLoader(SoftReference(activity))
    private fun container() = FrameLayout(activity).also { activity.setContentView(it) }
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun adsOffShowNothing() {
        // Each test sets the flag itself, so its outcome does not depend on what another test left
        // behind.
        AdConfig.isShowAd = false
        val shown = mutableListOf<Boolean>()
        val splash = container()
        loader.loadSplash("splash", splash) { shown += it }
        val express = container()
        loader.loadExpressAd("express", express)
        loader.loadRewardVideo("reward") { shown += it }
        idle()
        // With ads off, the splash answers false and the reward video answers true. The express
        // call has no callback, so only its empty container shows that it did nothing.
        assertEquals(listOf(false, true), shown)
        assertEquals(0, splash.childCount + express.childCount)
    }

    @Test
    fun adsOnShowEachAd() {
        AdConfig.isShowAd = true
        var started = false
        TTAdSdk.init(activity, TTAdConfig.Builder().appId("app").build())
        // The SDK is started and its init callback is awaited before any ad is requested.
        TTAdSdk.start(SdkInitCallback { started = it })
        idle()
        assertTrue(started)
        val shown = mutableListOf<Boolean>()
        // An empty splash code answers false without adding a view.
        loader.loadSplash("", container()) { shown += it }
        idle()
        assertEquals(listOf(false), shown)
        val splash = container()
        loader.loadSplash("splash", splash) { shown += it }
        idle()
        assertEquals(listOf(false, true), shown)
        // A shown ad is a child view added to its container.
        assertTrue(splash.childCount > 0)
        val express = container()
        loader.loadExpressAd("express", express)
        idle()
        assertTrue(express.childCount > 0)
    }
}
