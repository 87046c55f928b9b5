/*
 * A String callback that turns submitted text into a new comment. It fills the comment from the
 * given UserInfo, prepends it to the fragment's shared Comments and rebuilds the list models, with
 * PlaySettings.comment as a leading header when that is non-empty. It then posts the same Comments
 * to PlayModel. Empty text is ignored.
 */
package com.qw.lvd.ui.player.fragment

import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.bindingAdapter
import com.qw.lvd.bean.Comments
import com.qw.lvd.bean.UserInfo
import com.qw.lvd.databinding.FragmentCommentBinding
import app.danmu.PlaySettings

class CommentSubmitHandler(val fragment: CommentFragment, val binding: FragmentCommentBinding, val info: UserInfo) : (String) -> Unit {
    override fun invoke(text: String) {
        if (text.isNotEmpty()) {
            val comments = fragment.comments
            val commentList = comments.comment_list
            val comment = Comments.Comment()
            comment.comment_name = info.name
            comment.comment_pic = info.img
            comment.comment_content = text
            // Timestamp in whole seconds, not milliseconds.
            comment.comment_time = System.currentTimeMillis() / 1000
            // Index 0 puts the newest comment at the top, ahead of the loaded ones.
            commentList.add(0,comment)
            comments.comment_count++
            val list = ArrayList<Any>()
            if (PlaySettings.comment.isNotEmpty()) {
                list.add(PlaySettings.comment)
            }
            list.addAll(comments.comment_list)
            // Size 1 means no header and this is the only comment. For example, with an empty list
            // and no header the models are [new comment], so the page leaves its empty state. With
            // a header the size is at least 2 and this branch is skipped.
            if (list.size == 1) {
                binding.commentPage.showContent()
            }
            binding.apply {
                // Replaces all models at once rather than inserting a single row.
                this.commentList.bindingAdapter.models = list
            }
            // Posts the mutated instance itself, so observers see the same object the fragment
            // holds.
            fragment.playModel.commentsLiveDataLazy.value.postValue(comments)
        }
    }
}
