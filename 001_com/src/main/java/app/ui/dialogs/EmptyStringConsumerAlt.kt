package app.ui.dialogs

import kotlin.jvm.internal.Lambda

/**
 * The same no-op as EmptyStringConsumer; strings passed in are discarded.
 */
object EmptyStringConsumerAlt : Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(str: String) {
        // The value is ignored.
    }

}
