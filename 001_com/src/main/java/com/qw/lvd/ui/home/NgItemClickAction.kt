/*
 * Handles item clicks in ComicFragment's list by launching SearchComicActivity. Grid and landscape
 * items pass their title as the "mQuery" extra. A title-row click opens the activity with no
 * extras, and clicks on any other view type do nothing.
 */
package com.qw.lvd.ui.home

import android.content.Intent
import com.drake.brv.BindingAdapter
import com.errpbc.bvh.R
import com.qw.lvd.bean.NGBean
import com.welvivio.ui.comic.SearchComicActivity
import bundle.putIntentExtras

class NgItemClickAction(val fragment: ComicFragment) :
    Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(p1: BindingAdapter.BindingViewHolder, p2: Int) {
        val itemViewType = p1.itemViewType
        when{
            // Both layouts produced by NGItemViewTypeSelector share this branch, because either
            // one binds an NGBean.Content.Model.
            itemViewType in arrayOf(R.layout.ng_grid_item,R.layout.ng_land_item) -> {
                val extras = arrayOf<Pair<String, Any?>>("mQuery" to p1.getModel<NGBean.Content.Model>().title)
                val context = fragment.context
                // Without a context, a bare Intent with no component or extras is started.
                val intent = if (context != null) {
                    Intent(context, SearchComicActivity::class.java).apply {
                        if (extras.isNotEmpty()) putIntentExtras(*extras)
                    }
                } else {
                    Intent()
                }
                fragment.startActivity(intent)
            }
            itemViewType == R.layout.novel_title_item -> {
                // The array is empty, so the isNotEmpty check below skips putIntentExtras and the
                // intent carries only its target activity.
                val extras = emptyArray<Pair<String, Any?>>()
                val context = fragment.context
                val intent = if (context != null) {
                    Intent(context, SearchComicActivity::class.java).apply {
                        if (extras.isNotEmpty()) putIntentExtras(*extras)
                    }
                } else {
                    Intent()
                }
                fragment.startActivity(intent)
            }
        }
    }
}
