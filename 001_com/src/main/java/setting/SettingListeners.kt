package setting

import android.widget.CompoundButton
import com.hjq.bar.OnTitleBarListener
import com.qw.lvd.ui.mine.setting.SettingActivity
import com.tencent.mmkv.MMKV

/** Title bar of the settings screen: back closes it. */
class SettingTitleBarListener(private val activity: SettingActivity) : OnTitleBarListener {
    override fun onLeftClick() = activity.finish()
}

/** Notice switch: stores PlaySettings.notice (MMKV "notice"). */
class NoticeSwitchListener : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, checked: Boolean) {
        MMKV.defaultMMKV().encode("notice", checked)
    }
}

/** Personalised recommendation switch: stores PlaySettings.personality (MMKV "personality"). */
class PersonalitySwitchListener : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, checked: Boolean) {
        MMKV.defaultMMKV().encode("personality", checked)
    }
}
