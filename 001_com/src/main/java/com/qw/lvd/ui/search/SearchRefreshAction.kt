package com.qw.lvd.ui.search

import com.drake.brv.PageRefreshLayout
import com.qw.lvd.databinding.FragmentSearchBinding

class SearchRefreshAction(
    private val keyword: String,
    private val fragment: SearchFragment,
    private val binding: FragmentSearchBinding
) : (PageRefreshLayout) -> Unit {
    /**
     * Each refresh builds a new fetcher for the current keyword.
     */
    override fun invoke(view: PageRefreshLayout) {
        c4.e_2.b(view) {
            SearchDataFetcher(keyword, fragment, binding).fetch(this)
        }
    }
}
