package feedback

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import app.download.AppSettings

/** The invite-code line of the share page: while logged out ("点击登录") a tap opens the login screen. */
class AdConfig2(private val fragment: Fragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (AppSettings.userInfo.account.isEmpty()) {
            fragment.startActivity(Intent().setClassName(fragment.requireContext(), "com.qw.lvd.ui.mine.register.LoginActivity"))
        }
    }
}
