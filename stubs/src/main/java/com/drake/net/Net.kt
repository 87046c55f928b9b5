// Stand-in for drake Net's Net object and its Get/Post/Put/Delete coroutine requests over OkHttp.
package com.drake.net

import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.tag.NetTag
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

object Net {
    fun get(path: String, tag: Any? = null, block: (UrlRequest.() -> Unit)? = null): UrlRequest =
        UrlRequest().apply { setPath(path); method = Method.GET; setTag(tag); block?.invoke(this) }
            .also { NetConfig.requestInterceptor?.interceptor(it) }

    fun post(path: String, tag: Any? = null, block: (BodyRequest.() -> Unit)? = null): BodyRequest =
        BodyRequest().apply { setPath(path); method = Method.POST; setTag(tag); block?.invoke(this) }
            .also { NetConfig.requestInterceptor?.interceptor(it) }

    /** Cancels the running calls whose group is [group]. */
    fun cancelGroup(group: Any?) {
        if (group == null) return
        val d = NetConfig.okHttpClient.dispatcher
        (d.runningCalls() + d.queuedCalls()).forEach {
            if (it.request().tag(NetTag.RequestGroup::class.java)?.value == group) it.cancel()
        }
    }
}

inline fun <reified M> CoroutineScope.Get(path: String, tag: Any? = null, noinline block: (UrlRequest.() -> Unit)? = null): Deferred<M> =
    NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        UrlRequest().apply {
            setPath(path); method = Method.GET
            setGroup(coroutineContext[CoroutineExceptionHandler]); setTag(tag)
            block?.invoke(this)
            NetConfig.requestInterceptor?.interceptor(this)
        }.execute<M>()
    })

inline fun <reified M> CoroutineScope.Post(path: String, tag: Any? = null, noinline block: (BodyRequest.() -> Unit)? = null): Deferred<M> =
    body(Method.POST, path, tag, block)

inline fun <reified M> CoroutineScope.Put(path: String, tag: Any? = null, noinline block: (BodyRequest.() -> Unit)? = null): Deferred<M> =
    body(Method.PUT, path, tag, block)

inline fun <reified M> CoroutineScope.Delete(path: String, tag: Any? = null, noinline block: (BodyRequest.() -> Unit)? = null): Deferred<M> =
    body(Method.DELETE, path, tag, block)

@PublishedApi
internal inline fun <reified M> CoroutineScope.body(m: Method, path: String, tag: Any?, noinline block: (BodyRequest.() -> Unit)?): Deferred<M> =
    NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        BodyRequest().apply {
            setPath(path); method = m
            setGroup(coroutineContext[CoroutineExceptionHandler]); setTag(tag)
            block?.invoke(this)
            NetConfig.requestInterceptor?.interceptor(this)
        }.execute<M>()
    })
