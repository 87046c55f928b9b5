/*
 * Reads a String intent extra named after the delegated property. String is not Parcelable, so
 * getSerializableExtra is used, and a missing value yields an empty string.
 */
package com.qw.lvd.ui.game

import android.app.Activity
import android.os.Parcelable
import kotlin.reflect.KProperty

class UrlExtraResolver : (Activity?, KProperty<*>) -> String {
    override fun invoke(thisRef: Activity?, property: KProperty<*>): String {
        val key = property.name
        val value = if (Parcelable::class.java.isAssignableFrom(String::class.java)) {
            thisRef?.intent?.getParcelableExtra<Parcelable>(key) as? String
        } else {
            thisRef?.intent?.getSerializableExtra(key) as? String
        }
        return value ?: ""
    }
}
