package com.qw.lvd.ui.player.dialog

import com.qw.lvd.bean.Comments

class FavoriteParamsBuilder(private val comment: Comments.Comment) : Function1<y3.b, Unit> {
    override fun invoke(request: y3.b) {
        // The type is read before favoriteAction runs, so it reflects the state at click time.
        request.k("id" to comment.comment_id, "type" to if (comment.favorite) 1 else 0)
    }
}
