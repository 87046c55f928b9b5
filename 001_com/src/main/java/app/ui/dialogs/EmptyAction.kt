/*
 * A singleton no-argument function whose invoke does nothing and returns Unit.
 */
package app.ui.dialogs

import kotlin.jvm.internal.Lambda

object EmptyAction : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
    }
}
