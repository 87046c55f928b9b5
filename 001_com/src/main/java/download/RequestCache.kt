package download

import com.drake.net.cache.CacheMode
import com.drake.net.request.BaseRequest

/** Requests the data and caches the response under the request's own URL, so it can be read when offline. */
fun BaseRequest.applyCacheTagsWithoutKey() = setCacheMode(CacheMode.REQUEST_THEN_READ)

/** As [applyCacheTagsWithoutKey], with the response cached under [key]. */
fun BaseRequest.applyCacheTags(key: String) {
    setCacheMode(CacheMode.REQUEST_THEN_READ)
    setCacheKey(key)
}
