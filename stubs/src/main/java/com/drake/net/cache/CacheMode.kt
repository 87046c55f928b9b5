// Stand-in for drake Net's CacheMode: how a request uses the forced cache (see interceptor.NetOkHttpInterceptor).
package com.drake.net.cache

enum class CacheMode { REQUEST_THEN_READ, READ_THEN_REQUEST, WRITE, READ }
