package com.qw.lvd
import android.app.Activity
import android.content.Intent
import android.os.Looper
import app.config.AppConfig
import app.download.AppSettings
import com.qw.lvd.bean.Host
import com.qw.lvd.ui.FirstActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stub.server.StubServer
@RunWith(RobolectricTestRunner::class)
class SmokeTmp {
    private fun settle() = repeat(40) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(30) }
    @Test fun t() {
        val server = StubServer.start(0)
        AppConfig.baseHost = Host().apply { add(server.baseUrl() + "/hosts.json") }
        AppSettings.isPrivacy = false
        Robolectric.buildActivity(FirstActivity::class.java).setup(); settle()
        val app = RuntimeEnvironment.getApplication()
        val extras = mapOf("com.qw.lvd.ui.player.PlayerActivity" to ("vodId" to 1), "com.qw.lvd.ui.player.DetailsActivity" to ("vodId" to 1))
        for (name in System.getProperty("smoke.list")!!.split(',')) {
            try {
                @Suppress("UNCHECKED_CAST")
                val c = Class.forName(name) as Class<Activity>
                val i = Intent(app, c)
                extras[name]?.let { i.putExtra(it.first, it.second) }
                val ctl = Robolectric.buildActivity(c, i).create().start()
                fun walk(v: android.view.View) { if (v is android.widget.LinearLayout) for (k in 0 until v.childCount) { val ch = v.getChildAt(k); if (ch.layoutParams !is android.widget.LinearLayout.LayoutParams) println("SMOKE bad child " + ch + " in " + v + " lp=" + ch.layoutParams) }
                    if (v is android.view.ViewGroup) for (k in 0 until v.childCount) walk(v.getChildAt(k)) }
                walk(ctl.get().window.decorView)
                ctl.resume().visible(); settle()
                println("SMOKE OK $name")
            } catch (e: Throwable) {
                println("SMOKE FAIL $name: $e"); e.printStackTrace(System.out)
                e.stackTrace.filter { it.className.startsWith("com.qw") || it.className.startsWith("app.") || it.className.startsWith("com.welvivio") || it.className.startsWith("com.drake") || it.className.startsWith("com.qw.lvd.ui") }.take(6).forEach { println("SMOKE    at $it") }
            }
        }
        server.stop()
    }
}
