/*
 * WebView chrome client that mirrors page-load progress onto the proGame bar, showing the current
 * value below 100 and hiding the bar once loading reaches 100.
 */
package app.game

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.qw.lvd.databinding.ActivityGameWebBinding

class WebProgressClient(val binding: ActivityGameWebBinding) : WebChromeClient() {
    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        // hide the progress bar once loading is complete
        if (newProgress >= 100) {
            binding.proGame.visibility = View.GONE
        } else {
            binding.proGame.visibility = View.VISIBLE
            binding.proGame.progress = newProgress
        }
    }
}
