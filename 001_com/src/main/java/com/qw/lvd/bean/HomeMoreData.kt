/*
 * Pairs a type name with its list of Morevod items, which is empty by default.
 */
package com.qw.lvd.bean

data class HomeMoreData(var type_name: String = "", var morevodList: List<Morevod> = listOf())
