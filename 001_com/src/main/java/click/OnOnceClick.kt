package click

import android.view.View
import app.ui.click.ViewStyles

/** Runs block on a click of any of the views, dropping a click that comes within 500 ms of the last. */
fun onOnceClick(block: () -> Unit, vararg views: View) {
    views.forEach { ViewStyles.bindClick({ block() }, it) }
}
