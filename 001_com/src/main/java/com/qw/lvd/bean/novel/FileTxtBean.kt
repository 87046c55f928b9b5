/*
 * Wraps one File for a list row. The check state goes through the observable fileCheck, while
 * name, size, time and icon are read from the file each time they are asked for.
 */
package com.qw.lvd.bean.novel

import android.text.format.Formatter
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.qw.lvd.App
import com.qw.lvd.BR
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** A folder or txt file in the local-book lists; isLocal marks a file already on the shelf. */
class FileTxtBean : BaseObservable() {
    var mFile: File? = null
    var type: Int = 0
    var isLocal: Boolean = false

    @get:Bindable
    var fileCheck: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.fileCheck)
        }

    val fileName: String get() = mFile?.name ?: ""
    val fileCheckShow: Boolean get() = mFile?.isFile == true
    /**
     * Only regular files get a size text; folders and a null file give an empty string.
     */
    val fileSize: String
        get() = mFile?.takeIf { it.isFile }?.let { Formatter.formatFileSize(App.instance, it.length()) } ?: ""
    val fileTime: String
        get() = mFile?.let { SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date(it.lastModified())) } ?: ""
    /**
     * Folders get the more-menu icon, and everything else, including a null file, gets the agenda
     * icon.
     */
    val img: Int
        get() = if (mFile?.isDirectory == true) android.R.drawable.ic_menu_more else android.R.drawable.ic_menu_agenda
}
