/*
 * Binds header rows of the comment list by rendering their String model as Markdown. On each bind
 * it reuses or creates the row's view binding and builds a Markwon instance with HTML, Glide
 * image, table and color plugins. It then replaces the container's content with a new TextView
 * holding the rendered text. Rows of any other layout type are left untouched.
 */
package com.qw.lvd.ui.player.fragment

import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.drake.brv.BindingAdapter
import com.errpbc.bvh.R
import com.qw.lvd.databinding.DetailsCommentTitleItemBinding
import color.MarkwonColorPlugin
import io.noties.markwon.Markwon
import io.noties.markwon.ext.tables.TablePlugin
import io.noties.markwon.html.HtmlPlugin
import io.noties.markwon.image.glide.GlideImagesPlugin

/**
 * Binder for comment title items, rendering them as Markdown.
 *
 */
class CommentMarkdownBinder(private val fragment: CommentFragment) : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        if (holder.itemViewType == R.layout.details_comment_title_item) {
            val cached = holder.viewBinding
            // The binding is created through the generated static bind method and cached on the holder
            val binding = if (cached == null) {
                (DetailsCommentTitleItemBinding::class.java.getMethod("b", View::class.java)
                    .invoke(null, holder.itemView) as DetailsCommentTitleItemBinding).also {
                    // Stored on the holder so later binds of the same row skip the reflective
                    // lookup.
                    holder.viewBinding = it
                }
            } else {
                cached as DetailsCommentTitleItemBinding
            }
            // A new Markwon and its plugins are built on every bind; nothing is reused across
            // rows.
            val builder = Markwon.builder(fragment.requireContext())
                .usePlugin(HtmlPlugin.create())
                .usePlugin(GlideImagesPlugin.create(fragment.requireContext()))
                .usePlugin(TablePlugin.create(fragment.requireContext()))
                .usePlugin(MarkwonColorPlugin())

            val markwon = builder.build()
            val view = TextView(fragment.requireContext())
            // LinkMovementMethod lets links in the rendered text respond to taps.
            view.movementMethod = LinkMovementMethod.getInstance()
            // Width fills the container and height wraps the rendered text.
            view.layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // A rebound row drops the text of its earlier bind, so the header shows once.
            binding.container.removeAllViews()
            binding.container.addView(view)
            // The model must be a String; any other type throws a ClassCastException here.
            markwon.setMarkdown(view, holder.getModel<Any?>() as String)
        }
    }
}
