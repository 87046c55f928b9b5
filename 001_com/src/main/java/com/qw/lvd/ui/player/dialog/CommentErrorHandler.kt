/*
 * Shows the throwable's message as a short toast; a null message appears as the text null.
 */
package com.qw.lvd.ui.player.dialog

import com.drake.net.scope.AndroidScope
import app.util.toast.ToastUtils

internal object CommentErrorHandler : Function2<AndroidScope, Throwable, Unit> {
    override fun invoke(scope: AndroidScope, throwable: Throwable) {
        ToastUtils.showShortToast(throwable.message.toString())
    }
}
