/*
 * Layout picker that always returns person_dialog_header, ignoring model and position.
 */
package app.ui.dialogs

import com.qw.lvd.R
import kotlin.jvm.internal.Lambda

class FooterLayoutProvider : Lambda<Int>(2), Function2<Any, Int, Int> {
    override operator fun invoke(model: Any, position: Int): Int {
        return R.layout.person_dialog_header
    }
}
