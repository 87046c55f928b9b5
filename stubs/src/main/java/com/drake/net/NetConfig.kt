// Stand-in for drake Net's NetConfig: the global host, context, OkHttp client, converter, request interceptor and error handler.
package com.drake.net

import android.content.Context
import com.drake.net.convert.NetConverter
import com.drake.net.interceptor.RequestInterceptor
import com.drake.net.interfaces.NetErrorHandler
import okhttp3.OkHttpClient

object NetConfig {
    private var context: Context? = null

    /** The application context; without [initialize] it is the running Application. */
    var app: Context
        get() = context ?: (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).also { context = it }
        set(value) { context = value }
    var host: String = ""
    var debug: Boolean = true
    var TAG: String = "NET_LOG"
    var okHttpClient: OkHttpClient = OkHttpClient()
    var requestInterceptor: RequestInterceptor? = null
    var converter: NetConverter = NetConverter.DEFAULT
    var errorHandler: NetErrorHandler = NetErrorHandler.DEFAULT

    fun initialize(host: String = "", context: Context? = null, config: OkHttpClient.Builder.() -> Unit = {}) {
        this.host = host
        if (context != null) app = context.applicationContext ?: context
        okHttpClient = OkHttpClient.Builder().apply(config).build()
    }
}
