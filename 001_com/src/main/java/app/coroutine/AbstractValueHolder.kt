/*
 * Abstract value transformer whose toString shows its class name and identity hash.
 */
package app.coroutine

abstract class AbstractValueHolder {
    abstract fun apply(value: Any?): Any?

    final override fun toString(): String {
        return "${this::class.java.simpleName}@${Integer.toHexString(System.identityHashCode(this))}"
    }
}
