/*
 * Classifies a sniffed media URL by its extension into a SniffBean, with a variant that keeps the
 * URL even when nothing matches, plus a helper that strips leading zeros.
 */
package app.danmu

import com.welvivio.vd.bean.SniffBean
import java.util.regex.Pattern

private val extensions = arrayOf(".m3u8", ".jpg", ".mp4", "flv", ".3gp", ".wmv", ".avi", ".rm")
fun parseSniffUrl(url: String): SniffBean {
    // The suffix test uses the lowercased URL without its query, but the contains test uses the
    // raw URL.
    val url2 = url.lowercase().substringBefore("?")
    val bean = SniffBean()
    extensions.any {
        if (url2.endsWith(it) || url.contains(it)) {
            bean.url = url
            // For example, "a/b.M3U8?t=1" becomes "a/b.m3u8", matches ".m3u8" and sets isM3u8.
            bean.isM3u8 = it == ".m3u8" || it == ".jpg"
            return@any true
        }
        return@any false
    }
    return bean
}

fun parseSniffUrlKeepUrl(url: String): SniffBean {
    val url2 = url.lowercase().substringBefore("?")
    val bean = SniffBean()
    bean.url = url
    extensions.any {
        if (url2.endsWith(it) || url.contains(it)) {
            bean.url = url
            bean.isM3u8 = it == ".m3u8" || it == ".jpg"
            return@any true
        }
        return@any false
    }
    return bean
}

/**
 * For example, "007" becomes "7" and "000" becomes an empty string.
 */
fun String.trimLeadingZeros(): String = try {
    Pattern.compile("^0*").matcher(this).replaceAll("")
} catch (_: Exception) {
    this
}
