/*
 * Always yields one constant layout resource id, regardless of model or position.
 */
package app.ui.dialogs

import kotlin.jvm.internal.Lambda

class ListItemSelectedLayoutProvider : Lambda<Int>(2), Function2<Any, Int, Int> {
    override operator fun invoke(model: Any, position: Int): Int {
        return 2131493014
    }
}
