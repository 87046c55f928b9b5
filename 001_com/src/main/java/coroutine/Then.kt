package coroutine

import app.coroutine2.AsyncResultHandler
import kotlinx.coroutines.CoroutineScope

/** Runs block with the task's result once it succeeds. */
infix fun <T> AsyncResultHandler<T>.then(block: suspend CoroutineScope.(T) -> Unit): AsyncResultHandler<T> = onSuccess(block)
