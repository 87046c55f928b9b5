/*
 * Wraps a list of DelRecord values; records starts as an empty ArrayList.
 */
package com.qw.lvd.bean

data class DelRecords(var records:List<DelRecord> =ArrayList())
