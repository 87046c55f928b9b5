/*
 * Shows a video's comment list with an optional custom ad and a reply entry. initView wires the ad
 * cover, the reply button and the RecyclerView, with one item binder per model type plus click
 * handlers on item views. initData registers the page's refresh callback, which runs
 * commentPageLoader inside a scope and hands errors to IgnoreErrorHandler, then puts the page into
 * its loading state. The mutable comments field is shared state: CommentSubmitHandler prepends new
 * comments to it and republishes it.
 */
package com.qw.lvd.ui.player.fragment

import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.errpbc.bvh.R
import com.welvivio.core.base.BaseFragment
import com.qw.lvd.bean.Comments
import com.qw.lvd.databinding.FragmentCommentBinding
import com.qw.lvd.ui.player.PlayModel
import app.player.CommentAdClickListener
import app.player.CommentTitleBinderA
import app.player.CommentTitleBinderB
import app.player.DetailsCommentBinderA
import app.player.DetailsCommentBinderB
import app.player.CommentPostClickListener
import app.ui.click.ViewStyles
import app.download.AppSettings
import com.drake.net.utils.scope
import com.drake.serialize.delegate.LazyField
import viewmodel.FragmentViewModelFactory
import java.lang.reflect.Modifier
import kotlin.reflect.KProperty
import kotlin.reflect.typeOf

class CommentFragment : BaseFragment<FragmentCommentBinding> (R.layout.fragment_comment){
    // Reads the argument named after the property, falling back to 0
    val vodId: Int by LazyField { fragment: Fragment?, property: KProperty<*> ->
        val name = property.name
        // Int::class.javaObjectType is java.lang.Integer, which does not implement Parcelable, so
        // this test is false and the Serializable branch is the one taken; an argument stored as
        // an Int under "vodId" comes back through getSerializable and the safe cast.
        val value = if (Parcelable::class.java.isAssignableFrom(Int::class.javaObjectType)) {
            fragment?.arguments?.getParcelable<Parcelable>(name) as? Int
        } else {
            fragment?.arguments?.getSerializable(name) as? Int
        }
        // A missing arguments bundle, a missing key or a value of another type all end up here as
        // 0.
        value ?: 0
    }
    /**
     * Created on first access, not when the fragment is constructed.
     */
    val playModel by lazy { FragmentViewModelFactory.fromFragment(this, PlayModel::class.java) }
    /**
     * Starts empty; CommentSubmitHandler adds to comment_list and bumps comment_count on this same
     * instance.
     */
    var comments = Comments()
    override fun initView() {
        binding.apply {
            // Show the custom ad for position 5 with the lowest sort value
            AppSettings.customAdData.filter { it.position == 5 }.minByOrNull { it.sort }?.let { ad ->
                customAd = ad
                // The click handler is bound only when a position-5 ad exists, so with no match
                // the cover has no listener.
                ViewStyles.bindClick(CommentAdClickListener(ad, this@CommentFragment), coverImage)
            }
            ViewStyles.bindClick(CommentPostClickListener(this@CommentFragment, this), replyText)
            commentList.apply {

                // Vertical linear layout, with its divider styled by DividerDecorationSetup.
                linear().divider(DividerDecorationSetup)

                setup {
                    // Register the item layout of each model type
                    if (Modifier.isInterface(Comments.Comment::class.java.modifiers)) {
                        interfacePool[typeOf<Comments.Comment>()] = DetailsCommentBinderA()
                    } else {
                        typePool[typeOf<Comments.Comment>()] = DetailsCommentBinderB()
                    }
                    // String is a final class, not an interface, so this always takes the typePool
                    // branch with CommentTitleBinderB.
                    if (Modifier.isInterface(String::class.java.modifiers)) {
                        interfacePool[typeOf<String>()] = CommentTitleBinderA()
                    } else {
                        typePool[typeOf<String>()] = CommentTitleBinderB()
                    }
                    // Runs for every item bound, after the per-type layouts above are resolved.
                    onBind(CommentMarkdownBinder(this@CommentFragment))

                    // Each handler is keyed by a view id inside the item layouts and fires only
                    // for items that contain that id.
                    onClick(R.id.tv_child_content, ReplyClickListener(this@CommentFragment, this))
                    onClick(R.id.tvFavorite, FavoriteClickHandler(this@CommentFragment))
                    onClick(R.id.tvAnnoying, AnnoyClickListener(this@CommentFragment))
                    onClick(R.id.ivInput, CommentClickHandler(this@CommentFragment, this))

                }
            }
        }

    }

    override fun initData() {
        binding.apply {
            commentPage.apply {
                onRefresh {
                    // this@onRefresh passes the PageRefreshLayout itself to the loader so it can
                    // finish the refresh or the paging.
                    scope { commentPageLoader(this@CommentFragment, this@onRefresh) }
                        .catch(IgnoreErrorHandler)
                }

            }
            // The refresh callback is registered above, before the page enters its loading state.
            commentPage.showLoading()
        }
    }

}
