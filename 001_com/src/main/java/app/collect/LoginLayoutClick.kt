package app.collect

import android.view.View
import app.download.AppSettings
import com.qw.lvd.ui.mine.MineFragment
import com.qw.lvd.ui.mine.person.PersonActivity
import com.qw.lvd.ui.mine.register.LoginActivity
import com.qw.lvd.ui.mine.startActivity

/** User card of the mine tab: the profile when logged in, otherwise the login screen. */
class LoginLayoutClick(private val fragment: MineFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (AppSettings.userInfo.account.isNotEmpty()) fragment.startActivity<PersonActivity>()
        else fragment.startActivity<LoginActivity>()
    }
}
