/*
 * Binds each comic chapter row by loading the chapter's `img` URL as a bitmap with Glide and
 * handing it to a `ComicImageTarget`, which sizes the row's image view. A placeholder shows while
 * loading. `dontTransform` keeps Glide from cropping or scaling, so the target's own size
 * calculation decides the displayed proportions.
 */
package app.comic.ui

import com.bumptech.glide.Glide
import com.drake.brv.BindingAdapter
import com.errpbc.bvh.R
import com.qw.lvd.bean.ComicChapter
import com.qw.lvd.databinding.ComicContentItemBinding
import com.welvivio.ui.comic.ComicReadActivity

class ComicContentBinder(val activity: ComicReadActivity) : Function1<BindingAdapter.BindingViewHolder, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val binding = holder.getBinding<ComicContentItemBinding>()
        val model = holder.getModel<ComicChapter>()
        val context = holder.itemView.context
        val request = Glide.with(context)
            .asBitmap()
            .load(model.img)
            .placeholder(R.mipmap.def_back)
            .dontTransform()
        request.into(ComicImageTarget(binding, activity, binding.imageView))
    }
}
