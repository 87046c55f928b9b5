/*
 * Declares a contract that carries a CoroutineContext and matches key-value pairs.
 */
package app.core

import kotlin.coroutines.CoroutineContext

/**
 * 上下文匹配器
 */
interface ContextMatcher<R> {

    val context: CoroutineContext

    fun matches(key: Any?, value: Any?): Boolean
}
