/*
 * Wraps the list of Hot rows, which is empty when nothing is set.
 */
package com.qw.lvd.bean

data class HotData(var hotList: List<Hot> = listOf())
