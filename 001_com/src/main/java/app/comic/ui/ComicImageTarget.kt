/*
 * Glide view target that receives a decoded comic page bitmap. It resizes the image view to a
 * fixed width and a height that keeps the bitmap's aspect ratio, then shows the bitmap. A failed
 * load only replaces the image when Glide supplies an error drawable.
 */
package app.comic.ui

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.updateLayoutParams
import com.qw.lvd.databinding.ComicContentItemBinding
import com.welvivio.ui.comic.ComicReadActivity
import com.bumptech.glide.request.target.ViewTarget
import com.bumptech.glide.request.transition.Transition

class ComicImageTarget(
    val binding: ComicContentItemBinding,
    val activity: ComicReadActivity,
    view: AppCompatImageView,
) : ViewTarget<AppCompatImageView, Bitmap>(view) {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        val bitmap = resource as Bitmap
        binding.imageView.updateLayoutParams<ViewGroup.LayoutParams> {
            width = activity.loadingDialog.value
            // Multiplying before dividing keeps integer precision, e.g. value 1080 and an 800x1200
            // bitmap give 1080*1200/800 = 1620.
            height = activity.loadingDialog.value * bitmap.height / bitmap.width
        }
        binding.imageView.setImageBitmap(bitmap)
    }

    /**
     * With a null error drawable the view keeps whatever it showed before, such as the
     * placeholder.
     */
    override fun onLoadFailed(errorDrawable: Drawable?) {
        if (errorDrawable != null) binding.imageView.setImageDrawable(errorDrawable)
    }
}
