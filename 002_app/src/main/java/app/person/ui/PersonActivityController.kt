/*
 * Title bar listener for the person screen: only the left button does anything, and it closes the
 * activity.
 */
package app.person.ui

import com.hjq.bar.OnTitleBarListener
import com.qw.lvd.ui.mine.person.PersonActivity

class PersonActivityController(
    private val activity: PersonActivity,
) : OnTitleBarListener {
    override fun onTitleClick() {
    }

    override fun onRightClick() {
    }

    override fun onLeftClick() {
        activity.finish()
    }
}
