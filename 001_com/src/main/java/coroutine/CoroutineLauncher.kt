package coroutine

import com.drake.net.scope.AndroidScope
import kotlinx.coroutines.CoroutineScope

/** Starts work in a main-thread drake AndroidScope, which the caller can cancel or give a catch block. */
object CoroutineLauncher {
    @JvmStatic
    fun launch(block: suspend CoroutineScope.() -> Unit): AndroidScope = AndroidScope().launch(block)
}
