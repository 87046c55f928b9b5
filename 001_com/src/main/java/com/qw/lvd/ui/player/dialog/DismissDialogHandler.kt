package com.qw.lvd.ui.player.dialog

import com.drake.net.scope.a_2

internal class DismissDialogHandler(private val popup: CommentChildReplyPopup) :
    Function2<a_2, Throwable?, Unit> {

    override fun invoke(scope: a_2, throwable: Throwable?) {
        // Runs whether or not a throwable is given, since null is accepted.
        popup.bubbleDialog.dismiss()
    }
}
