/*
 * Delegate source that reads a RuleData.Rule from the fragment arguments under the property name.
 * It reads it as a Parcelable if Rule implements Parcelable, otherwise as a Serializable.
 */
package com.qw.lvd.ui.game

import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.qw.lvd.bean.RuleData
import kotlin.reflect.KProperty

class RuleExtraResolver : (Fragment?, KProperty<*>) -> RuleData.Rule {
    override fun invoke(thisRef: Fragment?, property: KProperty<*>): RuleData.Rule {
        val key = property.name
        val rule = if (Parcelable::class.java.isAssignableFrom(RuleData.Rule::class.java)) {
            thisRef?.arguments?.getParcelable<Parcelable>(key) as? RuleData.Rule
        } else {
            thisRef?.arguments?.getSerializable(key) as? RuleData.Rule
        }
        // A null fragment, a missing argument or a value of another type throws
        // NullPointerException instead of returning a default, unlike the String resolvers.
        return rule ?: throw NullPointerException("null cannot be cast to non-null type com.qw.lvd.bean.RuleData.Rule")
    }
}
