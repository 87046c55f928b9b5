/*
 * Title bar listener whose left button finishes the given LoginActivity; title and right clicks do
 * nothing.
 */
package app.register

import com.hjq.bar.OnTitleBarListener
import com.qw.lvd.ui.mine.register.LoginActivity

class LoginCallback(private val activity: LoginActivity) : OnTitleBarListener {
    override fun onTitleClick() {

    }

    override fun onRightClick() {
    }

    override fun onLeftClick() {
        activity.finish()
    }
}
