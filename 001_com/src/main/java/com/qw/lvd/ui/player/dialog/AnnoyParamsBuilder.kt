package com.qw.lvd.ui.player.dialog

import com.qw.lvd.bean.Comments

class AnnoyParamsBuilder(private val comment: Comments.Comment) : Function1<y3.b, Unit> {
    override fun invoke(request: y3.b) {
        // The type is read before annoyingAction runs, so it reflects the state at click time.
        request.k("id" to comment.comment_id, "type" to if (comment.annoying) 3 else 2)
    }
}
