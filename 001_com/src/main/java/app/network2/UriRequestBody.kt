package app.network2

import android.content.ContentResolver
import android.net.Uri
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source

/** Request body that streams the content behind a uri (e.g. a picked image) into the upload. */
class UriRequestBody(
    private val mediaType: MediaType?,
    private val length: Long,
    private val resolver: ContentResolver,
    private val uri: Uri,
) : RequestBody() {
    override fun contentType() = mediaType
    override fun contentLength() = length
    override fun writeTo(sink: BufferedSink) {
        resolver.openInputStream(uri)?.source()?.use { sink.writeAll(it) }
    }
}
