package com.qw.lvd.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import app.config.AppConfig
import app.download.AppSettings
import com.qw.lvd.R
import com.qw.lvd.bean.Host
import com.qw.lvd.ui.mine.register.LoginActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stub.server.StubServer

/** Steps the Robolectric tests share: a cold start against the stub server, settling, logging in, reading and clicking what is drawn. */
object AppSteps {
    fun settle(rounds: Int = 60) = repeat(rounds) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }

    /** Settles until [done] holds, for work on other threads (a server starting) that takes longer on a slow machine; at most a minute. */
    fun settleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!done() && System.currentTimeMillis() < end) settle(1)
    }

    fun coldStart(server: StubServer, rounds: Int = 60) {
        AppConfig.baseHost = Host().apply { add(server.baseUrl() + "/hosts.json") }
        AppSettings.isPrivacy = false
        Robolectric.buildActivity(FirstActivity::class.java).setup()
        settle(rounds)
    }

    /** Logs in through the login screen (binding: etAccount, etPassword, tvForgotPassword), as test/123456 unless told otherwise. */
    fun login(account: String = "test", password: String = "123456", rounds: Int = 60): LoginActivity {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.edit_account)!!.setText(account)
        login.findViewById<EditText>(R.id.edit_pwd)!!.setText(password)
        login.findViewById<View>(R.id.tv_login)!!.performClick()
        settle(rounds)
        return login
    }

    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Texts of every TextView under [view], hidden ones included. */
    fun allTexts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { allTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /** Clicks the view drawing [text], or its nearest ancestor that listens for clicks. */
    fun click(root: View, text: String) {
        var v: View? = find(root, text) ?: error("no '$text' in ${texts(root)}")
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        v!!.performClick()
        settle()
    }
}
