/*
 * Fills the request body with the comment id and a type of 3 when annoying is set, else 2.
 */
package com.qw.lvd.ui.player.dialog

import com.qw.lvd.bean.Comments
import com.drake.net.request.BodyRequest

class AnnoyParamsBuilder(private val comment: Comments.Comment) : Function1<BodyRequest, Unit> {
    override fun invoke(request: BodyRequest) {
        request.json("id" to comment.comment_id, "type" to if (comment.annoying) 3 else 2)
    }
}
