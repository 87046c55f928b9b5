/*
 * Shows one comment and its replies in a bottom sheet, with buttons to favorite, mark annoying or
 * reply. onCreate binds the comment to the layout and routes clicks to listener objects that call
 * back into this popup. The replies list gets a renderer and its own favorite and annoy handlers,
 * and its refresh handler loads the replies. For a logged-in user and a server-side comment, a
 * favorite or annoy toggle is sent to the server before the local toggle. A reply typed in the
 * child popup is shown at the top of the list and passed to onCommentSent.
 */
package com.qw.lvd.ui.player.dialog

import android.annotation.SuppressLint
import android.content.Context
import app.ui.click.ViewStyles
import app.util.toast.ToastUtils
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.Put
import com.errpbc.bvh.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.qw.lvd.bean.Comments
import com.qw.lvd.bean.OkBeans
import com.qw.lvd.bean.UserInfo
import com.qw.lvd.databinding.CommentDialogBinding
import com.qw.lvd.ui.player.fragment.CommentReplySubmitHandler
import danmu.CommentChildRendererD
import danmu.CommentPopupActionListener
import danmu.CommentPopupCloseListener
import danmu.CommentPopupSaveListener
import danmu.UserInfoProvider2
import com.drake.net.utils.scope

@SuppressLint("ViewConstructor")
class CommentPopup(
    context: Context,
    private val index: Int,
    val comment: Comments.Comment,
    private val onCommentSent: CommentReplySubmitHandler
) : BottomPopupView(context) {
    /**
     * Holds the replies shown in the list; showReplyDialog adds new replies at its front.
     */
    val comments: Comments = Comments()
    /**
     * The user is resolved on first access; userOf exposes it to the click listeners.
     */
    private val user: UserInfo by lazy(UserInfoProvider2)
    fun userOf() = user

    override fun getPopupHeight(): Int {
        // Takes 65% of the app height, truncated; for example 2000 px gives 1300 px.
        return (com.lxj.xpopup.util.XPopupUtils.getAppHeight(activity) * 0.65).toInt()
    }

    override fun onCreate() {
        val alignPopup = CommentDialogBinding.bind(popupImplView)

        alignPopup.comment = comment
        ViewStyles.bindClick(CommentPopupCloseListener(this), alignPopup.ivClose)
        ViewStyles.bindClick({ onFavoriteClick() }, alignPopup.headItem.tvFavorite)
        ViewStyles.bindClick({ onAnnoyingClick() }, alignPopup.headItem.tvAnnoying)

        ViewStyles.bindClick(CommentPopupActionListener(this, alignPopup), alignPopup.headItem.ivInput)
        ViewStyles.bindClick(CommentPopupSaveListener(this, alignPopup), alignPopup.tvReply)

        alignPopup.recyclerChoice.linear().divider {
            setDivider(1, true)
            setColorRes(com.errpbc.bvh.R.color.lineColor)
        }.setup {
            addType<Comments.Comment>(CommentChildRendererD())
            onClick(R.id.tvFavorite, FavoriteClickHandler(this@CommentPopup))
            onClick(R.id.tvAnnoying, AnnoyClickListener(this@CommentPopup))
        }

        // Reloads the reply list whenever the page is refreshed
        alignPopup.pageRefresh.onRefresh {
            this.scope { loadChildCommentsCoroutine(this@CommentPopup, this@onRefresh) }
        }
        // Called after onRefresh is registered, so the handler is in place when this first load
        // starts.
        alignPopup.pageRefresh.showLoading()
    }

    // Saved comments of a logged-in user are synced with the server before toggling locally
    fun onFavoriteClick() {
        if (comment.comment_id > 0 && user.uid.isNotEmpty()) {
            scope {
                Put<OkBeans>("/api.php/v1.player/comment") {
                    // Sends type 1 while the comment is already a favorite and 0 otherwise, so the
                    // server gets the direction of the toggle. The local flip below runs only
                    // after await returns.
                    json("id" to comment.comment_id, "type" to if (comment.favorite) 1 else 0)
                }.await()
                comment.favoriteAction()
            }
        } else {
            comment.favoriteAction()
        }
    }

    fun onAnnoyingClick() {
        if (comment.comment_id > 0 && user.uid.isNotEmpty()) {
            scope {
                Put<OkBeans>("/api.php/v1.player/comment") {
                    // Same scheme for annoying: type 3 while already marked and 2 otherwise.
                    json("id" to comment.comment_id, "type" to if (comment.annoying) 3 else 2)
                }.await()
                comment.annoyingAction()
            }
        } else {
            comment.annoyingAction()
        }
    }

    fun showReplyDialog(binding: CommentDialogBinding) {
        // Needs a positive comment_id, and the commenter's name must differ from the current
        // user's name.
        if (comment.comment_id > 0 && comment.comment_name != user.name) {
            XPopup.Builder(context).asCustom(
                CommentChildReplyPopup(context, index, comment) {
                    // Empty reply text is ignored.
                    if (it.isNotEmpty()) {
                        // The new reply goes in at index 0 with the current time in seconds, so
                        // the newest reply shows first.
                        comments.comment_list.add(
                            0, Comments.Comment(
                                comment_name = user.name,
                                comment_pic = user.img,
                                comment_content = it,
                                comment_time = System.currentTimeMillis() / 1000
                            )
                        )
                        // Reassigning models refreshes the whole list with the updated replies.
                        binding.recyclerChoice.models = comments.comment_list
                        onCommentSent.invoke(it)
                    }
                }
            ).show()
        } else {
            ToastUtils.showShortToast("无法回复自己的评论")
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.comment_dialog
    }
}
