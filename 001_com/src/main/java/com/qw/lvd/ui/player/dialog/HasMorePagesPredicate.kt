/*
 * Reports more pages while the layout's index is below max_page, so index 2 with max_page 3 gives
 * true and index 3 gives false.
 */
package com.qw.lvd.ui.player.dialog

import com.drake.brv.BindingAdapter
import com.drake.brv.PageRefreshLayout
import com.qw.lvd.bean.Comments

class HasMorePagesPredicate(private val page: PageRefreshLayout, private val comments: Comments) :
    Function1<BindingAdapter, Boolean> {
    override fun invoke(adapter: BindingAdapter): Boolean = page.index < comments.max_page

}
