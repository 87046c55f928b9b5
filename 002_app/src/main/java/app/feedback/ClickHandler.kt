/*
 * Handles clicks for two screens chosen by kind: 0 sends the FeedbackActivity's current content as
 * feedback, and any other value copies the user's invite code from a ShareFragment to the
 * clipboard. The target must match the kind, or the cast throws.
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
    override fun onClick(view: View) {
        when (kind) {
            0 -> (target as FeedbackActivity).let { activity ->
                activity.sendFeedback(activity.content)
            }
            else -> (target as ShareFragment).let { fragment ->
                val inviteCode = AppSettings.userInfo.personCode
                // An empty invite code only shows a toast asking the user to get one first.
                if (inviteCode.isEmpty()) {
                    ToastUtils.showShortToast("请先获取邀请码")
                } else {
                    val clipData: ClipData = ClipData.newPlainText("Label", inviteCode)
                    // 将ClipData内容放到系统剪贴板里。
                    val cm: ClipboardManager = fragment.requireContext()
                        .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    cm.setPrimaryClip(clipData)
                    ToastUtils.showShortToast("邀请码复制成功!")
                }
            }
        }
    }
}
