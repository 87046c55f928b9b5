package collect

import android.app.Activity
import android.view.View

/** The back arrow of a screen's title row: closes the screen. */
class BackClickListener(private val mode: Int, private val activity: Activity) : View.OnClickListener {
    override fun onClick(v: View?) = activity.finish()
}
