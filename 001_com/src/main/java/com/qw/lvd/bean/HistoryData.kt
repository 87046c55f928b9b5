/*
 * Pairs a title with a list of SearchHistoryBean entries, which is empty by default.
 */
package com.qw.lvd.bean

data class HistoryData(var title: String = "", var historyList: List<SearchHistoryBean> = listOf())
