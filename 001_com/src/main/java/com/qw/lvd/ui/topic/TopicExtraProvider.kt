/*
 * Property-delegate provider that reads a Topic from the activity's launching intent, keyed by the
 * delegated property's name. Parcelable topics are read as parcelable extras, others as
 * serializable. A missing activity, intent or extra, or a different type, yields null.
 */
package com.qw.lvd.ui.topic

import android.app.Activity
import android.os.Parcelable
import com.qw.lvd.bean.Topic
import java.io.Serializable
import kotlin.reflect.KProperty

class TopicExtraProvider : (Activity?, KProperty<*>) -> Topic? {
    override fun invoke(thisRef: Activity?, property: KProperty<*>): Topic? {
        val key = property.name
        val clazz = Topic::class.java
        if (Parcelable::class.java.isAssignableFrom(clazz)) {
            return thisRef?.intent?.getParcelableExtra<Parcelable>(key) as? Topic
        }
        val extra: Serializable? = thisRef?.intent?.getSerializableExtra(key)
        return extra as? Topic
    }
}
