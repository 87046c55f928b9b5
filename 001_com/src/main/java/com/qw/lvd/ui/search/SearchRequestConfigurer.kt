package com.qw.lvd.ui.search

import app.download.applyCacheTagsWithoutKey

/**
 * A stateless object, so every search request shares one instance.
 */
object SearchRequestConfigurer : (y3.e_2) -> Unit {
    override fun invoke(request: y3.e_2) {
        request.applyCacheTagsWithoutKey()
    }
}
