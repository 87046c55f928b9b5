/*
 * Holds the LiveData streams shared by the local-book screens. getFileList scans a folder for txt
 * files and posts the result to readLive. saveAndPublish stores checked files as local
 * SearchRuleData and republishes the bean on the stream for its tab.
 */
package com.qw.lvd.ui.novel.local

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welvivio.core.base.LBaseViewModel
import com.qw.lvd.bean.SearchRuleData
import com.qw.lvd.bean.novel.LocalBean
import app.ui.click.CipherUtils
import database.DatabaseHelper
import app.storage.FileScanner
import java.io.File

class LocalViewModel(application: Application) : LBaseViewModel(application) {

    /**
     * Feeds the mind page; readLive feeds the system page, and backPressLiveData carries the back
     * signal from the activity.
     */
    val currentLive by lazy {
        MutableLiveData<LocalBean>()
    }
    val readLive by lazy {
        MutableLiveData<LocalBean>()
    }
    val backPressLiveData by lazy {
        MutableLiveData<Int>()
    }

    /**
     * 读取文件列表
     */
    fun getFileList(rootFile: File, isAll: Boolean) {
        launch {
            FileScanner.listTxtFiles(rootFile, isAll)
        }.onSuccess {
            // postValue delivers the scan result on the main thread.
            readLive.postValue(it)
        }
    }

    /**
     * 保存记录
     */
    fun saveAndPublish(localBean: LocalBean, tab: Int) {
        // Only checked items that have an mFile are saved; each checked item is marked isLocal
        // even when it has no file.
        val list = mutableListOf<File>()
        localBean.list.forEach {
            if (it.fileCheck) {
                it.isLocal = true
                it.mFile?.let { it1 -> list.add(it1) }
            }
        }
        list.forEach {
            // Files missing from disk are skipped. bookId is characters 8 to 23 of the md5 of the
            // absolute path, so the same path always maps to the same id.
            if (it.exists()) DatabaseHelper.saveRuleData(SearchRuleData().apply {
                sourceName = "本地"
                bookId = CipherUtils.md5(it.absolutePath).substring(8, 24)
                // For example, "story.txt" becomes "story".
                title = it.name.replace(".txt", "")
                author = ""
                intro = "精彩内容等你来读"
                detailsUrl = it.absolutePath
                sourceName = "本地"
                isLocal = true
                time = System.currentTimeMillis()
            })
        }
        // setValue must run on the main thread; any tab other than 0 or 1 saves the records but
        // publishes nothing.
        if (tab == 0) {
            currentLive.value = localBean
        } else if (tab == 1) {
            readLive.value = localBean
        }
    }

    var isLocalOnly = false
}
