// Stand-in for drake Net's Method and MediaConst: the HTTP methods and the media types of request bodies.
package com.drake.net.request

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType

enum class Method { GET, HEAD, OPTIONS, TRACE, POST, DELETE, PUT, PATCH }

object MediaConst {
    val JSON: MediaType = "application/json; charset=utf-8".toMediaType()
    val OCTET_STREAM: MediaType = "application/octet-stream".toMediaType()
}
