/*
 * A coroutine on zd.a_2 that hands results to a wrapped delegate. b0 resumes it directly with
 * zd.s_2.a(o), and x passes the intercepted delegate to be.x_2.d.
 */
package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

open class ResumableContinuation<T> constructor(
    delegate: Continuation<T>,
    context: CoroutineContext
) : zd.a_2<T>(context, true), CoroutineStackFrame {

    @JvmField
    val delegate: Continuation<T> = delegate

    /**
     * Null when the delegate is not a CoroutineStackFrame.
     */
    final override val callerFrame: CoroutineStackFrame?
        get() = delegate as? CoroutineStackFrame

    final override fun P(): Boolean = true

    override fun b0(o: Any?) {
        delegate.resumeWith(zd.s_2.a(o))
    }

    override fun x(obj: Any?) {
        be.x_2.d(delegate.intercepted(), zd.s_2.a(obj), null)
    }
}
