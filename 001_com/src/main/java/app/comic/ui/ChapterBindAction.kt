/*
 * Binds a chapter row. It creates the row's binding on first use and caches it on the holder, then
 * marks the title selected only when the row is the activity's current chapter.
 */
package app.comic.ui

import android.view.View
import com.drake.brv.BindingAdapter
import com.welvivio.ui.comic.ComicDetailsActivity
import com.qw.lvd.databinding.ChapterItemBinding

internal class ChapterBindAction(
    private val activity: ComicDetailsActivity,
) : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(p1: BindingAdapter.BindingViewHolder) {
        val x = p1.viewBinding
        val binding = if (x == null) {
            // The binding is created through its static bind method, looked up by name.
            (ChapterItemBinding::class.java.getMethod("bind", View::class.java)
                .invoke(null, p1.itemView) as ChapterItemBinding).also { p1.viewBinding = it }
        } else {
            x as ChapterItemBinding
        }
        // With chapterPos 3, row 3 shows a selected title and every other row is cleared.
        binding.titleText.isSelected = activity.data.chapterPos == p1.modelPosition
    }
}
