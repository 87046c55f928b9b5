/*
 * Dismisses the popup's bubbleDialog whether or not a throwable is passed, covering both success
 * and failure.
 */
package com.qw.lvd.ui.player.dialog

import com.drake.net.scope.AndroidScope

internal class DismissDialogHandler(private val popup: CommentChildReplyPopup) :
    Function2<AndroidScope, Throwable?, Unit> {

    override fun invoke(scope: AndroidScope, throwable: Throwable?) {
        popup.bubbleDialog.dismiss()
    }
}
