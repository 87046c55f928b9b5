/*
 * Configures the details screen's list adapter. It maps model types to row layouts, wires click
 * handlers by view id, and installs the create and bind callbacks. Each model type goes to the
 * interface pool when it is an interface and to the type pool otherwise. Comment rows get a reply
 * action, and the reply dialog's callback adds the reply to the list locally.
 */
package app.details

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.errpbc.bvh.R
import com.welvivio.vd.bean.AdBean
import com.welvivio.vd.bean.PlayBean
import com.qw.lvd.bean.Comments
import com.qw.lvd.bean.DetailsBean
import com.qw.lvd.ui.player.DetailsActivity
import com.qw.lvd.ui.player.dialog.ReplyCommentDialog
import java.lang.reflect.Modifier
import kotlin.reflect.typeOf
import com.drake.tooltip.toast

class DetailsBindingSetup(private val activity: DetailsActivity) : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(b: BindingAdapter, r: RecyclerView) {
        if (Modifier.isInterface(DetailsBean.Detail::class.java.modifiers)) {
            b.interfacePool[typeOf<DetailsBean.Detail>()] = { R.layout.deatils_title_item }
        } else {
            b.typePool[typeOf<DetailsBean.Detail>()] = { R.layout.deatils_title_item }
        }
		b.onClick(R.id.ll_intro, IntroductionPopupClick(activity))
		b.onClick(R.id.tv_update, DetailsTypeTwoClick(activity))
		b.onClick(R.id.ll_collect, viewHolderNoopClick)
		b.onClick(R.id.ll_change, SourcePopupClick(activity))
		b.onClick(R.id.ll_down, DetailsTypeOneClick(activity))
		b.onClick(R.id.ll_reply, FeedbackClick(activity))
		b.onClick(R.id.ll_share, ShareClick(activity))
		if (Modifier.isInterface(PlayBean.SourceBean::class.java.modifiers)) {
			b.interfacePool[typeOf<PlayBean.SourceBean>()] = { R.layout.details_source_item }
		} else {
			b.typePool[typeOf<PlayBean.SourceBean>()] = { R.layout.details_source_item }
		}
		if (Modifier.isInterface(AdBean::class.java.modifiers)) {
			b.interfacePool[typeOf<AdBean>()] = { R.layout.ad_item }
		} else {
			b.typePool[typeOf<AdBean>()] = { R.layout.ad_item }
		}
		b.onClick(R.id.ll_series, DownloadPopupClick(activity))
		// CharSequence is an interface, so plain text models always land in the interface pool and
		// use the comment title layout.
		if (Modifier.isInterface(CharSequence::class.java.modifiers)) {
			b.interfacePool[typeOf<CharSequence>()] = { R.layout.details_comment_title_item }
		} else {
			b.typePool[typeOf<CharSequence>()] = { R.layout.details_comment_title_item }
		}
		b.onClick(R.id.tvFavorite, CommentLikeClick())
		b.onClick(R.id.tvAnnoying, CommentClickHandler)
        // Replies are allowed only on comment rows with a positive comment_id; other comment rows
        // get a toast saying the user cannot reply to their own comment.
        b.onClick(R.id.ivInput) { p -> val holder = this
            if (holder.itemViewType == R.layout.details_comment_item) {
                val item = holder.getModel<Any?>() as Comments.Comment

                if(item.comment_id>0){
                    ReplyCommentDialog.Launcher.show(
                        activity.supportFragmentManager,
                        activity.vodId,
                        item.comment_id,
                        item.comment_name,
                        {
                            val remark=it
                            // The new child stores the current time in seconds, so 3500 ms becomes
                            // 3.
                            val item2 = Comments.Comment.CommentChild(
                                remark,0,"",item.comment_id,System.currentTimeMillis()/1000
                            )
                            // Empty reply text changes nothing; otherwise the reply goes first in
                            // the child list, and the row is redrawn at the holder's position when
                            // the dialog returns.
                            if(remark.isNotEmpty()){
                                item.comment_child_list.add(0,item2)
                                b.notifyItemChanged(holder.modelPosition)
                            }
                        }
                    )
                }else{
                    toast("暂无法回复自己的评论")
                }

            }

        }
		// The create callback attaches the row binding when a holder is made, and the bind
		// callback then runs on every bind.
		b.onCreate(CommentViewBindingHandler)
		b.onBind(DetailsItemBinder(activity))
    }
}
