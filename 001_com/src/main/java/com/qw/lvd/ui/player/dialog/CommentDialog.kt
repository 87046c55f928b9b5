/*
 * A bottom dialog fragment that shows one comment and its child replies in a single list. The list
 * has three row types, chosen by model class: the comment header, a separator string and each
 * child. The header's input icon and the reply button both open CommentChildReplyPopup with a
 * ChildAddCallback. When a reply is posted, that callback puts a local child entry at the top of
 * the replies, marks the dialog as changed and rebinds the list. vodId and comment must be set
 * before initView runs, and dismiss reports hasChanged to onDismiss.
 */
package com.qw.lvd.ui.player.dialog

import android.view.Gravity
import click.onOnceClick
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.errpbc.bvh.R
import com.welvivio.core.base.LBaseDialogFragment
import com.lxj.xpopup.XPopup
import com.qw.lvd.bean.Comments
import com.qw.lvd.databinding.CommentDialogBinding
import app.download.currentUser

class CommentDialog : LBaseDialogFragment<CommentDialogBinding>(R.layout.comment_dialog) {
    var vodId = 0
    var comment = Comments.Comment()

    /**
     * Set only by ChildAddCallback once a reply has been added.
     */
    var hasChanged = false
    val items = ArrayList<Any>()
    val onDismiss: (Boolean) -> Unit = {}

    override fun initView() {
        // The list order is header, separator, then the children; for example, a comment with 3
        // children gives 5 models.
        items.add(comment)
        items.add("分割线")
        items.addAll(comment.comment_child_list)
        binding.apply {
            setComment(this@CommentDialog.comment)
            recyclerChoice.linear().divider {
                setDivider(1, true)
                setColorRes(com.errpbc.bvh.R.color.lineColor)
            }.setup {
                addType<Comments.Comment>(R.layout.comment_head)
                onClick(R.id.tvFavorite, CommentLikeClick)
                onClick(R.id.tvAnnoying, CommentItemClickAction)
                onClick(R.id.ivInput) {
                    val dialog = CommentChildReplyPopup(this@CommentDialog.requireContext(),
                        this@CommentDialog.vodId,
                        this@CommentDialog.comment,
                        ChildAddCallback(this@CommentDialog, this@apply))
                    XPopup.Builder(this@CommentDialog.requireContext())
                        .enableDrag(false)
                        .maxHeight((this@CommentDialog.resources.displayMetrics.heightPixels * 0.9).toInt())
                        .asCustom(dialog).show()
                }
                addType<String>(R.layout.comment_item_line)
                addType<Comments.Comment.CommentChild>(R.layout.comment_child_layout)
            }.models = items
        }
    }

    override fun dismiss() {
        onDismiss(hasChanged)
        super.dismiss()
    }

    override fun initListener() {
        binding.apply {
            onOnceClick({
                dismiss()
            }, ivClose)
            onOnceClick({
                val dialogReply = CommentChildReplyPopup(
                    this@CommentDialog.requireContext(),
                    this@CommentDialog.vodId,
                    this@CommentDialog.comment,
                    ChildAddCallback(this@CommentDialog, this@apply))

                // Same popup as the header's input icon, but with the builder's default drag and
                // height settings.
                XPopup.Builder(this@CommentDialog.requireContext()).asCustom(dialogReply).show()
            }, tvReply)
        }
    }

    /**
     * Receives the reply text from CommentChildReplyPopup and shows it in this dialog without
     * reloading from the server; empty text is ignored.
     */
    class ChildAddCallback(private val dialog: CommentDialog, private val binding: CommentDialogBinding) : (String) -> Unit {
        override fun invoke(it: String) {
            if (it.isNotEmpty()) {
                // The local child uses the reply text, the current user's nick name, the parent
                // comment id and the current time in seconds.
                val child1 = Comments.Comment.CommentChild(it, 0, currentUser().nick_name, dialog.comment.comment_id, System.currentTimeMillis() / 1000)
                dialog.hasChanged = true
                // The old children are taken out first and the full list is re-added after the
                // insert, so the new reply appears right after the separator. For example, [head,
                // line, a, b] becomes [head, line, new, a, b].
                dialog.items.removeAll(dialog.comment.comment_child_list)
                dialog.comment.comment_child_list.add(0, child1)
                dialog.items.addAll(dialog.comment.comment_child_list)
                binding.recyclerChoice.bindingAdapter.models = dialog.items
            }
        }
    }


    override fun onStart() {
        super.onStart()
        val dm = resources.displayMetrics
        dm.also {
            dialog?.window?.let {
            it.setGravity(Gravity.BOTTOM)
            // The window is full width and 60% of the screen height at the bottom; for example, a
            // height of 2000 px gives 1200 px.
            it.setLayout(dm.widthPixels, (dm.heightPixels * (0.6 / 1.0)).toInt())
            it.setWindowAnimations(R.style.Dialog_Bottom_Anim)
        } }
    }

}
