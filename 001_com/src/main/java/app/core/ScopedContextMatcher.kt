/*
 * Combines the ContextMatcher2 match test with Waitable and restates the coroutine context
 * property.
 */
package app.core

import coroutines.Waitable
import kotlin.coroutines.CoroutineContext

interface ScopedContextMatcher<R> : ContextMatcher2<R>, Waitable {
    override val context: CoroutineContext
}
