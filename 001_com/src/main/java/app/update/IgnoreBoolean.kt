/*
 * Single-argument function that accepts a Boolean and does nothing with it.
 */
package app.update

import kotlin.jvm.internal.Lambda

object IgnoreBoolean : Lambda<Unit>(1), Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
    }
}
