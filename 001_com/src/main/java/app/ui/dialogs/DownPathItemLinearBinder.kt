/*
 * Returns dp_path_item whatever the model or position; used as a type-pool binder.
 */
package app.ui.dialogs

import com.qw.lvd.R
import kotlin.jvm.internal.Lambda

class DownPathItemLinearBinder : Lambda<Int>(2), Function2<Any, Int, Int> {
    override operator fun invoke(model: Any, position: Int): Int {
        return R.layout.dp_path_item
    }
}
