/*
 * Base for FlexboxLayoutManager subclasses, created with a null context through its protected
 * constructor; its flex-line and max-line getters return the superclass results unchanged.
 */
package com.welvivio.core.manager

import com.google.android.flexbox.FlexLine
import com.google.android.flexbox.FlexboxLayoutManager

/**
 * 提供行数据与最大行数的FlexboxLayoutManager
 */
open class LineFlexBoxLayoutManager  protected constructor(): FlexboxLayoutManager(null) {

    //返回全部行
    override fun getFlexLinesInternal(): List<FlexLine> {
        val lines: List<FlexLine> = super.getFlexLinesInternal()
        val size: Int = lines.size
        return lines
    }

    /**
     * 获取最大行数
     */
    override fun getMaxLine(): Int {
        return super.getMaxLine()
    }

}
