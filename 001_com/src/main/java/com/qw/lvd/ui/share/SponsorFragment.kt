/*
 * Shows a sponsor web page inside this fragment. `initView` builds a full-size `GameWebView` in
 * code, adds it to the `webContent` container and loads the URL from `AppSettings.sponsor`. A
 * chrome client drives the download progress bar while the page loads, and `onResume` reapplies
 * the title bar style.
 */
package com.qw.lvd.ui.share

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout
import com.errpbc.bvh.R
import com.welvivio.core.base.LazyBaseFragment
import com.qw.lvd.databinding.FragmentSponsorBinding
import com.qw.lvd.weight.GameWebView
import app.download.AppSettings

/**
 * 我的赞助
 */
class SponsorFragment : LazyBaseFragment<FragmentSponsorBinding>(R.layout.fragment_sponsor) {

    /**
     * Null until `initView` runs. After that it holds the view that was added to `webContent`.
     */
    private var webView: GameWebView? = null

    override fun initView() {
        val binding = binding
        webView = GameWebView(requireActivity()).apply {
            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                    // The bar shows the percentage while loading and is hidden once progress
                    // reaches 100.
                    if (newProgress >= 100) {
                        binding.downProgress.visibility = View.GONE
                    } else {
                        binding.downProgress.visibility = View.VISIBLE
                        binding.downProgress.progress = newProgress
                    }
                }
            }
            layoutParams =
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
        }
        binding.webContent.addView(webView)
        webView?.loadUrl(AppSettings.sponsor)
    }

    override fun onResume() {
        super.onResume()
        applyTitleBarStyle(binding.titleBar)
    }
}
