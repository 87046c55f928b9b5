/*
 * Lists one directory level for a text-file browser. listTxtFiles picks one of two filters, sorts
 * the entries with folders first and then by name, and wraps each File in a FileTxtBean inside a
 * LocalBean. The constants hold a MediaStore files query that matches paths ending in .txt,
 * returns the path and display name, and orders by display name descending.
 */
package app.storage

import android.net.Uri
import android.provider.MediaStore
import com.qw.lvd.bean.novel.FileTxtBean
import com.qw.lvd.bean.novel.LocalBean
import java.io.File
import java.io.FileFilter
import java.util.Collections
import java.util.Comparator

object FileScanner {

    val mediaFileUri = Uri.parse("content://media/external/file")
    const val selection = "_data like ?"
    const val txtSuffixPattern = "%.txt"
    const val sortOrder = MediaStore.Files.FileColumns.DISPLAY_NAME + " DESC"
    val projection = arrayOf(MediaStore.Files.FileColumns.DATA, MediaStore.Files.FileColumns.DISPLAY_NAME)

    /**
     * A null root, or a listFiles result of null for a non-directory or unreadable path, leaves
     * list unset on the returned LocalBean instead of an empty list.
     */
    fun listTxtFiles(root: File?, dirsOnly: Boolean): LocalBean {
        val result = LocalBean()
        val files = ArrayList<FileTxtBean>()
        val children = root?.listFiles(if (dirsOnly) DirFilter() else TxtFileFilter())
        if (children != null) {
            val sorted = children.toMutableList()
            Collections.sort(sorted, FileNameComparator())
            for (f in sorted) {
                val bean = FileTxtBean()
                bean.mFile = f
                // Every entry, whether a folder or a file, gets type 2.
                bean.type = 2
                files.add(bean)
            }
            result.list = files
        }
        return result
    }

    // Visible directories only
    class DirFilter : FileFilter {
        override fun accept(pathname: File): Boolean {
            if (pathname.name.startsWith(".", false)) return false
            return pathname.isDirectory && !pathname.isFile
        }
    }

    // Visible directories and non-empty .txt files
    class TxtFileFilter : FileFilter {
        override fun accept(pathname: File): Boolean {
            if (pathname.name.startsWith(".", false)) return false
            if (!pathname.isDirectory) {
                // Directories pass whatever their name. Files must be non-empty and end in .txt,
                // and this check is case-sensitive, so notes.TXT is dropped.
                if (pathname.length() == 0L) return false
                if (!pathname.name.endsWith(".txt", false)) return false
            }
            return true
        }
    }

    // Directories before files, then by name ignoring case
    class FileNameComparator : Comparator<Any> {
        override fun compare(o1: Any, o2: Any): Int {
            // Both arguments must be File instances, because any other type makes the cast throw.
            val file1 = o1 as File
            val file2 = o2 as File
            return when {
                // Example: folder "b" sorts before file "a.txt", and the files "B.txt" and "a.txt"
                // compare ignoring case, which puts a.txt first.
                file1.isDirectory && file2.isFile -> -1
                file2.isDirectory && file1.isFile -> 1
                else -> file1.name.compareTo(file2.name, true)
            }
        }
    }
}
