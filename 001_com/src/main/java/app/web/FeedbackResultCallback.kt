package app.web

import app.util.toast.ToastUtils
import com.drake.net.scope.AndroidScope
import com.qw.lvd.weight.FeedBackPopup

/** End of a report: closes the popup when it was sent, otherwise shows the error and keeps it open. */
class FeedbackResultCallback(private val popup: FeedBackPopup) : (AndroidScope, Throwable?) -> Unit {
    override fun invoke(scope: AndroidScope, e: Throwable?) {
        if (e == null) popup.dismiss() else ToastUtils.showShortToast(e.message.toString())
    }
}
