/*
 * Queries the app ContentResolver with NovelFileScanner's uri, projection, selection, argument and
 * sort order, then turns each row's path into a FileTxtBean. Only regular files of at least 1024 *
 * 5 = 5120 bytes are kept, tagged type 2, in cursor order. For example, a 5119-byte file is
 * dropped and a 5120-byte one is kept. A LocalBean is returned in every case, and a null cursor
 * gives it an empty list.
 */
package novel.local.tasks

import android.provider.MediaStore
import android.util.Log
import app.storage.NovelFileScanner
import com.qw.lvd.App
import com.qw.lvd.bean.novel.FileTxtBean
import com.qw.lvd.bean.novel.LocalBean
import java.io.File

/**
 * 本地txt列表协程。
 *
 * 通过 ContentResolver 查询文件，筛选出不小于 5KB 的普通文件。
 */
class TextListLoader {

    suspend fun load(): Any? {
        val bean = LocalBean()

        val cursor = App.getAppContext().contentResolver.query(
            NovelFileScanner.uri,
            NovelFileScanner.projection,
            NovelFileScanner.selection,
            arrayOf(NovelFileScanner.selectionArg),
            NovelFileScanner.sortOrder
        )

        val list = arrayListOf<FileTxtBean>()
        Log.e("fileList", "" + list.size)

        if (cursor == null) {
            bean.list = list

        } else {
            // Moving to -1 places the cursor before the first row, so the first moveToNext lands
            // on row 0.
            cursor.moveToPosition(-1)
            while (cursor.moveToNext()) {
                // getColumnIndexOrThrow throws if the projection lacks the DATA column.
                val filePath = cursor.getString(
                    cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA)
                )
                if (filePath.isEmpty()) continue
                val file = File(filePath)
                // 只保留不小于 5KB 的普通文件
                if (!file.isDirectory && file.isFile && file.length() >= 1024 * 5) {
                    val fileTxtBean = FileTxtBean()
                    fileTxtBean.mFile = file
                    fileTxtBean.type = 2
                    list += fileTxtBean
                }
            }
            cursor.close()
            bean.list = list
        }

        return bean
    }
}
