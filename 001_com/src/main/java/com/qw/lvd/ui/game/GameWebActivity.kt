/*
 * Full-screen page that loads a game URL in a GameWebView built in code. gameName and url are read
 * lazily from intent extras named after the properties, and are empty when absent. initView adds
 * the view to webContent, and onResume resumes it. onDestroy detaches it from its parent, stops
 * and destroys it, then clears the field.
 */
package com.qw.lvd.ui.game

import android.view.ViewGroup
import android.widget.FrameLayout
import com.errpbc.bvh.R
import com.gyf.immersionbar.ImmersionBar
import com.welvivio.core.base.BaseActivity
import com.qw.lvd.databinding.ActivityGameWebBinding
import com.qw.lvd.weight.GameWebView
import app.game.WebProgressClient
import com.drake.serialize.delegate.LazyField

class GameWebActivity : BaseActivity<ActivityGameWebBinding>(R.layout.activity_game_web) {


    private var webView: GameWebView? = null

    private val gameName: String by LazyField(GameNameExtraResolver())
    private val url: String by LazyField(UrlExtraResolver())

    override fun initView() {
        with(binding) {
            ImmersionBar.with(
                this@GameWebActivity
            ).statusBarDarkFont(false)
                .navigationBarColor(com.welvivio.core.R.color.white)
                .init()
            setUrl(this@GameWebActivity.gameName)

            // The view is created here instead of in the layout so onDestroy can detach and
            // destroy it.
            webView = GameWebView(this@GameWebActivity).apply {
                webChromeClient = WebProgressClient(binding)
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
            }
            webContent.addView(webView)
            webView?.loadUrl(this@GameWebActivity.url)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        webView?.run {
            val parentView = parent as ViewGroup
            // Detaches the view from webContent before it is stopped and destroyed.
            parentView.removeView(this)
            stopLoading()
            settings?.javaScriptEnabled = false
            clearHistory()
            removeAllViews()
            destroy()
        }
        webView = null
    }

    override fun onResume() {
        super.onResume()
        // resumeTimers affects the timers of all WebViews in the process, not only this one.
        webView?.onResume()
        webView?.resumeTimers()
    }
}
