/*
 * Request setup for the topic-details Get; it only applies applyCacheTagsWithoutKey to the
 * request.
 */
package com.qw.lvd.ui.topic

import download.applyCacheTagsWithoutKey
import com.drake.net.request.UrlRequest

object TopicDetailsRequestConfig : (UrlRequest) -> Unit {
    override fun invoke(config: UrlRequest)  {
        config.applyCacheTagsWithoutKey()
    }
}
