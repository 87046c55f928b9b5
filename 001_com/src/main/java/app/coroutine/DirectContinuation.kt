/*
 * zd.a_2 subclass that passes its state, converted by zd.s_2.a, to a wrapped continuation:
 * directly in b0, and via be.x.d in x. The wrapped continuation also serves as its caller frame.
 */
package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

open class DirectContinuation<T>(
    val continuation: Continuation<T>,
    context: CoroutineContext
) : zd.a_2<T>(context, true), CoroutineStackFrame {
    override fun b0(state: Any?) = continuation.resumeWith(zd.s_2.a(state))

    final override val callerFrame: CoroutineStackFrame?
        get() = continuation as? CoroutineStackFrame

    override fun getStackTraceElement(): StackTraceElement? = null

    override fun x(state: Any?) {
        be.x.d(id.d.b(continuation), zd.s_2.a(state), null)
    }

    final override fun P(): Boolean = true
}
