/*
 * Declares a two-argument match test alongside a coroutine context property.
 */
package app.core

import kotlin.coroutines.CoroutineContext

interface ContextMatcher2<R> {
    fun matches(a: Any, b: Any): Boolean
    val context: CoroutineContext
}
