/*
 * Handles a tap on a comment row's annoy control. If the user has a non-empty uid, the comment's
 * annoying state is toggled: through a server request started with CoroutineLauncher when the
 * comment has a positive id, otherwise only in local state. Anyone else is sent to the login
 * screen.
 */
package com.qw.lvd.ui.player.fragment

import android.content.Intent
import com.drake.brv.BindingAdapter
import com.errpbc.bvh.R
import com.qw.lvd.bean.Comments
import com.qw.lvd.ui.mine.register.LoginActivity
import coroutine.CoroutineLauncher
import app.download.AppSettings

/**
 * Handler for clicks that toggle a comment's annoying state.
 *
 */
class AnnoyClickListener(
    private val fragment: CommentFragment
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        if (AppSettings.userInfo.uid.isNotEmpty()) {
            // The let block always returns true and the if body is empty, so all the work happens
            // inside the condition itself.
            if (holder.itemViewType == R.layout.details_comment_item && (holder.getModel<Any?>() as Comments.Comment).let {
                    // A comment_id of 0 or less skips the network call and only flips the local
                    // state right away.
                    if (it.comment_id > 0) {
                        CoroutineLauncher.launch {
                            AnnoyCommentRequest(it).run(this)
                        }
                    } else it.annoyingAction()
                    true
                }) {
            }
        } else {
            val context = fragment.context
            // If the fragment has no context, an Intent with no target is started instead.
            val intent = if (context != null) Intent(context, LoginActivity::class.java) else Intent()
            fragment.startActivity(intent)
        }
    }
}
