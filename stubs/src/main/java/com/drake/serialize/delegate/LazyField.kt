// Stand-in for drake Serialize's LazyField: a property computed once from its owner and itself (e.g. an Intent extra read by the property's name), then kept.
package com.drake.serialize.delegate

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class LazyField<T, V>(private val block: (T, KProperty<*>) -> V) : ReadWriteProperty<T, V> {
    private var value: Any? = UNSET

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: T, property: KProperty<*>): V {
        if (value === UNSET) value = block(thisRef, property)
        return value as V
    }

    override fun setValue(thisRef: T, property: KProperty<*>, value: V) {
        this.value = value
    }

    private object UNSET
}
