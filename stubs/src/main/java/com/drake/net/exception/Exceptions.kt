// Stand-in for drake Net's exceptions: network failures (NetException and its kinds) and response failures (HttpResponseException and its kinds).
package com.drake.net.exception

import okhttp3.Request
import okhttp3.Response
import java.io.IOException

open class NetException(open val request: Request, message: String? = null, cause: Throwable? = null) : IOException(message, cause) {
    override fun getLocalizedMessage(): String = "${message ?: ""} (${request.method} ${request.url})"
}

class NetConnectException(request: Request, message: String? = null, cause: Throwable? = null) : NetException(request, message, cause)
class NetSocketTimeoutException(request: Request, message: String? = null, cause: Throwable? = null) : NetException(request, message, cause)
class NetUnknownHostException(request: Request, message: String? = null, cause: Throwable? = null) : NetException(request, message, cause)
class NoCacheException(request: Request, message: String? = null, cause: Throwable? = null) : NetException(request, message, cause)

open class HttpResponseException(open val response: Response, message: String? = null, cause: Throwable? = null, open val tag: Any? = null) :
    NetException(response.request, message, cause)

class ConvertException(response: Response, message: String? = null, cause: Throwable? = null, tag: Any? = null) : HttpResponseException(response, message, cause, tag)
class RequestParamsException(response: Response, message: String? = null, cause: Throwable? = null, tag: Any? = null) : HttpResponseException(response, message, cause, tag)
class ServerResponseException(response: Response, message: String? = null, cause: Throwable? = null, tag: Any? = null) : HttpResponseException(response, message, cause, tag)
class ResponseException(response: Response, message: String? = null, cause: Throwable? = null, tag: Any? = null) : HttpResponseException(response, message, cause, tag)

class URLParseException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
