/*
 * Reads a Type from a fragment's arguments, keyed by the property name, and returns the given
 * default when the fragment, arguments or value are absent.
 */
package com.qw.lvd.ui.home

import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.qw.lvd.bean.Type
import kotlin.reflect.KProperty

class TypeArgumentProvider(private val default: Type) : (Fragment?, KProperty<*>) -> Type {
    override fun invoke(thisRef: Fragment?, property: KProperty<*>): Type {
        val key = property.name
        // Picks a Parcelable or Serializable lookup from Type's class; a stored value of another
        // class also yields the default through as?.
        val value: Type? = if (Parcelable::class.java.isAssignableFrom(Type::class.java)) {
            thisRef?.arguments?.getParcelable<Parcelable>(key) as? Type
        } else {
            thisRef?.arguments?.getSerializable(key) as? Type
        }
        return value ?: default
    }

}
