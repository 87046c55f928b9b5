package network

import org.jsoup.Connection
import org.jsoup.Jsoup
import java.net.URLEncoder

/** Jsoup connections for the rule sites (search pages, detail and chapter pages). */
object NetUtil {
    private const val UA = "Mozilla/5.0 (Linux; Android 10) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0 Mobile Safari/537.36"

    fun connection(url: String): Connection =
        Jsoup.connect(url).userAgent(UA).ignoreContentType(true).followRedirects(true).timeout(15000)

    /**
     * The search request of a rule: "{keyword}" in url is replaced by the keyword, URL-encoded in
     * reqCharset (UTF-8 when empty); charset is the charset the site's form posts in.
     */
    fun searchConnection(url: String, keyword: String, charset: String, reqCharset: String): Connection {
        val enc = URLEncoder.encode(keyword, reqCharset.ifEmpty { "UTF-8" })
        val connection = connection(url.replace("{keyword}", enc))
        if (charset.isNotEmpty()) connection.postDataCharset(charset)
        return connection
    }

    /** link made absolute: kept when it starts with http, "//x" takes http:, else prefix + "/" + link. */
    fun fullUrl(link: String, prefix: String): String = when {
        link.startsWith("http") -> link
        link.startsWith("//") -> "http:$link"
        link.startsWith("/") -> prefix.trimEnd('/') + link
        else -> prefix.trimEnd('/') + "/" + link
    }
}
