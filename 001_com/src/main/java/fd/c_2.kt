/*
 * Abstract mutable list whose size is read from a() and whose removeAt returns c(index), both
 * supplied by subclasses.
 */
package fd

import java.util.AbstractList

@SinceKotlin("1.1")
abstract class c_2<E> : AbstractList<E>(), kotlin.jvm.internal.markers.KMutableList {
    abstract fun a(): Int

    abstract fun c(index: Int): E

    final override val size: Int
        get() = a()

    final override fun removeAt(index: Int): E {
        return c(index)
    }
}
