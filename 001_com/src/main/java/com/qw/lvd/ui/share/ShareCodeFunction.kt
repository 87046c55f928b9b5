/*
 * Maps each regex match to PlaySettings.share_url, read anew on every call.
 */
package com.qw.lvd.ui.share

import app.danmu.PlaySettings
import kotlin.text.MatchResult as SpanTarget

object ShareCodeFunction : ((SpanTarget) -> Any) {
    override fun invoke(target: SpanTarget): Any {
        return PlaySettings.share_url
    }
}
