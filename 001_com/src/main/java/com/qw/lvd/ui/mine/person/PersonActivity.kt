/*
 * Shows the profile screen, fills it from AppSettings.userInfo and wires the title bar and the
 * llHeader, tvExit, llName, llInv and llKami views to separate handlers. Each handler receives
 * this activity, and some also receive the binding.
 */
package com.qw.lvd.ui.mine.person

import androidx.activity.result.ActivityResultLauncher
import bubble.LoadingBubbleDialog
import app.ui.click.ViewStyles.bindClick
import app.cling.ClingClickDispatcher
import com.errpbc.bvh.R
import com.welvivio.core.base.BaseActivity
import com.qw.lvd.base.LBaseActivity
import com.qw.lvd.databinding.ActivityPersonBinding
import com.qw.lvd.help.utlis.AlbumSelectContract
import app.download.AppSettings
import app.person.ui.AlbumResultCallback
import app.person.ui.PersonActivityCallbacks
import app.person.ui.PersonPopupOneClickListener
import app.person.ui.PersonPopupTwoClickListener
import app.person.ui.ViewClickHandler
import ui.player.ActionClickListener

/**
 * 个人中心页面。
 * 显示用户信息并处理头像上传等操作。
 */
class PersonActivity : LBaseActivity<ActivityPersonBinding>(R.layout.activity_person) {

    /**
     * Lazy, so this value is read once on first access and later changes to AppSettings.userInfo
     * are not seen here, while initView reads AppSettings.userInfo directly.
     */
    val userInfo by lazy { AppSettings.userInfo }

    /**
     * Registered as a field initializer so it exists before the activity starts, as the Activity
     * Result API requires; picked results go to AlbumResultCallback.
     */
    @JvmField val albumLauncher: ActivityResultLauncher<Unit> = registerForActivityResult(AlbumSelectContract(), AlbumResultCallback(this))

    /**
     * Created only when first used.
     */
    val progressDialog by lazy {
        LoadingBubbleDialog(this, "上传中...")
    }

    /**
     * Evaluates to 51200.
     */
    val maxUploadSize = 50 * 1024

    companion object {
        const val DEFAULT_FLAG = 0
    }



    override fun initView() {
        with(binding) {
            BaseActivity.applyKeyboardTitleBarStyle(this@PersonActivity, titleBar)

            setUserInfo(AppSettings.userInfo)
            titleBar.setOnTitleBarListener(PersonActivityCallbacks(this@PersonActivity))

            bindClick(ActionClickListener((this@PersonActivity),1), llHeader)
            bindClick(ViewClickHandler(0,this@PersonActivity), tvExit)

            bindClick(PersonPopupOneClickListener(this@PersonActivity,binding), llName)

            bindClick(PersonPopupTwoClickListener(this@PersonActivity,binding), llInv)

            bindClick(ClingClickDispatcher(this@PersonActivity,binding,1), llKami)


        }
    }


}
