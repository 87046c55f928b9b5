package app.novel

import android.view.View
import com.drake.brv.BindingAdapter
import com.qw.lvd.databinding.ChapterItemBinding
import com.qw.lvd.ui.novel.NovelDetailsActivity

class ChapterBinder(private val activity: NovelDetailsActivity) : Function1<BindingAdapter.BindingViewHolder, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        // Bind the item view once through the generated binding's static bind method and cache it on the holder
        val itemBinding = holder.viewBinding as ChapterItemBinding? ?: (ChapterItemBinding::class.java.getMethod("b", View::class.java).invoke(null, holder.itemView) as ChapterItemBinding).also { holder.viewBinding = it }
        // Assigned on every bind, so a recycled row loses its highlight unless its model position
        // equals chapterPos.
        itemBinding.titleText.isSelected = activity.data.chapterPos == holder.modelPosition
    }
}
