/*
 * A PageRefreshLayout callback: each call opens a scope tied to that view and fetches results for
 * the stored keyword.
 */
package com.qw.lvd.ui.search

import com.drake.brv.PageRefreshLayout
import com.qw.lvd.databinding.FragmentSearchBinding
import com.drake.net.utils.scope

class SearchRefreshAction(
    private val keyword: String,
    private val fragment: SearchFragment,
    private val binding: FragmentSearchBinding
) : (PageRefreshLayout) -> Unit {
    override fun invoke(view: PageRefreshLayout) {
        view.scope {
            SearchDataFetcher(keyword, fragment, binding).fetch(this)
        }
    }
}
