/*
 * Behaves like HotItemClickHandler: it casts the clicked row's model to Hot and searches by its
 * name. SearchListSetup attaches it to tvTextView clicks.
 */
package app.comic.ui

import com.drake.brv.BindingAdapter
import com.welvivio.ui.comic.SearchComicActivity
import com.qw.lvd.bean.Hot

/**
 * 点击热词标签 -> 以其名称搜索。
 */
internal class HotItemTapClick(private val activity: SearchComicActivity) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        activity.search((holder.getModel<Any?>() as Hot).name)
    }
}
