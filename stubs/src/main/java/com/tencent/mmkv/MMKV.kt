// Stand-in for Tencent MMKV (whose native library loads on Android only): the same key-value calls, kept in SharedPreferences.
package com.tencent.mmkv

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64

class MMKV private constructor(val mmapID: String, private val sp: SharedPreferences) {

    fun encode(key: String, value: Boolean): Boolean = put { putBoolean(key, value) }
    fun encode(key: String, value: Int): Boolean = put { putInt(key, value) }
    fun encode(key: String, value: Long): Boolean = put { putLong(key, value) }
    fun encode(key: String, value: Float): Boolean = put { putFloat(key, value) }
    fun encode(key: String, value: Double): Boolean = put { putLong(key, value.toRawBits()) }
    fun encode(key: String, value: String?): Boolean = put { putString(key, value) }
    fun encode(key: String, value: Set<String>?): Boolean = put { putStringSet(key, value) }
    fun encode(key: String, value: ByteArray?): Boolean = put { putString(key, value?.let { Base64.encodeToString(it, Base64.NO_WRAP) }) }

    /**
     * These decoders throw ClassCastException, from SharedPreferences, on a key that was stored as
     * another type; MMKV keeps no value types and does not throw.
     */
    @JvmOverloads fun decodeBool(key: String, defaultValue: Boolean = false): Boolean = sp.getBoolean(key, defaultValue)
    @JvmOverloads fun decodeInt(key: String, defaultValue: Int = 0): Int = sp.getInt(key, defaultValue)
    @JvmOverloads fun decodeLong(key: String, defaultValue: Long = 0): Long = sp.getLong(key, defaultValue)
    @JvmOverloads fun decodeFloat(key: String, defaultValue: Float = 0f): Float = sp.getFloat(key, defaultValue)
    @JvmOverloads fun decodeDouble(key: String, defaultValue: Double = 0.0): Double =
        if (sp.contains(key)) Double.fromBits(sp.getLong(key, 0)) else defaultValue
    @JvmOverloads fun decodeString(key: String, defaultValue: String? = null): String? = sp.getString(key, defaultValue)
    @JvmOverloads fun decodeStringSet(key: String, defaultValue: Set<String>? = null): Set<String>? = sp.getStringSet(key, defaultValue)
    @JvmOverloads fun decodeBytes(key: String, defaultValue: ByteArray? = null): ByteArray? =
        sp.getString(key, null)?.let { Base64.decode(it, Base64.NO_WRAP) } ?: defaultValue

    fun containsKey(key: String): Boolean = sp.contains(key)
    fun removeValueForKey(key: String) { put { remove(key) } }
    fun removeValuesForKeys(keys: Array<String>) { put { keys.forEach { remove(it) } } }
    fun allKeys(): Array<String> = sp.all.keys.toTypedArray()
    fun clearAll() { put { clear() } }

    private inline fun put(block: SharedPreferences.Editor.() -> Unit): Boolean = sp.edit().apply(block).commit()

    companion object {
        private var context: Context? = null
        private val instances = HashMap<String, MMKV>()

        @JvmStatic
        fun initialize(context: Context): String {
            this.context = context.applicationContext ?: context
            return this.context!!.filesDir.absolutePath + "/mmkv"
        }

        @JvmStatic
        fun defaultMMKV(): MMKV = mmkvWithID("mmkv.default")

        // Called before initialize, this stub takes the current application's context by
        // reflection, where MMKV throws IllegalStateException.
        @JvmStatic
        @Synchronized
        fun mmkvWithID(mmapID: String): MMKV = instances.getOrPut(mmapID) {
            val ctx = context ?: Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context
            MMKV(mmapID, ctx.getSharedPreferences("mmkv_$mmapID", Context.MODE_PRIVATE))
        }
    }
}
