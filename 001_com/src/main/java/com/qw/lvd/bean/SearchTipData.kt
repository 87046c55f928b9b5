/*
 * Wraps the list of search suggestions, which is empty when none are given.
 */
package com.qw.lvd.bean

data class SearchTipData(
    val search_tip: List<SearchTip> = listOf()
)
