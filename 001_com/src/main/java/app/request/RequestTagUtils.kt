/*
 * Wraps the callback's KType in a RequestKType and stores it on a Request.Builder under the
 * RequestKType class key.
 */
package app.request

import app.key.RequestKType
import okhttp3.Request
import kotlin.reflect.KType

/**
 * 请求的tag
 */
object RequestTagUtils {
    @JvmStatic
    fun attachTag(builder: Request.Builder, callback: KType) {
        // Replaces any earlier RequestKType tag.
        RequestKType(callback).apply {
            builder.tag(RequestKType::class.java, this)
        }
    }


}
