package delegate

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/** A read-only property whose value the given block reads from its owner (an intent extra or argument). */
class ArgumentDelegate<T, V>(private val block: T?.(KProperty<*>) -> V) : ReadOnlyProperty<T, V> {
    override fun getValue(thisRef: T, property: KProperty<*>): V = thisRef.block(property)
}
