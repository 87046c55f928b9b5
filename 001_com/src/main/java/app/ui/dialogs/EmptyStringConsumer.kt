package app.ui.dialogs

import kotlin.jvm.internal.Lambda

/**
 * A single shared no-op callback; any string passed in is discarded.
 */
object EmptyStringConsumer : Lambda<Unit>(1),
    Function1<String, Unit> {

    override fun invoke(str: String) {
        // The value is ignored.
    }
}
