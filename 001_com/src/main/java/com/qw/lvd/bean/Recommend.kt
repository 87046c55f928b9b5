/*
 * Holds a type's id, name and image string, each zero or empty by default.
 */
package com.qw.lvd.bean

data class Recommend(var type_id: Int = 0, var type_name: String = "", var type_img: String = "")
