/*
 * Reads an Int fragment argument named after the property, falling back to the default when it is
 * missing.
 */
package com.qw.lvd.ui.player.fragment

import android.os.Parcelable
import androidx.fragment.app.Fragment
import kotlin.reflect.KProperty

class FragmentArgumentResolver(private val defaultValue: Int) : (Fragment?, KProperty<*>) -> Int {
    override fun invoke(f: Fragment?, prop: KProperty<*>): Int {
        val name = prop.name
        // java.lang.Integer is not Parcelable, so the lookup uses getSerializable.
        return (if (Parcelable::class.java.isAssignableFrom(Int::class.javaObjectType)) {
            f?.arguments?.getParcelable<Parcelable>(name)
        } else {
            f?.arguments?.getSerializable(name)
        } as? Int ?: defaultValue)
    }
}
