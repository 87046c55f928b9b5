// Stand-in for drake Net's Request extensions: the converter a request carries and its result type tag.
@file:JvmName("RequestExtensionKt")
package com.drake.net.request

import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import okhttp3.Request
import kotlin.reflect.KType

/** The converter the request was built with. */
fun Request.converter(): NetConverter = tag(NetConverter::class.java) ?: NetConfig.converter

/** Tags the request with the type its result is converted to. */
fun Request.Builder.setKType(type: KType): Request.Builder = tag(KType::class.java, type)
