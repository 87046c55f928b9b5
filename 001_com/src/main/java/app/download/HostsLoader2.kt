package app.download

import kotlinx.coroutines.CoroutineScope

/** The start path's step that fills AppKeys.key1..key6 from the hosts asset (HostsLoader), run as a suspend block. */
class HostsLoader2(@Suppress("UNUSED_PARAMETER") continuation: Any? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = HostsLoader.load()
}
