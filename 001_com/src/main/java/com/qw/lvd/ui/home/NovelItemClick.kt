/*
 * Opens the novel search screen when a novel list item is clicked, choosing what to pass by the
 * clicked item's layout type. Grid and land items pass their title as the "mQuery" extra, and the
 * title row opens search with no query.
 */
package com.qw.lvd.ui.home

import android.content.Intent
import bundle.putIntentExtras
import com.drake.brv.BindingAdapter
import com.errpbc.bvh.R
import com.qw.lvd.bean.NGBean
import com.qw.lvd.ui.novel.SearchNovelActivity

class NovelItemClick(private val fragment: NovelFragment) :
    (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, viewId: Int) {
        when (holder.itemViewType) {
            R.layout.ng_grid_item, R.layout.ng_land_item -> {
                val model = holder.getModel<NGBean.Content.Model>()
                val context = fragment.context
                // The context is null once the fragment is detached, and in that case a bare
                // Intent with no target is started instead.
                val intent = if (context != null) {
                    Intent(context, SearchNovelActivity::class.java).apply {
                        putIntentExtras("mQuery" to model.title)
                    }
                } else {
                    Intent()
                }
                fragment.startActivity(intent)
            }

            R.layout.novel_title_item -> {
                val context = fragment.context
                val intent = if (context != null) {
                    Intent(context, SearchNovelActivity::class.java)
                } else {
                    Intent()
                }
                fragment.startActivity(intent)
            }
        }
    }

}
