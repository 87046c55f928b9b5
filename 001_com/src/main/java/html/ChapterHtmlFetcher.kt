package html

import network.NetUtil
import org.jsoup.nodes.Document

/** Fetches a rule site's pages with Jsoup and joins the site's relative links. */
object ChapterHtmlFetcher {
    /** A GET of url; get() parses the page, in charset when the rule names one. */
    fun connect(url: String, charset: String = "") = Fetch(url, charset)

    class Fetch(private val url: String, private val charset: String) {
        fun get(): Document {
            val response = NetUtil.connection(url).execute()
            if (charset.isNotEmpty()) response.charset(charset)
            return response.parse()
        }
    }

    /** scheme://host[:port] of url, e.g. "http://a.b:8080/x/y.html" gives "http://a.b:8080". */
    fun getBaseUrl(url: String): String {
        val u = java.net.URL(url)
        return u.protocol + "://" + u.host + (if (u.port != -1) ":" + u.port else "")
    }

    /** link as an absolute URL: kept if it has a scheme, otherwise joined to prefix with one slash. */
    fun completeUrl(link: String, prefix: String) = NetUtil.fullUrl(link, prefix)
}
