/*
 * Maps each regex match to the app name, read from the fragment's resources on every call; the
 * match is ignored.
 */
package com.qw.lvd.ui.share

import androidx.fragment.app.Fragment
import kotlin.text.MatchResult as SpanTarget
import com.errpbc.bvh.R

class AppNameFunction(private val fragment: Fragment) : ((SpanTarget) -> Any) {
    override fun invoke(target: SpanTarget): Any {
        return fragment.resources.getString(R.string.app_name)
    }
}
