/*
 * An ArrayList whose size and removeAt only call through to ArrayList. Its type property is always
 * null.
 */
package collections2

import types.ElementType
import java.util.ArrayList

class TypedArrayList<T> : ArrayList<T>() {

    val type: ElementType? = null

    override val size: Int get() = super.size

    override fun removeAt(index: Int): T {
        return super.removeAt(index)
    }
}
