/*
 * Holds a user's id, nickname, head image, money, phone and email, each with a default, and
 * implements Serializable.
 */
package com.qw.lvd.bean

import java.io.Serializable

data class User(
    var uid: String = "",
    var nick_name: String = "",
    var head_img: String = "",
    var money: Float = 0f,
    var phone: String = "",
    var email: String = ""
) : Serializable
