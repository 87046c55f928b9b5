/*
 * Wraps a mutable list of DelCollect entries, which is empty unless a list is passed in.
 */
package com.qw.lvd.bean

data class DelCollects(
    var collects:MutableList<DelCollect> = mutableListOf()
)
