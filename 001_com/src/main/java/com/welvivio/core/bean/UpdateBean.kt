package com.welvivio.core.bean

import java.io.Serializable

/** A new app version; gxfs "1" opens updateUrl in the browser instead of downloading it. */
data class UpdateBean(
    var version: String = "",
    var content: String = "",
    var isForce: Boolean = false,
    var isUpdate: Boolean = false,
    var updateUrl: String = "",
    var gxfs: String = ""
) : Serializable
