/*
 * Reads an Int fragment argument named after the delegated property, or returns defaultValue.
 */
package com.qw.lvd.ui.player.fragment

import android.os.Parcelable

import androidx.fragment.app.Fragment

import kotlin.reflect.KProperty

class CommentVodIdReader(
    private val defaultValue: Int?
) : Function2<Fragment?, KProperty<*>, Int> {
    override fun invoke(fragment: Fragment?, property: KProperty<*>): Int {
        val name = property.name
        // Int is never Parcelable, so the Serializable branch always runs.
        val value = if (Parcelable::class.java.isAssignableFrom(Int::class.javaObjectType)) {
            fragment?.arguments?.getParcelable<Parcelable>(name) as? Int
        } else {
            fragment?.arguments?.getSerializable(name) as? Int
        }
        // If no Int argument exists, a null defaultValue makes this cast fail.
        return value ?: defaultValue as Int
    }
}
