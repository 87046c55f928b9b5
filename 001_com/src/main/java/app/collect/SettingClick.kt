package app.collect

import android.view.View
import com.qw.lvd.ui.mine.MineFragment
import com.qw.lvd.ui.mine.setting.SettingActivity
import com.qw.lvd.ui.mine.startActivity

/** Settings icon of the mine tab: opens the settings screen. */
class SettingClick(private val fragment: MineFragment) : View.OnClickListener {
    override fun onClick(v: View?) = fragment.startActivity<SettingActivity>()
}
