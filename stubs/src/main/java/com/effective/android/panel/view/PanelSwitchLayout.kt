// Stand-in for PanelSwitchHelper's PanelSwitchLayout: the layout root that holds the input content
// and the panels the helper switches between.
package com.effective.android.panel.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class PanelSwitchLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    init { orientation = VERTICAL }
}
