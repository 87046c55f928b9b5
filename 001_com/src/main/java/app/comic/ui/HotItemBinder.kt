/*
 * Binds hot-word rows of type 0 only: it sets the name and paints the row's frame with a two-color
 * gradient picked round-robin from the activity's colorPairs. The rotation index lives on the
 * activity, so it advances on every bind, including rebinds while scrolling, rather than following
 * the row's position.
 */
package app.comic.ui

import android.content.res.Resources
import android.view.View
import app.ui.click.ViewStyles
import com.drake.brv.BindingAdapter
import com.welvivio.ui.comic.SearchComicActivity
import com.qw.lvd.bean.Hot
import com.qw.lvd.databinding.SearchHotItemBinding

/**
 * 把 Hot.type==0 的彩色标签染上 [SearchComicActivity.colorPairs] 轮询。
 */
internal class HotItemBinder(private val activity: SearchComicActivity) : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val hot = holder.getModel<Any?>() as Hot
        if (hot.type != 0) return
        // 首次绑定时通过反射调用绑定类的静态 b(View) 方法，并缓存到 holder
        val binding = holder.viewBinding as SearchHotItemBinding?
            ?: (SearchHotItemBinding::class.java.getMethod("bind", View::class.java)
                .invoke(null, holder.itemView) as SearchHotItemBinding).also { holder.viewBinding = it }
        binding.nameView.text = hot.name
        val pairs = activity.colorPairs
        // Wraps the shared index back to 0 once it passes the end, so with 3 pairs the rows get
        // pairs 0, 1, 2, 0 and so on.
        if (activity.colorIndex >= pairs.size) activity.colorIndex = 0
        val colors = pairs[activity.colorIndex++]
        // The corner radius is 4dp in pixels plus 0.5, e.g. density 2.75 gives 11.5.
        ViewStyles.setGradientBackground(
            binding.frameLayout, colors[0], colors[1],
            Resources.getSystem().displayMetrics.density * 4f + 0.5f
        )
    }
}
