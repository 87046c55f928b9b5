/*
 * Shows the saved downloads with a storage-space subtitle and select-all and delete buttons.
 * initData puts the result of DatabaseHelper.getAllDownloads into the refresh layout. initView
 * fills the subtitle and hands the title bar and the grid to the download2 handlers. initListener
 * binds the two buttons. Each handler receives the same binding, and most also receive this
 * activity, so all of them work on one shared set of views.
 */
package com.qw.lvd.ui.mine.download

import android.os.Environment
import android.os.StatFs
import android.view.animation.AnimationUtils
import app.danmu.CacheUtils
import app.download2.DeleteClickListener
import app.download2.DividerConfigurator
import app.download2.DownActivityCallbacks
import app.download2.DownSetupHandler
import app.download2.SelectAllClickListener
import app.ui.click.ViewStyles.bindClick
import com.errpbc.bvh.R
import com.qw.lvd.base.LBaseActivity
import com.qw.lvd.databinding.ActivityDownBinding
import com.drake.net.utils.scope as launchRefresh
import database.DatabaseHelper
import com.drake.brv.utils.grid
import com.drake.brv.utils.divider
import com.drake.brv.utils.setup

class DownActivity : LBaseActivity<ActivityDownBinding>(R.layout.activity_down) {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    val slideInAnim by lazy { AnimationUtils.loadAnimation(this, R.anim.slide_bottom_in) }
    val slideOutAnim by lazy { AnimationUtils.loadAnimation(this, R.anim.slide_bottom_out) }


    override fun initData() {
        binding.pageRefresh.apply {
            onRefresh {
                // Each refresh reads the database in the scope imported from com.drake.net and
                // appends the rows with addData. The refresh() call below starts the first load as
                // soon as the listener is set.
                launchRefresh {
                    val downloads = DatabaseHelper.getAllDownloads()
                    addData(downloads)
                }
            }
        }.refresh()

    }

    override fun initListener() {
        bindClick(
            SelectAllClickListener(binding, this), binding.collectSelectButton
        )
        bindClick(
            DeleteClickListener(binding), binding.deleteButton
        )

    }

    override fun initView() {
        binding.setSubtitle(try {
            if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                val sdDir: String = application.getExternalCacheDir().toString()
                // Sizes are block count times block size in bytes. For example, 1,000,000 blocks
                // of 4096 bytes give 4,096,000,000. Any exception in this block, such as StatFs
                // rejecting the path, falls back to the unknown-size text.
                val sf = StatFs(sdDir)
                val blockSize = sf.blockSizeLong
                val blockCount = sf.blockCountLong
                val availCount = sf.availableBlocksLong
                "手机储存：总空间${CacheUtils.formatFileSize2(blockCount * blockSize)}" + "/剩余${CacheUtils.formatFileSize2(availCount * blockSize)}"
            } else {
                "未知大小"
            }
        } catch (e: Exception) {
            "未知大小"
        })
        applyKeyboardTitleBarStyle(this, binding.titleBar)
        binding.titleBar.setOnTitleBarListener(DownActivityCallbacks(binding, this))

        // Layout, divider and item setup are chained on the same recycler. DownSetupHandler gets
        // the same binding and activity as the title-bar callbacks.
        binding.downRecycler.grid().divider(DividerConfigurator)
            .setup(DownSetupHandler(binding, this))
    }


}
