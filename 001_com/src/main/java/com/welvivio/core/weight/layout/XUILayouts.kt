package com.welvivio.core.weight.layout

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout

/** Frame layout of the XUI family used as a card/ad container; plain FrameLayout behaviour. */
open class XUIFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr)

/** Linear layout of the XUI family used as a dialog root; plain LinearLayout behaviour. */
open class XUILinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr)
