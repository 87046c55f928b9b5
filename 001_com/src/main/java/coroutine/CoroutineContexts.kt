package coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Runs blocking work, such as database reads, on the IO dispatcher and returns its result. */
object CoroutineContexts {
    suspend fun <T> withBackground(block: suspend CoroutineScope.() -> T): T = withContext(Dispatchers.IO, block)
}
