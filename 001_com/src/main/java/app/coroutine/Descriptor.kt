package app.coroutine

abstract class Descriptor {
    abstract fun transform(value: Any?): Any?

    final override fun toString(): String {
        // Final, so every subclass prints as its simple class name, "@", then the zd.c0_2.a
        // suffix.
        return "${this::class.java.getSimpleName()}@${zd.c0_2.a(this)}"
    }
}
