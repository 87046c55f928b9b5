package app.register

import app.drawable.ViewCallback
import com.qw.lvd.ui.mine.register.RegisterActivity

class RegisterCallback(private val activity: RegisterActivity):ViewCallback{
    override fun show() {

    }

    override fun hide() {
    }

    /**
     * Closing finishes the register activity. Show and hide do nothing.
     */
    override fun close(){
        activity.finish()
    }
}
