/*
 * Mutable holder pairing a URL with an index name and a numeric index.
 */
package com.welvivio.vd.bean

data class M3U8Bean(
    var url: String = "",
    var indexName: String = "",
    var index: Int = 0
)
