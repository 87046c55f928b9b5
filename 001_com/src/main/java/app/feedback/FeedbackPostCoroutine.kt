/*
 * Posts a feedback message with the current user's uid and nickname, and the binding's title
 * prefixed to the content. After the response it disables the submit button, shows a success toast
 * and dismisses the dialog.
 */
package app.feedback

import app.util.toast.ToastUtils
import com.drake.net.Post
import com.qw.lvd.bean.OkBeans
import com.qw.lvd.databinding.DialogFeedbackBinding
import com.qw.lvd.ui.mine.feedback.FeedbackDialog
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.FeedbackPostCoroutine(
    binding: DialogFeedbackBinding,
    dialog: FeedbackDialog,
    content: String,
) {
    Post<OkBeans>("/shark/api.php?action=message") {
        json(
            "uid" to dialog.cachedProvider.value.uid,
            "name" to dialog.cachedProvider.value.nick_name,
            "content" to "${binding.title}$content"
        )
    }.await()
    // These steps run only after await returns, so if the request throws, the dialog stays open.
    binding.submitView.isEnabled = false
    ToastUtils.showShortToast("反馈成功!")
    dialog.dismiss()
}
