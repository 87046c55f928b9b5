/*
 * Wraps a download directory string; equality compares the held value.
 */
package app.key

data class DownloadFileDir(val value: String)
