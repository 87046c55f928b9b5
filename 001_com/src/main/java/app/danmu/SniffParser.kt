package app.danmu

/** The sniffing calls under the name the player and download code use; the work is in SniffUtils.kt. */
object SniffParser {
    fun parse(url: String) = parseSniffUrlKeepUrl(url)
    fun parseUrl(url: String) = parseSniffUrlKeepUrl(url)
    fun parseSeriesUrl(url: String) = parseSniffUrl(url)
    fun zh(name: String) = name.trimLeadingZeros()
}
