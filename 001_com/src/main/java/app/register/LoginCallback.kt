package app.register

import app.drawable.ViewCallback
import com.qw.lvd.ui.mine.register.LoginActivity

class LoginCallback(private val activity: LoginActivity) : ViewCallback {
    override fun show() {

    }

    override fun hide() {
    }

    /**
     * Closing finishes the login activity. Show and hide do nothing.
     */
    override fun close() {
        activity.finish()
    }
}
