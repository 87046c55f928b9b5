/*
 * Glide view target that receives a chapter bitmap and resizes the row's ImageView to a given
 * width while keeping the image's aspect ratio. On failure it shows the error drawable only when
 * one is supplied.
 */
package app.comic.ui

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.welvivio.ui.comic.ComicReadActivity
import com.qw.lvd.databinding.ComicContentItemBinding

internal class ChapterImageTarget(
    private val binding: ComicContentItemBinding,
    private val activity: ComicReadActivity,
    target: AppCompatImageView,
) : com.bumptech.glide.request.target.ViewTarget<ImageView, Bitmap>(target) {

    override fun onLoadFailed(errorDrawable: Drawable?) {
        if (errorDrawable != null) binding.imageView.setImageDrawable(errorDrawable)
    }

    override fun onResourceReady(resource: Bitmap, transition: com.bumptech.glide.request.transition.Transition<in Bitmap>?) {
        val lp = binding.imageView.layoutParams
        // The width comes from activity.loadingDialog.value, not from the view's measured size.
        val parentWidth = activity.loadingDialog.value
        lp.width = parentWidth
        // Integer math keeps the ratio, e.g. width 1080 with an 800x2400 bitmap gives
        // 1080*2400/800 = 3240.
        lp.height = parentWidth * resource.height / resource.width
        binding.imageView.setLayoutParams(lp)
        binding.imageView.setImageBitmap(resource)
    }
}
