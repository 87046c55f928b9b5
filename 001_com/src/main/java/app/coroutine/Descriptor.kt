package app.coroutine

abstract class Descriptor {
    abstract fun transform(value: Any?): Any?

    final override fun toString(): String {
        // Final, so every subclass prints as its simple class name, "@", then its identity hash in hex.
        return "${this::class.java.getSimpleName()}@${Integer.toHexString(System.identityHashCode(this))}"
    }
}
