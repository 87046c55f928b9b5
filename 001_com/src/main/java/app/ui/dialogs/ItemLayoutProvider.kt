/*
 * Layout picker giving one fixed resource id, whatever the model or position.
 */
package app.ui.dialogs

import kotlin.jvm.internal.Lambda

class ItemLayoutProvider : Lambda<Int>(2), Function2<Any, Int, Int> {
    override operator fun invoke(model: Any, position: Int): Int {
        return 2131493399
    }
}
