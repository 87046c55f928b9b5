package adblock

import net.lorralin.AppKeys

/**
 * Ad blocking for the game web view: the hosts asset lists blocked hosts ("0.0.0.0 host" lines);
 * a host is blocked when it or one of its parent domains is listed. [cache] keeps answers per URL.
 */
object HostBlocker {
    val cache = HashMap<String, Boolean>()

    private val hosts: Set<String> by lazy {
        AppKeys.getContext().assets.open("hosts").bufferedReader().useLines { lines ->
            lines.map { it.substringBefore('#').trim().split(Regex("\\s+")) }
                .filter { it.size >= 2 }.map { it[1].lowercase() }.toHashSet()
        }
    }

    fun isBlocked(host: String): Boolean {
        var h = host.lowercase()
        while (true) {
            if (h in hosts) return true
            h = h.substringAfter('.', "").ifEmpty { return false }
        }
    }
}
