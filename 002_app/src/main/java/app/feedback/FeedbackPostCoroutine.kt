/*
 * Posts the dialog's feedback as JSON, then disables submit, shows a success toast and dismisses
 * the dialog.
 */
package app.feedback

import app.util.toast.ToastUtils
import com.drake.net.Post
import com.qw.lvd.bean.OkBeans
import com.qw.lvd.databinding.DialogFeedbackBinding
import com.qw.lvd.ui.mine.feedback.FeedbackDialog
import kotlinx.coroutines.CoroutineScope

suspend fun postFeedback(scope: CoroutineScope, binding: DialogFeedbackBinding, dialog: FeedbackDialog, content: String) {
    scope.Post<OkBeans>("/shark/api.php?action=message") {
        json(
            "uid" to dialog.cachedProvider.value.uid,
            "name" to dialog.cachedProvider.value.nick_name,
            "content" to "${binding.title}$content"
        )
    }.await()
    // These steps run only after await returns, so a thrown failure leaves the dialog open.
    binding.submitView.isEnabled = false
    ToastUtils.showShortToast("反馈成功!")
    dialog.dismiss()
}
