/*
 * Plain Robolectric activities drive App's callbacks. activityStack follows an activity from its
 * start to its destroy. AppSettings.recordTime marks a trip to the background: a stop sets it
 * above zero, and a return starts SplashHotActivity and clears it to 0.
 */
package com.qw.lvd

import android.app.Activity
import app.download.AppSettings
import com.qw.lvd.ui.SplashHotActivity
import database.DatabaseHelper
import lifecycle.activityStack
import net.lorralin.AppKeys
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** What App sets up (jobs.md 2.2) and J2's trigger: the warm-start splash when the app comes back. */
@RunWith(RobolectricTestRunner::class)
class AppTest {

    @Test
    fun setsUpHoldersDatabaseAndActivityStack() {
        val app = RuntimeEnvironment.getApplication()
        assertSame(app, App.instance)
        assertSame(app, AppKeys.application)
        assertNotNull(DatabaseHelper.boxStore)
        val controller = Robolectric.buildActivity(Activity::class.java).setup()
        // The newest activity sits at the end of the stack, so lastElement returns it.
        assertSame(controller.get(), activityStack.lastElement())
        controller.pause().stop().destroy()
        assertTrue(controller.get() !in activityStack)
    }

    @Test
    fun comingBackFromTheBackgroundStartsTheWarmSplash() {
        val controller = Robolectric.buildActivity(Activity::class.java).setup()
        val activity = controller.get()
        assertNull(shadowOf(activity).nextStartedActivity)
        controller.pause().stop()
        // A value above zero is the only sign of a background trip that this test reads.
        assertTrue(AppSettings.recordTime > 0)
        controller.restart().start().resume()
        assertEquals(SplashHotActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals(0L, AppSettings.recordTime)
    }

    @Test
    fun aRotationIsNoReturnFromTheBackground() {
        // The value is reset first, so the check does not depend on what an earlier test left
        // behind.
        AppSettings.recordTime = 0L
        val controller = Robolectric.buildActivity(Activity::class.java).setup()
        // recreate destroys and rebuilds the activity as a configuration change does. This must
        // not count as leaving the app and coming back.
        controller.recreate()
        assertEquals(0L, AppSettings.recordTime)
        assertNull(shadowOf(controller.get()).nextStartedActivity)
    }
}
