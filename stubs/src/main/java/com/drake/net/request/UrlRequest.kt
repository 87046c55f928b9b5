// Stand-in for drake Net's UrlRequest: a request whose params go into the url query (GET and the like).
package com.drake.net.request

open class UrlRequest : BaseRequest() {
    override fun param(name: String, value: String?) { httpUrl.setQueryParameter(name, value) }
    override fun param(name: String, value: Number?) { httpUrl.setQueryParameter(name, value?.toString()) }
    override fun param(name: String, value: Boolean?) { httpUrl.setQueryParameter(name, value?.toString()) }
}
