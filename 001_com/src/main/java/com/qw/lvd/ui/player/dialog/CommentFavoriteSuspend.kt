/*
 * Sends a PUT to the player comment endpoint with the comment id and a type of 1 if favorite is
 * set, otherwise 0. It waits for the reply, then calls favoriteAction on the comment.
 */
package com.qw.lvd.ui.player.dialog

import com.drake.net.Put
import com.qw.lvd.bean.Comments
import com.qw.lvd.bean.OkBeans
import kotlinx.coroutines.CoroutineScope

// 向服务器提交评论点赞状态，完成后再切换本地状态
suspend fun CoroutineScope.commentFavoriteSuspend(comment: Comments.Comment) {
    Put<OkBeans>("/api.php/v1.player/comment") {
        json("id" to comment.comment_id, "type" to if (comment.favorite) 1 else 0)
    }.await()
    comment.favoriteAction()
}
