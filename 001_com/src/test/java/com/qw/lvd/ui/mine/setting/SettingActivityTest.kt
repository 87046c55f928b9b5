/*
 * Checks the settings screen: the version row, clearing the cache through its confirm dialog, and
 * the notice switch. A first activity, never set up, is built only to reach the application's
 * cache folder and write a 4096-byte file there. A second, fully set-up activity runs the steps,
 * and settle() drains the main looper between them.
 */
package com.qw.lvd.ui.mine.setting

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.danmu.PlaySettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** J29: the version row shows the installed version; confirming "clear cache" empties the cache folder and shows 0MB; the notice switch is stored. */
@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {

    /**
     * Twenty rounds of idling the main looper with 50 ms sleeps, about one second, give background
     * work time to post its results back.
     */
    private fun settle() = repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }

    /**
     * Returns the view and all its descendants depth-first, so the dialog's buttons on the decor
     * view can be searched by their text.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    @Test
    fun clearCacheAndNoticeSwitch() {
        val setting = Robolectric.buildActivity(SettingActivity::class.java).get()
        val cached = File(setting.application.cacheDir, "img.bin").apply { writeBytes(ByteArray(4096)) }
        Robolectric.buildActivity(SettingActivity::class.java).setup().get().run {
            settle()
            assertEquals("v1.0.0", binding.tvAppVersion.text.toString())
            binding.llClear.performClick()
            settle()
            // last takes the final view with that text in depth-first order, in case more than one
            // shows it.
            views(window.decorView).filterIsInstance<TextView>().last { it.text.toString() == "确定" }.performClick()
            settle()
            assertFalse(cached.exists())
            assertEquals("0MB", binding.tvAppCacheSize.text.toString())
            binding.kg1.performClick()
            // After a single click the stored notice setting must read false.
            assertFalse(PlaySettings.notice)
        }
    }
}
