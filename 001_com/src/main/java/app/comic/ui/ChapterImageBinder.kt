/*
 * Binds each chapter row of the reader list. It resolves the row's ComicContentItemBinding once
 * per holder. It then starts a Glide bitmap load of the chapter's img with a placeholder and hands
 * the result to ChapterImageTarget, which sizes the ImageView from the bitmap.
 */
package app.comic.ui

import android.view.View
import com.drake.brv.BindingAdapter
import com.qw.lvd.R
import com.welvivio.ui.comic.ComicReadActivity
import com.qw.lvd.bean.ComicChapter
import com.qw.lvd.databinding.ComicContentItemBinding

/**
 * [ChapterImageTarget] 来源于每个章节图片使用 Glide 加载后解析为目标尺寸并设给 ImageView。
 */
internal class ChapterImageBinder(private val activity: ComicReadActivity) : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        // 首次绑定时通过反射调用绑定类的静态 b(View) 方法，并缓存到 holder
        val binding = holder.viewBinding as ComicContentItemBinding?
            ?: (ComicContentItemBinding::class.java.getMethod("bind", View::class.java)
                .invoke(null, holder.itemView) as ComicContentItemBinding).also { holder.viewBinding = it }
        val chapter = holder.getModel<Any?>() as ComicChapter
        val context = holder.itemView.context
        // dontTransform keeps Glide from cropping or scaling the bitmap, so ChapterImageTarget
        // sees the image's own width and height when it computes the ratio.
        val request = com.bumptech.glide.Glide.with(context).asBitmap().load(chapter.img)
            .placeholder(R.drawable.default_preview_bg_2).dontTransform()
        request.into(ChapterImageTarget(binding, activity, binding.imageView))
    }
}
