/*
 * Holds a type's id and name plus a checked flag, all defaulted, and implements Serializable.
 */
package com.qw.lvd.bean

import java.io.Serializable

data class Type(var type_id: Int = 0, var type_name: String = "", var checked: Boolean = false) : Serializable
