/*
 * Prepends a locally typed comment, stamped in epoch seconds, to the activity's comment list and
 * redisplays the list; empty text is ignored.
 */
package com.qw.lvd.ui.player

import com.qw.lvd.bean.Comments
import com.drake.brv.utils.bindingAdapter
import kotlin.Unit

class CommentAdder(private val activity: DetailsActivity) : Function1<String, Unit> {
    override fun invoke(content: String) {
        if (content.length > 0) {
            // Comments are removed and re-added as one block, so none are duplicated and they stay
            // after all other models.
            activity.sources.removeAll(activity.comments)
            activity.comments.add(0, Comments.Comment().also {
                it.comment_content = content
                it.comment_time = System.currentTimeMillis() / 1000
            })
            activity.sources.addAll(activity.comments)
            activity.binding.detailsRecycler.bindingAdapter
                .models = activity.sources
        }
    }
}
