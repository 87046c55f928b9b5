package app.content

import app.util.CacheDirs
import java.io.File

/** Chapter text cache: one file per chapter under the book cache dir. */
object ContentUtils {
    @JvmStatic
    fun file(bookId: String, chapterId: String) = File(CacheDirs.bookCacheDir + bookId, chapterId.hashCode().toString() + ".txt")

    @JvmStatic
    fun save(bookId: String, chapterId: String, content: String): Boolean =
        runCatching { file(bookId, chapterId).apply { parentFile?.mkdirs() }.writeText(content) }.isSuccess

    @JvmStatic
    fun read(bookId: String, chapterId: String): String? = file(bookId, chapterId).takeIf { it.exists() }?.readText()
}
