/*
 * Builds a Bundle from key/value pairs by dispatching on each value's runtime type to the matching
 * put method. The same Bundle fills Intent extras and Fragment arguments, and is used to start or
 * stop a Service named by a reified type. Values of any other type make toBundle throw
 * IllegalArgumentException, and a later pair with the same key replaces the earlier one.
 */
package bundle

import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.util.Size
import android.util.SizeF

import androidx.fragment.app.Fragment

import java.io.Serializable

fun toBundle(vararg pairs: Pair<String, Any?>): Bundle {
    val bundle = Bundle(pairs.size)
    for ((key, value) in pairs) {
        when (value) {
            // A null value still creates the key, stored as a null String entry.
            null -> bundle.putString(key, null) // Any nullable type will suffice.
            // Scalars
            is Boolean -> bundle.putBoolean(key, value)
            is Byte -> bundle.putByte(key, value)
            is Char -> bundle.putChar(key, value)
            is Double -> bundle.putDouble(key, value)
            is Float -> bundle.putFloat(key, value)
            is Int -> bundle.putInt(key, value)
            is Long -> bundle.putLong(key, value)
            is Short -> bundle.putShort(key, value)
            // References
            is Bundle -> bundle.putBundle(key, value)
            is CharSequence -> bundle.putCharSequence(key, value)
            is Parcelable -> bundle.putParcelable(key, value)
            // Scalar arrays
            is BooleanArray -> bundle.putBooleanArray(key, value)
            is ByteArray -> bundle.putByteArray(key, value)
            is CharArray -> bundle.putCharArray(key, value)
            is DoubleArray -> bundle.putDoubleArray(key, value)
            is FloatArray -> bundle.putFloatArray(key, value)
            is IntArray -> bundle.putIntArray(key, value)
            is LongArray -> bundle.putLongArray(key, value)
            is ShortArray -> bundle.putShortArray(key, value)
            // Reference arrays
            is Array<*> -> {
                // Arrays are checked by their declared element type, not by their contents:
                // arrayOf<Any>("a") has component type Object, so it falls to the throwing branch.
                val componentType = value.javaClass.componentType!!
                when {
                    Parcelable::class.java.isAssignableFrom(componentType) -> {
                        @Suppress("UNCHECKED_CAST")
                        bundle.putParcelableArray(key, value as Array<Parcelable>)
                    }
                    // String is tested before CharSequence because a String array also matches
                    // CharSequence and would otherwise be stored as a CharSequence array.
                    String::class.java.isAssignableFrom(componentType) -> {
                        @Suppress("UNCHECKED_CAST")
                        bundle.putStringArray(key, value as Array<String>)
                    }
                    CharSequence::class.java.isAssignableFrom(componentType) -> {
                        @Suppress("UNCHECKED_CAST")
                        bundle.putCharSequenceArray(key, value as Array<CharSequence>)
                    }
                    // Arrays of any other serializable element type are stored whole as one
                    // Serializable.
                    Serializable::class.java.isAssignableFrom(componentType) -> {
                        bundle.putSerializable(key, value)
                    }
                    else -> {
                        val valueType = componentType.canonicalName
                        throw IllegalArgumentException(
                            "Illegal value array type $valueType for key \"$key\"")
                    }
                }
            }
            // Last resort. Also we must check this after Array<*> as all arrays are serializable.
            is Serializable -> bundle.putSerializable(key, value)
            is IBinder -> bundle.putBinder(key, value)
            is Size -> bundle.putSize(key, value)
            is SizeF -> bundle.putSizeF(key, value)
            else -> {
                // canonicalName can be null for anonymous or local classes, and then shows as null
                // in the message.
                val valueType = value.javaClass.canonicalName
                throw IllegalArgumentException("Illegal value type $valueType for key \"$key\"")
            }
        }
    }
    return bundle
}
/**
 * Extras are merged through putExtras, so keys already on the Intent that are not among the pairs
 * remain.
 */
fun Intent.putIntentExtras(vararg pairs: Pair<String, Any?>) { putExtras(toBundle(*pairs)) }
fun Fragment.setFragmentArguments(vararg pairs: Pair<String, Any?>) {
    // Replaces any arguments the fragment already had.
    arguments = toBundle(*pairs)
}
inline fun <reified T : Service> Context.startService(vararg params: Pair<String, Any?>): ComponentName? {
    // The explicit Intent targets T and carries the pairs as extras.
    return startService(Intent(this, T::class.java).apply { putIntentExtras(*params) })
}
inline fun <reified T : Service> Context.stopService(vararg params: Pair<String, Any?>): Boolean {
    return stopService(Intent(this, T::class.java).apply { putIntentExtras(*params) })
}
inline fun <reified T : Service> Fragment.startService(vararg params: Pair<String, Any?>): ComponentName? {
    // With no attached context, nothing is started and null is returned.
    return context?.startService<T>(*params)
}
inline fun <reified T : Service> Fragment.stopService(vararg params: Pair<String, Any?>): Boolean? {
    return context?.stopService<T>(*params)
}
