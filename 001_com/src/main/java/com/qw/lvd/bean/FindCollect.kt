/*
 * Data holder with a single boolean, is_collect, which defaults to false.
 */
package com.qw.lvd.bean

data class FindCollect(var is_collect: Boolean = false)
