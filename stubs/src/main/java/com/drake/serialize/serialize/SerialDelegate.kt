// Stand-in for drake Serialize's serial delegates: a property stored in MMKV under its name (or the given name), read back on every get.
package com.drake.serialize.serialize

import android.util.Base64
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class SerialDelegate<V>(
    private val default: V,
    private val clazz: Class<*>,
    private val name: () -> String?,
    private val kv: MMKV?
) : ReadWriteProperty<Any?, V> {

    private val mmkv get() = kv ?: MMKV.defaultMMKV()
    private fun key(property: KProperty<*>) = name() ?: property.name

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): V {
        val key = key(property)
        val kv = mmkv
        if (!kv.containsKey(key)) return default
        @Suppress("UNCHECKED_CAST") val c = (clazz as Class<Any>).kotlin.javaObjectType
        return when (c) {
            java.lang.Boolean::class.java -> kv.decodeBool(key)
            java.lang.Integer::class.java -> kv.decodeInt(key)
            java.lang.Long::class.java -> kv.decodeLong(key)
            java.lang.Float::class.java -> kv.decodeFloat(key)
            java.lang.Double::class.java -> kv.decodeDouble(key)
            String::class.java -> kv.decodeString(key)
            else -> decodeObject(kv.decodeString(key))
        } as V
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: V) {
        val key = key(property)
        val kv = mmkv
        when (value) {
            null -> kv.removeValueForKey(key)
            is Boolean -> kv.encode(key, value)
            is Int -> kv.encode(key, value)
            is Long -> kv.encode(key, value)
            is Float -> kv.encode(key, value)
            is Double -> kv.encode(key, value)
            is String -> kv.encode(key, value)
            else -> kv.encode(key, encodeObject(value))
        }
    }

    /** Serializable objects keep their exact types; any other object is stored as JSON. */
    private fun encodeObject(value: Any): String {
        // A Parcelable that is not Serializable falls through to Gson JSON in this stub. The
        // library stores a Parcelable through MMKV's own Parcelable encoding.
        if (value is Serializable) try {
            val out = ByteArrayOutputStream()
            ObjectOutputStream(out).use { it.writeObject(value) }
            return "S" + Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
        } catch (e: java.io.NotSerializableException) {
        }
        return "J" + Gson().toJson(value)
    }

    private fun decodeObject(s: String?): Any? = when {
        s == null -> default
        s.startsWith("S") -> ObjectInputStream(ByteArrayInputStream(Base64.decode(s.substring(1), Base64.NO_WRAP))).use { it.readObject() }
        else -> Gson().fromJson(s.substring(1), clazz)
    }
}

inline fun <reified V> serial(default: V, name: String? = null, kv: MMKV? = null): SerialDelegate<V> =
    SerialDelegate(default, V::class.java, { name }, kv)
