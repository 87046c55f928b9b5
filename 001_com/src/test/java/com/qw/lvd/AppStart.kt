package com.qw.lvd

import com.qw.lvd.ui.AppSteps.settle
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stub.server.StubServer
import java.io.File

/**
 * The program's start under Robolectric (README): starts the backend replacement on the port api.txt names,
 * opens the launcher screen, or -Dstart.activity with
 * -Dstart.extras=key=value,..., then follows each screen it starts, printing the visible text of each and
 * saving a PNG of it in target/screens. Not part of the test run (surefire leaves it out).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        val server = StubServer.start(8787)
        try {
            screens()
        } finally {
            server.stop()
        }
    }

    private fun screens() {
        val app = RuntimeEnvironment.getApplication()
        var intent: Intent? = System.getProperty("start.activity")?.let { Intent().setClassName(app, it) }
            ?: app.packageManager.getLaunchIntentForPackage(app.packageName)
        System.getProperty("start.extras")?.split(',')?.filter { '=' in it }?.forEach {
            intent!!.putExtra(it.substringBefore('='), it.substringAfter('='))
        }
        val dir = File("target/screens").apply { mkdirs() }
        var n = 0
        while (intent != null && n < 8) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            settle()
            val root = activity.window.decorView
            // The first start asks for consent in a popup: the run agrees, as a user would.
            root.findViewById<View>(com.errpbc.bvh.R.id.tv_ok)?.takeIf { it.isShown }?.let { it.performClick(); settle() }
            // Timers such as the splash countdown run on the main looper's clock.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(7)); settle()
            println("== screen ${++n}: ${type.name}")
            texts(root).forEach { println("   $it") }
            if (root.width > 0 && root.height > 0) {
                val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
                root.draw(Canvas(bitmap))
                File(dir, "%02d-%s.png".format(n, type.simpleName)).outputStream().use {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
                }
            }
            intent = shadowOf(activity).nextStartedActivity
        }
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
