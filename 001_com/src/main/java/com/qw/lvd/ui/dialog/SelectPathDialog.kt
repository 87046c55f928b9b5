/*
 * Bottom dialog that lists writable storage locations with their free and total space. initData
 * first adds the primary external storage if it is mounted and writable. It then reads the output
 * of the mount command line by line and adds other writable mount points that pass its filters.
 * The collected list goes to the recycler adapter built with SelectPathAdapterSetup. onStart
 * stretches the window to full width at the bottom edge.
 */
package com.qw.lvd.ui.dialog

import android.app.Dialog
import android.os.Environment
import android.os.StatFs
import android.view.Gravity
import android.view.WindowManager
import app.dialog.SettingMultiClickListener
import logging.Logger3
import app.permission.SizeFormatter
import app.ui.click.ViewClickBinder as ActionClickRegistry
import app.ui.dialogs.IgnoreStringPair
import app.ui.dialogs.SelectPathAdapterSetup
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.errpbc.bvh.R
import com.welvivio.core.base.LBaseDialogFragment
import com.welvivio.core.bean.StorageBean
import com.qw.lvd.databinding.SelectPathDialogBinding
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStreamReader

/**
 * 设置文件保存路径
 */
class
SelectPathDialog : LBaseDialogFragment<SelectPathDialogBinding>(R.layout.select_path_dialog) {


    // Fixed at IgnoreStringPair, because the val is never assigned anywhere else in this class.
    val callback: (String, String) -> Unit = IgnoreStringPair

    companion object {
        private val TAG = Companion::class.simpleName
    }

    override fun initView() = Unit

    override fun initData() {
        binding.run {
            val adapter = recyclerCard
                .linear()
                .setup(SelectPathAdapterSetup(this@SelectPathDialog))

            val list = ArrayList<StorageBean>()

            val storagePath = Environment.getExternalStorageState()
            val externalFile = Environment.getExternalStorageDirectory()

            // Primary storage is listed only if its state is MEDIA_MOUNTED and its directory
            // exists, is a directory and is writable.
            if (storagePath == Environment.MEDIA_MOUNTED && externalFile.exists() && externalFile.isDirectory && externalFile.canWrite()) {
                val phonePath = externalFile.absolutePath
                // Free bytes are available blocks times block size, so 1,000,000 blocks of 4096
                // bytes give 4,096,000,000. Any exception leaves 0.
                val free: Long = try {
                    val statFs = StatFs(phonePath)
                    val blockSize = statFs.blockSizeLong //获取单个 block 的大小（byte）
                    statFs.availableBlocksLong * blockSize //获取剩余可用的block个数
                } catch (e: Exception) {
                    e.printStackTrace()
                    0L
                }
                // Total is block size times block count, read from a new StatFs. A failure gives 0
                // rather than dropping the entry.
                val total: Long = try {
                    val statFs = StatFs(phonePath)
                    //获取 block 的个数
                    statFs.blockSizeLong * statFs.blockCountLong
                } catch (e: Exception) {
                    e.printStackTrace()
                    0L
                }

                // Keeps the raw byte counts and the SizeFormatter display strings, labels the
                // entry 手机存储, and uses the absolute path.
                StorageBean().apply {
                    this.availableSize = free
                    this.totalSize = total
                    this.availableStr = SizeFormatter.formatSize(free)
                    this.totalStr = SizeFormatter.formatSize(total)
                    this.name = "手机存储"
                    this.path = phonePath
                }.also(list::add)
            }

            // An IOException while running mount or reading its output ends the scan and is
            // logged. Entries already added stay in the list.
            try {
                val process = Runtime.getRuntime().exec("mount")
                val bufferedReader = BufferedReader(InputStreamReader(process.inputStream))
                while (true) {
                    val line = bufferedReader.readLine() ?: break
                    // Case-sensitive substring filter: a line must mention fat, fuse or storage,
                    // and must mention none of secure, asec, firmware, shell, obb, legacy or data.
                    if ((line.contains("fat") || line.contains("fuse") || line.contains("storage")) && !line.contains("secure")
                        && !line.contains("asec") && !line.contains("firmware") && !line.contains("shell")
                        && !line.contains("obb") && !line.contains("legacy") && !line.contains("data")
                    ) {
                        // The line is split on single spaces and the second field is taken as the
                        // mount path. A line with fewer than two fields is skipped.
                        val parts = line.split(" ")

                        if (parts.size > 1) {

                            val sdPath = parts[1]
                            // The path must contain a slash and must contain neither data nor
                            // Data, so /storage/ABCD passes and /mnt/Data/x does not.
                            if (sdPath.contains("/") && !sdPath.contains("data") && !sdPath.contains("Data")) {
                                val file = File(sdPath)
                                // Only existing, writable directories are added. A path equal to
                                // the primary storage's absolute path is skipped so that it is not
                                // listed twice.
                                if (file.exists() && file.isDirectory && file.canWrite() && sdPath != externalFile.absolutePath) {

                                    // Uses the same free and total computation as the primary
                                    // storage, with 0 on an exception.
                                    val free: Long = try {
                                        val statFs = StatFs(sdPath)
                                        val blockSize = statFs.blockSizeLong //获取单个 block 的大小（byte）
                                        statFs.availableBlocksLong * blockSize //获取剩余可用的block个数
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        0L
                                    }
                                    val total1: Long = try {
                                        val statFs = StatFs(sdPath)
                                        //获取 block 的个数
                                        statFs.blockSizeLong * statFs.blockCountLong
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        0L
                                    }

                                    // Labelled 扩展存储 and keyed by the mount path.
                                    StorageBean().apply {
                                        this.availableSize = free
                                        this.totalSize = total1
                                        this.availableStr = SizeFormatter.formatSize(free)
                                        this.totalStr = SizeFormatter.formatSize(total1)
                                        this.name = "扩展存储"
                                        this.path = sdPath
                                    }.also(list::add)
                                }
                            }
                        }
                    }
                }
            } catch (e: IOException) {
                Logger3.log("获取存储失败：$e")
            }


            adapter.models = (list)

            //==========取消===========
            ActionClickRegistry.bind(SettingMultiClickListener(this@SelectPathDialog, 1), ivClose)


        }
    }


    override fun onStart() {
        super.onStart()
        val dialog: Dialog? = getDialog()
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {

                // Uses full screen width with the height wrapping the content, anchored to the
                // bottom edge with the Dialog_Bottom_Anim window animations.
                window.setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT
                )
                window.setGravity(Gravity.BOTTOM)
                window.setWindowAnimations(R.style.Dialog_Bottom_Anim)
            }
        }
    }


}
