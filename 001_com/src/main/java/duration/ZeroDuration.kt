/*
 * A stateless value type that ignores its constructor argument. Every instance compares equal and
 * prints as 0s, and the companion's ZERO holds one shared instance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package duration

import kotlin.SinceKotlin
import kotlin.WasExperimental
import kotlin.time.ExperimentalTime

@SinceKotlin("1.6")
@WasExperimental(ExperimentalTime::class)
class ZeroDuration @PublishedApi internal constructor(@Suppress("unused") private val ignore: Int) : Comparable<ZeroDuration> {
    /**
     * All instances are equal to each other, so compareTo always returns 0. hashCode returns one
     * constant, which keeps it consistent with equals.
     */
    override fun compareTo(other: ZeroDuration): Int = 0

    override fun equals(other: Any?): Boolean {
        return other is ZeroDuration
    }

    override fun hashCode(): Int = ZERO_VALUE

    override fun toString(): String = "0s"

    companion object {
        private const val ZERO_VALUE = 0
        val ZERO = ZeroDuration(ZERO_VALUE)
    }
}
