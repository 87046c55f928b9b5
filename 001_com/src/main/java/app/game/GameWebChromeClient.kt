/*
 * Mirrors WebView page-load progress on the binding's proGame bar: while loading, the bar is
 * visible and follows the percentage, and it is hidden once loading completes.
 */
package app.game

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.qw.lvd.databinding.ActivityGameWebBinding

class GameWebChromeClient(val binding: ActivityGameWebBinding) : WebChromeClient() {
    override fun onProgressChanged(view: WebView, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        // Using >= means any report at or above 100 hides the bar.
        if (newProgress >= 100) {
            binding.proGame.visibility = View.GONE //加载完网页进度条消失
        } else {
            binding.proGame.visibility = View.VISIBLE //开始加载网页时显示进度条
            binding.proGame.progress = newProgress  //设置进度值
        }
    }
}
