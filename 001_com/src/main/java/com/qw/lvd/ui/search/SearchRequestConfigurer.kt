/*
 * Applies cache tags to each search request without setting a cache key.
 */
package com.qw.lvd.ui.search

import download.applyCacheTagsWithoutKey
import com.drake.net.request.UrlRequest

object SearchRequestConfigurer : (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
        request.applyCacheTagsWithoutKey()
    }
}
