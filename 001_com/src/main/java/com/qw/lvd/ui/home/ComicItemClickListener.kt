/*
 * Turns clicks on ComicFragment's list items into launches of SearchComicActivity: model rows pass
 * their title as "mQuery", and the empty-search row opens it without extras. Because the class is
 * a function type, an instance can serve directly as the adapter's click callback.
 */
package com.qw.lvd.ui.home

import android.content.Intent
import com.drake.brv.BindingAdapter
import com.qw.lvd.R
import com.qw.lvd.bean.NGBean
import com.welvivio.ui.comic.SearchComicActivity
import bundle.putIntentExtras

class ComicItemClickListener(
    private val fragment: ComicFragment
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    /**
     * The view type picks the branch; itemPosition is unused, and other view types do nothing.
     */
    override fun invoke(page: BindingAdapter.BindingViewHolder, itemPosition: Int) {
        when (page.itemViewType) {
            R.layout.item_ng_bean_2, R.layout.item_ng_bean_1 -> {
                val model = page.getModel<NGBean.Content.Model>()
                val params = arrayOf("mQuery" to model.title)
                val context = fragment.context
                // When the fragment is detached, context is null and a bare Intent with no target
                // is started instead.
                val intent = if (context != null) {
                    Intent(context, SearchComicActivity::class.java).apply {
                        if (params.isNotEmpty()) putIntentExtras(*params)
                    }
                } else {
                    Intent()
                }
                fragment.startActivity(intent)
            }
            R.layout.item_comic_search_empty -> {
                val context = fragment.context
                val intent = if (context != null) {
                    Intent(context, SearchComicActivity::class.java)
                } else {
                    Intent()
                }
                fragment.startActivity(intent)
            }
        }
    }
}
