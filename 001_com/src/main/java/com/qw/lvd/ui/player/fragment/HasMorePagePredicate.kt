/*
 * Tells the paging list whether more pages remain: with max_page 3, pages 1 and 2 allow more, and
 * page 3 stops.
 */
package com.qw.lvd.ui.player.fragment

import com.drake.brv.BindingAdapter
import com.drake.brv.PageRefreshLayout
import com.qw.lvd.bean.Comments

class HasMorePagePredicate(private val refreshLayout: PageRefreshLayout, private val comment: Comments): (BindingAdapter) -> Boolean {

    override fun invoke(p1: BindingAdapter): Boolean {
        return refreshLayout.index < comment.max_page
    }

}
