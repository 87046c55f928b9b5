package coroutine

import com.drake.net.utils.scope
import kotlinx.coroutines.CoroutineScope

/** Starts a main-thread coroutine that is not tied to a lifecycle; failures are logged, not thrown. */
object CoroutineLauncher {
    fun launch(block: suspend CoroutineScope.() -> Unit) = scope(block = block)
}
