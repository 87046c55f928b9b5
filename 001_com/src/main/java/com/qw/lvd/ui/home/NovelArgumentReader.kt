/*
 * Reads a Type from a fragment's arguments bundle, keyed by the delegated property's name, and
 * serves as the initializer passed to LazyField.
 */
package com.qw.lvd.ui.home

import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.qw.lvd.bean.Type
import kotlin.reflect.KProperty

class NovelArgumentReader(
    private val defaultValue: Type,
) : (Fragment?, KProperty<*>) -> Type {

    override fun invoke(thisRef: Fragment?, property: KProperty<*>): Type {
        val key = property.name
        val value: Type? = when {
            // 1. 检查是否实现了 Parcelable
            Parcelable::class.java.isAssignableFrom(Type::class.java) -> {
                thisRef?.arguments?.getParcelable<Parcelable>(key) as? Type
            }
            // 2. 否则按 Serializable 读取
            else -> {
                thisRef?.arguments?.getSerializable(key) as? Type
            }
        }
        // A null fragment, a missing key or a value of another class all fall back to the default.
        return value ?: defaultValue
    }
}
