/*
 * Wraps a download file name string, equal when names match.
 */
package app.key

data class DownloadFileName(val value: String)
