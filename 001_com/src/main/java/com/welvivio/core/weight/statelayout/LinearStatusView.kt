package com.welvivio.core.weight.statelayout

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** Vertical linear layout holding a list and its status (empty/loading) content. */
open class LinearStatusView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    init {
        orientation = VERTICAL
    }
}
