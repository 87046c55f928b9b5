/*
 * Layout picker returning a single constant resource id for any model and position.
 */
package app.ui.dialogs

import kotlin.jvm.internal.Lambda

class PlaceholderLayoutProvider : Lambda<Int>(2), Function2<Any, Int, Int> {
    override operator fun invoke(model: Any, position: Int): Int {
        return 2131492957
    }
}
