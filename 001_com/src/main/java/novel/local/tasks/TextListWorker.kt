/*
 * Queries the media content provider using FileScanner's uri, projection, selection, txt suffix
 * argument and sort order, and builds a LocalBean of FileTxtBean entries. Each row's DATA path
 * becomes a File, and only regular files of at least 5 KB are kept, each tagged with type 2. A
 * null cursor yields a LocalBean with an empty list, and rows keep the provider's sort order.
 */
package novel.local.tasks

import kotlinx.coroutines.CoroutineScope
import android.database.Cursor
import android.provider.MediaStore
import android.util.Log
import app.storage.FileScanner
import com.qw.lvd.App
import com.qw.lvd.bean.novel.FileTxtBean
import com.qw.lvd.bean.novel.LocalBean
import java.io.File

internal class TextListWorker : suspend (CoroutineScope) -> LocalBean {
    override suspend fun invoke(scope: CoroutineScope) = load()

    fun load(): LocalBean {
        var cursor: Cursor? = null
        val localBean = LocalBean()
        cursor = App.instance.contentResolver.query(
            FileScanner.mediaFileUri, FileScanner.projection,
            FileScanner.selection, arrayOf(FileScanner.txtSuffixPattern), FileScanner.sortOrder
        )
        val fileList = java.util.ArrayList<FileTxtBean>()
        // Runs before any row is read, so the logged size is 0.
        Log.e("fileList", fileList.size.toString() + "")
        if (cursor == null) {
            localBean.list = fileList
            return localBean
        } else {
            // Moving to -1 makes the first moveToNext land on row 0 no matter where the cursor
            // started.
            cursor.moveToPosition(-1) // 先把指针放到cursor的初始位置
            while (cursor.moveToNext()) {
                // getColumnIndexOrThrow throws IllegalArgumentException if the DATA column is
                // absent from the result.
                val filePath = cursor.getString(
                    cursor.getColumnIndexOrThrow(
                        MediaStore.Files.FileColumns.DATA
                    )
                )
                if (filePath.isEmpty()) {
                    continue
                }
                // The threshold is 5 * 1024 = 5120 bytes, so a 5120-byte file is kept and a
                // 5119-byte one is dropped; directories and missing paths fail the isFile check.
                val f = File(filePath)
                //超过5KB的文件认为是有效文件
                if (!f.isDirectory && f.isFile && f.length() >= 5 * 1024) {
                    val fileBean = FileTxtBean()
                    fileBean.mFile = f
                    fileBean.type = 2
                    fileList.add(fileBean)
                }
            }
            // Closed only after a full pass over the rows; the null branch has no cursor to close.
            cursor.close()
            localBean.list = fileList
        }
        return localBean
    }
}
