package com.qw.lvd.ui.player.dialog

import com.drake.net.scope.a_2
import app.util.toast.ToastUtils

internal object CommentErrorHandler : Function2<a_2, Throwable, Unit> {
    override fun invoke(scope: a_2, throwable: Throwable) {
        // A null message is shown as the text "null".
        ToastUtils.showShortToast(throwable.message.toString())
    }
}
