/*
 * Wraps a list of Type entries and starts as an empty ArrayList.
 */
package com.qw.lvd.bean

data class HomeType(var types: ArrayList<Type> = arrayListOf())
