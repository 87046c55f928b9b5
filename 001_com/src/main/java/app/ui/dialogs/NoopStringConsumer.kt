/*
 * String callback that does nothing, shared through the static instance field.
 */
package app.ui.dialogs

import kotlin.jvm.internal.Lambda

class NoopStringConsumer : Lambda<Unit>(1), Function1<String, Unit> {
    override operator fun invoke(it: String) {

    }

    companion object {
        @JvmField
        val instance: NoopStringConsumer = NoopStringConsumer()
    }
}
