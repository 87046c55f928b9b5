package util

import java.net.URLEncoder

/** URLs of rule sites. */
object UrlUtils {
    /** url with "{keyword}" replaced by the URL-encoded keyword and "{page}" by page. */
    fun buildUrl(url: String, keyword: String, page: String): String =
        url.replace("{keyword}", URLEncoder.encode(keyword, "UTF-8")).replace("{page}", page)
}
