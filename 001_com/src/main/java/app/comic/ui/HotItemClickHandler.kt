/*
 * Click handler that casts the clicked row's model to Hot and runs the activity's search with its
 * name.
 */
package app.comic.ui

import com.drake.brv.BindingAdapter
import com.welvivio.ui.comic.SearchComicActivity
import com.qw.lvd.bean.Hot

/**
 * 点击 Hot 项 -> 以其名称搜索。
 */
internal class HotItemClickHandler(private val activity: SearchComicActivity) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        activity.search((holder.getModel<Any?>() as Hot).name)
    }
}
