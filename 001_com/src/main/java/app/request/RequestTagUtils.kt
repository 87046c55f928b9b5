package app.request

import app.key.RequestKType
import okhttp3.Request

/**
 * 请求的tag
 */
object RequestTagUtils {
    @JvmStatic
    fun attachTag(builder: Request.Builder, callback: TagCallback?) {
        // Replaces any earlier RequestKType tag. A null callback still attaches a tag.
        RequestKType(callback).apply {
            builder.tag(RequestKType::class.java, this)
        }
    }


}
