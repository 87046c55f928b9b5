package app.comic.ui

import com.bumptech.glide.c_2
import com.drake.brv.BindingAdapter
import com.errpbc.bvh.R
import com.qw.lvd.bean.ComicChapter
import com.qw.lvd.databinding.ComicContentItemBinding
import com.welvivio.ui.comic.ComicReadActivity
import imageexecutor.ImageExecutors

class ComicContentBinder(val activity: ComicReadActivity) : Function1<BindingAdapter.BindingViewHolder, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val binding = holder.getBinding<ComicContentItemBinding>()
        val model = holder.getModel<ComicChapter>()
        val context = holder.itemView.context
        // The request is built from the chapter's img with the def_back mipmap.
        val request = c_2.b(context)
            .f(context)
            .b()
            .J(model.img)
            .p(R.mipmap.def_back)
            .g()
        // The binding goes to ComicImageTarget so it can resize imageView to the bitmap's ratio.
        request.F(ComicImageTarget(binding, activity, binding.imageView), null, request, ImageExecutors.direct)
    }
}
