/*
 * Pairs an integer image id with a title; both have defaults.
 */
package com.qw.lvd.bean

data class UserGirdBean(
        var imgId: Int = 0,
        var title: String = ""
)
