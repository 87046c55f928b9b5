/*
 * Request setup for the topic-list Get; it only applies applyCacheTagsWithoutKey to the request.
 */
package com.qw.lvd.ui.topic

import download.applyCacheTagsWithoutKey
import com.drake.net.request.UrlRequest

object TopicListRequestConfig : (UrlRequest) -> Unit {
    override fun invoke(config: UrlRequest)  {
        config.applyCacheTagsWithoutKey()
    }
}
