/*
 * Maps each regex match to the user's personCode, falling back to "空" when it is empty.
 */
package com.qw.lvd.ui.share

import kotlin.text.MatchResult as SpanTarget
import com.qw.lvd.bean.UserInfo

class PersonCodeFunction(private val info: UserInfo) : ((SpanTarget) -> Any) {
    override fun invoke(target: SpanTarget): Any {
        return if (info.personCode.isNotEmpty()) info.personCode else "空"
    }
}
