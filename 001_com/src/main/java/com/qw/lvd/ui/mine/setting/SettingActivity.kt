/*
 * Builds the settings screen in one pass of initView. It fills the version and cache-size labels,
 * then binds each row and the title bar to a listener object built from this activity. It also
 * seeds the two switches from PlaySettings before attaching their change listeners. The only state
 * the class holds is the lazily created homeViewModel.
 */
package com.qw.lvd.ui.mine.setting

import android.annotation.SuppressLint
import app.splash.ViewClickListener
import com.errpbc.bvh.R
import com.qw.lvd.base.LBaseActivity
import com.qw.lvd.databinding.ActivitySettingBinding
import com.qw.lvd.ui.home.HomeViewModel
import common.appVersionName
import click.bindClick
import app.permission.FileUtil
import app.click.AboutPageListener
import app.click.AgreementPageListener
import app.click.PrivacyPageListener
import app.danmu.PlaySettings
import app.danmu.CacheUtils
import app.ui.settings.LatestVersionClickListener
import app.ui.settings.ToggleOneListener as NoticeSwitchListener
import app.ui.settings.ToggleTwoListener as PersonalitySwitchListener
import app.ui.settings.PrivacyClickListener
import app.ui.settings.SettingNavigator as SettingTitleBarListener
import viewmodel.FragmentViewModelFactory

class SettingActivity : LBaseActivity<ActivitySettingBinding>(R.layout.activity_setting) {

    /**
     * Created through FragmentViewModelFactory with this activity as owner, and only on first
     * access.
     */
    private val homeViewModel: HomeViewModel by lazy { FragmentViewModelFactory.create(this@SettingActivity, HomeViewModel::class.java) }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        binding.run {
            applyKeyboardTitleBarStyle(this@SettingActivity, titleBar)
            // Prefixes the version name with "v", so a version name of 1.2.0 shows as v1.2.0.
            tvAppVersion.text = "v" + appVersionName(this@SettingActivity)
            // The folder size is summed over the app's cacheDir at the moment the screen opens,
            // then formatted for display.
            tvAppCacheSize.text = CacheUtils.formatFileSize2(FileUtil.getFolderSize(cacheDir))
            titleBar.setOnTitleBarListener(SettingTitleBarListener(this@SettingActivity))
            llUesrMz.bindClick(PrivacyPageListener(this@SettingActivity, 1))
            llUesrYhgy.bindClick(AboutPageListener(this@SettingActivity, 1))
            llUesrYhxy.bindClick(AgreementPageListener(this@SettingActivity, 1))
            llUesrYsxy.bindClick(PrivacyClickListener(this@SettingActivity))
            llUpApp.bindClick(LatestVersionClickListener())
            // Inside binding.run, `this` is the binding, so this listener receives the views as
            // well as the activity.
            llClear.bindClick(ViewClickListener(this@SettingActivity, this, 1))

            kg1.run {
                // The checked state is assigned before the listener is attached, so seeding the
                // switch from the stored value does not fire the change listener.
                isChecked = PlaySettings.notice
                setOnCheckedChangeListener(NoticeSwitchListener())
            }
            kg2.run {
                isChecked = PlaySettings.personality
                setOnCheckedChangeListener(PersonalitySwitchListener())
            }

        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
