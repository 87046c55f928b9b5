// Stand-in for drake Serialize's Intent helpers: puts pairs into an Intent's or Bundle's extras by their value type.
@file:JvmName("IntentsKt")
package com.drake.serialize.intent

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

fun Intent.putExtras(vararg params: Pair<String, Any?>): Intent {
    if (params.isNotEmpty()) putExtras(bundleOf(*params))
    return this
}

fun bundleOf(vararg params: Pair<String, Any?>): Bundle = Bundle().apply {
    // Char, Short, Byte and primitive arrays have no branch here, so they go to putSerializable.
    // The library puts them with their typed calls, such as putChar and putIntArray.
    for ((k, v) in params) when (v) {
        null -> putSerializable(k, null)
        is Int -> putInt(k, v)
        is Long -> putLong(k, v)
        is Boolean -> putBoolean(k, v)
        is Float -> putFloat(k, v)
        is Double -> putDouble(k, v)
        is String -> putString(k, v)
        is CharSequence -> putCharSequence(k, v)
        is Bundle -> putBundle(k, v)
        is Parcelable -> putParcelable(k, v)
        is Serializable -> putSerializable(k, v)
        else -> throw IllegalArgumentException("Intent extra $k has wrong type ${v.javaClass.name}")
    }
}
