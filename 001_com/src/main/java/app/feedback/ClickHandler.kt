/*
 * One click listener that branches on kind. Kind 0 sends the feedback text held by a
 * FeedbackActivity target. Any other kind copies the user's share code from settings to the
 * clipboard for a ShareFragment target.
 */
package app.feedback

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import app.download.AppSettings
import app.util.toast.ToastUtils
import com.qw.lvd.ui.mine.feedback.FeedbackActivity
import com.qw.lvd.ui.share.ShareFragment

class ClickHandler(private val kind: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        // target must match kind, because a mismatched pair fails the cast with
        // ClassCastException.
        if (kind == 0) {
            (target as FeedbackActivity).run { sendFeedback(content) }
        } else {
            val shareCode = AppSettings.userInfo.personCode
            // An empty code only shows a toast asking the user to get one first, and nothing is
            // copied.
            if (shareCode.isEmpty()) {
                ToastUtils.showShortToast("请先获取邀请码")
            } else {
                val clipboardManager = (target as ShareFragment).requireContext()
                    .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clipData = ClipData.newPlainText("Label", shareCode)
                clipboardManager.setPrimaryClip(clipData)
                ToastUtils.showShortToast("邀请码复制成功!")
            }
        }
    }
}
