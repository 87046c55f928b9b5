package click

import android.view.View
import app.ui.click.ViewStyles

/** Sets listener on this view, dropping a click that comes within 500 ms of the last. */
fun View.bindClick(listener: View.OnClickListener) = ViewStyles.bindClick(listener, this)
