/*
 * Title bar listener whose left button finishes the given RegisterActivity; title and right clicks
 * are ignored.
 */
package app.register

import com.hjq.bar.OnTitleBarListener
import com.qw.lvd.ui.mine.register.RegisterActivity

class RegisterCallback(private val activity: RegisterActivity):OnTitleBarListener{
    override fun onTitleClick() {

    }

    override fun onRightClick() {
    }

    override fun onLeftClick(){
        activity.finish()
    }
}
